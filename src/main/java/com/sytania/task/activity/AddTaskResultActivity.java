/*
 * Shows the result page after a task is published or submitted, and routes its two buttons. The
 * actionStart overloads put an optional task id and a publish flag into the intent. getIntentData
 * reads them back, and initConfig uses the flag to pick one of two layouts. Publish mode offers
 * "back to home" and, when an id exists, "do the task". Submit mode offers "sync" and "return
 * home", and builds a one-item task list for syncing. delayOnclick then maps each button's current
 * label to an action, so the labels set in initConfig and the switch must stay in step.
 */
package com.sytania.task.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sytania.basesdk.BaseSDK;
import com.sytania.basesdk.view.BaseActivity;
import com.sytania.task.R;
import com.sytania.task.R2;
import com.sytania.task.bean.TaskBean;
import com.sytania.task.utils.TaskUtils;
import com.sytania.task.view.dialog.SyncDialog;

import java.util.ArrayList;

public class AddTaskResultActivity extends BaseActivity {

    @BindView(R2.id.btn1)
    TextView tvBtn1;
    @BindView(R2.id.btn2)
    TextView tvBtn2;
    @BindView(R2.id.txt)
    TextView tvTxt;
    @BindView(R2.id.hint)
    TextView tvHint;

    private String mTaskId;
    private boolean isFromAddTask;
    /**
     * Created only in submit mode with a non-empty task id, so it is null in every other case.
     */
    private ArrayList<TaskBean> taskBeans;

    public static void actionStart(Context context) {
        // Delegates with a null id, so the intent carries no taskId extra.
        actionStart(context, null);
    }

    public static void actionStart(Context context, String taskId) {
        Intent intent = new Intent(context, AddTaskResultActivity.class);
        // An empty id is never written, so getIntentData reads null for it.
        if (ObjectUtils.isNotEmpty(taskId))
            intent.putExtra("taskId", taskId);
        context.startActivity(intent);
    }

    public static void actionStart(Context context, String taskId, boolean isAddTask) {
        Intent intent = new Intent(context, AddTaskResultActivity.class);
        if (ObjectUtils.isNotEmpty(taskId))
            intent.putExtra("taskId", taskId);
        // Only true is written; getIntentData's default of false covers the other case.
        if (isAddTask)
            intent.putExtra("isAddTask", isAddTask);
        context.startActivity(intent);
    }

    @Override
    protected Object getIntentData() {
        mTaskId = getIntent().getStringExtra("taskId");
        // initConfig depends on these two fields, so they must be read before it runs.
        isFromAddTask = getIntent().getBooleanExtra("isAddTask", false);
        return super.getIntentData();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_add_task_result;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        if (isFromAddTask) {
            getmTitleBar().setTitleText("发布成功");
            tvTxt.setText("发布成功！");
            // INVISIBLE rather than GONE, so the hint keeps its space and the layout does not
            // shift.
            tvHint.setVisibility(View.INVISIBLE);
            tvBtn1.setText("回到首页");
            tvBtn1.setTextColor(getResources().getColor(R.color.app_style));
            tvBtn1.setBackgroundResource(R.drawable.shape_solid_transparent_stroke_app_style_corners_4);
            // Without an id there is no task to open, so the second button is removed from the
            // layout.
            if (ObjectUtils.isEmpty(mTaskId)) {
                tvBtn2.setVisibility(View.GONE);
            } else {
                tvBtn2.setText("做任务");
                tvBtn2.setTextColor(getResources().getColor(R.color.white));
                tvBtn2.setBackgroundResource(R.drawable.shape_solid_app_style_corners_4);
            }

        } else {
            getmTitleBar().setTitleText("提交成功");
            tvTxt.setText("提交成功！");
            tvHint.setVisibility(View.VISIBLE);
            tvBtn1.setText("同步");
            tvBtn1.setTextColor(getResources().getColor(R.color.white));
            tvBtn1.setBackgroundResource(R.drawable.shape_solid_app_style_corners_4);
            tvBtn2.setText("返回首页");
            tvBtn2.setTextColor(getResources().getColor(R.color.app_style));
            tvBtn2.setBackgroundResource(R.drawable.shape_solid_transparent_stroke_app_style_corners_4);

            if (ObjectUtils.isNotEmpty(mTaskId)) {
                // A list holding one TaskBean with only its id set, passed to SyncDialog when the
                // user taps sync; mTaskId must be a decimal integer or parseInt throws
                // NumberFormatException.
                taskBeans = new ArrayList<>();
                TaskBean taskBean = new TaskBean();
                taskBean.setId(Integer.parseInt(mTaskId));
                taskBeans.add(taskBean);
            }
            // Called once when the submit page is shown, and again when the user leaves through a
            // button.
            TaskUtils.toTaskFragmentAndRefresh();
        }
    }

    @Override
    protected void initListener() {
        tvBtn1.setOnClickListener(this);
        tvBtn2.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void delayOnclick(View v) {
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            // The action is chosen by the button's visible text, not its id, so tvBtn1 and tvBtn2
            // can swap roles between modes.
            String tag = tv.getText().toString();
            // 0:回到首页，1：返回首页，2：同步，3：做任务
            int btnTag = -1;
            // A label matching no case leaves btnTag at -1, and the second switch then does
            // nothing.
            switch (tag) {
                case "回到首页":
                    btnTag = 0;
                    break;
                case "返回首页":
                    btnTag = 1;
                    break;
                case "同步":
                    btnTag = 2;
                    break;
                case "做任务":
                    btnTag = 3;
            }
            switch (btnTag) {
                // Both home labels share one action; only their wording differs between the two
                // modes.
                case 0:
                case 1:
                    TaskUtils.toTaskFragmentAndRefresh();
                    finish();
                    break;
                case 2:
                    // 同步或上传当前任务
                    if (ObjectUtils.isNotEmpty(taskBeans)) {
                        new SyncDialog(this).showDialog(taskBeans, new SyncDialog.OnSyncListener() {
                            @Override
                            public void onDone() {
                                // The list is emptied before the page closes.
                                taskBeans.clear();
                                ToastUtils.showShort("同步成功!");
                                TaskUtils.toTaskFragmentAndRefresh();
                                finish();
                            }
                        });
                    } else {
                        ToastUtils.showShort("所有任务已同步完!");
                    }
                    break;
                case 3:
                    // Only reachable in publish mode with a non-empty mTaskId, because the button
                    // is hidden otherwise; both the task id and the SDK user id must parse as
                    // integers.
                    TaskBean taskBean = new TaskBean();
                    taskBean.setId(Integer.parseInt(mTaskId));
                    taskBean.setCreator(Integer.parseInt(BaseSDK.getInstance().getUserId()));
                    InspectionTaskActivity.actionStart(this, taskBean, -1);//立即巡检
                    TaskUtils.toTaskFragmentAndRefresh();
                    finish();
                    break;
            }
        }

    }
}
