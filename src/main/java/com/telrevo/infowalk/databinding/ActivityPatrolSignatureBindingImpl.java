/*
 * Binds the patrol signature layout to a PatrolSignatureViewModel. Six observable fields drive the
 * visibility of the tip image, the feedback image and an inner LinearLayout, the text of two
 * TextViews, and whether the confirm button is enabled. The toolbar model and the clear and
 * confirm commands are plain fields that are read only when the model is replaced or everything is
 * invalidated. Each change only sets a bit in mDirtyFlags and requests a rebind; executeBindings
 * then takes and clears the mask, rereads and re-observes only the flagged fields, writes the
 * affected views and finally runs the included toolbar binding.
 */
package com.telrevo.infowalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;

public class ActivityPatrolSignatureBindingImpl extends ActivityPatrolSignatureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: 0 root LinearLayout, 1 inner LinearLayout, 2 and 3 TextViews, 4 tip
        // image, 5 feedback image, 6 and 7 buttons, 8 the toolbar included inside the root, 9 the
        // signature view.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"frame_toolbar"},
            new int[] {8},
            new int[] {R.layout.frame_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The signature view is located by its id rather than by a binding tag and goes to slot 9.
        sViewsWithIds.put(R.id.signature, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    /**
     * Bits: 0x1 toolbar include, 0x2 patrolVis, 0x4 scoreEnable, 0x8 feedbackVis, 0x10 scoreTxt,
     * 0x20 confirm, 0x40 totalScoreTxt, 0x80 view model replaced, 0x100 full invalidate. Each mask
     * in executeBindings is one field bit plus 0x180.
     */
    private long mDirtyFlags = -1L;

    public ActivityPatrolSignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPatrolSignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observed local fields: id 0 is the include and ids 1 to 6 are the view model's
        // observable fields, in the order of the onFieldChange switch and the flag bits 0x2 to
        // 0x40.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.telrevo.infowalk.databinding.FrameToolbarBinding) bindings[8]
            , (com.telrevo.infowalk.view.SignatureView) bindings[9]
            );
        this.imgFeedback.setTag(null);
        this.imgTip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Sets 0x100, so the first executeBindings registers all six observers and fills every
        // bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone matches every mask in executeBindings, because each mask contains
                // it.
                mDirtyFlags = 0x100L;
        }
        // The toolbar include keeps its own mask and has to be invalidated separately.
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
            setViewModel((com.telrevo.infowalk.ui.signature.patrol.PatrolSignatureViewModel) variable);
        }
        else {
            // Unknown variable ids are ignored and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrevo.infowalk.ui.signature.patrol.PatrolSignatureViewModel ViewModel) {
        // The model is stored before its bit is set, so the rebind that follows reads the new
        // value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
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
        // Each case maps a local id to its flag bit; for example, local id 4 (scoreTxt) sets 0x10.
        // A true return asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.telrevo.infowalk.databinding.FrameToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPatrolVis((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelScoreEnable((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelFeedbackVis((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelScoreTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelConfirm((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelTotalScoreTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.telrevo.infowalk.databinding.FrameToolbarBinding Include, int fieldId) {
        // Only field id 0 marks a change; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPatrolVis(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPatrolVis, int fieldId) {
        // An ObservableField reports its own set with field id 0, so only that id marks the field
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScoreEnable(androidx.databinding.ObservableField<java.lang.Integer> ViewModelScoreEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedbackVis(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFeedbackVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScoreTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelScoreTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirm(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalScoreTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalScoreTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask together under the lock means a change that lands
            // during the view updates sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrevo.infowalk.ui.signature.patrol.PatrolSignatureViewModel viewModel = mViewModel;
        // Locals keep their defaults (0, null, false) when their read block is skipped. They are
        // only used by writes guarded by the same mask, so a default is never written by mistake.
        int viewModelPatrolVisGet = 0;
        int viewModelFeedbackVisGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalScoreTxt = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelConfirmSignatureClick = null;
        int viewModelScoreEnableGet = 0;
        java.lang.String viewModelTotalScoreTxtGet = null;
        com.telrevo.infowalk.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelClearSignatureClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelConfirm = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScoreTxt = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPatrolVis = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelScoreEnable = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelFeedbackVis = null;
        java.lang.String viewModelScoreTxtGet = null;
        boolean viewModelConfirmGet = false;

        // 0x180 means the model was replaced or everything was invalidated. The toolbar model and
        // both commands are not observed, so they are reread only in that case.
        if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmSignatureClick
                    viewModelConfirmSignatureClick = viewModel.confirmSignatureClick;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.clearSignatureClick
                    viewModelClearSignatureClick = viewModel.clearSignatureClick;
                }
        }
        // 0x182 adds the patrolVis bit 0x2 to the model and invalidate bits.
        if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.patrolVis
                    viewModelPatrolVis = viewModel.patrolVis;
                }
                // Watches the current patrolVis under local id 1 in place of any field from an
                // earlier model; with a null model the null field ends the watch.
                updateRegistration(1, viewModelPatrolVis);


                if (viewModelPatrolVis != null) {
                    // read viewModel.patrolVis.get()
                    viewModelPatrolVisGet = ViewDataBinding.safeUnbox(viewModelPatrolVis.get());
                }
        }
        // The same pattern is used for scoreEnable, with bit 0x4 and local id 2; its value becomes
        // the inner LinearLayout's visibility code.
        if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.scoreEnable
                    viewModelScoreEnable = viewModel.scoreEnable;
                }
                updateRegistration(2, viewModelScoreEnable);


                if (viewModelScoreEnable != null) {
                    // read viewModel.scoreEnable.get()
                    viewModelScoreEnableGet = ViewDataBinding.safeUnbox(viewModelScoreEnable.get());
                }
        }
        // The same pattern is used for feedbackVis, with bit 0x8 and local id 3.
        if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.feedbackVis
                    viewModelFeedbackVis = viewModel.feedbackVis;
                }
                updateRegistration(3, viewModelFeedbackVis);


                if (viewModelFeedbackVis != null) {
                    // read viewModel.feedbackVis.get()
                    viewModelFeedbackVisGet = ViewDataBinding.safeUnbox(viewModelFeedbackVis.get());
                }
        }
        // The same pattern is used for scoreTxt, with bit 0x10 and local id 4; the string is
        // passed on as it is, so null stays null.
        if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.scoreTxt
                    viewModelScoreTxt = viewModel.scoreTxt;
                }
                updateRegistration(4, viewModelScoreTxt);


                if (viewModelScoreTxt != null) {
                    // read viewModel.scoreTxt.get()
                    viewModelScoreTxtGet = viewModelScoreTxt.get();
                }
        }
        // The same pattern is used for confirm, with bit 0x20 and local id 5.
        if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirm
                    viewModelConfirm = viewModel.confirm;
                }
                updateRegistration(5, viewModelConfirm);


                if (viewModelConfirm != null) {
                    // read viewModel.confirm.get()
                    viewModelConfirmGet = ViewDataBinding.safeUnbox(viewModelConfirm.get());
                }
        }
        // The same pattern is used for totalScoreTxt, with bit 0x40 and local id 6.
        if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.totalScoreTxt
                    viewModelTotalScoreTxt = viewModel.totalScoreTxt;
                }
                updateRegistration(6, viewModelTotalScoreTxt);


                if (viewModelTotalScoreTxt != null) {
                    // read viewModel.totalScoreTxt.get()
                    viewModelTotalScoreTxtGet = viewModelTotalScoreTxt.get();
                }
        }
        // View writes come after all reads and reuse the same masks. A feedbackVis change sets
        // only 0x8, so among the masked blocks only the 0x188 read and this write run.
        if ((dirtyFlags & 0x188L) != 0) {

            this.imgFeedback.setVisibility(viewModelFeedbackVisGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.imgTip.setVisibility(viewModelPatrolVisGet);
        }
        // The clear command goes on button 6 and the confirm command on button 7. The toolbar
        // model is set before executeBindingsOn below, so the include applies it in the same pass.
        if ((dirtyFlags & 0x180L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelClearSignatureClick, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelConfirmSignatureClick, false);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView1.setVisibility(viewModelScoreEnableGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // When scoreTxt is set, the mask is 0x10: 0x10 & 0x190 is nonzero, so this TextView
            // updates, while 0x10 & 0x1c0 is zero, so the other one is left alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelScoreTxtGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTotalScoreTxtGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView7.setEnabled(viewModelConfirmGet);
        }
        // Runs the toolbar binding's pending updates on every pass, even when none of this
        // binding's bits were set.
        executeBindingsOn(include);
    }
}
