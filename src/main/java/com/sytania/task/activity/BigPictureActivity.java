/*
 * Shows one picture full screen, with options to delete it, edit its remark and save the visible
 * image to the album, and reports the outcome through setResult. actionStart launches it for a
 * result with the picture, its remark and two positions. The positions are sent back unchanged, so
 * the caller can tell which picture the result concerns. Delete returns with delete=true, while
 * back returns the current remark. An edited remark arrives in onActivityResult, and loadRemark
 * redraws the remark views. Long images go to a SubsamplingScaleImageView, and all others go to a
 * PhotoView through Glide.
 */
package com.sytania.task.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.barlibrary.ImmersionBar;
import com.sytania.basesdk.view.BaseActivity;
import com.sytania.task.R;
import com.sytania.task.R2;
import com.sytania.task.utils.PictureSelectorUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.io.File;

public class BigPictureActivity extends BaseActivity {

    public static final int REQUEST_CODE = 2000;
    //当前点击图片的位置
    private int position;
    //当前待操作的布局
    private int layoutPosition;
    //当前的图片
    private LocalMedia localMedia;
    //图片的备注
    private String remarkString;
    //是否是编辑状态
    private boolean mIsEnabled;

    @BindView(R2.id.add_remark)
    TextView tvAddRemark;
    @BindView(R2.id.save_into_album)
    TextView tSsaveIntoAlbum;
    @BindView(R2.id.tv_remark)
    TextView tvRemark;
    @BindView(R2.id.rlSaveImage)
    RelativeLayout rlSaveImage;
    @BindView(R2.id.preview_image)
    PhotoView previewImage;
    @BindView(R2.id.longImg)
    SubsamplingScaleImageView longImg;

    public static void actionStart(Context context, LocalMedia localMedia, String remark, int layoutPosition, int position, boolean isEnabled) {
        Intent intent = new Intent(context, BigPictureActivity.class);
        intent.putExtra("data", localMedia);
        if (ObjectUtils.isNotEmpty(remark))
            intent.putExtra("remark", remark);
        intent.putExtra("layoutPosition", layoutPosition);
        intent.putExtra("position", position);
        intent.putExtra("isEnabled", isEnabled);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected Object getIntentData() {
        localMedia = getIntent().getParcelableExtra("data");
        remarkString = getIntent().getStringExtra("remark");
        position = getIntent().getIntExtra("position", -1);
        layoutPosition = getIntent().getIntExtra("layoutPosition", -1);
        // A missing flag counts as enabled, and missing positions as -1.
        mIsEnabled = getIntent().getBooleanExtra("isEnabled", true);
        return localMedia;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_big_picture;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        immersionBar = ImmersionBar.with(this);
        immersionBar.keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .statusBarDarkFont(true, 0.2f)
                .flymeOSStatusBarFontColor(R.color.color_35)
                .init();

        getmTitleBar().setTitleBarBackgroundColor(getResources().getColor(R.color.color_35));
        getmTitleBar().setTitleText("图片详情");
        getmTitleBar().setTitleTextColor(Color.WHITE);
        getmTitleBar().setLeftImgColor(Color.WHITE);
        if (mIsEnabled) {
            TextView mRightTextView = getmTitleBar().getmRightText();
            mRightTextView.setVisibility(View.VISIBLE);
            mRightTextView.setText("删除");
            mRightTextView.setPadding(SizeUtils.dp2px(15), SizeUtils.dp2px(4), SizeUtils.dp2px(15), SizeUtils.dp2px(4));
            mRightTextView.setTextColor(getResources().getColor(R.color.white));
            mRightTextView.setBackgroundResource(R.drawable.shape_solid_app_style_corners_4);
            mRightTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Returns the launching intent, so its picture extra also goes back;
                    // delete=true makes AllPictureActivity remove the picture and its remark at
                    // position.
                    Intent intent = getIntent();
                    intent.putExtra("position", position);
                    intent.putExtra("layoutPosition", layoutPosition);
                    intent.putExtra("delete", true);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });

            // 已经上传的图片不能再添加或编辑备注
            if (PictureSelectorUtils.isUploaded(PictureSelectorUtils.getPath(localMedia))) {
                tvAddRemark.setVisibility(View.GONE);
                tvRemark.setVisibility(View.GONE);
            }
        } else {
            tvAddRemark.setVisibility(View.GONE);
            tvRemark.setVisibility(View.GONE);

        }
        // The remark is loaded only when the add-remark button is still visible, that is, when the
        // page is enabled and the picture is not uploaded; otherwise both remark views stay
        // hidden.
        if (tvAddRemark.getVisibility() != View.GONE)
            loadRemark();
        BarUtils.setStatusBarLightMode(this,false);
    }

    @Override
    protected void initListener() {
        tvAddRemark.setOnClickListener(this);
        tSsaveIntoAlbum.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        loadImage();
    }


    @Override
    protected void delayOnclick(View v) {
        int id = v.getId();
        if (id == R.id.add_remark) {
            //添加备注
            PictureRemarkActivity.actionStart(this, remarkString);
        } else if (id == R.id.save_into_album) {
            //保存到相册
            java.io.File photoPath = ImageUtils.save2Album(ImageUtils.view2Bitmap(rlSaveImage), Bitmap.CompressFormat.PNG);
            if (FileUtils.isFileExists(photoPath)) {
                ToastUtils.showShort("保存成功!");
            } else {
                ToastUtils.showShort("保存失败!");
            }
        }
    }

    /**
     * 刷新备注的信息
     */
    private void loadRemark() {
        if (ObjectUtils.isNotEmpty(remarkString)) {
            tvRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(remarkString);
            tvAddRemark.setText("编辑备注");
        } else {
            tvRemark.setVisibility(View.GONE);
            tvAddRemark.setText("添加备注");
        }
    }

    private void loadImage() {
        String path = PictureSelectorUtils.getPath(localMedia);
        // Exactly one of the two image views is made visible, based on MediaUtils.isLongImg.
        boolean isLongPic = MediaUtils.isLongImg(localMedia);
        if (isLongPic) {
            longImg.setVisibility(View.VISIBLE);
            previewImage.setVisibility(View.GONE);
        } else {
            longImg.setVisibility(View.GONE);
            previewImage.setVisibility(View.VISIBLE);
        }
        if (isLongPic) {
            final Uri uri = PictureMimeType.isContent(path) ? Uri.parse(path) : Uri.fromFile(new File(path));
            displayLongPic(uri, longImg);

        } else {
            Glide.with(this)
                    .load(path)
                    .apply(new RequestOptions().fitCenter())
                    .into(previewImage);
        }
    }

    private void displayLongPic(Uri uri, SubsamplingScaleImageView longImg) {
        longImg.setQuickScaleEnabled(true);
        longImg.setZoomEnabled(true);
        longImg.setDoubleTapZoomDuration(100);
        longImg.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
        longImg.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
        // Requests an initial state of scale 0 at the top-left origin with no rotation.
        longImg.setImage(ImageSource.uri(uri), new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // A null remark makes loadRemark hide the remark text and show the "add remark" label.
            remarkString = data.getStringExtra("remark");
            loadRemark();
        }
    }

    @Override
    protected boolean setOnBack() {
        // Back always returns RESULT_OK with the current remark, so AllPictureActivity overwrites
        // the remark at position even when it is unchanged.
        Intent intent = getIntent();
        intent.putExtra("position", position);
        intent.putExtra("layoutPosition", layoutPosition);
        intent.putExtra("remark", remarkString);
        setResult(RESULT_OK, intent);
        return super.setOnBack();
    }
}
