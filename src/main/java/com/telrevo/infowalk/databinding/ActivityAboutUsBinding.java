/*
 * Abstract data-binding class for the activity_about_us layout. It exposes the layout's views as
 * final fields, among them the included toolbar binding, and holds the bindable AboutUsViewModel.
 * Concrete subclasses implement setViewModel. The static inflate and bind overloads all end in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_about_us, and the overloads
 * without a component pass DataBindingUtil's default component.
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
import com.telrevo.infowalk.ui.common.aboutus.AboutUsViewModel;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final FrameToolbarBinding include;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView tvAboutUsName;

  @NonNull
  public final TextView tvAboutUsVersion;

  @NonNull
  public final TextView tvGoToScoring;

  @Bindable
  protected AboutUsViewModel mViewModel;

  /**
   * The subclass supplies the views already resolved from the layout; _localFieldCount sets how
   * many observable fields the base class tracks.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameToolbarBinding include, ImageView logo, TextView tvAboutUsName,
      TextView tvAboutUsVersion, TextView tvGoToScoring) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registering the include as a contained binding ties the toolbar's binding to this one's
    // lifecycle and rebinds.
    setContainedBinding(this.include);
    this.logo = logo;
    this.tvAboutUsName = tvAboutUsName;
    this.tvAboutUsVersion = tvAboutUsVersion;
    this.tvGoToScoring = tvGoToScoring;
  }

  /**
   * Implemented by the generated subclass, which stores the model, marks it dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable AboutUsViewModel viewModel);

  @Nullable
  public AboutUsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater, so passing a root with false gives layout
   * params without attaching.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view tree.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_about_us.
   */
  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
