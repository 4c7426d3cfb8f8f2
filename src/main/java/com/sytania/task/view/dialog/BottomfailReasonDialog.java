/*
 * Bottom sheet for picking failure reasons on two levels: a list of groups, then the child reasons
 * of the tapped group, which take the groups' place in the same RecyclerView. An answer comes in
 * and goes out as a list holding one list whose first entry is the group id and whose rest are
 * child ids. The constructor re-marks those children, a group tap keeps or clears the marks, and
 * confirm reads them back through the child adapter. Back and outside touches do not cancel the
 * sheet.
 */
package com.sytania.task.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytania.basesdk.view.dialog.BaseDialog;
import com.sytania.basesdk.view.recyclerview.LayoutManager.LinearNoBugLayoutManager;
import com.sytania.basesdk.view.recyclerview.MaxHeightRecyclerView;
import com.sytania.task.R;
import com.sytania.task.bean.TaskResultNew;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部失败原因选择框
 */
public class BottomfailReasonDialog extends BaseDialog {


    private BottomItemFailReasonAdapter bottomItemFailReasonAdapter;
    private BottomFailReasonAdapter bottomFailReasonAdapter;
    private MaxHeightRecyclerView rv;
    private ImageView close;
    private TextView ok;
    private boolean mIsFailReasonMultiple;
    /**
     * Last confirmed answer; it is replaced only when confirm finds a selection, so otherwise the
     * previous value, at first an empty list, is passed on.
     */
    private final List<List<String>> mFailReason = new ArrayList<>();
    private BottomfailReasonDialog.OnSelectListener mOnSelectListener;

    /** 获取之前已选中的failReason，已选中的单选需要在对应的groupId的位置才为选中，首位还是groupId*/
    private String mGroupId;
    /**
     * Group last tapped; confirm reads its id, and tapping a group is what makes the confirm
     * button visible.
     */
    private TaskResultNew.FailreasonsBean failreasonsBean;

    public BottomfailReasonDialog(Context context, List<TaskResultNew.FailreasonsBean> data,List<List<String>> failReason, BottomfailReasonDialog.OnSelectListener onSelectListener) {
        super(context, R.style.dialogstyle_tl_tr_white);
        this.mOnSelectListener = onSelectListener;

        // 将之前选中的条目重新标记为选中
        if (ObjectUtils.isNotEmpty(failReason)) {
            // Only the first inner list is read. For [["3","12","15"]] mGroupId becomes "3" and
            // children with id 12 or 15 are marked in every group, not only group 3; within each
            // group the search stops at its first match.
            List<String> firstLists = failReason.get(0);
            if (ObjectUtils.isNotEmpty(firstLists)) {
                mGroupId = firstLists.get(0);
                for (int i = 1; i < firstLists.size(); i++) {
                    String content = firstLists.get(i);
                    for (int j = 0; j < data.size(); j++) {
                        List<TaskResultNew.FailreasonsBean.ChildsBean> childs = data.get(j).getChilds();
                        for (int k = 0; k < childs.size(); k++) {
                            if (ObjectUtils.equals(content, ""+childs.get(k).getId())) {
                                childs.get(k).setSelect(true);
                                break;
                            }
                        }
                    }
                }
            }

        }


        bottomFailReasonAdapter.setNewData(data);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.dialog_bottom_fail_reason;
    }

    @Override
    protected void initView(View view, Context context) {
        close = view.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Putting the group adapter back means a reopened sheet starts at the groups,
                // while the marks stay in the data.
                rv.setAdapter(bottomFailReasonAdapter);
            }
        });


        ok = view.findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                rv.setAdapter(bottomFailReasonAdapter);

                // In single mode this holds at most one id; with children 12 and 15 picked in
                // group 3, content becomes ["3","12","15"] once the group id goes in front.
                ArrayList<String> content = bottomItemFailReasonAdapter.getFailReason();

                if (ObjectUtils.isNotEmpty(content)) {
                    // 首位放入groupId
                    content.add(0,""+failreasonsBean.getGroupId());
                    mFailReason.clear();
                    mFailReason.add(content);
                }
                mOnSelectListener.onFailReason(mFailReason);

            }
        });

        rv = view.findViewById(R.id.rv_max);
        rv.setLayoutManager(new LinearNoBugLayoutManager(context));

        bottomFailReasonAdapter = new BottomFailReasonAdapter(null);
        bottomFailReasonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                failreasonsBean = (TaskResultNew.FailreasonsBean) adapter.getData().get(position);

                final List<TaskResultNew.FailreasonsBean.ChildsBean> childs = failreasonsBean.getChilds();

                // mGroupId is set only in the constructor, so tapping any group other than the one
                // from the passed-in answer clears the marks in all groups and resets the
                // single-choice position.
                if (!ObjectUtils.equals(mGroupId, "" + failreasonsBean.getGroupId())) {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        final List<TaskResultNew.FailreasonsBean.ChildsBean> childs1 = ((TaskResultNew.FailreasonsBean) adapter.getData().get(i)).getChilds();
                        for (int j = 0; j < childs1.size(); j++) {
                            childs1.get(j).setSelect(false);
                        }
                    }
                    bottomItemFailReasonAdapter.setSelectPosition(-1);
                } else {
                    // In single mode, reopening the stored group hands the index of its first
                    // marked child to the child adapter, so the next tap there unmarks it before
                    // marking another.
                    if (!mIsFailReasonMultiple) {
                        int selectPosition = -1;
                        for (int i = 0; i < childs.size(); i++) {
                            if (childs.get(i).isSelect()) {
                                selectPosition = i;
                                break;
                            }

                        }
                        bottomItemFailReasonAdapter.setSelectPosition(selectPosition);
                    }

                }

                // The adapter gets the group's own child list, so marks made there remain in the
                // data after switching back to the groups.
                bottomItemFailReasonAdapter.setNewData(childs);
                rv.setAdapter(bottomItemFailReasonAdapter);
                ok.setVisibility(View.VISIBLE);
            }
        });

        bottomItemFailReasonAdapter = new BottomItemFailReasonAdapter(null);

        rv.setAdapter(bottomFailReasonAdapter);



    }

    @Override
    protected void initConfig() {
        setGravity(Gravity.BOTTOM);
        setShowWidthScale(1f);
        setDialogLLBackgroundColor(Color.TRANSPARENT);
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        getmDialogTitleDivider().setVisibility(View.GONE);
        getDialog().getWindow().setWindowAnimations(R.style.bottomDialog);
    }

    /**
     * Sets the mode on the child adapter before showing, because its click handler and
     * getFailReason both read it.
     */
    public void showDialog(boolean isFailReasonMultiple) {
        mIsFailReasonMultiple = isFailReasonMultiple;
        bottomItemFailReasonAdapter.setIsFailReasonMultiple(mIsFailReasonMultiple);

        showDialog(null, null, null, null, null);

        getDialog().getWindow().setWindowAnimations(R.style.bottomDialog);
    }

    public interface OnSelectListener {
        void onFailReason(List<List<String>> failReason);
    }
}
