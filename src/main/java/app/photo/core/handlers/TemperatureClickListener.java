/*
 * A CancelClickListener under another name; FrameActivity.onViewClicked receives each debounced
 * click and chooses by view.
 */
package app.photo.core.handlers;

import deli.real.camera.activities.FrameActivity;
import deli.real.camera.activities.FrameActivity_ViewBinding;

public class TemperatureClickListener extends CancelClickListener {
    public TemperatureClickListener(FrameActivity_ViewBinding binding, FrameActivity target) {
        super(binding, target);
    }
}
