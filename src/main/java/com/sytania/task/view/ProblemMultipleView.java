/*
 * A multiple-choice question item that lists the question's options vertically. Each tap on an
 * enabled item toggles an option through the adapter. It then copies the adapter's selection map,
 * deduction and answer back into the record and reports the change by position.
 */
package com.sytania.task.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytania.basesdk.view.recyclerview.LayoutManager.LinearNoBugLayoutManager;
import com.sytania.task.adapter.ProblemMultipleAdapter;

public class ProblemMultipleView extends ProblemBaseView {

    private ProblemMultipleAdapter problemMultipleAdapter;

    public ProblemMultipleView(Context context) {
        this(context, null);
    }

    public ProblemMultipleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProblemMultipleView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ProblemMultipleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    protected void setViewData(boolean isEnabled) {
        // A new layout manager and adapter are created on every bind.
        rv.setLayoutManager(new LinearNoBugLayoutManager(getContext()));
        //多选
        problemMultipleAdapter = new ProblemMultipleAdapter(mItem.getQuestion().getOptions(), mProblemStatusData, mLayoutPosition);
        // Restores earlier selections from the record before the list is shown.
        problemMultipleAdapter.setMultipleSelectMap(mItemRecod.getMultipleSelectMap());
        problemMultipleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!isEnabled) return;
                problemMultipleAdapter.setClickPosition(position);
                mItemRecod.setMultipleSelectMap(problemMultipleAdapter.getSelectMap());
                // The deduction is capped at the item's score, so a deduction of 15 on a 10-point
                // item becomes 10.
                int minusScore = problemMultipleAdapter.getMinusScore();
                if (minusScore > mItem.getScore()) {
                    minusScore = mItem.getScore();
                }
                // The visible field and the record both receive the capped value.
                etMinusScore.setText("" + minusScore);
                mItemRecod.setMinusScore(minusScore);
                mItemRecod.setAnswer(problemMultipleAdapter.getAnswer());
                //问题内容有改变
                mOnItemProblemListener.onContentChanges(mLayoutPosition);
            }
        });
        rv.setAdapter(problemMultipleAdapter);

    }
}
