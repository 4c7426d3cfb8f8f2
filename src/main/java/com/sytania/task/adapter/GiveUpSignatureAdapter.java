/*
 * Binds each signature option as a row with a check icon that reflects the bean's own isSelect
 * flag and shows its name.
 */
package com.sytania.task.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytania.task.R;
import com.sytania.task.bean.GiveUpSignatureBean;

import java.util.List;

public class GiveUpSignatureAdapter extends BaseQuickAdapter<GiveUpSignatureBean, BaseViewHolder> {

    public GiveUpSignatureAdapter(List<GiveUpSignatureBean> data) {
        super(R.layout.item_give_up_signature, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiveUpSignatureBean item) {
        // Selection lives in the bean, so the caller flips isSelect and refreshes the adapter to
        // change the icon.
        helper.setImageResource(R.id.select,item.isSelect()?R.mipmap.ic_app_select:R.mipmap.ic_app_unselect)
                .setText(R.id.name,item.getName());
    }
}
