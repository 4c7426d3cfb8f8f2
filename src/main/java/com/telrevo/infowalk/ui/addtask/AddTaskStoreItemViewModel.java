/*
 * Wraps one store for the add-task store list. The constructor turns its distance into display
 * text once, and a click flips the row's selection flag, which the data-binding layer observes.
 */
package com.telrevo.infowalk.ui.addtask;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.bean.StoresBean;
import com.jalmeTec.code.mvvmTrain.base.ItemViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.utils.ContextUtils;

public class AddTaskStoreItemViewModel extends ItemViewModel<AddTaskViewModel> {
    public StoresBean.Stores mData;
    public ObservableBoolean selectFlag = new ObservableBoolean(false);
    public ObservableField<String> distance = new ObservableField<>("");
    public AddTaskStoreItemViewModel(AddTaskViewModel viewModel, StoresBean.Stores data) {
        super(viewModel);
        mData = data;
        double distanceD = mData.getDistance();
        // -1 表示没有位置信息
        if (distanceD == -1){
            distance.set(ContextUtils.getContext().getString(R.string.add_task_activity_no_position));
        }else {
            // Rounds to one decimal in the default locale, so 2.36 becomes "2.4km".
            distance.set(String.format("%.1f",distanceD) + "km");
        }
    }

    public BindingCommand onItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            boolean flag = selectFlag.get();
            selectFlag.set(!flag);
        }
    });
}
