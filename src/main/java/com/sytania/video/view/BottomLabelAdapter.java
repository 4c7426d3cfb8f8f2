/*
 * Binds each ChannelTagBean to one row of the item_bottom_label layout and shows only its name.
 */
package com.sytania.video.view;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytania.video.R;
import com.sytania.video.bean.ChannelTagBean;

import java.util.List;

public class BottomLabelAdapter extends BaseQuickAdapter<ChannelTagBean, BaseViewHolder> {
    public BottomLabelAdapter(List<ChannelTagBean> data) {
        // BaseQuickAdapter accepts null data and starts with an empty list, which is how
        // BottomLabelDialog creates it.
        super(R.layout.item_bottom_label, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChannelTagBean item) {
        helper.setText(R.id.name, item.getName());
    }
}
