/*
 * Wraps one list item's view so an adapter can keep and reuse it.
 */
package recycler;

import android.view.View;

/**
 * Holds the view of one list item.
 */
public class ItemViewHolder {
    public final View itemView;
    public ItemViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
