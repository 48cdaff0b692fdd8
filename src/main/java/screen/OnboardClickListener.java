/*
 * Handles onboarding's two taps using the activity's handler and its shared refresh task.
 */
package screen;

import android.content.Intent;
import android.view.View;

import com.pelmetec.mwf.cmfanalog.activity.HomeActivity;
import com.pelmetec.mwf.cmfanalog.activity.OnboardActivity;

/**
 * Action 0 (the image) refreshes the watch status now; any other value (the ready button) opens
 * home and closes onboarding.
 */
public final class OnboardClickListener implements View.OnClickListener {
    public final OnboardActivity activity;
    public final int actionId;
    public OnboardClickListener(OnboardActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                // Removing first keeps at most one pending refresh queued.
                activity.handler.removeCallbacks(activity.refreshTask);
                // The refresh runs on the next pass of the loop and then reposts itself, so the
                // six-second cycle restarts from this tap.
                activity.handler.post(activity.refreshTask);
                return;
            default:
                activity.startActivity(new Intent(activity, HomeActivity.class));
                // finish takes onboarding off the back stack, so pressing back on home does not
                // return to it.
                activity.finish();
        }
    }
}
