/*
 * Declares the binding for the change-address screen: it exposes the included toolbar binding, an
 * EditText, its LinearLayout container and a TextView, and holds a ChangeAddressViewModel. Its
 * subclass fills in setViewModel. The static inflate and bind methods create or attach a binding
 * for activity_change_address, through either the default component or one given by the caller.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.addtask.changeaddress.ChangeAddressViewModel;

public abstract class ActivityChangeAddressBinding extends ViewDataBinding {

    @NonNull
    public final FrameToolbarBinding changeAddressInclude;
    @NonNull
    public final EditText etTotalCheckTimes;
    @NonNull
    public final LinearLayout llMainEd;
    @NonNull
    public final TextView tvTotalCheckTimes;
    /**
     * Bindable field returned by getViewModel; setViewModel in the subclass is expected to assign
     * it.
     */
    @Bindable
    protected ChangeAddressViewModel mViewModel;

    protected ActivityChangeAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameToolbarBinding changeAddressInclude
        , EditText etTotalCheckTimes
        , LinearLayout llMainEd
        , TextView tvTotalCheckTimes
    ) {
        // The local field count is passed to the base class, which sizes its observable
        // registrations from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.changeAddressInclude = changeAddressInclude;
        // Links the toolbar binding to this one as its container, so the two act as one binding
        // tree.
        setContainedBinding(this.changeAddressInclude);
        this.etTotalCheckTimes = etTotalCheckTimes;
        this.llMainEd = llMainEd;
        this.tvTotalCheckTimes = tvTotalCheckTimes;
    }

    public abstract void setViewModel(@Nullable ChangeAddressViewModel viewModel);

    @Nullable
    public ChangeAddressViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityChangeAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChangeAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_change_address and returns its binding; the cast
        // assumes that layout maps to this type.
        return (ActivityChangeAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_address, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChangeAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChangeAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false yields a view with no parent.
        return (ActivityChangeAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_address, null, false, bindingComponent);
    }

    public static ActivityChangeAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangeAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from activity_change_address rather than inflating a new
        // one.
        return (ActivityChangeAddressBinding) bind(bindingComponent, view, R.layout.activity_change_address);
    }
}
