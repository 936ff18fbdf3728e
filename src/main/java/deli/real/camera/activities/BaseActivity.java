/*
 * Abstract base for screens that edit one image. onCreate inflates the subclass layout, binds its
 * views with ButterKnife, and loads the file named by an intent extra into the GPUImageView. It
 * then calls initFilters before initControls. The saved and edited flags are set by subclasses and
 * by the save callback, and they decide whether leaving asks for confirmation. Both the back key
 * and the cancel button go through confirmExit.
 */
package deli.real.camera.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import deli.real.camera.R;

import java.io.File;
import java.util.Calendar;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import lib.util.text.codec.StringDecoder;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set only in the save callback; subclasses clear it again when the image changes after a
     * save.
     */
    public boolean saved = false;
    public boolean edited = false;
    public String imagePath;
    public GPUImageView img_container;

    public abstract int getLayoutId();

    public abstract void initControls();

    public abstract void initFilters();

    // Asks for confirmation before leaving when there are unsaved edits
    public void confirmExit() {
        // Finishes at once if the image was saved, has no filter, or was never edited, so only an
        // edited, unsaved, filtered image gets the dialog.
        if (saved || img_container.getFilter() == null || !edited) {
            finish();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(StringDecoder.decode("W7a7r0n9i6ncg0"));
            String message = StringDecoder.decode("C7h7a0n9g6ecs0 fw-i8l0lb en-o4t1 3bee- 9s8a3v9e-da\uff01f");
            builder.setMessage(message);
            // Not cancelable, so the user must choose a button; the negative button only dismisses
            // the dialog and keeps the activity open.
            builder.setCancelable(false);
            builder.setPositiveButton(StringDecoder.decode("C7o7n0f9i6rcm0"), (dialog, which) -> finish());
            builder.setNegativeButton(StringDecoder.decode("C7a7n0c9e6lc"), (dialog, which) -> {
            });
            builder.show();
        }
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());

        // Must come after setContentView so the views exist, and before the image load, because
        // img_container is assigned by this binding.
        ButterKnife.bind(this);

        // The intent must carry this extra: without it imagePath is null and new File(null) throws
        // a NullPointerException.
        imagePath = getIntent().getStringExtra(StringDecoder.decode("i7m7a0g9e6Pca0tfh-"));
        img_container.setImage(new File(imagePath));
        initFilters();
        initControls();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.img_cancel) {
            confirmExit();
        } else if (id == R.id.img_save) {
            // The file name is the current time in milliseconds plus a fixed suffix; saved is set
            // only when the callback fires, so leaving before then still triggers the confirmation
            // dialog.
            img_container.saveToPictures(StringDecoder.decode("C7a7m0"), Calendar.getInstance().getTimeInMillis() + StringDecoder.decode(".7j7p0g9"), uri -> {
                Toast.makeText(BaseActivity.this, StringDecoder.decode("P7i7c0t9u6rce0 fs-a8v0ebde -s4u1c3cee-s9s8f3u9l-layf:a 0") + uri.toString(), Toast.LENGTH_SHORT).show();
                saved = true;
            });
        }
    }
}
