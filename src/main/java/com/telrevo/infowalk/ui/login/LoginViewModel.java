/*
 * Drives the login screen: it holds the account, password, role choice and agreement flag that the
 * layout binds to, and enables the login button once both text fields have content. The
 * constructor prefills the fields and the role from the cache, so a returning user starts from the
 * last successful login. loginClick validates in a fixed order and only then calls login. login
 * posts the form and, on success, writes the returned user data to the cache, hands the token to
 * the SDK and replaces this screen with the main one.
 */
package com.telrevo.infowalk.ui.login;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.base.BaseViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingConsumer;
import com.jalmeTec.code.mvvmTrain.http.base.BaseResponse;
import com.allavik.TrainSDK;
import com.jalmeTec.code.mvvmTrain.manager.CacheInfoManager;
import com.jalmeTec.code.mvvmTrain.utils.StringUtils;
import com.telrevo.infowalk.Const;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.api.LoginAppApi;
import com.telrevo.infowalk.api.oldapi.ApiCallback;
import com.telrevo.infowalk.api.oldapi.BaseThrowableException;
import com.telrevo.infowalk.api.source.LoginModel;
import com.telrevo.infowalk.bean.LoginBean;
import com.telrevo.infowalk.ui.newui.activity.NewMainActivity;
import com.telrevo.infowalk.ui.password.ForgotPwdActivity;
import com.telrevo.infowalk.ui.web.WebActivity;
import com.telrevo.infowalk.util.ErrorCodeUtil;
import com.telrevo.infowalk.util.ToastUtil4RedMI;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录 ViewModel: account, password, role (inspector or store manager) and the privacy agreement.
 * A successful login keeps token, user and role in the cache and opens the main screen.
 */
public class LoginViewModel extends BaseViewModel<LoginModel> {
    /**
     * Set by the hosting activity through setContext; login hands it to the request and its
     * callback, so it must be set before a login starts.
     */
    private BaseActivity context;

    public ObservableField<String> account = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<Drawable> inspectCheck = new ObservableField<>();
    public ObservableField<Drawable> storeCheck = new ObservableField<>();
    public ObservableField<Boolean> isAgree = new ObservableField<>(false);
    public ObservableBoolean loginBtnEnable = new ObservableBoolean(false);
    /**
     * The chosen role: false = inspector (巡查员), true = store manager (店长).
     */
    public boolean isStoreManager;

    public LoginViewModel(@NonNull Application application) {
        super(application);
        account.set(CacheInfoManager.getInstance().getUserName());
        password.set(CacheInfoManager.getInstance().getUserPassword());
        // Only the exact stored text "true" picks store manager; a missing or any other value
        // falls back to inspector. login saves this key from the server's answer, not from the
        // local choice.
        selectRole("true".equals(CacheInfoManager.getInstance().getValue("isStoreManager")));
        // Runs after the prefill, so the button starts enabled when both cached values are
        // non-empty.
        updateLoginBtn(password.get());
    }

    public void setContext(BaseActivity context) {
        this.context = context;
    }

    /**
     * Both drawables are loaded on each call, and the chosen role gets the checked one; e.g.
     * storeManager = true gives storeCheck the checked drawable and inspectCheck the unchecked
     * one.
     */
    private void selectRole(boolean storeManager) {
        isStoreManager = storeManager;
        Drawable checked = ContextCompat.getDrawable(getApplication(), R.drawable.login_role_checked);
        Drawable unchecked = ContextCompat.getDrawable(getApplication(), R.drawable.login_role_unchecked);
        inspectCheck.set(storeManager ? unchecked : checked);
        storeCheck.set(storeManager ? checked : unchecked);
    }

    /**
     * Login is enabled when account and password (the text just typed) are filled.
     */
    private void updateLoginBtn(String passwordText) {
        loginBtnEnable.set(!StringUtils.isEmpty(account.get()) && !StringUtils.isEmpty(passwordText));
    }

    public BindingCommand<String> textChange = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            updateLoginBtn(s);
        }
    });

    public BindingCommand selectInspect = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            selectRole(false);
        }
    });

    public BindingCommand selectStore = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            selectRole(true);
        }
    });

    public BindingCommand forgetPassword = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(ForgotPwdActivity.class);
        }
    });

    /**
     * The page address is the API base URL plus the policy path, and the title comes from a string
     * resource.
     */
    public BindingCommand privacyClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("html", Const.BASE_URL + "/privacyPolicyForMobile");
            bundle.putString("title", getApplication().getString(R.string.login_privacy_title));
            startActivity(WebActivity.class, bundle);
        }
    });

    /**
     * Checks stop at the first failure, each with its own toast: empty account, then empty
     * password, then agreement. isAgree counts as agreed only when it holds Boolean.TRUE, so a
     * null value blocks the login just like false.
     */
    public BindingCommand loginClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (StringUtils.isEmpty(account.get())) {
                ToastUtil4RedMI.showShort(R.string.login_account_empty);
                return;
            }
            if (StringUtils.isEmpty(password.get())) {
                ToastUtil4RedMI.showShort(R.string.login_password_empty);
                return;
            }
            if (!Boolean.TRUE.equals(isAgree.get())) {
                ToastUtil4RedMI.showShort(R.string.login_agree_first);
                return;
            }
            login();
        }
    });

    private void login() {
        // The account is trimmed before it is sent and saved, but the password is used exactly as
        // typed.
        final String accountStr = account.get().trim();
        final String passwordStr = password.get();
        Map<String, String> map = new HashMap<>();
        map.put("account", accountStr);
        map.put("password", passwordStr);
        map.put("role", isStoreManager ? "STORE_MANAGER" : "INSPECTOR");
        // The dialog opened here is closed in both _onNext and _onError.
        showDialog();
        LoginAppApi.login(context, map, new ApiCallback<BaseResponse<LoginBean>>(context) {
            @Override
            protected void _onNext(BaseResponse<LoginBean> response) {
                dismissDialog();
                LoginBean bean = response.data;
                // All values are saved before the SDK update below, which reads the user id back
                // from the cache.
                CacheInfoManager cache = CacheInfoManager.getInstance();
                cache.saveUserToken(bean.getToken());
                cache.saveKeyValue("userId", String.valueOf(bean.getUserId()));
                cache.saveUserName(accountStr);
                cache.saveUserPassword(passwordStr);
                cache.saveUserNickName(bean.getName());
                cache.saveKeyValue("isStoreManager", String.valueOf(bean.isIsStoreManager()));
                // isPrimary is stored as "1" or "0", while the other flags and ids are stored as
                // their String.valueOf text.
                cache.saveKeyValue("isPrimary", bean.isIsPrimary() ? "1" : "0");
                cache.saveKeyValue("enterpriseId", String.valueOf(bean.getEnterpriseId()));
                // A null store is saved as an empty string instead of the text "null".
                cache.saveKeyValue("store", bean.getStore() == null ? "" : bean.getStore().toString());
                // the SDKs' requests carry the new user's token from now on
                TrainSDK.getInstance().updateToken(bean.getToken()).updataUserId(cache.getUserId()).updateUserName(accountStr);
                startActivity(NewMainActivity.class);
                finish();
            }

            @Override
            protected void _onError(BaseThrowableException e) {
                dismissDialog();
                // Codes listed in Const.errorCode() go to the shared error handler; any other
                // non-zero code shows the server's message, and code 0 outside that list shows
                // nothing.
                if (Const.errorCode().containsKey(e.code)) {
                    ErrorCodeUtil.showError(e, context);
                } else if (e.code != 0)
                    ToastUtil4RedMI.showShort(e.message);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
