/*
 * Binds one short-answer question item layout to a ShortAnswerItemViewModel. Observable fields on
 * the view model drive the title, counters, score views, required markers and an attached-image
 * strip, and edits in two answer EditTexts are written back into the view model's answerText. Each
 * observable is registered under a slot number from 0 to 16; a change arriving through
 * onFieldChange sets that slot's bit in mDirtyFlags and requests a rebind, and executeBindings
 * then reads only the values whose bits are set and pushes them onto the views. Bit 0x20000 marks
 * a new view model and bit 0x40000 a full invalidation, and every read section also tests both, so
 * either one re-reads every property; in each method that uses it, the dirty word is read and
 * changed under the object's own lock.
 */
package com.telrevo.infowalk.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telrevo.infowalk.BR;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.task_detail.multiitem.ShortAnswerItemViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter;
import com.jalmeTec.code.mvvmTrain.utils.StringUtils;

/**
 * Holds the mapped views the base class does not expose, the two inverse-binding listeners and the
 * dirty-bit word. Views are updated only in executeBindings, which runs after setViewModel,
 * invalidateAll or an observable change has set bits and requested a rebind.
 */
public class ItemShortAnswerBindingImpl extends ItemShortAnswerBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; the number stored with each id is that
     * view's index in the bindings array handed to the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three ids get indexes 28 to 30, past the bound views; the private constructor
        // passes index 29, then 30, then 28 to the base constructor.
        sViewsWithIds.put(R.id.rl_main, 28);
        sViewsWithIds.put(R.id.rl_et, 29);
        sViewsWithIds.put(R.id.rl_img_bo, 30);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Receives viewModel.currentCntText.
     */
    @NonNull
    private final TextView mboundView10;
    /**
     * Shows viewModel.maxText, the same text that mboundView6 shows.
     */
    @NonNull
    private final TextView mboundView11;
    /**
     * Container whose visibility follows viewModel.imagePreview.
     */
    @NonNull
    private final ConstraintLayout mboundView12;
    /**
     * This card and the next two are shown only when imagePaths holds more than one, more than two
     * and more than three entries, respectively.
     */
    @NonNull
    private final CardView mboundView14;
    @NonNull
    private final CardView mboundView16;
    @NonNull
    private final CardView mboundView18;
    /**
     * Clicking this layout runs viewModel.viewPicUC.
     */
    @NonNull
    private final RelativeLayout mboundView19;
    /**
     * Clicking this layout runs viewModel.getPicture.
     */
    @NonNull
    private final LinearLayout mboundView22;
    /**
     * Visibility follows viewModel.isImageRequire.
     */
    @NonNull
    private final TextView mboundView23;
    /**
     * Shows the count text that StringUtils.formatString builds from imagePaths.size().
     */
    @NonNull
    private final TextView mboundView24;
    /**
     * mboundView4 and mboundView9 both take their visibility from viewModel.wordCntHintVis.
     */
    @NonNull
    private final LinearLayout mboundView4;
    /**
     * Shows viewModel.minText.
     */
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView9;
    // listeners
    private InverseBindingListener shortEt2androidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher that executeBindings installs on shortEt2, and copies the
        // edited text into viewModel.answerText. If the view model or its answerText is null, the
        // edit is dropped and nothing is written.
        @Override
        public void onChange() {
            // Inverse of viewModel.answerText.get()
            //         is viewModel.answerText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(shortEt2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ShortAnswerItemViewModel viewModel = mViewModel;
            // viewModel.answerText
            ObservableField<String> viewModelAnswerText = null;
            // viewModel.answerText != null
            boolean viewModelAnswerTextJavaLangObjectNull = false;

            // mViewModel is read once into a local, so the null checks and the write all use the
            // same instance even if setViewModel runs in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAnswerText = viewModel.answerText;

                viewModelAnswerTextJavaLangObjectNull = (viewModelAnswerText) != (null);
                if (viewModelAnswerTextJavaLangObjectNull) {

                    // Setting answerText fires its change callback, which sets bit 0x1000 through
                    // slot 12, and the next pass writes this text into both shortEt2 and shortEt3.
                    // TextViewBindingAdapter.setText leaves a view alone when its text already
                    // matches, so the field being typed into is not rewritten and the cycle ends
                    // there.
                    viewModelAnswerText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back as the shortEt2 listener, but it reads from shortEt3. Because both EditTexts
     * bind answerText, text typed into one is mirrored into the other on the next pass.
     */
    private InverseBindingListener shortEt3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.answerText.get()
            //         is viewModel.answerText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(shortEt3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ShortAnswerItemViewModel viewModel = mViewModel;
            // viewModel.answerText
            ObservableField<String> viewModelAnswerText = null;
            // viewModel.answerText != null
            boolean viewModelAnswerTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAnswerText = viewModel.answerText;

                viewModelAnswerTextJavaLangObjectNull = (viewModelAnswerText) != (null);
                if (viewModelAnswerTextJavaLangObjectNull) {

                    viewModelAnswerText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Holds one bit per reason to rebind: 0x1 to 0x10000 match observable slots 0 to 16, 0x20000
     * marks a new view model and 0x40000 a full invalidation. It starts with every bit set, and
     * the constructor's invalidateAll replaces that with 0x40000 alone.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the hierarchy under root and fills an array of 31 views, placed by the
     * layout's binding tags plus the three extra ids in sViewsWithIds.
     */
    public ItemShortAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ItemShortAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of observable slots this binding uses, matching the localFieldId cases
        // 0 to 16 in onFieldChange. The remaining arguments are the views the base class keeps as
        // named fields, picked out of the mapped array by index.
        super(bindingComponent, root, 17
            , (EditText) bindings[26]
            , (ImageView) bindings[13]
            , (ImageView) bindings[15]
            , (ImageView) bindings[17]
            , (ImageView) bindings[20]
            , (RelativeLayout) bindings[29]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[30]
            , (LinearLayout) bindings[28]
            , (RelativeLayout) bindings[25]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[27]
            );
        // Each bound view's tag is reset to null once mapping is done, since the array index is
        // now the way to reach it.
        this.etPoint.setTag(null);
        this.ivImgs1.setTag(null);
        this.ivImgs2.setTag(null);
        this.ivImgs3.setTag(null);
        this.ivImgs4.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (CardView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (CardView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (CardView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView22 = (LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rlImg.setTag(null);
        this.rlScore.setTag(null);
        this.shortEt2.setTag(null);
        this.shortEt3.setTag(null);
        this.title.setTag(null);
        this.tvCorrect.setTag(null);
        this.tvIsrequire.setTag(null);
        this.tvPoint.setTag(null);
        // Registers this binding on the root view so it can be found again from the root.
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first pass, which also attaches the
        // text watchers to shortEt2 and shortEt3; without this call no view would receive its
        // first value.
        invalidateAll();
    }

    /**
     * Replaces the dirty word rather than ORing into it. 0x40000 is tested by every section of
     * executeBindings, so this single bit is enough to re-read every property and to reinstall the
     * text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is waiting; executeBindings clears the word as its first
     * step.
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
     * Only variable id 3 is accepted, and it is routed through setViewModel. Any other id returns
     * false, so the caller learns this layout has no such variable; a value of the wrong type for
     * id 3 fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((ShortAnswerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model outside the lock, sets bit 0x20000, notifies property 3 and
     * schedules a rebind. Passing null is accepted: the next pass re-registers every slot with
     * null, which drops the old listeners, and binds null text, zero ints and null commands.
     */
    @Override
    public void setViewModel(@Nullable ShortAnswerItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20000 is part of every read mask in executeBindings, so each property is read
            // again from the new model and each slot is re-registered against that model's
            // observables.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Dispatches a change from a registered observable. localFieldId is the slot number given to
     * updateRegistration in executeBindings, so for example slot 4 is imagePreview and slot 15 is
     * imagePaths. Returning true makes the base class schedule a rebind; an unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleTxt((ObservableField<SpannableString>) object, fieldId);
            case 1 :
                return onChangeViewModelEnableScore((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPointEdTextVis((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelMinText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelImagePreview((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelIsNeedAttachImage((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelIsImageRequire((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelPointText((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelTitleColor((ObservableField<Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelWordCntHintVis((ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelMaxText((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelIsRequire((ObservableField<Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelAnswerText((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeViewModelCurrentCntText((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeViewModelIsNeedCorrect((ObservableField<Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelImagePaths((ObservableList<String>) object, fieldId);
            case 16 :
                return onChangeViewModelPointTextVis((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler in this group reacts only to BR._all, the id that ObservableField and
     * ObservableInt report on set. Any other fieldId returns false and causes no rebind; for slot
     * 0 the bit is 0x1.
     */
    private boolean onChangeViewModelTitleTxt(ObservableField<SpannableString> ViewModelTitleTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableScore(ObservableField<Integer> ViewModelEnableScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPointEdTextVis(ObservableField<Integer> ViewModelPointEdTextVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinText(ObservableField<String> ViewModelMinText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImagePreview(ObservableInt ViewModelImagePreview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNeedAttachImage(ObservableInt ViewModelIsNeedAttachImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsImageRequire(ObservableField<Integer> ViewModelIsImageRequire, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPointText(ObservableField<String> ViewModelPointText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleColor(ObservableField<Integer> ViewModelTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWordCntHintVis(ObservableInt ViewModelWordCntHintVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxText(ObservableField<String> ViewModelMaxText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRequire(ObservableField<Integer> ViewModelIsRequire, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 leads to setText on both shortEt2 and shortEt3, including after a write made by
     * one of the inverse listeners.
     */
    private boolean onChangeViewModelAnswerText(ObservableField<String> ViewModelAnswerText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentCntText(ObservableField<String> ViewModelCurrentCntText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNeedCorrect(ObservableField<Integer> ViewModelIsNeedCorrect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A list change such as an add, remove or replace also arrives as BR._all, so any modification
     * of imagePaths sets bit 0x8000 and rebuilds the whole image strip.
     */
    private boolean onChangeViewModelImagePaths(ObservableList<String> ViewModelImagePaths, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10000 is the highest slot bit; tvPoint's visibility is the only thing it drives.
     */
    private boolean onChangeViewModelPointTextVis(ObservableField<Integer> ViewModelPointTextVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on each scheduled rebind and is split into a read phase and a write phase. The read
     * phase pulls values from the view model for every dirty bit; the write phase then applies
     * them to the views using the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the word under the lock means a change that arrives while views
            // are being updated sets fresh bits and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ShortAnswerItemViewModel viewModel = mViewModel;
        // viewModel.titleTxt.get()
        SpannableString viewModelTitleTxtGet = null;
        // viewModel.viewPicFir
        BindingCommand viewModelViewPicFir = null;
        // viewModel.viewPicSec
        BindingCommand viewModelViewPicSec = null;
        // viewModel.viewPicThir
        BindingCommand viewModelViewPicThir = null;
        // viewModel.viewPicUC
        BindingCommand viewModelViewPicUC = null;
        // viewModel.getPicture
        BindingCommand viewModelGetPicture = null;
        // viewModel.pointView
        BindingCommand<EditText> viewModelPointView = null;
        // viewModel.editTextBinding
        BindingCommand<EditText> viewModelEditTextBinding = null;
        // viewModel.editTextBinding2
        BindingCommand<EditText> viewModelEditTextBinding2 = null;
        // viewModel.enableScore.get()
        int viewModelEnableScoreGet = 0;
        // viewModel.pointEdTextVis.get()
        int viewModelPointEdTextVisGet = 0;
        // viewModel.minText.get()
        String viewModelMinTextGet = null;
        // viewModel.imagePreview.get()
        int viewModelImagePreviewGet = 0;
        // viewModel.isNeedAttachImage.get()
        int viewModelIsNeedAttachImageGet = 0;
        // viewModel.isImageRequire.get()
        int viewModelIsImageRequireGet = 0;
        // viewModel.pointText.get()
        String viewModelPointTextGet = null;
        // viewModel.titleColor.get()
        int viewModelTitleColorGet = 0;
        // viewModel.wordCntHintVis.get()
        int viewModelWordCntHintVisGet = 0;
        // viewModel.maxText.get()
        String viewModelMaxTextGet = null;
        // viewModel.isRequire.get()
        int viewModelIsRequireGet = 0;
        // viewModel.answerText.get()
        String viewModelAnswerTextGet = null;
        // viewModel.currentCntText.get()
        String viewModelCurrentCntTextGet = null;
        // viewModel.isNeedCorrect.get()
        int viewModelIsNeedCorrectGet = 0;
        // viewModel.pointTextVis.get()
        int viewModelPointTextVisGet = 0;
        // viewModel.imagePaths
        ObservableList<String> viewModelImagePaths = null;
        // viewModel.imagePaths.size()
        int viewModelImagePathsSize = 0;
        // viewModel.imagePaths.size() > 0
        boolean viewModelImagePathsSizeGt0 = false;
        // viewModel.imagePaths.size() > 1
        boolean viewModelImagePathsSizeGt1 = false;
        // viewModel.imagePaths.size() > 2
        boolean viewModelImagePathsSizeGt2 = false;
        // viewModel.imagePaths.size() > 3
        boolean viewModelImagePathsSizeGt3 = false;
        // viewModel.imagePaths.size() > 1 ? View.VISIBLE : View.INVISIBLE
        int viewModelImagePathsSizeGt11 = 0;
        // viewModel.imagePaths.size() > 2 ? View.VISIBLE : View.INVISIBLE
        int viewModelImagePathsSizeGt21 = 0;
        // viewModel.imagePaths.size() > 3 ? View.VISIBLE : View.INVISIBLE
        int viewModelImagePathsSizeGt31 = 0;
        // StringUtils.formatString(viewModel.imagePaths.size())
        String viewModelImageCount = null;
        // viewModel.imagePaths.get(viewModel.imagePaths.size()-1)
        String viewModelImagePathsViewModelImagePathsSize1 = null;
        // viewModel.imagePaths.get(viewModel.imagePaths.size()-2)
        String viewModelImagePathsViewModelImagePathsSize2 = null;
        // viewModel.imagePaths.get(viewModel.imagePaths.size()-3)
        String viewModelImagePathsViewModelImagePathsSize3 = null;
        // viewModel.imagePaths.get(viewModel.imagePaths.size()-4)
        String viewModelImagePathsViewModelImagePathsSize4 = null;
        // image shown in ivImgs1..ivImgs4
        String ivImgs1Path = null;
        String ivImgs2Path = null;
        String ivImgs3Path = null;
        String ivImgs4Path = null;

        // 0x7ffff covers all nineteen stored bits (slots 0 to 16, 0x20000 and 0x40000); if none is
        // set, nothing is read from the view model.
        if ((dirtyFlags & 0x7ffffL) != 0) {

                // The same pattern repeats below. A section runs when its own slot bit, 0x20000 or
                // 0x40000 is set; it re-reads the observable from the current view model,
                // re-registers it in its slot so later changes come back through onFieldChange,
                // and takes its value, which stays null or 0 when the model or field is null.
                if ((dirtyFlags & 0x60001L) != 0) {
                        ObservableField<SpannableString> viewModelTitleTxt = null;
                        if (viewModel != null) {
                            // read viewModel.titleTxt
                            viewModelTitleTxt = viewModel.titleTxt;
                        }
                        // Registering null releases the listener on whatever observable held slot
                        // 0 before, so an old view model stops triggering rebinds for this item.
                        updateRegistration(0, viewModelTitleTxt);

                        if (viewModelTitleTxt != null) {
                            // read viewModel.titleTxt.get()
                            viewModelTitleTxtGet = viewModelTitleTxt.get();
                        }
                }
                // The commands are plain fields, not observables, so they have no slot and are
                // read again only for a new view model or a full invalidation.
                if ((dirtyFlags & 0x60000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.viewPicFir
                            viewModelViewPicFir = viewModel.viewPicFir;
                            // read viewModel.viewPicSec
                            viewModelViewPicSec = viewModel.viewPicSec;
                            // read viewModel.pointView
                            viewModelPointView = viewModel.pointView;
                            // read viewModel.viewPicUC
                            viewModelViewPicUC = viewModel.viewPicUC;
                            // read viewModel.editTextBinding
                            viewModelEditTextBinding = viewModel.editTextBinding;
                            // read viewModel.getPicture
                            viewModelGetPicture = viewModel.getPicture;
                            // read viewModel.editTextBinding2
                            viewModelEditTextBinding2 = viewModel.editTextBinding2;
                            // read viewModel.viewPicThir
                            viewModelViewPicThir = viewModel.viewPicThir;
                        }
                }
                // For ObservableField<Integer>, safeUnbox turns null into 0. Because View.VISIBLE
                // is 0, a missing visibility value such as enableScore leaves its view visible.
                if ((dirtyFlags & 0x60002L) != 0) {
                        ObservableField<Integer> viewModelEnableScore = null;
                        if (viewModel != null) {
                            // read viewModel.enableScore
                            viewModelEnableScore = viewModel.enableScore;
                        }
                        updateRegistration(1, viewModelEnableScore);

                        // read (viewModel.enableScore != null) ? (viewModel.enableScore.get()) : (null)
                        viewModelEnableScoreGet = ViewDataBinding.safeUnbox(viewModelEnableScore != null ? viewModelEnableScore.get() : null);
                }
                if ((dirtyFlags & 0x60004L) != 0) {
                        ObservableField<Integer> viewModelPointEdTextVis = null;
                        if (viewModel != null) {
                            // read viewModel.pointEdTextVis
                            viewModelPointEdTextVis = viewModel.pointEdTextVis;
                        }
                        updateRegistration(2, viewModelPointEdTextVis);

                        // read (viewModel.pointEdTextVis != null) ? (viewModel.pointEdTextVis.get()) : (null)
                        viewModelPointEdTextVisGet = ViewDataBinding.safeUnbox(viewModelPointEdTextVis != null ? viewModelPointEdTextVis.get() : null);
                }
                if ((dirtyFlags & 0x60008L) != 0) {
                        ObservableField<String> viewModelMinText = null;
                        if (viewModel != null) {
                            // read viewModel.minText
                            viewModelMinText = viewModel.minText;
                        }
                        updateRegistration(3, viewModelMinText);

                        if (viewModelMinText != null) {
                            // read viewModel.minText.get()
                            viewModelMinTextGet = viewModelMinText.get();
                        }
                }
                if ((dirtyFlags & 0x60010L) != 0) {
                        ObservableInt viewModelImagePreview = null;
                        if (viewModel != null) {
                            // read viewModel.imagePreview
                            viewModelImagePreview = viewModel.imagePreview;
                        }
                        updateRegistration(4, viewModelImagePreview);

                        if (viewModelImagePreview != null) {
                            // read viewModel.imagePreview.get()
                            viewModelImagePreviewGet = viewModelImagePreview.get();
                        }
                }
                if ((dirtyFlags & 0x60020L) != 0) {
                        ObservableInt viewModelIsNeedAttachImage = null;
                        if (viewModel != null) {
                            // read viewModel.isNeedAttachImage
                            viewModelIsNeedAttachImage = viewModel.isNeedAttachImage;
                        }
                        updateRegistration(5, viewModelIsNeedAttachImage);

                        if (viewModelIsNeedAttachImage != null) {
                            // read viewModel.isNeedAttachImage.get()
                            viewModelIsNeedAttachImageGet = viewModelIsNeedAttachImage.get();
                        }
                }
                if ((dirtyFlags & 0x60040L) != 0) {
                        ObservableField<Integer> viewModelIsImageRequire = null;
                        if (viewModel != null) {
                            // read viewModel.isImageRequire
                            viewModelIsImageRequire = viewModel.isImageRequire;
                        }
                        updateRegistration(6, viewModelIsImageRequire);

                        // read (viewModel.isImageRequire != null) ? (viewModel.isImageRequire.get()) : (null)
                        viewModelIsImageRequireGet = ViewDataBinding.safeUnbox(viewModelIsImageRequire != null ? viewModelIsImageRequire.get() : null);
                }
                if ((dirtyFlags & 0x60080L) != 0) {
                        ObservableField<String> viewModelPointText = null;
                        if (viewModel != null) {
                            // read viewModel.pointText
                            viewModelPointText = viewModel.pointText;
                        }
                        updateRegistration(7, viewModelPointText);

                        if (viewModelPointText != null) {
                            // read viewModel.pointText.get()
                            viewModelPointTextGet = viewModelPointText.get();
                        }
                }
                // A missing titleColor also unboxes to 0, and 0 given to setTextColor is a fully
                // transparent colour.
                if ((dirtyFlags & 0x60100L) != 0) {
                        ObservableField<Integer> viewModelTitleColor = null;
                        if (viewModel != null) {
                            // read viewModel.titleColor
                            viewModelTitleColor = viewModel.titleColor;
                        }
                        updateRegistration(8, viewModelTitleColor);

                        // read (viewModel.titleColor != null) ? (viewModel.titleColor.get()) : (null)
                        viewModelTitleColorGet = ViewDataBinding.safeUnbox(viewModelTitleColor != null ? viewModelTitleColor.get() : null);
                }
                if ((dirtyFlags & 0x60200L) != 0) {
                        ObservableInt viewModelWordCntHintVis = null;
                        if (viewModel != null) {
                            // read viewModel.wordCntHintVis
                            viewModelWordCntHintVis = viewModel.wordCntHintVis;
                        }
                        updateRegistration(9, viewModelWordCntHintVis);

                        if (viewModelWordCntHintVis != null) {
                            // read viewModel.wordCntHintVis.get()
                            viewModelWordCntHintVisGet = viewModelWordCntHintVis.get();
                        }
                }
                if ((dirtyFlags & 0x60400L) != 0) {
                        ObservableField<String> viewModelMaxText = null;
                        if (viewModel != null) {
                            // read viewModel.maxText
                            viewModelMaxText = viewModel.maxText;
                        }
                        updateRegistration(10, viewModelMaxText);

                        if (viewModelMaxText != null) {
                            // read viewModel.maxText.get()
                            viewModelMaxTextGet = viewModelMaxText.get();
                        }
                }
                if ((dirtyFlags & 0x60800L) != 0) {
                        ObservableField<Integer> viewModelIsRequire = null;
                        if (viewModel != null) {
                            // read viewModel.isRequire
                            viewModelIsRequire = viewModel.isRequire;
                        }
                        updateRegistration(11, viewModelIsRequire);

                        // read (viewModel.isRequire != null) ? (viewModel.isRequire.get()) : (null)
                        viewModelIsRequireGet = ViewDataBinding.safeUnbox(viewModelIsRequire != null ? viewModelIsRequire.get() : null);
                }
                // answerText is read here for display, and the inverse listeners write into this
                // same field.
                if ((dirtyFlags & 0x61000L) != 0) {
                        ObservableField<String> viewModelAnswerText = null;
                        if (viewModel != null) {
                            // read viewModel.answerText
                            viewModelAnswerText = viewModel.answerText;
                        }
                        updateRegistration(12, viewModelAnswerText);

                        if (viewModelAnswerText != null) {
                            // read viewModel.answerText.get()
                            viewModelAnswerTextGet = viewModelAnswerText.get();
                        }
                }
                if ((dirtyFlags & 0x62000L) != 0) {
                        ObservableField<String> viewModelCurrentCntText = null;
                        if (viewModel != null) {
                            // read viewModel.currentCntText
                            viewModelCurrentCntText = viewModel.currentCntText;
                        }
                        updateRegistration(13, viewModelCurrentCntText);

                        if (viewModelCurrentCntText != null) {
                            // read viewModel.currentCntText.get()
                            viewModelCurrentCntTextGet = viewModelCurrentCntText.get();
                        }
                }
                if ((dirtyFlags & 0x64000L) != 0) {
                        ObservableField<Integer> viewModelIsNeedCorrect = null;
                        if (viewModel != null) {
                            // read viewModel.isNeedCorrect
                            viewModelIsNeedCorrect = viewModel.isNeedCorrect;
                        }
                        updateRegistration(14, viewModelIsNeedCorrect);

                        // read (viewModel.isNeedCorrect != null) ? (viewModel.isNeedCorrect.get()) : (null)
                        viewModelIsNeedCorrectGet = ViewDataBinding.safeUnbox(viewModelIsNeedCorrect != null ? viewModelIsNeedCorrect.get() : null);
                }
                // The size n of imagePaths decides which thumbnails get a path and which cards
                // show, with the last entries first: ivImgs1 takes index n-1, ivImgs2 n-2, ivImgs3
                // n-3 and ivImgs4 n-4. For n = 2, ivImgs1 gets entry 1 and ivImgs2 gets entry 0,
                // ivImgs3 and ivImgs4 get null, and only the first of the three cards is visible.
                if ((dirtyFlags & 0x68000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imagePaths
                            viewModelImagePaths = viewModel.imagePaths;
                        }
                        updateRegistration(15, viewModelImagePaths);

                        // A null list leaves n at 0, so every comparison below is false and no
                        // element is read.
                        if (viewModelImagePaths != null) {
                            // read viewModel.imagePaths.size()
                            viewModelImagePathsSize = viewModelImagePaths.size();
                        }

                        // read viewModel.imagePaths.size() > 1
                        viewModelImagePathsSizeGt1 = (viewModelImagePathsSize) > (1);
                        // read viewModel.imagePaths.size() > 3
                        viewModelImagePathsSizeGt3 = (viewModelImagePathsSize) > (3);
                        // read viewModel.imagePaths.size() > 0
                        viewModelImagePathsSizeGt0 = (viewModelImagePathsSize) > (0);
                        // read StringUtils.formatString(viewModel.imagePaths.size())
                        viewModelImageCount = StringUtils.formatString(viewModelImagePathsSize);
                        // read viewModel.imagePaths.size() > 2
                        viewModelImagePathsSizeGt2 = (viewModelImagePathsSize) > (2);

                        // mark which image paths have to be read below
                        if((dirtyFlags & 0x68000L) != 0) {
                            // The bits from 0x80000 upward are set only in this local copy and
                            // never reach mDirtyFlags; they only decide which list elements are
                            // fetched after this block. n > 1 sets 0x100000, which gates the read
                            // of index n-2.
                            if(viewModelImagePathsSizeGt1) {
                                    dirtyFlags |= 0x100000L;
                                    dirtyFlags |= 0x4000000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                                    dirtyFlags |= 0x2000000L;
                            }
                        }
                        if((dirtyFlags & 0x68000L) != 0) {
                            // n > 3 sets 0x10000000, which gates the read of index n-4.
                            if(viewModelImagePathsSizeGt3) {
                                    dirtyFlags |= 0x10000000L;
                                    dirtyFlags |= 0x40000000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000000L;
                                    dirtyFlags |= 0x20000000L;
                            }
                        }
                        if((dirtyFlags & 0x68000L) != 0) {
                            // n > 0 sets 0x100000000, a bit above the 32-bit range, which is why
                            // the word is a long; it gates the read of index n-1.
                            if(viewModelImagePathsSizeGt0) {
                                    dirtyFlags |= 0x100000000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000000L;
                            }
                        }
                        if((dirtyFlags & 0x68000L) != 0) {
                            // n > 2 sets 0x1000000, which gates the read of index n-3.
                            if(viewModelImagePathsSizeGt2) {
                                    dirtyFlags |= 0x400000L;
                                    dirtyFlags |= 0x1000000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                                    dirtyFlags |= 0x800000L;
                            }
                        }
                        // read viewModel.imagePaths.size() > 1 ? View.VISIBLE : View.INVISIBLE
                        viewModelImagePathsSizeGt11 = ((viewModelImagePathsSizeGt1) ? (View.VISIBLE) : (View.INVISIBLE));
                        // read viewModel.imagePaths.size() > 3 ? View.VISIBLE : View.INVISIBLE
                        viewModelImagePathsSizeGt31 = ((viewModelImagePathsSizeGt3) ? (View.VISIBLE) : (View.INVISIBLE));
                        // read viewModel.imagePaths.size() > 2 ? View.VISIBLE : View.INVISIBLE
                        viewModelImagePathsSizeGt21 = ((viewModelImagePathsSizeGt2) ? (View.VISIBLE) : (View.INVISIBLE));
                }
                if ((dirtyFlags & 0x70000L) != 0) {
                        ObservableField<Integer> viewModelPointTextVis = null;
                        if (viewModel != null) {
                            // read viewModel.pointTextVis
                            viewModelPointTextVis = viewModel.pointTextVis;
                        }
                        updateRegistration(16, viewModelPointTextVis);

                        // read (viewModel.pointTextVis != null) ? (viewModel.pointTextVis.get()) : (null)
                        viewModelPointTextVisGet = ViewDataBinding.safeUnbox(viewModelPointTextVis != null ? viewModelPointTextVis.get() : null);
                }
        }

            // Each get is reached only when its size test passed, so every index stays in range.
            // With n = 3, indexes 2, 1 and 0 are read for n-1, n-2 and n-3, and the n-4 read is
            // skipped.
            if ((dirtyFlags & 0x100000000L) != 0) {

                    if (viewModelImagePaths != null) {
                        // read viewModel.imagePaths.get(viewModel.imagePaths.size()-1)
                        viewModelImagePathsViewModelImagePathsSize1 = viewModelImagePaths.get(viewModelImagePathsSize - 1);
                    }
            }
            if ((dirtyFlags & 0x10000000L) != 0) {

                    if (viewModelImagePaths != null) {
                        // read viewModel.imagePaths.get(viewModel.imagePaths.size()-4)
                        viewModelImagePathsViewModelImagePathsSize4 = viewModelImagePaths.get(viewModelImagePathsSize - 4);
                    }
            }
            if ((dirtyFlags & 0x1000000L) != 0) {

                    if (viewModelImagePaths != null) {
                        // read viewModel.imagePaths.get(viewModel.imagePaths.size()-3)
                        viewModelImagePathsViewModelImagePathsSize3 = viewModelImagePaths.get(viewModelImagePathsSize - 3);
                    }
            }
            if ((dirtyFlags & 0x100000L) != 0) {

                    if (viewModelImagePaths != null) {
                        // read viewModel.imagePaths.get(viewModel.imagePaths.size()-2)
                        viewModelImagePathsViewModelImagePathsSize2 = viewModelImagePaths.get(viewModelImagePathsSize - 2);
                    }
            }

        // Paths are chosen only when the list section ran. For a shorter list, the thumbnails
        // beyond its size are passed null instead of a stale path.
        if ((dirtyFlags & 0x68000L) != 0) {

            if (viewModelImagePathsSizeGt0) {
                ivImgs1Path = viewModelImagePathsViewModelImagePathsSize1;
            }
            else {
                ivImgs1Path = null;
            }
            if (viewModelImagePathsSizeGt1) {
                ivImgs2Path = viewModelImagePathsViewModelImagePathsSize2;
            }
            else {
                ivImgs2Path = null;
            }
            if (viewModelImagePathsSizeGt2) {
                ivImgs3Path = viewModelImagePathsViewModelImagePathsSize3;
            }
            else {
                ivImgs3Path = null;
            }
            if (viewModelImagePathsSizeGt3) {
                ivImgs4Path = viewModelImagePathsViewModelImagePathsSize4;
            }
            else {
                ivImgs4Path = null;
            }
        }
        // The write phase uses the same masks as the read phase, so a view is touched only when a
        // value it depends on was just read.
        if ((dirtyFlags & 0x60004L) != 0) {
            this.etPoint.setVisibility(viewModelPointEdTextVisGet);
        }
        // pointText feeds both etPoint and tvPoint.
        if ((dirtyFlags & 0x60080L) != 0) {
            TextViewBindingAdapter.setText(this.etPoint, viewModelPointTextGet);
            TextViewBindingAdapter.setText(this.tvPoint, viewModelPointTextGet);
        }
        // This wiring depends only on the view model object, so it is redone for a new model or a
        // full invalidation. replyCurrentView hands etPoint, shortEt2 and shortEt3 to the model's
        // commands, and the thumbnails and two layouts get click commands.
        if ((dirtyFlags & 0x60000L) != 0) {
            ViewAdapter.replyCurrentView(this.etPoint, viewModelPointView);
            ViewAdapter.onClickCommand(this.ivImgs1, viewModelViewPicFir, false);
            ViewAdapter.onClickCommand(this.ivImgs2, viewModelViewPicSec, false);
            ViewAdapter.onClickCommand(this.ivImgs3, viewModelViewPicThir, false);
            ViewAdapter.onClickCommand(this.mboundView19, viewModelViewPicUC, false);
            ViewAdapter.onClickCommand(this.mboundView22, viewModelGetPicture, false);
            ViewAdapter.replyCurrentView(this.shortEt2, viewModelEditTextBinding);
            ViewAdapter.replyCurrentView(this.shortEt3, viewModelEditTextBinding2);
        }
        // The four thumbnails, the three cards and the count text all follow from the single size
        // and the elements computed above.
        if ((dirtyFlags & 0x68000L) != 0) {
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.image.ViewAdapter.loadWithRound(this.ivImgs1, ivImgs1Path, 0, 0);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.image.ViewAdapter.loadWithRound(this.ivImgs2, ivImgs2Path, 0, 0);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.image.ViewAdapter.loadWithRound(this.ivImgs3, ivImgs3Path, 0, 0);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.image.ViewAdapter.loadWithRound(this.ivImgs4, ivImgs4Path, 0, 0);
            // A hidden card is set to INVISIBLE rather than GONE, so it keeps its space in the
            // layout.
            this.mboundView14.setVisibility(viewModelImagePathsSizeGt11);
            this.mboundView16.setVisibility(viewModelImagePathsSizeGt21);
            this.mboundView18.setVisibility(viewModelImagePathsSizeGt31);
            TextViewBindingAdapter.setText(this.mboundView24, viewModelImageCount);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModelCurrentCntTextGet);
        }
        // maxText goes to two views, so one change updates both places; wordCntHintVis below works
        // the same way for two containers.
        if ((dirtyFlags & 0x60400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, viewModelMaxTextGet);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelMaxTextGet);
        }
        // ObservableInt values come straight from get() with no unboxing; a null field leaves the
        // default 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x60010L) != 0) {
            this.mboundView12.setVisibility(viewModelImagePreviewGet);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            this.mboundView23.setVisibility(viewModelIsImageRequireGet);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            this.mboundView4.setVisibility(viewModelWordCntHintVisGet);
            this.mboundView9.setVisibility(viewModelWordCntHintVisGet);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelMinTextGet);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            this.rlImg.setVisibility(viewModelIsNeedAttachImageGet);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            this.rlScore.setVisibility(viewModelEnableScoreGet);
        }
        // Both answer fields show the same text. setText skips a view whose text already matches,
        // which keeps the write-back listeners from firing in a loop.
        if ((dirtyFlags & 0x61000L) != 0) {
            TextViewBindingAdapter.setText(this.shortEt2, viewModelAnswerTextGet);
            TextViewBindingAdapter.setText(this.shortEt3, viewModelAnswerTextGet);
        }
        // The watchers are installed only under 0x40000, so on the pass after construction and
        // after each invalidateAll, not on setViewModel. They read mViewModel when the text
        // changes, so they keep writing to a replaced view model.
        if ((dirtyFlags & 0x40000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.shortEt2, (TextViewBindingAdapter.BeforeTextChanged)null,
                    (TextViewBindingAdapter.OnTextChanged)null,
                    (TextViewBindingAdapter.AfterTextChanged)null,
                    shortEt2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.shortEt3, (TextViewBindingAdapter.BeforeTextChanged)null,
                    (TextViewBindingAdapter.OnTextChanged)null,
                    (TextViewBindingAdapter.AfterTextChanged)null,
                    shortEt3androidTextAttrChanged);
        }
        // The title is a SpannableString, so styling set in the view model reaches the TextView.
        if ((dirtyFlags & 0x60001L) != 0) {
            TextViewBindingAdapter.setText(this.title, viewModelTitleTxtGet);
        }
        // Text colour is applied separately from the text, under slot 8's bit 0x100.
        if ((dirtyFlags & 0x60100L) != 0) {
            this.title.setTextColor(viewModelTitleColorGet);
        }
        // tvCorrect is shown or hidden by isNeedCorrect, and tvIsrequire below by isRequire.
        if ((dirtyFlags & 0x64000L) != 0) {
            this.tvCorrect.setVisibility(viewModelIsNeedCorrectGet);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            this.tvIsrequire.setVisibility(viewModelIsRequireGet);
        }
        // Mask 0x70000 pairs slot 16's bit 0x10000 with the view-model and invalidation bits.
        if ((dirtyFlags & 0x70000L) != 0) {
            this.tvPoint.setVisibility(viewModelPointTextVisGet);
        }
    }
}
