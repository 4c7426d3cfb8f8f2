/*
 * Declares the data-binding contract for activity_lesson_category: two bindable models,
 * ToolbarViewModel and LessonCategoryViewModel, and final references to eight views from that
 * layout. The views are handed over once through the constructor and cannot be replaced later. The
 * models are set through the abstract setters that a concrete subclass implements and read back
 * through the getters. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_lesson_category.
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
import com.sytania.ygf.train.ui.lessonCategory.LessonCategoryViewModel;
import com.sytania.ygf.train.ui.uiChange.AlwaysMarqueeTextView;

public abstract class ActivityLessonCategoryBinding extends ViewDataBinding {
  /**
   * Both model fields stay null until the matching setter runs, and the getters return them as
   * stored.
   */
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  @Bindable
  protected LessonCategoryViewModel mViewModel;

  @NonNull
  public final RecyclerView commonContent;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final Toolbar include;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final AlwaysMarqueeTextView tvTitle;

  protected ActivityLessonCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView commonContent, ImageView imageView3, Toolbar include,
      ImageView ivBack, ImageView ivRightIcon, TextView textView17, TextView textView19,
      AlwaysMarqueeTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonContent = commonContent;
    this.imageView3 = imageView3;
    this.include = include;
    this.ivBack = ivBack;
    this.ivRightIcon = ivRightIcon;
    this.textView17 = textView17;
    this.textView19 = textView19;
    this.tvTitle = tvTitle;
  }

  /**
   * Only declared here; the concrete binding implements it and schedules the rebind.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  public abstract void setViewModel(@Nullable LessonCategoryViewModel viewModel);

  @Nullable
  public LessonCategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLessonCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, DataBindingUtil.getDefaultComponent() is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLessonCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLessonCategoryBinding>inflateInternal(inflater, R.layout.activity_lesson_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLessonCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLessonCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the view is inflated without being attached.
    return ViewDataBinding.<ActivityLessonCategoryBinding>inflateInternal(inflater, R.layout.activity_lesson_category, null, false, component);
  }

  public static ActivityLessonCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLessonCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind finds for this layout id.
    return (ActivityLessonCategoryBinding)bind(component, view, R.layout.activity_lesson_category);
  }
}
