/*
 * Binds a task history row to a MyMissionItemViewModel. The store name and code, address,
 * questionnaire and time go into TextViews, isSync and unpassVis drive visibility, and two views
 * carry clicks. Changes arrive through setViewModel (bit 0x4) or from the observables isSync and
 * unpassVis (bits 0x1 and 0x2); each sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings consumes the bits and refreshes only the views whose masks match. Three
 * TextViews write edited text back to the model through inverse listeners, and the sync button's
 * click goes through mCallback1 into _internalCallbackOnClick.
 */
package com.telrevo.infowalk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.main.fragment.history.fragment.MyMissionItemViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;

public class ItemTaskHistoryListBindingImpl extends ItemTaskHistoryListBinding implements com.telrevo.infowalk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views 10 to 14 carry no binding tag and are found by id only. Their indexes follow the
     * tagged views 0 to 9, which gives the 15 slots passed to mapBindings.
     */
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_check_task, 10);
        sViewsWithIds.put(R.id.ll_history_task_title_info, 11);
        sViewsWithIds.put(R.id.history_task_info_menmber, 12);
        sViewsWithIds.put(R.id.history_task_model, 13);
        sViewsWithIds.put(R.id.task_info_time, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView0 is the row root. mboundView1 takes item_click, and mboundView2 and mboundView3
     * are images whose visibility follows isSync and unpassVis.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvHistoryTaskLocationandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in the location view. address is a plain field, so writing it
        // sets no dirty bit and causes no rebind; with no model, the text is dropped.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.address
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvHistoryTaskLocation);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            MyMissionItemViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {





                        viewModel.address = callbackArg_0;
            }
        }
    };
    private InverseBindingListener tvHistoryTaskModelandroidTextAttrChanged = new InverseBindingListener() {
        // The questionnaire written here is shown again only when the 0xc block runs, that is,
        // after the model is replaced or everything is invalidated.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.questionnaire
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvHistoryTaskModel);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            MyMissionItemViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {





                        viewModel.questionnaire = callbackArg_0;
            }
        }
    };
    private InverseBindingListener tvItemHistoryTaskTitleandroidTextAttrChanged = new InverseBindingListener() {
        // The edit reaches the store only when viewModel, field and its target store are all
        // non-null. If any of them is null, the text stays on screen but the model is unchanged.
        @Override
        public void onChange() {
            // writes the edited text back via viewModel.field.getTargetStore().setName(...)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvItemHistoryTaskTitle);
            // viewModelTargetStore != null
            boolean viewModelTargetStoreJavaLangObjectNull = false;
            // viewModel
            MyMissionItemViewModel viewModel = mViewModel;
            // viewModel.field
            com.telrevo.infowalk.bean.TaskBean viewModelField = null;
            // viewModel.field != null
            boolean viewModelFieldJavaLangObjectNull = false;
            // viewModelTargetStore
            com.telrevo.infowalk.bean.TaskBean.TargetStoreBean viewModelTargetStore = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.field.getTargetStore()
            com.telrevo.infowalk.bean.TaskBean.TargetStoreBean viewModelFieldGetTargetStore = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelField = viewModel.field;

                viewModelFieldJavaLangObjectNull = (viewModelField) != (null);
                if (viewModelFieldJavaLangObjectNull) {



                    viewModelFieldGetTargetStore = viewModelField.getTargetStore();


                    viewModelTargetStore = viewModelFieldGetTargetStore;

                    viewModelTargetStoreJavaLangObjectNull = (viewModelTargetStore) != (null);
                    if (viewModelTargetStoreJavaLangObjectNull) {




                        viewModelTargetStore.setName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1;

    public ItemTaskHistoryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemTaskHistoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for isSync and 1 for unpassVis, matching onFieldChange.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[10]
            , (Button) bindings[9]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Only the tagged views 0 to 9 have their tags cleared here; views 10 to 14 were found by
        // id.
        this.btnSyncTask.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvHistoryTaskLocation.setTag(null);
        this.tvHistoryTaskModel.setTag(null);
        this.tvHistoryTaskTime.setTag(null);
        this.tvItemHistoryTaskId.setTag(null);
        this.tvItemHistoryTaskTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.telrevo.infowalk.generated.callback.OnClickListener(this, 1);
        // mCallback1 is built before this call, so it exists when the first pass attaches it to
        // btnSyncTask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask used in executeBindings (0xc, 0xd, 0xe and 0x8 itself), so
                // it alone forces a full refresh and attaches the listeners again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
        boolean variableSet = true;
        // 3 is the viewModel id also passed to notifyPropertyChanged; other ids return false.
        if (3 == variableId) {
            setViewModel((MyMissionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyMissionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in 0xc, 0xd and 0xe, so a new model makes the next pass read every member
            // again and move both observer registrations. It does not attach the text watchers or
            // click listener again, which needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 for isSync and 1 for unpassVis. In
        // the handlers, fieldId 0 is the whole-value change that set() reports.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSync((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelUnpassVis((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSync(androidx.databinding.ObservableBoolean ViewModelIsSync, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnpassVis(androidx.databinding.ObservableInt ViewModelUnpassVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            // Taken and cleared under the lock, so changes that arrive during the pass set bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.time
        java.lang.String viewModelTime = null;
        // viewModel
        MyMissionItemViewModel viewModel = mViewModel;
        // viewModel.item_click
        BindingCommand viewModelItemClick = null;
        // viewModelTargetStore
        com.telrevo.infowalk.bean.TaskBean.TargetStoreBean viewModelTargetStore = null;
        // viewModel.questionnaire
        java.lang.String viewModelQuestionnaire = null;
        // viewModel.unpassVis.get()
        int viewModelUnpassVisGet = 0;
        // viewModelTargetStoreCode
        java.lang.String viewModelTargetStoreCode = null;
        // viewModel.isSync
        androidx.databinding.ObservableBoolean viewModelIsSync = null;
        // viewModel.field
        com.telrevo.infowalk.bean.TaskBean viewModelField = null;
        // viewModel.isSync.get()
        boolean viewModelIsSyncGet = false;
        // viewModelIsSyncGet ? 0 : 8
        int viewModelIsSyncGet0_8 = 0;
        // viewModel.address
        java.lang.String viewModelAddress = null;
        // viewModel.unpassVis
        androidx.databinding.ObservableInt viewModelUnpassVis = null;
        // viewModelIsSyncGet ? 8 : 0
        int viewModelIsSyncGet8_0 = 0;
        // viewModelTargetStoreName
        java.lang.String viewModelTargetStoreName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // These members are plain fields with no observer, so edits to time, address,
            // questionnaire, item_click or the store on the same model appear only after
            // setViewModel or invalidateAll. A null field or target store leaves the id and title
            // text null.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.time;
                        // read viewModel.questionnaire
                        viewModelQuestionnaire = viewModel.questionnaire;
                        // read viewModel.address
                        viewModelAddress = viewModel.address;
                        // read viewModel.field
                        viewModelField = viewModel.field;
                        // read viewModel.item_click
                        viewModelItemClick = viewModel.item_click;
                    }



                    if (viewModelField != null) {
                        // read viewModel.field.getTargetStore()
                        viewModelTargetStore = viewModelField.getTargetStore();
                    }
                    if (viewModelTargetStore != null) {
                        // read viewModelTargetStore.getCode()
                        viewModelTargetStoreCode = viewModelTargetStore.getCode();
                        // read viewModelTargetStore.getName()
                        viewModelTargetStoreName = viewModelTargetStore.getName();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSync
                        viewModelIsSync = viewModel.isSync;
                    }
                    // Registers on the current isSync and drops any earlier registration; with a
                    // null model or null isSync, the value stays false.
                    updateRegistration(0, viewModelIsSync);


                    if (viewModelIsSync != null) {
                        // read viewModel.isSync.get()
                        viewModelIsSyncGet = viewModelIsSync.get();
                    }

                // These bits are set only in the local dirtyFlags copy and record which branch was
                // taken; mDirtyFlags is not touched.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsSyncGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsSyncGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read viewModel.isSync.get() ? 0 : 8
                    viewModelIsSyncGet0_8 = ((viewModelIsSyncGet) ? (0) : (8));
                    // read viewModel.isSync.get() ? 8 : 0
                    viewModelIsSyncGet8_0 = ((viewModelIsSyncGet) ? (8) : (0));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unpassVis
                        viewModelUnpassVis = viewModel.unpassVis;
                    }
                    // A null model or unpassVis leaves the value 0, which setVisibility treats as
                    // View.VISIBLE.
                    updateRegistration(1, viewModelUnpassVis);


                    if (viewModelUnpassVis != null) {
                        // read viewModel.unpassVis.get()
                        viewModelUnpassVisGet = viewModelUnpassVis.get();
                    }
            }
        }

        // Only the initial-binding bit attaches listeners, so they are set once per invalidateAll
        // rather than on each data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnSyncTask.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvHistoryTaskLocation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvHistoryTaskLocationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvHistoryTaskModel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvHistoryTaskModelandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvItemHistoryTaskTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvItemHistoryTaskTitleandroidTextAttrChanged);
        }
        // Example: isSync true gives btnSyncTask 8 (View.GONE) and mboundView2 0 (View.VISIBLE);
        // false reverses both. One of the two is therefore always shown.
        if ((dirtyFlags & 0xdL) != 0) {

            this.btnSyncTask.setVisibility(viewModelIsSyncGet8_0);
            this.mboundView2.setVisibility(viewModelIsSyncGet0_8);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelItemClick, false);
            // setText leaves the view alone when the text is unchanged, so a value the inverse
            // listener has just written back does not fire its text watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistoryTaskLocation, viewModelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistoryTaskModel, viewModelQuestionnaire);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistoryTaskTime, viewModelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemHistoryTaskId, viewModelTargetStoreCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemHistoryTaskTitle, viewModelTargetStoreName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The int goes to setVisibility with no mapping, so the model supplies the visibility
            // constant itself.
            this.mboundView3.setVisibility(viewModelUnpassVisGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        MyMissionItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, since mCallback1 is the only callback. With no model the click
        // is ignored; otherwise the clicked view is passed to onProgressListener.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onProgressListener(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isSync
        flag 1 (0x2L): viewModel.unpassVis
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial binding
        flag 4 (0x10L): viewModel.isSync.get() is false
        flag 5 (0x20L): viewModel.isSync.get() is true
        flag 6 (0x40L): viewModel.isSync.get() is false
        flag 7 (0x80L): viewModel.isSync.get() is true
    flag mapping end*/
}
