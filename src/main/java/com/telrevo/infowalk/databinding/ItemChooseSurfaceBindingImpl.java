/*
 * Pushes an AddTaskSurfaceItemViewModel into the item_choose_surface views: the item's name
 * becomes the checkbox text, its selectFlag becomes the checkbox state, and its itemClick command
 * goes on the root layout. Changes are tracked as bits in mDirtyFlags. setViewModel and a change
 * of the observed selectFlag each set a bit and request a rebind. executeBindings later takes and
 * clears the bits under the lock and updates only the views those bits touch, and the constructor
 * calls invalidateAll so the first pass writes every view.
 */
package com.telrevo.infowalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemChooseSurfaceBindingImpl extends ItemChooseSurfaceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;

    public ItemChooseSurfaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the two views of the layout into the array the private constructor
        // unpacks: the root layout at index 0 and the checkbox at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemChooseSurfaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, is reserved for observing viewModel.selectFlag.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which the mapping below ties to no property. Every mask
                // tested in executeBindings (0x7 and 0x6) contains 0x4, so this one bit forces all
                // views to be rewritten.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setViewModel also passes to notifyPropertyChanged is accepted; any
        // other id returns false, telling the caller this layout has no such variable.
        if (3 == variableId) {
            setViewModel((com.telrevo.infowalk.ui.addtask.AddTaskSurfaceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telrevo.infowalk.ui.addtask.AddTaskSurfaceItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a replaced view model, and both 0x6 and 0x7 include it, so every view
            // is refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the selectFlag registered in executeBindings; any other slot returns
                // false and causes no rebind.
                return onChangeViewModelSelectFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectFlag(androidx.databinding.ObservableBoolean ViewModelSelectFlag, int fieldId) {
        // Only a change reported with field id 0 sets bit 0x1; returning true tells the base class
        // to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside one lock, so a change arriving during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMDataName = null;
        boolean viewModelSelectFlagGet = false;
        com.telrevo.infowalk.bean.InspectionsheetsBean viewModelMData = null;
        com.telrevo.infowalk.ui.addtask.AddTaskSurfaceItemViewModel viewModel = mViewModel;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelItemClick = null;
        androidx.databinding.ObservableBoolean viewModelSelectFlag = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mData
                    viewModelMData = viewModel.mData;
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.selectFlag
                    viewModelSelectFlag = viewModel.selectFlag;
                }
                // Registering slot 0 again on each pass moves the listener to the current
                // selectFlag, or drops it when the view model is null.
                updateRegistration(0, viewModelSelectFlag);


                // The name is reread only for a new view model or a full invalidation (0x6); a
                // selectFlag change alone (0x1) cannot alter it.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModelMData != null) {
                            // read viewModel.mData.name
                            viewModelMDataName = viewModelMData.getName();
                        }
                }
                // With a null view model or selectFlag, the checkbox ends up unchecked and its
                // text is set to null.
                if (viewModelSelectFlag != null) {

                        // read viewModel.selectFlag.get()
                        viewModelSelectFlagGet = viewModelSelectFlag.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMDataName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a selectFlag change alone leaves dirtyFlags at 0x1, so the 0x6 block is
            // skipped and only the checked state is written here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelSelectFlagGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectFlag
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
