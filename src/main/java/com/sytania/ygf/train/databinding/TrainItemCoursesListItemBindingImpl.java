/*
 * Implements the course list item binding by pushing fields of a CoursesItemViewModel into the
 * card's views. setViewModel, invalidateAll and changes to the five observed fields each set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and reads
 * only the model fields whose bits are set. It re-subscribes to those observables with
 * updateRegistration and writes the title, the learning status text, the type icon, the status
 * tint colour, the image command and the click command. Flag reads and writes happen under the
 * object's lock, so a change that arrives during a pass is kept for the next one.
 */
package com.sytania.ygf.train.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;

import com.sytania.ygf.train.BR;
import com.sytania.ygf.train.R;

public class TrainItemCoursesListItemBindingImpl extends TrainItemCoursesListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts; sViewsWithIds lists views that have an id but no binding
        // expression, and here it gives rl_course_img slot 6 in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_course_img, 6);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    /**
     * The card root in slot 0 gets the click command, mboundView2 in slot 2 takes the status tint,
     * mboundView4 in slot 4 the type icon, and mboundView5 in slot 5 the title.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public TrainItemCoursesListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 7 slots, one for each numbered view,
        // indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TrainItemCoursesListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observables tracked under local ids 0 to 4, matching the cases in
        // onFieldChange; slots 1, 6 and 3 become the public view fields.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the markers that were used to find the bound views.
        this.imageView6.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView3.setTag(null);
        // Tags the root with this binding so that a later bind call on the same view can return
        // it.
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because flag 6 (0x40) is in every mask that
                // executeBindings tests, so any other pending bits add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, while a pass has been requested but
            // executeBindings has not yet cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id leaves the state untouched and
        // returns false.
        if (BR.viewModel == variableId) {
            // A value of another type fails this cast with ClassCastException.
            setViewModel((com.sytania.ygf.train.ui.courses.CoursesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sytania.ygf.train.ui.courses.CoursesItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 5 (0x20) is part of every section mask, so a new model, or null, refreshes all
            // views.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners on this binding, then schedules the pass that applies the model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration for that observable, so 0
        // is learningStatus, 1 title, 2 learningStatusBackground, 3 learningStatusBackgroundColor
        // and 4 type; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLearningStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLearningStatusBackground((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelLearningStatusBackgroundColor((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelType((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLearningStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelLearningStatus, int fieldId) {
        // ObservableField and ObservableBoolean signal a set through notifyChange, which reports
        // BR._all; in all five handlers any other field id is ignored and returns false, so no
        // rebind is scheduled.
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
    private boolean onChangeViewModelLearningStatusBackground(androidx.databinding.ObservableBoolean ViewModelLearningStatusBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLearningStatusBackgroundColor(androidx.databinding.ObservableBoolean ViewModelLearningStatusBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(androidx.databinding.ObservableBoolean ViewModelType, int fieldId) {
        if (fieldId == BR._all) {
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
            // Taking and zeroing the flags inside the lock means a change that lands while views
            // are being written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLearningStatusGet = null;
        boolean viewModelTypeGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelLearningStatus = null;
        // The model is read once into a local, so the whole pass uses one instance even if
        // setViewModel runs meanwhile.
        com.sytania.ygf.train.ui.courses.CoursesItemViewModel viewModel = mViewModel;
        boolean viewModelLearningStatusBackgroundGet = false;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelIntoTrainLessonDetailClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        boolean viewModelLearningStatusBackgroundColorGet = false;
        androidx.databinding.ObservableBoolean viewModelLearningStatusBackground = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand<android.widget.ImageView> viewModelImage = null;
        androidx.databinding.ObservableBoolean viewModelType = null;
        androidx.databinding.ObservableBoolean viewModelLearningStatusBackgroundColor = null;

        // 0x7f covers flags 0 to 6; the branch flags from 7 up are only set inside this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is learningStatus (0x1), viewModel (0x20) and invalidateAll (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.learningStatus
                        viewModelLearningStatus = viewModel.learningStatus;
                    }
                    // Moves slot 0's listener to the current field, which is null when the model
                    // is null; the text then stays null.
                    updateRegistration(0, viewModelLearningStatus);


                    if (viewModelLearningStatus != null) {
                        // read viewModel.learningStatus.get()
                        viewModelLearningStatusGet = viewModelLearningStatus.get();
                    }
            }
            // 0x60: the commands are plain fields, not observables, so only a new model or
            // invalidateAll refreshes them.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.intoTrainLessonDetailClick
                        viewModelIntoTrainLessonDetailClick = viewModel.intoTrainLessonDetailClick;
                        // read viewModel.image
                        viewModelImage = viewModel.image;
                    }
            }
            // 0x62 is the title bit, viewModel or invalidateAll.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // 0x6c includes the background-colour bit 0x8 as well as 0x4, because the final tint
            // depends on both fields.
            if ((dirtyFlags & 0x6cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.learningStatusBackground
                        viewModelLearningStatusBackground = viewModel.learningStatusBackground;
                    }
                    updateRegistration(2, viewModelLearningStatusBackground);


                    if (viewModelLearningStatusBackground != null) {
                        // read viewModel.learningStatusBackground.get()
                        viewModelLearningStatusBackgroundGet = viewModelLearningStatusBackground.get();
                    }
                // Records which branch applies, 0x400 when learningStatusBackground is true and
                // 0x200 when it is false; only 0x200 leads on to the colour field below.
                if((dirtyFlags & 0x6cL) != 0) {
                    if(viewModelLearningStatusBackgroundGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // 0x70 is the type bit 0x10, viewModel or invalidateAll.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.type;
                    }
                    updateRegistration(4, viewModelType);


                    if (viewModelType != null) {
                        // read viewModel.type.get()
                        viewModelTypeGet = viewModelType.get();
                    }
                // 0x1000 marks type true and 0x800 marks it false, mirroring the value that picks
                // the icon.
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelTypeGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // Reached only when learningStatusBackground is false; when it is true the colour
            // field is not read, since the green tint does not need it.
            if ((dirtyFlags & 0x200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.learningStatusBackgroundColor
                        viewModelLearningStatusBackgroundColor = viewModel.learningStatusBackgroundColor;
                    }
                    updateRegistration(3, viewModelLearningStatusBackgroundColor);


                    if (viewModelLearningStatusBackgroundColor != null) {
                        // read viewModel.learningStatusBackgroundColor.get()
                        viewModelLearningStatusBackgroundColorGet = viewModelLearningStatusBackgroundColor.get();
                    }
                // 0x100 for true and 0x80 for false, matching the red or orange choice below.
                if((dirtyFlags & 0x200L) != 0) {
                    if(viewModelLearningStatusBackgroundColorGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // These defaults stand when a section was skipped; each view write below is gated by the
        // same mask that computed its value.
        int viewModelLearningStatusBackgroundColorRedOrOrange = 0;
        int viewModelLearningStatusBackgroundGreenOrStatusColor = 0;
        Drawable viewModelTypeCompulsoryOrElectiveIcon = null;

        if ((dirtyFlags & 0x200L) != 0) {
                // Red when learningStatusBackgroundColor is true and orange when false; colours
                // are resolved through the resources of mboundView2.
                viewModelLearningStatusBackgroundColorRedOrOrange = viewModelLearningStatusBackgroundColorGet ? getColorFromResource(mboundView2, R.color.red_E73617) : getColorFromResource(mboundView2, R.color.orange_F6BA44);
        }
        if ((dirtyFlags & 0x6cL) != 0) {
                // Example: a true background gives green whatever the colour field holds, while a
                // false background gives red when the colour is true and orange when it is false.
                viewModelLearningStatusBackgroundGreenOrStatusColor = viewModelLearningStatusBackgroundGet ? getColorFromResource(mboundView2, R.color.green_4CAF65) : viewModelLearningStatusBackgroundColorRedOrOrange;
        }
        if ((dirtyFlags & 0x70L) != 0) {
                // A true type selects the compulsory icon and false the elective one; a null type
                // field also reads as false.
                viewModelTypeCompulsoryOrElectiveIcon = viewModelTypeGet ? getDrawableFromResource(mboundView4, R.drawable.icon_course_compulsory) : getDrawableFromResource(mboundView4, R.drawable.icon_course_elective);
        }

        if ((dirtyFlags & 0x60L) != 0) {
            // Both adapters get the command objects as they are, which are null when the model is
            // null.
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.imageView6, viewModelImage);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelIntoTrainLessonDetailClick, false);
        }
        if ((dirtyFlags & 0x6cL) != 0) {
            // setBackgroundTintList exists from API 21, so on older devices the status tint is not
            // applied.
            if (getBuildSdkInt() >= 21) {
                // The single colour becomes a ColorStateList so that it applies to every view
                // state.
                this.mboundView2.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelLearningStatusBackgroundGreenOrStatusColor));
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelTypeCompulsoryOrElectiveIcon);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The title text goes to the TextView in slot 5, while the public textView3 shows the
            // learning status below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, viewModelLearningStatusGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.learningStatus
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.learningStatusBackground
        flag 3 (0x8L): viewModel.learningStatusBackgroundColor
        flag 4 (0x10L): viewModel.type
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): viewModel.learningStatusBackgroundColor.get is false
        flag 8 (0x100L): viewModel.learningStatusBackgroundColor.get is true
        flag 9 (0x200L): viewModel.learningStatusBackground.get is false
        flag 10 (0x400L): viewModel.learningStatusBackground.get is true
        flag 11 (0x800L): viewModel.type.get is false
        flag 12 (0x1000L): viewModel.type.get is true
    flag mapping end*/
}
