package base;

import android.app.Activity;

/**
 * Common base type of the app's activities.
 */
public class CompatActivity extends Activity {
}
