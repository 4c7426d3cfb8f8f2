/*
 * Lists tasks that still need submitting, lets the user pick them singly or all at once, and
 * passes the picked ones to a SyncDialog. selectTaskList mirrors the select flag on the adapter's
 * TaskBean items. Item clicks, the all-select toggle and each reload update the list and flags,
 * then call setSelectCount to redraw the counter and the all-select icon. The sync button asks the
 * base class for storage permission, and its callback opens the dialog. When the dialog reports
 * done, the task fragment data is refreshed and the list reloaded, which also drops the selection.
 */
package com.sytania.task.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytania.basesdk.net.RvCallBack;
import com.sytania.basesdk.view.BaseActivity;
import com.sytania.basesdk.view.recyclerview.BaseRecyclerView;
import com.sytania.basesdk.view.recyclerview.LayoutManager.LinearNoBugLayoutManager;
import com.sytania.task.R;
import com.sytania.task.adapter.TaskListAdapter;
import com.sytania.task.bean.NeedsubmitBean;
import com.sytania.task.bean.TaskBean;
import com.sytania.task.net.TaskApiUtils;
import com.sytania.task.utils.TaskUtils;
import com.sytania.task.view.dialog.SyncDialog;

import java.util.ArrayList;
import java.util.List;

public class SyncTaskActivity extends BaseActivity {
    @BindView(R.id.rv_sync_task)
    BaseRecyclerView rvSyncTask;
    @BindView(R.id.iv_all_select)
    ImageView iVAllSelect;
    @BindView(R.id.all_select)
    LinearLayout llAllSelect;
    @BindView(R.id.select_count)
    TextView tvSelectCount;
    @BindView(R.id.sync)
    TextView tvSync;
    private TaskListAdapter taskListAdapter;
    /**
     * Picked tasks in click order, kept in step with each TaskBean's select flag; its size drives
     * the counter and the all-select icon.
     */
    private ArrayList<TaskBean> selectTaskList = new ArrayList<>();

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, SyncTaskActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_task_sync;
    }


    @Override
    protected void initConfig(Bundle savedInstanceState) {
        getmTitleBar().setTitleText("\u5f85\u540c\u6b65\u4efb\u52a1");
        rvSyncTask.setLayoutManager(new LinearNoBugLayoutManager(this));
        // Starts with no data; rows arrive later through rvSyncTask.onSuccess in getTasks.
        taskListAdapter = new TaskListAdapter(null, 1);
        taskListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TaskBean taskBean = (TaskBean) adapter.getData().get(position);
                // Flag and list membership are flipped together, so a second click on the same row
                // undoes the first.
                if (taskBean.isSelect()) {
                    taskBean.setSelect(false);
                    selectTaskList.remove(taskBean);
                } else {
                    taskBean.setSelect(true);
                    selectTaskList.add(taskBean);
                }
                taskListAdapter.notifyDataSetChanged();
                setSelectCount();
            }
        });
        // The page number is ignored: the request takes no page, so every refresh or load-more
        // reloads the whole list.
        rvSyncTask.setmOnLoadMoreOronRefresh(page -> getTasks());
        rvSyncTask.setAdapter(taskListAdapter);
        // Draws the initial state. With no data and no picks, it shows a count of 0 and the
        // unselected icon.
        setSelectCount();
    }

    @Override
    protected void initListener() {
        llAllSelect.setOnClickListener(this);
        tvSync.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        getTasks();
    }

    @Override
    protected void delayOnclick(View view) {
        int id = view.getId();
        // Only the sync button is handled here; all-select is handled directly in onClick.
        if (id == R.id.sync) {
            getReadAndWriteExternalStoragePermission();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.all_select) {
            // The row is disabled while the toggle runs and re-enabled at the end.
            llAllSelect.setEnabled(false);
            List data = taskListAdapter.getData();
            // If every loaded row is already picked, the click deselects all. Otherwise it selects
            // every row, so 2 of 5 picked becomes 5 of 5. An empty list (0 == 0) takes the
            // deselect branch.
            if (selectTaskList.size() == data.size()) {
                selectTaskList.clear();
                for (int i = 0; i < data.size(); i++) {
                    ((TaskBean) data.get(i)).setSelect(false);
                }
                iVAllSelect.setImageResource(R.mipmap.ic_app_unselect);
            } else {
                // Clearing first keeps rows that were already picked from being added twice.
                selectTaskList.clear();
                for (int i = 0; i < data.size(); i++) {
                    ((TaskBean) data.get(i)).setSelect(true);
                    selectTaskList.add((TaskBean) data.get(i));
                }
                iVAllSelect.setImageResource(R.mipmap.ic_app_select);
            }
            taskListAdapter.notifyDataSetChanged();
            setSelectCount();
            llAllSelect.setEnabled(true);
        }
    }

    private void getTasks() {
        // Resets the recycler view to its first page; the returned page number is not needed here.
        rvSyncTask.getFirstPage();
        // Old picks are dropped before the request, so they never refer to rows from a previous
        // load.
        selectTaskList.clear();
        api(TaskApiUtils.getInstance().needsubmit(), new RvCallBack<NeedsubmitBean>() {
            @Override
            public void onSuccess(NeedsubmitBean task) {
                super.onSuccess(task);
                rvSyncTask.onSuccess(task.getRecords());
                // Redraws the counter and icon against the newly loaded data and the now empty
                // selection.
                setSelectCount();
            }
        });
    }

    private void setSelectCount() {
        // The counter is built from three spans: a fixed prefix and a fixed suffix in color_4f
        // around the space-padded count in app_style.
        SpanUtils.with(tvSelectCount).append("\u5df2\u9009")
                .setForegroundColor(getResources().getColor(R.color.color_4f)).append(" " + selectTaskList.size() + " ")
                .setForegroundColor(getResources().getColor(R.color.app_style)).append("\u4e2a")
                .setForegroundColor(getResources().getColor(R.color.color_4f)).create();
        // Shows the selected icon only when every loaded row is picked and at least one exists.
        // For example, 3 of 3 shows selected, while 0 of 0 and 2 of 3 show unselected.
        iVAllSelect.setImageResource((selectTaskList.size() == taskListAdapter.getData().size() && selectTaskList.size() != 0) ? R.mipmap.ic_app_select : R.mipmap.ic_app_unselect);
    }

    @Override
    protected void onReadAndWriteExternalStoragePermission() {
        super.onReadAndWriteExternalStoragePermission();
        // With nothing picked, the permission callback does nothing and no dialog opens.
        if (ObjectUtils.isNotEmpty(selectTaskList)) {
            new SyncDialog(this).showDialog(selectTaskList, new SyncDialog.OnSyncListener() {
                @Override
                public void onDone() {
                    // Refreshes the task fragment first, then reloads this list through initData,
                    // which clears the selection.
                    TaskUtils.refreshTaskFragmentData();
                    initData();
                }
            });
        }
    }
}
