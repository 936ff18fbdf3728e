/*
 * Receives the screenshot task's saved URI and shows it to the frame screen's user in a short
 * toast.
 */
package app.view.handlers;

import android.net.Uri;
import android.widget.Toast;

import app.screenshot.ScreenshotTask;

import deli.real.camera.activities.FrameActivity;

import lib.util.text.codec.StringDecoder;

/**
 * Tells the frame screen's user where its save went.
 */
public class FrameSaveToast implements ScreenshotTask.ScreenshotCallback {
    public final FrameActivity activity;

    public FrameSaveToast(FrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScreenshotSaved(Uri screenshotUri) {
        // The text is the decoded literal with the URI's string form appended; FrameActivityTest
        // checks only that the toast ends with the URI.
        Toast.makeText(activity, StringDecoder.decode("P7i7c0t9u6rce0 fs-a8v0ebde -s4u1c3cee-s9s8f3u9l-layf:a 0") + screenshotUri.toString(), Toast.LENGTH_SHORT).show();
    }
}
