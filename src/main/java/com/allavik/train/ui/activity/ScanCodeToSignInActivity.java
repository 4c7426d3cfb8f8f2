/*
 * Shows the outcome of a QR sign-in scan, built from an ErrorResult passed in the intent. The
 * result code picks the image, the message and whether a register link appears. The message
 * carries the event in a "{id=..&title=..}" shape, which is turned into a QrScanBean for the title
 * and for registration. A tap on the register link calls the register API. An "ok" reply sets
 * EVENT_SCAN_RESULTCODE and finishes, which hands control back to the caller.
 */
package com.allavik.train.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sytania.basesdk.net.ErrorResult;
import com.sytania.basesdk.net.RvCallBack;
import com.sytania.basesdk.view.BaseActivity;
import com.allavik.train.R;
import com.allavik.train.R2;
import com.allavik.train.net.TrainApiUtils;
import com.allavik.train.ui.bean.QrScanBean;

public class ScanCodeToSignInActivity extends BaseActivity {
    /*sign-in result*/
    private final int EVENT_SINGIN_SUCCESS = 0;
    /**
     * Server result codes compared with errorResult.getCode(); 0 means the sign-in worked.
     */
    private final int EVENT_NOT_EXIST = 100050;
    private final int EVENT_NOT_START = 100051;
    private final int EVENT_ALREADY_END = 100052;
    private final int EVENT_REPEAT_REGISTER = 100053;
    private final int EVENT_NOT_REGISTER = 100054;
    private final int EVENT_REPEAT_SIGNIN = 100055;
    private final int EVENT_QRCODE_IS_DISABLED = 100056;
    private final int EVENT_QRCODE_MATCH_NOTHING = 100057;

    /**
     * Returned after a successful registration; TrainingRegistrationActivity reopens the scanner
     * when it sees it.
     */
    public static final int EVENT_SCAN_RESULTCODE = 8002;


    @BindView(R2.id.signin_style)
    ImageView signinStyle;
    @BindView(R2.id.signin_text)
    TextView signinText;
    @BindView(R2.id.signin_title)
    TextView signinTitle;
    @BindView(R2.id.scan_register_now)
    TextView registerNow;

    private ErrorResult errorResult;
    private QrScanBean qrScanBean;


    /**
     * Starts for a result with request code 1000. The ErrorResult travels under "data" and is read
     * back with getSerializableExtra.
     */
    public static void actionStart(AppCompatActivity activity, ErrorResult errorResult) {
        Intent starter = new Intent(activity, ScanCodeToSignInActivity.class);
        starter.putExtra("data", errorResult);
        activity.startActivityForResult(starter,1000);
    }

    @Override
    protected Object getIntentData() {
        // The extra must be present, since it is logged and then used in initConfig without a null
        // check.
        errorResult = (ErrorResult) getIntent().getSerializableExtra("data");
        LogUtils.dTag("扫码", errorResult.toString() );
        return errorResult;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_scan_code_to_sgingin;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        getmTitleBar().setTitleText("扫码签到");

        // Defaults: failure image, empty text, register link hidden; each case overrides only what
        // differs.
        int bgId = R.mipmap.bg_scan_no;
        String signInMsg = "";
        boolean registerVisiable = false;

        // Codes 100050, 100051, 100053, 100056 and 100057 have no case and fall into the generic
        // status message. A repeat sign-in also shows the success image.
        switch (errorResult.getCode()) {
            case EVENT_SINGIN_SUCCESS:
                bgId = R.mipmap.bg_scan_ok;
                signInMsg = "恭喜你，已签到成功！";
                break;
            case EVENT_ALREADY_END:
                signInMsg = "签到失败，活动已结束！";
                break;
            case EVENT_NOT_REGISTER:
                signInMsg = "签到失败，尚未报名该活动！";
                // 立即报名
                registerVisiable = true;
                break;
            case EVENT_REPEAT_SIGNIN:
                bgId = R.mipmap.bg_scan_ok;
                signInMsg = "活动已签到，不用重复签到！";
                break;

            default:
                signInMsg = "活动状态异常！";
                break;
        }

        signinStyle.setImageResource(bgId);
        signinText.setText(signInMsg);

        /*获取活动标题 字符串结构：{id=3&title=semi-final}*/
        String errMsg = errorResult.getMessage();
        // Example: "\"{id=3&title=semi-final}\"" is cut to "{id=3&title=semi-final}", then becomes
        // "{id:3,title:semi-final}", which Gson reads as id 3 and title semi-final. A message
        // without braces makes substring throw, and a title holding "=", "&" or "}" corrupts the
        // parse.
        errMsg = errMsg.substring(errMsg.indexOf("{"), errMsg.indexOf("}") + 1)
                .replaceAll("=", ":").replace("&", ",");
        qrScanBean = GsonUtils.fromJson(errMsg, QrScanBean.class);

        signinTitle.setText("活动名称：" + qrScanBean.getTitle());

        // Only the not-registered case reaches here. The activity is the click listener, and
        // delayOnclick filters by view id.
        if (registerVisiable) {
            signinText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            registerNow.setVisibility(View.VISIBLE);
            registerNow.setOnClickListener(this);
        }
    }

    @Override
    protected void delayOnclick(View v) {
        if (v.getId() == R.id.scan_register_now) {
            eventsRegister();
        }
    }

    /**
     * 报名
     */
    private void eventsRegister() {
        // Registers for the id taken from the scanned message. Any reply other than "ok" leaves
        // the screen open with no feedback from this code.
        api(TrainApiUtils.getInstance().eventsRegister(qrScanBean.getId() + ""), new RvCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                if (ObjectUtils.equals("ok", s)) {
                    ToastUtils.showShort("报名成功！");
                    setResult(EVENT_SCAN_RESULTCODE);
                    finish();
                }
            }

            @Override
            public boolean onLoadView(int type) {
                return false;
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
