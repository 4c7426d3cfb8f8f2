/*
 * Binds a device-stores screen to a DeviceStoresViewModel. The constructor maps the inflated
 * views, including an embedded toolbar layout, into fields, and executeBindings pushes view-model
 * state into those views. Changes are tracked as bits in mDirtyFlags, which setViewModel,
 * invalidateAll and the observable-change callbacks set. executeBindings reads and clears those
 * bits under a lock, so each pass applies only the binding groups whose inputs changed. Observable
 * view-model fields are re-registered on each pass so that their later changes come back through
 * onFieldChange. The included toolbar binding is invalidated, given the lifecycle owner and
 * rebound together with this one.
 */
package com.telrevo.infowalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrevo.infowalk.R;

public class ActivityDeviceStoresBindingImpl extends ActivityDeviceStoresBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has seven bound view slots. Slot 1, the LinearLayout, hosts the frame_toolbar
        // include, whose binding lands at index 6 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"frame_toolbar"},
            new int[] {6},
            new int[] {R.layout.frame_toolbar});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ActivityDeviceStoresBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 7 entries, indexed exactly as the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceStoresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots, ids 0 to 3, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.jalmeTec.code.mvvmTrain.view.MultiStatusLayout) bindings[0]
            , (com.telrevo.infowalk.databinding.FrameToolbarBinding) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            );
        // The tags that were used to locate bound views are cleared once each view has been
        // captured.
        this.commonContent.setTag(null);
        this.commonLayout.setTag(null);
        this.keyword.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.swipeRefresh.setTag(null);
        // setRootTag links the root view to this binding, so a later bind on that root finds it.
        setRootTag(root);
        // Schedules the first full pass; the all-ones initial value of mDirtyFlags is overwritten
        // here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x20. That bit is part of every mask tested in
                // executeBindings (0x31, 0x34, 0x38, 0x30 and 0x20 itself), so one bit forces
                // every binding group on the next pass. The toolbar's own state is invalidated
                // separately through include.
                mDirtyFlags = 0x20L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any of this binding's bits are set or if the included toolbar has
            // work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than 3, telling the caller that the variable does not belong
     * to this layout; a wrong type for id 3 fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.telrevo.infowalk.ui.moniter.stores.DeviceStoresViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telrevo.infowalk.ui.moniter.stores.DeviceStoresViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every group mask except the 0x20-only layout-manager check, so a new
            // view model, or null, causes all of its fields to be reread.
            mDirtyFlags |= 0x10L;
        }
        // Listeners of this binding hear that property 3 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so its own lifecycle-aware bindings follow this screen.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is clearText, 1 is the include,
        // 2 is keyWord and 3 is itemList. A true result, returned only when a dirty bit was set,
        // makes the library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClearText((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeInclude((com.telrevo.infowalk.databinding.FrameToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelKeyWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelItemList((androidx.databinding.ObservableList<com.telrevo.infowalk.ui.moniter.stores.DeviceStoresItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClearText(androidx.databinding.ObservableInt ViewModelClearText, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other property id returns false and triggers
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.telrevo.infowalk.databinding.FrameToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in none of the masks tested in executeBindings, so it only makes
                    // hasPendingBindings report true; the include redraws through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyWord(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemList(androidx.databinding.ObservableList<com.telrevo.infowalk.ui.moniter.stores.DeviceStoresItemViewModel> ViewModelItemList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives mid-pass sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelClearText = null;
        int viewModelClearTextGET = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyWord = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.telrevo.infowalk.ui.moniter.stores.DeviceStoresItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableList<com.telrevo.infowalk.ui.moniter.stores.DeviceStoresItemViewModel> viewModelItemList = null;
        java.lang.String viewModelKeyWordGET = null;
        com.telrevo.infowalk.ui.moniter.stores.DeviceStoresViewModel viewModel = mViewModel;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand<android.widget.EditText> viewModelCurrentViewOnNextCommandAndroidWidgetEditText = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand<com.scwang.smartrefresh.layout.api.RefreshLayout> viewModelOnRefreshListener = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand<com.scwang.smartrefresh.layout.api.RefreshLayout> viewModelOnLoadMoreListener = null;
        com.telrevo.infowalk.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelClearTextClick = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand<java.lang.String> viewModelTextChange = null;

        // 0x3d covers every bit except 0x2, so nothing is read from the view model when only the
        // include changed.
        if ((dirtyFlags & 0x3dL) != 0) {


            // For example, if only keyWord changed, dirtyFlags is 0x4: 0x31 & 0x4 is 0, so
            // clearText is skipped, while 0x34 & 0x4 is non-zero, so the text is read and pushed
            // again.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel != null ? viewModel.clearText : null
                    viewModelClearText = viewModel != null ? viewModel.clearText : null;
                    // updateRegistration moves slot 0's observer to the current ObservableInt and
                    // drops it when the value is null, so a replaced field stops triggering
                    // rebinds.
                    updateRegistration(0, viewModelClearText);


                    // With a null view model or field, viewModelClearTextGET stays 0, which
                    // setVisibility treats as View.VISIBLE.
                    if (viewModelClearText != null) {
                        // read viewModel.clearText.get()
                        viewModelClearTextGET = viewModelClearText.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel != null ? viewModel.keyWord : null
                    viewModelKeyWord = viewModel != null ? viewModel.keyWord : null;
                    updateRegistration(2, viewModelKeyWord);



                    // read viewModel.keyWord.get()
                    viewModelKeyWordGET = (viewModelKeyWord != null) ? viewModelKeyWord.get() : null;
            }
            // itemBinding is not observable, so it is reread only together with itemList or on a
            // view-model change.
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel != null ? viewModel.itemBinding : null
                    viewModelItemBinding = viewModel != null ? viewModel.itemBinding : null;
                    // read viewModel != null ? viewModel.itemList : null
                    viewModelItemList = viewModel != null ? viewModel.itemList : null;
                    updateRegistration(3, viewModelItemList);
            }
            // These commands and the toolbar view model are plain fields, read only when the view
            // model itself changes or on a full pass. With a null view model they stay null and
            // are handed to the adapters as null.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {

                    // read viewModel.currentView
                    viewModelCurrentViewOnNextCommandAndroidWidgetEditText = viewModel.currentView;
                    // read viewModel.onRefreshListener
                    viewModelOnRefreshListener = viewModel.onRefreshListener;
                    // read viewModel.onLoadMoreListener
                    viewModelOnLoadMoreListener = viewModel.onLoadMoreListener;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.clearTextClick
                    viewModelClearTextClick = viewModel.clearTextClick;
                    // read viewModel.textChange
                    viewModelTextChange = viewModel.textChange;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // The layout manager is set only when 0x20 is present, which happens on the first pass
            // and after invalidateAll.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.commonContent, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x38L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.commonContent, viewModelItemBinding, viewModelItemList, null, null, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // All listeners and the toolbar view model are applied again as one group whenever the
            // view model changes.
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.keyword, viewModelCurrentViewOnNextCommandAndroidWidgetEditText);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.keyword, viewModelTextChange);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelClearTextClick, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.smartrefreshlayout.ViewAdapter.onLoadMoreListener(this.swipeRefresh, viewModelOnLoadMoreListener);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshListener(this.swipeRefresh, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyword, viewModelKeyWordGET);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // clearText holds a View visibility value that is applied directly to the clear icon.
            this.mboundView3.setVisibility(viewModelClearTextGET);
        }
        // The toolbar's pending bindings run after this binding's, so the toolbar view model set
        // above takes effect in the same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): viewModel.clearText
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel.keyWord
        flag 3 (0x8L): viewModel.itemList
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
