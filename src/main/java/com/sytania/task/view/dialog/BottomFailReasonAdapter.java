/*
 * Binds each failure-reason group to one row of item_bottom_fail_reason and shows only its group
 * name; the fail-reason dialog lists these rows first and opens a group's children when one is
 * tapped.
 */
package com.sytania.task.view.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytania.task.R;
import com.sytania.task.bean.TaskResultNew;

import java.util.List;

/**
 * 底部失败原因分组框适配器
 */
public class BottomFailReasonAdapter extends BaseQuickAdapter<TaskResultNew.FailreasonsBean, BaseViewHolder> {
    public BottomFailReasonAdapter(List<TaskResultNew.FailreasonsBean> data) {
        super(R.layout.item_bottom_fail_reason, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskResultNew.FailreasonsBean item) {

        helper.setText(R.id.name,item.getGroupName());

    }
}
