package com.allavik.train.view.x5WebView;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * X5 web view of the course text. Full-screen video of the page goes to the listener, and a link
 * to a document (pdf, word, excel, ppt, txt) is downloaded and handed to the listener to show.
 */
public class MyX5WebView extends WebView {
    private static final String[] FILE_TYPES = {"pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt"};

    private String mTitle;
    private OnX5WebViewListener mOnX5WebViewListener;

    public MyX5WebView(Context context) {
        super(context);
    }

    public MyX5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param title 课程名, the folder the documents of this course are saved in
     */
    public void setOnX5WebViewListener(String title, OnX5WebViewListener onX5WebViewListener) {
        mTitle = title;
        mOnX5WebViewListener = onX5WebViewListener;
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                if (mOnX5WebViewListener != null) {
                    mOnX5WebViewListener.onShowCustomView(view, customViewCallback);
                }
            }

            @Override
            public void onHideCustomView() {
                if (mOnX5WebViewListener != null) {
                    mOnX5WebViewListener.onHideCustomView();
                }
            }
        });
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                String type = getFileType(url);
                if (type != null) {
                    downloadFile(url, type);
                    return true;
                }
                return super.shouldOverrideUrlLoading(webView, url);
            }
        });
        setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            String type = getFileType(url);
            if (type != null) {
                downloadFile(url, type);
            }
        });
    }

    private String getFileType(String url) {
        String path = Uri.parse(url).getPath();
        if (path == null || !path.contains(".")) {
            return null;
        }
        String type = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        for (String t : FILE_TYPES) {
            if (t.equals(type)) {
                return type;
            }
        }
        return null;
    }

    /**
     * Saves the document under files/download/<title>/ and then calls displayFile with its type
     * and a bundle holding "filePath" and "tempPath", as the TBS reader opens it.
     */
    private void downloadFile(String url, String type) {
        File dir = new File(getContext().getFilesDir(), "download/" + (mTitle == null ? "" : mTitle.replace("/", "_")));
        File file = new File(dir, new File(Uri.parse(url).getLastPathSegment()).getName());
        new Thread(() -> {
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    LogUtils.eTag("MyX5WebView", "download failed: " + response.code() + " " + url);
                    return;
                }
                dir.mkdirs();
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                }
            } catch (Exception e) {
                LogUtils.eTag("MyX5WebView", "download failed: " + url, e);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("filePath", file.getAbsolutePath());
            bundle.putString("tempPath", getContext().getCacheDir().getAbsolutePath());
            post(() -> {
                if (mOnX5WebViewListener != null) {
                    mOnX5WebViewListener.displayFile(url, type, bundle);
                }
            });
        }).start();
    }

    public void onDestroy() {
        mOnX5WebViewListener = null;
        stopLoading();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        destroy();
    }

    public interface OnX5WebViewListener {
        void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback);

        void onHideCustomView();

        /**
         * @param itemUrl  the document's address
         * @param itemName the document's type (its extension), which the reader opens it by
         * @param bundle   "filePath" of the saved copy and the reader's "tempPath"
         */
        void displayFile(String itemUrl, String itemName, Bundle bundle);
    }
}
