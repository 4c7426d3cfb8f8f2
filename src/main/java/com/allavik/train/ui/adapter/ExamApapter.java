/*
 * Shows the answer options of one exam question as a single-choice list. A tap deselects the
 * previous option, toggles the tapped one and redraws the list. It then reports the question id
 * and the 1-based option number to OnSelectExamListener.
 */
package com.allavik.train.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.allavik.train.R;
import com.allavik.train.ui.bean.ExamBean;

import java.util.List;

/**
 * 考试题目adapter
 */
public class ExamApapter extends BaseQuickAdapter<ExamBean.QuestionBean.AnswersBean, BaseViewHolder> {

    /**
     * Layout position of the selected option, -1 when there is none. convert also picks it up from
     * items that are already marked selected.
     */
    private int mselectPosition = -1;
    /**
     * Question id sent back with each choice; it stays -1 until setExamData is called.
     */
    private int mId = -1;
    private OnSelectExamListener mOnSelectExamListener;

    public ExamApapter(List<ExamBean.QuestionBean.AnswersBean> answers, OnSelectExamListener mOnSelectExamListener) {
        super(R.layout.item_exam, answers);
        this.mOnSelectExamListener = mOnSelectExamListener;
    }

    public void setExamData(int id) {
        mId = id;
    }

    public void initSelectPosition() {
        mselectPosition = -1;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamBean.QuestionBean.AnswersBean item) {
        mselectPosition = item.isSelect() ? helper.getLayoutPosition() : mselectPosition;

        helper.setText(R.id.name, item.getName())
                .setBackgroundRes(R.id.select, item.isSelect() ? R.mipmap.ic_exam_select : R.mipmap.ic_exam_unselect);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the old choice first, so at most one option stays selected. Tapping the
                // selected option clears it and then toggles it back on, so it stays selected.
                if (mselectPosition != -1) {
                    getData().get(mselectPosition).setSelect(false);
                }

                item.setSelect(!item.isSelect());
                mselectPosition = helper.getLayoutPosition();
                notifyDataSetChanged();
                if (mOnSelectExamListener != null) {
                    // Reports a 1-based number: the third option (position 2) reports 3.
                    mOnSelectExamListener.onSelectExam(mId,mselectPosition + 1);
                }
            }
        });
    }

    public interface OnSelectExamListener{

        void onSelectExam(int id,int position);
    }
}
