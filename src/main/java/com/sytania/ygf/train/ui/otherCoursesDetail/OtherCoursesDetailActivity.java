/*
 * Course detail screen. initView sets up the status bar and toolbar, gives the view model the
 * "title" extra and asks it to load the course of the "courseId" extra. Any HTML the view model
 * later posts to htmlData is rendered into the web view.
 */
package com.sytania.ygf.train.ui.otherCoursesDetail;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.utils.StatusBarUtils;
import com.sytania.ygf.train.BR;
import com.sytania.ygf.train.R;
import com.sytania.ygf.train.databinding.TrainActivityOtherCoursesDetailBinding;

/**
 * 课程详情 (运营专家, 社交百问, 知识社区): the course of the "courseId" extra, titled by the "title" extra,
 * showing the rich text of its first chapter.
 */
public class OtherCoursesDetailActivity extends BaseActivity<TrainActivityOtherCoursesDetailBinding, OtherCoursesDetailViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.train_activity_other_courses_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.setStatusBar(this, false, false);
        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar();
        viewModel.setContext(this);
        viewModel.setTitleName(getIntent().getStringExtra("title"));
        // A missing courseId extra becomes 0, which is still requested.
        viewModel.getCourseDetail(getIntent().getIntExtra("courseId", 0));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.htmlData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String html) {
                // With a null base URL the page loads as plain data, so relative links in the HTML
                // do not resolve against any host.
                binding.webFilechooser.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            }
        });
    }
}
