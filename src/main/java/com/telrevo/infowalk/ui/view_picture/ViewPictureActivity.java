/*
 * Displays the photos already attached to a task, drops entries whose local files are gone when
 * isStartInspection is set, and launches UploadImgsActivity to add more. Limits, the shared
 * PictureParam and flags arrive in the intent extras read by initParam, and initData and the
 * observers rely on them. mPicPaths is static so the upload screen's view model can write the
 * updated param back, and onResume reloads it into the view model for inspections. Adding goes
 * through the view model's addPictureUC event, which checks the maximum and the camera permission
 * before opening the upload screen, and going back posts the current param on the bus.
 */
package com.telrevo.infowalk.ui.view_picture;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.telrevo.infowalk.R;
import com.sytania.task.bean.TaskResultNew;
import com.telrevo.infowalk.databinding.ActivityViewPictureBinding;
import com.telrevo.infowalk.event.param.PictureParam;
import com.telrevo.infowalk.util.ToastUtil4RedMI;
import com.telrevo.infowalk.view.GridDividerItemDecoration;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.utils.StatusBarUtils;
import com.jalmeTec.code.mvvmTrain.utils.ToastUtils;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.List;
import java.util.Objects;

public class ViewPictureActivity extends BaseActivity<ActivityViewPictureBinding, ViewPictureViewModel> {

    public static final String INTENT_IMAGE_MAX_COUNT = "maxImageCounts";
    public static final String INTENT_IMAGE_MIN_COUNT = "minImageCounts";

    private String imageSource;
    private boolean isStartInspection;
    private int mSelectedImageCounts;
    private Dialog picDialog;


    private TaskResultNew mDate;
    private int mMinImageCounts;
    private int mMaxImageCounts;
    private boolean isNeedReplaceImg = false;
    /**
     * Static so UploadImgsViewModel can replace it while the upload screen is on top.
     */
    public static PictureParam mPicPaths;



    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_view_picture;
    }


    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        // getInt and getBoolean give 0 and false for absent keys.
        mMinImageCounts = bundle.getInt(INTENT_IMAGE_MIN_COUNT);
        mMaxImageCounts = bundle.getInt(INTENT_IMAGE_MAX_COUNT);
        mPicPaths = bundle.getParcelable("PIC_PATH");
        isStartInspection = bundle.getBoolean("isStartInspection");
        imageSource = bundle.getString("imageSource");
    }


    @Override
    public void initView() {
        super.initView();
        //状态栏
        StatusBarUtils.setStatusBar(this, false, false);
        //导航条
        setSupportActionBar((Toolbar) findViewById(R.id.include));

        viewModel.initToolbar();

        ((RecyclerView)findViewById(R.id.recyclerView)).addItemDecoration(new GridDividerItemDecoration(this, 0,0,0, 16,false, 20));
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setReadable(isStartInspection);
        viewModel.setContext(this);


        // For an inspection, local paths whose files no longer exist are dropped, while entries
        // beginning with http are kept without a check.
        if (isStartInspection) {
            // Walks backwards so that removing index i does not shift the entries still to be
            // visited, and removes the same index from all three lists to keep them aligned.
            for (int i = mPicPaths.getImageList().size() - 1 ; i >= 0 ; i--) {
                String p = mPicPaths.getImageList().get(i);
                if (p.startsWith("http")) {
                    continue;
                }
                File file = new File(p);
                if (!file.exists()) {
                    mPicPaths.getImageList().remove(i);
                    mPicPaths.getRemarkList().remove(i);
                    mPicPaths.getTimeList().remove(i);
                }
            }
        }


        viewModel.setImages(mPicPaths);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //添加图片事件
        viewModel.addPictureUC.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean s) {
                // At or above the maximum, a one-button dialog explains the limit and the upload
                // screen does not open.
                if (mPicPaths.getImageList().size() >= mMaxImageCounts) {

                    MaterialDialog materialDialog1 = new MaterialDialog.Builder(ViewPictureActivity.this)
                            .customView(R.layout.dialog_new_yesorno, false)
                            .show();

                    View view1 = materialDialog1.getCustomView();
                    ((TextView) view1.findViewById(R.id.message)).setText("照片上传数量已达到最大，请删除一些后重试");
                    view1.findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            materialDialog1.dismiss();
                        }
                    });

                    // Hides the second button so yes is the only choice.
                    view1.findViewById(R.id.no).setVisibility(View.GONE);


                    return;
                }


                // The upload screen opens only after the camera permission is granted; a denial
                // shows a toast instead.
                AndPermission.with(viewModel.getContext())
                        .runtime()
                        .permission(Manifest.permission.CAMERA)
                        .onDenied(data -> {
                            //判断权限是否被拒绝
                            ToastUtils.showShort("打开相机出错，请确认权限是否开启");
                        })
                        .onGranted(data -> {


                            // Passes the shared param and limits under the same keys initParam
                            // reads, which the upload screen receives.
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("PIC_PATH", mPicPaths);
                            bundle.putInt(INTENT_IMAGE_MAX_COUNT, mMaxImageCounts);
                            bundle.putInt(INTENT_IMAGE_MIN_COUNT, mMinImageCounts);
                            bundle.putString("imageSource", imageSource);
                            startActivity(UploadImgsActivity.class, bundle);
                        })
                        .start();

            }
        });
    }


    @Override
    public void onBackPressed() {
        // Hands the current param back on the same bus key UploadImgsViewModel posts to, before
        // the default back handling closes the screen.
        LiveEventBus
                .get()
                .with("LIVE_EVENT_RETURN_SELECTED_IMAGE")
                .post(mPicPaths);
        super.onBackPressed();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the static field, which the upload screen may have replaced, but only for
        // inspections.
        if (mPicPaths != null && viewModel != null) {
            if (isStartInspection) {
                viewModel.setImages(mPicPaths);
            }
        }
    }


    /**
     * 计算有多少张丢失的图片
     */
    private int countForLack() {
        // Null or empty entries and local paths without a file count as missing, while entries
        // beginning with http are always counted as present. One http entry, one empty entry and
        // one absent local file give 2.
        int lackCount = 0;
        if (mPicPaths.getImageList().size() > 0) {
            for (String mImage : mPicPaths.getImageList()) {
                if (mImage == null || mImage.length() <= 0) {
                    lackCount = lackCount + 1;
                } else if (!mImage.startsWith("http")) {
                    File file = new File(mImage);
                    if (!file.exists())
                        lackCount = lackCount + 1;
                }
            }
        }
        return lackCount;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    private void openCamera() {
    }

    private void openAlbum() {
    }

    private void addImgs(List<LocalMedia> tempList, int lack) {
    }

    /**
     * Builds a full-width dialog anchored at the bottom with camera, album and cancel buttons; it
     * appears only once the caller shows it.
     */
    private Dialog initDialog() {
        Dialog dialog = new Dialog(this, R.style.CommonDialog);
        dialog.setContentView(LayoutInflater.from(this).inflate(R.layout.dialog_get_pictures, null, false));
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Copies the window's current attributes so only gravity, size and animation change.
        params.copyFrom(Objects.requireNonNull(dialog.getWindow()).getAttributes());
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.windowAnimations = R.style.AnimBottom;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        dialog.findViewById(R.id.btn_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()){

                    // The usable count is the list size minus missing entries; a size of 5 with 2
                    // missing against a maximum of 4 gives 3, so the camera opens. At or over the
                    // maximum a toast states the limit, except when the list is empty, where the
                    // camera opens anyway.
                    int lackCount = countForLack();
                        if (mPicPaths != null && mPicPaths.getImageList() != null && (mPicPaths.getImageList().size()-lackCount) < mMaxImageCounts) {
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
        dialog.findViewById(R.id.btn_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    // Same limit check as the camera button, leading to the album instead.
                    int lackCount = countForLack();
                        if (mPicPaths != null && mPicPaths.getImageList() != null && (mPicPaths.getImageList().size() - lackCount) < mMaxImageCounts) {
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
}
