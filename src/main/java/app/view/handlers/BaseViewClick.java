/*
 * Hands debounced clicks to BaseActivity.onViewClicked, which picks save or cancel from the
 * clicked view; the subclass only renames it.
 */
package app.view.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import deli.real.camera.activities.BaseActivity;
import deli.real.camera.activities.BaseActivity_ViewBinding;

/**
 * The click listener of an editing screen's save and cancel buttons.
 */
public class BaseViewClick extends DebouncingOnClickListener {
    public final BaseActivity target;

    public BaseViewClick(BaseActivity_ViewBinding binding, BaseActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Reached only when butterknife's debounce lets the click through, so a quick double tap
        // runs the action once.
        target.onViewClicked(view);
    }
}
