/*
 * Wraps one TaskBean as a row in the keyword search results. The constructor copies the operator
 * name, completion date, target store name, code and address, and the questionnaire into plain
 * fields, and builds a score string. The viewTask command opens TaskDetailActivity through the
 * parent view model, passing both the task id and the whole bean.
 */
package com.telrevo.infowalk.ui.search_history.keyword;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.telrevo.infowalk.bean.TaskBean;
import com.telrevo.infowalk.ui.task_detail.TaskDetailActivity;
import com.jalmeTec.code.mvvmTrain.base.MultiItemViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;

public class SearchHistoryResultItemMyMissionViewModel extends MultiItemViewModel<SearchHistoryKeywordViewModel> {
    //最后显示给用户看的名字
    public String assigneesStr,timeStr;
    public ObservableField<String> point =new ObservableField<>("");
    //法定代表人名称
    public String legalRepresentative;
    //法定代表人统一代码
    public String code;
    /**
     * Nothing in this class changes these two values, so unpassVis stays hidden and comVis stays
     * visible.
     */
    public ObservableInt unpassVis = new ObservableInt(View.GONE);
    public ObservableInt comVis = new ObservableInt(View.VISIBLE);
    //问卷
    public String questionnaire;
    public String address;
    public TaskBean mData;


    public SearchHistoryResultItemMyMissionViewModel(SearchHistoryKeywordViewModel viewModel, TaskBean bean) {
        super(viewModel);
        mData = bean;

        // These values are read once, here. They are plain Strings rather than observables, so
        // later changes to mData do not reach the view.
        assigneesStr = mData.getOperator().getName();
        timeStr = mData.getCompletedDate();
        legalRepresentative = mData.getTargetStore().getName();
        code = mData.getTargetStore().getCode();
        questionnaire = mData.getQuestionnaire();
        address = mData.getTargetStore().getAddress();
        // The score appears only when the points system is on. For example, score 8 and total 10
        // give "8/10"; otherwise the string is empty and nothing shows.
        point.set(mData.isEnablePointsSystem()?mData.getScore()+"/"+mData.getTotalScore():"");
    }

    //查看任务
    public BindingCommand viewTask = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The flag opens the detail screen without starting an inspection. The bean itself
            // goes in as a Parcelable next to its id.
            bundle.putBoolean("isStartInspection", false);
            bundle.putInt("taskId", mData.getId());
            bundle.putParcelable("task", mData);
            viewModel.startActivity(TaskDetailActivity.class, bundle);
        }
    });
}
