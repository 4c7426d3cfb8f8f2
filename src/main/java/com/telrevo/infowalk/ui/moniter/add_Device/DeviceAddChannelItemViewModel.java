/*
 * One row of the channel list on the device-add confirm screen: it shows a channel's title and
 * chosen tag name, and flags whether it is the row being tagged. Its two commands call back into
 * the parent view model, which calls reload on every row whenever the selection changes.
 */
package com.telrevo.infowalk.ui.moniter.add_Device;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.telrevo.infowalk.bean.MonitorChannelBean;
import com.jalmeTec.code.mvvmTrain.base.ItemViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;

public class DeviceAddChannelItemViewModel extends ItemViewModel<DeviceAddConfirmViewModel> {

    public ObservableBoolean isHasTag = new ObservableBoolean(false);
    public ObservableBoolean isChosen = new ObservableBoolean(false);
    public ObservableField<String> title = new ObservableField<>("摄像机1标签:");
    public ObservableField<String> tagName = new ObservableField<>("请选择");
    public MonitorChannelBean mData;
    /**
     * Position of this row in the parent's list and in the device's channel list; choose and
     * reload compare against it.
     */
    public int index;

    //点击事件 查看详情
    public BindingCommand showDetail = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.showChannelDetail(mData);
        }
    });

    //点击事件 选择标签
    public BindingCommand showTagList = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.choose(index);
        }
    });

    public DeviceAddChannelItemViewModel(@NonNull DeviceAddConfirmViewModel viewModel, MonitorChannelBean item,int index) {
        super(viewModel);
        mData = item;
        this.index = index;
        title.set("摄像机" + mData.getChannelNo() +"标签:");
        // Indices start at 0, so -1 matches no row and both flags start false.
        reload(-1);
    }

    public void reload(int selIndex){
        // Both flags are true only for the row whose index equals selIndex; with selIndex 1, row 1
        // turns on and every other row turns off.
        isHasTag.set(index == selIndex);
        isChosen.set(index == selIndex);
        tagName.set(mData.getLabelName() != null ? mData.getLabelName() : "请选择");
    }
}
