/*
 * A mutable record for one tab; a position of -1 means no place has been set yet.
 */
package tabs;

import com.google.android.material.tabs.TabLayout;

/**
 * One tab: its text, tag, view and place in its TabLayout.
 */
public final class TabEntry {
    public CharSequence contentDescription;
    public CharSequence text;
    public Object tag;
    public TabEntryView view;
    public TabLayout parent;
    public int position = -1;
}
