/*
 * Opens the enhance screen on the test picture, saves through the save button and inspects the
 * file written, and checks that back with no edits finishes.
 */
package deli.real.camera.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import deli.real.camera.R;
import deli.real.camera.TestApp;

import java.io.File;
import java.nio.file.Files;

import lib.util.text.codec.StringDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EnhanceActivityTest {
    @Test
    public void opensOnThePictureAndSavesItAsJpeg() throws Exception {
        EnhanceActivity activity = Robolectric.buildActivity(EnhanceActivity.class, TestApp.pictureIntent(EnhanceActivity.class)).setup().get();
        assertTrue(activity.imagePath.endsWith("picture.jpg"));
        // At start the seek bar is gone and its label invisible.
        assertEquals(View.GONE, activity.sb_progress.getVisibility());
        assertEquals(View.INVISIBLE, activity.tv_sb_progress.getVisibility());

        activity.findViewById(R.id.img_save).performClick();
        // Runs the main-thread post that delivers the saved URI, after which the toast exists.
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one file in the decoded folder under Pictures.
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), StringDecoder.decode("C7a7m0")).listFiles();
        assertEquals(1, saved.length);
        byte[] jpeg = Files.readAllBytes(saved[0].toPath());
        // 0xFF 0xD8 is the JPEG start-of-image marker.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        // Width 40 shows the picture was saved at its own size.
        assertEquals(40, BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(Uri.fromFile(saved[0]).toString()));
        assertTrue(activity.saved);
    }

    @Test
    public void backWithNothingEditedFinishesAtOnce() throws Exception {
        EnhanceActivity activity = Robolectric.buildActivity(EnhanceActivity.class, TestApp.pictureIntent(EnhanceActivity.class)).setup().get();
        // With nothing edited no dialog appears; the activity finishes at once.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
