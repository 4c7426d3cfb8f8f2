/*
 * A bottom-anchored, full-width dialog lists channel tags and reports the tapped one to an
 * OnSelectListener before closing. The tag list and cancel text come through the constructor. The
 * base dialog supplies the layout, view setup and window configuration through the three
 * overridden hooks.
 */
package com.sytania.video.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytania.basesdk.view.dialog.BaseDialog;
import com.sytania.basesdk.view.recyclerview.LayoutManager.LinearNoBugLayoutManager;
import com.sytania.basesdk.view.recyclerview.MaxHeightRecyclerView;
import com.sytania.video.R;
import com.sytania.video.bean.ChannelTagBean;

import java.util.List;

/**
 * 选择底部菜单窗口
 */
public class BottomLabelDialog extends BaseDialog {

    /**
     * These fields have no initializers, so values assigned by initView during the super
     * constructor are not reset when it returns.
     */
    private MaxHeightRecyclerView rv;
    private TextView cancel;
    private BottomLabelAdapter bottomLabelAdapter;
    private OnSelectListener mOnSelectListener;


    /**
     * cancel and bottomLabelAdapter are only assigned in initView. This constructor therefore
     * relies on BaseDialog having run initView inside super(). Reading them before that would
     * throw a NullPointerException.
     */
    public BottomLabelDialog(Context context, List<ChannelTagBean> list, String cancelStr, OnSelectListener onSelectListener) {
        super(context, R.style.dialogstyle_tl_tr_white);
        mOnSelectListener = onSelectListener;
        cancel.setText(cancelStr);
        bottomLabelAdapter.setNewData(list);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.dialog_bottom_label;
    }

    @Override
    protected void initView(View view, Context context) {
        rv = (MaxHeightRecyclerView) view.findViewById(R.id.rv_max);
        rv.setLayoutManager(new LinearNoBugLayoutManager(context));
        bottomLabelAdapter = new BottomLabelAdapter(null);
        bottomLabelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean is read from the adapter's current data, so it matches the list set by
                // setNewData.
                ChannelTagBean channelTagBean = (ChannelTagBean) adapter.getData().get(position);
                if (mOnSelectListener != null) {
                    mOnSelectListener.select(channelTagBean);
                }
                // The dialog closes after any row tap, even when no listener was given.
                dismiss();
            }
        });
        rv.setAdapter(bottomLabelAdapter);

        cancel = (TextView) view.findViewById(R.id.cancel);
        // Cancel only closes the dialog and never calls the listener.
        cancel.setOnClickListener(view1 -> dismiss());
    }

    @Override
    protected void initConfig() {
        setGravity(Gravity.BOTTOM);
        setShowWidthScale(1f);
        setDialogLLBackgroundColor(Color.TRANSPARENT);
        getmDialogTitleDivider().setVisibility(View.GONE);
        // setShowWidthScale(1f) makes the dialog span the full window width. The transparent
        // background lets the layout's own background show.
        getDialog().getWindow().setWindowAnimations(R.style.bottomDialog);
    }

    public void showDialog() {
        // All five arguments are null. The bottom animation is set again after the show call.
        showDialog(null, null, null, null, null);
        getDialog().getWindow().setWindowAnimations(R.style.bottomDialog);
    }

    public interface OnSelectListener {
        void select(ChannelTagBean channelTagBean);
    }
}
