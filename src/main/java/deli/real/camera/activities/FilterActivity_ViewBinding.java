/*
 * Looks up the filter strip RecyclerView in the inflated layout by id and stores it in the
 * activity's rv_filter field, after the base binding runs.
 */
package deli.real.camera.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import deli.real.camera.R;

import dnu.njk.eom.awm.opy;

import binding.support.ViewFinder;

public class FilterActivity_ViewBinding extends BaseActivity_ViewBinding {
    public FilterActivity_ViewBinding(FilterActivity target, View source) {
        super(target, source);

        target.rv_filter = ViewFinder.requireViewAs(
                source, R.id.rv_filter, opy.b("f7i7e0l9d6 c'0rfv-_8f0iblet-e4r1'3"), RecyclerView.class);
    }
}
