/*
 * Binds a DeviceAddConfirmViewModel to the add-confirm screen. It drives the serial number text,
 * the add button's visibility and click, a cancel click area, the visibility of a tag container,
 * two RecyclerViews fed by observable lists, and the included toolbar. Each observable it reads is
 * registered in a numbered slot. A change arrives through onFieldChange and sets a bit in
 * mDirtyFlags; executeBindings then snapshots and clears the bits and updates only the views whose
 * masks match. invalidateAll, hasPendingBindings and setLifecycleOwner also cover the included
 * toolbar binding.
 */
package com.telrevo.infowalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrevo.infowalk.R;

public class ActivityDeviceAddConfirmBindingImpl extends ActivityDeviceAddConfirmBinding  {

    /**
     * Nine binding slots; slot 8 holds the frame_toolbar binding, which is included inside the
     * view in slot 1 (mboundView1).
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means every bound view is found by its binding tag and none by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"frame_toolbar"},
            new int[] {8},
            new int[] {R.layout.frame_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows the string held in viewModel.serialNo.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Container whose visibility follows viewModel.tagListVis.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Click area wired to viewModel.cancelList.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;

    public ActivityDeviceAddConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 9-entry array indexed by slot, with
        // the toolbar binding at index 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceAddConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots: 0 is the included toolbar, and 1 to 5 are serialNo,
        // isAddEnable, tagItems, tagListVis and items, matching the cases of onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[4]
            , (com.jalmeTec.code.mvvmTrain.view.MultiStatusLayout) bindings[0]
            , (com.telrevo.infowalk.databinding.FrameToolbarBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find these views, now that the
        // references are held.
        this.btnAdd.setTag(null);
        this.commonLayout.setTag(null);
        this.mainList.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tagList.setTag(null);
        // Stores this binding on the root view's tag.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views keep their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags instead of OR-ing them, which also replaces the initial
                // all-ones value. Bit 0x80 alone is enough, because every mask tested in
                // executeBindings includes it; for example 0xc2 = 0x80 | 0x40 | 0x02, so all
                // branches run.
                mDirtyFlags = 0x80L;
        }
        // The included toolbar keeps its own flags, so it is invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 from a toolbar change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.telrevo.infowalk.ui.moniter.add_Device.DeviceAddConfirmViewModel) variable);
        }
        else {
            // An unknown id is reported as not handled by returning false. A value of the wrong
            // type for id 3 throws ClassCastException in the cast above.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telrevo.infowalk.ui.moniter.add_Device.DeviceAddConfirmViewModel ViewModel) {
        // Only bit 0x40 is set, not the per-observable bits. Every view-model mask includes 0x40,
        // so the next pass re-reads all view model fields and re-registers their observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that property 3, the view model, has changed.
        notifyPropertyChanged(3);
        // Only schedules executeBindings; nothing is bound synchronously here.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, with 0
        // for the included toolbar. Each case sets its own dirty bit, and unknown slots return
        // false so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.telrevo.infowalk.databinding.FrameToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSerialNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsAddEnable((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelTagItems((androidx.databinding.ObservableList<com.telrevo.infowalk.ui.moniter.add_Device.DeviceAddChannelTagItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelTagListVis((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.telrevo.infowalk.ui.moniter.add_Device.DeviceAddChannelItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.telrevo.infowalk.databinding.FrameToolbarBinding Include, int fieldId) {
        // Only field id 0 marks the toolbar dirty (bit 0x1); any other field id returns false and
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSerialNo(androidx.databinding.ObservableField<java.lang.String> ViewModelSerialNo, int fieldId) {
        // Same rule for slot 1: bit 0x2 falls in mask 0xc2, which refreshes the serial number
        // text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAddEnable(androidx.databinding.ObservableInt ViewModelIsAddEnable, int fieldId) {
        // Bit 0x4 falls in mask 0xc4, which refreshes the add button's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTagItems(androidx.databinding.ObservableList<com.telrevo.infowalk.ui.moniter.add_Device.DeviceAddChannelTagItemViewModel> ViewModelTagItems, int fieldId) {
        // Bit 0x8 falls in mask 0xc8, which re-applies the tag list adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTagListVis(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTagListVis, int fieldId) {
        // Bit 0x10 falls in mask 0xd0, which refreshes mboundView5's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.telrevo.infowalk.ui.moniter.add_Device.DeviceAddChannelItemViewModel> ViewModelItems, int fieldId) {
        // Bit 0x20 falls in mask 0xe0, which re-applies the main list adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. A change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSerialNoGet = null;
        androidx.databinding.ObservableInt viewModelIsAddEnable = null;
        int viewModelIsAddEnableGet = 0;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand cancelListOnClickCommand = null;
        androidx.databinding.ObservableList<com.telrevo.infowalk.ui.moniter.add_Device.DeviceAddChannelTagItemViewModel> viewModelTagItems = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand addOnClickCommand = null;
        androidx.databinding.ObservableList<com.telrevo.infowalk.ui.moniter.add_Device.DeviceAddChannelItemViewModel> viewModelItems = null;
        // Read once into a local, so the whole pass uses one view model even if setViewModel is
        // called meanwhile.
        com.telrevo.infowalk.ui.moniter.add_Device.DeviceAddConfirmViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSerialNo = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.telrevo.infowalk.ui.moniter.add_Device.DeviceAddChannelTagItemViewModel> viewModelTagItemBinding = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTagListVis = null;
        int viewModelTagListVisInt0 = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.telrevo.infowalk.ui.moniter.add_Device.DeviceAddChannelItemViewModel> viewModelItemBinding = null;
        com.telrevo.infowalk.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;
        java.lang.Integer viewModelTagListVisGet = null;

        // 0xfe is every bit except 0x1. A toolbar-only change therefore skips all view model reads
        // and only rebinds the include at the end.
        if ((dirtyFlags & 0xfeL) != 0) {


            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serialNo
                        viewModelSerialNo = viewModel.serialNo;
                    }
                    // Moves slot 1's listener to the current serialNo field. With no view model
                    // the argument is null and the slot is cleared, so an old field no longer
                    // triggers rebinds.
                    updateRegistration(1, viewModelSerialNo);


                    // A missing field leaves the text null.
                    if (viewModelSerialNo != null) {
                        // read viewModel.serialNo.get()
                        viewModelSerialNoGet = viewModelSerialNo.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAddEnable
                        viewModelIsAddEnable = viewModel.isAddEnable;
                    }
                    updateRegistration(2, viewModelIsAddEnable);


                    // With no view model or field, the value stays 0 and is still passed to
                    // setVisibility.
                    if (viewModelIsAddEnable != null) {
                        // read viewModel.isAddEnable.get()
                        viewModelIsAddEnableGet = viewModelIsAddEnable.get();
                    }
            }
            // Mask 0xe0 = invalidateAll, viewModel and items; the item binding and the list are
            // read in the same step and handed to the adapter together.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(5, viewModelItems);
            }
            // The toolbar view model and both click commands have no observable slot, so they
            // change only with bit 0x40 or 0x80.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.cancelList
                        cancelListOnClickCommand = viewModel.cancelList;
                        // read viewModel.add
                        addOnClickCommand = viewModel.add;
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tagItems
                        viewModelTagItems = viewModel.tagItems;
                        // read viewModel.tagItemBinding
                        viewModelTagItemBinding = viewModel.tagItemBinding;
                    }
                    // Slot 3 follows the tag list.
                    updateRegistration(3, viewModelTagItems);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tagListVis
                        viewModelTagListVis = viewModel.tagListVis;
                    }
                    updateRegistration(4, viewModelTagListVis);


                    if (viewModelTagListVis != null) {
                        // read viewModel.tagListVis.get()
                        viewModelTagListVisGet = viewModelTagListVis.get();
                    }

                // safeUnbox turns a null Integer into 0, so a missing tagListVis passes 0 to
                // setVisibility.
                viewModelTagListVisInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTagListVisGet);
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The ObservableInt value is used directly as the visibility constant.
            this.btnAdd.setVisibility(viewModelIsAddEnableGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The commands and the toolbar view model are re-applied together; with a null view
            // model, each of them receives null.
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnAdd, addOnClickCommand, false);
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, cancelListOnClickCommand, false);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Layout managers are set only under bit 0x80, meaning on the first bind and after
            // invalidateAll. Replacing the view model keeps the existing managers.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mainList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.tagList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mainList, viewModelItemBinding, viewModelItems, null, null, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSerialNoGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView5.setVisibility(viewModelTagListVisInt0);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.tagList, viewModelTagItemBinding, viewModelTagItems, null, null, null);
        }
        // Runs after setToolbarViewModel, so the toolbar applies that value within the same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.serialNo
        flag 2 (0x4L): viewModel.isAddEnable
        flag 3 (0x8L): viewModel.tagItems
        flag 4 (0x10L): viewModel.tagListVis
        flag 5 (0x20L): viewModel.items
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
