/*
 * Backs one tab of the inspection-group strip, showing the group name cut to six characters, a
 * progress or score text, and a title colour that follows selection. The parent
 * TaskDetailViewModel holds all tabs in items. A click selects only this tab and posts its index
 * to switchPagerUC, while refresh rebuilds the text from the group data and the parent's status.
 */
package com.telrevo.infowalk.ui.task_detail;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.telrevo.infowalk.IFApplication;
import com.telrevo.infowalk.R;
import com.sytania.task.bean.TaskResultNew;
import com.jalmeTec.code.mvvmTrain.base.ItemViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;

public class TaskDetailItemViewModel extends ItemViewModel<TaskDetailViewModel> {
    public ObservableBoolean selectFlag = new ObservableBoolean(false);
    public ObservableField<String> titleTxt = new ObservableField<String>("");
    public ObservableField<String> contentTxt = new ObservableField<String>("");
    public ObservableField<Integer> titleColor = new ObservableField<Integer>(IFApplication.getApplication().getResources().getColor(R.color.grey_999999));
    public ObservableField<Integer> contentVis = new ObservableField<Integer>(View.VISIBLE);
    private boolean isStartInspection;//是否开始巡检
    public TaskResultNew.InspectionQuestionsBean mData;

    public TaskDetailItemViewModel(@NonNull TaskDetailViewModel viewModel, TaskResultNew.InspectionQuestionsBean taskResultData, boolean isStartInspection) {
        super(viewModel);
        this.mData = taskResultData;
        this.isStartInspection = isStartInspection;
        // getGroupName must not be null, and names longer than six characters are cut, so
        // "ABCDEFGH" shows as "ABCDEF".
        titleTxt.set(taskResultData.getGroupName().length() > 6 ? taskResultData.getGroupName().substring(0, 6) : taskResultData.getGroupName());
        refresh();
    }

    public void setSelect(Boolean select) {
        selectFlag.set(select);
        if (select) {
            titleColor.set(IFApplication.getApplication().getResources().getColor(R.color.black_333333));
        } else {
            titleColor.set(IFApplication.getApplication().getResources().getColor(R.color.grey_999999));
        }
    }

    public void refresh() {
        // Reset first so that an item hidden by an earlier zero-score refresh becomes visible
        // again.
        contentVis.set(View.VISIBLE);
        if (isStartInspection) {
            String status = viewModel.status;
            // viewModel.status must be non-null here. In correction mode the total is correctNum,
            // otherwise it is the number of details, so getComCnt 3 with 5 details shows "3/5".
            int childTotalNum = status.equals("CORRECTION") ? mData.correctNum : mData.getDetails().size();
            contentTxt.set(mData.getComCnt() + "/" + childTotalNum);
        } else {
            if (mData.getTotalScore() > 0) {
                contentVis.set(View.VISIBLE);
                // The subtraction runs before the string join, so a total of 10 with 2 deducted
                // shows "8分". A total of 0 or less hides the text instead.
                contentTxt.set(mData.getTotalScore() - mData.getTotalMinusScore() + "分");
            } else contentVis.set(View.GONE);
        }
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Selection is exclusive: the loop marks this item selected and every other one
            // unselected, then the index tells the parent which page to show.
            int index = viewModel.items.indexOf(TaskDetailItemViewModel.this);
            for (int i = 0; i < viewModel.items.size(); i++) {
                if (index == i) viewModel.items.get(i).setSelect(true);
                else viewModel.items.get(i).setSelect(false);
            }
            viewModel.switchPagerUC.setValue(index);
        }
    });
}
