/*
 * Sets up the add-task screen. It inflates activity_add_task, binds the view model to BR.viewModel
 * and makes the included toolbar the action bar. It then gives the view model this activity and
 * lets it set up the toolbar.
 */
package com.telrevo.infowalk.ui.addtask;

import android.os.Bundle;

import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.telrevo.infowalk.BR;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.databinding.ActivityAddTaskBinding;

/**
 * 新增任务
 */
public class AddTaskActivity extends BaseActivity<ActivityAddTaskBinding, AddTaskViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_task;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        setSupportActionBar(binding.addTaskInclude.toolbar);
        viewModel.setContext(this);
        viewModel.initToolbar();
    }
}
