/*
 * Bottom sheet offering the camera, the album or both for adding pictures, with a cap on how many
 * the caller may hold. The caller passes the current pictures and a source mode; showDialog
 * decides from that mode which options are visible and then shows the sheet. Each option closes
 * the sheet first, then opens the picture selector and relays its result to the caller's listener,
 * tagged 0 for camera and 1 for album, or relays a cancel. The context must be an Activity, since
 * both options cast it to one.
 */
package com.sytania.task.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.sytania.basesdk.view.dialog.BaseDialog;
import com.sytania.task.R;
import com.sytania.task.utils.PictureSelectorUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部拍照相冊框
 */
public class BottomPictureDialog extends BaseDialog {
    private TextView photograph;
    private TextView photoAlbum;
    private View dividingLine;
    private TextView cancel;
    private final OnResultCallbackListener mlistener;
    /**
     * Upper bound on pictures; stays 9 when the four-argument constructor is used, and the
     * five-argument one overwrites it.
     */
    private int mImageSizeMax = 9;
    /**
     * Source mode read by showDialog: "AlbumAndPhotograph", "Album" or "Photograph"; it must be
     * non-null there, because a switch on a null String throws.
     */
    private String mImageSource;
    /**
     * Pictures the caller already holds; its size is checked against the cap before the camera
     * opens, and it is handed to the album selector; showDialog replaces it.
     */
    private ArrayList<LocalMedia> mLocalMedia;

    public BottomPictureDialog(Context context, String imageSource, ArrayList<LocalMedia> localMedia, int imageSizeMax, OnResultCallbackListener listener) {
        super(context, R.style.dialogstyle_transparent);
        mlistener = listener;
        this.mLocalMedia = localMedia;
        this.mImageSizeMax = imageSizeMax;
        this.mImageSource = imageSource;
    }

    public BottomPictureDialog(Context context, String imageSource, ArrayList<LocalMedia> localMedia,  OnResultCallbackListener listener) {
        super(context, R.style.dialogstyle_transparent);
        mlistener = listener;
        this.mLocalMedia = localMedia;
        this.mImageSource = imageSource;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.dialog_bottom_picture;
    }

    @Override
    protected void initView(View view, final Context context) {
        photograph = view.findViewById(R.id.photograph);
        photoAlbum = view.findViewById(R.id.photo_album);
        dividingLine = view.findViewById(R.id.dividing_line);
        cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(v -> dismiss());
        photograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Only equality blocks: with a cap of 9 and 9 pictures held, a toast names the cap
                // and the camera is not opened, after the sheet has already closed.
                if (mLocalMedia.size() == mImageSizeMax) {
                    ToastUtils.showShort("最多只能选择" + mImageSizeMax + "张照片");
                    return;
                }
                // With no listener neither selector is opened, so a tap only closes the sheet.
                if (mlistener != null) {
                    PictureSelectorUtils.openCamera((Activity) context,new com.luck.picture.lib.listener.OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            mlistener.onResult(0, (ArrayList<LocalMedia>) result);
                        }

                        @Override
                        public void onCancel() {
                            mlistener.onCancel();
                        }
                    });
                }
            }
        });
        photoAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mlistener != null) {
                    // The album receives the cap and the held list, and no count check is made
                    // here, unlike the camera option.
                    PictureSelectorUtils.openPictureSelectorForActivity((Activity) context, mImageSizeMax, false, mLocalMedia, new com.luck.picture.lib.listener.OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            mlistener.onResult(1, (ArrayList<LocalMedia>) result);
                        }

                        @Override
                        public void onCancel() {
                            mlistener.onCancel();
                        }
                    });
                }
            }
        });

    }

    @Override
    protected void initConfig() {
        setGravity(Gravity.BOTTOM);
        setShowWidthScale(0.9f);
        setDialogLLBackgroundColor(Color.TRANSPARENT);
        getmDialogTitleDivider().setVisibility(View.GONE);

        getDialog().getWindow().setWindowAnimations(R.style.bottomDialog);
    }

    public void showDialog(ArrayList<LocalMedia> localMedia) {
        mLocalMedia = localMedia;
        // Any other mode leaves the three views as the layout set them; the divider is shown only
        // when both options are.
        switch (mImageSource){
            case "AlbumAndPhotograph":
                photograph.setVisibility(View.VISIBLE);
                photoAlbum.setVisibility(View.VISIBLE);
                dividingLine.setVisibility(View.VISIBLE);
                break;
            case "Album":
                photoAlbum.setVisibility(View.VISIBLE);
                photograph.setVisibility(View.GONE);
                dividingLine.setVisibility(View.GONE);
                break;
            case "Photograph":
                photograph.setVisibility(View.VISIBLE);
                photoAlbum.setVisibility(View.GONE);
                dividingLine.setVisibility(View.GONE);
                break;
        }

        // Null goes to every base-class argument, and the window animation is applied once more
        // after showing.
        showDialog(null, null, null,null, null);

        getDialog().getWindow().setWindowAnimations(R.style.bottomDialog);
    }

    public interface OnResultCallbackListener {
        void onResult(int i, ArrayList<LocalMedia> localMedia);

        void onCancel();
    }
}
