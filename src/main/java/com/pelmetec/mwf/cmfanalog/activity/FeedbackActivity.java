/*
 * Runs a feedback prompt whose first screen is chosen from three stored boolean flags. onCreate
 * does one of three things: it fades in the first panel with yes and no buttons, reopens the
 * second panel with cancel and continue buttons, or closes at once. The panel views are toggled so
 * that layout_b stays hidden and only one of layout_a and layout_c shows. Each button gets a
 * FeedbackClickListener holding this activity and a distinct code from 0 to 3. Every finish call
 * on this class plays the overridden slide-out animation.
 */
package com.pelmetec.mwf.cmfanalog.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.pelmetec.mwf.cmfanalog.R.anim;
import com.pelmetec.mwf.cmfanalog.R.id;
import com.pelmetec.mwf.cmfanalog.R.layout;

import base.BaseActivity;

import prefs.AppPreferences;

import screen.FeedbackClickListener;

import widget.ViewUtils;

public class FeedbackActivity extends BaseActivity {
    public AppPreferences prefs;
    public Context context;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout.activity_feedback);
        context = getApplicationContext();
        prefs = new AppPreferences(context);

        // When IS_FEEDBACK_SHOWN is false, layout_a and layout_b are hidden and layout_c fades in.
        // The yes and no buttons then get codes 0 and 1.
        if (!prefs.getBoolean("IS_FEEDBACK_SHOWN")) {
            View layout_c = findViewById(id.layout_c);
            View layout_a = findViewById(id.layout_a);
            View layout_b = findViewById(id.layout_b);
            layout_a.setVisibility(View.GONE);
            layout_b.setVisibility(View.GONE);
            ViewUtils.fadeIn(layout_c);
            findViewById(id.yes).setOnClickListener(new FeedbackClickListener(this, 0));
            findViewById(id.no).setOnClickListener(new FeedbackClickListener(this, 1));
        } else {
            // Otherwise the form comes back only while FEEDBACK_STATUS is true and RATING_STATUS is
            // false. Any other combination finishes immediately.
            if (prefs.getBoolean("FEEDBACK_STATUS") && (!prefs.getBoolean("RATING_STATUS"))) {
                showFeedbackForm();
            } else {
                finish();
            }
        }
    }

    /**
     * Hides layout_c and layout_b, fades in layout_a, and gives cancel and continue codes 2 and 3.
     * It looks the views up itself, so it works whenever the layout has been set.
     */
    public final void showFeedbackForm() {
        View layout_c = findViewById(id.layout_c);
        View layout_a = findViewById(id.layout_a);
        View layout_b = findViewById(id.layout_b);
        layout_c.setVisibility(View.GONE);
        layout_b.setVisibility(View.GONE);
        ViewUtils.fadeIn(layout_a);
        findViewById(id.cancel).setOnClickListener(new FeedbackClickListener(this, 2));
        findViewById(id.continu).setOnClickListener(new FeedbackClickListener(this, 3));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Adds the status bar height to the top padding and the navigation bar height to the
        // bottom, on top of the layout's own padding. It reads context, which onCreate has set
        // before the window attaches.
        ViewGroup container = findViewById(id.container);
        if (container != null) {
            container.setPadding(container.getPaddingStart(),
                    container.getPaddingTop() + ViewUtils.statusBarHeight(context),
                    container.getPaddingEnd(),
                    container.getPaddingBottom() + ViewUtils.navigationBarHeight(context));
        }
    }

    @Override
    public final void finish() {
        super.finish();
        overridePendingTransition(0, anim.flip_out_to_bottom);
    }

    /**
     * Its single View parameter fits the signature a layout onClick handler needs.
     */
    public void finishActivity(View view) {
        finish();
    }
}
