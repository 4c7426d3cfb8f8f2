/*
 * Declares the typed binding for the train_item_other_courses_knowledge layout: it holds the image
 * view, the divider view and the title text view, plus the bindable OtherCoursesItemViewModel.
 * Callers get an instance from the static inflate or bind factories. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which do the
 * real work against the layout id. setViewModel is left abstract, so a concrete subclass must
 * store the model and schedule the rebinding.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.sytania.ygf.train.R;
import com.sytania.ygf.train.ui.otherCourses.OtherCoursesItemViewModel;

public abstract class TrainItemOtherCoursesKnowledgeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView textView10;

  /**
   * Holds the item model last given to setViewModel and is null until then; getViewModel returns
   * it as it stands, without triggering any binding.
   */
  @Bindable
  protected OtherCoursesItemViewModel mViewModel;

  /**
   * Receives views the subclass has already looked up from the inflated layout; _localFieldCount
   * is how many observable fields the subclass listens to for changes.
   */
  protected TrainItemOtherCoursesKnowledgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, View line2, TextView textView10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.line2 = line2;
    this.textView10 = textView10;
  }

  /**
   * Implementations must keep mViewModel in step and request a rebind, or the views keep showing
   * the old model.
   */
  public abstract void setViewModel(@Nullable OtherCoursesItemViewModel viewModel);

  @Nullable
  public OtherCoursesItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrainItemOtherCoursesKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainItemOtherCoursesKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id and returns it as this binding type; attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<TrainItemOtherCoursesKnowledgeBinding>inflateInternal(inflater, R.layout.train_item_other_courses_knowledge, root, attachToRoot, component);
  }

  @NonNull
  public static TrainItemOtherCoursesKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainItemOtherCoursesKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<TrainItemOtherCoursesKnowledgeBinding>inflateInternal(inflater, R.layout.train_item_other_courses_knowledge, null, false, component);
  }

  public static TrainItemOtherCoursesKnowledgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainItemOtherCoursesKnowledgeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast relies on the view having come from this same
    // layout.
    return (TrainItemOtherCoursesKnowledgeBinding)bind(component, view, R.layout.train_item_other_courses_knowledge);
  }
}
