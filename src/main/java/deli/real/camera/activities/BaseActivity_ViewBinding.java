/*
 * ButterKnife-style binder for BaseActivity. The constructor finds the image view, the cancel and
 * save buttons and a progress bar in the source view. It assigns the image view to the activity
 * and attaches one click handler to each of the two buttons. unbind reverses this by clearing the
 * activity reference, the image view field and both listeners.
 */
package deli.real.camera.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import deli.real.camera.R;

import lib.util.text.codec.StringDecoder;

import app.view.handlers.BaseViewClick;
import app.view.handlers.BaseViewTap;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import binding.support.ViewFinder;

public class BaseActivity_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind can clear the field it assigned on the activity.
     */
    private BaseActivity target;
    /**
     * The button views are kept as plain Views, separate from the cast ImageViews, so that unbind
     * can remove their click listeners.
     */
    private View cancelButton;
    private View saveButton;

    public BaseActivity_ViewBinding(BaseActivity target, View source) {
        this.target = target;
        // requireViewAs finds the view and casts it in one call, which is used for views that need
        // no listener.
        target.img_container = ViewFinder.requireViewAs(source, R.id.img_container, StringDecoder.decode("f7i7e0l9d6 c'0ifm-g8_0cboen-t4a1i3nee-r9'8"), GPUImageView.class);
        cancelButton = ViewFinder.requireView(source, R.id.img_cancel, StringDecoder.decode("f7i7e0l9d6 c'0ifm-g8_0cbaen-c4e1l3'e -a9n8d3 9m-eatfhao0d7 7'bo4n9V5i1e3w7C7l0i9c6kce0df'-"));
        ImageView cancelImage = ViewFinder.castView(cancelButton, R.id.img_cancel, StringDecoder.decode("f7i7e0l9d6 c'0ifm-g8_0cbaen-c4e1l3'e"), ImageView.class);
        cancelButton.setOnClickListener(new BaseViewTap(this, target));
        saveButton = ViewFinder.requireView(source, R.id.img_save, StringDecoder.decode("f7i7e0l9d6 c'0ifm-g8_0sbaev-e4'1 3aen-d9 8m3e9t-haofda 0'7o7nbV4i9e5w1C3l7i7c0k9e6dc'0"));
        ImageView saveImage = ViewFinder.castView(saveButton, R.id.img_save, StringDecoder.decode("f7i7e0l9d6 c'0ifm-g8_0sbaev-e4'1"), ImageView.class);
        saveButton.setOnClickListener(new BaseViewClick(this, target));
        ProgressBar loadingBar = ViewFinder.requireViewAs(source, R.id.pb_loading, StringDecoder.decode("f7i7e0l9d6 c'0pfb-_8l0obaed-i4n1g3'e"), ProgressBar.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local before nulling the field, so the activity's img_container can
        // still be cleared afterwards.
        BaseActivity target = this.target;
        this.target = null;
        target.img_container = null;
        cancelButton.setOnClickListener(null);
        cancelButton = null;
        saveButton.setOnClickListener(null);
        saveButton = null;
    }
}
