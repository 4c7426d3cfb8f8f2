/*
 * Bottom sheet that lists strings and returns the one tapped. A tap passes the string to the
 * listener and closes the sheet; the cancel button closes it without any call. The constructor
 * fills the adapter and the cancel label right after the super call, so initView must have created
 * them by then.
 */
package com.sytania.task.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytania.basesdk.view.dialog.BaseDialog;
import com.sytania.basesdk.view.recyclerview.LayoutManager.LinearNoBugLayoutManager;
import com.sytania.basesdk.view.recyclerview.MaxHeightRecyclerView;
import com.sytania.task.R;

import java.util.List;

/**
 * 底部单选框
 */
public class BottomSingleDialog extends BaseDialog {

    private BottomSingleAdapter bottomSingleAdapter;
    private MaxHeightRecyclerView rv;
    private TextView cancel;

    private OnSelectListener mOnSelectListener;

    public BottomSingleDialog(Context context, List<String> data, String cancelMsg,OnSelectListener mOnSelectListener) {
        super(context, R.style.dialogstyle_tl_tr_white);
        this.mOnSelectListener = mOnSelectListener;
        cancel.setText(cancelMsg);
        bottomSingleAdapter.setNewData(data);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.dialog_bottom_single;
    }

    @Override
    protected void initView(View view, Context context) {
        rv = view.findViewById(R.id.rv_max);
        rv.setLayoutManager(new LinearNoBugLayoutManager(context));

        bottomSingleAdapter = new BottomSingleAdapter(null);
        bottomSingleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the string by position from the adapter's data; the sheet closes even when
                // no listener was given, and the tap then goes nowhere.
                final String msg = (String) adapter.getData().get(position);
                if (mOnSelectListener != null) {
                    mOnSelectListener.select(msg);
                }
                dismiss();
            }
        });

        rv.setAdapter(bottomSingleAdapter);
        cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(v -> dismiss());
    }

    @Override
    protected void initConfig() {
        // Anchors the sheet to the bottom at full width on a transparent backdrop with the title
        // divider hidden, and gives its window the bottomDialog animation.
        setGravity(Gravity.BOTTOM);
        setShowWidthScale(1f);
        setDialogLLBackgroundColor(Color.TRANSPARENT);
        getmDialogTitleDivider().setVisibility(View.GONE);

        getDialog().getWindow().setWindowAnimations(R.style.bottomDialog);
    }

    /**
     * Shows through the base class with null for every argument, then sets the same window
     * animation again.
     */
    public void showDialog() {
        showDialog(null, null, null, null,null);

        getDialog().getWindow().setWindowAnimations(R.style.bottomDialog);
    }

    public interface OnSelectListener {
        void select(String msg);
    }
}
