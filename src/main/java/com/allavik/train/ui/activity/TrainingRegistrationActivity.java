/*
 * Lists offline training events by category and handles QR sign-in. initData loads the categories,
 * then builds one tab and fragment per category and keeps their ids for the search view. The
 * title-bar icon opens the scanner. onActivityResult sends a returned code to qrscan, whose
 * success or failure opens ScanCodeToSignInActivity with an ErrorResult. When that screen reports
 * a registration, the scanner opens again. styleType comes from the intent and is passed to every
 * fragment and to the search screen.
 */
package com.allavik.train.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.sytania.basesdk.net.ErrorResult;
import com.sytania.basesdk.net.RvCallBack;
import com.sytania.basesdk.view.BaseActivity;
import com.sytania.basesdk.view.tabfragmentviews.CustomTab_FragmentView;
import com.allavik.TrainSDK;
import com.allavik.train.R;
import com.allavik.train.R2;
import com.allavik.train.net.TrainApiUtils;
import com.allavik.train.ui.bean.CategoriesBean;
import com.allavik.train.ui.bean.QrScanBean;
import com.allavik.train.ui.fragment.TrainingRegistrationFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Des：线下培训报名共用页面
 */
public class TrainingRegistrationActivity extends BaseActivity {
    /**
     * Values for styleType; a missing or empty "type" extra falls back to TYPE_DEFAULT.
     */
    public static final String TYPE_DEFAULT = "0";
    public static final String TYPE_MY_EVENT = "1";

    private String styleType;

    /**
     * Filled only after the categories load, in the same order as the tabs; until then the search
     * view ignores taps.
     */
    private int[] categoryIds;

    @BindView(R2.id.tab_training_registration)
    CustomTab_FragmentView tabLayout;
    private ArrayList fragments;

    public static void actionStart(Context context) {
        actionStart(context, TYPE_DEFAULT);
    }

    public static void actionStart(Context context, String type) {
        Intent starter = new Intent(context, TrainingRegistrationActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected Object getIntentData() {
        styleType = getIntent().getStringExtra("type");
        if (ObjectUtils.isEmpty(styleType)) {
            styleType = TYPE_DEFAULT;
        }
        return super.getIntentData();
    }

    @Override
    protected View setNotHideView() {
        // Tapping this header opens the search screen with all category ids and the current style
        // type.
        View view = LayoutInflater.from(this).inflate(R.layout.not_hide_training_registration, null);
        view.setOnClickListener(v -> {
            if (ObjectUtils.isNotEmpty(categoryIds)) {
                EventSearchActivity.actionStart(this, categoryIds, styleType);
            }
        });
        return view;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_training_registration;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        getmTitleBar().setTitleText("线下培训报名");
        // Picks a dark or a light scan icon depending on the SDK's isInfoWalkTrain flag.
        if (TrainSDK.getInstance().isInfoWalkTrain()) {
            getmTitleBar().setRightImgRes(R.mipmap.ic_scan_black);
        } else {
            getmTitleBar().setRightImgRes(R.mipmap.ic_scan);
        }
        getmTitleBar().setRightImgListener((v -> {
            ScanActivity.actionStart(this, false);
        }));
    }

    @Override
    protected void initData() {
        getCategories();
    }

    /**
     * 线下培训界面显示活动分类
     */
    private void getCategories() {
        api(TrainApiUtils.getInstance().categories(), new RvCallBack<List<CategoriesBean>>() {
            @Override
            public void onSuccess(List<CategoriesBean> categoriesBeans) {
                super.onSuccess(categoriesBeans);
                // An empty or null list leaves the tab layout without titles or fragments. Titles,
                // ids and fragments share index i, so tab i maps to categoryIds[i].
                if (ObjectUtils.isNotEmpty(categoriesBeans)) {
                    String[] titles = new String[categoriesBeans.size()];
                    categoryIds = new int[categoriesBeans.size()];
                    fragments = new ArrayList();
                    for (int i = 0; i < categoriesBeans.size(); i++) {
                        titles[i] = categoriesBeans.get(i).getName();
                        categoryIds[i] = categoriesBeans.get(i).getId();
                        fragments.add(TrainingRegistrationFragment.getInstance(categoriesBeans.get(i).getId() + "", styleType));
                    }
                    tabLayout.setTabTitles(titles);
                    tabLayout.setFragments(fragments, getSupportFragmentManager());
                    tabLayout.setCurrentItem(0);
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 8001: scan result returned from ScanActivity
        if (resultCode == 8001) {
            if (data != null) {
                String qrCode = data.getStringExtra("data");
                if (ObjectUtils.isNotEmpty(qrCode)) {
                    qrscan(qrCode);
                }
            }
        } else if (resultCode == ScanCodeToSignInActivity.EVENT_SCAN_RESULTCODE) {
            ScanActivity.actionStart(this, false);
        }
    }

    /*扫二维码签到*/

    private void qrscan(String code) {
        api(TrainApiUtils.getInstance().qrscan(code), new RvCallBack<QrScanBean>() {
            @Override
            public void onSuccess(QrScanBean qrScanBean) {
                super.onSuccess(qrScanBean);
                // code 0: signed in successfully
                ErrorResult errorResult = new ErrorResult(0, "\"{id=" + qrScanBean.getId() + "&title=" + qrScanBean.getTitle() + "}\"");
                ScanCodeToSignInActivity.actionStart(TrainingRegistrationActivity.this, errorResult);
            }

            @Override
            public boolean onFailure(Throwable e, ErrorResult errorResult) {
                // The server's ErrorResult is passed on unchanged, so its message must also
                // contain the braced id/title text.
                ScanCodeToSignInActivity.actionStart(TrainingRegistrationActivity.this, errorResult);
                return false;
            }

            @Override
            public boolean onLoadView(int type) {
                return false;
            }
        });
    }

    @Override
    protected void delayOnclick(View v) {

    }
}
