/*
 * Shows the submitted store tasks for one store and date range in a pull-to-refresh list.
 * initParam reads the store id and dates from the intent extras, initData hands them to the view
 * model and requests the first page, and initViewObservable connects the view model's
 * swipe-refresh events to the refresh layout. Each event that ends a load also shows or hides the
 * empty placeholder from the current item count. getTasksData passes the activity stored by
 * setContext into the API call and error display, so setContext must run before it.
 */
package com.telrevo.infowalk.ui.store_mission_list;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.databinding.ActivityStoreMissionListBinding;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.utils.StatusBarUtils;

public class StoreMissionListActivity extends BaseActivity<ActivityStoreMissionListBinding, StoreTaskListViewModel> {
    private int storeId;
    String startDate;
    String endDate;

    public View emptyView;

    @Override
    public void initParam() {
        super.initParam();
        Bundle extra = getIntent().getExtras();
        // When there are no extras at all, storeId stays 0 and both dates stay null, and those
        // values go into the request parameters unchanged.
        if (extra != null) {
            storeId = extra.getInt("id", 0);
            startDate = extra.getString("startDate");
            endDate = extra.getString("endDate");
        }


    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setData(storeId, startDate, endDate);
        viewModel.getTasksData();
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.setStatusBar(this, false, false);
        setSupportActionBar(binding.addTaskInclude.toolbar);
        viewModel.initToolbar();

        // Looked up by id rather than through the binding, and read by every load-finish observer
        // below.
        emptyView = findViewById(R.id.store_mission_empty);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.setContext(StoreMissionListActivity.this);
        // Each finishing observer stops the layout's loading or refresh animation, then makes the
        // placeholder visible only when the list is empty. For example, a first page of 0 tasks
        // fires finishRefreshingWithNoMore, the size is 0, and the placeholder appears.
        viewModel.swipeRefreshUC.finishLoadMore.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                binding.swipeRefresh.finishLoadMore();
                if (viewModel.itemList.size() > 0) {
                    emptyView.setVisibility(View.INVISIBLE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
        viewModel.swipeRefreshUC.finishLoadMoreWithNoMore.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                binding.swipeRefresh.finishLoadMoreWithNoMoreData();
                if (viewModel.itemList.size() > 0) {
                    emptyView.setVisibility(View.INVISIBLE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
        viewModel.swipeRefreshUC.finishRefreshing.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                binding.swipeRefresh.finishRefresh();
                if (viewModel.itemList.size() > 0) {
                    emptyView.setVisibility(View.INVISIBLE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
        viewModel.swipeRefreshUC.finishRefreshingWithNoMore.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                binding.swipeRefresh.finishRefreshWithNoMoreData();
                if (viewModel.itemList.size() > 0) {
                    emptyView.setVisibility(View.INVISIBLE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
        // Receives true after a short later page and false at the start of a pull-down refresh,
        // which re-enables load more.
        viewModel.swipeRefreshUC.resetNoMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.swipeRefresh.setNoMoreData(aBoolean);
            }
        });


    }


    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_store_mission_list;
    }
}
