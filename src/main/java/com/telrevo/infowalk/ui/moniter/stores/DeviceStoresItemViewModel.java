/*
 * Holds one store row in the device-store list. Opening the row fetches the store's device detail
 * and rebuilds a four-column grid of channel items; closing it only hides the grid. Error 200002
 * is shown as an open row with no bound device. The add-device command asks for camera permission
 * before the parent view model takes over, and the label command passes along the row's index,
 * store and current deviceDetail.
 */
package com.telrevo.infowalk.ui.moniter.stores;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.telrevo.infowalk.Const;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.api.MainAppApi;
import com.telrevo.infowalk.api.oldapi.ApiCallback;
import com.telrevo.infowalk.api.oldapi.BaseThrowableException;
import com.telrevo.infowalk.bean.DeviceStoreBean;
import com.telrevo.infowalk.bean.MonitorChannelBean;
import com.telrevo.infowalk.bean.StoresBean;
import com.telrevo.infowalk.util.ErrorCodeUtil;
import com.telrevo.infowalk.util.ToastUtil4RedMI;
import com.jalmeTec.code.mvvmTrain.base.ItemViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.http.base.BaseResponse;
import com.jalmeTec.code.mvvmTrain.utils.ToastUtils;
import com.yanzhenjie.permission.AndPermission;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DeviceStoresItemViewModel extends ItemViewModel<DeviceStoresViewModel> {
    public ObservableBoolean isListVis = new ObservableBoolean(false);
    public ObservableBoolean isBindDevice = new ObservableBoolean(false);
    public ObservableBoolean isBindLabVis = new ObservableBoolean(false);
    public ObservableField<String> storeText = new ObservableField<>("");
    public ObservableList<DeviceStoreChannelItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<DeviceStoreChannelItemViewModel> itemBinding = ItemBinding.of(3, R.layout.item_device_store_channel_list);
    public StoresBean.Stores mData;
    public DeviceStoreBean deviceDetail;
    /**
     * Each row gets its own four-column vertical layout manager for its channel grid.
     */
    public ObservableField<StaggeredGridLayoutManager> gridSum = new ObservableField<>(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
    public int index;

    public DeviceStoresItemViewModel(@NonNull DeviceStoresViewModel viewModel, final StoresBean.Stores data, int index) {
        super(viewModel);
        mData = data;
        // Legal representative and code are joined by a space; a null value prints as "null"
        // through string concatenation.
        storeText.set(data.getLegalRepresentative() + " " + data.getCode());
        this.index = index;
    }

    public BindingCommand openList = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Closing only hides the grid and keeps its items. Opening always refetches, so a
            // reopened row shows the latest channels.
            if (isListVis.get()) isListVis.set(false);
            else getDetailData();
        }
    });
    public BindingCommand addDevice = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The parent's addDevice runs only when the camera permission is granted; a denial
            // shows a toast instead.
            AndPermission.with(viewModel.context)
                    .runtime()
                    .permission(Manifest.permission.CAMERA)
                    .onDenied((permissions) -> {
                        ToastUtils.showShort("打开相机出错，请确认权限是否开启");
                    })
                    .onGranted((permission) -> {
                        viewModel.addDevice(index, mData);
                    })
                    .start();
        }
    });

    public BindingCommand gotoBindLabel = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // deviceDetail is null if the detail was never loaded or the last load returned
            // 200002.
            viewModel.bindLabel(index, mData, deviceDetail);
        }
    });

    public void getDetailData() {
        // Each completed request dismisses this dialog: a success after the items are rebuilt, an
        // error before it is handled.
        viewModel.showDialog();

        MainAppApi.getDeviceDetail(viewModel.context, mData.getId() + "",
                new ApiCallback<BaseResponse<DeviceStoreBean>>(viewModel.context) {
                    @Override
                    protected void _onNext(BaseResponse<DeviceStoreBean> response) {
                        reloadDeviceDetail(response.data);
                        viewModel.dismissDialog();
                    }

                    @Override
                    protected void _onError(BaseThrowableException e) {
                        viewModel.dismissDialog();
                        // 200002 is treated as no device bound. The detail and channels are
                        // cleared and the row is still opened, so it shows its unbound state.
                        if (e.code == 200002) {
                            deviceDetail = null;
                            isBindDevice.set(false);
                            items.clear();
                            isListVis.set(true);
                        } else if (Const.errorCode().containsKey(e.code)) {
                            ErrorCodeUtil.showError(e, viewModel.context);
                        } else {
                            if (e.code != 0)
                                ToastUtil4RedMI.showShort(e.message);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * A null detail shows a data-error toast and leaves the row's current state untouched. A
     * non-null detail replaces all channel items and marks the row bound and open.
     */
    public void reloadDeviceDetail(DeviceStoreBean deviceDetail) {
        if (deviceDetail != null) {
            this.deviceDetail = deviceDetail;
            items.clear();
            isBindDevice.set(true);
            isListVis.set(true);
            // Despite its name, noLabel counts the channels that do have a label. isBindLabVis is
            // true only when none do: three unlabeled channels give 0 and show it, while one
            // labeled channel gives 1 and hides it.
            int noLabel = 0;
            for (MonitorChannelBean data : this.deviceDetail.getChannels()) {
                if (data.getLabelName() != null && data.getLabelName().length() > 0) {
                    noLabel = noLabel + 1;
                }
                // Every channel item shares the same detail object and this row's index.
                items.add(new DeviceStoreChannelItemViewModel(viewModel, data, this.deviceDetail, index));
            }
            isBindLabVis.set(noLabel == 0);

        } else {
            ToastUtil4RedMI.showShort("数据出错");
        }
    }
}
