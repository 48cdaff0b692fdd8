/*
 * Static helpers for fading views, reading platform bar sizes, and opening a store page.
 */
package widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * View and system helpers. Fades are view animations: the visibility changes at once, so the end
 * state holds even when no frame is drawn, and the fade only plays on screen.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void fadeIn(View view) {
        // The default fade lasts 200 ms, the same length fadeOut uses.
        fadeIn(view, 200L);
    }

    public static void fadeIn(View view, long ms) {
        // Read before setVisibility, so the check sees the animation that was attached before this
        // call.
        Animation attached = view.getAnimation();
        view.setVisibility(View.VISIBLE);
        // An animation attached but not started yet (onboarding's content) is left to play instead.
        if (attached == null || attached.hasStarted()) {
            Animation fade = new AlphaAnimation(0f, 1f);
            fade.setDuration(ms);
            view.startAnimation(fade);
        }
    }

    public static void fadeOut(View view) {
        // A parent keeps drawing a GONE child while it animates, so the fade-out still shows.
        if (view.getVisibility() == View.VISIBLE) {
            Animation fade = new AlphaAnimation(1f, 0f);
            fade.setDuration(200L);
            view.startAnimation(fade);
        }
        // Set after the fade starts; a view that was not visible just becomes GONE with no
        // animation.
        view.setVisibility(View.GONE);
    }

    public static int statusBarHeight(Context context) {
        return systemDimen(context, "status_bar_height");
    }

    public static int navigationBarHeight(Context context) {
        return systemDimen(context, "navigation_bar_height");
    }

    // A platform dimension in pixels, 0 when the platform has none of that name.
    private static int systemDimen(Context context, String name) {
        Resources res = context.getResources();
        // Looked up by name in the platform package. Example: status_bar_height resolves to the
        // system's id, and its size comes back in pixels for this display's density.
        int id = res.getIdentifier(name, "dimen", "android");
        return id == 0 ? 0 : res.getDimensionPixelSize(id);
    }

    // Opens the package's store page on the phone.
    public static void openStorePage(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // NEW_TASK is needed when the context is not an activity, for example an application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
