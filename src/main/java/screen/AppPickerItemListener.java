/*
 * Handles a pick in the watch list popup. The tapped row's position indexes items, so items must
 * be in the same order as the popup's rows; HomeLoadCallback builds both from one ordered list.
 * The picked id replaces the activity's sourceTag, which HomeLoadCallback later uses to put this
 * watch first.
 */
package screen;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.pelmetec.mwf.cmfanalog.activity.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import app.wearable.parcel.ParcelStatusInfo;

/**
 * Shows the picked watch's name and remembers its id as the selected source.
 */
public final class AppPickerItemListener implements AdapterView.OnItemClickListener {
    
    public final HomeActivity activity;
    public final List items;
    public final ListPopupWindow popup;
    public final TextView titleView;
    
    public AppPickerItemListener(HomeActivity activity, ArrayList items, TextView titleView, ListPopupWindow popup) {
        this.activity = activity;
        this.items = items;
        this.titleView = titleView;
        this.popup = popup;
    }
    
    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        ParcelStatusInfo item = (ParcelStatusInfo) items.get(position);
        titleView.setText(item.name);
        activity.sourceTag = item.id;
        popup.dismiss();
    }
}
