/*
 * Lists inspection question groups as side navigation. The row at selectPosition gets a rounded
 * white background and bold, accented text. Each row shows its completed count over its total, and
 * in correction mode the group's correction count is subtracted from both.
 */
package com.sytania.task.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytania.task.R;
import com.sytania.task.bean.TaskResultNew;

import java.util.List;

/**
 * 问题定位
 */
public class ProblemLocationAdapter extends BaseQuickAdapter<TaskResultNew.InspectionQuestionsBean,BaseViewHolder> {

    /**
     * Starts at the first group. Changing it does not redraw the list, so the caller must refresh
     * the adapter.
     */
    private int selectPosition = 0;
    private final boolean mIsCorrection;

    public ProblemLocationAdapter(List<TaskResultNew.InspectionQuestionsBean> data, boolean isCorrection) {
        super(R.layout.item_problem_location,data);
        mIsCorrection = isCorrection;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskResultNew.InspectionQuestionsBean item) {
        TextView name = helper.getView(R.id.name);
        TextView number = helper.getView(R.id.number);
        name.setText(item.getGroupName());
        if (helper.getLayoutPosition()== selectPosition){
            helper.setBackgroundRes(R.id.root_view,R.drawable.shape_solid_white_corners_tl_27_bl_27);
            name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            name.setTextColor(mContext.getResources().getColor(R.color.app_style));
        }else {
            helper.setBackgroundRes(R.id.root_view,0);
            name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            name.setTextColor(mContext.getResources().getColor(R.color.color_92));
        }
        // The total is the number of details, minus correctionCount in correction mode. For
        // example, 10 details with 3 corrections shows a total of 7.
        setNumber(number,getComCnt(item),item.getDetails().size()-(mIsCorrection?item.getCorrectionCount():0));
    }

    private int getComCnt(TaskResultNew.InspectionQuestionsBean item){
        int comCnt = item.getComCnt() - (mIsCorrection?item.getCorrectionCount():0);
        // The result is clamped at zero. For example, comCnt 2 with 3 corrections gives -1, which
        // is shown as 0.
        if (comCnt<0)comCnt = 0;
        return comCnt;
    }

    private void setNumber(TextView number, int value, int total) {
        // The completed value is drawn in the accent color, and "/total" is drawn in grey.
        SpanUtils
                .with(number)
                .append(value + "")
                .setForegroundColor(mContext.getResources().getColor(R.color.app_style))
                .append("/" + total)
                .setForegroundColor(mContext.getResources().getColor(R.color.color_92))
                .create();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    /**
     * Reads the group at selectPosition, so the list must have at least selectPosition + 1
     * entries.
     */
    public TaskResultNew.InspectionQuestionsBean getItemData(){
        return getData().get(selectPosition);
    }

}
