package widget;

import android.widget.PopupWindow;

/**
 * Runs one of two popup actions, chosen by mode: 0 hides the list selection, any other value
 * re-shows the popup.
 */
public final class PopupTask implements Runnable {
    public final DropDownPopup popup;
    public final int mode;
    public PopupTask(DropDownPopup popup, int mode) {
        this.mode = mode;
        this.popup = popup;
    }
    @Override
    public final void run() {
        switch (mode) {
            case 0:
                DropDownListView listView = popup.dropDownList;
                // Nothing to do when the popup has no list yet.
                if (listView != null) {
                    listView.setListSelectionHidden(true);
                    listView.requestLayout();
                    return;
                }
                return;
            default:
                DropDownPopup popup = this.popup;
                DropDownListView dropDownList = popup.dropDownList;
                // Only switch the input method mode while the list is attached and still has rows left to show.
                if (dropDownList == null || !dropDownList.isAttachedToWindow() || popup.dropDownList.getCount() <= popup.dropDownList.getChildCount() || popup.dropDownList.getChildCount() > popup.maxVisibleItems) {
                    return;
                }
                // The popup can sit over the keyboard area.
                popup.popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
                popup.show();
        }
    }
}
