/*
 * Binds the change-password layout to a ChangePwdViewModel. Three EditTexts hold the old, new and
 * confirmed passwords both ways, a button takes its enabled state and click command from the
 * model, and a toolbar include takes the model's toolbar view model. Each observable (the three
 * password fields, btnEnable and the include) has its own dirty bit, set through onFieldChange,
 * while setViewModel and invalidateAll set wider bits. executeBindings clears the bits under a
 * lock, re-registers and reads only the observables a set bit covers, applies them to the views,
 * then binds the include. Typing runs an inverse listener that writes the text back into the
 * matching ObservableField, which then sets that field's bit.
 */
package com.telrevo.infowalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityChangePswBindingImpl extends ActivityChangePswBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 slots for the root layout; frame_toolbar is included at slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"frame_toolbar"},
            new int[] {5},
            new int[] {com.telrevo.infowalk.R.layout.frame_toolbar});
        // Slots 6 to 9 are views found by id. Slots 1 to 4 (three EditTexts and the button) are
        // found through tags the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telrevo.infowalk.R.id.ll_main_ed, 6);
        sViewsWithIds.put(com.telrevo.infowalk.R.id.tv_change_psw_old_psw, 7);
        sViewsWithIds.put(com.telrevo.infowalk.R.id.tv_change_psw_new_psw, 8);
        sViewsWithIds.put(com.telrevo.infowalk.R.id.tv_change_psw_confirm_new_psw, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etChangePswConfirmNewPswandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmNewPwd.get()
            //         is viewModel.confirmNewPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etChangePswConfirmNewPsw);
            // localize variables for thread safety
            // viewModel.confirmNewPwd != null
            boolean viewModelConfirmNewPwdJavaLangObjectNull = false;
            // viewModel.confirmNewPwd
            androidx.databinding.ObservableField<java.lang.String> viewModelConfirmNewPwd = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.telrevo.infowalk.ui.password.ChangePwdViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmNewPwdJavaLangObjectNull = (viewModel.confirmNewPwd) != (null);
                if (viewModelConfirmNewPwdJavaLangObjectNull) {




                    viewModelConfirmNewPwd = viewModel.confirmNewPwd;

                    viewModelConfirmNewPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etChangePswNewPswandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPwd.get()
            //         is viewModel.newPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etChangePswNewPsw);
            // localize variables for thread safety
            // viewModel.newPwd != null
            boolean viewModelNewPwdJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.telrevo.infowalk.ui.password.ChangePwdViewModel viewModel = mViewModel;
            // viewModel.newPwd
            androidx.databinding.ObservableField<java.lang.String> viewModelNewPwd = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPwdJavaLangObjectNull = (viewModel.newPwd) != (null);
                if (viewModelNewPwdJavaLangObjectNull) {




                    viewModelNewPwd = viewModel.newPwd;

                    viewModelNewPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etChangePswOldPswandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPwd.get()
            //         is viewModel.oldPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etChangePswOldPsw);
            // localize variables for thread safety
            // viewModel.oldPwd != null
            boolean viewModelOldPwdJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.telrevo.infowalk.ui.password.ChangePwdViewModel viewModel = mViewModel;
            // viewModel.oldPwd
            androidx.databinding.ObservableField<java.lang.String> viewModelOldPwd = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOldPwdJavaLangObjectNull = (viewModel.oldPwd) != (null);
                if (viewModelOldPwdJavaLangObjectNull) {




                    viewModelOldPwd = viewModel.oldPwd;

                    viewModelOldPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 include, 0x2 newPwd, 0x4 btnEnable, 0x8 confirmNewPwd, 0x10 oldPwd, 0x20 view
     * model, 0x40 one-time setup. The all-ones start is replaced by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityChangePswBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityChangePswBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed local fields, ids 0 to 4 as in onFieldChange. Slots 1 to 3 are the old, new
        // and confirm EditTexts, 4 the button and 5 the include. The labels run the other way: 7
        // old, 8 new, 9 confirm.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.telrevo.infowalk.databinding.FrameToolbarBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags on the four tagged views after mapping.
        this.btnLoginActivitySign.setTag(null);
        this.etChangePswConfirmNewPsw.setTag(null);
        this.etChangePswNewPsw.setTag(null);
        this.etChangePswOldPsw.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask tested in executeBindings (0x7e, 0x62, 0x64, 0x68, 0x70,
                // 0x60, 0x40), so this alone rebinds everything, including installing the text
                // watchers.
                mDirtyFlags = 0x40L;
        }
        // The include keeps its own flags and is invalidated on its own.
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
        // Pending work in the include counts even when this binding's flags are clear.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3, the view model, is accepted; other ids return false.
        if (3 == variableId) {
            setViewModel((com.telrevo.infowalk.ui.password.ChangePwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrevo.infowalk.ui.password.ChangePwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask except 0x40, so a new model rereads all fields and re-applies
            // commands and toolbar but does not attach the watchers again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration: 0 include, 1 newPwd, 2 btnEnable, 3
        // confirmNewPwd, 4 oldPwd. Each handler sets its bit only for fieldId 0, the whole-object
        // change a set on an ObservableField or ObservableBoolean reports.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.telrevo.infowalk.databinding.FrameToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelNewPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelConfirmNewPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelOldPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * 0x1 appears in no mask below; it only makes a pass run, and at the end of that pass
     * executeBindingsOn refreshes the include.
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
    private boolean onChangeViewModelNewPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 is tested only by the 0x64 masks, so a btnEnable change updates just the button's
     * enabled state.
     */
    private boolean onChangeViewModelBtnEnable(androidx.databinding.ObservableBoolean ViewModelBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmNewPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmNewPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelOldPwd, int fieldId) {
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
        // Snapshot and clear under the lock, so flags set during binding start the next pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelTextChange = null;
        com.telrevo.infowalk.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;
        boolean viewModelBtnEnableGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelOldPwd = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPwd = null;
        androidx.databinding.ObservableBoolean viewModelBtnEnable = null;
        java.lang.String viewModelNewPwdGet = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelChangePwd = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmNewPwd = null;
        java.lang.String viewModelConfirmNewPwdGet = null;
        java.lang.String viewModelOldPwdGet = null;
        com.telrevo.infowalk.ui.password.ChangePwdViewModel viewModel = mViewModel;

        // 0x7e is every bit except the include's; a pass started only by the include skips all
        // model reads.
        if ((dirtyFlags & 0x7eL) != 0) {



                // These three are read on any model-side change but applied below only under 0x60.
                if (viewModel != null) {
                    // read viewModel.textChange
                    viewModelTextChange = viewModel.textChange;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.changePwd
                    viewModelChangePwd = viewModel.changePwd;
                }


                // 0x62 means newPwd, model or setup. Example: typing in the new-password field
                // sets newPwd, onFieldChange sets 0x2, and this pass (0x2 & 0x62 != 0) rereads
                // only newPwd.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.newPwd
                            viewModelNewPwd = viewModel.newPwd;
                        }
                        // Moves slot 1's observation onto the current newPwd, dropping the
                        // previous object's registration; null just drops it.
                        updateRegistration(1, viewModelNewPwd);

                        if (viewModelNewPwd != null) {
                            // read viewModel.newPwd.get()
                            viewModelNewPwdGet = viewModelNewPwd.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.btnEnable
                            viewModelBtnEnable = viewModel.btnEnable;
                        }
                        updateRegistration(2, viewModelBtnEnable);

                        // With no model or field the button is disabled, since the default is
                        // false.
                        if (viewModelBtnEnable != null) {
                            // read viewModel.btnEnable.get()
                            viewModelBtnEnableGet = viewModelBtnEnable.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.confirmNewPwd
                            viewModelConfirmNewPwd = viewModel.confirmNewPwd;
                        }
                        updateRegistration(3, viewModelConfirmNewPwd);

                        if (viewModelConfirmNewPwd != null) {
                            // read viewModel.confirmNewPwd.get()
                            viewModelConfirmNewPwdGet = viewModelConfirmNewPwd.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.oldPwd
                            viewModelOldPwd = viewModel.oldPwd;
                        }
                        updateRegistration(4, viewModelOldPwd);

                        if (viewModelOldPwd != null) {
                            // read viewModel.oldPwd.get()
                            viewModelOldPwdGet = viewModelOldPwd.get();
                        }
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.btnLoginActivitySign.setEnabled(viewModelBtnEnableGet);
        }
        // Click command, text-change command and toolbar model are set only on a model change or
        // full setup, not when a single field's value changes.
        if ((dirtyFlags & 0x60L) != 0) {
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnLoginActivitySign, viewModelChangePwd, false);
            // Only the confirm field gets the model's textChange command.
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etChangePswConfirmNewPsw, viewModelTextChange);
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what the view already shows, so
            // writing back a value the inverse listener just stored does not restart the edit
            // cycle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etChangePswConfirmNewPsw, viewModelConfirmNewPwdGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only under 0x40, so each watcher is installed once after invalidateAll; it
            // forwards text changes to the matching inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etChangePswConfirmNewPsw, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etChangePswConfirmNewPswandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etChangePswNewPsw, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etChangePswNewPswandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etChangePswOldPsw, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etChangePswOldPswandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etChangePswNewPsw, viewModelNewPwdGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etChangePswOldPsw, viewModelOldPwdGet);
        }
        // The include binds last, after its toolbar view model was set above.
        executeBindingsOn(include);
    }
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.newPwd
        flag 2 (0x4L): viewModel.btnEnable
        flag 3 (0x8L): viewModel.confirmNewPwd
        flag 4 (0x10L): viewModel.oldPwd
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
