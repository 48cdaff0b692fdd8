/*
 * Returning true consumes every long press, so no default long-press action follows.
 */
package screen;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
