package widget;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

/** Checks that a widget's context has the theme it needs. */
public final class ViewHelper {
    public static void checkTheme(View view, Context context) {
        // 0x7f03003a is the view's default style attribute, which the app theme sets.
        if (!context.getTheme().resolveAttribute(0x7f03003a, new TypedValue(), true)) {
            Log.e("ViewHelper", view.getClass().getSimpleName() + ": the theme does not set attr 0x7f03003a");
        }
    }
}
