/*
 * Gives the line_1_d8d8d8 layout a typed binding with no view fields and no variables, so it
 * serves only to inflate that layout or wrap an existing view of it. The overloads without a
 * component argument forward DataBindingUtil's default component to the @Deprecated overloads.
 * Those call ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;

public abstract class Line1D8d8d8Binding extends ViewDataBinding {
  /**
   * _localFieldCount is passed through unchanged; nothing in this class tracks observables.
   */
  protected Line1D8d8d8Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static Line1D8d8d8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Line1D8d8d8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Line1D8d8d8Binding>inflateInternal(inflater, R.layout.line_1_d8d8d8, root, attachToRoot, component);
  }

  @NonNull
  public static Line1D8d8d8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Line1D8d8d8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, leaving the caller to add
    // it to a container.
    return ViewDataBinding.<Line1D8d8d8Binding>inflateInternal(inflater, R.layout.line_1_d8d8d8, null, false, component);
  }

  public static Line1D8d8d8Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Line1D8d8d8Binding bind(@NonNull View view, @Nullable Object component) {
    return (Line1D8d8d8Binding)bind(component, view, R.layout.line_1_d8d8d8);
  }
}
