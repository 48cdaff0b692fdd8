/*
 * Reads and stores the emojiCompatEnabled flag for one text view. Callers pass their key listener
 * and input connection through it before use.
 */
package widget;

import android.content.res.TypedArray;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import com.pelmetec.mwf.cmfanalog.R;

/** Emoji support switch for a text view; the app bundles no emoji processor, so wrapping passes through. */
public final class EmojiTextHelper {
    public final TextView view;
    public boolean enabled = true;

    public EmojiTextHelper(TextView view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, new int[]{R.attr.emojiCompatEnabled}, defStyleAttr, 0);
        // An unset attribute leaves emoji handling on, matching the field's initial value of true.
        enabled = a.getBoolean(0, true);
        a.recycle();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public KeyListener wrapKeyListener(KeyListener keyListener) {
        return keyListener;
    }

    public InputConnection wrapInputConnection(InputConnection connection, EditorInfo outAttrs) {
        return connection;
    }
}
