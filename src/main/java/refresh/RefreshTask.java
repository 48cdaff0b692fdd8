/*
 * Polls the watch status every six seconds for either the home screen or the onboarding screen,
 * and the constructor used decides which. Each run starts a query, then reposts this same object
 * on that activity's handler. The loop therefore keeps going until something removes this runnable
 * from the handler, for example through removeCallbacks.
 */
package refresh;

import base.CompatActivity;

import com.pelmetec.mwf.cmfanalog.activity.HomeActivity;
import com.pelmetec.mwf.cmfanalog.activity.OnboardActivity;

import screen.HomeLoadCallback;

/**
 * Re-queries the watch status as the activity's resume does, then runs again 6 s later on the
 * activity's handler. Action 0 is home, 1 onboarding.
 */
public final class RefreshTask implements Runnable {
    public final int actionId;
    public final CompatActivity activity;
    public RefreshTask(HomeActivity activity) {
        this.actionId = 0;
        this.activity = activity;
    }
    public RefreshTask(OnboardActivity activity) {
        this.actionId = 1;
        this.activity = activity;
    }
    @Override
    public final void run() {
        // actionId is fixed by the constructor, 0 for HomeActivity and 1 for OnboardActivity, so
        // each cast below always matches the stored activity.
        switch (actionId) {
            case 0:
                HomeActivity home = (HomeActivity) activity;
                home.watchChannel.query().addCallback(new HomeLoadCallback(home, 2));
                // Reposting this instance rather than a new one is what lets removeCallbacks with
                // this object stop the loop.
                home.handler.postDelayed(this, 6000L);
                return;
            default:
                OnboardActivity onboard = (OnboardActivity) activity;
                onboard.loadStatus();
                onboard.handler.postDelayed(this, 6000L);
        }
    }
}
