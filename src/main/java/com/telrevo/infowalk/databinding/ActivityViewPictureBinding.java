/*
 * Typed access to the views of the activity_view_picture layout: a button, the included toolbar
 * binding, two bars and a RecyclerView, plus the ViewPictureViewModel those views display. A
 * subclass supplies the actual view model setter and the binding logic. The static inflate and
 * bind methods are the only ways to obtain an instance, either by inflating the layout or by
 * wrapping an already inflated view. The deprecated overloads take an explicit binding component,
 * and the others pass the default one.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.view_picture.ViewPictureViewModel;

public abstract class ActivityViewPictureBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDel;

  @NonNull
  public final FrameToolbarBinding include;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bindable view model. It is written only through the subclass's setViewModel and returned
   * unchanged by getViewModel, which gives null until a view model is set.
   */
  @Bindable
  protected ViewPictureViewModel mViewModel;

  protected ActivityViewPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDel, FrameToolbarBinding include, LinearLayout llBottom, RelativeLayout llTop,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDel = btnDel;
    this.include = include;
    // Registers the toolbar binding as nested inside this one, so it is handled as part of this
    // binding rather than on its own.
    setContainedBinding(this.include);
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
  }

  /**
   * Each implementation stores the value in mViewModel, marks its bindings dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ViewPictureViewModel viewModel);

  @Nullable
  public ViewPictureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityViewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, using the default component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates activity_view_picture under the given parent, attaching only when attachToParent is
    // true, and returns the binding created for it.
    return ViewDataBinding.<ActivityViewPictureBinding>inflateInternal(inflater, R.layout.activity_view_picture, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityViewPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViewPictureBinding>inflateInternal(inflater, R.layout.activity_view_picture, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_view_picture instead of inflating a new one.
   */
  public static ActivityViewPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (ActivityViewPictureBinding)bind(component, view, R.layout.activity_view_picture);
  }
}
