/*
 * Binds a courses screen layout to two view models. The toolbar model drives the back icon's
 * visibility. The courses model supplies label texts, visibility values, arrow drawables, click
 * and refresh commands, and two lists shown in RecyclerViews. Setters and observable callbacks
 * only record what changed as bits in the shared mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the object lock, reads the changed values, re-registers
 * listeners on the observables it read, and pushes the values into the views. Bit 0x4000 is part
 * of every mask tested, so invalidateAll reruns every branch.
 */
package com.sytania.ygf.train.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.sytania.ygf.train.BR;
import com.sytania.ygf.train.R;

public class TrainActivityCoursesBindingImpl extends TrainActivityCoursesBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve into nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored in slots 16
        // to 22 of the bindings array. Bound views fill slots 0 to 15.
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must agree with the cast used for that slot in the private
        // constructor. For example, slot 16 is cast to Toolbar, so mapping a view of another type
        // here fails with ClassCastException at construction.
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.lessons_online_choose_tool, 17);
        sViewsWithIds.put(R.id.ly_lessons_onlone_choose_type, 18);
        sViewsWithIds.put(R.id.ly_lessons_onlone_choose_status, 19);
        sViewsWithIds.put(R.id.ly_lessons_onlone_choose_lesson, 20);
        sViewsWithIds.put(R.id.imageView3, 21);
        sViewsWithIds.put(R.id.textView19, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Public entry point. mapBindings walks the root view and fills an array of 23 slots (0 to
     * 22), and the private constructor then casts each slot into its field.
     */
    public TrainActivityCoursesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments go to the superclass in the order its constructor declares, not in slot order.
     * That is why slot 21 (imageView3) is passed first and slot 1 (ivBack) second.
     */
    private TrainActivityCoursesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observables this binding can watch at once. It matches local ids 0
        // to 11, used both by updateRegistration in executeBindings and by the cases in
        // onFieldChange.
        super(bindingComponent, root, 12
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.sytania.ygf.train.ui.uiChange.AlwaysMarqueeTextView) bindings[2]
            );
        // Every bound view has its tag cleared after mapping, because mapBindings has already used
        // those tags to locate the views.
        this.ivBack.setTag(null);
        this.ivRightIcon.setTag(null);
        // Bound views kept only as private fields: the root, mboundView12 (visibility from
        // showData), mboundView14 (a click command plus visibility), and three TextViews whose
        // backgrounds switch between arrow drawables.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.ryLessonsOnlineChooseItem.setTag(null);
        this.ryLessonsOnlineLessonList.setTag(null);
        this.swipeRefresh.setTag(null);
        this.textView17.setTag(null);
        this.tvLessonsOnloneChooseLesson.setTag(null);
        this.tvLessonsOnloneChooseStatus.setTag(null);
        this.tvLessonsOnloneChooseType.setTag(null);
        this.tvTitle.setTag(null);
        // Associates this binding with its root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Comes last so that every field above is assigned before the first full bind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any other pending bits are dropped.
                // Nothing is lost, because 0x4000 is included in every mask executeBindings tests.
                // The same lock guards every read and write of mDirtyFlags.
                mDirtyFlags = 0x4000L;
        }
        // requestRebind defers the actual view updates to a later executeBindings pass instead of
        // applying them here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value. Once
            // executeBindings clears the field, this returns false until a setter, callback or
            // invalidateAll marks a new change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id and returns false for any id other than toolbarViewModel or
     * viewModel, so callers can tell this layout does not declare it. A value of the wrong type
     * throws ClassCastException at the cast rather than returning false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.toolbarViewModel == variableId) {
                setToolbarViewModel((com.sytania.ygf.train.toolbar.ToolbarViewModel) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((com.sytania.ygf.train.ui.courses.CoursesViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * The field is assigned before the bit is set, so the next pass reads the new model. Bit
     * 0x1000 is in mask 0x5004 but not in 0x6ffb, so only the toolbar branch reruns. Passing null
     * is allowed: the old observable is unregistered and ivBack receives visibility 0.
     */
    public void setToolbarViewModel(@Nullable com.sytania.ygf.train.toolbar.ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // notifyPropertyChanged informs observers of this binding object itself. It is separate
        // from requestRebind, which schedules the view update.
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 is in every 0x6xxx mask, so replacing the courses model rereads all its fields,
     * commands and lists and re-registers each observable. The toolbar branch (mask 0x5004) does
     * not run.
     */
    public void setViewModel(@Nullable com.sytania.ygf.train.ui.courses.CoursesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable reports a change. localFieldId is the
     * id given to updateRegistration; for example, leftIconVisibleObservable is registered as 2,
     * comes back as case 2, and sets bit 0x4. An unknown id returns false, so no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast holds because id 0 is only ever registered with
                // viewModel.typeChoosen.
                return onChangeViewModelTypeChoosen((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRyChoosenItemVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeToolbarViewModelLeftIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelTypeChoosenCategories((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowChoosenCategoriesItem((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelItemLessonsList((androidx.databinding.ObservableList<com.sytania.ygf.train.ui.courses.CoursesItemViewModel>) object, fieldId);
            case 7 :
                return onChangeViewModelShowData((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelShowChoosenItem((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelTypeChoosenStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelItemList((androidx.databinding.ObservableList<com.sytania.ygf.train.ui.courses.CoursesCategoryItemViewModel>) object, fieldId);
            case 11 :
                return onChangeViewModelShowChoosenStutusItem((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler follows one rule. Only a whole-object change (BR._all) sets its bit and
     * returns true, which tells the base class to rebind; any other field id is ignored. Each bit
     * is 1 shifted left by the local id, e.g. id 3 gives 0x8.
     */
    private boolean onChangeViewModelTypeChoosen(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeChoosen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRyChoosenItemVisible(androidx.databinding.ObservableInt ViewModelRyChoosenItemVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The one handler tied to the toolbar model. Its bit 0x4 falls only inside mask 0x5004, so it
     * touches nothing but ivBack's visibility.
     */
    private boolean onChangeToolbarViewModelLeftIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelLeftIconVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeChoosenCategories(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeChoosenCategories, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowChoosenCategoriesItem(androidx.databinding.ObservableBoolean ViewModelShowChoosenCategoriesItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the lesson list, a change reported with BR._all sets 0x40. That reruns the block that
     * rebinds ryLessonsOnlineLessonList's adapter.
     */
    private boolean onChangeViewModelItemLessonsList(androidx.databinding.ObservableList<com.sytania.ygf.train.ui.courses.CoursesItemViewModel> ViewModelItemLessonsList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowData(androidx.databinding.ObservableInt ViewModelShowData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowChoosenItem(androidx.databinding.ObservableBoolean ViewModelShowChoosenItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeChoosenStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeChoosenStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the category list: bit 0x400 reruns the block that rebinds
     * ryLessonsOnlineChooseItem's adapter.
     */
    private boolean onChangeViewModelItemList(androidx.databinding.ObservableList<com.sytania.ygf.train.ui.courses.CoursesCategoryItemViewModel> ViewModelItemList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11 maps to bit 0x800, the highest per-observable bit. Bits 0x1000 to 0x4000 come only
     * from the two setters and invalidateAll.
     */
    private boolean onChangeViewModelShowChoosenStutusItem(androidx.databinding.ObservableBoolean ViewModelShowChoosenStutusItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs after requestRebind. It first collects values for every dirty branch into locals, then
     * applies them to views under the same masks, so each view is touched only when one of its
     * sources changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together under the lock. A change that arrives while views are
            // being updated sets a fresh bit and causes another pass instead of being wiped by
            // this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply whenever a model or observable is null: null strings, int 0 (which
        // setVisibility treats as VISIBLE), false booleans (which select the down arrow), and null
        // commands, lists and item bindings.
        java.lang.String viewModelTypeChoosenGet = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand<com.scwang.smartrefresh.layout.api.RefreshLayout> viewModelOnLoadMoreListener = null;
        boolean viewModelShowChoosenItemGet = false;
        android.graphics.drawable.Drawable viewModelShowChoosenCategoriesItemMboundView9AndroidDrawableIcUp2MboundView9AndroidDrawableIcDn2 = null;
        boolean viewModelShowChoosenStutusItemGet = false;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelBackToCenterClick = null;
        int viewModelRyChoosenItemVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTypeChoosen = null;
        androidx.databinding.ObservableInt viewModelRyChoosenItemVisible = null;
        int toolbarViewModelLeftIconVisibleObservableGet = 0;
        android.graphics.drawable.Drawable viewModelShowChoosenStutusItemMboundView7AndroidDrawableIcUp2MboundView7AndroidDrawableIcDn2 = null;
        androidx.databinding.ObservableInt toolbarViewModelLeftIconVisibleObservable = null;
        androidx.databinding.ObservableInt viewModelShowData = null;
        int viewModelShowDataGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTypeChoosenCategories = null;
        java.lang.String viewModelTypeChoosenCategoriesGet = null;
        androidx.databinding.ObservableBoolean viewModelShowChoosenCategoriesItem = null;
        boolean viewModelShowChoosenCategoriesItemGet = false;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand<com.scwang.smartrefresh.layout.api.RefreshLayout> viewModelOnRefreshListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelSearchOnClick = null;
        androidx.databinding.ObservableBoolean viewModelShowChoosenItem = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.sytania.ygf.train.ui.courses.CoursesItemViewModel> viewModelItemBindingLessons = null;
        // Each model field is read once into a local, so the whole pass uses the same model even
        // if a setter runs meanwhile.
        com.sytania.ygf.train.toolbar.ToolbarViewModel<?> toolbarViewModel = mToolbarViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.sytania.ygf.train.ui.courses.CoursesCategoryItemViewModel> viewModelItemBinding = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelSetMenuVisibilyty = null;
        androidx.databinding.ObservableList<com.sytania.ygf.train.ui.courses.CoursesCategoryItemViewModel> viewModelItemList = null;
        android.graphics.drawable.Drawable viewModelShowChoosenItemMboundView5AndroidDrawableIcUp2MboundView5AndroidDrawableIcDn2 = null;
        androidx.databinding.ObservableList<com.sytania.ygf.train.ui.courses.CoursesItemViewModel> viewModelItemLessonsList = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelBackOnClick = null;
        androidx.databinding.ObservableBoolean viewModelShowChoosenStutusItem = null;
        java.lang.String viewModelTypeChoosenStatusGet = null;
        com.sytania.ygf.train.ui.courses.CoursesViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTypeChoosenStatus = null;

        // 0x5004 combines invalidateAll (0x4000), a replaced toolbar model (0x1000) and a change
        // in its leftIconVisibleObservable (0x4).
        if ((dirtyFlags & 0x5004L) != 0) {



                if (toolbarViewModel != null) {
                    // read toolbarViewModel.leftIconVisibleObservable
                    toolbarViewModelLeftIconVisibleObservable = toolbarViewModel.leftIconVisibleObservable;
                }
                // Attaches the listener with id 2 to the current observable, replacing any earlier
                // one. With null it only removes the old listener, so a replaced or cleared
                // toolbar model stops reporting.
                updateRegistration(2, toolbarViewModelLeftIconVisibleObservable);


                if (toolbarViewModelLeftIconVisibleObservable != null) {
                    // read toolbarViewModel.leftIconVisibleObservable.get()
                    toolbarViewModelLeftIconVisibleObservableGet = toolbarViewModelLeftIconVisibleObservable.get();
                }
        }
        // 0x6ffb covers viewModel (0x2000), invalidateAll (0x4000) and every viewModel observable
        // bit. It leaves out 0x4 and 0x1000, so a toolbar-only change skips this whole section.
        if ((dirtyFlags & 0x6ffbL) != 0) {


            // Commands are plain fields with no registration. They are read only when the courses
            // model is replaced or on a full refresh, so reassigning a command on the same model
            // does not reach the views.
            if ((dirtyFlags & 0x6000L) != 0) {
            // read the ViewModel's commands and listeners
                if (viewModel != null) {
                    viewModelOnLoadMoreListener = viewModel.onLoadMoreListener;
                    viewModelBackToCenterClick = viewModel.backToCenterClick;
                    viewModelOnRefreshListener = viewModel.onRefreshListener;
                    viewModelSearchOnClick = viewModel.searchOnClick;
                    viewModelSetMenuVisibilyty = viewModel.setMenuVisibilyty;
                    viewModelBackOnClick = viewModel.backOnClick;
                }
            }

            // Every observable block has the same shape: read the field, register it under its
            // fixed id, then read its value. The mask joins the block's own bit with 0x6000; for
            // example, 0x6001 reruns on a typeChoosen change, a new model or a full refresh.
            if ((dirtyFlags & 0x6001L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.typeChoosen
                        viewModelTypeChoosen = viewModel.typeChoosen;
                    }
                    updateRegistration(0, viewModelTypeChoosen);


                    if (viewModelTypeChoosen != null) {
                        // read ViewModel.typeChoosen.get()
                        viewModelTypeChoosenGet = viewModelTypeChoosen.get();
                    }
            }
            // This int is later applied as the visibility of both mboundView14 and the category
            // RecyclerView.
            if ((dirtyFlags & 0x6002L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.ryChoosenItemVisible
                        viewModelRyChoosenItemVisible = viewModel.ryChoosenItemVisible;
                    }
                    updateRegistration(1, viewModelRyChoosenItemVisible);


                    if (viewModelRyChoosenItemVisible != null) {
                        // read ViewModel.ryChoosenItemVisible.get()
                        viewModelRyChoosenItemVisibleGet = viewModelRyChoosenItemVisible.get();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.typeChoosenCategories
                        viewModelTypeChoosenCategories = viewModel.typeChoosenCategories;
                    }
                    updateRegistration(3, viewModelTypeChoosenCategories);


                    if (viewModelTypeChoosenCategories != null) {
                        // read ViewModel.typeChoosenCategories.get()
                        viewModelTypeChoosenCategoriesGet = viewModelTypeChoosenCategories.get();
                    }
            }
            // The boolean selects mboundView9's background. true loads ic_up2; false, including
            // when the model is null, loads ic_dn2. Both are resolved through
            // getDrawableFromResource against that view.
            if ((dirtyFlags & 0x6010L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.showChoosenCategoriesItem
                        viewModelShowChoosenCategoriesItem = viewModel.showChoosenCategoriesItem;
                    }
                    updateRegistration(4, viewModelShowChoosenCategoriesItem);


                    if (viewModelShowChoosenCategoriesItem != null) {
                        // read ViewModel.showChoosenCategoriesItem.get()
                        viewModelShowChoosenCategoriesItemGet = viewModelShowChoosenCategoriesItem.get();
                    }

                        if((dirtyFlags & 0x6010L) != 0) {
                            if(viewModelShowChoosenCategoriesItemGet) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }


                        // read ViewModelShowChoosenCategoriesItem ? @drawable/ic_up2 : @drawable/ic_dn2
                        viewModelShowChoosenCategoriesItemMboundView9AndroidDrawableIcUp2MboundView9AndroidDrawableIcDn2 = viewModelShowChoosenCategoriesItemGet ? getDrawableFromResource(mboundView9, R.drawable.ic_up2) : getDrawableFromResource(mboundView9, R.drawable.ic_dn2);
            }
            // Feeds tvTitle. A null model or null title field leaves the text null.
            if ((dirtyFlags & 0x6020L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(5, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read ViewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // Only the list is registered. itemBindingLessons is not observable, so a new item
            // binding is picked up only when the list reports a change, the model is replaced or a
            // full refresh runs.
            if ((dirtyFlags & 0x6040L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.itemLessonsList
                        viewModelItemLessonsList = viewModel.itemLessonsList;
                        // read ViewModel.itemBindingLessons
                        viewModelItemBindingLessons = viewModel.itemBindingLessons;
                    }
                    updateRegistration(6, viewModelItemLessonsList);
            }
            // This int is passed straight to mboundView12.setVisibility, so it should hold 0
            // (VISIBLE), 4 (INVISIBLE) or 8 (GONE).
            if ((dirtyFlags & 0x6080L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.showData
                        viewModelShowData = viewModel.showData;
                    }
                    updateRegistration(7, viewModelShowData);


                    if (viewModelShowData != null) {
                        // read ViewModel.showData.get()
                        viewModelShowDataGet = viewModelShowData.get();
                    }
            }
            // Same arrow choice as above, applied to mboundView5: true gives ic_up2, false gives
            // ic_dn2.
            if ((dirtyFlags & 0x6100L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.showChoosenItem
                        viewModelShowChoosenItem = viewModel.showChoosenItem;
                    }
                    updateRegistration(8, viewModelShowChoosenItem);


                    if (viewModelShowChoosenItem != null) {
                        // read ViewModel.showChoosenItem.get()
                        viewModelShowChoosenItemGet = viewModelShowChoosenItem.get();
                    }

                        if((dirtyFlags & 0x6100L) != 0) {
                            if(viewModelShowChoosenItemGet) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }


                        // read ViewModelShowChoosenItem ? @drawable/ic_up2 : @drawable/ic_dn2
                        viewModelShowChoosenItemMboundView5AndroidDrawableIcUp2MboundView5AndroidDrawableIcDn2 = viewModelShowChoosenItemGet ? getDrawableFromResource(mboundView5, R.drawable.ic_up2) : getDrawableFromResource(mboundView5, R.drawable.ic_dn2);
            }
            // Comes before the id-9 block, but the order does not matter here, because each block
            // reads its own fields and writes only its own locals.
            if ((dirtyFlags & 0x6400L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read ViewModel.itemList
                        viewModelItemList = viewModel.itemList;
                    }
                    updateRegistration(10, viewModelItemList);
            }
            // Registered under id 9, which brings changes back through
            // onChangeViewModelTypeChoosenStatus as bit 0x200.
            if ((dirtyFlags & 0x6200L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.typeChoosenStatus
                        viewModelTypeChoosenStatus = viewModel.typeChoosenStatus;
                    }
                    updateRegistration(9, viewModelTypeChoosenStatus);


                    if (viewModelTypeChoosenStatus != null) {
                        // read ViewModel.typeChoosenStatus.get()
                        viewModelTypeChoosenStatusGet = viewModelTypeChoosenStatus.get();
                    }
            }
            // Controls mboundView7's arrow. Registered under id 11, which maps back to bit 0x800.
            if ((dirtyFlags & 0x6800L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.showChoosenStutusItem
                        viewModelShowChoosenStutusItem = viewModel.showChoosenStutusItem;
                    }
                    updateRegistration(11, viewModelShowChoosenStutusItem);


                    if (viewModelShowChoosenStutusItem != null) {
                        // read ViewModel.showChoosenStutusItem.get()
                        viewModelShowChoosenStutusItemGet = viewModelShowChoosenStutusItem.get();
                    }

                        if((dirtyFlags & 0x6800L) != 0) {
                            if(viewModelShowChoosenStutusItemGet) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }


                        // read ViewModelShowChoosenStutusItem ? @drawable/ic_up2 : @drawable/ic_dn2
                        viewModelShowChoosenStutusItemMboundView7AndroidDrawableIcUp2MboundView7AndroidDrawableIcDn2 = viewModelShowChoosenStutusItemGet ? getDrawableFromResource(mboundView7, R.drawable.ic_up2) : getDrawableFromResource(mboundView7, R.drawable.ic_dn2);
            }
        }

        // With a null toolbar model the value stays 0, so ivBack is shown.
        if ((dirtyFlags & 0x5004L) != 0) {
            this.ivBack.setVisibility(toolbarViewModelLeftIconVisibleObservableGet);
        }
        // Click and refresh handlers are rebound only when the courses model is replaced or on a
        // full refresh. When the model is null, null commands are passed through. Every click
        // binding passes the same false third argument.
        if ((dirtyFlags & 0x6000L) != 0) {
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelBackOnClick, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivRightIcon, viewModelSearchOnClick, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, viewModelSetMenuVisibilyty, false);
            // swipeRefresh receives both the load-more and the refresh command from the same pass.
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.smartrefreshlayout.ViewAdapter.onLoadMoreListener(this.swipeRefresh, viewModelOnLoadMoreListener);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshListener(this.swipeRefresh, viewModelOnRefreshListener);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textView17, viewModelBackToCenterClick, false);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // Both values were read from showData in the same pass, so the container follows the
            // model's int directly.
            this.mboundView12.setVisibility(viewModelShowDataGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            // One int drives the chooser container and the category list together, so they always
            // share the same visibility.
            this.mboundView14.setVisibility(viewModelRyChoosenItemVisibleGet);
            this.ryLessonsOnlineChooseItem.setVisibility(viewModelRyChoosenItemVisibleGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            // The drawable was already chosen from showChoosenItem above. Here it is only applied
            // as the view's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, viewModelShowChoosenItemMboundView5AndroidDrawableIcUp2MboundView5AndroidDrawableIcDn2);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, viewModelShowChoosenStutusItemMboundView7AndroidDrawableIcUp2MboundView7AndroidDrawableIcDn2);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, viewModelShowChoosenCategoriesItemMboundView9AndroidDrawableIcUp2MboundView9AndroidDrawableIcDn2);
        }
        // Runs only on a full refresh, i.e. the first pass after construction and any later
        // invalidateAll. It precedes setAdapter, so in that first pass each RecyclerView has its
        // linear layout manager before it gets an adapter.
        if ((dirtyFlags & 0x4000L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.ryLessonsOnlineChooseItem, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.ryLessonsOnlineLessonList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // Binds the category list using the model's ItemBinding and ObservableList. null is
            // passed for the adapter, item-id and view-holder-factory options, so none of them is
            // customized here. Reruns on a list change, a new model or a full refresh.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.ryLessonsOnlineChooseItem, viewModelItemBinding, viewModelItemList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // Same binding for the lesson list, driven by bit 0x40 and using itemBindingLessons
            // with itemLessonsList.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.ryLessonsOnlineLessonList, viewModelItemBindingLessons, viewModelItemLessonsList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            // The three chooser labels map as follows: tvLessonsOnloneChooseLesson shows
            // typeChoosenCategories, tvLessonsOnloneChooseStatus shows typeChoosenStatus, and
            // tvLessonsOnloneChooseType shows typeChoosen.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLessonsOnloneChooseLesson, viewModelTypeChoosenCategoriesGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLessonsOnloneChooseStatus, viewModelTypeChoosenStatusGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLessonsOnloneChooseType, viewModelTypeChoosenGet);
        }
        // Last step of the pass. Once it finishes, mDirtyFlags holds only bits set after the
        // snapshot was taken.
        if ((dirtyFlags & 0x6020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.typeChoosen
        flag 1 (0x2L): viewModel.ryChoosenItemVisible
        flag 2 (0x4L): toolbarViewModel.leftIconVisibleObservable
        flag 3 (0x8L): viewModel.typeChoosenCategories
        flag 4 (0x10L): viewModel.showChoosenCategoriesItem
        flag 5 (0x20L): viewModel.title
        flag 6 (0x40L): viewModel.itemLessonsList
        flag 7 (0x80L): viewModel.showData
        flag 8 (0x100L): viewModel.showChoosenItem
        flag 9 (0x200L): viewModel.typeChoosenStatus
        flag 10 (0x400L): viewModel.itemList
        flag 11 (0x800L): viewModel.showChoosenStutusItem
        flag 12 (0x1000L): toolbarViewModel
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): invalidateAll
    flag mapping end*/
}
