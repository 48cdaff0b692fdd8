/*
 * One listener class serves two unrelated taps. target is cast according to actionId, so the
 * constructor must get a matching pair: a HelpActivity with 4, and a ListPopupWindow with any
 * other value.
 */
package screen;

import android.view.View;
import android.widget.ListPopupWindow;

import com.pelmetec.mwf.cmfanalog.activity.HelpActivity;

/**
 * Kind 4 closes the help screen (its back button); any other kind opens the watch picker popup.
 */
public final class TargetClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;
    public TargetClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }
    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 4:
                ((HelpActivity) target).finishActivity(view);
                return;
            default:
                ((ListPopupWindow) target).show();
        }
    }
}
