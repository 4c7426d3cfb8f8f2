/*
 * Hosts the records list screen. After base setup it styles the status bar, installs the included
 * toolbar as the action bar, hands itself to the view model and starts an automatic refresh, which
 * drives the view model's refresh command and so the first page request. Each one-shot event from
 * the view model is mapped to a single call on the swipe refresh layout, so paging state changes
 * reach the layout only through these observers. The layout resource and the binding variable id
 * come from initContentView and initVariableId.
 */
package com.sytania.ygf.train.ui.records;

import androidx.lifecycle.Observer;
import android.os.Bundle;
import androidx.annotation.Nullable;

import com.sytania.ygf.train.BR;
import com.sytania.ygf.train.R;
import com.sytania.ygf.train.databinding.TrainActivityRecordsBinding;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.utils.StatusBarUtils;

public class RecordsActivity extends BaseActivity<TrainActivityRecordsBinding, RecordsViewModel> {
    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.setStatusBar(this,false,false);
        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar();
        viewModel.setContext(this);//设置activity 让toast Dialog都在activity页面显示
        binding.swipeRefresh.autoRefresh();//第一次进入触发自动刷新
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Ends a load-more that returned a full page of 15, or any load-more that failed after
        // page 1.
        viewModel.finishLoadMore.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.swipeRefresh.finishLoadMore();
            }
        });

        // Ends a load-more and also marks that no further data exists.
        viewModel.finishLoadMoreWithNoMore.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.swipeRefresh.finishLoadMoreWithNoMoreData();
            }
        });

        // Ends the pull-to-refresh spinner, both after a full first page and after a failed
        // first-page request.
        viewModel.finishRefreshing.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.swipeRefresh.finishRefresh();
            }
        });

        // Fired when the first page returns a size other than 15, so the footer stops offering
        // more pages.
        viewModel.finishRefreshingWithNoMore.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.swipeRefresh.finishRefreshWithNoMoreData();
            }
        });

        viewModel.noMore.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.swipeRefresh.setNoMoreData(true);
            }
        });

        // The flag is false at the start of every refresh, which re-enables loading more, and true
        // after a later page comes back with a size other than 15.
        viewModel.resetNoMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                binding.swipeRefresh.setNoMoreData(aBoolean);
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.train_activity_records;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
