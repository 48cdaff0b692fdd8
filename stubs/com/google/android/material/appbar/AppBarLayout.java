/*
 * Collapsing hides children whatever their scroll flags; the real bar scrolls them off.
 */
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for com.google.android.material.appbar.AppBarLayout: only the members this app uses. A
 * vertical bar whose last child (the tabs) is pinned; collapsing hides the children above it.
 */
public class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Expands or collapses the bar at once; animate and force make no difference here. */
    public void setExpanded(boolean expanded, boolean animate, boolean force) {
        for (int c = 0; c < getChildCount() - 1; c++) {
            getChildAt(c).setVisibility(expanded ? VISIBLE : GONE);
        }
    }
}
