/*
 * Shows the inspection address collected by InspectionTaskActivity and submits it as the store's
 * address, then continues to the problem screen. The launcher opens this screen only when the
 * address text is non-empty. Confirming posts the bean, then starts the task unless the bean says
 * it is already started. It then opens InspectionProblemActivity and finishes both this screen and
 * InspectionTaskActivity.
 */
package com.sytania.task.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sytania.basesdk.net.RvCallBack;
import com.sytania.basesdk.view.BaseActivity;
import com.sytania.task.R;
import com.sytania.task.R2;
import com.sytania.task.bean.ModifyStoreAddressBean;
import com.sytania.task.bean.TaskBean;
import com.sytania.task.net.TaskApiUtils;

/**
 * 修改地址
 */
public class ModifyAddressActivity extends BaseActivity {


    @BindView(R2.id.address)
    TextView tvAddress;
    @BindView(R2.id.modify_address)
    TextView tvModifyAddress;
    private ModifyStoreAddressBean modifyStoreAddressBean;
    private TaskBean mTaskBean;


    public static void actionStart(Context mContext, ModifyStoreAddressBean bean, TaskBean taskBean) {
        Intent intent = new Intent(mContext, ModifyAddressActivity.class);
        intent.putExtra("data", taskBean);

        // Opens the screen only when the joined province, city, area and address text is
        // non-empty. Otherwise a toast asks the user to turn on location.
        if (ObjectUtils.isNotEmpty(bean.getInspectionProvince() + bean.getInspectionCity() + bean.getInspectionArea() + bean.getInspectionAddress())) {
            intent.putExtra("address", bean);
            mContext.startActivity(intent);
        } else {
            ToastUtils.showShort("请先开启定位!");
        }
    }

    @Override
    protected Object getIntentData() {
        // initConfig dereferences this bean, so the screen must be launched through actionStart
        // with the "address" extra set.
        modifyStoreAddressBean = (ModifyStoreAddressBean) getIntent().getSerializableExtra("address");
        mTaskBean = (TaskBean) getIntent().getSerializableExtra("data");
        return mTaskBean;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_modify_address;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {

        getmTitleBar().setTitleText("修改地址");

        // The four parts are shown joined with no separators.
        tvAddress.setText(modifyStoreAddressBean.getInspectionProvince() + modifyStoreAddressBean.getInspectionCity() +
                modifyStoreAddressBean.getInspectionArea() + modifyStoreAddressBean.getInspectionAddress());
    }

    @Override
    protected void initListener() {
        tvModifyAddress.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void delayOnclick(View v) {
        if (v.getId() == R.id.modify_address) {
            // Submits the whole bean, coordinates included. Starting the task happens only after
            // this request succeeds.
            api(TaskApiUtils.getInstance().modifyStoreAddress(modifyStoreAddressBean), new RvCallBack<Object>() {
                @Override
                public void onSuccess(Object o) {
                    super.onSuccess(o);
                    taskStart();
                }

                @Override
                public boolean onLoadView(int tag) {
                    return false;
                }
            });
        }
    }

    private void taskStart() {

        // The started flag was set by InspectionTaskActivity.goToTask: true when the current user
        // is already the task's operator.
        if (modifyStoreAddressBean.isStarted()) {
            InspectionProblemActivity.actionStart(this, mTaskBean, true);
            // Also closes the task screen so going back from the problem screen skips it.
            ActivityUtils.finishActivity(InspectionTaskActivity.class);
            finish();
        } else {
            // Uses the task id stored in the bean by InspectionTaskActivity.
            api(TaskApiUtils.getInstance().taskStart(modifyStoreAddressBean.getTaskId()), new RvCallBack<Object>() {
                @Override
                public void onSuccess(Object o) {
                    super.onSuccess(o);
                    InspectionProblemActivity.actionStart(ModifyAddressActivity.this, mTaskBean, true);
                    ActivityUtils.finishActivity(InspectionTaskActivity.class);
                    finish();
                }

                @Override
                public boolean onLoadView(int tag) {
                    return false;
                }
            });
        }

    }



}
