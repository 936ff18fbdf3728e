/*
 * Same as EnhanceViewClick under another name: clicks are forwarded to EnhanceActivity.onClicked.
 */
package app.view.handlers;

import deli.real.camera.activities.EnhanceActivity;
import deli.real.camera.activities.EnhanceActivity_ViewBinding;

public class EnhanceViewHold extends EnhanceViewClick {
    public EnhanceViewHold(EnhanceActivity_ViewBinding binding, EnhanceActivity target) {
        super(binding, target);
    }
}
