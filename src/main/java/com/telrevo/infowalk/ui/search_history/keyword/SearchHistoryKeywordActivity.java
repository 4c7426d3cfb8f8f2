/*
 * Runs the keyword search screen. It reads the filter values and the page type from the launching
 * Intent. It gives them to the view model in initData, starts a new search when the keyboard
 * action fires in the keyword field, and turns the view model's events into calls on the refresh
 * layout and the text cursor. The fields filled in initParam reach the view model only through
 * initData, and setContext is called in initViewObservable, so the view model has this activity
 * for its network calls.
 */
package com.telrevo.infowalk.ui.search_history.keyword;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.databinding.ActivitySearchHistoryBinding;
import com.telrevo.infowalk.db.AppDatabase;
import com.telrevo.infowalk.db.entity.SearchHistoryParamEntity;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.utils.StatusBarUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SearchHistoryKeywordActivity extends BaseActivity<ActivitySearchHistoryBinding, SearchHistoryKeywordViewModel> {

    /**
     * Filter values copied from the Intent extras and passed unchanged to the view model's
     * setParam.
     */
    private String status;
    private String type;
    private String startDate;
    private String endDate;
    /**
     * Set to -1 when the extra is absent; the key-press handler and the view model only branch on
     * 1 and 2.
     */
    private int pageType;
    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        status = bundle.getString("status");
        type = bundle.getString("type");
        startDate = bundle.getString("startDate");
        // A missing or empty date falls back to today, so neither date filter sent with the task
        // request is empty.
        if(startDate == null || startDate.isEmpty()){
            startDate = getCurrentDataStr();
        }
        endDate = bundle.getString("endDate");
        if(endDate == null || endDate.isEmpty()) {
            endDate = getCurrentDataStr();
        }
        pageType = bundle.getInt("pageType",-1);
    }
    /**
     * Formats the current device time in the default time zone and locale as a four-digit year,
     * two-digit month and two-digit day joined by hyphens.
     */
    String getCurrentDataStr(){
        Date currentTime = Calendar. getInstance().getTime();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = formatter.format(currentTime);
        return dateString;
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.setStatusBar(this,false,false);
        // The listener does not check actionId, so any editor action starts a fresh search. The
        // trimmed text becomes the keyword, setKeyWord resets page to 1, the old results are
        // cleared and the first page is requested.
        binding.keyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String keyword = v.getText().toString().trim();
                // 我的任务搜索时保存搜索历史
                if(pageType == 2){
                    SearchHistoryParamEntity entity= new SearchHistoryParamEntity();
                    entity.setKeyword(keyword);
                    AppDatabase.getDatabase().saveSearchEntity(entity);

                }
                viewModel.setKeyWord(keyword);
                viewModel.clearSearchResultItems();
                viewModel.getDataTask();
                // Returning true consumes the action, so the keyboard's default handling for it
                // does not also run.
                return true;
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // getDataTask passes this activity to the API call and the error display, so it is set
        // here, before any observer can trigger a search.
        viewModel.setContext(this);
        viewModel.selectionUC.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Moves the cursor to the end of the text that the view model reports after a
                // non-empty edit.
                binding.keyword.setSelection(s.length());
            }
        });
        // Each event below maps to exactly one call on the swipe layout: ending the refresh or
        // load-more animation, or setting the no-more-data state.
        viewModel.swipeRefreshUC.finishLoadMore.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.swipeRefresh.finishLoadMore();
            }
        });
        viewModel.swipeRefreshUC.finishLoadMoreWithNoMore.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.swipeRefresh.finishLoadMoreWithNoMoreData();
            }
        });
        viewModel.swipeRefreshUC.finishRefreshing.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.swipeRefresh.finishRefresh();
            }
        });
        viewModel.swipeRefreshUC.finishRefreshingWithNoMore.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.swipeRefresh.finishRefreshWithNoMoreData();
            }
        });
        viewModel.swipeRefreshUC.noMore.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.swipeRefresh.setNoMoreData(true);
            }
        });
        viewModel.swipeRefreshUC.resetNoMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // The flag is false after a pull-to-refresh, which allows loading more again, and
                // true after a later page comes back short of 10 tasks.
                binding.swipeRefresh.setNoMoreData(aBoolean);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // With pageType 1 the view model also switches straight to the result list here.
        viewModel.setParam(status,type,startDate,endDate,pageType);
    }

    @Override
    public int initVariableId() {

        return 3;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_history;
    }
}
