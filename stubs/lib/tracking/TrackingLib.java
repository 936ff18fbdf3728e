/*
 * Stand-in for the attribution-tracking SDK that App starts; the service itself is not rebuilt.
 * init keeps the key and marks the library initialized; nothing is sent anywhere.
 */
package lib.tracking;

import android.content.Context;

public class TrackingLib {
    public static final TrackingLib INSTANCE = new TrackingLib();

    public boolean initialized;
    public TrackingForegroundListener foregroundListener;

    public void init(String key, Object conversionListener, Context context) {
        TrackingProperties.INSTANCE.values.put("AppsFlyerKey", key);
        initialized = true;
    }
}
