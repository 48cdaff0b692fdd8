/*
 * Runs a watch status screen. It draws a three-color gradient under an edge-to-edge window and
 * keeps a companion message listener registered from onCreate to onDestroy. On every resume it
 * sends a node request on the watch channel, whose result goes to OnboardLoadCallback. A delayed
 * refreshTask is posted on resume and cancelled on pause. The static showSlide switches the screen
 * to its ready state and shows an action button.
 */
package com.pelmetec.mwf.cmfanalog.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.pelmetec.mwf.cmfanalog.R.anim;
import com.pelmetec.mwf.cmfanalog.R.color;
import com.pelmetec.mwf.cmfanalog.R.drawable;
import com.pelmetec.mwf.cmfanalog.R.id;
import com.pelmetec.mwf.cmfanalog.R.layout;
import com.pelmetec.mwf.cmfanalog.R.string;

import app.wearable.parcel.NodeRequest;
import app.wearable.parcel.WearClient;

import base.BaseActivity;

import common.ClientSettings;

import dispatch.RequestQueue;

import refresh.RefreshTask;

import screen.OnboardClickListener;
import screen.OnboardLoadCallback;
import screen.ScreenResultListener;

import tasks.TaskUtil;

import widget.ResultMapper;
import widget.ViewUtils;

import java.util.Random;

public class OnboardActivity extends BaseActivity {

    public WearClient watchChannel;
    public WearClient phoneChannel;
    public Context context;

    /**
     * The handler binds to the creating thread's looper and only ever runs refreshTask.
     */
    public final Handler handler = new Handler();
    public final Random random = new Random();
    /**
     * The same listener type as in HomeActivity, but with code 1 instead of 0.
     */
    public final ScreenResultListener statusListener = new ScreenResultListener(this, 1);
    public final RefreshTask refreshTask = new RefreshTask(this);

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setFormat(PixelFormat.RGBA_8888);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The layout-fullscreen flag lets content extend under the status bar, which is made
        // transparent next.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
        setContentView(layout.activity_onboard);
        // Three resource colors are spread evenly from top left to bottom right, and the drawable
        // is dithered.
        int[] colors_progress = {
                getColor(color.progress_yellow),
                getColor(color.progress_ants),
                getColor(color.progress_violet)
        };
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, colors_progress);
        gradientDrawable.setDither(true);
        View container = findViewById(id.container);
        container.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        container.setBackground(gradientDrawable);
        context = getApplicationContext();
        watchChannel = new WearClient(context, ClientSettings.DEFAULT, 1);
        phoneChannel = new WearClient(context, ClientSettings.DEFAULT, 0);
        // Start listening for status updates
        phoneChannel.addListener(statusListener, getString(string.phone_to_watch_companion));
        // The watch image uses OnboardClickListener code 0; the ready button set in showSlide uses
        // code 1.
        findViewById(id.watch_image).setOnClickListener(new OnboardClickListener(this, 0));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // loadStatus runs on every resume, not only the first, so coming back to the screen sends
        // a fresh node request. refreshTask is then posted once after six seconds and removed in
        // onPause.
        loadStatus();
        handler.postDelayed(refreshTask, 6000L);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removal happens here to match registration in onCreate, so the listener stays attached
        // while the activity is paused or stopped.
        phoneChannel.removeListener(statusListener, getString(string.phone_to_watch_companion));
    }

    @Override
    public final void onPause() {
        super.onPause();
        handler.removeCallbacks(refreshTask);
    }

    /**
     * Switches the status area to its ready state: ready text in the prime color, a visible
     * subtext, and a home-icon action button with code 1. The content view then fades in over 300
     * ms.
     */
    public static void showSlide(OnboardActivity onboardActivity) {

        TextView statusTextView = onboardActivity.findViewById(id.status_message_textview);
        TextView statusSubtextView = onboardActivity.findViewById(id.status_subtext_textview);
        View overlay = onboardActivity.findViewById(id.overlay);
        MaterialButton button = onboardActivity.findViewById(id.action_button);

        // Set the new text
        statusTextView.setTextColor(onboardActivity.getColor(color.prime));
        statusTextView.setText(string.ready);
        statusSubtextView.setText(string.ready_subtext);
        statusSubtextView.setVisibility(View.VISIBLE);

        // Clearing the overlay's click listener means taps on it no longer trigger the earlier
        // handler.
        overlay.setOnClickListener(null);

        // Show and set the button
        button.setVisibility(View.VISIBLE);
        button.setIconResource(drawable.ic_home);
        button.setOnClickListener(new OnboardClickListener(onboardActivity, 1));

        // Animate it
        View content = onboardActivity.findViewById(id.content);
        // The animation is attached before ViewUtils.fadeIn runs on the same view.
        content.setAnimation(AnimationUtils.loadAnimation(onboardActivity.context, anim.fade_in_add_hidden));
        ViewUtils.fadeIn(content, 300L);
    }

    /**
     * The node request is queued on the watch channel's queue before its task is built.
     * ResultMapper then maps the task, and OnboardLoadCallback with code 0 receives the result.
     */
    public final void loadStatus() {
        RequestQueue queue = watchChannel.requestQueue;
        NodeRequest request = new NodeRequest(queue, 0);
        queue.enqueue(request);
        TaskUtil.toTask(request, new ResultMapper()).addCallback(new OnboardLoadCallback(this, 0));
    }
}
