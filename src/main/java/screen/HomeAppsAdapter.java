/*
 * Fills the face grid from items: each bound cell shows its face's app name and gets a click
 * listener that carries that face. context must be set before cells are created, and items must be
 * set before the adapter is asked for its count.
 */
package screen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmetec.mwf.cmfanalog.MwfData;
import com.pelmetec.mwf.cmfanalog.R;

import java.util.List;

import recycler.ItemAdapter;

/**
 * The face grid's cells: each shows a face's name over a placeholder image and opens the face on a tap.
 */
public final class HomeAppsAdapter extends ItemAdapter<ViewTarget> {
    public List<MwfData> items;
    public Context context;
    public boolean launched;
    public HomeLoadCallback clickListener;
    @Override
    public final int getItemCount() {
        return items.size();
    }
    @Override
    public final int getViewType(int position) {
        // Every position uses the same cell layout.
        return 1;
    }
    @Override
    public final ViewTarget createHolder(ViewGroup parent, int viewType) {
        return new ViewTarget(LayoutInflater.from(context).inflate(R.layout.item_watch_face, parent, false));
    }
    @Override
    public final void bindHolder(ViewTarget holder, int position) {
        MwfData face = items.get(position);
        ((TextView) holder.view.findViewById(R.id.face_name)).setText(face.getAppName());
        // A new listener is made on every bind, so a recycled cell always acts on the face now
        // bound to it.
        holder.view.setOnClickListener(new ActivityClickListener(this, 1, face));
    }
}
