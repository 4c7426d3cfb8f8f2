/*
 * Declares the typed binding for the dialog_choose_store_list layout: its six child views as
 * public fields, plus the bindable AddTaskViewModel. Static inflate and bind helpers resolve that
 * layout resource and return this type. The concrete subclass supplies the view references and
 * implements setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.addtask.AddTaskViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public abstract class DialogChooseStoreListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView commonContent;
    @NonNull
    public final TextView doSearch;
    @NonNull
    public final ClassicsFooter loading;
    @NonNull
    public final ImageView searchClose;
    @NonNull
    public final SmartRefreshLayout swipeRefresh;
    @NonNull
    public final EditText viewHeaderSearch;
    /**
     * Written by the subclass's setViewModel; getViewModel returns it as is, possibly null.
     */
    @Bindable
    protected AddTaskViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches; the
     * views arrive already cast from the layout's binding slots.
     */
    protected DialogChooseStoreListBinding(Object _bindingComponent
            , View _root, int _localFieldCount
            , RecyclerView commonContent
            , TextView doSearch, ClassicsFooter loading
            , ImageView searchClose, SmartRefreshLayout swipeRefresh
            , EditText viewHeaderSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonContent = commonContent;
        this.doSearch = doSearch;
        this.loading = loading;
        this.searchClose = searchClose;
        this.swipeRefresh = swipeRefresh;
        this.viewHeaderSearch = viewHeaderSearch;
    }

    /**
     * Uses the default binding component, as does every overload here that takes no component
     * argument.
     */
    public static DialogChooseStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChooseStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and creates the binding for it, attaching
        // to root only when attachToRoot is true.
        return ViewDataBinding.<DialogChooseStoreListBinding>inflateInternal(inflater, R.layout.dialog_choose_store_list, root, attachToRoot, component);
    }

    public static DialogChooseStoreListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChooseStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller has to add the root view itself.
        return ViewDataBinding.<DialogChooseStoreListBinding>inflateInternal(inflater, R.layout.dialog_choose_store_list, null, false, component);
    }

    public static DialogChooseStoreListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChooseStoreListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast holds only if that view came from
        // dialog_choose_store_list.
        return (DialogChooseStoreListBinding) bind(component, view, R.layout.dialog_choose_store_list);
    }

    @Nullable
    public AddTaskViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the subclass, which also marks the binding dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable AddTaskViewModel viewModel);
}
