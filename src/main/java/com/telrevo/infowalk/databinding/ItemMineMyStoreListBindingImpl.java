/*
 * Copies a store's code, address and name from a MyStoreItemViewModel into three text views using
 * a 2-bit dirty mask. Bit 0 marks a new model and bit 1 a full invalidation. setViewModel and
 * invalidateAll set bits and ask for a rebind, and executeBindings takes and clears the mask and
 * rewrites the texts. With no observable fields registered, only those two calls cause a refresh.
 */
package com.telrevo.infowalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;

public class ItemMineMyStoreListBindingImpl extends ItemMineMyStoreListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only ll_task_title_info has an id without a bound expression. It takes slot 4, after the
        // tagged bound views in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_task_title_info, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemMineMyStoreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots (0 to 4) from one walk of root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMineMyStoreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange has no cases. The text views come from
        // slots 3, 2 and 1 in reverse order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemTaskAddress.setTag(null);
        this.tvItemTaskId.setTag(null);
        this.tvItemTaskTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is enough because the 0x3 masks in executeBindings include it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 3 returns false without changing anything. A model of the wrong class
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        // 3 is the binding id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.telrevo.infowalk.ui.common.mystore.MyStoreItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrevo.infowalk.ui.common.mystore.MyStoreItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 marks the new model. notifyPropertyChanged and requestRebind then alert
            // observers and schedule executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can request a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock, so a setViewModel that arrives during the
        // pass causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMDataAddress = null;
        java.lang.String viewModelMDataName = null;
        com.telrevo.infowalk.ui.common.mystore.MyStoreItemViewModel viewModel = mViewModel;
        java.lang.String viewModelMDataCode = null;
        com.telrevo.infowalk.bean.StoresBean.Stores viewModelMData = null;

        // 0x3 means the model was replaced or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read com.telrevo.infowalk.ui.common.mystore.MyStoreItemViewModel.mData
                    viewModelMData = viewModel.mData;
                }


                // mData is read as a plain field, so changing it inside the same model shows only
                // after setViewModel or invalidateAll. A null model or null mData leaves all three
                // texts null, and the views show empty.
                if (viewModelMData != null) {
                    // read com.telrevo.infowalk.bean.StoresBean.Stores.getCode()
                    viewModelMDataCode = viewModelMData.getCode();
                    // read com.telrevo.infowalk.bean.StoresBean.Stores.getAddress()
                    viewModelMDataAddress = viewModelMData.getAddress();
                    // read com.telrevo.infowalk.bean.StoresBean.Stores.getName()
                    viewModelMDataName = viewModelMData.getName();
                }
        }
        // Example: after setViewModel, dirtyFlags is 0x1, 0x1 & 0x3 is non-zero, and all three
        // texts are set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTaskAddress, viewModelMDataAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTaskId, viewModelMDataCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTaskTitle, viewModelMDataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
