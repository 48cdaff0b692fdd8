/*
 * Every row is rebuilt only when the adapter or the layout manager is set, and no item view is
 * ever recycled, unlike in the real RecyclerView.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.google.android.material.appbar.AppBarLayout;

import recycler.ItemAdapter;
import recycler.ItemLayoutManager;
import recycler.ItemViewHolder;

/**
 * Stand-in for androidx.recyclerview.widget.RecyclerView: only the members this app uses. Every item is
 * built at once into rows of the layout manager's columns, each item as wide as its span. A pull down at
 * the top expands the app bar beside the list, as the real list does in a CoordinatorLayout.
 */
public class RecyclerView extends ScrollView {
    /**
     * Never read, so unlike suppressLayout it holds back nothing.
     */
    public boolean layoutSuppressed;
    public ItemLayoutManager layoutManager;
    private ItemAdapter adapter;
    private final LinearLayout rows;
    private float downY;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(ItemLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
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

    /** Takes a pull down at the top from the cells too, which ScrollView leaves to them when it cannot scroll. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !canScrollVertically(-1)
                && ev.getY() - downY > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            expandAppBar();
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /** Drags and flings past the top. */
    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
            int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        if (scrollY + deltaY < 0) {
            expandAppBar();
        }
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX,
                maxOverScrollY, isTouchEvent);
    }

    private void expandAppBar() {
        for (ViewParent parent = getParent(); parent instanceof ViewGroup; parent = parent.getParent()) {
            ViewGroup group = (ViewGroup) parent;
            for (int c = 0; c < group.getChildCount(); c++) {
                if (group.getChildAt(c) instanceof AppBarLayout) {
                    ((AppBarLayout) group.getChildAt(c)).setExpanded(true, true, false);
                    return;
                }
            }
        }
    }

    private void fill() {
        rows.removeAllViews();
        if (adapter == null || layoutManager == null) {
            return;
        }
        int columns = layoutManager.getSpanCount();
        LinearLayout row = null;
        int used = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            int span = layoutManager.getSpanSize(i);
            // An item wider than the column count gets a row of its own here; the real
            // GridLayoutManager throws instead.
            if (row == null || used + span > columns) {
                row = new LinearLayout(getContext());
                row.setWeightSum(columns);
                rows.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                used = 0;
            }
            // Holders are created with the row as parent, whereas the real RecyclerView passes
            // itself.
            ItemViewHolder holder = adapter.createHolder(row, adapter.getViewType(i));
            adapter.bindHolder(holder, i);
            row.addView(holder.itemView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, span));
            used += span;
        }
    }
}
