/*
 * Binds a search-result row to a SearchHistoryResultItemViewModel, pushing its task, store, time,
 * assignee and visibility values into the row's text and image views. Setters and observable
 * callbacks only record bits in mDirtyFlags and request a rebind; executeBindings later snapshots
 * and clears those bits and refreshes just the views whose bits are set. The four observables the
 * row watches are tracked in local slots 0 to 3 through updateRegistration, and their change
 * callbacks come back to onFieldChange by slot number. The constructor ends with invalidateAll so
 * the first pass binds every view.
 */
package com.telrevo.infowalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;

public class ItemSearchResultBindingImpl extends ItemSearchResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The row has no included layouts, so no include mapping is handed to mapBindings.
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array; slots 11 to 16 come after the
        // tagged views in slots 0 to 10, which is why the super call reads bindings[11] through
        // bindings[16] for these views.
        sViewsWithIds = new SparseIntArray();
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
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ItemSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 17-slot array, one slot per bound
        // or id-bearing view, which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots the base class tracks, matching the slot numbers
        // 0 to 3 used in onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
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
        // Clearing the tag removes the marker used to find this bound view, leaving the tag free
        // once mapping is done.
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
        // Links the root view back to this binding so a later bind on the same root can find it.
        setRootTag(root);
        // Sets the full-refresh flag and schedules the first pass; without it the views would stay
        // empty until some value changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 falls inside every mask tested in executeBindings
                // (0x30, 0x31, 0x32, 0x34, 0x38), so this single bit makes every block run and
                // already covers any pending bits.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a value changed since the last executeBindings, which resets the
            // field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 belongs to this layout; any other id leaves the binding untouched and
        // returns false, so the caller can tell the variable was not applied.
        if (3 == variableId) {
            setViewModel((com.telrevo.infowalk.ui.search_history.keyword.SearchHistoryResultItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telrevo.infowalk.ui.search_history.keyword.SearchHistoryResultItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls inside every mask in executeBindings, so a new view model refreshes
            // all views and re-registers all four observable slots against the new view model's
            // fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is assignees, 1 normalVis, 2
        // cycleVis, 3 feedbackVis. An unknown slot returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAssignees((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNormalVis((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelCycleVis((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelFeedbackVis((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAssignees(androidx.databinding.ObservableField<java.lang.String> ViewModelAssignees, int fieldId) {
        // fieldId 0 signals that the observable as a whole changed; any other field id is ignored
        // and reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNormalVis(androidx.databinding.ObservableInt ViewModelNormalVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is tested only by the 0x32 mask, so a normalVis change re-reads
                    // normalVis and resets mboundView4's visibility and nothing else.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCycleVis(androidx.databinding.ObservableInt ViewModelCycleVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedbackVis(androidx.databinding.ObservableInt ViewModelFeedbackVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits inside the lock, so a change arriving mid-pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are kept when the view model or a link in the chain is null: texts stay
        // null and visibility ints stay 0, which is View.VISIBLE.
        int viewModelFeedbackVis = 0;
        int viewModelNormalVis = 0;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelViewTask = null;
        com.telrevo.infowalk.ui.search_history.keyword.SearchHistoryResultItemViewModel viewModel = mViewModel;
        java.lang.String viewModelAssignees = null;
        java.lang.String viewModelDataTargetStoreName = null;
        java.lang.String viewModelTime = null;
        java.lang.String viewModelDataTargetStoreAddress = null;
        int viewModelCycleVis = 0;
        com.telrevo.infowalk.bean.TaskBean viewModelData = null;
        com.telrevo.infowalk.bean.TaskBean.TargetStoreBean viewModelDataTargetStore = null;
        java.lang.String viewModelDataTargetStoreCode = null;
        androidx.databinding.ObservableInt viewModelFeedbackVisGet = null;
        androidx.databinding.ObservableInt viewModelNormalVisGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAssigneesGet = null;
        androidx.databinding.ObservableInt viewModelCycleVisGet = null;
        java.lang.String viewModelDataQuestionnaire = null;

        // 0x3f covers all six flag bits, so all reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            // mData, time and viewTask are plain fields with no change listener, so they are
            // re-read only when the view model itself is replaced or all views are invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mData
                    viewModelData = viewModel.mData;
                    // read viewModel.time
                    viewModelTime = viewModel.time;
                    // read viewModel.viewTask
                    viewModelViewTask = viewModel.viewTask;
                }


                // Each step of the mData.targetStore chain is null-checked, so a missing task or
                // store leaves the address, code, name and questionnaire texts null instead of
                // throwing.
                if (viewModelData != null) {
                    // read viewModel.mData.targetStore
                    viewModelDataTargetStore = viewModelData.getTargetStore();
                    // read viewModel.mData.questionnaire
                    viewModelDataQuestionnaire = viewModelData.getQuestionnaire();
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
            // Example: if only assignees fires, dirtyFlags is 0x1; 0x1 & 0x31 is nonzero while 0x1
            // & 0x30, 0x32, 0x34 and 0x38 are all zero, so only this read and the tvMemberName
            // update run.
            if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.assignees
                            viewModelAssigneesGet = viewModel.assignees;
                        }
                        // Ties slot 0 to the current assignees observable so its later changes
                        // return through onFieldChange; when the view model is null, null is
                        // passed for the slot.
                        updateRegistration(0, viewModelAssigneesGet);


                        if (viewModelAssigneesGet != null) {
                            // read viewModel.assignees.get()
                            viewModelAssignees = viewModelAssigneesGet.get();
                        }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.normalVis
                            viewModelNormalVisGet = viewModel.normalVis;
                        }
                        updateRegistration(1, viewModelNormalVisGet);


                        if (viewModelNormalVisGet != null) {
                            // read viewModel.normalVis.get()
                            viewModelNormalVis = viewModelNormalVisGet.get();
                        }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cycleVis
                            viewModelCycleVisGet = viewModel.cycleVis;
                        }
                        updateRegistration(2, viewModelCycleVisGet);


                        if (viewModelCycleVisGet != null) {
                            // read viewModel.cycleVis.get()
                            viewModelCycleVis = viewModelCycleVisGet.get();
                        }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.feedbackVis
                            viewModelFeedbackVisGet = viewModel.feedbackVis;
                        }
                        updateRegistration(3, viewModelFeedbackVisGet);


                        if (viewModelFeedbackVisGet != null) {
                            // read viewModel.feedbackVis.get()
                            viewModelFeedbackVis = viewModelFeedbackVisGet.get();
                        }
            }
        }
        // Applies the non-observable values under the same 0x30 mask that read them, so they
        // change only together with the view model; the click command goes on mboundView1.
        if ((dirtyFlags & 0x30L) != 0) {

            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelViewTask, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTaskAddress, viewModelDataTargetStoreAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTaskId, viewModelDataTargetStoreCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTaskTitle, viewModelDataTargetStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskModel, viewModelDataQuestionnaire);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTime, viewModelTime);
        }
        // Each visibility int is passed straight to setVisibility, so the view model's ints need
        // to be View.VISIBLE, INVISIBLE or GONE.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView2.setVisibility(viewModelCycleVis);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView3.setVisibility(viewModelFeedbackVis);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView4.setVisibility(viewModelNormalVis);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberName, viewModelAssignees);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.assignees
        flag 1 (0x2L): viewModel.normalVis
        flag 2 (0x4L): viewModel.cycleVis
        flag 3 (0x8L): viewModel.feedbackVis
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
