/*
 * Writes a debug log line under one tag naming the resumed activity's class each time track is
 * called.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

/**
 * Logs each screen the user returns to.
 */
public class SessionTracker {
    private static final String TAG = "SessionTracker";

    /** Called from onResume: logs the resumed screen's class name. */
    public static void track(Activity activity) {
        Log.d(TAG, "resumed " + activity.getClass().getName());
    }
}
