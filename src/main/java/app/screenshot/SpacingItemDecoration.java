/*
 * Gives every RecyclerView item the same left and right inset, so items side by side end up two
 * spacings apart; top and bottom are not set.
 */
package app.screenshot;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = spacing;
        outRect.right = spacing;
        parent.getChildAdapterPosition(view);
    }
}
