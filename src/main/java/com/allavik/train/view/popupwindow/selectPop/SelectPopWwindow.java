/*
 * Popup that lists options through SelectAdapter and passes the result on to its own listener. In
 * single-choice mode the adapter's pick is forwarded and the popup closes. With the complete
 * button shown, the adapter's selection callbacks set the button's alpha, and that alpha is read
 * back as its enabled state. A tap then either refuses with a toast or forwards the ParameterBean
 * built by the adapter.
 */
package com.allavik.train.view.popupwindow.selectPop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.sytania.basesdk.view.popupwindow.BasePopWindow;
import com.sytania.basesdk.view.recyclerview.LayoutManager.LinearNoBugLayoutManager;
import com.sytania.basesdk.view.recyclerview.MaxHeightRecyclerView;
import com.allavik.train.R;

import java.util.List;

public class SelectPopWwindow extends BasePopWindow {
    private SelectAdapter selectAdapter;
    private TextView tvComplete;

    /**
     * Outer listener for the final result; when null, nothing is forwarded and the complete button
     * does not dismiss.
     */
    private SelectPopWwindow.OnSelectPopListener mOnSelectPopListener;

    public SelectPopWwindow(Context context, List<SelectBean> data, boolean showComplete, SelectPopWwindow.OnSelectPopListener listener) {
        super(context, false);
        mOnSelectPopListener = listener;
        selectAdapter.setNewData(data);
        if (showComplete) {
            tvComplete.setVisibility(View.VISIBLE);
            tvComplete.setOnClickListener(v -> {
                // Alpha below 1 means onNotSelected last set it to 0.6, so nothing is selected.
                if (tvComplete.getAlpha() < 1) {
                    ToastUtils.showShort("至少选择一个选项！");
                } else {
                    ParameterBean parameter = selectAdapter.getParameter();
                    if (parameter == null) {
                        ToastUtils.showShort("选择选项异常，请重试！");
                    } else {
                        if (mOnSelectPopListener != null) {
                            mOnSelectPopListener.onParameter(parameter);
                            // Dismiss sits inside the null check, so with no listener the popup
                            // stays open.
                            dismiss();
                        }
                    }
                }
            });
        } else {
            tvComplete.setVisibility(View.GONE);
        }
    }

    @Override
    protected int initLayoutId() {
        return R.layout.pop_select;
    }

    @Override
    protected void initView(View view, Context context) {
        MaxHeightRecyclerView recyclerView = view.findViewById(R.id.rv_pop_select);
        // Created with no data; the list is supplied later through setNewData in the constructor.
        selectAdapter = new SelectAdapter(null, new SelectAdapter.OnSelectPopListener() {
            @Override
            public void onSelectAll() {
                //全选
                tvComplete.setAlpha(1.0f);
            }

            @Override
            public void onPartialSelection() {
                //部分选择
                tvComplete.setAlpha(1.0f);
            }

            @Override
            public void onNotSelected() {
                //一个没选
                tvComplete.setAlpha(0.6f);
            }

            @Override
            public void onSingleChoice(SelectBean bean) {
                if (mOnSelectPopListener != null) {
                    mOnSelectPopListener.onSingleChoice(bean);
                }
                // Dismisses after every single pick, even when no outer listener is set.
                dismiss();
            }
        });
        recyclerView.setLayoutManager(new LinearNoBugLayoutManager(context));
        recyclerView.setAdapter(selectAdapter);

        tvComplete = view.findViewById(R.id.complete);
    }

    public interface OnSelectPopListener {
        void onParameter(ParameterBean bean);

        void onSingleChoice(SelectBean bean);
    }
}
