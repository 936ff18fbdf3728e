package deli.real.camera.activities;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.plugin.model.ConfigEntry;
import app.photo.core.util.BitmapUtils;
import app.photo.core.util.SpacingDecoration;

import deli.real.camera.R;

import dnu.njk.eom.awm.opy;

import java.util.ArrayList;
import java.util.List;

import uph.eom.eom.eom.eom.dnu_2;
import uph.eom.eom.eom.eom.eom.alo;
import uph.eom.eom.eom.eom.eom.b;
import uph.eom.eom.eom.eom.eom.bke;
import uph.eom.eom.eom.eom.eom.c;
import uph.eom.eom.eom.eom.eom.d;
import uph.eom.eom.eom.eom.eom.etc;
import uph.eom.eom.eom.eom.eom.jxs;
import uph.eom.eom.eom.eom.eom.njk_2;
import uph.eom.eom.eom.eom.eom.uph_2;

/**
 * Screen that lists the available effects in a horizontal row and keeps one small preview bitmap
 * for the whole screen.
 */
public class FilterActivity extends BaseActivity {

    public List<ConfigEntry> filters;
    public Bitmap previewBitmap;
    public dnu_2 filterLoader;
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
        // The filters list must already be filled here. If it is still null, the adapter's a()
        // fails when it calls size().
        FilterAdapter adapter = new FilterAdapter(this, filters);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.i(LinearLayoutManager.HORIZONTAL);
        rv_filter.eom(new SpacingDecoration(opy.dnu(10.0F)));
        rv_filter.setLayoutManager(layoutManager);
        rv_filter.setAdapter(adapter);
    }

    @Override
    public void initFilters() {

        // Each call builds a new list and replaces the field. An adapter made from an earlier list
        // keeps the old one. Every entry starts with false, and the list order is the order shown
        // on screen.
        filters = new ArrayList<>();
        filters.add(new ConfigEntry(new alo(), opy.b("N7o7n0e9"), false));
        filters.add(new ConfigEntry(new d(), opy.b("B7l7e0n9d6"), false));
        filters.add(new ConfigEntry(new jxs(), opy.b("P7o7s0t9e6rci0zfe-"), false));
        filters.add(new ConfigEntry(new njk_2(), opy.b("C7G7A0"), false));
        filters.add(new ConfigEntry(new etc(), opy.b("S7e7p0i9a6Tco0nfe-"), false));
        // This dnu_2 comes from a different package than the imported dnu_2, so it needs the fully
        // qualified name.
        filters.add(new ConfigEntry(new uph.eom.eom.eom.eom.eom.dnu_2(), opy.b("C7o7l0o9r6Icn0vfe-r8t0"), false));
        filters.add(new ConfigEntry(new b(), opy.b("S7k7e0t9c6hc"), false));
        filters.add(new ConfigEntry(new c(), opy.b("C7a7r0t9o6ocn0"), false));
        filters.add(new ConfigEntry(new uph_2(), opy.b("E7m7b0o9s6sc"), false));
        filters.add(new ConfigEntry(new bke(), opy.b("H7a7l0f9t6ocn0ef"), false));

        filterLoader = new dnu_2(this);

        // decode the preview picture downsampled to about 80x80
        Resources res = getResources();
        // The first decode fills in only the image size and allocates no pixels.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, R.drawable.filter_pic, bounds);

        BitmapFactory.Options opts = new BitmapFactory.Options();
        // BitmapFactory divides each side by inSampleSize, so a value of 4 turns a 320x320 picture
        // into 80x80. Values below 1 are treated as 1.
        opts.inSampleSize = BitmapUtils.calculateInSampleSize(bounds, 80, 80);
        opts.inJustDecodeBounds = false;
        // decodeResource returns null if the image can't be decoded, which leaves previewBitmap
        // null.
        previewBitmap = BitmapFactory.decodeResource(res, R.drawable.filter_pic, opts);
    }

    /**
     * Returns null until initFilters has run.
     */
    public static Bitmap getPreviewBitmap(FilterActivity activity) {
        return activity.previewBitmap;
    }

    public static dnu_2 getFilterLoader(FilterActivity activity) {
        return activity.filterLoader;
    }

    /**
     * Keeps a reference to the list it was given, not a copy.
     */
    public class FilterAdapter extends RecyclerView.eom_2<FilterActivity.FilterAdapter.FilterViewHolder> {

        public Context context;
        public List<ConfigEntry> filters;

        public FilterAdapter(Context context, List<ConfigEntry> filters) {
            this.context = context;
            this.filters = filters;
        }

        @Override
        public int a() {
            return filters.size();
        }

        public class FilterViewHolder extends RecyclerView.d {

            public ImageView image;

            public TextView name;

            public FilterViewHolder(View itemView) {
                super(itemView);
                // findViewById returns null if the item layout lacks the ID, which leaves the
                // field null.
                image = itemView.findViewById(R.id.img_filter);
                name = itemView.findViewById(R.id.tv_filter_name);
            }

            public static ImageView getImage(FilterViewHolder holder) { return holder.image; }

            public static TextView getName(FilterViewHolder holder) { return holder.name; }
        }
    }
}
