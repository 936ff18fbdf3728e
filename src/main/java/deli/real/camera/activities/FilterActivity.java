/*
 * Builds a horizontal strip of ten image filters, each shown as a thumbnail of one bundled picture
 * rendered through that filter, and lets a tap apply the chosen filter to the activity's main
 * image. initFilters fills the shared filters list, creates one GPUImage renderer and decodes a
 * small preview bitmap. initControls hands the list to FilterAdapter, which reads the renderer and
 * the preview back through the static getters while it binds each row. The single GPUImage is
 * reused for every thumbnail, so its current filter changes on each bind. Selecting a row clears
 * every other entry's selected flag and marks the activity as edited and not saved.
 */
package deli.real.camera.activities;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.plugin.model.ConfigEntry;
import app.screenshot.HttpUtil;
import app.screenshot.SpacingItemDecoration;

import deli.real.camera.R;

import dnu.njk.eom.awm.opy;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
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

public class FilterActivity extends BaseActivity {

    /**
     * Each entry pairs a GPUImage filter with a display name and a selected flag that starts
     * false. The adapter gets this same list object, so flag changes made in its click handler are
     * the state this activity holds too.
     */
    public List<ConfigEntry> filters;
    public Bitmap previewBitmap;
    /**
     * Single renderer shared by all thumbnails. It holds whichever filter the most recent bind set
     * on it.
     */
    public GPUImage filterLoader;
    public RecyclerView rv_filter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_filter;
    }

    @Override
    public void initControls() {
        // The filters list must already be filled here. If it is still null, the adapter's
        // getItemCount() fails when it calls size().
        FilterAdapter adapter = new FilterAdapter(this, filters);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Lays the thumbnails out in one horizontal row instead of the default vertical column.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Spacing between thumbnails is the value opy.dpToPx returns for 10.
        rv_filter.addItemDecoration(new SpacingItemDecoration(opy.dpToPx(10.0F)));
        rv_filter.setLayoutManager(layoutManager);
        rv_filter.setAdapter(adapter);
    }

    @Override
    public void initFilters() {

        filters = new ArrayList<>();
        // The order of these adds is the order of the strip. The first entry is the base
        // GPUImageFilter, which draws the picture unchanged, so it serves as the no-effect choice.
        filters.add(new ConfigEntry(new GPUImageFilter(), opy.b("N7o7n0e9"), false));
        filters.add(new ConfigEntry(new GPUImageNormalBlendFilter(), opy.b("B7l7e0n9d6"), false));
        filters.add(new ConfigEntry(new GPUImagePosterizeFilter(), opy.b("P7o7s0t9e6rci0zfe-"), false));
        filters.add(new ConfigEntry(new GPUImageCGAColorspaceFilter(), opy.b("C7G7A0"), false));
        filters.add(new ConfigEntry(new GPUImageSepiaToneFilter(), opy.b("S7e7p0i9a6Tco0nfe-"), false));
        filters.add(new ConfigEntry(new GPUImageColorInvertFilter(), opy.b("C7o7l0o9r6Icn0vfe-r8t0"), false));
        filters.add(new ConfigEntry(new GPUImageSketchFilter(), opy.b("S7k7e0t9c6hc"), false));
        filters.add(new ConfigEntry(new GPUImageToonFilter(), opy.b("C7a7r0t9o6ocn0"), false));
        filters.add(new ConfigEntry(new GPUImageEmbossFilter(), opy.b("E7m7b0o9s6sc"), false));
        filters.add(new ConfigEntry(new GPUImageHalftoneFilter(), opy.b("H7a7l0f9t6ocn0ef"), false));

        // Must exist before the first row is bound, because onBindViewHolder calls setFilter on it
        // without a null check.
        filterLoader = new GPUImage(this);

        // decode the preview picture downsampled to about 80x80
        Resources res = getResources();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // This first pass only reads the picture's width and height into bounds and allocates no
        // pixels, so the sample size can be chosen before the real decode.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, R.drawable.filter_pic, bounds);

        BitmapFactory.Options opts = new BitmapFactory.Options();
        // inSampleSize N keeps one pixel in N along each side. For example, a factor of 4 turns a
        // 640x640 picture into 160x160, which cuts the memory each thumbnail render works on.
        opts.inSampleSize = HttpUtil.calculateInSampleSize(bounds, 80, 80);
        // This pass must return real pixels. With the flag left true, decodeResource would return
        // null and every thumbnail would get a null source.
        opts.inJustDecodeBounds = false;
        previewBitmap = BitmapFactory.decodeResource(res, R.drawable.filter_pic, opts);
    }

    /**
     * Static accessors let the adapter reach this state, because the adapter holds only a Context
     * and casts it back.
     */
    public static Bitmap getPreviewBitmap(FilterActivity activity) {
        return activity.previewBitmap;
    }

    public static GPUImage getFilterLoader(FilterActivity activity) {
        return activity.filterLoader;
    }

    /**
     * Builds one row per ConfigEntry. Each row is a thumbnail and a name, and a tap on it applies
     * that entry's filter.
     */
    public static class FilterAdapter extends RecyclerView.Adapter<FilterActivity.FilterAdapter.FilterViewHolder> {

        public Context context;
        public List<ConfigEntry> filters;

        public FilterAdapter(Context context, List<ConfigEntry> filters) {
            this.context = context;
            this.filters = filters;
        }

        @Override
        public int getItemCount() {
            // One row per entry, read live from the shared list, so entries added later show up
            // after the adapter is notified.
            return filters.size();
        }

        @Override
        public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself. Passing parent
            // still lets the row's layout params resolve against it.
            return new FilterViewHolder(LayoutInflater.from(context).inflate(R.layout.item_filter, parent, false));
        }

        // Shows the entry's name and its filter applied to the screen's preview bitmap. A tap puts
        // the filter on the picture and marks the entry as the only selected one.
        @Override
        public void onBindViewHolder(FilterViewHolder holder, int position) {
            // Works only while the adapter's context is a FilterActivity. Any other context makes
            // this cast throw ClassCastException.
            FilterActivity activity = (FilterActivity) context;
            ConfigEntry entry = filters.get(position);
            FilterViewHolder.getName(holder).setText(entry.name);
            GPUImage loader = getFilterLoader(activity);
            // The shared renderer must get this entry's filter right before rendering. Otherwise
            // the thumbnail would show whichever filter the previous bind left set.
            loader.setFilter(entry.filter);
            // The preview is rendered again on every bind, so a row that scrolls back into view
            // runs its filter once more.
            FilterViewHolder.getImage(holder).setImageBitmap(loader.getBitmapWithFilterApplied(getPreviewBitmap(activity)));
            holder.itemView.setOnClickListener(v -> {
                // Identity comparison leaves exactly the tapped entry with selected true and all
                // others false.
                for (ConfigEntry other : filters) {
                    other.selected = other == entry;
                }
                // The main image gets the same filter instance that was used for this row's
                // thumbnail.
                activity.img_container.setFilter(entry.filter);
                activity.edited = true;
                activity.saved = false;
            });
        }

        /**
         * Caches the row's thumbnail and name views, so binding needs no findViewById calls.
         */
        public static class FilterViewHolder extends RecyclerView.ViewHolder {

            public ImageView image;

            public TextView name;

            public FilterViewHolder(View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.img_filter);
                name = itemView.findViewById(R.id.tv_filter_name);
            }

            /**
             * Static getters used by onBindViewHolder to reach the cached views.
             */
            public static ImageView getImage(FilterViewHolder holder) { return holder.image; }

            public static TextView getName(FilterViewHolder holder) { return holder.name; }
        }
    }
}
