/*
 * Binds a TaskFragmentViewModel to the task-list fragment layout, wiring its text fields,
 * visibility flag, item list and click and refresh commands onto views taken from a seventeen-slot
 * array. Setting the view model or a change in any observed field ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later copies and clears those bits and updates only the views
 * whose mask matches. Bits 0x1 to 0x10 belong to the five observables registered under local ids 0
 * to 4, 0x20 to the view model itself and 0x40 to a full invalidation. All reads and writes of
 * mDirtyFlags happen under the instance lock, so a bit set while a binding pass runs is kept for
 * the next pass.
 */
package com.telrevo.infowalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrevo.infowalk.R;

public class FragmentTaskBindingImpl extends FragmentTaskBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no expression are located by id and placed in slots 11 to 16 of the
     * seventeen-slot bindings array; slots 0 to 10 hold the root, the views executeBindings
     * updates and those handed to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content_view, 11);
        sViewsWithIds.put(R.id.tv_task_list_title, 12);
        sViewsWithIds.put(R.id.rl_task_time_add_new, 13);
        sViewsWithIds.put(R.id.add_new_task, 14);
        sViewsWithIds.put(R.id.main_empty, 15);
        sViewsWithIds.put(R.id.iv_monitor, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    /**
     * mboundView2 and mboundView3 take the search and add-task commands. mboundView4 and
     * mboundView5 both show the uncom text and run uncomClick, mboundView6 and mboundView7 both
     * show the uncorr text and run uncorrClick, and isUncorrectChoosen decides which button of
     * each pair is visible.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;

    public FragmentTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into an array of 17 views, indexed by the slot numbers used in
        // the private constructor, then delegates to it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable local fields, matching ids 0 to 4 in onFieldChange. The
        // casts must follow the order of the base constructor's parameters, and a slot holding
        // another view type fails with ClassCastException at inflation.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.jalmeTec.code.mvvmTrain.view.MultiStatusLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        // Once the views sit in the array their layout tags are no longer needed for lookup, so
        // each mapped view's tag is reset.
        this.commonContent.setTag(null);
        this.commonLayout.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tvTaskListTime.setTag(null);
        // setRootTag links the root view to this binding so a later lookup on that view finds it;
        // invalidateAll then schedules the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 instead of OR-ing replaces any pending bits. This is enough
                // because every mask tested in executeBindings includes 0x40, so the next pass
                // rereads and rebinds everything, including the one-time layout manager.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x40 or 0x20 alone, means a binding pass is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3, the view model, is accepted; for any other id the value is ignored
        // and false tells the caller nothing was set. A value of the wrong type throws
        // ClassCastException here.
        if (3 == variableId) {
            setViewModel((com.telrevo.infowalk.ui.main.fragment.task.TaskFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrevo.infowalk.ui.main.fragment.task.TaskFragmentViewModel ViewModel) {
        // A null view model is allowed: executeBindings then leaves every read value null or
        // default and passes null to each updateRegistration, dropping the old field listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 dirties every view-model-derived value, since each of the masks 0x60, 0x61,
            // 0x62, 0x64, 0x68 and 0x70 includes it.
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged(3) informs listeners on this binding that the viewModel property
        // changed; requestRebind then queues executeBindings instead of running it at once.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 uncorr text,
        // 1 uncom text, 2 item list, 3 isUncorrectChoosen, 4 current date. An unknown id returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtnStatusUncorrTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBtnStatusUncomTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelItemList((androidx.databinding.ObservableList<com.telrevo.infowalk.ui.main.fragment.task.TaskItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelIsUncorrectChoosen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBtnStatusUncorrTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelBtnStatusUncorrTxt, int fieldId) {
        // Only fieldId 0, the whole-object change an ObservableField reports on set, dirties bit
        // 0x1; other property ids are ignored. Returning true makes the base class request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnStatusUncomTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelBtnStatusUncomTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemList(androidx.databinding.ObservableList<com.telrevo.infowalk.ui.main.fragment.task.TaskItemViewModel> ViewModelItemList, int fieldId) {
        // Bit 0x4 re-runs only the read of itemBinding and itemList and the setAdapter step under
        // mask 0x64.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUncorrectChoosen(androidx.databinding.ObservableBoolean ViewModelIsUncorrectChoosen, int fieldId) {
        // Bit 0x8 drives only the visibility of the four status buttons under mask 0x68.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentDateText(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentDateText, int fieldId) {
        // Bit 0x10 refreshes only the date text in tvTaskListTime.
        if (fieldId == 0) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock before any view work, so a change
            // arriving mid-pass sets a fresh bit and triggers another pass instead of being wiped.
            // Example: if only btnStatusUncomTxt fired, dirtyFlags is 0x2, so of the read blocks
            // only the 0x62 one runs, and only mboundView4 and mboundView5 get new text.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBtnStatusUncorrTxtGet = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelOnLoadMoreListener = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelSearchTaskClick = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelAddTaskClick = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.telrevo.infowalk.ui.main.fragment.task.TaskItemViewModel> viewModelItemBinding = null;
        java.lang.String viewModelBtnStatusUncomTxtGet = null;
        androidx.databinding.ObservableBoolean viewModelIsUncorrectChoosen = null;
        androidx.databinding.ObservableList<com.telrevo.infowalk.ui.main.fragment.task.TaskItemViewModel> viewModelItemList = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtnStatusUncorrTxt = null;
        int isUncorrectChoosenViewVISIBLEViewGONE = 0;
        boolean viewModelIsUncorrectChoosenGet = false;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelUncorrClick = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelOnRefreshListener = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelMonitorClick = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelUncomClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtnStatusUncomTxt = null;
        java.lang.String viewModelCurrentDateTextGet = null;
        int isUncorrectChoosenViewViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentDateText = null;
        // The view model is read once into a local, so the whole pass works from one instance.
        com.telrevo.infowalk.ui.main.fragment.task.TaskFragmentViewModel viewModel = mViewModel;

        // 0x7f covers all seven bits in use. When none is set nothing is read, and the view steps
        // below also skip because each of their masks lies inside 0x7f.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnStatusUncorrTxt
                        viewModelBtnStatusUncorrTxt = viewModel.btnStatusUncorrTxt;
                    }
                    // Registration runs even when the field is null, which drops the listener on a
                    // previous view model's field; with a new field it starts listening under
                    // local id 0.
                    updateRegistration(0, viewModelBtnStatusUncorrTxt);


                    if (viewModelBtnStatusUncorrTxt != null) {
                        // read viewModel.btnStatusUncorrTxt.get()
                        viewModelBtnStatusUncorrTxtGet = viewModelBtnStatusUncorrTxt.get();
                    }
            }
            // Commands are plain references, not observables, so they are reread only when the
            // view model changes or everything is invalidated (0x60), and no listener is
            // registered for them.
            if ((dirtyFlags & 0x60L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onLoadMoreListener
                        viewModelOnLoadMoreListener = viewModel.onLoadMoreListener;
                        // read viewModel.searchTaskClick
                        viewModelSearchTaskClick = viewModel.searchTaskClick;
                        // read viewModel.addTaskClick
                        viewModelAddTaskClick = viewModel.addTaskClick;
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                        // read viewModel.monitorClick
                        viewModelMonitorClick = viewModel.monitorClick;
                        // read viewModel.uncorrClick
                        viewModelUncorrClick = viewModel.uncorrClick;
                        // read viewModel.uncomClick
                        viewModelUncomClick = viewModel.uncomClick;
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    // itemBinding and itemList are read together because setAdapter needs both;
                    // only the list is registered, under local id 2.
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.itemList
                        viewModelItemList = viewModel.itemList;
                    }
                    updateRegistration(2, viewModelItemList);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnStatusUncomTxt
                        viewModelBtnStatusUncomTxt = viewModel.btnStatusUncomTxt;
                    }
                    updateRegistration(1, viewModelBtnStatusUncomTxt);


                    if (viewModelBtnStatusUncomTxt != null) {
                        // read viewModel.btnStatusUncomTxt.get()
                        viewModelBtnStatusUncomTxtGet = viewModelBtnStatusUncomTxt.get();
                    }
            }
            // The boolean picks which button of each pair shows. True gives VISIBLE to mboundView4
            // and mboundView6 and GONE to 5 and 7. False, including a null view model or field,
            // gives the reverse.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isUncorrectChoosen
                        viewModelIsUncorrectChoosen = viewModel.isUncorrectChoosen;
                    }
                    updateRegistration(3, viewModelIsUncorrectChoosen);


                    if (viewModelIsUncorrectChoosen != null) {
                        // read viewModel.isUncorrectChoosen.get()
                        viewModelIsUncorrectChoosenGet = viewModelIsUncorrectChoosen.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelIsUncorrectChoosenGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isUncorrectChoosen.get() ? View.VISIBLE : View.GONE
                    isUncorrectChoosenViewVISIBLEViewGONE = ((viewModelIsUncorrectChoosenGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isUncorrectChoosen.get() ? View.GONE : View.VISIBLE
                    isUncorrectChoosenViewViewGONEViewVISIBLE = ((viewModelIsUncorrectChoosenGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentDateText
                        viewModelCurrentDateText = viewModel.currentDateText;
                    }
                    updateRegistration(4, viewModelCurrentDateText);


                    if (viewModelCurrentDateText != null) {
                        // read viewModel.currentDateText.get()
                        viewModelCurrentDateTextGet = viewModelCurrentDateText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Only a full invalidation installs the linear layout manager, so swapping the view
            // model does not replace the RecyclerView's layout manager.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.commonContent, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The three null arguments leave the adapter, item ids and view-holder factory to the
            // library's defaults. A null list or item binding arrives here when the view model is
            // null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.commonContent, viewModelItemBinding, viewModelItemList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.telrevo.infowalk.ui.main.fragment.task.TaskItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.telrevo.infowalk.ui.main.fragment.task.TaskItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Both buttons of each pair get the same command, so a click reaches the same handler
            // whichever one is visible; the SmartRefreshLayout gets its load-more and refresh
            // commands in the same step.
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelMonitorClick, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelSearchTaskClick, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelAddTaskClick, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelUncomClick, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelUncomClick, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelUncorrClick, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelUncorrClick, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.smartrefreshlayout.ViewAdapter.onLoadMoreListener(this.swipeRefresh, viewModelOnLoadMoreListener);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshListener(this.swipeRefresh, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The uncom text is written to both buttons of its pair, so the hidden one is already
            // current when visibility flips.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelBtnStatusUncomTxtGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelBtnStatusUncomTxtGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView4.setVisibility(isUncorrectChoosenViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(isUncorrectChoosenViewViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(isUncorrectChoosenViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(isUncorrectChoosenViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelBtnStatusUncorrTxtGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelBtnStatusUncorrTxtGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskListTime, viewModelCurrentDateTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
