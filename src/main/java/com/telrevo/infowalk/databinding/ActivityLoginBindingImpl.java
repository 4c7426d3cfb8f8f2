/*
 * Binds the login screen's views to a LoginViewModel. The account and password edit texts are
 * two-way, the agree checkbox and two check images show observable values, and the login button's
 * enabled state follows loginBtnEnable. Click and text-change commands are attached to several
 * views. Every tracked source has one bit in mDirtyFlags: six observable fields, the view model
 * reference and a full invalidation. Change callbacks and setters only set bits and request a
 * rebind. executeBindings takes and clears the bits, reads only the values those bits select,
 * re-registers observers for them and updates the matching views. Edits in the two text fields
 * return to the view model through inverse listeners.
 */
package com.telrevo.infowalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * There are no included layouts. The logo, choose_role and ll_main_ed views carry no bindings,
     * so they are located by id into slots 11, 12 and 13 of the 14-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 11);
        sViewsWithIds.put(R.id.choose_role, 12);
        sViewsWithIds.put(R.id.ll_main_ed, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Two-way path for the account field: it copies the field's current text into
     * viewModel.account. It does nothing if the view model or account is null. Setting account
     * fires slot 1, and executeBindings then writes the same text back to this field.
     */
    private InverseBindingListener etLoginActivityCashierAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.account.get()
            //         is viewModel.account.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLoginActivityCashierAccount);
            // localize variables
            // viewModel.account != null
            boolean viewModelAccountJavaLangObjectNull = false;
            // viewModel.account
            androidx.databinding.ObservableField<java.lang.String> viewModelAccount = null;
            // viewModel
            com.telrevo.infowalk.ui.login.LoginViewModel viewModel = mViewModel;



            viewModelAccountJavaLangObjectNull = (viewModel) != (null);
            if (viewModelAccountJavaLangObjectNull) {


                viewModelAccount = viewModel.account;

                viewModelAccountJavaLangObjectNull = (viewModelAccount) != (null);
                if (viewModelAccountJavaLangObjectNull) {




                    viewModelAccount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path for the password field, writing into viewModel.password, which maps to
     * slot 5 and bit 0x20. Changes made here are the ones that the 0xe0 block of executeBindings
     * writes back.
     */
    private InverseBindingListener etLoginActivityPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLoginActivityPassword);
            // localize variables
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            com.telrevo.infowalk.ui.login.LoginViewModel viewModel = mViewModel;



            viewModelPasswordJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPasswordJavaLangObjectNull) {


                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings fills 14 slots: the tagged bound views plus the three id-mapped views listed in
     * sViewsWithIds.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots (0 to 5) handled by onFieldChange. The
        // superclass receives the views it exposes as fields, including the id-mapped slots 11, 12
        // and 13.
        super(bindingComponent, root, 6
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (com.telrevo.infowalk.view.RoundImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Once each view is captured, its tag is cleared, leaving the views' tags free for other
        // uses.
        this.agree.setTag(null);
        this.btnChangePsw.setTag(null);
        this.etLoginActivityCashierAccount.setTag(null);
        this.etLoginActivityPassword.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.twLoginActivityForgotPsw.setTag(null);
        setRootTag(root);
        // The initial full invalidation makes the first pass read every value and install both
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags with bit 0x80 alone. Every mask in executeBindings
                // includes 0x80 (0xc0 = 0x80 | 0x40), so this single bit refreshes every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Unlike a binding with an included layout, this one only needs to check its own bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 3 (viewModel) is accepted. Other ids return false.
        boolean variableSet = true;
        // variable id 3 is viewModel
        if (3 == variableId) {
            setViewModel((com.telrevo.infowalk.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrevo.infowalk.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every view-model mask (0xc1, 0xc0, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0).
            // Replacing the view model therefore re-reads all six observables and all commands,
            // and moves each registration over to the new objects.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 inspectCheck, 1
        // account, 2 loginBtnEnable, 3 storeCheck, 4 isAgree, 5 password. Each maps to bit 1 <<
        // slot. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInspectCheck((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoginBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelStoreCheck((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeViewModelIsAgree((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInspectCheck(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelInspectCheck, int fieldId) {
        // Only fieldId 0 marks the bit. Any other property id reported by the observable is
        // ignored and returns false, and the same holds for the five handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginBtnEnable(androidx.databinding.ObservableBoolean ViewModelLoginBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStoreCheck(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelStoreCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAgree(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set during the view updates are
        // kept for the next pass. For example, typing in the password field sets bit 0x20 through
        // slot 5. Of the read masks, only 0xe0 matches, so only the password is read and written
        // back. The watchers, commands, checkbox and images are left alone.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordGet = null;
        android.graphics.drawable.Drawable viewModelStoreCheckGet = null;
        boolean viewModelIsAgreeGet = false;
        com.telrevo.infowalk.ui.login.LoginViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelInspectCheckGet = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand<java.lang.String> viewModelTextChange = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelForgetPassword = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelPrivacyClick = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelSelectStore = null;
        java.lang.String viewModelAccountGet = null;
        boolean viewModelLoginBtnEnableGet = false;
        androidx.databinding.ObservableBoolean viewModelLoginBtnEnable = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelSelectInspect = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelStoreCheck = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelLoginClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelInspectCheck = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsAgree = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccount = null;

        // 0xff covers every bit. Any pending change reaches at least one of the read blocks below.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 means inspectCheck changed, the view model was replaced, or everything was
            // invalidated. The other observable blocks follow the same pattern with their own bit.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inspectCheck
                        viewModelInspectCheck = viewModel.inspectCheck;
                    }
                    // Registering with a null object drops the observer in slot 0. A view model
                    // without inspectCheck therefore stops reporting changes for it.
                    updateRegistration(0, viewModelInspectCheck);


                    if (viewModelInspectCheck != null) {
                        // read viewModel.inspectCheck.get()
                        viewModelInspectCheckGet = viewModelInspectCheck.get();
                    }
            }
            // The six commands are plain fields without observers. They are read only when bit
            // 0x40 or 0x80 is set.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textChange
                        viewModelTextChange = viewModel.textChange;
                        // read viewModel.forgetPassword
                        viewModelForgetPassword = viewModel.forgetPassword;
                        // read viewModel.privacyClick
                        viewModelPrivacyClick = viewModel.privacyClick;
                        // read viewModel.selectStore
                        viewModelSelectStore = viewModel.selectStore;
                        // read viewModel.selectInspect
                        viewModelSelectInspect = viewModel.selectInspect;
                        // read viewModel.loginClick
                        viewModelLoginClick = viewModel.loginClick;
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.account
                        viewModelAccount = viewModel.account;
                    }
                    updateRegistration(1, viewModelAccount);


                    // When the view model or account is null, viewModelAccountGet stays null, and
                    // that null is what setText receives.
                    if (viewModelAccount != null) {
                        // read viewModel.account.get()
                        viewModelAccountGet = viewModelAccount.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginBtnEnable
                        viewModelLoginBtnEnable = viewModel.loginBtnEnable;
                    }
                    updateRegistration(2, viewModelLoginBtnEnable);


                    // With no view model, the flag stays false, so the button is disabled by
                    // default.
                    if (viewModelLoginBtnEnable != null) {
                        // read viewModel.loginBtnEnable.get()
                        viewModelLoginBtnEnableGet = viewModelLoginBtnEnable.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storeCheck
                        viewModelStoreCheck = viewModel.storeCheck;
                    }
                    updateRegistration(3, viewModelStoreCheck);


                    if (viewModelStoreCheck != null) {
                        // read viewModel.storeCheck.get()
                        viewModelStoreCheckGet = viewModelStoreCheck.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAgree
                        viewModelIsAgree = viewModel.isAgree;
                    }
                    updateRegistration(4, viewModelIsAgree);


                    if (viewModelIsAgree != null) {
                        // read viewModel.isAgree.get(), a null value counts as false
                        viewModelIsAgreeGet = ViewDataBinding.safeUnbox(viewModelIsAgree.get());
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(5, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        // Each write below uses the same mask as the read that produced its value. A view is never
        // updated from a default value while its source is unchanged.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agree, viewModelIsAgreeGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.btnChangePsw.setEnabled(viewModelLoginBtnEnableGet);
        }
        // Every clickable view gets its command again on each view-model change. The password
        // field also gets the textChange command through a separate text listener, alongside the
        // inverse watcher.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnChangePsw, viewModelLoginClick, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etLoginActivityPassword, viewModelTextChange);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelSelectInspect, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelPrivacyClick, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelSelectStore, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.twLoginActivityForgotPsw, viewModelForgetPassword, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLoginActivityCashierAccount, viewModelAccountGet);
        }
        // The inverse watchers for both text fields are attached only on a full invalidation, not
        // on every view-model change.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLoginActivityCashierAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLoginActivityCashierAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLoginActivityPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLoginActivityPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLoginActivityPassword, viewModelPasswordGet);
        }
        // A null drawable, from a missing view model or an empty field, is passed straight to the
        // image view.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelInspectCheckGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelStoreCheckGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inspectCheck
        flag 1 (0x2L): viewModel.account
        flag 2 (0x4L): viewModel.loginBtnEnable
        flag 3 (0x8L): viewModel.storeCheck
        flag 4 (0x10L): viewModel.isAgree
        flag 5 (0x20L): viewModel.password
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
