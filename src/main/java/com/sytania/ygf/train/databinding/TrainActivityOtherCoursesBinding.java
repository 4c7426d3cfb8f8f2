/*
 * Holds the views of the other-courses screen layout as typed public fields, plus the page and
 * toolbar view models that feed them. The static inflate and bind methods create an instance,
 * either by inflating the layout resource or by attaching to a view already inflated from it, and
 * both routes run through ViewDataBinding so the view lookup happens in one place. A concrete
 * subclass supplies the two setters and the update logic. Callers inflate or bind first, then set
 * the view models; until then the views keep the values from the layout.
 */
package com.sytania.ygf.train.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytania.ygf.train.R;
import com.sytania.ygf.train.toolbar.ToolbarViewModel;
import com.sytania.ygf.train.ui.otherCourses.OtherCoursesViewModel;
import com.sytania.ygf.train.ui.uiChange.AlwaysMarqueeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownButtonTwe;
import fj.dropdownmenu.lib.view.DropdownColumnView;
import fj.dropdownmenu.lib.view.DropdownColumnViewTwe;

/**
 * Abstract because setViewModel and setToolbarViewModel have no body here; any instance returned
 * by inflate or bind is a subclass that implements them.
 */
public abstract class TrainActivityOtherCoursesBinding extends ViewDataBinding {
  @NonNull
  public final DropdownButtonTwe btnOrder;

  @NonNull
  public final DropdownButton btnType;

  @NonNull
  public final RecyclerView commonContent;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final DropdownColumnViewTwe lvOrder;

  @NonNull
  public final DropdownColumnView lvType;

  @NonNull
  public final View maskOrder;

  @NonNull
  public final View maskType;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AlwaysMarqueeTextView tvTitle;

  /**
   * Stays null until setViewModel runs, so getViewModel can return null; only the subclass setter
   * assigns it.
   */
  @Bindable
  protected OtherCoursesViewModel mViewModel;

  /**
   * Read by getToolbarViewModel and assigned by the subclass setter; null until that setter runs.
   */
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and every view
   * argument arrives already cast from the mapped view array, so each field is final and set once
   * here.
   */
  protected TrainActivityOtherCoursesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DropdownButtonTwe btnOrder, DropdownButton btnType,
      RecyclerView commonContent, ImageView imageView3, ImageView ivBack, ImageView ivRightIcon,
      DropdownColumnViewTwe lvOrder, DropdownColumnView lvType, View maskOrder, View maskType,
      SmartRefreshLayout swipeRefresh, TextView textView17, TextView textView19, Toolbar toolbar,
      AlwaysMarqueeTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrder = btnOrder;
    this.btnType = btnType;
    this.commonContent = commonContent;
    this.imageView3 = imageView3;
    this.ivBack = ivBack;
    this.ivRightIcon = ivRightIcon;
    this.lvOrder = lvOrder;
    this.lvType = lvType;
    this.maskOrder = maskOrder;
    this.maskType = maskType;
    this.swipeRefresh = swipeRefresh;
    this.textView17 = textView17;
    this.textView19 = textView19;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind, so the views update on
   * the next binding pass rather than inside this call.
   */
  public abstract void setViewModel(@Nullable OtherCoursesViewModel viewModel);

  @Nullable
  public OtherCoursesViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static TrainActivityOtherCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent from DataBindingUtil, so the three-argument form
    // behaves like the deprecated four-argument one called with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainActivityOtherCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the caller must add the view itself.
    return ViewDataBinding.<TrainActivityOtherCoursesBinding>inflateInternal(inflater, R.layout.train_activity_other_courses, root, attachToRoot, component);
  }

  @NonNull
  public static TrainActivityOtherCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainActivityOtherCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so no parent layout parameters apply and
    // the caller is responsible for placing the returned root view.
    return ViewDataBinding.<TrainActivityOtherCoursesBinding>inflateInternal(inflater, R.layout.train_activity_other_courses, null, false, component);
  }

  /**
   * Use this on a view that was inflated from train_activity_other_courses; it creates the binding
   * for that existing view hierarchy instead of inflating a new one.
   */
  public static TrainActivityOtherCoursesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainActivityOtherCoursesBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrainActivityOtherCoursesBinding)bind(component, view, R.layout.train_activity_other_courses);
  }
}
