/*
 * Supplies a layout manager factory for lists that lays items out in rows, starting a new row when
 * one is full; flexbox() makes a fresh FlexboxLayoutManager for each RecyclerView from that list's
 * own context.
 */
package com.jalmeTec.code.mvvmTrain.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Adds a flexbox factory to the LayoutManagers factories: rows of items that wrap like words.
 */
public class FlexBoxLayoutManager extends LayoutManagers {
    /**
     * Protected so the class can only be extended, like its parent, and not instantiated.
     */
    protected FlexBoxLayoutManager() {
    }

    public static LayoutManagerFactory flexbox() {
        return new LayoutManagerFactory() {
            @Override
            public RecyclerView.LayoutManager create(RecyclerView recyclerView) {
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(recyclerView.getContext());
                layoutManager.setFlexDirection(FlexDirection.ROW);
                layoutManager.setFlexWrap(FlexWrap.WRAP);
                return layoutManager;
            }
        };
    }
}
