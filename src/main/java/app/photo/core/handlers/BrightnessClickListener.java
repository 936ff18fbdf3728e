/*
 * Click listener that adds nothing to CancelClickListener: each debounced click goes straight to
 * FrameActivity.onViewClicked.
 */
package app.photo.core.handlers;

import deli.real.camera.activities.FrameActivity;
import deli.real.camera.activities.FrameActivity_ViewBinding;

public class BrightnessClickListener extends CancelClickListener {
    public BrightnessClickListener(FrameActivity_ViewBinding binding, FrameActivity target) {
        super(binding, target);
    }
}
