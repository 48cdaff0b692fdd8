/*
 * A PopupWindow holding a DropDownListView that is built on the first show. Each show sets the
 * popup width to the anchor's current width, then either updates the open popup in place or shows
 * it below the anchor.
 */
package widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

/** A drop-down list popup shown under an anchor view. */
public final class DropDownPopup {
    public final Context context;
    public final View anchor;
    public final ListAdapter adapter;
    public final PopupWindow popupWindow;
    public DropDownListView dropDownList;
    public int maxVisibleItems;

    public DropDownPopup(Context context, View anchor, ListAdapter adapter, int maxVisibleItems) {
        this.context = context;
        this.anchor = anchor;
        this.adapter = adapter;
        this.maxVisibleItems = maxVisibleItems;
        popupWindow = new PopupWindow(context);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void show() {
        // The list is built only once, so later shows reuse it with the same adapter.
        if (dropDownList == null) {
            dropDownList = new DropDownListView(context);
            dropDownList.setAdapter(adapter);
            popupWindow.setContentView(dropDownList);
        }
        popupWindow.setWidth(anchor.getWidth());
        if (popupWindow.isShowing()) {
            // Also applies a changed input method mode.
            popupWindow.update(anchor, anchor.getWidth(), -1);
        } else {
            popupWindow.showAsDropDown(anchor);
        }
    }
}
