/*
 * Completion handler for watch-side tasks, with the behavior picked by actionId. Action 1 receives
 * a node group and stores in launched whether any node was found, then requests the tab list for
 * TabsLoadCallback. Other actions receive the connected watches. A non-empty list fills the watch
 * picker label and popup. A failed task or an empty list opens the onboarding screen and closes
 * home. ScreenResultListener uses action 2, and HomeAppsCallback keeps an action 0 instance only
 * to carry the activity.
 */
package screen;

import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.pelmetec.mwf.cmfanalog.R;
import com.pelmetec.mwf.cmfanalog.activity.HomeActivity;
import com.pelmetec.mwf.cmfanalog.activity.OnboardActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.wearable.parcel.ParcelStatusInfo;
import tasks.TaskResult;
import wearapi.CompletionListener;
import wearcap.NodeGroup;

public final class HomeLoadCallback implements CompletionListener {
    public final HomeActivity activity;
    public final int actionId;
    public HomeLoadCallback(HomeActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }
    @Override
    public void onComplete(TaskResult res) {
        switch (actionId) {
            case 1:
                // False both when the task failed and when it succeeded with no nodes.
                activity.launched = res.isSuccessful() && !((NodeGroup) res.getResult()).getNodes().isEmpty();
                activity.api.getTabs().enqueue(new TabsLoadCallback(this));
                return;
            default:
                if (res.isSuccessful() && !((List) res.getResult()).isEmpty()) {
                    Collection connectedWatches = (Collection) res.getResult();
                    String sourceTag = activity.sourceTag;
                    ArrayList orderedWatches = new ArrayList();
                    boolean hasSourceTag = false;
                    // The previously selected entry goes first; preferred entries go first until it is found.
                    Iterator it = connectedWatches.iterator();
                    while (it.hasNext()) {
                        ParcelStatusInfo watch = (ParcelStatusInfo) it.next();
                        if (watch.id.equals(sourceTag)) {
                            orderedWatches.add(0, watch);
                            hasSourceTag = true;
                        } else {
                            if (watch.preferred && !hasSourceTag) {
                                orderedWatches.add(0, watch);
                            } else {
                                orderedWatches.add(watch);
                            }
                        }
                    }
                    ArrayList pickerItems = new ArrayList();
                    Iterator it2 = orderedWatches.iterator();
                    while (it2.hasNext()) {
                        // pickerItems keeps the names in orderedWatches order, which
                        // AppPickerItemListener relies on to map a row position back to a watch.
                        pickerItems.add(((ParcelStatusInfo) it2.next()).name);
                    }
                    TextView appPickerLabel = activity.findViewById(R.id.app_picker_label);
                    View appPickerAnchor = activity.findViewById(R.id.app_picker_anchor);
                    // The first ordered entry becomes both the label and the new sourceTag; with
                    // no match, the last preferred watch seen leads, or the first watch if none is
                    // preferred.
                    appPickerLabel.setText((CharSequence) pickerItems.get(0));
                    activity.sourceTag = ((ParcelStatusInfo) orderedWatches.get(0)).id;
                    ArrayAdapter adapter = new ArrayAdapter(activity.context, R.layout.picker_item, pickerItems);
                    ListPopupWindow appPickerPopup = new ListPopupWindow(activity.context);
                    appPickerPopup.setAdapter(adapter);
                    appPickerPopup.setAnchorView(appPickerAnchor);
                    appPickerPopup.setOnItemClickListener(new AppPickerItemListener(activity, orderedWatches, appPickerLabel, appPickerPopup));
                    appPickerAnchor.setOnClickListener(new TargetClickListener(5, appPickerPopup));
                    return;
                }
                Intent onboardIntent = new Intent(activity.context, OnboardActivity.class);
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity);
                activity.startActivity(onboardIntent, options.toBundle());
                activity.finish();
        }
    }
}
