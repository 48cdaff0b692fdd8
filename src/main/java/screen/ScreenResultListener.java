/*
 * Reacts to a node group change by actionId, without reading the changed group itself. Action 0,
 * on the home screen, queries the watch channel again and hands the result to HomeLoadCallback
 * action 2, which rebuilds the watch picker or moves to onboarding. Any other action makes the
 * onboarding screen reload its status.
 */
package screen;

import base.CompatActivity;

import com.pelmetec.mwf.cmfanalog.activity.HomeActivity;
import com.pelmetec.mwf.cmfanalog.activity.OnboardActivity;

import wearcap.NodeGroup;
import wearcap.NodeGroupListener;

public final class ScreenResultListener implements NodeGroupListener {
    public final int actionId;
    public final CompatActivity target;
    public ScreenResultListener(CompatActivity target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }
    @Override
    public final void onChanged(NodeGroup res) {
        switch (actionId) {
            case 0:
                HomeActivity activity = (HomeActivity) target;
                activity.watchChannel.query().addCallback(new HomeLoadCallback(activity, 2));
                return;
            default:
                OnboardActivity activity2 = (OnboardActivity) target;
                activity2.loadStatus();
        }
    }
}
