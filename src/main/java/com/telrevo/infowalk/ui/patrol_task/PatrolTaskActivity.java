/*
 * Shows one patrol task: initParam reads taskId from the launching intent, initData asks the view
 * model to load that task, and each TaskBean the view model publishes is bound to the layout.
 * Later actions come back as view-model events. A store-id event opens the address-change screen,
 * but only once the location text has resolved; it passes the task and the location fields. A
 * start event disables the start button and opens the task detail screen, then this screen
 * finishes. A LIVE_EVENT_FINISH_ACTIVITY bus message also closes it.
 */
package com.telrevo.infowalk.ui.patrol_task;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.bean.TaskBean;
import com.telrevo.infowalk.databinding.ActivityPatrolTaskBinding;
import com.telrevo.infowalk.ui.addtask.changeaddress.ChangeAddressActivity;
import com.telrevo.infowalk.ui.task_detail.TaskDetailActivity;
import com.telrevo.infowalk.util.ToastUtil4RedMI;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.utils.StatusBarUtils;

/**
 * 巡店
 */
public class PatrolTaskActivity extends BaseActivity<ActivityPatrolTaskBinding, PatrolTaskViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_patrol_task;
    }

    @Override
    public int initVariableId() {
        return 3;
    }


    /**
     * Stays 0 when the intent has no extras, and becomes -1 when extras exist but lack "taskId";
     * either value is still passed on to getTaskSingle and TaskDetailActivity.
     */
    private int taskId;

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.setStatusBar(this, false, false);
        //设置ToolBar
        Toolbar toolbar = findViewById(R.id.toolbar);
        //使用toolbar替换ActionBar
        setSupportActionBar(toolbar);
        viewModel.initToolbar();
    }

    @Override
    public void initParam() {
        super.initParam();
        //接收
        Bundle extras = getIntent().getExtras();
        //判断获取数据是否为null
        if (extras != null) {
            //编号
            taskId = extras.getInt("taskId", -1);
        }
    }

    @Override
    public void initData() {
        super.initData();
        //获取任务数据
        viewModel.getTaskSingle(taskId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.setContext(this);
        //监听打卡内容的数据 实时更新ui
        viewModel.setDataUC.observe(this, taskBean -> binding.setData(taskBean));
        //绑定多状态视图的显示 内容区域不需要处理
        viewModel.multiStatusLayoutUI.showContent.observe(this, unused -> {
        });

        //观察店铺编号事件
        viewModel.storeIdLiveEvent.observe(this, mStoreId -> {
            //当前是否定位成功？
            if (viewModel == null || viewModel.currentLocationText.get() == null
                    || viewModel.currentLocationText.get().equals("定位中...")
                    || viewModel.currentLocationText.get().equals("获取地址失败，请重新定位")) {
                // Reached when the location text is null or still shows the locating or failure
                // placeholder, so no unresolved address is forwarded to the next screen.
                ToastUtil4RedMI.showShort("定位失败或还在定位，请稍后再试或重新定位");
                return;
            }

            //前往选择巡店的位置界面
            Bundle bundle = new Bundle();
            bundle.putInt("mStoreId", mStoreId);
            // getValue returns null if no task has been published yet, so the next screen may
            // receive a null task.
            bundle.putParcelable("task", viewModel.setDataUC.getValue());
            bundle.putString("address", viewModel.currentLocationText.get());
            bundle.putString("inspectionAddress", viewModel.inspectionAddress);
            //1.区域
            bundle.putString("inspectionArea", viewModel.inspectionArea);
            //2.城
            bundle.putString("inspectionCity", viewModel.inspectionCity);
            //3.省
            bundle.putString("inspectionProvince", viewModel.inspectionProvince);
            this.startActivity(ChangeAddressActivity.class, bundle);
        });

        //前往任务详情界面
        viewModel.gotoTaskDetailLiveEvent.observe(this, taskBean -> {
            //按钮不能重复用
            Button btnSaveInspectionResult = findViewById(R.id.btn_startPatrol);
            // Disabling the button stops repeat taps from the UI side, and the isR check in
            // gotoTaskDetailActivity also blocks a repeat event.
            btnSaveInspectionResult.setEnabled(false);
            gotoTaskDetailActivity(taskBean);
        });
        //关闭页面
        LiveEventBus.get()
                .with("LIVE_EVENT_FINISH_ACTIVITY", String.class)
                .observe(this, s -> finish());
    }

    /**
     * Set on the first navigation to task detail and never reset, so the detail screen is opened
     * at most once per instance.
     */
    private boolean isR = false;

    private void gotoTaskDetailActivity(TaskBean taskBean) {
        //点击了 不要再来了
        if (isR) return;
        else isR = true;
        //向 任务详情 发送taskId
        Bundle bundle = new Bundle();
        bundle.putInt("taskId", taskId);
        bundle.putParcelable("task", taskBean);
        // The flag tells the detail screen it was opened to start an inspection, not just to view
        // one.
        bundle.putBoolean("isStartInspection", true);
        //开始打卡
        this.startActivity(TaskDetailActivity.class, bundle);
        // Finishing here removes this screen from the back stack, so Back from task detail does
        // not return to it.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
