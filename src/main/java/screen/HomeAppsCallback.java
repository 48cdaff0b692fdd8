/*
 * Fills the home grid with the watch faces returned for a tab. onLoading shows progress and fades
 * the content out. onResult hides progress, drops this app's own entry, then sets a fresh
 * HomeAppsAdapter and span lookup on the list. It shares the owner HomeController's initialized
 * flag, so only results after the first collapse the app bar.
 */
package screen;

import remote.ApiResponse;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ApiCallback;

import com.google.android.material.appbar.AppBarLayout;
import com.pelmetec.mwf.cmfanalog.MwfData;
import com.pelmetec.mwf.cmfanalog.R;
import com.pelmetec.mwf.cmfanalog.activity.HomeActivity;

import widget.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public final class HomeAppsCallback extends ApiCallback {
    public final View contentView;
    public final HomeController owner;
    public final View progressView;
    public HomeAppsCallback(HomeController owner, View progressView, View contentView) {
        super(2);
        this.owner = owner;
        this.progressView = progressView;
        this.contentView = contentView;
    }
    @Override
    public final void onLoading() {
        this.progressView.setVisibility(View.VISIBLE);
        ViewUtils.fadeOut(this.contentView);
    }
    @Override
    public final void onResult(ApiResponse result) {
        this.progressView.setVisibility(View.GONE);
        HomeController controller = this.owner;
        HomeActivity activity = controller.activity;
        List<MwfData> apps = (List<MwfData>) result.body;
        // This app itself is not listed.
        for (MwfData app : apps) {
            if ("com.pelmetec.mwf.cmfanalog".equals(app.getPackageName())) {
                apps.remove(app);
                break;
            }
        }
        RecyclerView appsList = activity.findViewById(R.id.all_watch_faces);
        Context context = activity.context;
        HomeAppsAdapter adapter = new HomeAppsAdapter();
        adapter.items = new ArrayList<>();
        adapter.context = context;
        // launched comes from the activity, where HomeLoadCallback action 1 stores whether any
        // connected node was found.
        adapter.launched = activity.launched;
        adapter.items = new ArrayList<>(apps);
        GridLayoutManager layoutManager = new GridLayoutManager();
        layoutManager.spanSizeLookup = new GridSpanLookup(adapter);
        // This HomeLoadCallback serves only to carry the activity: ActivityClickListener reads
        // listener.activity to open a tapped entry's store page.
        adapter.clickListener = new HomeLoadCallback(activity, 0);
        appsList.setLayoutManager(layoutManager);
        appsList.setAdapter(adapter);
        ViewUtils.fadeIn(appsList, 300L);
        ViewUtils.fadeOut(this.contentView);
        // The first result leaves the app bar as it is; later results, from choosing another tab,
        // collapse it with animation.
        if (controller.initialized) {
            ((AppBarLayout) activity.findViewById(R.id.app_bar)).setExpanded(false, true, true);
        }
        controller.initialized = true;
    }
}
