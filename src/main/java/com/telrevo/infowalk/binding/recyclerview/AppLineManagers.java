/*
 * Extends LineManagers with one factory. When create is called with a RecyclerView, the factory
 * builds a GridDividerItemDecoration from that view's context.
 */
package com.telrevo.infowalk.binding.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmeTec.code.mvvmTrain.binding.viewadapter.recyclerview.LineManagers;
import com.telrevo.infowalk.view.GridDividerItemDecoration;

public class AppLineManagers extends LineManagers {
    /**
     * Protected, so the class is reached through its static factory.
     */
    protected AppLineManagers() {
    }

    /**
     * Spaces of the given sizes (dp) between the cells of a grid.
     */
    public static LineManagerFactory gridDivider(final int horizontalSpace, final int verticalSpace) {
        return new LineManagerFactory() {
            @Override
            public RecyclerView.ItemDecoration create(RecyclerView recyclerView) {
                // Each create call builds a new decoration from the two captured spaces; the other
                // arguments are fixed.
                return new GridDividerItemDecoration(recyclerView.getContext(), 0, horizontalSpace, 0, verticalSpace, false, 0);
            }
        };
    }
}
