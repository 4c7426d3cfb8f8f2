/*
 * Keeps the lesson category screen's views in step with a LessonCategoryViewModel and a
 * ToolbarViewModel through a ten-bit dirty mask. Setting either model, or a change reported by one
 * of the seven observed observables, sets a bit and requests a rebind. executeBindings later takes
 * and clears the mask under the object lock, re-reads only the values whose bits are set, moves
 * listeners onto the current observables, and writes the results to the views. The views fed this
 * way are two RecyclerViews (layout manager and adapter each), the title text, the back-icon
 * visibility, a container's visibility and three click commands.
 */
package com.sytania.ygf.train.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.sytania.ygf.train.BR;
import com.sytania.ygf.train.R;
import com.sytania.ygf.train.toolbar.ToolbarViewModel;
import com.sytania.ygf.train.ui.lessonCategory.LessonCategoryItemViewModel;
import com.sytania.ygf.train.ui.lessonCategory.LessonCategoryViewModel;

public class ActivityLessonCategoryBindingImpl extends ActivityLessonCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound through this object, so there are no child bindings to
        // track or flush.
        sIncludes = null;
        // Views found only by id get array slots 8 to 10, after the expression-bound views in
        // slots 0 to 7, so mapBindings fills all 11 entries that the private constructor indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include, 8);
        sViewsWithIds.put(R.id.imageView3, 9);
        sViewsWithIds.put(R.id.textView19, 10);
    }
    // views
    @NonNull
    private final RecyclerView mboundView5;
    /**
     * Private handles for bound views read from slots 5, 6 and 0: slot 5 is a RecyclerView showing
     * itemList2, and slot 6 has its visibility set from showData.
     */
    @NonNull
    private final ConstraintLayout mboundView6;
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityLessonCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 11-entry array, placing each view by its binding
        // tag or by its id in sViewsWithIds; the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLessonCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, which matches local field ids 0 to 6 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.sytania.ygf.train.ui.uiChange.AlwaysMarqueeTextView) bindings[2]
            );
        // Bound views have their tags cleared once the array is built, because those tags only
        // served to locate the views during mapBindings.
        this.commonContent.setTag(null);
        this.ivBack.setTag(null);
        this.ivRightIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.textView17.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag ties this binding to the root view so it can be looked up again from that
        // view.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pushes every value, even when
        // no model has been set yet; in that case nulls and zeros are written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x200 (flag 9) rather than OR-ing it works because every mask tested in
            // executeBindings contains 0x200, so this single bit refreshes every group. It also
            // replaces the all-ones starting value of the mask.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own mask needs checking, because no included child bindings
            // exist.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The result is false for ids this layout does not declare, so a caller can tell that the
        // variable was not accepted. A value of the wrong type makes the cast below throw
        // ClassCastException.
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((ToolbarViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((LessonCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable ToolbarViewModel ToolbarViewModel) {
        // Stores the reference first, then sets flag 7 (0x80). Mask 0x288 includes this flag, so
        // the next pass re-reads leftIconVisibleObservable and moves the slot 3 listener to the
        // new model's observable.
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // notifyPropertyChanged informs listeners of this binding's own toolbarViewModel property.
        // requestRebind schedules executeBindings instead of running it here.
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LessonCategoryViewModel ViewModel) {
        // Flag 8 (0x100) appears in every viewModel mask, so replacing the model re-reads all of
        // its fields and re-registers all six of its observables on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so each case number must stay
        // equal to that slot, and slot n sets bit 1<<n. For example, slot 4 (itemList) sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowData((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelToolTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelGridSum2((ObservableField<StaggeredGridLayoutManager>) object, fieldId);
            case 3 :
                return onChangeToolbarViewModelLeftIconVisibleObservable((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelItemList((ObservableList<LessonCategoryItemViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelGridSum((ObservableField<StaggeredGridLayoutManager>) object, fieldId);
            case 6 :
                return onChangeViewModelItemList2((ObservableList<LessonCategoryItemViewModel>) object, fieldId);
        }
        // An unknown slot returns false, and no rebind follows.
        return false;
    }
    private boolean onChangeViewModelShowData(ObservableInt ViewModelShowData, int fieldId) {
        // Each handler reacts only to a notification whose fieldId is BR._all. Setting the bit and
        // returning true makes the base class schedule a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolTitle(ObservableField<String> ViewModelToolTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGridSum2(ObservableField<StaggeredGridLayoutManager> ViewModelGridSum2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelLeftIconVisibleObservable(ObservableInt ToolbarViewModelLeftIconVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemList(ObservableList<LessonCategoryItemViewModel> ViewModelItemList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGridSum(ObservableField<StaggeredGridLayoutManager> ViewModelGridSum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemList2(ObservableList<LessonCategoryItemViewModel> ViewModelItemList2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing the mask under the lock means that changes arriving during the
        // view writes set fresh bits and get their own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what gets written when a model or observable is null. For example, a
        // null showData gives setVisibility(0), which is View.VISIBLE.
        java.lang.String viewModelToolTitleGet = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelSearchOnClick = null;
        int viewModelShowDataGet = 0;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelBackOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelToolTitle = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelBackToStudyCentre = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.sytania.ygf.train.ui.lessonCategory.LessonCategoryItemViewModel> viewModelItemBinding = null;
        com.sytania.ygf.train.toolbar.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        int toolbarViewModelLeftIconVisibleObservableGet = 0;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.StaggeredGridLayoutManager> viewModelGridSum2 = null;
        androidx.recyclerview.widget.StaggeredGridLayoutManager viewModelGridSum2Get = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.sytania.ygf.train.ui.lessonCategory.LessonCategoryItemViewModel> viewModelItemBinding2 = null;
        androidx.databinding.ObservableInt toolbarViewModelLeftIconVisibleObservable = null;
        androidx.databinding.ObservableList<com.sytania.ygf.train.ui.lessonCategory.LessonCategoryItemViewModel> viewModelItemList = null;
        androidx.databinding.ObservableInt viewModelShowData = null;
        com.sytania.ygf.train.ui.lessonCategory.LessonCategoryViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.StaggeredGridLayoutManager> viewModelGridSum = null;
        androidx.databinding.ObservableList<com.sytania.ygf.train.ui.lessonCategory.LessonCategoryItemViewModel> viewModelItemList2 = null;
        androidx.recyclerview.widget.StaggeredGridLayoutManager viewModelGridSumGet = null;

        // 0x288 is flags 9, 7 and 3: a full invalidate, a new toolbar model, or a change of its
        // leftIconVisibleObservable.
        if ((dirtyFlags & 0x288L) != 0) {



                if (toolbarViewModel != null) {
                    // read ToolbarViewModel.leftIconVisibleObservable
                    toolbarViewModelLeftIconVisibleObservable = toolbarViewModel.leftIconVisibleObservable;
                }
                // updateRegistration moves the slot 3 listener to the current observable, or drops
                // it when the value is null, so an old toolbar model's observable stops triggering
                // rebinds.
                updateRegistration(3, toolbarViewModelLeftIconVisibleObservable);


                if (toolbarViewModelLeftIconVisibleObservable != null) {
                    // read ToolbarViewModel.leftIconVisibleObservable.get()
                    toolbarViewModelLeftIconVisibleObservableGet = toolbarViewModelLeftIconVisibleObservable.get();
                }
        }
        // 0x377 gathers every viewModel-related bit (0–2, 4–6, 8, 9), so a pass caused only by the
        // toolbar skips this block. Example: if only toolTitle changed, dirtyFlags is 0x2; this
        // test passes, only the 0x302 group matches, and only tvTitle is written below.
        if ((dirtyFlags & 0x377L) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.showData
                        viewModelShowData = viewModel.showData;
                    }
                    updateRegistration(0, viewModelShowData);


                    if (viewModelShowData != null) {
                        // read ViewModel.showData.get()
                        viewModelShowDataGet = viewModelShowData.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.toolTitle
                        viewModelToolTitle = viewModel.toolTitle;
                    }
                    updateRegistration(1, viewModelToolTitle);


                    if (viewModelToolTitle != null) {
                        // read ViewModel.toolTitle.get()
                        viewModelToolTitleGet = viewModelToolTitle.get();
                    }
            }
            // 0x300 holds no observable bit because the three commands are plain fields. They are
            // read again only when the whole viewModel is replaced or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.searchOnClick
                        viewModelSearchOnClick = viewModel.searchOnClick;
                        // read ViewModel.backOnClick
                        viewModelBackOnClick = viewModel.backOnClick;
                        // read ViewModel.backToStudyCentre
                        viewModelBackToStudyCentre = viewModel.backToStudyCentre;
                    }
            }
            // itemBinding and itemList are read together because the adapter call below needs
            // both, but only itemList is observed, in slot 4.
            if ((dirtyFlags & 0x310L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read ViewModel.itemList
                        viewModelItemList = viewModel.itemList;
                    }
                    updateRegistration(4, viewModelItemList);
            }
            // gridSum2 (slot 2) feeds the layout manager of the slot 5 RecyclerView, and gridSum
            // (slot 5) feeds commonContent.
            if ((dirtyFlags & 0x304L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.gridSum2
                        viewModelGridSum2 = viewModel.gridSum2;
                    }
                    updateRegistration(2, viewModelGridSum2);


                    if (viewModelGridSum2 != null) {
                        // read ViewModel.gridSum2.get()
                        viewModelGridSum2Get = viewModelGridSum2.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.gridSum
                        viewModelGridSum = viewModel.gridSum;
                    }
                    updateRegistration(5, viewModelGridSum);


                    if (viewModelGridSum != null) {
                        // read ViewModel.gridSum.get()
                        viewModelGridSumGet = viewModelGridSum.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.itemBinding2
                        viewModelItemBinding2 = viewModel.itemBinding2;
                        // read ViewModel.itemList2
                        viewModelItemList2 = viewModel.itemList2;
                    }
                    updateRegistration(6, viewModelItemList2);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x320L) != 0) {

            // Each view write tests the same mask as its read above, so only values read in this
            // pass are applied.
            this.commonContent.setLayoutManager(viewModelGridSumGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The three null arguments leave the adapter, item ids and view-holder factory to
            // BindingRecyclerViewAdapters.setAdapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.commonContent, viewModelItemBinding, viewModelItemList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            // The int goes straight to setVisibility, so the observable must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.ivBack.setVisibility(toolbarViewModelLeftIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Click commands are set for the back icon, the search icon and textView17; the false
            // argument is passed through unchanged to ViewAdapter.onClickCommand.
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelBackOnClick, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivRightIcon, viewModelSearchOnClick, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textView17, viewModelBackToStudyCentre, false);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // mboundView5 mirrors commonContent, using gridSum2, itemBinding2 and itemList2.
            this.mboundView5.setLayoutManager(viewModelGridSum2Get);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView5, viewModelItemBinding2, viewModelItemList2, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The same visibility rule applies here: showData must hold a View visibility
            // constant.
            this.mboundView6.setVisibility(viewModelShowDataGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // A null title is handed to TextViewBindingAdapter.setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelToolTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showData
        flag 1 (0x2L): viewModel.toolTitle
        flag 2 (0x4L): viewModel.gridSum2
        flag 3 (0x8L): toolbarViewModel.leftIconVisibleObservable
        flag 4 (0x10L): viewModel.itemList
        flag 5 (0x20L): viewModel.gridSum
        flag 6 (0x40L): viewModel.itemList2
        flag 7 (0x80L): toolbarViewModel
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
