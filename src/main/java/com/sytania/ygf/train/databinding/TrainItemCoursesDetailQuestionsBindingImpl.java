/*
 * Binds one course-detail question row to a CoursesDetailItemViewModel: chapter title, score,
 * answer count, pass and play icons, text colors, visibility and two click commands. Calling
 * setViewModel, or a change in any of the view model's eleven registered observables, sets a bit
 * in the shared dirty mask and requests a rebind. executeBindings later takes and clears that mask
 * and updates only the views whose bits are set. Bits 0x1 to 0x400 stand for observable slots 0 to
 * 10, 0x800 for the view model variable and 0x1000 for invalidateAll. Higher bits exist only in
 * executeBindings' local copy and record which nested color branch is needed, so isEnded is read
 * only when some color falls back to it.
 */
package com.sytania.ygf.train.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.sytania.ygf.train.BR;
import com.sytania.ygf.train.R;

/**
 * The superclass holds the view model reference and four text views; this class keeps the
 * remaining views and the dirty mask that links change callbacks to the rebind pass.
 */
public class TrainItemCoursesDetailQuestionsBindingImpl extends TrainItemCoursesDetailQuestionsBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is collected by id alone; every bound view comes from the nine-slot
     * array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * These views are reached only through this class: the root plus four inner views. The other
     * four bound views are the superclass fields countTitle, lessonsPoin, title and
     * tvAnswersQuestion.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills an array of nine entries, one per bound view, which the
     * private constructor then casts to the view types.
     */
    public TrainItemCoursesDetailQuestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TrainItemCoursesDetailQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots that updateRegistration may use, matching ids 0 to
        // 10 in onFieldChange.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // The binding tags are cleared once the views are mapped; setRootTag then ties this
        // binding to root.
        this.countTitle.setTag(null);
        this.lessonsPoin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.title.setTag(null);
        this.tvAnswersQuestion.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first executeBindings writes every view before any
        // observable has changed.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x1000 instead of OR-ing into it. Every section mask in
     * executeBindings contains 0x1000 (for example 0x1801 = 0x1000 | 0x800 | 0x1), so this single
     * bit refreshes all views and makes any earlier pending bits redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, whether it came from a field change, a new view model or
     * invalidateAll; executeBindings resets the mask to 0.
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
     * Accepts only BR.viewModel. Any other id returns false and changes nothing. A non-null value
     * of another type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.sytania.ygf.train.ui.coursesDetail.CoursesDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before marking 0x800 so the rebind reads the new object. Because 0x800
     * is in every section mask, a new or null view model refreshes all views, and
     * updateRegistration moves the listeners from the old observables to the new ones.
     */
    @Override
    public void setViewModel(@Nullable com.sytania.ygf.train.ui.coursesDetail.CoursesDetailItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable notifies. localFieldId is the slot passed to
     * updateRegistration in executeBindings: 0 score, 1 btnAnswers, 2 textColorHint, 3
     * showIsPassed, 4 isPassed, 5 chapterTitle, 6 answerCount, 7 showAnswersBtn, 8 isOnPlay, 9
     * isEnded, 10 showAnswersCount. Slot n marks dirty bit 1 << n, so slot 6 marks 0x40. An
     * unknown slot returns false, and no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBtnAnswers((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTextColorHint((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowIsPassed((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelIsPassed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelChapterTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAnswerCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowAnswersBtn((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelIsOnPlay((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelIsEnded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelShowAnswersCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Observable fields notify with BR._all when they are set, so only that id marks the score bit
     * 0x1; any other property id is ignored and returns false.
     */
    private boolean onChangeViewModelScore(androidx.databinding.ObservableField<java.lang.String> ViewModelScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2, which feeds the 0x1802 section that picks the answer button's text color and
     * background together.
     */
    private boolean onChangeViewModelBtnAnswers(androidx.databinding.ObservableBoolean ViewModelBtnAnswers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4. textColorHint is part of both the count and points colors (0x1a04) and the title
     * color (0x1b04), so one change refreshes both.
     */
    private boolean onChangeViewModelTextColorHint(androidx.databinding.ObservableBoolean ViewModelTextColorHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8, which drives only the pass icon's visibility through mask 0x1808.
     */
    private boolean onChangeViewModelShowIsPassed(androidx.databinding.ObservableInt ViewModelShowIsPassed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x10, which chooses the all-right or have-mistake drawable for mboundView6 through
     * mask 0x1810.
     */
    private boolean onChangeViewModelIsPassed(androidx.databinding.ObservableBoolean ViewModelIsPassed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x20, which re-reads chapterTitle for the title text under mask 0x1820.
     */
    private boolean onChangeViewModelChapterTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelChapterTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x40, which refreshes mboundView8's text under mask 0x1840.
     */
    private boolean onChangeViewModelAnswerCount(androidx.databinding.ObservableField<java.lang.String> ViewModelAnswerCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x80, which sets tvAnswersQuestion's visibility under mask 0x1880.
     */
    private boolean onChangeViewModelShowAnswersBtn(androidx.databinding.ObservableInt ViewModelShowAnswersBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x100. isOnPlay is in both 0x1900 (the icon on mboundView3) and 0x1b04 (the title
     * color), so a change of play state updates both.
     */
    private boolean onChangeViewModelIsOnPlay(androidx.databinding.ObservableBoolean ViewModelIsOnPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x200. isEnded is part of masks 0x1a04 and 0x1b04, so its change recomputes the colors
     * that can fall back to it.
     */
    private boolean onChangeViewModelIsEnded(androidx.databinding.ObservableBoolean ViewModelIsEnded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x400, which drives mboundView8's visibility through mask 0x1c00.
     */
    private boolean onChangeViewModelShowAnswersCount(androidx.databinding.ObservableInt ViewModelShowAnswersCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads only the observables whose bits are set, derives colors and drawables from them, and
     * then writes to the views in one final batch.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives during the pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field ViewModel
        com.sytania.ygf.train.ui.coursesDetail.CoursesDetailItemViewModel ViewModel = mViewModel;

        // observable fields
        boolean ViewModelTextColorHintGet = false;
        // These defaults apply when the view model or an observable is null: false flags, null
        // text and drawables, 0 for colors (fully transparent), and 0 for visibility, which equals
        // View.VISIBLE.
        int countTitleTextColor = 0;
        java.lang.String ViewModelChapterTitleGet = null;
        int titleTextColorHint = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelScore = null;
        java.lang.String ViewModelScoreGet = null;
        boolean ViewModelIsOnPlayGet = false;
        int ViewModelShowAnswersCountGet = 0;
        boolean ViewModelIsEndedGet = false;
        int lessonsPoinTextColor = 0;
        androidx.databinding.ObservableBoolean ViewModelBtnAnswers = null;
        int tvAnswersQuestionTextColor = 0;
        androidx.databinding.ObservableBoolean ViewModelTextColorHint = null;
        androidx.databinding.ObservableInt ViewModelShowIsPassed = null;
        androidx.databinding.ObservableBoolean ViewModelIsPassed = null;
        boolean ViewModelIsPassedGet = false;
        android.graphics.drawable.Drawable tvAnswersQuestionBackground = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelChapterTitle = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelAnswerCount = null;
        int ViewModelShowIsPassedGet = 0;
        java.lang.String ViewModelAnswerCountGet = null;
        int ViewModelIsEndedLessonsPoinColor = 0;
        boolean ViewModelBtnAnswersGet = false;
        int ViewModelIsEndedTitleColor = 0;
        androidx.databinding.ObservableInt ViewModelShowAnswersBtn = null;
        android.graphics.drawable.Drawable ViewModelIsPassedDrawable = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand ViewModelShowChapterInfo = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand ViewModelIntoAfterLessonClick = null;
        int ViewModelIsEndedCountTitleColor = 0;
        int titleTextColor = 0;
        androidx.databinding.ObservableBoolean ViewModelIsOnPlay = null;
        android.graphics.drawable.Drawable ViewModelIsOnPlayDrawable = null;
        int ViewModelShowAnswersBtnGet = 0;
        androidx.databinding.ObservableBoolean ViewModelIsEnded = null;
        androidx.databinding.ObservableInt ViewModelShowAnswersCount = null;

        // 0x1fff covers bits 0x1 through 0x1000: all eleven field bits plus the view model and
        // full-refresh bits.
        if ((dirtyFlags & 0x1fffL) != 0) {


                // 0x1801 means a full refresh, a new view model or a score change.
                // updateRegistration runs even when score is null, so a null view model detaches
                // the slot 0 listener.
                if ((dirtyFlags & 0x1801L) != 0) {
                        // read ViewModel.score
                        ViewModelScore = ViewModel != null ? ViewModel.score : null;
                        updateRegistration(0, ViewModelScore);


                        if (ViewModelScore != null) {
                            // read ViewModel.score.get()
                            ViewModelScoreGet = ViewModelScore.get();
                        }
                }
                // When btnAnswers is true the button gets white text on the green background; when
                // it is false, or the view model is null, it gets grey text on the grey
                // background.
                if ((dirtyFlags & 0x1802L) != 0) {
                        // read ViewModel.btnAnswers
                        ViewModelBtnAnswers = ViewModel != null ? ViewModel.btnAnswers : null;
                        updateRegistration(1, ViewModelBtnAnswers);


                        if (ViewModelBtnAnswers != null) {
                            // read ViewModel.btnAnswers.get()
                            ViewModelBtnAnswersGet = ViewModelBtnAnswers.get();
                        }
                    if((dirtyFlags & 0x1802L) != 0) {
                        if(ViewModelBtnAnswersGet) {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x200000L;
                        }
                    }


                    // read ViewModel.btnAnswers.get() ? @color/white_ffffff : @color/grey_999999
                    tvAnswersQuestionTextColor = ViewModelBtnAnswersGet ? getColorFromResource(tvAnswersQuestion, R.color.white_ffffff) : getColorFromResource(tvAnswersQuestion, R.color.grey_999999);
                    // read ViewModel.btnAnswers.get() ? @drawable/bg_ygf_answers_question_button_green : @drawable/bg_ygf_answers_question_button_grey
                    tvAnswersQuestionBackground = ViewModelBtnAnswersGet ? getDrawableFromResource(tvAnswersQuestion, R.drawable.bg_ygf_answers_question_button_green) : getDrawableFromResource(tvAnswersQuestion, R.drawable.bg_ygf_answers_question_button_grey);
                }
                // 0x1a04 adds the isEnded bit 0x200 to textColorHint's bits because the count and
                // points colors depend on both values.
                if ((dirtyFlags & 0x1a04L) != 0) {
                        // read ViewModel.textColorHint
                        ViewModelTextColorHint = ViewModel != null ? ViewModel.textColorHint : null;
                        updateRegistration(2, ViewModelTextColorHint);


                        if (ViewModelTextColorHint != null) {
                            // read ViewModel.textColorHint.get()
                            ViewModelTextColorHintGet = ViewModelTextColorHint.get();
                        }
                    // A false hint sets 0x2000 and 0x20000, which ask for isEnded-based colors for
                    // countTitle and lessonsPoin. A true hint leaves them clear, because those
                    // colors are then fixed at black and isEnded need not be read.
                    if((dirtyFlags & 0x1a04L) != 0) {
                        if(ViewModelTextColorHintGet) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if((dirtyFlags & 0x80000000L) != 0) {
                        if(ViewModelTextColorHintGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                }
                // showIsPassed is passed unchanged to setVisibility on mboundView6, so it must
                // hold View.VISIBLE, INVISIBLE or GONE.
                if ((dirtyFlags & 0x1808L) != 0) {
                        // read ViewModel.showIsPassed
                        ViewModelShowIsPassed = ViewModel != null ? ViewModel.showIsPassed : null;
                        updateRegistration(3, ViewModelShowIsPassed);


                        if (ViewModelShowIsPassed != null) {
                            // read ViewModel.showIsPassed.get()
                            ViewModelShowIsPassedGet = ViewModelShowIsPassed.get();
                        }
                }
                // When isPassed is true mboundView6 shows icon_answers_all_right; when it is false
                // or missing it shows icon_answers_have_mistake.
                if ((dirtyFlags & 0x1810L) != 0) {
                        // read ViewModel.isPassed
                        ViewModelIsPassed = ViewModel != null ? ViewModel.isPassed : null;
                        updateRegistration(4, ViewModelIsPassed);


                        if (ViewModelIsPassed != null) {
                            // read ViewModel.isPassed.get()
                            ViewModelIsPassedGet = ViewModelIsPassed.get();
                        }
                    if((dirtyFlags & 0x1810L) != 0) {
                        if(ViewModelIsPassedGet) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }


                    // read ViewModel.isPassed.get() ? @drawable/icon_answers_all_right : @drawable/icon_answers_have_mistake
                    ViewModelIsPassedDrawable = (ViewModelIsPassedGet) ? getDrawableFromResource(mboundView6, R.drawable.icon_answers_all_right) : getDrawableFromResource(mboundView6, R.drawable.icon_answers_have_mistake);
                }
                // chapterTitle becomes the title text; a null field leaves the text null.
                if ((dirtyFlags & 0x1820L) != 0) {
                        // read ViewModel.chapterTitle
                        ViewModelChapterTitle = ViewModel != null ? ViewModel.chapterTitle : null;
                        updateRegistration(5, ViewModelChapterTitle);


                        if (ViewModelChapterTitle != null) {
                            // read ViewModel.chapterTitle.get()
                            ViewModelChapterTitleGet = ViewModelChapterTitle.get();
                        }
                }
                // answerCount becomes mboundView8's text under mask 0x1840.
                if ((dirtyFlags & 0x1840L) != 0) {
                        // read ViewModel.answerCount
                        ViewModelAnswerCount = ViewModel != null ? ViewModel.answerCount : null;
                        updateRegistration(6, ViewModelAnswerCount);


                        if (ViewModelAnswerCount != null) {
                            // read ViewModel.answerCount.get()
                            ViewModelAnswerCountGet = ViewModelAnswerCount.get();
                        }
                }
                // The showAnswersBtn int is used directly as tvAnswersQuestion's visibility value.
                if ((dirtyFlags & 0x1880L) != 0) {
                        // read ViewModel.showAnswersBtn
                        ViewModelShowAnswersBtn = ViewModel != null ? ViewModel.showAnswersBtn : null;
                        updateRegistration(7, ViewModelShowAnswersBtn);


                        if (ViewModelShowAnswersBtn != null) {
                            // read ViewModel.showAnswersBtn.get()
                            ViewModelShowAnswersBtnGet = ViewModelShowAnswersBtn.get();
                        }
                }
                // The two commands are plain fields, not observables. They are read and attached
                // only when the view model is set or everything is invalidated (0x1800), so
                // replacing them later on the same view model does not rebind the clicks.
                if ((dirtyFlags & 0x1800L) != 0) {
                        // read ViewModel.showChapterInfo
                        ViewModelShowChapterInfo = ViewModel != null ? ViewModel.showChapterInfo : null;
                        // read ViewModel.intoAfterLessonClick
                        ViewModelIntoAfterLessonClick = ViewModel != null ? ViewModel.intoAfterLessonClick : null;
                }
                // 0x1b04 joins the isOnPlay, textColorHint and isEnded bits because the title
                // color depends on all three.
                if ((dirtyFlags & 0x1b04L) != 0) {
                        // read ViewModel.isOnPlay
                        ViewModelIsOnPlay = ViewModel != null ? ViewModel.isOnPlay : null;
                        updateRegistration(8, ViewModelIsOnPlay);


                        if (ViewModelIsOnPlay != null) {
                            // read ViewModel.isOnPlay.get()
                            ViewModelIsOnPlayGet = ViewModelIsOnPlay.get();
                        }
                    // Bit 0x80000000 means the title is not playing, so its color comes from
                    // textColorHint and possibly isEnded. This bit is set after the hint section
                    // has already run, which is why the block guarded by 0x80000000 further down
                    // resolves the title branch.
                    if((dirtyFlags & 0x1b04L) != 0) {
                        if(ViewModelIsOnPlayGet) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                    if((dirtyFlags & 0x1900L) != 0) {
                        if(ViewModelIsOnPlayGet) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }
                    // Under 0x1900 the icon follows isOnPlay: icon_lesson_title_ic while playing,
                    // otherwise the grey button drawable.
                    if((dirtyFlags & 0x1900L) != 0) {
                        // read ViewModel.isOnPlay.get() ? @drawable/icon_lesson_title_ic : @drawable/bg_ygf_answers_question_button_grey
                        ViewModelIsOnPlayDrawable = (ViewModelIsOnPlayGet) ? getDrawableFromResource(mboundView3, R.drawable.icon_lesson_title_ic) : getDrawableFromResource(mboundView3, R.drawable.bg_ygf_answers_question_button_grey);
                    }
                }
                // 0x1c00 covers a full refresh, a new view model or a showAnswersCount change; the
                // int becomes mboundView8's visibility.
                if ((dirtyFlags & 0x1c00L) != 0) {
                        // read ViewModel.showAnswersCount
                        ViewModelShowAnswersCount = ViewModel != null ? ViewModel.showAnswersCount : null;
                        updateRegistration(10, ViewModelShowAnswersCount);


                        if (ViewModelShowAnswersCount != null) {
                            // read ViewModel.showAnswersCount.get()
                            ViewModelShowAnswersCountGet = ViewModelShowAnswersCount.get();
                        }
                }
        }
        // This runs only when isOnPlay was false. textColorHint is read again because its section
        // does not run for an isOnPlay-only change (0x100 is not in 0x1a04). A false hint then
        // sets 0x8000 to ask for the isEnded-based title color.
        if ((dirtyFlags & 0x80000000L) != 0) {

                        // read ViewModel.textColorHint
                        ViewModelTextColorHint = ViewModel != null ? ViewModel.textColorHint : null;
                        updateRegistration(2, ViewModelTextColorHint);


                        if (ViewModelTextColorHint != null) {
                            // read ViewModel.textColorHint.get()
                            ViewModelTextColorHintGet = ViewModelTextColorHint.get();
                        }
                    if((dirtyFlags & 0x1a04L) != 0) {
                        if(ViewModelTextColorHintGet) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if((dirtyFlags & 0x80000000L) != 0) {
                        if(ViewModelTextColorHintGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
        }
        // 0x2a000 is 0x2000 | 0x8000 | 0x20000. isEnded is therefore read and registered only when
        // at least one of countTitle, title or lessonsPoin falls back to it.
        if ((dirtyFlags & 0x2a000L) != 0) {

                        // read ViewModel.isEnded
                        ViewModelIsEnded = ViewModel != null ? ViewModel.isEnded : null;
                        updateRegistration(9, ViewModelIsEnded);


                        if (ViewModelIsEnded != null) {
                            // read ViewModel.isEnded.get()
                            ViewModelIsEndedGet = ViewModelIsEnded.get();
                        }
                    if((dirtyFlags & 0x20000L) != 0) {
                        if(ViewModelIsEndedGet) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    if((dirtyFlags & 0x8000L) != 0) {
                        if(ViewModelIsEndedGet) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                    if((dirtyFlags & 0x2000L) != 0) {
                        if(ViewModelIsEndedGet) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }


                    // Each fallback color is black_333333 when ended and grey_999999 otherwise,
                    // and it is computed only for the view whose branch bit is set.
                    if((dirtyFlags & 0x20000L) != 0) {
                        // read ViewModel.isEnded.get() ? @color/black_333333 : @color/grey_999999
                        ViewModelIsEndedLessonsPoinColor = ViewModelIsEndedGet ? getColorFromResource(lessonsPoin, R.color.black_333333) : getColorFromResource(lessonsPoin, R.color.grey_999999);
                    }
                    if((dirtyFlags & 0x8000L) != 0) {
                        // read ViewModel.isEnded.get() ? @color/black_333333 : @color/grey_999999
                        ViewModelIsEndedTitleColor = ViewModelIsEndedGet ? getColorFromResource(title, R.color.black_333333) : getColorFromResource(title, R.color.grey_999999);
                    }
                    if((dirtyFlags & 0x2000L) != 0) {
                        // read ViewModel.isEnded.get() ? @color/black_333333 : @color/grey_999999
                        ViewModelIsEndedCountTitleColor = ViewModelIsEndedGet ? getColorFromResource(countTitle, R.color.black_333333) : getColorFromResource(countTitle, R.color.grey_999999);
                    }
        }

        // Worked case: a false hint with isEnded true gives black for countTitle and lessonsPoin,
        // and a false hint with isEnded false gives grey. A true hint gives black whatever isEnded
        // holds.
        if ((dirtyFlags & 0x1a04L) != 0) {

                // read ViewModel.textColorHint.get() ? @color/black_333333 : (ViewModel.isEnded.get() ? @color/black_333333 : @color/grey_999999)
                countTitleTextColor = ViewModelTextColorHintGet ? getColorFromResource(countTitle, R.color.black_333333) : ViewModelIsEndedCountTitleColor;
                // read ViewModel.textColorHint.get() ? @color/black_333333 : (ViewModel.isEnded.get() ? @color/black_333333 : @color/grey_999999)
                lessonsPoinTextColor = ViewModelTextColorHintGet ? getColorFromResource(lessonsPoin, R.color.black_333333) : ViewModelIsEndedLessonsPoinColor;
        }
        // This is the title color before the play check, and it is needed only when the title is
        // not playing.
        if ((dirtyFlags & 0x80000000L) != 0) {

                // read ViewModel.textColorHint.get() ? @color/black_333333 : (ViewModel.isEnded.get() ? @color/black_333333 : @color/grey_999999)
                titleTextColorHint = ViewModelTextColorHintGet ? getColorFromResource(title, R.color.black_333333) : ViewModelIsEndedTitleColor;
        }
        // Playing takes priority: the title is green_4CAF65 whatever the hint or isEnded hold.
        // Example: not playing, hint false and isEnded false give grey_999999.
        if ((dirtyFlags & 0x1b04L) != 0) {

                // read ViewModel.isOnPlay.get() ? @color/green_4CAF65 : the text color hint above
                titleTextColor = ViewModelIsOnPlayGet ? getColorFromResource(title, R.color.green_4CAF65) : titleTextColorHint;
        }
        // batch finished
        if ((dirtyFlags & 0x1a04L) != 0) {

            // View writes start only after every value is computed. Each guard repeats its section
            // mask, so views that the change does not touch keep their state.
            this.countTitle.setTextColor(countTitleTextColor);
            this.lessonsPoin.setTextColor(lessonsPoinTextColor);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // The score text goes into lessonsPoin, the same view whose color is set under 0x1a04.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lessonsPoin, ViewModelScoreGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // answerCount is shown in mboundView8, whose visibility is controlled separately by
            // showAnswersCount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, ViewModelAnswerCountGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // This drawable was chosen from isPassed; the view's visibility is set separately from
            // showIsPassed.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, ViewModelIsPassedDrawable);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, ViewModelIsOnPlayDrawable);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // Visibility ints are applied as given, so the default 0 leaves mboundView6 visible
            // when the view model is null.
            this.mboundView6.setVisibility(ViewModelShowIsPassedGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.mboundView8.setVisibility(ViewModelShowAnswersCountGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, ViewModelChapterTitleGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // The answer button's visibility comes straight from showAnswersBtn; its look is set
            // separately under 0x1802.
            this.tvAnswersQuestion.setVisibility(ViewModelShowAnswersBtnGet);
        }
        if ((dirtyFlags & 0x1b04L) != 0) {

            this.title.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // Background and text color are written together under 0x1802 so the button's green or
            // grey pair stays matched.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvAnswersQuestion, tvAnswersQuestionBackground);
            this.tvAnswersQuestion.setTextColor(tvAnswersQuestionTextColor);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // Clicks on the row header mboundView1 run showChapterInfo, and clicks on
            // tvAnswersQuestion run intoAfterLessonClick; both are rebound only when the view
            // model is replaced or everything is invalidated.
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, ViewModelShowChapterInfo, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAnswersQuestion, ViewModelIntoAfterLessonClick, false);
        }
    }
}
