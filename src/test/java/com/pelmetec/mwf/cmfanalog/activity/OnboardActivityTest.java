/*
 * Checks how OnboardActivity moves from waiting to ready in three ways. The capability listener
 * fires when a watch with the companion capability pairs, a timed refresh runs every six seconds,
 * and a tap on the watch image checks at once. The waiting helper idles the main looper after
 * setup so the first check has run before the state is asserted.
 */
package com.pelmetec.mwf.cmfanalog.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.wearable.WearableHost;
import com.pelmetec.mwf.cmfanalog.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnboardActivityTest {
    @Before
    public void reset() {
        WearableHost.reset();
    }

    private OnboardActivity waiting() {
        OnboardActivity activity = Robolectric.buildActivity(OnboardActivity.class).setup().get();
        // The first node check is posted, so the state settles only after idling.
        shadowOf(getMainLooper()).idle();
        assertState(activity, R.string.waiting, View.GONE);
        return activity;
    }

    /**
     * The status message carries the state. The subtext and the action button share one
     * visibility: hidden while waiting, shown when ready.
     */
    private static void assertState(OnboardActivity activity, int text, int visibility) {
        assertEquals(activity.getString(text), ((TextView) activity.findViewById(R.id.status_message_textview)).getText().toString());
        assertEquals(visibility, activity.findViewById(R.id.status_subtext_textview).getVisibility());
        assertEquals(visibility, activity.findViewById(R.id.action_button).getVisibility());
    }

    // Onboarding: a watch with the companion capability connects (listener), then the button opens Home.
    @Test
    public void readyByListenerThenHome() {
        OnboardActivity activity = waiting();
        // Pairing with the companion capability triggers the listener, and idling delivers it
        // without any timer passing.
        WearableHost.pair("w1", "Watch", true, activity.getString(R.string.phone_to_watch_companion));
        shadowOf(getMainLooper()).idle();
        assertState(activity, R.string.ready, View.VISIBLE);
        activity.findViewById(R.id.action_button).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    // Onboarding: a watch without the capability is found by the 6 s refresh.
    @Test
    public void readyByRefresh() {
        OnboardActivity activity = waiting();
        // Without the capability no listener fires, so only the refresh at 6 seconds sees the
        // watch. At 5 s the state is still waiting, and one more second makes it ready.
        WearableHost.pair("w1", "Watch", true);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertState(activity, R.string.waiting, View.GONE);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertState(activity, R.string.ready, View.VISIBLE);
    }

    // Onboarding: tapping the image checks again at once.
    @Test
    public void readyByImage() {
        OnboardActivity activity = waiting();
        WearableHost.pair("w1", "Watch", true);
        shadowOf(getMainLooper()).idle();
        assertState(activity, R.string.waiting, View.GONE);
        // The click runs the check directly, long before the timer would.
        activity.findViewById(R.id.watch_image).performClick();
        shadowOf(getMainLooper()).idle();
        assertState(activity, R.string.ready, View.VISIBLE);
    }
}
