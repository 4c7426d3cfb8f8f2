/*
 * Pushes values from a StoreTaskListViewModel into the store mission list views, and tracks what
 * is stale in a four-bit dirty mask. setViewModel sets 0x4, a change to the observed item list
 * sets 0x2, a change to the toolbar include sets 0x1, and invalidateAll resets the mask to 0x8.
 * executeBindings snapshots and clears the mask under a lock and then runs only the groups whose
 * bits are set. The refresh command, load-more command and toolbar model go to the
 * SmartRefreshLayout and the include. The item list and item binding feed the RecyclerView
 * adapter. The include is invalidated, given the lifecycle owner and executed together with this
 * binding.
 */
package com.telrevo.infowalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.store_mission_list.StoreTaskListViewModel;

public class ActivityStoreMissionListBindingImpl extends ActivityStoreMissionListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The bindings array has five entries, and the root at index 0 hosts the frame_toolbar
    // include, whose binding is placed at index 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"frame_toolbar"},
        new int[] {3},
        new int[] {R.layout.frame_toolbar});
    sViewsWithIds = new SparseIntArray();
    // The empty-state view is found by its id rather than by a binding tag, and it is stored at
    // index 4.
    sViewsWithIds.put(R.id.store_mission_empty, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityStoreMissionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityStoreMissionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 2 covers observation slot 0 (the include) and slot 1
    // (viewModel.itemList), the two ids handled in onFieldChange. Index 2 is the RecyclerView and
    // index 1 is the refresh layout.
    super(bindingComponent, root, 2
      , (com.telrevo.infowalk.databinding.FrameToolbarBinding) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (android.widget.LinearLayout) bindings[4]
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
      );
    // Clears the binding tags that mapBindings used to locate these views, then links the root
    // view to this binding.
    this.commonContent.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.swipeRefresh.setTag(null);
    setRootTag(root);
    // The constructor leaves the mask at 0x8, so the first executeBindings runs every group,
    // including the one-time layout manager setup.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The mask is replaced rather than ORed, leaving only 0x8. Because 0x8 is inside the 0xe,
        // 0xc and 0x8 tests, every binding group still runs.
        mDirtyFlags = 0x8L;
    }
    addTaskInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Bindings are pending when any local flag is set or when the include has pending work of
        // its own.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (addTaskInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 3 is the viewModel variable, the same id passed to notifyPropertyChanged below. Any other
    // id returns false to report that this binding does not have that variable.
    if (3 == variableId) {
      setViewModel((StoreTaskListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable StoreTaskListViewModel ViewModel) {
    // The model's fields are not read here; they are read in executeBindings once the 0x4 flag is
    // seen.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same owner, so its lifecycle-aware values follow this screen's
    // lifecycle.
    addTaskInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot used when the object was registered. Returning true tells the base
    // class that the change needs a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeAddTaskInclude((com.telrevo.infowalk.databinding.FrameToolbarBinding) object, fieldId);
      case 1 :
        return onChangeViewModelItemList((androidx.databinding.ObservableList<com.telrevo.infowalk.ui.store_mission_list.StoreTaskItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAddTaskInclude(com.telrevo.infowalk.databinding.FrameToolbarBinding AddTaskInclude, int fieldId) {
    // Only fieldId 0 (the whole object changed) sets 0x1. No binding group tests that bit, so its
    // only effect is to make hasPendingBindings report true until the next pass clears the mask.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItemList(androidx.databinding.ObservableList<com.telrevo.infowalk.ui.store_mission_list.StoreTaskItemViewModel> ViewModelItemList, int fieldId) {
    // A list change arrives with fieldId 0 and sets 0x2, which lies inside the 0xe group, so the
    // adapter is rebound with the current list.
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
    // The mask is copied and zeroed under the lock. Changes that arrive while views are being
    // updated then set fresh bits for the next pass instead of being wiped out.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telrevo.infowalk.ui.store_mission_list.StoreTaskListViewModel viewModel = mViewModel;
    androidx.databinding.ObservableList<com.telrevo.infowalk.ui.store_mission_list.StoreTaskItemViewModel> viewModelItemList = null;
    com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand<com.scwang.smartrefresh.layout.api.RefreshLayout> viewModelOnRefreshListener = null;
    com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand<com.scwang.smartrefresh.layout.api.RefreshLayout> viewModelOnLoadMoreListener = null;
    com.telrevo.infowalk.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.telrevo.infowalk.ui.store_mission_list.StoreTaskItemViewModel> viewModelItemBinding = null;

    // Group 0xe runs when the model, its item list or a full invalidation is pending. With a null
    // model, the list and item binding both stay null.
    if ((dirtyFlags & 0xeL) != 0) {



            if (viewModel != null) {
                // read viewModel.itemList
                viewModelItemList = viewModel.itemList;
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
            }
            // Moves observation slot 1 to the current list, dropping any earlier one, so that
            // later list mutations reach onChangeViewModelItemList. A null list just clears the
            // slot.
            updateRegistration(1, viewModelItemList);
    }
    // Group 0xc leaves out 0x2, so a list change alone does not re-read the commands or the
    // toolbar model.
    if ((dirtyFlags & 0xcL) != 0) {



            if (viewModel != null) {
                // read viewModel.onRefreshListener
                viewModelOnRefreshListener = viewModel.onRefreshListener;
                // read viewModel.onLoadMoreListener
                viewModelOnLoadMoreListener = viewModel.onLoadMoreListener;
                // read viewModel.toolbarViewModel
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
            }
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // After setViewModel(null), this group still runs and hands null to the include and to
        // both refresh listener adapters.
        this.addTaskInclude.setToolbarViewModel(viewModelToolbarViewModel);
        com.jalmeTec.code.mvvmTrain.binding.viewadapter.smartrefreshlayout.ViewAdapter.onLoadMoreListener(this.swipeRefresh, viewModelOnLoadMoreListener);
        com.jalmeTec.code.mvvmTrain.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshListener(this.swipeRefresh, viewModelOnRefreshListener);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // Only a full invalidation installs the linear layout manager, so replacing the view model
        // keeps the existing one.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.commonContent, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // Example: a list mutation sets 0x2. Then 0x2 & 0xe is nonzero while 0x2 & 0xc is zero, so
        // this adapter call receives the list and the toolbar group is skipped.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.commonContent, viewModelItemBinding, viewModelItemList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
    }
    // The include runs its own pending bindings last, after it has received the toolbar model
    // above.
    executeBindingsOn(addTaskInclude);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): addTaskInclude
      flag 1 (0x2L): viewModel.itemList
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
  flag mapping end*/
}
