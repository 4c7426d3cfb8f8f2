/*
 * Declares the binding for one row of the device stores list. It exposes the store name text view,
 * holds the row's DeviceStoresItemViewModel, and leaves setViewModel to the subclass. Static
 * factories inflate or bind the item_device_store_list layout, with the component-less overloads
 * passing DataBindingUtil's default to the deprecated ones.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.moniter.stores.DeviceStoresItemViewModel;

/**
 * Base binding for one store row of the device stores list.
 */
public abstract class ItemDeviceStoreListBinding extends ViewDataBinding {
    /**
     * Found by the subclass at slot 1 of its mapBindings array.
     */
    @NonNull
    public final TextView storeName;

    /**
     * Null until setViewModel is called, and getViewModel returns it as last stored.
     */
    @Bindable
    protected DeviceStoresItemViewModel mViewModel;

    /**
     * The local field count is passed through so the subclass can register its observables.
     */
    protected ItemDeviceStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView storeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.storeName = storeName;
    }

    public abstract void setViewModel(@Nullable DeviceStoresItemViewModel viewModel);

    @Nullable
    public DeviceStoresItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemDeviceStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDeviceStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params, and with attachToRoot false the row is returned unattached.
        return ViewDataBinding.<ItemDeviceStoreListBinding>inflateInternal(inflater, R.layout.item_device_store_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDeviceStoreListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDeviceStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root.
        return ViewDataBinding.<ItemDeviceStoreListBinding>inflateInternal(inflater, R.layout.item_device_store_list, null, false, component);
    }

    /**
     * view must be the root of an item_device_store_list layout.
     */
    public static ItemDeviceStoreListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDeviceStoreListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDeviceStoreListBinding) bind(component, view, R.layout.item_device_store_list);
    }
}
