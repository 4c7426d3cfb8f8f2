/*
 * Binds a DataCenterViewModel to the data center screen through a mask of dirty bits, one per
 * input, listed in the flag mapping at the end. The setter and the observable change callbacks set
 * bits and request a rebind, and executeBindings takes and clears the mask under the lock, rereads
 * only the inputs whose bits are set and writes the results into the views. Five ObservableFields
 * of the model are watched in registration slots 1 to 5 and the toolbar binding in slot 0, each
 * slot with its own bit. Every group mask contains the view-model bit 0x40 and the full-invalidate
 * bit 0x80, so a new model or invalidateAll refreshes every view. The included toolbar binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.sytania.ygf.train.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;

import com.sytania.ygf.train.BR;
import com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter;

public class TrainActivityDataCnterBindingImpl extends TrainActivityDataCnterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 18 entries; the toolbar layout is included inside the view at
        // index 1 and its binding is stored at index 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"train_frame_toolbar"},
            new int[] {9},
            new int[] {com.sytania.ygf.train.R.layout.train_frame_toolbar});
        // Views that have ids but no binding expressions take indexes 10 to 17, after the bound
        // views and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytania.ygf.train.R.id.textView15, 10);
        sViewsWithIds.put(com.sytania.ygf.train.R.id.tv_records_detail, 11);
        sViewsWithIds.put(com.sytania.ygf.train.R.id.imageView5, 12);
        sViewsWithIds.put(com.sytania.ygf.train.R.id.constraintLayout, 13);
        sViewsWithIds.put(com.sytania.ygf.train.R.id.view, 14);
        sViewsWithIds.put(com.sytania.ygf.train.R.id.textView21, 15);
        sViewsWithIds.put(com.sytania.ygf.train.R.id.textView42, 16);
        sViewsWithIds.put(com.sytania.ygf.train.R.id.imageView9, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    /**
     * mapBindings walks the root view tree and fills the 18-element array using the include and id
     * tables above.
     */
    public TrainActivityDataCnterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private TrainActivityDataCnterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields match slots 0 to 5 in onFieldChange; each array index matches the
        // tables, for example the toolbar binding at 9 and the progress bar at 5.
        super(bindingComponent, root, 6
            , (ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (com.sytania.ygf.train.databinding.TrainFrameToolbarBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (cn.bingoogolapple.progressbar.BGAProgressBar) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[14]
            );
        // Clears the tags that mapBindings used to find the bound views, leaving those tags free
        // for other use.
        this.linearLayout3.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.pbMustPercentage.setTag(null);
        this.textView16.setTag(null);
        this.textView38.setTag(null);
        this.textView39.setTag(null);
        this.textView7.setTag(null);
        // Stores this binding on the root view, which is how bind(view) can find it again.
        setRootTag(root);
        // Schedules the first full binding pass; no view shows model data until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with just the full-invalidate bit, which alone
                // passes every group test, for example 0x80 & 0xc2 is not zero.
                mDirtyFlags = 0x80L;
        }
        // The toolbar's state is not part of this mask, so it has to be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when any local bit is set or the toolbar binding has work of its own.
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
        // Only BR.viewModel is handled; any other id returns false so the caller knows the
        // variable was not used, and a wrong object type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.sytania.ygf.train.ui.dataCnter.DataCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sytania.ygf.train.ui.dataCnter.DataCenterViewModel ViewModel) {
        // The field is assigned before the bit is set so the pass started by requestRebind reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners of this binding that its viewModel property changed, after the bit is
        // already set.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner so it observes with the same lifecycle as this
        // screen.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The id is the slot number given to updateRegistration; a return of true makes the
        // binding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.sytania.ygf.train.databinding.TrainFrameToolbarBinding) object, fieldId);
            case 1 :
                // The casts are unchecked; each slot always holds the field type it was registered
                // with in executeBindings.
                return onChangeViewModelMustPercentageProgressBar((ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMustTotal((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserName((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRecordsTotal((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMustLearning((ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown slots change no bits and cause no rebind.
        return false;
    }
    private boolean onChangeInclude(com.sytania.ygf.train.databinding.TrainFrameToolbarBinding Include, int fieldId) {
        // Only a whole-object change, which ObservableField.set reports as BR._all, counts; other
        // field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is in no group mask below, so it changes no view here; it only makes
                    // the binding pending, and the pass then runs the toolbar's bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The next five callbacks follow the same rule, each setting its own bit: 0x2 progress, 0x4
     * mustTotal, 0x8 userName, 0x10 recordsTotal, 0x20 mustLearning.
     */
    private boolean onChangeViewModelMustPercentageProgressBar(ObservableField<java.lang.Integer> ViewModelMustPercentageProgressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMustTotal(ObservableField<java.lang.String> ViewModelMustTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecordsTotal(ObservableField<java.lang.String> ViewModelRecordsTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMustLearning(ObservableField<java.lang.String> ViewModelMustLearning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null or 0, so with no view model every text view gets null and the
        // progress bar gets 0.
        ObservableField<java.lang.Integer> viewModelMustPercentageProgressBar = null;
        java.lang.String viewModelMustTotalGet = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelRecordsClick = null;
        java.lang.String viewModelRecordsTotalGet = null;
        ObservableField<java.lang.String> viewModelMustTotal = null;
        java.lang.Integer viewModelMustPercentageProgressBarGet = null;
        java.lang.String viewModelUserNameGet = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelStudyClick = null;
        java.lang.String viewModelMustLearningGet = null;
        com.sytania.ygf.train.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;
        int viewModelMustPercentageProgressBarGetJavaLangObjectNull0 = 0;
        ObservableField<java.lang.String> viewModelUserName = null;
        ObservableField<java.lang.String> viewModelRecordsTotal = null;
        com.sytania.ygf.train.ui.dataCnter.DataCenterViewModel viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelMustLearning = null;

        // 0xfe is every bit except the toolbar's 0x1, so when only the toolbar changed all reads
        // here are skipped.
        if ((dirtyFlags & 0xfeL) != 0) {


            // Entered when the progress field changed, a new model was set, or everything was
            // invalidated (0x2, 0x40, 0x80).
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mustPercentageProgressBar
                        viewModelMustPercentageProgressBar = viewModel.mustPercentageProgressBar;
                    }
                    // Moves the slot 1 listener to the current field, or removes it when the field
                    // is null, so a replaced model's field no longer triggers rebinds.
                    updateRegistration(1, viewModelMustPercentageProgressBar);


                    // When the field or its value is null, safeUnbox yields 0, so the bar is set
                    // to 0 rather than throwing.
                    if (viewModelMustPercentageProgressBar != null) {
                        // read viewModel.mustPercentageProgressBar.get()
                        viewModelMustPercentageProgressBarGet = viewModelMustPercentageProgressBar.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mustPercentageProgressBar.get())
                    viewModelMustPercentageProgressBarGetJavaLangObjectNull0 = ViewDataBinding.safeUnbox(viewModelMustPercentageProgressBarGet);
            }
            // The two commands and the toolbar model are plain fields with no listener, so they
            // are reread only on a new model or a full invalidate.
            if ((dirtyFlags & 0xc0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.recordsClick
                    viewModelRecordsClick = viewModel.recordsClick;
                    // read viewModel.studyClick
                    viewModelStudyClick = viewModel.studyClick;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
            }
            // Same pattern for mustTotal in slot 2 with bit 0x4; the next two blocks use slot 3
            // with 0x8 and slot 4 with 0x10.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mustTotal
                        viewModelMustTotal = viewModel.mustTotal;
                    }
                    updateRegistration(2, viewModelMustTotal);


                    if (viewModelMustTotal != null) {
                        // read viewModel.mustTotal.get()
                        viewModelMustTotalGet = viewModelMustTotal.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    updateRegistration(3, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recordsTotal
                        viewModelRecordsTotal = viewModel.recordsTotal;
                    }
                    updateRegistration(4, viewModelRecordsTotal);


                    if (viewModelRecordsTotal != null) {
                        // read viewModel.recordsTotal.get()
                        viewModelRecordsTotalGet = viewModelRecordsTotal.get();
                    }
            }
            // mustLearning uses slot 5 and bit 0x20; 0xe0 also covers the model and
            // full-invalidate bits.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mustLearning
                        viewModelMustLearning = viewModel.mustLearning;
                    }
                    updateRegistration(5, viewModelMustLearning);


                    if (viewModelMustLearning != null) {
                        // read viewModel.mustLearning.get()
                        viewModelMustLearningGet = viewModelMustLearning.get();
                    }
            }
        }
        // Each write uses the same mask as its read, so only views whose input was recomputed are
        // touched; with a mask of just 0x10, only textView16 is updated.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            // The study command goes to linearLayout3 and the records command to mboundView4; both
            // are null when no view model is set.
            ViewAdapter.onClickCommand(this.linearLayout3, viewModelStudyClick, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelRecordsClick, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Uses the unboxed int from above, so a null value arrives as 0.
            this.pbMustPercentage.setProgress(viewModelMustPercentageProgressBarGetJavaLangObjectNull0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The text views map as recordsTotal to textView16, mustLearning to textView38,
            // mustTotal to textView39 and userName to textView7.
            TextViewBindingAdapter.setText(this.textView16, viewModelRecordsTotalGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.textView38, viewModelMustLearningGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.textView39, viewModelMustTotalGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.textView7, viewModelUserNameGet);
        }
        // Runs the toolbar binding's pending work on every pass, whatever bits were set.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.mustPercentageProgressBar
        flag 2 (0x4L): viewModel.mustTotal
        flag 3 (0x8L): viewModel.userName
        flag 4 (0x10L): viewModel.recordsTotal
        flag 5 (0x20L): viewModel.mustLearning
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
