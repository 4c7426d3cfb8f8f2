/*
 * Binds the records screen to a RecordsViewModel. itemBinding and itemList drive a
 * BindingRecyclerViewAdapter on commonContent. A linear layout manager is set only on full
 * invalidation. The refresh and load-more commands are attached to swipeRefresh, and
 * toolbarViewModel goes to the included toolbar. Change tracking uses a four-bit dirty mask
 * (mapping at the end). setViewModel and observable callbacks set bits and request a rebind.
 * executeBindings copies and clears the mask under the lock, then runs only the blocks whose masks
 * overlap it. The toolbar binding is invalidated, checked, given the lifecycle owner and executed
 * together with this one.
 */
package com.sytania.ygf.train.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.sytania.ygf.train.BR;

public class TrainActivityRecordsBindingImpl extends TrainActivityRecordsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root, refresh layout and list take 0 to 2, and the toolbar included under
        // the root takes slot 3. No id-only views exist, so sViewsWithIds stays null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"train_frame_toolbar"},
            new int[] {3},
            new int[] {com.sytania.ygf.train.R.layout.train_frame_toolbar});
        sViewsWithIds = null;
    }

    public TrainActivityRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 must match the highest slot index used above plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TrainActivityRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local observable slots are id 0 for the include and id 1 for viewModel.itemList,
        // as in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.sytania.ygf.train.databinding.TrainFrameToolbarBinding) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        // Tags only served to locate these views during mapping and are cleared once the fields
        // hold them.
        this.LayoutWhole.setTag(null);
        this.commonContent.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings applies every binding, including the one-time layout
        // manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit the layout-manager block checks, so the linear layout
                // manager is set only after invalidateAll. It also falls inside 0xe and 0xc, so
                // the adapter, toolbar and listeners refresh as well.
                mDirtyFlags = 0x8L;
        }
        // The included toolbar is invalidated with this binding so it redraws in the same pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any local bit is set or the toolbar binding still has work.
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
        // Only the viewModel variable is accepted; other ids return false without changing
        // anything.
        if (BR.viewModel == variableId) {
            setViewModel((com.sytania.ygf.train.ui.records.RecordsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sytania.ygf.train.ui.records.RecordsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 overlaps 0xe and 0xc but not 0x8. A new view model therefore rebuilds the
            // adapter, toolbar and refresh listeners but keeps the existing layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.sytania.ygf.train.databinding.TrainFrameToolbarBinding) object, fieldId);
            case 1 :
                // Slot 1 is the list last registered in executeBindings; a reported change marks
                // it dirty.
                return onChangeViewModelItemList((androidx.databinding.ObservableList<com.sytania.ygf.train.ui.records.RecordsItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.sytania.ygf.train.databinding.TrainFrameToolbarBinding include, int fieldId) {
        // Only BR._all marks the include dirty. 0x1 matches no local block, so only
        // executeBindingsOn(include) acts on it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemList(androidx.databinding.ObservableList<com.sytania.ygf.train.ui.records.RecordsItemViewModel> ViewModelItemList, int fieldId) {
        // Example: with the mask at 0x2, 0x2 & 0xe is nonzero while 0x2 & 0xc and 0x2 & 0x8 are
        // zero, so only setAdapter runs again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means changes made while binding set new bits for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sytania.ygf.train.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.sytania.ygf.train.ui.records.RecordsItemViewModel> viewModelItemBinding = null;
        com.sytania.ygf.train.ui.records.RecordsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.sytania.ygf.train.ui.records.RecordsItemViewModel> viewModelItemList = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand<com.scwang.smartrefresh.layout.api.RefreshLayout> viewModelOnRefreshListener = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand<com.scwang.smartrefresh.layout.api.RefreshLayout> viewModelOnLoadMoreListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.itemList
                        viewModelItemList = viewModel.itemList;
                    }
                    // Switches observation of slot 1 to the current list; a null list (or null
                    // view model) stops watching the previous one.
                    updateRegistration(1, viewModelItemList);
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                        // read viewModel.onLoadMoreListener
                        viewModelOnLoadMoreListener = viewModel.onLoadMoreListener;
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when bit 0x8 is set.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.commonContent, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // itemBinding and itemList come from the same view model read, so they are always
            // passed together. Null is given for a custom adapter, item ids and the view-holder
            // factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.commonContent, viewModelItemBinding, viewModelItemList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.sytania.ygf.train.ui.records.RecordsItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.sytania.ygf.train.ui.records.RecordsItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            // With a null view model, both commands are passed as null along with a null toolbar
            // model.
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.smartrefreshlayout.ViewAdapter.onLoadMoreListener(this.swipeRefresh, viewModelOnLoadMoreListener);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshListener(this.swipeRefresh, viewModelOnRefreshListener);
        }
        // The child's pending bindings run after this binding has applied its own views.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.itemList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
