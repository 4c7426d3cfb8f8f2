/*
 * Shows a text course: a banner image with a status-bar offset, the title, certificate and exam
 * rows, and the course HTML in an X5 web view. The base activity calls getCourseDetail with each
 * course response and calls initWebView to build the web view. When the page asks for a fullscreen
 * view, such as an HTML video, that view moves into the fl_video frame, and the callback is kept
 * for hiding it. Rotating to landscape re-attaches that view. Back presses in landscape dismiss
 * the fullscreen view before normal back handling runs.
 */
package com.allavik.train.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sytania.basesdk.utils.glide.GlideUtils;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.allavik.TrainSDK;
import com.allavik.train.R;
import com.allavik.train.ui.bean.CourseDetailBean;
import com.allavik.train.view.x5WebView.MyX5WebView;

public class CourseDetailsTextActivity extends CourseDetailsBaseActivity {
    @BindView(R.id.banner)
    ImageView banner;
    @BindView(R.id.banner_mask)
    View bannerMask;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.certificate_status)
    TextView certificateStatus;
    @BindView(R.id.view_certificate)
    TextView viewCertificate;
    @BindView(R.id.fl_video)
    FrameLayout mLayout;
    @BindView(R.id.x5_webview)
    MyX5WebView webview;
    @BindView(R.id.ll_exam_result)
    LinearLayout llExamResult;
    @BindView(R.id.exam_result_btn)
    TextView examResultBtn;

    /**
     * Fullscreen view handed over by the web view; it is non-null from onShowCustomView until
     * onHideCustomView or onDestroy.
     */
    private View mVideoView;
    /**
     * Set to true only in onConfigurationChanged, when the device is in landscape while a
     * fullscreen view exists, and reset only in setOnBack.
     */
    private boolean isLandscape;
    /**
     * Kept so setOnBack can tell the web view to leave fullscreen; onHideCustomView clears it.
     */
    private IX5WebChromeClient.CustomViewCallback mCustomViewCallback;

    /**
     * The course id is passed as the "course_id" intent extra.
     */
    public static void actionStart(Context context, String courseId) {
        Intent intent = new Intent(context, CourseDetailsTextActivity.class);
        intent.putExtra("course_id", courseId);
        context.startActivity(intent);
    }

    @Override
    protected int initBaseLayoutId() {
        return R.layout.activity_course_details_text;
    }

    @Override
    protected void initBaseConfig(Bundle savedInstanceState) {
        getmTitleBar().setCorseStyle();
        // The banner and its mask both get a top margin equal to the status bar height, so the
        // mask stays exactly over the banner; both casts expect a RelativeLayout parent.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        lp.topMargin = TrainSDK.getInstance().getStatusBarHeight();
        banner.setLayoutParams(lp);
        RelativeLayout.LayoutParams mp = (RelativeLayout.LayoutParams) bannerMask.getLayoutParams();
        mp.topMargin = TrainSDK.getInstance().getStatusBarHeight();
        bannerMask.setLayoutParams(mp);
    }

    @Override
    protected void initBaseListener() {

    }

    @Override
    protected void delayOnclick(View v) {

    }

    @Override
    protected void getCourseDetail(CourseDetailBean response, boolean isRefresh) {
        // Set on every course response, so a refresh reapplies the back button too.
        getmTitleBar().setLeftImgDefaultBack(this);
        GlideUtils.load(banner, response.getContent().getBanner(), 0);
        title.setText(response.getContent().getTitle());
        onRichTextCoursewareLearning(response, isRefresh);
        setCredentialStyle(response, certificateStatus, viewCertificate);
        setExamStyle(response, examResultBtn, llExamResult, false);
    }

    @Override
    protected void initWebView(CourseDetailBean response) {
        // The base setup runs first, then this activity's listener and content are added on top.
        super.initWebView(response);
        webview.setOnX5WebViewListener(response.getContent().getTitle(), new MyX5WebView.OnX5WebViewListener() {

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                mCustomViewCallback = customViewCallback;
                mVideoView = view;
                // A view that already has a parent cannot be added to another parent (Android
                // throws IllegalStateException), so it is detached first.
                ViewGroup parent = (ViewGroup) mVideoView.getParent();
                if (parent != null) {
                    parent.removeView(mVideoView);
                }
                // Clearing the frame keeps at most one fullscreen view in it if the web view asks
                // again before hiding.
                mLayout.removeAllViews();
                mLayout.addView(mVideoView);
                mLayout.setVisibility(View.VISIBLE);
                // Raises the frame above its siblings so the fullscreen view covers the rest of
                // the page.
                mLayout.bringToFront();
            }

            @Override
            public void onHideCustomView() {
                // Drops both references and hides the frame; isLandscape is left as it is, so a
                // later back press with no callback goes to the base handling.
                mVideoView = null;
                mCustomViewCallback = null;
                mLayout.removeAllViews();
                mLayout.setVisibility(View.GONE);
            }

            @Override
            public void displayFile(String itemUrl, String itemName, Bundle bundle) {
                // File links in the page open FilePreviewActivity with the item's name, URL and
                // the bundle the web view supplied.
                FilePreviewActivity.actionStart(CourseDetailsTextActivity.this, itemName, itemUrl, bundle);
            }

        });
        // Loads the course HTML string directly with a null base URL, declaring it as text/html in
        // UTF-8.
        webview.loadDataWithBaseURL(null, response.getContent().getHtml(), "text/html", "UTF-8", null);
    }

    /**
     * 监听设备的旋转状态
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs only in landscape with a fullscreen view present, repeating the steps from
        // onShowCustomView to put it back in the frame; portrait changes do nothing here.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE && mVideoView != null) {
            isLandscape = true;
            ViewGroup parent = (ViewGroup) mVideoView.getParent();
            if (parent != null) {
                parent.removeView(mVideoView);
            }
            mLayout.removeAllViews();
            mLayout.addView(mVideoView);
            mLayout.setVisibility(View.VISIBLE);
            mLayout.bringToFront();
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is torn down before the base class finishes its own destruction.
        webview.onDestroy();
        if (mCustomViewCallback != null) {
            mCustomViewCallback = null;

        }
        if (mVideoView != null) {
            mVideoView = null;
        }
        super.onDestroy();
    }

    @Override
    protected boolean setOnBack() {
        // In landscape with an active fullscreen view, back only asks the web view to hide that
        // view (which then calls onHideCustomView) and returns false; otherwise the base class
        // decides.
        if (isLandscape && mCustomViewCallback != null) {
            isLandscape = false;
            mCustomViewCallback.onCustomViewHidden();
            return false;
        } else {
            return super.setOnBack();
        }
    }
}
