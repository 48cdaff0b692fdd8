/*
 * Builds the home screen tabs from a map of integer keys to titles. onLoading hides the main
 * content and fades in progress. onResult registers HomeController as the tab listener, clears the
 * tabs and adds one per entry, tagged with its key. It then selects the first tab and shows the
 * tab bar only when there are at least two. A null body leaves tabs and progress as they were.
 */
package screen;

import remote.ApiResponse;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import callbacks.ApiCallback;

import com.google.android.material.tabs.TabLayout;
import com.pelmetec.mwf.cmfanalog.R;
import com.pelmetec.mwf.cmfanalog.activity.HomeActivity;

import widget.ViewUtils;

import java.util.ArrayList;
import java.util.Map;

import tabs.TabEntry;
import tabs.TabEntryView;

public final class TabsLoadCallback extends ApiCallback {
    public final HomeLoadCallback loader;
    public TabsLoadCallback(HomeLoadCallback loader) {
        super(2);
        this.loader = loader;
    }
    @Override
    public final void onLoading() {
        loader.activity.findViewById(R.id.main_content).setVisibility(View.GONE);
        ViewUtils.fadeIn(loader.activity.findViewById(R.id.progress));
    }
    @Override
    public final void onResult(ApiResponse result) {
        HomeActivity activity = this.loader.activity;
		Map<Integer, CharSequence> result2 = (Map<Integer, CharSequence>) result.body;
        if (result2 != null) {
			TabLayout tabLayout = activity.findViewById(R.id.tab_layout);
			ArrayList removable = tabLayout.selectedListeners;
            HomeController listener = activity.tabListener;
            // Removing and then adding only when absent means this method never adds a second
            // registration of HomeController, however often tabs load.
            removable.remove(listener);
            ArrayList arrayList = tabLayout.selectedListeners;
            if (!arrayList.contains(listener)) {
                arrayList.add(listener);
            }
            tabLayout.removeAllTabs();
			int j = 0;
			// One tab per entry, appended at the end of the tab list.
			for (Map.Entry entry : result2.entrySet()) {
				TabEntry newTab = tabLayout.newTab();
				CharSequence tabName = (CharSequence) entry.getValue();
				if (TextUtils.isEmpty(newTab.contentDescription) && !TextUtils.isEmpty(tabName)) {
					newTab.view.setContentDescription(tabName);
				}
				newTab.text = tabName;
				TabEntryView tabView = newTab.view;
				if (tabView != null) {
					tabView.update();
				}
				// The key is what HomeController reads as the capability when this tab is
				// selected.
				newTab.tag = entry.getKey();
				// Long presses on tabs are consumed, so they trigger nothing.
				newTab.view.setOnLongClickListener(new ConsumeLongClickListener());
				ArrayList arrayList2 = tabLayout.tabs;
				boolean isEmpty = arrayList2.isEmpty();
				int size = arrayList2.size();
				if (newTab.parent != tabLayout) {
					throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
				}
				newTab.position = size;
				arrayList2.add(size, newTab);
				int size2 = arrayList2.size();
				int i = -1;
				// The tab goes at the current end, so size2 is size + 1 and this loop does not
				// run, leaving i at -1. E.g. with two tabs, size is 2, size2 is 3 and the loop
				// would start at 3.
				for (int j2 = size + 1; j2 < size2; j2++) {
					if (((TabEntry) arrayList2.get(j2)).position == tabLayout.indicatorPosition) {
						i = j2;
					}
					((TabEntry) arrayList2.get(j2)).position = j2;
				}
				tabLayout.indicatorPosition = i;
				TabEntryView tabView2 = newTab.view;
				tabView2.setSelected(false);
				tabView2.setActivated(false);
				int i2 = newTab.position;
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.MATCH_PARENT);
				// In mode 1 with gravity 0 each tab gets zero width and weight 1, so tabs share
				// the width evenly; otherwise each wraps its content.
				if (tabLayout.mode == 1 && tabLayout.tabGravity == 0) {
					layoutParams.width = 0;
					layoutParams.weight = 1.0f;
				} else {
					layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
					layoutParams.weight = 0.0f;
				}
				tabLayout.slidingTabIndicator.addView(tabView2, i2, layoutParams);
				// Both checks hold only for the first entry: isEmpty because the tabs were cleared
				// above, and j because it counts entries added so far.
				if (isEmpty) {
					TabLayout tabLayout2 = newTab.parent;
					if (tabLayout2 == null) {
						throw new IllegalArgumentException("Tab not attached to a TabLayout");
					}
					tabLayout2.selectTab(newTab);
				}
				if (j == 0) {
					TabLayout tabLayout3 = newTab.parent;
					if (tabLayout3 == null) {
						throw new IllegalArgumentException("Tab not attached to a TabLayout");
					}
					tabLayout3.selectTab(newTab);
				}
				j++;
			}
			// With a single entry the bar keeps whatever visibility it had; from two entries on,
			// it is made visible.
			if (j > 1) {
				tabLayout.setVisibility(View.VISIBLE);
			}
        }
    }
}
