/*
 * Shows a filterable, paged task list that the user can switch between a per-task view and a
 * per-store view. One TaskFilterBean holds the date range, statuses, type, keyword and client id.
 * The date dialog, the status and type popups and the search box each change one part of that
 * filter and then reload the first page through getTasks. Each response caches both the task list
 * and the store list, so the toggle can swap adapters without a new request. At setup a separate
 * query looks for need-fix tasks from the last 90 days and, if the current user operates any of
 * them, offers a dialog that replaces the filter and the list with those tasks.
 */
package com.sytania.task.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.sytania.basesdk.BaseSDK;
import com.sytania.basesdk.net.RvCallBack;
import com.sytania.basesdk.view.BaseFragment;
import com.sytania.basesdk.view.recyclerview.BaseRecyclerView;
import com.sytania.basesdk.view.recyclerview.LayoutManager.LinearNoBugLayoutManager;
import com.sytania.task.R;
import com.sytania.task.R2;
import com.sytania.task.TaskSDK;
import com.sytania.task.activity.TaskStoreActivity;
import com.sytania.task.adapter.TaskListAdapter;
import com.sytania.task.adapter.TaskStoreListAdapter;
import com.sytania.task.bean.TaskAllBean;
import com.sytania.task.bean.TaskBean;
import com.sytania.task.bean.TaskFilterBean;
import com.sytania.task.net.TaskApiUtils;
import com.sytania.task.utils.TaskUtils;
import com.sytania.task.view.choosedateview.ChooseDateDialogFragment;
import com.sytania.task.view.dialog.NeedFixTaskDialog;
import com.sytania.task.view.popupwindow.taskstatusPop.TaskStatusBean;
import com.sytania.task.view.popupwindow.taskstatusPop.TaskStatusPop;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TaskFragment extends BaseFragment implements ChooseDateDialogFragment.OnChooseDateCompletedListener, TextView.OnEditorActionListener {
    @BindView(R2.id.task_search)
    EditText etTaskSearch;              //搜索框

    @BindView(R2.id.task_toggle)
    TextView tvTaskToggle;            //切换按钮

    @BindView(R2.id.task_date)
    TextView tvTaskDate;              //日期

    @BindView(R2.id.task_status)
    TextView tvTaskStatus;             //任务状态按钮

    @BindView(R2.id.task_my)
    TextView tvTaskMy;                 //任务选择按钮

    @BindView(R2.id.task_count)
    TextView tvTaskCount;              //任务数量

    @BindView(R2.id.rv_task)
    BaseRecyclerView rvTask;            //任务列表

    @BindView(R2.id.view_my_task)
    View viewMyTask;

    @BindView(R2.id.ll_my_task)
    LinearLayout llMyTask;

    private ChooseDateDialogFragment chooseDateDialogFragment;
    private TaskFilterBean taskFilterBean;
    /**
     * True while the store adapter is shown. It starts false, which matches the task adapter
     * attached in initConfig.
     */
    private boolean isClient;
    private TaskListAdapter taskListAdapter;
    private TaskStoreListAdapter taskStoreListAdapter;
    private TaskStatusPop taskStatusPop;
    private TaskStatusPop taskMyStatusPop;
    /**
     * Cache of the last response. The toggle redraws from these three fields instead of querying
     * again.
     */
    private List<TaskAllBean.HasTaskClientBean> hasTaskClient;
    private List<TaskBean> tasks;
    /**
     * Total reported by the server, not the size of the tasks list, which may hold only one page.
     */
    private int count;
    /**
     * Set only when the need-fix dialog is confirmed. It is read only when the status popup is
     * first built, so it has effect only if that happens before the popup's first opening.
     */
    private boolean isNeedFix;

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_new_task;
    }

    @Override
    protected View setNotHideView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.not_hide_frgamen_task, null);
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        // Created first because setDate, getTasks and the store click handler all read and write
        // this one filter.
        taskFilterBean = new TaskFilterBean();
        //设置默认状态
        taskFilterBean.setStatuses(TaskUtils.getStatuses());

        //因为是门店管理者，所以门店id是确定的
        if (TaskUtils.isStoreManager()) {
            tvTaskToggle.setVisibility(View.GONE);
            taskFilterBean.setClientId(TaskSDK.getInstance().getStoreBean().getId());
            // Store managers who are not primary, or for whom isYgf holds, also lose the row for
            // choosing the task type.
            if (!TaskUtils.isPrimary() || TaskUtils.isYgf()) {
                viewMyTask.setVisibility(View.GONE);
                llMyTask.setVisibility(View.GONE);
            }
        }
        taskFilterBean.setType(TaskUtils.getTaskType());


        //列表
        rvTask.setLayoutManager(new LinearNoBugLayoutManager(getContext()));
        // Both adapters start with no data. Rows arrive through rvTask.onSuccess once a response
        // comes back.
        taskListAdapter = new TaskListAdapter(null);
        taskListAdapter.setOnTaskListListener(new TaskListAdapter.OnTaskListListener() {
            @Override
            public void onSync() {
                // A sync request from a row reloads the list from the first page with the current
                // filter.
                initData();
            }
        });
        taskListAdapter.setIsTeam(TaskUtils.isTeam(taskFilterBean.getType()));
        taskStoreListAdapter = new TaskStoreListAdapter(null);
        taskStoreListAdapter.setOnItemClickListener((adapter, view, position) -> {
            TaskAllBean.HasTaskClientBean hasTaskClientBean = (TaskAllBean.HasTaskClientBean) adapter.getData().get(position);
            // Builds a new filter that copies the current dates, statuses, type and keyword but
            // uses the clicked store's id. This leaves the fragment's own filter unchanged.
            TaskFilterBean filterBean = new TaskFilterBean(taskFilterBean.getStartDate(), taskFilterBean.getEndDate(), taskFilterBean.getStatuses(), taskFilterBean.getType(), taskFilterBean.getKeyword(), hasTaskClientBean.getId());
            TaskStoreActivity.actionStart(getContext(), filterBean);
        });
        rvTask.setAdapter(taskListAdapter);
        // Paging and refresh in the recycler view call getTasks with the page number it supplies.
        rvTask.setmOnLoadMoreOronRefresh(this::getTasks);

        // Puts today's range into the filter without a request, so the filter has dates before any
        // getTasks call. The need-fix check uses its own filter.
        initDate();
        getDataNeedFix();
    }

    @Override
    protected void initListener() {
        // The toggle is handled directly in onClick, and date, status and type taps in
        // delayOnclick.
        etTaskSearch.setOnEditorActionListener(this);
        tvTaskDate.setOnClickListener(this);
        tvTaskToggle.setOnClickListener(this);
        tvTaskStatus.setOnClickListener(this);
        tvTaskMy.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        //任务
        getTasks(rvTask.getFirstPage());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Swapping views only redraws from the cached response. The button text names the view the
        // next tap will switch to.
        if (v.getId() == R.id.task_toggle) {
            if (isClient) {
                tvTaskToggle.setText("按门店");
                rvTask.setAdapter(taskListAdapter);
                rvTask.onSuccess(tasks);
                tvTaskCount.setText("全部任务(" + count + ")");
            } else {
                tvTaskToggle.setText("按任务");
                rvTask.setAdapter(taskStoreListAdapter);
                rvTask.onSuccess(hasTaskClient);
                // hasTaskClient is null until the first response arrives, so its size is guarded
                // here.
                tvTaskCount.setText("全部门店(" + ((ObjectUtils.isEmpty(hasTaskClient) ? 0 : hasTaskClient.size())) + ")");
            }
            // Flipped after the swap, so inside the branches the flag still names the view being
            // left.
            isClient = !isClient;
        }
    }

    @Override
    protected void delayOnclick(View v) {
        int id = v.getId();
        if (id == R.id.task_date) {
            // The dialog is built in initDate, so initConfig must have run before this tap can
            // work.
            chooseDateDialogFragment.showNow(getFragmentManager(), "");
        } else if (id == R.id.task_status) {
            // Each popup is built on its first tap and then reused, so its selections persist
            // between openings.
            if (taskStatusPop == null) {
                ArrayList<TaskStatusBean> taskStatusList = TaskUtils.getTaskStatusList(isNeedFix);
                taskStatusPop = new TaskStatusPop(getContext(), 1, taskStatusList, isNeedFix, selects -> {
                    // Each selected item's parameter becomes one status, in selection order. Two
                    // selections give a two-element array, and no selection gives an empty one.
                    String[] statuses = new String[selects.size()];
                    for (int i = 0; i < selects.size(); i++) {
                        statuses[i] = selects.get(i).getParameter();
                    }
                    taskFilterBean.setStatuses(statuses);
                    getTasks(rvTask.getFirstPage());
                });
            }
            taskStatusPop.showAsDropDown(tvTaskStatus);
        } else if (id == R.id.task_my) {
            if (taskMyStatusPop == null) {
                ArrayList<TaskStatusBean> taskMyStatusList = TaskUtils.getTaskMyStatusList();
                taskMyStatusPop = new TaskStatusPop(getContext(), 0, taskMyStatusList, false, selects -> {
                    // This popup is created with mode 0 and only its first selected item is used,
                    // so it expects at least one selection.
                    taskFilterBean.setType(selects.get(0).getParameter());
                    tvTaskMy.setText(selects.get(0).getName());
                    // The team flag is updated at once, and again when the response arrives.
                    taskListAdapter.setIsTeam(TaskUtils.isTeam(taskFilterBean.getType()));
                    getTasks(rvTask.getFirstPage());
                });
            }
            taskMyStatusPop.showAsDropDown(tvTaskMy);
        }
    }

    @Override
    public void onChooseDateCompleted(String start, String end, int type, int position) {
        // Only the range is used; type and position are ignored. Applying the range also reloads
        // the list.
        setDate(start, end, true);
    }

    private void initDate() {
        setDate(null, null, false);
        // The dialog lets the user pick from one year back to 90 days ahead of today.
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.YEAR, -1);
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.DAY_OF_YEAR, 90);
        chooseDateDialogFragment = new ChooseDateDialogFragment(startDate, endDate);
        chooseDateDialogFragment.setChooseDateCompletedListener(this);
    }

    /**
     * 设置日期
     * 更新日期控件
     * 更新日期model
     * 更新任务
     */
    private void setDate(String start, String end, boolean isRefresh) {
        // An empty start makes both ends today and discards any end that was passed in.
        if (ObjectUtils.isEmpty(start)) {
            start = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
            end = start;
        }
        // Both dates must be yyyy-MM-dd with two dashes. Each is shortened to MM/dd, so the label
        // reads MM/dd-MM/dd.
        String[] splitstart = start.split("-");
        String startTime = splitstart[1] + "/" + splitstart[2];
        String[] splitend = end.split("-");
        String endTime = splitend[1] + "/" + splitend[2];

        // The filter keeps the full dates; only the label is shortened.
        taskFilterBean.setStartDate(start);
        taskFilterBean.setEndDate(end);
        tvTaskDate.setText(startTime + "-" + endTime);
        if (isRefresh) getTasks(rvTask.getFirstPage());
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only the send action or the Enter key triggers a search. Anything else returns false so
        // the default handling goes on.
        if (i != EditorInfo.IME_ACTION_SEND && (keyEvent == null || keyEvent.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
            return false;
        }
        // Enter produces a key-down and a key-up. The down event is consumed without acting, so
        // the search runs once, on release.
        if (keyEvent != null && keyEvent.getAction() != KeyEvent.ACTION_UP) return true;
        // Surrounding spaces are trimmed, and an empty box gives an empty keyword.
        taskFilterBean.setKeyword(etTaskSearch.getText().toString().trim());
        etTaskSearch.clearFocus();
        getTasks(rvTask.getFirstPage());
        return true;
    }

    private void getTasks(int page) {
        api(TaskApiUtils.getInstance().getTasks(taskFilterBean, page), new RvCallBack<TaskAllBean>() {
            @Override
            public void onSuccess(TaskAllBean data) {
                super.onSuccess(data);
                // An empty response is replaced by empty lists, so the size and adapter calls
                // below have data to work with.
                if (ObjectUtils.isEmpty(data)) {
                    data = new TaskAllBean();
                    data.setHasTaskClient(new ArrayList<>());
                    data.setTasks(new ArrayList<>());
                }

                taskListAdapter.setIsTeam(TaskUtils.isTeam(taskFilterBean.getType()));
                // Both lists are stored whichever view is shown, so that the toggle can use them.
                hasTaskClient = data.getHasTaskClient();
                tasks = data.getTasks();
                count = data.getCount();

                // The store view counts the stores in the list, while the task view shows the
                // server's total.
                if (isClient) {
                    rvTask.onSuccess(hasTaskClient);
                    tvTaskCount.setText("全部门店(" + hasTaskClient.size() + ")");
                } else {
                    rvTask.onSuccess(tasks);
                    tvTaskCount.setText("全部任务(" + count + ")");
                }
            }
        });
    }

    //获取近三个月需要修复的任务,判断是否需要修复
    private void getDataNeedFix() {
        // Uses a separate filter so the main one changes only if the user accepts the dialog.
        TaskFilterBean filterBean = new TaskFilterBean();
        filterBean.setStatuses(new String[]{"NEED_FIX"});
        if (TaskUtils.isStoreManager())
            filterBean.setClientId(TaskSDK.getInstance().getStoreBean().getId());
        filterBean.setType(TaskUtils.getTaskType());
        // The range covers the 90 days up to today, and this is a single request with no paging.
        filterBean.setEndDate(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")));
        filterBean.setStartDate(TaskApiUtils.getInstance().getOrtherDay(-90));

        api(TaskApiUtils.getInstance().getTasks(filterBean, 1, 50), new RvCallBack<TaskAllBean>() {
            @Override
            public void onSuccess(TaskAllBean data) {
                super.onSuccess(data);
                // The count starts at the server's total and loses one for each returned task that
                // another user operates. With a total of 5 and two such tasks, it drops to 3.
                if (data != null && data.getCount() > 0) {
                    int count = data.getCount();
                    // Zero means not yet set. The loop keeps the earliest start and the latest
                    // finish among the user's own tasks.
                    long startDate = 0;
                    long endDate = 0;
                    for (TaskBean task : data.getTasks()) {
                        if (task.getOperator().getId() != Integer.valueOf(BaseSDK.getInstance().getUserId())) {
                            count--;
                            continue;
                        }

                        String start = task.getStartDate();
                        String finish = task.getFinishDate();
                        long startTime = TimeUtils.string2Millis(start);
                        long endTime = TimeUtils.string2Millis(finish);
                        if (startDate==0||startTime < startDate)
                            startDate = startTime;
                        if (endDate==0||endTime > endDate)
                            endDate = endTime;

                    }

                    // A nonzero startDate shows that at least one of the user's own tasks was
                    // found.
                    if (count > 0 && startDate != 0) {
                        String finishDate = TimeUtils.millis2String(endDate);
                        String statrDate = TimeUtils.millis2String(startDate);
                        // The date part before the space is cut to MM/dd, the same as in setDate.
                        String s1 = statrDate.split(" ")[0];
                        String[] statrDateSplite = s1.split("-");
                        String startDay = statrDateSplite[1] + "/" + statrDateSplite[2];
                        String s2 = finishDate.split(" ")[0];
                        String[] endDateSplite = s2.split("-");
                        String endDay = endDateSplite[1] + "/" + endDateSplite[2];
                        NeedFixTaskDialog dialog = new NeedFixTaskDialog(getContext());
                        dialog.showDialog(count, startDay, endDay, () -> {
                            // On confirm, the main filter takes the need-fix status, the type and
                            // the user's own date range. The list shows every returned task with
                            // the server's total, not the reduced count.
                            taskFilterBean.setStatuses(filterBean.getStatuses());
                            if (TaskUtils.isStoreManager())
                                taskFilterBean.setClientId(filterBean.getClientId());
                            taskFilterBean.setType(filterBean.getType());
                            taskFilterBean.setEndDate(finishDate.split(" ")[0]);
                            taskFilterBean.setStartDate(statrDate.split(" ")[0]);
                            tasks = data.getTasks();
                            TaskFragment.this.count = data.getCount();
                            // Switches to the task view, because only the task cache is replaced
                            // here and hasTaskClient keeps the old stores.
                            if (isClient) {
                                tvTaskToggle.setText("按门店");
                                rvTask.setAdapter(taskListAdapter);
                                isClient = false;
                            }
                            rvTask.onSuccess(tasks);
                            tvTaskCount.setText("全部任务(" + TaskFragment.this.count + ")");
                            tvTaskDate.setText(startDay + "-" + endDay);
                            isNeedFix = true;
                        });
                    }

                }

            }

            @Override
            public boolean onLoadView(int code) {
                return false;
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only an OK result for request 1001. A missing position defaults to -1, and then
        // nothing is removed.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            int position = data.getIntExtra("position", -1);

            if (position != -1) {
                // The row is removed locally from the task adapter, without a reload.
                taskListAdapter.remove(position);
            }
        }
    }

    /**
     * Public entry point that reloads the first page with the current filter.
     */
    public void onRefresh() {
        initData();
    }


}
