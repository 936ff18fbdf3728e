/*
 * Opens the filter screen, binds every list item to check the ten effects and their order, taps
 * two of them to check that the selection moves and the view's filter changes, then checks that
 * back asks first and finishes only on the positive button.
 */
package deli.real.camera.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import deli.real.camera.TestApp;

import java.util.Arrays;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageCGAColorspaceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHalftoneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageNormalBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;

import lib.util.text.codec.StringDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {
    @Test
    public void listsTheTenEffectsAndATapAppliesOneUntilLeavingIsConfirmed() throws Exception {
        FilterActivity activity = Robolectric.buildActivity(FilterActivity.class, TestApp.pictureIntent(FilterActivity.class)).setup().get();
        // The cast holds only while rv_filter uses FilterAdapter.
        FilterActivity.FilterAdapter adapter = (FilterActivity.FilterAdapter) activity.rv_filter.getAdapter();
        List<Class<?>> order = Arrays.asList(GPUImageFilter.class, GPUImageNormalBlendFilter.class,
                GPUImagePosterizeFilter.class, GPUImageCGAColorspaceFilter.class, GPUImageSepiaToneFilter.class,
                GPUImageColorInvertFilter.class, GPUImageSketchFilter.class, GPUImageToonFilter.class,
                GPUImageEmbossFilter.class, GPUImageHalftoneFilter.class);
        assertEquals(order.size(), adapter.getItemCount());
        FilterActivity.FilterAdapter.FilterViewHolder[] holders = new FilterActivity.FilterAdapter.FilterViewHolder[order.size()];
        for (int i = 0; i < order.size(); i++) {
            assertSame(order.get(i), activity.filters.get(i).filter.getClass());
            // Creates and binds each holder by hand with a FrameLayout parent, as the RecyclerView
            // is not laid out here.
            holders[i] = adapter.createViewHolder(new FrameLayout(activity), 0);
            adapter.bindViewHolder(holders[i], i);
            assertEquals(activity.filters.get(i).name, holders[i].name.getText().toString());
            // Every item gets a thumbnail drawable.
            assertNotNull(holders[i].image.getDrawable());
        }
        // The first, plain GPUImageFilter entry carries this decoded name.
        assertEquals(StringDecoder.decode("N7o7n0e9"), holders[0].name.getText().toString());
        // The preview bitmap is 80 wide although the test picture is 40.
        assertEquals(80, activity.previewBitmap.getWidth());

        // Tapping item 1 and then item 3 must leave only item 3 selected and its filter on the
        // view; the stub view keeps the filter so getFilter can show it.
        holders[1].itemView.performClick();
        holders[3].itemView.performClick();
        assertSame(activity.filters.get(3).filter, activity.img_container.getFilter());
        assertTrue(activity.filters.get(3).selected);
        assertFalse(activity.filters.get(1).selected);

        // After a filter is applied, back shows a confirmation dialog instead of finishing.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The button's dismiss is posted to the main looper, so it needs this idle before
        // isShowing turns false.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
