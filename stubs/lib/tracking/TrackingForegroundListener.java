/*
 * Stand-in for the tracking SDK's foreground listener: it logs the app's comings and goings that a
 * real SDK would report.
 */
package lib.tracking;

import android.app.Activity;

public class TrackingForegroundListener {
    public final TrackingLib lib;

    public TrackingForegroundListener(TrackingLib lib) {
        this.lib = lib;
    }

    public void onForeground(Activity activity) {
        TrackingLog.info("foreground: " + activity.getClass().getName(), true);
    }

    public void onBackground(Activity activity) {
        TrackingLog.info("background: " + activity.getClass().getName(), true);
    }
}
