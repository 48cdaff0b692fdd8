/*
 * Logs a message, without throwing, when a widget's theme lacks the style attribute the widget
 * uses.
 */
package widget;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import com.pelmetec.mwf.cmfanalog.R;

/** Checks that a widget's context has the theme it needs. */
public final class ViewHelper {
    public static void checkTheme(View view, Context context) {
        // The view's default style attribute, which the app theme sets.
        if (!context.getTheme().resolveAttribute(R.attr.autoCompleteTextViewStyle, new TypedValue(), true)) {
            Log.e("ViewHelper", view.getClass().getSimpleName() + ": the theme does not set attr autoCompleteTextViewStyle");
        }
    }
}
