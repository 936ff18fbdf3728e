/*
 * Passes each progress value of the seek bar to EnhanceActivity's static applyProgress, which
 * applies it to the selected tool.
 */
package app.view.handlers;

import android.widget.SeekBar;

import deli.real.camera.activities.EnhanceActivity;

/**
 * Hands every progress change of the enhance screen's seek bar, programmatic ones too, to the
 * selected tool.
 */
public class EnhanceSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final EnhanceActivity activity;

    public EnhanceSeekListener(EnhanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The raw bar value is passed on without scaling, and fromUser is not checked.
        EnhanceActivity.applyProgress(activity, progress);
    }

    /**
     * The start and end of a touch need no action, because every step already arrives through
     * onProgressChanged.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
