/*
 * Holds a tint list and mode for a TextView's compound drawables, read from drawableTint and
 * drawableTintMode. Unlike the background helper, loading and the setters only store values, and
 * applyCompoundDrawablesTints must be called for the tint to appear. It shares tint and
 * parseTintMode with BackgroundTintHelper and also applies textAllCaps from a text appearance.
 */
package widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/** Tints a TextView's compound drawables with android:drawableTint and android:drawableTintMode. */
public final class CompoundDrawableHelper {
    public final TextView view;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;

    public CompoundDrawableHelper(TextView view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs,
                new int[]{android.R.attr.drawableTint, android.R.attr.drawableTintMode}, defStyleAttr, 0);
        tintList = a.getColorStateList(0);
        tintMode = BackgroundTintHelper.parseTintMode(a.getInt(1, -1));
        a.recycle();
    }

    public void applyCompoundDrawablesTints() {
        // Both the absolute and the relative sets are tinted, and tint skips empty slots, which
        // come back as null.
        for (Drawable d : view.getCompoundDrawables()) {
            BackgroundTintHelper.tint(d, tintList, tintMode);
        }
        for (Drawable d : view.getCompoundDrawablesRelative()) {
            BackgroundTintHelper.tint(d, tintList, tintMode);
        }
    }

    public ColorStateList getCompoundDrawableTintList() {
        return tintList;
    }

    public PorterDuff.Mode getCompoundDrawableTintMode() {
        return tintMode;
    }

    public void setCompoundDrawableTintList(ColorStateList tint) {
        tintList = tint;
    }

    public void setCompoundDrawableTintMode(PorterDuff.Mode mode) {
        tintMode = mode;
    }

    /** Applies android:textAllCaps from the appearance when it sets it. */
    public void onSetTextAppearance(Context context, int resId) {
        TypedArray a = context.obtainStyledAttributes(resId, new int[]{android.R.attr.textAllCaps});
        // hasValue tells an appearance that sets textAllCaps to false apart from one that leaves
        // it out, so a missing attribute keeps the view's current caps.
        if (a.hasValue(0)) {
            view.setAllCaps(a.getBoolean(0, false));
        }
        a.recycle();
    }
}
