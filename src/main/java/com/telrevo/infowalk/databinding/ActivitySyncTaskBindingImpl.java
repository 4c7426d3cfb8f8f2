/*
 * Pushes SyncTaskViewModel values into the sync task views through a four-bit dirty mask.
 * setViewModel sets 0x4, a change to the observed tipTxt field sets 0x2, an include change sets
 * 0x1, and invalidateAll resets the mask to 0x8. executeBindings copies and clears the mask under
 * a lock, then writes tipTxt into the first TextView, wires goback and syncClick as click commands
 * on the second and third, and passes the toolbar model to the include. The include's
 * invalidation, lifecycle owner and binding pass all follow this binding's own.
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
import com.telrevo.infowalk.ui.sync.SyncTaskViewModel;

public class ActivitySyncTaskBindingImpl extends ActivitySyncTaskBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The bindings array has five entries, and the root at index 0 hosts the frame_toolbar include
    // at index 4. The three TextViews at indices 1 to 3 are found by tag, so no id map is needed.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"frame_toolbar"},
        new int[] {4},
        new int[] {R.layout.frame_toolbar});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public ActivitySyncTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivitySyncTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 observes the include and slot 1 observes viewModel.tipTxt, which is why the local
    // field count is 2.
    super(bindingComponent, root, 2
      , (com.telrevo.infowalk.databinding.FrameToolbarBinding) bindings[4]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The TextViews stay private because they are reached only through the bindings below. Their
    // mapping tags are cleared once they have been stored.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Resetting the mask to 0x8 alone still triggers every group, because 0x8 lies inside both
        // 0xe and 0xc.
        mDirtyFlags = 0x8L;
    }
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Work is pending if any local bit is set or the include reports pending bindings.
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
    // Id 3 is the viewModel variable, matching notifyPropertyChanged(3). Other ids return false.
    if (3 == variableId) {
      setViewModel((SyncTaskViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable SyncTaskViewModel ViewModel) {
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
    // The include receives the same lifecycle owner so its observed values follow the same
    // lifecycle.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 1 is registered on the current tipTxt field in executeBindings. Returning true asks the
    // base class for a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((com.telrevo.infowalk.databinding.FrameToolbarBinding) object, fieldId);
      case 1 :
        return onChangeViewModelTipTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(com.telrevo.infowalk.databinding.FrameToolbarBinding Include, int fieldId) {
    // 0x1 is set only for fieldId 0, and none of the binding groups test it, so it only keeps
    // hasPendingBindings true until the next pass.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTipTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelTipTxt, int fieldId) {
    // A tipTxt change arrives with fieldId 0 and sets 0x2, which reruns only the text group.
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
    // Snapshotting and zeroing under the lock lets changes made during binding set bits for a
    // later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telrevo.infowalk.ui.sync.SyncTaskViewModel viewModel = mViewModel;
    java.lang.String viewModelTipTxtGet = null;
    com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelSyncClick = null;
    com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelGoback = null;
    com.telrevo.infowalk.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTipTxt = null;

    // Runs for a model change, a tipTxt change or a full invalidation. The text stays null when
    // either the model or its tipTxt is null.
    if ((dirtyFlags & 0xeL) != 0) {



            if (viewModel != null) {
                // read viewModel.tipTxt
                viewModelTipTxt = viewModel.tipTxt;
            }
            // Moves observation slot 1 to the current tipTxt field and drops the previous one. A
            // null field clears the slot.
            updateRegistration(1, viewModelTipTxt);


            if (viewModelTipTxt != null) {
                // read viewModel.tipTxt.get()
                viewModelTipTxtGet = viewModelTipTxt.get();
            }
    }
    // A tipTxt change alone (0x2) skips this group, so the commands and toolbar model are re-read
    // only when the model changes or everything is invalidated.
    if ((dirtyFlags & 0xcL) != 0) {



            if (viewModel != null) {
                // read viewModel.syncClick
                viewModelSyncClick = viewModel.syncClick;
                // read viewModel.goback
                viewModelGoback = viewModel.goback;
                // read viewModel.toolbarViewModel
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
            }
    }
    if ((dirtyFlags & 0xcL) != 0) {

        this.include.setToolbarViewModel(viewModelToolbarViewModel);
        // goback is attached to the second TextView and syncClick to the third. After
        // setViewModel(null), both receive a null command.
        com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelGoback, false);
        com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelSyncClick, false);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // Example: tipTxt.set sets 0x2. Then 0x2 & 0xe is nonzero while 0x2 & 0xc is zero, so only
        // this setText runs, with the new string.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTipTxtGet);
    }
    // The include executes its pending bindings after it has been given the toolbar model.
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): viewModel.tipTxt
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
  flag mapping end*/
}
