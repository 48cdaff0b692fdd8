/*
 * Reacts to tab changes on the home screen. Selecting a tab reads its tag as the capability value,
 * cancels any list request still running and starts a new one. A HomeAppsCallback then fills the
 * grid from that request. Reselecting the same tab smoothly scrolls the list back to its first
 * item.
 */
package screen;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import recycler.ItemLayoutManager;

import com.pelmetec.mwf.cmfanalog.R;
import com.pelmetec.mwf.cmfanalog.activity.HomeActivity;

import remote.ApiCall;
import tabs.TabEntry;
import tabs.TabSelectionListener;
import widget.ViewUtils;

public final class HomeController implements TabSelectionListener {
    
    public final HomeActivity activity;
    /**
     * False until the first list result arrives; HomeAppsCallback reads it to decide whether to
     * collapse the app bar, then sets it.
     */
    public boolean initialized;
    
    public HomeController(HomeActivity activity) {
        this.activity = activity;
    }
    
    public final void scrollToTop() {
        RecyclerView appsList = activity.findViewById(R.id.all_watch_faces);
        // Nothing happens when the list is not in the layout or its layout is suppressed.
        if (appsList == null || appsList.layoutSuppressed) {
            return;
        }
        ItemLayoutManager layoutManager = appsList.layoutManager;
        if (layoutManager == null) {
            Log.e("RecyclerView", "Cannot smooth scroll without a LayoutManager set. Call setLayoutManager with a non-null argument.");
        } else {
            layoutManager.smoothScrollToPosition(appsList, 0);
        }
    }
    
    @Override
    public final void onTabSelected(TabEntry tab) {
        
        Integer capability = (Integer) tab.tag;
        
        // A tab with no tag leaves the current list and request untouched.
        if (capability == null) {
            
            return;
        }
        
        View contentView = activity.findViewById(R.id.main_content);
        View progressView = activity.findViewById(R.id.progress);
        ViewUtils.fadeIn(contentView);
        
        // Only one request for the list runs at a time.
        ApiCall holder = activity.callbackHolder;
        // Cancelling first keeps a slower earlier response from replacing the list for the newly
        // chosen tab.
        if (holder != null) {
            holder.cancel();
        }
        activity.callbackHolder = activity.api.getFaces(capability);
        activity.callbackHolder.enqueue(new HomeAppsCallback(this, progressView, contentView));
    }
    
    @Override
    public final void onTabReselected(TabEntry tab) {
        scrollToTop();
    }
}
