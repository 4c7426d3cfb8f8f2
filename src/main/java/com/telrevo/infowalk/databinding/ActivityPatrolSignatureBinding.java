/*
 * Holds the view fields and the bindable view model for the activity_patrol_signature layout.
 * Static helpers either inflate that layout or attach to a view that is already inflated, and both
 * return a binding of this type. Subclasses implement setViewModel, and the getter returns the
 * stored field unchanged, null included.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.signature.patrol.PatrolSignatureViewModel;
import com.telrevo.infowalk.view.SignatureView;

public abstract class ActivityPatrolSignatureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFeedback;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final FrameToolbarBinding include;

  @NonNull
  public final SignatureView signature;

  @Bindable
  protected PatrolSignatureViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields that the subclass tracks by local id.
   */
  protected ActivityPatrolSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFeedback, ImageView imgTip, FrameToolbarBinding include, SignatureView signature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFeedback = imgFeedback;
    this.imgTip = imgTip;
    this.include = include;
    // Makes this binding the container of the toolbar binding, so the toolbar's rebind requests
    // are routed through this binding.
    setContainedBinding(this.include);
    this.signature = signature;
  }

  public abstract void setViewModel(@Nullable PatrolSignatureViewModel viewModel);

  @Nullable
  public PatrolSignatureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPatrolSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component; the deprecated overloads let callers pass their
    // own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPatrolSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatrolSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the inflated
    // view is not added to it.
    return ViewDataBinding.<ActivityPatrolSignatureBinding>inflateInternal(inflater, R.layout.activity_patrol_signature, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPatrolSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPatrolSignatureBinding>inflateInternal(inflater, R.layout.activity_patrol_signature, null, false, component);
  }

  public static ActivityPatrolSignatureBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatrolSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPatrolSignatureBinding)bind(component, view, R.layout.activity_patrol_signature);
  }
}
