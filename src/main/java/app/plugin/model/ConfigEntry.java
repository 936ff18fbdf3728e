/*
 * Pairs a gpuimage filter with its display name; only selected can change, so taps can move the
 * selection without rebuilding entries.
 */
package app.plugin.model;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * One effect of the filter screen's list.
 */
public class ConfigEntry {
    public final GPUImageFilter filter;
    public final String name;
    public boolean selected;

    public ConfigEntry(GPUImageFilter filter, String name, boolean selected) {
        this.filter = filter;
        this.name = name;
        this.selected = selected;
    }
}
