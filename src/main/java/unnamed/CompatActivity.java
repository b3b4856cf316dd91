package unnamed;

import android.app.Activity;

/**
 * Base class of the splash screen.
 */
public class CompatActivity extends Activity {
}
