/*
 * Binds a RemarkEditViewModel to the remark-edit layout. The only value taken from the model is
 * its toolbarViewModel, which is passed to the toolbar include. mDirtyFlags tracks the include
 * (0x1), the model (0x2) and a full invalidate (0x4). executeBindings reads the model only when
 * bit 0x2 or 0x4 is set, and always rebinds the include last.
 */
package com.telrevo.infowalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;

public class ActivityRemarkEditBindingImpl extends ActivityRemarkEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: the root LinearLayout at slot 0 holds the frame_toolbar include, bound into
    // slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"frame_toolbar"},
        new int[] {1},
        new int[] {R.layout.frame_toolbar});
    sViewsWithIds = new SparseIntArray();
    // The edit text has no binding tag, so mapBindings finds it by R.id.et and places it in slot
    // 2.
    sViewsWithIds.put(R.id.et, 2);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityRemarkEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityRemarkEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1 because the include is the only thing observed; the model's
    // fields are not watched.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[2]
        , (com.telrevo.infowalk.databinding.FrameToolbarBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 alone marks a full refresh and falls within the 0x6 mask that executeBindings
        // tests.
        mDirtyFlags = 0x4L;
    }
    mineInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mineInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is the id of the viewModel variable
    if (3 == variableId) {
      setViewModel((com.telrevo.infowalk.ui.view_picture.RemarkEditViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.telrevo.infowalk.ui.view_picture.RemarkEditViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Setting any model, including null, sets 0x2 and so hands a new toolbar view model, or
      // null, to the include.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mineInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only slot 0, the include, is ever registered, so any other id returns false.
        return onChangeMineInclude((com.telrevo.infowalk.databinding.FrameToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMineInclude(com.telrevo.infowalk.databinding.FrameToolbarBinding MineInclude, int fieldId) {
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
    com.telrevo.infowalk.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;
    com.telrevo.infowalk.ui.view_picture.RemarkEditViewModel viewModel = mViewModel;

    // 0x6 is the model bit plus the full-invalidate bit; a change in the include alone (0x1)
    // leaves its toolbar view model untouched.
    if ((dirtyFlags & 0x6L) != 0) {


        if (viewModel != null) {
            // read viewModel.toolbarViewModel
            viewModelToolbarViewModel = viewModel.toolbarViewModel;
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.mineInclude.setToolbarViewModel(viewModelToolbarViewModel);
    }
    // Runs even when no flag here was set, so pending changes inside the include still get bound.
    executeBindingsOn(mineInclude);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mineInclude
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
