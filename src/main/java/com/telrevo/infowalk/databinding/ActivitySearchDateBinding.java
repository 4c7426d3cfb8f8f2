/*
 * Declares the typed binding for the activity_search_date layout. It exposes a FrameLayout, the
 * toolbar include and two radio buttons, and holds a SearchHistoryDateViewModel. The static
 * inflate and bind overloads go through ViewDataBinding with R.layout.activity_search_date and
 * return the concrete subclass, which fills these fields and implements setViewModel. The
 * two-argument and four-argument forms take an explicit binding component, and the others pass the
 * default one.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.search_history.date.SearchHistoryDateViewModel;

/**
 * Each public field is set once in the constructor from the mapped views, so callers can use it
 * right after inflation.
 */
public abstract class ActivitySearchDateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameToolbarBinding include;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @Bindable
  protected SearchHistoryDateViewModel mViewModel;

  protected ActivitySearchDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, FrameToolbarBinding include, RadioButton rb1, RadioButton rb2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.include = include;
    // Marking the include as contained lets lifecycle-owner and rebind calls on this binding reach
    // it as well.
    setContainedBinding(this.include);
    this.rb1 = rb1;
    this.rb2 = rb2;
  }

  /**
   * Implemented by the concrete subclass, which stores the model and schedules the views to
   * refresh.
   */
  public abstract void setViewModel(@Nullable SearchHistoryDateViewModel viewModel);

  @Nullable
  public SearchHistoryDateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes along DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_search_date and may attach it to root depending on attachToRoot.
    return ViewDataBinding.<ActivitySearchDateBinding>inflateInternal(inflater, R.layout.activity_search_date, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root view is detached and gets no layout parameters from a parent.
    return ViewDataBinding.<ActivitySearchDateBinding>inflateInternal(inflater, R.layout.activity_search_date, null, false, component);
  }

  @NonNull
  public static ActivitySearchDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view; the cast assumes that view came from
    // activity_search_date.
    return (ActivitySearchDateBinding)bind(component, view, R.layout.activity_search_date);
  }
}
