/*
 * Screen that lists lesson categories. It reads the category type name and id from the launching
 * intent's extras and hands them to its view model. It then has the view model set up the toolbar
 * and fetch the category list. The layout and the binding variable reach the base activity through
 * the two init overrides.
 */
package com.sytania.ygf.train.ui.lessonCategory;

import android.os.Bundle;

import com.sytania.ygf.train.BR;
import com.sytania.ygf.train.R;
import com.sytania.ygf.train.databinding.ActivityLessonCategoryBinding;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.utils.StatusBarUtils;

public class LessonCategoryActivity extends BaseActivity<ActivityLessonCategoryBinding, LessonCategoryViewModel> {

    public  String TYPE_NAME = "type_name";
    private static Bundle bundle = new Bundle();
    public String typeName="";

    @Override
    public void initView() {
        super.initView();
        // Both extras are copied into the view model before getCategoryList runs, because the
        // request uses caId and each item keeps typeName.
        bundle = getIntent().getExtras();
        if(bundle!=null){
            if(bundle.getString("typeName")!=null)
            {
                typeName = bundle.getString("typeName");
                viewModel.setTypeName(typeName);
            }
            // getInt returns 0 for a missing key, so caId is only overwritten when a non-zero id
            // was passed.
            if(bundle.getInt("caId")!=0){
                viewModel.caId = bundle.getInt("caId");
           }
        }

        StatusBarUtils.setStatusBar(this, false, false);
        viewModel.initToolbar();
        viewModel.setContext(this);
        viewModel.getCategoryList();
    }

    @Override
    public int initContentView(Bundle savedInstanceState){
        return R.layout.activity_lesson_category;
    }

    @Override
    public int initVariableId(){
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }
}
