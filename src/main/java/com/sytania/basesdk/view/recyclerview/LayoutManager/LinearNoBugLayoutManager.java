/*
 * Same guard as the grid and staggered managers, here for a linear list. The layout pass runs
 * inside a try, and an IndexOutOfBoundsException is printed as a stack trace instead of being
 * thrown.
 */
package com.sytania.basesdk.view.recyclerview.LayoutManager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager that survives the "Inconsistency detected" IndexOutOfBoundsException
 * RecyclerView throws when the data changes during a layout pass.
 */
public class LinearNoBugLayoutManager extends LinearLayoutManager {

    public LinearNoBugLayoutManager(Context context) {
        super(context);
    }

    /**
     * orientation and reverseLayout go straight to LinearLayoutManager.
     */
    public LinearNoBugLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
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
