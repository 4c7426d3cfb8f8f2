/*
 * Abstract binding for the item_choose_personnel_group layout. It exposes its one named view, the
 * CheckBox cbTitle, and the AddTaskPersonnelItemViewModel it is bound to. The static inflate and
 * bind methods work the same way as in the other binding classes, and a subclass implements
 * setViewModel and the view updates.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.addtask.AddTaskPersonnelItemViewModel;

@SuppressWarnings("unused")
public abstract class ItemChoosePersonnelGroupBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbTitle;

  /**
   * Set only through the subclass's setViewModel; it is null until then.
   */
  @Bindable
  protected AddTaskPersonnelItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable model fields the subclass tracks.
   */
  protected ItemChoosePersonnelGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTitle = cbTitle;
  }

  public abstract void setViewModel(@Nullable AddTaskPersonnelItemViewModel viewModel);

  @Nullable
  public AddTaskPersonnelItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static ItemChoosePersonnelGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChoosePersonnelGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChoosePersonnelGroupBinding>inflateInternal(inflater, R.layout.item_choose_personnel_group, root, attachToRoot, component);
  }

  /**
   * Creates a detached tree with no parent layout parameters, the same as a null root with
   * attachToRoot false.
   */
  @NonNull
  public static ItemChoosePersonnelGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChoosePersonnelGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChoosePersonnelGroupBinding>inflateInternal(inflater, R.layout.item_choose_personnel_group, null, false, component);
  }

  public static ItemChoosePersonnelGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a tree inflated from item_choose_personnel_group for the cast to
   * hold.
   */
  @Deprecated
  public static ItemChoosePersonnelGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChoosePersonnelGroupBinding)bind(component, view, R.layout.item_choose_personnel_group);
  }
}
