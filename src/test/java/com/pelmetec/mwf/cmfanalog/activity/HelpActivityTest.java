/*
 * Checks both modes of HelpActivity, chosen by the boolean extra isApplyLaunch. One mode is the
 * general guide with only a back button. The other is the post-send text, whose continue button
 * records DONT_SHOW_HELP. Both close the activity, and only continue writes the flag.
 */
package com.pelmetec.mwf.cmfanalog.activity;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelmetec.mwf.cmfanalog.R;

import prefs.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {
    // Help: without the extra, the general guide; the back button closes.
    @Test
    public void generalGuideAndBack() {
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        String text = ((TextView) activity.findViewById(R.id.txt_help)).getText().toString();
        assertTrue(text.contains("To edit Watch Face"));
        assertFalse(text.contains("Continue on Watch"));
        // Not VISIBLE accepts both GONE and INVISIBLE, so the test does not fix how the button is
        // hidden.
        assertNotEquals(View.VISIBLE, activity.findViewById(R.id.continue_btn).getVisibility());
        activity.findViewById(R.id.back_btn).performClick();
        assertTrue(activity.isFinishing());
        // Back closes without writing the flag, so Home still opens help after the next send.
        assertFalse(new AppPreferences(activity).getBoolean("DONT_SHOW_HELP"));
    }

    // Help: after a send, the post-install text; Continue sets DONT_SHOW_HELP and closes.
    @Test
    public void applyLaunchContinue() {
        Intent intent = new Intent().putExtra("isApplyLaunch", true);
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class, intent).setup().get();
        String text = ((TextView) activity.findViewById(R.id.txt_help)).getText().toString();
        assertTrue(text.contains("Continue on Watch"));
        assertFalse(text.contains("To edit Watch Face"));
        View continueButton = activity.findViewById(R.id.continue_btn);
        assertEquals(View.VISIBLE, continueButton.getVisibility());
        continueButton.performClick();
        // Home reads this same flag to skip help after a later send.
        assertTrue(new AppPreferences(activity).getBoolean("DONT_SHOW_HELP"));
        assertTrue(activity.isFinishing());
    }
}
