/*
 * Shows the current user's certificates in a three-column grid that loads from the server 15 items
 * per page. initConfig sizes the cells and connects the list's page callback to getCertificates.
 * initData asks for read-storage permission, and the first page is requested only after that
 * permission callback fires. Each page response is handed back to the list through rv.onSuccess.
 */
package com.allavik.train.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sytania.basesdk.net.RvCallBack;
import com.sytania.basesdk.view.BaseActivity;
import com.sytania.basesdk.view.recyclerview.BaseRecyclerView;
import com.sytania.basesdk.view.recyclerview.LayoutManager.GridNoBugLayoutManager;
import com.allavik.TrainSDK;
import com.allavik.train.R;
import com.allavik.train.R2;
import com.allavik.train.net.TrainApiUtils;
import com.allavik.train.ui.adapter.CertificatesAdapter;
import com.allavik.train.ui.bean.CertificatesBean;

import java.util.List;

/**
 * <pre>
 *     desc   : 全部证书
 * </pre>
 */
public class AllCertificatesActivity extends BaseActivity {

    /**
     * Sent with every request and also given to the list through setPageSize, so the server and
     * the list use the same page size.
     */
    private final int pageSize = 15;
    @BindView(R2.id.rv_all_certificates)
    BaseRecyclerView rv;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, AllCertificatesActivity.class));
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_all_certificates;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        getmTitleBar().setTitleText("全部证书");

        // Cell width in pixels: 60dp is taken off the screen width and the rest is split across
        // the 3 grid columns. For example, a 1080px screen at density 3 gives (1080 - 180) / 3 =
        // 300.
        int width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60)) / 3;
        CertificatesAdapter certificatesAdapter = new CertificatesAdapter(null, width);
        rv.setLayoutManager(new GridNoBugLayoutManager(this, 3));
        // The list passes in the page number to fetch, and the request uses that page.
        rv.setmOnLoadMoreOronRefresh(page -> getCertificates(page));
        rv.setPageSize(pageSize);
        rv.setAdapter(certificatesAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        getReadExternalStoragePermission();
    }

    @Override
    protected void onReadExternalStoragePermission() {
        super.onReadExternalStoragePermission();
        // The first page number comes from the list itself, so it matches the list's own paging.
        getCertificates(rv.getFirstPage());
    }

    /**
     * 获取证书列表
     */
    private void getCertificates(int page) {
        api(TrainApiUtils.getInstance().certificates(TrainSDK.getInstance().getUserId(), page, pageSize), new RvCallBack<List<CertificatesBean>>() {
            @Override
            public void onSuccess(List<CertificatesBean> certificatesBeans) {
                super.onSuccess(certificatesBeans);
                rv.onSuccess(certificatesBeans);
            }
        });
    }

    @Override
    protected void delayOnclick(View v) {

    }
}
