/*
 * Gives each grid item a span from the adapter's view type: type 1 takes a span of one, and types
 * 2 and 3 take two.
 */
package screen;

import grid.SpanLookup;

public final class GridSpanLookup extends SpanLookup {
    public final HomeAppsAdapter adapter;
    public GridSpanLookup(HomeAppsAdapter adapter) {
        super(3);
        this.adapter = adapter;
    }
    @Override
    public final int getSpanSize(int i) {
		int type = adapter.getViewType(i);
		return (type == 1) ? 1 : (((type != 2) && (type != 3)) ? -1 : 2);
    }
}
