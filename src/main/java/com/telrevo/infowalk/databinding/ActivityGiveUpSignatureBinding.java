/*
 * Declares the binding type for the give-up-signature layout: it holds the included toolbar
 * binding and a GiveUpSignatureViewModel variable that a subclass sets. The static inflate and
 * bind methods create or attach an instance for R.layout.activity_give_up_signature. Overloads
 * without a component argument delegate to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.signature.give_up.GiveUpSignatureViewModel;

public abstract class ActivityGiveUpSignatureBinding extends ViewDataBinding {
  @NonNull
  public final FrameToolbarBinding include;

  @Bindable
  protected GiveUpSignatureViewModel mViewModel;

  protected ActivityGiveUpSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Links the toolbar binding to this one as a contained child, so the parent's binding work can
    // reach it.
    setContainedBinding(this.include);
  }

  /**
   * Implementations store the model in mViewModel, which getViewModel returns; until one is set it
   * is null.
   */
  public abstract void setViewModel(@Nullable GiveUpSignatureViewModel viewModel);

  @Nullable
  public GiveUpSignatureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGiveUpSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiveUpSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGiveUpSignatureBinding>inflateInternal(inflater, R.layout.activity_give_up_signature, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiveUpSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiveUpSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached, and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityGiveUpSignatureBinding>inflateInternal(inflater, R.layout.activity_give_up_signature, null, false, component);
  }

  @NonNull
  public static ActivityGiveUpSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiveUpSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the matching binding class for the view; the cast
    // assumes the view was inflated from activity_give_up_signature.
    return (ActivityGiveUpSignatureBinding)bind(component, view, R.layout.activity_give_up_signature);
  }
}
