/*
 * Static helpers for building widgets.
 */
package support;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

/** Small widget helpers: drawable loading and input connection setup. */
public final class WidgetCompat {
    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }

    public static void setupInputConnection(InputConnection connection, EditorInfo outAttrs, TextView view) {
        // The view's hint is copied only when a connection exists and the editor info has no hint
        // yet, so a hint that is already set is kept.
        if (connection != null && outAttrs.hintText == null) {
            outAttrs.hintText = view.getHint();
        }
    }
}
