package base;

/**
 * Base of the four screens.
 */
public class BaseActivity extends CompatActivity {
}
