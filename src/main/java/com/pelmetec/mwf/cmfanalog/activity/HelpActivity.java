/*
 * Shows a help page whose HTML text and buttons depend on the boolean isApplyLaunch extra.
 * onCreate makes the window draw edge to edge, inflates the layout and reads the extra. onStart
 * builds the text from fixed fragments and wires the back button, plus a continue button in
 * apply-launch mode. onAttachedToWindow pads the container by the system bar heights so that
 * content clears the bars it is drawn beneath.
 */
package com.pelmetec.mwf.cmfanalog.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelmetec.mwf.cmfanalog.R.anim;
import com.pelmetec.mwf.cmfanalog.R.id;
import com.pelmetec.mwf.cmfanalog.R.layout;

import base.BaseActivity;

import prefs.AppPreferences;

import screen.ActivityClickListener;
import screen.TargetClickListener;

import widget.ViewUtils;

public class HelpActivity extends BaseActivity {
    public Context context;
    public boolean isApplyLaunch;
    public AppPreferences prefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the window to draw its own bar backgrounds, with a transparent status bar and a
        // layout that extends beneath it. Each step is skipped if there is no window or decor
        // view.
        Window window = getWindow();
        if (window != null) {
            window.setFormat(PixelFormat.RGBA_8888);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            if (window.getDecorView() != null) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        setContentView(layout.activity_help);
        context = getApplicationContext();
        prefs = new AppPreferences(context);
        // A missing extra defaults to false, which gives the general install text rather than the
        // post-launch text.
        isApplyLaunch = getIntent().getBooleanExtra("isApplyLaunch", false);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The text is rebuilt on every start, so it always follows the current isApplyLaunch. When
        // true, the page opens with Continue on Watch and omits the edit and phone app sections.
        // When false, it opens with Install on Watch and includes both. The Wear OS note and the
        // set steps appear in both cases.
        String helpHtml = "";
        if (isApplyLaunch) {
            helpHtml += "<big><font color='#99C8E2'>Continue on Watch</font></big><br/><br/>App's play store page is opened on your watch. You can directly install on watch from there.";
        } else {
            helpHtml += "<big><font color='#99C8E2'>Install on Watch</font></big><br/><br/> Tap <i>Install on Watch</i> button to open app's play store page on your watch. You can directly install on watch from there.";
        }
        helpHtml += "<br/><br/><u>Watches running Wear OS 4+ are supported</u><br/><br/>";
        helpHtml += "<br/><big><font color='#99C8E2'>To set Watch Face</font></big><br/><br/>1. Long press on your current watch face.<br/><br/>2. Scroll to the end, and tap on <i>Add New +</i> button.<br/><br/>3. Select our watch face from the selector list.<br/><br/>";
        if (!isApplyLaunch) {
            helpHtml += "<br/><big><font color='#99C8E2'>To edit Watch Face</font></big><br/><br/>1. Set our watch face as guided above.<br/><br/>2. Long press on our watch face, and tap on <i>Edit</i> button to customise style and complications.<br/><br/>";
            helpHtml += "<br/><big><font color='#99C8E2'>Phone App</font></big><br/><br/>Phone companion app is <i>not</i> required for the watch face to work and can be happily uninstalled.<br/><br/>";
        }
        TextView txtHelp = findViewById(id.txt_help);
        // Legacy mode parses the font, big, i and u tags used above. LinkMovementMethod makes any
        // links in the text respond to taps.
        txtHelp.setText(Html.fromHtml(helpHtml, Html.FROM_HTML_MODE_LEGACY));
        txtHelp.setMovementMethod(LinkMovementMethod.getInstance());
        // The back button gets TargetClickListener code 4 together with this activity.
        findViewById(id.back_btn).setOnClickListener(new TargetClickListener(4, this));
        // The continue button is made visible only in apply-launch mode. Its listener also
        // receives the button itself.
        if (isApplyLaunch) {
            View btnContinue = findViewById(id.continue_btn);
            btnContinue.setVisibility(View.VISIBLE);
            btnContinue.setOnClickListener(new ActivityClickListener(this, 0, btnContinue));
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewGroup container = findViewById(id.container);
        if (container != null) {
            container.setPadding(container.getPaddingStart(),
                    container.getPaddingTop() + ViewUtils.statusBarHeight(context),
                    container.getPaddingEnd(),
                    container.getPaddingBottom() + ViewUtils.navigationBarHeight(context));
        }
    }

    /**
     * This class does not override finish, so the flip_out_to_bottom exit animation is set here,
     * right after the call.
     */
    public void finishActivity(View view) {
        finish();
        overridePendingTransition(0, anim.flip_out_to_bottom);
    }
}
