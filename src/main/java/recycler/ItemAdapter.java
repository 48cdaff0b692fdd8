/*
 * Adapter contract for a list. Each adapter fixes one holder type VH, so createHolder and
 * bindHolder always work on the same type.
 */
package recycler;

import android.view.ViewGroup;

/**
 * Supplies a list's items: how many, a holder for each view type, and the binding of an item to a holder.
 */
public abstract class ItemAdapter<VH extends ItemViewHolder> {
    public abstract int getItemCount();
    public abstract int getViewType(int position);
    public abstract VH createHolder(ViewGroup parent, int viewType);
    public abstract void bindHolder(VH holder, int position);
}
