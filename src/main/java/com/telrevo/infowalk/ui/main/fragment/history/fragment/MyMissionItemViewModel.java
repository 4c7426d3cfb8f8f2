/*
 * Wraps one task for a list row: the constructor copies the display values out of the task, a row
 * click opens the task detail and sync opens the upload screen. Both screens are started through
 * the parent view model.
 */
package com.telrevo.infowalk.ui.main.fragment.history.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.telrevo.infowalk.api.source.TaskModel;
import com.telrevo.infowalk.bean.TaskBean;
import com.telrevo.infowalk.ui.sync.SyncTaskActivity;
import com.telrevo.infowalk.ui.task_detail.TaskDetailActivity;
import com.jalmeTec.code.mvvmTrain.base.MultiItemViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;

/**
 * 我的任务 - 一个任务: opens the task, and syncs it when it waits for upload.
 */
public class MyMissionItemViewModel extends MultiItemViewModel<MyMissionFragmentViewModel> {
    public TaskBean field;
    public TaskModel model;
    public String address;
    public String questionnaire;
    public String time;
    public ObservableBoolean isSync = new ObservableBoolean(false);
    public ObservableInt unpassVis = new ObservableInt(View.GONE);

    public MyMissionItemViewModel(@NonNull MyMissionFragmentViewModel viewModel, TaskBean task, TaskModel model) {
        super(viewModel);
        this.field = task;
        this.model = model;
        // A task without a target store shows an empty address.
        address = task.getTargetStore() == null ? "" : task.getTargetStore().getAddress();
        questionnaire = task.getQuestionnaire();
        time = task.getCompletedDate();
        // The not-passed mark shows only when the check status is exactly "CORRECTION".
        unpassVis.set("CORRECTION".equals(task.getCheckStatus()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Uploads this task's photos, signatures and answers (the sync screen does the work).
     */
    public void sync() {
        isSync.set(true);
        Bundle bundle = new Bundle();
        // The sync screen gets the task id as a String, while item_click passes it to the detail
        // screen as an int.
        bundle.putString("taskId", String.valueOf(field.getId()));
        bundle.putInt("pid", field.getPid());
        viewModel.startActivity(SyncTaskActivity.class, bundle);
    }

    /**
     * Ignores the view and starts a sync, so the layout can use it as a click handler.
     */
    public void onProgressListener(View view) {
        sync();
    }

    public BindingCommand item_click = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("taskId", field.getId());
            bundle.putParcelable("task", field);
            bundle.putIntegerArrayList("correctQuestionIds", field.getCorrectQuestionIds());
            bundle.putBoolean("isStartInspection", false);
            viewModel.startActivity(TaskDetailActivity.class, bundle);
        }
    });
}
