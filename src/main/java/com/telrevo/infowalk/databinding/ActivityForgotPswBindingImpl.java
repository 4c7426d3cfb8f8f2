/*
 * Binds the forgot-password screen's views to a ForgotPwdViewModel, keeping four EditTexts, a
 * send-code TextView and a submit Button in step with the model's observable fields and commands.
 * Observable changes arrive through onFieldChange, which sets one bit per source in mDirtyFlags
 * and schedules a rebind. executeBindings then snapshots and clears those bits and refreshes only
 * the views whose bits are set. Text the user types flows back through four InverseBindingListener
 * fields that write into the matching ObservableField. The included toolbar binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.telrevo.infowalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter;

/**
 * Concrete binding for the layout; the views handed to the superclass come out of the mapBindings
 * array by index, so each index here must match the tables built in the static block.
 */
public class ActivityForgotPswBindingImpl extends ActivityForgotPswBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots, indices 0 to 8, one per tracked view; slot 0 (the root RelativeLayout) hosts
        // the include of frame_toolbar, whose binding lands at index 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"frame_toolbar"},
            new int[] {7},
            new int[] {com.telrevo.infowalk.R.layout.frame_toolbar});
        // ll_main_ed carries an id but no binding expression, so it is found by id and stored at
        // index 8 instead of through a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telrevo.infowalk.R.id.ll_main_ed, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Walks the inflated root once, filling a 9-entry array by means of the two static tables,
     * then hands that array to the private constructor.
     */
    public ActivityForgotPswBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPswBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the local field count, one slot for each case 0 to 7 in onFieldChange: the include
        // plus the seven observables read from the view model.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (com.telrevo.infowalk.databinding.FrameToolbarBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the marker tags that mapBindings used to find each bound view, so they do not
        // stay on the views.
        this.btnLoginActivitySign.setTag(null);
        this.etForgotPswActivityAccount.setTag(null);
        this.etForgotPswActivityCashierAccount.setTag(null);
        this.etForgotPswActivityPassword.setTag(null);
        this.etForgotPswActivityVerificationCode.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPersonalVerificationCode.setTag(null);
        // Stores this binding on the root view so a later bind or getBinding call on the same root
        // can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every value and installs
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is flag 9, and every mask tested in executeBindings (0x3fe, 0x302 to
                // 0x380, 0x300, 0x200) contains it. Setting only this bit therefore runs every
                // branch, so plain assignment here loses nothing that an OR would keep.
                mDirtyFlags = 0x200L;
        }
        // The toolbar binding must be invalidated as well, or its views would keep stale values
        // after a full refresh.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit or the included toolbar binding
        // still has its own.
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
        boolean variableSet = true;
        // Only variable id 3 is accepted, the same id notifyPropertyChanged receives in
        // setViewModel; any other id returns false so the caller learns this layout has no such
        // variable.
        if (3 == variableId) {
            setViewModel((com.telrevo.infowalk.ui.password.ForgotPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrevo.infowalk.ui.password.ForgotPwdViewModel ViewModel) {
        // Replacing the model sets flag 8 (0x100), and every view-model mask in executeBindings
        // includes 0x100. The next pass therefore re-reads every field and command and moves the
        // observers to the new model's fields; a null model clears the texts and disables both
        // clickable views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        // Schedules executeBindings rather than running it now, so several setter calls in a row
        // coalesce into one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the include too, so the toolbar binding observes on the same
        // lifecycle as this screen.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and slot n sets dirty bit 1 << n;
        // for example, slot 5 (phone) sets 0x20. Unknown slots return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.telrevo.infowalk.databinding.FrameToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSendVerCodeEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSendVerCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNewPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelVerificationCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change id, marks the slot dirty and returns true;
     * notifications about a specific property of the observed object are ignored. The same rule
     * holds in the seven handlers below.
     */
    private boolean onChangeInclude(com.telrevo.infowalk.databinding.FrameToolbarBinding include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass re-read account and rewrite the account EditText.
     */
    private boolean onChangeViewModelAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes the enabled state of the send-code TextView.
     */
    private boolean onChangeViewModelSendVerCodeEnable(androidx.databinding.ObservableBoolean ViewModelSendVerCodeEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the text shown on the send-code TextView.
     */
    private boolean onChangeViewModelSendVerCode(androidx.databinding.ObservableField<java.lang.String> ViewModelSendVerCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 rewrites the new-password EditText.
     */
    private boolean onChangeViewModelNewPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 rewrites etForgotPswActivityCashierAccount, which shows phone rather than a
     * separate field.
     */
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes whether the submit Button is enabled.
     */
    private boolean onChangeViewModelBtnEnable(androidx.databinding.ObservableBoolean ViewModelBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 rewrites the verification-code EditText.
     */
    private boolean onChangeViewModelVerificationCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVerificationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that lands while views are
        // being updated sets a fresh bit and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneGet = null;
        boolean viewModelBtnEnableGet = false;
        boolean viewModelSendVerCodeEnableGet = false;
        com.telrevo.infowalk.ui.password.ForgotPwdViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccount = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand updatePwdOnBtnLoginClick = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand<java.lang.String> textChangeOnBtnLoginClick = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand<java.lang.String> accountChangeOnBtnLoginClick = null;
        androidx.databinding.ObservableBoolean viewModelSendVerCodeEnable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPwd = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand<java.lang.String> codeChangeOnBtnLoginClick = null;
        androidx.databinding.ObservableBoolean viewModelBtnEnable = null;
        java.lang.String viewModelVerificationCodeGet = null;
        com.telrevo.infowalk.toolbar.ToolbarViewModel toolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerificationCode = null;
        java.lang.String viewModelAccountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSendVerCode = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand sendVerificationCodeOnBtnLoginClick = null;
        java.lang.String viewModelNewPwdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelSendVerCodeGet = null;

        // 0x3fe covers flags 1 to 9; if only the include bit 0x1 is set, no view-model field is
        // read at all.
        if ((dirtyFlags & 0x3feL) != 0) {

            // Each mask is the field's own bit plus 0x100 and 0x200; for account, 0x2 + 0x100 +
            // 0x200 = 0x302. The block runs when account changed, when the model was replaced, or
            // when everything was invalidated.
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    // read viewModel.account
                    viewModelAccount = viewModel.account;
                }
                // Registering before reading moves slot 1's listener onto the current field, or
                // drops it when the model or field is null. Later set calls on that field then
                // reach onFieldChange with slot 1.
                updateRegistration(1, viewModelAccount);
                if (viewModelAccount != null) {
                    // read viewModel.account.get()
                    viewModelAccountGet = viewModelAccount.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sendVerCodeEnable
                    viewModelSendVerCodeEnable = viewModel.sendVerCodeEnable;
                }
                updateRegistration(2, viewModelSendVerCodeEnable);
                if (viewModelSendVerCodeEnable != null) {
                    // read viewModel.sendVerCodeEnable.get()
                    viewModelSendVerCodeEnableGet = viewModelSendVerCodeEnable.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sendVerCode
                    viewModelSendVerCode = viewModel.sendVerCode;
                }
                updateRegistration(3, viewModelSendVerCode);
                if (viewModelSendVerCode != null) {
                    // read viewModel.sendVerCode.get()
                    viewModelSendVerCodeGet = viewModelSendVerCode.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    // read viewModel.newPwd
                    viewModelNewPwd = viewModel.newPwd;
                }
                updateRegistration(4, viewModelNewPwd);
                if (viewModelNewPwd != null) {
                    // read viewModel.newPwd.get()
                    viewModelNewPwdGet = viewModelNewPwd.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                updateRegistration(5, viewModelPhone);
                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    // read viewModel.btnEnable
                    viewModelBtnEnable = viewModel.btnEnable;
                }
                updateRegistration(6, viewModelBtnEnable);
                if (viewModelBtnEnable != null) {
                    // read viewModel.btnEnable.get()
                    viewModelBtnEnableGet = viewModelBtnEnable.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (viewModel != null) {
                    // read viewModel.verificationCode
                    viewModelVerificationCode = viewModel.verificationCode;
                }
                updateRegistration(7, viewModelVerificationCode);
                if (viewModelVerificationCode != null) {
                    // read viewModel.verificationCode.get()
                    viewModelVerificationCodeGet = viewModelVerificationCode.get();
                }
            }
        }

        // Commands and the toolbar model are plain fields with no observer, so they are re-read
        // only when the model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x300L) != 0) {


                if (viewModel != null) {
                    // read viewModel.updatePwd
                    updatePwdOnBtnLoginClick = viewModel.updatePwd;
                    // read viewModel.textChange
                    textChangeOnBtnLoginClick = viewModel.textChange;
                    // read viewModel.accountChange
                    accountChangeOnBtnLoginClick = viewModel.accountChange;
                    // read viewModel.toolbarViewModel
                    toolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.codeChange
                    codeChangeOnBtnLoginClick = viewModel.codeChange;
                    // read viewModel.sendVerificationCode
                    sendVerificationCodeOnBtnLoginClick = viewModel.sendVerificationCode;
                }
        }

        if ((dirtyFlags & 0x340L) != 0) {

            // With no model or no btnEnable field the value stays false, so the Button is
            // disabled.
            this.btnLoginActivitySign.setEnabled(viewModelBtnEnableGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The submit Button and, below, the send-code TextView get their click commands only
            // in this 0x300 block, so a new command object on the same model is not picked up
            // until setViewModel or invalidateAll.
            ViewAdapter.onClickCommand(this.btnLoginActivitySign, updatePwdOnBtnLoginClick, false);
            // The account and phone EditTexts report edits to the same accountChange command.
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etForgotPswActivityAccount, accountChangeOnBtnLoginClick);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etForgotPswActivityCashierAccount, accountChangeOnBtnLoginClick);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etForgotPswActivityPassword, textChangeOnBtnLoginClick);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etForgotPswActivityVerificationCode, codeChangeOnBtnLoginClick);
            // The toolbar model is forwarded to the included binding, which renders it during
            // executeBindingsOn below.
            this.include.setToolbarViewModel(toolbarViewModel);
            ViewAdapter.onClickCommand(this.tvPersonalVerificationCode, sendVerificationCodeOnBtnLoginClick, false);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text already matches.
            // Echoing back a value the inverse listener just wrote therefore does not reset the
            // cursor or start a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etForgotPswActivityAccount, viewModelAccountGet);
        }
        // The four watchers depend only on fixed listener fields, not on the model, so they are
        // installed only on a full invalidation such as the one the constructor triggers.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etForgotPswActivityAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etForgotPswActivityAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etForgotPswActivityCashierAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etForgotPswActivityCashierAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etForgotPswActivityPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etForgotPswActivityPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etForgotPswActivityVerificationCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etForgotPswActivityVerificationCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The phone value goes into etForgotPswActivityCashierAccount, the same view whose
            // watcher writes back into phone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etForgotPswActivityCashierAccount, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etForgotPswActivityPassword, viewModelNewPwdGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etForgotPswActivityVerificationCode, viewModelVerificationCodeGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonalVerificationCode, viewModelSendVerCodeGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.tvPersonalVerificationCode.setEnabled(viewModelSendVerCodeEnableGet);
        }
        // Runs the include's pending bindings inside this pass, so the toolbar is updated in the
        // same frame as the rest of the screen.
        executeBindingsOn(include);
    }
    /**
     * Reads the account EditText's current text and writes it into viewModel.account. If the model
     * or the field is null the typed text is dropped. The set call reaches
     * onChangeViewModelAccount, flags 0x2, and the rebind's setText finds the text unchanged.
     */
    private InverseBindingListener etForgotPswActivityAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.account.get()
            //         is viewModel.account.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etForgotPswActivityAccount);
            // localize variables for thread safety
            // viewModel.account != null
            boolean viewModelAccountJavaLangObjectNull = false;
            // viewModel.account
            androidx.databinding.ObservableField<java.lang.String> viewModelAccount = null;
            // viewModel
            com.telrevo.infowalk.ui.password.ForgotPwdViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAccount = viewModel.account;
                viewModelAccountJavaLangObjectNull = (viewModelAccount) != (null);
                if (viewModelAccountJavaLangObjectNull) {




                    viewModelAccount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for etForgotPswActivityCashierAccount, writing into viewModel.phone and
     * flagging 0x20.
     */
    private InverseBindingListener etForgotPswActivityCashierAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etForgotPswActivityCashierAccount);
            // localize variables for thread safety
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel
            com.telrevo.infowalk.ui.password.ForgotPwdViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;
                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for the password EditText, writing into viewModel.newPwd and flagging 0x10.
     */
    private InverseBindingListener etForgotPswActivityPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPwd.get()
            //         is viewModel.newPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etForgotPswActivityPassword);
            // localize variables for thread safety
            // viewModel.newPwd != null
            boolean viewModelNewPwdJavaLangObjectNull = false;
            // viewModel.newPwd
            androidx.databinding.ObservableField<java.lang.String> viewModelNewPwd = null;
            // viewModel
            com.telrevo.infowalk.ui.password.ForgotPwdViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPwd = viewModel.newPwd;
                viewModelNewPwdJavaLangObjectNull = (viewModelNewPwd) != (null);
                if (viewModelNewPwdJavaLangObjectNull) {




                    viewModelNewPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for the verification-code EditText, writing into viewModel.verificationCode
     * and flagging 0x80.
     */
    private InverseBindingListener etForgotPswActivityVerificationCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verificationCode.get()
            //         is viewModel.verificationCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etForgotPswActivityVerificationCode);
            // localize variables for thread safety
            // viewModel
            com.telrevo.infowalk.ui.password.ForgotPwdViewModel viewModel = mViewModel;
            // viewModel.verificationCode != null
            boolean viewModelVerificationCodeJavaLangObjectNull = false;
            // viewModel.verificationCode
            androidx.databinding.ObservableField<java.lang.String> viewModelVerificationCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVerificationCode = viewModel.verificationCode;
                viewModelVerificationCodeJavaLangObjectNull = (viewModelVerificationCode) != (null);
                if (viewModelVerificationCodeJavaLangObjectNull) {




                    viewModelVerificationCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.account
        flag 2 (0x4L): viewModel.sendVerCodeEnable
        flag 3 (0x8L): viewModel.sendVerCode
        flag 4 (0x10L): viewModel.newPwd
        flag 5 (0x20L): viewModel.phone
        flag 6 (0x40L): viewModel.btnEnable
        flag 7 (0x80L): viewModel.verificationCode
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
