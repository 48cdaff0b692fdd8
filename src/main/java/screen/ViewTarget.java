/*
 * Recycler view holder that keeps a direct reference to its item view.
 */
package screen;

import android.view.View;

import recycler.ItemViewHolder;

public final class ViewTarget extends ItemViewHolder {
    public final View view;
    public ViewTarget(View view) {
        super(view);
        this.view = view;
    }
}
