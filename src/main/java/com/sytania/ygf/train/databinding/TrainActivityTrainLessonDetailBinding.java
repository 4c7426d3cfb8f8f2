/*
 * Holds typed references to the lesson-detail layout's banner, bottom bar, media controller, video
 * container and video view, together with the bound CoursesDetailActivityViewModel. The static
 * inflate and bind methods create or attach to R.layout.train_activity_train_lesson_detail through
 * ViewDataBinding. A concrete subclass supplies setViewModel and performs the binding itself.
 */
package com.sytania.ygf.train.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.sytania.ygf.train.R;
import com.sytania.ygf.train.ui.coursesDetail.CoursesDetailActivityViewModel;
import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;
import com.youth.banner.Banner;

public abstract class TrainActivityTrainLessonDetailBinding extends ViewDataBinding {

  @NonNull
  public final Banner banner;
  @NonNull
  public final LinearLayout bottomLayout;
  @NonNull
  public final UniversalMediaController mediaController;
  @NonNull
  public final FrameLayout videoLayout;
  @NonNull
  public final UniversalVideoView videoView;
  @Bindable
  protected CoursesDetailActivityViewModel mViewModel;

  /**
   * The view arguments come from the subclass after it maps the layout, and _localFieldCount tells
   * the base class how many observables the subclass watches.
   */
  protected TrainActivityTrainLessonDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, LinearLayout bottomLayout,
      UniversalMediaController mediaController, FrameLayout videoLayout, UniversalVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bottomLayout = bottomLayout;
    this.mediaController = mediaController;
    this.videoLayout = videoLayout;
    this.videoView = videoView;
  }

  public abstract void setViewModel(
      @Nullable CoursesDetailActivityViewModel viewModel);

  @Nullable
  public CoursesDetailActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrainActivityTrainLessonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainActivityTrainLessonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid only for the lesson-detail layout, which is the layout passed here.
    return (TrainActivityTrainLessonDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.train_activity_train_lesson_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TrainActivityTrainLessonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainActivityTrainLessonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy.
    return (TrainActivityTrainLessonDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.train_activity_train_lesson_detail, null, false, component);
  }

  public static TrainActivityTrainLessonDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainActivityTrainLessonDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view tree that has already been inflated. The view must be the root of the
    // lesson-detail layout, because the layout id is fixed.
    return (TrainActivityTrainLessonDetailBinding)bind(component, view, R.layout.train_activity_train_lesson_detail);
  }

}
