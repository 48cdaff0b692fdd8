/*
 * Multi-value autocomplete field that adds tinting and emoji support through three helpers. One
 * handles the background tint, one the compound drawable tints, and one wraps key listeners and
 * input connections. The constructor reads the popup background attribute, then creates each
 * helper and loads it from the same attributes and default style. Background and drawable setters
 * forward to the helpers after the platform call, and drawable state changes reapply both tints.
 */
package widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.MultiAutoCompleteTextView;

import com.pelmetec.mwf.cmfanalog.R;

import styles.StyledAttributes;
import support.WidgetCompat;

public final class TintedAutoCompleteTextView extends MultiAutoCompleteTextView {
    
    /**
     * Index 0 of the styled attributes read in the constructor is popupBackground.
     */
    public static final int[] POPUP_ATTRS = {android.R.attr.popupBackground};
    public final BackgroundTintHelper backgroundHelper;
    public final CompoundDrawableHelper compoundHelper;
    public final EmojiTextHelper emojiHelper;
    
    public TintedAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(ContextHelper.prepare(context), attrs, R.attr.autoCompleteTextViewStyle);
        ViewHelper.checkTheme(this, getContext());
        StyledAttributes styled = StyledAttributes.obtain(getContext(), attrs, POPUP_ATTRS, R.attr.autoCompleteTextViewStyle, 0);
        if (styled.array.hasValue(0)) {
            setDropDownBackgroundDrawable(styled.getDrawable(0));
        }
        // Recycled once the drop-down drawable has been read, as it is not used again.
        styled.recycle();
        // The helpers are made only after the superclass constructor, which can already call the
        // overridden setters below; that is why those overrides check their helper for null.
        backgroundHelper = new BackgroundTintHelper(this);
        backgroundHelper.loadFromAttributes(attrs, R.attr.autoCompleteTextViewStyle);
        compoundHelper = new CompoundDrawableHelper(this);
        compoundHelper.loadFromAttributes(attrs, R.attr.autoCompleteTextViewStyle);
        // Applying now covers any compound drawables set while this helper was still null.
        compoundHelper.applyCompoundDrawablesTints();
        emojiHelper = new EmojiTextHelper(this);
        emojiHelper.loadFromAttributes(attrs, R.attr.autoCompleteTextViewStyle);
        
        KeyListener keyListener = getKeyListener();
        if (!(keyListener instanceof NumberKeyListener)) {
            // Setting a key listener on a TextView can reset its input type and its focusable,
            // clickable and long-clickable flags, so they are saved here and restored after the
            // wrapped listener is installed.
            boolean saveFocusable = isFocusable(), saveClickable = isClickable(), saveLongClickable = isLongClickable();
            int saveInputType = getInputType();
            KeyListener newListener = emojiHelper.wrapKeyListener(keyListener);
            // When the helper returns the same listener nothing is replaced, so the saved flags
            // need no restoring.
            if (newListener != keyListener) {
                // The superclass setter is used so the already wrapped listener is not wrapped
                // again by this class's own override.
                super.setKeyListener(newListener);
                setRawInputType(saveInputType);
                setFocusable(saveFocusable);
                setClickable(saveClickable);
                setLongClickable(saveLongClickable);
            }
        }
    }
    
    @Override
    public final void drawableStateChanged() {
        // Reapplying after each state change lets state-dependent tint lists follow pressed,
        // focused and other states.
        super.drawableStateChanged();
        BackgroundTintHelper backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            backgroundHelper.applySupportBackgroundTint();
        }
        CompoundDrawableHelper compoundHelper = this.compoundHelper;
        if (compoundHelper != null) {
            compoundHelper.applyCompoundDrawablesTints();
        }
    }
    
    public ColorStateList getSupportBackgroundTintList() {
        BackgroundTintHelper helper = backgroundHelper;
        // The helper is null only when called during superclass construction, before it is
        // created.
        return helper != null ? helper.getSupportBackgroundTintList() : null;
    }
    
    public PorterDuff.Mode getSupportBackgroundTintMode() {
        BackgroundTintHelper helper = backgroundHelper;
        return helper != null ? helper.getSupportBackgroundTintMode() : null;
    }
    
    public ColorStateList getSupportCompoundDrawablesTintList() {
        return compoundHelper.getCompoundDrawableTintList();
    }
    
    public PorterDuff.Mode getSupportCompoundDrawablesTintMode() {
        return compoundHelper.getCompoundDrawableTintMode();
    }
    
    @Override
    public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        WidgetCompat.setupInputConnection(connection, outAttrs, this);
        return emojiHelper.wrapInputConnection(connection, outAttrs);
    }
    
    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
        BackgroundTintHelper helper = backgroundHelper;
        if (helper != null) {
            helper.onSetBackgroundDrawable();
        }
    }
    
    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        BackgroundTintHelper helper = backgroundHelper;
        if (helper != null) {
            helper.onSetBackgroundResource(resId);
        }
    }
    
    @Override
    public final void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        CompoundDrawableHelper compoundHelper = this.compoundHelper;
        if (compoundHelper != null) {
            compoundHelper.applyCompoundDrawablesTints();
        }
    }
    
    @Override
    public final void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        super.setCompoundDrawablesRelative(start, top, end, bottom);
        CompoundDrawableHelper compoundHelper = this.compoundHelper;
        if (compoundHelper != null) {
            compoundHelper.applyCompoundDrawablesTints();
        }
    }
    
    @Override
    public void setDropDownBackgroundResource(int resId) {
        setDropDownBackgroundDrawable(WidgetCompat.getDrawable(getContext(), resId));
    }
    
    public void setEmojiCompatEnabled(boolean enabled) {
        emojiHelper.setEnabled(enabled);
    }
    
    @Override
    public void setKeyListener(KeyListener keyListener) {
        // Every listener set after construction passes through the emoji helper before reaching
        // the platform.
        super.setKeyListener(emojiHelper.wrapKeyListener(keyListener));
    }
    
    public void setSupportBackgroundTintList(ColorStateList tint) {
        BackgroundTintHelper helper = backgroundHelper;
        if (helper != null) {
            helper.setSupportBackgroundTintList(tint);
        }
    }
    
    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        BackgroundTintHelper helper = backgroundHelper;
        if (helper != null) {
            helper.setSupportBackgroundTintMode(tintMode);
        }
    }
    
    public void setSupportCompoundDrawablesTintList(ColorStateList tint) {
        compoundHelper.setCompoundDrawableTintList(tint);
        // The new tint is applied at once rather than waiting for the next drawable state change;
        // the mode setter below does the same.
        compoundHelper.applyCompoundDrawablesTints();
    }
    
    public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode tintMode) {
        compoundHelper.setCompoundDrawableTintMode(tintMode);
        compoundHelper.applyCompoundDrawablesTints();
    }
    
    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        CompoundDrawableHelper compoundHelper = this.compoundHelper;
        if (compoundHelper != null) {
            // The helper hears of the new appearance only after the platform has applied it.
            compoundHelper.onSetTextAppearance(context, resId);
        }
    }
}
