/*
 * Hands debounced clicks on the enhance screen's tool buttons to EnhanceActivity.onClicked, which
 * chooses the tool from the clicked view.
 */
package app.view.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import deli.real.camera.activities.EnhanceActivity;
import deli.real.camera.activities.EnhanceActivity_ViewBinding;

/**
 * The click listener of the enhance screen's five tool buttons.
 */
public class EnhanceViewClick extends DebouncingOnClickListener {
    public final EnhanceActivity target;

    public EnhanceViewClick(EnhanceActivity_ViewBinding binding, EnhanceActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The call goes to onClicked, not onViewClicked as in the other screens' listeners.
        target.onClicked(view);
    }
}
