/*
 * Grid of numbered question markers. The selected marker is filled, and the others show an outline
 * that depends on whether the question is answered. A tap moves the single selection and redraws
 * the grid.
 */
package com.allavik.train.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.allavik.train.R;
import com.allavik.train.ui.bean.ExamSelectBean;

import java.util.List;

/**
 * 考试详情数字角标adapter
 */
public class ExamSelectAdapter extends BaseQuickAdapter<ExamSelectBean, BaseViewHolder> {

    /**
     * Layout position of the tapped marker, -1 before any tap.
     */
    private int selectPosition = -1;

    public ExamSelectAdapter(List<ExamSelectBean> examSelectBeans) {
        super(R.layout.item_exam_select, examSelectBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamSelectBean item) {
        // The label is the bean's position. The background is filled when selected; otherwise it
        // is the 321f8d4d outline if answered and the 32eb5757 outline if not.
        helper.setText(R.id.item_position, item.getPosition() + "")
                .setBackgroundRes(R.id.item_position, item.isSelect() ? R.drawable.shape_solid_1f8d4d_corners_5 : (item.isAnswer() ? R.drawable.shape_solid_transparent_stroke_321f8d4d_corner_5 : R.drawable.shape_solid_transparent_stroke_32eb5757_corner_5))
                .setTextColor(R.id.item_position, item.isSelect() ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.c_1f8d4d));

        helper.itemView.setOnClickListener(v -> {
            if (selectPosition != -1) {
                getData().get(selectPosition).setSelect(false);
            }

            item.setSelect(true);
            selectPosition = helper.getLayoutPosition();
            notifyDataSetChanged();
        });
    }

    /**
     * Turns the selection into a 0-based question index using the bean's own position, e.g. a
     * marker numbered 5 gives 4. It returns -1 when nothing has been tapped.
     */
    public int getSelectPosition() {
        int position = -1;
        if (selectPosition != -1) {
            position = getData().get(selectPosition).getPosition() - 1;
        }
        return position;
    }
}
