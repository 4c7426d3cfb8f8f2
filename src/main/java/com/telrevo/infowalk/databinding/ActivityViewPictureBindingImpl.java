/*
 * Connects a ViewPictureViewModel to the picture-view layout, keeping one bit of mDirtyFlags per
 * observed source as listed in the flag mapping. Change callbacks and setViewModel only set bits
 * and request a rebind. executeBindings later takes the bits once, reads only the affected
 * view-model values, and writes them to the delete button, the top and bottom bars, two image
 * views, the RecyclerView and the nested toolbar binding. The toolbar binding is invalidated,
 * given the lifecycle owner and executed along with this one. Its pending work also counts toward
 * hasPendingBindings.
 */
package com.telrevo.infowalk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalmeTec.code.mvvmTrain.base.MultiItemViewModel;

public class ActivityViewPictureBindingImpl extends ActivityViewPictureBinding  {

    /**
     * Layout slot 0, the root, holds one include of frame_toolbar. Its binding is stored at slot 7
     * of the 8-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"frame_toolbar"},
            new int[] {7},
            new int[] {com.telrevo.infowalk.R.layout.frame_toolbar});
        // No view is looked up by id; every bound view comes from its tagged slot.
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;

    public ActivityViewPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 8-element array, ordered by the slot
        // numbers used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityViewPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, matching cases 0 to 6 of onFieldChange. Slots
        // 6, 7, 5, 1 and 4 become btnDel, include, llBottom, llTop and recyclerView.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[6]
            , (com.telrevo.infowalk.databinding.FrameToolbarBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // The tags used to locate each view are cleared once the view is held in a field.
        this.btnDel.setTag(null);
        this.llBottom.setTag(null);
        this.llTop.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        // Marks the root view with this binding so bind on that root can return it.
        setRootTag(root);
        // Forces the first executeBindings pass to write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value. Bit 8 alone is
                // enough because every mask tested inside executeBindings includes 0x100.
                mDirtyFlags = 0x100L;
        }
        // The toolbar binding keeps its own flags, so it must be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own bit is set, or if the nested toolbar still has work even when this
        // binding has none.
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
        // Only variable id 3 is accepted. Any other id changes nothing and returns false. A value
        // of another type fails the cast with ClassCastException.
        if (3 == variableId) {
            setViewModel((com.telrevo.infowalk.ui.view_picture.ViewPictureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telrevo.infowalk.ui.view_picture.ViewPictureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 (0x80) is part of every view-model mask below, so replacing the view model,
            // even with null, re-reads all of its values.
            mDirtyFlags |= 0x80L;
        }
        // Uses the same id 3 accepted by setVariable, so observers of this binding see the view
        // model change.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested toolbar needs the same owner for any lifecycle-aware values it binds.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Slots 1 to 6
        // are view-model observables. Unknown slots return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.telrevo.infowalk.databinding.FrameToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelAll((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelBottomVis((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelIsDelEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTopVis((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelIsSelAllNot((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets the bit, and returning true lets the base class schedule a rebind; any
     * other id returns false. Bit 0x1 is in none of the masks below, so its only effect is a pass
     * that reaches executeBindingsOn(include).
     */
    private boolean onChangeInclude(com.telrevo.infowalk.databinding.FrameToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the visibility of the first image view.
     */
    private boolean onChangeViewModelIsSelAll(androidx.databinding.ObservableInt ViewModelIsSelAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives llBottom's visibility.
     */
    private boolean onChangeViewModelBottomVis(androidx.databinding.ObservableInt ViewModelBottomVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives whether btnDel is enabled.
     */
    private boolean onChangeViewModelIsDelEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsDelEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives llTop's visibility.
     */
    private boolean onChangeViewModelTopVis(androidx.databinding.ObservableInt ViewModelTopVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the visibility of the second image view.
     */
    private boolean onChangeViewModelIsSelAllNot(androidx.databinding.ObservableInt ViewModelIsSelAllNot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-sets the RecyclerView adapter with the current list.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<MultiItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock. A change arriving later in this method sets a
        // fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false, and those defaults reach the views when the view model
        // or an observable is null. Visibility 0 is View.VISIBLE, and the delete button is
        // disabled.
        androidx.databinding.ObservableInt viewModelBottomVis = null;
        androidx.databinding.ObservableInt viewModelIsSelAll = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelSelAllClick = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<MultiItemViewModel> viewModelBinding = null;
        com.telrevo.infowalk.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsDelEnable = null;
        int viewModelBottomVisGET = 0;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelDelClick = null;
        int viewModelTopVisGET = 0;
        androidx.databinding.ObservableList<MultiItemViewModel> viewModelItems = null;
        boolean viewModelIsDelEnableGetValue = false;
        // The view model is read once, so a concurrent setViewModel cannot mix two models in one
        // pass.
        com.telrevo.infowalk.ui.view_picture.ViewPictureViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelIsSelAllNot = null;
        int viewModelIsSelAllGET = 0;
        java.lang.Boolean viewModelIsDelEnableGet = null;
        androidx.databinding.ObservableInt viewModelTopVis = null;
        int viewModelIsSelAllNotGET = 0;

        // 0x1fe covers every bit except the toolbar's bit 0, so a toolbar-only change skips all
        // view-model reads.
        if ((dirtyFlags & 0x1feL) != 0) {


            // 0x182 is the full refresh (0x100), a new view model (0x80) or an isSelAll change
            // (0x2). Example: after setViewModel the flags are 0x80, and 0x80 & 0x182 is nonzero,
            // so isSelAll is read again.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelAll
                        viewModelIsSelAll = viewModel.isSelAll;
                    }
                    // Points slot 1 at the current observable, replacing any earlier one, so its
                    // later changes arrive as onFieldChange case 1.
                    updateRegistration(1, viewModelIsSelAll);


                    if (viewModelIsSelAll != null) {
                        // read viewModel.isSelAll.get()
                        viewModelIsSelAllGET = viewModelIsSelAll.get();
                    }
            }
            // 0x184 is full refresh, new view model or a bottomVis change. It is registered in
            // slot 2.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bottomVis
                        viewModelBottomVis = viewModel.bottomVis;
                    }
                    updateRegistration(2, viewModelBottomVis);


                    if (viewModelBottomVis != null) {
                        // read viewModel.bottomVis.get()
                        viewModelBottomVisGET = viewModelBottomVis.get();
                    }
            }
            // 0x188 is full refresh, new view model or an isDelEnable change. It is registered in
            // slot 3.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDelEnable
                        viewModelIsDelEnable = viewModel.isDelEnable;
                    }
                    updateRegistration(3, viewModelIsDelEnable);


                    if (viewModelIsDelEnable != null) {
                        // read viewModel.isDelEnable.get()
                        viewModelIsDelEnableGet = viewModelIsDelEnable.get();
                    }


                    // Unboxing is guarded, so a null Boolean leaves the enabled value false.
                    if (viewModelIsDelEnableGet != null) {
                        // read viewModel.isDelEnable.get().booleanValue()
                        viewModelIsDelEnableGetValue = viewModelIsDelEnableGet.booleanValue();
                    }
            }
            // 0x190 is full refresh, new view model or a topVis change. It is registered in slot
            // 4.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topVis
                        viewModelTopVis = viewModel.topVis;
                    }
                    updateRegistration(4, viewModelTopVis);


                    if (viewModelTopVis != null) {
                        // read viewModel.topVis.get()
                        viewModelTopVisGET = viewModelTopVis.get();
                    }
            }
            // 0x1a0 is full refresh, new view model or an isSelAllNot change. It is registered in
            // slot 5.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelAllNot
                        viewModelIsSelAllNot = viewModel.isSelAllNot;
                    }
                    updateRegistration(5, viewModelIsSelAllNot);


                    if (viewModelIsSelAllNot != null) {
                        // read viewModel.isSelAllNot.get()
                        viewModelIsSelAllNotGET = viewModelIsSelAllNot.get();
                    }
            }
            // binding and items are read together because setAdapter needs both. Only items is
            // registered (slot 6), since binding is a plain field.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.binding
                        viewModelBinding = viewModel.binding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(6, viewModelItems);


            }
            // The click commands and toolbarViewModel are plain fields, not observables. They are
            // refreshed only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selAllClick
                        viewModelSelAllClick = viewModel.selAllClick;
                        // read viewModel.delClick
                        viewModelDelClick = viewModel.delClick;
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
        }
        // Each write uses the same mask as its read above, so it never sees a value that was
        // skipped.
        if ((dirtyFlags & 0x188L) != 0) {

            this.btnDel.setEnabled(viewModelIsDelEnableGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The delete button and the top bar get the view model's click commands, and the
            // nested toolbar gets its view model.
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnDel, viewModelDelClick, false);
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llTop, viewModelSelAllClick, false);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.llBottom.setVisibility(viewModelBottomVisGET);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.llTop.setVisibility(viewModelTopVisGET);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView2.setVisibility(viewModelIsSelAllGET);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView3.setVisibility(viewModelIsSelAllNotGET);
        }
        // The layout manager is set only on a full invalidation, from the constructor or
        // invalidateAll, not on each view-model change.
        if ((dirtyFlags & 0x100L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, com.telrevo.infowalk.binding.recyclerview.AppLayoutManagers.gridLayout(3));
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The adapter, item-id and view-holder-factory arguments are passed as null. Only the
            // item binding and list come from the view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelBinding, viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<MultiItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // Runs the nested toolbar's pending work after this pass, including the toolbar view model
        // just handed to it.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.isSelAll
        flag 2 (0x4L): viewModel.bottomVis
        flag 3 (0x8L): viewModel.isDelEnable
        flag 4 (0x10L): viewModel.topVis
        flag 5 (0x20L): viewModel.isSelAllNot
        flag 6 (0x40L): viewModel.items
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
