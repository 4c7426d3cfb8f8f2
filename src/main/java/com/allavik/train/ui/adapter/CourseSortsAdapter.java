/*
 * Shows sort options as text chips and highlights the one whose layout position equals the index
 * given at construction.
 */
package com.allavik.train.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.allavik.train.R;

import java.util.List;

public class CourseSortsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Index of the highlighted option. Nothing in this class changes it after the constructor.
     */
    private int mSelectPosition;

    public CourseSortsAdapter(List<String> mDatas,int mSelectPosition) {
        super(R.layout.item_course_sorts_fl, mDatas);
        this.mSelectPosition = mSelectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_item, item);

        // The matching row gets c_1f8d4d text and its outline; every other row gets black text and
        // the e0e0e0 outline.
        if (helper.getLayoutPosition() == mSelectPosition) {
            helper.setTextColor(R.id.tv_item, mContext.getResources().getColor(R.color.c_1f8d4d))
                    .setBackgroundRes(R.id.tv_item, R.drawable.shape_solid_transparent_stroke_1f8d4d_corner_6);
        } else {
            helper.setTextColor(R.id.tv_item, mContext.getResources().getColor(R.color.black))
                    .setBackgroundRes(R.id.tv_item, R.drawable.shape_solid_transparent_stroke_e0e0e0_corner_6);
        }
    }
}
