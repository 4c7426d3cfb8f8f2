/*
 * Lets the user pick one category name from a list passed by the caller and returns the picked
 * index as the activity result. actionStart puts the names, a heading and the current index into
 * the intent, and getIntentData reads them back before the list is built. A tapped row finishes
 * the screen with RESULT_OK and its index under "position". initAdapter offers the same choice as
 * tags in a flow layout, where tapping the current tag does not finish the screen.
 */
package com.allavik.train.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytania.basesdk.view.BaseActivity;
import com.sytania.basesdk.view.recyclerview.LayoutManager.LinearNoBugLayoutManager;
import com.allavik.train.R;
import com.allavik.train.ui.adapter.CourseSortsAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：课程分类
 */
public class CourseSortsActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.rv_course_sorts)
    RecyclerView rv;
    private List<String> titleLists;
    /**
     * Current choice, or -1 when the extra is missing, so no row or tag is marked.
     */
    private int selectPosition;
    private String title;

    public static void actionStart(Context context, String title, String[] titles, int selectPosition) {
        Intent intent = new Intent(context, CourseSortsActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("titles", titles);
        intent.putExtra("position", selectPosition);
        ((BaseActivity) context).startActivityForResult(intent, 1000);
    }

    @Override
    protected Object getIntentData() {
        String[] titleList = getIntent().getStringArrayExtra("titles");
        titleLists = new ArrayList<>();
        // The titles extra must be present, because a null array cannot be iterated here.
        for (String s : titleList) {
            titleLists.add(s);
        }
        title = getIntent().getStringExtra("title");
        selectPosition = getIntent().getIntExtra("position", -1);
        return titleList;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_course_sorts;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        // The title bar text is fixed. The passed title shows in tvTitle with the "分类" suffix
        // appended.
        getmTitleBar().setTitleText("课程分类");

        tvTitle.setText(title + "分类");

        // The adapter receives the current index so it can mark that row.
        CourseSortsAdapter courseSortsAdapter = new CourseSortsAdapter(titleLists, selectPosition);
        courseSortsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reuses the launching intent, so the result also carries the original title and
                // titles extras, with "position" replaced.
                Intent intent = getIntent();
                intent.putExtra("position", position);
                // Unlike the tag click below, tapping the row already selected still returns it
                // and closes the screen.
                CourseSortsActivity.this.setResult(RESULT_OK, intent);
                CourseSortsActivity.this.finish();
            }
        });

        rv.setLayoutManager(new LinearNoBugLayoutManager(this));
        rv.setAdapter(courseSortsAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void delayOnclick(View v) {

    }


    private TagAdapter<String> initAdapter(TagFlowLayout flowLayout, List<String> lists) {
        TagAdapter<String> tagAdapter = new TagAdapter<String>(lists) {
            @Override
            public View getView(FlowLayout parent, int position, String str) {
                @SuppressLint("InflateParams")
                LinearLayout inflate = (LinearLayout) LayoutInflater.from(CourseSortsActivity.this).inflate(R.layout.item_course_sorts_fl, null);
                TextView viewById = inflate.findViewById(R.id.tv_item);
                viewById.setText(str);
                // Only the tag at the current index gets the highlight color; all others are
                // black.
                if (position == selectPosition) {
                    viewById.setTextColor(getResources().getColor(R.color.c_1f8d4d));
                } else {
                    viewById.setTextColor(getResources().getColor(com.allavik.train.R.color.black));

                }
                return inflate;
            }
        };
        flowLayout.setAdapter(tagAdapter);
        flowLayout.setOnTagClickListener((view, position, parent) -> {
            // Tapping the current tag returns false and keeps the screen open. Any other tag
            // returns its index and finishes.
            if (position == selectPosition) {
                return false;
            } else {
                Intent intent = getIntent();
                intent.putExtra("position", position);
                CourseSortsActivity.this.setResult(RESULT_OK, intent);
                CourseSortsActivity.this.finish();
                return true;
            }

        });
        return tagAdapter;
    }
}
