/*
 * Lets the user view, add and bulk-remove the pictures of one layout slot, and returns the edited
 * list to the caller. actionStart launches it for a result with the pictures, a parallel remark
 * list, the image source, the caller's layout position and an enabled flag. The grid adapter, the
 * bottom picture dialog and BigPictureActivity then change mLocalMedias and mImgRemarks. Picture i
 * and remark i belong together, and each removal appends a blank remark, so mImgRemarks keeps the
 * length it arrived with. On back, the adapter data, the position and the remarks are sent back
 * with RESULT_OK.
 */
package com.sytania.task.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sytania.basesdk.view.BaseActivity;
import com.sytania.task.R;
import com.sytania.task.R2;
import com.sytania.task.adapter.AllPictureAdapter;
import com.sytania.task.view.dialog.BottomPictureDialog;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;

public class AllPictureActivity extends BaseActivity {

    //全部照片的请求状态码
    public static final int REQUEST_CODE = 1000;
    //当前点的哪个布局
    private int mLayoutPosition;
    //需要显示的图片
    private ArrayList<LocalMedia> mLocalMedias;
    //图片的备注
    private ArrayList<String> mImgRemarks;
    //是编辑还是删除状态
    private boolean mIsEdit;
    //从哪里过来
    private String mImageSource;
    //是否是编辑状态
    private boolean mIsEnabled;

    @BindView(R2.id.hint_view)
    LinearLayout llHintView;
    @BindView(R2.id.select_view)
    LinearLayout llSelectView;
    @BindView(R2.id.select_image)
    ImageView ivSelect;
    @BindView(R2.id.rv)
    RecyclerView rv;

    private AllPictureAdapter allPictureAdapter;
    private BottomPictureDialog bottomPictureDialog;

    public static void actionStart(Context context, ArrayList<LocalMedia> localMedias, ArrayList<String> imgRemarks, String type, int layoutPosition, boolean isEnabled) {
        Intent intent = new Intent(context, AllPictureActivity.class);
        intent.putExtra("data", localMedias);
        intent.putExtra("layoutPosition", layoutPosition);
        intent.putExtra("image_source", type);
        intent.putStringArrayListExtra("imageRemarks", imgRemarks);
        intent.putExtra("isEnabled", isEnabled);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected Object getIntentData() {
        // The list was put with the Serializable overload of putExtra, so it is read back with
        // getSerializableExtra.
        mLocalMedias = (ArrayList) getIntent().getSerializableExtra("data");
        mLayoutPosition = getIntent().getIntExtra("layoutPosition", -1);
        mImgRemarks = getIntent().getStringArrayListExtra("imageRemarks");
        mImageSource = getIntent().getStringExtra("image_source");
        // A missing flag counts as enabled, and a missing position as -1.
        mIsEnabled = getIntent().getBooleanExtra("isEnabled", true);
        return mLocalMedias;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_all_pictrue;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        // mIsEdit is still false here, so the title starts as "all pictures".
        getmTitleBar().setTitleText(mIsEdit ? "编辑" : "所有图片");
        getmTitleBar().getmRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right title text toggles edit mode; leaving edit mode runs setImageRemarks
                // through setEditStyle.
                setEditStyle(!mIsEdit);
            }
        });
        // mImgRemarks must be non-null here; its size is the count given to the adapter and the
        // dialog, and it stays constant because removals re-append blanks.
        allPictureAdapter = new AllPictureAdapter(mIsEnabled, mLocalMedias, mImgRemarks.size(), new AllPictureAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                if (!mIsEnabled)
                    return;
                if (bottomPictureDialog == null) {
                    // The dialog is built on the first tap and reused afterwards; showDialog gets
                    // the current list each time.
                    bottomPictureDialog = new BottomPictureDialog(AllPictureActivity.this, mImageSource, mLocalMedias, mImgRemarks.size(), new BottomPictureDialog.OnResultCallbackListener() {
                        @Override
                        public void onResult(int type, ArrayList<LocalMedia> result) {
                            // Type 0 appends the picked pictures; any other type replaces
                            // mLocalMedias with the result list itself. The adapter is reset in
                            // both cases.
                            if (type == 0) {
                                mLocalMedias.addAll(result);
                            } else {
                                mLocalMedias = result;
                            }
                            allPictureAdapter.setNewData(mLocalMedias);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
                bottomPictureDialog.showDialog(mLocalMedias);
            }

            @Override
            public void onAllSelect() {
                ivSelect.setImageResource(R.mipmap.ic_app_select);
            }

            @Override
            public void unAllSelect() {
                ivSelect.setImageResource(R.mipmap.ic_app_unselect);
            }

            @Override
            public void showBigPictrue(LocalMedia localMedia, int position) {
                //查看大图
                BigPictureActivity.actionStart(AllPictureActivity.this, localMedia, mImgRemarks.get(position), mLayoutPosition, position, mIsEnabled);
            }
        });
        // Four columns, scrolling vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(allPictureAdapter);
        // Only enabled pages set up the edit toggle, and they start outside edit mode.
        if (mIsEnabled) {
            setEditStyle(mIsEdit);
        }
    }

    /**
     * 设置编辑和退出状态
     */
    private void setEditStyle(boolean isEdit) {
        TextView mRightText = getmTitleBar().getmRightText();
        mRightText.setVisibility(View.VISIBLE);
        mRightText.setText(isEdit ? "删除" : "编辑");
        mRightText.setTextColor(isEdit ? getResources().getColor(R.color.app_style) : getResources().getColor(R.color.c_e83617));
        if (isEdit) {
            llHintView.setVisibility(View.GONE);
            llSelectView.setVisibility(View.VISIBLE);
            allPictureAdapter.setEdit(true);
        } else {
            llHintView.setVisibility(View.VISIBLE);
            llSelectView.setVisibility(View.GONE);
            // Removes the remarks of selected pictures before the adapter leaves edit mode.
            setImageRemarks();
            allPictureAdapter.setEdit(false);
        }
        // The flag is updated last, after setImageRemarks has read the adapter's selection.
        mIsEdit = isEdit;
    }

    /**
     * 给图片备注赋值
     */
    private void setImageRemarks() {
        HashMap<Long, LocalMedia> selectMap = allPictureAdapter.getSelectMap();
        // Index i is used for both the adapter data and mImgRemarks, so the remark list must be at
        // least as long as the data or remove throws IndexOutOfBoundsException.
        for (int i = allPictureAdapter.getData().size() - 1; i >= 0; i--) {
            LocalMedia localMedia = allPictureAdapter.getData().get(i);
            // Selection is keyed by LocalMedia id; a picture counts as selected when its id is in
            // the map. Its remark is removed and a blank one appended.
            if (selectMap.get(localMedia.getId()) != null) {
                // Walking from the end keeps lower indexes valid. For remarks [a,b,c] with
                // pictures 0 and 2 selected: i=2 gives [a,b,""], then i=0 gives [b,"",""]. Walking
                // forward would delete the appended blank instead of c.
                mImgRemarks.remove(i);
                mImgRemarks.add("");
            }
        }
    }

    @Override
    protected void initListener() {
        llSelectView.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void delayOnclick(View v) {
        if (v.getId() == R.id.select_view) {
            if (allPictureAdapter != null) {
                // Toggles selection of every picture; the icon is updated through the onAllSelect
                // and unAllSelect callbacks.
                allPictureAdapter.setAllSelect();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case BigPictureActivity.REQUEST_CODE:
                    // Both positions are echoed back by BigPictureActivity; -1 means the extra was
                    // absent, and such results are ignored.
                    int layoutPosition = data.getIntExtra("layoutPosition", -1);
                    int position = data.getIntExtra("position", -1);
                    String imgRemark = data.getStringExtra("remark");
                    if (layoutPosition != -1 && position != -1) {
                        boolean delete = data.getBooleanExtra("delete", false);
                        if (delete) {
                            allPictureAdapter.getData().remove(position);
                            // The remark is removed with its picture and a blank one appended, so
                            // mImgRemarks keeps its size.
                            mImgRemarks.remove(position);
                            mImgRemarks.add("");
                            // A full refresh, because removal shifts every later item.
                            allPictureAdapter.notifyDataSetChanged();
                        } else {
                            // Not a delete: the remark edited in BigPictureActivity replaces the
                            // one at this index.
                            mImgRemarks.set(position, imgRemark);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected boolean setOnBack() {
        //在返回前将操作后的数据返回
        Intent intent = getIntent();
        // The launching intent is reused, so its other extras such as image_source and isEnabled
        // also go back. The adapter's list is cast to ArrayList so it can be stored as a
        // Serializable.
        intent.putExtra("data", (ArrayList) allPictureAdapter.getData());
        intent.putExtra("layoutPosition", mLayoutPosition);
        intent.putStringArrayListExtra("imageRemarks", mImgRemarks);
        setResult(RESULT_OK, intent);
        return super.setOnBack();
    }

}
