/*
 * Represents one row of the store task list around a TaskBean. A tap opens TaskDetailActivity
 * through the parent view model, passing the task id, the task itself and isStartInspection set to
 * false. unpassVis, comVis and assignees only hold their starting values in this code.
 */
package com.telrevo.infowalk.ui.store_mission_list;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.telrevo.infowalk.bean.TaskBean;
import com.telrevo.infowalk.ui.task_detail.TaskDetailActivity;
import com.jalmeTec.code.mvvmTrain.base.ItemViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;

public class StoreTaskItemViewModel extends ItemViewModel<StoreTaskListViewModel> {


    public ObservableInt unpassVis = new ObservableInt(View.GONE);
    public ObservableInt comVis = new ObservableInt(View.VISIBLE);

    public ObservableField<String> assignees = new ObservableField<>("");
    public TaskBean mData;

    /**
     * Built by StoreTaskListViewModel for each task in a fetched page.
     */
    StoreTaskItemViewModel(StoreTaskListViewModel storeTaskListViewModel, TaskBean taskBean) {
        super(storeTaskListViewModel);
        mData = taskBean;
    }

    public BindingCommand onClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("taskId", mData.getId());
            // putParcelable requires TaskBean to be Parcelable, so the detail screen receives the
            // whole task along with its id.
            bundle.putParcelable("task", mData);
            bundle.putBoolean("isStartInspection", false);
            viewModel.startActivity(TaskDetailActivity.class, bundle);
        }
    });


}
