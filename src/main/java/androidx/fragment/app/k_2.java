package androidx.fragment.app;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's boolean preferences, in the one preferences file every screen shares (the package's
 * default preferences file).
 */
public final class k_2 {
    public final SharedPreferences prefs;

    public k_2(Context context) {
        prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    // False when the key was never stored.
    public boolean q(String key) {
        return prefs.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
