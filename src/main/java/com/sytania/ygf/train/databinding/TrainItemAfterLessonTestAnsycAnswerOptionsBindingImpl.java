/*
 * Binds one asynchronous answer row to an AfterLessonsAsnycAnswersOptionsItemViewModel. A TextView
 * shows answersName, and an ImageView takes its visibility from answerReultLogo and its background
 * from answersStatus. An inner LinearLayout takes its visibility from answerItemDivider. Four
 * observables are watched: each change handler, setViewModel and invalidateAll set bits in
 * mDirtyFlags under synchronized(this) and request a rebind. executeBindings later clears those
 * bits and updates only the views whose inputs moved.
 */
package com.sytania.ygf.train.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.sytania.ygf.train.BR;
import com.sytania.ygf.train.R;

public class TrainItemAfterLessonTestAnsycAnswerOptionsBindingImpl extends TrainItemAfterLessonTestAnsycAnswerOptionsBinding {

    /**
     * Both stay null, so mapBindings finds the four views only through their binding tags.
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
     * Index in the bindings array: 0 is the row (executeBindings writes nothing to it), 1 the name
     * text, 2 the result icon, and 3 the divider layout.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public TrainItemAfterLessonTestAnsycAnswerOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TrainItemAfterLessonTestAnsycAnswerOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, matching local ids 0 to 3 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 4
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found each view by its tag; the tags are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks all inputs dirty and schedules the first executeBindings, so every view is filled
        // from the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the catch-all bit is 0x20, not 0x10, because this binding has one more
                // observable; every section mask below includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is stored; any other id returns false. A non-null value of the
        // wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.sytania.ygf.train.ui.afterLessons.AfterLessonsAsnycAnswersOptionsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sytania.ygf.train.ui.afterLessons.AfterLessonsAsnycAnswersOptionsItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every section mask, so replacing the view model, even with null,
            // rereads all four observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow updateRegistration: 0 answersName, 1 answerItemDivider, 2
        // answerReultLogo, 3 answersStatus; anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnswersName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAnswerItemDivider((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelAnswerReultLogo((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelAnswersStatus((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAnswersName(androidx.databinding.ObservableField<java.lang.String> ViewModelAnswersName, int fieldId) {
        // Only BR._all marks the slot's bit and returns true so a rebind follows; other ids change
        // nothing. The handlers below use bits 0x2, 0x4 and 0x8.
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
    private boolean onChangeViewModelAnswerReultLogo(androidx.databinding.ObservableInt ViewModelAnswerReultLogo, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelAnswersStatus(androidx.databinding.ObservableBoolean ViewModelAnswersStatus, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together under the lock; changes during the pass set new bits
            // and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for a null viewModel or observable: null text, visibility 0 (View.VISIBLE) for
        // both icon and divider, and status false, which picks icon_answers_mistake.
        int viewModelAnswerReultLogoGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAnswersName = null;
        int viewModelAnswerItemDividerGet = 0;
        boolean viewModelAnswersStatusGet = false;
        androidx.databinding.ObservableInt viewModelAnswerItemDivider = null;
        androidx.databinding.ObservableInt viewModelAnswerReultLogo = null;
        androidx.databinding.ObservableBoolean viewModelAnswersStatus = null;
        java.lang.String viewModelAnswersNameGet = null;
        com.sytania.ygf.train.ui.afterLessons.AfterLessonsAsnycAnswersOptionsItemViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelAnswersStatusMboundView2AndroidDrawableIconAnswersRightViewModelAnswersStatusMboundView2AndroidDrawableIconAnswersMistake = null;

        // 0x3f is any of bits 0 to 5; the inner masks each add the viewModel bit 0x10 and
        // catch-all bit 0x20 to one observable's bit.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answersName
                        viewModelAnswersName = viewModel.answersName;
                    }
                    // Moves the slot 0 listener to the current answersName observable, or removes
                    // it when there is none.
                    updateRegistration(0, viewModelAnswersName);


                    if (viewModelAnswersName != null) {
                        // read viewModel.answersName.get()
                        viewModelAnswersNameGet = viewModelAnswersName.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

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
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answerReultLogo
                        viewModelAnswerReultLogo = viewModel.answerReultLogo;
                    }
                    // Slot 2 watches answerReultLogo, which drives only the icon's visibility.
                    updateRegistration(2, viewModelAnswerReultLogo);


                    if (viewModelAnswerReultLogo != null) {
                        // read viewModel.answerReultLogo.get()
                        viewModelAnswerReultLogoGet = viewModelAnswerReultLogo.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answersStatus
                        viewModelAnswersStatus = viewModel.answersStatus;
                    }
                    // Slot 3 watches answersStatus, which drives only the icon's background.
                    updateRegistration(3, viewModelAnswersStatus);


                    if (viewModelAnswersStatus != null) {
                        // read viewModel.answersStatus.get()
                        viewModelAnswersStatusGet = viewModelAnswersStatus.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelAnswersStatusGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.answersStatus.get() ? @drawable/icon_answers_right : @drawable/icon_answers_mistake
                    viewModelAnswersStatusMboundView2AndroidDrawableIconAnswersRightViewModelAnswersStatusMboundView2AndroidDrawableIconAnswersMistake = viewModelAnswersStatusGet ? 
                            getDrawableFromResource(mboundView2, R.drawable.icon_answers_right)
                            : 
                            getDrawableFromResource(mboundView2, R.drawable.icon_answers_mistake);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs for 0x31: answersName, viewModel or catch-all.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAnswersNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The icon has two separately gated writes. For example, when only answersStatus
            // changes the flags are 0x8, so the 0x38 background write runs and this 0x34
            // visibility write is skipped.
            this.mboundView2.setVisibility(viewModelAnswerReultLogoGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // True gives icon_answers_right and false icon_answers_mistake, applied as the
            // background, not the image.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, viewModelAnswersStatusMboundView2AndroidDrawableIconAnswersRightViewModelAnswersStatusMboundView2AndroidDrawableIconAnswersMistake);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The int is passed as is, so it must be a visibility constant; for example, 8
            // (View.GONE) hides the divider layout.
            this.mboundView3.setVisibility(viewModelAnswerItemDividerGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.answersName
        flag 1 (0x2L): viewModel.answerItemDivider
        flag 2 (0x4L): viewModel.answerReultLogo
        flag 3 (0x8L): viewModel.answersStatus
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.answersStatus.get() ? @drawable/icon_answers_right : @drawable/icon_answers_mistake
        flag 7 (0x80L): viewModel.answersStatus.get() ? @drawable/icon_answers_right : @drawable/icon_answers_mistake
    flag mapping end*/
}
