/*
 * Binds one fill-in-the-blank question item to a FillBlanksItemViewModel: it reads the model's
 * observable fields and commands into the item's views, and copies text from the answer EditText
 * and the selection TextView back into the model. Each observable the model exposes is registered
 * under a local id from 0 to 17, and a change to one sets that id's bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits in one locked step and
 * updates only the views whose inputs changed. Setting a new view model or calling invalidateAll
 * marks every input dirty. Attached images appear newest first in up to four thumbnails, next to a
 * text showing how many there are.
 */
package com.telrevo.infowalk.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telrevo.infowalk.R;
import com.sytania.task.bean.TaskResultNew;
import com.telrevo.infowalk.ui.task_detail.multiitem.FillBlanksItemViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter;
import com.jalmeTec.code.mvvmTrain.utils.StringUtils;

/**
 * Works on 28 mapped views: indexes 0 to 25 are the views this class touches, with the root at 0,
 * and 26 and 27 are the two id-only layouts listed in sViewsWithIds.
 */
public class ItemFillBlanksBindingImpl extends ItemFillBlanksBinding {
    // Android Data Binding logic

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Include Layout
        sIncludes = null;

        // View With IDs
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression get fixed slots after the 26 bound
        // views, so mapBindings stores rl_main at index 26 and rl_img_bo at 27 of the 28-entry
        // array.
        sViewsWithIds.put(R.id.rl_main, 26);
        sViewsWithIds.put(R.id.rl_img_bo, 27);
    }

    /**
     * Bound views without a layout id are kept in these fields, each named by its index in the
     * bindings array; for example mboundView5 is the EditText at index 5 that edits fillText.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView10;
    @NonNull
    private final CardView mboundView12;
    @NonNull
    private final CardView mboundView14;
    @NonNull
    private final CardView mboundView16;
    @NonNull
    private final RelativeLayout mboundView17;
    @NonNull
    private final LinearLayout mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final EditText mboundView5;
    @NonNull
    private final RelativeLayout mboundView7;
    @NonNull
    private final TextView mboundView8;

    /**
     * Runs on every text change of the EditText at index 5, once setTextWatcher has attached it
     * during the first bind, and stores the new text in viewModel.fillText. If the view model or
     * its fillText field is null, the typed text is dropped and nothing is stored.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fillText.get()
            //         is viewModel.fillText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.fillText != null
            boolean viewModelFillTextJavaLangObjectNull = false;
            // viewModel
            FillBlanksItemViewModel viewModel = mViewModel;
            // viewModel.fillText
            androidx.databinding.ObservableField<java.lang.String> viewModelFillText = null;
            // viewModel.fillText.set(((java.lang.String) callbackArg_0))


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFillText = viewModel.fillText;

                viewModelFillTextJavaLangObjectNull = (viewModelFillText) != (null);
                if (viewModelFillTextJavaLangObjectNull) {




                    // Setting the field notifies its listeners, including this binding through
                    // local id 6, so a rebind of the EditText is scheduled with the value just
                    // stored.
                    viewModelFillText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the TextView at index 8: any text put into it is copied into
     * viewModel.selectText, and nothing is stored when the view model or that field is null.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectText.get()
            //         is viewModel.selectText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel.selectText
            androidx.databinding.ObservableField<java.lang.String> viewModelSelectText = null;
            // viewModel.selectText != null
            boolean viewModelSelectTextJavaLangObjectNull = false;
            // viewModel.selectText.set(((java.lang.String) callbackArg_0))


            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FillBlanksItemViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectText = viewModel.selectText;

                viewModelSelectTextJavaLangObjectNull = (viewModelSelectText) != (null);
                if (viewModelSelectTextJavaLangObjectNull) {




                    viewModelSelectText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Shows the drawable held in viewModel.observableField, and its clicks go to the selectTime
     * command.
     */
    @NonNull
    private final ImageView mboundView9;

    // Dirty flags of all bindable variables and observed fields.
    private long mDirtyFlags = -1L;

    // Constructor
    public ItemFillBlanksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the 28 views under root into one array, using sViewsWithIds for the two id-only
        // views and no included layouts, then passes the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ItemFillBlanksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of observable local ids, 0 to 17, that updateRegistration and
        // onFieldChange share; the remaining arguments are the views with ids, cast from their
        // array slots.
        super(bindingComponent, root, 18
                , (android.widget.EditText) bindings[24]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[27]
                , (android.widget.RelativeLayout) bindings[26]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[6]
        );
        // Clearing each tag removes the marker the layout used for binding lookup, so once mapping
        // is done the view tag is free again.
        this.etPoint.setTag(null);
        this.ivImgs1.setTag(null);
        this.ivImgs2.setTag(null);
        this.ivImgs3.setTag(null);
        this.ivImgs4.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (androidx.cardview.widget.CardView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (androidx.cardview.widget.CardView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (androidx.cardview.widget.CardView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlImg.setTag(null);
        this.rlScore.setTag(null);
        this.title.setTag(null);
        this.tvCorrect.setTag(null);
        this.tvIsrequire.setTag(null);
        this.tvPoint.setTag(null);
        this.unit.setTag(null);
        // setRootTag ties the root view to this binding so the binding can be looked up from the
        // view.
        setRootTag(root);
        // The first bind is scheduled only after every view field is assigned, because
        // executeBindings reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, replaces the initial -1 value and any pending bits with just
            // 0x80000; every view-update condition in executeBindings includes this bit, so the
            // next pass refreshes every view. It is also the only bit that attaches the two text
            // watchers.
            mDirtyFlags = 0x80000L;
        }
        // Schedules a pass of executeBindings instead of binding during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from a field change, a new view model or invalidateAll, means
            // executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Android Data Binding Methods
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the id of the "viewModel" variable
        if (3 == variableId) {
            setViewModel((com.telrevo.infowalk.ui.task_detail.multiitem.FillBlanksItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrevo.infowalk.ui.task_detail.multiitem.FillBlanksItemViewModel viewModel) {
        // Update Bindable Field
        this.mViewModel = viewModel;
        // Notify data is updated for the variable.
        synchronized (this) {
            // Bit 0x40000 marks the whole view model as replaced; every mask in executeBindings
            // includes it, so the next pass rereads each field and command and moves every
            // registration onto the new model. A null model makes every value read as null or 0.
            mDirtyFlags |= 0x40000L;
        }
        // Tells property listeners on this binding that variable 3, the view model, has changed.
        notifyPropertyChanged(3);
        // Update notifiers if exists.
        super.requestRebind();
    }

    // Android Data Binding Override Methods
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends a change from a registered observable to the handler for its local id; the ids
        // match the first argument of updateRegistration in executeBindings, for example 15 is
        // imagePaths. Returning true asks the base class for a rebind, and unknown ids return
        // false.
        switch (localFieldId) {
            case 0:
                // Each handler marks bit 1 << localFieldId: title text is id 0 and bit 0x1, image
                // paths are id 15 and bit 0x8000, point text visibility is id 17 and bit 0x20000.
                return onChangeViewModelTitleTxt((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1:
                return onChangeViewModelObservableField((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2:
                return onChangeViewModelEnableScore((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeViewModelPointEdTextVis((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4:
                return onChangeViewModelMaxLen((androidx.databinding.ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelSelectText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelFillText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelImagePreview((androidx.databinding.ObservableInt) object, fieldId);
            case 8:
                return onChangeViewModelInputType((androidx.databinding.ObservableInt) object, fieldId);
            case 9:
                return onChangeViewModelIsNeedAttachImage((androidx.databinding.ObservableInt) object, fieldId);
            case 10:
                return onChangeViewModelIsImageRequire((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11:
                return onChangeViewModelPointText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12:
                return onChangeViewModelTitleColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13:
                return onChangeViewModelIsRequire((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14:
                return onChangeViewModelIsNeedCorrect((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15:
                return onChangeViewModelImagePaths((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
            case 16:
                return onChangeViewModelVisibilityStyle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17:
                return onChangeViewModelPointTextVis((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitleTxt(androidx.databinding.ObservableField<android.text.SpannableString> viewModelTitleTxt, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the id an ObservableField or ObservableInt reports when its whole
            // value is set, so only that change marks the title dirty and any other property id
            // returns false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelObservableField(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x2 feeds the drawable shown in the image view at index 9.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelEnableScore(androidx.databinding.ObservableField<java.lang.Integer> viewModelEnableScore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x4 drives the visibility of rlScore.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPointEdTextVis(androidx.databinding.ObservableField<java.lang.Integer> viewModelPointEdTextVis, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x8 drives the visibility of etPoint.
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelMaxLen(androidx.databinding.ObservableInt viewModelMaxLen, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x10 reapplies the maximum length of the answer EditText.
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelSelectText(androidx.databinding.ObservableField<java.lang.String> viewModelSelectText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelFillText(androidx.databinding.ObservableField<java.lang.String> viewModelFillText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x40 is also set by the write-back from the answer EditText, because the
                    // inverse listener sets this same field.
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelImagePreview(androidx.databinding.ObservableInt viewModelImagePreview, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelInputType(androidx.databinding.ObservableInt viewModelInputType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsNeedAttachImage(androidx.databinding.ObservableInt viewModelIsNeedAttachImage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsImageRequire(androidx.databinding.ObservableField<java.lang.Integer> viewModelIsImageRequire, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPointText(androidx.databinding.ObservableField<java.lang.String> viewModelPointText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTitleColor(androidx.databinding.ObservableField<java.lang.Integer> viewModelTitleColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsRequire(androidx.databinding.ObservableField<java.lang.Integer> viewModelIsRequire, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsNeedCorrect(androidx.databinding.ObservableField<java.lang.Integer> viewModelIsNeedCorrect, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * List changes reach the binding with field id 0 whether items are added, removed or replaced,
     * so each one marks bit 0x8000 and refreshes all four thumbnails and the count.
     */
    private boolean onChangeViewModelImagePaths(androidx.databinding.ObservableList<java.lang.String> viewModelImagePaths, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelVisibilityStyle(androidx.databinding.ObservableBoolean viewModelVisibilityStyle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x10000 enters mask 0xd0000, which swaps which of the two containers at
                    // 4 and 7 is visible.
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPointTextVis(androidx.databinding.ObservableField<java.lang.Integer> viewModelPointTextVis, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x20000 enters mask 0xe0000, which sets the visibility of tvPoint.
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared together under the lock, so a change that arrives
            // during this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // ViewModel
        FillBlanksItemViewModel viewModel = mViewModel;
        // Commands
        BindingCommand<EditText> viewModelCurrentView = null;
        // Commands have no change notification, so they are read only when the view model or
        // invalidate bit is set; replacing a command on the same model has no effect until
        // setViewModel or invalidateAll.
        BindingCommand<EditText> viewModelPointView = null;
        BindingCommand<TextView> viewModelSelectTV = null;
        BindingCommand viewModelViewPicFir = null;
        BindingCommand viewModelViewPicSec = null;
        BindingCommand viewModelViewPicThir = null;
        BindingCommand viewModelViewPicUC = null;
        BindingCommand viewModelGetPicture = null;
        BindingCommand viewModelSelectTime = null;
        // Values read from the view model
        String viewModelMDataQuestionText = null;
        SpannableString viewModelTitleTxtGet = null;
        Drawable viewModelObservableFieldGet = null;
        int viewModelEnableScoreGet = 0;
        int viewModelPointEdTextVisGet = 0;
        int viewModelMaxLenGet = 0;
        String viewModelSelectTextGet = null;
        String viewModelFillTextGet = null;
        int viewModelImagePreviewGet = 0;
        int viewModelInputTypeGet = 0;
        int viewModelIsNeedAttachImageGet = 0;
        int viewModelIsImageRequireGet = 0;
        String viewModelPointTextGet = null;
        int viewModelTitleColorGet = 0;
        int viewModelIsRequireGet = 0;
        int viewModelIsNeedCorrectGet = 0;
        int viewModelPointTextVisGet = 0;
        // The list and its size are declared here because the newest-first path reads after the
        // main block use them.
        ObservableList<String> viewModelImagePaths = null;
        int viewModelImagePathsSize = 0;
        boolean imagePathsSizeGreaterThan0 = false;
        boolean imagePathsSizeGreaterThan1 = false;
        boolean imagePathsSizeGreaterThan2 = false;
        boolean imagePathsSizeGreaterThan3 = false;
        String imagePathsSizeText = null;
        int mboundView12Visibility = 0;
        int mboundView14Visibility = 0;
        int mboundView16Visibility = 0;
        int mboundView4Visibility = 0;
        int mboundView7Visibility = 0;

        // 0xfffff covers bits 0 to 19: the 18 field bits, the view model bit 0x40000 and the
        // invalidate bit 0x80000; with none of them set, nothing below changes any view.
        if ((dirtyFlags & 0xfffffL) != 0) {

            // 0xc0000 is the view model bit plus the invalidate bit; the values that cannot
            // notify, the commands and the question text, are reread only then.
            if ((dirtyFlags & 0xc0000L) != 0) {
                TaskResultNew.InspectionQuestionsBean.DetailsBean viewModelMData = null;
                TaskResultNew.InspectionQuestionsBean.DetailsBean.QuestionBean viewModelMDataQuestion = null;
                // With a null view model every command stays null, and null commands are passed on
                // to the view adapters.
                if (viewModel != null) {
                    viewModelMData = viewModel.mData;
                    viewModelViewPicFir = viewModel.viewPicFir;
                    viewModelViewPicSec = viewModel.viewPicSec;
                    viewModelCurrentView = viewModel.currentView;
                    viewModelSelectTV = viewModel.selectTV;
                    viewModelSelectTime = viewModel.selectTime;
                    viewModelPointView = viewModel.pointView;
                    viewModelViewPicUC = viewModel.viewPicUC;
                    viewModelGetPicture = viewModel.getPicture;
                    viewModelViewPicThir = viewModel.viewPicThir;
                }
                // The chain mData, question, text is followed only while each link is non-null, so
                // a missing question leaves the unit label's text null.
                if (viewModelMData != null) {
                    viewModelMDataQuestion = viewModelMData.getQuestion();
                }
                if (viewModelMDataQuestion != null) {
                    viewModelMDataQuestionText = viewModelMDataQuestion.getText();
                }
            }
            // Each block rereads one observable when its own bit or either whole-model bit is set;
            // updateRegistration(0, …) moves the listener for id 0 onto the current titleTxt and
            // drops the one on the previous model's field.
            if ((dirtyFlags & 0xc0001L) != 0) {
                ObservableField<SpannableString> viewModelTitleTxt = null;
                if (viewModel != null) {
                    viewModelTitleTxt = viewModel.titleTxt;
                }
                updateRegistration(0, viewModelTitleTxt);
                if (viewModelTitleTxt != null) {
                    viewModelTitleTxtGet = viewModelTitleTxt.get();
                }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {
                ObservableField<Drawable> viewModelObservableField = null;
                if (viewModel != null) {
                    viewModelObservableField = viewModel.observableField;
                }
                updateRegistration(1, viewModelObservableField);
                if (viewModelObservableField != null) {
                    viewModelObservableFieldGet = viewModelObservableField.get();
                }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {
                ObservableField<Integer> viewModelEnableScore = null;
                if (viewModel != null) {
                    viewModelEnableScore = viewModel.enableScore;
                }
                updateRegistration(2, viewModelEnableScore);
                // safeUnbox turns a null Integer, or a missing field, into 0, which as a
                // visibility is View.VISIBLE, so with no view model rlScore is shown.
                viewModelEnableScoreGet = ViewDataBinding.safeUnbox(viewModelEnableScore != null ? viewModelEnableScore.get() : null);
            }
            if ((dirtyFlags & 0xc0008L) != 0) {
                ObservableField<Integer> viewModelPointEdTextVis = null;
                if (viewModel != null) {
                    viewModelPointEdTextVis = viewModel.pointEdTextVis;
                }
                updateRegistration(3, viewModelPointEdTextVis);
                viewModelPointEdTextVisGet = ViewDataBinding.safeUnbox(viewModelPointEdTextVis != null ? viewModelPointEdTextVis.get() : null);
            }
            if ((dirtyFlags & 0xc0010L) != 0) {
                ObservableInt viewModelMaxLen = null;
                if (viewModel != null) {
                    viewModelMaxLen = viewModel.maxLen;
                }
                updateRegistration(4, viewModelMaxLen);
                // A null maxLen field leaves the value at 0, and that 0 is what setMaxLength
                // receives.
                if (viewModelMaxLen != null) {
                    viewModelMaxLenGet = viewModelMaxLen.get();
                }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {
                ObservableField<String> viewModelSelectText = null;
                if (viewModel != null) {
                    viewModelSelectText = viewModel.selectText;
                }
                updateRegistration(5, viewModelSelectText);
                if (viewModelSelectText != null) {
                    viewModelSelectTextGet = viewModelSelectText.get();
                }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {
                ObservableField<String> viewModelFillText = null;
                if (viewModel != null) {
                    viewModelFillText = viewModel.fillText;
                }
                updateRegistration(6, viewModelFillText);
                if (viewModelFillText != null) {
                    viewModelFillTextGet = viewModelFillText.get();
                }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {
                ObservableInt viewModelImagePreview = null;
                if (viewModel != null) {
                    viewModelImagePreview = viewModel.imagePreview;
                }
                updateRegistration(7, viewModelImagePreview);
                // imagePreview holds a visibility value that is applied as-is to the container at
                // index 10.
                if (viewModelImagePreview != null) {
                    viewModelImagePreviewGet = viewModelImagePreview.get();
                }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {
                ObservableInt viewModelInputType = null;
                if (viewModel != null) {
                    viewModelInputType = viewModel.inputType;
                }
                updateRegistration(8, viewModelInputType);
                // inputType holds an InputType value passed straight to setInputType on the answer
                // EditText.
                if (viewModelInputType != null) {
                    viewModelInputTypeGet = viewModelInputType.get();
                }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {
                ObservableInt viewModelIsNeedAttachImage = null;
                if (viewModel != null) {
                    viewModelIsNeedAttachImage = viewModel.isNeedAttachImage;
                }
                updateRegistration(9, viewModelIsNeedAttachImage);
                if (viewModelIsNeedAttachImage != null) {
                    viewModelIsNeedAttachImageGet = viewModelIsNeedAttachImage.get();
                }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {
                ObservableField<Integer> viewModelIsImageRequire = null;
                if (viewModel != null) {
                    viewModelIsImageRequire = viewModel.isImageRequire;
                }
                updateRegistration(10, viewModelIsImageRequire);
                viewModelIsImageRequireGet = ViewDataBinding.safeUnbox(viewModelIsImageRequire != null ? viewModelIsImageRequire.get() : null);
            }
            if ((dirtyFlags & 0xc0800L) != 0) {
                ObservableField<String> viewModelPointText = null;
                if (viewModel != null) {
                    viewModelPointText = viewModel.pointText;
                }
                updateRegistration(11, viewModelPointText);
                if (viewModelPointText != null) {
                    viewModelPointTextGet = viewModelPointText.get();
                }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {
                ObservableField<Integer> viewModelTitleColor = null;
                if (viewModel != null) {
                    viewModelTitleColor = viewModel.titleColor;
                }
                updateRegistration(12, viewModelTitleColor);
                viewModelTitleColorGet = ViewDataBinding.safeUnbox(viewModelTitleColor != null ? viewModelTitleColor.get() : null);
            }
            if ((dirtyFlags & 0xc2000L) != 0) {
                ObservableField<Integer> viewModelIsRequire = null;
                if (viewModel != null) {
                    viewModelIsRequire = viewModel.isRequire;
                }
                updateRegistration(13, viewModelIsRequire);
                viewModelIsRequireGet = ViewDataBinding.safeUnbox(viewModelIsRequire != null ? viewModelIsRequire.get() : null);
            }
            if ((dirtyFlags & 0xc4000L) != 0) {
                ObservableField<Integer> viewModelIsNeedCorrect = null;
                if (viewModel != null) {
                    viewModelIsNeedCorrect = viewModel.isNeedCorrect;
                }
                updateRegistration(14, viewModelIsNeedCorrect);
                viewModelIsNeedCorrectGet = ViewDataBinding.safeUnbox(viewModelIsNeedCorrect != null ? viewModelIsNeedCorrect.get() : null);
            }
            // With a null model or list the size stays 0, so all four threshold flags are false
            // and every thumbnail path below becomes null.
            if ((dirtyFlags & 0xc8000L) != 0) {
                if (viewModel != null) {
                    viewModelImagePaths = viewModel.imagePaths;
                }
                updateRegistration(15, viewModelImagePaths);
                if (viewModelImagePaths != null) {
                    viewModelImagePathsSize = viewModelImagePaths.size();
                }
                imagePathsSizeGreaterThan1 = viewModelImagePathsSize > 1;
                imagePathsSizeGreaterThan3 = viewModelImagePathsSize > 3;
                imagePathsSizeGreaterThan0 = viewModelImagePathsSize > 0;
                // The image count goes through StringUtils.formatString for the text at index 22.
                imagePathsSizeText = StringUtils.formatString(viewModelImagePathsSize);
                imagePathsSizeGreaterThan2 = viewModelImagePathsSize > 2;

                // Extra flag bits above 0xfffff mark which image paths have to be read below
                if ((dirtyFlags & 0xc8000L) != 0) {
                    // Worked example for size 2: greater than 1 sets 0x800000, which allows the
                    // second-to-last read, greater than 0 sets 0x2000000000 for the last read, and
                    // greater than 2 and greater than 3 are false, so the third- and
                    // fourth-to-last reads are skipped.
                    if (imagePathsSizeGreaterThan1) {
                        dirtyFlags |= 0x800000L | 0x20000000L;
                    } else {
                        dirtyFlags |= 0x400000L | 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0xc8000L) != 0) {
                    if (imagePathsSizeGreaterThan3) {
                        dirtyFlags |= 0x80000000L | 0x800000000L;
                    } else {
                        dirtyFlags |= 0x40000000L | 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0xc8000L) != 0) {
                    if (imagePathsSizeGreaterThan0) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                if ((dirtyFlags & 0xc8000L) != 0) {
                    if (imagePathsSizeGreaterThan2) {
                        dirtyFlags |= 0x2000000L | 0x8000000L;
                    } else {
                        dirtyFlags |= 0x1000000L | 0x4000000L;
                    }
                }
                // Each card shares a threshold with one thumbnail path: 12 with more than 1 image,
                // 14 with more than 2, 16 with more than 3. Hidden cards are INVISIBLE, not GONE,
                // so they keep their space; for size 3, cards 12 and 14 show and 16 is hidden.
                mboundView12Visibility = imagePathsSizeGreaterThan1 ? View.VISIBLE : View.INVISIBLE;
                mboundView16Visibility = imagePathsSizeGreaterThan3 ? View.VISIBLE : View.INVISIBLE;
                mboundView14Visibility = imagePathsSizeGreaterThan2 ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0xd0000L) != 0) {
                ObservableBoolean viewModelVisibilityStyle = null;
                boolean viewModelVisibilityStyleGet = false;
                if (viewModel != null) {
                    viewModelVisibilityStyle = viewModel.visibilityStyle;
                }
                updateRegistration(16, viewModelVisibilityStyle);
                if (viewModelVisibilityStyle != null) {
                    viewModelVisibilityStyleGet = viewModelVisibilityStyle.get();
                }
                if ((dirtyFlags & 0xd0000L) != 0) {
                    // The extra bits set here appear in no later check in this method; the views
                    // below use only the derived visibilities.
                    if (viewModelVisibilityStyleGet) {
                        dirtyFlags |= 0x200000L | 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000L | 0x100000000L;
                    }
                }
                // true hides the container at 4 with GONE and shows the one at 7, and false does
                // the opposite, so exactly one of the two is visible after a bind.
                mboundView4Visibility = viewModelVisibilityStyleGet ? View.GONE : View.VISIBLE;
                mboundView7Visibility = !viewModelVisibilityStyleGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xe0000L) != 0) {
                ObservableField<Integer> viewModelPointTextVis = null;
                if (viewModel != null) {
                    viewModelPointTextVis = viewModel.pointTextVis;
                }
                updateRegistration(17, viewModelPointTextVis);
                // Mask 0xe0000 joins bit 0x20000 with both whole-model bits.
                viewModelPointTextVisGet = ViewDataBinding.safeUnbox(viewModelPointTextVis != null ? viewModelPointTextVis.get() : null);
            }
        }

        // The thumbnails show the newest images first
        String imagePathLast = null;
        // Bit 0x2000000000 is set only when size is above 0, so size - 1 is a valid index; for
        // paths [a, b, c] this reads c.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            if (viewModelImagePaths != null) {
                imagePathLast = viewModelImagePaths.get(viewModelImagePathsSize - 1);
            }
        }
        String imagePathFourthLast = null;
        // Set only when size is above 3; for five paths [a, b, c, d, e], index 5 - 4 = 1 reads b.
        if ((dirtyFlags & 0x80000000L) != 0) {
            if (viewModelImagePaths != null) {
                imagePathFourthLast = viewModelImagePaths.get(viewModelImagePathsSize - 4);
            }
        }
        String imagePathThirdLast = null;
        // Set only when size is above 2; for three paths [a, b, c], index 0 reads a.
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (viewModelImagePaths != null) {
                imagePathThirdLast = viewModelImagePaths.get(viewModelImagePathsSize - 3);
            }
        }
        String imagePathSecondLast = null;
        // Set only when size is above 1; for [a, b, c], index 1 reads b.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (viewModelImagePaths != null) {
                imagePathSecondLast = viewModelImagePaths.get(viewModelImagePathsSize - 2);
            }
        }
        String ivImgs1Path = null;
        String ivImgs2Path = null;
        String ivImgs3Path = null;
        String ivImgs4Path = null;
        // The thresholds are checked again because a path read above stays null when its bit was
        // not set; for size 1 only ivImgs1 gets a path and the other three receive null.
        if ((dirtyFlags & 0xc8000L) != 0) {
            ivImgs3Path = imagePathsSizeGreaterThan2 ? imagePathThirdLast : null;
            ivImgs4Path = imagePathsSizeGreaterThan3 ? imagePathFourthLast : null;
            ivImgs2Path = imagePathsSizeGreaterThan1 ? imagePathSecondLast : null;
            ivImgs1Path = imagePathsSizeGreaterThan0 ? imagePathLast : null;
        }

        // batch finished
        if ((dirtyFlags & 0xc0008L) != 0) {
            // pointEdTextVis is used directly as a visibility value, so the model has to hold
            // VISIBLE, INVISIBLE or GONE; with no model it is 0, which is VISIBLE.
            etPoint.setVisibility(viewModelPointEdTextVisGet);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
            // The same point text fills both the editable etPoint and the TextView tvPoint, and
            // pointEdTextVis and pointTextVis decide which of them shows.
            TextViewBindingAdapter.setText(etPoint, viewModelPointTextGet);
            TextViewBindingAdapter.setText(tvPoint, viewModelPointTextGet);
        }
        if ((dirtyFlags & 0xc0000L) != 0) {
            // Runs only on a whole-model change: each command is handed to the view-adapter call
            // for its view, clicks on thumbnails 1 to 3, the containers at 17 and 20 and the image
            // at 9, and current-view replies for etPoint and the views at 5 and 8.
            ViewAdapter.replyCurrentView(etPoint, viewModelPointView);
            ViewAdapter.onClickCommand(ivImgs1, viewModelViewPicFir, false);
            ViewAdapter.onClickCommand(ivImgs2, viewModelViewPicSec, false);
            ViewAdapter.onClickCommand(ivImgs3, viewModelViewPicThir, false);
            ViewAdapter.onClickCommand(mboundView17, viewModelViewPicUC, false);
            ViewAdapter.onClickCommand(mboundView20, viewModelGetPicture, false);
            ViewAdapter.replyCurrentView(mboundView5, viewModelCurrentView);
            ViewAdapter.replyCurrentView(mboundView8, viewModelSelectTV);
            ViewAdapter.onClickCommand(mboundView9, viewModelSelectTime, false);
            TextViewBindingAdapter.setText(unit, viewModelMDataQuestionText);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
            // All four thumbnails are reloaded whenever the list, the model or the invalidate bit
            // changed, and the count text at index 22 is set in the same step, so it matches the
            // thumbnails shown.
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.image.ViewAdapter.loadWithRound(ivImgs1, ivImgs1Path, 0, 0);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.image.ViewAdapter.loadWithRound(ivImgs2, ivImgs2Path, 0, 0);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.image.ViewAdapter.loadWithRound(ivImgs3, ivImgs3Path, 0, 0);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.image.ViewAdapter.loadWithRound(ivImgs4, ivImgs4Path, 0, 0);
            mboundView12.setVisibility(mboundView12Visibility);
            mboundView14.setVisibility(mboundView14Visibility);
            mboundView16.setVisibility(mboundView16Visibility);
            TextViewBindingAdapter.setText(mboundView22, imagePathsSizeText);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            // Applies the imagePreview value directly as the visibility of the container at index
            // 10.
            mboundView10.setVisibility(viewModelImagePreviewGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            // isImageRequire is an Integer used as a visibility value; a null field gives 0, so
            // the text at index 21 is then shown.
            mboundView21.setVisibility(viewModelIsImageRequireGet);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {
            // Both containers are set in one step, so a change to visibilityStyle never leaves the
            // two showing together.
            mboundView4.setVisibility(mboundView4Visibility);
            mboundView7.setVisibility(mboundView7Visibility);
        }
        // Input type is applied only when getBuildSdkInt reports 3 or higher; otherwise the
        // EditText keeps the input type from its layout.
        if ((dirtyFlags & 0xc0100L) != 0 && getBuildSdkInt() >= 3) {
            mboundView5.setInputType(viewModelInputTypeGet);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            // A new maximum length is applied to the answer EditText before its text is set in
            // this pass.
            TextViewBindingAdapter.setMaxLength(mboundView5, viewModelMaxLenGet);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // so writing back the value the inverse listener just stored does not disturb typing.
            TextViewBindingAdapter.setText(mboundView5, viewModelFillTextGet);
        }
        // Only the invalidate bit attaches the watchers, so they are installed once in the first
        // bind and not again when the model is swapped; the listeners read mViewModel on each
        // change, so they still write to the current model.
        if ((dirtyFlags & 0x80000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(mboundView5, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    mboundView5androidTextAttrChanged);
            // The TextView at index 8 gets the same watcher, so text set on it by code is also
            // copied into selectText.
            TextViewBindingAdapter.setTextWatcher(mboundView8, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    mboundView8androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            // Setting this text fires the watcher above, which writes the same value back into
            // selectText.
            TextViewBindingAdapter.setText(mboundView8, viewModelSelectTextGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            // A null drawable, including the case of no view model, clears the image at index 9.
            ImageViewBindingAdapter.setImageDrawable(mboundView9, viewModelObservableFieldGet);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            // isNeedAttachImage is an ObservableInt applied as-is, so it must hold a visibility
            // constant.
            rlImg.setVisibility(viewModelIsNeedAttachImageGet);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            // With enableScore null or missing, 0 makes rlScore visible.
            rlScore.setVisibility(viewModelEnableScoreGet);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            // titleTxt is a SpannableString, so any styled spans it carries are shown in the
            // title.
            TextViewBindingAdapter.setText(title, viewModelTitleTxtGet);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            // A null titleColor unboxes to 0, which as a color is fully transparent, so the title
            // text would not be seen.
            title.setTextColor(viewModelTitleColorGet);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
            // isNeedCorrect null or missing gives 0, which shows tvCorrect.
            tvCorrect.setVisibility(viewModelIsNeedCorrectGet);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {
            // isRequire null or missing gives 0, which shows tvIsrequire.
            tvIsrequire.setVisibility(viewModelIsRequireGet);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {
            // Uses the same 0-means-visible rule as the other Integer visibilities, so tvPoint
            // shows when pointTextVis is null.
            tvPoint.setVisibility(viewModelPointTextVisGet);
        }
    }
}
