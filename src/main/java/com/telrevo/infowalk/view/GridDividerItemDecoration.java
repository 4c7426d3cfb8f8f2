/*
 * Sets each grid cell's offsets so that every cell gets the same total horizontal inset, which
 * keeps the columns equally wide. It places the outer space at the grid edges and the column space
 * between cells. The first row gets the top space, later rows get the row space, and the last row
 * optionally gets the bottom space.
 */
package com.telrevo.infowalk.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces between grid cells (sizes in dp): outer left/right space, space between columns, top
 * space, space between rows; whether the last row gets bottom space, and the bottom space.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int outSpace;
    private final int columnSpace;
    private final int topSpace;
    private final int rowSpace;
    private final boolean lastRowBottom;
    private final int bottomSpace;

    public GridDividerItemDecoration(Context context, int outSpace, int columnSpace, int topSpace, int rowSpace,
                                     boolean lastRowBottom, int bottomSpace) {
        // dp values become pixels by multiplying with the density and truncating. For example, 10
        // dp at density 2.75 gives 27 px.
        float d = context.getResources().getDisplayMetrics().density;
        this.outSpace = (int) (outSpace * d);
        this.columnSpace = (int) (columnSpace * d);
        this.topSpace = (int) (topSpace * d);
        this.rowSpace = (int) (rowSpace * d);
        this.lastRowBottom = lastRowBottom;
        this.bottomSpace = (int) (bottomSpace * d);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any layout manager that is not a GridLayoutManager is treated as a single column.
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        int column = position % spanCount;
        // each cell gets an equal share of the outer and column spaces
        int total = 2 * outSpace + (spanCount - 1) * columnSpace;
        // Example with 3 columns, outSpace 10 and columnSpace 8 (px): total is 36 and each is 12.
        // The column insets come out as 10/2, 6/6 and 2/10, so the gaps between cells are 2+6 = 8
        // and 6+2 = 8.
        int each = total / spanCount;
        outRect.left = outSpace + column * columnSpace - column * each;
        outRect.right = each - outRect.left;
        // Only positions in the first row get topSpace.
        outRect.top = position < spanCount ? topSpace : rowSpace;
        // The last row begins at count minus the remainder, or minus a full row when the remainder
        // is 0. For example, 7 items in 3 columns gives a last row from position 6; 6 items gives
        // a last row from position 3.
        boolean lastRow = position >= count - (count % spanCount == 0 ? spanCount : count % spanCount);
        outRect.bottom = lastRow && lastRowBottom ? bottomSpace : 0;
    }
}
