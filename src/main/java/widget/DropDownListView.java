/*
 * A ListView that can swap its selector for a transparent one and later restore the original.
 */
package widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ListView;

/** The list of a DropDownPopup; its selection highlight can be hidden. */
public final class DropDownListView extends ListView {
    public boolean listSelectionHidden;
    // The selector put aside while the selection is hidden.
    private Drawable shownSelector;

    public DropDownListView(Context context) {
        super(context);
    }

    public void setListSelectionHidden(boolean hidden) {
        // Asking for the current state returns early, so the saved selector is never overwritten
        // by the transparent one.
        if (hidden == listSelectionHidden) {
            return;
        }
        listSelectionHidden = hidden;
        if (hidden) {
            shownSelector = getSelector();
            setSelector(new ColorDrawable(Color.TRANSPARENT));
        } else {
            // Puts back the selector saved when hiding, then drops the saved reference.
            setSelector(shownSelector);
            shownSelector = null;
        }
    }
}
