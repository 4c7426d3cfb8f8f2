/*
 * Shows stores with their video devices in a paged list and sets up the video cloud SDK. initData
 * starts two independent requests: a token fetch and a load of the first page. The token response
 * fills static Const fields and then starts SDK init. If init fails with a token-related message,
 * one new token fetch is made. getStores builds a single local entry when
 * TaskVideoUtils.isStoreManager() is true, and otherwise asks the server for a page. Both branches
 * filter by mKey, which the search box sets before reloading from the first page.
 */
package com.sytania.video.fragment;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hikvision.cloud.sdk.CloudOpenSDK;
import com.hikvision.cloud.sdk.core.OnCommonCallBack;
import com.sytania.basesdk.interfaces.DialogCallBack;
import com.sytania.basesdk.net.ErrorResult;
import com.sytania.basesdk.net.RvCallBack;
import com.sytania.basesdk.view.BaseFragment;
import com.sytania.basesdk.view.recyclerview.BaseRecyclerView;
import com.sytania.basesdk.view.recyclerview.LayoutManager.LinearNoBugLayoutManager;
import com.sytania.video.Const;
import com.sytania.video.R;
import com.sytania.video.TaskVideoSDK;
import com.sytania.video.adapter.TaskVideoAdapter;
import com.sytania.video.bean.DeviceStoreBean;
import com.sytania.video.bean.StoreBean;
import com.sytania.video.bean.StoresBean;
import com.sytania.video.net.TaskVideoApiUtils;
import com.sytania.video.utils.TaskVideoUtils;
import com.sytania.video.view.TaskVideoHintDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;

public class VideoFragment extends BaseFragment {


    @BindView(R.id.rv)
    BaseRecyclerView rv;
    @BindView(R.id.task_video_search)
    EditText etSearch;

    /**
     * Starts empty, so the first loads are unfiltered. Only a submitted search replaces it, and
     * every later page load and refresh reuses it.
     */
    private String mKey = "";

    /**
     * Set once a token-related init failure has triggered a token fetch; cleared when init succeeds.
     */
    private boolean mTokenRetried = false;


    @Override
    protected int initLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        rv.setLayoutManager(new LinearNoBugLayoutManager(getContext()));
        rv.setAdapter(new TaskVideoAdapter(null));
        // The list hands its page number here for both paging and pull-to-refresh, so both go
        // through the same getStores path.
        rv.setmOnLoadMoreOronRefresh(page -> {
            getStores(page);
        });
    }

    @Override
    protected void initListener() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 按下发送或回车键时按关键字重新搜索
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // Action 1 is KeyEvent.ACTION_UP, so an Enter key reloads once, on release,
                    // not on both down and up. A null event comes from the IME send action and
                    // reloads directly.
                    if (event == null || event.getAction() == 1) {
                        mKey = etSearch.getText().toString().trim();
                        getStores(rv.getFirstPage());
                    }
                    // The event is consumed even on key-down, so Enter is not also handled by the
                    // default editor behavior.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected View setNotHideView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.not_hide_frgamen_task_video, null);
        return view;
    }

    @Override
    protected void delayOnclick(View v) {

    }

    @Override
    protected void initData() {
        // The two requests are not chained, so the store list can arrive before or after the SDK
        // is initialised.
        getHaikangToken();
        getStores(rv.getFirstPage());
    }

    private void getStores(int page) {
        if (TaskVideoUtils.isStoreManager()) {
            StoreBean bean = TaskVideoSDK.getInstance().getStoreBean();
            // The match is case-sensitive and checks both the name and the code. For example, key
            // "12" keeps a store coded "A123" but hides one coded "B45" unless its name contains
            // "12". A miss gives an empty list.
            if (mKey.length() > 0 && !bean.getStoreName().contains(mKey) && !bean.getCode().contains(mKey)) {
                rv.onSuccess(new ArrayList());
                return;
            }
            // Wraps the locally held store in a one-element list, the same shape that the server
            // branch passes to rv.onSuccess.
            List<StoresBean.Stores> storesList = new ArrayList<>();
            StoresBean.Stores store = new StoresBean.Stores();
            store.setAddress(bean.getAddress());
            store.setCode(bean.getCode());
            store.setId(bean.getId());
            store.setName(bean.getStoreName());
            storesList.add(store);
            Observable observable = TaskVideoApiUtils.getInstance().getDeviceDetail(bean.getId()+"");
            api(observable, new RvCallBack<DeviceStoreBean>() {
                @Override
                public void onSuccess(DeviceStoreBean model) {
                    super.onSuccess(model);
                    // The count is derived from the channel list and is 0 when the list is null.
                    // Four channels give 4.
                    model.setChannelCount(model.getChannels()!=null?model.getChannels().size():0);
                    store.setVideoDevice(model);
                    // The device is attached to the captured store before the list is shown, so
                    // the single row carries its device details.
                    rv.onSuccess(storesList);
                }


                /**
                 * 100027、200002 时仍显示门店，只是没有设备信息
                 */
                @Override
                public boolean onFailure(Throwable t, ErrorResult model) {
                    if (model.getCode() == 100027||model.getCode() == 200002) {
                        rv.onSuccess(storesList);
                        return false;
                    }
                    // Any other error code gets the base callback's handling, and no list is
                    // shown.
                    return super.onFailure(t, model);
                }

                @Override
                public boolean onLoadView(int i) {
                    return false;
                }
            });
        } else {
            // The page and the current key go to the server, which returns 10 stores per page.
            Observable observable = TaskVideoApiUtils.getInstance().getStores(page, mKey);
            api(observable, new RvCallBack<StoresBean>() {
                @Override
                public void onSuccess(StoresBean model) {
                    super.onSuccess(model);
                    rv.onSuccess(model.getStores());

                }
            });
        }
    }

    public void getHaikangToken() {
        Observable observable = TaskVideoApiUtils.getInstance().getHaikangToken();
        api(observable, new RvCallBack<HashMap<String, String>>() {
            @Override
            public void onSuccess(HashMap<String, String> model) {
                super.onSuccess(model);
                // Strips the "bearer " prefix, turning "bearer abc" into "abc". The match is
                // case-sensitive and removes every occurrence.
                Const.Haikangtoken = model.get("accessToken").replace("bearer ", "");
                Const.HaikangtokenPlayer = model.get("playAccessToken");
                Const.Haikangtoken3rdPlayer = model.get("play3rdAccessToken");
                Const.HaikangAuthUrl = model.get("authUrl");
                // Runs after the Const fields are set, so init reads the freshly stored token.
                initCloudOpenSDKConfig();
            }
        });
    }

    public void initCloudOpenSDKConfig() {
        // A null or empty token is replaced by a fixed literal, so init is still called and its
        // failure path decides what happens next.
        if (ObjectUtils.isEmpty(Const.Haikangtoken)) {
            Const.Haikangtoken = "YOUR_HAIKANG_ACCESS_TOKEN";
        }
        CloudOpenSDK.getInstance().setLogDebugMode(true).init(
                (Application) getContext().getApplicationContext(), Const.Haikangtoken,
                new OnCommonCallBack() {
                    @Override
                    public void onSuccess() {
                        // Clearing mTokenRetried lets a later token failure trigger one more
                        // refetch.
                        Const.isHaikangInitSuccess = true;
                        mTokenRetried = false;
                        Log.d("AppApplication","SDK初始化成功");

                    }

                    @Override
                    public void onFailed(Exception exception) {
                        Const.isHaikangInitSuccess = false;
                        // A failure whose message mentions "token" triggers a new token fetch,
                        // which calls this method again. Only one such fetch is made until an
                        // init succeeds.
                        if(exception.getLocalizedMessage().contains("token") && !mTokenRetried){
                            //重新获取token
                            mTokenRetried = true;
                            getHaikangToken();
                        }else{
                            ToastUtils.showShort("海康SDK初始化失败:"+exception.getLocalizedMessage());
                        }
                    }
                }
        );
    }


    @Override
    public void onActivityResult(int i, int i1, Intent intent) {
        super.onActivityResult(i, i1, intent);
        // Result code -1 is Activity.RESULT_OK. Only request code 2001 shows the hint dialog.
        if (i1 == -1) {
            if (i == 2001) {
                // The dialog is created on first use and reused for later results.
                if (taskVideoHintDialog == null) {
                    taskVideoHintDialog = new TaskVideoHintDialog(getContext());
                }
                taskVideoHintDialog.showDialog("提醒",
                        "若您已经授权设备,可能需要等待几分钟左右荧石云才会将信息同步到我们的服务器,请您耐心等待,请勿重复授权\n",
                        "确定",
                        null, new DialogCallBack() {

                            @Override
                            public boolean doselectOk() {

                                return super.doselectOk();
                            }
                        });
            }
        }
    }

    private TaskVideoHintDialog taskVideoHintDialog;

    /**
     * Repeats both the token fetch and the first-page load. mKey is kept, so the refreshed list
     * stays filtered.
     */
    public void onRefresh() {
        initData();
    }
}
