/*
 * Represents one selectable not-passed reason inside a group and keeps
 * viewModel.currentItemVM.childsItemList, the current question's chosen reasons, in step with the
 * on-screen flags. On creation it marks itself selected when its group id and id appear in the
 * static failReasonList. A click toggles it either as one of several choices or as the only
 * choice, depending on whether the current question allows several reasons.
 */
package com.telrevo.infowalk.ui.task_detail.failreasonsitem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.sytania.task.bean.TaskResultNew;
import com.telrevo.infowalk.ui.task_detail.TaskDetailViewModel;
import com.telrevo.infowalk.ui.task_detail.multiitem.ParentMultiItemViewModel;
import com.jalmeTec.code.mvvmTrain.base.ItemViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;

import java.util.ArrayList;
import java.util.List;

//未通过原因子项
public class TaskDetailFailreasonsChildsItemViewModel extends ItemViewModel<TaskDetailViewModel> {
    public ObservableBoolean selectFlag = new ObservableBoolean(false);
    public TaskResultNew.FailreasonsBean.ChildsBean mData;
    /**
     * Static, so every instance shares it and its contents persist across instances. Each entry is
     * expected to be a group id followed by a reason id, both as strings; shorter entries are
     * ignored.
     */
    public static List<List<String>> failReasonList = new ArrayList<>();//已选未通过原因（分组id、原因id）

    public TaskDetailFailreasonsChildsItemViewModel(@NonNull TaskDetailViewModel viewModel, TaskResultNew.FailreasonsBean.ChildsBean taskResultData) {
        super(viewModel);
        this.mData = taskResultData;
        //初始化
        List<String> ft = new ArrayList<>();
        // The key is built from strings, so group 4 and reason 17 give ["4", "17"], which is
        // matched against each stored entry as text.
        ft.add(String.valueOf(mData.getGroupId()));
        ft.add(String.valueOf(mData.getId()));
        for (int j = 0; j < failReasonList.size(); j++) {
            List<String> strings = failReasonList.get(j);
            if (strings.size() < 2) continue;
            if (strings.get(0).equals(ft.get(0)) && strings.get(1).equals(ft.get(1))) {
                this.selectFlag.set(true);
                // Only the first match counts, and the item is added to the chosen list only when
                // a current question is set.
                if (viewModel.currentItemVM != null) viewModel.currentItemVM.childsItemList.add(this);
                break;
            }
        }
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Two items are equal when their reason ids match, so indexOf and remove on lists of them
        // find entries by id rather than by instance.
        if (!(obj instanceof TaskDetailFailreasonsChildsItemViewModel)) return false;
        TaskDetailFailreasonsChildsItemViewModel childViewModel = (TaskDetailFailreasonsChildsItemViewModel) obj;
        return childViewModel.mData.getId() == this.mData.getId();
    }

    public BindingCommand onItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //根据题目标记，多选单选
            boolean isMultiple = false;
            // currentItemVM must be set before a click. Without an option, the flag comes from the
            // item cast to ParentMultiItemViewModel.
            if (viewModel.currentItemVM.option != null) isMultiple = viewModel.currentItemVM.option.isIsFailReasonMultiple();
            else isMultiple = ((ParentMultiItemViewModel) viewModel.currentItemVM).isFailM;
            int itemIndex = viewModel.failreasonsChildsItems.indexOf(TaskDetailFailreasonsChildsItemViewModel.this);
            boolean select = viewModel.failreasonsChildsItems.get(itemIndex).selectFlag.get();
            if (isMultiple) {
                viewModel.failreasonsChildsItems.get(itemIndex).selectFlag.set(!select);
                // Multiple mode toggles just this reason. Selecting adds it unless an entry with
                // the same id is already chosen, and deselecting removes the matching entry.
                if (!select) {
                    if (viewModel.currentItemVM.childsItemList.size() != 0) {
                        //如果已经存在的不添加
                        boolean isExist = false;
                        for (TaskDetailFailreasonsChildsItemViewModel vm : viewModel.currentItemVM.childsItemList) {
                            if (vm.mData.getId() == mData.getId()) {
                                isExist = true;
                                break;
                            }
                        }
                        if (!isExist) viewModel.currentItemVM.childsItemList.add(TaskDetailFailreasonsChildsItemViewModel.this);
                    } else viewModel.currentItemVM.childsItemList.add(TaskDetailFailreasonsChildsItemViewModel.this);
                } else {
                    // Iterates over a copy because the original list is changed inside the loop;
                    // remove finds the entry by id through equals.
                    ArrayList<TaskDetailFailreasonsChildsItemViewModel> childList = new ArrayList<>(viewModel.currentItemVM.childsItemList);
                    for (TaskDetailFailreasonsChildsItemViewModel childsItemViewModel : childList) {
                        if (childsItemViewModel.mData.getId() == mData.getId()) viewModel.currentItemVM.childsItemList.remove(TaskDetailFailreasonsChildsItemViewModel.this);
                    }
                }
            } else {
                // Single mode clears every flag first, so at most one reason stays marked.
                // Clicking the selected reason again leaves none marked and empties the chosen
                // list.
                for (TaskDetailFailreasonsChildsItemViewModel vm : viewModel.failreasonsChildsItems) {
                    vm.selectFlag.set(false);
                }
                viewModel.failreasonsChildsItems.get(itemIndex).selectFlag.set(!select);
                if (!select) {
                    if (viewModel.currentItemVM.childsItemList.size() == 0) viewModel.currentItemVM.childsItemList.add(TaskDetailFailreasonsChildsItemViewModel.this);
                    else {
                        viewModel.currentItemVM.childsItemList.clear();
                        viewModel.currentItemVM.childsItemList.add(TaskDetailFailreasonsChildsItemViewModel.this);
                    }
                } else viewModel.currentItemVM.childsItemList.clear();
            }
        }
    });
}
