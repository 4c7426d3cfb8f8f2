/*
 * Screen for the user's store list. It gives itself to MyStoreViewModel as context, sets up the
 * toolbar and starts in the loading state. It then turns the view model's single-shot events into
 * calls on the multi-status layout and the refresh layout: showing content or the empty state,
 * finishing a refresh or a load-more, and setting the no-more-data flag.
 */
package com.telrevo.infowalk.ui.common.mystore;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.databinding.ActivityMyStoreBinding;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.utils.StatusBarUtils;

public class MyStoreActivity extends BaseActivity<ActivityMyStoreBinding, MyStoreViewModel> {


    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.setStatusBar(this,false,false);
        setSupportActionBar(binding.include.toolbar);
        // The view model's getData passes this context to the API call and the error display, so
        // it must be set for requests to run against this screen.
        viewModel.setContext(this);
        viewModel.initToolbar();
        // Loading stays on screen until the view model fires showContent or showEmpty.
        binding.commonLayout.showLoading();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The Void observers ignore their value; only the firing of the event matters.
        viewModel.statusLayoutUC.showContent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                binding.commonLayout.showContent();
            }
        });

        viewModel.statusLayoutUC.showEmpty.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                binding.commonLayout.showEmpty();
            }
        });
        viewModel.setContext(this);

        viewModel.swipeRefreshUC.finishLoadMore.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                binding.swipeRefresh.finishLoadMore();
            }
        });
        viewModel.swipeRefreshUC.finishLoadMoreWithNoMore.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                binding.swipeRefresh.finishLoadMoreWithNoMoreData();
            }
        });
        viewModel.swipeRefreshUC.finishRefreshing.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                binding.swipeRefresh.finishRefresh();
            }
        });
        viewModel.swipeRefreshUC.finishRefreshingWithNoMore.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                binding.swipeRefresh.finishRefreshWithNoMoreData();
            }
        });
        viewModel.swipeRefreshUC.resetNoMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean v) {
                // Passes the Boolean straight through: true marks the list as having no more data,
                // and false clears it, as the view model does at the start of a pull-to-refresh.
                binding.swipeRefresh.setNoMoreData(v);
            }
        });
    }

    /**
     * 注入绑定
     */
    @Override
    public int initVariableId() {
        // Same binding variable id, 3, that MyStoreViewModel uses in its item binding.
        return 3;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_store;
    }
}
