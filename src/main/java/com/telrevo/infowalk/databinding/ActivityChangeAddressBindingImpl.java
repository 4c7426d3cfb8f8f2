/*
 * Binds a layout with one EditText and an included toolbar to a ChangeAddressViewModel, with the
 * text bound both ways. Changes arrive through setViewModel, through the observable detailText
 * field it registers on, or through the toolbar include, and each sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits under the lock. It pushes into
 * the views only the values the set bits cover, then lets the include bind itself. Text typed into
 * the EditText flows back through an inverse listener that writes it into detailText.
 */
package com.telrevo.infowalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityChangeAddressBindingImpl extends ActivityChangeAddressBinding  {

    /**
     * Slot layout for the root view (slot 0): the frame_toolbar layout is included at slot 2, out
     * of 5 binding slots in total.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"frame_toolbar"},
            new int[] {2},
            new int[] {com.telrevo.infowalk.R.layout.frame_toolbar});
        // Views found by id go to slots 3 and 4. The EditText in slot 1 is not listed here; it
        // carries a binding tag that the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telrevo.infowalk.R.id.ll_main_ed, 3);
        sViewsWithIds.put(com.telrevo.infowalk.R.id.tv_total_check_times, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etTotalCheckTimesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.detailText.get()
            //         is viewModel.detailText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTotalCheckTimes);
            // localize variables for thread safety
            // viewModel
            com.telrevo.infowalk.ui.addtask.changeaddress.ChangeAddressViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.detailText != null
            boolean viewModelDetailTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDetailTextJavaLangObjectNull = (viewModel.detailText) != (null);
                if (viewModelDetailTextJavaLangObjectNull) {




                    viewModel.detailText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 detailText, 0x2 the include, 0x4 the view model, 0x8 one-time setup. The all-ones
     * start value is overwritten by the constructor's call to invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityChangeAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the total slot count; the mapped array goes to the private constructor, which casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChangeAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: detailText (id 0) and the include (id 1), matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.telrevo.infowalk.databinding.FrameToolbarBinding) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that marked bound views once mapping is done, then tags the root with
        // this binding.
        this.etTotalCheckTimes.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 alone is enough: 0x8 & 0xd and 0x8 & 0xc are
                // both nonzero, so the text, the toolbar model and the text watcher are all
                // applied.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own flags, so it is invalidated separately.
        changeAddressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts even when this binding's own flags are clear.
        if (changeAddressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3, the view model, is accepted; any other id returns false.
        if (3 == variableId) {
            setViewModel((com.telrevo.infowalk.ui.addtask.changeaddress.ChangeAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrevo.infowalk.ui.addtask.changeaddress.ChangeAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both the 0xd and 0xc masks, so a new model rereads detailText and re-sets
            // the toolbar view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.changeAddressInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was registered under; returning true marks that
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetailText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeChangeAddressInclude((com.telrevo.infowalk.databinding.FrameToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetailText(androidx.databinding.ObservableField<java.lang.String> ViewModelDetailText, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangeAddressInclude(com.telrevo.infowalk.databinding.FrameToolbarBinding ChangeAddressInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 appears in no mask in executeBindings; it only makes a pass run, and at
                    // the end of that pass executeBindingsOn refreshes the include.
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
            // Snapshot and clear under the lock, so flags set while binding runs start the next
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDetailTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDetailText = null;
        com.telrevo.infowalk.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;
        com.telrevo.infowalk.ui.addtask.changeaddress.ChangeAddressViewModel viewModel = mViewModel;

        // 0xd covers detailText, the model and setup; a pass started only by the include (0x2)
        // skips reading the model.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.detailText
                    viewModelDetailText = viewModel.detailText;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
                // Moves slot 0's observation onto the current detailText, so after a model swap
                // only the new field triggers onChangeViewModelDetailText; null drops the
                // registration.
                updateRegistration(0, viewModelDetailText);


                if (viewModelDetailText != null) {
                    // read viewModel.detailText.get()
                    viewModelDetailTextGet = viewModelDetailText.get();
                }
        }
        // Only a model change or full invalidation re-sets the toolbar model; a detailText change
        // (0x1) does not.
        if ((dirtyFlags & 0xcL) != 0) {
            this.changeAddressInclude.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Null is written when the model or its field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTotalCheckTimes, viewModelDetailTextGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only under 0x8, so the inverse listener is attached once after invalidateAll,
            // not on every text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTotalCheckTimes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTotalCheckTimesandroidTextAttrChanged);
        }
        // The include binds last, after its toolbar view model was set above.
        executeBindingsOn(changeAddressInclude);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.detailText
        flag 1 (0x2L): changeAddressInclude
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
