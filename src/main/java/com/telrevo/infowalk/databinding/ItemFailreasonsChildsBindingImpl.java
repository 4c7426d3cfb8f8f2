/*
 * Binds one checkbox row of fail-reason child entries to a
 * TaskDetailFailreasonsChildsItemViewModel. The root FrameLayout gets the view model's onItemClick
 * command, and the CheckBox shows mData's name and mirrors the selectFlag ObservableBoolean in
 * both directions. setViewModel, invalidateAll and the selectFlag listener record changes as bits
 * in mDirtyFlags and request a rebind. executeBindings then reads and clears those bits and
 * updates only the views those bits cover. Taps on the CheckBox flow back through the inverse
 * listener, which writes the checked state into selectFlag.
 */
package com.telrevo.infowalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class ItemFailreasonsChildsBindingImpl extends ItemFailreasonsChildsBinding {

    /**
     * Both stay null because this layout has no included layouts and no views tracked by id, so
     * mapBindings collects only the bound views.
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
            com.telrevo.infowalk.ui.task_detail.failreasonsitem.TaskDetailFailreasonsChildsItemViewModel viewModel = mViewModel;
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
     * Bits are 0x1 for a selectFlag change, 0x2 for a replaced view model and 0x4 for a full
     * refresh that also installs listeners. The starting value of all ones is overwritten with 0x4
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    public ItemFailreasonsChildsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 2 views: index 0 is the root FrameLayout and index 1 the
        // CheckBox, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFailreasonsChildsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local observable slot, slot 0, which updateRegistration and onFieldChange
        // use for selectFlag.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets only 0x4, yet that bit falls inside both the 0x7 and 0x6 masks in executeBindings,
        // so the first pass fills the text, checked state, click command and listeners.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so pending bits are dropped; nothing is lost because
                // 0x4 alone already selects every update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is unhandled, since only executeBindings resets the field
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 3 is accepted and routed to setViewModel. Any other id leaves the
        // binding untouched and returns false, telling the caller the value was not consumed.
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.telrevo.infowalk.ui.task_detail.failreasonsitem.TaskDetailFailreasonsChildsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telrevo.infowalk.ui.task_detail.failreasonsitem.TaskDetailFailreasonsChildsItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks 0x2 so the next pass re-reads selectFlag, mData.name and onItemClick from the
            // new object. A null view model makes those reads fall back to null and false.
            mDirtyFlags |= 0x2L;
        }
        // Reports the swap to observers of this binding's viewModel property before the rebind is
        // scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the selectFlag registered in executeBindings and is the only slot, so any
        // other id returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectFlag(androidx.databinding.ObservableBoolean ViewModelSelectFlag, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks 0x1 and returns true, which asks for a rebind; other ids are
            // ignored.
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
            // The bits are copied and cleared under the lock, so a change arriving while views are
            // being updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.telrevo.infowalk.ui.task_detail.failreasonsitem.TaskDetailFailreasonsChildsItemViewModel viewModel = mViewModel;
        // viewModel.selectFlag
        androidx.databinding.ObservableBoolean viewModelSelectFlag = null;
        // viewModel.selectFlag.get()
        boolean viewModelSelectFlagGet = false;
        // viewModel.onItemClick
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelOnItemClick = null;
        // viewModel.mData.name
        java.lang.String viewModelMDataName = null;
        // viewModel.mData
        com.sytania.task.bean.TaskResultNew.FailreasonsBean.ChildsBean viewModelMData = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Example: a selectFlag flip leaves only 0x1, which passes this 0x7 test but fails the 0x6
        // test below. Only the checked state is refreshed, and the name and click command keep
        // their current values.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectFlag
                    viewModelSelectFlag = viewModel.selectFlag;
                }
                // Runs on every pass through this block, moving the slot-0 listener onto the
                // current ObservableBoolean after a view model swap; a null flag drops the
                // registration.
                updateRegistration(0, viewModelSelectFlag);


                if (viewModelSelectFlag != null) {
                    // read viewModel.selectFlag.get()
                    viewModelSelectFlagGet = viewModelSelectFlag.get();
                }

            // The name and click command depend only on the view model object, so they are read
            // for 0x2 or 0x4 but not for a bare selectFlag change.
            if ((dirtyFlags & 0x6L) != 0) {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelMData = viewModel.mData;
                    viewModelOnItemClick = viewModel.onItemClick;

                    if (viewModelMData != null) {
                        // read viewModel.mData.name
                        viewModelMDataName = viewModelMData.getName();
                    }
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOnItemClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMDataName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelSelectFlagGet);
        }
        // The inverse listener is attached only on a full refresh. Because it reads mViewModel
        // each time it runs, it keeps working after setViewModel without being attached again.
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
