/*
 * Shows a list of SelectBean rows with checkboxes and handles taps in one of two modes, chosen by
 * whether a row flagged as the "all" row has been bound. Without such a row, a tap moves the
 * single check to the tapped row. With it, taps toggle rows or all rows at once. convert keeps
 * selectMap (position to checked non-all bean) in step with the data as rows bind. Multi-selection
 * compares the map size with the option count to set the all row, tells the listener about full,
 * partial or empty selection, and getParameter builds its result from the same map.
 */
package com.allavik.train.view.popupwindow.selectPop;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.allavik.train.R;

import java.util.HashMap;
import java.util.List;

public class SelectAdapter extends BaseQuickAdapter<SelectBean, BaseViewHolder> {

    /**
     * Receives selection-state changes and single picks; every call to it is skipped when null.
     */
    private OnSelectPopListener mOnSelectPopListener;

    /**
     * Layout position of the row flagged isAll, or -1 while no such row has been bound; any other
     * value switches taps to multi-selection.
     */
    private int allSelectPosition = -1;
    /**
     * Checked rows keyed by layout position, never including the all row, so a full selection has
     * size data size minus one.
     */
    private HashMap<Integer, SelectBean> selectMap = new HashMap<>();
    /**
     * Position of the last checked row seen, or -1; single choice unchecks this row before
     * checking a new one.
     */
    private int singleChoicePosition = -1;

    public SelectAdapter(List<SelectBean> data, OnSelectPopListener listener) {
        super(R.layout.item_pop_select, data);
        this.mOnSelectPopListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectBean item) {

        if (item.isAll()) {
            allSelectPosition = helper.getLayoutPosition();
        }
        if (item.isChecked()) {
            singleChoicePosition = helper.getLayoutPosition();
        }
        helper.setText(R.id.name, item.getName())
                .setChecked(R.id.checkbox, item.isChecked());
        // The all row is kept out of selectMap so the map counts only real options.
        if (helper.getLayoutPosition() != allSelectPosition) {
            if (item.isChecked()) {
                selectMap.put(helper.getLayoutPosition(), item);
            } else {
                selectMap.remove(helper.getLayoutPosition());
            }
        }

        helper.itemView.setOnClickListener(v -> {
            if (allSelectPosition != -1) {
                multipleChoice(helper, item);
            } else {
                singleChoice(helper, item);
            }
        });
    }

    /**
     * 单选
     */
    private void singleChoice(BaseViewHolder helper, SelectBean item) {
        if (mOnSelectPopListener != null) {
            // Only one row stays checked: the previous pick is cleared first, then the whole list
            // is redrawn.
            if (singleChoicePosition != -1) {
                getData().get(singleChoicePosition).setChecked(false);
            }
            item.setChecked(true);
            notifyDataSetChanged();
            singleChoicePosition = helper.getLayoutPosition();
            mOnSelectPopListener.onSingleChoice(item);
        }
    }

    /**
     * 多选
     */
    private void multipleChoice(BaseViewHolder helper, SelectBean item) {
        boolean checked = !item.isChecked();

        // Tapping the all row sets every row, itself included, to the flipped state of the all row
        // and fills or empties selectMap to match.
        if (helper.getLayoutPosition() == allSelectPosition) {
            for (int i = 0; i < getData().size(); i++) {
                getData().get(i).setChecked(checked);
                if (i != allSelectPosition) {
                    if (checked) {
                        selectMap.put(i, getData().get(i));
                    } else {
                        selectMap.remove(i);
                    }
                }
            }
        } else {
            item.setChecked(checked);
            if (checked) {
                selectMap.put(helper.getLayoutPosition(), item);
            } else {
                selectMap.remove(helper.getLayoutPosition());
            }
        }
        // Example: 4 rows, one being the all row; checking the 3 others gives size 3 == 4 - 1, so
        // the all row is checked and onSelectAll fires.
        if (selectMap.size() == getData().size() - 1) {
            getData().get(allSelectPosition).setChecked(true);
            if (mOnSelectPopListener != null) {
                mOnSelectPopListener.onSelectAll();
            }
        } else {
            if (selectMap.size() > 0) {
                getData().get(allSelectPosition).setChecked(false);

                if (mOnSelectPopListener != null) {
                    mOnSelectPopListener.onPartialSelection();
                }
            } else {
                getData().get(allSelectPosition).setChecked(false);
                if (mOnSelectPopListener != null) {
                    mOnSelectPopListener.onNotSelected();
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 获取选择的参数数组
     */
    public ParameterBean getParameter() {
        ParameterBean bean;
        if (ObjectUtils.isNotEmpty(selectMap)) {
            bean = new ParameterBean();
            String[] parameters = new String[selectMap.size()];
            int num = 0;
            String name = "";
            // HashMap gives no position order, so parameters and the chosen name follow the map's
            // iteration order, not the list order.
            for (SelectBean s : selectMap.values()) {
                parameters[num] = s.getParameter();
                num++;
                // With one selected row its own name is used; with two or more the name becomes a
                // fixed label.
                if (num == 1) {
                    name = s.getName();
                } else {
                    name = "状态2";
                }
            }
            // A full selection overrides the name with the "all" label.
            if (selectMap.size() == getData().size() - 1) {
                name = "全部";
            }
            bean.setName(name);
            bean.setParameters(parameters);
            return bean;
        } else {
            // Returns null when nothing is selected; callers must check.
            return null;
        }
    }

    public interface OnSelectPopListener {
        void onSelectAll();

        void onPartialSelection();

        void onNotSelected();

        void onSingleChoice(SelectBean bean);
    }
}
