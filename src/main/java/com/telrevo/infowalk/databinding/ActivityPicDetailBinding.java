/*
 * Declares the typed binding for the activity_pic_detail layout: it exposes the toolbar include,
 * the image view and the edit row as public fields, and holds the PicDetailViewModel that drives
 * them. The static inflate and bind factories all end in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_pic_detail, which yields the concrete subclass that fills these fields
 * and implements setViewModel.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.view_picture.PicDetailViewModel;

public abstract class ActivityPicDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameToolbarBinding include;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llEdit;

  @Bindable
  protected PicDetailViewModel mViewModel;

  protected ActivityPicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameToolbarBinding include, ImageView iv, LinearLayout llEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registering the include as a contained binding makes its lifecycle and rebinds follow this
    // outer binding.
    setContainedBinding(this.include);
    this.iv = iv;
    this.llEdit = llEdit;
  }

  /**
   * Left abstract so the concrete subclass can also mark the view model dirty and request a
   * rebind, not just store it.
   */
  public abstract void setViewModel(@Nullable PicDetailViewModel viewModel);

  @Nullable
  public PicDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as the default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPicDetailBinding>inflateInternal(inflater, R.layout.activity_pic_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, for callers that add it
    // to a parent themselves.
    return ViewDataBinding.<ActivityPicDetailBinding>inflateInternal(inflater, R.layout.activity_pic_detail, null, false, component);
  }

  @NonNull
  public static ActivityPicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_pic_detail.
    return (ActivityPicDetailBinding)bind(component, view, R.layout.activity_pic_detail);
  }
}
