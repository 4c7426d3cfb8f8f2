/*
 * Concrete binding for activity_about_us, which keeps the About Us views in step with an
 * AboutUsViewModel. Dirty bits in mDirtyFlags record what changed: the versionName field, the
 * included toolbar, the view model, and the 0x8 bit set by invalidateAll. setViewModel and the
 * field-change callbacks set bits and request a rebind. executeBindings later swaps the bits to
 * zero under the lock and uses masks to decide which views to update, then rebinds the toolbar
 * include.
 */
package com.telrevo.infowalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.BR;
import com.telrevo.infowalk.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven binding slots in all; slot 1 (the inner RelativeLayout) holds the frame_toolbar
    // include, which mapBindings places at slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
            new String[] {"frame_toolbar"},
            new int[] {4},
            new int[] {R.layout.frame_toolbar});
    // Views with ids but no binding expressions are mapped to fixed slots: logo to 5, name text to
    // 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.logo, 5);
    sViewsWithIds.put(R.id.tv_about_us_name, 6);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.RelativeLayout mboundView1;

  public ActivityAboutUsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2 covers the two observed objects, viewModel.versionName (field 0) and the
    // include (field 1); slots 2 and 3 carry the version and scoring text views.
    super(bindingComponent, root, 2
      , (com.telrevo.infowalk.databinding.FrameToolbarBinding) bindings[4]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clearing the tags that mapBindings used to find views leaves them free for other use.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.tvAboutUsVersion.setTag(null);
    this.tvGoToScoring.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so the forced-rebind bit 0x8 replaces any pending bits; the
        // masks 0xd and 0xc both include 0x8, so every binding block still runs.
        mDirtyFlags = 0x8L;
    }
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
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 3 is the viewModel variable; any other id returns false so callers know it was
    // not accepted.
    if (3 == variableId) {
      setViewModel((com.telrevo.infowalk.ui.common.aboutus.AboutUsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.telrevo.infowalk.ui.common.aboutus.AboutUsViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Sets bit 0x4 so the next executeBindings re-reads versionName, the toolbar model and the
      // scoring click command.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include also needs the owner to observe LiveData in its own bindings.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId follows the registration order used in executeBindings: 0 for versionName, 1
    // for the include.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelVersionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeInclude((com.telrevo.infowalk.databinding.FrameToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelVersionName(androidx.databinding.ObservableField<java.lang.String> ViewModelVersionName, int fieldId) {
    // Only a whole-object change (BR._all) marks versionName dirty; other field ids are ignored
    // and return false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeInclude(com.telrevo.infowalk.databinding.FrameToolbarBinding Include, int fieldId) {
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
    // Bits are copied and cleared under the lock, so changes that arrive during binding set fresh
    // bits and trigger another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelVersionNameGet = null;
    com.telrevo.infowalk.ui.common.aboutus.AboutUsViewModel viewModel = mViewModel;
    com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelToScoreClick = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelVersionName = null;
    com.telrevo.infowalk.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;

    // 0xd is 0x1|0x4|0x8. For example, if only versionName changed (0x1), this block reads the new
    // text while the 0xc blocks below are skipped, leaving the toolbar and click command
    // untouched.
    if ((dirtyFlags & 0xdL) != 0) {



        if (viewModel != null) {
            // read viewModel.versionName
            viewModelVersionName = viewModel.versionName;
        }
        // Re-registers the observer on the current versionName field; a null field removes the old
        // registration, so a replaced view model stops driving this text.
        updateRegistration(0, viewModelVersionName);


        if (viewModelVersionName != null) {
            // read viewModel.versionName.get()
            viewModelVersionNameGet = viewModelVersionName.get();
        }
    }
    // 0xc is 0x4|0x8: the toolbar model and click command change only when the view model is set
    // or everything is invalidated.
    if ((dirtyFlags & 0xcL) != 0) {



            if (viewModel != null) {
                // read viewModel.toolbarViewModel
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
                // read viewModel.toScoreClick
                viewModelToScoreClick = viewModel.toScoreClick;
            }
    }
    if ((dirtyFlags & 0xcL) != 0) {

        this.include.setToolbarViewModel(viewModelToolbarViewModel);
        // Binds the scoring text view's click to the view model's command, passing false for the
        // adapter's last flag.
        com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvGoToScoring, viewModelToScoreClick, false);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAboutUsVersion, viewModelVersionNameGet);
    }
    // Runs the toolbar include's pending bindings after this binding's own updates.
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.versionName
      flag 1 (0x2L): include
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
