/*
 * Switches a frame between three states by toggling child visibility rather than removing views.
 * The spinner and the empty text are built on first request, added as centred children and then
 * kept for reuse. show walks every child and compares each one with those two cached views, so any
 * other child counts as content.
 */
package com.jalmeTec.code.mvvmTrain.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A frame that shows either its content (the children from the layout), a loading spinner or an
 * empty-state text.
 */
public class MultiStatusLayout extends FrameLayout {
    /**
     * Both stay null until their show method first runs; while null they match no child in show.
     */
    private View loadingView;
    private View emptyView;

    public MultiStatusLayout(Context context) {
        super(context);
    }

    public MultiStatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiStatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showLoading() {
        if (loadingView == null) {
            ProgressBar progressBar = new ProgressBar(getContext());
            loadingView = progressBar;
            addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        show(loadingView);
    }

    public void showEmpty() {
        if (emptyView == null) {
            TextView textView = new TextView(getContext());
            textView.setText("暂无数据");
            emptyView = textView;
            addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        show(emptyView);
    }

    public void showContent() {
        show(null);
    }

    /**
     * Shows the given status view alone, or the content children when it is null.
     */
    private void show(View statusView) {
        // Example: with one content child and the spinner already added, showEmpty adds the text
        // as a third child, then hides the content and the spinner and shows only the text.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isStatus = child == loadingView || child == emptyView;
            if (statusView == null) {
                child.setVisibility(isStatus ? GONE : VISIBLE);
            } else {
                child.setVisibility(child == statusView ? VISIBLE : GONE);
            }
        }
    }
}
