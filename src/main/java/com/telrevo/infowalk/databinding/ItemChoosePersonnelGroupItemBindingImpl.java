/*
 * Keeps one CheckBox inside a FrameLayout in step with an AddTaskPersonnelGroupItemViewModel. The
 * box's label comes from itemData.getName(), its checked state from the observable itemSelect, and
 * its change handler from onCheckedChangedCommand. Changes are only recorded as bits in
 * mDirtyFlags: 0x1 means itemSelect changed, 0x2 means the model was replaced, and 0x4 means
 * refresh everything. executeBindings later takes and clears those bits under the lock and
 * rewrites only the views they affect. The listener on itemSelect is attached inside
 * executeBindings, and its change reports arrive through onFieldChange.
 */
package com.telrevo.infowalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemChoosePersonnelGroupItemBindingImpl extends ItemChoosePersonnelGroupItemBinding  {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;

    public ItemChoosePersonnelGroupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 2 bound views into an array indexed by their layout position.
        // The layout has no includes and no id-only views, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemChoosePersonnelGroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is slot 0, which executeBindings points at itemSelect.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The layout tags only serve to locate the views, so they are cleared once the views are
        // held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first pass so the box is written with defaults (no text, unchecked) even before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both masks in executeBindings (0x4 & 0x7 and 0x4 & 0x6 are
                // nonzero), so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means a change has been recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted. A value of another type makes the cast throw, and any
        // other id returns false.
        if (3 == variableId) {
            setViewModel((com.telrevo.infowalk.ui.addtask.AddTaskPersonnelGroupItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrevo.infowalk.ui.addtask.AddTaskPersonnelGroupItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks everything read from the model as stale, including the itemSelect
            // registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the itemSelect observable registered in executeBindings.
                return onChangeViewModelItemSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemSelect(androidx.databinding.ObservableBoolean ViewModelItemSelect, int fieldId) {
        // Only fieldId 0 counts as a change here. Returning true makes the base class schedule a
        // rebind with bit 0x1 set.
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
            // Copying and clearing the flags under the lock means a change arriving during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelItemSelect = null;
        com.telrevo.infowalk.ui.addtask.AddTaskPersonnelGroupItemViewModel viewModel = mViewModel;
        java.lang.String viewModelItemDataGetName = null;
        com.telrevo.infowalk.bean.GroupsUsersBean.UsersBean viewModelItemData = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand<java.lang.Boolean> viewModelOnCheckedChangedCommand = null;
        boolean viewModelItemSelectGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

            // The name and the command depend only on the model reference, so a lone itemSelect
            // change (flags 0x1) skips this block.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemData
                    viewModelItemData = viewModel.itemData;
                    // read viewModel.onCheckedChangedCommand
                    viewModelOnCheckedChangedCommand = viewModel.onCheckedChangedCommand;
                }


                if (viewModelItemData != null) {
                    // read viewModel.itemData.getName()
                    viewModelItemDataGetName = viewModelItemData.getName();
                }
            }

                if (viewModel != null) {
                    // read viewModel.itemSelect
                    viewModelItemSelect = viewModel.itemSelect;
                }
                // Moves the slot-0 listener to the current itemSelect, or drops it when that is
                // null. This runs for every dirty bit, so replacing the model re-targets the
                // listener.
                updateRegistration(0, viewModelItemSelect);


                // With no model or no itemSelect, the box falls back to unchecked.
                if (viewModelItemSelect != null) {
                    // read viewModel.itemSelect.get()
                    viewModelItemSelectGet = viewModelItemSelect.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, flags 0x1 pass 0x7 but fail 0x6, so only the checked state is
            // rewritten.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelItemSelectGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The label and the handler are refreshed only when the model was replaced or
            // everything was invalidated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelItemDataGetName);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.checkbox.ViewAdapter.onCheckBoxChangedCommand(this.mboundView1, viewModelOnCheckedChangedCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemSelect
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
