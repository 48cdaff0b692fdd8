/*
 * Single-column layout defaults that subclasses can override.
 */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Arranges a list's items in columns; this base is a single column where each item spans it.
 */
public class ItemLayoutManager {
    public int getSpanCount() {
        return 1;
    }
    public int getSpanSize(int position) {
        return 1;
    }
    public void smoothScrollToPosition(RecyclerView recyclerView, int position) {
        // This base jumps straight to the position with scrollToPosition and does not animate the
        // move.
        recyclerView.scrollToPosition(position);
    }
}
