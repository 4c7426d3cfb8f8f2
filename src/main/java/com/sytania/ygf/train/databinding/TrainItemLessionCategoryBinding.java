/*
 * Declares the typed binding for the train_item_lession_category layout, which holds an ImageView,
 * a TextView and a bindable LessonCategoryItemViewModel. Its static inflate and bind factories
 * hand the layout id to ViewDataBinding and cast the result. setViewModel is left abstract for the
 * concrete subclass that performs the view updates.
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
import android.widget.TextView;

import com.sytania.ygf.train.R;
import com.sytania.ygf.train.ui.lessonCategory.LessonCategoryItemViewModel;

public abstract class TrainItemLessionCategoryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView textView10;

    @Bindable
    protected LessonCategoryItemViewModel mViewModel;

    protected TrainItemLessionCategoryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivImage, TextView textView10) {
        // The views arrive already resolved by the subclass, so reading these fields needs no
        // lookup.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.textView10 = textView10;
    }

    public abstract void setViewModel(@Nullable LessonCategoryItemViewModel viewModel);

    @Nullable
    public LessonCategoryItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TrainItemLessionCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component; the deprecated overload does the
        // work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TrainItemLessionCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TrainItemLessionCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.train_item_lession_category, root, attachToRoot, component);
    }

    @NonNull
    public static TrainItemLessionCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TrainItemLessionCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated without a parent and not attached, so the caller adds the root view.
        return (TrainItemLessionCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.train_item_lession_category, null, false, component);
    }

    public static TrainItemLessionCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TrainItemLessionCategoryBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view inflated elsewhere, using the layout id to choose the binding class.
        return (TrainItemLessionCategoryBinding)bind(component, view, R.layout.train_item_lession_category);
    }
}
