/*
 * Handles home screen buttons by actionId: 0 reruns the activity's refresh task, 1 opens this
 * app's store page, and any other value opens the feedback screen.
 */
package screen;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pelmetec.mwf.cmfanalog.activity.FeedbackActivity;
import com.pelmetec.mwf.cmfanalog.activity.HomeActivity;

public final class HomeClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final int actionId;
    public HomeClickListener(HomeActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                // Removing pending runs first means repeated taps leave at most one run of the
                // refresh task queued from here.
                activity.handler.removeCallbacks(activity.refreshTask);
                activity.handler.post(activity.refreshTask);
                return;
            case 1:
                HomeActivity.openStore(this.activity, "com.pelmetec.mwf.cmfanalog");
                return;
            default:
                Context context = activity.context;
                Intent intent = new Intent(context, FeedbackActivity.class);
                ActivityOptions transitionAnimationOptions = ActivityOptions.makeSceneTransitionAnimation(activity);
                // Started for a result under request code 1 with a scene transition, so the
                // outcome returns to the home activity.
                activity.startActivityForResult(intent, 1, transitionAnimationOptions.toBundle());
        }
    }
}
