/*
 * Dialog button handler that either marks the menu's demo entries as read or wipes all read state,
 * then persists the result to the "DataSave" preferences and redraws the menu list. Mode 0 walks
 * every section except "OthersSection", puts one read key per entry into the activity's
 * readStatusMap, serializes the whole map to JSON and stores it under "readDict". Any other mode
 * replaces the map with an empty HashMap and removes that preference key. Both paths refresh the
 * list only when the activity's menu fragment exists.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import wiki.algorithm.algorithms.MenuActivity;
import wiki.algorithm.algorithms.ReadStatusMapType;

public final class ReadDictClickListener implements DialogInterface.OnClickListener {

    /**
     * 0 selects mark-all-read; every other value selects the reset branch.
     */
    public final byte mode;
    public final SettingScreen owner;

    public ReadDictClickListener(SettingScreen owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        byte mode = this.mode;
        ScreenFragment fragment = this.owner;
        SharedPreferences.Editor editor;
        MenuFragment listPanel;
        switch (mode) {
            case 0:
                Iterator sectionIterator = Arrays.asList(fragment.activity.sections).iterator();

                // Loops until the section iterator is exhausted; the only exit is the return
                // below, so mode 0 never falls into the default branch.
                while (true) {
                    if (sectionIterator.hasNext()) {
                        MenuSection section = (MenuSection) sectionIterator.next();
                        if (!section.name.equals("OthersSection")) {
                            Iterator entryIterator = Arrays.asList(section.items).iterator();
                            while (entryIterator.hasNext()) {
                                DemoEntry entry = (DemoEntry) entryIterator.next();
                                // Must be non-null, because it is unboxed by the if below.
                                Boolean checked = entry.experiment;
                                String name = entry.name;
                                MenuActivity activity = fragment.activity;
                                // Experiment entries get name+"TestRead", others name+"StudyRead";
                                // e.g. an entry "Sort" with experiment false sets key
                                // "SortStudyRead" to true, overwriting any earlier value.
                                if (checked) {
                                    activity.readStatusMap.put(name.concat("TestRead"), true);
                                } else {
                                    activity.readStatusMap.put(name.concat("StudyRead"), true);
                                }
                            }
                        }
                        continue;
                    }

                    // Serializes the full map, so keys stored before this click are kept alongside
                    // the new ones.
                    String json = (new JsonConverter((byte) 2)).toJson(fragment.activity.readStatusMap, (new ReadStatusMapType()).type);
                    editor = fragment.activity.getSharedPreferences("DataSave", 0).edit();
                    editor.putString("readDict", json);
                    // apply() queues the write asynchronously; the in-memory map is already
                    // updated, so the redraw below does not wait for disk.
                    editor.apply();

                    listPanel = fragment.activity.menuFragment;
                    if (listPanel != null) {
                        // Makes the visible rows rebind so their read markers reflect the updated
                        // map.
                        listPanel.listView.invalidateViews();
                    }
                    return;
                }
            default:
                // Drops every read key in memory; the stored JSON is removed next, so nothing old
                // is reloaded later.
                fragment.activity.readStatusMap = new HashMap<>();
                editor = fragment.activity.getSharedPreferences("DataSave", 0).edit();
                editor.remove("readDict");
                editor.apply();

                listPanel = fragment.activity.menuFragment;
                if (listPanel != null) {
                    listPanel.listView.invalidateViews();
                }
        }
    }
}
