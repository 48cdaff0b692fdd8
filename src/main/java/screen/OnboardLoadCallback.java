/*
 * Listens for the node query that onboarding starts and acts only when that query succeeds.
 */
package screen;

import com.pelmetec.mwf.cmfanalog.activity.OnboardActivity;

import java.util.List;

import tasks.TaskResult;
import wearapi.CompletionListener;

/**
 * Switches onboarding to its ready state once the node query finds at least one watch.
 */
public final class OnboardLoadCallback implements CompletionListener {
    public final OnboardActivity activity;
    public final int actionId;
    public OnboardLoadCallback(OnboardActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }
    @Override
    public void onComplete(TaskResult res) {
        // The result is treated as a list of nodes. A failed query or an empty list leaves the
        // screen as it is, and the next refresh asks again.
        if (res.isSuccessful() && !((List) res.getResult()).isEmpty()) {
            OnboardActivity.showSlide(activity);
        }
    }
}
