/*
 * Builds a one-off LinearSmoothScroller on each call and hands it to the layout manager to run.
 * The scroller aims to centre the target instead of aligning an edge, and its speed scales with
 * how many items it must pass.
 */
package com.sytania.basesdk.view.recyclerview.LayoutManager;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager that smooth-scrolls the target item to the centre of the list.
 */
public class CenterLayoutManager extends LinearLayoutManager {

    public CenterLayoutManager(Context context) {
        super(context);
    }

    /**
     * Scrolls toPosition to the centre; the further it is from fromPosition, the faster it scrolls.
     */
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int fromPosition, int toPosition) {
        // Floored at 1, so a call where from equals to does not divide by zero below.
        final int distance = Math.max(1, Math.abs(toPosition - fromPosition));
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // Offset between the box centre and the view centre: a box of 0..1000 and a view
                // of 100..300 give 500 - 200 = 300.
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel shrink as distance grows: at 400 dpi and a distance of 5,
                // 100 / 400 / 5 = 0.05.
                return 100f / displayMetrics.densityDpi / distance;
            }
        };
        scroller.setTargetPosition(toPosition);
        startSmoothScroll(scroller);
    }
}
