/*
 * Routes a click to one of two actions chosen by actionId, with target and data typed to match.
 * Action 0 treats target as a HelpActivity and data as a View; any other value treats target as a
 * HomeAppsAdapter and data as an MwfData entry whose store page is opened.
 */
package screen;

import android.view.View;

import com.pelmetec.mwf.cmfanalog.MwfData;
import com.pelmetec.mwf.cmfanalog.activity.HelpActivity;
import com.pelmetec.mwf.cmfanalog.activity.HomeActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final Object data;
    public final int actionId;
    public final Object target;
    public ActivityClickListener(Object target, int actionId, Object data) {
        this.actionId = actionId;
        this.target = target;
        this.data = data;
    }
    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                HelpActivity activity = (HelpActivity) target;
                // Saved before the screen finishes, so the help screen is not offered again.
                activity.prefs.putBoolean("DONT_SHOW_HELP", true);
                activity.finishActivity((View) data);
                return;
            default:
                HomeAppsAdapter adapter = (HomeAppsAdapter) target;
                HomeLoadCallback listener = adapter.clickListener;
                // Nothing opens while the adapter has no click listener, since the listener is
                // only used to reach the activity.
                if (listener != null) {
                    HomeActivity.openStore(listener.activity, ((MwfData) data).getPackageName());
                }
        }
    }
}
