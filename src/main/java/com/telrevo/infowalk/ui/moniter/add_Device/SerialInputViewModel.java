/*
 * Backs the manual serial entry form: two text commands keep the serial and the verification code
 * in observable fields and turn Next on only when both are present and the serial has at least
 * nine characters. Next asks for confirmation, then precreate sends both values for the store,
 * guarded against overlapping requests. On success complete passes the returned device to
 * DeviceAddConfirmActivity, broadcasts a bind event and closes this screen. Selected error codes
 * lead to an authorisation prompt (opening WebActivity and, on return, a reminder in onResume) or
 * to an already-bound notice. Others go to ErrorCodeUtil or a toast. setContext must run before
 * any dialog or request.
 */
package com.telrevo.infowalk.ui.moniter.add_Device;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.afollestad.materialdialogs.MaterialDialog;
import com.telrevo.infowalk.Const;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.api.MainAppApi;
import com.telrevo.infowalk.api.oldapi.ApiCallback;
import com.telrevo.infowalk.api.oldapi.BaseThrowableException;
import com.telrevo.infowalk.api.source.TaskModel;
import com.telrevo.infowalk.bean.DeviceStoreBean;
import com.telrevo.infowalk.toolbar.ToolbarViewModel;
import com.telrevo.infowalk.ui.web.WebActivity;
import com.telrevo.infowalk.util.ErrorCodeUtil;
import com.telrevo.infowalk.util.ToastUtil4RedMI;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingConsumer;
import com.jalmeTec.code.mvvmTrain.http.base.BaseResponse;
import com.jalmeTec.code.mvvmTrain.manager.CacheInfoManager;
import com.jalmeTec.code.mvvmTrain.utils.StringUtils;

import java.util.HashMap;

/**
 * describe ： 序列号输入
 */
public class SerialInputViewModel extends ToolbarViewModel<TaskModel> {
    public int storeId = 0;
    /**
     * True while a precreate request is in flight; both callbacks reset it, so a repeated confirm
     * is ignored until the server answers.
     */
    private boolean isC = false;
    /**
     * Raised when the authorisation page is opened from setAlert, so the next onResume shows a
     * reminder once.
     */
    private boolean isGotoHtml = false;

    public String storeCode = "";
    private BaseActivity context;

    /**
     * Drives whether Next is enabled; the text commands recompute it after every edit.
     */
    public ObservableBoolean isNextEnable = new ObservableBoolean(false);
    public ObservableInt clearText = new ObservableInt(View.GONE);
    public ObservableInt clearTextVercode = new ObservableInt(View.GONE);
    public ObservableField<String> keyWord = new ObservableField<>("");//序列号
    public ObservableField<String> vercode = new ObservableField<>("");//验证码

    public SerialInputViewModel(Application application) {
        super(application);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitleTextRes(R.string.serial_input_activity_title);
    }

    public void setContext(BaseActivity context) {
        this.context = context;
    }

    /**
     * Fills the serial passed in from the launching screen. Unlike the text commands, this checks
     * only the serial's length: "ABC123456" (9 characters) enables Next, while "ABC12345" (8)
     * leaves it disabled.
     */
    public void setSerial(String serial) {
        keyWord.set(serial);
        if (StringUtils.isEmpty(serial)) {
            isNextEnable.set(false);
            clearText.set(View.GONE);
        } else {
            if (serial.length() >= 9) {
                isNextEnable.set(true);
            } else {
                isNextEnable.set(false);
            }
            clearText.set(View.VISIBLE);
        }
    }

    //序列号输入
    public BindingCommand<String> textChange = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String key) {
            // Newlines are removed before storing, so an input of "ABC123456\n" is kept and
            // length-checked as "ABC123456".
            String s = key.replace("\n", "");
            keyWord.set(s);
            // Next needs a non-empty code and a serial of at least nine characters after
            // stripping; a nine-character serial with an empty code leaves it disabled.
            if (StringUtils.isEmpty(s) || StringUtils.isEmpty(vercode.get())) {
                isNextEnable.set(false);
            } else {
                if (s.length() >= 9) {
                    isNextEnable.set(true);
                } else {
                    isNextEnable.set(false);
                }
            }

            if (StringUtils.isEmpty(s)) {
                clearText.set(View.GONE);
            } else {
                clearText.set(View.VISIBLE);
            }
        }
    });

    //验证码输入
    public BindingCommand<String> textChangeVercode = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String key) {
            String s = key.replace("\n", "");
            vercode.set(s);
            if (StringUtils.isEmpty(s) || StringUtils.isEmpty(keyWord.get())) {
                isNextEnable.set(false);
            } else {
                // Here the length rule is applied to the stored serial, not to the code just
                // typed; the code only needs to be non-empty.
                if (keyWord.get().length() >= 9) {
                    isNextEnable.set(true);
                } else {
                    isNextEnable.set(false);
                }
            }
            if (StringUtils.isEmpty(s)) {
                clearTextVercode.set(View.GONE);
            } else {
                clearTextVercode.set(View.VISIBLE);
            }
        }
    });

    //清除
    public BindingCommand clearTextClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            keyWord.set("");
            // An empty serial can never satisfy the Next rule, so the button is disabled without
            // re-running the checks.
            isNextEnable.set(false);
        }
    });

    public BindingCommand clearTextVercodeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            vercode.set("");
            isNextEnable.set(false);
        }
    });

    //添加设备
    public BindingCommand next = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Nothing is sent until the user confirms in this dialog; the view with id no is the
            // confirm button.
            MaterialDialog mMaterialDialog = new MaterialDialog.Builder(context)
                    .customView(R.layout.dialog_forgot_pwd_give_up, false)
                    .show();
            View inflate = mMaterialDialog.getCustomView();//获取布局
            TextView message = (TextView) inflate.findViewById(R.id.message);
            message.setText("确定添加设备？添加以后不能在app上修改");
            final TextView no_PBQ = (TextView) inflate.findViewById(R.id.yes);
            no_PBQ.setText("否");
            no_PBQ.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMaterialDialog.dismiss();
                }
            });
            TextView ok_PBQ = (TextView) inflate.findViewById(R.id.no);
            ok_PBQ.setText("是");
            inflate.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mMaterialDialog.dismiss();
                    precreate();
                }
            });
        }
    });

    private void precreate() {
        // Drops the call while an earlier request is still pending, so two quick confirmations
        // send only one request.
        if (isC) {
            return;
        }
        isC = true;
        showDialog();
        // The request body carries the current serial and code as "serialNo" and "validateCode";
        // storeId goes separately as a string argument.
        HashMap<String, String> map = new HashMap<>();
        map.put("serialNo", keyWord.get());
        map.put("validateCode", vercode.get());
        MainAppApi.precreateDevice(context, storeId + "", map, new ApiCallback<BaseResponse<DeviceStoreBean>>(context) {
            @Override
            protected void _onNext(BaseResponse<DeviceStoreBean> response) {
                dismissDialog();
                // The in-flight flag is cleared in both the success and the error callbacks, so
                // another attempt is possible after either outcome.
                isC = false;
                complete(response.data);
            }

            @Override
            protected void _onError(BaseThrowableException e) {
                dismissDialog();
                isC = false;
                // Codes 510202 and 511001 open the authorisation prompt, and 40012003 and 200002
                // open the already-bound notice. Codes listed in Const.errorCode() go to
                // ErrorCodeUtil, and any other non-zero code shows the server message as a toast.
                if (e.code == 510202 || e.code == 511001) {
                    setAlert();
                } else if (e.code == 40012003 || e.code == 200002) {
                    setAlertAdded();
                } else {
                    if (Const.errorCode().containsKey(e.code)) {
                        ErrorCodeUtil.showError(e, context);
                    } else {
                        // A code of 0 produces no toast at all.
                        if (e.code != 0) {
                            ToastUtil4RedMI.showShort(e.message);
                        }
                    }

                }
            }

            // All cleanup already happens in _onNext and _onError, so nothing is done here.
            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Authorisation prompt: "取消" only closes the dialog, while "立即授权" opens WebActivity on the
     * same URL format as the scan screen, with a prod or stg prefix chosen by Const.verType.
     */
    private void setAlert() {
        MaterialDialog mMaterialDialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_forgot_pwd_give_up, false)
                .show();
        View inflate = mMaterialDialog.getCustomView();//获取布局
        TextView title = (TextView) inflate.findViewById(R.id.title);
        title.setVisibility(View.GONE);
        TextView message = (TextView) inflate.findViewById(R.id.message);
        message.setText("设备已绑定在萤石云app，\n请先进行托管授权，获取设备信息");
        final TextView no_PBQ = (TextView) inflate.findViewById(R.id.yes);
        no_PBQ.setText("取消");
        no_PBQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMaterialDialog.dismiss();
            }
        });
        TextView ok_PBQ = (TextView) inflate.findViewById(R.id.no);
        ok_PBQ.setTextColor(context.getResources().getColor(R.color.main_color));
        ok_PBQ.setText("立即授权");
        ok_PBQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is raised before WebActivity starts, so the reminder appears once the
                // user comes back to this screen.
                isGotoHtml = true;
                Bundle bundle = new Bundle();
                bundle.putString("title", "设备授权");
                if (Const.verType == 1) {
                    bundle.putString("html", Const.HaikangAuthUrl + ":" + "yimaiprod-" + CacheInfoManager.getInstance().getValue("enterpriseId") + "-" + storeId + "-" + CacheInfoManager.getInstance().getUserId() );
                } else {
                    bundle.putString("html", Const.HaikangAuthUrl + ":" + "yimaistg-" + CacheInfoManager.getInstance().getValue("enterpriseId") + "-" + storeId + "-" + CacheInfoManager.getInstance().getUserId());
                }
                startActivity(WebActivity.class, bundle);
                mMaterialDialog.dismiss();
            }
        });
    }

    /**
     * Informational notice with only the confirm button visible; dismissing it is the only action.
     */
    private void setAlertAdded() {
        MaterialDialog mMaterialDialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_forgot_pwd_give_up, false)
                .show();
        View inflate = mMaterialDialog.getCustomView();//获取布局
        TextView message = (TextView) inflate.findViewById(R.id.message);
        message.setText("请确认该设备是否绑定其他门店，若未绑定，请联系客服，再进行绑定");
        final TextView no_PBQ = (TextView) inflate.findViewById(R.id.yes);
        no_PBQ.setText("否");
        no_PBQ.setVisibility(View.GONE);
        no_PBQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMaterialDialog.dismiss();
            }
        });
        TextView ok_PBQ = (TextView) inflate.findViewById(R.id.no);
        ok_PBQ.setText("确定");
        inflate.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMaterialDialog.dismiss();
            }
        });
    }

    /**
     * The returned device is handed over through the static DeviceAddConfirmActivity.deviceDetail
     * before that activity starts, with only serial and storeId as extras. Subscribers to
     * "LIVE_EVENT_Bind_Device_com" get an empty-string event, and context.finish() closes this
     * screen so going back skips the form.
     */
    private void complete(DeviceStoreBean deviceDetail) {
        ToastUtil4RedMI.showShort("绑定成功");
        LiveEventBus.get().with("LIVE_EVENT_Bind_Device_com").post("");
        DeviceAddConfirmActivity.deviceDetail = deviceDetail;
        Bundle bundle = new Bundle();
        bundle.putString("serial", keyWord.get());
        bundle.putInt("storeId", storeId);
        startActivity(DeviceAddConfirmActivity.class, bundle);
        context.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag before building the dialog limits the reminder to the first resume
        // after the authorisation page.
        if (isGotoHtml) {
            isGotoHtml = false;
            MaterialDialog mMaterialDialog = new MaterialDialog.Builder(context)
                    .customView(R.layout.dialog_forgot_pwd_give_up, false)
                    .show();
            View inflate = mMaterialDialog.getCustomView();//获取布局
            TextView message = (TextView) inflate.findViewById(R.id.message);
            message.setText("若您已经授权设备，可能需要等待几分钟左右萤石云才会将信息同步到我们的服务器，请您耐心等待，请勿重复授权");
            final TextView no_PBQ = (TextView) inflate.findViewById(R.id.yes);
            no_PBQ.setText("否");
            no_PBQ.setVisibility(View.GONE);
            no_PBQ.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMaterialDialog.dismiss();
                }
            });
            TextView ok_PBQ = (TextView) inflate.findViewById(R.id.no);
            ok_PBQ.setText("确定");
            inflate.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mMaterialDialog.dismiss();
                }
            });
        }
    }


}
