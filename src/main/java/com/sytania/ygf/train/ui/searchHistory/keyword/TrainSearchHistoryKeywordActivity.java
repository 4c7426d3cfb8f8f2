/*
 * Runs a keyword course search screen. Filter values arrive as intent extras in initParam, and
 * initData hands them to the view model, so initParam must run before initData. Submitting the
 * keyword field saves the keyword to the local database and starts a fresh search from the first
 * page. The observers copy the view model's refresh and load-more signals onto the swipe-refresh
 * layout.
 */
package com.sytania.ygf.train.ui.searchHistory.keyword;

import androidx.lifecycle.Observer;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.KeyEvent;
import android.widget.TextView;

import com.sytania.ygf.train.BR;
import com.sytania.ygf.train.R;
import com.sytania.ygf.train.databinding.TrainActivitySearchHistoryBinding;
import com.sytania.ygf.train.db.TrainAppDatabase;
import com.telrevo.infowalk.db.entity.SearchHistoryParamEntity;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class TrainSearchHistoryKeywordActivity extends BaseActivity<TrainActivitySearchHistoryBinding, TrainSearchHistoryKeywordViewModel> {
    /**
     * The empty defaults are replaced in initParam. A missing extra leaves the field null, because
     * Bundle returns null for an absent list key.
     */
    private List<Integer> categoryIds = new ArrayList<>();
    private List<String> types = new ArrayList<>();
    private List<String> statuses = new ArrayList<>();
    private List<String> learningStatuses = new ArrayList<>();
    private String onlineTimeLowerBound;
    private String onlineTimeUpperBound;
    /**
     * Filled from the "allCourseIds" extra, and Bundle.getInt gives 0 when that key is absent.
     */
    private int courseOnlineIds;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.train_activity_search_history;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // The extras are dereferenced directly, so the activity must be started with a bundle.
        Bundle bundle = getIntent().getExtras();
        categoryIds = bundle.getIntegerArrayList("categoryIds");
        types = bundle.getStringArrayList("types");
        statuses = bundle.getStringArrayList("statuses");
        learningStatuses = bundle.getStringArrayList("learningStatuses");
        onlineTimeLowerBound = bundle.getString("onlineTimeLowerBound");
        onlineTimeUpperBound = bundle.getString("onlineTimeUpperBound");
        courseOnlineIds = bundle.getInt("allCourseIds");
    }

    @Override
    public void initView() {
        super.initView();
        viewModel.initToolbar();
        StatusBarUtils.setStatusBar(this, false, false);
        viewModel.setContext(this);
        // Every editor action triggers a search, because actionId and the key event are not
        // checked.
        binding.keyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String keywords = v.getText().toString().trim();
                SearchHistoryParamEntity searchHistoryParamEntity = new SearchHistoryParamEntity();
                searchHistoryParamEntity.setKeyword(keywords);
                // The trimmed keyword is saved even when it is empty, but getData sends no request
                // for an empty keyword.
                TrainAppDatabase.getDatabase().saveSearchEntity(searchHistoryParamEntity);
                // setKeyWord also resets page to 1, and the old results are cleared first, so the
                // new search starts from the first page.
                viewModel.setKeyWord(keywords);
                viewModel.clearSearchResultItems();
                viewModel.getData();
                return true;
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.setContext(this);
        // selectionUC is only fired by textChange with non-empty text, so s has a length here. The
        // caret moves to the end and the previous results are dropped.
        viewModel.selectionUC.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                binding.keyword.setSelection(s.length());
                viewModel.searchResultItems.clear();
            }
        });
        //上拉加载
        viewModel.swipeRefreshUC.finishLoadMore.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.swipeRefresh.finishLoadMore();
            }
        });
        //上拉加载
        viewModel.swipeRefreshUC.finishLoadMoreWithNoMore.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.swipeRefresh.finishLoadMoreWithNoMoreData();
            }
        });
        // Fired when page 1 came back with exactly 10 courses, so the layout still allows loading
        // more.
        viewModel.swipeRefreshUC.finishRefreshing.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.swipeRefresh.finishRefresh();
            }
        });
        //下拉刷新
        viewModel.swipeRefreshUC.finishRefreshingWithNoMore.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.swipeRefresh.finishRefreshWithNoMoreData();
            }
        });
        //是否可以上拉加载
        viewModel.swipeRefreshUC.noMore.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.swipeRefresh.setNoMoreData(true);
            }
        });
        //重置底部更多
        viewModel.swipeRefreshUC.resetNoMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                binding.swipeRefresh.setNoMoreData(aBoolean);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Passes the fields by reference, and getData later clears and refills the types and
        // learningStatuses lists, so these same lists change as well.
        viewModel.setParam(categoryIds, types, statuses, learningStatuses, onlineTimeLowerBound, onlineTimeUpperBound,courseOnlineIds);
    }

}
