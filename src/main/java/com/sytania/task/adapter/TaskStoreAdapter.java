/*
 * Fills a row of item_task_my_store with name, code and address taken directly from each
 * StoresBean.Stores. It has no isYgf field choice and no distance, unlike TaskInspectStoreAdapter.
 */
package com.sytania.task.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytania.task.R;
import com.sytania.task.bean.StoresBean;

import java.util.List;

public class TaskStoreAdapter extends BaseQuickAdapter<StoresBean.Stores, BaseViewHolder> {
    public TaskStoreAdapter(List<StoresBean.Stores> datas) {
        super(R.layout.item_task_my_store, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoresBean.Stores item) {
        helper.setText(R.id.name,item.getName())
            .setText(R.id.code,item.getCode())
            .setText(R.id.address,item.getAddress());
    }
}
