/*
 * Binds the patrol task screen's views to a TaskBean and a PatrolTaskViewModel through the
 * AndroidX data binding runtime. The constructor walks the inflated view tree once and fills 34
 * binding slots: tagged views, views found by id, and the included toolbar layout. It hands those
 * slots to the base class. Setters and observable callbacks only set bits in the shared
 * mDirtyFlags word under the object lock and then ask for a rebind. executeBindings later takes
 * and clears those bits, reads just the values whose bits are set, re-registers observers and
 * writes the results into views. The toolbar include is invalidated, checked for pending work,
 * given the lifecycle owner and executed alongside this binding.
 */
package com.telrevo.infowalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;

/**
 * Its own state is the dirty bit word; the two variables mData and mViewModel are assigned here
 * but declared in the base type. All view writes happen in executeBindings, never directly in the
 * setters.
 */
public class ActivityPatrolTaskBindingImpl extends ActivityPatrolTaskBinding  {

    /**
     * Tells mapBindings which slot holds an included layout; it is static, so every instance
     * shares it, and the constructor reads it once.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that are looked up by id rather than by a layout
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 34 matches the slot count passed to mapBindings, so the bindings array the
        // private constructor indexes runs from slot 0 to slot 33.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // Slot 0, the root LinearLayout, includes the frame_toolbar layout, and that layout's
        // binding lands in slot 22, which becomes the include field.
        sIncludes.setIncludes(0, 
            new String[] {"frame_toolbar"},
            new int[] {22},
            new int[] {R.layout.frame_toolbar});
        // Slots 23 to 33 are filled by id lookup; together with slots 0 to 22 from tags and the
        // include, this accounts for all 34 slots.
        sViewsWithIds = new SparseIntArray();
        // Slot 23 is cast to a ScrollView in the private constructor, so the view with this id
        // must be a ScrollView or construction throws ClassCastException.
        sViewsWithIds.put(R.id.common_content, 23);
        sViewsWithIds.put(R.id.tv_store_owner, 24);
        sViewsWithIds.put(R.id.tv_store_code, 25);
        sViewsWithIds.put(R.id.tv_store_address, 26);
        sViewsWithIds.put(R.id.tv_create_time, 27);
        sViewsWithIds.put(R.id.tv_check_stadus_value, 28);
        sViewsWithIds.put(R.id.tv_now_time, 29);
        sViewsWithIds.put(R.id.tv_check_location, 30);
        sViewsWithIds.put(R.id.tv_check_location_1, 31);
        sViewsWithIds.put(R.id.tv_check_reason, 32);
        sViewsWithIds.put(R.id.tv_feedback_reason, 33);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * The suffix of each name is the slot the view came from, for example mboundView15 is
     * bindings[15]; these views have binding expressions but no id, so they are kept private here.
     */
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.RelativeLayout mboundView15;
    private final android.widget.TextView mboundView16;
    private final android.widget.RelativeLayout mboundView17;
    private final android.widget.RelativeLayout mboundView19;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;

    /**
     * Fills a 34-entry array in a single walk of the root's tree, then delegates, so the casts in
     * the private constructor depend on that array's slot layout.
     */
    public ActivityPatrolTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityPatrolTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of observable slots this binding can register, matching
        // localFieldId cases 0 to 15 in onFieldChange. The other arguments pass each slot to a
        // typed field of the base binding, so their order must follow the base constructor's
        // parameter order.
        super(bindingComponent, root, 16
            , (android.widget.Button) bindings[21]
            , (android.widget.ScrollView) bindings[23]
            , (com.telrevo.infowalk.databinding.FrameToolbarBinding) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            );
        // The layout tags that let mapBindings find the tagged views are reset to null once each
        // view is held in a field; the views found by id in slots 23 to 33 are not touched here.
        this.btnStartPatrol.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCheckFeedbackValue.setTag(null);
        this.tvCheckLocationValue.setTag(null);
        this.tvCheckMenmber.setTag(null);
        this.tvCheckMenmberValue.setTag(null);
        this.tvCheckReasonValue.setTag(null);
        this.tvCheckStadus.setTag(null);
        this.tvCheckTime.setTag(null);
        this.tvCheckTimeValue.setTag(null);
        this.tvCreateTimeValue.setTag(null);
        this.tvNowTimeValue.setTag(null);
        this.tvStoreAddressValue.setTag(null);
        this.tvStoreCodeValue.setTag(null);
        this.tvStoreOwnerValue.setTag(null);
        // Attaches this binding to the root view so that it can later be looked up from the view
        // itself.
        setRootTag(root);
        // Schedules a first full pass even if no variable is ever set. With both variables null,
        // that pass gives texts null, int visibility values 0 and a disabled start button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so any pending bits are replaced by the single
        // invalidate-all bit 0x40000. Every mask tested in executeBindings contains that bit, so
        // the next pass still rereads and rewrites every binding.
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // The include is invalidated before the rebind request, so its own bindings are already
        // pending when executeBindingsOn runs at the end of the pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is released before the include is asked, so this binding never holds its own
        // lock while calling into the toolbar binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by id: id 2 goes to setData and id 3 goes to setViewModel, the same ids
     * those setters pass to notifyPropertyChanged. A non-null object of the wrong type for those
     * ids throws ClassCastException at the cast. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setData((com.telrevo.infowalk.bean.TaskBean) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.telrevo.infowalk.ui.patrol_task.PatrolTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean and sets bit 0x10000. Only the 0x50000 mask reads the bean, and nothing
     * inside TaskBean is registered as an observer, so the store fields are reread only when
     * setData is called again or everything is invalidated.
     */
    public void setData(@Nullable com.telrevo.infowalk.bean.TaskBean Data) {
        this.mData = Data;
        // The bit is ORed in under the same lock that executeBindings takes to copy and clear the
        // word, so a pass running at the same time cannot lose it.
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(2);
        // requestRebind schedules a single pass, so several setter calls in a row are applied
        // together rather than one pass each.
        super.requestRebind();
    }
    /**
     * Bit 0x20000 is part of every view model mask (0x60000 and 0x60001 through 0x68000). A new or
     * null view model therefore makes the next pass reread all its values and redo every
     * observable registration.
     */
    public void setViewModel(@Nullable com.telrevo.infowalk.ui.patrol_task.PatrolTaskViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to the included toolbar binding as well, so both bindings observe
        // lifecycle-aware sources under the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when a registered observable fires. localFieldId is the slot that
     * executeBindings passed to updateRegistration, so these cases must stay in step with those
     * slot numbers. Returning true makes the base class schedule a rebind; an unknown slot returns
     * false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnpassedVis((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelErrTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStartTask((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAssigneesText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelInspectionPersonTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelInspectionDateTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeInclude((com.telrevo.infowalk.databinding.FrameToolbarBinding) object, fieldId);
            case 8 :
                return onChangeViewModelCheckBtnVis((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelStartTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelCurrentReasonTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelAddressErrorTip((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelCurrentLocationText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelInspectionStatusTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelFeedbackBtnVis((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelInspectionDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observable changed, which is what ObservableField,
     * ObservableBoolean and ObservableInt report from set; any other fieldId is ignored. Example:
     * unpassedVis firing in slot 0 sets 0x1, which later passes the 0x60001 test and updates only
     * mboundView17's visibility.
     */
    private boolean onChangeViewModelUnpassedVis(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUnpassedVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads to the 0x60002 branches, which read errTxt and set the text of mboundView2.
     */
    private boolean onChangeViewModelErrTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelErrTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads to the 0x60004 branches, which read startTask and enable or disable
     * btnStartPatrol.
     */
    private boolean onChangeViewModelStartTask(androidx.databinding.ObservableBoolean ViewModelStartTask, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads to the 0x60008 branches, which read currentDateText into tvNowTimeValue.
     */
    private boolean onChangeViewModelCurrentDateText(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 leads to the 0x60010 branches, which write assigneesText into tvCheckMenmberValue.
     */
    private boolean onChangeViewModelAssigneesText(androidx.databinding.ObservableField<java.lang.String> ViewModelAssigneesText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 leads to the 0x60020 branches, which write inspectionPersonTxt into tvCheckMenmber.
     */
    private boolean onChangeViewModelInspectionPersonTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelInspectionPersonTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 leads to the 0x60040 branches, which write inspectionDateTxt into tvCheckTime.
     */
    private boolean onChangeViewModelInspectionDateTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelInspectionDateTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 7, the included toolbar binding, by setting bit 0x80. The toolbar's own views
     * are refreshed by executeBindingsOn at the end of executeBindings.
     */
    private boolean onChangeInclude(com.telrevo.infowalk.databinding.FrameToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 leads to the 0x60100 branches, which set the visibility of btnStartPatrol from
     * checkBtnVis.
     */
    private boolean onChangeViewModelCheckBtnVis(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCheckBtnVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 leads to the 0x60200 branches, which set btnStartPatrol's text from startTxt.
     */
    private boolean onChangeViewModelStartTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelStartTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 leads to the 0x60400 branches, which write currentReasonTxt into
     * tvCheckReasonValue.
     */
    private boolean onChangeViewModelCurrentReasonTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentReasonTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 leads to the 0x60800 branches, where one addressErrorTip value sets the visibility
     * of two views.
     */
    private boolean onChangeViewModelAddressErrorTip(androidx.databinding.ObservableInt ViewModelAddressErrorTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 leads to the 0x61000 branches, which write currentLocationText into
     * tvCheckLocationValue.
     */
    private boolean onChangeViewModelCurrentLocationText(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentLocationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 leads to the 0x62000 branches, which write inspectionStatusTxt into
     * tvCheckStadus.
     */
    private boolean onChangeViewModelInspectionStatusTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelInspectionStatusTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 leads to the 0x64000 branches, which set the visibility of mboundView19 from
     * feedbackBtnVis.
     */
    private boolean onChangeViewModelFeedbackBtnVis(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFeedbackBtnVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 leads to the 0x68000 branches, which write inspectionDate into tvCheckTimeValue.
     */
    private boolean onChangeViewModelInspectionDate(androidx.databinding.ObservableField<java.lang.String> ViewModelInspectionDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases: take the dirty bits, read only the needed values into locals, then
     * write only the views whose bits are set. Each write below is guarded by the same mask as the
     * read that produced its value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals. The defaults below (null for text and
        // commands, 0 for ints, false for startTask) are what the views receive when a variable or
        // observable is null.
        com.telrevo.infowalk.bean.TaskBean data = mData;
        java.lang.String dataTargetStoreLegalRepresentative = null;
        java.lang.String viewModelStartTxt = null;
        java.lang.String viewModelCurrentDateText = null;
        int viewModelAddressErrorTip = 0;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelReLocationClick = null;
        java.lang.String viewModelCurrentLocationText = null;
        java.lang.String dataPublishDate = null;
        java.lang.String viewModelAssigneesText = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelStartTaskClick = null;
        java.lang.String dataTargetStoreCode = null;
        java.lang.String viewModelInspectionPersonTxt = null;
        int viewModelFeedbackBtnVis = 0;
        com.telrevo.infowalk.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelGotoLastClick = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelModifyAddress = null;
        java.lang.String viewModelInspectionDate = null;
        java.lang.String dataTargetStoreAddress = null;
        int viewModelUnpassedVis = 0;
        boolean viewModelStartTask = false;
        java.lang.String viewModelInspectionStatusTxt = null;
        com.telrevo.infowalk.ui.patrol_task.PatrolTaskViewModel viewModel = mViewModel;
        java.lang.String viewModelErrTxt = null;
        java.lang.String viewModelInspectionDateTxt = null;
        int viewModelCheckBtnVis = 0;
        java.lang.String viewModelCurrentReasonTxt = null;

        // 0x50000 is the data bit plus invalidate-all. Each getter is reached only through a
        // non-null parent, so a null bean or null target store leaves all four strings null and
        // the matching texts empty.
        if ((dirtyFlags & 0x50000L) != 0) {



                if (data != null) {
                    // read data.targetStore
                    com.telrevo.infowalk.bean.TaskBean.TargetStoreBean dataTargetStore = data.getTargetStore();
                    // read data.publishDate
                    dataPublishDate = data.getPublishDate();


                    if (dataTargetStore != null) {
                        // read data.targetStore.legalRepresentative
                        dataTargetStoreLegalRepresentative = dataTargetStore.getLegalRepresentative();
                        // read data.targetStore.code
                        dataTargetStoreCode = dataTargetStore.getCode();
                        // read data.targetStore.address
                        dataTargetStoreAddress = dataTargetStore.getAddress();
                    }
                }
        }
        // 0x6ff7f is invalidate-all, the view model bit, and every observable bit from 0x1 to
        // 0x8000 except 0x80. Example: if only errTxt fired, the dirty word is 0x2. Then 0x2 &
        // 0x6ff7f is nonzero, but inside, only the 0x60002 branch matches and reads anything.
        if ((dirtyFlags & 0x6ff7fL) != 0) {


            // Registering in slot 0 replaces whatever observable held that slot. With a null view
            // model, a null is registered and the old listener is dropped, so the previous view
            // model can no longer trigger rebinds.
            if ((dirtyFlags & 0x60001L) != 0) {
                    // read ViewModel.unpassedVis
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelUnpassedVisObservable = null;
                    if (viewModel != null) {
                        viewModelUnpassedVisObservable = viewModel.unpassedVis;
                    }
                    updateRegistration(0, viewModelUnpassedVisObservable);


                    if (viewModelUnpassedVisObservable != null) {
                        // read ViewModel.unpassedVis.get()
                        java.lang.Integer viewModelUnpassedVisGet = viewModelUnpassedVisObservable.get();


                        // safeUnbox turns a null Integer into 0. A null unpassedVis therefore
                        // reaches setVisibility below as 0, which is View.VISIBLE.
                        viewModelUnpassedVis = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUnpassedVisGet);
                    }
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                    // read ViewModel.errTxt
                    androidx.databinding.ObservableField<java.lang.String> viewModelErrTxtObservable = null;
                    if (viewModel != null) {
                        viewModelErrTxtObservable = viewModel.errTxt;
                    }
                    updateRegistration(1, viewModelErrTxtObservable);


                    if (viewModelErrTxtObservable != null) {
                        // read ViewModel.errTxt.get()
                        viewModelErrTxt = viewModelErrTxtObservable.get();
                    }
            }
            // These commands and the toolbar view model are plain fields, not observables. They
            // are read only when the view model itself is replaced or everything is invalidated,
            // so reassigning them on the same view model takes effect only after setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0x60000L) != 0) {





                    // read ViewModel.reLocationClick
                    viewModelReLocationClick = null;
                    // read ViewModel.toolbarViewModel
                    viewModelToolbarViewModel = null;
                    // read ViewModel.gotoLastClick
                    viewModelGotoLastClick = null;
                    // read ViewModel.startTaskClick
                    viewModelStartTaskClick = null;
                    // read ViewModel.modifyAddress
                    viewModelModifyAddress = null;
                    // Each of the five locals was reset to null just above, so a null view model
                    // clears all four click commands and the toolbar view model.
                    if (viewModel != null) {
                        // read ViewModel.reLocationClick
                        viewModelReLocationClick = viewModel.reLocationClick;
                        // read ViewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read ViewModel.gotoLastClick
                        viewModelGotoLastClick = viewModel.gotoLastClick;
                        // read ViewModel.startTaskClick
                        viewModelStartTaskClick = viewModel.startTaskClick;
                        // read ViewModel.modifyAddress
                        viewModelModifyAddress = viewModel.modifyAddress;
                    }
            }
            // startTask stays false when the view model or its observable is null, which leaves
            // the start button disabled.
            if ((dirtyFlags & 0x60004L) != 0) {
                    // read ViewModel.startTask
                    androidx.databinding.ObservableBoolean viewModelStartTaskObservable = null;
                    if (viewModel != null) {
                        viewModelStartTaskObservable = viewModel.startTask;
                    }
                    updateRegistration(2, viewModelStartTaskObservable);


                    if (viewModelStartTaskObservable != null) {
                        // read ViewModel.startTask.get()
                        viewModelStartTask = viewModelStartTaskObservable.get();
                    }
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                    // read ViewModel.currentDateText
                    androidx.databinding.ObservableField<java.lang.String> viewModelCurrentDateTextObservable = null;
                    if (viewModel != null) {
                        viewModelCurrentDateTextObservable = viewModel.currentDateText;
                    }
                    updateRegistration(3, viewModelCurrentDateTextObservable);


                    if (viewModelCurrentDateTextObservable != null) {
                        // read ViewModel.currentDateText.get()
                        viewModelCurrentDateText = viewModelCurrentDateTextObservable.get();
                    }
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                    // read ViewModel.assigneesText
                    androidx.databinding.ObservableField<java.lang.String> viewModelAssigneesTextObservable = null;
                    if (viewModel != null) {
                        viewModelAssigneesTextObservable = viewModel.assigneesText;
                    }
                    updateRegistration(4, viewModelAssigneesTextObservable);


                    if (viewModelAssigneesTextObservable != null) {
                        // read ViewModel.assigneesText.get()
                        viewModelAssigneesText = viewModelAssigneesTextObservable.get();
                    }
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                    // read ViewModel.inspectionPersonTxt
                    androidx.databinding.ObservableField<java.lang.String> viewModelInspectionPersonTxtObservable = null;
                    if (viewModel != null) {
                        viewModelInspectionPersonTxtObservable = viewModel.inspectionPersonTxt;
                    }
                    updateRegistration(5, viewModelInspectionPersonTxtObservable);


                    if (viewModelInspectionPersonTxtObservable != null) {
                        // read ViewModel.inspectionPersonTxt.get()
                        viewModelInspectionPersonTxt = viewModelInspectionPersonTxtObservable.get();
                    }
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                    // read ViewModel.inspectionDateTxt
                    androidx.databinding.ObservableField<java.lang.String> viewModelInspectionDateTxtObservable = null;
                    if (viewModel != null) {
                        viewModelInspectionDateTxtObservable = viewModel.inspectionDateTxt;
                    }
                    updateRegistration(6, viewModelInspectionDateTxtObservable);


                    if (viewModelInspectionDateTxtObservable != null) {
                        // read ViewModel.inspectionDateTxt.get()
                        viewModelInspectionDateTxt = viewModelInspectionDateTxtObservable.get();
                    }
            }


            // There is no slot 7 among these registrations because onFieldChange routes slot 7 to
            // the include. The view model observables use slots 0 to 6 and 8 to 15.
            if ((dirtyFlags & 0x60100L) != 0) {
                    // read ViewModel.checkBtnVis
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelCheckBtnVisObservable = null;
                    if (viewModel != null) {
                        viewModelCheckBtnVisObservable = viewModel.checkBtnVis;
                    }
                    updateRegistration(8, viewModelCheckBtnVisObservable);


                    if (viewModelCheckBtnVisObservable != null) {
                        // read ViewModel.checkBtnVis.get()
                        java.lang.Integer viewModelCheckBtnVisGet = viewModelCheckBtnVisObservable.get();


                        // As with unpassedVis, a null value unboxes to 0, so the start button
                        // becomes visible rather than hidden.
                        viewModelCheckBtnVis = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckBtnVisGet);
                    }
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                    // read ViewModel.startTxt
                    androidx.databinding.ObservableField<java.lang.String> viewModelStartTxtObservable = null;
                    if (viewModel != null) {
                        viewModelStartTxtObservable = viewModel.startTxt;
                    }
                    updateRegistration(9, viewModelStartTxtObservable);


                    if (viewModelStartTxtObservable != null) {
                        // read ViewModel.startTxt.get()
                        viewModelStartTxt = viewModelStartTxtObservable.get();
                    }
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                    // read ViewModel.currentReasonTxt
                    androidx.databinding.ObservableField<java.lang.String> viewModelCurrentReasonTxtObservable = null;
                    if (viewModel != null) {
                        viewModelCurrentReasonTxtObservable = viewModel.currentReasonTxt;
                    }
                    updateRegistration(10, viewModelCurrentReasonTxtObservable);


                    if (viewModelCurrentReasonTxtObservable != null) {
                        // read ViewModel.currentReasonTxt.get()
                        viewModelCurrentReasonTxt = viewModelCurrentReasonTxtObservable.get();
                    }
            }
            // addressErrorTip is an ObservableInt, so get already returns a primitive int and
            // needs no unboxing; with a null view model the value stays 0.
            if ((dirtyFlags & 0x60800L) != 0) {
                    // read ViewModel.addressErrorTip
                    androidx.databinding.ObservableInt viewModelAddressErrorTipObservable = null;
                    if (viewModel != null) {
                        viewModelAddressErrorTipObservable = viewModel.addressErrorTip;
                    }
                    updateRegistration(11, viewModelAddressErrorTipObservable);


                    if (viewModelAddressErrorTipObservable != null) {
                        // read ViewModel.addressErrorTip.get()
                        viewModelAddressErrorTip = viewModelAddressErrorTipObservable.get();
                    }
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                    // read ViewModel.currentLocationText
                    androidx.databinding.ObservableField<java.lang.String> viewModelCurrentLocationTextObservable = null;
                    if (viewModel != null) {
                        viewModelCurrentLocationTextObservable = viewModel.currentLocationText;
                    }
                    updateRegistration(12, viewModelCurrentLocationTextObservable);


                    if (viewModelCurrentLocationTextObservable != null) {
                        // read ViewModel.currentLocationText.get()
                        viewModelCurrentLocationText = viewModelCurrentLocationTextObservable.get();
                    }
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                    // read ViewModel.inspectionStatusTxt
                    androidx.databinding.ObservableField<java.lang.String> viewModelInspectionStatusTxtObservable = null;
                    if (viewModel != null) {
                        viewModelInspectionStatusTxtObservable = viewModel.inspectionStatusTxt;
                    }
                    updateRegistration(13, viewModelInspectionStatusTxtObservable);


                    if (viewModelInspectionStatusTxtObservable != null) {
                        // read ViewModel.inspectionStatusTxt.get()
                        viewModelInspectionStatusTxt = viewModelInspectionStatusTxtObservable.get();
                    }
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                    // read ViewModel.feedbackBtnVis
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelFeedbackBtnVisObservable = null;
                    if (viewModel != null) {
                        viewModelFeedbackBtnVisObservable = viewModel.feedbackBtnVis;
                    }
                    updateRegistration(14, viewModelFeedbackBtnVisObservable);


                    if (viewModelFeedbackBtnVisObservable != null) {
                        // read ViewModel.feedbackBtnVis.get()
                        java.lang.Integer viewModelFeedbackBtnVisGet = viewModelFeedbackBtnVisObservable.get();


                        // A null feedbackBtnVis unboxes to 0, which makes mboundView19 visible.
                        viewModelFeedbackBtnVis = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFeedbackBtnVisGet);
                    }
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                    // read ViewModel.inspectionDate
                    androidx.databinding.ObservableField<java.lang.String> viewModelInspectionDateObservable = null;
                    if (viewModel != null) {
                        viewModelInspectionDateObservable = viewModel.inspectionDate;
                    }
                    updateRegistration(15, viewModelInspectionDateObservable);


                    if (viewModelInspectionDateObservable != null) {
                        // read ViewModel.inspectionDate.get()
                        viewModelInspectionDate = viewModelInspectionDateObservable.get();
                    }
            }
        }
        // From here on, each view is written only when its own observable, the view model or
        // invalidate-all is dirty. Example: a change to checkBtnVis alone touches only
        // btnStartPatrol's visibility.
        if ((dirtyFlags & 0x60100L) != 0) {

            this.btnStartPatrol.setVisibility(viewModelCheckBtnVis);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnStartPatrol, viewModelStartTxt);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            this.btnStartPatrol.setEnabled(viewModelStartTask);
        }
        // The click commands and the toolbar view model are rebound together, only when the view
        // model is replaced or everything is invalidated. The toolbar view model is set here,
        // before executeBindingsOn, so the include applies it in this same pass.
        if ((dirtyFlags & 0x60000L) != 0) {

            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnStartPatrol, viewModelStartTaskClick, false);
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView16, viewModelReLocationClick, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelModifyAddress, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCheckFeedbackValue, viewModelGotoLastClick, false);
        }
        // One value drives both containers, so mboundView1 and mboundView15 are always shown or
        // hidden together.
        if ((dirtyFlags & 0x60800L) != 0) {

            this.mboundView1.setVisibility(viewModelAddressErrorTip);
            this.mboundView15.setVisibility(viewModelAddressErrorTip);
        }
        if ((dirtyFlags & 0x60001L) != 0) {

            this.mboundView17.setVisibility(viewModelUnpassedVis);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            this.mboundView19.setVisibility(viewModelFeedbackBtnVis);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            // A null errTxt, whether from a null view model or an empty observable, leaves
            // mboundView2 showing no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelErrTxt);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckLocationValue, viewModelCurrentLocationText);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckMenmber, viewModelInspectionPersonTxt);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckMenmberValue, viewModelAssigneesText);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckReasonValue, viewModelCurrentReasonTxt);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckStadus, viewModelInspectionStatusTxt);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckTime, viewModelInspectionDateTxt);
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckTimeValue, viewModelInspectionDate);
        }
        // All four store texts are handled together whenever the bean is replaced or everything is
        // invalidated, even if only one of the bean's fields differs.
        if ((dirtyFlags & 0x50000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTimeValue, dataPublishDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreAddressValue, dataTargetStoreAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreCodeValue, dataTargetStoreCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreOwnerValue, dataTargetStoreLegalRepresentative);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNowTimeValue, viewModelCurrentDateText);
        }
        // Runs the included toolbar binding's pending work last, after its toolbar view model may
        // have been replaced above.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.unpassedVis
        flag 1 (0x2L): ViewModel.errTxt
        flag 2 (0x4L): ViewModel.startTask
        flag 3 (0x8L): ViewModel.currentDateText
        flag 4 (0x10L): ViewModel.assigneesText
        flag 5 (0x20L): ViewModel.inspectionPersonTxt
        flag 6 (0x40L): ViewModel.inspectionDateTxt
        flag 7 (0x80L): include
        flag 8 (0x100L): ViewModel.checkBtnVis
        flag 9 (0x200L): ViewModel.startTxt
        flag 10 (0x400L): ViewModel.currentReasonTxt
        flag 11 (0x800L): ViewModel.addressErrorTip
        flag 12 (0x1000L): ViewModel.currentLocationText
        flag 13 (0x2000L): ViewModel.inspectionStatusTxt
        flag 14 (0x4000L): ViewModel.feedbackBtnVis
        flag 15 (0x8000L): ViewModel.inspectionDate
        flag 16 (0x10000L): data
        flag 17 (0x20000L): ViewModel
        flag 18 (0x40000L): invalidate all
    flag mapping end*/
}
