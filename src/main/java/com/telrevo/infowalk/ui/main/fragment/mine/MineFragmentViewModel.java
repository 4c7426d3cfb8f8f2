/*
 * Drives the profile tab: it sets the toolbar title, opens the password, privacy, feedback, about
 * and store screens on click, loads the current user, and logs out. getUser fetches the user by
 * the cached id, caches name and enterprise id, and sets MainViewModel's shared static tab flags
 * by user type. Its result, or null, reaches the fragment through setDataUC. Both network calls
 * use the activity set through setContext, which must be called first.
 */
package com.telrevo.infowalk.ui.main.fragment.mine;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telrevo.infowalk.Const;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.api.LoginAppApi;
import com.telrevo.infowalk.api.oldapi.ApiCallback;
import com.telrevo.infowalk.api.oldapi.BaseThrowableException;
import com.telrevo.infowalk.api.source.MineModel;
import com.telrevo.infowalk.bean.UserBean;
import com.telrevo.infowalk.toolbar.ToolbarViewModel;
import com.telrevo.infowalk.ui.common.aboutus.AboutUsActivity;
import com.telrevo.infowalk.ui.common.mystore.MyStoreActivity;
import com.telrevo.infowalk.ui.login.LoginActivity;
import com.telrevo.infowalk.ui.main.MainViewModel;
import com.telrevo.infowalk.ui.newui.activity.FeedBackActivity;
import com.telrevo.infowalk.ui.password.ChangePwdActivity;
import com.telrevo.infowalk.ui.web.WebActivity;
import com.telrevo.infowalk.util.ErrorCodeUtil;
import com.telrevo.infowalk.util.ToastUtil4RedMI;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.base.event.SingleLiveEvent;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.http.base.BaseResponse;
import com.jalmeTec.code.mvvmTrain.manager.CacheInfoManager;

public class MineFragmentViewModel extends ToolbarViewModel<MineModel> {
    //用户昵称
    public ObservableField<String> nickName = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    /**
     * Held for the network callbacks and error display; stays null until setContext is called.
     */
    private BaseActivity context;

    public MineFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Fires once per value; null means the load failed or returned no data, so the observer only
     * leaves the loading state.
     */
    public SingleLiveEvent<UserBean> setDataUC = new SingleLiveEvent<>();

    @Override
    protected void initToolbar() {
        super.initToolbar();
        //初始化Toolbar
        setTitleTextRes(R.string.mine_fragment_title);
        // The profile tab shows no back icon.
        setLeftIconVisible(View.GONE);
    }

    //修改密码的点击事件
    public BindingCommand goChangePwd = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(ChangePwdActivity.class);
        }
    });

    //隐私政策的点击事件
    public BindingCommand goPrivacy = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            String url="http://stage.privacy-host.example/privacyPolicyForMobile";
            bundle.putString("html",url);
            // The page address and title are passed as the html and title extras to the web
            // screen.
            bundle.putString("title","用户协议和隐私政策");
            startActivity(WebActivity.class,bundle);
        }
    });

    //意见反馈的点击事件
    public BindingCommand feedback=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(FeedBackActivity.class);
        }
    });
    //关于我们的点击事件
    public BindingCommand goAboutUs = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(AboutUsActivity.class);
        }
    });

   //我的门店的点击事件
    public BindingCommand goMyStore = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(MyStoreActivity.class);
        }
    });

    //退出登录的点击事件
    public BindingCommand logoutClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // 登出账户
            LoginAppApi.logout(MineFragmentViewModel.this.context, new ApiCallback<BaseResponse>(MineFragmentViewModel.this.context) {
                @Override
                protected void _onNext(BaseResponse baseResponse) {
                    MineFragmentViewModel.this.logout();
                }

                @Override
                protected void _onError(BaseThrowableException e) {
                    MineFragmentViewModel.this.logout();
                }

                @Override
                public void onComplete() {

                }
            });
        }
    });

    /**
     * 退出登录：跳转登录页，清除缓存，但保留账号、密码及部分开关设置
     */
    private void logout(){
        startActivity(LoginActivity.class);
        // These values are read before clearCache wipes them, then written back so the account and
        // password survive logout.
        String userName = CacheInfoManager.getInstance().getUserName();
        String userPassword = CacheInfoManager.getInstance().getUserPassword();
        String alilasValue = CacheInfoManager.getInstance().getValue("alilasSuceess");
        String trainingValue = CacheInfoManager.getInstance().getValue("trainingSwitch");
        CacheInfoManager.getInstance().clearCache();
        CacheInfoManager.getInstance().saveUserName(userName);
        CacheInfoManager.getInstance().saveUserPassword(userPassword);
        // The two switch keys are written back only if they had a value before the clear.
        if (alilasValue!=null) CacheInfoManager.getInstance().saveKeyValue("alilasSuceess","1");
        if (trainingValue!=null) CacheInfoManager.getInstance().saveKeyValue("trainingSwitch",trainingValue);
        // Closes the current screen after starting the login one.
        finish();
    }

    public void getUser(){
        // Requests the user for the id cached at login; the result is handled by the callbacks
        // below.
        LoginAppApi.getUsr(context, CacheInfoManager.getInstance().getUserId(),new ApiCallback<BaseResponse<UserBean>>(context) {
            @Override
            public void _onNext(BaseResponse<UserBean> integerBaseResponse) {
                UserBean data = integerBaseResponse.data;
                //data==null时，发送null后返回,不修改用户信息
                if (data == null) { setDataUC.setValue(null); return; }
                setDataUC.setValue(data);
                CacheInfoManager.getInstance().saveKeyValue("UserName",data.getName());
                CacheInfoManager.getInstance().saveKeyValue("enterpriseId",data.getEnterpriseId()+"");
                // Type 2 selects tab index 2 with the my-tab checked and fits system windows,
                // hiding the button; any other type selects index 0 with the task tab checked and
                // the button visible. These MainViewModel fields are static, so this changes the
                // main screen's state for every observer.
                if (data.getType() == 2) {
                    MainViewModel.visibleBtn.set(View.GONE);
                    MainViewModel.taskChecked.set(false);
                    MainViewModel.isFitsSystemWindow.set(true);
                    MainViewModel.visibleCenterStudy.set(View.VISIBLE);
                    MainViewModel.currentItem.setValue(2);
                    MainViewModel.trainChecked.set(false);
                    MainViewModel.myChecked.set(true);
                }else{
                    MainViewModel.visibleBtn.set(View.VISIBLE);
                    MainViewModel.taskChecked.set(true);
                    MainViewModel.trainChecked.set(false);
                    MainViewModel.isFitsSystemWindow.set(false);
                    MainViewModel.myChecked.set(false);
                    MainViewModel.currentItem.setValue(0);
                    MainViewModel.visibleCenterStudy.set(View.VISIBLE);
                }
            }

            @Override
            protected void _onError(BaseThrowableException e) {
                setDataUC.setValue(null);
                // Codes listed in Const.errorCode go through the shared error handling; other
                // nonzero codes show the message as a toast, and code 0 shows nothing.
                if (Const.errorCode().containsKey(e.code)) {
                    ErrorCodeUtil.showError(e, MineFragmentViewModel.this.context);
                } else if (e.code != 0) {
                    ToastUtil4RedMI.showShort(e.message);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void setContext(BaseActivity context) {
        // Must be called before getUser or the logout click, since both pass this activity to
        // LoginAppApi.
        this.context = context;
    }
}
