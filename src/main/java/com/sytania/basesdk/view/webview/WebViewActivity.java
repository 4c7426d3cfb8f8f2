/*
 * Screen launched through actionStart, which packs a title, a url and a hide-title flag into the
 * intent; the lifecycle hooks read them back. The title bar is added only when the flag is false,
 * and the url loads into the web view found in the layout. Back presses first walk the page
 * history. On destroy the web view is torn down and the field is cleared.
 */
package com.sytania.basesdk.view.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sytania.basesdk.R;
import com.sytania.basesdk.view.BaseActivity;

/**
 * Shows a web page under a title bar. Back goes back in the page history before leaving.
 */
public class WebViewActivity extends BaseActivity {
    private static final String TITLE = "title";
    private static final String URL = "url";
    private static final String HIDE_TITLE = "hide_title";

    private BaseWebView mWebView;

    public static void actionStart(Context context, String title, String url) {
        actionStart(context, title, url, false);
    }

    /**
     * @param isHideTitle true shows the page without the title bar
     */
    public static void actionStart(Context context, String title, String url, boolean isHideTitle) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(URL, url);
        intent.putExtra(HIDE_TITLE, isHideTitle);
        context.startActivity(intent);
    }

    @Override
    protected boolean addTitleBar() {
        // A missing extra defaults to false, so the bar is shown.
        return !getIntent().getBooleanExtra(HIDE_TITLE, false);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.basesdk_activity_webview;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        mWebView = findViewById(R.id.webview);
        if (getmTitleBar() != null) {
            getmTitleBar().setTitleText(getIntent().getStringExtra(TITLE));
        }
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        // Relies on mWebView having been set in initConfig; a null url extra is passed on as it
        // is.
        mWebView.loadUrl(getIntent().getStringExtra(URL));
    }

    @Override
    protected void delayOnclick(View view) {
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.onDestroy();
            // Cleared so that the null check in onBackPressed skips the destroyed view.
            mWebView = null;
        }
        super.onDestroy();
    }
}
