/*
 * Binds the big-picture layout to a BigPicViewMode: the toolbar include receives the view model's
 * toolbarViewModel, and the ImageView gets the image command plus a rounded load driven by
 * roundSize. setViewModel and roundSize changes set bits in mDirtyFlags and request a rebind, and
 * executeBindings takes and clears those bits and updates only the matching views. roundSize is
 * re-registered under local id 1 on each read, so its later changes reach onFieldChange.
 */
package com.telrevo.infowalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBigPicBindingImpl extends ActivityBigPicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes frame_toolbar in slot 2, out of 3 slots in all. With
        // sViewsWithIds null, no view is mapped by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"frame_toolbar"},
            new int[] {2},
            new int[] {com.telrevo.infowalk.R.layout.frame_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bits: 0x1 toolbar include, 0x2 roundSize, 0x4 view model replaced, 0x8 full invalidation.
     * -1L marks everything pending until invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityBigPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBigPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable ids: 0 for the toolbar include, 1 for roundSize.
        super(bindingComponent, root, 2
            , (com.telrevo.infowalk.databinding.FrameToolbarBinding) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the mapping tags on the image and root views.
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers every update, because each mask in executeBindings contains
                // it.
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
        // Accepts only variable id 3, the same id announced by setViewModel; any other id returns
        // false.
        if (3 == variableId) {
            setViewModel((com.telrevo.infowalk.ui.view_picture.BigPicViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telrevo.infowalk.ui.view_picture.BigPicViewMode ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both update masks, so a new view model, or a null one, refreshes the
            // toolbar, the image command and the round load.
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
        // Local id 0 is the toolbar include and 1 is roundSize, matching the ids used in
        // updateRegistration; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.telrevo.infowalk.databinding.FrameToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelRoundSize((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.telrevo.infowalk.databinding.FrameToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is tested by no update mask; the toolbar runs its own pass through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoundSize(androidx.databinding.ObservableInt ViewModelRoundSize, int fieldId) {
        if (fieldId == 0) {
            // Only a whole-value change (fieldId 0) marks roundSize dirty.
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
        // Snapshots and clears the bits under the lock, so changes made during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.roundSize.get()
        int viewModelRoundSizeGet = 0;
        // viewModel.image
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelImage = null;
        // viewModel.toolbarViewModel
        com.telrevo.infowalk.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;
        // viewModel
        com.telrevo.infowalk.ui.view_picture.BigPicViewMode viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.roundSize
        androidx.databinding.ObservableInt viewModelRoundSize = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // Example: a roundSize change alone gives 0x2; 0x2 & 0xe is non-zero but 0x2 & 0xc
                // is zero, so only loadWithRound runs again and the command and toolbar are left
                // as they are.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.roundSize
                            viewModelRoundSize = viewModel.roundSize;
                        }
                    // Observes roundSize under local id 1. With a null view model or field the
                    // read value stays 0.
                    updateRegistration(1, viewModelRoundSize);


                    if (viewModelRoundSize != null) {
                        // read viewModel.roundSize.get()
                        viewModelRoundSizeGet = viewModelRoundSize.get();
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {


                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                            // read viewModel.image
                            viewModelImage = viewModel.image;
                            // read viewModel.toolbarViewModel
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.iv, viewModelImage);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The round size is passed as the last argument, with a null String and 0 for the
            // other two.
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.image.ViewAdapter.loadWithRound(this.iv, (java.lang.String) null, 0, viewModelRoundSizeGet);
        }
        // Runs the toolbar include's pending bindings after the image is updated.
        executeBindingsOn(include);
    }
}
