/*
 * Binds point records as rows showing the reason, the formatted creation time and the points
 * prefixed with "+", so 5 shows "+5".
 */
package com.allavik.train.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytania.basesdk.utils.Util;
import com.allavik.train.R;
import com.allavik.train.ui.bean.PointrecordsBean;

import java.util.List;

/**
 * 学习积分明细记录
 */
public class LearningPointsDetailsAdapter extends BaseQuickAdapter<PointrecordsBean, BaseViewHolder> {

    public LearningPointsDetailsAdapter(List<PointrecordsBean> data) {
        super(R.layout.item_learning_points_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointrecordsBean item) {
        // setGone with true shows the split line, so it appears under every row except the last.
        helper.setText(R.id.title, item.getReason())
              .setText(R.id.date, Util.getTime(item.getCreatedAt()))
              .setText(R.id.point, "+" + item.getPoint())
              .setGone(R.id.split_line,helper.getLayoutPosition() != (getData().size() - 1));
    }
}
