/*
 * Maps the other-courses layout into one array of views, records in the bits of mDirtyFlags which
 * view-model inputs have changed, and in executeBindings writes the current values only to the
 * views whose inputs changed. Replacing a view model or a set() on one of six observed fields
 * raises a bit. requestRebind then schedules executeBindings, which takes and clears all bits
 * under the lock before touching any view. The slot numbers 0 to 5 passed to updateRegistration
 * are the case numbers in onFieldChange and the low six flag bits, so these three must stay in
 * step if a binding is added or removed.
 */
package com.sytania.ygf.train.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.sytania.ygf.train.BR;
import com.sytania.ygf.train.R;

public class TrainActivityOtherCoursesBindingImpl extends TrainActivityOtherCoursesBinding {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives array indexes 8 to 16 to views that are found by id. Indexes 0 to 7 belong to the
     * views whose tags the constructor clears, and those are the only views executeBindings writes
     * to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.btnOrder, 9);
        sViewsWithIds.put(R.id.btnType, 10);
        sViewsWithIds.put(R.id.imageView3, 11);
        sViewsWithIds.put(R.id.textView19, 12);
        sViewsWithIds.put(R.id.maskType, 13);
        sViewsWithIds.put(R.id.lvType, 14);
        sViewsWithIds.put(R.id.maskOrder, 15);
        sViewsWithIds.put(R.id.lvOrder, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * ConstraintLayout at index 7 whose visibility follows viewModel.showData; it has no public
     * field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public TrainActivityOtherCoursesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the mapped array, covering indexes 0 to 16, one more than the highest
        // index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TrainActivityOtherCoursesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching cases 0 to 5 of onFieldChange. Each cast
        // takes a fixed array index, so moving a view in the layout requires the index here and in
        // sViewsWithIds to agree.
        super(bindingComponent, root, 6
            , (fj.dropdownmenu.lib.view.DropdownButtonTwe) bindings[9]
            , (fj.dropdownmenu.lib.view.DropdownButton) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (fj.dropdownmenu.lib.view.DropdownColumnViewTwe) bindings[16]
            , (fj.dropdownmenu.lib.view.DropdownColumnView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.sytania.ygf.train.ui.uiChange.AlwaysMarqueeTextView) bindings[2]
            );
        // Tags are cleared on the eight bound views at indexes 0 to 7 once the array is built; the
        // views found by id keep theirs.
        this.commonContent.setTag(null);
        this.ivBack.setTag(null);
        this.ivRightIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.swipeRefresh.setTag(null);
        this.textView17.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns this
        // instance instead of creating a second one.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets only flag 8, 0x100. Every mask tested in executeBindings (0x180, 0x141, 0x182, 0x184,
     * 0x188, 0x190, 0x1a0) contains that bit, so this single bit forces every view to refresh.
     * Assigning rather than OR-ing drops any other pending bits, which is harmless because 0x100
     * already covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. Because mDirtyFlags starts as all ones, this is true until
     * the first executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps the generic BR variable id to the typed setter and returns false for any other id, so a
     * caller can tell that this layout has no variable by that id. A wrong object type fails at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((com.sytania.ygf.train.toolbar.ToolbarViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sytania.ygf.train.ui.otherCourses.OtherCoursesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 6, 0x40, appears only in mask 0x141, so replacing the toolbar model refreshes ivBack's
     * visibility and re-registers slot 0, and nothing else. notifyPropertyChanged informs
     * observers of this binding itself.
     */
    public void setToolbarViewModel(@Nullable com.sytania.ygf.train.toolbar.ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    /**
     * Flag 7, 0x80, is in every view-model mask (0x180 through 0x1a0), so replacing the view model
     * re-reads its commands and all five observed fields and moves each listener registration to
     * the new model's fields.
     */
    public void setViewModel(@Nullable com.sytania.ygf.train.ui.otherCourses.OtherCoursesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that was given to updateRegistration. A true result tells
     * the base class the change matters, and the base class then schedules a rebind; an unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelLeftIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelToolTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowData((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelItemList((androidx.databinding.ObservableList<com.sytania.ygf.train.ui.otherCourses.OtherCoursesItemViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelGridSum((androidx.databinding.ObservableField<androidx.recyclerview.widget.StaggeredGridLayoutManager>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only when fieldId is BR._all, which is the id ObservableInt and ObservableField
     * report on set(). Any other id is ignored and returns false, so no rebind follows.
     */
    private boolean onChangeToolbarViewModelLeftIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelLeftIconVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelToolTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowData(androidx.databinding.ObservableInt ViewModelShowData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which only the 0x190 branches test, so a change to the list rebinds the
     * RecyclerView adapter and leaves the other views alone.
     */
    private boolean onChangeViewModelItemList(androidx.databinding.ObservableList<com.sytania.ygf.train.ui.otherCourses.OtherCoursesItemViewModel> ViewModelItemList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGridSum(androidx.databinding.ObservableField<androidx.recyclerview.widget.StaggeredGridLayoutManager> ViewModelGridSum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them inside the lock. A change that arrives while
     * the views are being updated therefore sets a fresh bit and schedules another pass, and the
     * change is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both models are read into locals once, so a setter running on another thread cannot swap
        // a model halfway through this pass.
        com.sytania.ygf.train.toolbar.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        com.sytania.ygf.train.ui.otherCourses.OtherCoursesViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt toolbarViewModelLeftIconVisibleObservable = null;
        int toolbarViewModelLeftIconVisibleObservableGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelToolTitle = null;
        java.lang.String viewModelToolTitleGet = null;
        androidx.databinding.ObservableInt viewModelShowData = null;
        int viewModelShowDataGet = 0;
        androidx.databinding.ObservableList<com.sytania.ygf.train.ui.otherCourses.OtherCoursesItemViewModel> viewModelItemList = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.StaggeredGridLayoutManager> viewModelGridSum = null;
        androidx.recyclerview.widget.StaggeredGridLayoutManager viewModelGridSumGet = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelBackOnClick = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelSearchOnClick = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelBackToStudyCentre = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand<com.scwang.smartrefresh.layout.api.RefreshLayout> viewModelOnRefreshListener = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand<com.scwang.smartrefresh.layout.api.RefreshLayout> viewModelOnLoadMoreListener = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.sytania.ygf.train.ui.otherCourses.OtherCoursesItemViewModel> viewModelItemBinding = null;

        // 0x180 is flag 7 or flag 8. The click, refresh and load-more commands and itemBinding are
        // read only when the whole view model is replaced or everything is invalidated. Assigning
        // a new command to a field of the same model is not picked up until one of those happens.
        if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backOnClick
                    viewModelBackOnClick = viewModel.backOnClick;
                    // read viewModel.searchOnClick
                    viewModelSearchOnClick = viewModel.searchOnClick;
                    // read viewModel.backToStudyCentre
                    viewModelBackToStudyCentre = viewModel.backToStudyCentre;
                    // read viewModel.onRefreshListener
                    viewModelOnRefreshListener = viewModel.onRefreshListener;
                    // read viewModel.onLoadMoreListener
                    viewModelOnLoadMoreListener = viewModel.onLoadMoreListener;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
        }
        // 0x141 is flag 0, 6 or 8. Example: leftIconVisibleObservable.set(View.GONE) sets 0x1
        // through case 0; this branch then reads GONE and the later 0x141 block hides ivBack.
        if ((dirtyFlags & 0x141L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.leftIconVisibleObservable
                    toolbarViewModelLeftIconVisibleObservable = toolbarViewModel.leftIconVisibleObservable;
                }
                // Called even when the value is null, so replacing or clearing the toolbar model
                // removes the listener from the old observable instead of leaving it attached.
                updateRegistration(0, toolbarViewModelLeftIconVisibleObservable);


                // With no toolbar model or no observable, the value stays 0, which is
                // View.VISIBLE, so ivBack is shown.
                if (toolbarViewModelLeftIconVisibleObservable != null) {
                    // read toolbarViewModel.leftIconVisibleObservable.get()
                    toolbarViewModelLeftIconVisibleObservableGet = toolbarViewModelLeftIconVisibleObservable.get();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(1, viewModelTitle);


                // A missing model or a null title leaves viewModelTitleGet null, and that null
                // goes to setText on textView17.
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolTitle
                    viewModelToolTitle = viewModel.toolTitle;
                }
                updateRegistration(2, viewModelToolTitle);


                if (viewModelToolTitle != null) {
                    // read viewModel.toolTitle.get()
                    viewModelToolTitleGet = viewModelToolTitle.get();
                }
        }
        // showData is used directly as a visibility constant for mboundView7. Its default of 0,
        // when there is no model, means VISIBLE.
        if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showData
                    viewModelShowData = viewModel.showData;
                }
                updateRegistration(3, viewModelShowData);


                if (viewModelShowData != null) {
                    // read viewModel.showData.get()
                    viewModelShowDataGet = viewModelShowData.get();
                }
        }
        // itemBinding is read here as well as in the 0x180 branch because the adapter call needs
        // both itemBinding and the list whenever the list changes.
        if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemList
                    viewModelItemList = viewModel.itemList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Only the list object is registered and passed on; its contents are not read
                // here.
                updateRegistration(4, viewModelItemList);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.gridSum
                    viewModelGridSum = viewModel.gridSum;
                }
                updateRegistration(5, viewModelGridSum);


                // If gridSum is missing or empty, a null layout manager is passed to
                // commonContent.
                if (viewModelGridSum != null) {
                    // read viewModel.gridSum.get()
                    viewModelGridSumGet = viewModelGridSum.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x141L) != 0) {

            // The integer is passed straight to setVisibility, so the observable must hold
            // VISIBLE, INVISIBLE or GONE.
            this.ivBack.setVisibility(toolbarViewModelLeftIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // ivBack gets both a visibility binding from the toolbar model and a click command
            // from the page model, so two different models drive the same view.
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelBackOnClick, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivRightIcon, viewModelSearchOnClick, false);
            // The load-more and refresh commands both go onto the same swipeRefresh view, and both
            // are re-applied together whenever the view model is replaced.
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.smartrefreshlayout.ViewAdapter.onLoadMoreListener(this.swipeRefresh, viewModelOnLoadMoreListener);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshListener(this.swipeRefresh, viewModelOnRefreshListener);
            // textView17 receives a click command here and, in the 0x182 block, its text from
            // viewModel.title.
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textView17, viewModelBackToStudyCentre, false);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelToolTitleGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView7.setVisibility(viewModelShowDataGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Runs before the adapter block in any pass where both flags are set.
            this.commonContent.setLayoutManager(viewModelGridSumGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Null adapter, item-id and view-holder-factory arguments leave those choices to the
            // binding collection library, which builds the adapter from itemBinding and itemList.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.commonContent, viewModelItemBinding, viewModelItemList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.sytania.ygf.train.ui.otherCourses.OtherCoursesItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.sytania.ygf.train.ui.otherCourses.OtherCoursesItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel.leftIconVisibleObservable
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.toolTitle
        flag 3 (0x8L): viewModel.showData
        flag 4 (0x10L): viewModel.itemList
        flag 5 (0x20L): viewModel.gridSum
        flag 6 (0x40L): toolbarViewModel
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
    //end
}
