/*
 * Holds a tool cell's two icon values and a mutable selected flag; setSelectedState does the same
 * as assigning selected directly.
 */
package app.plugin.model;

/**
 * One tool of the enhance screen: its plain icon, its selected icon and whether it is selected.
 */
public class GridCell {
    public final int icon;
    public final int selectedIcon;
    public boolean selected;

    public GridCell(int icon, int selectedIcon, boolean selected) {
        this.icon = icon;
        this.selectedIcon = selectedIcon;
        this.selected = selected;
    }

    public void setSelectedState(boolean selected) {
        this.selected = selected;
    }
}
