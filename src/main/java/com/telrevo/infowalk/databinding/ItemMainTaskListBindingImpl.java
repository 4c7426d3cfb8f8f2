/*
 * Pushes a TaskItemViewModel into the task-list row views using a 7-bit dirty mask. Bits 0 to 4
 * mark the five observable fields (assignees, normalVis, cycleVis, feedbackVis, date), bit 5 marks
 * a new model and bit 6 a full invalidation. onFieldChange, setViewModel and invalidateAll set
 * bits and ask for a rebind. executeBindings later takes and clears the mask, re-reads only the
 * groups whose bits are set, re-registers listeners on the current observables, and writes text,
 * visibility and a click command to the views. After construction, every read and write of the
 * mask happens inside synchronized(this).
 */
package com.telrevo.infowalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.BR;
import com.telrevo.infowalk.R;

public class ItemMainTaskListBindingImpl extends ItemMainTaskListBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view that has an id but no bound expression to its slot, 11 to 16, in the
        // array that mapBindings fills. Views with expressions take slots 0 to 10 and are located
        // by the binding tags that the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_check_task, 11);
        sViewsWithIds.put(R.id.ll_task_title_info, 12);
        sViewsWithIds.put(R.id.ll_item_task_address, 13);
        sViewsWithIds.put(R.id.task_info_menmber, 14);
        sViewsWithIds.put(R.id.task_info_model, 15);
        sViewsWithIds.put(R.id.task_info_time, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The base class does not expose these views. mboundView1 gets the viewTask command, and
     * mboundView2, 3 and 4 get the cycleVis, feedbackVis and normalVis visibility values.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ItemMainTaskListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns 17 slots (0 to 16), one for each bound or id'd
        // view, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemMainTaskListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching the ids 0 to 4 used by updateRegistration
        // and onFieldChange. The text views are not in slot order; for example, tvItemTaskTitle is
        // slot 5 and tvItemTaskAddress is slot 7.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the binding tag from each bound view once it has been located, leaving getTag
        // free for app use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvItemTaskAddress.setTag(null);
        this.tvItemTaskId.setTag(null);
        this.tvItemTaskTitle.setTag(null);
        this.tvMemberName.setTag(null);
        this.tvTaskModel.setTag(null);
        this.tvTaskTime.setTag(null);
        // setRootTag stores this binding on the root so DataBindingUtil.getBinding(root) can find
        // it. invalidateAll then forces the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 6 alone is enough because every group mask in
                // executeBindings includes 0x40, so all views are rebound.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.telrevo.infowalk.ui.main.fragment.task.TaskItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrevo.infowalk.ui.main.fragment.task.TaskItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 (0x20) makes executeBindings re-read every group from the new model and
            // re-register all five observables.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that property 3 changed. super.requestRebind then
        // schedules executeBindings instead of running it here.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 assignees, 1 normalVis, 2
        // cycleVis, 3 feedbackVis, 4 date. Returning true asks the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAssignees((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNormalVis((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelCycleVis((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelFeedbackVis((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAssignees(androidx.databinding.ObservableField<java.lang.String> ViewModelAssignees, int fieldId) {
        // ObservableField and ObservableInt report a set with BR._all, so an ordinary set reaches
        // this branch. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNormalVis(androidx.databinding.ObservableInt ViewModelNormalVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCycleVis(androidx.databinding.ObservableInt ViewModelCycleVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedbackVis(androidx.databinding.ObservableInt ViewModelFeedbackVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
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
        // Snapshots and clears the mask in one locked step. A change that arrives while views are
        // being written then sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null or 0 when viewModel or an observable is null. An int of 0 equals
        // View.VISIBLE, so a missing model shows all three images, and a null string leaves a text
        // view empty.
        java.lang.String viewModelAssigneesGet = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelViewTask = null;
        java.lang.String viewModelDateGet = null;
        com.telrevo.infowalk.bean.TaskBean viewModelMData = null;
        java.lang.String viewModelMDataTargetStoreCode = null;
        com.telrevo.infowalk.ui.main.fragment.task.TaskItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
        com.telrevo.infowalk.bean.TaskBean.TargetStoreBean viewModelMDataTargetStore = null;
        java.lang.String viewModelMDataTargetStoreName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAssignees = null;
        int viewModelNormalVisGet = 0;
        androidx.databinding.ObservableInt viewModelNormalVis = null;
        int viewModelCycleVisGet = 0;
        androidx.databinding.ObservableInt viewModelCycleVis = null;
        java.lang.String viewModelMDataQuestionnaire = null;
        int viewModelFeedbackVisGet = 0;
        java.lang.String viewModelMDataTargetStoreAddress = null;
        androidx.databinding.ObservableInt viewModelFeedbackVis = null;

        // 0x7f covers all seven bits. Each inner mask pairs one group's own bit with 0x60 (new
        // model or full invalidation); for example, 0x64 means cycleVis changed, the model was
        // replaced, or everything was invalidated.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x60L) != 0) {
                    // mData, viewTask and the store fields are plain reads with no listener, so
                    // edits inside the same model show only after setViewModel or invalidateAll
                    // sets bit 5 or 6.
                    if (viewModel != null) {
                        // read com.telrevo.infowalk.ui.main.fragment.task.TaskItemViewModel.mData
                        viewModelMData = viewModel.mData;
                        // read com.telrevo.infowalk.ui.main.fragment.task.TaskItemViewModel.viewTask
                        viewModelViewTask = viewModel.viewTask;
                    }


                    // Each step of the chain is null-checked, so a task with no target store
                    // leaves name, address and code null.
                    if (viewModelMData != null) {
                        // read com.telrevo.infowalk.bean.TaskBean.getTargetStore()
                        viewModelMDataTargetStore = viewModelMData.getTargetStore();
                        // read com.telrevo.infowalk.bean.TaskBean.getQuestionnaire()
                        viewModelMDataQuestionnaire = viewModelMData.getQuestionnaire();
                    }


                    if (viewModelMDataTargetStore != null) {
                        // read com.telrevo.infowalk.bean.TaskBean.TargetStoreBean.getName()
                        viewModelMDataTargetStoreName = viewModelMDataTargetStore.getName();
                        // read com.telrevo.infowalk.bean.TaskBean.TargetStoreBean.getAddress()
                        viewModelMDataTargetStoreAddress = viewModelMDataTargetStore.getAddress();
                        // read com.telrevo.infowalk.bean.TaskBean.TargetStoreBean.getCode()
                        viewModelMDataTargetStoreCode = viewModelMDataTargetStore.getCode();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {



                    if (viewModel != null) {
                        // read com.telrevo.infowalk.ui.main.fragment.task.TaskItemViewModel.assignees
                        viewModelAssignees = viewModel.assignees;
                    }
                    // Runs even when viewModel is null. Registering null drops the listener on the
                    // previous model's field, so that field no longer triggers rebinds of this
                    // row.
                    updateRegistration(0, viewModelAssignees);


                    if (viewModelAssignees != null) {
                        // read com.telrevo.infowalk.ui.main.fragment.task.TaskItemViewModel.assignees.get()
                        viewModelAssigneesGet = viewModelAssignees.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {



                    if (viewModel != null) {
                        // read com.telrevo.infowalk.ui.main.fragment.task.TaskItemViewModel.normalVis
                        viewModelNormalVis = viewModel.normalVis;
                    }
                    updateRegistration(1, viewModelNormalVis);


                    if (viewModelNormalVis != null) {
                        // read com.telrevo.infowalk.ui.main.fragment.task.TaskItemViewModel.normalVis.get()
                        viewModelNormalVisGet = viewModelNormalVis.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {



                    if (viewModel != null) {
                        // read com.telrevo.infowalk.ui.main.fragment.task.TaskItemViewModel.cycleVis
                        viewModelCycleVis = viewModel.cycleVis;
                    }
                    updateRegistration(2, viewModelCycleVis);


                    if (viewModelCycleVis != null) {
                        // read com.telrevo.infowalk.ui.main.fragment.task.TaskItemViewModel.cycleVis.get()
                        viewModelCycleVisGet = viewModelCycleVis.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {



                    if (viewModel != null) {
                        // read com.telrevo.infowalk.ui.main.fragment.task.TaskItemViewModel.feedbackVis
                        viewModelFeedbackVis = viewModel.feedbackVis;
                    }
                    updateRegistration(3, viewModelFeedbackVis);


                    if (viewModelFeedbackVis != null) {
                        // read com.telrevo.infowalk.ui.main.fragment.task.TaskItemViewModel.feedbackVis.get()
                        viewModelFeedbackVisGet = viewModelFeedbackVis.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {



                    if (viewModel != null) {
                        // read com.telrevo.infowalk.ui.main.fragment.task.TaskItemViewModel.date
                        viewModelDate = viewModel.date;
                    }
                    updateRegistration(4, viewModelDate);


                    if (viewModelDate != null) {
                        // read com.telrevo.infowalk.ui.main.fragment.task.TaskItemViewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }
            }
        }
        // Views are written only for the groups read above, using the same masks, so untouched
        // views keep their last values. For example, if only date changed, dirtyFlags is 0x10,
        // only the 0x70 block runs, and only tvTaskTime is set.
        if ((dirtyFlags & 0x60L) != 0) {

            // Passes mboundView1 and the viewTask command to ViewAdapter.onClickCommand with false
            // as the third argument. A null command is passed through unchanged.
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelViewTask, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTaskAddress, viewModelMDataTargetStoreAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTaskId, viewModelMDataTargetStoreCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTaskTitle, viewModelMDataTargetStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskModel, viewModelMDataQuestionnaire);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The int goes straight to setVisibility; for example, cycleVis holding View.GONE (8)
            // hides mboundView2.
            this.mboundView2.setVisibility(viewModelCycleVisGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView3.setVisibility(viewModelFeedbackVisGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView4.setVisibility(viewModelNormalVisGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberName, viewModelAssigneesGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTime, viewModelDateGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.assignees
        flag 1 (0x2L): viewModel.normalVis
        flag 2 (0x4L): viewModel.cycleVis
        flag 3 (0x8L): viewModel.feedbackVis
        flag 4 (0x10L): viewModel.date
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
