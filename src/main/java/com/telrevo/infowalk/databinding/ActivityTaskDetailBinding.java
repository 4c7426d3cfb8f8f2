/*
 * Binds the activity_task_detail layout to a TaskDetailViewModel and exposes four views as public
 * fields: the frame_toolbar include, two RelativeLayouts and a NoScrollViewPager. An instance
 * comes from one of the inflate overloads or from bind on an already inflated view, and every path
 * resolves to R.layout.activity_task_detail. The view model is held in a protected bindable field
 * that the concrete setViewModel writes and getViewModel reads. Only the include takes part in the
 * container relationship; the other views are plain references for the screen code to use.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.task_detail.TaskDetailViewModel;
import com.jalmeTec.code.mvvmTrain.view.NoScrollViewPager;

public abstract class ActivityTaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameToolbarBinding include;

  @NonNull
  public final RelativeLayout llUnpass;

  @NonNull
  public final NoScrollViewPager noScrollViewPager;

  @NonNull
  public final RelativeLayout rlBot;

  @Bindable
  protected TaskDetailViewModel mViewModel;

  protected ActivityTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameToolbarBinding include, RelativeLayout llUnpass, NoScrollViewPager noScrollViewPager,
      RelativeLayout rlBot) {
    // The include is registered as a contained binding, which makes this binding its container;
    // llUnpass, noScrollViewPager and rlBot are only stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    setContainedBinding(this.include);
    this.llUnpass = llUnpass;
    this.noScrollViewPager = noScrollViewPager;
    this.rlBot = rlBot;
  }

  /**
   * The concrete binding stores the model and schedules a rebind, so views update on the next
   * binding pass rather than immediately.
   */
  public abstract void setViewModel(@Nullable TaskDetailViewModel viewModel);

  @Nullable
  public TaskDetailViewModel getViewModel() {
    // Returns null until setViewModel has stored a model.
    return mViewModel;
  }

  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated hierarchy is also added to root, which supplies its
    // layout params.
    return ViewDataBinding.<ActivityTaskDetailBinding>inflateInternal(inflater, R.layout.activity_task_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the result is detached and gets no
    // parent layout params.
    return ViewDataBinding.<ActivityTaskDetailBinding>inflateInternal(inflater, R.layout.activity_task_detail, null, false, component);
  }

  public static ActivityTaskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_task_detail, the layout id used
    // for the lookup.
    return (ActivityTaskDetailBinding)bind(component, view, R.layout.activity_task_detail);
  }
}
