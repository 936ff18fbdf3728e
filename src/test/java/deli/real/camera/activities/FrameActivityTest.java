/*
 * Opens the frame screen, shows that saving before a frame is chosen only toasts, picks a frame,
 * then saves and checks the JPEG and its folder; a shadow stands in for the media scanner so the
 * test can finish the scan and see the toast that follows.
 */
package deli.real.camera.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import deli.real.camera.R;
import deli.real.camera.TestApp;

import java.io.File;
import java.nio.file.Files;

import dnu.njk.eom.awm.opy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Config installs Scanner in place of MediaScannerConnection for every test here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FrameActivityTest.Scanner.class)
public class FrameActivityTest {
    /**
     * Plays the media scanner: keeps the file and the listener that the code hands over.
     */
    @Implements(MediaScannerConnection.class)
    public static class Scanner {
        /**
         * Static, so the test can read what the shadow's static scanFile received.
         */
        static String[] paths;
        static MediaScannerConnection.OnScanCompletedListener listener;

        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes, MediaScannerConnection.OnScanCompletedListener callback) {
            Scanner.paths = paths;
            listener = callback;
        }
    }

    /**
     * Polls up to 500 times, 20 ms apart, about 10 s, idling the main looper each time so posts
     * from background work can run; fails if the condition never holds.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int tries = 0; !done.getAsBoolean() && tries < 500; tries++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void savesTheChosenFrameAndToastsWhereItWent() throws Exception {
        // Cleared because the static value may be left over from an earlier test.
        Scanner.paths = null;
        FrameActivity activity = Robolectric.buildActivity(FrameActivity.class, TestApp.pictureIntent(FrameActivity.class)).setup().get();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        activity.findViewById(R.id.img_save).performClick();
        // Saving with no frame chosen only toasts and writes nothing.
        assertEquals(opy.b("P7l7e0a9s6ec 0sfe-l8e0cbte -a4 1f3rea-m9e8 3f9i-rasfta!0 7"), ShadowToast.getTextOfLatestToast());
        assertFalse(new File(pictures, opy.b("C7a7m0")).exists());

        shadowOf(Looper.getMainLooper()).idle();
        // Choosing the contrast button shows the third container and hides the other two.
        activity.findViewById(R.id.img_contrast).performClick();
        assertEquals(View.GONE, activity.cl_container.getVisibility());
        assertEquals(View.GONE, activity.cl_container1.getVisibility());
        assertEquals(View.VISIBLE, activity.cl_container2.getVisibility());
        // The frame image arrives asynchronously, hence the wait.
        waitFor(() -> activity.img_container2.getDrawable() != null);

        // Back here shows a dialog instead of finishing.
        activity.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
        ShadowDialog.getLatestDialog().dismiss();

        activity.findViewById(R.id.img_save).performClick();
        // The save runs off the main thread; scanFile being reached means the file is written.
        waitFor(() -> Scanner.paths != null);
        File saved = new File(Scanner.paths[0]);
        byte[] jpeg = Files.readAllBytes(saved.toPath());
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        // The saved image matches cl_container2's laid-out width, not the picture's.
        assertEquals(activity.cl_container2.getWidth(), BitmapFactory.decodeFile(saved.getPath()).getWidth());
        assertEquals(new File(pictures, opy.b("C7a7m0")), saved.getParentFile());

        Uri uri = Uri.fromFile(saved);
        // Plays the scanner finishing; the idle then runs the posted toast, which must end with
        // the URI.
        Scanner.listener.onScanCompleted(saved.getPath(), uri);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(uri.toString()));
    }
}
