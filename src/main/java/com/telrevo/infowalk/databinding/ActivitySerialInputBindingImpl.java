/*
 * Binds a serial-input screen's views to a SerialInputViewModel and keeps them in step with the
 * model's observable fields. Setting the view model, invalidating, or a change in an observable
 * sets bits in mDirtyFlags under a lock and schedules a rebind. executeBindings then takes and
 * clears those bits. It re-reads only the values whose masks overlap them and updates only the
 * views that depend on those values. Each observable read is registered in a slot from 0 to 5, and
 * onFieldChange maps a change in a slot back to its bit. The included toolbar binding is
 * invalidated, given the lifecycle owner and executed together with this screen.
 */
package com.telrevo.infowalk.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.view.MultiStatusLayout;

public class ActivitySerialInputBindingImpl extends ActivitySerialInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Layout index 1, the RelativeLayout, contains the frame_toolbar include, and that
        // include's binding is stored at index 7 of the 8-entry array that mapBindings returns.
        sIncludes.setIncludes(1,
            new String[] {"frame_toolbar"},
            new int[] {7},
            new int[] {R.layout.frame_toolbar});
        // Null because no view in this layout is located by id rather than by binding index.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * mboundView2 shows keyWord and reports its edits, and mboundView3 follows clearText for
     * visibility and runs clearTextClick; mboundView4 and mboundView5 do the same for vercode and
     * clearTextVercode.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ActivitySerialInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 8 views indexed by binding
        // index, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySerialInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots this binding registers, matching cases 0 to 5 in
        // onFieldChange; bindings[0] is the root MultiStatusLayout, bindings[6] the add button and
        // bindings[7] the toolbar include.
        super(bindingComponent, root, 6
                , (android.widget.Button) bindings[6]
                , (MultiStatusLayout) bindings[0]
                , (com.telrevo.infowalk.databinding.FrameToolbarBinding) bindings[7]
        );
        // The layout tags were only needed for mapBindings to find these views, so they are
        // cleared once the references are stored.
        this.btnAdd.setTag(null);
        this.commonLayout.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings reads every value; this replaces
        // the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the full-refresh bit and is part of every mask in executeBindings, so the
            // next pass rewrites all views; assigning instead of OR-ing drops older bits, which
            // this bit already covers.
            mDirtyFlags = 0x80L;
        }
        // The toolbar binding keeps its own flags, so it has to be invalidated on its own.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit, or if the included toolbar still has
        // bits of its own.
        synchronized (this) {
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
        // Only variable id 3 is accepted. A value that is not a SerialInputViewModel makes the
        // cast throw ClassCastException, and any other id returns false to tell the caller nothing
        // was set.
        if (3 == variableId) {
            setViewModel((com.telrevo.infowalk.ui.moniter.add_Device.SerialInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrevo.infowalk.ui.moniter.add_Device.SerialInputViewModel ViewModel) {
        // 0x40 is in every mask, so replacing the model, even with null, re-registers every
        // observable and refreshes every view. With a null model, the views receive 0, false or
        // null and the commands are set to null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners on this binding that variable 3 changed, then schedules the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the toolbar's lifecycle-aware bindings on the same owner as
        // this screen.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 is
        // clearText, 1 the include, 2 vercode, 3 clearTextVercode, 4 isNextEnable and 5 keyWord;
        // any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClearText((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeInclude((com.telrevo.infowalk.databinding.FrameToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelVercode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelClearTextVercode((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelIsNextEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelKeyWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClearText(androidx.databinding.ObservableInt ViewModelClearText, int fieldId) {
        // Only fieldId 0 sets the bit and requests a rebind; any other field id leaves the flags
        // alone and returns false, and the handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.telrevo.infowalk.databinding.FrameToolbarBinding Include, int fieldId) {
        // 0x2 is in no mask of executeBindings, so this bit only keeps hasPendingBindings true
        // until the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVercode(androidx.databinding.ObservableField<java.lang.String> ViewModelVercode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClearTextVercode(androidx.databinding.ObservableInt ViewModelClearTextVercode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNextEnable(androidx.databinding.ObservableBoolean ViewModelIsNextEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyWord(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated therefore sets a fresh bit and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at 0, false or null. A section whose mask misses dirtyFlags leaves them at
        // these values, but the matching view write uses the same mask and is skipped too.
        int viewModelClearTextGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelClearTextVercodeGet = 0;
        boolean viewModelIsNextEnableGet = false;
        java.lang.String viewModelKeyWordGet = null;
        com.telrevo.infowalk.ui.moniter.add_Device.SerialInputViewModel viewModel = mViewModel;
        java.lang.String viewModelVercodeGet = null;
        BindingCommand viewModelClearTextVercodeOnClickCommand = null;
        BindingCommand viewModelClearTextClickCommand = null;
        BindingCommand<java.lang.String> viewModelTextChangeVercodeCommand = null;
        androidx.databinding.ObservableInt viewModelClearText = null;
        BindingCommand<java.lang.String> viewModelTextChangeCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVercode = null;
        androidx.databinding.ObservableInt viewModelClearTextVercode = null;
        BindingCommand viewModelNextOnClickCommand = null;
        androidx.databinding.ObservableBoolean viewModelIsNextEnable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyWord = null;
        com.telrevo.infowalk.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;

        // 0xc1 combines the full-refresh, view-model and clearText bits. For example, when only
        // clearText changes, dirtyFlags is 0x1, so this block and the visibility write for
        // mboundView3 run and every other block is skipped.
        if ((dirtyFlags & 0xc1L) != 0) {



                if (viewModel != null) {
                    // read viewModel.clearText
                    viewModelClearText = viewModel.clearText;
                }
                // Registering on every pass moves slot 0's listener to the current observable, or
                // clears it when that is null, so an old model's field stops driving the screen.
                updateRegistration(0, viewModelClearText);


                if (viewModelClearText != null) {
                    // read viewModel.clearText.get()
                    viewModelClearTextGet = viewModelClearText.get();
                }
        }
        // The commands and toolbar model are plain fields, not observables, so they are re-read
        // only on a full refresh or a new view model.
        if ((dirtyFlags & 0xc0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.textChange
                    viewModelTextChangeCommand = viewModel.textChange;
                    // read viewModel.clearTextVercodeClick
                    viewModelClearTextVercodeOnClickCommand = viewModel.clearTextVercodeClick;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.next
                    viewModelNextOnClickCommand = viewModel.next;
                    // read viewModel.clearTextClick
                    viewModelClearTextClickCommand = viewModel.clearTextClick;
                    // read viewModel.textChangeVercode
                    viewModelTextChangeVercodeCommand = viewModel.textChangeVercode;
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {



                if (viewModel != null) {
                    // read viewModel.vercode
                    viewModelVercode = viewModel.vercode;
                }
                // Slot 2 must match case 2 in onFieldChange so that a vercode change sets bit 0x4.
                updateRegistration(2, viewModelVercode);


                if (viewModelVercode != null) {
                    // read viewModel.vercode.get()
                    viewModelVercodeGet = viewModelVercode.get();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {



                if (viewModel != null) {
                    // read viewModel.clearTextVercode
                    viewModelClearTextVercode = viewModel.clearTextVercode;
                }
                updateRegistration(3, viewModelClearTextVercode);


                if (viewModelClearTextVercode != null) {
                    // read viewModel.clearTextVercode.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelClearTextVercodeGet = viewModelClearTextVercode.get();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isNextEnable
                    viewModelIsNextEnable = viewModel.isNextEnable;
                }
                updateRegistration(4, viewModelIsNextEnable);


                if (viewModelIsNextEnable != null) {
                    // read viewModel.isNextEnable.get()
                    viewModelIsNextEnableGet = viewModelIsNextEnable.get();
                }
        }
        // Example: typing into a keyWord-bound field that updates keyWord sets 0x20. That matches
        // only 0xe0 here and in the setText below, so only mboundView2's text is rewritten.
        if ((dirtyFlags & 0xe0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.keyWord
                    viewModelKeyWord = viewModel.keyWord;
                }
                updateRegistration(5, viewModelKeyWord);


                if (viewModelKeyWord != null) {
                    // read viewModel.keyWord.get()
                    viewModelKeyWordGet = viewModelKeyWord.get();
                }
        }
        // View writes come after all reads and each uses the same mask as its read, so a view is
        // touched only when a value it depends on was re-read.
        if ((dirtyFlags & 0xd0L) != 0) {

            // With no view model, or no isNextEnable field, the button is disabled because the
            // default is false.
            this.btnAdd.setEnabled(viewModelIsNextEnableGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // All click and text-change commands plus the toolbar model are rewired together, and
            // only when the view model is replaced or everything is invalidated.
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnAdd, viewModelNextOnClickCommand, false);
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView2, viewModelTextChangeCommand);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelClearTextClickCommand, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView4, viewModelTextChangeVercodeCommand);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelClearTextVercodeOnClickCommand, false);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // A null keyWord field or view model sets null text on mboundView2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelKeyWordGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The int held by clearText goes directly to setVisibility, so it must be a View
            // visibility constant; without a view model it is 0.
            this.mboundView3.setVisibility(viewModelClearTextGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelVercodeGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelClearTextVercodeGet);
        }
        // The toolbar's pending bindings run last, after its view model was set above, so the
        // toolbar reflects the new model in the same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.clearText
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel.vercode
        flag 3 (0x8L): viewModel.clearTextVercode
        flag 4 (0x10L): viewModel.isNextEnable
        flag 5 (0x20L): viewModel.keyWord
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
