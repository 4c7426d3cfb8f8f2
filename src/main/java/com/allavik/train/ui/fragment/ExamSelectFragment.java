/*
 * Shows one page of numbered question buttons in a five-column grid and marks which questions
 * already have a result. The factory packs the page index, total question count and a result map
 * into the arguments. getIntentData unpacks them, and initConfig then builds the list for that
 * page's number range. The map is keyed by zero-based question index, while the displayed numbers
 * start at 1. getSelectPosition passes on the adapter's current choice.
 */
package com.allavik.train.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sytania.basesdk.view.BaseFragment;
import com.sytania.basesdk.view.recyclerview.LayoutManager.GridNoBugLayoutManager;
import com.allavik.train.R;
import com.allavik.train.R2;
import com.allavik.train.ui.adapter.ExamSelectAdapter;
import com.allavik.train.ui.bean.ExamItemResultBean;
import com.allavik.train.ui.bean.ExamSelectBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class ExamSelectFragment extends BaseFragment {
    @BindView(R2.id.rv_exam)
    RecyclerView rvExam;

    private ArrayList<ExamSelectBean> examSelectList;
    private ExamSelectAdapter examSelectAdapter;

    private HashMap<Integer, ExamItemResultBean> examMap;
    private int questionNum;
    private int page;

    public static ExamSelectFragment getInstance(int page, int questionNum, Serializable dataList){
        ExamSelectFragment examSelectFragment = new ExamSelectFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("page",page);
        bundle.putInt("questionNum",questionNum);
        bundle.putSerializable("data",dataList);

        examSelectFragment.setArguments(bundle);

        return examSelectFragment;
    }

    @Override
    protected Object getIntentData() {
        page = getArguments().getInt("page");
        questionNum = getArguments().getInt("questionNum");
        // Unchecked cast: the Serializable given to getInstance must be a HashMap keyed by
        // zero-based index, and a null map would make initConfig fail at containsKey.
        examMap = (HashMap<Integer, ExamItemResultBean>) getArguments().getSerializable("data");
        return page;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_exam_select;
    }

    @Override
    protected void delayOnclick(View view) {

    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        examSelectList = new ArrayList<>();

        // 20 questions per page; the last page stops at questionNum
        int i = page == 0 ? 1 : (1 + page * 20);
        // The upper bound is the smaller of the page's last number and questionNum. For page 1
        // with 35 questions, i runs 21..35; for page 0 with 12 questions, it runs 1..12. For page
        // 2 with 35 questions, i starts at 41 above the bound of 35, so the list stays empty.
        while (i <= (page == 0 ? (questionNum > 20 ? 20 : questionNum) : ((page + 1) * 20 > questionNum ? questionNum : (page + 1) * 20))) {
            // Displayed number i looks up key i - 1, so question 1 counts as answered when the map
            // holds key 0.
            examSelectList.add(new ExamSelectBean(i, examMap.containsKey(i - 1)));
            i++;
        }

        rvExam.setLayoutManager(new GridNoBugLayoutManager(getContext(), 5));
        examSelectAdapter = new ExamSelectAdapter(examSelectList);
        rvExam.setAdapter(examSelectAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Returns -1 while the adapter is still null, which holds until initConfig has run.
     */
    public int getSelectPosition(){
        return null == examSelectAdapter ? -1 : examSelectAdapter.getSelectPosition();
    }
}
