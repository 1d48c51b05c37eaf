/*
 * Feeds a sectioned menu list. Position 0 is a fixed top row, then each MenuSection adds a header
 * row followed by one row per item, so positions are mapped back to a section and a row by walking
 * the sections in order. getView uses these mappings to pick one of four row layouts and fills
 * text from string resources named by section or item names. It shows an unread dot from the
 * hosting activity's read-status map and swaps the cursor arrow for a lock icon on locked items
 * until a purchase is recorded.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import wiki.algorithm.algorithms.MenuActivity;
import wiki.algorithm.algorithms.R;

public final class MenuAdapter extends BaseAdapter {
    /**
     * Must be a MenuActivity, since getView casts it to read readStatusMap, unreadMarksHidden and
     * purchased.
     */
    public Context context;
    public LayoutInflater inflater;
    public ArrayList sections;

    @Override
    public boolean isEnabled(int position) {
        // The top row and section headers cannot be clicked; item rows can.
        if (position == 0 || isSectionHeader(position)) {
            return false;
        }
        return true;
    }

    @Override
    public int getViewTypeCount() {
        // The four types are top row, header, experiment item and other item. Each inflates its
        // own layout, so the list only hands getView a recycled view with the layout that position
        // needs.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        if (isSectionHeader(position)) {
            return 1;
        }
        int sec = getSectionForPosition(position);
        int row = getPositionInSection(position);
        // experiment is a Boolean that is unboxed here, so every item needs a non-null flag.
        if (((MenuSection) sections.get(sec)).items[row].experiment) {
            return 2;
        }
        return 3;
    }

    @Override
    public Object getItem(int position) {
        // The top row and headers have no item behind them and yield null.
        if (position == 0 || isSectionHeader(position)) {
            return null;
        }
        int sec = getSectionForPosition(position);
        int row = getPositionInSection(position);
        return ((MenuSection) sections.get(sec)).items[row];
    }

    /**
     * Walks the sections with c at each header position and stops at the first section whose
     * header-to-last-item range holds the position. Example with sections of 3 and 2 items:
     * headers are at 1 and 5, items at 2–4 and 6–7. Position 6 fails range 1–4, then matches 5–7
     * and returns 1. Position 0 matches nothing and returns the section count.
     */
    public int getSectionForPosition(int position) {
        int c = 0;
        int sec = 0;
        ArrayList arrList = sections;
        Iterator it = arrList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            MenuSection section = (MenuSection) it.next();
            c++;
            if (c <= position && position <= c + section.items.length) {
                break;
            }
            c += section.items.length;
            sec++;
        }
        return sec;
    }

    /**
     * Headers start at 1, and each later one sits one header plus the previous section's items
     * further on. With sizes 3 and 2 they are 1 and 5.
     */
    public boolean isSectionHeader(int position) {
        int c = 1;
        ArrayList arrList = sections;
        Iterator it = arrList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            MenuSection section = (MenuSection) it.next();
            if (c == position) {
                return true;
            }
            c += section.items.length + 1;
        }
        return false;
    }

    /**
     * Gives a meaningful result for item positions only. c starts at a section's first item and
     * the result is the 0-based row, e.g. position 6 with sizes 3 and 2 gives 6 − 6 = 0. A
     * position in no range gives 0, so callers deal with headers and the top row first.
     */
    public int getPositionInSection(int position) {
        int c = 1;
        ArrayList arrList = sections;
        Iterator it = arrList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            MenuSection section = (MenuSection) it.next();
            c++;
            if (c <= position && position <= c + section.items.length) {
                return position - c;
            }
            c += section.items.length;
        }
        return 0;
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public int getCount() {
        // One row per header, plus one per item, plus the top row: sizes 3 and 2 give 2 + 5 + 1 =
        // 8.
        int t = sections.size();
        ArrayList arrList = sections;
        Iterator it = arrList.iterator();
        while (it.hasNext()) {
            MenuSection section = (MenuSection) it.next();
            t += section.items.length;
        }
        t += 1;
        return t;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        int imageResId;
        LayoutInflater inflater = this.inflater;
        Context context = this.context;
        int sec = getSectionForPosition(position);
        int row = getPositionInSection(position);
        if (position == 0) {
            if (view == null) {
                // The top row has nothing to bind, so a recycled view is returned unchanged.
                return inflater.inflate(R.layout.menutoprow, viewGroup, false);
            }
            return view;
        } else if (isSectionHeader(position)) {
            if (view == null) {
                view = inflater.inflate(R.layout.menusectionrow, viewGroup, false);
            }
            String sectionName = ((MenuSection) sections.get(sec)).name;
            Resources res = context.getResources();
            String pack = context.getPackageName();
            // The section name is used as the name of a string resource. A name with no such
            // resource gives id 0, which getString rejects with an exception.
            int resId = res.getIdentifier(sectionName, "string", pack);
            String string = context.getString(resId);
            TextView textView = (TextView) view.findViewById(R.id.sectionName);
            textView.setText(string);
            // Sections 1 to 9 take colours c2 to c10; section 0 and any index of 10 or more fall
            // back to c1.
            switch (sec) {
                case 1:
                    imageResId = R.color.c2;
                    break;
                case 2:
                    imageResId = R.color.c3;
                    break;
                case 3:
                    imageResId = R.color.c4;
                    break;
                case 4:
                    imageResId = R.color.c5;
                    break;
                case 5:
                    imageResId = R.color.c6;
                    break;
                case 6:
                    imageResId = R.color.c7;
                    break;
                case 7:
                    imageResId = R.color.c8;
                    break;
                case 8:
                    imageResId = R.color.c9;
                    break;
                case 9:
                    imageResId = R.color.c10;
                    break;
                default:
                    imageResId = R.color.c1;
                    break;
            }
            view.setBackgroundResource(imageResId);
            return view;
        } else {
            String name = ((MenuSection) sections.get(sec)).items[row].name;
            boolean local = ((MenuSection) sections.get(sec)).items[row].experiment.booleanValue();
            // The read-status key is the item name + Test or Study + Read, e.g. a non-experiment
            // item named sort gives sortStudyRead.
            String str = local ? "Test" : "Study";
            String s2 = name + str + "Read";
            if (((MenuSection) sections.get(sec)).items[row].experiment) {
                if (view == null) {
                    view = inflater.inflate(R.layout.menuexperimentrow, viewGroup, false);
                }
                HashMap<String, Boolean> history = ((MenuActivity) context).readStatusMap;

                // The dot is hidden when unread marks are switched off or the map holds true for
                // the key; a missing key or false shows it.
                if (((MenuActivity) context).unreadMarksHidden || (history.get(s2) != null) && history.get(s2).booleanValue()) {
                    ((ImageView) view.findViewById(R.id.menudot)).setVisibility(View.GONE);
                } else {
                    ((ImageView) view.findViewById(R.id.menudot)).setVisibility(View.VISIBLE);
                }
            } else {
                int res2;
                if (view == null) {
                    view = inflater.inflate(R.layout.menurow, viewGroup, false);
                }
                res2 = context.getResources().getIdentifier(name, "string", context.getPackageName());
                String string2 = context.getString(res2);
                ((TextView) view.findViewById(R.id.menuText)).setText(string2);
                // In section 10, rows 0 to 5 each get their own icon, and the unread dot is always
                // hidden.
                if (sec == 10) {
                    switch (row) {
                        case 5:
                            ((ImageView) view.findViewById(R.id.menuIcon)).setImageResource(R.drawable.menuiconabout);
                            break;
                        case 4:
                            ((ImageView) view.findViewById(R.id.menuIcon)).setImageResource(R.drawable.menuiconshare);
                            break;
                        case 3:
                            ((ImageView) view.findViewById(R.id.menuIcon)).setImageResource(R.drawable.menuiconinquiry);
                            break;
                        case 2:
                            ((ImageView) view.findViewById(R.id.menuIcon)).setImageResource(R.drawable.menuiconsetting);
                            break;
                        case 1:
                            ((ImageView) view.findViewById(R.id.menuIcon)).setImageResource(R.drawable.menuiconrestore);
                            break;
                        case 0:
                            ((ImageView) view.findViewById(R.id.menuIcon)).setImageResource(R.drawable.menuiconunlock);
                            break;
                    }
                    ((ImageView) view.findViewById(R.id.menudot)).setVisibility(View.GONE);
                } else {
                    ((ImageView) view.findViewById(R.id.menuIcon)).setImageResource(R.drawable.menuiconstudy);
                    HashMap<String, Boolean> history2 = ((MenuActivity) context).readStatusMap;
                    if (((MenuActivity) context).unreadMarksHidden || (history2.get(s2) != null) && history2.get(s2).booleanValue()) {
                        ((ImageView) view.findViewById(R.id.menudot)).setVisibility(View.GONE);
                    } else {
                        ((ImageView) view.findViewById(R.id.menudot)).setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // Only item rows reach this point. The cursor drawable is chosen by sec % 10 + 1 padded to
        // two digits: section 3 uses menucursor04 and section 10 wraps to menucursor01.
        String chapter = String.format("menucursor%1$02d", (Object) Integer.valueOf((sec % 10) + 1));
        Resources res = context.getResources();
        String pack = context.getPackageName();
        int resId = res.getIdentifier(chapter, "drawable", pack);
        ((ImageView) view.findViewById(R.id.menuCursor)).setImageResource(resId);
        boolean locked = ((MenuSection) sections.get(sec)).items[row].locked;
        // Both visibilities are set on every call because the view may be recycled from a row in
        // the other state.
        if (locked && !((MenuActivity) context).purchased) {
            ((ImageView) view.findViewById(R.id.menuCursor)).setVisibility(View.GONE);
            ((ImageView) view.findViewById(R.id.menuLockIcon)).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) view.findViewById(R.id.menuCursor)).setVisibility(View.VISIBLE);
            ((ImageView) view.findViewById(R.id.menuLockIcon)).setVisibility(View.GONE);
        }
        return view;
    }
}
