/*
 * Adds nothing to BaseViewClick; each debounced click ends in BaseActivity.onViewClicked.
 */
package app.view.handlers;

import deli.real.camera.activities.BaseActivity;
import deli.real.camera.activities.BaseActivity_ViewBinding;

public class BaseViewTap extends BaseViewClick {
    public BaseViewTap(BaseActivity_ViewBinding binding, BaseActivity target) {
        super(binding, target);
    }
}
