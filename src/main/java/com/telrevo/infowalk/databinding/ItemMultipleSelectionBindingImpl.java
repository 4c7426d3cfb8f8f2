/*
 * Keeps one multiple-selection item layout in step with a MultipleSelectionItemViewModel, and for
 * two text fields it also works in the other direction. The constructor takes each view from a
 * fixed slot of the array that mapBindings fills, and then invalidateAll schedules the first full
 * bind. After that, a change to one of thirteen observable view-model fields, or a call to
 * setViewModel or invalidateAll, only sets a bit in mDirtyFlags under the object lock.
 * executeBindings later takes and clears those bits, re-reads just the matching fields and pushes
 * their values into the views. Text typed into failReasonText and remarkEdit flows back to
 * failReasonStr and remarkTest through two inverse listeners, and up to four thumbnails show the
 * last entries of imagePaths, last entry first.
 */
package com.telrevo.infowalk.databinding;

import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.task_detail.multiitem.MultipleSelectionItemViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter;
import com.jalmeTec.code.mvvmTrain.utils.StringUtils;

public class ItemMultipleSelectionBindingImpl extends ItemMultipleSelectionBinding  {

    /**
     * There are no included sub-layouts, so mapBindings gets null here and hasPendingBindings has
     * only this binding's own flags to check.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that have an id but no bound expression to the bindings slots
     * 23 to 27. mapBindings places them at those slots, and the constructor passes them on to the
     * superclass from there.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_main, 23);
        sViewsWithIds.put(R.id.title, 24);
        sViewsWithIds.put(R.id.img_option, 25);
        sViewsWithIds.put(R.id.img_remark, 26);
        sViewsWithIds.put(R.id.rl_img_bo, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * The views below carry bound expressions but are held only in this class, and each one is
     * taken from its own slot of the bindings array.
     */
    @NonNull
    private final CardView cardView10;
    @NonNull
    private final CardView cardView12;
    @NonNull
    private final CardView cardView14;
    @NonNull
    private final android.widget.RelativeLayout relativeLayout15;
    @NonNull
    private final android.widget.LinearLayout linearLayout18;
    @NonNull
    private final TextView textView19;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView textView20;
    @NonNull
    private final TextView failReasonText;
    @NonNull
    private final EditText remarkEdit;
    @NonNull
    private final ConstraintLayout rlBotInfo;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener failReasonTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever the text of failReasonText changes, once the watcher from executeBindings
        // is installed, and stores the current text as a String in viewModel.failReasonStr. The
        // view model is read at call time, so after setViewModel typed text goes to the new model
        // without reinstalling the watcher.
        @Override
        public void onChange() {
            // Inverse of viewModel.failReasonStr.get()
            //         is viewModel.failReasonStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ItemMultipleSelectionBindingImpl.this.failReasonText);
            // viewModel
            MultipleSelectionItemViewModel viewModel = mViewModel;
            // viewModel.failReasonStr
            androidx.databinding.ObservableField<java.lang.String> viewModelFailReasonStr = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.failReasonStr != null
            boolean viewModelFailReasonStrJavaLangObjectNull = false;

            // With no view model, or with a null failReasonStr field, the typed text is dropped:
            // nothing is written and no rebind follows. When set() runs and a rebind follows under
            // bit 0x400, the same text is written back, and TextViewBindingAdapter.setText skips
            // unchanged text, so the round trip ends there.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFailReasonStr = viewModel.failReasonStr;

                viewModelFailReasonStrJavaLangObjectNull = (viewModelFailReasonStr) != (null);
                if (viewModelFailReasonStrJavaLangObjectNull) {

                    viewModelFailReasonStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener remarkTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Does the same round trip for remarkEdit: its current text is copied into
        // viewModel.remarkTest, reached through mViewModel at the moment of the change.
        @Override
        public void onChange() {
            // Inverse of viewModel.remarkTest.get()
            //         is viewModel.remarkTest.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ItemMultipleSelectionBindingImpl.this.remarkEdit);
            // viewModel
            MultipleSelectionItemViewModel viewModel = mViewModel;
            // viewModel.remarkTest != null
            boolean viewModelRemarkTestJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.remarkTest
            androidx.databinding.ObservableField<java.lang.String> viewModelRemarkTest = null;

            // Drops the text when the view model or remarkTest is null. A successful set() can
            // mark bit 0x100, after which remarkEdit is rebound to the stored value.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRemarkTest = viewModel.remarkTest;

                viewModelRemarkTestJavaLangObjectNull = (viewModelRemarkTest) != (null);
                if (viewModelRemarkTestJavaLangObjectNull) {

                    viewModelRemarkTest.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Holds the pending-work bits and is guarded by synchronized(this). Bits 0x1 to 0x1000 stand
     * for the observable fields with local ids 0 to 12, 0x2000 for a new view model and 0x4000 for
     * a full invalidate. The start value -1 has every bit set, but the constructor's invalidateAll
     * replaces it with 0x4000. Higher bits appear only in the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * Each cast must match both the slot mapBindings gave that view and the order of the
     * superclass constructor's parameters. A mismatch fails here with ClassCastException the first
     * time the layout is inflated.
     */
    private ItemMultipleSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 13 is the number of observable local field ids the superclass tracks. It matches cases 0
        // to 12 in onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 13
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            );
        // Tags are cleared on each bound view once it has been taken from its slot, here and for
        // every view assigned below.
        this.etFailreason.setTag(null);
        this.ivImgs1.setTag(null);
        this.ivImgs2.setTag(null);
        this.ivImgs3.setTag(null);
        this.ivImgs4.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView10 = (CardView) bindings[10];
        this.cardView10.setTag(null);
        this.cardView12 = (CardView) bindings[12];
        this.cardView12.setTag(null);
        this.cardView14 = (CardView) bindings[14];
        this.cardView14.setTag(null);
        this.relativeLayout15 = (android.widget.RelativeLayout) bindings[15];
        this.relativeLayout15.setTag(null);
        this.linearLayout18 = (android.widget.LinearLayout) bindings[18];
        this.linearLayout18.setTag(null);
        this.textView19 = (android.widget.TextView) bindings[19];
        this.textView19.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.textView20 = (android.widget.TextView) bindings[20];
        this.textView20.setTag(null);
        this.failReasonText = (android.widget.TextView) bindings[6];
        this.failReasonText.setTag(null);
        this.remarkEdit = (android.widget.EditText) bindings[7];
        this.remarkEdit.setTag(null);
        this.rlBotInfo = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.rlBotInfo.setTag(null);
        this.radioGroup.setTag(null);
        this.rlImg.setTag(null);
        this.rlScore.setTag(null);
        this.tvCorrect.setTag(null);
        this.tvIsrequire.setTag(null);
        this.tvPoint.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll then sets the
        // full-invalidate bit and asks for a rebind, so the views are filled on the first
        // executeBindings pass rather than in this constructor.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * mapBindings walks the root and fills a 28-slot array (slots 0 to 27), using sViewsWithIds
     * for the id-only views. It then hands that array to the private constructor.
     */
    public ItemMultipleSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Overwrites the flags rather than ORing them. 0x4000 is part of every field mask in
     * executeBindings, so the next pass re-reads every field. It is also the only bit that
     * installs the two text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 16384L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set; there are no included bindings to consult.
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
     * Only variable id 3 is accepted, and its value must be a MultipleSelectionItemViewModel or
     * null, since any other type fails the cast. Other ids return false without touching state,
     * which tells the caller the variable was not used.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((MultipleSelectionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then marks 0x2000, which every field mask in executeBindings includes. The
     * next pass therefore re-reads all fields and moves each observable registration to the new
     * model's fields. It does not reinstall the text watchers. notifyPropertyChanged(3) tells
     * listeners of this binding that the view model variable changed.
     */
    @Override
    public void setViewModel(@Nullable MultipleSelectionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires; localFieldId is the id that was given to
     * updateRegistration for it. A true return means a bit was set and a rebind is wanted, and
     * unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleTxt((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeViewModelEnableScore((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelFailReasonStrVisable((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelImagePreview((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelIsNeedAttachImage((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelIsImageRequire((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelPointText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTitleColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelRemarkTest((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsRequire((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelFailReasonStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelIsNeedCorrect((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelImagePaths((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the observable as a whole changed, which is how ObservableField and
     * ObservableInt report set(). Any other property id is ignored and returns false. A titleTxt
     * change sets 0x1, which gates the title text.
     */
    private boolean onChangeViewModelTitleTxt(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelTitleTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * An enableScore change sets 0x2, which gates the rlScore visibility update.
     */
    private boolean onChangeViewModelEnableScore(androidx.databinding.ObservableField<java.lang.Integer> ViewModelEnableScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A failReasonStrVisable change sets 0x4, which is read for the etFailreason visibility.
     */
    private boolean onChangeViewModelFailReasonStrVisable(androidx.databinding.ObservableInt ViewModelFailReasonStrVisable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * An imagePreview change sets 0x8, and its value becomes the rlBotInfo visibility.
     */
    private boolean onChangeViewModelImagePreview(androidx.databinding.ObservableInt ViewModelImagePreview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * An isNeedAttachImage change sets 0x10, which drives the rlImg visibility.
     */
    private boolean onChangeViewModelIsNeedAttachImage(androidx.databinding.ObservableInt ViewModelIsNeedAttachImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * An isImageRequire change sets 0x20, which drives the textView19 visibility.
     */
    private boolean onChangeViewModelIsImageRequire(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsImageRequire, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A pointText change sets 0x40, which updates the text of tvPoint.
     */
    private boolean onChangeViewModelPointText(androidx.databinding.ObservableField<java.lang.String> ViewModelPointText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * A titleColor change sets 0x80, which sets the text colour of titleText. It is separate from
     * the 0x1 text bit, so a colour change does not re-set the text.
     */
    private boolean onChangeViewModelTitleColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTitleColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * A remarkTest change sets 0x100. This is also reached when remarkTextAttrChanged stores typed
     * text.
     */
    private boolean onChangeViewModelRemarkTest(androidx.databinding.ObservableField<java.lang.String> ViewModelRemarkTest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * An isRequire change sets 0x200, which updates the tvIsrequire visibility.
     */
    private boolean onChangeViewModelIsRequire(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsRequire, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * A failReasonStr change sets 0x400, which updates the failReasonText text;
     * failReasonTextAttrChanged writes to this field too.
     */
    private boolean onChangeViewModelFailReasonStr(androidx.databinding.ObservableField<java.lang.String> ViewModelFailReasonStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * An isNeedCorrect change sets 0x800, which updates the tvCorrect visibility.
     */
    private boolean onChangeViewModelIsNeedCorrect(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsNeedCorrect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * An imagePaths change sets 0x1000, which reruns the whole thumbnail block: the size checks,
     * the four path reads, the card visibility and the count text.
     */
    private boolean onChangeViewModelImagePaths(androidx.databinding.ObservableList<java.lang.String> ViewModelImagePaths, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the pending bits under the lock first, so a field change during the pass
     * sets fresh bits and causes another pass instead of being lost. Each block runs only when its
     * mask meets a bit in the local copy. Every mask but the watcher one includes 0x2000 and
     * 0x4000, so a new view model or a full invalidate redoes all of them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once for the whole pass. When it is null, every value below keeps its
        // default (null, 0 or false), and an int visibility of 0 means View.VISIBLE.
        MultipleSelectionItemViewModel viewModel = mViewModel;
        ObservableField<SpannableString> viewModelTitleTxt = null;
        SpannableString viewModelTitleTxtGet = null;
        BindingCommand viewModelViewPicFir = null;
        BindingCommand viewModelViewPicSec = null;
        BindingCommand viewModelViewPicThir = null;
        BindingCommand viewModelViewPicUC = null;
        BindingCommand viewModelGetPicture = null;
        BindingCommand viewModelGetFailReasonClick = null;
        BindingCommand<EditText> viewModelCurrentView = null;
        BindingCommand<LinearLayout> viewModelAddCheckBox = null;
        boolean viewModelIsStartInspection = false;
        ObservableField<Integer> viewModelEnableScore = null;
        Integer viewModelEnableScoreGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEnableScoreGet = 0;
        ObservableInt viewModelFailReasonStrVisable = null;
        int viewModelFailReasonStrVisableGet = 0;
        ObservableInt viewModelImagePreview = null;
        int viewModelImagePreviewGet = 0;
        ObservableInt viewModelIsNeedAttachImage = null;
        int viewModelIsNeedAttachImageGet = 0;
        ObservableField<Integer> viewModelIsImageRequire = null;
        Integer viewModelIsImageRequireGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsImageRequireGet = 0;
        ObservableField<String> viewModelPointText = null;
        String viewModelPointTextGet = null;
        ObservableField<Integer> viewModelTitleColor = null;
        Integer viewModelTitleColorGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTitleColorGet = 0;
        ObservableField<String> viewModelRemarkTest = null;
        String viewModelRemarkTestGet = null;
        ObservableField<Integer> viewModelIsRequire = null;
        Integer viewModelIsRequireGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsRequireGet = 0;
        ObservableField<String> viewModelFailReasonStr = null;
        String viewModelFailReasonStrGet = null;
        ObservableField<Integer> viewModelIsNeedCorrect = null;
        Integer viewModelIsNeedCorrectGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsNeedCorrectGet = 0;
        ObservableList<String> viewModelImagePaths = null;
        int viewModelImagePathsSize = 0;
        boolean viewModelImagePathsSizeGt0 = false;
        boolean viewModelImagePathsSizeGt1 = false;
        boolean viewModelImagePathsSizeGt2 = false;
        boolean viewModelImagePathsSizeGt3 = false;
        int viewModelImagePathsSizeGt1Visibility = 0;
        int viewModelImagePathsSizeGt2Visibility = 0;
        int viewModelImagePathsSizeGt3Visibility = 0;
        String imageCountText = null;
        String viewModelImagePathsSizeSub1 = null;
        String viewModelImagePathsSizeSub2 = null;
        String viewModelImagePathsSizeSub3 = null;
        String viewModelImagePathsSizeSub4 = null;
        String ivImgs1Path = null;
        String ivImgs2Path = null;
        String ivImgs3Path = null;
        String ivImgs4Path = null;

        // updateRegistration runs even when the field is null. It moves the listener for local id
        // 0 from the old observable to the current one, or drops it, so later set() calls on
        // titleTxt reach onChangeViewModelTitleTxt.
        if ((dirtyFlags & 0x6001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleTxt
                    viewModelTitleTxt = viewModel.titleTxt;
                }
                updateRegistration(0, viewModelTitleTxt);

                if (viewModelTitleTxt != null) {
                    // read viewModel.titleTxt.get()
                    viewModelTitleTxtGet = viewModelTitleTxt.get();
                }
        }
        // These commands and isStartInspection are plain fields with no observable behind them.
        // They are re-read only on a new view model or a full invalidate, so changing them on the
        // same model does not reach the views.
        if (((dirtyFlags & 0x6000L) != 0)) {

                if (viewModel != null) {
                    viewModelViewPicFir = viewModel.viewPicFir;
                    viewModelViewPicSec = viewModel.viewPicSec;
                    viewModelCurrentView = viewModel.currentView;
                    viewModelIsStartInspection = viewModel.isStartInspection;
                    viewModelAddCheckBox = viewModel.addCheckBox;
                    viewModelViewPicUC = viewModel.viewPicUC;
                    viewModelGetPicture = viewModel.getPicture;
                    viewModelGetFailReasonClick = viewModel.getFailReasonClick;
                    viewModelViewPicThir = viewModel.viewPicThir;
                }
        }
        // safeUnbox turns a null Integer into 0, so a missing enableScore value gives rlScore a
        // visibility of 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x6002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enableScore
                    viewModelEnableScore = viewModel.enableScore;
                }
                updateRegistration(1, viewModelEnableScore);

                if (viewModelEnableScore != null) {
                    // read viewModel.enableScore.get()
                    viewModelEnableScoreGet = viewModelEnableScore.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enableScore.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelEnableScoreGet = ViewDataBinding.safeUnbox(viewModelEnableScoreGet);
        }
        // ObservableInt.get() already returns a primitive, so no unboxing is needed; a null field
        // leaves 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x6004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.failReasonStrVisable
                    viewModelFailReasonStrVisable = viewModel.failReasonStrVisable;
                }
                updateRegistration(2, viewModelFailReasonStrVisable);

                if (viewModelFailReasonStrVisable != null) {
                    // read viewModel.failReasonStrVisable.get()
                    viewModelFailReasonStrVisableGet = viewModelFailReasonStrVisable.get();
                }
        }
        // imagePreview follows the same pattern, feeding the rlBotInfo visibility.
        if ((dirtyFlags & 0x6008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imagePreview
                    viewModelImagePreview = viewModel.imagePreview;
                }
                updateRegistration(3, viewModelImagePreview);

                if (viewModelImagePreview != null) {
                    // read viewModel.imagePreview.get()
                    viewModelImagePreviewGet = viewModelImagePreview.get();
                }
        }
        // isNeedAttachImage likewise feeds the rlImg visibility, with 0 as the value when the
        // field is null.
        if ((dirtyFlags & 0x6010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNeedAttachImage
                    viewModelIsNeedAttachImage = viewModel.isNeedAttachImage;
                }
                updateRegistration(4, viewModelIsNeedAttachImage);

                if (viewModelIsNeedAttachImage != null) {
                    // read viewModel.isNeedAttachImage.get()
                    viewModelIsNeedAttachImageGet = viewModelIsNeedAttachImage.get();
                }
        }
        // A null isImageRequire value unboxes to 0, which makes textView19 visible.
        if ((dirtyFlags & 0x6020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isImageRequire
                    viewModelIsImageRequire = viewModel.isImageRequire;
                }
                updateRegistration(5, viewModelIsImageRequire);

                if (viewModelIsImageRequire != null) {
                    // read viewModel.isImageRequire.get()
                    viewModelIsImageRequireGet = viewModelIsImageRequire.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isImageRequire.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsImageRequireGet = ViewDataBinding.safeUnbox(viewModelIsImageRequireGet);
        }
        // pointText may stay null, and that null is passed on to tvPoint through setText.
        if ((dirtyFlags & 0x6040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pointText
                    viewModelPointText = viewModel.pointText;
                }
                updateRegistration(6, viewModelPointText);

                if (viewModelPointText != null) {
                    // read viewModel.pointText.get()
                    viewModelPointTextGet = viewModelPointText.get();
                }
        }
        // titleColor goes to setTextColor as an ARGB int. A null value unboxes to 0, which is
        // fully transparent text.
        if ((dirtyFlags & 0x6080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleColor
                    viewModelTitleColor = viewModel.titleColor;
                }
                updateRegistration(7, viewModelTitleColor);

                if (viewModelTitleColor != null) {
                    // read viewModel.titleColor.get()
                    viewModelTitleColorGet = viewModelTitleColor.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.titleColor.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelTitleColorGet = ViewDataBinding.safeUnbox(viewModelTitleColorGet);
        }
        // The remarkTest value is kept for the remarkEdit text, which is written after the watcher
        // block near the end of the pass.
        if ((dirtyFlags & 0x6100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.remarkTest
                    viewModelRemarkTest = viewModel.remarkTest;
                }
                updateRegistration(8, viewModelRemarkTest);

                if (viewModelRemarkTest != null) {
                    // read viewModel.remarkTest.get()
                    viewModelRemarkTestGet = viewModelRemarkTest.get();
                }
        }
        // isRequire becomes the tvIsrequire visibility; null gives 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x6200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRequire
                    viewModelIsRequire = viewModel.isRequire;
                }
                updateRegistration(9, viewModelIsRequire);

                if (viewModelIsRequire != null) {
                    // read viewModel.isRequire.get()
                    viewModelIsRequireGet = viewModelIsRequire.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRequire.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsRequireGet = ViewDataBinding.safeUnbox(viewModelIsRequireGet);
        }
        // The failReasonStr value is later written to failReasonText as plain text.
        if ((dirtyFlags & 0x6400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.failReasonStr
                    viewModelFailReasonStr = viewModel.failReasonStr;
                }
                updateRegistration(10, viewModelFailReasonStr);

                if (viewModelFailReasonStr != null) {
                    // read viewModel.failReasonStr.get()
                    viewModelFailReasonStrGet = viewModelFailReasonStr.get();
                }
        }
        // isNeedCorrect becomes the tvCorrect visibility, unboxed the same way, with null mapping
        // to 0.
        if ((dirtyFlags & 0x6800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNeedCorrect
                    viewModelIsNeedCorrect = viewModel.isNeedCorrect;
                }
                updateRegistration(11, viewModelIsNeedCorrect);

                if (viewModelIsNeedCorrect != null) {
                    // read viewModel.isNeedCorrect.get()
                    viewModelIsNeedCorrectGet = viewModelIsNeedCorrect.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNeedCorrect.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsNeedCorrectGet = ViewDataBinding.safeUnbox(viewModelIsNeedCorrectGet);
        }
        // A null list counts as size 0, so all four path slots end up null and every card turns
        // INVISIBLE. The size comparisons decide which thumbnails exist. imageCountText is the
        // size formatted by StringUtils.formatString for textView20.
        if ((dirtyFlags & 0x7000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imagePaths
                    viewModelImagePaths = viewModel.imagePaths;
                }
                updateRegistration(12, viewModelImagePaths);

                if (viewModelImagePaths != null) {
                    // read viewModel.imagePaths.size()
                    viewModelImagePathsSize = viewModelImagePaths.size();
                }

                // read viewModel.imagePaths.size() > 1
                viewModelImagePathsSizeGt1 = viewModelImagePathsSize > 1;
                // read viewModel.imagePaths.size() > 3
                viewModelImagePathsSizeGt3 = viewModelImagePathsSize > 3;
                // read viewModel.imagePaths.size() > 0
                viewModelImagePathsSizeGt0 = viewModelImagePathsSize > 0;
                // read StringUtils.formatString(viewModel.imagePaths.size())
                imageCountText = StringUtils.formatString(viewModelImagePathsSize);
                // read viewModel.imagePaths.size() > 2
                viewModelImagePathsSizeGt2 = viewModelImagePathsSize > 2;
                // These bits exist only in the local dirtyFlags and select which list reads run
                // below. For size 3: more than 1 gives 0x10000 (read size - 2); not more than 3
                // skips the size - 4 read; more than 0 gives 0x10000000 (read size - 1); more than
                // 2 gives 0x100000 (read size - 3). So indices 2, 1 and 0 are read.
                if((dirtyFlags & 0x7000L) != 0) {
                    if(viewModelImagePathsSizeGt1) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x7000L) != 0) {
                    if(viewModelImagePathsSizeGt3) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x7000L) != 0) {
                    if(viewModelImagePathsSizeGt0) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x7000L) != 0) {
                    if(viewModelImagePathsSizeGt2) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }

                // Missing thumbnails use View.INVISIBLE rather than GONE, so their cards keep
                // their space. For size 2, cardView10 is visible while cardView12 and cardView14
                // are not.
                viewModelImagePathsSizeGt1Visibility = viewModelImagePathsSizeGt1 ? View.VISIBLE : View.INVISIBLE;
                viewModelImagePathsSizeGt3Visibility = viewModelImagePathsSizeGt3 ? View.VISIBLE : View.INVISIBLE;
                viewModelImagePathsSizeGt2Visibility = viewModelImagePathsSizeGt2 ? View.VISIBLE : View.INVISIBLE;
        }
        // thumbnails are filled from the end of the list backwards
        if ((dirtyFlags & 0x10000000L) != 0) {

                // Runs only when size > 0, so the index size - 1 is at least 0. This is the last
                // entry, which is shown in ivImgs1.
                if (viewModelImagePaths != null) {
                    // read viewModel.imagePaths.get(viewModel.imagePaths.size() - 1)
                    viewModelImagePathsSizeSub1 = viewModelImagePaths.get(viewModelImagePathsSize - 1);
                }
        }
        // Reached only when size > 3; for size 5 this reads index 1 for ivImgs4.
        if ((dirtyFlags & 0x1000000L) != 0) {

                if (viewModelImagePaths != null) {
                    // read viewModel.imagePaths.get(viewModel.imagePaths.size() - 4)
                    viewModelImagePathsSizeSub4 = viewModelImagePaths.get(viewModelImagePathsSize - 4);
                }
        }
        // Reached only when size > 2; for size 3 this reads index 0 for ivImgs3.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (viewModelImagePaths != null) {
                    // read viewModel.imagePaths.get(viewModel.imagePaths.size() - 3)
                    viewModelImagePathsSizeSub3 = viewModelImagePaths.get(viewModelImagePathsSize - 3);
                }
        }
        // Reached only when size > 1; for size 2 this reads index 0 for ivImgs2.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (viewModelImagePaths != null) {
                    // read viewModel.imagePaths.get(viewModel.imagePaths.size() - 2)
                    viewModelImagePathsSizeSub2 = viewModelImagePaths.get(viewModelImagePathsSize - 2);
                }
        }
        // Each slot gets its path only when the list is long enough, and null otherwise. For [a,
        // b], ivImgs1 gets b, ivImgs2 gets a, and ivImgs3 and ivImgs4 get null.
        if ((dirtyFlags & 0x7000L) != 0) {

                ivImgs1Path = viewModelImagePathsSizeGt0 ? viewModelImagePathsSizeSub1 : null;
                ivImgs2Path = viewModelImagePathsSizeGt1 ? viewModelImagePathsSizeSub2 : null;
                ivImgs3Path = viewModelImagePathsSizeGt2 ? viewModelImagePathsSizeSub3 : null;
                ivImgs4Path = viewModelImagePathsSizeGt3 ? viewModelImagePathsSizeSub4 : null;
        }
        // The ObservableInt value is used directly as the visibility of etFailreason.
        if ((dirtyFlags & 0x6004L) != 0) {

            this.etFailreason.setVisibility(viewModelFailReasonStrVisableGet);
        }
        // The click commands and the two replyCurrentView hand-offs are rebound only with a new
        // view model or a full invalidate. isStartInspection decides whether remarkEdit can take
        // focus by touch.
        if ((dirtyFlags & 0x6000L) != 0) {

            ViewAdapter.onClickCommand(this.etFailreason, viewModelGetFailReasonClick, false);
            ViewAdapter.onClickCommand(this.ivImgs1, viewModelViewPicFir, false);
            ViewAdapter.onClickCommand(this.ivImgs2, viewModelViewPicSec, false);
            ViewAdapter.onClickCommand(this.ivImgs3, viewModelViewPicThir, false);
            ViewAdapter.onClickCommand(this.relativeLayout15, viewModelViewPicUC, false);
            ViewAdapter.onClickCommand(this.linearLayout18, viewModelGetPicture, false);
            this.remarkEdit.setFocusableInTouchMode(viewModelIsStartInspection);
            ViewAdapter.replyCurrentView(this.remarkEdit, viewModelCurrentView);
            ViewAdapter.replyCurrentView(this.radioGroup, viewModelAddCheckBox);
        }
        // All four images are reloaded on every imagePaths change, including those with null paths
        // for empty slots. textView20 gets the formatted count.
        if ((dirtyFlags & 0x7000L) != 0) {

            com.jalmeTec.code.mvvmTrain.binding.viewadapter.image.ViewAdapter.loadWithRound(this.ivImgs1, ivImgs1Path, 0, 0);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.image.ViewAdapter.loadWithRound(this.ivImgs2, ivImgs2Path, 0, 0);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.image.ViewAdapter.loadWithRound(this.ivImgs3, ivImgs3Path, 0, 0);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.image.ViewAdapter.loadWithRound(this.ivImgs4, ivImgs4Path, 0, 0);
            this.cardView10.setVisibility(viewModelImagePathsSizeGt1Visibility);
            this.cardView12.setVisibility(viewModelImagePathsSizeGt2Visibility);
            this.cardView14.setVisibility(viewModelImagePathsSizeGt3Visibility);
            TextViewBindingAdapter.setText(this.textView20, imageCountText);
        }
        // The unboxed isImageRequire value is applied as the visibility of textView19.
        if ((dirtyFlags & 0x6020L) != 0) {

            this.textView19.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsImageRequireGet);
        }
        // The SpannableString is passed as a CharSequence, so its spans reach titleText.
        if ((dirtyFlags & 0x6001L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTitleTxtGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            this.titleText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelTitleColorGet);
        }
        // On the first full pass this text is written before the watcher below is installed, so
        // the initial value does not run back through failReasonTextAttrChanged.
        if ((dirtyFlags & 0x6400L) != 0) {

            TextViewBindingAdapter.setText(this.failReasonText, viewModelFailReasonStrGet);
        }
        // Watchers are installed only when the full-invalidate bit is set: once from the
        // constructor, and again on any later invalidateAll, where setTextWatcher replaces the
        // watcher it added before. setViewModel does not reinstall them; this works because the
        // listeners read mViewModel when they fire.
        if ((dirtyFlags & 0x4000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.failReasonText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, failReasonTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.remarkEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, remarkTextAttrChanged);
        }
        // This runs after the remark watcher exists. When the bound text differs from what
        // remarkEdit shows, setting it also fires remarkTextAttrChanged, which stores the same
        // text back into remarkTest.
        if ((dirtyFlags & 0x6100L) != 0) {

            TextViewBindingAdapter.setText(this.remarkEdit, viewModelRemarkTestGet);
        }
        // The imagePreview value controls whether the rlBotInfo block is shown.
        if ((dirtyFlags & 0x6008L) != 0) {

            this.rlBotInfo.setVisibility(viewModelImagePreviewGet);
        }
        // The isNeedAttachImage value controls whether the rlImg image area is shown.
        if ((dirtyFlags & 0x6010L) != 0) {

            this.rlImg.setVisibility(viewModelIsNeedAttachImageGet);
        }
        // The unboxed enableScore value controls whether the rlScore block is shown.
        if ((dirtyFlags & 0x6002L) != 0) {

            this.rlScore.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEnableScoreGet);
        }
        // The unboxed isNeedCorrect value controls whether tvCorrect is shown.
        if ((dirtyFlags & 0x6800L) != 0) {

            this.tvCorrect.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsNeedCorrectGet);
        }
        // The unboxed isRequire value controls whether the tvIsrequire marker is shown.
        if ((dirtyFlags & 0x6200L) != 0) {

            this.tvIsrequire.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsRequireGet);
        }
        // pointText is written to tvPoint only for its own changes, a new model or a full
        // invalidate.
        if ((dirtyFlags & 0x6040L) != 0) {

            TextViewBindingAdapter.setText(this.tvPoint, viewModelPointTextGet);
        }
    }
}
