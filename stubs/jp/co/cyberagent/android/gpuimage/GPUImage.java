/*
 * Stand-in for gpuimage's GPUImage, which renders with OpenGL ES, which the test host lacks.
 * Nothing renders here: a filtered bitmap is the picture as it is.
 */
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GPUImage {
    public GPUImage(Context context) {
    }

    public void setFilter(GPUImageFilter filter) {
        // Nothing renders here, so the filter is not needed.
    }

    public Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
        // Returns the same Bitmap object, where the library renders into a new one.
        return bitmap;
    }
}
