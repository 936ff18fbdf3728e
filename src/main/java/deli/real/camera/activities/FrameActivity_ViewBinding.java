/*
 * Finds six toolbar buttons in the source view, gives each a click handler built with this binding
 * and the FrameActivity, and keeps them in order so unbind can detach their listeners. It then
 * fills the activity's five container layouts and five container images by id. unbind clears those
 * ten fields and every listener, then nulls its own target and buttons, so it must be called only
 * once.
 */
package deli.real.camera.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.photo.core.handlers.BrightnessClickListener;
import app.photo.core.handlers.CancelClickListener;
import app.photo.core.handlers.ContrastClickListener;
import app.photo.core.handlers.SaturationClickListener;
import app.photo.core.handlers.SaveClickListener;
import app.photo.core.handlers.TemperatureClickListener;

import butterknife.Unbinder;

import deli.real.camera.R;

import dnu.njk.eom.awm.opy;

import binding.support.ViewFinder;

public class FrameActivity_ViewBinding implements Unbinder {
    private FrameActivity target;
    /**
     * Six slots, filled in the order cancel, save, brightness, contrast, temperature, saturation.
     * unbind walks every slot, so all six must be filled by the constructor.
     */
    private View[] buttons = new View[6];

    public FrameActivity_ViewBinding(FrameActivity target, View source) {
        this.target = target;
        View view;
        view = source;
        // Each button takes three steps: requireView finds it by id with a description string,
        // castView checks it is an ImageView, and the listener goes on the found view, which is
        // also kept for unbind.
        view = ViewFinder.requireView(
                view, R.id.img_cancel, opy.b("f7i7e0l9d6 c'0ifm-g8_0cbaen-c4e1l3'e -a9n8d3 9m-eatfhao0d7 7'bo4n9V5i1e3w7C7l0i9c6kce0df'-"));
        ImageView cancelImage = ViewFinder.castView(
                        view, R.id.img_cancel, opy.b("f7i7e0l9d6 c'0ifm-g8_0cbaen-c4e1l3'e"),
                        ImageView.class);
        view.setOnClickListener(new CancelClickListener(this, target));
        buttons[0] = view;
        // view is reset to source before each lookup, so every id is searched from the root and
        // not from the previous button.
        view = source;
        view = ViewFinder.requireView(
                view, R.id.img_save, opy.b("f7i7e0l9d6 c'0ifm-g8_0sbaev-e4'1 3aen-d9 8m3e9t-haofda 0'7o7nbV4i9e5w1C3l7i7c0k9e6dc'0"));
        ImageView saveImage = ViewFinder.castView(
                        view, R.id.img_save, opy.b("f7i7e0l9d6 c'0ifm-g8_0sbaev-e4'1"),
                        ImageView.class);
        view.setOnClickListener(new SaveClickListener(this, target));
        buttons[1] = view;
        view = source;
        view = ViewFinder.requireView(
                view, R.id.img_brightness, opy.b("f7i7e0l9d6 c'0ifm-g8_0fbrea-m4e113'e -a9n8d3 9m-eatfhao0d7 7'bo4n9V5i1e3w7C7l0i9c6kce0df'-"));
        ImageView brightnessImage = ViewFinder.castView(
                        view, R.id.img_brightness, opy.b("f7i7e0l9d6 c'0ifm-g8_0fbrea-m4e113'e"),
                        ImageView.class);
        view.setOnClickListener(new BrightnessClickListener(this, target));
        buttons[2] = view;
        view = source;
        view = ViewFinder.requireView(
                view, R.id.img_contrast, opy.b("f7i7e0l9d6 c'0ifm-g8_0fbrea-m4e123'e -a9n8d3 9m-eatfhao0d7 7'bo4n9V5i1e3w7C7l0i9c6kce0df'-"));
        ImageView contrastImage = ViewFinder.castView(
                        view, R.id.img_contrast, opy.b("f7i7e0l9d6 c'0ifm-g8_0fbrea-m4e123'e"),
                        ImageView.class);
        view.setOnClickListener(new ContrastClickListener(this, target));
        buttons[3] = view;
        view = source;
        view = ViewFinder.requireView(
                view, R.id.img_temperature, opy.b("f7i7e0l9d6 c'0ifm-g8_0fbrea-m4e133'e -a9n8d3 9m-eatfhao0d7 7'bo4n9V5i1e3w7C7l0i9c6kce0df'-"));
        ImageView temperatureImage = ViewFinder.castView(
                        view, R.id.img_temperature, opy.b("f7i7e0l9d6 c'0ifm-g8_0fbrea-m4e133'e"),
                        ImageView.class);
        view.setOnClickListener(new TemperatureClickListener(this, target));
        buttons[4] = view;
        view = source;
        view = ViewFinder.requireView(
                view, R.id.img_saturation, opy.b("f7i7e0l9d6 c'0ifm-g8_0fbrea-m4e143'e -a9n8d3 9m-eatfhao0d7 7'bo4n9V5i1e3w7C7l0i9c6kce0df'-"));
        ImageView saturationImage = ViewFinder.castView(
                        view, R.id.img_saturation, opy.b("f7i7e0l9d6 c'0ifm-g8_0fbrea-m4e143'e"),
                        ImageView.class);
        view.setOnClickListener(new SaturationClickListener(this, target));
        buttons[5] = view;
        view = source;

        // The layout ids of the numbered views carry an underscore, such as cl_container_1, while
        // the matching fields do not, such as cl_container1.
        target.img_container = ViewFinder.requireViewAs(
                view, R.id.img_container, opy.b("f7i7e0l9d6 c'0ifm-g8_0cboen-t4a1i3nee-r9'8"), ImageView.class);
        target.cl_container = ViewFinder.requireViewAs(
                view, R.id.cl_container, opy.b("f7i7e0l9d6 c'0cfl-_8c0obnet-a4i1n3eer-'9"),
                ConstraintLayout.class);
        target.cl_container1 = ViewFinder.requireViewAs(
                view, R.id.cl_container_1, opy.b("f7i7e0l9d6 c'0cfl-_8c0obnet-a4i1n3eer-19'8"),
                ConstraintLayout.class);
        target.cl_container2 = ViewFinder.requireViewAs(
                view, R.id.cl_container_2, opy.b("f7i7e0l9d6 c'0cfl-_8c0obnet-a4i1n3eer-29'8"),
                ConstraintLayout.class);
        target.cl_container3 = ViewFinder.requireViewAs(
                view, R.id.cl_container_3, opy.b("f7i7e0l9d6 c'0cfl-_8c0obnet-a4i1n3eer-39'8"),
                ConstraintLayout.class);
        target.cl_container4 = ViewFinder.requireViewAs(
                view, R.id.cl_container_4, opy.b("f7i7e0l9d6 c'0cfl-_8c0obnet-a4i1n3eer-49'8"),
                ConstraintLayout.class);
        target.img_container1 = ViewFinder.requireViewAs(
                view, R.id.img_container_1, opy.b("f7i7e0l9d6 c'0ifm-g8_0cboen-t4a1i3nee-r918'3"),
                ImageView.class);
        target.img_container2 = ViewFinder.requireViewAs(
                view, R.id.img_container_2, opy.b("f7i7e0l9d6 c'0ifm-g8_0cboen-t4a1i3nee-r928'3"),
                ImageView.class);
        target.img_container3 = ViewFinder.requireViewAs(
                view, R.id.img_container_3, opy.b("f7i7e0l9d6 c'0ifm-g8_0cboen-t4a1i3nee-r938'3"),
                ImageView.class);
        target.img_container4 = ViewFinder.requireViewAs(
                view, R.id.img_container_4, opy.b("f7i7e0l9d6 c'0ifm-g8_0cboen-t4a1i3nee-r948'3"),
                ImageView.class);
    }

    @Override
    public void unbind() {
        // The local copy keeps the activity reachable after the field is cleared, so its view
        // fields can still be nulled.
        FrameActivity target = this.target;
        this.target = null;
        target.img_container = null;
        target.cl_container = null;
        target.cl_container1 = null;
        target.cl_container2 = null;
        target.cl_container3 = null;
        target.cl_container4 = null;
        target.img_container1 = null;
        target.img_container2 = null;
        target.img_container3 = null;
        target.img_container4 = null;
        // Removes every listener, each built with this binding and the activity, so the buttons
        // stop delivering clicks to them.
        for (View button : buttons) {
            button.setOnClickListener(null);
        }
        // After this, a second unbind would fail on the null target and buttons.
        buttons = null;
    }
}
