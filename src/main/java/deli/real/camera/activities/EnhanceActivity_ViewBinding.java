/*
 * Extends the base binder for EnhanceActivity. After super binds the shared image view and
 * buttons, it finds the five filter icons, assigns each to its field and attaches a click handler
 * to it. It then assigns the five filter labels, the slider and the slider's label. These are all
 * the view fields that EnhanceActivity's initFilters and initControls read, and
 * BaseActivity.onCreate calls bind before both of those methods. Each icon gets a handler of a
 * different class, and each handler is constructed with this binder and the target activity.
 */
package deli.real.camera.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.view.handlers.EnhanceViewClick;
import app.view.handlers.EnhanceViewDrag;
import app.view.handlers.EnhanceViewHold;
import app.view.handlers.EnhanceViewSelect;
import app.view.handlers.EnhanceViewTap;

import deli.real.camera.R;

import lib.util.text.codec.StringDecoder;

import binding.support.ViewFinder;

public class EnhanceActivity_ViewBinding extends BaseActivity_ViewBinding {
    public EnhanceActivity_ViewBinding(EnhanceActivity target, View source) {
        // super runs first, so img_container and the shared buttons are bound before the views
        // specific to this screen.
        super(target, source);
        // Each icon is first looked up as a plain View to receive its listener and then cast to
        // ImageView for the field; both lookups use the same id.
        View brightnessButton = ViewFinder.requireView(source, R.id.img_brightness, StringDecoder.decode("f7i7e0l9d6 c'0ifm-g8_0bbrei-g4h1t3nee-s9s8'3 9a-nadf am0e7t7hbo4d9 5'1o3n7C7l0i9c6kce0df'-"));
        target.img_brightness = ViewFinder.castView(brightnessButton, R.id.img_brightness, StringDecoder.decode("f7i7e0l9d6 c'0ifm-g8_0bbrei-g4h1t3nee-s9s8'3"), ImageView.class);
        // The binder and the target activity are both passed to each handler.
        brightnessButton.setOnClickListener(new EnhanceViewDrag(this, target));
        View contrastButton = ViewFinder.requireView(source, R.id.img_contrast, StringDecoder.decode("f7i7e0l9d6 c'0ifm-g8_0cboen-t4r1a3set-'9 8a3n9d- amfeat0h7o7db 4'9o5n1C3l7i7c0k9e6dc'0"));
        target.img_contrast = ViewFinder.castView(contrastButton, R.id.img_contrast, StringDecoder.decode("f7i7e0l9d6 c'0ifm-g8_0cboen-t4r1a3set-'9"), ImageView.class);
        contrastButton.setOnClickListener(new EnhanceViewHold(this, target));
        View temperatureButton = ViewFinder.requireView(source, R.id.img_temperature, StringDecoder.decode("f7i7e0l9d6 c'0ifm-g8_0tbeem-p4e1r3aet-u9r8e3'9 -aanfda 0m7e7tbh4o9d5 1'3o7n7C0l9i6cck0efd-'8"));
        target.img_temperature = ViewFinder.castView(temperatureButton, R.id.img_temperature, StringDecoder.decode("f7i7e0l9d6 c'0ifm-g8_0tbeem-p4e1r3aet-u9r8e3'9"), ImageView.class);
        temperatureButton.setOnClickListener(new EnhanceViewTap(this, target));
        View saturationButton = ViewFinder.requireView(source, R.id.img_saturation, StringDecoder.decode("f7i7e0l9d6 c'0ifm-g8_0sbaet-u4r1a3tei-o9n8'3 9a-nadf am0e7t7hbo4d9 5'1o3n7C7l0i9c6kce0df'-"));
        target.img_saturation = ViewFinder.castView(saturationButton, R.id.img_saturation, StringDecoder.decode("f7i7e0l9d6 c'0ifm-g8_0sbaet-u4r1a3tei-o9n8'3"), ImageView.class);
        saturationButton.setOnClickListener(new EnhanceViewSelect(this, target));
        View sharpenButton = ViewFinder.requireView(source, R.id.img_sharpen, StringDecoder.decode("f7i7e0l9d6 c'0ifm-g8_0sbhea-r4p1e3ne'- 9a8n3d9 -maeftah0o7d7 b'4o9n5C1l3i7c7k0e9d6'c"));
        target.img_sharpen = ViewFinder.castView(sharpenButton, R.id.img_sharpen, StringDecoder.decode("f7i7e0l9d6 c'0ifm-g8_0sbhea-r4p1e3ne'-"), ImageView.class);
        sharpenButton.setOnClickListener(new EnhanceViewClick(this, target));
        // The labels are bound in a different order from filterLabels (saturation before
        // temperature), which is harmless because initFilters adds them by field name, not by
        // binding order.
        target.tv_brightness = ViewFinder.requireViewAs(source, R.id.tv_brightness, StringDecoder.decode("f7i7e0l9d6 c'0tfv-_8b0rbieg-h4t1n3ees-s9'8"), TextView.class);
        target.tv_contrast = ViewFinder.requireViewAs(source, R.id.tv_contrast, StringDecoder.decode("f7i7e0l9d6 c'0tfv-_8c0obnet-r4a1s3te'-"), TextView.class);
        target.tv_saturation = ViewFinder.requireViewAs(source, R.id.tv_saturation, StringDecoder.decode("f7i7e0l9d6 c'0tfv-_8s0abteu-r4a1t3ieo-n9'8"), TextView.class);
        target.tv_temperature = ViewFinder.requireViewAs(source, R.id.tv_temperature, StringDecoder.decode("f7i7e0l9d6 c'0tfv-_8t0ebmep-e4r1a3teu-r9e8'3"), TextView.class);
        target.tv_sharpen = ViewFinder.requireViewAs(source, R.id.tv_sharpen, StringDecoder.decode("f7i7e0l9d6 c'0tfv-_8s0hbaer-p4e1n3'e"), TextView.class);
        // Read by initControls and by every selectFilter and applyProgress call to set the
        // percentage text.
        target.tv_sb_progress = ViewFinder.requireViewAs(source, R.id.tv_sb_progress, StringDecoder.decode("f7i7e0l9d6 c'0tfv-_8s0bb_ep-r4o1g3ree-s9s8'3"), TextView.class);
        // initControls hides this slider and attaches its change listener, so it must be assigned
        // before BaseActivity.onCreate reaches that call.
        target.sb_progress = ViewFinder.requireViewAs(source, R.id.sb_progress, StringDecoder.decode("f7i7e0l9d6 c'0sfb-_8p0rboeg-r4e1s3se'-"), SeekBar.class);
    }
}
