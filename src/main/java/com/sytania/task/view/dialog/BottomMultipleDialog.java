/*
 * Bottom sheet for choosing several cycle options from a list. Row taps flip each option's select
 * flag and add it to or remove it from selectDataList, which is what the confirm button hands to
 * the listener; cancel only closes. Views and the adapter come from initView, and the constructor
 * uses them straight after the super call, so they must already exist by then.
 */
package com.sytania.task.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sytania.basesdk.view.dialog.BaseDialog;
import com.sytania.basesdk.view.recyclerview.LayoutManager.LinearNoBugLayoutManager;
import com.sytania.basesdk.view.recyclerview.MaxHeightRecyclerView;
import com.sytania.task.R;
import com.sytania.task.bean.CycleSelectBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部多选框
 */
public class BottomMultipleDialog extends BaseDialog {

    private BottomMultipleAdapter bottomMultipleAdapter;
    private MaxHeightRecyclerView rv;
    private TextView cancel;
    private TextView ok;
    /**
     * Options picked by taps in this dialog, in tap order; options passed in already selected are
     * shown checked but are not in this list.
     */
    private final ArrayList<CycleSelectBean> selectDataList = new ArrayList<>();

    private BottomMultipleDialog.OnSelectListener mOnSelectListener;

    public BottomMultipleDialog(Context context, List<CycleSelectBean> cycleSelectBeans, String cancelMsg, String OkMsg, BottomMultipleDialog.OnSelectListener mOnSelectListener) {
        super(context, R.style.dialogstyle_tl_tr_white);
        this.mOnSelectListener = mOnSelectListener;
        cancel.setText(cancelMsg);
        ok.setText(OkMsg);
        bottomMultipleAdapter.setNewData(cycleSelectBeans);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.dialog_bottom_multiple;
    }

    @Override
    protected void initView(View view, Context context) {
        rv = view.findViewById(R.id.rv_max);
        rv.setLayoutManager(new LinearNoBugLayoutManager(context));

        bottomMultipleAdapter = new BottomMultipleAdapter(null);
        // Checks the flag before flipping it so the list and the flag stay in step: a selected
        // item is removed, an unselected one added, and then the flag is inverted.
        bottomMultipleAdapter.setOnItemClickListener((adapter, view1, position) -> {
            final CycleSelectBean item = (CycleSelectBean) adapter.getData().get(position);
            if (item.isSelect()) {
                selectDataList.remove(item);
            } else {
                selectDataList.add(item);
            }
            item.setSelect(!item.isSelect());
            bottomMultipleAdapter.notifyDataSetChanged();
        });

        rv.setAdapter(bottomMultipleAdapter);
        cancel = view.findViewById(R.id.cancel);
        ok = view.findViewById(R.id.ok);
        cancel.setOnClickListener(v -> dismiss());
        // With no listener the tap does nothing and the sheet stays open; with an empty selection
        // a toast asks for a cycle time and the sheet also stays open.
        ok.setOnClickListener(view12 -> {
            if (mOnSelectListener != null) {
                if (ObjectUtils.isEmpty(selectDataList)) {
                    ToastUtils.showShort("请选择循环时间");
                    return;
                }
                mOnSelectListener.select(selectDataList);
                dismiss();
            }
        });
    }

    @Override
    protected void initConfig() {
        setGravity(Gravity.BOTTOM);
        setShowWidthScale(1f);
        setDialogLLBackgroundColor(Color.TRANSPARENT);
        getmDialogTitleDivider().setVisibility(View.GONE);

        getDialog().getWindow().setWindowAnimations(R.style.bottomDialog);
    }

    /**
     * Shows through the base class with null for every argument, then sets the bottomDialog window
     * animation again on the shown window.
     */
    public void showDialog() {
        showDialog(null, null, null, null, null);

        getDialog().getWindow().setWindowAnimations(R.style.bottomDialog);
    }

    public interface OnSelectListener {
        void select(ArrayList<CycleSelectBean> selectDataList);
    }
}
