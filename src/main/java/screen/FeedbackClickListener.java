/*
 * Drives the feedback and rating screen through numbered actions. Actions 0 and 1 record whether
 * feedback was wanted and bring up the form. Actions 2 and 3 record the rating choice and close
 * the screen. Action 4 sends feedback by email, and 5 or any other value just closes the screen.
 * Action 1 wires the form's send and skip buttons to new listeners with actions 4 and 5, so the
 * email path is reached only after that form is shown. Every choice is stored in the activity's
 * prefs.
 */
package screen;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.pelmetec.mwf.cmfanalog.R;
import com.pelmetec.mwf.cmfanalog.activity.FeedbackActivity;

import widget.ViewUtils;

public final class FeedbackClickListener implements View.OnClickListener {
    public final FeedbackActivity activity;
    public final int actionId;
    public FeedbackClickListener(FeedbackActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                // IS_FEEDBACK_SHOWN is set for both answers; FEEDBACK_STATUS keeps which answer
                // was given.
                activity.prefs.putBoolean("IS_FEEDBACK_SHOWN", true);
                activity.prefs.putBoolean("FEEDBACK_STATUS", true);
                activity.showFeedbackForm();
                return;
            case 1:
                activity.prefs.putBoolean("IS_FEEDBACK_SHOWN", true);
                activity.prefs.putBoolean("FEEDBACK_STATUS", false);
                // The icon and buttons are hidden so that only the faded-in form stays in view.
                activity.findViewById(R.id.app_icon).setVisibility(View.GONE);
                activity.findViewById(R.id.feedback_buttons).setVisibility(View.GONE);
                ViewUtils.fadeIn(activity.findViewById(R.id.feedback_form));
                activity.findViewById(R.id.send_feedback).setOnClickListener(new FeedbackClickListener(activity, 4));
                activity.findViewById(R.id.skip_feedback).setOnClickListener(new FeedbackClickListener(activity, 5));
                return;
            case 2:
                activity.prefs.putBoolean("RATING_STATUS", true);
                Context activityContext = activity.context;
                // Opens the store page for this app's own package, then the screen closes.
                ViewUtils.openStorePage(activityContext, activityContext.getPackageName());
                activity.finish();
                return;
            case 3:
                activity.prefs.putBoolean("RATING_STATUS", false);
                activity.finish();
                return;
            case 4:
                Context appContext = this.activity.context;
                try {
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    // A SENDTO intent with a bare mailto: URI leaves the choice to mail apps; the
                    // address, subject and empty body go in as extras.
                    intent.setData(Uri.parse("mailto:"));
                    String subject = appContext.getString(R.string.app_name).concat(" ").concat("1.0.5.0");
                    // Builds not installed from the Play Store get a marker in the subject.
                    try {
                        String pkgName = appContext.getPackageManager().getInstallerPackageName(appContext.getPackageName());
                        // A null or empty installer name also gets the marker, because it cannot
                        // equal the Play Store package; the catch below adds it when the lookup
                        // throws.
                        if (!(pkgName == null ? false : !pkgName.isEmpty()) || !"com.android.vending".equals(pkgName)) {
                            subject = subject.concat("*");
                        }
                    } catch (Throwable t) {
                        subject = subject.concat("*");
                    }
                    intent.putExtra("android.intent.extra.SUBJECT", subject);
                    intent.putExtra("android.intent.extra.TEXT", "");
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    appContext.startActivity(intent);
                    // A started mail request does not close the screen, and neither does the
                    // no-mail-app path below; only the skip action finishes it.
                    break;
                } catch (ActivityNotFoundException ae) {
                    // With no app able to handle the intent, the toast names the support address
                    // instead.
                    Toast.makeText(appContext, appContext.getString(R.string.no_mail_app) + " support@mail.example", Toast.LENGTH_LONG).show();
                    return;
                }
            default:
                this.activity.finish();
                return;
        }
    }
}
