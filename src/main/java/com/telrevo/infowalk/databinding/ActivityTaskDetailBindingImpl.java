/*
 * Binds a task-detail screen's views and an included toolbar to a TaskDetailViewModel, and keeps
 * them current as the model's observable fields and lists change. Change notices come in through
 * onFieldChange, which turns each observable's local id into a bit in mDirtyFlags; setViewModel
 * and invalidateAll set bits of their own. requestRebind then schedules executeBindings, which
 * takes and clears the flags, re-reads only the values whose bits are set, moves the listeners to
 * the current observables, writes the results to the views and finally runs the toolbar's own
 * bindings. Every read or write of mDirtyFlags is done under synchronized(this), so a bit set
 * while a pass takes the flags is not lost.
 */
package com.telrevo.infowalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

public class ActivityTaskDetailBindingImpl extends ActivityTaskDetailBinding {

    /**
     * Describes the single included layout: frame_toolbar, placed inside the root view (slot 0)
     * and bound at slot 15 of the 16-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id alone; the views come from the tagged slots the
     * constructor casts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each mboundViewN is the view held at slot N of the bindings array; the parent class holds
     * the views at slots 3, 7 and 8 and the include at 15.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * One bit per value that needs rebinding: 0x1 is the toolbar include, 0x2 to 0x800 are the
     * view-model observables with local ids 1 to 11 (bit = 1 << id), 0x1000 is a new view model
     * and 0x2000 is a full refresh. All bits start set until the constructor's invalidateAll
     * replaces them with 0x2000.
     */
    private long mDirtyFlags = -1L;
    static {
        // 16 is the slot count, covering bindings[0] to bindings[15].
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0
            , new String[] {"frame_toolbar"}
            , new int[] {15}
            , new int[] {com.telrevo.infowalk.R.layout.frame_toolbar});
        sViewsWithIds = null;
    }

    public ActivityTaskDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 16-slot array with the tagged views
        // and the include's binding; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTaskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observable ids, 0 to 11, that onFieldChange and
        // updateRegistration use.
        super(bindingComponent, root, 12
            , (com.telrevo.infowalk.databinding.FrameToolbarBinding) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.jalmeTec.code.mvvmTrain.view.NoScrollViewPager) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // Each tag that marked a view for mapBindings is cleared once the view is held in a field.
        this.llUnpass.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.noScrollViewPager.setTag(null);
        this.rlBot.setTag(null);
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(root);
        // Forces the first full bind; without it the views would stay unbound until some field
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x2000 alone passes every 0x3000-masked test in
            // executeBindings, so all values are re-read, and it is the only bit that sets the
            // RecyclerView's layout manager.
            mDirtyFlags = 0x2000L;
        }
        // The toolbar include keeps its own flags, so it has to be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any bit is set here or if the include still has bindings to
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id for viewModel; any other id is not accepted and false is returned
        // so the caller can tell.
        if (3 == variableId) {
            setViewModel((com.telrevo.infowalk.ui.task_detail.TaskDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telrevo.infowalk.ui.task_detail.TaskDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1000 is part of every value-reading mask in executeBindings, so a new view model
            // makes every view-model value be read again. The field is assigned before the lock,
            // and only the flag update is synchronized.
            mDirtyFlags |= 0x1000L;
        }
        // Tells listeners on this binding that its viewModel property (id 3) changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's bindings follow the same lifecycle owner as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings gave to updateRegistration for the
        // observable that changed, and it picks the dirty bit to set; ids outside 0 to 11 are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.telrevo.infowalk.databinding.FrameToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelScoreVis((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCnumTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBottomVis((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelUnpassTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPageItems((androidx.databinding.ObservableList<com.telrevo.infowalk.ui.task_detail.TaskDetailPageItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelUnpassTxtVis((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelScoreTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTnumTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelCcnumTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.telrevo.infowalk.ui.task_detail.TaskDetailItemViewModel>) object, fieldId);
            case 11 :
                return onChangeViewModelScoreBVis((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.telrevo.infowalk.databinding.FrameToolbarBinding Include, int fieldId) {
        // fieldId 0 means the whole object changed; any other property id returns false. Returning
        // true is what makes the caller request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScoreVis(androidx.databinding.ObservableField<java.lang.Integer> ViewModelScoreVis, int fieldId) {
        // Every handler below follows this pattern with bit 1 << its local id, e.g. scoreVis id 1
        // gives 0x2 and scoreBVis id 11 gives 0x800.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCnumTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelCnumTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomVis(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBottomVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnpassTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelUnpassTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageItems(androidx.databinding.ObservableList<com.telrevo.infowalk.ui.task_detail.TaskDetailPageItemViewModel> ViewModelPageItems, int fieldId) {
        // Marking 0x20 makes executeBindings pass the page list to the ViewPager adapter setter
        // again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnpassTxtVis(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUnpassTxtVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScoreTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelScoreTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTnumTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelTnumTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCcnumTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelCcnumTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.telrevo.infowalk.ui.task_detail.TaskDetailItemViewModel> ViewModelItems, int fieldId) {
        // Marking 0x400 makes executeBindings pass the items list to the RecyclerView adapter
        // setter again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScoreBVis(androidx.databinding.ObservableField<java.lang.Integer> ViewModelScoreBVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives during this pass sets fresh
        // bits and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null or 0, so with no view model the texts are set to null and the
        // visibilities to 0, which is View.VISIBLE.
        java.lang.Integer viewModelScoreVisGet = null;
        int viewModelScoreVisGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelScoreVis = null;
        java.lang.String viewModelCnumTxtGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCnumTxt = null;
        androidx.databinding.ObservableList<com.telrevo.infowalk.ui.task_detail.TaskDetailItemViewModel> viewModelItems = null;
        int viewModelScoreBVisGetViewVISIBLEViewGONE = 0;
        java.lang.String viewModelUnpassTxtGet = null;
        // The view model is read once into a local, so the whole pass uses one instance even if
        // setViewModel runs in the meantime.
        com.telrevo.infowalk.ui.task_detail.TaskDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelScoreTxtGet = null;
        java.lang.Integer viewModelUnpassTxtVisGet = null;
        int viewModelUnpassTxtVisGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTnumTxt = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelScoreBVis = null;
        java.lang.Integer viewModelBottomVisGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        java.lang.Integer viewModelScoreBVisGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUnpassTxt = null;
        java.lang.String viewModelTnumTxtGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCcnumTxt = null;
        java.lang.String viewModelCcnumTxtGet = null;
        int viewModelBottomVisGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableList<com.telrevo.infowalk.ui.task_detail.TaskDetailPageItemViewModel> viewModelPageItems = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelUnpassTxtVis = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBottomVis = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelPageItemBinding = null;
        com.telrevo.infowalk.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelUnpassClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScoreTxt = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelSubmitClick = null;

        // 0x3ffe is every bit except 0x1: a change only inside the toolbar include needs no
        // view-model reads.
        if ((dirtyFlags & 0x3ffeL) != 0) {


            // Each block runs when its own bit, the new-view-model bit 0x1000 or the full-refresh
            // bit 0x2000 is set; e.g. 0x3002 = 0x2000 | 0x1000 | 0x2 for scoreVis.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scoreVis
                        viewModelScoreVis = viewModel.scoreVis;
                    }
                    // updateRegistration moves the listener for local id 1 to the current
                    // observable and drops the one on a replaced observable. It runs even when the
                    // value is null, so a stale listener is removed.
                    updateRegistration(1, viewModelScoreVis);


                    if (viewModelScoreVis != null) {
                        // read viewModel.scoreVis.get()
                        viewModelScoreVisGet = viewModelScoreVis.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.scoreVis.get())
                viewModelScoreVisGetViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScoreVisGet);
            }
            if ((dirtyFlags & 0x3400L) != 0) {


                    // items and itemBinding are read together because the adapter setter needs
                    // both; only items is observed, under id 10.
                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    updateRegistration(10, viewModelItems);
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cnumTxt
                        viewModelCnumTxt = viewModel.cnumTxt;
                    }
                    updateRegistration(2, viewModelCnumTxt);


                    if (viewModelCnumTxt != null) {
                        // read viewModel.cnumTxt.get()
                        viewModelCnumTxtGet = viewModelCnumTxt.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bottomVis
                        viewModelBottomVis = viewModel.bottomVis;
                    }
                    updateRegistration(3, viewModelBottomVis);


                    if (viewModelBottomVis != null) {
                        // read viewModel.bottomVis.get()
                        viewModelBottomVisGet = viewModelBottomVis.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.bottomVis.get())
                viewModelBottomVisGetViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBottomVisGet);
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unpassTxt
                        viewModelUnpassTxt = viewModel.unpassTxt;
                    }
                    updateRegistration(4, viewModelUnpassTxt);


                    if (viewModelUnpassTxt != null) {
                        // read viewModel.unpassTxt.get()
                        viewModelUnpassTxtGet = viewModelUnpassTxt.get();
                    }
            }
            // The toolbar view model and both click commands are plain fields with no observer, so
            // they are refreshed only when the view model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.unpassClick
                        viewModelUnpassClick = viewModel.unpassClick;
                        // read viewModel.submitClick
                        viewModelSubmitClick = viewModel.submitClick;
                    }
            }
            // pageItems and pageItemBinding feed the ViewPager below; only pageItems is observed,
            // under id 5.
            if ((dirtyFlags & 0x3020L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.pageItems
                        viewModelPageItems = viewModel.pageItems;
                        // read viewModel.pageItemBinding
                        viewModelPageItemBinding = viewModel.pageItemBinding;
                    }
                    updateRegistration(5, viewModelPageItems);
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unpassTxtVis
                        viewModelUnpassTxtVis = viewModel.unpassTxtVis;
                    }
                    updateRegistration(6, viewModelUnpassTxtVis);


                    if (viewModelUnpassTxtVis != null) {
                        // read viewModel.unpassTxtVis.get()
                        viewModelUnpassTxtVisGet = viewModelUnpassTxtVis.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.unpassTxtVis.get())
                viewModelUnpassTxtVisGetViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUnpassTxtVisGet);
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scoreTxt
                        viewModelScoreTxt = viewModel.scoreTxt;
                    }
                    updateRegistration(7, viewModelScoreTxt);


                    if (viewModelScoreTxt != null) {
                        // read viewModel.scoreTxt.get()
                        viewModelScoreTxtGet = viewModelScoreTxt.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tnumTxt
                        viewModelTnumTxt = viewModel.tnumTxt;
                    }
                    updateRegistration(8, viewModelTnumTxt);


                    if (viewModelTnumTxt != null) {
                        // read viewModel.tnumTxt.get()
                        viewModelTnumTxtGet = viewModelTnumTxt.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ccnumTxt
                        viewModelCcnumTxt = viewModel.ccnumTxt;
                    }
                    updateRegistration(9, viewModelCcnumTxt);


                    if (viewModelCcnumTxt != null) {
                        // read viewModel.ccnumTxt.get()
                        viewModelCcnumTxtGet = viewModelCcnumTxt.get();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scoreBVis
                        viewModelScoreBVis = viewModel.scoreBVis;
                    }
                    updateRegistration(11, viewModelScoreBVis);


                    if (viewModelScoreBVis != null) {
                        // read viewModel.scoreBVis.get()
                        viewModelScoreBVisGet = viewModelScoreBVis.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.scoreBVis.get())
                viewModelScoreBVisGetViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScoreBVisGet);
            }
        }
        // Applies the values read under 0x3000: the toolbar view model goes to the include,
        // submitClick to mboundView14 and unpassClick to mboundView4.
        if ((dirtyFlags & 0x3000L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, viewModelSubmitClick, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelUnpassClick, false);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // unpassTxtVis controls llUnpass, a view held by the parent class.
            this.llUnpass.setVisibility(viewModelUnpassTxtVisGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            this.mboundView1.setVisibility(viewModelScoreVisGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelCcnumTxtGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelTnumTxtGet);
        }
        // One scoreBVis value sets the visibility of two views, mboundView12 and mboundView13.
        if ((dirtyFlags & 0x3800L) != 0) {

            this.mboundView12.setVisibility(viewModelScoreBVisGetViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(viewModelScoreBVisGetViewVISIBLEViewGONE);
        }
        // One scoreTxt value is written to two views, mboundView13 and mboundView2.
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelScoreTxtGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelScoreTxtGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelUnpassTxtGet);
        }
        // Only the full-refresh bit sets the layout manager, so a linear manager is applied once
        // per invalidateAll, not on every change to items.
        if ((dirtyFlags & 0x2000L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView6, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // Hands the item binding and list to the RecyclerView, with no custom adapter, item
            // ids or view-holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView6, viewModelItemBinding, viewModelItems, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelCnumTxtGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // noScrollViewPager gets the page binding and list through the ViewPager form of the
            // adapter setter, with no custom adapter or page titles.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.noScrollViewPager, viewModelPageItemBinding, viewModelPageItems, (BindingViewPagerAdapter) null, (BindingViewPagerAdapter.PageTitles) null);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // bottomVis shows or hides rlBot by the same 0-means-visible rule as the other
            // visibility values.
            this.rlBot.setVisibility(viewModelBottomVisGetViewVISIBLEViewGONE);
        }
        // Runs the toolbar's pending bindings at the end of this pass, so the toolbar view model
        // set above reaches the toolbar's views in the same pass.
        executeBindingsOn(include);
    }

}
