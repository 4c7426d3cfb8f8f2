/*
 * Shows a WebView page: it takes the title and the URL from the "title" and "html" extras, with
 * JavaScript turned on.
 */
package com.telrevo.infowalk.ui.web;

import android.os.Bundle;

import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.telrevo.infowalk.BR;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.databinding.ActivityWeb2Binding;

/**
 * 网页: shows the page of the extra "html" (a URL) under the title of the extra "title".
 */
public class WebActivity extends BaseActivity<ActivityWeb2Binding, WebViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web2;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        // The toolbar of the included layout becomes the action bar.
        setSupportActionBar(binding.include.toolbar);
        Bundle bundle = getIntent().getExtras();
        // Without extras the title stays "" and nothing is loaded.
        if (bundle != null) {
            viewModel.titleText.set(bundle.getString("title", ""));
            // JavaScript is turned on before loadUrl, so scripts run from the first load.
            binding.wbMain.getSettings().setJavaScriptEnabled(true);
            binding.wbMain.loadUrl(bundle.getString("html", ""));
        }
    }
}
