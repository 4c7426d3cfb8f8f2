/*
 * Abstract binding type for the train_fragment_main layout that exposes the layout's views with
 * ids as final fields and holds a bindable TrainMainFragmentViewModel, leaving setViewModel to a
 * concrete subclass. Each static inflate and bind factory passes the layout id to
 * ViewDataBinding's inflateInternal or bind and casts the result to this type. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.sytania.ygf.train.databinding;

import androidx.databinding.Bindable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytania.ygf.train.R;
import com.sytania.ygf.train.ui.main.fragment.TrainMainFragmentViewModel;
import com.sytania.ygf.train.ui.uiChange.AlwaysMarqueeTextView;

public abstract class TrainFragmentMainBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final ImageView imageView8;
    @NonNull
    public final Toolbar include;
        @NonNull
        public final NestedScrollView nestedScrollView;
    @NonNull
    public final NestedScrollView nestedScrollView2;
    @NonNull
    public final NestedScrollView nestedScrollView3;
    @NonNull
    public final NestedScrollView nestedScrollView4;
    @NonNull
    public final NestedScrollView nestedScrollView5;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final AlwaysMarqueeTextView tvTitle;
    @Bindable
    protected TrainMainFragmentViewModel mViewModel;

    /**
     * _localFieldCount goes straight to the base class and tells it how many observable slots the
     * subclass may register.
     */
    protected TrainFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, ImageView imageView2, ImageView imageView6, ImageView imageView7, ImageView imageView8
        , Toolbar include, NestedScrollView nestedScrollView, NestedScrollView nestedScrollView2, NestedScrollView nestedScrollView3
        , NestedScrollView nestedScrollView4, NestedScrollView nestedScrollView5, TextView textView, TextView textView2
        , TextView textView3, TextView textView4, TextView textView5, AlwaysMarqueeTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.include = include;
        this.nestedScrollView = nestedScrollView;
        this.nestedScrollView2 = nestedScrollView2;
        this.nestedScrollView3 = nestedScrollView3;
        this.nestedScrollView4 = nestedScrollView4;
        this.nestedScrollView5 = nestedScrollView5;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.tvTitle = tvTitle;
    }
    public abstract void setViewModel(@Nullable TrainMainFragmentViewModel viewModel);
    @Nullable
    public TrainMainFragmentViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static TrainFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; root may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TrainFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingCompontent) {
        // inflateInternal builds the binding for R.layout.train_fragment_main, and the cast
        // requires that binding to be this type or a subclass.
        return (TrainFragmentMainBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.train_fragment_main, root, attachToRoot, bindingCompontent);
    }
    @NonNull
    public static TrainFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TrainFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingCompontent) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // to the hierarchy itself.
        return (TrainFragmentMainBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.train_fragment_main, null, false, bindingCompontent);
    }
    public static TrainFragmentMainBinding bind(@NonNull View view) {
        // Wraps a view of this layout that has already been inflated, instead of inflating a new
        // one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TrainFragmentMainBinding bind(@NonNull View view, @Nullable Object bindingCompontent) {
        // Calls the inherited three-argument ViewDataBinding.bind, which takes component, view and
        // layout id, rather than this class's own two-argument overloads.
        return (TrainFragmentMainBinding)bind(bindingCompontent, view, R.layout.train_fragment_main);
    }
}
