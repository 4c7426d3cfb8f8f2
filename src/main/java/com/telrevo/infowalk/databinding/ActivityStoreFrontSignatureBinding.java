/*
 * Declares the typed view fields and the view-model slot of the store-front signature screen,
 * together with static entry points that create the binding. A binding is made either by inflating
 * R.layout.activity_store_front_signature or by binding an existing view of that layout.
 * setViewModel is abstract and left to the concrete binding.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.signature.storefront.StoreFrontSignatureViewModel;
import com.telrevo.infowalk.view.SignatureView;

public abstract class ActivityStoreFrontSignatureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final FrameToolbarBinding include;

  @NonNull
  public final SignatureView signature;

  @NonNull
  public final TextView textTip;

  /**
   * Starts null and is read back unchanged by getViewModel.
   */
  @Bindable
  protected StoreFrontSignatureViewModel mViewModel;

  protected ActivityStoreFrontSignatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgTip, FrameToolbarBinding include, SignatureView signature,
      TextView textTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTip = imgTip;
    this.include = include;
    // This call must follow the assignment above, because it registers the include field that was
    // just stored.
    setContainedBinding(this.include);
    this.signature = signature;
    this.textTip = textTip;
  }

  public abstract void setViewModel(@Nullable StoreFrontSignatureViewModel viewModel);

  @Nullable
  public StoreFrontSignatureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStoreFrontSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads fill in DataBindingUtil's default component and delegate to the
    // overloads that take an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreFrontSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreFrontSignatureBinding>inflateInternal(inflater, R.layout.activity_store_front_signature, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreFrontSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreFrontSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and its root layout params are not
    // resolved against a parent.
    return ViewDataBinding.<ActivityStoreFrontSignatureBinding>inflateInternal(inflater, R.layout.activity_store_front_signature, null, false, component);
  }

  public static ActivityStoreFrontSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreFrontSignatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view belonging to activity_store_front_signature, whose layout id is
    // passed to look up the binding.
    return (ActivityStoreFrontSignatureBinding)bind(component, view, R.layout.activity_store_front_signature);
  }
}
