/*
 * Concrete binding that drives one item_upload_imgs row from an UploadImgsItemVM. Two
 * ObservableInt fields, isSelNot under slot 0 and isSel under slot 1, are observed, and each sets
 * the visibility of its own image view as soon as it changes. The plain boolean isInspec and the
 * three commands are read only when the model is set or everything is invalidated. Setters and
 * change callbacks OR bits into mDirtyFlags under the lock and request a rebind, and
 * executeBindings consumes those bits to refresh only the affected views.
 */
package com.telrevo.infowalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemUploadImgsBindingImpl extends ItemUploadImgsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This is null because no view is reached by id alone, so all six slots come from binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * These private views are touched only by expressions. mboundView1 and mboundView2 follow
     * isInspec, mboundView4 follows isSel, and mboundView5 follows isSelNot.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ItemUploadImgsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots, one per tagged view, and slot 3 is llTop.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemUploadImgsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count for the two observable slots used by updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Tags are cleared after mapping so that they are not mistaken for layout tags later.
        this.llTop.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Forces a full first pass. With no model yet, llTop and mboundView2 are shown and
        // mboundView1 is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in 0xc, 0xd and 0xe, so this bit alone makes the next pass re-read
                // everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.telrevo.infowalk.ui.view_picture.UploadImgsItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telrevo.infowalk.ui.view_picture.UploadImgsItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in all three masks, so a new model refreshes both observables, the commands
            // and isInspec.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is isSelNot and slot 1 is isSel, matching the updateRegistration calls in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelNot((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsSel((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 so the next pass re-reads only isSelNot and updates only mboundView5.
     */
    private boolean onChangeViewModelIsSelNot(androidx.databinding.ObservableInt ViewModelIsSelNot, int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 limits the next pass to re-reading isSel and updating mboundView4.
     */
    private boolean onChangeViewModelIsSel(androidx.databinding.ObservableInt ViewModelIsSel, int fieldId) {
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
            // Zeroing under the lock means a change that arrives mid-pass sets new bits for the
            // following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrevo.infowalk.ui.view_picture.UploadImgsItemVM viewModel = mViewModel;
        int viewModelIsSelNotGet = 0;
        int viewModelIsSelGet = 0;
        androidx.databinding.ObservableInt viewModelIsSelNot = null;
        androidx.databinding.ObservableInt viewModelIsSel = null;
        int viewModelIsInspecViewGONEViewVISIBLE = 0;
        int viewModelIsInspecViewVISIBLEViewGONE = 0;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand<android.widget.ImageView> viewModelImage = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelAddPicture = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelSelClick = null;
        boolean viewModelIsInspec = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means isSelNot changed, the model changed, or invalidate ran. A lone 0x1 skips
            // the other two blocks.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelNot
                        viewModelIsSelNot = viewModel.isSelNot;
                    }
                    // Also called with null, which drops any listener left on a previous model's
                    // isSelNot.
                    updateRegistration(0, viewModelIsSelNot);


                    if (viewModelIsSelNot != null) {
                        // read viewModel.isSelNot.get()
                        viewModelIsSelNotGet = viewModelIsSelNot.get();
                    }
            }
            // isInspec is a plain boolean with no listener, so changing it on the same model takes
            // effect only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {




                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImage = viewModel.image;
                        // read viewModel.selClick
                        viewModelSelClick = viewModel.selClick;
                        // read viewModel.isInspec
                        viewModelIsInspec = viewModel.isInspec;
                        // read viewModel.addPicture
                        viewModelAddPicture = viewModel.addPicture;
                    }
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelIsInspec) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isInspec ? View.GONE : View.VISIBLE
                    viewModelIsInspecViewGONEViewVISIBLE = ((viewModelIsInspec) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isInspec ? View.VISIBLE : View.GONE
                    viewModelIsInspecViewVISIBLEViewGONE = ((viewModelIsInspec) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe means isSel changed, the model changed, or invalidate ran.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSel
                        viewModelIsSel = viewModel.isSel;
                    }
                    // Re-registers the same way under slot 1 for isSel, clearing the old listener
                    // when the value is null.
                    updateRegistration(1, viewModelIsSel);


                    if (viewModelIsSel != null) {
                        // read viewModel.isSel.get()
                        viewModelIsSelGet = viewModelIsSel.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With isInspec true, llTop and mboundView2 become GONE and mboundView1 becomes
            // VISIBLE. With isInspec false, or with no model, the reverse applies.
            this.llTop.setVisibility(viewModelIsInspecViewGONEViewVISIBLE);
            // All three commands are null when there is no model.
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llTop, viewModelSelClick, false);
            this.mboundView1.setVisibility(viewModelIsInspecViewVISIBLEViewGONE);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelAddPicture, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView2, viewModelImage);
            this.mboundView2.setVisibility(viewModelIsInspecViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The raw ObservableInt value goes to setVisibility, so isSel and isSelNot must hold
            // View visibility constants. An unset or missing value is 0, which is View.VISIBLE.
            this.mboundView4.setVisibility(viewModelIsSelGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView5.setVisibility(viewModelIsSelNotGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSelNot
        flag 1 (0x2L): viewModel.isSel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): branches of viewModel.isInspec
    flag mapping end*/
}
