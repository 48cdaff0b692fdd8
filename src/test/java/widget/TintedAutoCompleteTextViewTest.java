/*
 * Inflates a TintedAutoCompleteTextView from a built attribute set and checks its tints by drawing
 * each drawable into a bitmap, then types into it inside an activity and picks a suggestion from
 * the drop-down.
 */
package widget;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.*;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.widget.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import testing.Loop;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TintedAutoCompleteTextViewTest {
    /**
     * NATIVE graphics mode makes the canvas really draw, so the centre pixel of the 10×10 bitmap
     * shows the applied tint.
     */
    private static int color(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 10, 10);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(5, 5);
    }

    // Job: built with tint attributes it tints background and compound drawables, retints at once, completes, keeps input flags.
    @Test
    public void tintsCompletesAndKeepsInputType() {
        // Window focus is needed, since the drop-down is only shown while the view has it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();
        TintedAutoCompleteTextView view = new TintedAutoCompleteTextView(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.background, "@drawable/face_placeholder")
                .addAttribute(android.R.attr.backgroundTint, "#ff0000")
                .addAttribute(android.R.attr.drawableStart, "@drawable/face_placeholder")
                .addAttribute(android.R.attr.drawableTint, "#0000ff")
                .addAttribute(android.R.attr.inputType, "textEmailAddress").build());
        assertEquals(Color.RED, color(view.getBackground()));
        assertEquals(Color.BLUE, color(view.getCompoundDrawablesRelative()[0]));
        // Checked straight after, with no redraw, so the support setters must retint at once.
        view.setSupportBackgroundTintList(ColorStateList.valueOf(Color.GREEN));
        view.setSupportCompoundDrawablesTintList(ColorStateList.valueOf(Color.YELLOW));
        assertEquals(Color.GREEN, color(view.getBackground()));
        assertEquals(Color.YELLOW, color(view.getCompoundDrawablesRelative()[0]));
        assertTrue(view.isFocusable() && view.isClickable());
        // The auto-complete flag is added on top of the email variation from the attributes, which
        // must survive.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE, view.getInputType());
        activity.setContentView(view);
        view.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[]{"Round Watch", "Square Watch"}));
        view.setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());
        view.requestFocus();
        view.setText("Square Watch, R");
        view.setSelection(view.length());
        // Typing 'o' makes the token after the comma "Ro", two characters, which is enough for a
        // threshold of 2, the platform default; filtering runs off the main thread, hence the
        // wait.
        view.getText().append('o');
        Loop.until(view::isPopupShowing);
        // Only "Round Watch" matches "Ro", so it is item 0, and CommaTokenizer adds ", " after the
        // chosen text.
        shadowOf(activity.getApplication()).getLatestListPopupWindow().performItemClick(0);
        assertEquals("Square Watch, Round Watch, ", view.getText().toString());
    }
}
