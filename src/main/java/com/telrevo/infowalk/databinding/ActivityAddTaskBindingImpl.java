/*
 * Binds the add-task screen's layout to an AddTaskViewModel: five String ObservableFields fill the
 * text of four inputs and one TextView, and text typed into three of those inputs is written back
 * to the matching field. setViewModel and changes in any observed field set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose mask contains a set bit. Each refresh re-registers the field it read under a fixed
 * local id, so onFieldChange can map that field's next change back to its bit. The included
 * toolbar binding gets the view model's toolbarViewModel, and it is invalidated, checked for
 * pending work, given the lifecycle owner and executed together with this binding.
 */
package com.telrevo.infowalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAddTaskBindingImpl extends ActivityAddTaskBinding {

    /**
     * Describes the one include inside the root (slot 0): the frame_toolbar layout goes into
     * binding slot 6. The 12 passed below is the total number of slots that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"frame_toolbar"},
            new int[] {6},
            new int[] {com.telrevo.infowalk.R.layout.frame_toolbar});
        // Views that carry only an id and no binding expression are found by that id and stored in
        // slots 7 to 11, so the base class can expose them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telrevo.infowalk.R.id.ll_main_ed, 7);
        sViewsWithIds.put(com.telrevo.infowalk.R.id.tv_check_member, 8);
        sViewsWithIds.put(com.telrevo.infowalk.R.id.tv_check_store, 9);
        sViewsWithIds.put(com.telrevo.infowalk.R.id.tv_check_time, 10);
        sViewsWithIds.put(com.telrevo.infowalk.R.id.tv_total_check_times, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView5 is the TextView in slot 5 that shows surface and takes the surface-dialog click;
     * it is not passed to the base constructor, so only this class holds it.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCheckMemberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etCheckMember's text changes: copies the current text into
        // viewModel.personnel, and does nothing while the view model or that field is null.
        // ObservableField.set only notifies when the value actually changes, so writing back the
        // text just shown does not start a rebind loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.personnel.get()
            //         is viewModel.personnel.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCheckMember);
            // localize variables for thread safety
            // viewModel.personnel
            androidx.databinding.ObservableField<java.lang.String> viewModelPersonnel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.telrevo.infowalk.ui.addtask.AddTaskViewModel viewModel = mViewModel;
            // viewModel.personnel != null
            boolean viewModelPersonnelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPersonnel = viewModel.personnel;

                viewModelPersonnelJavaLangObjectNull = (viewModelPersonnel) != (null);
                if (viewModelPersonnelJavaLangObjectNull) {




                    viewModelPersonnel.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etCheckStoreandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as for personnel, but from etCheckStore into viewModel.stores; skipped
        // while either the view model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.stores.get()
            //         is viewModel.stores.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCheckStore);
            // localize variables for thread safety
            // viewModel
            com.telrevo.infowalk.ui.addtask.AddTaskViewModel viewModel = mViewModel;
            // viewModel.stores != null
            boolean viewModelStoresJavaLangObjectNull = false;
            // viewModel.stores
            androidx.databinding.ObservableField<java.lang.String> viewModelStores = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStores = viewModel.stores;

                viewModelStoresJavaLangObjectNull = (viewModelStores) != (null);
                if (viewModelStoresJavaLangObjectNull) {




                    viewModelStores.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etTotalCheckTimesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes etTotalCheckTimes' text back into viewModel.count as a String; no parsing happens
        // here, so any typed text is stored as it is.
        @Override
        public void onChange() {
            // Inverse of viewModel.count.get()
            //         is viewModel.count.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTotalCheckTimes);
            // localize variables for thread safety
            // viewModel.count != null
            boolean viewModelCountJavaLangObjectNull = false;
            // viewModel
            com.telrevo.infowalk.ui.addtask.AddTaskViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.count
            androidx.databinding.ObservableField<java.lang.String> viewModelCount = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCount = viewModel.count;

                viewModelCountJavaLangObjectNull = (viewModelCount) != (null);
                if (viewModelCountJavaLangObjectNull) {




                    viewModelCount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 personnel, 0x2 included toolbar, 0x4 surface, 0x8 count, 0x10
     * selectedDate, 0x20 stores, 0x40 view model replaced, 0x80 full invalidation. Starting at -1L
     * sets every bit until the constructor's invalidateAll replaces the value with 0x80.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills 12 slots, using sIncludes for the toolbar and sViewsWithIds
     * for id-only views, before the private constructor casts them.
     */
    public ActivityAddTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable ids this binding uses, 0 to 5 as handled in
        // onFieldChange. The slot indices must match the positions mapBindings used, or the casts
        // fail.
        super(bindingComponent, root, 6
            , (com.telrevo.infowalk.databinding.FrameToolbarBinding) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags used to find these views during mapping, so the views keep no leftover
        // binding tag.
        this.etCheckMember.setTag(null);
        this.etCheckStore.setTag(null);
        this.etCheckTime.setTag(null);
        this.etTotalCheckTimes.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // setRootTag ties root to this binding; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 instead of OR-ing it is enough, because every mask in
                // executeBindings includes 0x80: all views are refreshed and the two-way watchers
                // are installed.
                mDirtyFlags = 0x80L;
        }
        // The toolbar include is invalidated too; its own pass runs from executeBindingsOn at the
        // end of executeBindings.
        addTaskInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first under the lock; pending work in the include also counts as
        // pending for this binding.
        if (addTaskInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted, the same id setViewModel announces through
        // notifyPropertyChanged; any other id returns false to tell the caller nothing was set.
        if (3 == variableId) {
            setViewModel((com.telrevo.infowalk.ui.addtask.AddTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telrevo.infowalk.ui.addtask.AddTaskViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 marks that the view model object was replaced. Every view mask contains it,
            // so everything is re-read from the new object, and a null view model leaves every
            // value null.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar binding uses the same lifecycle.
        addTaskInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings (0 personnel, 2
        // surface, 3 count, 4 selectedDate, 5 stores), or 1 for the toolbar include. Unknown ids
        // return false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPersonnel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAddTaskInclude((com.telrevo.infowalk.databinding.FrameToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelSurface((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelStores((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPersonnel(androidx.databinding.ObservableField<java.lang.String> ViewModelPersonnel, int fieldId) {
        // fieldId 0 means the whole observable changed; only then is bit 0x1 set and true returned
        // so a rebind is requested. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddTaskInclude(com.telrevo.infowalk.databinding.FrameToolbarBinding AddTaskInclude, int fieldId) {
        // Bit 0x2 is set when the toolbar binding reports a change. No view mask in
        // executeBindings tests it; the toolbar's own bindings run through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSurface(androidx.databinding.ObservableField<java.lang.String> ViewModelSurface, int fieldId) {
        // Marks surface (0x4), which drives mboundView5's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCount, int fieldId) {
        // Marks count (0x8), which drives etTotalCheckTimes' text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedDate(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedDate, int fieldId) {
        // Marks selectedDate (0x10), which drives etCheckTime's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStores(androidx.databinding.ObservableField<java.lang.String> ViewModelStores, int fieldId) {
        // Marks stores (0x20), which drives etCheckStore's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the same lock that the setters and change
        // handlers use. A change that arrives during this pass therefore sets fresh bits for the
        // next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.personnel
        androidx.databinding.ObservableField<java.lang.String> viewModelPersonnel = null;
        // viewModel.showTimeDialogClick
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelShowTimeDialogClick = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.surface
        androidx.databinding.ObservableField<java.lang.String> viewModelSurface = null;
        // viewModel.showPersonnelDialogClick
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelShowPersonnelDialogClick = null;
        // viewModel.textChanged
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelTextChanged = null;
        // viewModel.selectedDate
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectedDate = null;
        // viewModel.count
        androidx.databinding.ObservableField<java.lang.String> viewModelCount = null;
        // viewModel
        com.telrevo.infowalk.ui.addtask.AddTaskViewModel viewModel = mViewModel;
        // Values that are not read stay null. A view whose mask is not hit is left untouched, and
        // one that is hit while the view model is null receives null.
        java.lang.String viewModelPersonnelGet = null;
        // viewModel.storeChange
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelStoreChange = null;
        java.lang.String viewModelSurfaceGet = null;
        com.telrevo.infowalk.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;
        java.lang.String viewModelSelectedDateGet = null;
        java.lang.String viewModelCountGet = null;
        java.lang.String viewModelStoresGet = null;
        // viewModel.patrolCount
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelPatrolCount = null;
        // viewModel.stores
        androidx.databinding.ObservableField<java.lang.String> viewModelStores = null;
        // viewModel.showOwnerDialogClick
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelShowOwnerDialogClick = null;
        // viewModel.showSurfaceDialogClick
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelShowSurfaceDialogClick = null;

        // 0xfd is every bit except 0x2, so the read phase is skipped when only the toolbar include
        // changed.
        if ((dirtyFlags & 0xfdL) != 0) {

                // Example: a personnel change alone gives dirtyFlags 0x1. 0x1 & 0xc1 is non-zero,
                // while 0xc0, 0xc4, 0xc8, 0xd0 and 0xe0 all give zero, so only personnel is read
                // and only etCheckMember's text is set.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.personnel
                            viewModelPersonnel = viewModel.personnel;
                        }
                    // Registers a listener on this field under local id 0, replacing the one for
                    // any earlier field object, so the field's next change reaches onFieldChange
                    // case 0. A null field leaves nothing observed under that id.
                    updateRegistration(0, viewModelPersonnel);


                    if (viewModelPersonnel != null) {
                        // read viewModel.personnel.get()
                        viewModelPersonnelGet = viewModelPersonnel.get();
                    }
                }
                // Commands and the toolbar view model are plain fields, not observables, so they
                // are re-read only when the view model is replaced (0x40) or on full invalidation
                // (0x80).
                if ((dirtyFlags & 0xc0L) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                            // read viewModel.showSurfaceDialogClick
                            viewModelShowSurfaceDialogClick = viewModel.showSurfaceDialogClick;
                            // read viewModel.showOwnerDialogClick
                            viewModelShowOwnerDialogClick = viewModel.showOwnerDialogClick;
                            // read viewModel.textChanged
                            viewModelTextChanged = viewModel.textChanged;
                            // read viewModel.showPersonnelDialogClick
                            viewModelShowPersonnelDialogClick = viewModel.showPersonnelDialogClick;
                            // read viewModel.storeChange
                            viewModelStoreChange = viewModel.storeChange;
                            // read viewModel.showTimeDialogClick
                            viewModelShowTimeDialogClick = viewModel.showTimeDialogClick;
                            // read viewModel.patrolCount
                            viewModelPatrolCount = viewModel.patrolCount;
                            // read viewModel.toolbarViewModel
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.surface
                            viewModelSurface = viewModel.surface;
                        }
                    // Observes surface under local id 2, matching case 2 in onFieldChange.
                    updateRegistration(2, viewModelSurface);


                    if (viewModelSurface != null) {
                        // read viewModel.surface.get()
                        viewModelSurfaceGet = viewModelSurface.get();
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.count
                            viewModelCount = viewModel.count;
                        }
                    // Observes count under local id 3.
                    updateRegistration(3, viewModelCount);


                    if (viewModelCount != null) {
                        // read viewModel.count.get()
                        viewModelCountGet = viewModelCount.get();
                    }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.selectedDate
                            viewModelSelectedDate = viewModel.selectedDate;
                        }
                    // Observes selectedDate under local id 4.
                    updateRegistration(4, viewModelSelectedDate);


                    if (viewModelSelectedDate != null) {
                        // read viewModel.selectedDate.get()
                        viewModelSelectedDateGet = viewModelSelectedDate.get();
                    }
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.stores
                            viewModelStores = viewModel.stores;
                        }
                    // Observes stores under local id 5.
                    updateRegistration(5, viewModelStores);


                    if (viewModelStores != null) {
                        // read viewModel.stores.get()
                        viewModelStoresGet = viewModelStores.get();
                    }
                }
        }
        // Attaches the commands. etCheckStore and mboundView5 each get both a replyCurrentView
        // command and a click command, and the click commands are passed false as their third
        // argument.
        if ((dirtyFlags & 0xc0L) != 0) {

            // Hands the toolbar view model to the included binding, which renders it in its own
            // pass.
            this.addTaskInclude.setToolbarViewModel(viewModelToolbarViewModel);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.etCheckMember, viewModelShowPersonnelDialogClick, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.etCheckStore, viewModelStoreChange);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.etCheckStore, viewModelShowOwnerDialogClick, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.etCheckTime, viewModelShowTimeDialogClick, false);
            // etTotalCheckTimes is passed the textChanged command through addTextChangedListener,
            // in addition to the two-way watcher installed under 0x80.
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etTotalCheckTimes, viewModelTextChanged);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView5, viewModelPatrolCount);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelShowSurfaceDialogClick, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCheckMember, viewModelPersonnelGet);
        }
        // 0x80 is only set by invalidateAll, so the two-way watchers are installed at construction
        // and on each full invalidation, not when the view model is swapped.
        if ((dirtyFlags & 0x80L) != 0) {

            // Only the inverse listener is given; the before, on and after callbacks are null.
            // etCheckTime gets no watcher, so selectedDate only flows from the view model to the
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCheckMember, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCheckMemberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCheckStore, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCheckStoreandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTotalCheckTimes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTotalCheckTimesandroidTextAttrChanged);
        }
        // Each text is set only when its own field bit, the view model bit or the full bit is set,
        // which are the same masks used in the read phase.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCheckStore, viewModelStoresGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCheckTime, viewModelSelectedDateGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTotalCheckTimes, viewModelCountGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSurfaceGet);
        }
        // Runs the included toolbar's pending bindings after this layout's own views are set.
        executeBindingsOn(addTaskInclude);
    }
}
