/*
 * Hosts the data-center screen and binds its layout to `DataCenterViewModel`. `initView` sets up
 * the status bar and toolbar, hands the activity to the view model as its context, and copies
 * `typeName` and `caId` from the intent extras. `onStart` then requests the data each time the
 * screen becomes visible.
 */
package com.sytania.ygf.train.ui.dataCnter;

import android.os.Bundle;

import com.sytania.ygf.train.BR;
import com.sytania.ygf.train.R;
import com.sytania.ygf.train.databinding.TrainActivityDataCnterBinding;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.utils.StatusBarUtils;

public class DataCenterActivity extends BaseActivity<TrainActivityDataCnterBinding, DataCenterViewModel> {
    /**
     * Static, so it is shared by all instances. `initView` replaces it with the current intent's
     * extras.
     */
    private static Bundle bundle = new Bundle();
    public String TYPE_NAME= "type_name";

    public String typeName ="";

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.setStatusBar(this, false, false);
        setSupportActionBar(binding.include.toolbar);//表示用Toolbar作为ActionBar
        viewModel.initToolbar();

        // Must run before `onStart` triggers `getDataCenter`, because the request and its error
        // handling use this context.
        viewModel.setContext(this);
        bundle = getIntent().getExtras();
        if(bundle !=null){
            if(bundle.getString("typeName")!=null){
                typeName = bundle.getString("typeName");
                viewModel.typeName = typeName;
            }
            // `getInt` returns 0 for a missing key, so a `caId` of 0 is treated as absent and the
            // view model keeps its default.
            if(bundle.getInt("caId")!=0){
                viewModel.caId = bundle.getInt("caId");
            }

        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start, so returning to the screen refetches the figures.
        viewModel.getDataCenter();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.train_activity_data_cnter;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
