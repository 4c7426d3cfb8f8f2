/*
 * Connects a mission list screen to a MyMissionFragmentViewModel in both directions. Values from
 * the view model's observable fields go into the header, two radio buttons, two count text views,
 * a RecyclerView and a refresh layout, and edits to the radio buttons and count text views are
 * written back into those same fields. An observable change, a view model swap or a full
 * invalidation each sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes a
 * snapshot of those bits and updates only the views whose bits are set. The slot numbers passed to
 * updateRegistration and switched on in onFieldChange are 0 to 5, matching flag bits 0 to 5 in the
 * mapping at the end of the class.
 */
package com.telrevo.infowalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;

public class FragmentMyMissionBindingImpl extends FragmentMyMissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression. Each id maps to a slot from 10 to 13 in
     * the bindings array, after slots 0 to 9, which hold the views found through their binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_history_task, 10);
        sViewsWithIds.put(R.id.rl_history_task_list, 11);
        sViewsWithIds.put(R.id.rb_waiting_sync_history_task_list, 12);
        sViewsWithIds.put(R.id.my_mission_empty, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The two buttons have no id, so they are kept privately here rather than as public fields;
     * executeBindings attaches the left and right tab click commands to them.
     */
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView8;
    // listeners
    private androidx.databinding.InverseBindingListener rbHistoryTaskDoneListandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the done-list radio button's checked state changes, once executeBindings has
        // wired it in its 0x80 block, and copies that state into viewModel.leftRadioCheck.
        // mViewModel is read at event time, so a later setViewModel takes effect without rewiring.
        // A null view model or a null field turns the event into a no-op.
        @Override
        public void onChange() {
            // Inverse of viewModel.leftRadioCheck.get()
            //         is viewModel.leftRadioCheck.set((boolean) callbackArg_0)
            boolean callbackArg_0 = rbHistoryTaskDoneList.isChecked();
            // localize variables for thread safety
            // viewModel
            com.telrevo.infowalk.ui.main.fragment.history.fragment.MyMissionFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.leftRadioCheck
            androidx.databinding.ObservableBoolean viewModelLeftRadioCheck = null;
            // viewModel.leftRadioCheck != null
            boolean viewModelLeftRadioCheckJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelLeftRadioCheck = viewModel.leftRadioCheck;

                viewModelLeftRadioCheckJavaLangObjectNull = (viewModelLeftRadioCheck) != (null);
                if (viewModelLeftRadioCheckJavaLangObjectNull) {




                    // Setting the field notifies its listeners, so onFieldChange slot 2 sets bit
                    // 0x4 and the next executeBindings pushes the same value back to the button.
                    viewModelLeftRadioCheck.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener rbHistoryTaskWaitingSyncListandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirror of the done-list listener for the waiting-sync radio button, writing into
        // viewModel.rightRadioCheck. The write comes back through onFieldChange slot 5 as bit
        // 0x20.
        @Override
        public void onChange() {
            // Inverse of viewModel.rightRadioCheck.get()
            //         is viewModel.rightRadioCheck.set((boolean) callbackArg_0)
            boolean callbackArg_0 = rbHistoryTaskWaitingSyncList.isChecked();
            // localize variables for thread safety
            // viewModel
            com.telrevo.infowalk.ui.main.fragment.history.fragment.MyMissionFragmentViewModel viewModel = mViewModel;
            // viewModel.rightRadioCheck
            androidx.databinding.ObservableBoolean viewModelRightRadioCheck = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rightRadioCheck != null
            boolean viewModelRightRadioCheckJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRightRadioCheck = viewModel.rightRadioCheck;

                viewModelRightRadioCheckJavaLangObjectNull = (viewModelRightRadioCheck) != (null);
                if (viewModelRightRadioCheckJavaLangObjectNull) {




                    viewModelRightRadioCheck.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvDoneTimesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Text watcher callback for tvDoneTimes: after a text change it stores the displayed text,
        // read as a String, into viewModel.completeCount.
        @Override
        public void onChange() {
            // Inverse of viewModel.completeCount.get()
            //         is viewModel.completeCount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvDoneTimes);
            // localize variables for thread safety
            // viewModel
            com.telrevo.infowalk.ui.main.fragment.history.fragment.MyMissionFragmentViewModel viewModel = mViewModel;
            // viewModel.completeCount
            androidx.databinding.ObservableField<java.lang.String> viewModelCompleteCount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.completeCount != null
            boolean viewModelCompleteCountJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCompleteCount = viewModel.completeCount;

                viewModelCompleteCountJavaLangObjectNull = (viewModelCompleteCount) != (null);
                if (viewModelCompleteCountJavaLangObjectNull) {




                    // This write notifies through slot 1 and sets bit 0x2; the next pass then
                    // calls setText on tvDoneTimes with the stored value.
                    viewModelCompleteCount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvWaitingTimesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip for tvWaitingTimes and viewModel.submitCount, whose changes come back
        // through slot 4 as bit 0x10.
        @Override
        public void onChange() {
            // Inverse of viewModel.submitCount.get()
            //         is viewModel.submitCount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvWaitingTimes);
            // localize variables for thread safety
            // viewModel
            com.telrevo.infowalk.ui.main.fragment.history.fragment.MyMissionFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.submitCount != null
            boolean viewModelSubmitCountJavaLangObjectNull = false;
            // viewModel.submitCount
            androidx.databinding.ObservableField<java.lang.String> viewModelSubmitCount = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSubmitCount = viewModel.submitCount;

                viewModelSubmitCountJavaLangObjectNull = (viewModelSubmitCount) != (null);
                if (viewModelSubmitCountJavaLangObjectNull) {




                    viewModelSubmitCount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 14-slot array: tagged views at 0 to 9, and
     * the ids listed in sViewsWithIds at 10 to 13.
     */
    public FragmentMyMissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to super is the number of observable slots, one for each field registered in
     * executeBindings (slots 0 to 5). Each cast depends on the layout holding that view type at
     * that index, and a mismatch throws ClassCastException here.
     */
    private FragmentMyMissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that marked these views for mapBindings; setRootTag then records this
        // binding on the root view.
        this.commonContent.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.rbHistoryTaskDoneList.setTag(null);
        this.rbHistoryTaskWaitingSyncList.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tvDoneTimes.setTag(null);
        this.tvWaitingTimes.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, so the first scheduled pass can reach
        // all of them.
        invalidateAll();
    }

    /**
     * Sets only bit 0x80. Every update mask in executeBindings contains 0x80, so the next pass
     * rewrites all views and also installs the one-time listeners and the layout manager.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reads the mask under the same lock that writers use, so a bit set by onFieldChange on
     * another thread is seen. The result turns false only after executeBindings clears the mask.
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

    /**
     * Accepts only variable id 3. Any other id returns false and changes nothing, which tells the
     * caller the variable does not belong to this layout. A value of the wrong type throws
     * ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel
        if (3 == variableId) {
            setViewModel((com.telrevo.infowalk.ui.main.fragment.history.fragment.MyMissionFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every field mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) and 0xc0 contain bit 0x40. After a
     * swap, each field is therefore re-read from the new view model, and each updateRegistration
     * moves its listener off the old model's field. Bit 0x80 is not set, so the one-time listeners
     * are not installed again. A null view model clears both texts, unchecks both buttons and
     * hides the header.
     */
    @Override
    public void setViewModel(@Nullable com.telrevo.infowalk.ui.main.fragment.history.fragment.MyMissionFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // BR.viewModel
        notifyPropertyChanged(3);
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes made before the next frame are folded into one pass.
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot given to
     * updateRegistration, and slot n sets bit 1<<n. Returning true tells the base class to
     * schedule a rebind; an unknown slot returns false and nothing is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsHeadVisable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCompleteCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLeftRadioCheck((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelItemList((androidx.databinding.ObservableList<com.jalmeTec.code.mvvmTrain.base.MultiItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelSubmitCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRightRadioCheck((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts, which is the id ObservableBoolean and ObservableField report when set;
     * any other property id is ignored. Bit 0x1 drives the header visibility block.
     */
    private boolean onChangeViewModelIsHeadVisable(androidx.databinding.ObservableBoolean ViewModelIsHeadVisable, int fieldId) {
        if (fieldId == com.telrevo.infowalk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the completeCount read and the tvDoneTimes setText in executeBindings.
     */
    private boolean onChangeViewModelCompleteCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCompleteCount, int fieldId) {
        if (fieldId == com.telrevo.infowalk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the leftRadioCheck read and the setChecked call on the done-list button.
     */
    private boolean onChangeViewModelLeftRadioCheck(androidx.databinding.ObservableBoolean ViewModelLeftRadioCheck, int fieldId) {
        if (fieldId == com.telrevo.infowalk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * List mutations arrive as BR._all. Bit 0x8 makes the next pass call setAdapter again with the
     * current item binding and list.
     */
    private boolean onChangeViewModelItemList(androidx.databinding.ObservableList<com.jalmeTec.code.mvvmTrain.base.MultiItemViewModel> ViewModelItemList, int fieldId) {
        if (fieldId == com.telrevo.infowalk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the submitCount read and the tvWaitingTimes setText.
     */
    private boolean onChangeViewModelSubmitCount(androidx.databinding.ObservableField<java.lang.String> ViewModelSubmitCount, int fieldId) {
        if (fieldId == com.telrevo.infowalk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 selects the rightRadioCheck read and the setChecked call on the waiting-sync
     * button.
     */
    private boolean onChangeViewModelRightRadioCheck(androidx.databinding.ObservableBoolean ViewModelRightRadioCheck, int fieldId) {
        if (fieldId == com.telrevo.infowalk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, then works only from the copy. A change that
     * arrives mid-pass sets a fresh bit and triggers another pass instead of being lost. All reads
     * happen first and all view writes after, each guarded by the same mask. For example, if only
     * submitCount changed, the copy is 0x10, so only the 0xd0 read block and the tvWaitingTimes
     * setText run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsHeadVisable = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelLeftTabClick = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand<com.scwang.smartrefresh.layout.api.RefreshLayout> viewModelOnLoadMoreListener = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand<com.scwang.smartrefresh.layout.api.RefreshLayout> viewModelOnRefreshListener = null;
        java.lang.String viewModelCompleteCountGet = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelRightTabClick = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.jalmeTec.code.mvvmTrain.base.MultiItemViewModel> viewModelItemBinding = null;
        int viewModelIsHeadVisableViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableList<com.jalmeTec.code.mvvmTrain.base.MultiItemViewModel> viewModelItemList = null;
        boolean viewModelLeftRadioCheckGet = false;
        java.lang.String viewModelSubmitCountGet = null;
        com.telrevo.infowalk.ui.main.fragment.history.fragment.MyMissionFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelLeftRadioCheck = null;
        androidx.databinding.ObservableBoolean viewModelRightRadioCheck = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubmitCount = null;
        boolean viewModelRightRadioCheckGet = false;
        boolean viewModelIsHeadVisableGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCompleteCount = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // Runs for the header's own bit 0x1, a view model swap (0x40) or a full invalidation
            // (0x80). With a null view model or a null field the value stays false, so the header
            // becomes GONE.
            if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isHeadVisable
                            viewModelIsHeadVisable = viewModel.isHeadVisable;
                        }
                        // updateRegistration runs even when the field is null, so slot 0 drops any
                        // listener held on an earlier field. With a non-null field it subscribes,
                        // which routes later set calls to onFieldChange case 0.
                        updateRegistration(0, viewModelIsHeadVisable);
                if (viewModelIsHeadVisable != null) {
                    // read viewModel.isHeadVisable.get()
                    viewModelIsHeadVisableGet = viewModelIsHeadVisable.get();
                }
                        if((dirtyFlags & 0xc1L) != 0) {
                            if(viewModelIsHeadVisableGet) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }
                        // read viewModel.isHeadVisable.get() ? View.VISIBLE : View.GONE
                        viewModelIsHeadVisableViewVISIBLEViewGONE = viewModelIsHeadVisableGet ? View.VISIBLE : View.GONE;
            }
            // The click commands and refresh listeners are plain references, not observables, so
            // they are re-read only on a view model swap or a full invalidation. Replacing them on
            // a live view model has no effect until setViewModel is called again.
            if ((dirtyFlags & 0xc0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.leftTabClick
                            viewModelLeftTabClick = viewModel.leftTabClick;
                            // read viewModel.onLoadMoreListener
                            viewModelOnLoadMoreListener = viewModel.onLoadMoreListener;
                            // read viewModel.onRefreshListener
                            viewModelOnRefreshListener = viewModel.onRefreshListener;
                            // read viewModel.rightTabClick
                            viewModelRightTabClick = viewModel.rightTabClick;
                        }
            }
            // itemBinding and itemList are read together because setAdapter needs both. Only the
            // list is observed, in slot 3.
            if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                            // read viewModel.itemList
                            viewModelItemList = viewModel.itemList;
                        }
                        updateRegistration(3, viewModelItemList);
            }
            // The mask combines completeCount's own bit 0x2 with the swap and invalidate bits. The
            // blocks for leftRadioCheck, submitCount and rightRadioCheck follow the same pattern
            // with bits 0x4, 0x10 and 0x20.
            if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.completeCount
                            viewModelCompleteCount = viewModel.completeCount;
                        }
                        updateRegistration(1, viewModelCompleteCount);
                if (viewModelCompleteCount != null) {
                    // read viewModel.completeCount.get()
                    viewModelCompleteCountGet = viewModelCompleteCount.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.leftRadioCheck
                            viewModelLeftRadioCheck = viewModel.leftRadioCheck;
                        }
                        updateRegistration(2, viewModelLeftRadioCheck);
                if (viewModelLeftRadioCheck != null) {
                    // read viewModel.leftRadioCheck.get()
                    viewModelLeftRadioCheckGet = viewModelLeftRadioCheck.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.submitCount
                            viewModelSubmitCount = viewModel.submitCount;
                        }
                        updateRegistration(4, viewModelSubmitCount);
                if (viewModelSubmitCount != null) {
                    // read viewModel.submitCount.get()
                    viewModelSubmitCountGet = viewModelSubmitCount.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.rightRadioCheck
                            viewModelRightRadioCheck = viewModel.rightRadioCheck;
                        }
                        updateRegistration(5, viewModelRightRadioCheck);
                if (viewModelRightRadioCheck != null) {
                    // read viewModel.rightRadioCheck.get()
                    viewModelRightRadioCheckGet = viewModelRightRadioCheck.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only after invalidateAll, so the linear layout manager and the four inverse
            // listeners are installed once, not on each view model swap. Passing null for the
            // plain checked and text callbacks leaves only the inverse-binding callbacks attached.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.commonContent, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbHistoryTaskDoneList, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbHistoryTaskDoneListandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbHistoryTaskWaitingSyncList, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbHistoryTaskWaitingSyncListandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDoneTimes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDoneTimesandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvWaitingTimes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvWaitingTimesandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.commonContent, viewModelItemBinding, viewModelItemList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.header.setVisibility(viewModelIsHeadVisableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelLeftTabClick, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelRightTabClick, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.smartrefreshlayout.ViewAdapter.onLoadMoreListener(this.swipeRefresh, viewModelOnLoadMoreListener);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshListener(this.swipeRefresh, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // CompoundButtonBindingAdapter.setChecked writes only when the state differs, so a
            // value that came from the button's own listener does not fire that listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbHistoryTaskDoneList, viewModelLeftRadioCheckGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbHistoryTaskWaitingSyncList, viewModelRightRadioCheckGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, so text
            // that came from tvDoneTimes's own watcher is not set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoneTimes, viewModelCompleteCountGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaitingTimes, viewModelSubmitCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isHeadVisable
        flag 1 (0x2L): viewModel.completeCount
        flag 2 (0x4L): viewModel.leftRadioCheck
        flag 3 (0x8L): viewModel.itemList
        flag 4 (0x10L): viewModel.submitCount
        flag 5 (0x20L): viewModel.rightRadioCheck
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): viewModel.isHeadVisable.get() ? View.VISIBLE : View.GONE (false)
        flag 9 (0x200L): viewModel.isHeadVisable.get() ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
