/*
 * Binds the personnel-choice dialog layout to an AddTaskViewModel: a list of personnel item view
 * models plus cancel and done views tied to view-model commands. Pending work is kept as bits in
 * mDirtyFlags: 0x1 when the observed personnelItems list reports a change, 0x2 when a view model
 * is set, and 0x4 for a full invalidation. setViewModel and the list callback set bits and ask for
 * a rebind. executeBindings later takes and clears the bits under the lock and reapplies only the
 * views whose mask matches.
 */
package com.telrevo.infowalk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.infowalk.ui.addtask.AddTaskPersonnelItemViewModel;
import com.telrevo.infowalk.ui.addtask.AddTaskViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class DialogChoosePersonnelListBindingImpl extends DialogChoosePersonnelListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView3;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4, which
     * still meets every mask in executeBindings, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public DialogChoosePersonnelListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots: 0 the root LinearLayout, 1 cancel, 2 done, 3 the RecyclerView; no
        // includes and no id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogChoosePersonnelListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, used here only for the personnelItems
        // list.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // Clearing the tags drops the binding markers the layout placed on these views now that
        // they are captured.
        this.cancel.setTag(null);
        this.done.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty so the first pass sets the layout manager, the adapter and
        // both click commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone meets all three masks in executeBindings
            // and other pending bits add nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((AddTaskViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddTaskViewModel ViewModel) {
        // A null view model is accepted; the next pass then binds null commands and a null list.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass reread the list, its item binding and both commands.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's viewModel property before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, by updateRegistration in executeBindings, so any other
        // slot id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPersonnelItems((ObservableList<AddTaskPersonnelItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPersonnelItems(ObservableList<AddTaskPersonnelItemViewModel> ViewModelPersonnelItems, int fieldId) {
        // Only field id 0 marks the list dirty; returning true asks the base class for a rebind,
        // while false leaves the views alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags under the lock means a change that arrives during
        // this pass sets fresh bits and gets its own later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        AddTaskViewModel viewModel = mViewModel;
        // viewModel.dismissPersonnelDialogClick
        BindingCommand viewModelDismissPersonnelDialogClick = null;
        // viewModel.personnelItemBinding
        ItemBinding viewModelPersonnelItemBinding = null;
        // viewModel.personnelItems
        ObservableList<AddTaskPersonnelItemViewModel> viewModelPersonnelItems = null;
        // viewModel.completePersonnelDialogClick
        BindingCommand viewModelCompletePersonnelDialogClick = null;

        // Example: a list change alone gives 0x1, which passes here and rereads the list and item
        // binding, but fails the 0x6 test below, so the click commands are not rebound.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelPersonnelItemBinding = viewModel.personnelItemBinding;
                viewModelPersonnelItems = viewModel.personnelItems;
            }
            // Keeps slot 0 on whichever list the current view model holds; with no view model it
            // registers null, so the earlier list is no longer observed.
            updateRegistration(0, viewModelPersonnelItems);
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                viewModelCompletePersonnelDialogClick = viewModel.completePersonnelDialogClick;
                viewModelDismissPersonnelDialogClick = viewModel.dismissPersonnelDialogClick;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.cancel, viewModelDismissPersonnelDialogClick, false);
            ViewAdapter.onClickCommand(this.done, viewModelCompletePersonnelDialogClick, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on full invalidation, so the linear layout manager is not recreated on
            // list or view-model changes.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Null adapter, item-id and view-holder-factory arguments leave those choices to the
            // library; a null item binding or list from a missing view model is passed through
            // unchanged.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelPersonnelItemBinding, viewModelPersonnelItems, (BindingRecyclerViewAdapter) (null), (BindingRecyclerViewAdapter.ItemIds) (null), (BindingRecyclerViewAdapter.ViewHolderFactory) (null));
        }
    }
}
