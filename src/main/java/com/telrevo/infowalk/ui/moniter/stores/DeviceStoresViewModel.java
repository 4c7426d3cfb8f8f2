/*
 * Backs the store monitoring list: it holds the search text, the clear button's visibility, the
 * refresh state and the store rows bound through itemBinding. Three methods open the next screen
 * for a store or device: adding a device by serial scan, labelling a device's channels and
 * watching one channel, each passing identifiers in a Bundle.
 */
package com.telrevo.infowalk.ui.moniter.stores;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingConsumer;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.bean.DeviceStoreBean;
import com.telrevo.infowalk.bean.MonitorChannelBean;
import com.telrevo.infowalk.bean.StoresBean;
import com.telrevo.infowalk.toolbar.ToolbarViewModel;
import com.telrevo.infowalk.ui.moniter.add_Device.DeviceAddConfirmActivity;
import com.telrevo.infowalk.ui.moniter.add_Device.DeviceSerialScanActivity;
import com.telrevo.infowalk.ui.moniter.moniterdetail.MoniterDetailActivity;
import com.telrevo.infowalk.view.uichange.SwipeRefreshUIChangeObservable;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 门店监控 ViewModel: the stores with their camera devices; from a store one adds a device, labels
 * its channels or watches a channel.
 */
public class DeviceStoresViewModel extends ToolbarViewModel {
    public BaseActivity context;
    public ObservableField<String> keyWord = new ObservableField<>("");
    public String key = "";
    public ObservableInt clearText = new ObservableInt(View.GONE);
    /**
     * Carries finish signals to the refresh layout; the two refresh listeners below fire them.
     */
    public SwipeRefreshUIChangeObservable swipeRefreshUC = new SwipeRefreshUIChangeObservable();
    public ObservableList<DeviceStoresItemViewModel> itemList = new ObservableArrayList<>();
    public ItemBinding<DeviceStoresItemViewModel> itemBinding = ItemBinding.of(3, R.layout.item_device_store_list);

    public DeviceStoresViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitleTextRes(R.string.device_stores_activity_title);
    }

    public void setContext(BaseActivity context) {
        this.context = context;
    }

    /**
     * The serial scan screen gets only the store's id and code.
     */
    public void addDevice(int index, StoresBean.Stores store) {
        Bundle bundle = new Bundle();
        bundle.putInt("storeId", store.getId());
        bundle.putString("storeCode", store.getCode());
        startActivity(DeviceSerialScanActivity.class, bundle);
    }

    public void bindLabel(int index, StoresBean.Stores store, DeviceStoreBean deviceDetail) {
        // The device detail goes over in a static field of the confirm screen, set before that
        // screen starts; the Bundle carries only the store id and the serial number.
        DeviceAddConfirmActivity.deviceDetail = deviceDetail;
        Bundle bundle = new Bundle();
        bundle.putInt("storeId", store.getId());
        bundle.putString("serial", deviceDetail.getSerialNo());
        startActivity(DeviceAddConfirmActivity.class, bundle);
    }

    /**
     * A channel is identified for the monitor screen by the device serial plus the channel number.
     */
    public void chooseChannel(MonitorChannelBean channel, DeviceStoreBean deviceDetail) {
        Bundle bundle = new Bundle();
        bundle.putString("serial", deviceDetail.getSerialNo());
        bundle.putInt("channel", channel.getChannelNo());
        startActivity(MoniterDetailActivity.class, bundle);
    }

    public BindingCommand<EditText> currentView = new BindingCommand<>(new BindingConsumer<EditText>() {
        @Override
        public void call(EditText editText) {
        }
    });

    public BindingCommand<String> textChange = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            // A null or empty text hides the clear button; any character shows it.
            clearText.set(s == null || s.isEmpty() ? View.GONE : View.VISIBLE);
        }
    });

    public BindingCommand clearTextClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            keyWord.set("");
        }
    });

    public BindingCommand<RefreshLayout> onRefreshListener = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            // Ends the pull-to-refresh at once; nothing is reloaded in this command.
            swipeRefreshUC.finishRefreshing.call();
        }
    });

    public BindingCommand<RefreshLayout> onLoadMoreListener = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            // Each load-more ends by reporting that there are no more pages, so the list never
            // pages further.
            swipeRefreshUC.finishLoadMoreWithNoMore.call();
        }
    });
}
