/*
 * Declares the typed view handles and the inflate and bind entry points for the
 * item_multiple_selection layout, and holds a MultipleSelectionItemViewModel for the row. The
 * constructor fills sixteen public final view fields once: images ivImgs1 to ivImgs4, imgOption
 * and imgRemark, containers such as radioGroup, rlImg, rlImgBo, rlMain and rlScore, and the text
 * views tvCorrect, tvIsrequire and tvPoint. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_multiple_selection, and both bind overloads
 * end in the base bind for the same layout id. setViewModel is abstract, so a concrete binding
 * decides how a new model reaches the views.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.task_detail.multiitem.MultipleSelectionItemViewModel;

public abstract class ItemMultipleSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout etFailreason;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final ImageView imgRemark;

  @NonNull
  public final ImageView ivImgs1;

  @NonNull
  public final ImageView ivImgs2;

  @NonNull
  public final ImageView ivImgs3;

  @NonNull
  public final ImageView ivImgs4;

  @NonNull
  public final LinearLayout radioGroup;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlImgBo;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlScore;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvIsrequire;

  @NonNull
  public final TextView tvPoint;

  /**
   * The row's model, null until a concrete setViewModel stores it. getViewModel returns it.
   */
  @Bindable
  protected MultipleSelectionItemViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the concrete binding listens to. The sixteen
   * views arrive already located in the inflated tree and keep the order of the fields above.
   */
  protected ItemMultipleSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout etFailreason, ImageView imgOption, ImageView imgRemark, ImageView ivImgs1,
      ImageView ivImgs2, ImageView ivImgs3, ImageView ivImgs4, LinearLayout radioGroup,
      RelativeLayout rlImg, RelativeLayout rlImgBo, RelativeLayout rlMain, RelativeLayout rlScore,
      LinearLayout title, TextView tvCorrect, TextView tvIsrequire, TextView tvPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFailreason = etFailreason;
    this.imgOption = imgOption;
    this.imgRemark = imgRemark;
    this.ivImgs1 = ivImgs1;
    this.ivImgs2 = ivImgs2;
    this.ivImgs3 = ivImgs3;
    this.ivImgs4 = ivImgs4;
    this.radioGroup = radioGroup;
    this.rlImg = rlImg;
    this.rlImgBo = rlImgBo;
    this.rlMain = rlMain;
    this.rlScore = rlScore;
    this.title = title;
    this.tvCorrect = tvCorrect;
    this.tvIsrequire = tvIsrequire;
    this.tvPoint = tvPoint;
  }

  /**
   * A concrete binding stores the model here and schedules the rebind that fills the views.
   */
  public abstract void setViewModel(@Nullable MultipleSelectionItemViewModel viewModel);

  @Nullable
  public MultipleSelectionItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemMultipleSelectionBinding>inflateInternal(inflater, R.layout.item_multiple_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view has no container layout params until the
    // caller attaches it.
    return ViewDataBinding.<ItemMultipleSelectionBinding>inflateInternal(inflater, R.layout.item_multiple_selection, null, false, component);
  }

  public static ItemMultipleSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultipleSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from item_multiple_selection, because the base bind
    // chooses the binding class by that layout id.
    return (ItemMultipleSelectionBinding)bind(component, view, R.layout.item_multiple_selection);
  }
}
