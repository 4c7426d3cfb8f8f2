/*
 * Lists stores with a keyword search backed by a swipe-refresh container. A refresh runs when the
 * screen opens and again after each search. The view model's swipeRefreshUC events are relayed
 * one-to-one to the container, ending refresh or load-more and setting or resetting its
 * no-more-data state. setContext hands this activity to the view model, whose store rows use it
 * for dialogs, permission requests and API calls.
 */
package com.telrevo.infowalk.ui.moniter.stores;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.databinding.ActivityDeviceStoresBinding;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.utils.StatusBarUtils;

public class DeviceStoresActivity extends BaseActivity<ActivityDeviceStoresBinding, DeviceStoresViewModel> {
    @Override
    public void initView() {
        super.initView();
        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar();
        StatusBarUtils.setStatusBar(this, false, false);
        binding.swipeRefresh.autoRefresh();

        binding.keyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The text is trimmed and all newlines are stripped, so "  ab\ncd " becomes
                // "abcd". The value is stored in both the bound keyWord observable and the plain
                // key field before the refresh reruns the query.
                String key = v.getText().toString().trim().replace("\n", "");
                viewModel.keyWord.set(key);
                viewModel.key = key;
                binding.swipeRefresh.autoRefresh();
                // Returning true consumes every editor action, whatever its id.
                return true;
            }
        });
        RecyclerView list = (RecyclerView) findViewById(R.id.common_content);
        // Keeps up to 100 scrolled-off rows cached rather than rebinding them.
        list.setItemViewCacheSize(100);
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.setContext(this);
        //监听上拉加载完成
        viewModel.swipeRefreshUC.finishLoadMore.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                binding.swipeRefresh.finishLoadMore();
            }
        });
        //监听上拉加载完成
        viewModel.swipeRefreshUC.finishLoadMoreWithNoMore.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                binding.swipeRefresh.finishLoadMoreWithNoMoreData();
            }
        });
        //监听下拉刷新完成
        viewModel.swipeRefreshUC.finishRefreshing.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                binding.swipeRefresh.finishRefresh();
            }
        });
        //监听下拉刷新完成
        viewModel.swipeRefreshUC.finishRefreshingWithNoMore.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                binding.swipeRefresh.finishRefreshWithNoMoreData();
            }
        });

        //监听没有更多数据
        viewModel.swipeRefreshUC.noMore.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                binding.swipeRefresh.setNoMoreData(true);
            }
        });

        //监听重置没有更多数据状态
        viewModel.swipeRefreshUC.resetNoMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean unused) {
                // The event's Boolean is passed straight through, so the view model chooses
                // whether no-more-data is set or cleared.
                binding.swipeRefresh.setNoMoreData(unused);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The keyboard is hidden after super.onBackPressed, using the decor view's window token.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0); // 强制隐藏键盘

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_device_stores;
    }

    @Override
    public int initVariableId() {
        return 3;
    }


}
