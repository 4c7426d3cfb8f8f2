/*
 * Full-screen image viewer. initParam reads the "url" extra, then initView hands it to the view
 * model both as its uri and as the observable image URL the layout binds, with this activity as
 * context.
 */
package com.sytania.ygf.train.ui.bigPic;

import android.os.Bundle;

import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.sytania.ygf.train.BR;
import com.sytania.ygf.train.R;
import com.sytania.ygf.train.databinding.ActivityBigImgShowBinding;

/**
 * 大图查看: shows the picture of the "url" extra.
 */
public class BigImgShowActivity extends BaseActivity<ActivityBigImgShowBinding, BigImgShowViewModel> {
    private String url;

    @Override
    public void initParam() {
        super.initParam();
        // Null when the extra is absent, and passed on as is.
        url = getIntent().getStringExtra("url");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_big_img_show;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        viewModel.setContext(this);
        viewModel.setUri(url);
        viewModel.imageUrl.set(url);
    }
}
