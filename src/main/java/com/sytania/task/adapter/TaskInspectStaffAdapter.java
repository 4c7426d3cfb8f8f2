/*
 * Binds each inspection staff member as a row with a check icon that reflects the bean's own
 * isSelect flag and shows the member's name.
 */
package com.sytania.task.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytania.task.R;
import com.sytania.task.bean.GroupsUsersBean;

import java.util.List;

public class TaskInspectStaffAdapter extends BaseQuickAdapter<GroupsUsersBean.UsersBean, BaseViewHolder> {

    public TaskInspectStaffAdapter(List<GroupsUsersBean.UsersBean> data) {
        super(R.layout.item_task_inspect_staff, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupsUsersBean.UsersBean item) {
        // The icon follows the bean, so toggling isSelect on the user and refreshing the adapter
        // is what changes the selection shown.
        helper.setImageResource(R.id.select,item.isSelect()? R.mipmap.ic_app_select: R.mipmap.ic_app_unselect)
                .setText(R.id.name,item.getName());
    }

}
