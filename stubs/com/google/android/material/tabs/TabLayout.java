/*
 * Selecting only flips view states and calls listeners; the real layout also scrolls to the tab
 * and animates its indicator.
 */
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import tabs.TabEntry;
import tabs.TabEntryView;
import tabs.TabSelectionListener;

/**
 * Stand-in for com.google.android.material.tabs.TabLayout: only the members this app uses. A strip of
 * tab views; callers append tabs to tabs and slidingTabIndicator themselves.
 */
public class TabLayout extends HorizontalScrollView {
    public final ArrayList<TabSelectionListener> selectedListeners = new ArrayList<>();
    public int indicatorPosition = -1;
    public final ArrayList<TabEntry> tabs = new ArrayList<>();
    /** The strip that holds the tab views. */
    public final LinearLayout slidingTabIndicator;
    /** Mode (1: fixed) and gravity (0: fill). */
    public int mode = 1;
    public int tabGravity = 0;
    private TabEntry selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        slidingTabIndicator = new LinearLayout(context);
        addView(slidingTabIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** A new tab of this layout, not yet added. */
    public TabEntry newTab() {
        TabEntry tab = new TabEntry();
        tab.parent = this;
        tab.view = new TabEntryView(getContext(), tab);
        return tab;
    }

    /** Removes every tab. */
    public void removeAllTabs() {
        tabs.clear();
        slidingTabIndicator.removeAllViews();
        selected = null;
        indicatorPosition = -1;
    }

    /** Selects tab; listeners hear of a reselect when it already is the current tab. */
    public void selectTab(TabEntry tab) {
        boolean reselected = tab == selected;
        selected = tab;
        indicatorPosition = tab.position;
        for (TabEntry entry : tabs) {
            entry.view.setSelected(entry == tab);
        }
        // The previous tab gets no onTabUnselected call, unlike in the real TabLayout.
        for (TabSelectionListener listener : new ArrayList<>(selectedListeners)) {
            if (reselected) {
                listener.onTabReselected(tab);
            } else {
                listener.onTabSelected(tab);
            }
        }
    }
}
