/*
 * Drives a password-reset screen: bound fields hold the account, phone, verification code and new
 * password, and binding commands react to edits and button taps. The text-change commands set
 * btnEnable and sendVerCodeEnable according to which fields are non-blank. sendVerificationCode
 * posts the account and phone, and on success starts a one-second countdown that keeps the send
 * button disabled. updatePwd checks the password length, posts all four fields and fires
 * updatePwdSuccess for the view. setContext must be called before either command runs, because the
 * context is passed to each API call and callback.
 */
package com.telrevo.infowalk.ui.password;

import android.app.Application;
import android.os.Handler;
import android.os.Message;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.telrevo.infowalk.Const;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.api.LoginAppApi;
import com.telrevo.infowalk.api.oldapi.ApiCallback;
import com.telrevo.infowalk.api.oldapi.BaseThrowableException;
import com.telrevo.infowalk.api.source.LoginModel;
import com.telrevo.infowalk.toolbar.ToolbarViewModel;
import com.telrevo.infowalk.util.ErrorCodeUtil;
import com.telrevo.infowalk.util.ToastUtil4RedMI;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.base.event.SingleLiveEvent;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingConsumer;
import com.jalmeTec.code.mvvmTrain.http.base.BaseResponse;
import com.jalmeTec.code.mvvmTrain.utils.ContextUtils;
import com.jalmeTec.code.mvvmTrain.utils.RegexUtils;
import com.jalmeTec.code.mvvmTrain.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 忘记密码 ViewModel
 */
public class ForgotPwdViewModel extends ToolbarViewModel<LoginModel> {
    /**
     * Null until setContext is called; ErrorCodeUtil also uses it to show mapped errors.
     */
    private BaseActivity context;
    /**
     * Length of the resend lockout in seconds. While mCountDownSeconds equals this value, no
     * countdown is running, and accountChange relies on that.
     */
    private static final int VERIFY_CODE_EXPIRES = 60;

    private int mCountDownSeconds = VERIFY_CODE_EXPIRES;
    /**
     * Created in the constructor and recreated in updateCountDown if it is null. onCleared drops
     * its pending messages so the countdown stops along with the ViewModel.
     */
    private CountDownHandler handler;
    public SingleLiveEvent<Void> updatePwdSuccess = new SingleLiveEvent<>();

    public ObservableBoolean btnEnable = new ObservableBoolean(false);
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> sendVerCode = new ObservableField<>(ContextUtils.getContext().getString(R.string.activity_forgot_psw_verification_code));
    /**
     * Starts false. accountChange turns it on once account and phone are both non-blank and no
     * countdown is running.
     */
    public ObservableBoolean sendVerCodeEnable = new ObservableBoolean(false);
    public ObservableField<String> verificationCode = new ObservableField<>("");
    public ObservableField<String> account = new ObservableField<>("");
    public ObservableField<String> newPwd = new ObservableField<>("");

    public ForgotPwdViewModel(Application application) {
        super(application);
        handler = new CountDownHandler(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitleTextRes(R.string.forgot_pwd_activity_title);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        handler.removeCallbacksAndMessages(null);
    }

    public void setContext(BaseActivity context) {
        this.context = context;
    }

    /**
     * 发送验证码
     */
    public BindingCommand sendVerificationCode = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if(RegexUtils.isMobileSimple(phone.get())){
                // Disabled before the request so a second tap cannot send another code while one
                // is in flight. _onError turns it back on, while _onNext leaves it to the
                // countdown.
                sendVerCodeEnable.set(false);
                Map map = new HashMap<>();
                map.put("account",Objects.requireNonNull(account.get()));
                map.put("mobile",Objects.requireNonNull(phone.get()));
                showDialog();
                LoginAppApi.postVerCode(context, map, new ApiCallback<BaseResponse>(context) {
                    @Override
                    protected void _onNext(BaseResponse response) {
                        dismissDialog();
                        ToastUtil4RedMI.showShort("短信已发送");
                        updateCountDown();
                    }

                    @Override
                    protected void _onError(BaseThrowableException e) {
                        dismissDialog();
                        sendVerCodeEnable.set(true);
                        // Codes listed in Const.errorCode() get their mapped message from
                        // ErrorCodeUtil. Any other non-zero code shows the server message, and
                        // code 0 shows nothing.
                        if (Const.errorCode().containsKey(e.code)) {
                            ErrorCodeUtil.showError(e, context);
                        } else if (e.code != 0)
                            ToastUtil4RedMI.showShort(e.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
            }else{
                ToastUtil4RedMI.showShort(R.string.toast_content_2);
            }
        }
    });

    /**
     * 确认并重置密码
     */
    public BindingCommand updatePwd = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Map map = new HashMap<>();
            String newPwd_str = newPwd.get();
            // Length is checked here because btnEnable only tests for non-blank text. For example,
            // a 5-character password is rejected, 6 to 8 characters are accepted, and 9 are
            // rejected.
            if(StringUtils.isEmpty(newPwd_str)
                    || newPwd_str.length()<6
                    || newPwd_str.length()>8) {
                ToastUtil4RedMI.showShort(R.string.psd_format_error);
                return;
            }
            // requireNonNull throws only if a field was set to null. The fields start as empty
            // strings, so blank values pass and are sent unchanged.
            map.put("account",Objects.requireNonNull(account.get()));
            map.put("mobile",Objects.requireNonNull(phone.get()));
            map.put("password",Objects.requireNonNull(newPwd.get()));
            map.put("verificationCode",Objects.requireNonNull(verificationCode.get()));
            showDialog();
            LoginAppApi.postResetpwd(context, map, new ApiCallback<BaseResponse>(context) {
                @Override
                protected void _onNext(BaseResponse response) {
                    dismissDialog();
                    // Notifies the observing view once that the reset succeeded; the ViewModel
                    // does nothing further.
                    updatePwdSuccess.call();
                }

                @Override
                protected void _onError(BaseThrowableException e) {
                    dismissDialog();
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
    });

    /**
     * Holds the ViewModel through a WeakReference. Every message, whatever its what value, runs
     * one countdown step if the ViewModel is still reachable.
     */
    private class CountDownHandler extends Handler {
        private WeakReference<ForgotPwdViewModel> mPresenterRef;

        public CountDownHandler(ForgotPwdViewModel presenter) {
            mPresenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void handleMessage(Message msg) {
            ForgotPwdViewModel presenter = mPresenterRef.get();
            if (presenter != null) {
                presenter.updateCountDown();
            }
        }
    }

    /**
     * Decrements first, then shows the new value: starting from 60, the label reads 59
     * immediately, then 58, 57 and so on once per second. When the value reaches 0, it resets to
     * 60, restores the static label and re-enables sending only if the phone is non-blank, about
     * 59 seconds after the code was sent. Otherwise it schedules the next step one second later.
     */
    private void updateCountDown() {
        sendVerCode.set(ContextUtils.getContext().getString(R.string.activity_forgot_psw_verification_code_countdown,--mCountDownSeconds));
        if (mCountDownSeconds == 0) {
            mCountDownSeconds = VERIFY_CODE_EXPIRES;
            if(StringUtils.isTrimEmpty(phone.get())){
                sendVerCodeEnable.set(false);
            }else{
                sendVerCodeEnable.set(true);
            }
            sendVerCode.set(ContextUtils.getContext().getString(R.string.activity_forgot_psw_verification_code));
        }else {//时间没更新完
            if (handler == null) {
                handler = new CountDownHandler(this);
            }
            handler.sendEmptyMessageDelayed(0, 1000);
        }
    }

    public BindingCommand<String> accountChange = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            // Sending needs both account and phone. The countdown check stops an edit made
            // mid-countdown from re-enabling the button early.
            if(StringUtils.isTrimEmpty(account.get()) || StringUtils.isTrimEmpty(phone.get())){
                if(sendVerCodeEnable.get()){
                    sendVerCodeEnable.set(false);
                }
            }else{
                if(!sendVerCodeEnable.get() && mCountDownSeconds == VERIFY_CODE_EXPIRES){
                    sendVerCodeEnable.set(true);
                }
            }
        }
    });
    public BindingCommand<String> textChange = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            // Here s is the new password text; the submit button needs it and the other three
            // fields to be non-blank.
            if(StringUtils.isTrimEmpty(phone.get()) || StringUtils.isTrimEmpty(account.get())
                    || StringUtils.isTrimEmpty(verificationCode.get()) || StringUtils.isTrimEmpty(s)){
                btnEnable.set(false);
            }else{
                btnEnable.set(true);
            }
        }
    });
    public BindingCommand<String> codeChange = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            // Counterpart of textChange for the verification-code field: s is the new code text,
            // checked together with phone, account and newPwd.
            if(StringUtils.isTrimEmpty(phone.get())
                    || StringUtils.isTrimEmpty(account.get())
                    || StringUtils.isTrimEmpty(newPwd.get())
                    || StringUtils.isTrimEmpty(s)){
                btnEnable.set(false);
            }else{
                btnEnable.set(true);
            }

        }
    });
}
