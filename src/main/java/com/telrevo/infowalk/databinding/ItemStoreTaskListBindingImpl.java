/*
 * Binds one store-task row to a StoreTaskItemViewModel. Six TextViews take the target store's
 * name, address and code, the operator's name, and the task's questionnaire and completed date
 * from mData. The onClick command goes to mboundView1, and the two ImageViews take their
 * visibility from the ObservableInt fields comVis and unpassVis. Dirty bits are 0x1 for a comVis
 * change, 0x2 for an unpassVis change, 0x4 for a new view model and 0x8 for a full invalidate. The
 * two observables are registered in slots 0 and 1, so a change to one refreshes only its image.
 * mData and its nested beans are read once per pass and are not observed.
 */
package com.telrevo.infowalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;
import com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter;

public class ItemStoreTaskListBindingImpl extends ItemStoreTaskListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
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
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // dirty flag
    private  long mDirtyFlags = -1L;


    public ItemStoreTaskListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: 0 to 9 for views with bindings or cleared tags, and 10 to 15 for id-only
        // views taken from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemStoreTaskListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observable slot 0 for comVis and slot 1 for unpassVis.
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask that executeBindings tests (0xc, 0xd and 0xe), so a
                // full invalidate refreshes all views.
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
        if (3 == variableId) {
            setViewModel((com.telrevo.infowalk.ui.store_mission_list.StoreTaskItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telrevo.infowalk.ui.store_mission_list.StoreTaskItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is also in all three masks, because a new view model can bring new data, a
            // new command and new observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number passed to updateRegistration picks the handler: 0 maps to comVis and 1
        // maps to unpassVis.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelComVis((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelUnpassVis((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelComVis(androidx.databinding.ObservableInt ViewModelComVis, int fieldId) {
        // Only field id 0, the whole-value change that ObservableInt reports from set, marks the
        // image dirty. Returning true lets the base class schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDataTargetStoreName = null;
        java.lang.String viewModelDataQuestionnaire = null;
        java.lang.String viewModelDataOperatorName = null;
        java.lang.String viewModelDataCode = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelOnClick = null;
        int viewModelComVisGet = 0;
        com.telrevo.infowalk.ui.store_mission_list.StoreTaskItemViewModel viewModel = mViewModel;
        com.telrevo.infowalk.bean.TaskBean viewModelData = null;
        androidx.databinding.ObservableInt viewModelComVis = null;
        com.telrevo.infowalk.bean.TaskBean.TargetStoreBean dataTargetStore = null;
        com.telrevo.infowalk.bean.TaskBean.OperatorBean dataOperator = null;
        java.lang.String viewModelDataCompletedDate = null;
        androidx.databinding.ObservableInt viewModelUnpassVis = null;
        int viewModelUnpassVisGet = 0;
        java.lang.String viewModelDataTargetStoreAddress = null;

        // 0xf is the union of all four bits. Nothing is read when the flags are zero.
        if ((dirtyFlags & 0xfL) != 0) {

            // Worked example: after setViewModel the flags are 0x4, and 0x4 & 0xc != 0, so all
            // texts and the click are rebound. After a comVis change the flags are 0x1, and 0x1 &
            // 0xc == 0, so the texts are skipped.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mData
                    viewModelData = viewModel.mData;
                    // read viewModel.onClick
                    viewModelOnClick = viewModel.onClick;
                }


                // The chain is null-checked at each level. A missing mData, targetStore or
                // operator leaves the related strings null, which clears those TextViews.
                if (viewModelData != null) {
                    // read viewModel.mData.targetStore
                    dataTargetStore = viewModelData.getTargetStore();
                    // read viewModel.mData.questionnaire
                    viewModelDataQuestionnaire = viewModelData.getQuestionnaire();
                    // read viewModel.mData.operator
                    dataOperator = viewModelData.getOperator();
                    // read viewModel.mData.completedDate
                    viewModelDataCompletedDate = viewModelData.getCompletedDate();
                }


                if (dataTargetStore != null) {
                    // read viewModel.mData.targetStore.name
                    viewModelDataTargetStoreName = dataTargetStore.getName();
                    // read viewModel.mData.targetStore.address
                    viewModelDataTargetStoreAddress = dataTargetStore.getAddress();
                    // read viewModel.mData.targetStore.code
                    viewModelDataCode = dataTargetStore.getCode();
                }


                if (dataOperator != null) {
                    // read viewModel.mData.operator.name
                    viewModelDataOperatorName = dataOperator.getName();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comVis
                        viewModelComVis = viewModel.comVis;
                    }
                    // Re-points slot 0 at the current comVis, or at null. After a view model swap,
                    // the old observable no longer triggers this row.
                    updateRegistration(0, viewModelComVis);


                    if (viewModelComVis != null) {
                        // read viewModel.comVis.get()
                        viewModelComVisGet = viewModelComVis.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unpassVis
                        viewModelUnpassVis = viewModel.unpassVis;
                    }
                    // Same as slot 0, but for unpassVis. It runs when bits 0x2, 0x4 or 0x8 are
                    // set.
                    updateRegistration(1, viewModelUnpassVis);


                    if (viewModelUnpassVis != null) {
                        // read viewModel.unpassVis.get()
                        viewModelUnpassVisGet = viewModelUnpassVis.get();
                    }
            }
        }
        // The texts and click are applied only when the view model changed or on a full
        // invalidate, so an observable change leaves them untouched.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.mboundView1, viewModelOnClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTaskAddress, viewModelDataTargetStoreAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTaskId, viewModelDataCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTaskTitle, viewModelDataTargetStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberName, viewModelDataOperatorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskModel, viewModelDataQuestionnaire);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTime, viewModelDataCompletedDate);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The int goes straight to setVisibility, so comVis must hold a View visibility
            // constant. When the view model or comVis is null it stays 0, which is View.VISIBLE.
            this.mboundView2.setVisibility(viewModelComVisGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Same rule for unpassVis: a missing observable leaves mboundView3 visible.
            this.mboundView3.setVisibility(viewModelUnpassVisGet);
        }
    }
}
