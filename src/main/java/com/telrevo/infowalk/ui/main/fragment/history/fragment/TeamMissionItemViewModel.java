/*
 * Backs one team task row in the mission history list. The constructor pulls the operator name,
 * store address and name, completion date and questionnaire out of the task for binding. It fills
 * a score label only when the task uses points. A click opens the task detail screen with the task
 * and its correct question ids, with inspection mode off.
 */
package com.telrevo.infowalk.ui.main.fragment.history.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.telrevo.infowalk.bean.TaskBean;
import com.telrevo.infowalk.ui.task_detail.TaskDetailActivity;
import com.jalmeTec.code.mvvmTrain.base.MultiItemViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;

public class TeamMissionItemViewModel extends MultiItemViewModel<MyMissionFragmentViewModel> {

    public TaskBean mData;
    public String assignees;
    public String address;
    public String time;
    public String questionnaire;

    public TeamMissionItemViewModel(@NonNull MyMissionFragmentViewModel viewModel, TaskBean taskBean) {
        super(viewModel);
        mData = taskBean;
        // getOperator and getTargetStore are used without null checks, so a task missing either
        // throws here.
        assignees = taskBean.getOperator().getName();
        address = taskBean.getTargetStore().getAddress();
        time = mData.getCompletedDate();
        questionnaire = mData.getQuestionnaire();
        // Despite its name, legalRepresentative holds the target store's name here.
        legalRepresentative = mData.getTargetStore().getName();
        // point is declared further down, but field initializers run before this body, so it
        // already exists; e.g. score 8 of total 10 gives "8/10", and with points off the label
        // stays empty.
        point.set(taskBean.isEnablePointsSystem() ? taskBean.getScore() + "/" + taskBean.getTotalScore() : "");
    }

    /**
     * Visibility flags start as hidden and shown respectively.
     */
    public ObservableInt unpassVis = new ObservableInt(View.GONE);
    public ObservableInt comVis = new ObservableInt(View.VISIBLE);
    public ObservableField<String> point = new ObservableField<>("");

    //法人
    public String legalRepresentative;

    //给RecyclerView的Adapter定义个条目的点击事件
    public BindingCommand onClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("taskId", mData.getId());
            // The whole task goes along as a Parcelable next to its id and its correct question
            // ids.
            bundle.putParcelable("task",mData);
            bundle.putIntegerArrayList("correctQuestionIds", mData.getCorrectQuestionIds());
            bundle.putBoolean("isStartInspection",false);
            viewModel.startActivity(TaskDetailActivity.class,bundle);
        }
    });

}
