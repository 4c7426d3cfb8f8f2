/*
 * Binds a PicDetailViewModel to the picture-detail layout. The view model's toolbarVis,
 * remarkText, bottomVis and editVis observables are watched through listener slots 1 to 4, and the
 * toolbar include through slot 0. Each change sets a bit in mDirtyFlags. executeBindings then
 * takes a snapshot of those bits, reads only the values behind the set bits, and pushes them to
 * visibility, text and click-command adapters before it rebinds the include. Setters and observers
 * may run on any thread, so every access to mDirtyFlags is guarded by the binding's monitor.
 */
package com.telrevo.infowalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;

public class ActivityPicDetailBindingImpl extends ActivityPicDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eleven view slots in total: the RelativeLayout at slot 1 holds the frame_toolbar include,
    // whose binding lands in slot 10.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(1, 
        new String[] {"frame_toolbar"},
        new int[] {10},
        new int[] {R.layout.frame_toolbar});
    // No view here is looked up by id; mapBindings finds every slot through the binding tags in
    // the layout.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.RelativeLayout mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.ImageView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  @NonNull
  private final android.widget.ImageView mboundView8;
  @NonNull
  private final android.widget.TextView mboundView9;

  public ActivityPicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the 11-slot array that the private
    // constructor casts from.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityPicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 5 covers listener ids 0 to 4, which onFieldChange maps to the
    // include and the four observables.
    super(bindingComponent, root, 5
        , (com.telrevo.infowalk.databinding.FrameToolbarBinding) bindings[10]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        );
    // Clearing the binding tags once views are mapped stops them from being matched again by a
    // later mapping pass.
    this.iv.setTag(null);
    this.llEdit.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.ImageView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    setRootTag(root);
    // Forces a first full bind, so the views reflect the view model even if no observable ever
    // fires.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x40 has no observable of its own; it is set only here, and every group mask in
        // executeBindings includes it, so a full invalidate refreshes everything.
        mDirtyFlags = 0x40L;
    }
    // The include keeps its own dirty state, so it has to be invalidated separately.
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending work is reported if this binding or the include still has dirty bits.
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
      setViewModel((com.telrevo.infowalk.ui.view_picture.PicDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.telrevo.infowalk.ui.view_picture.PicDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x20 is part of every group mask, so replacing the view model, even with null,
      // re-reads all fields and re-registers every listener.
      mDirtyFlags |= 0x20L;
    }
    // Id 3 matches the id that setVariable accepts for the view model.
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
    // localFieldId is the slot passed to updateRegistration; the return value reports whether a
    // rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((com.telrevo.infowalk.databinding.FrameToolbarBinding) object, fieldId);
      case 1 :
        return onChangeViewModelToolbarVis((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelRemarkText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelBottomVis((androidx.databinding.ObservableInt) object, fieldId);
      case 4 :
        return onChangeViewModelEditVis((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(com.telrevo.infowalk.databinding.FrameToolbarBinding Include, int fieldId) {
    // Field id 0 signals a change to the whole object, which is the only kind of change this
    // binding reacts to.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelToolbarVis(androidx.databinding.ObservableInt ViewModelToolbarVis, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRemarkText(androidx.databinding.ObservableField<java.lang.String> ViewModelRemarkText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBottomVis(androidx.databinding.ObservableInt ViewModelBottomVis, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEditVis(androidx.databinding.ObservableInt ViewModelEditVis, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes the flags and clears them in one locked step, so a change that arrives during binding
    // sets fresh bits and schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelToolbarVisGet = 0;
    com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelDelClickCommand = null;
    java.lang.String viewModelRemarkTextGet = null;
    com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelImgClickCommand = null;
    androidx.databinding.ObservableInt viewModelBottomVis = null;
    androidx.databinding.ObservableInt viewModelEditVis = null;
    com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelNoneClickCommand = null;
    androidx.databinding.ObservableInt viewModelToolbarVis = null;
    com.telrevo.infowalk.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;
    com.telrevo.infowalk.ui.view_picture.PicDetailViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelRemarkText = null;
    int viewModelBottomVisGet = 0;
    int viewModelEditVisGet = 0;
    com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelEditClick = null;

    // 0x7e is every bit except the include's 0x1, so a change in the include alone skips all
    // view-model reads.
    if ((dirtyFlags & 0x7eL) != 0) {


        // 0x62 combines toolbarVis, viewModel and the full-invalidate bit. For example, if only
        // toolbarVis fired (0x2), this group and the matching setVisibility run, and the other
        // groups are skipped.
        if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarVis
                    viewModelToolbarVis = viewModel.toolbarVis;
                }
                // Moves the listener in slot 1 to the current observable; passing null drops the
                // registration when no view model is set.
                updateRegistration(1, viewModelToolbarVis);


                if (viewModelToolbarVis != null) {
                    // read viewModel.toolbarVis.get()
                    viewModelToolbarVisGet = viewModelToolbarVis.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.remarkText
                    viewModelRemarkText = viewModel.remarkText;
                }
                updateRegistration(2, viewModelRemarkText);


                if (viewModelRemarkText != null) {
                    // read viewModel.remarkText.get()
                    viewModelRemarkTextGet = viewModelRemarkText.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bottomVis
                    viewModelBottomVis = viewModel.bottomVis;
                }
                updateRegistration(3, viewModelBottomVis);


                if (viewModelBottomVis != null) {
                    // read viewModel.bottomVis.get()
                    viewModelBottomVisGet = viewModelBottomVis.get();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.editVis
                    viewModelEditVis = viewModel.editVis;
                }
                updateRegistration(4, viewModelEditVis);


                if (viewModelEditVis != null) {
                    // read viewModel.editVis.get()
                    viewModelEditVisGet = viewModelEditVis.get();
                }
        }
        // The click commands and the toolbar view model are plain fields, not observables, so they
        // are re-read only when the view model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.delClick
                    viewModelDelClickCommand = viewModel.delClick;
                    // read viewModel.editClick
                    viewModelEditClick = viewModel.editClick;
                    // read viewModel.noneClick
                    viewModelNoneClickCommand = viewModel.noneClick;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.imgClick
                    viewModelImgClickCommand = viewModel.imgClick;
                }
        }
    }
    // With no view model, each command arrives as null and the toolbar view model handed to the
    // include is null.
    if ((dirtyFlags & 0x60L) != 0) {

        this.include.setToolbarViewModel(viewModelToolbarViewModel);
        com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.iv, viewModelImgClickCommand, false);
        com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llEdit, viewModelNoneClickCommand, false);
        com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelNoneClickCommand, false);
        com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelEditClick, false);
        com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelEditClick, false);
        com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelDelClickCommand, false);
        com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelDelClickCommand, false);
    }
    if ((dirtyFlags & 0x70L) != 0) {

        // The int is passed straight to setVisibility; with no view model it stays 0, which is
        // View.VISIBLE.
        this.llEdit.setVisibility(viewModelEditVisGet);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        this.mboundView1.setVisibility(viewModelToolbarVisGet);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        this.mboundView3.setVisibility(viewModelBottomVisGet);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        // A null remark, from a missing view model or an empty field, reaches setText as null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelRemarkTextGet);
    }
    // Runs last so the include binds with the toolbar view model that was just set on it.
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): viewModel.toolbarVis
      flag 2 (0x4L): viewModel.remarkText
      flag 3 (0x8L): viewModel.bottomVis
      flag 4 (0x10L): viewModel.editVis
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/
}
