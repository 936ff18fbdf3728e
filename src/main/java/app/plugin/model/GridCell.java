package app.plugin.model;

/**
 * One tool of the enhance screen: its plain icon (row), its selected icon (column) and whether it
 * is selected.
 */
public class GridCell {
    public final int row;
    public final int column;
    public boolean selected;

    public GridCell(int row, int column, boolean selected) {
        this.row = row;
        this.column = column;
        this.selected = selected;
    }

    public void setSelectedState(boolean selected) {
        this.selected = selected;
    }
}
