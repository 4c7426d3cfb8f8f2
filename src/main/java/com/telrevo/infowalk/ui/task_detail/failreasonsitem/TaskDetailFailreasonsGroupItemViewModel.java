/*
 * Represents one group of not-passed reasons. Clicking it rebuilds the parent's shared
 * failreasonsChildsItems list from this group's children and pre-marks those already chosen for
 * the current question. It then marks this group as the only selected one in
 * failreasonsGroupItems.
 */
package com.telrevo.infowalk.ui.task_detail.failreasonsitem;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.sytania.task.bean.TaskResultNew;
import com.telrevo.infowalk.ui.task_detail.TaskDetailViewModel;
import com.jalmeTec.code.mvvmTrain.base.ItemViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;

//未通过原因父项
public class TaskDetailFailreasonsGroupItemViewModel extends ItemViewModel<TaskDetailViewModel> {
    public ObservableBoolean selectFlag = new ObservableBoolean(false);
    public TaskResultNew.FailreasonsBean mData;

    public TaskDetailFailreasonsGroupItemViewModel(@NonNull TaskDetailViewModel viewModel, TaskResultNew.FailreasonsBean taskResultData) {
        super(viewModel);
        this.mData = taskResultData;
    }

    private void initChildFailreasonItems() {
        for (TaskResultNew.FailreasonsBean.ChildsBean item : mData.getChilds()) {
            // The group id is stamped before the child item is built, because the child's
            // constructor uses it to look itself up in failReasonList.
            item.setGroupId(mData.getGroupId());
            TaskDetailFailreasonsChildsItemViewModel childsItemViewModel = new TaskDetailFailreasonsChildsItemViewModel(viewModel, item);
            // currentItemVM must be non-null here. A child whose id is already in the current
            // question's chosen list is marked selected even if failReasonList has no entry for
            // it.
            if (viewModel.currentItemVM.childsItemList != null && viewModel.currentItemVM.childsItemList.size() > 0) {
                for (TaskDetailFailreasonsChildsItemViewModel failreasonsChildsBean : viewModel.currentItemVM.childsItemList) {
                    if (failreasonsChildsBean.mData.getId() == childsItemViewModel.mData.getId()) {
                        childsItemViewModel.selectFlag.set(true);
                        break;
                    }
                }
            }

            viewModel.failreasonsChildsItems.add(childsItemViewModel);
        }
    }

    public BindingCommand onItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //初始化未通过原因子项
            if (!viewModel.failreasonsChildsItems.isEmpty()) viewModel.failreasonsChildsItems.clear();
            initChildFailreasonItems();
            // Selection is exclusive: this group is flagged and all others are cleared.
            int itemIndex = viewModel.failreasonsGroupItems.indexOf(TaskDetailFailreasonsGroupItemViewModel.this);
            for (int i = 0; i < viewModel.failreasonsGroupItems.size(); i++) {
                if (itemIndex == i) viewModel.failreasonsGroupItems.get(i).selectFlag.set(true);
                else viewModel.failreasonsGroupItems.get(i).selectFlag.set(false);
            }
        }
    });
}
