/*
 * Binds one SearchHistoryResultItemMyMissionViewModel to the item_mymission_search_result views.
 * Setting the model, or a change to one of its two ObservableInt fields comVis and unpassVis, ORs
 * a bit into mDirtyFlags and schedules a rebind. executeBindings then takes and clears the flags
 * and recomputes only the groups whose bits are set: six texts and a click command when the model
 * changes, and one image visibility per observable. The listeners on the observables are moved
 * inside executeBindings, so a new model's observables are watched only after one pass has run.
 */
package com.telrevo.infowalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;

public class ItemMymissionSearchResultBindingImpl extends ItemMymissionSearchResultBinding  {

    /**
     * There are no included layouts, so mapBindings has nothing to descend into.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the six id-only views to slots 10 to 15 of the bindings array, while slots 0 to 9
        // are filled from the layout's binding tags; this is why the array size passed to
        // mapBindings is 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_check_task, 10);
        sViewsWithIds.put(R.id.ll_task_title_info, 11);
        sViewsWithIds.put(R.id.ll_item_task_address, 12);
        sViewsWithIds.put(R.id.task_info_menmber, 13);
        sViewsWithIds.put(R.id.task_info_model, 14);
        sViewsWithIds.put(R.id.task_info_time, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Visibility follows viewModel.comVis, and mboundView3 below follows viewModel.unpassVis.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ItemMymissionSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order decides which view fills which field: for example, slot 5 becomes tvItemTaskId
     * and slot 4 becomes tvItemTaskTitle. The 2 is the number of observable slots used by
     * updateRegistration.
     */
    private ItemMymissionSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // mapBindings has already located each tagged view, so its tag is cleared here and left
        // free.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvItemTaskAddress.setTag(null);
        this.tvItemTaskId.setTag(null);
        this.tvItemTaskTitle.setTag(null);
        this.tvMemberName.setTag(null);
        this.tvTaskModel.setTag(null);
        this.tvTaskTime.setTag(null);
        // Stores this binding on the root, so a later bind() or DataBindingUtil.getBinding on the
        // same view returns it.
        setRootTag(root);
        // Schedules the first full pass, so the views get written even if setViewModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone selects every group in executeBindings,
                // because each of the masks 0xc, 0xd and 0xe contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set; executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is routed to setViewModel; any other id returns false, so the caller knows
        // the variable was not taken.
        if (3 == variableId) {
            setViewModel((com.telrevo.infowalk.ui.search_history.keyword.SearchHistoryResultItemMyMissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telrevo.infowalk.ui.search_history.keyword.SearchHistoryResultItemMyMissionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 selects all three groups, since 0x4 & 0xc, 0x4 & 0xd and 0x4 & 0xe are each
            // non-zero.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument of updateRegistration: 0 for comVis and 1 for
        // unpassVis. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelComVis((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelUnpassVis((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelComVis(androidx.databinding.ObservableInt ViewModelComVis, int fieldId) {
        // Only field id 0, the whole-value change an ObservableInt reports on set, marks the bit;
        // returning true asks the base class to rebind.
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
            // The flags are taken and cleared under the lock, so a change arriving during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMDataCompletedDate = null;
        com.telrevo.infowalk.ui.search_history.keyword.SearchHistoryResultItemMyMissionViewModel viewModel = mViewModel;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelViewTask = null;
        java.lang.String viewModelAssigneesStr = null;
        com.telrevo.infowalk.bean.TaskBean viewModelMData = null;
        androidx.databinding.ObservableInt viewModelComVis = null;
        java.lang.String viewModelMDataTargetStoreAddress = null;
        java.lang.String viewModelMDataQuestionnaire = null;
        java.lang.String viewModelMDataTargetStoreCode = null;
        com.telrevo.infowalk.bean.TaskBean.TargetStoreBean viewModelMDataTargetStore = null;
        int viewModelComVisGet1 = 0;
        androidx.databinding.ObservableInt viewModelUnpassVis = null;
        java.lang.String viewModelMDataTargetStoreName = null;
        int viewModelUnpassVisGet2 = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // The texts and the click command depend only on the model reference, so they are
            // reread only for bits 0x4 or 0x8, and not when comVis or unpassVis alone changed.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mData
                        viewModelMData = viewModel.mData;
                        // read viewModel.viewTask
                        viewModelViewTask = viewModel.viewTask;
                        // read viewModel.assigneesStr
                        viewModelAssigneesStr = viewModel.assigneesStr;
                    }


                    // Each step in the chain is null-guarded, so a missing mData or targetStore
                    // leaves the dependent strings null instead of throwing.
                    if (viewModelMData != null) {
                        // read viewModel.mData.completedDate
                        viewModelMDataCompletedDate = viewModelMData.getCompletedDate();
                        // read viewModel.mData.targetStore
                        viewModelMDataTargetStore = viewModelMData.getTargetStore();
                        // read viewModel.mData.questionnaire
                        viewModelMDataQuestionnaire = viewModelMData.getQuestionnaire();
                    }


                    if (viewModelMDataTargetStore != null) {
                        // read viewModel.mData.targetStore.address
                        viewModelMDataTargetStoreAddress = viewModelMDataTargetStore.getAddress();
                        // read viewModel.mData.targetStore.code
                        viewModelMDataTargetStoreCode = viewModelMDataTargetStore.getCode();
                        // read viewModel.mData.targetStore.name
                        viewModelMDataTargetStoreName = viewModelMDataTargetStore.getName();
                    }
            }
            // Example: comVis.set(...) sets 0x1. Since 0x1 & 0xd is non-zero, comVis is reread;
            // 0x1 & 0xc and 0x1 & 0xe are 0, so the texts and the other image are skipped.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.comVis
                        viewModelComVis = viewModel.comVis;
                    }
                    // Moves the slot-0 listener to the current comVis and drops the one on a
                    // previous model's observable; a null value just unregisters it.
                    updateRegistration(0, viewModelComVis);


                    // If viewModel or comVis is null, the int stays 0, which is View.VISIBLE, so
                    // the image is shown.
                    if (viewModelComVis != null) {
                        // read viewModel.comVis.get()
                        viewModelComVisGet1 = viewModelComVis.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.unpassVis
                        viewModelUnpassVis = viewModel.unpassVis;
                    }
                    updateRegistration(1, viewModelUnpassVis);


                    if (viewModelUnpassVis != null) {
                        // read viewModel.unpassVis.get()
                        viewModelUnpassVisGet2 = viewModelUnpassVis.get();
                    }
            }
        }
        // All writes come after all reads and use the same masks as above, so each view is touched
        // only when its inputs may have changed.
        if ((dirtyFlags & 0xcL) != 0) {

            // The click command is bound to mboundView1, not to btnCheckTask.
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelViewTask, false);
            // The address, id, title, member, model and time texts come from targetStore.address,
            // targetStore.code, targetStore.name, assigneesStr, questionnaire and completedDate,
            // in that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTaskAddress, viewModelMDataTargetStoreAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTaskId, viewModelMDataTargetStoreCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTaskTitle, viewModelMDataTargetStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberName, viewModelAssigneesStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskModel, viewModelMDataQuestionnaire);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTime, viewModelMDataCompletedDate);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The ObservableInt value goes straight to setVisibility, so it is expected to hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.mboundView2.setVisibility(viewModelComVisGet1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView3.setVisibility(viewModelUnpassVisGet2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.comVis
        flag 1 (0x2L): viewModel.unpassVis
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
