/*
 * Hands debounced clicks on the frame screen's buttons to FrameActivity.onViewClicked, which
 * chooses the action from the clicked view; the subclasses only change the name.
 */
package app.photo.core.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import deli.real.camera.activities.FrameActivity;
import deli.real.camera.activities.FrameActivity_ViewBinding;

/**
 * The click listener of the frame screen's buttons.
 */
public class CancelClickListener extends DebouncingOnClickListener {
    public final FrameActivity target;

    public CancelClickListener(FrameActivity_ViewBinding binding, FrameActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Butterknife calls this only for a click that its debounce lets through, so a second
        // click on a bound view before the main thread's next pass is dropped.
        target.onViewClicked(view);
    }
}
