/*
 * Keeps the views of one list item, built around a radio group, in step with a
 * SingleElectionItemViewModel, and copies text typed into two fields back into it. Each of
 * thirteen observables read from the view model owns one dirty bit. When an observable reports a
 * change, or a new view model is set, that bit is set under the object lock and a rebind is
 * requested. executeBindings takes and clears the bits, re-reads only what the set bits cover,
 * re-registers listeners on the current observables, then pushes values into the views. Up to four
 * photo paths are shown, newest first, next to a count text, and two inverse listeners write edits
 * of the fail-reason text and the remark field back to failReasonStr and remarkTest.
 */
package com.telrevo.infowalk.databinding;

import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.task_detail.multiitem.SingleElectionItemViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter;
import com.jalmeTec.code.mvvmTrain.utils.StringUtils;

/**
 * The view model is the only variable this binding holds. All cross-thread coordination is done by
 * locking this object around mDirtyFlags, which starts as all ones and is reset in the
 * constructor.
 */
public class ItemSingleElectionBindingImpl extends ItemSingleElectionBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but take no expression. Each gets a fixed slot from 23 to 27 in
     * the bindings array, after the expression-bound views at 0 to 22, so the constructor can hand
     * them to the superclass by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_main, 23);
        sViewsWithIds.put(R.id.title, 24);
        sViewsWithIds.put(R.id.img_option, 25);
        sViewsWithIds.put(R.id.img_remark, 26);
        sViewsWithIds.put(R.id.rl_img_bo, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This card and the two after it stay INVISIBLE unless the path list holds more than 1, 2 and
     * 3 entries respectively.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView10;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView12;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView14;
    /**
     * Click target that runs the view model's viewPicUC command.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    /**
     * Click target that runs the getPicture command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    /**
     * Visibility comes straight from isImageRequire.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Shows titleTxt as text and titleColor as its text color, each refreshed on its own bit.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the path count as formatted by StringUtils.formatString.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Two-way bound to failReasonStr: its text comes from the field, and edits go back through
     * mboundView6androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Remark field, two-way bound to remarkTest. It can be focused by touch only while
     * isStartInspection is true.
     */
    @NonNull
    private final android.widget.EditText mboundView7;
    /**
     * Visibility comes from imagePreview.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in mboundView6, through the watcher that executeBindings
        // installs. It reads mViewModel at call time, so it follows a view model swapped in later
        // without being reinstalled.
        @Override
        public void onChange() {
            // Inverse of viewModel.failReasonStr.get()
            //         is viewModel.failReasonStr.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.failReasonStr
            androidx.databinding.ObservableField<java.lang.String> viewModelFailReasonStr = null;
            // viewModel.failReasonStr != null
            boolean viewModelFailReasonStrJavaLangObjectNull = false;
            // viewModel
            com.telrevo.infowalk.ui.task_detail.multiitem.SingleElectionItemViewModel viewModel = mViewModel;



            // With no view model bound, the typed text is kept only in the view and reaches no
            // field.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFailReasonStr = viewModel.failReasonStr;

                viewModelFailReasonStrJavaLangObjectNull = (viewModelFailReasonStr) != (null);
                if (viewModelFailReasonStrJavaLangObjectNull) {




                    // set() makes the field notify this binding on local id 10, which marks bit
                    // 0x400 and schedules a rebind that writes the same text back.
                    // TextViewBindingAdapter.setText leaves the view alone when the text already
                    // matches, so this does not loop.
                    viewModelFailReasonStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        // Same round trip as the fail-reason listener, for the remark EditText and remarkTest, on
        // local id 8 and dirty bit 0x100.
        @Override
        public void onChange() {
            // Inverse of viewModel.remarkTest.get()
            //         is viewModel.remarkTest.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.telrevo.infowalk.ui.task_detail.multiitem.SingleElectionItemViewModel viewModel = mViewModel;
            // viewModel.remarkTest
            androidx.databinding.ObservableField<java.lang.String> viewModelRemarkTest = null;
            // viewModel.remarkTest != null
            boolean viewModelRemarkTestJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRemarkTest = viewModel.remarkTest;

                viewModelRemarkTestJavaLangObjectNull = (viewModelRemarkTest) != (null);
                if (viewModelRemarkTestJavaLangObjectNull) {




                    // A null remarkTest field silently drops the edit.
                    viewModelRemarkTest.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree under root and fills a 28-slot array, indices 0 to 27,
     * finding id-only views through sViewsWithIds.
     */
    public ItemSingleElectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ItemSingleElectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots, matching the local ids 0 to 12 used by
        // updateRegistration and onFieldChange; adding an observable means raising it. The array
        // indices passed here must match the layout's mapping, or the casts fail at inflation.
        super(bindingComponent, root, 13
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            );
        // mapBindings locates bound views by the tags the layout gives them. Clearing each tag
        // afterwards frees the view's tag slot.
        this.etFailreason.setTag(null);
        this.ivImgs1.setTag(null);
        this.ivImgs2.setTag(null);
        this.ivImgs3.setTag(null);
        this.ivImgs4.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.cardview.widget.CardView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (androidx.cardview.widget.CardView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (androidx.cardview.widget.CardView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.radioGroup.setTag(null);
        this.rlImg.setTag(null);
        this.rlScore.setTag(null);
        this.tvCorrect.setTag(null);
        this.tvIsrequire.setTag(null);
        this.tvPoint.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // Schedules the first full bind. Until it runs, no view shows view model data.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4000 rather than OR-ing it in. This bit is part of every mask
     * tested in executeBindings, so the next pass refreshes every view, and it is the only bit
     * that installs the two text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set. executeBindings zeroes the flags when it starts, so this turns
     * false as soon as a pass begins.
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
     * Id 3 is the only variable this binding accepts. Any other id returns false so the caller can
     * tell it was not taken. The cast is unchecked, so an object of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.telrevo.infowalk.ui.task_detail.multiitem.SingleElectionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2000 is part of every mask in executeBindings, so a new view model makes the next pass
     * re-read all thirteen observables, the commands and isStartInspection. The field write itself
     * sits outside the lock, which guards only mDirtyFlags.
     */
    @Override
    public void setViewModel(@Nullable com.telrevo.infowalk.ui.task_detail.multiitem.SingleElectionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells listeners on this binding that property 3, the view model, changed, before the
        // rebind is queued.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * The library calls this with the local id given to updateRegistration. Each case maps to one
     * bit equal to 1 shifted by that id, so id 0 maps to 0x1 and id 12 maps to 0x1000. Returning
     * true makes the base class request a rebind; an unknown id returns false and changes nothing.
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
     * fieldId 0 is the whole-value notice that ObservableField.set sends. Any other property id is
     * ignored and returns false, so no rebind follows.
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
     * enableScore owns bit 0x2, which drives the visibility of rlScore.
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
     * failReasonStrVisable owns bit 0x4, which drives the visibility of etFailreason.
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
     * imagePreview owns bit 0x8, which drives the visibility of mboundView8.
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
     * isNeedAttachImage owns bit 0x10, which drives the visibility of rlImg.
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
     * isImageRequire owns bit 0x20, which drives the visibility of mboundView19.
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
     * pointText owns bit 0x40, which drives the text of tvPoint.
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
     * titleColor owns bit 0x80, which drives the title's text color.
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
     * remarkTest owns bit 0x100. Edits made through the remark listener come back here too.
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
     * isRequire owns bit 0x200, which drives the visibility of tvIsrequire.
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
     * failReasonStr owns bit 0x400. Edits made through the fail-reason listener come back here
     * too.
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
     * isNeedCorrect owns bit 0x800, which drives the visibility of tvCorrect.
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
     * For an ObservableList, the library reports every add, remove or replace with fieldId 0, so
     * any change to the list sets bit 0x1000 and re-lays out all four image slots.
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
     * Bits are copied and cleared in one locked step. A change that arrives while views are being
     * updated then sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every read in this pass uses the same view model even if
        // setViewModel runs meanwhile.
        SingleElectionItemViewModel viewModel = mViewModel;
        ObservableField<SpannableString> viewModelTitleTxt = null;
        SpannableString viewModelTitleTxtGet = null;
        BindingCommand viewModelViewPicFir = null;
        BindingCommand viewModelViewPicSec = null;
        BindingCommand viewModelViewPicThir = null;
        BindingCommand viewModelViewPicUC = null;
        BindingCommand viewModelGetPicture = null;
        BindingCommand viewModelGetFailReasonClick = null;
        BindingCommand<EditText> viewModelRemarkview = null;
        BindingCommand<RadioGroup> viewModelAddRadioButton = null;
        BindingCommand<RadioButton> viewModelOnRadioGroupChangedCommand = null;
        boolean viewModelIsStartInspection = false;
        ObservableField<java.lang.Integer> viewModelEnableScore = null;
        int viewModelEnableScoreGet = 0;
        ObservableInt viewModelFailReasonStrVisable = null;
        int viewModelFailReasonStrVisableGet = 0;
        ObservableInt viewModelImagePreview = null;
        int viewModelImagePreviewGet = 0;
        ObservableInt viewModelIsNeedAttachImage = null;
        int viewModelIsNeedAttachImageGet = 0;
        ObservableField<java.lang.Integer> viewModelIsImageRequire = null;
        int viewModelIsImageRequireGet = 0;
        ObservableField<java.lang.String> viewModelPointText = null;
        java.lang.String viewModelPointTextGet = null;
        ObservableField<java.lang.Integer> viewModelTitleColor = null;
        int viewModelTitleColorGet = 0;
        ObservableField<java.lang.String> viewModelRemarkTest = null;
        java.lang.String viewModelRemarkTestGet = null;
        ObservableField<java.lang.Integer> viewModelIsRequire = null;
        int viewModelIsRequireGet = 0;
        ObservableField<java.lang.String> viewModelFailReasonStr = null;
        java.lang.String viewModelFailReasonStrGet = null;
        ObservableField<java.lang.Integer> viewModelIsNeedCorrect = null;
        int viewModelIsNeedCorrectGet = 0;
        ObservableList<java.lang.String> viewModelImagePaths = null;
        int viewModelImagePathsSize = 0;
        boolean viewModelImagePathsSizeGt0 = false;
        boolean viewModelImagePathsSizeGt1 = false;
        boolean viewModelImagePathsSizeGt2 = false;
        boolean viewModelImagePathsSizeGt3 = false;
        java.lang.String stringUtilsFormatStringViewModelImagePathsSize = null;
        int viewModelImagePathsSizeGt1Visibility = 0;
        int viewModelImagePathsSizeGt2Visibility = 0;
        int viewModelImagePathsSizeGt3Visibility = 0;
        java.lang.String viewModelImagePathsSizeMinus1Get = null;
        java.lang.String viewModelImagePathsSizeMinus2Get = null;
        java.lang.String viewModelImagePathsSizeMinus3Get = null;
        java.lang.String viewModelImagePathsSizeMinus4Get = null;
        java.lang.String ivImgs1Path = null;
        java.lang.String ivImgs2Path = null;
        java.lang.String ivImgs3Path = null;
        java.lang.String ivImgs4Path = null;

        // 0x7fff covers all fifteen stored bits. Each block below tests its own field bit plus
        // 0x2000 and 0x4000, so 0x6001 runs when the title changes, a view model is set, or
        // everything is invalidated.
        if ((dirtyFlags & 0x7fffL) != 0) {

            if ((dirtyFlags & 0x6001L) != 0) {
                if (viewModel != null) {
                    viewModelTitleTxt = viewModel.titleTxt;
                }
                // Moves the listener at slot 0 onto the current field and drops it from the
                // previous one. With no view model the field is null, so the listener is removed
                // and the title text stays null.
                updateRegistration(0, viewModelTitleTxt);
                if (viewModelTitleTxt != null) {
                    viewModelTitleTxtGet = viewModelTitleTxt.get();
                }
            }
            // The commands and isStartInspection are plain fields, not observables. They are
            // re-read only when a view model is set or everything is invalidated, so changing them
            // on the same view model does not reach the views.
            if ((dirtyFlags & 0x6000L) != 0) {
                if (viewModel != null) {
                    viewModelViewPicFir = viewModel.viewPicFir;
                    viewModelViewPicSec = viewModel.viewPicSec;
                    viewModelAddRadioButton = viewModel.addRadioButton;
                    viewModelOnRadioGroupChangedCommand = viewModel.onRadioGroupChangedCommand;
                    viewModelIsStartInspection = viewModel.isStartInspection;
                    viewModelRemarkview = viewModel.remarkview;
                    viewModelViewPicUC = viewModel.viewPicUC;
                    viewModelGetPicture = viewModel.getPicture;
                    viewModelGetFailReasonClick = viewModel.getFailReasonClick;
                    viewModelViewPicThir = viewModel.viewPicThir;
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                if (viewModel != null) {
                    viewModelEnableScore = viewModel.enableScore;
                }
                updateRegistration(1, viewModelEnableScore);
                // safeUnbox turns a null Integer into 0. The value goes straight into
                // setVisibility, where 0 is View.VISIBLE, so a missing enableScore value shows
                // rlScore. The field has to hold View visibility constants.
                viewModelEnableScoreGet = ViewDataBinding.safeUnbox(viewModelEnableScore != null ? viewModelEnableScore.get() : null);
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                if (viewModel != null) {
                    viewModelFailReasonStrVisable = viewModel.failReasonStrVisable;
                }
                updateRegistration(2, viewModelFailReasonStrVisable);
                // A null field leaves the value at its default of 0, which also means VISIBLE.
                if (viewModelFailReasonStrVisable != null) {
                    viewModelFailReasonStrVisableGet = viewModelFailReasonStrVisable.get();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                if (viewModel != null) {
                    viewModelImagePreview = viewModel.imagePreview;
                }
                updateRegistration(3, viewModelImagePreview);
                if (viewModelImagePreview != null) {
                    viewModelImagePreviewGet = viewModelImagePreview.get();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                if (viewModel != null) {
                    viewModelIsNeedAttachImage = viewModel.isNeedAttachImage;
                }
                updateRegistration(4, viewModelIsNeedAttachImage);
                if (viewModelIsNeedAttachImage != null) {
                    viewModelIsNeedAttachImageGet = viewModelIsNeedAttachImage.get();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                if (viewModel != null) {
                    viewModelIsImageRequire = viewModel.isImageRequire;
                }
                updateRegistration(5, viewModelIsImageRequire);
                viewModelIsImageRequireGet = ViewDataBinding.safeUnbox(viewModelIsImageRequire != null ? viewModelIsImageRequire.get() : null);
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                if (viewModel != null) {
                    viewModelPointText = viewModel.pointText;
                }
                updateRegistration(6, viewModelPointText);
                if (viewModelPointText != null) {
                    viewModelPointTextGet = viewModelPointText.get();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                if (viewModel != null) {
                    viewModelTitleColor = viewModel.titleColor;
                }
                updateRegistration(7, viewModelTitleColor);
                viewModelTitleColorGet = ViewDataBinding.safeUnbox(viewModelTitleColor != null ? viewModelTitleColor.get() : null);
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                if (viewModel != null) {
                    viewModelRemarkTest = viewModel.remarkTest;
                }
                updateRegistration(8, viewModelRemarkTest);
                if (viewModelRemarkTest != null) {
                    viewModelRemarkTestGet = viewModelRemarkTest.get();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                if (viewModel != null) {
                    viewModelIsRequire = viewModel.isRequire;
                }
                updateRegistration(9, viewModelIsRequire);
                viewModelIsRequireGet = ViewDataBinding.safeUnbox(viewModelIsRequire != null ? viewModelIsRequire.get() : null);
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                if (viewModel != null) {
                    viewModelFailReasonStr = viewModel.failReasonStr;
                }
                updateRegistration(10, viewModelFailReasonStr);
                if (viewModelFailReasonStr != null) {
                    viewModelFailReasonStrGet = viewModelFailReasonStr.get();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                if (viewModel != null) {
                    viewModelIsNeedCorrect = viewModel.isNeedCorrect;
                }
                updateRegistration(11, viewModelIsNeedCorrect);
                viewModelIsNeedCorrectGet = ViewDataBinding.safeUnbox(viewModelIsNeedCorrect != null ? viewModelIsNeedCorrect.get() : null);
            }
            // Worked case with 3 paths: Gt0, Gt1 and Gt2 are true and Gt3 is false. Slots 1 to 3
            // take indices 2, 1 and 0, slot 4 gets null, and the third card, mboundView14, goes
            // INVISIBLE.
            if ((dirtyFlags & 0x7000L) != 0) {
                if (viewModel != null) {
                    viewModelImagePaths = viewModel.imagePaths;
                }
                updateRegistration(12, viewModelImagePaths);
                if (viewModelImagePaths != null) {
                    // A null list leaves the size at 0, so every size flag is false and no get
                    // call is made below.
                    viewModelImagePathsSize = viewModelImagePaths.size();
                }
                viewModelImagePathsSizeGt1 = viewModelImagePathsSize > 1;
                viewModelImagePathsSizeGt3 = viewModelImagePathsSize > 3;
                viewModelImagePathsSizeGt0 = viewModelImagePathsSize > 0;
                // Computed from the size alone, so with no list the count text is built from 0.
                stringUtilsFormatStringViewModelImagePathsSize = StringUtils.formatString(viewModelImagePathsSize);
                viewModelImagePathsSizeGt2 = viewModelImagePathsSize > 2;

                // flag bits above 0x4000 mark which image slots need their path read below
                if (viewModelImagePathsSizeGt1) {
                    dirtyFlags |= 0x10000L | 0x400000L;
                } else {
                    dirtyFlags |= 0x8000L | 0x200000L;
                }
                if (viewModelImagePathsSizeGt3) {
                    dirtyFlags |= 0x1000000L | 0x4000000L;
                } else {
                    dirtyFlags |= 0x800000L | 0x2000000L;
                }
                if (viewModelImagePathsSizeGt0) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
                if (viewModelImagePathsSizeGt2) {
                    dirtyFlags |= 0x40000L | 0x100000L;
                } else {
                    dirtyFlags |= 0x20000L | 0x80000L;
                }

                // INVISIBLE rather than GONE keeps the empty cards' space, so the row keeps its
                // layout as photos are added.
                viewModelImagePathsSizeGt1Visibility = viewModelImagePathsSizeGt1 ? View.VISIBLE : View.INVISIBLE;
                viewModelImagePathsSizeGt2Visibility = viewModelImagePathsSizeGt2 ? View.VISIBLE : View.INVISIBLE;
                viewModelImagePathsSizeGt3Visibility = viewModelImagePathsSizeGt3 ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // Each read is reached only when its size flag set the matching bit, so the index is never
        // negative. Index n-1 needs n>0, and index n-4, below, needs n>3.
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (viewModelImagePaths != null) {
                viewModelImagePathsSizeMinus1Get = viewModelImagePaths.get(viewModelImagePathsSize - 1);
            }
        }
        // Set only when there are more than 3 paths. With 5 paths this reads index 1.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (viewModelImagePaths != null) {
                viewModelImagePathsSizeMinus4Get = viewModelImagePaths.get(viewModelImagePathsSize - 4);
            }
        }
        // Set only when there are more than 2 paths. With 5 paths this reads index 2.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (viewModelImagePaths != null) {
                viewModelImagePathsSizeMinus3Get = viewModelImagePaths.get(viewModelImagePathsSize - 3);
            }
        }
        // Set only when there are more than 1 path. With 5 paths this reads index 3.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (viewModelImagePaths != null) {
                viewModelImagePathsSizeMinus2Get = viewModelImagePaths.get(viewModelImagePathsSize - 2);
            }
        }

        // With more than four paths only the last four show. For 6 paths, slots 1 to 4 take
        // indices 5, 4, 3 and 2, and indices 0 and 1 are not shown.
        if ((dirtyFlags & 0x7000L) != 0) {
            // the newest image goes into the first slot
            ivImgs1Path = viewModelImagePathsSizeGt0 ? viewModelImagePathsSizeMinus1Get : null;
            ivImgs2Path = viewModelImagePathsSizeGt1 ? viewModelImagePathsSizeMinus2Get : null;
            ivImgs3Path = viewModelImagePathsSizeGt2 ? viewModelImagePathsSizeMinus3Get : null;
            ivImgs4Path = viewModelImagePathsSizeGt3 ? viewModelImagePathsSizeMinus4Get : null;
        }
        // batch finished
        if ((dirtyFlags & 0x6004L) != 0) {
            // The raw int from failReasonStrVisable is used as a View visibility constant.
            this.etFailreason.setVisibility(viewModelFailReasonStrVisableGet);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // Click commands are attached only on a new view model or full invalidation. A null
            // command, when no view model is bound, is passed through as is.
            ViewAdapter.onClickCommand(this.etFailreason, viewModelGetFailReasonClick, false);
            ViewAdapter.onClickCommand(this.ivImgs1, viewModelViewPicFir, false);
            ViewAdapter.onClickCommand(this.ivImgs2, viewModelViewPicSec, false);
            ViewAdapter.onClickCommand(this.ivImgs3, viewModelViewPicThir, false);
            ViewAdapter.onClickCommand(this.mboundView15, viewModelViewPicUC, false);
            ViewAdapter.onClickCommand(this.mboundView18, viewModelGetPicture, false);
            // Lets the remark field take touch focus only while isStartInspection is true.
            this.mboundView7.setFocusableInTouchMode(viewModelIsStartInspection);
            ViewAdapter.replyCurrentView(this.mboundView7, viewModelRemarkview);
            ViewAdapter.replyCurrentView(this.radioGroup, viewModelAddRadioButton);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.radiogroup.ViewAdapter.onRadioGroupChangedCommand(this.radioGroup, viewModelOnRadioGroupChangedCommand);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            // Every slot is reloaded whenever the list or the view model changes, even if its path
            // is unchanged. Empty slots receive a null path.
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.image.ViewAdapter.loadWithRound(this.ivImgs1, ivImgs1Path, 0, 0);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.image.ViewAdapter.loadWithRound(this.ivImgs2, ivImgs2Path, 0, 0);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.image.ViewAdapter.loadWithRound(this.ivImgs3, ivImgs3Path, 0, 0);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.image.ViewAdapter.loadWithRound(this.ivImgs4, ivImgs4Path, 0, 0);
            this.mboundView10.setVisibility(viewModelImagePathsSizeGt1Visibility);
            this.mboundView12.setVisibility(viewModelImagePathsSizeGt2Visibility);
            this.mboundView14.setVisibility(viewModelImagePathsSizeGt3Visibility);
            // Updated in the same block as the slots, so the count and the pictures always come
            // from the same list size.
            TextViewBindingAdapter.setText(this.mboundView20, stringUtilsFormatStringViewModelImagePathsSize);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // Uses the value unboxed to 0 when isImageRequire is null, which means VISIBLE.
            this.mboundView19.setVisibility(viewModelIsImageRequireGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // Text and color sit on separate bits, so changing the color alone does not reset the
            // text.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleTxtGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            this.mboundView2.setTextColor(viewModelTitleColorGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelFailReasonStrGet);
        }
        // Watchers are installed only on full invalidation. Because the listeners look up
        // mViewModel when text changes, a new view model needs no new watcher.
        if ((dirtyFlags & 0x4000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView7androidTextAttrChanged);
        }
        // Writing the remark text can fire the watcher installed just above, which stores the same
        // value back into remarkTest.
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelRemarkTestGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            // imagePreview's int goes straight in as a visibility constant.
            this.mboundView8.setVisibility(viewModelImagePreviewGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            this.rlImg.setVisibility(viewModelIsNeedAttachImageGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            // With no view model, enableScore unboxes to 0, which leaves rlScore VISIBLE.
            this.rlScore.setVisibility(viewModelEnableScoreGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            // isNeedCorrect works the same way: a null value unboxes to 0 and shows tvCorrect.
            this.tvCorrect.setVisibility(viewModelIsNeedCorrectGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            // isRequire works the same way: a null value unboxes to 0 and shows tvIsrequire.
            this.tvIsrequire.setVisibility(viewModelIsRequireGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // pointText is shown as given; a null field leaves the text null.
            TextViewBindingAdapter.setText(this.tvPoint, viewModelPointTextGet);
        }
    }
}
