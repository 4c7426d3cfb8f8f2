/*
 * Backs one user row inside a personnel group list. It starts checked when the user's name appears
 * in a tab-separated selection string. Each later check toggle updates the shared parent's counter
 * and its select-all flag.
 */
package com.telrevo.infowalk.ui.addtask;

import androidx.databinding.ObservableBoolean;

import com.telrevo.infowalk.bean.GroupsUsersBean;
import com.jalmeTec.code.mvvmTrain.base.ItemViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingConsumer;

import java.util.Arrays;

/**
 * 注释：新增任务 - 人员项Item ViewModel
 */
public class AddTaskPersonnelGroupItemViewModel extends ItemViewModel<AddTaskViewModel> {
    public GroupsUsersBean.UsersBean itemData;
    public ObservableBoolean itemSelect = new ObservableBoolean(false);
    public AddTaskPersonnelItemViewModel mParentViewModel;

    public AddTaskPersonnelGroupItemViewModel(AddTaskViewModel viewModel, GroupsUsersBean.UsersBean data, AddTaskPersonnelItemViewModel parentModel, String selectIds) {
        super(viewModel);
        itemData = data;
        mParentViewModel = parentModel;
        // Example: selectIds "a\tb" splits to [a, b], so a user named b starts selected; this
        // preselection sets only itemSelect and leaves the parent's count unchanged.
        String[] idArray = selectIds.split("\t");
        if (idArray != null && idArray.length > 0 && Arrays.asList(idArray).contains(data.getName())){
            itemSelect.set(true);
        }
    }

    public BindingCommand<Boolean> onCheckedChangedCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            itemSelect.set(aBoolean);
            if (aBoolean){
                //选中，并判断是否全部选中
                mParentViewModel.count++;
                // With a group of 3 items, the third check brings count to 3 and marks the parent
                // as fully selected.
                if (mParentViewModel.count == mParentViewModel.items.size()){
                    // 全部选中
                    mParentViewModel.parentSelectFlag.set(true);
                }
            }else{
                // 未全部选中
                if ((mParentViewModel.count != 0)){
                    // Stopping at zero keeps the counter from going negative.
                    mParentViewModel.count--;
                }
                // Any uncheck clears the parent flag, even when it was already false.
                mParentViewModel.parentSelectFlag.set(false);
            }
        }
    });
}
