/*
 * Returns the given context unchanged for widget construction.
 */
package widget;

import android.content.Context;

/** Gives back the Context a widget is built with. */
public final class ContextHelper {
    public static Context prepare(Context context) {
        return context;
    }
}
