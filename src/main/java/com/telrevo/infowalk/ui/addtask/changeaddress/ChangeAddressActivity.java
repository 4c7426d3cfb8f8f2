/*
 * Screen for changing a store's address before an inspection task goes on. It reads the store id,
 * the task and any known address parts from the launching intent and hands them to
 * ChangeAddressViewModel, which either shows the given address or fetches the current location.
 * The view model needs its context, store id and task before the user saves. After a successful
 * save the view model posts the updated task to startTaskLE, and this activity opens
 * TaskDetailActivity and closes itself; a LIVE_EVENT_FINISH_ACTIVITY bus event also closes it.
 */
package com.telrevo.infowalk.ui.addtask.changeaddress;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.bean.AreaBean;
import com.telrevo.infowalk.bean.TaskBean;
import com.telrevo.infowalk.databinding.ActivityChangeAddressBinding;
import com.telrevo.infowalk.ui.task_detail.TaskDetailActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChangeAddressActivity extends BaseActivity<ActivityChangeAddressBinding, ChangeAddressViewModel> {

    private List<AreaBean> options1Items = new ArrayList<>();
    private List<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<Map<Integer,String>>>> options3Items = new ArrayList<>();

    private int mStoreId;
    private TaskBean mTaskBean;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_change_address;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initParam() {
        super.initParam();
        // getExtras() is used without a null check, so the launching intent must carry extras; a
        // missing store id becomes -1.
        mStoreId = getIntent().getExtras().getInt("mStoreId",-1);
        mTaskBean = getIntent().getParcelableExtra("task");
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.setStatusBar(this,false,false);
        //使用DataBinding绑定toolbar
        setSupportActionBar(binding.changeAddressInclude.toolbar);
        //初始化ToolBar
        viewModel.setContext(this);
        viewModel.initToolbar();
    }

    @Override
    public void initData() {
        super.initData();
        String address = getIntent().getStringExtra("address");
        String inspectionAddress = getIntent().getStringExtra("inspectionAddress");
        String inspectionArea = getIntent().getStringExtra("inspectionArea");
        String inspectionCity = getIntent().getStringExtra("inspectionCity");
        String inspectionProvince = getIntent().getStringExtra("inspectionProvince");
        // An empty address makes the view model fetch the device location instead of showing these
        // parts.
        viewModel.setAddress(address,inspectionProvince,inspectionCity,inspectionArea,inspectionAddress);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.setData(mStoreId);
        viewModel.setTask(mTaskBean);
        // Runs after setData and setTask, and starts location when neither address extra is given.
        if (TextUtils.isEmpty(getIntent().getStringExtra("address"))
                && TextUtils.isEmpty(getIntent().getStringExtra("inspectionAddress"))) {
            viewModel.getLocaton();
        }
        viewModel.startTaskLE.observe(this, new Observer<TaskBean>() {
            @Override
            public void onChanged(TaskBean taskBean) {
                //跳转详情页面
                Bundle bundle = new Bundle();
                bundle.putParcelable("task", taskBean);
                bundle.putInt("taskId", taskBean.getId());
                // The detail page gets the updated task and is told an inspection is starting;
                // this screen then finishes, so going back does not return to it.
                bundle.putBoolean("isStartInspection", true);
                startActivity(TaskDetailActivity.class, bundle);
                finish();
            }
        });
        // Any post to this bus key closes the screen while this activity is observing.
        LiveEventBus.get().with("LIVE_EVENT_FINISH_ACTIVITY", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                finish();
            }
        });
    }

}
