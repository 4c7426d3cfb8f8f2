/*
 * Binds each client that has tasks to a row of item_task_store_list. It shows name and code, plus
 * an address built by joining signed province, city, area and street address with no separator.
 */
package com.sytania.task.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytania.task.R;
import com.sytania.task.bean.TaskAllBean;

import java.util.List;

public class TaskStoreListAdapter extends BaseQuickAdapter<TaskAllBean.HasTaskClientBean, BaseViewHolder> {
    public TaskStoreListAdapter(List<TaskAllBean.HasTaskClientBean> datas) {
        super(R.layout.item_task_store_list, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskAllBean.HasTaskClientBean item) {
        helper.setText(R.id.name,item.getName())
            .setText(R.id.code,item.getCode())
            .setText(R.id.address,item.getSignedProvince()+item.getSignedCity()+item.getSignedArea()+item.getSignedAddress());
    }
}
