/*
 * A fill-in-the-blank question item that relies entirely on ProblemBaseView for its layout and
 * behaviour.
 */
package com.sytania.task.view;

import android.content.Context;
import android.util.AttributeSet;

public class ProblemFillBlankView extends ProblemBaseView {

    public ProblemFillBlankView(Context context) {
        this(context, null);
    }

    public ProblemFillBlankView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProblemFillBlankView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ProblemFillBlankView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * Binding adds nothing here, so the item shows only what the base view sets up.
     */
    @Override
    protected void setViewData(boolean isEnabled) {
    }
}
