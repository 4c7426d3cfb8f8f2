/*
 * Binds each TaskStatusBean to the item_pop_task_select row that both selection popups use: the
 * name text, plus a selected look driven by isSelect.
 */
package com.sytania.task.view.popupwindow.taskstatusPop;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytania.task.R;

import java.util.List;

/**
 * @ClassName TaskStatusAdapter
 * @Description 工单/任务 订单选择弹窗 适配器
*/

public class TaskStatusAdapter extends BaseQuickAdapter<TaskStatusBean, BaseViewHolder> {

    public TaskStatusAdapter(List<TaskStatusBean> data) {
        super(R.layout.item_pop_task_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskStatusBean item) {
        TextView name = helper.getView(R.id.name);
        name.setText(item.getName());
        // Selected rows get the app_style color, bold text and a visible check mark; unselected
        // rows get color_40, normal weight and a hidden mark, so a reused view holder is always
        // repainted to the bean's own state.
        name.setTextColor(item.isSelect() ? mContext.getResources().getColor(R.color.app_style) : mContext.getResources().getColor(R.color.color_40));
        name.getPaint().setFakeBoldText(item.isSelect() ? true : false);
        helper.setVisible(R.id.select, item.isSelect());

    }
}
