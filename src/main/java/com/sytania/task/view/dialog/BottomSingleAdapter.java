/*
 * Binds each plain string to one row of item_bottom_single as its text; the single-choice dialog
 * supplies the strings and handles the taps.
 */
package com.sytania.task.view.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytania.task.R;

import java.util.List;

/**
 * 底部单选框适配器
 */
public class BottomSingleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public BottomSingleAdapter(List<String> data) {
        super(R.layout.item_bottom_single, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.name,item);
    }
}
