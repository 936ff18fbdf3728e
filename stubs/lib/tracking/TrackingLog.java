/*
 * Stand-in for the tracking SDK's logger: it writes to android.util.Log.
 */
package lib.tracking;

import android.util.Log;

public class TrackingLog {
    private static final String TAG = "TrackingLib";

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void info(String message, boolean log) {
        if (log) {
            Log.i(TAG, message);
        }
    }
}
