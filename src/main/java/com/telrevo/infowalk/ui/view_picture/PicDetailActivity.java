/*
 * Shows one picture, chosen by index from the static `mPicPaths` list, fitted to the screen.
 * `initParam` reads the index and inspection flag from the intent extras. `initView` then looks up
 * that path, passes it with both values to the view model, and loads it through Glide. An
 * `http`-prefixed path is loaded as a remote URI and anything else as a local file.
 */
package com.telrevo.infowalk.ui.view_picture;

import android.net.Uri;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.databinding.ActivityPicDetailBinding;
import com.telrevo.infowalk.event.param.PictureParam;
import com.telrevo.infowalk.util.ToastUtil4RedMI;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.utils.StatusBarUtils;
import com.jalmeTec.code.mvvmTrain.utils.StringUtils;

import java.io.File;

/**
 * descrip: 查看大图
 */


public class PicDetailActivity extends BaseActivity<ActivityPicDetailBinding, PicDetailViewModel> {

    /**
     * Static and not assigned in this class, so it must already hold the image list when
     * `initView` runs; its value is shared by every instance of this screen.
     */
    public static
    PictureParam mPicPaths;
    public   int index ;
    public   boolean isStartInspection = false ;



    @Override
    public void initParam() {
        super.initParam();
        Bundle extras = this.getIntent().getExtras();
        // The extras bundle must be non-null. A missing key yields 0 for the index and false for
        // the flag.
        index = extras.getInt("index") ;
        isStartInspection = extras.getBoolean("isStartInspection");
    }

    @Override
    public void initView() {
        super.initView();
        viewModel.initToolbar();
        StatusBarUtils.setStatusBar(this,false,true);
        // The index must lie inside the image list, or this lookup throws.
        String imageurl =  mPicPaths.getImageList().get(index);
        viewModel.setContext(this);
        viewModel.setPara(index,isStartInspection,imageurl);
        // An empty path only shows a toast; the view model has already received the empty value.
        if (!StringUtils.isEmpty(imageurl)) {

            Uri uri = Uri.parse(imageurl);

            if (uri.toString().startsWith("http")) {
                Glide.with(this)
                        .load(uri)
                        .apply(new RequestOptions()
                                .fitCenter()
                                .placeholder(R.drawable.im_error))
                        .into(binding.iv);
            } else {
                File file = new File(uri.toString());
                Glide.with(this)
                        .load(file)
                        .apply(new RequestOptions()
                                .fitCenter()
                                .placeholder(R.drawable.im_error))
                        .into(binding.iv);
            }
        } else {
            ToastUtil4RedMI.showShort("uri null");
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pic_detail;
    }
    /**
     * 设置变量id
     */
    @Override
    public int initVariableId() {
        return 3;
    }


}
