/*
 * Lists the child reasons of one failure group, each with a selected or unselected icon, and keeps
 * the choice only in each child's select flag. A tap flips that flag, and in single mode it first
 * clears the row held in selectPosition; every tap then redraws the whole list. getFailReason
 * reads the flags back, and the owning dialog sets the mode and the seed position before the list
 * is shown.
 */
package com.sytania.task.view.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytania.task.R;
import com.sytania.task.bean.TaskResultNew;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部失败原因框子条目适配器
 */
public class BottomItemFailReasonAdapter extends BaseQuickAdapter<TaskResultNew.FailreasonsBean.ChildsBean, BaseViewHolder> {
    private boolean mIsFailReasonMultiple;
    /**
     * Layout position of the row last chosen in single mode, or -1 for none; the dialog seeds it
     * from the flags when a group is reopened.
     */
    private int selectPosition = -1;
    public BottomItemFailReasonAdapter(List<TaskResultNew.FailreasonsBean.ChildsBean> data) {
        super(R.layout.item_bottom_fail_reason_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskResultNew.FailreasonsBean.ChildsBean item) {
        helper.setText(R.id.name,item.getName())
                .setImageResource(R.id.select,item.isSelect()? R.mipmap.ic_app_select: R.mipmap.ic_app_unselect);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsFailReasonMultiple) {
                    item.setSelect(!item.isSelect());
                } else {
                    if (selectPosition != -1) {
                        getData().get(selectPosition).setSelect(false);
                    }
                    item.setSelect(!item.isSelect());
                    selectPosition = helper.getLayoutPosition();
                }

                notifyDataSetChanged();
            }
        });

    }

    /**
     * Walks the rows in order and returns the ids of selected ones as strings; single mode stops
     * at the first hit, so at most one id comes back, and with nothing selected the list is empty.
     */
    public ArrayList<String> getFailReason(){
        ArrayList<String> failReasons = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isSelect()){
                failReasons.add(""+getData().get(i).getId());
                if (!mIsFailReasonMultiple) {
                    break;
                }
            }

        }
        return failReasons;
    }

    public void setIsFailReasonMultiple(boolean isFailReasonMultiple) {
        mIsFailReasonMultiple = isFailReasonMultiple;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
