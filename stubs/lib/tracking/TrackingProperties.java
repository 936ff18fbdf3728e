/*
 * Stand-in for the tracking SDK's settings: they live in memory only, so load has nothing to read.
 */
package lib.tracking;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class TrackingProperties {
    public static final TrackingProperties INSTANCE = new TrackingProperties();

    public final Map<String, Object> values = new HashMap<>();

    public void load(Context context) {
    }
}
