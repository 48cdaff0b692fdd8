/*
 * Drives FeedbackActivity through its yes and no branches with clicks, then reads back the
 * preference flags it writes. Each test also checks what a later visit does with those flags. The
 * yes helper verifies the first panel swap and both flags before handing the activity on. The no
 * branch is followed through sending mail and skipping.
 */
package com.pelmetec.mwf.cmfanalog.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.pelmetec.mwf.cmfanalog.R;

import prefs.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Reads the same preferences the activity writes, so flag checks see its changes straight
     * away.
     */
    private final AppPreferences prefs = new AppPreferences(app);

    private static FeedbackActivity open() {
        return Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    }

    private static boolean shown(FeedbackActivity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * The activity starts on layout_c with layout_a hidden. Yes swaps the two panels and sets
     * IS_FEEDBACK_SHOWN and FEEDBACK_STATUS to true.
     */
    private FeedbackActivity yes() {
        FeedbackActivity activity = open();
        assertTrue(shown(activity, R.id.layout_c));
        assertFalse(shown(activity, R.id.layout_a));
        activity.findViewById(R.id.yes).performClick();
        assertTrue(shown(activity, R.id.layout_a));
        assertFalse(shown(activity, R.id.layout_c));
        assertTrue(prefs.getBoolean("IS_FEEDBACK_SHOWN") && prefs.getBoolean("FEEDBACK_STATUS"));
        return activity;
    }

    // Feedback: yes, then rate opens the store page and closes; a revisit closes at once.
    @Test
    public void yesRate() {
        FeedbackActivity activity = yes();
        // The view with id cancel is the rate action: it records RATING_STATUS and opens the store
        // page for this package.
        activity.findViewById(R.id.cancel).performClick();
        assertTrue(prefs.getBoolean("RATING_STATUS"));
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
        assertTrue(activity.isFinishing());
        // With RATING_STATUS set, a new FeedbackActivity finishes during setup.
        assertTrue(open().isFinishing());
    }

    // Feedback: yes, then later closes; a revisit shows the rating panel again.
    @Test
    public void yesLaterRevisit() {
        FeedbackActivity activity = yes();
        // continu leaves RATING_STATUS false, so the next visit skips the question and opens
        // straight on layout_a.
        activity.findViewById(R.id.continu).performClick();
        assertFalse(prefs.getBoolean("RATING_STATUS"));
        assertTrue(activity.isFinishing());
        activity = open();
        assertFalse(activity.isFinishing());
        assertTrue(shown(activity, R.id.layout_a));
        assertFalse(shown(activity, R.id.layout_c));
    }

    // Feedback: no shows the form; send mails support (subject marked unless from the store); no mail app toasts; skip closes.
    @Test
    public void noSendSkip() {
        FeedbackActivity activity = open();
        activity.findViewById(R.id.no).performClick();
        assertTrue(prefs.getBoolean("IS_FEEDBACK_SHOWN"));
        assertFalse(prefs.getBoolean("FEEDBACK_STATUS"));
        assertTrue(shown(activity, R.id.feedback_form));
        assertFalse(shown(activity, R.id.app_icon) || shown(activity, R.id.feedback_buttons));
        // The app name plus the version make the expected subject. The first send appends an
        // asterisk because no store installer is recorded yet.
        String subject = app.getString(R.string.app_name) + " 1.0.5.0";
        activity.findViewById(R.id.send_feedback).performClick();
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals(subject + "*", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertArrayEquals(new String[]{"support@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // Recording the Play Store package as installer drops the asterisk on the next send.
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
        activity.findViewById(R.id.send_feedback).performClick();
        assertEquals(subject, shadowOf(app).getNextStartedActivity().getStringExtra(Intent.EXTRA_SUBJECT));
        assertFalse(activity.isFinishing());
        // checkActivities(true) makes starting an unresolvable intent fail. The send then falls
        // back to a toast naming the support address and keeps the activity open.
        shadowOf(app).checkActivities(true);
        activity.findViewById(R.id.send_feedback).performClick();
        assertEquals(app.getString(R.string.no_mail_app) + " support@mail.example", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.skip_feedback).performClick();
        assertTrue(activity.isFinishing());
        // After skipping, a new visit finishes at once.
        assertTrue(open().isFinishing());
    }
}
