/*
 * Keeps a tint list and mode for one view and reapplies them to the current background whenever
 * either one changes, attributes are loaded, or a new background is set. loadFromAttributes reads
 * the two tint attributes from the layout and the theme. The setters and the onSetBackground hooks
 * all end in applySupportBackgroundTint, which hands off to tint. CompoundDrawableHelper reuses
 * tint and parseTintMode.
 */
package widget;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/** Tints a view's background with android:backgroundTint and android:backgroundTintMode. */
public final class BackgroundTintHelper {
    public final View view;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;

    public BackgroundTintHelper(View view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // In the returned array, index 0 is backgroundTint and index 1 is backgroundTintMode,
        // following the order of the int array.
        TypedArray a = view.getContext().obtainStyledAttributes(attrs,
                new int[]{android.R.attr.backgroundTint, android.R.attr.backgroundTintMode}, defStyleAttr, 0);
        tintList = a.getColorStateList(0);
        // -1 is returned when no mode is set, and parseTintMode maps it to null.
        tintMode = parseTintMode(a.getInt(1, -1));
        // The array is recycled right after reading because both values are already held in
        // fields.
        a.recycle();
        // Applied at once so a tint from the layout takes effect on the background the view was
        // built with.
        applySupportBackgroundTint();
    }

    public void applySupportBackgroundTint() {
        tint(view.getBackground(), tintList, tintMode);
    }

    public ColorStateList getSupportBackgroundTintList() {
        return tintList;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return tintMode;
    }

    public void setSupportBackgroundTintList(ColorStateList tint) {
        tintList = tint;
        applySupportBackgroundTint();
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        tintMode = mode;
        applySupportBackgroundTint();
    }

    public void onSetBackgroundDrawable() {
        applySupportBackgroundTint();
    }

    public void onSetBackgroundResource(int resId) {
        applySupportBackgroundTint();
    }

    /** Tints the drawable when there is one and a tint list or mode is set. */
    static void tint(Drawable drawable, ColorStateList list, PorterDuff.Mode mode) {
        // With neither a list nor a mode there is nothing to apply, so the drawable is left
        // untouched.
        if (drawable == null || (list == null && mode == null)) {
            return;
        }
        // mutate gives this view its own drawable state, so tinting does not change other users of
        // the same drawable resource.
        drawable = drawable.mutate();
        drawable.setTintList(list);
        // A null mode keeps the drawable's own tint mode and applies only the list.
        if (mode != null) {
            drawable.setTintMode(mode);
        }
    }

    /** Maps a tintMode attribute value to its mode as the platform does; null when unset. */
    static PorterDuff.Mode parseTintMode(int value) {
        switch (value) {
            case 3: return PorterDuff.Mode.SRC_OVER;
            case 5: return PorterDuff.Mode.SRC_IN;
            case 9: return PorterDuff.Mode.SRC_ATOP;
            case 14: return PorterDuff.Mode.MULTIPLY;
            case 15: return PorterDuff.Mode.SCREEN;
            case 16: return PorterDuff.Mode.ADD;
            default: return null;
        }
    }
}
