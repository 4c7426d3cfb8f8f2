/*
 * Shows a document inside a TbsReaderView, and falls back to any app that can view the URL when
 * the reader cannot open it. The launch intent carries a file name for the reader's pre-check, a
 * URL for the fallback, and a Bundle. That Bundle goes to the reader and also supplies the
 * "filePath" shown in the save notice. getIntentData must run before initConfig, since both read
 * the bundle, and initConfig must create the reader before initData uses it.
 */
package com.allavik.train.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.sytania.basesdk.interfaces.DialogCallBack;
import com.sytania.basesdk.view.BaseActivity;
import com.sytania.basesdk.view.dialog.TextDialog;
import com.tencent.smtt.sdk.TbsReaderView;
import com.allavik.train.R;

public class FilePreviewActivity extends BaseActivity {
    @BindView(R.id.text_tbsView)
    RelativeLayout mRelativeLayout;

    private String fileName;
    private TbsReaderView mTbsReaderView;
    private String url;
    private Bundle bundle;
    private TextDialog textDialog;


    public static void actionStart(Context mContext, String fileName, String url, Bundle dataBundle) {
        Intent intent = new Intent(mContext, FilePreviewActivity.class);
        intent.putExtra("fileName", fileName);
        intent.putExtra("bundle", dataBundle);
        intent.putExtra("url", url);
        mContext.startActivity(intent);
    }

    @Override
    protected Object getIntentData() {
        fileName = getIntent().getStringExtra("fileName");
        url = getIntent().getStringExtra("url");
        bundle = getIntent().getBundleExtra("bundle");
        return bundle;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_file_preview;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        getmTitleBar().setTitleText("文件预览");
        // bundle must be non-null and hold filePath as a String, otherwise this lookup or cast
        // fails.
        String filePath = (String) bundle.get("filePath");

        getmTitleBar().setRightText("保存");
        getmTitleBar().setRightTextColor(Color.WHITE);
        // The save button writes nothing; it only shows where the file already is, reusing one
        // lazily created dialog.
        getmTitleBar().setRightTextOnClickListener(v -> {
            if (textDialog == null) {
                textDialog = new TextDialog(this);
            }
            textDialog.showDialog("提示", "文件已保存至" + filePath, "知道了", null, new DialogCallBack() {
                @Override
                public boolean doselectOk() {
                    return super.doselectOk();
                }
            });
        });

        initTbsReaderView();
    }

    private void initTbsReaderView() {
        mTbsReaderView = new TbsReaderView(this, (integer, o, o1) -> {

        });

        mRelativeLayout.addView(mTbsReaderView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup
                .LayoutParams.WRAP_CONTENT);

        // 将阅读器内部第一层子视图的背景设为白色
        mTbsReaderView.post(() -> {
            // Deferred with post so the reader has built its children; if either child is absent
            // or the first is not a ViewGroup, the background stays unchanged.
            View mView = mTbsReaderView.getChildAt(0);
            if (mView != null && mView instanceof ViewGroup) {
                ViewGroup tGroup = (ViewGroup) mView;
                View tView = tGroup.getChildAt(0);
                if (tView != null) {
                    tView.setBackgroundColor(Color.WHITE);
                }
            }
        });

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void delayOnclick(View v) {

    }

    @Override
    protected void initData() {
        // When preOpen rejects the file name, the URL goes to an ACTION_VIEW intent instead, so
        // url must parse as a URI in that case.
        if (mTbsReaderView.preOpen(fileName, false)) {
            mTbsReaderView.openFile(bundle);
        } else {
            Uri uri = Uri.parse(url);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initConfig created the reader.
        if (null != mTbsReaderView) {
            mTbsReaderView.onStop();
        }
    }
}
