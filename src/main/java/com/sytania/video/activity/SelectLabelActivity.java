/*
 * Shows one device's serial number and channel list, fetched by getDeviceDetail using the "id"
 * extra. Every refresh or load-more runs the same request. Its success sets the serial header,
 * gives the adapter the serial and the response's id, and hands the channels to the recycler view.
 */
package com.sytania.video.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sytania.basesdk.net.RvCallBack;
import com.sytania.basesdk.view.BaseActivity;
import com.sytania.basesdk.view.recyclerview.BaseRecyclerView;
import com.sytania.basesdk.view.recyclerview.LayoutManager.LinearNoBugLayoutManager;
import com.sytania.video.R;
import com.sytania.video.R2;
import com.sytania.video.adapter.SelectLabelAdapter;
import com.sytania.video.bean.DeviceStoreBean;
import com.sytania.video.net.TaskVideoApiUtils;

public class SelectLabelActivity extends BaseActivity {
    @BindView(R2.id.rv)
    BaseRecyclerView rv;
    @BindView(R2.id.serial_number)
    TextView tvSerialNumber;
    /**
     * Id from the "id" extra; EditSerialNumberActivity passes its store id here.
     */
    private String mId;
    private SelectLabelAdapter selectLabelAdapter;

    public static void actionStart(Activity context,String id){
        Intent starter = new Intent(context, SelectLabelActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    protected Object getIntentData() {
        mId = getIntent().getStringExtra("id");
        return mId;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_select_label;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        getmTitleBar().setTitleText("查看监控");
        rv.setLayoutManager(new LinearNoBugLayoutManager(this));
        // The adapter starts with no data and the intent id; both are replaced from the response.
        selectLabelAdapter = new SelectLabelAdapter(null,mId);
        rv.setmOnLoadMoreOronRefresh(new BaseRecyclerView.onLoadMoreOronRefresh() {
            @Override
            public void OnLoadMoreOronRefresh(int page) {
                getDeviceDetail();
            }
        });
        rv.setAdapter(selectLabelAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        getDeviceDetail();
    }

    private void getDeviceDetail() {
        // Called before each request, whether it comes from initData or from a refresh.
        rv.getFirstPage();
        api(TaskVideoApiUtils.getInstance().getDeviceDetail(mId), new RvCallBack<DeviceStoreBean>() {
            @Override
            public void onSuccess(DeviceStoreBean data) {
                super.onSuccess(data);
                tvSerialNumber.setText("设备序列号 : "+data.getSerialNo());
                selectLabelAdapter.setSerialNo(data.getSerialNo());
                // The adapter's id is replaced by the id in the response, which may differ from
                // mId.
                selectLabelAdapter.setId(data.getId());
                rv.onSuccess(data.getChannels());
            }
        });
    }

    @Override
    protected void delayOnclick(View v) {

    }
}
