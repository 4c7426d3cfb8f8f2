/*
 * Declares the abstract binding for the courses screen: it exposes each id-bearing view of
 * train_activity_courses as a public final field and holds the toolbar and courses view-model
 * variables. Its static inflate and bind factories all route through ViewDataBinding with
 * R.layout.train_activity_courses. A concrete subclass supplies the views through the protected
 * constructor and implements the two setters.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytania.ygf.train.R;
import com.sytania.ygf.train.toolbar.ToolbarViewModel;
import com.sytania.ygf.train.ui.courses.CoursesViewModel;
import com.sytania.ygf.train.ui.uiChange.AlwaysMarqueeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class TrainActivityCoursesBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView3;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivRightIcon;
  @NonNull
  public final LinearLayout lessonsOnlineChooseTool;
  @NonNull
  public final LinearLayout lyLessonsOnloneChooseLesson;
  @NonNull
  public final LinearLayout lyLessonsOnloneChooseStatus;
  @NonNull
  public final LinearLayout lyLessonsOnloneChooseType;
  @NonNull
  public final RecyclerView ryLessonsOnlineChooseItem;
  @NonNull
  public final RecyclerView ryLessonsOnlineLessonList;
  @NonNull
  public final SmartRefreshLayout swipeRefresh;
  @NonNull
  public final TextView textView17;
  @NonNull
  public final TextView textView19;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView tvLessonsOnloneChooseLesson;
  @NonNull
  public final TextView tvLessonsOnloneChooseStatus;
  @NonNull
  public final TextView tvLessonsOnloneChooseType;
  @NonNull
  public final AlwaysMarqueeTextView tvTitle;
  /**
   * These are the backing fields for the two layout variables; the getters return them as stored,
   * and both stay null until a subclass setter assigns them.
   */
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;
  @Bindable
  protected CoursesViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding and sizes the observable slots a subclass can
   * register, while the view arguments are stored exactly as given.
   */
  protected TrainActivityCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView3, ImageView ivBack, ImageView ivRightIcon, LinearLayout lessonsOnlineChooseTool,
      LinearLayout lyLessonsOnloneChooseLesson, LinearLayout lyLessonsOnloneChooseStatus,
      LinearLayout lyLessonsOnloneChooseType, RecyclerView ryLessonsOnlineChooseItem,
      RecyclerView ryLessonsOnlineLessonList, SmartRefreshLayout swipeRefresh, TextView textView17,
      TextView textView19, Toolbar toolbar, TextView tvLessonsOnloneChooseLesson,
      TextView tvLessonsOnloneChooseStatus, TextView tvLessonsOnloneChooseType,
      AlwaysMarqueeTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.ivBack = ivBack;
    this.ivRightIcon = ivRightIcon;
    this.lessonsOnlineChooseTool = lessonsOnlineChooseTool;
    this.lyLessonsOnloneChooseLesson = lyLessonsOnloneChooseLesson;
    this.lyLessonsOnloneChooseStatus = lyLessonsOnloneChooseStatus;
    this.lyLessonsOnloneChooseType = lyLessonsOnloneChooseType;
    this.ryLessonsOnlineChooseItem = ryLessonsOnlineChooseItem;
    this.ryLessonsOnlineLessonList = ryLessonsOnlineLessonList;
    this.swipeRefresh = swipeRefresh;
    this.textView17 = textView17;
    this.textView19 = textView19;
    this.toolbar = toolbar;
    this.tvLessonsOnloneChooseLesson = tvLessonsOnloneChooseLesson;
    this.tvLessonsOnloneChooseStatus = tvLessonsOnloneChooseStatus;
    this.tvLessonsOnloneChooseType = tvLessonsOnloneChooseType;
    this.tvTitle = tvTitle;
  }

  /**
   * This setter is abstract, so the concrete binding decides how to store the value and when to
   * rebind; the same applies to setViewModel below.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  public abstract void setViewModel(@Nullable CoursesViewModel viewModel);

  @Nullable
  public CoursesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is true, the inflated layout is added
   * to root.
   */
  @NonNull
  public static TrainActivityCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit component and inflates the courses layout into
   * root, attaching it when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static TrainActivityCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrainActivityCoursesBinding>inflateInternal(inflater, R.layout.train_activity_courses, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static TrainActivityCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainActivityCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrainActivityCoursesBinding>inflateInternal(inflater, R.layout.train_activity_courses, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one, using
   * the default component.
   */
  public static TrainActivityCoursesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainActivityCoursesBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from
    // train_activity_courses.
    return (TrainActivityCoursesBinding)bind(component, view, R.layout.train_activity_courses);
  }
}
