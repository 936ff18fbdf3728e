/*
 * Replaces App during tests: onCreate prepares the package info and clears static tracker state
 * before App's own start runs, and pictureIntent builds the Intent that opens a screen on a small
 * saved picture.
 */
package deli.real.camera;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import lib.tracking.ForegroundTracker;
import lib.tracking.TrackingLib;
import lib.util.text.codec.StringDecoder;

/**
 * The application that Robolectric starts for each test in App's place: it gives the host the
 * signing certificate that a device always has, and starts from a fresh process's tracker state.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        // Must come before super.onCreate, which runs App's start with this package info already
        // in place.
        shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).signatures =
                new Signature[]{new Signature(new byte[]{1, 2, 3, 4})};
        // Static fields can outlive one test in the same sandbox, so both are cleared; AppTest
        // then checks that App's start set them again.
        TrackingLib.INSTANCE.foregroundListener = null;
        ForegroundTracker.instance = null;
        super.onCreate();
    }

    /**
     * An Intent for the screen that carries the path of a 40x30 red JPEG picture.
     */
    public static Intent pictureIntent(Class<?> screen) throws IOException {
        // Needs StringDecoder.appContext, so it may be called only after the application has been
        // created.
        File picture = new File(StringDecoder.appContext.getCacheDir(), "picture.jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // The tests later expect a width of 40 from this picture after saving.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return new Intent(StringDecoder.appContext, screen)
                .putExtra(StringDecoder.decode("i7m7a0g9e6Pca0tfh-"), picture.getAbsolutePath());
    }
}
