/*
 * Concrete binding for the history task header. It keeps two radio buttons, two count TextViews
 * and two buttons in step with a MyMissionItemHeaderViewModel in both directions. Each change
 * source sets one bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits and rewrites only the views whose inputs changed. The four InverseBindingListener
 * fields push user edits (checked state and text) back into the model; they are attached once, on
 * the full rebind triggered by invalidateAll in the constructor.
 */
package com.telrevo.infowalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;

public class HeaderHistoryTaskListBindingImpl extends HeaderHistoryTaskListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an ID but no expression get slots 7, 8 and 9 of the 10-slot array that
        // mapBindings fills; slots 0 to 6 hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_history_task, 7);
        sViewsWithIds.put(R.id.rl_history_task_list, 8);
        sViewsWithIds.put(R.id.rb_waiting_sync_history_task_list, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Buttons with no ID, reached only through their slots (3 and 6); they receive the left and
     * right tab click commands.
     */
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener rbHistoryTaskDoneListandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.leftRadioCheck.get()
            //         is viewModel.leftRadioCheck.set((boolean) callbackArg_0)
            boolean callbackArg_0 = rbHistoryTaskDoneList.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.leftRadioCheck
            androidx.databinding.ObservableBoolean viewModelLeftRadioCheck = null;
            // viewModel
            com.telrevo.infowalk.ui.main.fragment.history.fragment.MyMissionItemHeaderViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelLeftRadioCheck = viewModel.leftRadioCheck;

                boolean viewModelLeftRadioCheckJavaLangObjectNull = false;



                viewModelLeftRadioCheckJavaLangObjectNull = (viewModelLeftRadioCheck) != (null);
                if (viewModelLeftRadioCheckJavaLangObjectNull) {




                    viewModelLeftRadioCheck.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the left listener for rbHistoryTaskWaitingSyncList and viewModel.rightRadioCheck;
     * its echo comes back through local id 1.
     */
    private InverseBindingListener rbHistoryTaskWaitingSyncListandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rightRadioCheck.get()
            //         is viewModel.rightRadioCheck.set((boolean) callbackArg_0)
            boolean callbackArg_0 = rbHistoryTaskWaitingSyncList.isChecked();
            // viewModel.rightRadioCheck
            androidx.databinding.ObservableBoolean viewModelRightRadioCheck = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.telrevo.infowalk.ui.main.fragment.history.fragment.MyMissionItemHeaderViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRightRadioCheck = viewModel.rightRadioCheck;

                boolean viewModelRightRadioCheckJavaLangObjectNull = false;



                viewModelRightRadioCheckJavaLangObjectNull = (viewModelRightRadioCheck) != (null);
                if (viewModelRightRadioCheckJavaLangObjectNull) {




                    viewModelRightRadioCheck.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvDoneTimes' current text into viewModel.mCompleteCounts. That is a plain String
     * field, so this assignment triggers no rebind, and later model changes to it reach the view
     * only through setViewModel or invalidateAll.
     */
    private InverseBindingListener tvDoneTimesandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mCompleteCounts
            //         is viewModel.mCompleteCounts = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvDoneTimes);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.telrevo.infowalk.ui.main.fragment.history.fragment.MyMissionItemHeaderViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.mCompleteCounts = ((java.lang.String) (callbackArg_0));
            }
        }
    };
    /**
     * Same as the done-count listener, but for tvWaitingTimes and viewModel.mSubmitCounts.
     */
    private InverseBindingListener tvWaitingTimesandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mSubmitCounts
            //         is viewModel.mSubmitCounts = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvWaitingTimes);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.telrevo.infowalk.ui.main.fragment.history.fragment.MyMissionItemHeaderViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.mSubmitCounts = ((java.lang.String) (callbackArg_0));
            }
        }
    };
    /**
     * Bits: 0x1 leftRadioCheck changed, 0x2 rightRadioCheck changed, 0x4 a new model was set, 0x8
     * full rebind. The constructor's invalidateAll replaces the initial -1 with 0x8.
     */
    private long mDirtyFlags = -1;
    public HeaderHistoryTaskListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 sizes the slot array to cover indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HeaderHistoryTaskListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable registrations: id 0 for leftRadioCheck and id 1 for
        // rightRadioCheck, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        // Tags on bound views are cleared once their slots are read; the root then gets the
        // binding's own tag through setRootTag.
        this.rbHistoryTaskDoneList.setTag(null);
        this.rbHistoryTaskWaitingSyncList.setTag(null);
        this.tvDoneTimes.setTag(null);
        this.tvWaitingTimes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x8 alone. Every mask in executeBindings
                // includes 0x8, so the next pass refreshes all views and also installs the inverse
                // listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, including the 0x8 set during construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the same variable id that setViewModel announces; any other id is left unset and
        // reported with false.
        if (3 == variableId) {
            setViewModel((com.telrevo.infowalk.ui.main.fragment.history.fragment.MyMissionItemHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrevo.infowalk.ui.main.fragment.history.fragment.MyMissionItemHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs 0x4 in, so change bits already pending from the radio fields are kept and
            // handled in the same pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local ids return false, which leaves the flags untouched and schedules no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLeftRadioCheck((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRightRadioCheck((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLeftRadioCheck(androidx.databinding.ObservableBoolean ViewModelLeftRadioCheck, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRightRadioCheck(androidx.databinding.ObservableBoolean ViewModelRightRadioCheck, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change that arrives while views
            // are being written sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.rightTabClick
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelRightTabClick = null;
        // viewModel.leftRadioCheck
        androidx.databinding.ObservableBoolean viewModelLeftRadioCheck = null;
        // viewModel.rightRadioCheck.get()
        boolean viewModelRightRadioCheckGet = false;
        // viewModel.leftRadioCheck.get()
        boolean viewModelLeftRadioCheckGet = false;
        // viewModel.leftTabClick
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelLeftTabClick = null;
        // viewModel.mSubmitCounts
        java.lang.String viewModelMSubmitCounts = null;
        // viewModel.mCompleteCounts
        java.lang.String viewModelMCompleteCounts = null;
        // viewModel.rightRadioCheck
        androidx.databinding.ObservableBoolean viewModelRightRadioCheck = null;
        // viewModel
        com.telrevo.infowalk.ui.main.fragment.history.fragment.MyMissionItemHeaderViewModel viewModel = mViewModel;



        if ((dirtyFlags & 0xfL) != 0) {



                // The click commands and both counts are read only when the model was replaced
                // (0x4) or on a full rebind (0x8); a null model leaves them null, which clears the
                // texts and click commands.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.leftTabClick
                    viewModelLeftTabClick = viewModel.leftTabClick;
                    // read viewModel.mSubmitCounts
                    viewModelMSubmitCounts = viewModel.mSubmitCounts;
                    // read viewModel.rightTabClick
                    viewModelRightTabClick = viewModel.rightTabClick;
                    // read viewModel.mCompleteCounts
                    viewModelMCompleteCounts = viewModel.mCompleteCounts;
                }


                // Re-registering on each pass moves the observer from the old model's field to the
                // new one, or drops it when the model is null. For example, if only leftRadioCheck
                // fires, dirtyFlags is 0x1: this block runs, the 0xc and 0xe blocks are skipped,
                // and only rbHistoryTaskDoneList is updated.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read viewModel.leftRadioCheck
                        viewModelLeftRadioCheck = (viewModel != null) ? viewModel.leftRadioCheck : null;
                        updateRegistration(0, viewModelLeftRadioCheck);

                        // read viewModel.leftRadioCheck.get()
                        viewModelLeftRadioCheckGet = (viewModelLeftRadioCheck != null) ? viewModelLeftRadioCheck.get() : false;
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        // read viewModel.rightRadioCheck
                        viewModelRightRadioCheck = (viewModel != null) ? viewModel.rightRadioCheck : null;
                        updateRegistration(1, viewModelRightRadioCheck);

                        // read viewModel.rightRadioCheck.get()
                        viewModelRightRadioCheckGet = (viewModelRightRadioCheck != null) ? viewModelRightRadioCheck.get() : false;
                }
        }
        // In the 0x1 example this block is skipped, so the texts and click commands are not
        // reapplied when only a radio field changes.
        if ((dirtyFlags & 0xcL) != 0) {

            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelLeftTabClick, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelRightTabClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoneTimes, viewModelMCompleteCounts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaitingTimes, viewModelMSubmitCounts);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbHistoryTaskDoneList, viewModelLeftRadioCheckGet);
        }
        // Runs only when 0x8 is set, so each listener is attached once per full rebind, not every
        // time a model or field changes.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbHistoryTaskDoneList, (null), rbHistoryTaskDoneListandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbHistoryTaskWaitingSyncList, (null), rbHistoryTaskWaitingSyncListandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDoneTimes, (null), (null), (null), tvDoneTimesandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvWaitingTimes, (null), (null), (null), tvWaitingTimesandroidTextAttrChanged);
        }
        // A null model or a null rightRadioCheck leaves viewModelRightRadioCheckGet at false,
        // which unchecks the button.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbHistoryTaskWaitingSyncList, viewModelRightRadioCheckGet);
        }
    }
}
