/*
 * Binds the upload-images screen to UploadImgsViewModel. Nine observable fields of the view model
 * and the included toolbar each get a registration slot (0–9) and a dirty bit; the view model
 * itself has bit 0x400 and a full invalidate has bit 0x800. executeBindings snapshots the bits,
 * reads only the fields whose bit or 0xc00 is set, re-registers each observable, and then pushes
 * text, visibility, click commands and the item list to the views. The submit-enable flag drives
 * both the delete button's enabled state and the top bar's visibility. The toolbar view model goes
 * to the included binding, which runs its own pending bindings last.
 */
package com.telrevo.infowalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;

public class ActivityUploadImgsBindingImpl extends ActivityUploadImgsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots: indexes 0–12 are tagged views, 13 is the included toolbar and 14–16 are views
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"frame_toolbar"},
            new int[] {13},
            new int[] {R.layout.frame_toolbar});
        // These three views have ids but no bound expressions, so mapBindings stores them by id at
        // slots 14–16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_et, 14);
        sViewsWithIds.put(R.id.et, 15);
        sViewsWithIds.put(R.id.ll_bottom, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public ActivityUploadImgsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityUploadImgsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 local fields match slots 0–9 handled in onFieldChange.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[15]
            , (com.telrevo.infowalk.databinding.FrameToolbarBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            );
        // btnDel and llTop carry expressions, so their binding tags are cleared like the private
        // views; et, rlEt and llBottom carry none.
        this.btnDel.setTag(null);
        this.llTop.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.recyclerview.widget.RecyclerView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first pass set every view, including the grid setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x800, so a full invalidate
                // refreshes every view, including the layout manager and divider, which are set
                // only under this bit.
                mDirtyFlags = 0x800L;
        }
        // The toolbar is invalidated with the parent so both rebind together.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.telrevo.infowalk.ui.view_picture.UploadImgsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrevo.infowalk.ui.view_picture.UploadImgsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is in every mask except the 0x800-only one, so a new view model rebinds
            // everything but the grid layout manager and divider.
            mDirtyFlags |= 0x400L;
        }
        // Property id 3 is the same viewModel id that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot passed to updateRegistration in executeBindings, e.g. slot 2
        // is isSubmitEnable and slot 9 the item list.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.telrevo.infowalk.databinding.FrameToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMaxUpload((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSubmitEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMinUpload((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsSelAll((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentCntText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTopVis((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelUploadedCnt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsSelAllNot((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.telrevo.infowalk.ui.view_picture.UploadImgsItemVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.telrevo.infowalk.databinding.FrameToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is left out of 0xffe and of every later mask, so a toolbar change only
                    // reaches executeBindingsOn(include).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxUpload(androidx.databinding.ObservableField<java.lang.String> ViewModelMaxUpload, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSubmitEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSubmitEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 falls only in mask 0xc04, so this change updates just the button's
                    // enabled state and the top bar's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinUpload(androidx.databinding.ObservableField<java.lang.String> ViewModelMinUpload, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelAll(androidx.databinding.ObservableInt ViewModelIsSelAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 selects only the isSelAll block, whose int is passed unchanged to
                    // setVisibility.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentCntText(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentCntText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopVis(androidx.databinding.ObservableInt ViewModelTopVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUploadedCnt(androidx.databinding.ObservableField<java.lang.String> ViewModelUploadedCnt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelAllNot(androidx.databinding.ObservableInt ViewModelIsSelAllNot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.telrevo.infowalk.ui.view_picture.UploadImgsItemVM> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x200 falls in 0xe00, so a list change hands the adapter the current list
                    // again.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so changes made during this pass trigger
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMaxUploadGet = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelSelAllClick = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelDelClick = null;
        java.lang.String viewModelMinUploadGet = null;
        java.lang.String viewModelCurrentCntTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentCntText = null;
        androidx.databinding.ObservableInt viewModelTopVis = null;
        java.lang.String viewModelUploadedCntGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMinUpload = null;
        androidx.databinding.ObservableInt viewModelIsSelAllNot = null;
        com.telrevo.infowalk.ui.view_picture.UploadImgsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelIsSelAll = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUploadedCnt = null;
        java.lang.Boolean viewModelIsSubmitEnableGet = null;
        boolean viewModelIsSubmitEnableSafeUnbox = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelMaxUpload = null;
        androidx.databinding.ObservableList<com.telrevo.infowalk.ui.view_picture.UploadImgsItemVM> viewModelItems = null;
        int viewModelIsSelAllNotGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSubmitEnable = null;
        com.telrevo.infowalk.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;
        int viewModelTopVisGet = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.telrevo.infowalk.ui.view_picture.UploadImgsItemVM> viewModelBinding = null;
        int viewModelIsSelAllGet = 0;
        int viewModelIsSubmitEnableViewVISIBLEViewGONE = 0;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelSubmitClick = null;

        // 0xffe is every bit except the toolbar's, so a toolbar-only change skips all view-model
        // reads.
        if ((dirtyFlags & 0xffeL) != 0) {


            // The ItemBinding and the list are read together because the adapter call below needs
            // both.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.binding
                        viewModelBinding = viewModel.binding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Re-points slot 9 at the current list, so later list changes report through
                    // onChangeViewModelItems.
                    updateRegistration(9, viewModelItems);
            }
            if ((dirtyFlags & 0xc04L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.isSubmitEnable
                            viewModelIsSubmitEnable = viewModel.isSubmitEnable;
                        }
                        // Listening on slot 2 is what makes later set calls on isSubmitEnable mark
                        // 0x4.
                        updateRegistration(2, viewModelIsSubmitEnable);


                        if (viewModelIsSubmitEnable != null) {
                            // read viewModel.isSubmitEnable.get()
                            viewModelIsSubmitEnableGet = viewModelIsSubmitEnable.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSubmitEnable.get())
                        viewModelIsSubmitEnableSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSubmitEnableGet);
                        if((dirtyFlags & 0xc04L) != 0) {
                            if(viewModelIsSubmitEnableSafeUnbox) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSubmitEnable.get()) ? View.VISIBLE : View.GONE
                        viewModelIsSubmitEnableViewVISIBLEViewGONE = ((viewModelIsSubmitEnableSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc02L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.maxUpload
                            viewModelMaxUpload = viewModel.maxUpload;
                        }
                        // Each block below follows the same pattern: read the field, re-register
                        // its slot, then read its current value, leaving null or 0 when the view
                        // model is null.
                        updateRegistration(1, viewModelMaxUpload);


                        if (viewModelMaxUpload != null) {
                            // read viewModel.maxUpload.get()
                            viewModelMaxUploadGet = viewModelMaxUpload.get();
                        }
            }
            if ((dirtyFlags & 0xc08L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.minUpload
                            viewModelMinUpload = viewModel.minUpload;
                        }
                        updateRegistration(3, viewModelMinUpload);


                        if (viewModelMinUpload != null) {
                            // read viewModel.minUpload.get()
                            viewModelMinUploadGet = viewModelMinUpload.get();
                        }
            }
            if ((dirtyFlags & 0xc10L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.isSelAll
                            viewModelIsSelAll = viewModel.isSelAll;
                        }
                        updateRegistration(4, viewModelIsSelAll);


                        if (viewModelIsSelAll != null) {
                            // read viewModel.isSelAll.get()
                            viewModelIsSelAllGet = viewModelIsSelAll.get();
                        }
            }
            if ((dirtyFlags & 0xc20L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.currentCntText
                            viewModelCurrentCntText = viewModel.currentCntText;
                        }
                        updateRegistration(5, viewModelCurrentCntText);


                        if (viewModelCurrentCntText != null) {
                            // read viewModel.currentCntText.get()
                            viewModelCurrentCntTextGet = viewModelCurrentCntText.get();
                        }
            }
            if ((dirtyFlags & 0xc40L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.topVis
                            viewModelTopVis = viewModel.topVis;
                        }
                        updateRegistration(6, viewModelTopVis);


                        if (viewModelTopVis != null) {
                            // read viewModel.topVis.get()
                            viewModelTopVisGet = viewModelTopVis.get();
                        }
            }
            if ((dirtyFlags & 0xc80L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.uploadedCnt
                            viewModelUploadedCnt = viewModel.uploadedCnt;
                        }
                        updateRegistration(7, viewModelUploadedCnt);


                        if (viewModelUploadedCnt != null) {
                            // read viewModel.uploadedCnt.get()
                            viewModelUploadedCntGet = viewModelUploadedCnt.get();
                        }
            }
            if ((dirtyFlags & 0xd00L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.isSelAllNot
                            viewModelIsSelAllNot = viewModel.isSelAllNot;
                        }
                        updateRegistration(8, viewModelIsSelAllNot);


                        if (viewModelIsSelAllNot != null) {
                            // read viewModel.isSelAllNot.get()
                            viewModelIsSelAllNotGet = viewModelIsSelAllNot.get();
                        }
            }
            // These are plain fields, not observables, so they are read only when the view model
            // is replaced or everything is invalidated; later reassignment of them is not seen
            // until then.
            if ((dirtyFlags & 0xc00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selAllClick
                            viewModelSelAllClick = viewModel.selAllClick;
                            // read viewModel.delClick
                            viewModelDelClick = viewModel.delClick;
                            // read viewModel.toolbarViewModel
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                            // read viewModel.submitClick
                            viewModelSubmitClick = viewModel.submitClick;
                        }
            }
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // The same unboxed flag drives both calls, so the button is enabled exactly when the
            // top bar is visible.
            this.btnDel.setEnabled(viewModelIsSubmitEnableSafeUnbox);
            this.llTop.setVisibility(viewModelIsSubmitEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // btnDel is wired to submitClick, while mboundView10 gets delClick.
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnDel, viewModelSubmitClick, false);
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelDelClick, false);
            // Three views share selAllClick, so tapping any of them runs the same command.
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelSelAllClick, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelSelAllClick, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelSelAllClick, false);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // topVis is used directly as a visibility value, so it must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView1.setVisibility(viewModelTopVisGet);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Applied only under the full-invalidate bit, so the 4-column grid and its divider are
            // set once and not redone when the view model changes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView11, com.telrevo.infowalk.binding.recyclerview.AppLayoutManagers.gridLayout(4));
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView11, com.telrevo.infowalk.binding.recyclerview.AppLineManagers.gridDivider(4, 4));
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // The nulls let the collection adapter library fall back to its defaults for the
            // adapter, item ids and view holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView11, viewModelBinding, viewModelItems,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCurrentCntTextGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUploadedCntGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMinUploadGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMaxUploadGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // isSelAll and isSelAllNot each set one image's visibility independently; nothing here
            // keeps them consistent with each other.
            this.mboundView8.setVisibility(viewModelIsSelAllGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            this.mboundView9.setVisibility(viewModelIsSelAllNotGet);
        }
        // Runs last so the toolbar shows the view model it was just given in the same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.maxUpload
        flag 2 (0x4L): viewModel.isSubmitEnable
        flag 3 (0x8L): viewModel.minUpload
        flag 4 (0x10L): viewModel.isSelAll
        flag 5 (0x20L): viewModel.currentCntText
        flag 6 (0x40L): viewModel.topVis
        flag 7 (0x80L): viewModel.uploadedCnt
        flag 8 (0x100L): viewModel.isSelAllNot
        flag 9 (0x200L): viewModel.items
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.isSubmitEnable FALSE
        flag 13 (0x2000L): viewModel.isSubmitEnable TRUE
    flag mapping end*/
}
