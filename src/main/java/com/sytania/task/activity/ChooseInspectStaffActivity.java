/*
 * Lets the user pick inspection staff for a batch task and returns the picks as the activity
 * result. The BatchCreateData from the intent carries the task type, the chosen group index and
 * any earlier assignees. Self-check tasks load the users of the first target store; others load
 * all groups and show one group at a time, switched through a title-bar popup. Loaded users are
 * pre-selected from the saved assignees, taps and select-all edit selectUsersList, and the confirm
 * button writes ids and joined names back into the same BatchCreateData.
 */
package com.sytania.task.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytania.basesdk.net.RvCallBack;
import com.sytania.basesdk.view.BaseActivity;
import com.sytania.basesdk.view.recyclerview.BaseRecyclerView;
import com.sytania.basesdk.view.recyclerview.LayoutManager.LinearNoBugLayoutManager;
import com.sytania.task.R;
import com.sytania.task.R2;
import com.sytania.task.adapter.TaskInspectStaffAdapter;
import com.sytania.task.bean.BatchCreateData;
import com.sytania.task.bean.GroupsUsersBean;
import com.sytania.task.net.TaskApiUtils;
import com.sytania.task.utils.TaskUtils;
import com.sytania.task.view.popupwindow.TaskInspectStaffPop;
import com.sytania.task.view.popupwindow.taskstatusPop.TaskStatusBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the editor listener so the search box's send or Enter action runs a name filter.
 */
public class ChooseInspectStaffActivity extends BaseActivity implements TextView.OnEditorActionListener {
    private TaskInspectStaffAdapter taskInspectStaffAdapter;
    /**
     * All groups from the last group fetch; the search filters the current group from here, and it
     * stays null in self-check mode since only getGroupsUsers sets it.
     */
    private List<GroupsUsersBean> mData;

    /**
     * Needs an Activity context, since the cast below throws otherwise; the result reaches that
     * activity with request code 3001 and the edited data under the key data.
     */
    public static void actionStart(Context context, BatchCreateData data) {
        Intent intent = new Intent(context, ChooseInspectStaffActivity.class);
        intent.putExtra("data", data);
        ((Activity) context).startActivityForResult(intent, 3001);
    }

    /**
     * Users currently ticked, in the order they were ticked; delayOnclick turns this order into
     * the assignee ids and the name list.
     */
    private ArrayList<GroupsUsersBean.UsersBean> selectUsersList = new ArrayList<>();
    /**
     * Index of the group shown from the groups response; set from the intent, changed by the popup
     * and written back into mbatchCreateData.
     */
    private int mSelectLayoutPosition = 0;

    @Override
    protected Object getIntentData() {
        // initConfig reads mbatchCreateData, so this must run before it; a missing extra gives a
        // NullPointerException on the next line.
        mbatchCreateData = (BatchCreateData) getIntent().getSerializableExtra("data");
        mSelectLayoutPosition = mbatchCreateData.getGroupsPosition();
        return mbatchCreateData;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_choose_inspect_staff;
    }

    private TaskInspectStaffPop taskInspectStaffPop;
    @BindView(R2.id.task_search)
    EditText etSearch;

    @BindView(R2.id.rv_staff)
    BaseRecyclerView rvStaff;
    @BindView(R2.id.iv_all_select)
    ImageView iVAllSelect;
    @BindView(R2.id.all_select)
    LinearLayout llAllSelect;
    @BindView(R2.id.select_count)
    TextView tvSelectCount;
    @BindView(R2.id.ok)
    TextView tvOk;
    private BatchCreateData mbatchCreateData;
    private boolean isSelfCheck;

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        getmTitleBar().setTitleText("选择巡查人员");
        // Self-check tasks list a single store's users, so the name search is hidden for them.
        isSelfCheck = TaskUtils.isSelfCheck(mbatchCreateData.getTaskType());
        if (isSelfCheck) {
            etSearch.setVisibility(View.GONE);
        }
        rvStaff.setLayoutManager(new LinearNoBugLayoutManager(this));
        taskInspectStaffAdapter = new TaskInspectStaffAdapter(null);
        taskInspectStaffAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick( BaseQuickAdapter adapter, View view, int position) {
                // Toggles one user and keeps selectUsersList in step with its flag; the select-all
                // icon turns on only when the ticked count equals the listed count, e.g. 3 of 3.
                GroupsUsersBean.UsersBean usersBean = (GroupsUsersBean.UsersBean) adapter.getData().get(position);
                if (usersBean.isSelect()) {
                    usersBean.setSelect(false);
                    selectUsersList.remove(usersBean);
                } else {
                    usersBean.setSelect(true);
                    selectUsersList.add(usersBean);
                }

                if (selectUsersList.size() == taskInspectStaffAdapter.getData().size()) {
                    iVAllSelect.setImageResource(R.mipmap.ic_app_select);
                } else {
                    iVAllSelect.setImageResource(R.mipmap.ic_app_unselect);
                }
                setSelectCount();
                taskInspectStaffAdapter.notifyDataSetChanged();
            }
        });
        // Pull-to-refresh reloads through the same path as the first load.
        rvStaff.setmOnLoadMoreOronRefresh(i -> {
            getUsers();
        });
        rvStaff.setAdapter(taskInspectStaffAdapter);
        setSelectCount();
    }

    private int selectPosition = -1;

    /**
     * Names longer than five characters keep their first five followed by '...', so a
     * seven-character name loses its last two. The popup drops down from this label;
     * getGroupsUsers builds it before calling this.
     */
    private void setTitleBarRightText(String singleAssetName) {
        if (singleAssetName.length() > 5) {
            singleAssetName = singleAssetName.substring(0, 5) + "...";
        }
        TextView tvRightText = getmTitleBar().getmRightText();
        tvRightText.setTextColor(getResources().getColor(R.color.app_style));
        tvRightText.setCompoundDrawablesWithIntrinsicBounds
                (null, null, getResources().getDrawable(R.mipmap.ic_task_app_style_arrow), null);
        tvRightText.setCompoundDrawablePadding(8);
        getmTitleBar().setRightText(singleAssetName);
        tvRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taskInspectStaffPop.showAsDropDown(tvRightText);
            }
        });
    }

    @Override
    protected void initListener() {
        llAllSelect.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        etSearch.setOnEditorActionListener(this);
    }

    @Override
    protected void initData() {
        getUsers();
    }

    @Override
    protected void delayOnclick(View v) {
        if (v.getId() == R.id.ok) {
            // Builds the ids array and the display text in selection order, names separated by '、'
            // with none after the last; with users A, B, C picked it gives A、B、C, and with none an
            // empty string and a zero-length array.
            StringBuffer stringBuffer = new StringBuffer();
            int assigneesId[] = new int[selectUsersList.size()];

            for (int i = 0; i < selectUsersList.size(); i++) {
                assigneesId[i] = selectUsersList.get(i).getId();
                stringBuffer.append(selectUsersList.get(i).getName() + (i == selectUsersList.size() - 1 ? "" : "、"));
            }
            mbatchCreateData.setContent(stringBuffer.toString());
            mbatchCreateData.setAssignees(assigneesId);
            // The incoming intent is reused as the result, so its other extras go back too, with
            // data replaced by the edited object.
            Intent intent = getIntent();
            intent.putExtra("data", mbatchCreateData);
            intent.putExtra("title", "巡查人员");
            setResult(RESULT_OK, intent);
            finish();
        } else if (v.getId() == R.id.all_select) {
            // With an empty list containsAll is true, so a tap then only sets the unselected icon.
            List<GroupsUsersBean.UsersBean> data = taskInspectStaffAdapter.getData();
            // Toggles the listed users only; selections hidden by a search filter are kept. Users
            // already selected are not added twice.
            if (selectUsersList.containsAll(data)) {
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setSelect(false);
                    selectUsersList.remove(data.get(i));
                }
                iVAllSelect.setImageResource(R.mipmap.ic_app_unselect);
            } else {
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setSelect(true);
                    if (!selectUsersList.contains(data.get(i))) {
                        selectUsersList.add(data.get(i));
                    }
                }
                iVAllSelect.setImageResource(R.mipmap.ic_app_select);
            }
            taskInspectStaffAdapter.notifyDataSetChanged();
            setSelectCount();
        }
    }

    /**
     * 获取可选的巡查人员：自查任务按门店获取，否则按组获取
     */
    private void getUsers() {
        // Moves the list back to its first page before each request, on first load and on refresh
        // alike.
        rvStaff.getFirstPage();
        if (isSelfCheck) {
            getStoreIdUsers();
        } else {
            getGroupsUsers();
        }
    }

    private void getStoreIdUsers() {
        // Only the first target store is used, so targetStores must hold at least one entry.
        api(TaskApiUtils.getInstance().getStoreIdUsers(mbatchCreateData.getTargetStores()[0] + ""), new RvCallBack<List<GroupsUsersBean.UsersBean>>() {
            @Override
            public void onSuccess(List<GroupsUsersBean.UsersBean> data) {
                super.onSuccess(data);
                // Selection is restored before the rows reach the list, so ticks and the count
                // show on first display.
                dataEcho(data);
                rvStaff.onSuccess(data);
                setSelectCount();
            }
        });
    }

    private void getGroupsUsers() {
        api(TaskApiUtils.getInstance().getGroupsUsers(), new RvCallBack<List<GroupsUsersBean>>() {
            @Override
            public void onSuccess(List<GroupsUsersBean> data) {
                super.onSuccess(data);
                mData = data;
                // mSelectLayoutPosition must be a valid index into the response, or get throws.
                GroupsUsersBean usersBean = data.get(mSelectLayoutPosition);
                ArrayList<TaskStatusBean> list = new ArrayList<>();
                // One popup entry per group, with only the currently shown group marked.
                for (int i = 0; i < data.size(); i++) {
                    list.add(new TaskStatusBean(data.get(i).getGroupName(), "", mSelectLayoutPosition == i));
                }
                dataEcho(usersBean.getUsers());
                // The popup is created on the first successful response only; later refreshes
                // reuse it with the entries from that first response.
                if (taskInspectStaffPop == null) {
                    taskInspectStaffPop = new TaskInspectStaffPop(ChooseInspectStaffActivity.this, list, new TaskInspectStaffPop.OnSelectPopListener() {
                        @Override
                        public void onParameter(int position, TaskStatusBean bean) {
                            // Picking the group already shown does nothing; otherwise the list is
                            // swapped, the index saved for the caller, and every selection
                            // dropped, since ticks from another group don't apply.
                            if (mSelectLayoutPosition == position) {
                                return;
                            }
                            setTitleBarRightText(bean.getName());
                            taskInspectStaffAdapter.setNewData(data.get(position).getUsers());
                            mSelectLayoutPosition = position;
                            mbatchCreateData.setGroupsPosition(mSelectLayoutPosition);
                            for (GroupsUsersBean.UsersBean user : selectUsersList) {
                                user.setSelect(false);
                            }
                            selectUsersList.clear();
                            iVAllSelect.setImageResource(R.mipmap.ic_app_unselect);
                            setSelectCount();
                        }
                    });
                }
                setTitleBarRightText(usersBean.getGroupName());
                rvStaff.onSuccess(usersBean.getUsers());
                setSelectCount();
            }
        });
    }

    /**
     * Clears selectUsersList, then marks every listed user whose id is in the saved assignees and
     * adds that user to it.
     */
    private void dataEcho(List<GroupsUsersBean.UsersBean> users) {
        selectUsersList.clear();
        int[] assignees = mbatchCreateData.getAssignees();
        if (ObjectUtils.isNotEmpty(assignees)) {
            // Example: assignees [7, 3] over users with ids 3, 5, 7 ticks id 7 then id 3, so
            // selectUsersList holds them in that order and selectPosition ends at 0, the index of
            // the last match.
            for (int i = 0; i < assignees.length; i++) {
                for (int index = 0; index < users.size(); index++) {
                    if (assignees[i] == (users.get(index).getId())) {
                        selectPosition = index;
                        users.get(index).setSelect(true);
                        selectUsersList.add(users.get(index));
                    }
                }
            }
        }
    }

    private void setSelectCount() {
        // Shows the ticked count in the app_style color, padded with one space each side, between
        // two text parts in color_4f.
        SpanUtils.with(tvSelectCount)
                .append("已选")
                .setForegroundColor(getResources().getColor(R.color.color_4f))
                .append(" " + selectUsersList.size() + " ")
                .setForegroundColor(getResources().getColor(R.color.app_style))
                .append("个")
                .setForegroundColor(getResources().getColor(R.color.color_4f))
                .create();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Reacts to the send action or an Enter key; the ACTION_UP check runs the search once per
        // key press, while the key-down event is still consumed by returning true.
        if (actionId == EditorInfo.IME_ACTION_SEND
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                etSearch.clearFocus();
                KeyboardUtils.hideSoftInput(this);
                String string = etSearch.getText().toString();
                // Nothing to filter before groups load or in self-check mode.
                if (mData == null) {
                    return true;
                }
                if (ObjectUtils.isEmpty(string)){
                    // An empty query restores the full current group.
                    taskInspectStaffAdapter.setNewData(mData.get(mSelectLayoutPosition).getUsers());
                } else {
                    ArrayList<GroupsUsersBean.UsersBean> newDates = new ArrayList<>();
                    List<GroupsUsersBean.UsersBean> users = mData.get(mSelectLayoutPosition).getUsers();
                    for (int i = 0; i < users.size(); i++) {
                        // Case-sensitive substring match on the name; ticked users keep their flag
                        // because the filtered rows are the same objects.
                        if (users.get(i).getName().contains(string)){
                            newDates.add(users.get(i));
                        }
                    }
                    taskInspectStaffAdapter.setNewData(newDates);
                }
            }
            return true;
        }
        return false;
    }
}
