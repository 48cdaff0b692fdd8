/*
 * Exercises HomeActivity against a local API server and the WearableHost pairing registry,
 * covering the watch picker, tab and face loading, sending to a watch, the side buttons and the
 * offline state. Each test pairs watches before building the activity, because setup queries nodes
 * and capabilities right away. Results arrive on background threads, so assertions wait with
 * Loop.until or by idling the main looper. setUp resets the registry and points mwf.api.baseUrl at
 * a new server, and tearDown undoes both so no state leaks between tests.
 */
package com.pelmetec.mwf.cmfanalog.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.google.android.gms.wearable.WearableHost;
import com.google.android.gms.wearable.WearableHost.RemoteStart;
import com.google.android.material.tabs.TabLayout;
import com.pelmetec.mwf.cmfanalog.R;

import java.util.ArrayList;
import java.util.List;

import makerapi.ApiServer;
import okhttp3.Dispatcher;
import okhttp3.internal.connection.RealCall;
import prefs.AppPreferences;
import screen.TargetClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

import remote.ApiCall;
import testing.Loop;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private ApiServer server;
    private String faceCapability;
    private String companion;

    @Before
    public void setUp() throws Exception {
        WearableHost.reset();
        server = ApiServer.start(0);
        System.setProperty("mwf.api.baseUrl", server.baseUrl());
        // The capability names come from the app's own resources, so pairings use exactly the
        // strings Home queries.
        faceCapability = RuntimeEnvironment.getApplication().getString(R.string.watch_face_capability);
        companion = RuntimeEnvironment.getApplication().getString(R.string.phone_to_watch_companion);
    }

    @After
    public void tearDown() {
        // Clearing the property keeps a later test from reaching a stopped server.
        System.clearProperty("mwf.api.baseUrl");
        server.stop();
    }

    // Picker: nearby watch first, a pick changes the target, a capability change refreshes it with the chosen one first.
    @Test
    public void pickerOrdersWatchesAndFollowsPicksAndChanges() {
        // Square is paired first but not nearby, and Round second but nearby. The label shows
        // Round, so nearby watches are listed and chosen first.
        WearableHost.pair("w1", "Square", false, companion);
        WearableHost.pair("w2", "Round", true, companion);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView label = home.findViewById(R.id.app_picker_label);
        View anchor = home.findViewById(R.id.app_picker_anchor);
        Loop.until(() -> home.sourceTag != null);
        assertEquals("Round", label.getText().toString());
        assertEquals("w2", home.sourceTag);
        anchor.performClick();
        ListPopupWindow popup = ShadowListPopupWindow.getLatestListPopupWindow();
        // Row 1 is Square because Round leads the list.
        popup.performItemClick(1);
        assertEquals("Square", label.getText().toString());
        assertEquals("w1", home.sourceTag);
        // A new pairing with the companion capability fires the change listener. Home then gives
        // the anchor's click listener a new popup, and the wait uses that to detect the refresh.
        WearableHost.pair("w3", "Oval", true, companion);
        Loop.until(() -> ((TargetClickListener) shadowOf(anchor).getOnClickListener()).target != popup);
        anchor.performClick();
        ListAdapter rows = ShadowListPopupWindow.getLatestListPopupWindow().getListView().getAdapter();
        // The chosen w1 now leads the rows, and sourceTag stays on it.
        assertEquals(List.of("Square", "Round", "Oval"), List.of(rows.getItem(0), rows.getItem(1), rows.getItem(2)));
        assertEquals("w1", home.sourceTag);
    }

    // No watch connected: Home opens onboarding and finishes.
    @Test
    public void noWatchOpensOnboarding() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Onboarding starts only after the node check finishes in the background, so the wait for
        // finishing must come before reading the started intent.
        Loop.until(home::isFinishing);
        assertEquals(OnboardActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    // Capability query sets launched, tabs load in server order, tab switches load faces, cancel the running load, reselect scrolls up, app bar collapses, a pull at the top expands it.
    @Test
    @Config(qualifiers = "h240dp")
    public void tabsAndGridFollowTheServerAndTheSelectedTab() {
        // The h240dp qualifier gives a short screen, so the grid can scroll and the app bar can
        // collapse.
        WearableHost.pair("w1", "Round", true, faceCapability, companion);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        View grid = home.findViewById(R.id.all_watch_faces);
        View helpButton = home.findViewById(R.id.home_help_btn);
        Loop.until(() -> !faceNames(grid).isEmpty());
        // launched is true because w1 has the face capability. The end of this test shows it stays
        // false without that capability.
        assertTrue(home.launched);
        assertEquals(List.of("Classic", "Sport", "Minimal"), List.of(tabs.tabs.get(0).text, tabs.tabs.get(1).text, tabs.tabs.get(2).text));
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertTrue(tabs.tabs.get(0).view.isSelected());
        assertEquals(List.of("Ember Analog", "Ivory Dial"), faceNames(grid));
        assertEquals(View.VISIBLE, helpButton.getVisibility());
        // Switching to Sport loads its three faces, and the header collapses, hiding the help
        // button.
        tabs.tabs.get(1).view.performClick();
        Loop.until(() -> faceNames(grid).equals(List.of("Pulse Digital", "Stride Chrono", "Lap Counter")));
        assertEquals(View.GONE, helpButton.getVisibility());
        grid.scrollTo(0, 100);
        assertTrue(grid.getScrollY() > 0);
        // Reselecting the current tab scrolls the grid back to the top rather than reloading it.
        tabs.tabs.get(1).view.performClick();
        assertEquals(0, grid.getScrollY());
        View cell = (View) findText(grid, "Pulse Digital").getParent();
        int[] at = new int[2];
        cell.getLocationInWindow(at);
        View window = home.getWindow().getDecorView();
        // Down and up go through the window rather than performClick, so the grid's real touch
        // handling decides that this is a tap.
        touch(window, MotionEvent.ACTION_DOWN, at[0] + 5, at[1] + 5);
        touch(window, MotionEvent.ACTION_UP, at[0] + 5, at[1] + 5);
        Loop.until(() -> !WearableHost.remoteStarts().isEmpty());
        assertEquals(List.of(new RemoteStart("w1", "market://details?id=com.example.faces.pulsedigital")), WearableHost.remoteStarts());
        touch(window, MotionEvent.ACTION_DOWN, at[0] + 5, at[1] + 5);
        // A 75-pixel downward drag at the top is a pull, not a tap. It expands the app bar and
        // sends nothing more.
        touch(window, MotionEvent.ACTION_MOVE, at[0] + 5, at[1] + 80);
        touch(window, MotionEvent.ACTION_UP, at[0] + 5, at[1] + 80);
        assertEquals(View.VISIBLE, helpButton.getVisibility());
        assertEquals(1, WearableHost.remoteStarts().size());
        tabs.tabs.get(2).view.performClick();
        ApiCall minimal = home.callbackHolder;
        // Port 1 on loopback has no listener, so the next request fails.
        System.setProperty("mwf.api.baseUrl", "http://127.0.0.1:1/mwf/");
        tabs.tabs.get(0).view.performClick();
        // Selecting Classic replaces callbackHolder with a new call, cancelling the Minimal load
        // that was in flight.
        assertNotSame(minimal, home.callbackHolder);
        Dispatcher dispatcher = ((RealCall) minimal.call).getClient().dispatcher();
        // Both calls share the client's dispatcher. Once it has no running calls and the main
        // looper is idle, any late result would already have been applied.
        Loop.until(() -> dispatcher.runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Neither the cancelled Minimal load nor the failed Classic load changes the grid, so
        // Sport's faces remain.
        assertEquals(List.of("Pulse Digital", "Stride Chrono", "Lap Counter"), faceNames(grid));
        System.setProperty("mwf.api.baseUrl", server.baseUrl());
        // w1 is paired again without the face capability. A new Home still loads the three tabs
        // but leaves launched false.
        WearableHost.pair("w1", "Round", true, companion);
        HomeActivity withoutFaces = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Loop.until(() -> ((TabLayout) withoutFaces.findViewById(R.id.tab_layout)).tabs.size() == 3);
        assertFalse(withoutFaces.launched);
    }

    // Send to watch: a face or the own-page button starts the store page on the chosen watch, then help or the toast.
    @Test
    public void sendToWatchStartsTheStorePageThenHelpOrToast() {
        WearableHost.pair("w1", "Round", true, faceCapability, companion);
        WearableHost.pair("w2", "Square", false, faceCapability, companion);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View grid = home.findViewById(R.id.all_watch_faces);
        View helpButton = home.findViewById(R.id.home_help_btn);
        Loop.until(() -> !faceNames(grid).isEmpty());
        ((View) findText(grid, "Ember Analog").getParent()).performClick();
        Loop.until(() -> !WearableHost.remoteStarts().isEmpty());
        assertEquals(List.of(new RemoteStart("w1", "market://details?id=com.example.faces.emberanalog")), WearableHost.remoteStarts());
        // With DONT_SHOW_HELP unset, a send is followed by HelpActivity in its post-send mode.
        Intent help = shadowOf(home).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
        assertTrue(help.getBooleanExtra("isApplyLaunch", false));
        home.prefs.putBoolean("DONT_SHOW_HELP", true);
        // This button sends the app's own store page. With DONT_SHOW_HELP set, a toast takes the
        // place of the help screen.
        helpButton.performClick();
        Loop.until(() -> WearableHost.remoteStarts().size() == 2);
        assertEquals(new RemoteStart("w1", "market://details?id=com.pelmetec.mwf.cmfanalog"), WearableHost.remoteStarts().get(1));
        assertEquals(home.getString(R.string.check_your_download_manager), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
        // With both watches unpaired, the button still opens help at once. Home then finishes, and
        // no third remote start is recorded.
        WearableHost.unpair("w1");
        WearableHost.unpair("w2");
        home.prefs.putBoolean("DONT_SHOW_HELP", false);
        helpButton.performClick();
        assertEquals(HelpActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        Loop.until(home::isFinishing);
        assertEquals(2, WearableHost.remoteStarts().size());
    }

    // Home's controls: gradient root, picker anchor, help, follow us, feedback button, refresh by the watch image.
    @Test
    public void homeControlsDoTheirJobs() {
        // w1 carries only the face capability here.
        WearableHost.pair("w1", "Round", true, faceCapability);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(home.findViewById(R.id.home_root).getBackground() instanceof GradientDrawable);
        Loop.until(() -> "w1".equals(home.sourceTag));
        home.findViewById(R.id.app_picker_anchor).performClick();
        assertTrue(ShadowListPopupWindow.getLatestListPopupWindow().isShowing());
        View feedback = home.findViewById(R.id.home_feedback_btn);
        ViewGroup buttons = (ViewGroup) feedback.getParent();
        // The buttons are found by position in the feedback button's parent: child 0 opens help
        // and child 1 opens the social page.
        buttons.getChildAt(0).performClick();
        assertEquals(HelpActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        buttons.getChildAt(1).performClick();
        Intent social = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, social.getAction());
        assertEquals("https://www.maker.example/social/instagram", social.getDataString());
        assertEquals(View.VISIBLE, feedback.getVisibility());
        feedback.performClick();
        IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(FeedbackActivity.class.getName(), started.intent.getComponent().getClassName());
        // Home checks IS_FEEDBACK_SHOWN when the feedback result returns, so the flag is set
        // before the result is delivered, and the button then hides.
        home.prefs.putBoolean("IS_FEEDBACK_SHOWN", true);
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertEquals(View.GONE, feedback.getVisibility());
        WearableHost.unpair("w1");
        // Unpairing alone does not close Home. Tapping the watch image runs the check again and
        // finishes the activity when no watch is found.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.isFinishing());
        home.findViewById(R.id.watch_image).performClick();
        Loop.until(home::isFinishing);
    }

    // Offline: no_internet shows, progress hides, no tabs are asked; feedback done hides its button.
    @Test
    public void offlineShowsNoInternetAndAsksNothing() {
        WearableHost.pair("w1", "Round", true, faceCapability);
        new AppPreferences(RuntimeEnvironment.getApplication()).putBoolean("IS_FEEDBACK_SHOWN", true);
        // A null active network makes Home treat the device as offline.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Loop.until(() -> "w1".equals(home.sourceTag));
        assertEquals(View.VISIBLE, home.findViewById(R.id.no_internet).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.progress).getVisibility());
        assertTrue(((TabLayout) home.findViewById(R.id.tab_layout)).tabs.isEmpty());
        // The feedback flag was set before launch, so the button starts hidden.
        assertEquals(View.GONE, home.findViewById(R.id.home_feedback_btn).getVisibility());
    }

    /**
     * The down time and event time are both the current uptime. Idling the main looper runs
     * whatever the touch posts, such as click callbacks, before the next step.
     */
    private static void touch(View window, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Collects face_name texts depth first as Strings, so the result compares equal to lists of
     * literals. It returns an empty list while the grid holds no faces.
     */
    private static List<CharSequence> faceNames(View view) {
        List<CharSequence> names = new ArrayList<>();
        if (view.getId() == R.id.face_name) {
            names.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                names.addAll(faceNames(((ViewGroup) view).getChildAt(i)));
            }
        }
        return names;
    }

    /**
     * Returns the first view whose text contains name, ignoring case. With no match, get(0) throws
     * IndexOutOfBoundsException.
     */
    private static View findText(View grid, String name) {
        ArrayList<View> found = new ArrayList<>();
        grid.findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }
}
