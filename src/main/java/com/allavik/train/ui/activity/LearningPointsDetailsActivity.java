/*
 * Shows the current user's learning-points history as a paged list. initConfig gives the list an
 * adapter with no starting data and connects its refresh and load-more callback to pointrecords.
 * initData asks for the list's first page, and each successful response is passed back to the
 * list.
 */
package com.allavik.train.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.sytania.basesdk.net.RvCallBack;
import com.sytania.basesdk.view.BaseActivity;
import com.sytania.basesdk.view.recyclerview.BaseRecyclerView;
import com.sytania.basesdk.view.recyclerview.LayoutManager.LinearNoBugLayoutManager;
import com.allavik.train.R;
import com.allavik.train.R2;
import com.allavik.train.net.TrainApiUtils;
import com.allavik.train.ui.adapter.LearningPointsDetailsAdapter;
import com.allavik.train.ui.bean.PointrecordsBean;

import java.util.List;

/**
 * 学习积分明细
 */
public class LearningPointsDetailsActivity extends BaseActivity {

    @BindView(R2.id.rv_lesson_points_detail)
    BaseRecyclerView rv;

    public static void actionStart(Context mContext) {
        mContext.startActivity(new Intent(mContext, LearningPointsDetailsActivity.class));
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_learning_points_detail;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void delayOnclick(View v) {

    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        getmTitleBar().setTitleText("积分明细");
        LearningPointsDetailsAdapter mAdapter = new LearningPointsDetailsAdapter(null);
        rv.setAdapter(mAdapter);
        // The list supplies the page number for both refresh and load-more, so this activity keeps
        // no page counter of its own.
        rv.setmOnLoadMoreOronRefresh((currentPage -> {
            pointrecords(currentPage);
        }));
        rv.setLayoutManager(new LinearNoBugLayoutManager(this));
    }

    @Override
    protected void initData() {
        // The starting page number comes from the list itself rather than a constant here, so it
        // matches what the list later passes to the callback.
        pointrecords(rv.getFirstPage());
    }

    private void pointrecords(int currentPage) {
        // Only success is handled; super runs first so the callback's default handling happens
        // before the page reaches the list.
        api(TrainApiUtils.getInstance().pointrecords(currentPage), new RvCallBack<List<PointrecordsBean>>() {
            @Override
            public void onSuccess(List<PointrecordsBean> pointrecordsBeans) {
                super.onSuccess(pointrecordsBeans);
                rv.onSuccess(pointrecordsBeans);
            }
        });
    }

}
