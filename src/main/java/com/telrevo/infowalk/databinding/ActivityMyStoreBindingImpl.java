/*
 * Binds the my-store layout to a MyStoreViewModel. The view model's toolbar model goes to the
 * included toolbar binding, its refresh and load-more commands go to the SmartRefreshLayout, and
 * its item list and item binding go to the RecyclerView adapter. Setters and change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears the mask
 * and updates only the views whose bits were set. The included toolbar binding is invalidated,
 * given the lifecycle owner and executed together with this one.
 */
package com.telrevo.infowalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityMyStoreBindingImpl extends ActivityMyStoreBinding  {

    /**
     * Declares one included layout: inside the view at binding slot 1 (the inner LinearLayout), a
     * frame_toolbar include whose binding is stored in slot 4 of the five-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"frame_toolbar"},
            new int[] {4},
            new int[] {R.layout.frame_toolbar});
        // No view is located by id alone; every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Bits: 0x1 toolbar include changed, 0x2 item list changed, 0x4 view model replaced, 0x8 full
     * invalidate. Starting at -1 (all bits set) keeps hasPendingBindings true until the
     * constructor's invalidateAll narrows the mask to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills slots 0 root, 1 inner LinearLayout, 2
        // refresh layout, 3 RecyclerView and 4 toolbar include, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 is the toolbar include and id 1 is
        // the view model's item list, matching the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.jalmeTec.code.mvvmTrain.view.MultiStatusLayout) bindings[0]
            , (com.telrevo.infowalk.databinding.FrameToolbarBinding) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.commonContent.setTag(null);
        this.commonLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind sets the layout manager and applies all
        // view-model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than OR-ed; 0x8 alone still matches every mask in
                // executeBindings (0xc, 0xe and 0x8).
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar update that is still pending also counts as pending for this binding.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the generated id of the "viewModel" variable
        if (3 == variableId) {
            setViewModel((com.telrevo.infowalk.ui.common.mystore.MyStoreViewModel) variable);
        }
        else {
            // Any other variable id is ignored and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrevo.infowalk.ui.common.mystore.MyStoreViewModel ViewModel) {
        // The field is stored before its bit is set, so the rebind that follows reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true return means a bit was set and a rebind should follow; false leaves the views as
        // they are.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.telrevo.infowalk.databinding.FrameToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelItemList((androidx.databinding.ObservableList<com.telrevo.infowalk.ui.common.mystore.MyStoreItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.telrevo.infowalk.databinding.FrameToolbarBinding Include, int fieldId) {
        // Only field id 0 marks the toolbar dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemList(androidx.databinding.ObservableList<com.telrevo.infowalk.ui.common.mystore.MyStoreItemViewModel> ViewModelItemList, int fieldId) {
        // List changes are reported with field id 0. For example, appending an item sets 0x2,
        // which matches only the 0xe mask, so the adapter is reapplied but the toolbar and refresh
        // commands are not reread.
        if (fieldId == 0) {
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
            // Reading and zeroing the mask together under the lock means a change that arrives
            // during the view updates sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrevo.infowalk.ui.common.mystore.MyStoreViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.telrevo.infowalk.ui.common.mystore.MyStoreItemViewModel> viewModelItemList = null;
        com.telrevo.infowalk.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand<com.scwang.smartrefresh.layout.api.RefreshLayout> viewModelOnRefreshListener = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand<com.scwang.smartrefresh.layout.api.RefreshLayout> viewModelOnLoadMoreListener = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.telrevo.infowalk.ui.common.mystore.MyStoreItemViewModel> viewModelItemListItemBinding = null;

        // 0xc means the view model was replaced (0x4) or everything was invalidated (0x8).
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
        // 0xe adds the item-list bit 0x2. After setViewModel the mask is 0x4, which hits 0xc and
        // 0xe but not 0x8.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemListItemBinding = viewModel.itemBinding;
                    // read viewModel.itemList
                    viewModelItemList = viewModel.itemList;
                }
                // Watches the current list under local id 1 in place of any earlier list; with a
                // null view model the null list ends the watch.
                updateRegistration(1, viewModelItemList);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full invalidate sets the layout manager, so a new view model or list does not
            // replace it.
            BindingRecyclerViewAdapters.setLayoutManager(this.commonContent, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Only the item binding and the list are supplied; the adapter, item-id and
            // view-holder-factory arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.commonContent, viewModelItemListItemBinding, viewModelItemList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The toolbar model is set before executeBindingsOn(include) below, so the include
            // applies it in the same pass.
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.smartrefreshlayout.ViewAdapter.onLoadMoreListener(this.swipeRefresh, viewModelOnLoadMoreListener);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshListener(this.swipeRefresh, viewModelOnRefreshListener);
        }
        // Runs the toolbar binding's pending updates on every pass, even when none of this
        // binding's bits were set.
        executeBindingsOn(include);
    }
}
