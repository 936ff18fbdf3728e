/*
 * Shows a picture given by an intent path in up to five stacked containers, of which one is meant
 * to be visible at a time. Four tool buttons each reveal one container and load the picture into
 * its image. onCreate binds views, builds the parallel containers and images lists and loads the
 * picture into the first image. onViewClicked dispatches by view id to showContainer, confirmExit
 * or a background ScreenshotTask given the selected container. The adjusted flag enables saving
 * and the exit warning, and the saving flag suppresses that warning once a save has started.
 */
package deli.real.camera.activities;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.handlers.FrameSaveToast;
import app.screenshot.ScreenshotTask;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.util.Preconditions;

import deli.real.camera.R;

import dnu.njk.eom.awm.opy;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FrameActivity extends AppCompatActivity {

    public ImageView img_container;
    public ImageView img_container1;
    public ImageView img_container2;
    public ImageView img_container3;
    public ImageView img_container4;
    public ConstraintLayout cl_container;
    public ConstraintLayout cl_container1;
    public ConstraintLayout cl_container2;
    public ConstraintLayout cl_container3;
    public ConstraintLayout cl_container4;

    /**
     * Read from the intent extra in initContainers, and null when that extra is absent.
     */
    public String imagePath;
    /**
     * containers and images are parallel lists, so index i in both refers to the same panel. Index
     * 0 is the initial view, and 1 to 4 are brightness, contrast, temperature and saturation, as
     * onViewClicked maps them.
     */
    public List<ConstraintLayout> containers;
    public boolean adjusted;
    public List<ImageView> images;
    /**
     * Set when a save task is launched, and cleared again whenever a panel is shown.
     */
    public boolean saving;
    /**
     * Stays null until showContainer makes some container visible.
     */
    public ConstraintLayout selectedContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);

        // Must run before initContainers, which copies the bound view fields into lists. Without
        // it, those lists would hold nulls.
        ButterKnife.bind(this);

        initContainers();

        RequestBuilder<Drawable> request = Glide.with(this)
                .asDrawable();
        // The path was filled by initContainers above, so the request uses the intent's value and
        // not null.
        request = request.load(imagePath);
        request.into(img_container);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_cancel: {
                confirmExit();
                break;
            }
            case R.id.img_brightness: {
                showContainer(1);
                break;
            }
            case R.id.img_contrast: {
                showContainer(2);
                break;
            }
            case R.id.img_temperature: {
                showContainer(3);
                break;
            }
            case R.id.img_saturation: {
                showContainer(4);
                break;
            }
            case R.id.img_save: {
                // Saving is allowed only after one of panels 1 to 4 has been shown. Otherwise a
                // toast is shown and nothing is captured.
                if(adjusted) {
                    // The file name is the current time in milliseconds followed by a suffix
                    // string, so saves made in different milliseconds get different names.
                    ScreenshotTask appliedTask = new ScreenshotTask(this, selectedContainer, opy.b("C7a7m0"), Calendar.getInstance().getTimeInMillis() + opy.b(".7j7p0g9"), new FrameSaveToast(this));
                    // The thread pool executor lets this task run alongside other AsyncTasks
                    // instead of queuing behind them on the serial default.
                    appliedTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    saving = true;
                } else {
                    Toast.makeText(this, opy.b("P7l7e0a9s6ec 0sfe-l8e0cbte -a4 1f3rea-m9e8 3f9i-rasfta!0 7"), Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    public void initContainers() {
        imagePath = getIntent().getStringExtra(opy.b("i7m7a0g9e6Pca0tfh-"));

        containers = new ArrayList<>();
        containers.add(cl_container);
        containers.add(cl_container1);
        containers.add(cl_container2);
        containers.add(cl_container3);
        containers.add(cl_container4);

        images = new ArrayList<>();
        images.add(img_container);
        images.add(img_container1);
        images.add(img_container2);
        images.add(img_container3);
        images.add(img_container4);
    }

    public final void showContainer(int index) {
        // Hides every other container that is currently visible, so the requested one ends up
        // alone.
        for (int i = 0; i < containers.size(); i++) {
            if(i != index &&
                    containers.get(i).getVisibility() == View.VISIBLE) {
                containers.get(i).setVisibility(View.GONE);
            }
        }

        // selectedContainer changes only when the panel goes from hidden to visible. Tapping
        // brightness twice keeps containers[1] selected and does not touch it the second time.
        if(containers.get(index).getVisibility() != View.VISIBLE) {
            containers.get(index).setVisibility(View.VISIBLE);
            selectedContainer = containers.get(index);
        }

        // Index 0 counts as no adjustment. The shown callers pass 1 to 4, so this always becomes
        // true from them.
        adjusted = index != 0;
        Preconditions.checkNotNull(this,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        // This chain yields the same request manager that Glide.with(this) returns in onCreate.
        RequestBuilder<Drawable> request = Glide.get(this)
                .getRequestManagerRetriever()
                .get(this)
                .asDrawable();
        // set the image path as the request's model
        request = request.load(imagePath);
        // Reloads the picture into this panel's own image each time the panel is shown.
        request.into(images.get(index));
        // Showing another panel after a save means that leaving now warns again.
        saving = false;
    }

    public final void confirmExit() {
        // Brightness, save, back exits at once. Brightness, save, contrast, back shows the dialog,
        // because showContainer cleared saving.
        if(!saving && adjusted) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle(opy.b("W7a7r0n9i6ncg0"));
            alertDialog.setMessage(opy.b("C7h7a0n9g6ecs0 fw-i8l0lb en-o4t1 3bee- 9s8a3v9e-da\uff01f"));
            // Cannot be dismissed by back or an outside tap, so the user has to pick one of the
            // two buttons.
            alertDialog.setCancelable(false);
            // Confirm closes the activity. Cancel only closes the dialog, and the user stays on
            // this screen.
            alertDialog.setPositiveButton(opy.b("C7o7n0f9i6rcm0"), (dialogInterface, i) -> finish());
            alertDialog.setNegativeButton(opy.b("C7a7n0c9e6lc"), (dialogInterface, i) -> { });
            alertDialog.show();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same unsaved-changes check as the cancel button.
        confirmExit();
    }
}
