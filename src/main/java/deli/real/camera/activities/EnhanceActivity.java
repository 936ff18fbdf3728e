/*
 * Adjustment screen that offers five GPUImage filters over the image BaseActivity loads:
 * brightness, contrast, white-balance temperature, saturation and sharpen. initFilters fills four
 * parallel lists (cells, icons, labels, filters) that share the index order 0..4, and the same
 * index addresses progressValues. onClicked maps a tapped icon's id to an index for selectFilter,
 * which makes that filter current and restores its remembered slider value. applyProgress turns a
 * slider value into the current filter's parameter, stores it per filter and reapplies the filter
 * to the image.
 */
package deli.real.camera.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.plugin.model.GridCell;
import app.view.handlers.EnhanceSeekListener;

import deli.real.camera.R;

import lib.util.text.codec.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

public class EnhanceActivity extends BaseActivity {
    /**
     * Null until selectFilter first runs; applyProgress then matches no branch and passes null to
     * setFilter.
     */
    public GPUImageFilter currentFilter;
    public ImageView img_brightness;
    public ImageView img_contrast;
    public ImageView img_saturation;
    public ImageView img_sharpen;
    public ImageView img_temperature;
    /**
     * The slider value applyProgress saw last; edited becomes true only when a new value differs
     * from it.
     */
    public int lastProgress = 50;
    public List<GridCell> filterItems;
    public List<ImageView> filterIcons;
    public List<GPUImageFilter> filters;
    public List<TextView> filterLabels;
    /**
     * One remembered slider value per filter index, each starting at 50, which selectFilter shows
     * as 0%.
     */
    public int[] progressValues = new int[]{50, 50, 50, 50, 50};
    /**
     * -1 means nothing is highlighted yet, so selectFilter has no earlier entry to reset.
     */
    public int selectedIndex = -1;
    public SeekBar sb_progress;
    public TextView tv_brightness;
    public TextView tv_contrast;
    public TextView tv_saturation;
    public TextView tv_sb_progress;
    public TextView tv_sharpen;
    public TextView tv_temperature;

    // Maps the seek bar value (0..100) onto the range of the selected filter
    public static void applyProgress(EnhanceActivity activity, int progress) {
        // Dispatches on the filter's class; each branch stores progress in the slot that matches
        // that filter's position in filters, so selectFilter can restore it later.
        GPUImageFilter filter = activity.currentFilter;
        if (filter instanceof GPUImageBrightnessFilter) {
            activity.progressValues[0] = progress;
            // Brightness spans -1..1 with 50 as neutral; for example, 75 gives (75-50)/50 = 0.5.
            float value = (progress - 50) / 50.0F;
            Log.e(StringDecoder.decode("E7n7h0a9n6cce0Afc-t8i0vbiet-y4"), StringDecoder.decode("o7n7P0r9o6gcr0efs-s8C0hbaen-g4e1d3:e -") + value);
            ((GPUImageBrightnessFilter) activity.currentFilter).setBrightness(value);
        } else if (filter instanceof GPUImageContrastFilter) {
            activity.progressValues[1] = progress;
            // Contrast here, and saturation below, use progress/50, giving 0..2 with 50 mapped to
            // 1.
            float value = progress / 50.0F;
            Log.e(StringDecoder.decode("E7n7h0a9n6cce0Afc-t8i0vbiet-y4"), StringDecoder.decode("o7n7P0r9o6gcr0efs-s8C0hbaen-g4e1d3:e -") + value);
            ((GPUImageContrastFilter) activity.currentFilter).setContrast(value);
        } else if (filter instanceof GPUImageWhiteBalanceFilter) {
            activity.progressValues[2] = progress;
            // Computed in int arithmetic and then widened to float: 0..100 maps to 2000..8000, so
            // 50 gives 50*60+2000 = 5000.
            float value = progress * 60 + 2000;
            Log.e(StringDecoder.decode("E7n7h0a9n6cce0Afc-t8i0vbiet-y4"), StringDecoder.decode("o7n7P0r9o6gcr0efs-s8C0hbaen-g4e1d3:e -") + value);
            ((GPUImageWhiteBalanceFilter) activity.currentFilter).setTemperature(value);
        } else if (filter instanceof GPUImageSaturationFilter) {
            activity.progressValues[3] = progress;
            float value = progress / 50.0F;
            Log.e(StringDecoder.decode("E7n7h0a9n6cce0Afc-t8i0vbiet-y4"), StringDecoder.decode("o7n7P0r9o6gcr0efs-s8C0hbaen-g4e1d3:e -") + value);
            ((GPUImageSaturationFilter) activity.currentFilter).setSaturation(value);
        } else if (filter instanceof GPUImageSharpenFilter) {
            activity.progressValues[4] = progress;
            // Sharpness spans -4..4; for example, 25 gives (25-50)*4/50 = -2.
            float value = (progress - 50) * 4.0F / 50.0F;
            Log.e(StringDecoder.decode("E7n7h0a9n6cce0Afc-t8i0vbiet-y4"), StringDecoder.decode("o7n7P0r9o6gcr0efs-s8C0hbaen-g4e1d3:e -") + value);
            ((GPUImageSharpenFilter) activity.currentFilter).setSharpness(value);
        }
        // The label shows the offset from the midpoint as -100..100 percent; 75 is shown as 50.
        activity.tv_sb_progress.setText(progress * 2 - 100 + StringDecoder.decode("%7"));
        activity.img_container.setFilter(activity.currentFilter);
        // Any call marks the image unsaved, but edited is raised only when the value differs from
        // lastProgress, so repeating the same value leaves edited as it was.
        activity.saved = false;
        if (activity.lastProgress != progress) {
            activity.edited = true;
            activity.lastProgress = progress;
        }
    }

    /**
     * Highlights the chosen entry with its selected icon and un-highlights the previous one with
     * its plain icon. Tapping the current entry skips this part.
     */
    public final void selectFilter(int index) {
        if (selectedIndex != index) {
            filterItems.get(index).setSelectedState(true);
            filterIcons.get(index).setImageResource(filterItems.get(index).selectedIcon);
            filterLabels.get(index).setTextColor(Color.parseColor(StringDecoder.decode("#7F7F0A9E6Bc90")));
            if (selectedIndex != -1) {
                filterItems.get(selectedIndex).setSelectedState(false);
                filterIcons.get(selectedIndex).setImageResource(filterItems.get(selectedIndex).icon);
                filterLabels.get(selectedIndex).setTextColor(Color.parseColor(StringDecoder.decode("#7477049565c00")));
            }
            selectedIndex = index;
        }
        // Runs even when the current entry is tapped again, reapplying that filter and resyncing
        // the slider.
        currentFilter = filters.get(index);
        img_container.setFilter(currentFilter);
        Log.e(StringDecoder.decode("E7n7h0a9n6cce0Afc-t8i0vbiet-y4"), StringDecoder.decode("s7e7t0F9i6lct0efr-A8n0dbUep-d4a1t3eeI-c9o8n3:9 -") + currentFilter.getClass().getCanonicalName());
        // Restores this filter's own remembered value; the label uses the same p*2-100 formula as
        // applyProgress, so 50 reads as 0.
        sb_progress.setProgress(progressValues[index]);
        tv_sb_progress.setText((progressValues[index] * 2 - 100) + StringDecoder.decode("%7"));
    }

    /**
     * Returns null until selectFilter has run at least once.
     */
    public static GPUImageFilter getCurrentFilter(EnhanceActivity activity) {
        return activity.currentFilter;
    }

    @Override
    public void initFilters() {
        // The order of these adds fixes each filter's index across all four lists and
        // progressValues. Temperature is 2 and saturation is 3, matching onClicked's cases and
        // applyProgress's array slots.
        filterItems = new ArrayList<>();
        filterItems.add(new GridCell(R.drawable.ic_brightness, R.drawable.ic_brightness_sel, false));
        filterItems.add(new GridCell(R.drawable.ic_contrast, R.drawable.ic_contrast_sel, false));
        filterItems.add(new GridCell(R.drawable.ic_temperature, R.drawable.ic_temperature_sel, false));
        filterItems.add(new GridCell(R.drawable.ic_saturation, R.drawable.ic_saturation_sel, false));
        filterItems.add(new GridCell(R.drawable.ic_sharpen, R.drawable.ic_sharpen_sel, false));
        filterIcons = new ArrayList<>();
        // These views are assigned by the binding, which BaseActivity.onCreate runs before it
        // calls initFilters.
        filterIcons.add(img_brightness);
        filterIcons.add(img_contrast);
        filterIcons.add(img_temperature);
        filterIcons.add(img_saturation);
        filterIcons.add(img_sharpen);
        filterLabels = new ArrayList<>();
        filterLabels.add(tv_brightness);
        filterLabels.add(tv_contrast);
        filterLabels.add(tv_temperature);
        filterLabels.add(tv_saturation);
        filterLabels.add(tv_sharpen);
        filters = new ArrayList<>();
        // Each filter is created once and reused on every selection, so it keeps its last
        // parameter when the user switches away and back.
        filters.add(new GPUImageBrightnessFilter());
        filters.add(new GPUImageContrastFilter());
        filters.add(new GPUImageWhiteBalanceFilter());
        filters.add(new GPUImageSaturationFilter());
        filters.add(new GPUImageSharpenFilter());
    }

    public void onClicked(View view) {
        int id = view.getId();
        // An id outside these five selects nothing, but the slider is still revealed below.
        switch (id) {
            case R.id.img_brightness:
                selectFilter(0);
                break;
            case R.id.img_contrast:
                selectFilter(1);
                break;
            case R.id.img_temperature:
                selectFilter(2);
                break;
            case R.id.img_saturation:
                selectFilter(3);
                break;
            case R.id.img_sharpen:
                selectFilter(4);
                break;
        }
        // The slider first appears here; initControls starts it hidden.
        sb_progress.setVisibility(View.VISIBLE);
        tv_sb_progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initControls() {
        // GONE takes the bar out of the layout, while INVISIBLE keeps the label's space reserved.
        sb_progress.setVisibility(View.GONE);
        tv_sb_progress.setVisibility(View.INVISIBLE);
        sb_progress.setOnSeekBarChangeListener(new EnhanceSeekListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_enhance;
    }
}
