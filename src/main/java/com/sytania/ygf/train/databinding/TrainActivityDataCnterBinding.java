/*
 * Gives typed access to the views of the train_activity_data_cnter layout and holds a
 * DataCenterViewModel for it, while the concrete subclass implements setViewModel and does the
 * actual binding. The static inflate and bind methods pass that layout id to ViewDataBinding,
 * which creates the binding and fills the final fields with the matching views. At construction
 * the toolbar binding is registered as contained in this one, so the two are linked before any
 * data is bound.
 */
package com.sytania.ygf.train.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.progressbar.BGAProgressBar;

import com.sytania.ygf.train.R;
import com.sytania.ygf.train.ui.dataCnter.DataCenterViewModel;

public abstract class TrainActivityDataCnterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView9;

  /**
   * Not a view but the binding object of the included toolbar layout, so its own view model and
   * views are reached through it.
   */
  @NonNull
  public final TrainFrameToolbarBinding include;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final BGAProgressBar pbMustPercentage;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvRecordsDetail;

  @NonNull
  public final View view;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until a model is
   * set.
   */
  @Bindable
  protected DataCenterViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the data center
   * implementation passes 6.
   */
  protected TrainActivityDataCnterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, ImageView imageView5,
      ImageView imageView9, TrainFrameToolbarBinding include, LinearLayout linearLayout3,
      BGAProgressBar pbMustPercentage, TextView textView15, TextView textView16,
      TextView textView21, TextView textView38, TextView textView39, TextView textView42,
      TextView textView7, TextView tvRecordsDetail, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imageView5 = imageView5;
    this.imageView9 = imageView9;
    this.include = include;
    // Marks the toolbar binding as a child of this binding, which ties its rebinding to this
    // one's; it must follow the assignment so a non-null field is registered.
    setContainedBinding(this.include);
    this.linearLayout3 = linearLayout3;
    this.pbMustPercentage = pbMustPercentage;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView21 = textView21;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView42 = textView42;
    this.textView7 = textView7;
    this.tvRecordsDetail = tvRecordsDetail;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable DataCenterViewModel viewModel);

  @Nullable
  public DataCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrainActivityDataCnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers never have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainActivityDataCnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root and, as with LayoutInflater, adds the result
    // to root only when attachToRoot is true.
    return ViewDataBinding.<TrainActivityDataCnterBinding>inflateInternal(inflater, R.layout.train_activity_data_cnter, root, attachToRoot, component);
  }

  @NonNull
  public static TrainActivityDataCnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainActivityDataCnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, parent layout parameters are not applied, so the caller
    // must add the root view itself.
    return ViewDataBinding.<TrainActivityDataCnterBinding>inflateInternal(inflater, R.layout.train_activity_data_cnter, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout, such as an activity's content view, rather
   * than inflating a new one.
   */
  public static TrainActivityDataCnterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainActivityDataCnterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view really came from train_activity_data_cnter.
    return (TrainActivityDataCnterBinding)bind(component, view, R.layout.train_activity_data_cnter);
  }
}
