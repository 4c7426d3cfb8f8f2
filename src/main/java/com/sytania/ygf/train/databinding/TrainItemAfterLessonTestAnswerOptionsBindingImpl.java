/*
 * Binds one answer-option row to an AfterLessonsAnswersOptionsItemViewModel. The row layout gets
 * the view model's click command, and an ImageView shows one of two radio drawables chosen by
 * answersStstus. A TextView shows answersName, and an inner LinearLayout takes its visibility from
 * answerItemDivider. setViewModel, invalidateAll and the change handlers only set bits in
 * mDirtyFlags under synchronized(this) and request a rebind. executeBindings later takes those
 * bits and refreshes just the views whose inputs changed.
 */
package com.sytania.ygf.train.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.sytania.ygf.train.BR;
import com.sytania.ygf.train.R;

public class TrainItemAfterLessonTestAnswerOptionsBindingImpl extends TrainItemAfterLessonTestAnswerOptionsBinding {

    /**
     * Both tables stay null because there are no included layouts and no views found by id alone,
     * so mapBindings locates the four views only through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Index in the bindings array: 0 is the row that receives the click command, 1 the radio icon,
     * 2 the answer text, and 3 the layout whose visibility follows answerItemDivider.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public TrainItemAfterLessonTestAnswerOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TrainItemAfterLessonTestAnswerOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding listens to, and it must match the
        // local ids 0 to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so later lookups of that root return it;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is the catch-all bit, and every mask in
                // executeBindings contains it, so this one bit refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change or setViewModel until executeBindings clears the flags; with no
            // included bindings, only this binding's own bits are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and other ids return false without storing anything.
        // A non-null value of another type fails the cast, while null passes and clears the view
        // model.
        if (BR.viewModel == variableId) {
            setViewModel((com.sytania.ygf.train.ui.afterLessons.AfterLessonsAnswersOptionsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sytania.ygf.train.ui.afterLessons.AfterLessonsAnswersOptionsItemViewModel ViewModel) {
        // Bit 0x8 is in every section mask, so a new view model, or null, makes the next pass
        // reread all inputs and re-register every observable.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 answersName, 1
        // answerItemDivider, 2 answersStstus; an unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnswersName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAnswerItemDivider((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelAnswersStstus((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAnswersName(androidx.databinding.ObservableField<java.lang.String> ViewModelAnswersName, int fieldId) {
        // Any field id other than BR._all returns false and leaves the flags alone; otherwise the
        // bit is set and true tells the caller a rebind is needed. The two handlers below do the
        // same with 0x2 and 0x4.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelAnswerItemDivider(androidx.databinding.ObservableInt ViewModelAnswerItemDivider, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelAnswersStstus(androidx.databinding.ObservableBoolean ViewModelAnswersStstus, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits in one locked step; a change arriving during this
            // pass sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when viewModel or an observable is null: null text, visibility 0
        // (View.VISIBLE), status false and so the normal radio drawable, and a null click command.
        androidx.databinding.ObservableField<java.lang.String> viewModelAnswersName = null;
        int viewModelAnswerItemDividerGet = 0;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelChoosenAnswersOptionClick = null;
        androidx.databinding.ObservableInt viewModelAnswerItemDivider = null;
        boolean viewModelAnswersStstusGet = false;
        android.graphics.drawable.Drawable viewModelAnswersStstusMboundView1AndroidDrawableIconRadioButtonEnableViewModelAnswersStstusMboundView1AndroidDrawableIconRadioButtonNormal = null;
        java.lang.String viewModelAnswersNameGet = null;
        androidx.databinding.ObservableBoolean viewModelAnswersStstus = null;
        com.sytania.ygf.train.ui.afterLessons.AfterLessonsAnswersOptionsItemViewModel viewModel = mViewModel;

        // Each section reads only the inputs its mask names. For example, after answersStstus
        // alone changes the flags are 0x4, so only the 0x1c section runs and only the icon is
        // reset.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answersName
                        viewModelAnswersName = viewModel.answersName;
                    }
                    // Re-registers slot 0 on the current observable so its later changes reach
                    // onFieldChange; with no view model, null removes the old listener.
                    updateRegistration(0, viewModelAnswersName);


                    if (viewModelAnswersName != null) {
                        // read viewModel.answersName.get()
                        viewModelAnswersNameGet = viewModelAnswersName.get();
                    }
            }
            // choosenAnswersOptionClick is a plain field, not an observable, so it is reread only
            // when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.choosenAnswersOptionClick
                        viewModelChoosenAnswersOptionClick = viewModel.choosenAnswersOptionClick;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answerItemDivider
                        viewModelAnswerItemDivider = viewModel.answerItemDivider;
                    }
                    updateRegistration(1, viewModelAnswerItemDivider);


                    if (viewModelAnswerItemDivider != null) {
                        // read viewModel.answerItemDivider.get()
                        viewModelAnswerItemDividerGet = viewModelAnswerItemDivider.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answersStstus
                        viewModelAnswersStstus = viewModel.answersStstus;
                    }
                    updateRegistration(2, viewModelAnswersStstus);


                    if (viewModelAnswersStstus != null) {
                        // read viewModel.answersStstus.get()
                        viewModelAnswersStstusGet = viewModelAnswersStstus.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelAnswersStstusGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.answersStstus.get() ? @drawable/icon_radio_button_enable : @drawable/icon_radio_button_normal
                    viewModelAnswersStstusMboundView1AndroidDrawableIconRadioButtonEnableViewModelAnswersStstusMboundView1AndroidDrawableIconRadioButtonNormal = viewModelAnswersStstusGet ? 
                            getDrawableFromResource(mboundView1, R.drawable.icon_radio_button_enable)
                            : 
                            getDrawableFromResource(mboundView1, R.drawable.icon_radio_button_normal);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // A null viewModel hands a null command to the row.
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelChoosenAnswersOptionClick, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // True selects icon_radio_button_enable and false icon_radio_button_normal.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelAnswersStstusMboundView1AndroidDrawableIconRadioButtonEnableViewModelAnswersStstusMboundView1AndroidDrawableIconRadioButtonNormal);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAnswersNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The int from answerItemDivider goes straight to setVisibility, so it must be a View
            // visibility constant; for example, 8 (View.GONE) hides mboundView3.
            this.mboundView3.setVisibility(viewModelAnswerItemDividerGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.answersName
        flag 1 (0x2L): viewModel.answerItemDivider
        flag 2 (0x4L): viewModel.answersStstus
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.answersStstus.get() ? @drawable/icon_radio_button_enable : @drawable/icon_radio_button_normal
        flag 6 (0x40L): viewModel.answersStstus.get() ? @drawable/icon_radio_button_enable : @drawable/icon_radio_button_normal
    flag mapping end*/
}
