/*
 * Shows a user's learning record: a horizontal strip of certificates at the top and a paged list
 * of courses below, filtered by three tabs (all, finished, in progress). initData asks for the
 * certificates and for the "all" courses. Tab clicks, pull-to-refresh and load-more all go through
 * getLearningcourses. That method uses selectType as shared state for the current filter, the tab
 * highlight and skipping repeat taps. certificatesLoaded records whether the certificate request
 * has answered, so a later course request that clears pending subscriptions can send it again.
 * Reaching the end of a full certificate strip opens the full certificate list.
 */
package com.allavik.train.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.sytania.basesdk.net.ErrorResult;
import com.sytania.basesdk.net.RvCallBack;
import com.sytania.basesdk.view.BaseActivity;
import com.sytania.basesdk.view.recyclerview.BaseRecyclerViewNoRefresh;
import com.sytania.basesdk.view.recyclerview.LayoutManager.LinearNoBugLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.allavik.TrainSDK;
import com.allavik.train.R;
import com.allavik.train.R2;
import com.allavik.train.net.TrainApiUtils;
import com.allavik.train.ui.adapter.CertificatesAdapter;
import com.allavik.train.ui.adapter.TrainAdapter;
import com.allavik.train.ui.bean.CertificatesBean;
import com.allavik.train.ui.bean.CoursesSearchBean;
import com.allavik.train.view.AppBarStateChangeListener;

import java.util.List;

/**
 * 学习记录详情页面
 */
public class LearningRecordDetailActivity extends BaseActivity {

    /**
     * Starts this screen with no extras, because the activity reads nothing from its intent.
     */
    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, LearningRecordDetailActivity.class));
    }

    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R2.id.appBarLayout)
    AppBarLayout mAppBarLayout;

    @BindView(R2.id.rv_learning_path)
    BaseRecyclerViewNoRefresh rvLearningPath;

    @BindView(R2.id.all)
    TextView all;
    @BindView(R2.id.have_learned)
    TextView haveLearned;
    @BindView(R2.id.learning)
    TextView learning;

    @BindView(R2.id.all_certificates)
    TextView allCertificates;
    @BindView(R2.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R2.id.rv_certificates)
    BaseRecyclerViewNoRefresh rvCertificates;

    //选中的类型，-1 表示尚未选中
    private int selectType = -1;
    //证书请求是否已返回
    private boolean certificatesLoaded = false;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_learning_record_detail;
    }


    @Override
    protected void initConfig(Bundle savedInstanceState) {
        getmTitleBar().setTitleText("学习记录详情");
        initRefresh();
        initCertificatesRv();
        initLearningRecordPathRv();
    }

    @Override
    protected void initListener() {
        all.setOnClickListener(this);
        haveLearned.setOnClickListener(this);
        learning.setOnClickListener(this);
    }

    /**
     * Both requests start from the first page. The course call passes isRefush false, but it still
     * runs because selectType starts at -1 and so never equals 0 on the first call.
     */
    @Override
    protected void initData() {
        //获取证书
        getCertificates(rvCertificates.getFirstPage());
        //获取全部的学习路径
        getLearningcourses(0, rvLearningPath.getFirstPage(), false);
    }

    @Override
    protected void delayOnclick(View v) {
        if (v.getId() == R.id.all_certificates) {
            AllCertificatesActivity.actionStart(this);
        }
    }

    /**
     * Each tab maps to type code 0, 1 or 2 and reloads from the first page with isRefush false.
     * Tapping the tab that is already selected therefore returns early and sends no request.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.all) {
            //全部
            getLearningcourses(0, rvLearningPath.getFirstPage(), false);
        } else if (id == R.id.have_learned) {
            //已学完
            getLearningcourses(1, rvLearningPath.getFirstPage(), false);
        } else if (id == R.id.learning) {
            //学习中
            getLearningcourses(2, rvLearningPath.getFirstPage(), false);
        }
    }

    /**
     * The strip shows only the first page of 10 certificates and never fetches more itself. Both
     * the load-more hook and the scroll listener open AllCertificatesActivity instead. The 93dp
     * value is converted to pixels before it is given to the adapter.
     */
    private void initCertificatesRv() {
        CertificatesAdapter mAdapter = new CertificatesAdapter(null, SizeUtils.dp2px(93));
        rvCertificates.setLayoutManager(new LinearNoBugLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        rvCertificates.setOnLoadMore(page -> {
            // The screen only opens when the adapter already holds at least 10 items, a full first
            // page. A shorter or empty list does nothing.
            if (ObjectUtils.isNotEmpty(mAdapter.getData()) && mAdapter.getData().size() >= 10) {
                AllCertificatesActivity.actionStart(this);
            }
        });

        rvCertificates.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Position 9 is the tenth item, the last one a page of 10 can hold. When scrolling
                // stops with it as the last item, the full certificate list opens.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && rvCertificates.getLastItemPosition() == 9) {
                    AllCertificatesActivity.actionStart(LearningRecordDetailActivity.this);
                }
            }
        });
        rvCertificates.setAdapter(mAdapter);
    }

    //获取证书
    private void getCertificates(int page) {
        // Asks for page size 10 for the current user from TrainSDK. Both handled outcomes set
        // certificatesLoaded, so getLearningcourses stops sending the request again once any
        // answer has arrived.
        api(TrainApiUtils.getInstance().certificates(TrainSDK.getInstance().getUserId(), page, 10), new RvCallBack<List<CertificatesBean>>() {
            @Override
            public boolean onLoadView(int page) {
                // Shows the same empty state as an empty result: the placeholder is visible and
                // the strip and its "all" link are hidden.
                certificatesLoaded = true;
                llEmpty.setVisibility(View.VISIBLE);
                rvCertificates.setVisibility(View.GONE);
                allCertificates.setVisibility(View.GONE);
                return false;
            }

            @Override
            public void onSuccess(List<CertificatesBean> result) {
                super.onSuccess(result);
                certificatesLoaded = true;
                if (ObjectUtils.isNotEmpty(result)) {
                    llEmpty.setVisibility(View.GONE);
                    rvCertificates.setVisibility(View.VISIBLE);
                    rvCertificates.onSuccess(result);
                    // Marks the strip as having no further pages, since only this first page is
                    // shown here.
                    rvCertificates.setLoadMoreEnd(true);
                    allCertificates.setVisibility(View.VISIBLE);
                    // The "all certificates" link gets this activity as its click listener only
                    // once data exists. The branch for its id is in delayOnclick.
                    allCertificates.setOnClickListener(LearningRecordDetailActivity.this);
                } else {
                    llEmpty.setVisibility(View.VISIBLE);
                    rvCertificates.setVisibility(View.GONE);
                    allCertificates.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initLearningRecordPathRv() {
        TrainAdapter mAdapter = new TrainAdapter(null);
        rvLearningPath.setLayoutManager(new LinearNoBugLayoutManager(this));
        // Load-more keeps the current filter from selectType and passes isRefush true, because the
        // type has not changed and would otherwise be skipped.
        rvLearningPath.setOnLoadMore(page -> getLearningcourses(selectType, page, true));
        rvLearningPath.setAdapter(mAdapter);
    }

    private void initRefresh() {
        // Pull-to-refresh is enabled only while the app bar is fully expanded. The collapsed state
        // and any in-between state both disable it.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                //展开状态
                if (state == State.EXPANDED) {
                    refreshLayout.setEnabled(true);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    refreshLayout.setEnabled(false);
                } else {
                    //中间状态
                    refreshLayout.setEnabled(false);
                }
            }
        });

        // Refresh reloads the current filter from the first page. isRefush true bypasses the
        // same-type check.
        refreshLayout.setOnRefreshListener(refreshLayout -> getLearningcourses(selectType, rvLearningPath.getFirstPage(), true));
    }

    /**
     * 获取 我的课程信息
     *
     * @param type     类型：0 全部，1 已学完，2 学习中
     * @param page     数据页
     * @param isRefush 为 true 时即使类型未变也重新请求
     */
    private void getLearningcourses(int type, int page, boolean isRefush) {
        //防止重复请求
        if (!isRefush && type == selectType) return;
        // Skipped on the first call, while selectType is still -1. Later calls clear pending
        // subscriptions first. If that happens before the certificates have answered,
        // certificatesLoaded is still false and the certificate request is sent again.
        if (selectType != -1) {
            setSubscriptionsClear();//如果selectType不是初始值，则取消上次请求
            if (!certificatesLoaded) getCertificates(rvCertificates.getFirstPage());//证书尚未返回时重新获取
        }
        // Resets the previously selected tab to the normal colour and weight. For the initial -1
        // no case matches and nothing is reset.
        switch (selectType) {
            case 0:
                //取消加粗并修改颜色
                all.getPaint().setFakeBoldText(false);
                all.setTextColor(getResources().getColor(R.color.color_8a));
                break;
            case 1:
                //取消加粗并修改颜色
                haveLearned.getPaint().setFakeBoldText(false);
                haveLearned.setTextColor(getResources().getColor(R.color.color_8a));
                break;
            case 2:
                //取消加粗并修改颜色
                learning.getPaint().setFakeBoldText(false);
                learning.setTextColor(getResources().getColor(R.color.color_8a));
                break;

        }
        // Maps the type to the status filter sent to the server: 0 sends both IN_STUDY and
        // STUDY_OVER, 1 only STUDY_OVER, 2 only IN_STUDY. Any other value leaves status null and
        // highlights no tab. Example: tapping 已学完 while 全部 is selected gives type 1 with
        // selectType 0. 全部 is reset, 已学完 is bolded and {"STUDY_OVER"} is sent.
        String[] status = null;
        switch (type) {
            case 0:
                //加粗并修改颜色
                all.getPaint().setFakeBoldText(true);
                all.setTextColor(getResources().getColor(R.color.color_3));
                status = new String[]{"IN_STUDY", "STUDY_OVER"};
                break;
            case 1:
                //学完状态
                status = new String[]{"STUDY_OVER"};
                //加粗并修改颜色
                haveLearned.getPaint().setFakeBoldText(true);
                haveLearned.setTextColor(getResources().getColor(R.color.color_3));
                break;
            case 2:
                //学习中状态
                status = new String[]{"IN_STUDY"};
                //加粗并修改颜色
                learning.getPaint().setFakeBoldText(true);
                learning.setTextColor(getResources().getColor(R.color.color_3));
                break;

        }
        // Stored before the request is sent, so a repeat tap returns early and load-more or
        // refresh reuse this filter even while the response is pending.
        selectType = type;
        api(TrainApiUtils.getInstance().learningcourses(page, status), new RvCallBack<List<CoursesSearchBean>>() {
            @Override
            public boolean onLoadView(int page) {
                return false;
            }

            @Override
            public boolean onFailure(Throwable e, ErrorResult errorResult) {
                // A running refresh is finished and marked unsuccessful before the default failure
                // handling runs.
                if (refreshLayout.isRefreshing())
                    refreshLayout.finishRefresh(false);
                return super.onFailure(e, errorResult);
            }

            @Override
            public void onSuccess(List<CoursesSearchBean> result) {
                super.onSuccess(result);
                // Results go to the list through rvLearningPath.onSuccess. The refresh indicator
                // is closed only when a pull-to-refresh is in progress.
                rvLearningPath.onSuccess(result);
                if (refreshLayout.isRefreshing())
                    refreshLayout.finishRefresh();
            }
        });
    }
}
