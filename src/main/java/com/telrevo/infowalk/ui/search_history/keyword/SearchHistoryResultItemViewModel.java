/*
 * Wraps one TaskBean as a patrol-task row in the keyword search results. The constructor copies
 * the store name and code, questionnaire, time text and assignees, then makes exactly one of three
 * layouts visible. viewTask opens PatrolTaskActivity with only the task id. With a null bean every
 * field keeps its default: the normal layout is visible and the feedback and cycle layouts are
 * hidden.
 */
package com.telrevo.infowalk.ui.search_history.keyword;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.telrevo.infowalk.bean.TaskBean;
import com.telrevo.infowalk.ui.patrol_task.PatrolTaskActivity;
import com.jalmeTec.code.mvvmTrain.base.MultiItemViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.utils.StringUtils;

public class SearchHistoryResultItemViewModel extends MultiItemViewModel<SearchHistoryKeywordViewModel> {
    //最后显示给用户看的名字
    public ObservableField<String> point = new ObservableField<>("");
    public ObservableField<String> assignees = new ObservableField<>("");
    //法定代表人名称
    public String legalRepresentative;
    //法定代表人统一代码
    public String code;
    /**
     * This default label is never changed in this class.
     */
    public ObservableField<String> btnDetail = new ObservableField<>("查看任务");
    public ObservableInt normalVis = new ObservableInt(View.VISIBLE);
    public ObservableInt feedbackVis = new ObservableInt(View.GONE);
    public ObservableInt cycleVis = new ObservableInt(View.GONE);
    //问卷
    public String questionnaire;
    public TaskBean mData;
    public String time;


    public SearchHistoryResultItemViewModel(SearchHistoryKeywordViewModel viewModel, TaskBean bean) {
        super(viewModel);
        mData = bean;
        if (mData != null) {
            legalRepresentative = mData.getTargetStore().getName();
            code = mData.getTargetStore().getCode();
            // When StringUtils.isEmpty reports the assignee text as empty, the field is set to an
            // empty string instead.
            assignees.set(!StringUtils.isEmpty(mData.getAssigneesStr())?mData.getAssigneesStr():"");
            questionnaire = mData.getQuestionnaire();
            time = mData.getTimeStr();
            // A positive pid takes priority over the type. For example, pid 5 with type
            // GENERAL_INSPECTION still shows only the feedback layout.
            if (mData.getPid() > 0) {
                normalVis.set(View.GONE);
                feedbackVis.set(View.VISIBLE);
                cycleVis.set(View.GONE);
            } else {
                // The null check keeps equals from throwing. A null type, like any type other than
                // GENERAL_INSPECTION, falls through to the cycle layout.
                if (mData.getType()!=null&&mData.getType().equals("GENERAL_INSPECTION")) {
                    normalVis.set(View.VISIBLE);
                    feedbackVis.set(View.GONE);
                    cycleVis.set(View.GONE);
                } else {
                    normalVis.set(View.GONE);
                    feedbackVis.set(View.GONE);
                    cycleVis.set(View.VISIBLE);
                }
            }
        }
    }

    //查看任务
    public BindingCommand viewTask = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Only the id goes into the bundle. Unlike the my-mission row, no bean and no
            // inspection flag are passed.
            bundle.putInt("taskId", mData.getId());
            viewModel.startActivity(PatrolTaskActivity.class, bundle);
        }
    });
}
