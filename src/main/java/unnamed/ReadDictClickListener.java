package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Iterator;

import wiki.algorithm.algorithms.MenuActivity;

/**
 * Dialog handler: mode 0 marks every listed entry as read, any other mode clears all stored read
 * state.
 */
public final class ReadDictClickListener implements DialogInterface.OnClickListener {

    public final byte mode;
    public final SettingScreen owner;

    public ReadDictClickListener(SettingScreen owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        byte mode = this.mode;
        BaseFragment fragment = this.owner;
        SharedPreferences.Editor editor;
        ListPanel listPanel;
        // Case 0 always returns from inside its loop, so it never falls into default.
        switch (mode) {
            case 0:
                Iterator sectionIterator = fragment.activity.sections.iterator();

                while (true) {
                    if (sectionIterator.hasNext()) {
                        Section section = (Section) sectionIterator.next();
                        if (section.name != "OthersSection") {
                            Iterator entryIterator = section.items.iterator();
                            while (entryIterator.hasNext()) {
                                ListEntry entry = (ListEntry) entryIterator.next();
                                Boolean checked = entry.checked;
                                String name = entry.name;
                                MenuActivity activity = fragment.activity;
                                // One key per entry: name plus "TestRead" when checked, otherwise
                                // plus "StudyRead"; e.g. unchecked "Sort" sets "SortStudyRead".
                                // Keys are only added or set true, never removed here.
                                if (checked) {
                                    activity.readDict.put(name.concat("TestRead"), true);
                                } else {
                                    activity.readDict.put(name.concat("StudyRead"), true);
                                }
                            }
                        }
                        continue;
                    }

                    // Persist the whole map as JSON under "readDict" in the "DataSave"
                    // preferences; apply() writes asynchronously.
                    String json = (new MapEncoder((byte) 2)).encode(fragment.activity.readDict, (new ReadDictType()).type);
                    editor = fragment.activity.getSharedPreferences("DataSave", 0).edit();
                    editor.putString("readDict", json);
                    editor.apply();

                    // The panel may be absent; when present, redraw rows so the read marks update.
                    listPanel = fragment.activity.listPanel;
                    if (listPanel != null) {
                        listPanel.listView.invalidateViews();
                    }
                    return;
                }
            default:
                // Reset the in-memory map as well as the stored key, so both agree.
                fragment.activity.readDict = new HashMap<>();
                editor = fragment.activity.getSharedPreferences("DataSave", 0).edit();
                editor.remove("readDict");
                editor.apply();

                listPanel = fragment.activity.listPanel;
                if (listPanel != null) {
                    listPanel.listView.invalidateViews();
                }
        }
    }
}
