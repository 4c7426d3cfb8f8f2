/*
 * Binds the surface-choice dialog to an AddTaskViewModel: a linear list of surface item view
 * models inside a RelativeLayout, plus cancel and done views tied to view-model commands.
 * mDirtyFlags records pending work as bits: 0x1 when the observed surfaceItems list changes, 0x2
 * when a view model is set, and 0x4 for a full invalidation. The setter and the list callback set
 * bits and request a rebind. executeBindings then takes and clears the bits and reapplies only the
 * views whose masks match.
 */
package com.telrevo.infowalk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.infowalk.ui.addtask.AddTaskSurfaceItemViewModel;
import com.telrevo.infowalk.ui.addtask.AddTaskViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class DialogChooseSurfaceBindingImpl extends DialogChooseSurfaceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView3;

    /**
     * All bits are set at first; invalidateAll in the constructor replaces them with 0x4, which
     * meets every mask, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public DialogChooseSurfaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root RelativeLayout, 1 cancel, 2 done, 3 the RecyclerView; no includes
        // or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogChooseSurfaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the surfaceItems list in slot 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // Clearing the tags drops the layout's binding markers now that the views are captured.
        this.cancel.setTag(null);
        this.done.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of OR-ing, because 0x4 alone triggers every part of
            // executeBindings.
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
        // A null view model is allowed; the next pass then binds null commands and a null list.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's viewModel property, then schedules the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSurfaceItems((ObservableList<AddTaskSurfaceItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSurfaceItems(ObservableList<AddTaskSurfaceItemViewModel> ViewModelSurfaceItems, int fieldId) {
        // Only field id 0 marks the list dirty and asks for a rebind; other ids are ignored.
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
        // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
        // bits for a later one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        AddTaskViewModel viewModel = mViewModel;
        // viewModel.dismissSurfaceDialogClick
        BindingCommand viewModelDismissSurfaceDialogClick = null;
        // viewModel.surfaceItemBinding
        ItemBinding viewModelSurfaceItemBinding = null;
        // viewModel.surfaceItems
        ObservableList<AddTaskSurfaceItemViewModel> viewModelSurfaceItems = null;
        // viewModel.completeSurfaceDialog
        BindingCommand viewModelCompleteSurfaceDialog = null;

        // Example: a new view model gives 0x2; 0x2 & 0x7 rereads the list, 0x2 & 0x6 rereads both
        // commands, and 0x2 & 0x4 is zero, so the layout manager is kept.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelSurfaceItemBinding = viewModel.surfaceItemBinding;
                viewModelSurfaceItems = viewModel.surfaceItems;
            }
            // Points slot 0 at the current list; with no view model it registers null, and the
            // earlier list stops being observed.
            updateRegistration(0, viewModelSurfaceItems);
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                viewModelCompleteSurfaceDialog = viewModel.completeSurfaceDialog;
                viewModelDismissSurfaceDialogClick = viewModel.dismissSurfaceDialogClick;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.cancel, viewModelDismissSurfaceDialogClick, false);
            ViewAdapter.onClickCommand(this.done, viewModelCompleteSurfaceDialog, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on invalidation, so the layout manager is not recreated on each list or
            // view-model change.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Null adapter, item-id and view-holder-factory arguments leave those to the library;
            // a null list or item binding is passed through unchanged.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelSurfaceItemBinding, viewModelSurfaceItems, (BindingRecyclerViewAdapter) (null), (BindingRecyclerViewAdapter.ItemIds) (null), (BindingRecyclerViewAdapter.ViewHolderFactory) (null));
        }
    }
}
