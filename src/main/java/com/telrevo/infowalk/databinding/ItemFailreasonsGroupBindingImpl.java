/*
 * Binds one checkbox row of fail-reason groups to a TaskDetailFailreasonsGroupItemViewModel. The
 * root FrameLayout receives onItemClick, and the CheckBox shows mData's group name and stays in
 * two-way sync with selectFlag. Changes are queued as bits in mDirtyFlags by setViewModel,
 * invalidateAll and the flag's change callback. executeBindings consumes those bits and touches
 * only the affected views. The inverse listener carries a user's tap back into selectFlag, which
 * in turn feeds another pass.
 */
package com.telrevo.infowalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class ItemFailreasonsGroupBindingImpl extends ItemFailreasonsGroupBinding {

    /**
     * Null because the layout has no included layouts and no views tracked by id.
     */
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
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectFlag.get()
            //         is viewModel.selectFlag.set(mboundView1.isChecked())
            com.telrevo.infowalk.ui.task_detail.failreasonsitem.TaskDetailFailreasonsGroupItemViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectFlag
            androidx.databinding.ObservableBoolean viewModelSelectFlag = null;
            // viewModel.selectFlag != null
            boolean viewModelSelectFlagJavaLangObjectNull = false;
            // viewModel.selectFlag.get()
            boolean viewModelSelectFlagGet = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectFlag = viewModel.selectFlag;

                viewModelSelectFlagJavaLangObjectNull = (viewModelSelectFlag) != (null);
                if (viewModelSelectFlagJavaLangObjectNull) {




                    viewModelSelectFlagGet = mboundView1.isChecked();

                    viewModelSelectFlag.set(viewModelSelectFlagGet);
                }
            }
        }
    };

    /**
     * 0x1 means selectFlag changed, 0x2 means the view model was replaced, and 0x4 means refresh
     * everything and install listeners. The constructor's invalidateAll replaces the initial
     * all-ones value with 0x4.
     */
    private long mDirtyFlags = -1L;
    public ItemFailreasonsGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: bindings[0] is the root FrameLayout and bindings[1] the CheckBox,
        // in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFailreasonsGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; slot 0 tracks selectFlag.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first pass, which sees 0x4 and therefore runs every update, including
        // listener setup.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, which is enough because 0x4 matches
                // every mask checked in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports work pending until executeBindings clears the bits to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one this binding takes; for any other id it returns false and
        // leaves the view model alone.
        if (3 == variableId) {
            setViewModel((com.telrevo.infowalk.ui.task_detail.failreasonsitem.TaskDetailFailreasonsGroupItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telrevo.infowalk.ui.task_detail.failreasonsitem.TaskDetailFailreasonsGroupItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read selectFlag, mData.groupName and onItemClick.
            // With a null view model the name and command become null and the checkbox unchecked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, holding the selectFlag registered during binding, so other slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectFlag(androidx.databinding.ObservableBoolean ViewModelSelectFlag, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets 0x1 and returns true to request a rebind; any other id is ignored
            // and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a notification that lands
            // mid-pass sets new bits and triggers its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.telrevo.infowalk.ui.task_detail.failreasonsitem.TaskDetailFailreasonsGroupItemViewModel viewModel = mViewModel;
        // viewModel.selectFlag
        androidx.databinding.ObservableBoolean viewModelSelectFlag = null;
        // viewModel.selectFlag.get()
        boolean viewModelSelectFlagGet = false;
        // viewModel.onItemClick
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelOnItemClick = null;
        // viewModel.mData.groupName
        java.lang.String viewModelMDataGroupName = null;
        // viewModel.mData
        com.sytania.task.bean.TaskResultNew.FailreasonsBean viewModelMData = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Example: after setViewModel only 0x2 is set; 0x2 & 0x7 and 0x2 & 0x6 are both nonzero,
        // so the flag, group name and click command are all re-read, while the 0x4 listener step
        // below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectFlag
                    viewModelSelectFlag = viewModel.selectFlag;
                }
                // Points slot 0 at whichever ObservableBoolean the current view model holds, so
                // flips on a replaced view model's flag no longer reach this row; null
                // unregisters.
                updateRegistration(0, viewModelSelectFlag);


                if (viewModelSelectFlag != null) {
                    // read viewModel.selectFlag.get()
                    viewModelSelectFlagGet = viewModelSelectFlag.get();
                }

            // groupName and onItemClick hang off the view model itself, so a 0x1-only pass does
            // not read them.
            if ((dirtyFlags & 0x6L) != 0) {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelMData = viewModel.mData;
                    viewModelOnItemClick = viewModel.onItemClick;

                    if (viewModelMData != null) {
                        // read viewModel.mData.groupName
                        viewModelMDataGroupName = viewModelMData.getGroupName();
                    }
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOnItemClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMDataGroupName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelSelectFlagGet);
        }
        // Listeners go on only during a full refresh; the inverse listener looks up mViewModel
        // when it fires, so a later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selectFlag
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
