/*
 * Implements the big-image binding: it keeps the root RelativeLayout, a second RelativeLayout, a
 * second ImageView and iv, and pushes BigImgShowViewModel values into them. Changes are recorded
 * as bits in mDirtyFlags under the object lock and applied later in executeBindings, which copies
 * and clears the bits first. Setting the view model refreshes the click and image commands, while
 * a change of the observed roundSize only reloads iv with the new corner size. roundSize is
 * watched as local field 0 through updateRegistration and onFieldChange.
 */
package com.sytania.ygf.train.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.sytania.ygf.train.BR;
import com.sytania.ygf.train.ui.bigPic.BigImgShowViewModel;
import com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter;

public class ActivityBigImgShowBindingImpl extends ActivityBigImgShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ActivityBigImgShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 views by index: 0 is the root, 1 is iv, and 2 and 3 are the
        // two views that get backOnClick.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBigImgShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, here only roundSize.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // invalidateAll sets flag 0x4 in place of the all-ones initial flags, so the first
        // executeBindings pass reads and applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set only by a roundSize change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BigImgShowViewModel) variable);
        }
        else {
            // Any variable id other than viewModel returns false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BigImgShowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass re-read commands and roundSize from the new model; a
            // null model leads to null commands and a round size of 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoundSize((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRoundSize(androidx.databinding.ObservableInt ViewModelRoundSize, int fieldId) {
        // Only a BR._all notification marks flag 0x1; a change reported with another field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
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
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand<android.widget.ImageView> viewModelImageOnLoadCommand = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelBackOnClick = null;
        androidx.databinding.ObservableInt viewModelRoundSize = null;
        com.sytania.ygf.train.ui.bigPic.BigImgShowViewModel viewModel = mViewModel;
        int viewModelRoundSizeGet = 0;

        // Mask 0x7 means any flag is set. Example: after setViewModel the flags are 0x2, so
        // commands, roundSize and the image are all refreshed; after only a roundSize change they
        // are 0x1, which skips the 0x6 block but still reloads the image.
        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.image
                    viewModelImageOnLoadCommand = viewModel.image;
                    // read viewModel.backOnClick
                    viewModelBackOnClick = viewModel.backOnClick;
                }

                // roundSize is read whenever any flag is set, so the registration below follows
                // the current model even when only roundSize changed.
                if (viewModel != null) {
                    // read viewModel.roundSize
                    viewModelRoundSize = viewModel.roundSize;
                }
                // Binds local field 0 to this ObservableInt in place of any earlier one; passing
                // null stops observing.
                updateRegistration(0, viewModelRoundSize);

                if (viewModelRoundSize != null) {
                    // read viewModel.roundSize.get()
                    viewModelRoundSizeGet = viewModelRoundSize.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.replyCurrentView(this.iv, viewModelImageOnLoadCommand);
            // Views 2 and 3 share the same backOnClick command.
            ViewAdapter.onClickCommand(this.mboundView2, viewModelBackOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelBackOnClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any flag, so a roundSize-only change still reloads iv, using 0 when no model
            // or roundSize is present.
            com.wangxing.code.mvvm.binding.viewadapter.image.ViewAdapter.loadWithRound(this.iv, (java.lang.String) null, 0, viewModelRoundSizeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.roundSize
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
