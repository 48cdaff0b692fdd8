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
 * tab views; callers append tabs to g and i themselves.
 */
public class TabLayout extends HorizontalScrollView {
    /** Selection listeners. */
    public final ArrayList<TabSelectionListener> Q = new ArrayList<>();
    /** Indicator position. */
    public int f = -1;
    /** The tabs. */
    public final ArrayList<TabEntry> g = new ArrayList<>();
    /** The strip that holds the tab views. */
    public final LinearLayout i;
    /** Mode (1: fixed) and gravity (0: fill). */
    public int H = 1;
    public int E = 0;
    private TabEntry selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        i = new LinearLayout(context);
        addView(i, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** A new tab of this layout, not yet added. */
    public TabEntry e() {
        TabEntry tab = new TabEntry();
        tab.parent = this;
        tab.view = new TabEntryView(getContext(), tab);
        return tab;
    }

    /** Removes every tab. */
    public void f() {
        g.clear();
        i.removeAllViews();
        selected = null;
        f = -1;
    }

    /** Selects tab; listeners hear of a reselect when it already is the current tab. */
    public void g(TabEntry tab) {
        boolean reselected = tab == selected;
        selected = tab;
        f = tab.position;
        for (TabEntry entry : g) {
            entry.view.setSelected(entry == tab);
        }
        for (TabSelectionListener listener : new ArrayList<>(Q)) {
            if (reselected) {
                listener.onTabReselected(tab);
            } else {
                listener.onTabSelected(tab);
            }
        }
    }
}
