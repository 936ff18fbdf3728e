/*
 * Saves a View as a JPEG in the public Pictures directory off the main thread, then asks the media
 * scanner to index it. ScanCompletedListener and UriDeliveryRunnable use the static accessors to
 * pass the file's Uri to the callback through the Handler created here.
 */
package app.screenshot;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.view.View;

import lib.util.text.codec.StringDecoder;

import java.io.File;
import java.io.FileOutputStream;

@SuppressLint("StaticFieldLeak")
public class ScreenshotTask extends AsyncTask<Void, Void, Void> {

    public final View view;
    public final String folderName;
    public final String fileName;
    public final ScreenshotCallback listener;
    public final Handler handler;
    public Context context;

    public ScreenshotTask(Context context, View viewToSnapshot, String folderName, String fileName, ScreenshotCallback callback) {
        this.context = context;
        view = viewToSnapshot;
        this.folderName = folderName;
        this.fileName = fileName;
        listener = callback;
        // new Handler() binds to the Looper of the thread running the constructor, so the task
        // must be built on a thread that has one, and the callback later runs there.
        handler = new Handler();
    }

    @Override
    public Void doInBackground(Void... params) {
        View viewToSnapshot = view;
        // This runs before the try, so a view with zero width or height makes createBitmap throw
        // out of the task.
        Bitmap bitmap = Bitmap.createBitmap(viewToSnapshot.getWidth(), viewToSnapshot.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill comes first, so transparent parts of the view come out white in the JPEG,
        // which has no alpha.
        canvas.drawColor(Color.WHITE);
        viewToSnapshot.draw(canvas);
        viewToSnapshot.setDrawingCacheEnabled(true);
        viewToSnapshot.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        viewToSnapshot.setDrawingCacheBackgroundColor(Color.WHITE);

        try {
            File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            // mkdirs creates any missing folders under Pictures; its boolean result is ignored.
            File targetFile = new File(picturesDir, folderName + StringDecoder.decode("/7") + fileName);
            targetFile.getParentFile().mkdirs();
            FileOutputStream fileOutputStream = new FileOutputStream(targetFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);

            // tell android about the file
            String[] paths = {targetFile.toString()};
            String[] mimeTypes = null;
            MediaScannerConnection.OnScanCompletedListener scannerListener = new ScanCompletedListener(this);
            MediaScannerConnection.scanFile(context, paths, mimeTypes, scannerListener);
            fileOutputStream.flush();
            fileOutputStream.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        view.destroyDrawingCache();
        return null;
    }

    public static ScreenshotCallback getListener(ScreenshotTask screenshotTask) {
        return screenshotTask.listener;
    }

    public static Handler getHandler(ScreenshotTask screenshotTask) {
        return screenshotTask.handler;
    }

    public interface ScreenshotCallback {
        void onScreenshotSaved(Uri screenshotUri);
    }
}
