/*
 * Declares the binding for the activity_search_history layout. It holds public references to the
 * cancel text, the no-result image, the keyword field and the SmartRefreshLayout, plus the
 * bindable view model. The static inflate methods build the view tree from that layout, and the
 * bind methods attach to one already inflated; each returns the result cast to this type. How a
 * new model is stored and bound is left to the concrete subclass.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.search_history.keyword.SearchHistoryKeywordViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchHistoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancel;
    @NonNull
    public final ImageView ivNoResult;
    @NonNull
    public final EditText keyword;


    @NonNull
    public final SmartRefreshLayout swipeRefresh;

    @Bindable
    protected SearchHistoryKeywordViewModel mViewModel;

    /**
     * _localFieldCount is handed to the base class unchanged, and the view references are set once
     * and never reassigned.
     */
    protected ActivitySearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView cancel, ImageView ivNoResult, EditText keyword, SmartRefreshLayout swipeRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.ivNoResult = ivNoResult;
        this.keyword = keyword;

        this.swipeRefresh = swipeRefresh;
    }

    /**
     * The concrete binding decides how a new model is stored and bound, while getViewModel only
     * returns the mViewModel field.
     */
    public abstract void setViewModel(@Nullable SearchHistoryKeywordViewModel ViewModel);

    @Nullable
    public SearchHistoryKeywordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil's default component and
        // delegate to the component-taking form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root is the parent whose layout params the new view uses, and with attachToRoot true the
        // view is also added to it.
        return (ActivitySearchHistoryBinding) ViewDataBinding.<ActivitySearchHistoryBinding>inflateInternal(inflater, R.layout.activity_search_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ActivitySearchHistoryBinding) ViewDataBinding.<ActivitySearchHistoryBinding>inflateInternal(inflater, R.layout.activity_search_history, null, false, bindingComponent);
    }

    public static ActivitySearchHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the base class which binding to build for a view already inflated
        // from activity_search_history.
        return (ActivitySearchHistoryBinding) bind(bindingComponent, view, R.layout.activity_search_history);
    }
}
