/*
 * Drives a full-screen picture detail screen: it shows or hides the toolbar, the remark bar and
 * the edit button, toggles a full-view mode when the image is tapped, and deletes or opens remark
 * editing for the picture at index. It reads and changes the shared picture data held in the
 * static PicDetailActivity.mPicPaths, whose image, remark and time lists are indexed in parallel.
 * setContext and setPara must run before any click command, setBig or onResume refresh, because
 * these use context, url and index.
 */
package com.telrevo.infowalk.ui.view_picture;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.afollestad.materialdialogs.MaterialDialog;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.toolbar.ToolbarViewModel;
import com.telrevo.infowalk.util.ToastUtil4RedMI;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;

public class PicDetailViewModel extends ToolbarViewModel {
    /**
     * A value starting with "http" marks an online picture; editClick, setPara and setBig each
     * branch on this prefix.
     */
    public String url;
    public int index;
    private Context context;

    public ObservableInt bottomVis = new ObservableInt(View.VISIBLE);
    public ObservableInt toolbarVis = new ObservableInt(View.VISIBLE);
    public ObservableInt editVis = new ObservableInt(View.VISIBLE);
    /**
     * True while in full view, where setBig hides every bar; imgClick flips it.
     */
    private boolean isBig = false;
    public boolean isStartInspection = false;
    public ObservableField<String> remarkText = new ObservableField<>("");

    public BindingCommand delClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Shows a confirm dialog from a custom layout, with the title set and the message line
            // hidden.
            MaterialDialog dialog = new MaterialDialog.Builder(context).customView(R.layout.dialog_update_tip, false).show();
            View customView = dialog.getCustomView();
            ((TextView) customView.findViewById(R.id.title)).setText("确认删除吗？");
            ((TextView) customView.findViewById(R.id.message)).setVisibility(View.GONE);

            // the "no" button is relabelled and acts as the confirm action
            customView.findViewById(R.id.no).setOnClickListener(v -> {
                delIs();
                dialog.dismiss();
            });
            ((TextView) customView.findViewById(R.id.no)).setText("确认");
            // This button only closes the dialog, so nothing is removed.
            customView.findViewById(R.id.yes).setOnClickListener(v -> {
                dialog.dismiss();
            });
        }
    });
    public BindingCommand editClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Online pictures only get a toast; local pictures open the remark editor at the same
            // index.
            if (url.startsWith("http")) {
                ToastUtil4RedMI.showShort("线上图片不能编辑备注，请删除重传");
            } else {

                Bundle bundle = new Bundle();
                bundle.putInt("index", index);
                // The editor gets the same shared object through its static field, so a remark
                // saved there is the one onResume reads back here.
                RemarkEditActivity.mPicPaths = PicDetailActivity.mPicPaths;
                ((BaseActivity) context).startActivity(RemarkEditActivity.class, bundle);
            }
        }
    });
    public BindingCommand noneClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });
    public BindingCommand imgClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Each tap switches between full view and normal view.
            isBig = !isBig;
            setBig();
        }
    });

    public PicDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setToolbarBg(R.color.black);
        setTitleTextRes(R.string.big_pic_activity_title);
        setTitleTextColor(R.color.white);
        setLeftIconRes(R.drawable.back_white);
        setLineBg(R.color.black);
    }

    public void setPara(int index, boolean isStartIns, String url) {
        this.index = index;
        this.isStartInspection = isStartIns;
        this.url = url;
        if (isStartInspection) {
            remarkText.set(PicDetailActivity.mPicPaths.getRemarkList().get(index));
            bottomVis.set(View.VISIBLE);
            editVis.set(View.VISIBLE);
        } else {
            if (url.startsWith("http")) {
                bottomVis.set(View.GONE);
                editVis.set(View.GONE);
            } else {
                remarkText.set(PicDetailActivity.mPicPaths.getRemarkList().get(index));
                bottomVis.set(View.VISIBLE);
                editVis.set(View.GONE);
            }
        }
        // setBig runs last, so its rules decide the final visibility of the bars.
        setBig();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null context means setContext has not run yet. Otherwise this reloads a remark that
        // may have changed in RemarkEditActivity.
        if (context != null) {
            if (PicDetailActivity.mPicPaths != null && isStartInspection) {
                remarkText.set(PicDetailActivity.mPicPaths.getRemarkList().get(index));
                setBig();
            }
        }
    }

    /**
     * Full view hides all three bars. Normal view shows the toolbar, shows the bottom bar only for
     * an inspection with a local url and a non-empty remark, and shows the edit button only during
     * an inspection. For example, an inspection of "/sdcard/a.jpg" with remark "" gives a hidden
     * bottom bar and a visible edit button.
     */
    public void setBig() {
        if (isBig) {
            bottomVis.set(View.GONE);
            toolbarVis.set(View.GONE);
            editVis.set(View.GONE);

        } else {
            toolbarVis.set(View.VISIBLE);
            bottomVis.set(View.GONE);
            if (isStartInspection)
                if (!url.startsWith("http")) {
                    String s = PicDetailActivity.mPicPaths.getRemarkList().get(index);
                    if (s != null && s.length() > 0)
                        bottomVis.set(View.VISIBLE);
                }

            if (isStartInspection) {
                editVis.set(View.VISIBLE);
            } else {
                editVis.set(View.GONE);
            }
        }
    }

    /**
     * Removes the entry at index from all three parallel lists so they stay aligned; index must be
     * in range for each list. It then posts the changed object on the event bus, hands the same
     * object to ViewPictureActivity and closes the screen.
     */
    private void delIs() {
        PicDetailActivity.mPicPaths.getImageList().remove(index);
        PicDetailActivity.mPicPaths.getRemarkList().remove(index);
        PicDetailActivity.mPicPaths.getTimeList().remove(index);
        LiveEventBus.get().with("LIVE_EVENT_RETURN_SELECTED_IMAGE").post(PicDetailActivity.mPicPaths);
        ViewPictureActivity.mPicPaths = PicDetailActivity.mPicPaths;
        ((BaseActivity) context).finish();
    }

}
