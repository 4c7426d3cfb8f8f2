/*
 * A photo question item that shows the record's images as a four-column grid preview. Adding
 * photos opens a picture dialog whose result either appends to or replaces the record's list.
 * Viewing one image or the whole list opens separate activities, which receive the record's images
 * and remarks. Changes to the record's images go through adapterNotify, which trims the preview
 * and passes the adapter the count left out.
 */
package com.sytania.task.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sytania.task.activity.AllPictureActivity;
import com.sytania.task.activity.BigPictureActivity;
import com.sytania.task.adapter.PhoyographAdapter;
import com.sytania.task.view.dialog.BottomPictureDialog;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public class ProblemPhoyographView extends ProblemBaseView {

    private PhoyographAdapter phoyographAdapter;

    public ProblemPhoyographView(Context context) {
        this(context, null);
    }

    public ProblemPhoyographView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProblemPhoyographView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ProblemPhoyographView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void setViewData(boolean isEnabled) {
        // The adapter starts with no data, and adapterNotify below fills it. The enabled flag
        // passed here comes from the status map for this position, not from isEnabled.
        phoyographAdapter = new PhoyographAdapter(null, mProblemStatusData.getIsItemEnabledMap().get(mLayoutPosition), new PhoyographAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                if (!isEnabled) return;
                // The dialog is created once and reused. It receives the record's list at creation
                // and again on each show.
                if (bottomPictureDialog == null) {
                    bottomPictureDialog = new BottomPictureDialog(mContext, mItem.getImageSource(), mItemRecod.getLocalMedia(), mItem.getImageSizeMax(), new BottomPictureDialog.OnResultCallbackListener() {
                        @Override
                        public void onResult(int type, ArrayList<LocalMedia> result) {
                            // Result type 0 appends the picks to the existing images; any other
                            // type replaces the whole list.
                            if (type == 0) {
                                mItemRecod.getLocalMedia().addAll(result);
                            } else {
                                mItemRecod.setLocalMedia(result);
                            }

                            adapterNotify();
                            //问题内容有改变
                            mOnItemProblemListener.onContentChanges(mLayoutPosition);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
                bottomPictureDialog.showDialog(mItemRecod.getLocalMedia());
            }

            @Override
            public void showBigPictrue(LocalMedia localMedia, int position) {
                // Remarks are looked up by the tapped index, so the remark list needs an entry for
                // every shown position.
                BigPictureActivity.actionStart(mContext, localMedia, mItemRecod.getImgRemarks().get(position), mLayoutPosition, position, isEnabled);
            }

            @Override
            public void showPictrueList() {
                AllPictureActivity.actionStart(mContext, mItemRecod.getLocalMedia(), (ArrayList<String>) mItemRecod.getImgRemarks(), mItem.getImageSource(), mLayoutPosition, isEnabled);
            }
        });
        // Four columns, matching the most images the preview ever shows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(gridLayoutManager);
        rv.setAdapter(phoyographAdapter);
        adapterNotify();
        phoyographAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateImage(ArrayList<LocalMedia> result) {
        // Replaces the images wholesale, then rebuilds and redraws the preview.
        mItemRecod.setLocalMedia(result);
        adapterNotify();
        phoyographAdapter.notifyDataSetChanged();
    }

    //适配器数据整理
    private void adapterNotify() {
        // For an enabled item, more than 3 images show the first 3 plus a hidden count. When the
        // count equals the image maximum, 4 are shown instead. Example: with maximum 9, 5 images
        // show 3 and hide 2, while 9 images show 4 and hide 5.
        if (mProblemStatusData.getIsItemEnabledMap().get(mLayoutPosition)) {
            //判断大于3张切割之后显示
            if (mItemRecod.getLocalMedia().size() > 3) {
                if (mItemRecod.getLocalMedia().size() == mItem.getImageSizeMax()) {
                    // subList is a view over the record's list, not a copy. Each method here that
                    // changes that list calls adapterNotify again to rebuild it.
                    phoyographAdapter.setNewData(mItemRecod.getLocalMedia().subList(0, 4), mItemRecod.getLocalMedia().size() - 4);
                } else {
                    phoyographAdapter.setNewData(mItemRecod.getLocalMedia().subList(0, 3), mItemRecod.getLocalMedia().size() - 3);
                }
            } else {
                phoyographAdapter.setNewData(mItemRecod.getLocalMedia(), 0);
            }
        } else {
            //大于四张切割之后显示
            if (mItemRecod.getLocalMedia().size() > 4) {
                // For example, 6 images on a disabled item show the first 4 and report 2 hidden.
                phoyographAdapter.setNewData(mItemRecod.getLocalMedia().subList(0, 4), mItemRecod.getLocalMedia().size() - 4);
            } else {
                phoyographAdapter.setNewData(mItemRecod.getLocalMedia(), 0);
            }
        }
    }

    public void deleteImage(int position) {
        // Removes by index from the record's images, then refills the preview and redraws.
        mItemRecod.getLocalMedia().remove(position);
        adapterNotify();
        phoyographAdapter.notifyDataSetChanged();
    }
}
