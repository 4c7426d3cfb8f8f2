/*
 * Binds a TrainSearchHistoryResultItemViewModel to a result row with three views. The LinearLayout
 * takes the infoClick command, the ImageView is handed the image command, and the TextView shows
 * chaptersTitle. Only chaptersTitle is observed, in slot 0, so a set() on it rewrites just the
 * title. A new model or a full refresh rewrites all three views.
 */
package com.sytania.ygf.train.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.sytania.ygf.train.BR;
import com.sytania.ygf.train.R;

public class TrainItemSearchResultBindingImpl extends TrainItemSearchResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public TrainItemSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: 0 the LinearLayout root, 1 the image, 2 the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TrainItemSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for chaptersTitle.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView10.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both masks, 0x6 and 0x7, so the pass after this rewrites every
                // view.
                mDirtyFlags = 0x4L;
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

    /**
     * Any id but BR.viewModel returns false, and a value of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.sytania.ygf.train.ui.searchHistory.keyword.TrainSearchHistoryResultItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 marks a new model; the rebind it requests rereads both commands and the title.
     */
    public void setViewModel(@Nullable com.sytania.ygf.train.ui.searchHistory.keyword.TrainSearchHistoryResultItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChaptersTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, as a set() reports it, marks bit 0x1 and returns true so that the base class
     * rebinds.
     */
    private boolean onChangeViewModelChaptersTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelChaptersTitle, int fieldId) {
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
        // Reads and zeroes the flags under the lock, so changes made during the writes get another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sytania.ygf.train.ui.searchHistory.keyword.TrainSearchHistoryResultItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelChaptersTitle = null;
        java.lang.String viewModelChaptersTitleGet = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand<android.widget.ImageView> viewModelImage = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelInfoClick = null;

        // 0x6 is 0x2|0x4. Example: after chaptersTitle.set() the flags are 0x1, so 0x1 & 0x6 = 0
        // skips the commands, while 0x1 & 0x7 = 1 rewrites the title.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.image;
                    // read viewModel.infoClick
                    viewModelInfoClick = viewModel.infoClick;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.chaptersTitle
                    viewModelChaptersTitle = viewModel.chaptersTitle;
                }
                // Points slot 0 at the current model's title field, or at null when there is none.
                updateRegistration(0, viewModelChaptersTitle);


                if (viewModelChaptersTitle != null) {
                    // read viewModel.chaptersTitle.get()
                    viewModelChaptersTitleGet = viewModelChaptersTitle.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The image view is paired with the image command, and the row root with infoClick.
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.ivImage, viewModelImage);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelInfoClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, viewModelChaptersTitleGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.chaptersTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
