/*
 * Declares the data-binding contract for the activity_big_img_show layout: it holds the bindable
 * BigImgShowViewModel and the ImageView iv, and offers static inflate and bind factories. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_big_img_show,
 * which returns the concrete subclass. setViewModel is left abstract for that subclass, which
 * stores the model and schedules a rebind.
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

import com.sytania.ygf.train.R;
import com.sytania.ygf.train.ui.bigPic.BigImgShowViewModel;

public abstract class ActivityBigImgShowBinding extends ViewDataBinding {
  /**
   * Read by getViewModel; in the shown code only the subclass's setViewModel writes it.
   */
  @Bindable
  protected BigImgShowViewModel mViewModel;

  @NonNull
  public final ImageView iv;

  protected ActivityBigImgShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  public abstract void setViewModel(@Nullable BigImgShowViewModel viewModel);

  @Nullable
  public BigImgShowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBigImgShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBigImgShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBigImgShowBinding>inflateInternal(inflater, R.layout.activity_big_img_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBigImgShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBigImgShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view is inflated detached.
    return ViewDataBinding.<ActivityBigImgShowBinding>inflateInternal(inflater, R.layout.activity_big_img_show, null, false, component);
  }

  public static ActivityBigImgShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBigImgShowBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id, and the cast narrows it to
    // this type.
    return (ActivityBigImgShowBinding)bind(component, view, R.layout.activity_big_img_show);
  }
}
