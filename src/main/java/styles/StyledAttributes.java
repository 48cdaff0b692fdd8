/*
 * Wraps an obtained TypedArray together with its context so drawables load through WidgetCompat.
 * The caller must call recycle when done with it.
 */
package styles;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import support.WidgetCompat;

/** A TypedArray with the context it came from, loading drawables through WidgetCompat. */
public final class StyledAttributes {
    public final Context context;
    public final TypedArray array;

    public StyledAttributes(Context context, TypedArray array) {
        this.context = context;
        this.array = array;
    }

    public static StyledAttributes obtain(Context context, AttributeSet attrs, int[] wanted, int defStyleAttr, int defStyleRes) {
        return new StyledAttributes(context, context.obtainStyledAttributes(attrs, wanted, defStyleAttr, defStyleRes));
    }

    public Drawable getDrawable(int i) {
        // An id of 0 means the attribute is not a resource reference, such as an inline color, so
        // the array resolves it itself.
        int resId = array.getResourceId(i, 0);
        return resId != 0 ? WidgetCompat.getDrawable(context, resId) : array.getDrawable(i);
    }

    public void recycle() {
        array.recycle();
    }
}
