/*
 * Shows a paged list of courses for one course type, with a sort dropdown above a pull-to-refresh
 * list. goTo packs the type name, type id and course name into the launching Intent. initView
 * copies them into fields and the view model, sets up the two dropdown columns, builds the sort
 * options and starts the first refresh. The static fields typeName, courseName, categoryMenuId and
 * orderMenuId are read directly by OtherCoursesViewModel, so they act as state shared between this
 * screen and its view model. Observers turn the view model's one-shot events into refresh layout
 * calls, and a dropdown pick changes the shared order or category and refreshes again.
 */
package com.sytania.ygf.train.ui.otherCourses;

import androidx.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;

import com.sytania.ygf.train.BR;
import com.sytania.ygf.train.R;
import com.sytania.ygf.train.databinding.TrainActivityOtherCoursesBinding;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.utils.StatusBarUtils;

import fj.dropdownmenu.lib.concat.DropdownI;
import fj.dropdownmenu.lib.ion.ViewTweUtils;
import fj.dropdownmenu.lib.ion.ViewUtils;
import fj.dropdownmenu.lib.pojo.DropdownItemObject;
import fj.dropdownmenu.lib.utils.DropdownTweUtils;
import fj.dropdownmenu.lib.utils.DropdownUtils;
import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownButtonTwe;
import fj.dropdownmenu.lib.view.DropdownColumnView;
import fj.dropdownmenu.lib.view.DropdownColumnViewTwe;

import java.util.ArrayList;
import java.util.List;

public class OtherCoursesActivity extends BaseActivity<TrainActivityOtherCoursesBinding, OtherCoursesViewModel> implements
        DropdownI.SingleRow {
    private DropdownButton btnType;
    private DropdownColumnView lvType;
    private View maskType;
    private DropdownButtonTwe btnOrder;
    private DropdownColumnViewTwe lvOrder;
    private View maskOrder;
    /**
     * Intent extra keys: goTo writes under them and initView reads them back.
     */
    public static String TYPE_NAME = "type_name";
    public static String TYPE_ID = "type_id";
    public static String COURSE_NAME = "course_name";
    /**
     * Static so that OtherCoursesViewModel.initToolbar can switch on it; it holds the type of the
     * screen most recently initialized.
     */
    public static String typeName;
    private int typeId;
    public static String courseName;
    /**
     * Holds at most one category id, because onSingleChanged clears it before each add.
     */
    public static List<Integer> categoryMenuId = new ArrayList<>();
    /**
     * Sent as the orderBy request field; its values come from the sort menu built in
     * getCategoryList, either clicks or updatedAt.
     */
    public static String orderMenuId = "updatedAt";

    /**
     * typeId travels as an int extra, so initView falls back to 0 when it is absent.
     */
    public static void goTo(Context context, String typeName, int typeId, String courseName) {
        Intent intent = new Intent(context, OtherCoursesActivity.class);
        intent.putExtra(TYPE_NAME, typeName);
        intent.putExtra(COURSE_NAME, courseName);
        intent.putExtra(TYPE_ID, typeId);
        context.startActivity(intent);
    }
    @Override
    public void initView() {
        super.initView();
        typeName = getIntent().getStringExtra(TYPE_NAME);
        // Each opening starts sorted by update time, whatever value the static held from an
        // earlier screen.
        orderMenuId = "updatedAt";
        typeName = getIntent().getStringExtra(TYPE_NAME);
        typeId = getIntent().getIntExtra(TYPE_ID, 0);
        courseName = getIntent().getStringExtra(COURSE_NAME);
        viewModel.setCourseName(courseName);
        viewModel.setTypeId(typeId);
        StatusBarUtils.setStatusBar(this, false, false);
        // initToolbar switches on the static typeName, so typeName must be assigned before this
        // call; a null typeName makes that String switch throw NullPointerException.
        viewModel.initToolbar();
        // setContext must come before getCategoryList, which reads string resources through the
        // stored context.
        viewModel.setContext(this);
        btnType = (DropdownButton) findViewById(R.id.btnType);
        lvType = (DropdownColumnView) findViewById(R.id.lvType);
        maskType = findViewById(R.id.maskType);
        // Each dropdown is set up from its mask view, button id and column view id; the type menu
        // uses the DropdownUtils and ViewUtils pair, the order menu the Twe pair.
        DropdownUtils.init(this, maskType, R.id.btnType, R.id.lvType);
        ViewUtils.injectViews(this, maskType, R.id.btnType, R.id.lvType);
        btnOrder = (DropdownButtonTwe) findViewById(R.id.btnOrder);
        lvOrder = (DropdownColumnViewTwe) findViewById(R.id.lvOrder);
        maskOrder = findViewById(R.id.maskOrder);
        DropdownTweUtils.init(this, maskOrder, R.id.btnOrder, R.id.lvOrder);
        ViewTweUtils.injectViews(this, maskOrder, R.id.btnOrder, R.id.lvOrder);

        // This posts only the sort options to orderList, which the observer below renders.
        viewModel.getCategoryList();
        // autoRefresh starts a refresh on the layout, which begins the first page load.
        binding.swipeRefresh.autoRefresh();
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.train_activity_other_courses;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.categoryList.observe(this, new Observer<List<DropdownItemObject>>() {
            @Override
            public void onChanged(@Nullable List<DropdownItemObject> aCategoryList) {
                // Rebuilds the column from the posted list and ties it to its button; picks come
                // back to this activity through DropdownI.SingleRow.
                lvType.setSingleRow(OtherCoursesActivity.this)
                        .setSingleRowList(aCategoryList, -1)
                        .setButton(btnType)
                        .show();
            }
        });
        viewModel.orderList.observe(this, new Observer<List<DropdownItemObject>>() {
            @Override
            public void onChanged(@Nullable List<DropdownItemObject> aOrderList) {
                lvOrder.setSingleRow(OtherCoursesActivity.this)
                        .setSingleRowList(aOrderList, -1)
                        .setButton(btnOrder)
                        .show();
            }
        });
        // Each of these events maps one-to-one onto a refresh layout call that ends the spinner or
        // sets the no-more-data state.
        viewModel.finishLoadMore.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.swipeRefresh.finishLoadMore();
            }
        });
        viewModel.finishLoadMoreWithNoMore.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.swipeRefresh.finishLoadMoreWithNoMoreData();
            }
        });
        viewModel.finishRefreshing.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.swipeRefresh.finishRefresh();
            }
        });
        viewModel.finishRefreshingWithNoMore.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.swipeRefresh.finishRefreshWithNoMoreData();
            }
        });
        viewModel.noMore.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.swipeRefresh.setNoMoreData(true);
            }
        });
        // Carries false when a refresh begins and true when a later page came back short, so the
        // no-more-data footer is cleared or set.
        viewModel.resetNoMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                binding.swipeRefresh.setNoMoreData(aBoolean);
            }
        });
    }

    @Override
    public void onSingleChanged(DropdownItemObject dropdownItemObject) {
        // The item value is parsed as an int, so a non-numeric value throws NumberFormatException.
        categoryMenuId.clear();
        categoryMenuId.add(Integer.parseInt(dropdownItemObject.value));
        binding.swipeRefresh.autoRefresh();
    }

    @Override
    public void onSingleChangedTwe(DropdownItemObject singleRowObject) {
        // The next request sends this value as orderBy; autoRefresh reloads from page 1 so the
        // whole list is re-sorted.
        orderMenuId = singleRowObject.value;
        binding.swipeRefresh.autoRefresh();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the super call; initView sets updatedAt again when the screen next opens.
        orderMenuId = "clicks";
    }
}
