/*
 * Binds a TaskDetailPageItemViewModel to a LinearLayout holding one RecyclerView. It feeds the
 * view model's items list and item binding into a library adapter and passes its list command to
 * replyCurrentView. Three dirty bits drive it: 0x1 when the observed items list reports a change,
 * 0x2 when setViewModel runs and 0x4 for a full invalidation. setViewModel and list callbacks set
 * bits under the instance lock and request a rebind. executeBindings copies and clears the bits,
 * then updates the RecyclerView as each mask allows.
 */
package com.telrevo.infowalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTaskLayoutBindingImpl extends FragmentTaskLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentTaskLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No views are found by id alone, so both lookup tables are null and the array has two
        // slots: the root layout and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTaskLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields; the items list is registered under id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overrides pending bits. Each mask in executeBindings includes it, so the
                // next pass redoes every step.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; other ids return false and change nothing.
        if (3 == variableId) {
            setViewModel((com.telrevo.infowalk.ui.task_detail.TaskDetailPageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrevo.infowalk.ui.task_detail.TaskDetailPageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread list, items and itemBinding; a null view model
            // turns all three to null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.telrevo.infowalk.ui.task_detail.multiitem.ParentMultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.telrevo.infowalk.ui.task_detail.multiitem.ParentMultiItemViewModel> ViewModelItems, int fieldId) {
        // fieldId 0 is the change the registered ObservableList reports. It sets 0x1, which
        // re-runs only the items read and setAdapter, not replyCurrentView or the layout manager.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.telrevo.infowalk.ui.task_detail.multiitem.ParentMultiItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableList<com.telrevo.infowalk.ui.task_detail.multiitem.ParentMultiItemViewModel> viewModelItems = null;
        com.telrevo.infowalk.ui.task_detail.TaskDetailPageItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.list
                        viewModelList = viewModel.list;
                    }
            }


                    // Items and itemBinding are reread on any dirty bit, since the outer 0x7 test
                    // is their only guard. Re-registering id 0 moves the listener to the current
                    // list, or drops it when the list is null.
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // replyCurrentView receives the RecyclerView and the list command, which is null when
            // no view model is set.
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView1, viewModelList);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The linear layout manager is installed only on a full invalidation, not when the
            // view model changes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Null adapter, item ids and view-holder factory leave those choices to the library's
            // defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.telrevo.infowalk.ui.task_detail.multiitem.ParentMultiItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.telrevo.infowalk.ui.task_detail.multiitem.ParentMultiItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
