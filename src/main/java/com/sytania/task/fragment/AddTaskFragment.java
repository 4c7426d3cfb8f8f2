/*
 * Screen for creating inspection tasks: it builds a fixed list of form rows and hands it to an
 * adapter that collects the choices into a BatchCreateData, which is submitted when the create
 * button is tapped. The adapter reports completeness through isDone, which dims or restores the
 * button, and delayOnclick acts only on a fully opaque button. Before submitting, periodic tasks
 * have their time range validated and shifted, and one-off tasks are checked against the current
 * time. Rows edited in another screen come back through onActivityResult; after a successful
 * create, or on onRefresh, the rows and adapter are rebuilt, resetting the form.
 */
package com.sytania.task.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sytania.basesdk.BaseSDK;
import com.sytania.basesdk.net.RvCallBack;
import com.sytania.basesdk.view.BaseFragment;
import com.sytania.basesdk.view.recyclerview.BaseRecyclerViewNoRefresh;
import com.sytania.basesdk.view.recyclerview.LayoutManager.LinearNoBugLayoutManager;
import com.sytania.task.R;
import com.sytania.task.R2;
import com.sytania.task.TaskSDK;
import com.sytania.task.activity.AddTaskResultActivity;
import com.sytania.task.adapter.AddTaskAdapter;
import com.sytania.task.bean.AddTaskBean;
import com.sytania.task.bean.BatchCreateData;
import com.sytania.task.net.TaskApiUtils;
import com.sytania.task.utils.TaskUtils;

import java.util.ArrayList;

public class AddTaskFragment extends BaseFragment implements AddTaskAdapter.OnDoneListener {

    /**
     * Read once when the fragment is constructed; it decides whether the second optional row is
     * added and is passed into the inspector row.
     */
    private boolean isTeamLeader = TaskUtils.isPrimary();
    private ArrayList<AddTaskBean> addTaskBeans;
    private AddTaskAdapter addTaskAdapter;
    /**
     * Request code handled in onActivityResult; a result with it must carry a "title" string and a
     * Serializable "data" extra.
     */
    public static final int KEY_UPDATE_CONTENT = 3001;

    @BindView(R2.id.rv_add_task)
    BaseRecyclerViewNoRefresh rvAddTask;

    @BindView(R2.id.add_task)
    TextView tvAddTask;

    @Override
    protected boolean addTitleBar() {
        return true;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_add_task;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        getmTitleBar().setTitleText("新建任务");
        getmTitleBar().setWhiteStyle();
        getmTitleBar().setHideLeftImage();

        // Must run before the adapter is created, since it assigns the addTaskBeans field that the
        // adapter is given.
        initTaskList();
        addTaskAdapter = new AddTaskAdapter(addTaskBeans, this);
        rvAddTask.setLayoutManager(new LinearNoBugLayoutManager(getContext()));
        rvAddTask.setAdapter(addTaskAdapter);
    }

    @Override
    protected void initData() {

    }

    /**
     * Creates a fresh list on each call and stores it in addTaskBeans, so an earlier adapter keeps
     * its old list; the first two rows depend on the user's role flags, and the rest are always
     * added in the order shown.
     */
    private ArrayList<AddTaskBean> initTaskList() {
        addTaskBeans = new ArrayList<>();
        if (!TaskSDK.getInstance().isStoreManager()) {
            addTaskBeans.add(new AddTaskBean("任务类型 : ", "常规任务", null, false, true, 0));
        }
        if (isTeamLeader && !TaskUtils.isYgf()) {
            addTaskBeans.add(new AddTaskBean("是否定时发布任务 : ", null, null, false, false, 1));
        }
        addTaskBeans.add(new AddTaskBean("开始日期 : ", null, "请选择定时任务开始日期", true, true, 0, true));
        addTaskBeans.add(new AddTaskBean("结束日期 : ", null, "请选择定时任务结束日期", false, true, 0, true));
        addTaskBeans.add(new AddTaskBean("周期类型 : ", "日", null, true, false, 2, true));
        addTaskBeans.add(new AddTaskBean("循环时间 : ", null, "请选择循环时间", true, true, 0, true));
        addTaskBeans.add(new AddTaskBean("巡查开始时间 : ", null, null, true, false, 3, true));
        addTaskBeans.add(new AddTaskBean("巡查截止时间 : ", "0", "天后的", true, false, 4, true));
        addTaskBeans.add(new AddTaskBean("　　　　　　   ", null, "前完成巡查", false, false, 3, true));
        addTaskBeans.add(new AddTaskBean("巡查人员 : ", null, "请选择巡查人员", true, isTeamLeader, 0));
        addTaskBeans.add(new AddTaskBean("巡查门店 : ", null, "请选择巡查门店", true, true, 0));
        addTaskBeans.add(new AddTaskBean("巡查时间 : ", null, "请选择巡查时间", true, true, 0));
        addTaskBeans.add(new AddTaskBean("巡查次数 : ", "1", null, true, false, 4));
        addTaskBeans.add(new AddTaskBean("巡  查  表 : ", null, "请选择巡查表", true, true, 0));

        return addTaskBeans;
    }

    @Override
    protected void initListener() {
        tvAddTask.setOnClickListener(this);
    }

    @Override
    protected void delayOnclick(View v) {
        // An alpha of exactly 1.0 is the enabled state set by isDone; at 0.6 the tap is ignored.
        if (v.getId() == R.id.add_task && v.getAlpha() == 1.0f) {
            BatchCreateData batchCreateData = addTaskAdapter.getBatchCreateData();
            if (batchCreateData.isPeriodicTask()) {
                // The day offset is converted to seconds and added to the end time of day, e.g.
                // offset 1 with end 3600 gives 90000; the request is refused unless this total is
                // strictly above the start.
                int endTimeDay = batchCreateData.getEndTimeDay() * 24 * 60 * 60;
                int endTime = endTimeDay + batchCreateData.getEndTimeOfDay();
                int startTime = batchCreateData.getStartTimeOfDay();

                if (endTime <= batchCreateData.getStartTimeOfDay()) {
                    ToastUtils.showShort("开始时间晚于结束时间!");
                    return;
                }
                batchCreateData.setEndTimeOfDay(endTime);
                // Both bounds move by the same amount, so their gap is kept: a start below 28800
                // gets 57600 added (3600 becomes 61200), and any other start loses 28800 (36000
                // becomes 7200), so a start in 0 to 86399 stays in that range.
                if (startTime < 28800) {
                    batchCreateData.setStartTimeOfDay(batchCreateData.getStartTimeOfDay() + 57600);
                    batchCreateData.setEndTimeOfDay(batchCreateData.getEndTimeOfDay() + 57600);
                } else {
                    batchCreateData.setStartTimeOfDay(batchCreateData.getStartTimeOfDay() - 28800);
                    batchCreateData.setEndTimeOfDay(batchCreateData.getEndTimeOfDay() - 28800);
                }
            } else {
                String now = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"));
                // Appending ":00" gives the finish date seconds to match the format of now; the
                // span is counted in whole minutes from now to the finish time, so a finish less
                // than one minute ahead is refused.
                long time = TimeUtils.getTimeSpan(batchCreateData.getFinishDate() + ":00", now, 1000 * 60);
                if (time < 1) {
                    ToastUtils.showShort("结束时间晚于现在时间!");
                    return;
                }
            }

            api(TaskApiUtils.getInstance().batchcreate(batchCreateData), new RvCallBack<ArrayList<Integer>>() {
                @Override
                public void onSuccess(ArrayList<Integer> integers) {
                    super.onSuccess(integers);

                    String taskId = "";
                    // A task id is passed on only for a single, non-periodic task that needs one
                    // completion, yields exactly one id and lists the current user among its
                    // assignees; every other case opens the result screen with an empty id.
                    if (batchCreateData.getTargetCompleteTimes() == 1 && !batchCreateData.isPeriodicTask() && integers.size() == 1) {
                        boolean isMyTask = false;
                        for (int i = 0; i < batchCreateData.getAssignees().length; i++) {
                            // Assignee ids are turned into strings by concatenation before being
                            // compared with the user id.
                            if (ObjectUtils.equals("" + batchCreateData.getAssignees()[i], BaseSDK.getInstance().getUserId())) {
                                isMyTask = true;
                                break;
                            }
                        }
                        if (isMyTask) {
                            taskId = taskId + String.valueOf(integers.get(0));
                        }
                        AddTaskResultActivity.actionStart(getContext(), taskId, true);

                    } else {
                        AddTaskResultActivity.actionStart(getContext(), taskId, true);
                    }

                    // Rebuilds the rows and adapter so the form starts empty for the next task,
                    // the same reset that onRefresh performs.
                    initTaskList();
                    addTaskAdapter = new AddTaskAdapter(addTaskBeans, AddTaskFragment.this);
                    rvAddTask.setAdapter(addTaskAdapter);

                }

                @Override
                public boolean onLoadView(int i) {
                    return false;
                }

            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the form untouched.
        if (resultCode != Activity.RESULT_OK)
            return;
        switch (requestCode) {
            case KEY_UPDATE_CONTENT: {
                String name = data.getStringExtra("title");
                BatchCreateData batchCreateDataNew = (BatchCreateData) data.getSerializableExtra("data");
                // Replaces the adapter's whole BatchCreateData with the returned one, then shows
                // its content on the first row whose label contains the returned title, e.g. title
                // 巡查门店 matches the row labelled 巡查门店 : .
                addTaskAdapter.setBatchCreateData(batchCreateDataNew);

                for (AddTaskBean addTaskBean : addTaskBeans) {
                    if (ObjectUtils.isNotEmpty(addTaskBean.getName()) && addTaskBean.getName().contains(name)) {
                        addTaskBean.setContent(batchCreateDataNew.getContent());
                        break;
                    }
                }
                addTaskAdapter.notifyDataSetChangedAddCheckData();
                break;
            }
        }
    }

    @Override
    public void isDone(boolean isDone) {
        // Called by the adapter; the alpha doubles as the enabled flag checked in delayOnclick.
        tvAddTask.setAlpha(isDone ? 1 : 0.6f);
    }

    public void onRefresh() {
        initTaskList();
        addTaskAdapter = new AddTaskAdapter(addTaskBeans, this);
        rvAddTask.setAdapter(addTaskAdapter);
    }
}
