/*
 * Binds the give-up-signature screen's views to a GiveUpSignatureViewModel: a radio group, a radio
 * button, an edit text, a confirm button and an included toolbar binding. Every tracked source has
 * one bit in mDirtyFlags: each observable field of the view model, the view model reference
 * itself, and a full invalidation. Change callbacks and setters only set bits and request a
 * rebind. executeBindings later takes and clears the bits, reads only the values those bits cover,
 * and pushes them into the views. Typing in the edit text flows back into viewModel.editContent
 * through an inverse listener. The toolbar binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.telrevo.infowalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.jalmeTec.code.mvvmTrain.binding.viewadapter.radiogroup.ViewAdapter;

public class ActivityGiveUpSignatureBindingImpl extends ActivityGiveUpSignatureBinding  {

    /**
     * The included toolbar layout sits under the root view at index 0, and its binding lands in
     * slot 5 of the bindings array. The array size of 6 matches the count passed to mapBindings.
     * sViewsWithIds is null because no view here is found by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"frame_toolbar"},
            new int[] {5},
            new int[] {com.telrevo.infowalk.R.layout.frame_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RadioGroup mboundView1;
    @NonNull
    private final android.widget.RadioButton mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    /**
     * Two-way path for the edit text: it reads the view's current text and writes it into
     * viewModel.editContent. It does nothing when either the view model or editContent is null, so
     * typing before a view model is set is simply dropped. The same boolean is reused for both
     * null checks.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.editContent.get()
            //         is viewModel.editContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables
            // viewModel
            com.telrevo.infowalk.ui.signature.give_up.GiveUpSignatureViewModel viewModel = mViewModel;
            // viewModel.editContent != null
            boolean viewModelEditContentJavaLangObjectNull = false;
            // viewModel.editContent
            androidx.databinding.ObservableField<java.lang.String> viewModelEditContent = null;



            viewModelEditContentJavaLangObjectNull = (viewModel) != (null);
            if (viewModelEditContentJavaLangObjectNull) {


                viewModelEditContent = viewModel.editContent;

                viewModelEditContentJavaLangObjectNull = (viewModelEditContent) != (null);
                if (viewModelEditContentJavaLangObjectNull) {




                    viewModelEditContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 6-slot array with the bound views and the
     * included binding. The private constructor then casts each slot to its field.
     */
    public ActivityGiveUpSignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGiveUpSignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots handled by onFieldChange (ids 0 to 3).
        // bindings[5] is the included toolbar binding placed there by sIncludes.
        super(bindingComponent, root, 4
            , (com.telrevo.infowalk.databinding.FrameToolbarBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioGroup) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag("OBJECT");
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // This runs last, so the first executeBindings pass sees the full-invalidation bit and
        // fills every view and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces rather than ORs the flags. Bit 0x20 alone is enough because every
                // mask tested in executeBindings includes it (for example 0x38 = 0x20 | 0x10 |
                // 0x8).
                mDirtyFlags = 0x20L;
        }
        // The toolbar has its own dirty state, so it must be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work counts in either place: this binding's own bits or the included toolbar's.
     */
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
        // Only variable id 3 (viewModel) belongs to this layout. Any other id returns false and
        // leaves the state untouched.
        boolean variableSet = true;
        // variable id 3 is viewModel
        if (3 == variableId) {
            setViewModel((com.telrevo.infowalk.ui.signature.give_up.GiveUpSignatureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrevo.infowalk.ui.signature.give_up.GiveUpSignatureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every view-model mask (0x30, 0x32, 0x34, 0x38). A new view model
            // therefore re-reads every field and moves every observer registration over to the new
            // objects.
            mDirtyFlags |= 0x10L;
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
        // localFieldId is the slot number given to updateRegistration, and each slot maps to one
        // dirty bit. Only fieldId 0 marks the slot dirty. Any other property id returns false and
        // sets nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.telrevo.infowalk.databinding.FrameToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEditVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelDisagreeVis((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelEditContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is not among the bits in 0x3e, so it alone selects none of the view-model reads
     * below.
     */
    private boolean onChangeInclude(com.telrevo.infowalk.databinding.FrameToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditVisibility(androidx.databinding.ObservableInt ViewModelEditVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisagreeVis(androidx.databinding.ObservableInt ViewModelDisagreeVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditContent(androidx.databinding.ObservableField<java.lang.String> ViewModelEditContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // updating sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelEditVisibility = null;
        int viewModelEditVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelDisagreeVis = null;
        int viewModelDisagreeVisGet = 0;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelOnConfirmClick = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelOnChangedCommand = null;
        com.telrevo.infowalk.ui.signature.give_up.GiveUpSignatureViewModel viewModel = mViewModel;
        com.telrevo.infowalk.toolbar.ToolbarViewModel viewModelToolbarViewModel1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditContent = null;
        java.lang.String viewModelEditContentGet = null;

        // 0x3e covers bits 1 to 5, meaning any value that needs reading from the view model. For
        // example, if only editContent changed, dirtyFlags is 0x8. The 0x38 block runs and the
        // 0x30, 0x32 and 0x34 blocks are skipped.
        if ((dirtyFlags & 0x3eL) != 0) {


            // The commands and toolbarViewModel are plain fields with no observer. They are read
            // only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onConfirmClick
                        viewModelOnConfirmClick = viewModel.onConfirmClick;
                        // read viewModel.onChangedCommand
                        viewModelOnChangedCommand = viewModel.onChangedCommand;
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel1 = viewModel.toolbarViewModel;
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editVisibility
                        viewModelEditVisibility = viewModel.editVisibility;
                    }
                    // Moves observer slot 1 onto the current editVisibility object, or drops it
                    // when null. Later set() calls then reach onFieldChange as bit 0x2.
                    updateRegistration(1, viewModelEditVisibility);


                    // With no view model, the visibility stays 0, which is View.VISIBLE.
                    if (viewModelEditVisibility != null) {
                        // read viewModel.editVisibility.get()
                        viewModelEditVisibilityGet = viewModelEditVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.disagreeVis
                        viewModelDisagreeVis = viewModel.disagreeVis;
                    }
                    updateRegistration(2, viewModelDisagreeVis);


                    if (viewModelDisagreeVis != null) {
                        // read viewModel.disagreeVis.get()
                        viewModelDisagreeVisGet = viewModelDisagreeVis.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editContent
                        viewModelEditContent = viewModel.editContent;
                    }
                    // The text path needs slot 3 registered so that a set() from the inverse
                    // listener or from the view model marks bit 0x8.
                    updateRegistration(3, viewModelEditContent);


                    if (viewModelEditContent != null) {
                        // read viewModel.editContent.get()
                        viewModelEditContentGet = viewModelEditContent.get();
                    }
            }
        }
        // The toolbar view model and both commands are re-applied together, on the same condition
        // under which they were read.
        if ((dirtyFlags & 0x30L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel1);
            ViewAdapter.onRadioGroupChangedCommand(this.mboundView1, viewModelOnChangedCommand);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnConfirmClick, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView2.setVisibility(viewModelDisagreeVisGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEditContentGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView3.setVisibility(viewModelEditVisibilityGet);
        }
        // The text watcher is attached only on a full invalidation. Each invalidateAll, including
        // the one in the constructor, installs it again.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        // The included toolbar's pending bindings run right after this binding's views are
        // updated.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.editVisibility
        flag 2 (0x4L): viewModel.disagreeVis
        flag 3 (0x8L): viewModel.editContent
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
