package app.screenshot;

import android.net.Uri;

/**
 * Delivers the URI of the saved snapshot to the task's callback.
 */
public class UriDeliveryRunnable implements Runnable {

    public final ScanCompletedListener listener;
    public final Uri uri;

    public UriDeliveryRunnable(ScanCompletedListener scanCompletedListener, Uri uri) {
        listener = scanCompletedListener;
        this.uri = uri;
    }

    /**
     * Runs on the task's handler thread. It is posted only when a listener exists, and the field
     * is final, so the listener is non-null here.
     */
    @Override
    public void run() {
        ScreenshotTask.getListener(listener.task).onScreenshotSaved(uri);
    }
}
