package androidx.recyclerview.widget;

import grid.SpanLookup;
import recycler.ItemLayoutManager;

/**
 * Stand-in for androidx.recyclerview.widget.GridLayoutManager: only the members this app uses. The span
 * lookup K gives the column count and each item's span.
 */
public class GridLayoutManager extends ItemLayoutManager {
    public SpanLookup K;

    @Override
    public int getSpanCount() {
        return K.spanCount;
    }

    @Override
    public int getSpanSize(int position) {
        return K.getSpanSize(position);
    }
}
