/*
 * Builds DropDownPopup instances in throwaway Robolectric activities and runs PopupTask on them
 * before and after show, reading the list's selection flag or the window's input-method mode to
 * see whether the task acted.
 */
package widget;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopupTaskTest {
    private static DropDownPopup popup(int rows, int maxVisibleItems) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = new View(activity);
        activity.setContentView(anchor);
        return new DropDownPopup(activity, anchor, new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, java.util.Collections.nCopies(rows, "row")), maxVisibleItems);
    }

    private static void show(DropDownPopup popup) {
        popup.show();
        // Idles the main looper so that work posted by show has run before the task does.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Mode 0 hides the list's selection; others re-show without the input method only if attached with rows left.
    @Test
    public void hidesSelectionOrReshows() {
        DropDownPopup popup = popup(3, 10);
        PopupTask task = new PopupTask(popup, 0);
        task.run();
        // Before show there is no list, and the task must not create one.
        assertNull(popup.dropDownList);
        show(popup);
        task.run();
        assertTrue(popup.dropDownList.listSelectionHidden);
        popup = popup(200, 5);
        task = new PopupTask(popup, 1);
        task.run();
        assertNull(popup.dropDownList);
        show(popup);
        task.run();
        assertEquals(PopupWindow.INPUT_METHOD_FROM_FOCUSABLE, popup.popupWindow.getInputMethodMode());
        // With 200 rows under a limit of 5 the mode was left alone; with the limit at 100 the mode
        // is expected to switch once the popup shows again.
        popup.maxVisibleItems = 100;
        popup.popupWindow.dismiss();
        // Dismissed, so the task must neither re-show the popup nor touch its mode.
        task.run();
        assertFalse(popup.popupWindow.isShowing());
        assertEquals(PopupWindow.INPUT_METHOD_FROM_FOCUSABLE, popup.popupWindow.getInputMethodMode());
        show(popup);
        task.run();
        assertTrue(popup.popupWindow.isShowing());
        assertEquals(PopupWindow.INPUT_METHOD_NOT_NEEDED, popup.popupWindow.getInputMethodMode());
        // Two rows under a limit of 100 must leave the mode alone too.
        DropDownPopup shortList = popup(2, 100);
        show(shortList);
        new PopupTask(shortList, 1).run();
        assertEquals(PopupWindow.INPUT_METHOD_FROM_FOCUSABLE, shortList.popupWindow.getInputMethodMode());
    }
}
