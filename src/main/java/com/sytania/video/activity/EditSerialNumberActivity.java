/*
 * Lets the user enter a device serial number and verification code, confirm in a dialog, and
 * register the device to a store through precreateDevice. Text watchers on both fields keep each
 * clear icon and the alpha of the ok button in step with whether each field has text, and the ok
 * handler only goes on when that alpha is 1. On success it opens SelectLabelActivity and finishes
 * with RESULT_OK. Two groups of error codes show explanatory dialogs instead, and one of them
 * opens an authorization web page and sets isStartWeb so that setOnBack can report it to the
 * caller.
 */
package com.sytania.video.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sytania.basesdk.BaseSDK;
import com.sytania.basesdk.interfaces.DialogCallBack;
import com.sytania.basesdk.net.ErrorResult;
import com.sytania.basesdk.net.RvCallBack;
import com.sytania.basesdk.view.BaseActivity;
import com.sytania.basesdk.view.webview.WebViewActivity;
import com.sytania.video.Const;
import com.sytania.video.R;
import com.sytania.video.R2;
import com.sytania.video.TaskVideoSDK;
import com.sytania.video.bean.DeviceStoreBean;
import com.sytania.video.net.TaskVideoApiUtils;
import com.sytania.video.view.TaskVideoHintDialog;

public class EditSerialNumberActivity extends BaseActivity {

    /**
     * Prefilled from the "data" extra and overwritten with the field's text when ok is tapped, so
     * precreateDevice sends what the user left in the field, not the original extra.
     */
    private String mSerialNumber;//序列号

    @BindView(R2.id.seria_number)
    EditText etSeriaNumber;

    @BindView(R2.id.clear_seria_number)
    ImageView ivClearSeriaNumber;

    @BindView(R2.id.verification_code)
    EditText etVerificationCode;

    @BindView(R2.id.clear_verification_code)
    ImageView ivClearVerificationCode;

    @BindView(R2.id.ok)
    TextView ok;
    /**
     * The store being bound to, read from the Const.STORE_ID extra; it is sent with the request,
     * built into the authorization URL and passed to SelectLabelActivity.
     */
    private String storeId;
    /**
     * Created lazily on the first ok tap and reused for every later dialog, including those shown
     * from precreateDevice's failure callback, which can only run after that first creation.
     */
    private TaskVideoHintDialog taskVideoHintDialog;
    /**
     * Set once the authorization web page has been opened; setOnBack checks it to decide whether
     * to return a result.
     */
    private boolean isStartWeb;

    /**
     * Started for a result with request code 1000, so the caller gets either RESULT_OK after a
     * successful bind or the IS_START_WEB flag from setOnBack.
     */
    public static void actionStart(Activity activity, String storeId, String serialNumber) {
        Intent starter = new Intent(activity, EditSerialNumberActivity.class);
        starter.putExtra("data", serialNumber);
        starter.putExtra(Const.STORE_ID,storeId);
        activity.startActivityForResult(starter, 1000);
    }

    @Override
    protected Object getIntentData() {
        // A null or empty serial leaves the field blank in initConfig.
        mSerialNumber = getIntent().getStringExtra("data");
        storeId = getIntent().getStringExtra(Const.STORE_ID);
        return super.getIntentData();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.edit_serial_number;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        getmTitleBar().setTitleText("输入序列号");
        // The clear icon is shown directly here so that a prefilled serial shows its icon.
        if (ObjectUtils.isNotEmpty(mSerialNumber)) {
            etSeriaNumber.setText(mSerialNumber);
            ivClearSeriaNumber.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListener() {
        setTxtWatcher(etSeriaNumber);
        setTxtWatcher(etVerificationCode);
        ivClearSeriaNumber.setOnClickListener(this);
        ivClearVerificationCode.setOnClickListener(this);
        ok.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void delayOnclick(View v) {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.clear_seria_number) {
            etSeriaNumber.setText("");
        } else if (id == R.id.clear_verification_code) {
            etVerificationCode.setText("");
        } else if (id == R.id.ok) {
            //点击完成
            if(ok.getAlpha()!=1){
                return;
            }
            // The field is read again because the user may have edited the prefilled value.
            mSerialNumber = etSeriaNumber.getText().toString();
            if (ObjectUtils.isEmpty(mSerialNumber)) {
                ToastUtils.showShort("请输入设备序列号");
                return;
            }
            String verificationCode = etVerificationCode.getText().toString();
            if (ObjectUtils.isEmpty(verificationCode)) {
                ToastUtils.showShort("请输入设备验证码");
                return;
            }
            if(taskVideoHintDialog==null){
                taskVideoHintDialog = new TaskVideoHintDialog(this);
            }
            // precreateDevice runs only from the confirm callback, so nothing is sent until the
            // user chooses yes.
            taskVideoHintDialog.showDialog("提醒", "确定添加该设备?添加以后不\n能在APP上修改", "是", "否",new DialogCallBack(){
                @Override
                public boolean doselectOk() {
                    precreateDevice(verificationCode);
                    return super.doselectOk();
                }
            });
        }
    }

    private void precreateDevice(String verificationCode) {
        // Sends storeId, the serial read at tap time and the code captured by the dialog callback.
        api(TaskVideoApiUtils.getInstance().precreateDevice(storeId, mSerialNumber, verificationCode), new RvCallBack<DeviceStoreBean>() {
            @Override
            public void onSuccess(DeviceStoreBean data) {
                super.onSuccess(data);
                ToastUtils.showShort("绑定成功");
                // SelectLabelActivity reads "id" as the store id, so the store's channels are shown.
                SelectLabelActivity.actionStart(EditSerialNumberActivity.this,storeId);
                // The result is set after SelectLabelActivity is started and before this screen
                // finishes, so the caller sees RESULT_OK when it closes.
                EditSerialNumberActivity.this.setResult(RESULT_OK);
                EditSerialNumberActivity.this.finish();
            }

            @Override
            public boolean onFailure(Throwable e, ErrorResult results) {
                // These two codes show an authorization dialog and return false here instead of
                // calling super.onFailure.
                if(results.getCode()==510202||results.getCode()==511001){
                    taskVideoHintDialog.showDialog("提醒", "设备已绑定在萤石云app，\n请先进行托管授权，获取设备信息", "立即授权", "取消",new DialogCallBack(){
                        @Override
                        public boolean doselectOk() {
                            String authUrl;
                            // The URL is Const.HaikangAuthUrl plus a colon and a dash-joined key
                            // made of a build prefix (yimaiprod outside debug, yimaistg in debug),
                            // the enterprise id, the store id and the user id; for example
                            // enterprise E1, store S2 and user U3 in a release build give
                            // ":yimaiprod-E1-S2-U3".
                            if(!BaseSDK.getInstance().isDebug()){
                                 authUrl = Const.HaikangAuthUrl+":yimaiprod-"+TaskVideoSDK.getInstance().getEnterpriseId()+"-"+storeId+"-"+BaseSDK.getInstance().getUserId();
                            }else {
                                 authUrl = Const.HaikangAuthUrl+":yimaistg-"+TaskVideoSDK.getInstance().getEnterpriseId()+"-"+storeId+"-"+BaseSDK.getInstance().getUserId();
                            }
                            WebViewActivity.actionStart(EditSerialNumberActivity.this,"设备授权",authUrl,false);
                            // Recorded after the page is launched, so leaving this screen later
                            // reports the authorization attempt.
                            isStartWeb = true;
                            return super.doselectOk();
                        }
                    });
                    //设备已绑定在萤石云app，请先进行托管授权，获取设备信息
                    return false;
                }else if(results.getCode()==40012003||results.getCode()==200002){
                    //请确认该设备是否绑定其他门店，若未绑定，请联系客服，再进行绑定
                    taskVideoHintDialog.showDialog("提醒", "请确认该设备是否绑定其他门店，若未绑定，请联系客服，再进行绑定", "确定", null,new DialogCallBack(){
                        @Override
                        public boolean doselectOk() {
                            return super.doselectOk();
                        }
                    });
                    return false;
                }
                // Any other code falls through to the base callback's handling.
                return super.onFailure(e, results);
            }

            @Override
            public boolean onLoadView(int id) {
                return false;
            }
        });
    }

    private void setTxtWatcher(EditText view) {
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both fields share this watcher code, and any id other than the serial field is
                // treated as the verification field.
                int id = view.getId();
                int visible = View.INVISIBLE;
                if (s.toString().length() != 0) {
                    visible = View.VISIBLE;
                }
                if (id == R.id.seria_number) {
                    ivClearSeriaNumber.setVisibility(visible);
                } else {
                    ivClearVerificationCode.setVisibility(visible);
                }
                // The button state comes from the two icons' visibility rather than from the
                // texts, so it reflects both fields whenever either one changes.
                if (ivClearSeriaNumber.getVisibility()==View.VISIBLE&&ivClearVerificationCode.getVisibility()==View.VISIBLE) {
                    ok.setAlpha(1f);
                } else {
                    ok.setAlpha(0.6f);
                }
            }
        });
        view.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the done action is consumed; other actions return false so the default
                // handling goes on.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    view.clearFocus();
                    // 隐藏键盘
                    KeyboardUtils.hideSoftInput(EditSerialNumberActivity.this);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected boolean setOnBack() {
        // The flag travels back to the caller on this activity's own intent.
        if(isStartWeb){
            getIntent().putExtra(Const.IS_START_WEB,isStartWeb);
            setResult(RESULT_OK, getIntent());
        }
        return super.setOnBack();
    }
}
