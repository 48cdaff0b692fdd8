/*
 * The column count comes from spanSizeLookup here; the real GridLayoutManager keeps its own span
 * count.
 */
package androidx.recyclerview.widget;

import grid.SpanLookup;
import recycler.ItemLayoutManager;

/**
 * Stand-in for androidx.recyclerview.widget.GridLayoutManager: only the members this app uses.
 * spanSizeLookup gives the column count and each item's span.
 */
public class GridLayoutManager extends ItemLayoutManager {
    public SpanLookup spanSizeLookup;

    @Override
    public int getSpanCount() {
        return spanSizeLookup.spanCount;
    }

    @Override
    public int getSpanSize(int position) {
        return spanSizeLookup.getSpanSize(position);
    }
}
