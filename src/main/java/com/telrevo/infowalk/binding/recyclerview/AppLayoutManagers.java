/*
 * Extends the binding-collection LayoutManagers with a grid factory, so layouts can request a
 * GridLayoutManager with a given column count.
 */
package com.telrevo.infowalk.binding.recyclerview;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class AppLayoutManagers extends LayoutManagers {
    protected AppLayoutManagers() {
    }

    /**
     * spanCount is captured once, and every create call builds a fresh GridLayoutManager using the
     * target RecyclerView's context.
     */
    public static LayoutManagerFactory gridLayout(final int spanCount) {
        return new LayoutManagerFactory() {
            @Override
            public RecyclerView.LayoutManager create(RecyclerView recyclerView) {
                return new GridLayoutManager(recyclerView.getContext(), spanCount);
            }
        };
    }
}
