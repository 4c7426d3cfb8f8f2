/*
 * Binds the mine screen layout to a user bean and a screen view model, and passes each binding
 * pass on to one included toolbar binding and four included divider-line bindings. Each setter
 * stores a value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes a
 * snapshot of those bits, clears them and pushes only the affected values into the views. The bit
 * map at the end of the class ties bit 0 to the toolbar include, bit 1 to data, bit 2 to viewModel
 * and bit 3 to a full invalidation. Lifecycle owner, invalidation and pending-binding checks are
 * all passed down to the five child bindings.
 */
package com.telrevo.infowalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrevo.infowalk.BR;
import com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter;

public class FragmentMineBindingImpl extends com.telrevo.infowalk.databinding.FragmentMineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 19 slots, indices 0 to 18, shared by tagged views, include
        // bindings and views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The root layout at index 0 holds the toolbar include, whose binding lands in slot 11.
        sIncludes.setIncludes(0, 
            new String[] {"frame_toolbar"},
            new int[] {11},
            new int[] {com.telrevo.infowalk.R.layout.frame_toolbar});
        // The layout at index 1 holds four divider includes, placed in slots 12 to 15 in layout
        // order.
        sIncludes.setIncludes(1, 
            new String[] {"line_1_d8d8d8", "line_1_d8d8d8", "line_1_d8d8d8", "line_1_d8d8d8"},
            new int[] {12, 13, 14, 15},
            new int[] {com.telrevo.infowalk.R.layout.line_1_d8d8d8,
                com.telrevo.infowalk.R.layout.line_1_d8d8d8,
                com.telrevo.infowalk.R.layout.line_1_d8d8d8,
                com.telrevo.infowalk.R.layout.line_1_d8d8d8});
        // Views reached only by id, not by binding expressions, take the last slots, 16 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telrevo.infowalk.R.id.common_layout, 16);
        sViewsWithIds.put(com.telrevo.infowalk.R.id.common_content, 17);
        sViewsWithIds.put(com.telrevo.infowalk.R.id.iv_head, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The four divider bindings are named one below their slot: mboundView11 reads slot 12, and so
     * on up to mboundView14 in slot 15.
     */
    @Nullable
    private final com.telrevo.infowalk.databinding.Line1D8d8d8Binding mboundView11;
    @Nullable
    private final com.telrevo.infowalk.databinding.Line1D8d8d8Binding mboundView12;
    @Nullable
    private final com.telrevo.infowalk.databinding.Line1D8d8d8Binding mboundView13;
    @Nullable
    private final com.telrevo.infowalk.databinding.Line1D8d8d8Binding mboundView14;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 19-slot array, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields; only the toolbar include is watched, as
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ScrollView) bindings[17]
            , (com.jalmeTec.code.mvvmTrain.view.MultiStatusLayout) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (com.telrevo.infowalk.databinding.FrameToolbarBinding) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view, so only the
        // root keeps a tag, set later by setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.telrevo.infowalk.databinding.Line1D8d8d8Binding) bindings[12];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.telrevo.infowalk.databinding.Line1D8d8d8Binding) bindings[13];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.telrevo.infowalk.databinding.Line1D8d8d8Binding) bindings[14];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.telrevo.infowalk.databinding.Line1D8d8d8Binding) bindings[15];
        setContainedBinding(this.mboundView14);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvMainMineAccount.setTag(null);
        this.tvMainMineFragmentAboutUs.setTag(null);
        this.tvMainMineFragmentChangePsw.setTag(null);
        this.tvMainMineFragmentFeedback.setTag(null);
        this.tvMainMineFragmentJurisdiction.setTag(null);
        this.tvMainMineFragmentLogout.setTag(null);
        this.tvMainMineFragmentPrivacy.setTag(null);
        this.tvMainMineName.setTag(null);
        setRootTag(root);
        // Sets bit 3 so that the first executeBindings pass writes every value, even while data
        // and viewModel are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR, because bit 3 is part of both the 0xa and 0xc
                // masks and so already selects every block.
                mDirtyFlags = 0x8L;
        }
        mineInclude.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock, then each child in turn, returning at
            // the first one with work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mineInclude.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 3 are the same ids the setters pass to notifyPropertyChanged; any other id
        // changes nothing and returns false.
        if (2 == variableId) {
            setData((com.telrevo.infowalk.bean.UserBean) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.telrevo.infowalk.ui.main.fragment.mine.MineFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.telrevo.infowalk.bean.UserBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 1 (0x2) selects only the text block in executeBindings; a data change does not
            // rebind the click commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telrevo.infowalk.ui.main.fragment.mine.MineFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 (0x4) selects the toolbar view model and the click commands; the texts are not
            // rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child binding receives the same owner as this one, in the same order as the other
        // child loops.
        mineInclude.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar include counted in the constructor's field count.
                return onChangeMineInclude((com.telrevo.infowalk.databinding.FrameToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineInclude(com.telrevo.infowalk.databinding.FrameToolbarBinding MineInclude, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0; a change to any single property of the
        // include returns false and marks nothing.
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
        // Flags are copied and zeroed inside the lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMobile = null;
        java.lang.String dataAccount = null;
        java.lang.String dataName = null;
        com.telrevo.infowalk.bean.UserBean data = mData;
        com.telrevo.infowalk.ui.main.fragment.mine.MineFragmentViewModel viewModel = mViewModel;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelGoChangePwdJavaLangObjectObject = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelGoPrivacy = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelLogoutClickCom = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelFeedback = null;
        com.telrevo.infowalk.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelGoMyStore = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelGoAboutUs = null;

        // 0xa is data (0x2) or full refresh (0x8). For example, after only setData the flags are
        // 0x2, so 0x2 & 0xa = 0x2 runs this block while 0x2 & 0xc = 0 skips the command blocks.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null bean all three strings stay null, and null is what each setText call
                // below receives.
                if (data != null) {
                    // read data.mobile
                    dataMobile = data.getMobile();
                    // read data.account
                    dataAccount = data.getAccount();
                    // read data.name
                    dataName = data.getName();
                }
        }
        // 0xc is viewModel (0x4) or full refresh (0x8); with a null view model, every command and
        // the toolbar view model stay null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.goChangePwd
                    viewModelGoChangePwdJavaLangObjectObject = viewModel.goChangePwd;
                    // read viewModel.goPrivacy
                    viewModelGoPrivacy = viewModel.goPrivacy;
                    // read viewModel.logoutClick
                    viewModelLogoutClickCom = viewModel.logoutClick;
                    // read viewModel.feedback
                    viewModelFeedback = viewModel.feedback;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.goMyStore
                    viewModelGoMyStore = viewModel.goMyStore;
                    // read viewModel.goAboutUs
                    viewModelGoAboutUs = viewModel.goAboutUs;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The toolbar include receives its own view model here and applies it in its own pass
            // at the end of this method.
            this.mineInclude.setToolbarViewModel(viewModelToolbarViewModel);
            // Each clickable row gets one command from the view model; the jurisdiction row is
            // wired to goMyStore.
            ViewAdapter.onClickCommand(this.tvMainMineFragmentAboutUs, viewModelGoAboutUs, false);
            ViewAdapter.onClickCommand(this.tvMainMineFragmentChangePsw, viewModelGoChangePwdJavaLangObjectObject, false);
            ViewAdapter.onClickCommand(this.tvMainMineFragmentFeedback, viewModelFeedback, false);
            ViewAdapter.onClickCommand(this.tvMainMineFragmentJurisdiction, viewModelGoMyStore, false);
            ViewAdapter.onClickCommand(this.tvMainMineFragmentLogout, viewModelLogoutClickCom, false);
            ViewAdapter.onClickCommand(this.tvMainMineFragmentPrivacy, viewModelGoPrivacy, false);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The TextView in slot 4 shows the account, while tvMainMineAccount shows the mobile
            // number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainMineAccount, dataMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainMineName, dataName);
        }
        // Children run after this binding's own values are set, and they run on every pass
        // whichever bits were dirty.
        executeBindingsOn(mineInclude);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineInclude
        flag 1 (0x2L): data
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
