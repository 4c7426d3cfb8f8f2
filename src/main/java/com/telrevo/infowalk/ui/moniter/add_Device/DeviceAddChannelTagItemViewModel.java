/*
 * One entry in the tag picker: it shows the tag's name and, when tapped, hands its tag bean to the
 * parent's closeTagList, which stores the tag on the currently selected channel and hides the
 * picker.
 */
package com.telrevo.infowalk.ui.moniter.add_Device;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telrevo.infowalk.bean.ChannelTagBean;
import com.jalmeTec.code.mvvmTrain.base.ItemViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;

public class DeviceAddChannelTagItemViewModel extends ItemViewModel<DeviceAddConfirmViewModel> {

    public ObservableField<String> title = new ObservableField<>("");
    public ChannelTagBean mData;
    //点击事件 选择标签
    public BindingCommand chooseTag = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.closeTagList(mData);
        }
    });

    public DeviceAddChannelTagItemViewModel(@NonNull DeviceAddConfirmViewModel viewModel, ChannelTagBean item) {
        super(viewModel);
        mData = item;
        // The title is set once here, so later changes to the bean's name do not reach the view.
        title.set(mData.getName());
    }
}
