/*
 * Shows a paged task list for a store, filtered by a TaskFilterBean sent in the starting intent.
 * getIntentData reads the filter, and getTasks sends it with a page number. initData and a sync
 * reported by the adapter both restart from the first page, while load-more passes the recycler
 * view's page on. A null or empty response is replaced with empty lists, so the recycler view
 * always receives a list.
 */
package com.sytania.task.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.sytania.basesdk.net.RvCallBack;
import com.sytania.basesdk.view.BaseActivity;
import com.sytania.basesdk.view.recyclerview.BaseRecyclerView;
import com.sytania.basesdk.view.recyclerview.LayoutManager.LinearNoBugLayoutManager;
import com.sytania.task.R;
import com.sytania.task.adapter.TaskListAdapter;
import com.sytania.task.bean.TaskAllBean;
import com.sytania.task.bean.TaskFilterBean;
import com.sytania.task.net.TaskApiUtils;

import java.util.ArrayList;

public class TaskStoreActivity extends BaseActivity {
    @BindView(R.id.rv_store_task)
    BaseRecyclerView rvStoreTask;
    private TaskListAdapter taskListAdapter;
    private TaskFilterBean taskFilterBean;

    public static void actionStart(Context context, TaskFilterBean taskFilterBean) {
        Intent intent = new Intent(context, TaskStoreActivity.class);
        // Stored under the key "data", which getIntentData reads back with getSerializableExtra.
        intent.putExtra("data", taskFilterBean);
        context.startActivity(intent);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_store_task;
    }

    @Override
    protected Object getIntentData() {
        // Kept in a field because every getTasks request sends the same filter.
        taskFilterBean = (TaskFilterBean) getIntent().getSerializableExtra("data");
        return taskFilterBean;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        getmTitleBar().setTitleText("\u95e8\u5e97\u4efb\u52a1");
        rvStoreTask.setLayoutManager(new LinearNoBugLayoutManager(this));
        taskListAdapter = new TaskListAdapter(null);
        taskListAdapter.setOnTaskListListener(new TaskListAdapter.OnTaskListListener() {
            @Override
            public void onSync() {
                // After a row syncs, the list is reloaded from the first page so that row's new
                // state shows.
                initData();
            }
        });
        rvStoreTask.setAdapter(taskListAdapter);
        // The recycler view supplies the page to load for refresh or load-more.
        rvStoreTask.setmOnLoadMoreOronRefresh(page -> getTasks(page));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Resets the recycler view and returns the first page number, which is then requested.
        int page = rvStoreTask.getFirstPage();
        getTasks(page);
    }

    private void getTasks(int page) {
        api(TaskApiUtils.getInstance().getTasks(taskFilterBean, page), new RvCallBack<TaskAllBean>() {
            @Override
            public void onSuccess(TaskAllBean task) {
                super.onSuccess(task);
                // ObjectUtils.isEmpty is true for a null response. A bean with empty lists stands
                // in for it, so getTasks() yields an empty list rather than null.
                if (ObjectUtils.isEmpty(task)) {
                    task = new TaskAllBean();
                    task.setHasTaskClient(new ArrayList<>());
                    task.setTasks(new ArrayList<>());
                }
                rvStoreTask.onSuccess(task.getTasks());
            }
        });
    }

    @Override
    protected void delayOnclick(View view) {

    }
}
