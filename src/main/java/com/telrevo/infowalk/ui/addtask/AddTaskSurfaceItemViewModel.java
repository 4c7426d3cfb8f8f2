/*
 * Wraps one inspection sheet in the add-task sheet list and enforces single selection. Clicking a
 * row looks it up in the parent view model's surfaceItems and rewrites every row's flag so only
 * that row stays selected.
 */
package com.telrevo.infowalk.ui.addtask;

import androidx.databinding.ObservableBoolean;

import com.telrevo.infowalk.bean.InspectionsheetsBean;
import com.jalmeTec.code.mvvmTrain.base.ItemViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;

public class AddTaskSurfaceItemViewModel extends ItemViewModel<AddTaskViewModel> {
    public ObservableBoolean selectFlag = new ObservableBoolean(false);
    public InspectionsheetsBean mData;

    public AddTaskSurfaceItemViewModel(AddTaskViewModel viewModel, InspectionsheetsBean data) {
        super(viewModel);
        mData = data;
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //选中
            int index = ((AddTaskViewModel) viewModel).surfaceItems.indexOf(AddTaskSurfaceItemViewModel.this);
            // Every row is set explicitly rather than only clearing the old one; if this item is
            // missing from the list, indexOf gives -1 and all rows end unselected.
            for (int i = 0; i < ((AddTaskViewModel) viewModel).surfaceItems.size(); i++) {
                if (index == i){
                    ((AddTaskViewModel) viewModel).surfaceItems.get(i).selectFlag.set(true);
                }else {
                    ((AddTaskViewModel) viewModel).surfaceItems.get(i).selectFlag.set(false);
                }
            }
        }
    });
}
