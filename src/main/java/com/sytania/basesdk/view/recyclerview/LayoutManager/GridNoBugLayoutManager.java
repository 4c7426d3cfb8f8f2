/*
 * Wraps the grid layout pass so that an IndexOutOfBoundsException from it is printed and swallowed
 * instead of crashing the app. The pass is then left unfinished for that round.
 */
package com.sytania.basesdk.view.recyclerview.LayoutManager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * GridLayoutManager that survives the IndexOutOfBoundsException of a data change during layout.
 */
public class GridNoBugLayoutManager extends GridLayoutManager {

    public GridNoBugLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Only this exception type is caught; any other still propagates.
            e.printStackTrace();
        }
    }
}
