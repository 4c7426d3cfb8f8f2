/*
 * Concrete binding for item_team_history_list that copies fields of a TeamMissionItemViewModel
 * into the row's views. Setting the model, or a change in either observed ObservableInt (comVis
 * and unpassVis), ORs a bit into mDirtyFlags under the lock and requests a rebind. executeBindings
 * later takes and clears those bits and refreshes only the views whose inputs changed. The text
 * values, the click command and the nested mData values are plain reads, so they are refreshed
 * only when the model is set again or invalidateAll runs. The two ObservableInt values update the
 * visibility of two image views on their own.
 */
package com.telrevo.infowalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;

public class ItemTeamHistoryListBindingImpl extends ItemTeamHistoryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives the views that no expression touches slots 10 to 15 of the bindings array. Views
        // that do carry expressions get slots 0 to 9 from their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_check_task, 10);
        sViewsWithIds.put(R.id.ll_task_title_info, 11);
        sViewsWithIds.put(R.id.ll_item_task_address, 12);
        sViewsWithIds.put(R.id.task_info_menmber, 13);
        sViewsWithIds.put(R.id.task_info_model, 14);
        sViewsWithIds.put(R.id.task_info_time, 15);
    }
    /**
     * These are kept private because the base class exposes no field for them: mboundView1
     * receives the click command, and mboundView2 and mboundView3 receive the two visibility
     * values.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ItemTeamHistoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover the tagged views 0 to 9 plus the six id-mapped views at 10 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemTeamHistoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count and matches the two observable slots, 0 and 1, used by
        // updateRegistration. Each array index must line up with the base constructor's parameter
        // order, so for example tvItemTaskTitle is slot 4 and btnCheckTask is slot 10.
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
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags left by inflation keeps them from being read as layout tags later.
        // setRootTag then stores this binding on the root so it can be found from the view.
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
        setRootTag(root);
        // Sets the invalidate bit so the first pass fills every view, even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough here, because 0x8 lies inside every mask
                // tested in executeBindings, so this one bit forces a full refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the all-ones starting value, since each one means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.telrevo.infowalk.ui.main.fragment.history.fragment.TeamMissionItemViewModel) variable);
        }
        else {
            // Other ids are declined with false, so a generic caller can tell that the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telrevo.infowalk.ui.main.fragment.history.fragment.TeamMissionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in all three masks 0xd, 0xe and 0xc, so a new model re-reads both
            // observables and every text value.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of the bindable viewModel property before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for comVis and 1 for unpassVis.
        // Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelComVis((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelUnpassVis((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only when the whole value changed, which makes the caller schedule a rebind.
     * Any other field id is ignored.
     */
    private boolean onChangeViewModelComVis(androidx.databinding.ObservableInt ViewModelComVis, int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as comVis, but marks bit 0x2 so that the next pass refreshes only
     * unpassVis and mboundView3.
     */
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
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrevo.infowalk.ui.main.fragment.history.fragment.TeamMissionItemViewModel viewModel = mViewModel;
        int viewModelComVisGet = 0;
        androidx.databinding.ObservableInt viewModelComVis = null;
        int viewModelUnpassVisGet = 0;
        androidx.databinding.ObservableInt viewModelUnpassVis = null;
        java.lang.String viewModelDataTargetStoreGetCompletedDate = null;
        java.lang.String viewModelDataTargetStoreName = null;
        java.lang.String viewModelDataTargetStoreAddress = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelOnClick = null;
        com.telrevo.infowalk.bean.TaskBean.TargetStoreBean viewModelDataTargetStore = null;
        java.lang.String viewModelDataTargetStoreCode = null;
        java.lang.String viewModelDataTargetStoreGetQuestionnaire = null;
        java.lang.String viewModelAssignees = null;
        com.telrevo.infowalk.bean.TaskBean viewModelData = null;

        // 0xf covers all four defined bits. With none of them set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means a comVis change (0x1), a new model (0x4) or invalidate (0x8). For example,
            // a lone comVis change gives flags 0x1: it passes here and at the last 0xd test, but
            // skips the 0xc text block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comVis
                        viewModelComVis = viewModel.comVis;
                    }
                    // Runs even when the model is null, so that a listener left on a previous
                    // model's comVis is dropped. A non-null value gets a listener under slot 0.
                    updateRegistration(0, viewModelComVis);


                    if (viewModelComVis != null) {
                        // read viewModel.comVis.get()
                        viewModelComVisGet = viewModelComVis.get();
                    }
            }
            // 0xe means an unpassVis change (0x2), a new model or invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unpassVis
                        viewModelUnpassVis = viewModel.unpassVis;
                    }
                    // Re-registers the same way as slot 0, here under slot 1 for unpassVis.
                    updateRegistration(1, viewModelUnpassVis);


                    if (viewModelUnpassVis != null) {
                        // read viewModel.unpassVis.get()
                        viewModelUnpassVisGet = viewModelUnpassVis.get();
                    }
            }
            // Only a new model or invalidate re-reads these plain fields. Changing mData or
            // assignees on the same model shows nothing until setViewModel or invalidateAll runs
            // again.
            if ((dirtyFlags & 0xcL) != 0) {




                    if (viewModel != null) {
                        // read viewModel.mData
                        viewModelData = viewModel.mData;
                        // read viewModel.assignees
                        viewModelAssignees = viewModel.assignees;
                        // read viewModel.onClick
                        viewModelOnClick = viewModel.onClick;
                    }


                    // Each level is null-checked, so a missing mData or targetStore leaves the
                    // dependent strings null, and those views then get null text.
                    if (viewModelData != null) {
                        // read viewModel.mData.completedDate
                        viewModelDataTargetStoreGetCompletedDate = viewModelData.getCompletedDate();
                        // read viewModel.mData.targetStore
                        viewModelDataTargetStore = viewModelData.getTargetStore();
                        // read viewModel.mData.questionnaire
                        viewModelDataTargetStoreGetQuestionnaire = viewModelData.getQuestionnaire();
                    }


                    if (viewModelDataTargetStore != null) {
                        // read viewModel.mData.targetStore.name
                        viewModelDataTargetStoreName = viewModelDataTargetStore.getName();
                        // read viewModel.mData.targetStore.address
                        viewModelDataTargetStoreAddress = viewModelDataTargetStore.getAddress();
                        // read viewModel.mData.targetStore.code
                        viewModelDataTargetStoreCode = viewModelDataTargetStore.getCode();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passes a null command to the adapter when there is no model.
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnClick, false);
            // TextViewBindingAdapter.setText skips the call when the new text matches what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTaskAddress, viewModelDataTargetStoreAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTaskId, viewModelDataTargetStoreCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTaskTitle, viewModelDataTargetStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberName, viewModelAssignees);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskModel, viewModelDataTargetStoreGetQuestionnaire);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTime, viewModelDataTargetStoreGetCompletedDate);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The ObservableInt value goes straight to setVisibility, so it must hold a View
            // visibility constant. With no model it stays 0, which is View.VISIBLE.
            this.mboundView2.setVisibility(viewModelComVisGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Same rule as above: an unset or missing unpassVis leaves mboundView3 at 0,
            // View.VISIBLE.
            this.mboundView3.setVisibility(viewModelUnpassVisGet);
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
