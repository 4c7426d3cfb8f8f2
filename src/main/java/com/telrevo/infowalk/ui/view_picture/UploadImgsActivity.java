/*
 * Lets the user add photos from the camera or gallery, up to a maximum count, and hands the chosen
 * file paths to UploadImgsViewModel. initParam reads the limits, the prior image list and the
 * allowed source from the Intent, and initView passes them to the view model and builds one
 * reusable bottom dialog. When the view model posts to addPictureUC, the observer checks the count
 * and then shows that dialog. The dialog buttons launch PictureSelector, whose result comes back
 * through onActivityResult, is checked against the limit again, and is filtered in addImgs before
 * viewModel.refreshImages receives it.
 */
package com.telrevo.infowalk.ui.view_picture;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import com.afollestad.materialdialogs.MaterialDialog;
import com.telrevo.infowalk.R;
import com.sytania.task.bean.TaskResultNew;
import com.telrevo.infowalk.databinding.ActivityUploadImgsBinding;
import com.telrevo.infowalk.event.param.PictureParam;
import com.sytania.task.utils.GlideEngine;
import com.telrevo.infowalk.util.ToastUtil4RedMI;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.utils.StatusBarUtils;
import com.jalmeTec.code.mvvmTrain.utils.StringUtils;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class UploadImgsActivity extends BaseActivity<ActivityUploadImgsBinding, UploadImgsViewModel> {
    /**
     * Static, so it is shared by every instance of this activity and is replaced each time
     * initParam runs; later count checks read it through getImageList().
     */
    public static PictureParam mPicPaths;

    private Dialog picDialog;
    private TaskResultNew mDate;

    /**
     * Grows with each accepted batch in addImgs and is never cleared here, so it holds every path
     * added while this activity lives.
     */
    public ArrayList<String> imgs = new ArrayList<>();
    private int mMinImageCounts;
    private int mMaxImageCounts;
    private int mSelectedImageCounts;
    private String imageSource;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_upload_imgs;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    /**
     * get the Intent param
     */
    @Override
    public void initParam() {
        super.initParam();
        // Expects the launching Intent to carry extras; Bundle.getInt gives 0 for a missing count,
        // so a missing maxImageCounts makes every limit check compare against 0.
        Bundle bunle = getIntent().getExtras();
        mMinImageCounts = bunle.getInt("minImageCounts");
        mMaxImageCounts = bunle.getInt("maxImageCounts");
        mPicPaths = bunle.getParcelable("PIC_PATH");
        // Only "Album", "Photograph" and "AlbumAndPhotograph" are checked later; any other value,
        // null included, shows both dialog buttons.
        imageSource = bunle.getString("imageSource");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            // Rejects the whole batch rather than part of it. The count subtracts one from
            // viewModel.items.size(), so one entry of that list is not counted as a picture.
            // Example: with 3 prior images, 4 view-model items, 4 picked and a max of 9, the sum
            // is 3 + 4 + 4 - 1 = 10, which is over 9, so nothing is added. This test uses ">",
            // while the observer in initViewObservable uses ">=" before any picking.
            if (mPicPaths.getImageList().size() + localMedia.size() + viewModel.items.size() - 1 > mMaxImageCounts) {
                MaterialDialog dialog = new MaterialDialog.Builder(this)
                        .customView(R.layout.dialog_new_yesorno, false)
                        .show();
                View view1 = dialog.getCustomView();
                TextView title = view1.findViewById(R.id.message);
                title.setText("照片上传数量已达到最大，请删除一些后重试");
                TextView btn_update = view1.findViewById(R.id.yes);
                btn_update.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                view1.findViewById(R.id.no).setVisibility(View.GONE);
                return;
            }
            switch (requestCode) {
                case PictureConfig.REQUEST_CAMERA:
                    // On devices whose Build.BRAND matches this value, a camera shot is only added
                    // after the user confirms in a dialog; "no" discards it. Other devices, and
                    // gallery picks, add it at once.
                    if (Build.BRAND.equals("Sony")) {
                        MaterialDialog dialog = new MaterialDialog.Builder(this)
                                .customView(R.layout.dialoh_tijiao_task_tip, false)
                                .show();
                        View view2 = dialog.getCustomView();
                        TextView title = view2.findViewById(R.id.message);
                        title.setText("确认提交照片？");
                        TextView btn_update = view2.findViewById(R.id.yes);
                        btn_update.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                addImgs(localMedia, 0);
                            }
                        });
                        view2.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    } else {
                        addImgs(localMedia, 0);
                    }
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    // The second argument of addImgs is not read by that method.
                    addImgs(localMedia, 0);
                    break;
            }

        }
    }

    @Override
    public void initView() {
        super.initView();
        // Asks for the camera permission as soon as the screen is set up. No result callback is
        // attached, so the picker is opened later whether or not access was granted.
        AndPermission.with(this).runtime()
                .permission(Manifest.permission.CAMERA)
                .start();
        viewModel.setContext(UploadImgsActivity.this);

        StatusBarUtils.setStatusBar(UploadImgsActivity.this, false, false);
        setSupportActionBar(findViewById(R.id.include));
        viewModel.initToolbar();
        // The dialog is built once here and reused; the observer only changes which buttons are
        // visible before showing it.
        picDialog = initDialog();
        // Must come after initParam has filled the limits and mPicPaths, because the view model
        // keeps these values.
        viewModel.setParam(mMinImageCounts, mMaxImageCounts, mPicPaths);
        viewModel.setImages(new ArrayList<>());
    }

    @Override
    public void onBackPressed() {
        // Overrides back without calling super, so leaving takes a tap on "yes" in the
        // confirmation dialog; "no" only closes the dialog and stays on the screen.
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .customView(R.layout.dialog_new_yesorno, false)
                .show();
        View view1 = dialog.getCustomView();
        TextView title = view1.findViewById(R.id.message);
        title.setText("信息未提交，返回将不会保存已填写的信息，确定返回吗？");
        TextView btn_update = view1.findViewById(R.id.yes);
        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        view1.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The posted Boolean is ignored; any post to addPictureUC (for example from an item's
        // addPicture command) starts this check.
        viewModel.addPictureUC.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Uses ">=" because nothing has been picked yet. Example: max 9, 3 prior images
                // and 7 items gives 3 + 7 - 1 = 9, so the limit dialog appears instead of the
                // picker.
                if (mPicPaths.getImageList().size() + viewModel.items.size() - 1 >= mMaxImageCounts) {
                    MaterialDialog dialog = new MaterialDialog.Builder(UploadImgsActivity.this)
                            .customView(R.layout.dialog_new_yesorno, false)
                            .show();
                    View view1 = dialog.getCustomView();
                    TextView title = view1.findViewById(R.id.message);
                    title.setText("照片上传数量已达到最大，请删除一些后重试");
                    TextView btn_update = view1.findViewById(R.id.yes);
                    btn_update.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    view1.findViewById(R.id.no).setVisibility(View.GONE);
                } else {
                    // Skipping when the dialog is already showing keeps repeated posts from
                    // re-showing it or changing its buttons while it is open.
                    if (!picDialog.isShowing()) {
                        // btn_1 opens the camera and btn_2 the gallery (see initDialog), so
                        // "Album" hides the camera and "Photograph" hides the gallery.
                        if ("Album".equals(imageSource)) {
                            picDialog.findViewById(R.id.btn_1).setVisibility(View.GONE);
                            picDialog.findViewById(R.id.btn_2).setVisibility(View.VISIBLE);
                        } else if ("Photograph".equals(imageSource)) {
                            picDialog.findViewById(R.id.btn_1).setVisibility(View.VISIBLE);
                            picDialog.findViewById(R.id.btn_2).setVisibility(View.GONE);
                        } else if ("AlbumAndPhotograph".equals(imageSource)) {
                            picDialog.findViewById(R.id.btn_1).setVisibility(View.VISIBLE);
                            picDialog.findViewById(R.id.btn_2).setVisibility(View.VISIBLE);
                        } else {
                            picDialog.findViewById(R.id.btn_1).setVisibility(View.VISIBLE);
                            picDialog.findViewById(R.id.btn_2).setVisibility(View.VISIBLE);
                        }
                        picDialog.show();
                    }
                }
            }
        });
    }


    /**
     * 初始化Dialog---初始化弹窗的对话框
     */
    private Dialog initDialog() {
        //自定义主题
        final Dialog dialog = new Dialog(this, R.style.CommonDialog);
        //设置对话框的布局
        dialog.setContentView(LayoutInflater.from(this).inflate(R.layout.dialog_get_pictures, null, false));
        //点击窗口以外区域时对话框消失
        dialog.setCanceledOnTouchOutside(true);

        //底部弹出，宽度铺满
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copying the window's current attributes first keeps the theme's settings and overrides
        // only gravity, size and animation.
        layoutParams.copyFrom(Objects.requireNonNull(dialog.getWindow()).getAttributes());
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.windowAnimations = R.style.AnimBottom;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //摄影
        dialog.findViewById(R.id.btn_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    // This check looks only at mPicPaths, not at the view model's items; the
                    // combined count was already checked before the dialog was shown. If the list
                    // is missing or full, a toast is shown only when it is non-empty, so an empty
                    // list still opens the camera: with max 0 and no prior images, 0 is not below
                    // 0 but the size is 0, so openCamera runs.
                    if (mPicPaths != null && mPicPaths.getImageList() != null && mPicPaths.getImageList().size() < mMaxImageCounts) {
                        openCamera();
                        dialog.dismiss();
                    } else {
                        if (mPicPaths != null && mPicPaths.getImageList() != null && mPicPaths.getImageList().size() != 0) {
                            ToastUtil4RedMI.showShort(getString(R.string.out_of_max_image_count, mMaxImageCounts));
                            dialog.dismiss();
                        } else {
                            openCamera();
                            dialog.dismiss();
                        }
                    }

                }
            }
        });
        //相册
        dialog.findViewById(R.id.btn_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    // Same rule as the camera button, opening the gallery instead.
                    if (mPicPaths != null && mPicPaths.getImageList() != null && mPicPaths.getImageList().size() < mMaxImageCounts) {
                        openAlbum();
                        dialog.dismiss();
                    } else {
                        if (mPicPaths != null && mPicPaths.getImageList() != null && mPicPaths.getImageList().size() != 0) {
                            ToastUtil4RedMI.showShort(getString(R.string.out_of_max_image_count, mMaxImageCounts));
                            dialog.dismiss();
                        } else {
                            openAlbum();
                            dialog.dismiss();
                        }
                    }
                }
            }
        });
        //取消
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        return dialog;
    }


    private void addImgs(List<LocalMedia> paths, int source) {
        ArrayList<String> pictureArray = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            String pictureName = null;

            // The file path is chosen from the picker's flags: cropped but not compressed uses the
            // crop path; any compressed result uses the compressed path; otherwise the Android Q
            // copy path if non-empty, else the original path.
            if (paths.get(i).isCut() && !paths.get(i).isCompressed()) {// 裁剪过
                pictureName = paths.get(i).getCutPath();
            } else if (paths.get(i).isCompressed() || (paths.get(i).isCut() && paths.get(i).isCompressed())) {// 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                pictureName = paths.get(i).getCompressPath();
            } else {// 原图
                if (!StringUtils.isEmpty(paths.get(i).getAndroidQToPath())) { //  AndroidQ特有的
                    pictureName = paths.get(i).getAndroidQToPath();
                } else {
                    pictureName = paths.get(i).getPath();
                }

            }

            // Empty or missing paths and files that do not exist on disk produce a toast and are
            // skipped, so one bad item does not block the rest of the batch.
            if (pictureName != null && !pictureName.equals("")) {
                File file = new File(pictureName);


                if (!file.exists()) {
                    ToastUtil4RedMI.showShort("图片保存失败，请检查储存权限或内存");
                } else {
                    pictureArray.add(pictureName);
                }
            } else {
                ToastUtil4RedMI.showShort("图片保存失败，请检查储存权限或内存");
            }
        }

        // When every item failed, neither imgs nor the view model is touched.
        if (pictureArray.size() == 0) {
            return;
        }

        imgs.addAll(pictureArray);
        // Only the newly accepted batch is passed, not the whole imgs list.
        viewModel.refreshImages(pictureArray);
    }

    private void openAlbum() {
        // Same count as the checks above, so availableCount is what the gallery may still add.
        // Example: max 9, 2 prior images and 3 items gives 2 + 3 - 1 = 4 selected and 5 available.
        int selectedCount = mPicPaths.getImageList().size() + viewModel.items.size() - 1;
        int availableCount = mMaxImageCounts - selectedCount;
        // Gallery picks are compressed (images under 100 KB are left alone), so addImgs usually
        // takes the compressed path for these results.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())     //全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)
                .maxSelectNum(availableCount)               //最大图片选择数量 int
                .imageEngine(GlideEngine.createGlideEngine())//照片加载框架
                .minSelectNum(1)                   //最小选择数量
                .imageSpanCount(4)                      //每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)     //多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(false)                      //是否可预览图片 true or false
                .previewVideo(false)                      //是否可预览视频 true or false
                .enablePreviewAudio(false)              //是否可播放音频 true or false
                .isCamera(false)                        //是否显示拍照按钮 true or false
                .isZoomAnim(true)                       //图片列表点击 缩放效果
                .enableCrop(false)                    //是否裁剪 true or false
                .compress(true)                         //是否压缩 true or false
                .cropCompressQuality(10)              //裁剪压缩质量 int
                .synOrAsy(true)                         //同步true or 异步false 压缩
                .glideOverride(160, 160)             //int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .isGif(false)                           //是否显示gif图片 true or false
                .minimumCompressSize(100)               //小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);    //结果回调onActivityResult code
    }

    private void openCamera() {

        // Uses the same remaining-count formula as openAlbum.
        int selectedCount = mPicPaths.getImageList().size() + viewModel.items.size() - 1;
        int availableCount = mMaxImageCounts - selectedCount;
        // Camera shots are saved as .png with compression off, so addImgs falls through to the
        // original or Android Q path for them.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(availableCount)
                .imageEngine(GlideEngine.createGlideEngine())
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(false)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(false)
                .isZoomAnim(true)                     //图片列表点击 缩放效果
                .imageFormat(".png")                  // 拍照保存图片格式后缀
                .enableCrop(false)
                .compress(false)
                .synOrAsy(true)                         //同步true or 异步false 压缩
                .glideOverride(160, 160)             //int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .isGif(false)                           //是否显示gif图片 true or false
                .minimumCompressSize(100)               //小于100kb的图片不压缩
                .forResult(PictureConfig.REQUEST_CAMERA);
    }


}
