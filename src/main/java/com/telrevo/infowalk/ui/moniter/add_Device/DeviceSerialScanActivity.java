/*
 * Scans a device serial code with the camera through a ZBarView and hands the text to
 * SerialInputActivity together with the store id and code read from the intent. The camera is
 * started and spotting resumed in onStart, stopped in onStop and released in onDestroy. The screen
 * closes itself when any string is posted on the bus key LIVE_EVENT_Bind_Device_com.
 */
package com.telrevo.infowalk.ui.moniter.add_Device;

import android.os.Bundle;
import android.os.Vibrator;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.databinding.ActivityDeviceSerialScanBinding;
import com.telrevo.infowalk.util.ToastUtil4RedMI;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.utils.StatusBarUtils;

public class DeviceSerialScanActivity extends BaseActivity<ActivityDeviceSerialScanBinding, DeviceSerialScanViewModel>
        implements QRCodeView.Delegate {

    private QRCodeView mQRCodeView;
    public  int storeId = 0;
    public String storeCode = "";
    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_device_serial_scan;
    }

    @Override
    public void initView() {
        super.initView();
        //沉浸式状态栏
        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar();
        StatusBarUtils.setStatusBar(this, false, true);
        viewModel.setContext(this);

        mQRCodeView = (ZBarView) findViewById(R.id.zbarview);
        mQRCodeView.setDelegate(this);
        //扫描状态回复
        mQRCodeView.startSpot();
        viewModel.storeId = storeId;
        viewModel.storeCode = storeCode;
        // Observed with this activity as lifecycle owner; the message text is ignored and any post
        // finishes the screen.
        LiveEventBus.get().with("LIVE_EVENT_Bind_Device_com", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String msg) {
                finish();
            }
        });
    }

    //初始化参数
    @Override
    public void initParam() {
        super.initParam();
        // Assumes extras exist; storeId and storeCode are only forwarded from here, never changed.
        storeId = getIntent().getExtras().getInt("storeId");
        storeCode = getIntent().getExtras().getString("storeCode");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Scanning is not restarted after a success, so this restart is what resumes it when the
        // user comes back from SerialInputActivity.
        mQRCodeView.startCamera();
        //显示扫描框
        mQRCodeView.showScanRect();
        mQRCodeView.startSpot();
    }

    /*扫码完成 传递二维码值*/

    public void scanResult(String result) {
        Bundle bundle = new Bundle();
        bundle.putString("serial", result);
        bundle.putInt("storeId", storeId);
        bundle.putString("storeCode", storeCode);
        startActivity(SerialInputActivity.class, bundle);
    }

    @Override
    protected void onStop() {
        mQRCodeView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mQRCodeView.onDestroy();
        super.onDestroy();
    }


    /**
     * Vibrates for 200 ms as feedback on each decoded result, empty or not.
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        if (result != null && result.length() > 0) {
            // Newlines are removed from the decoded text: ABC\n123 becomes ABC123.
            scanResult(result.replace("\n",""));
        } else {
            ToastUtil4RedMI.showShort("扫码错误");
            // An empty result restarts spotting so the user can scan again without leaving.
            mQRCodeView.startSpot();
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        ToastUtil4RedMI.showShort("打开相机出错，请确认权限是否开启");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        mQRCodeView.onDestroy();
    }
}
