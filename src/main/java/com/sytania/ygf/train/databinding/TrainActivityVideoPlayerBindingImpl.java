/*
 * Connects a video-player layout to a VideoPlayerViewModel by keeping a shared dirty-bit mask that
 * setViewModel, invalidateAll and the observable callbacks each add bits to before asking for a
 * rebind. executeBindings later takes and clears that mask under the object lock, reads only the
 * view-model values whose bits are set, and pushes them to the back image's visibility and click
 * command and to the media controller. The two observables are registered in slots 0 and 1, which
 * onFieldChange maps back to their dirty bits.
 */
package com.sytania.ygf.train.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.sytania.ygf.train.BR;
import com.sytania.ygf.train.R;

public class TrainActivityVideoPlayerBindingImpl extends TrainActivityVideoPlayerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, so slots 3 and 4 receive the video frame
        // and video view; the constructor reads slots 0 through 2 for the other views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_layout, 3);
        sViewsWithIds.put(R.id.videoView, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout boundView0;
    @NonNull
    private final android.widget.ImageView boundView2;

    public TrainActivityVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array, one entry per slot 0–4, from the root view, and
        // the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TrainActivityVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields that updateRegistration may track:
        // videoFillStyle and backShow.
        super(bindingComponent, root, 2
            , (com.universalvideoview.UniversalMediaController) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (com.universalvideoview.UniversalVideoView) bindings[4]
            );
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView2 = (android.widget.ImageView) bindings[2];
        this.boundView2.setTag(null);
        this.mediaController.setTag(null);
        setRootTag(root);
        // Sets the all-invalid bit so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3 in the mapping below; every check in executeBindings masks with
                // 0xd, 0xe or 0xc, and each of these includes 0x8, so this single bit forces every
                // view update to run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, means a bind is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the state
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.sytania.ygf.train.ui.videoPlayer.VideoPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sytania.ygf.train.ui.videoPlayer.VideoPlayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 means the view model object itself changed; 0xd, 0xe and 0xc all include it,
            // so a new model re-reads all three properties.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
        // videoFillStyle and 1 is backShow.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVideoFillStyle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBackShow((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVideoFillStyle(androidx.databinding.ObservableBoolean ViewModelVideoFillStyle, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; returning true tells the base class
        // a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackShow(androidx.databinding.ObservableInt ViewModelBackShow, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the mask and clears it under the lock, so changes that arrive
            // during this pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or an observable is null; for example, a null
        // backShow leaves visibility 0, which is View.VISIBLE.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVideoFillStyleGet = false;
        androidx.databinding.ObservableBoolean viewModelVideoFillStyle = null;
        int viewModelBackShowGet = 0;
        androidx.databinding.ObservableInt viewModelBackShow = null;
        com.sytania.ygf.train.ui.videoPlayer.VideoPlayerViewModel viewModel = mViewModel;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelBackOnClick = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is 0x1|0x4|0x8, so videoFillStyle is re-read when it changed, when the model
                // changed, or on a full invalidation.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.videoFillStyle
                            viewModelVideoFillStyle = viewModel.videoFillStyle;
                        }
                        // Runs even with null, so slot 0 stops following an observable that
                        // belonged to a previous model and routes later changes to onFieldChange
                        // case 0.
                        updateRegistration(0, viewModelVideoFillStyle);


                        if (viewModelVideoFillStyle != null) {
                            // read viewModel.videoFillStyle.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelVideoFillStyleGet = viewModelVideoFillStyle.get();
                        }
                }
                // 0xe is 0x2|0x4|0x8, the same rule applied to backShow.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.backShow
                            viewModelBackShow = viewModel.backShow;
                        }
                        updateRegistration(1, viewModelBackShow);


                        if (viewModelBackShow != null) {
                            // read viewModel.backShow.get()
                            viewModelBackShowGet = viewModelBackShow.get();
                        }
                }
                // 0xc is 0x4|0x8; backOnClick is a plain field, not an observable, so only a new
                // model or a full invalidation re-reads it.
                if ((dirtyFlags & 0xcL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.backOnClick
                            viewModelBackOnClick = viewModel.backOnClick;
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The int held by backShow is passed as a View visibility constant.
            this.boundView2.setVisibility(viewModelBackShowGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs only when the command may have changed; the command is null when there is no
            // view model.
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.boundView2, viewModelBackOnClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setFitsSystemWindows dates from API 14, so on older builds the fill-style flag is
            // not applied.
            if (getBuildSdkInt() >= 14) {
                this.mediaController.setFitsSystemWindows(androidxDatabindingViewDataBindingSafeUnboxViewModelVideoFillStyleGet);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.videoFillStyle
        flag 1 (0x2L): viewModel.backShow
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
