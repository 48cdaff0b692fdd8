/*
 * A text view for one TabEntry. update must be called before a changed tab.text shows.
 */
package tabs;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.pelmetec.mwf.cmfanalog.R;

/**
 * Shows a tab's text; a tap selects the tab.
 */
public final class TabEntryView extends TextView {
    public final TabEntry tab;
    public TabEntryView(Context context, TabEntry tab) {
        super(context);
        this.tab = tab;
        setGravity(Gravity.CENTER);
        setTextColor(context.getColorStateList(R.color.tab_text));
        setClickable(true);
    }
    public void update() {
        setText(tab.text);
    }
    @Override
    public boolean performClick() {
        super.performClick();
        // Selection goes through the tab's parent TabLayout, so parent must be set before the view
        // is tapped. Returning true marks the click as handled.
        tab.parent.selectTab(tab);
        return true;
    }
}
