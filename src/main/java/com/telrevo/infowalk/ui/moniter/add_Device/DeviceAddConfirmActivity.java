/*
 * Activity hosting the tag-binding confirmation screen for a newly added device. initParam reads
 * storeId and serial from the intent, and initView passes them to the view model before asking it
 * to build the channel rows from the static deviceDetail. Back navigation goes through a
 * confirmation dialog instead of closing at once.
 */
package com.telrevo.infowalk.ui.moniter.add_Device;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.bean.DeviceStoreBean;
import com.telrevo.infowalk.databinding.ActivityDeviceAddConfirmBinding;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.utils.StatusBarUtils;

public class DeviceAddConfirmActivity extends BaseActivity<ActivityDeviceAddConfirmBinding, DeviceAddConfirmViewModel> {

    /**
     * Shared with the view model, which reads it in getData, complete, closeTagList and
     * showChannelDetail without a null check, so it must be filled before initView runs.
     */
    public static DeviceStoreBean deviceDetail;
    public String serial = "";
    public int storeId = 0;

    @Override
    public void initView() {
        super.initView();

        //沉浸式状态栏
        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar();
        StatusBarUtils.setStatusBar(this, false, false);
        viewModel.setContext(this);
        viewModel.setSerial(serial);
        // storeId is copied before getData; complete and showChannelDetail later pass it as a
        // string to their API calls.
        viewModel.storeId = storeId;
        viewModel.getData();
    }

    //初始化参数
    @Override
    public void initParam() {
        super.initParam();
        // Assumes the intent carries extras; an absent storeId key reads as 0 and an absent serial
        // as null.
        storeId = getIntent().getExtras().getInt("storeId");
        serial = getIntent().getExtras().getString("serial");
    }


    //初始化ViewModel的id
    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_device_add_confirm;
    }

    /**
     * super is not called, so the screen closes only through the view with id no; the view with id
     * yes just dismisses the dialog.
     */
    @Override
    public void onBackPressed() {
        //退出提醒框
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .customView(R.layout.dialog_forgot_pwd_give_up, false)
                .show();
        View view = dialog.getCustomView();
        TextView message = (TextView) view.findViewById(R.id.message);
        message.setText("确定不绑标签？返回以后不能在app上修改");
        TextView cancel = (TextView) view.findViewById(R.id.yes);
        cancel.setText("否");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView showDetail = (TextView) view.findViewById(R.id.no);
        showDetail.setText("是");
        showDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });


    }
}
