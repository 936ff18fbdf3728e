/*
 * When the media scanner finishes, posts the scanned file's Uri to the task's Handler if the task
 * has a callback, so delivery happens on that Handler's thread.
 */
package app.screenshot;

import android.media.MediaScannerConnection;
import android.net.Uri;

public class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final ScreenshotTask task;

    public ScanCompletedListener(ScreenshotTask screenshotTask) {
        task = screenshotTask;

    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        if (ScreenshotTask.getListener(task) != null) {
            ScreenshotTask.getHandler(task).post(new UriDeliveryRunnable(this, uri));
        }
    }

}
