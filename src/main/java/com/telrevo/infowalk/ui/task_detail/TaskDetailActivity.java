/*
 * Binds activity_task_detail to TaskDetailViewModel. It copies the task id and task status from
 * the intent extras into the view model, gives the view model this activity, and then sets up the
 * toolbar.
 */
package com.telrevo.infowalk.ui.task_detail;

import android.os.Bundle;

import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.telrevo.infowalk.BR;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.databinding.ActivityTaskDetailBinding;

/**
 * 巡查详情: the question sheet of a task (extras taskId, task, isStartInspection, correctQuestionIds).
 */
public class TaskDetailActivity extends BaseActivity<ActivityTaskDetailBinding, TaskDetailViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_task_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        Bundle bundle = getIntent().getExtras();
        // getInt returns 0 when the "taskId" extra is absent.
        viewModel.mTaskId = bundle.getInt("taskId");
        com.telrevo.infowalk.bean.TaskBean task = bundle.getParcelable("task");
        // With no task or no status, the view model keeps its default status "".
        if (task != null && task.getStatus() != null) {
            viewModel.status = task.getStatus();
        }
        // The view model needs the activity before any item code uses viewModel.context.
        viewModel.setContext(this);
        viewModel.initToolbar();
    }
}
