/*
 * Reads and writes booleans in the package's default SharedPreferences file, opened in private
 * mode.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's boolean preferences, in the one preferences file every screen shares (the package's
 * default preferences file).
 */
public final class AppPreferences {
    public final SharedPreferences prefs;

    public AppPreferences(Context context) {
        prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    // False when the key was never stored.
    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        // apply writes to disk asynchronously and returns at once. A later getBoolean in this
        // process already sees the new value.
        prefs.edit().putBoolean(key, value).apply();
    }
}
