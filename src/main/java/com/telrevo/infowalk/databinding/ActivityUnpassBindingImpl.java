/*
 * Binds a layout made of a root LinearLayout, an included toolbar binding and one TextView to an
 * UnpassViewModel. Setters and change callbacks only set bits in mDirtyFlags under the object lock
 * and ask for a rebind. executeBindings later takes and clears those bits in one step and pushes
 * only the affected values to the views. The reason text is observed in local slot 1 and the
 * toolbar binding in slot 0. The toolbar view model is handed to the included binding, whose
 * pending work runs last.
 */
package com.telrevo.infowalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;

public class ActivityUnpassBindingImpl extends ActivityUnpassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: index 0 is the root, 1 the text view and 2 the included frame_toolbar
        // binding, placed there by the include declared on the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"frame_toolbar"},
            new int[] {2},
            new int[] {R.layout.frame_toolbar});
        // No view is looked up by id alone, so the bindings array holds only tagged views and the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityUnpassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a three-element array; the private
        // constructor reads it back by the same indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityUnpassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots (toolbar and reason text), matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.telrevo.infowalk.databinding.FrameToolbarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any earlier bits; 0x8 lies in both masks 0xe and
                // 0xc, so the next pass refreshes the text and the toolbar view model.
                mDirtyFlags = 0x8L;
        }
        // The included toolbar is invalidated too, so it rebinds in the same pass as this binding.
        mineInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting in the included binding counts as pending for this one.
        if (mineInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.telrevo.infowalk.ui.task_detail.UnpassViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrevo.infowalk.ui.task_detail.UnpassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model updates the text and the toolbar; a null
            // one clears the text to null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mineInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the toolbar, 1 the reason
        // text.
        switch (localFieldId) {
            case 0 :
                return onChangeMineInclude((com.telrevo.infowalk.databinding.FrameToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelReasonTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineInclude(com.telrevo.infowalk.databinding.FrameToolbarBinding MineInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is in neither mask used in executeBindings, so a toolbar change only
                    // reaches the final executeBindingsOn call.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReasonTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelReasonTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is in 0xe but not in 0xc, so a reason text change resets the text and
                    // leaves the toolbar alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared under the lock, so a change arriving during this pass sets new
        // bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelReasonTxtGet = null;
        com.telrevo.infowalk.ui.task_detail.UnpassViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelReasonTxt = null;
        com.telrevo.infowalk.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;

        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.reasonTxt
                    viewModelReasonTxt = viewModel.reasonTxt;
                }
                // Points slot 1 at the current field, dropping any listener on a previous one;
                // registering null when there is no view model stops observing.
                updateRegistration(1, viewModelReasonTxt);

                // The toolbar view model is only read for a new view model or a full invalidate;
                // the write below uses the same mask, so a null here is never applied by mistake.
                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.toolbarViewModel
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        }
                }
                    if (viewModelReasonTxt != null) {
                        // read viewModel.reasonTxt.get()
                        viewModelReasonTxtGet = viewModelReasonTxt.get();
                    }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelReasonTxtGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mineInclude.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs after the toolbar view model is set, so the included views show it in the same
        // frame.
        executeBindingsOn(mineInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineInclude
        flag 1 (0x2L): viewModel.reasonTxt
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
