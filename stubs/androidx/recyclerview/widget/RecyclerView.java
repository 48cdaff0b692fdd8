package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import recycler.ItemAdapter;
import recycler.ItemLayoutManager;
import recycler.ItemViewHolder;

/**
 * Stand-in for androidx.recyclerview.widget.RecyclerView: only the members this app uses. Every item is
 * built at once into rows of the layout manager's columns, each item as wide as its span.
 */
public class RecyclerView extends ScrollView {
    /** Layout suppressed. */
    public boolean z;
    /** The layout manager. */
    public ItemLayoutManager q;
    private ItemAdapter adapter;
    private final LinearLayout rows;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(ItemLayoutManager layoutManager) {
        q = layoutManager;
        fill();
    }

    public void setAdapter(ItemAdapter adapter) {
        this.adapter = adapter;
        fill();
    }

    /** Jumps (without animation) to the row holding the item at position. */
    public void scrollToPosition(int position) {
        for (int r = 0; r < rows.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(r);
            if (position < row.getChildCount()) {
                scrollTo(0, row.getTop());
                return;
            }
            position -= row.getChildCount();
        }
    }

    private void fill() {
        rows.removeAllViews();
        if (adapter == null || q == null) {
            return;
        }
        int columns = q.getSpanCount();
        LinearLayout row = null;
        int used = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            int span = q.getSpanSize(i);
            if (row == null || used + span > columns) {
                row = new LinearLayout(getContext());
                row.setWeightSum(columns);
                rows.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                used = 0;
            }
            ItemViewHolder holder = adapter.createHolder(row, adapter.getViewType(i));
            adapter.bindHolder(holder, i);
            row.addView(holder.itemView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, span));
            used += span;
        }
    }
}
