/*
 * Fills a store row from an AddTaskStoreItemViewModel. The code, address and owner texts come from
 * mData, the distance text from the observable distance, and the checkbox state from the
 * observable selectFlag. The one onItemClick command is attached to the checkbox and to two inner
 * layouts. Changes OR bits into mDirtyFlags: 0x1 for selectFlag, 0x2 for distance, 0x4 for a new
 * model, and 0x8 for a full refresh. executeBindings drains those bits and runs only the blocks
 * whose masks they hit. Both observables are registered during that pass, so their changes come
 * back through onFieldChange and raise bits 0x1 or 0x2.
 */
package com.telrevo.infowalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;

public class ItemChooseStoreOwnerListBindingImpl extends ItemChooseStoreOwnerListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots 8, 9 and 10 in the binding
        // array, so mapBindings can find them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_store_owner, 8);
        sViewsWithIds.put(R.id.tv_store_code, 9);
        sViewsWithIds.put(R.id.tv_store_address, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;

    public ItemChooseStoreOwnerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover positions 0 to 10: eight bound views plus the three id-only labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemChooseStoreOwnerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used, 0 for selectFlag and 1 for distance. The array order maps
        // to the parent's parameter order; for example, slot 7 is the checkbox and slot 2 is the
        // owner value text.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Only views found through layout tags have their tags cleared. The three id-only labels
        // are left alone.
        this.cbChooseOwner.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvStoreAddressValue.setTag(null);
        this.tvStoreCodeValue.setTag(null);
        this.tvStoreDistance.setTag(null);
        this.tvStoreOwnerValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every mask in executeBindings (0xf, 0xd, 0xc, 0xe), so all
                // views are rewritten on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled, and any other id returns false. A value that is not an
        // AddTaskStoreItemViewModel makes the cast throw.
        if (3 == variableId) {
            setViewModel((com.telrevo.infowalk.ui.addtask.AddTaskStoreItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrevo.infowalk.ui.addtask.AddTaskStoreItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls within all three inner masks, so a new model refreshes selection,
            // texts, click handlers and distance.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is selectFlag and slot 1 is distance, matching the updateRegistration
                // calls in executeBindings.
                return onChangeViewModelSelectFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                // The cast to ObservableField<String> is unchecked. It holds because slot 1 is
                // only ever registered with viewModel.distance.
                return onChangeViewModelDistance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectFlag(androidx.databinding.ObservableBoolean ViewModelSelectFlag, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true, which asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistance(androidx.databinding.ObservableField<java.lang.String> ViewModelDistance, int fieldId) {
        // fieldId 0 sets bit 0x2. Other field ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock leaves any change that arrives mid-pass
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMDataGetAddress = null;
        java.lang.String viewModelMDataGetLegalRepresentative = null;
        java.lang.String viewModelDistanceGet = null;
        androidx.databinding.ObservableBoolean viewModelSelectFlag = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelOnItemClick = null;
        java.lang.String viewModelMDataGetCode = null;
        com.telrevo.infowalk.ui.addtask.AddTaskStoreItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDistance = null;
        boolean viewModelSelectFlagGet = false;
        com.telrevo.infowalk.bean.StoresBean.Stores viewModelMData = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8, 0x4 and 0x1 together. A distance-only change (0x2) fails this mask, so
            // selectFlag is neither re-read nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectFlag
                        viewModelSelectFlag = viewModel.selectFlag;
                    }
                    updateRegistration(0, viewModelSelectFlag);


                    if (viewModelSelectFlag != null) {
                        // read viewModel.selectFlag.get()
                        viewModelSelectFlagGet = viewModelSelectFlag.get();
                    }
            }
            // 0xc is 0x8 and 0x4 together, so the store data and click command are read only for a
            // new model or a full refresh. A change to either observable skips this block.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mData
                        viewModelMData = viewModel.mData;
                        // read viewModel.onItemClick
                        viewModelOnItemClick = viewModel.onItemClick;
                    }


                    // With no mData, all three value texts are set to null.
                    if (viewModelMData != null) {
                        // read viewModel.mData.getLegalRepresentative()
                        viewModelMDataGetLegalRepresentative = viewModelMData.getLegalRepresentative();
                        // read viewModel.mData.getCode()
                        viewModelMDataGetCode = viewModelMData.getCode();
                        // read viewModel.mData.getAddress()
                        viewModelMDataGetAddress = viewModelMData.getAddress();
                    }
            }
            // 0xe is 0x8, 0x4 and 0x2 together. For example, a distance change gives flags 0x2,
            // which passes only this mask, so only the distance text is rewritten.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.distance
                        viewModelDistance = viewModel.distance;
                    }
                    // Slot 1 follows the current distance observable, or drops its listener when
                    // that is null.
                    updateRegistration(1, viewModelDistance);


                    if (viewModelDistance != null) {
                        // read viewModel.distance.get()
                        viewModelDistanceGet = viewModelDistance.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Falls back to unchecked when there is no model or no selectFlag.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbChooseOwner, viewModelSelectFlagGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The checkbox and both inner layouts share one click command, so tapping any of them
            // runs the same onItemClick.
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cbChooseOwner, viewModelOnItemClick, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnItemClick, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelOnItemClick, false);
            // The value texts change only for a new model or a full refresh, never for observable
            // updates.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreAddressValue, viewModelMDataGetAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreCodeValue, viewModelMDataGetCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreOwnerValue, viewModelMDataGetLegalRepresentative);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Shows null text when there is no model or no distance observable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreDistance, viewModelDistanceGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectFlag
        flag 1 (0x2L): viewModel.distance
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
