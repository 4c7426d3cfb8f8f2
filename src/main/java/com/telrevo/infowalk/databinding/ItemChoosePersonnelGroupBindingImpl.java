/*
 * Concrete binding for one personnel group row. It ties a CheckBox and a nested RecyclerView to an
 * AddTaskPersonnelItemViewModel. The CheckBox shows the group name and follows parentSelectFlag,
 * and its changes go to checkedChangedCommand. The RecyclerView lists the model's items through
 * its itemBinding. Changes to parentSelectFlag and the items list are observed and set bits in
 * mDirtyFlags, and executeBindings rewrites only the affected views.
 */
package com.telrevo.infowalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.ui.addtask.AddTaskPersonnelGroupItemViewModel;
import com.telrevo.infowalk.ui.addtask.AddTaskPersonnelItemViewModel;

public class ItemChoosePersonnelGroupBindingImpl extends ItemChoosePersonnelGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view here has an ID without an expression, so the three slots filled by mapBindings
        // hold only bound views: 0 root, 1 checkbox, 2 list.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    /**
     * Bits: 0x1 parentSelectFlag changed, 0x2 items list changed, 0x4 new model, 0x8 full rebind;
     * the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1;
    public ItemChoosePersonnelGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChoosePersonnelGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two registrations: id 0 watches parentSelectFlag and id 1 watches the items list,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[1]
            );
        this.cbTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Discards other pending bits and sets 0x8, which every mask below includes, so
                // the next pass rewrites every view and sets the layout manager.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Only variable id 3, the one setViewModel announces, is accepted; for any other id this
        // returns false.
        if (3 == variableId) {
            setViewModel((AddTaskPersonnelItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddTaskPersonnelItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x4 so pending field-change bits survive into the same pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cast to ObservableList matches what registration id 1 was given in executeBindings;
        // other ids return false and leave the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelParentSelectFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<AddTaskPersonnelGroupItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelParentSelectFlag(androidx.databinding.ObservableBoolean ViewModelParentSelectFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<AddTaskPersonnelGroupItemViewModel> ViewModelItems, int fieldId) {
        // Only fieldId 0 marks the list dirty; other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // Snapshot and clear under the lock, so changes made during the pass schedule another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.items
        androidx.databinding.ObservableList<AddTaskPersonnelGroupItemViewModel> viewModelItems = null;
        // viewModel.mData.groupName
        java.lang.String viewModelMDataGroupName = null;
        // viewModel.parentSelectFlag.get()
        boolean viewModelParentSelectFlagGet = false;
        // viewModel.checkedChangedCommand
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand<java.lang.Boolean> viewModelCheckedChangedCommand = null;
        // viewModel
        AddTaskPersonnelItemViewModel viewModel = mViewModel;
        // viewModel.parentSelectFlag
        androidx.databinding.ObservableBoolean viewModelParentSelectFlag = null;
        // viewModel.mData
        com.telrevo.infowalk.bean.GroupsUsersBean viewModelMData = null;
        // viewModel.mData != null
        boolean viewModelMDataJavaLangObjectNull = false;
        // viewModel.itemBinding
        me.tatarka.bindingcollectionadapter2.ItemBinding<AddTaskPersonnelGroupItemViewModel> viewModelItemBinding = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                // With a null model, or a model whose mData is null, viewModelMDataGroupName stays
                // null and the checkbox text is cleared.
                if (viewModel != null) {
                    // read viewModel.mData
                    viewModelMData = viewModel.mData;
                    // read viewModel.checkedChangedCommand
                    viewModelCheckedChangedCommand = viewModel.checkedChangedCommand;
                }


                viewModelMDataJavaLangObjectNull = (viewModelMData) != (null);
                if (viewModelMDataJavaLangObjectNull) {


                    // read viewModel.mData.groupName
                    viewModelMDataGroupName = viewModelMData.getGroupName();
                }
            }
                // Runs for 0x2 as well, so a change to the list re-reads both items and
                // itemBinding before the adapter is set again. updateRegistration moves the
                // observer to the current list, or removes it when the list is null.
                if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }

                        updateRegistration(1, viewModelItems);
                }
                // For example, toggling parentSelectFlag alone gives dirtyFlags 0x1: only this
                // block and the setChecked below run, and the text, command and adapter are left
                // as they were.
                if ((dirtyFlags & 0xdL) != 0) {



                        // read viewModel.parentSelectFlag
                        viewModelParentSelectFlag = (viewModel != null) ? viewModel.parentSelectFlag : null;

                        updateRegistration(0, viewModelParentSelectFlag);


                        // read viewModel.parentSelectFlag.get()
                        viewModelParentSelectFlagGet = (viewModelParentSelectFlag != null) ? viewModelParentSelectFlag.get() : false;
                }
        }
        // On a pass with 0x4 or 0x8, the checked state is written before the 0xc block sets the
        // text and attaches the change command.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTitle, viewModelParentSelectFlagGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbTitle, viewModelMDataGroupName);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.checkbox.ViewAdapter.onCheckBoxChangedCommand(this.cbTitle, viewModelCheckedChangedCommand);
        }
        // The layout manager depends on no model value, so it is set only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, com.jalmeTec.code.mvvmTrain.binding.viewadapter.recyclerview.FlexBoxLayoutManager.flexbox());
        }
        // Both the adapter argument and the item-ids argument are null, and so is the view holder
        // factory argument.
        if ((dirtyFlags & 0xeL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super java.lang.Object>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
}
