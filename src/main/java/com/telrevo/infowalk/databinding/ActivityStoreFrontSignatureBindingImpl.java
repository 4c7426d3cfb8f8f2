/*
 * Binds the store-front signature screen to a StoreFrontSignatureViewModel: two score texts, the
 * visibility of a score row, the enabled state of the confirm button and two click commands.
 * setViewModel, invalidateAll and onFieldChange record changes as bits in mDirtyFlags.
 * executeBindings consumes those bits, re-reads only the observables whose bits are set and
 * updates only the views that depend on them. Each observable read is registered in a slot from 0
 * to 4, which onFieldChange maps back to a bit. The included toolbar is invalidated, given the
 * lifecycle owner and executed together with this binding.
 */
package com.telrevo.infowalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;

public class ActivityStoreFrontSignatureBindingImpl extends ActivityStoreFrontSignatureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ten views in all; the root LinearLayout at index 0 contains the frame_toolbar include,
        // whose binding is stored at index 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"frame_toolbar"},
            new int[] {6},
            new int[] {com.telrevo.infowalk.R.layout.frame_toolbar});
        // The tip image, the signature view and the tip text are not bound to the model, so they
        // are found by id and stored at indexes 7 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_tip, 7);
        sViewsWithIds.put(R.id.signature, 8);
        sViewsWithIds.put(R.id.text_tip, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * scoreEnable shows or hides mboundView1, mboundView2 and mboundView3 show scoreTxt and
     * totalScoreTxt, and mboundView4 runs clearSignatureClick; mboundView5 runs
     * confirmSignatureClick and is enabled by confirm.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;

    public ActivityStoreFrontSignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityStoreFrontSignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, 0 to 4 in onFieldChange; the public fields come
        // from the included and id-mapped entries at indexes 6 to 9.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[7]
            , (com.telrevo.infowalk.databinding.FrameToolbarBinding) bindings[6]
            , (com.telrevo.infowalk.view.SignatureView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-refresh bit, so the first
        // pass rewrites every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 belongs to every mask in executeBindings, so every view is refreshed on the
            // next pass.
            mDirtyFlags = 0x40L;
        }
        // The toolbar binding keeps its own flags and must be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending while this binding or the included toolbar has any dirty bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; a value of the wrong type makes the cast throw, and any
        // other id returns false.
        if (3 == variableId) {
            setViewModel((com.telrevo.infowalk.ui.signature.storefront.StoreFrontSignatureViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrevo.infowalk.ui.signature.storefront.StoreFrontSignatureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask, so even a null model refreshes every view, leaving them with
            // 0, false or null.
            mDirtyFlags |= 0x20L;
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
        // The slots follow the updateRegistration calls in executeBindings: 0 is scoreEnable, 1
        // the include, 2 scoreTxt, 3 confirm and 4 totalScoreTxt.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScoreEnable((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeInclude((com.telrevo.infowalk.databinding.FrameToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelScoreTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelConfirm((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTotalScoreTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScoreEnable(androidx.databinding.ObservableField<java.lang.Integer> ViewModelScoreEnable, int fieldId) {
        // Only fieldId 0 sets a bit and requests a rebind; other field ids return false, and the
        // handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.telrevo.infowalk.databinding.FrameToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings contains 0x2, so this bit only keeps
                    // hasPendingBindings true until the next pass clears the flags.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScoreTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelScoreTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirm(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalScoreTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalScoreTxt, int fieldId) {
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
        // Copying and clearing under the lock means a change arriving during the view updates sets
        // a new bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A block whose mask misses dirtyFlags leaves its locals at these defaults, but the
        // matching view write uses the same mask and is skipped as well.
        androidx.databinding.ObservableField<java.lang.Integer> viewModelScoreEnable = null;
        int viewModelScoreEnableGetViewModel = 0;
        com.telrevo.infowalk.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;
        java.lang.String viewModelScoreTxtGet = null;
        com.telrevo.infowalk.ui.signature.storefront.StoreFrontSignatureViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelConfirmGet = null;
        boolean viewModelConfirmGetSafeUnbox = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalScoreTxt = null;
        BindingCommand viewModelClearSignatureClick = null;
        java.lang.String viewModelTotalScoreTxtGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScoreTxt = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelConfirm = null;
        BindingCommand viewModelConfirmSignatureClick = null;
        java.lang.Integer viewModelScoreEnableGet = null;

        // 0x61 combines the full-refresh bit 0x40, the view-model bit 0x20 and scoreEnable's bit
        // 0x1.
        if ((dirtyFlags & 0x61L) != 0) {



                if (viewModel != null) {
                    // read viewModel.scoreEnable
                    viewModelScoreEnable = viewModel.scoreEnable;
                }
                // Registration moves slot 0's listener to the current field, or clears it when the
                // field is null, so a replaced model's field no longer triggers rebinds.
                updateRegistration(0, viewModelScoreEnable);


                // If the field or its value is null, safeUnbox turns the missing Integer into 0,
                // and mboundView1 then receives visibility 0.
                if (viewModelScoreEnable != null) {
                    // read viewModel.scoreEnable.get()
                    viewModelScoreEnableGet = viewModelScoreEnable.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.scoreEnable.get())
                viewModelScoreEnableGetViewModel = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScoreEnableGet);
        }
        // The toolbar model and both click commands are plain fields, so only a full refresh or a
        // new view model re-reads them.
        if ((dirtyFlags & 0x60L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.confirmSignatureClick
                    viewModelConfirmSignatureClick = viewModel.confirmSignatureClick;
                    // read viewModel.clearSignatureClick
                    viewModelClearSignatureClick = viewModel.clearSignatureClick;
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {



                if (viewModel != null) {
                    // read viewModel.scoreTxt
                    viewModelScoreTxt = viewModel.scoreTxt;
                }
                updateRegistration(2, viewModelScoreTxt);


                if (viewModelScoreTxt != null) {
                    // read viewModel.scoreTxt.get()
                    viewModelScoreTxtGet = viewModelScoreTxt.get();
                }
        }
        // Example: setting confirm to true sets 0x8, which matches only this block and the
        // setEnabled write below, so only mboundView5 changes; a null Boolean unboxes to false and
        // disables it.
        if ((dirtyFlags & 0x68L) != 0) {



                if (viewModel != null) {
                    // read viewModel.confirm
                    viewModelConfirm = viewModel.confirm;
                }
                updateRegistration(3, viewModelConfirm);


                if (viewModelConfirm != null) {
                    // read viewModel.confirm.get()
                    viewModelConfirmGet = viewModelConfirm.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.confirm.get())
                viewModelConfirmGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConfirmGet);
        }
        // 0x70 combines totalScoreTxt's bit 0x10 with the view-model and full-refresh bits.
        if ((dirtyFlags & 0x70L) != 0) {



                if (viewModel != null) {
                    // read viewModel.totalScoreTxt
                    viewModelTotalScoreTxt = viewModel.totalScoreTxt;
                }
                updateRegistration(4, viewModelTotalScoreTxt);


                if (viewModelTotalScoreTxt != null) {
                    // read viewModel.totalScoreTxt.get()
                    viewModelTotalScoreTxtGet = viewModelTotalScoreTxt.get();
                }
        }
        // Every write follows all the reads and uses the same mask as its read, so untouched
        // values are never pushed to views.
        if ((dirtyFlags & 0x60L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelClearSignatureClick, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelConfirmSignatureClick, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The Integer from scoreEnable is used directly as a View visibility value.
            this.mboundView1.setVisibility(viewModelScoreEnableGetViewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // A null scoreTxt field, value or view model sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelScoreTxtGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTotalScoreTxtGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView5.setEnabled(viewModelConfirmGetSafeUnbox);
        }
        // Runs the toolbar's pending bindings last, after its view model was set above, so it
        // shows the new model in the same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.scoreEnable
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel.scoreTxt
        flag 3 (0x8L): viewModel.confirm
        flag 4 (0x10L): viewModel.totalScoreTxt
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
