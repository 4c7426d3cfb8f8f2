/*
 * Drives the monitor detail screen from a MoniterDetailViewModel. The model's backShow and
 * fullShow observables set the visibility of the white back area and the fullscreen button, and
 * its toolbarViewModel is handed to the included toolbar binding. setViewModel and onFieldChange
 * record what changed as bits in mDirtyFlags. executeBindings snapshots those bits, re-reads only
 * the affected parts of the model, and finally runs the toolbar binding's own pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the included toolbar so
 * the two bindings stay in step.
 */
package com.telrevo.infowalk.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.toolbar.ToolbarViewModel;
import com.telrevo.infowalk.ui.moniter.moniterdetail.MoniterDetailViewModel;
import com.jalmeTec.code.mvvmTrain.view.MultiStatusLayout;

public class ActivityMoniterDetailBindingImpl extends ActivityMoniterDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 8 slots. The include entry says the LinearLayout in slot 1 contains the
        // frame_toolbar layout, whose binding fills slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"frame_toolbar"},
            new int[] {4},
            new int[] {R.layout.frame_toolbar});
        // Views that have ids but no expressions: player area in slot 5, surface in slot 6, play
        // button in slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.realplay_player_area, 5);
        sViewsWithIds.put(R.id.realplay_id_surface_v, 6);
        sViewsWithIds.put(R.id.player_play_btn, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityMoniterDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMoniterDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observables can be registered: the toolbar binding in slot 0, backShow in slot 1
        // and fullShow in slot 2.
        super(bindingComponent, root, 3
            , (MultiStatusLayout) bindings[0]
            , (RelativeLayout) bindings[3]
            , (FrameToolbarBinding) bindings[4]
            , (RelativeLayout) bindings[7]
            , (SurfaceView) bindings[6]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[2]
            );
        this.commonLayout.setTag(null);
        this.fullscreenButton.setTag(null);
        // The LinearLayout hosting the included toolbar has no public field, so it is kept
        // privately here.
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.whiteBack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, which the flag table maps to null. Every outer mask (0x1e, 0x18,
                // 0x1a, 0x1c) contains it, so a full pass refreshes all three targets.
                mDirtyFlags = 0x10L;
        }
        // The toolbar's views are invalidated as well, so both bindings repaint together.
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
        // Pending work in the toolbar counts as pending work here too.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted, as a MoniterDetailViewModel; other ids return false.
        if (3 == variableId) {
            setViewModel((MoniterDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MoniterDetailViewModel ViewModel) {
        // A new model sets bit 0x8, which falls in the 0x18, 0x1a and 0x1c masks, so the toolbar
        // model and both observables are re-read from the new instance. notifyPropertyChanged(3)
        // informs listeners of the bindable property.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding follows the same lifecycle owner as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((FrameToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelBackShow((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelFullShow((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 matches none of the masks in executeBindings, so a change reported by the toolbar
     * leads to a pass whose only effect is the executeBindingsOn call at its end.
     */
    private boolean onChangeInclude(FrameToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackShow(ObservableInt ViewModelBackShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullShow(ObservableInt ViewModelFullShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        ToolbarViewModel viewModelToolbarViewModel = null;
        ObservableInt viewModelBackShow = null;
        ObservableInt viewModelFullShow = null;
        // The model is read once into a local, so the whole pass uses one instance.
        MoniterDetailViewModel viewModel = mViewModel;
        int viewModelBackShowGet = 0;
        int viewModelFullShowGet = 0;
        // 0x1e is the union of the three inner masks. Example: a backShow change gives 0x2. 0x2 &
        // 0x18 is zero, so the toolbar model is not re-read. 0x2 & 0x1a is nonzero, so backShow is
        // re-read. 0x2 & 0x1c is zero, so fullShow is not.
        if ((dirtyFlags & 0x1eL) != 0) {
                if ((dirtyFlags & 0x18L) != 0) {

                    // With no model, toolbarViewModel stays null and null is passed to the toolbar
                    // binding.
                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.backShow
                            viewModelBackShow = viewModel.backShow;
                        }
                        // The registration runs even when the observable is null, so swapping
                        // models moves the listener to the new model's observable, or drops it
                        // when there is none.
                        updateRegistration(1, viewModelBackShow);


                        if ((dirtyFlags & 0x1aL) != 0) {
                                if (viewModelBackShow != null) {
                                    // read viewModel.backShow.get()
                                    viewModelBackShowGet = viewModelBackShow.get();
                                }
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.fullShow
                            viewModelFullShow = viewModel.fullShow;
                        }
                        updateRegistration(2, viewModelFullShow);


                        if ((dirtyFlags & 0x1cL) != 0) {
                                if (viewModelFullShow != null) {
                                    // read viewModel.fullShow.get()
                                    viewModelFullShowGet = viewModelFullShow.get();
                                }
                        }
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The int is used directly as a visibility; when the model or observable is null it
            // stays 0, which equals View.VISIBLE, so the button shows.
            this.fullscreenButton.setVisibility(viewModelFullShowGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The white back area follows backShow in the same way, defaulting to visible.
            this.whiteBack.setVisibility(viewModelBackShowGet);
        }
        // Runs the toolbar's pending bindings after this binding's own updates, on every pass
        // whatever bits were set.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.backShow
        flag 2 (0x4L): viewModel.fullShow
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
