/*
 * Binds one store row for the inspection store picker: a select or unselect icon from isSelect(),
 * then name, code, address and distance. TaskUtils.isYgf() decides whether name and address come
 * from getName()/getInspectionAddress() or getStoreName()/getAddress().
 */
package com.sytania.task.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytania.task.R;
import com.sytania.task.bean.StoresBean;
import com.sytania.task.utils.TaskUtils;

import java.util.List;

public class TaskInspectStoreAdapter extends BaseQuickAdapter<StoresBean.Stores, BaseViewHolder> {
    public TaskInspectStoreAdapter(List<StoresBean.Stores> datas) {
        super(R.layout.item_task_inspect_store, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoresBean.Stores item) {
        // A distance of exactly -1.0 shows a fixed text instead of a number. Any other value is
        // formatted to one decimal with the default locale plus "km", so 3.46 becomes "3.5km".
        helper.setImageResource(R.id.select, item.isSelect()?R.mipmap.ic_app_select:R.mipmap.ic_app_unselect)
                .setText(R.id.name, TaskUtils.isYgf() ? item.getName():item.getStoreName())
                .setText(R.id.code,item.getCode())
                .setText(R.id.address, TaskUtils.isYgf()?item.getInspectionAddress():item.getAddress())
                .setText(R.id.distance, item.getDistance()==-1.0?"无法定位":String.format("%.1f",item.getDistance())+"km");
    }
}
