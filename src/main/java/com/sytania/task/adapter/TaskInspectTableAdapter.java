/*
 * Binds each InspectionsheetsBean to a row of the item_task_inspect_table layout and fills in only
 * its name text.
 */
package com.sytania.task.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytania.task.R;
import com.sytania.task.bean.InspectionsheetsBean;

import java.util.List;

public class TaskInspectTableAdapter extends BaseQuickAdapter<InspectionsheetsBean,BaseViewHolder> {
    public TaskInspectTableAdapter(List<InspectionsheetsBean> datas) {
        super(R.layout.item_task_inspect_table, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, InspectionsheetsBean item) {
        helper.setText(R.id.name,item.getName());
    }
}
