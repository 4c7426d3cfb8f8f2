/*
 * Wraps one TaskBean as a row of the task list. The constructor picks one of three row templates
 * from pid and type, and fills date and assignees from different fields for correction tasks.
 * viewTask opens either the detail screen with the correction data or the patrol screen with only
 * the task id. In both cases it uses the parent view model's startActivity.
 */
package com.telrevo.infowalk.ui.main.fragment.task;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.telrevo.infowalk.bean.TaskBean;
import com.telrevo.infowalk.ui.patrol_task.PatrolTaskActivity;
import com.telrevo.infowalk.ui.task_detail.TaskDetailActivity;
import com.jalmeTec.code.mvvmTrain.base.ItemViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.utils.StringUtils;

public class TaskItemViewModel extends ItemViewModel<TaskFragmentViewModel> {

    public TaskBean mData;

    //模板
    public ObservableField<String> assignees = new ObservableField<>("");
    public ObservableField<String> btnDetail = new ObservableField<>("查看任务");
    public ObservableField<String> date = new ObservableField<>("");

    //显示不同样式
    public ObservableInt normalVis = new ObservableInt(View.VISIBLE);
    public ObservableInt feedbackVis = new ObservableInt(View.GONE);
    public ObservableInt cycleVis = new ObservableInt(View.GONE);


    //查看任务
    public BindingCommand viewTask = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            //待修正任务直接进入任务详情界面
            if (mData.getCheckStatus() != null && mData.getCheckStatus().equals("CORRECTION")) {
                // Changes the shared bean itself before it is put in the bundle, so this row's
                // mData keeps status CORRECTION afterward.
                mData.setStatus("CORRECTION");

                bundle.putParcelable("task", mData);
                bundle.putBoolean("isStartInspection", true);
                bundle.putInt("taskId", mData.getId());
                // The detail screen receives the whole task plus the question ids to correct,
                // while the patrol screen gets only the id.
                bundle.putIntegerArrayList("correctQuestionIds", mData.getCorrectQuestionIds());

                viewModel.startActivity(TaskDetailActivity.class, bundle);

            } else {
                bundle.putInt("taskId", mData.getId());
                viewModel.startActivity(PatrolTaskActivity.class, bundle);
            }

        }
    });


    //构造方法中参数传递了viewModel层，所以这里需要引入viewModel层的类型
    TaskItemViewModel(@NonNull TaskFragmentViewModel viewModel, TaskBean tasksBean) {
        super(viewModel);
        this.mData = tasksBean;

        //如果是反馈任务

        if (mData.getPid() > 0) {
            normalVis.set(View.GONE);
            feedbackVis.set(View.VISIBLE);
            cycleVis.set(View.GONE);
        }

        //如果是抽查任务
        else if (mData.getType() != null && mData.getType().equals("GENERAL_INSPECTION")) {
            normalVis.set(View.VISIBLE);
            feedbackVis.set(View.GONE);
            cycleVis.set(View.GONE);
        }


        //其他则显示周期任务模板
        else {
            normalVis.set(View.GONE);
            feedbackVis.set(View.GONE);
            cycleVis.set(View.VISIBLE);
        }

        // Correction rows show the completion date and the operator's name. Other rows show
        // "start～finish" and fall back to an empty string when the assignee text is empty.
        if (mData.getCheckStatus() != null && mData.getCheckStatus().equals("CORRECTION")) {
            date.set(mData.getCompletedDate());
            assignees.set(mData.getOperator().getName());
        } else {
            date.set(mData.getStartDate() + "～" + mData.getFinishDate());
            assignees.set(StringUtils.isEmpty(mData.getAssigneesStr()) ? "" : mData.getAssigneesStr());
        }

    }

}
