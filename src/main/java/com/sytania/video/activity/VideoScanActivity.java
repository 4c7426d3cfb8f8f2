/*
 * Scans a barcode or QR code with a ZBarView to add a video device to a store, or lets the user
 * type the serial number or open a device authorization web page instead. Callers start it for
 * result with a store id and a style type. The store id is read in getIntentData and passed on to
 * EditSerialNumberActivity and the authorization URL. The camera runs between onStart and onStop,
 * and a scan stops it before handing the result to EditSerialNumberActivity. When that child
 * returns RESULT_OK this activity finishes, passing RESULT_OK to its own caller only if the
 * authorization page was opened.
 */
package com.sytania.video.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.sytania.basesdk.BaseSDK;
import com.sytania.basesdk.interfaces.DialogCallBack;
import com.sytania.basesdk.view.BaseActivity;
import com.sytania.basesdk.view.webview.WebViewActivity;
import com.sytania.video.Const;
import com.sytania.video.R;
import com.sytania.video.R2;
import com.sytania.video.TaskVideoSDK;
import com.sytania.video.view.TaskVideoHintDialog;

public class VideoScanActivity extends BaseActivity implements QRCodeView.Delegate {

    /**
     * Request code used by actionStart, so the caller receives this activity's result under it.
     */
    public static final int KEY_HAI_KANG_WEB = 2001;
    public static final int TYPE_ONE_QR_CODE_STYLE = 0;
    public static final int TYPE_TWO_QR_CODE_STYLE = 1;

    @BindView(R2.id.authorization_add)
    TextView tvAuthorizationAdd;

    @BindView(R2.id.scan_zbarview)
    ZBarView mScanZbarview;
    private String storeId;

    /**
     * Set when the user confirms opening the authorization web page, or when a child result
     * carries Const.IS_START_WEB; it decides whether RESULT_OK is passed back on back press or
     * finish.
     */
    private boolean isStartWeb;

    /**
     * Uses the one-dimensional barcode style by default.
     */
    public static void actionStart(Activity context, String id) {
        actionStart(context, id, TYPE_ONE_QR_CODE_STYLE);
    }

    /**
     * onCameraPermission treats any type other than TYPE_ONE_QR_CODE_STYLE as the QR code style.
     */
    public static void actionStart(Activity context, String id, int type) {
        Intent intent = new Intent(context, VideoScanActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        context.startActivityForResult(intent, KEY_HAI_KANG_WEB);
    }

    @Override
    protected Object getIntentData() {
        // Kept in a field because the title bar button, the scan callback and the authorization
        // URL all need it later.
        storeId = getIntent().getStringExtra("id");
        return storeId;
    }

    @Override
    protected int baseRootViewType() {
        return BASE_ROOTVIEW_TYPE_RELATIVELAYOUT;
    }

    @Override
    protected void initListener() {
        mScanZbarview.setDelegate(this);
        // The activity itself is the click listener; onClick filters on the authorization_add id.
        tvAuthorizationAdd.setOnClickListener(this);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_video_scan;
    }

    @Override
    protected void initData() {
        // Camera setup waits for the permission flow; the scan style and title bar are configured
        // in onCameraPermission.
        getCameraPermission();
    }


    @Override
    protected void onCameraPermission() {
        super.onCameraPermission();
        // A missing type extra falls back to TYPE_ONE_QR_CODE_STYLE, so only an explicit non-zero
        // type switches to QR code scanning.
        if (getIntent().getIntExtra("type", TYPE_ONE_QR_CODE_STYLE) == TYPE_ONE_QR_CODE_STYLE) {
            mScanZbarview.changeToScanBarcodeStyle();
            mScanZbarview.setType(BarcodeType.ONE_DIMENSION, null);
        } else {
            mScanZbarview.changeToScanQRCodeStyle();
            mScanZbarview.setType(BarcodeType.TWO_DIMENSION, null);
        }

        immersionBar = ImmersionBar.with(this);
        immersionBar
                .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .statusBarDarkFont(true, 0.2f)
                .flymeOSStatusBarFontColor(R.color.color_35)
                .init();
        getmTitleBar().setTitleBarBackgroundColor(getResources().getColor(R.color.color_35));
        getmTitleBar().setTitleText("扫描条形码");
        getmTitleBar().setTitleTextColor(Color.WHITE);
        getmTitleBar().setLeftImgColor(getResources().getColor(R.color.white));
        // The right title text opens manual serial number entry with a null serial, the same
        // screen a successful scan opens with the scanned value.
        getmTitleBar().setRightText("输入序列号");
        getmTitleBar().setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditSerialNumberActivity.actionStart(VideoScanActivity.this, storeId, null);
            }
        });

        BarUtils.setStatusBarLightMode(this, false);
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.authorization_add) {
            // Created on the first tap and reused afterwards.
            if (taskVideoHintDialog == null) {
                taskVideoHintDialog = new TaskVideoHintDialog(this);
            }
            taskVideoHintDialog.showDialog("提醒",
                    "即将进入萤石云授权网页，\n确认进入？",
                    "是", "否", new DialogCallBack() {
                        @Override
                        public boolean doselectOk() {
                            String url;
                            // The URL is Const.HaikangAuthUrl followed by an environment tag and
                            // the enterprise id, store id and user id joined by hyphens; for
                            // example, in debug with enterprise E1, store 42 and user 7 it ends in
                            // :yimaistg-E1-42-7.
                            if (BaseSDK.getInstance().isDebug()) {
                                url = Const.HaikangAuthUrl + ":yimaistg-" + TaskVideoSDK.getInstance().getEnterpriseId() + "-" + storeId + "-" + BaseSDK.getInstance().getUserId();
                            } else {
                                url = Const.HaikangAuthUrl + ":yimaiprod-" + TaskVideoSDK.getInstance().getEnterpriseId() + "-" + storeId + "-" + BaseSDK.getInstance().getUserId();
                            }
                            WebViewActivity.actionStart(VideoScanActivity.this, "设备授权", url, false);
                            // Set only after the page is launched, so a later back press reports
                            // RESULT_OK to the caller.
                            isStartWeb = true;
                            return super.doselectOk();
                        }
                    });
        }

    }

    private TaskVideoHintDialog taskVideoHintDialog;

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Camera and spotting are stopped so no further results arrive while the edit screen is
        // shown; onStart restarts them when this activity becomes visible again.
        vibrate();
        mScanZbarview.stopCamera();
        mScanZbarview.stopSpot();
        getIntent().putExtra("data", result);
        EditSerialNumberActivity.actionStart(this, storeId, result);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        showErrorDialog();
    }

    private void showErrorDialog() {
        // A camera error is treated as missing permission: the user is told to enable it and the
        // screen closes.
        ToastUtils.showShort("请开启相机权限");
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        startSpotAndShowRect();
    }

    private void startSpotAndShowRect() {
        // Both calls are skipped if the scan view is not bound.
        if (mScanZbarview != null) {
            mScanZbarview.startCamera();
            mScanZbarview.startSpotAndShowRect();
        }
    }

    @Override
    protected void onStop() {
        if (mScanZbarview != null) {
            mScanZbarview.stopCamera();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (mScanZbarview != null) {
            mScanZbarview.onDestroy();
        }

        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 milliseconds as feedback for a successful scan.
        vibrator.vibrate(200);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        try {
            // Rechecks the camera permission on return to this activity, since it may have been
            // revoked meanwhile; an exception from the check is handled the same as a denial.
            if (!hasPermission(Manifest.permission.CAMERA)) {
                showErrorDialog();
                return;
            }
        } catch (Exception e) {
            showErrorDialog();
        }
    }

    @Override
    protected boolean setOnBack() {
        // Back navigation reports RESULT_OK only if the authorization page was opened; otherwise
        // no result is set here.
        if (isStartWeb) {
            setResult(RESULT_OK);
        }
        return super.setOnBack();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child finishing with RESULT_OK closes this screen, whatever the request code; other
        // result codes leave it open for another scan.
        if (resultCode == RESULT_OK) {
            // A child can report through Const.IS_START_WEB that the authorization page was opened
            // there, which is then passed back the same way.
            if (data != null && data.getBooleanExtra(Const.IS_START_WEB, false)) {
                isStartWeb = true;
            }
            if (isStartWeb) {
                setResult(RESULT_OK);
            }
            finish();
        }
    }

    @Override
    protected void delayOnclick(View v) {

    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {

    }
}
