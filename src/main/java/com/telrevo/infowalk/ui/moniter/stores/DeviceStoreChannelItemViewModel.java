/*
 * Holds one camera channel tile inside a store's expanded list. The constructor derives its title,
 * clickability and offline marker from the channel data. The tap command forwards the channel and
 * its device detail to the parent list view model.
 */
package com.telrevo.infowalk.ui.moniter.stores;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.telrevo.infowalk.bean.DeviceStoreBean;
import com.telrevo.infowalk.bean.MonitorChannelBean;
import com.jalmeTec.code.mvvmTrain.base.ItemViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;

import java.util.ArrayList;
import java.util.List;

public class DeviceStoreChannelItemViewModel extends ItemViewModel<DeviceStoresViewModel> {
    public ObservableInt isForbidVis = new ObservableInt(View.GONE);
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableBoolean isNextEnable = new ObservableBoolean(true);
    public MonitorChannelBean mData;
    public DeviceStoreBean deviceDetail;
    public int storeIndex;

    public DeviceStoreChannelItemViewModel(@NonNull DeviceStoresViewModel viewModel, final MonitorChannelBean data, final DeviceStoreBean deviceDetail, int index) {
        super(viewModel);
        mData = data;
        this.deviceDetail = deviceDetail;
        this.storeIndex = index;
        // A non-empty label name wins. Otherwise the title is 摄像头 plus a Chinese numeral picked by
        // (channelNo + 15) % 16. Channel 1 maps to index 0 (一), channel 16 to index 15 (十六),
        // channel 0 wraps to 十六 and channel 17 to 一.
        if (data.getLabelName() != null && data.getLabelName().length() > 0) {
            title.set(data.getLabelName());
        } else {
            String[] number = new String[]{"一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二", "十三", "十四", "十五", "十六"};
            List<String> numberList = new ArrayList<>();
            for (String s : number) {
                numberList.add(s);
            }
            title.set("摄像头" + numberList.get((data.getChannelNo() + 15) % 16));
        }
        // A DISABLE status blocks taps and hides the marker. An ONLINE camera is tappable without
        // the marker, and any other camera status is tappable with the marker shown.
        if (data.getStatus().equals("DISABLE")) {
            isNextEnable.set(false);
            isForbidVis.set(View.GONE);
        } else if (data.getIpcStatus().equals("ONLINE")) {
            isNextEnable.set(true);
            isForbidVis.set(View.GONE);
        } else {
            isNextEnable.set(true);
            isForbidVis.set(View.VISIBLE);
        }
    }

    public BindingCommand showDetail = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Taps on disabled channels are ignored.
            if (!isNextEnable.get()) return;
            viewModel.chooseChannel(mData, deviceDetail);
        }
    });
}
