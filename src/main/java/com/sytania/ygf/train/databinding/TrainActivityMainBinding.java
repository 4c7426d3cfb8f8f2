/*
 * Gives typed access to the root LinearLayout, the JPTabBar and the ViewPager of the
 * train_activity_main layout, and holds a TrainMainActivityViewModel for them. The concrete
 * subclass implements setViewModel. The inflate and bind overloads without a component use the
 * default binding component, and all of them pass this layout id to ViewDataBinding.
 */
package com.sytania.ygf.train.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytania.ygf.train.R;
import com.sytania.ygf.train.ui.main.activity.TrainMainActivityViewModel;
import com.jpeng.jptabbar.JPTabBar;

public abstract class TrainActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootview;

  @NonNull
  public final JPTabBar tabbar;

  @NonNull
  public final ViewPager vpMain;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected TrainMainActivityViewModel mViewModel;

  protected TrainActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootview, JPTabBar tabbar, ViewPager vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootview = rootview;
    this.tabbar = tabbar;
    this.vpMain = vpMain;
  }

  public abstract void setViewModel(@Nullable TrainMainActivityViewModel viewModel);

  @Nullable
  public TrainMainActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, adding the result to root only when attachToRoot is true.
    return ViewDataBinding.<TrainActivityMainBinding>inflateInternal(inflater, R.layout.train_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static TrainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, parent layout parameters are not applied and the caller adds the root view
    // itself.
    return ViewDataBinding.<TrainActivityMainBinding>inflateInternal(inflater, R.layout.train_activity_main, null, false, component);
  }

  public static TrainActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from train_activity_main; otherwise the cast or the binding
    // fails.
    return (TrainActivityMainBinding)bind(component, view, R.layout.train_activity_main);
  }
}
