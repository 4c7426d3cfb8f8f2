/*
 * Staggered-grid layout manager whose layout pass catches IndexOutOfBoundsException, prints it and
 * returns, so that error no longer ends the app; other exceptions pass through.
 */
package com.sytania.basesdk.view.recyclerview.LayoutManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * StaggeredGridLayoutManager that survives the IndexOutOfBoundsException of a data change during layout.
 */
public class StaggeredGridNoBugLayoutManager extends StaggeredGridLayoutManager {

    /**
     * spanCount and orientation go unchanged to StaggeredGridLayoutManager.
     */
    public StaggeredGridNoBugLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
