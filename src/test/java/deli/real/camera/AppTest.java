/*
 * Checks that starting the application set up tracking: the library is initialized, the key
 * property holds the decoded literal, and one foreground listener is shared with
 * ForegroundTracker, which logs each resumed activity.
 */
package deli.real.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import deli.real.camera.activities.EnhanceActivity;

import lib.tracking.ForegroundTracker;
import lib.tracking.TrackingLib;
import lib.tracking.TrackingProperties;
import lib.util.text.codec.StringDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void startInitializesTrackingAndRegistersTheForegroundTracker() throws Exception {
        // Robolectric has already created the application (TestApp, in App's place) before the
        // test body runs.
        assertTrue(TrackingLib.INSTANCE.initialized);
        // Compared through decode, so the test holds for whatever decode returns.
        assertEquals(StringDecoder.decode("w7M7m0u9v6vcb0JfB-f8h07b4eN-A4M1n3NeJ-k9F8b3"),
                TrackingProperties.INSTANCE.values.get("AppsFlyerKey"));
        assertNotNull(TrackingLib.INSTANCE.foregroundListener);
        assertSame(TrackingLib.INSTANCE.foregroundListener, ForegroundTracker.instance.listener);

        // setup() takes the activity to resumed; the tracker then logs under tag TrackingLib,
        // which ShadowLog captures.
        Robolectric.buildActivity(EnhanceActivity.class, TestApp.pictureIntent(EnhanceActivity.class)).setup();
        assertTrue(ShadowLog.getLogsForTag("TrackingLib").stream()
                .anyMatch(log -> log.msg.equals("foreground: " + EnhanceActivity.class.getName())));
    }
}
