/*
 * Binds the after-lesson answer screen's views to an AfterLessonsViewModel by keeping one bit per
 * tracked input in a shared dirty mask. setViewModel, invalidateAll and the onChange handlers only
 * set bits under the object lock and request a rebind. executeBindings later takes and clears the
 * mask, re-reads only the viewModel fields whose bits are set, re-registers listeners on those
 * observables, and then pushes the values into the views. Bits 0x1 to 0x40 follow the seven
 * observables in local slot order, and 0x80 stands for the viewModel itself, which refreshes every
 * value read from it. 0x100 marks a full rebind, which also sets the list's layout manager.
 */
package com.sytania.ygf.train.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.sytania.ygf.train.BR;
import com.sytania.ygf.train.R;

/**
 * Concrete binding: the base class holds the id-bearing views (ivBack, lyAfterTestCount,
 * ryTestQuestionList, toolbar, title) and the mViewModel field that this class fills in.
 */
public class TrainActivityAfterLessonAnswerQuestionBindingImpl extends TrainActivityAfterLessonAnswerQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, and toolbar and tv_title get fixed slots 8 and 9 in the
        // bindings array because no expression here binds them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The mboundView fields hold the views at bindings indices 0, 3, 4, 5 and 7, which the base
     * class exposes as no public field but which executeBindings writes to.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    public TrainActivityAfterLessonAnswerQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array whose indices 0 to 9 match the casts in the private
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TrainActivityAfterLessonAnswerQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots, matching ids 0 to 6 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Each bound view has its tag cleared so it no longer carries the layout's binding marker,
        // and setRootTag then ties the root view to this binding.
        this.ivBack.setTag(null);
        this.lyAfterTestCount.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.ryTestQuestionList.setTag(null);
        setRootTag(root);
        // Construction ends with a full-rebind request so the first executeBindings pass fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x100 alone already selects every group in
                // executeBindings, and it replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, while a recorded change has not yet been
     * consumed by executeBindings.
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
     * Only BR.viewModel is accepted, and any other id returns false with the binding unchanged; a
     * value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.sytania.ygf.train.ui.afterLessons.AfterLessonsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sytania.ygf.train.ui.afterLessons.AfterLessonsViewModel ViewModel) {
        // The field is written before the bit is set, so a rebind that sees 0x80 reads the new
        // model; notifyPropertyChanged informs observers of this binding itself.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings, so each case casts
     * to the type registered there and sets that slot's bit; unknown slots report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNullQues((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIntoAnswersSnsyc((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelBottomButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelScoreIsPassed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelItemList((androidx.databinding.ObservableList<com.sytania.ygf.train.ui.afterLessons.AfterLessonsQuestionItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelPassedScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNullQues(androidx.databinding.ObservableBoolean ViewModelIsNullQues, int fieldId) {
        // These observables notify with BR._all, so only that id marks the slot dirty, and the
        // same holds in each handler below; returning true tells the base class that a rebind is
        // needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntoAnswersSnsyc(androidx.databinding.ObservableInt ViewModelIntoAnswersSnsyc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelBottomButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScoreIsPassed(androidx.databinding.ObservableBoolean ViewModelScoreIsPassed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScore(androidx.databinding.ObservableField<java.lang.String> ViewModelScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemList(androidx.databinding.ObservableList<com.sytania.ygf.train.ui.afterLessons.AfterLessonsQuestionItemViewModel> ViewModelItemList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassedScore(androidx.databinding.ObservableField<java.lang.String> ViewModelPassedScore, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a change that lands while the
        // bindings run sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelScoreIsPassedGet = false;
        com.sytania.ygf.train.ui.afterLessons.AfterLessonsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelBottomButtonText = null;
        androidx.databinding.ObservableInt viewModelIntoAnswersSnsyc = null;
        androidx.databinding.ObservableBoolean viewModelIsNullQues = null;
        java.lang.String viewModelScoreGet = null;
        androidx.databinding.ObservableBoolean viewModelScoreIsPassed = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScore = null;
        boolean viewModelIsNullQuesGet = false;
        androidx.databinding.ObservableList<com.sytania.ygf.train.ui.afterLessons.AfterLessonsQuestionItemViewModel> viewModelItemList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.sytania.ygf.train.ui.afterLessons.AfterLessonsQuestionItemViewModel> viewModelItemBinding = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelBackOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassedScore = null;
        int viewModelIntoAnswersSnsycVISnsyc = 0;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelSubmitTestAnswersClick = null;
        int viewModelIsNullQuesViewModelColorGreen4CAF65ViewModelColorGrey999999 = 0;
        java.lang.String viewModelBottomButtonTextGet = null;
        android.graphics.drawable.Drawable mboundView4AndroidDrawableIconAnswersAllRightMboundView4AndroidDrawableIconAnswersHaveMistake = null;
        java.lang.String viewModelPassedScoreGet = null;

        // 0x1ff covers all nine input bits, and each inner group tests its own bit plus 0x80 and
        // 0x100. For example, a change to score alone (0x10) matches only 0x190, so only
        // mboundView3's text is rewritten.
        if ((dirtyFlags & 0x1ffL) != 0) {
                if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isNullQues
                            viewModelIsNullQues = viewModel.isNullQues;
                        }
                        // updateRegistration moves this slot's listener to the current observable,
                        // so a replaced or nulled field stops triggering rebinds through the old
                        // object.
                        updateRegistration(0, viewModelIsNullQues);


                        if (viewModelIsNullQues != null) {
                            // read viewModel.isNullQues.get()
                            viewModelIsNullQuesGet = viewModelIsNullQues.get();
                        }
                    // This records in the local copy which isNullQues branch was taken; bits 0x200
                    // and 0x400, like 0x800 and 0x1000 below, exist only within this call.
                    if((dirtyFlags & 0x181L) != 0) {
                        if(viewModelIsNullQuesGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                        // A true value gives mboundView7 the grey color and false gives it green;
                        // with a null viewModel or isNullQues the value reads false, so green is
                        // used.
                        if (viewModelIsNullQuesGet) {
                                viewModelIsNullQuesViewModelColorGreen4CAF65ViewModelColorGrey999999 = getColorFromResource(mboundView7, R.color.grey_999999);
                        } else {
                                viewModelIsNullQuesViewModelColorGreen4CAF65ViewModelColorGrey999999 = getColorFromResource(mboundView7, R.color.green_4CAF65);
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.intoAnswersSnsyc
                            viewModelIntoAnswersSnsyc = viewModel.intoAnswersSnsyc;
                        }
                        updateRegistration(1, viewModelIntoAnswersSnsyc);


                        // A null observable leaves the value at 0, which equals View.VISIBLE. The
                        // stored int goes straight to setVisibility, so it must be one of the View
                        // visibility constants.
                        if (viewModelIntoAnswersSnsyc != null) {
                            // read viewModel.intoAnswersSnsyc.get()
                            viewModelIntoAnswersSnsycVISnsyc = viewModelIntoAnswersSnsyc.get();
                        }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                            // read viewModel.itemList
                            viewModelItemList = viewModel.itemList;
                        }
                        // Only itemList is registered, because itemBinding is a plain field;
                        // replacing itemBinding alone causes no rebind until the list bit, the
                        // viewModel bit or a full rebind is set.
                        updateRegistration(5, viewModelItemList);
                }
                if ((dirtyFlags & 0x184L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.bottomButtonText
                            viewModelBottomButtonText = viewModel.bottomButtonText;
                        }
                        updateRegistration(2, viewModelBottomButtonText);


                        if (viewModelBottomButtonText != null) {
                            // read viewModel.bottomButtonText.get()
                            viewModelBottomButtonTextGet = viewModelBottomButtonText.get();
                        }
                }
                if ((dirtyFlags & 0x188L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.scoreIsPassed
                            viewModelScoreIsPassed = viewModel.scoreIsPassed;
                        }
                        updateRegistration(3, viewModelScoreIsPassed);


                        if (viewModelScoreIsPassed != null) {
                            // read viewModel.scoreIsPassed.get()
                            viewModelScoreIsPassedGet = viewModelScoreIsPassed.get();
                        }
                    if((dirtyFlags & 0x188L) != 0) {
                        if(viewModelScoreIsPassedGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                        // A passed score selects the all-right icon, otherwise the have-mistake
                        // icon is used; a null viewModel or null scoreIsPassed also gives false
                        // and so the have-mistake icon.
                        if (viewModelScoreIsPassedGet) {
                                mboundView4AndroidDrawableIconAnswersAllRightMboundView4AndroidDrawableIconAnswersHaveMistake = getDrawableFromResource(mboundView4, R.drawable.icon_answers_all_right);
                        } else {
                                mboundView4AndroidDrawableIconAnswersAllRightMboundView4AndroidDrawableIconAnswersHaveMistake = getDrawableFromResource(mboundView4, R.drawable.icon_answers_have_mistake);
                        }
                }
                if ((dirtyFlags & 0x190L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.score
                            viewModelScore = viewModel.score;
                        }
                        updateRegistration(4, viewModelScore);


                        if (viewModelScore != null) {
                            // read viewModel.score.get()
                            viewModelScoreGet = viewModelScore.get();
                        }
                }
                // The two commands are plain fields with no observable, so they are re-read only
                // when the viewModel is set or on a full rebind.
                if ((dirtyFlags & 0x180L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.submitTestAnswersClick
                            viewModelSubmitTestAnswersClick = viewModel.submitTestAnswersClick;
                            // read viewModel.backOnClick
                            viewModelBackOnClick = viewModel.backOnClick;
                        }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.passedScore
                            viewModelPassedScore = viewModel.passedScore;
                        }
                        updateRegistration(6, viewModelPassedScore);


                        if (viewModelPassedScore != null) {
                            // read viewModel.passedScore.get()
                            viewModelPassedScoreGet = viewModelPassedScore.get();
                        }
                }
        }

        if ((dirtyFlags & 0x180L) != 0) {

            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelBackOnClick, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelSubmitTestAnswersClick, false);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // With a null viewModel the value passed here is 0, so lyAfterTestCount is shown.
            this.lyAfterTestCount.setVisibility(viewModelIntoAnswersSnsycVISnsyc);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelScoreGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, mboundView4AndroidDrawableIconAnswersAllRightMboundView4AndroidDrawableIconAnswersHaveMistake);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPassedScoreGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelBottomButtonTextGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The chosen color int becomes a drawable through convertColorToDrawable and replaces
            // mboundView7's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelIsNullQuesViewModelColorGreen4CAF65ViewModelColorGrey999999));
        }
        // The linear layout manager is applied only on a full rebind (0x100) and not on a
        // viewModel change, so it is set after construction and again only on invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.ryTestQuestionList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The adapter is set again from the current itemBinding and itemList whenever the list
            // slot, the viewModel or a full rebind is dirty; the adapter, item ids and holder
            // factory are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.ryTestQuestionList, viewModelItemBinding, viewModelItemList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
