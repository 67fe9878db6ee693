/*
 * Sets each RecyclerView item's gaps from spacing. In grid mode with GridLayoutManager params, a
 * row-filling item gets only a top gap, and other items split the horizontal gap between columns.
 * All other items get only a top gap, except the item at position 0.
 */
package app.note.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final boolean useGrid;
    public final int spanCount;

    public GridSpacingDecoration(int spacing, boolean useGrid, int spanCount) {
        this.spacing = spacing;
        this.useGrid = useGrid;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, gets no offsets at all.
        if (position == RecyclerView.NO_POSITION) {
            outRect.setEmpty();
            return;
        }
        if (useGrid && view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            int column = lp.getSpanIndex();
            int spanSize = lp.getSpanSize();
            // A span size equal to spanCount means the item fills its row, e.g. a header that
            // HeaderSpanSizeLookup sizes 2 while spanCount is 2.
            if (spanSize == spanCount) {
                outRect.left = 0;
                outRect.right = 0;
                outRect.top = position == 0 ? 0 : spacing;
            } else {
                // With spacing 16, column 0 gets right 8 and the next column gets left 8, giving a
                // 16 gap between them and no outer margins.
                outRect.left = column == 0 ? 0 : spacing / 2;
                outRect.right = column == 0 ? spacing / 2 : 0;
                outRect.top = spacing;
            }
        } else {
            outRect.top = position == 0 ? 0 : spacing;
        }
    }
}
