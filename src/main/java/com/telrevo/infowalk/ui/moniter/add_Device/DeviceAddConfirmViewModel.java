/*
 * Drives the device-add confirmation screen, where each channel of a newly added device can be
 * given a tag before binding. getData builds one row per channel from the activity's static
 * deviceDetail; tapping a row's tag field calls choose, which fetches enabled tags once and opens
 * the picker, and picking a tag calls closeTagList to store it on that channel. The confirm
 * command then posts every tagged channel with the device id, and selIndex is the state these
 * steps share. Opening a channel's live view first needs CloudOpenSDK initialised, which may fetch
 * and cache a fresh token.
 */
package com.telrevo.infowalk.ui.moniter.add_Device;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.afollestad.materialdialogs.MaterialDialog;
import com.hikvision.cloud.sdk.CloudOpenSDK;
import com.hikvision.cloud.sdk.core.OnCommonCallBack;
import com.telrevo.infowalk.Const;
import com.telrevo.infowalk.IFApplication;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.api.MainAppApi;
import com.telrevo.infowalk.api.oldapi.ApiCallback;
import com.telrevo.infowalk.api.oldapi.BaseThrowableException;
import com.telrevo.infowalk.api.source.TaskModel;
import com.telrevo.infowalk.bean.ChannelTagBean;
import com.telrevo.infowalk.bean.MonitorChannelBean;
import com.telrevo.infowalk.toolbar.ToolbarViewModel;
import com.telrevo.infowalk.ui.moniter.moniterdetail.MoniterDetailActivity;
import com.telrevo.infowalk.util.ErrorCodeUtil;
import com.telrevo.infowalk.util.ToastUtil4RedMI;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.http.base.BaseResponse;
import com.jalmeTec.code.mvvmTrain.manager.CacheInfoManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DeviceAddConfirmViewModel extends ToolbarViewModel<TaskModel> {

    // Context
    public BaseActivity context;
    // 序列号
    public String serial = "";
    // 门店ID
    public int storeId = 0;
    // 序列号
    public ObservableField<String> serialNo = new ObservableField<>("设备序列号: ");
    //添加标签按钮是否可用
    public ObservableInt isAddEnable = new ObservableInt(0);
    //标签列表显示有影藏
    public ObservableField<Integer> tagListVis = new ObservableField<>(View.GONE);
    //通道列表与标签列表
    public ObservableList<DeviceAddChannelItemViewModel> items = new ObservableArrayList<>();
    public ObservableList<DeviceAddChannelTagItemViewModel> tagItems = new ObservableArrayList<>();
    /**
     * Channel rows and tag rows are bound with the same variable id, each to its own item layout.
     */
    public ItemBinding<DeviceAddChannelItemViewModel> itemBinding = ItemBinding.of(3, R.layout.item_device_add_channel);
    public ItemBinding<DeviceAddChannelTagItemViewModel> tagItemBinding = ItemBinding.of(3, R.layout.item_device_add_channel_tag);
    /**
     * Index of the channel row whose tag is being chosen, or -1 when the picker is closed; set by
     * choose and cleared by closeTagList().
     */
    public int selIndex = -1;

    // 点击完成绑定
    public BindingCommand add = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Completion asks for confirmation first; only the view with id no runs complete, the
            // view with id yes just dismisses.
            MaterialDialog dialog = new MaterialDialog.Builder(context)
                    .customView(R.layout.dialog_forgot_pwd_give_up, false)
                    .show();
            View view = dialog.getCustomView();
            TextView message = (TextView) view.findViewById(R.id.message);
            message.setText("确定完成绑定标签？完成以后不能在app上修改");
            TextView cancel = (TextView) view.findViewById(R.id.yes);
            cancel.setText("否");
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            TextView showDetail = (TextView) view.findViewById(R.id.no);
            showDetail.setText("是");
            showDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    complete();
                }
            });
        }
    });

    // 点击取消标签列表
    public BindingCommand cancelList = new BindingCommand(new BindingAction() {
        // Closes the picker without changing any tag.
        @Override
        public void call() {
            closeTagList();
        }
    });


    public DeviceAddConfirmViewModel(@NonNull Application application) {
        super(application);
    }

      /*初始化标题栏*/

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitleTextRes(R.string.device_add_confirm_activity_title);
    }

    public void setContext(BaseActivity activity) {
        this.context = activity;
    }

    //点击完成绑定按钮
    private void complete() {
        // Sends only channels whose labelId is at least 0; getData resets every channel to -1, so
        // untagged ones are left out. With three channels and tags picked for the channels at
        // index 0 and 2, the body holds deviceId and a channels list of two channelNo/labelId
        // maps.
        showDialog();
        List channels = new ArrayList();
        for (DeviceAddChannelItemViewModel item : items) {
            if (item.mData.labelId >= 0) {
                Map<String, Object> map = new HashMap<>();
                map.put("channelNo", item.mData.getChannelNo());
                map.put("labelId", item.mData.labelId);
                channels.add(map);
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("channels", channels);
        // deviceId is taken from the static deviceDetail, not from the serial field.
        map.put("deviceId", DeviceAddConfirmActivity.deviceDetail.getId());
        // On success the screen closes; on failure, codes known to Const.errorCode get their own
        // handling, other nonzero codes toast the server message, and code 0 shows nothing.
        MainAppApi.bindDeviceLabels(context, storeId + "", map, new ApiCallback<BaseResponse>(context) {
            //成功
            @Override
            protected void _onNext(BaseResponse apiModel) {
                dismissDialog();
                ToastUtil4RedMI.showShort("绑定完成");
                finish();
            }

            //失败
            @Override
            protected void _onError(BaseThrowableException e) {
                dismissDialog();
                if(Const.errorCode().containsKey(e.code)){
                    ErrorCodeUtil.showError(e,context);
                }else if (e.code != 0) {
                    ToastUtil4RedMI.showShort(e.message);
                }
            }

            @Override
            public void onComplete() { }
        });
    }

    //设置序列号
    public void setSerial(String serial) {
        this.serial = serial;
        serialNo.set("设备序列号: " + serial);
    }
    /*生成设备通道列表*/

    public void getData() {
        // Each channel's labelId is reset to -1 on the shared bean, so tags left from an earlier
        // visit are not sent. Row i is built from channel i, which closeTagList relies on when it
        // indexes both lists with selIndex.
        items.clear();
        for (int i = 0 ; i < DeviceAddConfirmActivity.deviceDetail.getChannels().size() ; i ++){
            DeviceAddConfirmActivity.deviceDetail.getChannels().get(i).labelId = -1;
            items.add(new DeviceAddChannelItemViewModel(this, DeviceAddConfirmActivity.deviceDetail.getChannels().get(i),i));
        }
    }

    /*获得标签列表*/

    public void getTagData() {
        // Called from choose only while tagItems is empty, so the list is fetched once and reused
        // for later channels.
        showDialog();
        MainAppApi.getChannelLabels(context, new ApiCallback<List<ChannelTagBean>>(context) {
            //成功
            @Override
            protected void _onNext(List<ChannelTagBean> apiModel) {
                dismissDialog();
                if (apiModel != null && apiModel.size() > 0) {
                    // The old list is cleared only when the response is non-empty; only tags whose
                    // status is ENABLED become rows, and a null or empty response just toasts.
                    tagItems.clear();
                    for (ChannelTagBean item : apiModel) {
                        if (item.getStatus().equals("ENABLED")) {
                            tagItems.add(new DeviceAddChannelTagItemViewModel(DeviceAddConfirmViewModel.this, item));
                        }
                    }
                    // If no tag is enabled the picker stays closed and selIndex keeps the chosen
                    // row.
                    if (tagItems.size() == 0) {
                        ToastUtil4RedMI.showShort("没有可用标签");
                    } else {
                        openTagList();
                    }
                } else {
                    ToastUtil4RedMI.showShort("没有可用标签");
                }
            }

            //失败
            @Override
            protected void _onError(BaseThrowableException e) {
                dismissDialog();
                if(Const.errorCode().containsKey(e.code)){
                    ErrorCodeUtil.showError(e,context);
                }else if (e.code != 0) {
                    ToastUtil4RedMI.showShort(e.message);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
    /*点击选择标签*/
    public void choose(int index){
        // The row index is stored before any fetch, so closeTagList can use it after the
        // asynchronous tag request returns and the user picks a tag.
        selIndex = index;
        if(tagItems.size() == 0){
            getTagData();
        } else {
            openTagList();
        }
    }
    /*打开标签选择列表*/
    public void openTagList() {
        // The add button is hidden while the picker is open, and reloadAll then highlights the row
        // at selIndex.
        isAddEnable.set(View.GONE);
        tagListVis.set(View.VISIBLE);
        reloadAll();
    }
    /*更新通道列表状态*/
    public void reloadAll() {
        for (DeviceAddChannelItemViewModel item : items) {
            item.reload(selIndex);
        }
    }
    /*关闭标签选择列表*/

    public void closeTagList(ChannelTagBean tagBean) {
        // Precondition: selIndex must point at a row, as set by choose. The tag's name and id are
        // written both to the deviceDetail channel and to the row's bean, then the picker closes
        // and rows refresh, so the row shows the new name.
        MonitorChannelBean channelBean = DeviceAddConfirmActivity.deviceDetail.getChannels().get(selIndex);
        channelBean.setLabelName(tagBean.getName());
        channelBean.labelId = tagBean.getId();
        items.get(selIndex).mData.setLabelName(tagBean.getName());
        items.get(selIndex).mData.labelId = tagBean.getId();
        closeTagList();
    }

    public void closeTagList() {
        // Restores the add button and clears the selection before reloadAll, so every row's flags
        // go false and tag names are re-read.
        isAddEnable.set(View.VISIBLE);
        selIndex = -1;
        tagListVis.set(View.GONE);
        reloadAll();
    }

    /**
     * Set once a token-related init failure has triggered a token fetch; cleared when init succeeds.
     */
    private boolean mTokenRetried = false;

    //初始化海康平台SDK
    public void initCloudOpenSDKConfig() {
        // Token lookup order: the static Const value, then the cached value, then a fixed literal
        // that is also cached. A token saved by getHaikangToken replaces it on the next call.
        if (Const.Haikangtoken == null || Const.Haikangtoken.length() <= 0) {
            Const.Haikangtoken = CacheInfoManager.getInstance().getValue("HaikangToken");
            if (Const.Haikangtoken == null || Const.Haikangtoken.length() <= 0) {
                Const.Haikangtoken = "YOUR_HAIKANG_TOKEN";
                CacheInfoManager.getInstance().saveKeyValue("HaikangToken", Const.Haikangtoken);
            }
        }
        CloudOpenSDK.getInstance()
                .setLogDebugMode(true)
                .init(IFApplication.getApplication(), Const.Haikangtoken, new OnCommonCallBack() {
                    @Override
                    public void onSuccess() {
                        // showChannelDetail checks this flag before opening a live view.
                        IFApplication.getApplication().isHaikangInitSuccess = true;
                        mTokenRetried = false;
                        Log.d("AppApplication", "SDK初始化成功");
                    }

                    @Override
                    public void onFailed(Exception e) {
                        IFApplication.getApplication().isHaikangInitSuccess = false;
                        // A failure whose message mentions "token" fetches a fresh token, and that
                        // path calls this method again; only one such fetch is made until an init
                        // succeeds. Any other failure only shows a toast.
                        if (e.getLocalizedMessage().contains("token") && !mTokenRetried) {
                            mTokenRetried = true;
                            getHaikangToken();
                        } else {
                            ToastUtil4RedMI.showShort("海康SDK初始化失败:" + e.getLocalizedMessage());
                        }
                    }
                });
    }

    //获取海康平台token
    private void getHaikangToken() {
        // Gets a new token from the app server; on success it caches it and re-runs
        // initCloudOpenSDKConfig. mTokenRetried is not reset on error, so later token failures
        // only toast until an init succeeds.
        MainAppApi.getHaikangToken(context, new ApiCallback<BaseResponse<HashMap<String, String>>>(context) {
            @Override
            protected void _onError(BaseThrowableException e) {
                if (Const.errorCode().containsKey(e.code)) {
                    ErrorCodeUtil.showError(e, context);
                } else {
                    ToastUtil4RedMI.showShort("海康SDK初始化失败:" + e.message);
                }
            }

            @Override
            protected void _onNext(BaseResponse<HashMap<String, String>> loginBaseResponse) {
                // The prefix is stripped from the server value: bearer abc becomes abc.
                Const.Haikangtoken = loginBaseResponse.data.get("accessToken").replace("bearer ", "");
                CacheInfoManager.getInstance().saveKeyValue("HaikangToken", Const.Haikangtoken);
                initCloudOpenSDKConfig();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void checkTags(){

    }

    //点击返回事件
    @Override
    public void onBackPressed() {
        ((DeviceAddConfirmActivity)context).onBackPressed();
    }

    //展示通道详细信息页面
    public void showChannelDetail(MonitorChannelBean channelBean){
        // If the SDK is not ready this only toasts and starts initialisation; the user has to tap
        // again once it succeeds.
        if(!IFApplication.getApplication().isHaikangInitSuccess){
            ToastUtil4RedMI.showShort("海康sdk初始化未完成");
            initCloudOpenSDKConfig();
        } else {
            showDialog();
            //获取通道状态
            MainAppApi.getChannel(context, storeId + "", channelBean.getId() + "", new ApiCallback<BaseResponse<MonitorChannelBean>>(context) {
                @Override
                protected void _onNext(BaseResponse<MonitorChannelBean> apiModel) {
                    dismissDialog();
                    //判断是否离线
                    if (!apiModel.data.getIpcStatus().equals("ONLINE") && !apiModel.data.getIpcStatus().equals("UNKNOWN")) {
                        ToastUtil4RedMI.showShort("摄像机未连接，请检查设备");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("channel", channelBean.getChannelNo());
                        // The serial comes from deviceDetail, not from the serial field set by the
                        // activity.
                        bundle.putString("serial", DeviceAddConfirmActivity.deviceDetail.getSerialNo());
                        startActivity(MoniterDetailActivity.class, bundle);
                    }
                }

                @Override
                protected void _onError(BaseThrowableException e) {
                    dismissDialog();
                    if (Const.errorCode().containsKey(e.code)) {
                        ErrorCodeUtil.showError(e, context);
                    } else if (e.code != 0) {
                        ToastUtil4RedMI.showShort(e.message);
                    }
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }




}
