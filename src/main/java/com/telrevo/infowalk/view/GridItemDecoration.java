/*
 * Sets per-item spacing for a grid RecyclerView, using a dp gap converted to pixels once at
 * construction. Horizontal insets depend on the item's column, its position modulo spanCount. Only
 * columns 0 and 1 get any, plus column 2 when hasBanner is set. With hasBanner, position 1 gets no
 * offset and top gaps begin at position spanCount + 2. Without it, every item gets the top gap.
 */
package com.telrevo.infowalk.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private int dividerWidth;//分割线宽度
    private int spanCount;//列数
    private Context mContext;


    private boolean hasBanner;


    public GridItemDecoration(Context context, int spanCount, int dpValue, boolean hasBanner) {
        this.mContext = context;
        this.spanCount = spanCount;
        this.dividerWidth = dp2px(dpValue);
        this.hasBanner = hasBanner;
    }

    /**
     * Uses the system display density, not the passed context, and rounds to nearest: 8dp at
     * density 2.75 gives 22 + 0.5, truncated to 22.
     */
    public static int dp2px(float dpValue) {

        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);  // item position
        if (hasBanner) {
            if (position != 1) {
                // With spanCount 3 and a 10px gap, integer division gives column 0 left 10/right
                // 7, column 1 left 3/right 14, and column 2 left 16/right 0.
                int column = position % spanCount;
                switch (column) {
                    case 0:
                        outRect.left = dividerWidth + dividerWidth * column / spanCount;
                        outRect.right = dividerWidth - dividerWidth * (column + 1) / spanCount;
                        break;
                    case 1:
                        outRect.left = dividerWidth * column / spanCount;
                        outRect.right = dividerWidth - dividerWidth * (column + 1) / spanCount + dividerWidth;
                        break;
                    case 2:
                        outRect.left = dividerWidth + dividerWidth * column / spanCount;
                        outRect.right = dividerWidth - dividerWidth * (column + 1) / spanCount;
                        break;
                }

                if (position >= spanCount + 2) {
                    outRect.top = dividerWidth;
                }
            }
        } else {
            // With spanCount 2 and a 10px gap, column 0 gets left 10/right 5 and column 1 gets
            // left 5/right 10. That leaves 10px at both edges and 5 + 5 between. A view with no
            // adapter position (-1) yields a negative remainder, so no case matches.
            int column = position % spanCount;
            switch (column) {
                case 0:
                    outRect.left = dividerWidth + dividerWidth * column / spanCount;
                    outRect.right = dividerWidth - dividerWidth * (column + 1) / spanCount;
                    break;
                case 1:
                    outRect.left = dividerWidth * column / spanCount;
                    outRect.right = dividerWidth - dividerWidth * (column + 1) / spanCount + dividerWidth;
                    break;

            }
            outRect.top = dividerWidth;
        }
    }
}
