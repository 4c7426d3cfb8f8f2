/*
 * Manual serial-number entry screen: it reads the store and an optional serial from the launching
 * intent, then hands them and itself (as the dialog context) to SerialInputViewModel.
 */
package com.telrevo.infowalk.ui.moniter.add_Device;

import android.os.Bundle;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.databinding.ActivitySerialInputBinding;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.utils.StatusBarUtils;

/**
 * describe ： 序列号输入
 */
public class SerialInputActivity extends BaseActivity<ActivitySerialInputBinding, SerialInputViewModel> {
    public String storeCode = "";
    public String serial = "";
    public int storeId = 0;

    @Override
    public void initView() {
        super.initView();
        // The toolbar is attached before viewModel.initToolbar so its title and buttons apply to
        // this toolbar.
        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar();
        //初始化状态栏样式
        StatusBarUtils.setStatusBar(this, false, false);
        viewModel.setContext(this);
        // This relies on initParam having already filled these fields; otherwise the view model
        // would receive the defaults instead.
        viewModel.setSerial(serial);
        viewModel.storeId = storeId;
        viewModel.storeCode = storeCode;
    }

    @Override
    public void initParam() {
        super.initParam();
        storeCode = getIntent().getExtras().getString("storeCode");
        // The default of "" covers callers, such as the scan screen's manual-entry button, that
        // send no serial.
        serial = getIntent().getExtras().getString("serial", "");
        storeId = getIntent().getExtras().getInt("storeId");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_serial_input;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
