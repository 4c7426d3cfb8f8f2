/*
 * Binds the lesson-detail screen's views to a CoursesDetailActivityViewModel through Android data
 * binding. Each observable on the view model is registered under a local id 0–9, and a change to
 * one sets the matching bit in mDirtyFlags; setViewModel sets bit 0x400 and invalidateAll sets
 * 0x800. A later rebind runs executeBindings, which takes and clears the bits, re-reads only the
 * view-model fields whose mask they hit, re-registers those observables and pushes the values into
 * the views. The dirty bits are the only state shared between the change callbacks and the binding
 * pass, and they are read and written under the object's lock.
 */
package com.sytania.ygf.train.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.sytania.ygf.train.BR;
import com.sytania.ygf.train.R;

/**
 * Keeps ten views as private fields for its own bindings, while the banner, media controller,
 * video view and the two id-mapped layouts live in the superclass, which receives them through its
 * constructor.
 */
public class TrainActivityTrainLessonDetailBindingImpl extends TrainActivityTrainLessonDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Views that have an id but no tagged slot go to fixed indices in the bindings array:
        // video_layout to 13 and bottom_layout to 14, after the tagged indices 0–12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_layout, 13);
        sViewsWithIds.put(R.id.bottom_layout, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView chapterTitleText;
    @NonNull
    private final android.widget.TextView playTimeText;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView itemRecyclerView;
    @NonNull
    private final android.widget.RelativeLayout playerLayout;
    @NonNull
    private final android.widget.TextView userIdText;
    @NonNull
    private final android.widget.RelativeLayout backLayout;
    @NonNull
    private final android.widget.ImageView backImage;
    @NonNull
    private final android.widget.TextView courseTitleText;
    @NonNull
    private final android.widget.ImageView typeImage;

    public TrainActivityTrainLessonDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is the size of the bindings array: index 0 is the root, 1–12 are the tagged views
        // and 13–14 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TrainActivityTrainLessonDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable local fields, matching ids 0–9 used by updateRegistration
        // and onFieldChange; each cast throws ClassCastException if the layout puts a different
        // view type at that index.
        super(bindingComponent, root, 10
            , (com.youth.banner.Banner) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (com.universalvideoview.UniversalMediaController) bindings[2]
            , (android.widget.FrameLayout) bindings[13]
            , (com.universalvideoview.UniversalVideoView) bindings[1]
            );
        // Each view's tag is cleared once it has been mapped, so the tags that mapBindings used to
        // locate views do not stay on the view tree; the root then gets this binding through
        // setRootTag.
        this.banner.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.chapterTitleText = (android.widget.TextView) bindings[10];
        this.chapterTitleText.setTag(null);
        this.playTimeText = (android.widget.TextView) bindings[11];
        this.playTimeText.setTag(null);
        this.itemRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        this.itemRecyclerView.setTag(null);
        this.playerLayout = (android.widget.RelativeLayout) bindings[4];
        this.playerLayout.setTag(null);
        this.userIdText = (android.widget.TextView) bindings[5];
        this.userIdText.setTag(null);
        this.backLayout = (android.widget.RelativeLayout) bindings[6];
        this.backLayout.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[7];
        this.backImage.setTag(null);
        this.courseTitleText = (android.widget.TextView) bindings[8];
        this.courseTitleText.setTag(null);
        this.typeImage = (android.widget.ImageView) bindings[9];
        this.typeImage.setTag(null);
        this.mediaController.setTag(null);
        this.videoView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; invalidateAll replaces the all-ones starting value of
        // mDirtyFlags with 0x800 before any pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings contains 0x800, so
                // this one bit still refreshes every view, including the layout manager setup that
                // tests 0x800 alone.
                mDirtyFlags = 0x800L;
        }
        // Defers the work to a later executeBindings pass instead of touching views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, even one for a single observable, counts as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable belongs to this layout; any other id returns false so the
        // caller knows it was not applied, and a value of the wrong type throws ClassCastException
        // from the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.sytania.ygf.train.ui.coursesDetail.CoursesDetailActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sytania.ygf.train.ui.coursesDetail.CoursesDetailActivityViewModel viewModel) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x400 is in every mask except the 0x800-only one, so a new view model re-reads
            // all its fields and moves every registration to its observables, while the layout
            // manager is not set again.
            mDirtyFlags |= 0x400L;
        }
        // Notifies listeners on this binding that viewModel changed, then schedules the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, so case n
        // handles the observable registered under id n and its cast matches that field's type;
        // unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChapterTitleValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelItemList((androidx.databinding.ObservableList<com.sytania.ygf.train.ui.coursesDetail.CoursesDetailItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelBannerVis((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelVideoFillStyle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelPlayerVis((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelBackShow((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelUserId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPlayTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCourseTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelType((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChapterTitleValue(androidx.databinding.ObservableField<java.lang.String> ViewModelChapterTitleValue, int fieldId) {
        // Each handler marks its own bit, 1 shifted by its local id, only when the change is
        // reported as BR._all; returning true makes the base class schedule a rebind, while any
        // other field id is ignored. For example, a set on chapterTitleValue arrives here and adds
        // 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemList(androidx.databinding.ObservableList<com.sytania.ygf.train.ui.coursesDetail.CoursesDetailItemViewModel> ViewModelItemList, int fieldId) {
        // When the list reports a change as BR._all this adds 0x2, which makes executeBindings
        // call setAdapter again with the current list and item binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBannerVis(androidx.databinding.ObservableInt ViewModelBannerVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoFillStyle(androidx.databinding.ObservableBoolean ViewModelVideoFillStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayerVis(androidx.databinding.ObservableInt ViewModelPlayerVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackShow(androidx.databinding.ObservableInt ViewModelBackShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserId(androidx.databinding.ObservableField<java.lang.String> ViewModelUserId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayTime(androidx.databinding.ObservableField<java.lang.String> ViewModelPlayTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelCourseTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(androidx.databinding.ObservableBoolean ViewModelType, int fieldId) {
        // Adding 0x200 makes the next pass pick the type icon again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock lets a change that arrives during this pass
        // set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at null, 0, false or 0f, so with a null viewModel the views get empty
        // text, visibility 0 (View.VISIBLE), zero top padding and the elective icon.
        java.lang.String viewModelChapterTitleValueGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.sytania.ygf.train.ui.coursesDetail.CoursesDetailItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChapterTitleValue = null;
        java.lang.String viewModelUserIdGet = null;
        int viewModelPlayerVisGet = 0;
        androidx.databinding.ObservableList<com.sytania.ygf.train.ui.coursesDetail.CoursesDetailItemViewModel> viewModelItemList = null;
        androidx.databinding.ObservableInt viewModelBannerVis = null;
        boolean viewModelVideoFillStyleGet = false;
        int viewModelBannerVisGet = 0;
        java.lang.String viewModelPlayTimeGet = null;
        androidx.databinding.ObservableBoolean viewModelVideoFillStyle = null;
        float paddingTop = 0f;
        androidx.databinding.ObservableInt viewModelPlayerVis = null;
        androidx.databinding.ObservableInt viewModelBackShow = null;
        android.graphics.drawable.Drawable typeDrawable = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelBackOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserId = null;
        java.lang.String viewModelCourseTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlayTime = null;
        com.sytania.ygf.train.ui.coursesDetail.CoursesDetailActivityViewModel viewModel = mViewModel;
        int viewModelBackShowGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCourseTitle = null;
        boolean viewModelTypeGet = false;
        androidx.databinding.ObservableBoolean viewModelType = null;

        // 0xfff covers bits 0–11; if none is set there is nothing to re-read, and every update
        // block below is skipped as well, since all their masks lie inside it.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask is the field's own bit plus 0x400 and 0x800. Example: a change to
            // bannerVis alone gives dirtyFlags 0x4, and 0x4 & 0xc04 is nonzero while 0x4 & 0xc02
            // is zero, so only the banner block runs.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.itemList
                        viewModelItemList = viewModel.itemList;
                    }
                    // Moves the listener for id 1 to the current list, or drops it when the list
                    // is null; itemBinding is read alongside but not observed, so it is only
                    // picked up again when bit 0x2, 0x400 or 0x800 is set.
                    updateRegistration(1, viewModelItemList);
            }
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chapterTitleValue
                        viewModelChapterTitleValue = viewModel.chapterTitleValue;
                    }
                // Registering under id 0 routes later changes of this field to
                // onChangeViewModelChapterTitleValue; passing null clears any earlier listener
                // under that id.
                updateRegistration(0, viewModelChapterTitleValue);


                if (viewModelChapterTitleValue != null) {
                    // read viewModel.chapterTitleValue.get()
                    viewModelChapterTitleValueGet = viewModelChapterTitleValue.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bannerVis
                        viewModelBannerVis = viewModel.bannerVis;
                    }
                updateRegistration(2, viewModelBannerVis);


                if (viewModelBannerVis != null) {
                    // read viewModel.bannerVis.get()
                    viewModelBannerVisGet = viewModelBannerVis.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoFillStyle
                        viewModelVideoFillStyle = viewModel.videoFillStyle;
                    }
                updateRegistration(3, viewModelVideoFillStyle);


                if (viewModelVideoFillStyle != null) {
                    // read viewModel.videoFillStyle.get()
                    viewModelVideoFillStyleGet = viewModelVideoFillStyle.get();
                }
                if((dirtyFlags & 0xc08L) != 0) {
                    if(viewModelVideoFillStyleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                        // read viewModel.videoFillStyle.get() ? @dimen/spacing_22 : @dimen/spacing_48
                        paddingTop = viewModelVideoFillStyleGet ? playerLayout.getResources().getDimension(R.dimen.spacing_22) : playerLayout.getResources().getDimension(R.dimen.spacing_48);
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playerVis
                        viewModelPlayerVis = viewModel.playerVis;
                    }
                updateRegistration(4, viewModelPlayerVis);


                if (viewModelPlayerVis != null) {
                    // read viewModel.playerVis.get()
                    viewModelPlayerVisGet = viewModelPlayerVis.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backShow
                        viewModelBackShow = viewModel.backShow;
                    }
                updateRegistration(5, viewModelBackShow);


                if (viewModelBackShow != null) {
                    // read viewModel.backShow.get()
                    viewModelBackShowGet = viewModelBackShow.get();
                }
            }
            // backOnClick is a plain field, not an observable, so only a new view model or
            // invalidateAll (mask 0xc00) reloads it.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backOnClick
                        viewModelBackOnClick = viewModel.backOnClick;
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userId
                        viewModelUserId = viewModel.userId;
                    }
                updateRegistration(6, viewModelUserId);


                if (viewModelUserId != null) {
                    // read viewModel.userId.get()
                    viewModelUserIdGet = viewModelUserId.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playTime
                        viewModelPlayTime = viewModel.playTime;
                    }
                updateRegistration(7, viewModelPlayTime);


                if (viewModelPlayTime != null) {
                    // read viewModel.playTime.get()
                    viewModelPlayTimeGet = viewModelPlayTime.get();
                }
            }
            // 0xd00 is the courseTitle bit 0x100 plus 0xc00.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.courseTitle
                        viewModelCourseTitle = viewModel.courseTitle;
                    }
                updateRegistration(8, viewModelCourseTitle);


                if (viewModelCourseTitle != null) {
                    // read viewModel.courseTitle.get()
                    viewModelCourseTitleGet = viewModelCourseTitle.get();
                }
            }
            // 0xe00 is the type bit 0x200 plus 0xc00.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.type;
                    }
                updateRegistration(9, viewModelType);


                if (viewModelType != null) {
                    // read viewModel.type.get()
                    viewModelTypeGet = viewModelType.get();
                }
                if((dirtyFlags & 0xe00L) != 0) {
                    if(viewModelTypeGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                        // read viewModel.type.get() ? @drawable/icon_course_compulsory : @drawable/icon_course_elective
                        typeDrawable = viewModelTypeGet ? getDrawableFromResource(typeImage, R.drawable.icon_course_compulsory) : getDrawableFromResource(typeImage, R.drawable.icon_course_elective);
            }
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // bannerVis is passed straight to setVisibility, so it must hold a View visibility
            // constant such as View.GONE.
            this.banner.setVisibility(viewModelBannerVisGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chapterTitleText, viewModelChapterTitleValueGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // One playerVis value drives four views at once: the play time text, player layout,
            // media controller and video view.
            this.playTimeText.setVisibility(viewModelPlayerVisGet);
            this.playerLayout.setVisibility(viewModelPlayerVisGet);
            this.mediaController.setVisibility(viewModelPlayerVisGet);
            this.videoView.setVisibility(viewModelPlayerVisGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playTimeText, viewModelPlayTimeGet);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // Runs only when 0x800 is set, so the linear layout manager is applied on the first
            // pass and after later invalidateAll calls, not when the view model changes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.itemRecyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Passes the item binding and list, with null for the adapter, item ids and view
            // holder factory arguments.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.itemRecyclerView, viewModelItemBinding, viewModelItemList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }

        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.playerLayout, paddingTop);

                // setFitsSystemWindows is applied only when getBuildSdkInt reports API 14 or
                // higher; the padding above is set regardless.
                if (getBuildSdkInt() >= 14) {
                    // api target 14

                    this.mediaController.setFitsSystemWindows(viewModelVideoFillStyleGet);
                }
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userIdText, viewModelUserIdGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // The back layout and back image share one command, and both are rebound only when bit
            // 0x400 or 0x800 is set.
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backLayout, viewModelBackOnClick, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backImage, viewModelBackOnClick, false);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // backShow controls only the back image; the back layout's visibility is not bound.
            this.backImage.setVisibility(viewModelBackShowGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseTitleText, viewModelCourseTitleGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.typeImage, typeDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.chapterTitleValue
        flag 1 (0x2L): viewModel.itemList
        flag 2 (0x4L): viewModel.bannerVis
        flag 3 (0x8L): viewModel.videoFillStyle
        flag 4 (0x10L): viewModel.playerVis
        flag 5 (0x20L): viewModel.backShow
        flag 6 (0x40L): viewModel.userId
        flag 7 (0x80L): viewModel.playTime
        flag 8 (0x100L): viewModel.courseTitle
        flag 9 (0x200L): viewModel.type
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidateAll
        flag 12 (0x1000L): viewModel.videoFillStyle.get() false -> @dimen/spacing_48
        flag 13 (0x2000L): viewModel.videoFillStyle.get() true -> @dimen/spacing_22
        flag 14 (0x4000L): viewModel.type.get() false -> @drawable/icon_course_elective
        flag 15 (0x8000L): viewModel.type.get() true -> @drawable/icon_course_compulsory
    flag mapping end*/
}
