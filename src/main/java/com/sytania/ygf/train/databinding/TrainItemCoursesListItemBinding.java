/*
 * Declares the typed binding for the train_item_courses_list_item layout, which exposes an
 * ImageView, a RelativeLayout and a TextView plus a bindable CoursesItemViewModel. Static inflate
 * and bind factories pass the layout id to ViewDataBinding and cast the result to this type. The
 * concrete subclass TrainItemCoursesListItemBindingImpl supplies setViewModel and the actual view
 * updates.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytania.ygf.train.R;
import com.sytania.ygf.train.ui.courses.CoursesItemViewModel;

public abstract class TrainItemCoursesListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final RelativeLayout rlCourseImg;

    @NonNull
    public final TextView textView3;

    /**
     * The implementation reads this at the start of each binding pass; in that subclass it is
     * assigned only through setViewModel.
     */
    @Bindable
    protected CoursesItemViewModel mViewModel;

    /**
     * Receives the views already located by the implementation's mapBindings result, so these
     * fields are never looked up again.
     */
    protected TrainItemCoursesListItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imageView6, RelativeLayout rlCourseImg, TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView6 = imageView6;
        this.rlCourseImg = rlCourseImg;
        this.textView3 = textView3;
    }

    public abstract void setViewModel(@Nullable CoursesItemViewModel viewModel);

    @Nullable
    public CoursesItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TrainItemCoursesListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component and
        // forward to the deprecated form that does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TrainItemCoursesListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TrainItemCoursesListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.train_item_courses_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static TrainItemCoursesListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TrainItemCoursesListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root is not attached and no parent layout params are
        // generated for it.
        return (TrainItemCoursesListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.train_item_courses_list_item, null, false, component);
    }

    public static TrainItemCoursesListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TrainItemCoursesListItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view inflated elsewhere; the layout id selects the binding class.
        return (TrainItemCoursesListItemBinding)bind(component, view, com.sytania.ygf.train.R.layout.train_item_courses_list_item);
    }
}
