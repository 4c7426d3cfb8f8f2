/*
 * Binds one image-attachment list item to an ImageItemViewModel and keeps its views in step with
 * the model's observable fields. The constructor maps the inflated layout into view fields, then
 * calls invalidateAll to mark a full rebind. After that, setViewModel and the field-change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits, rereads only the affected model fields, registers a listener on each observable it reads,
 * and pushes text, colour, visibility, click commands and up to four thumbnails to the views.
 * Every read and write of mDirtyFlags outside executeBindings' local copy is synchronized on the
 * binding.
 */
package com.telrevo.infowalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;

/**
 * Concrete binding for the item layout: the named view fields such as etPoint, ivImgs1 to ivImgs4,
 * rlImg, rlScore, title and the tv fields come from the superclass and are filled through its
 * constructor, while the other views this class drives are held here as mboundView fields whose
 * number is their slot in the bindings array.
 */
public class ItemImageBindingImpl extends ItemImageBinding  {

    /**
     * Set to null in the static block, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps two view ids to fixed slots in the bindings array: rl_main to slot 20 and rl_img_bo to
     * slot 21, which the private constructor then hands to the superclass as RelativeLayouts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 20 and 21 lie just past slots 0 to 19 used by the other views, which is why the
        // public constructor asks mapBindings for an array of 22 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_main, 20);
        sViewsWithIds.put(R.id.rl_img_bo, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The CardViews in slots 6, 8 and 10 get their visibility from the image count: slot 6 is
     * shown only with more than one path, slot 8 with more than two, and slot 10 with more than
     * three.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView10;
    /**
     * Clicking this layout runs the model's viewPicUC command; apart from that click binding and
     * the tag reset, it receives no value.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    /**
     * Clicking this layout runs the model's getPicture command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * Shows the image-count text that StringUtils.formatString builds from the size of imagePaths.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Its visibility is copied straight from imagePreview, so the int stored there must be a View
     * visibility constant.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView6;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView8;

    /**
     * mapBindings walks the root's view tree into a 22-slot array, using sIncludes and
     * sViewsWithIds. The private constructor then takes every view it needs from that array.
     */
    public ItemImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes 12 as the count of observable slots, which
     * matches registration ids 0 to 11 in executeBindings. The superclass views go in the order
     * its constructor takes them, and the remaining views are stored here. A slot holding a view
     * of another type throws ClassCastException at its cast.
     */
    private ItemImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            );
        // Each bound view has its tag cleared once it is assigned, so no layout tag stays on the
        // views after mapping.
        this.etPoint.setTag(null);
        this.ivImgs1.setTag(null);
        this.ivImgs2.setTag(null);
        this.ivImgs3.setTag(null);
        this.ivImgs4.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.cardview.widget.CardView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.cardview.widget.CardView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlImg.setTag(null);
        this.rlScore.setTag(null);
        this.title.setTag(null);
        this.tvCorrect.setTag(null);
        this.tvIsimagerequire.setTag(null);
        this.tvIsrequire.setTag(null);
        this.tvPoint.setTag(null);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Must stay last: it sets bit 13, which is part of every section mask in executeBindings,
        // so the first pass reads every model value only after all view fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are overwritten with bit 13 alone, not ORed. Every section test in
        // executeBindings includes 0x2000 (masks 0x3001 to 0x3800 and 0x3000), so this one bit
        // reruns all of them. The image-read bits 14 to 27 are then derived afresh from the size
        // checks during the pass.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is set. The read is locked because setViewModel and the change
        // helpers set bits under the same lock, and executeBindings clears them under it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 3 is accepted, and its value must be an ImageItemViewModel or null; a
        // value of another type throws ClassCastException at the cast. Any other id leaves the
        // binding untouched and returns false, so a caller can tell the variable was not applied.
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.telrevo.infowalk.ui.task_detail.multiitem.ImageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrevo.infowalk.ui.task_detail.multiitem.ImageItemViewModel ViewModel) {
        // Setting the model raises bit 12, which lies in every section mask, so the next pass
        // rereads every field from the new model and moves each listener registration to its
        // observables. With null, each registration is dropped and every value falls back to 0,
        // null or an image count of 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Uses the same id 3 that setVariable checks, so listeners on this binding hear of the new
        // model before the views rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot given to updateRegistration in executeBindings, from slot 0
        // (imagePreview) to slot 11 (pointTextVis). Each helper sets flag bit 1 << slot; for
        // example, slot 10 (imagePaths) sets 0x400. An unknown slot returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImagePreview((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTitleTxt((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onChangeViewModelIsNeedAttachImage((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelIsImageRequire((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelPointText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTitleColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelEnableScore((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelPointEdTextVis((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelIsRequire((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelIsNeedCorrect((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelImagePaths((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelPointTextVis((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id an observable reports when its whole value changes, marks the flag
     * and returns true. Any other property id returns false and causes no rebind. Every helper
     * below follows the same rule with its own bit.
     */
    private boolean onChangeViewModelImagePreview(androidx.databinding.ObservableInt ViewModelImagePreview, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitleTxt(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelTitleTxt, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsNeedAttachImage(androidx.databinding.ObservableInt ViewModelIsNeedAttachImage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsImageRequire(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsImageRequire, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPointText(androidx.databinding.ObservableField<java.lang.String> ViewModelPointText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitleColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTitleColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEnableScore(androidx.databinding.ObservableField<java.lang.Integer> ViewModelEnableScore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPointEdTextVis(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPointEdTextVis, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsRequire(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsRequire, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsNeedCorrect(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsNeedCorrect, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Any list change that reaches here with id 0 sets 0x400, which reruns the whole thumbnail
     * block, not just the changed entry.
     */
    private boolean onChangeViewModelImagePaths(androidx.databinding.ObservableList<java.lang.String> ViewModelImagePaths, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPointTextVis(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPointTextVis, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means a change arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost. dirtyFlags is a
        // local copy that later gains bits 14 to 27 from the image-count checks.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrevo.infowalk.ui.task_detail.multiitem.ImageItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelImagePreview = null;
        int viewModelImagePreviewGet = 0;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelTitleTxt = null;
        android.text.SpannableString viewModelTitleTxtGet = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand<android.widget.EditText> viewModelPointView = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelViewPicFir = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelViewPicSec = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelViewPicThir = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelViewPicUC = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelGetPicture = null;
        androidx.databinding.ObservableInt viewModelIsNeedAttachImage = null;
        int viewModelIsNeedAttachImageGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsImageRequire = null;
        int viewModelIsImageRequireGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPointText = null;
        java.lang.String viewModelPointTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTitleColor = null;
        int viewModelTitleColorGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelEnableScore = null;
        int viewModelEnableScoreGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPointEdTextVis = null;
        int viewModelPointEdTextVisGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsRequire = null;
        int viewModelIsRequireGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsNeedCorrect = null;
        int viewModelIsNeedCorrectGet = 0;
        androidx.databinding.ObservableList<java.lang.String> viewModelImagePaths = null;
        int viewModelImagePathsSize = 0;
        boolean viewModelImagePathsSizeInt3 = false;
        boolean viewModelImagePathsSizeInt0 = false;
        boolean viewModelImagePathsSizeInt1 = false;
        boolean viewModelImagePathsSizeInt2 = false;
        java.lang.String stringFormatImagePath = null;
        int viewModelImagePathsSizeInt3Visibility = 0;
        int viewModelImagePathsSizeInt1Visibility = 0;
        int viewModelImagePathsSizeInt2Visibility = 0;
        java.lang.String viewModelImagePathsSize1Get = null;
        java.lang.String viewModelImagePathsSize2Get = null;
        java.lang.String viewModelImagePathsSize3Get = null;
        java.lang.String viewModelImagePathsSize4Get = null;
        java.lang.String imagePathFir = null;
        java.lang.String imagePathSec = null;
        java.lang.String imagePathThir = null;
        java.lang.String imagePathFour = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPointTextVis = null;
        int viewModelPointTextVisGet = 0;

        // 0x3fff covers bits 0 to 13: the twelve fields, the model and invalidation. Each section
        // tests its own field bit together with 0x3000, so a titleTxt change alone (0x2) reruns
        // only the 0x3002 section.
        if ((dirtyFlags & 0x3fffL) != 0) {


            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imagePreview
                        viewModelImagePreview = viewModel.imagePreview;
                    }
                    // updateRegistration moves slot 0's listener to the current observable, or
                    // drops it when the observable is null. That is how later imagePreview changes
                    // return through case 0 of onFieldChange.
                    updateRegistration(0, viewModelImagePreview);


                    if (viewModelImagePreview != null) {
                        // read viewModel.imagePreview.get()
                        viewModelImagePreviewGet = viewModelImagePreview.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleTxt
                        viewModelTitleTxt = viewModel.titleTxt;
                    }
                    updateRegistration(1, viewModelTitleTxt);


                    if (viewModelTitleTxt != null) {
                        // read viewModel.titleTxt.get()
                        viewModelTitleTxtGet = viewModelTitleTxt.get();
                    }
            }
            // The commands have no observable of their own, so they are read only under mask
            // 0x3000, that is, when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pointView
                        viewModelPointView = viewModel.pointView;
                        // read viewModel.viewPicFir
                        viewModelViewPicFir = viewModel.viewPicFir;
                        // read viewModel.viewPicSec
                        viewModelViewPicSec = viewModel.viewPicSec;
                        // read viewModel.viewPicUC
                        viewModelViewPicUC = viewModel.viewPicUC;
                        // read viewModel.getPicture
                        viewModelGetPicture = viewModel.getPicture;
                        // read viewModel.viewPicThir
                        viewModelViewPicThir = viewModel.viewPicThir;
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNeedAttachImage
                        viewModelIsNeedAttachImage = viewModel.isNeedAttachImage;
                    }
                    updateRegistration(2, viewModelIsNeedAttachImage);


                    if (viewModelIsNeedAttachImage != null) {
                        // read viewModel.isNeedAttachImage.get()
                        viewModelIsNeedAttachImageGet = viewModelIsNeedAttachImage.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isImageRequire
                        viewModelIsImageRequire = viewModel.isImageRequire;
                    }
                    // safeUnbox on the next line turns a missing observable or a null Integer into
                    // 0. As a visibility, 0 is View.VISIBLE, so tvIsimagerequire is shown when the
                    // model supplies no value; the same holds for the other Integer visibilities
                    // below.
                    updateRegistration(3, viewModelIsImageRequire);


                    // read viewModel.isImageRequire.get()
                    viewModelIsImageRequireGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsImageRequire != null ? viewModelIsImageRequire.get() : null);
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pointText
                        viewModelPointText = viewModel.pointText;
                    }
                    updateRegistration(4, viewModelPointText);


                    if (viewModelPointText != null) {
                        // read viewModel.pointText.get()
                        viewModelPointTextGet = viewModelPointText.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleColor
                        viewModelTitleColor = viewModel.titleColor;
                    }
                    // The same unboxing gives colour 0 for a missing value, which is fully
                    // transparent, so the title text would not be visible.
                    updateRegistration(5, viewModelTitleColor);


                    // read viewModel.titleColor.get()
                    viewModelTitleColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleColor != null ? viewModelTitleColor.get() : null);
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableScore
                        viewModelEnableScore = viewModel.enableScore;
                    }
                    updateRegistration(6, viewModelEnableScore);


                    // read viewModel.enableScore.get()
                    viewModelEnableScoreGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableScore != null ? viewModelEnableScore.get() : null);
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pointEdTextVis
                        viewModelPointEdTextVis = viewModel.pointEdTextVis;
                    }
                    updateRegistration(7, viewModelPointEdTextVis);


                    // read viewModel.pointEdTextVis.get()
                    viewModelPointEdTextVisGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPointEdTextVis != null ? viewModelPointEdTextVis.get() : null);
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRequire
                        viewModelIsRequire = viewModel.isRequire;
                    }
                    updateRegistration(8, viewModelIsRequire);


                    // read viewModel.isRequire.get()
                    viewModelIsRequireGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRequire != null ? viewModelIsRequire.get() : null);
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNeedCorrect
                        viewModelIsNeedCorrect = viewModel.isNeedCorrect;
                    }
                    updateRegistration(9, viewModelIsNeedCorrect);


                    // read viewModel.isNeedCorrect.get()
                    viewModelIsNeedCorrectGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNeedCorrect != null ? viewModelIsNeedCorrect.get() : null);
            }
            // Reads the size once, leaving it at 0 when the model or list is null. From it the
            // section derives four booleans, size > 0 through size > 3, and the count text from
            // StringUtils.formatString(size).
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imagePaths
                        viewModelImagePaths = viewModel.imagePaths;
                    }
                    updateRegistration(10, viewModelImagePaths);


                    if (viewModelImagePaths != null) {
                        // read viewModel.imagePaths.size()
                        viewModelImagePathsSize = viewModelImagePaths.size();
                    }


                    // read viewModel.imagePaths.size() > 3
                    viewModelImagePathsSizeInt3 = viewModelImagePathsSize > 3;
                    // read viewModel.imagePaths.size() > 0
                    viewModelImagePathsSizeInt0 = viewModelImagePathsSize > 0;
                    // read viewModel.imagePaths.size() > 1
                    viewModelImagePathsSizeInt1 = viewModelImagePathsSize > 1;
                    // read StringUtils.formatString(viewModel.imagePaths.size())
                    stringFormatImagePath = com.jalmeTec.code.mvvmTrain.utils.StringUtils.formatString(viewModelImagePathsSize);
                    // read viewModel.imagePaths.size() > 2
                    viewModelImagePathsSizeInt2 = viewModelImagePathsSize > 2;
                // Each comparison's outcome is recorded as a pair of local bits so that the reads
                // below touch only indexes that exist. With size 2: > 3 is false and sets 0x400000
                // and 0x1000000, > 0 is true and sets 0x8000000, > 1 is true and sets 0x8000 and
                // 0x200000, and > 2 is false and sets 0x10000 and 0x40000.
                if((dirtyFlags & 0x3400L) != 0) {
                    if(viewModelImagePathsSizeInt3) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x3400L) != 0) {
                    if(viewModelImagePathsSizeInt0) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x3400L) != 0) {
                    if(viewModelImagePathsSizeInt1) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x3400L) != 0) {
                    if(viewModelImagePathsSizeInt2) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewModel.imagePaths.size() > 3 ? View.VISIBLE : View.INVISIBLE
                    viewModelImagePathsSizeInt3Visibility = ((viewModelImagePathsSizeInt3) ? (0) : (4));
                    // read viewModel.imagePaths.size() > 1 ? View.VISIBLE : View.INVISIBLE
                    viewModelImagePathsSizeInt1Visibility = ((viewModelImagePathsSizeInt1) ? (0) : (4));
                    // read viewModel.imagePaths.size() > 2 ? View.VISIBLE : View.INVISIBLE
                    viewModelImagePathsSizeInt2Visibility = ((viewModelImagePathsSizeInt2) ? (0) : (4));
            }
            // pointTextVis has its own bit, 0x800, so the point label can be shown or hidden
            // without rereading pointText.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pointTextVis
                        viewModelPointTextVis = viewModel.pointTextVis;
                    }
                    updateRegistration(11, viewModelPointTextVis);


                    // read viewModel.pointTextVis.get()
                    viewModelPointTextVisGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPointTextVis != null ? viewModelPointTextVis.get() : null);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x8000000L) != 0) {

                // Bit 0x8000000 is set only when the size is above 0, so get(size - 1) runs only
                // on a non-empty list. The null check covers a model whose imagePaths is null.
                if (viewModelImagePaths != null) {
                    // read viewModel.imagePaths.get(viewModel.imagePaths.size() - 1)
                    viewModelImagePathsSize1Get = viewModelImagePaths.get(viewModelImagePathsSize - 1);
                }
        }
        // Bit 0x2000000 is set only when the size is above 3, so index size - 4 is at least 0.
        if ((dirtyFlags & 0x2000000L) != 0) {

                if (viewModelImagePaths != null) {
                    // read viewModel.imagePaths.get(viewModel.imagePaths.size() - 4)
                    viewModelImagePathsSize4Get = viewModelImagePaths.get(viewModelImagePathsSize - 4);
                }
        }
        // Bit 0x80000 is set only when the size is above 2, so index size - 3 is at least 0.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (viewModelImagePaths != null) {
                    // read viewModel.imagePaths.get(viewModel.imagePaths.size() - 3)
                    viewModelImagePathsSize3Get = viewModelImagePaths.get(viewModelImagePathsSize - 3);
                }
        }
        // Bit 0x8000 is set only when the size is above 1, so index size - 2 is at least 0.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (viewModelImagePaths != null) {
                    // read viewModel.imagePaths.get(viewModel.imagePaths.size() - 2)
                    viewModelImagePathsSize2Get = viewModelImagePaths.get(viewModelImagePathsSize - 2);
                }
        }

        // Worked case with five paths p0 to p4: Fir is p4, Sec is p3, Thir is p2, Four is p1, and
        // p0 is not shown. With one path, only Fir is set and the other three are null.
        if ((dirtyFlags & 0x3400L) != 0) {

                // the newest image goes first, older ones follow
                imagePathFir = ((viewModelImagePathsSizeInt0) ? (viewModelImagePathsSize1Get) : (null));
                imagePathSec = ((viewModelImagePathsSizeInt1) ? (viewModelImagePathsSize2Get) : (null));
                imagePathThir = ((viewModelImagePathsSizeInt2) ? (viewModelImagePathsSize3Get) : (null));
                imagePathFour = ((viewModelImagePathsSizeInt3) ? (viewModelImagePathsSize4Get) : (null));
        }
        // etPoint's visibility comes from pointEdTextVis, separate from tvPoint's, which comes
        // from pointTextVis.
        if ((dirtyFlags & 0x3080L) != 0) {

            this.etPoint.setVisibility(viewModelPointEdTextVisGet);
        }
        // The same pointText goes to both the edit field and the text view; pointEdTextVis and
        // pointTextVis decide which of them is visible.
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPoint, viewModelPointTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoint, viewModelPointTextGet);
        }
        // replyCurrentView receives etPoint together with the pointView command, typed
        // BindingCommand<EditText>. ivImgs1 to ivImgs3 and the layouts in slots 11 and 14 get
        // click commands, each with false as the third argument, while ivImgs4 gets no click
        // binding here.
        if ((dirtyFlags & 0x3000L) != 0) {

            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.etPoint, viewModelPointView);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivImgs1, viewModelViewPicFir, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivImgs2, viewModelViewPicSec, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivImgs3, viewModelViewPicThir, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelViewPicUC, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, viewModelGetPicture, false);
        }
        // All four thumbnails go through loadWithRound with 0 and 0 as the extra arguments; an
        // absent image reaches the adapter as a null path. With size 2, slot 6 becomes VISIBLE (0)
        // while slots 8 and 10 become INVISIBLE (4), which keeps their space in the layout.
        if ((dirtyFlags & 0x3400L) != 0) {

            com.jalmeTec.code.mvvmTrain.binding.viewadapter.image.ViewAdapter.loadWithRound(this.ivImgs1, imagePathFir, 0, 0);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.image.ViewAdapter.loadWithRound(this.ivImgs2, imagePathSec, 0, 0);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.image.ViewAdapter.loadWithRound(this.ivImgs3, imagePathThir, 0, 0);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.image.ViewAdapter.loadWithRound(this.ivImgs4, imagePathFour, 0, 0);
            this.mboundView10.setVisibility(viewModelImagePathsSizeInt3Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, stringFormatImagePath);
            this.mboundView6.setVisibility(viewModelImagePathsSizeInt1Visibility);
            this.mboundView8.setVisibility(viewModelImagePathsSizeInt2Visibility);
        }
        // imagePreview is an ObservableInt, read without unboxing, so it is 0 (VISIBLE) only when
        // the model or its field is null or holds 0.
        if ((dirtyFlags & 0x3001L) != 0) {

            this.mboundView4.setVisibility(viewModelImagePreviewGet);
        }
        // rlImg's visibility is taken from isNeedAttachImage, another ObservableInt, so the whole
        // attachment area follows that one value.
        if ((dirtyFlags & 0x3004L) != 0) {

            this.rlImg.setVisibility(viewModelIsNeedAttachImageGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            this.rlScore.setVisibility(viewModelEnableScoreGet);
        }
        // Title text and title colour sit behind separate bits (0x2 and 0x20), so a colour change
        // leaves the text alone and the reverse.
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleTxtGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            this.title.setTextColor(viewModelTitleColorGet);
        }
        // tvCorrect, tvIsimagerequire and tvIsrequire each take their visibility from their own
        // Integer field, unboxed to 0 when absent.
        if ((dirtyFlags & 0x3200L) != 0) {

            this.tvCorrect.setVisibility(viewModelIsNeedCorrectGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            this.tvIsimagerequire.setVisibility(viewModelIsImageRequireGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            this.tvIsrequire.setVisibility(viewModelIsRequireGet);
        }
        // Last step of the pass; after it, the views match the model values read under the flags
        // cleared at the start.
        if ((dirtyFlags & 0x3800L) != 0) {

            this.tvPoint.setVisibility(viewModelPointTextVisGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imagePreview
        flag 1 (0x2L): viewModel.titleTxt
        flag 2 (0x4L): viewModel.isNeedAttachImage
        flag 3 (0x8L): viewModel.isImageRequire
        flag 4 (0x10L): viewModel.pointText
        flag 5 (0x20L): viewModel.titleColor
        flag 6 (0x40L): viewModel.enableScore
        flag 7 (0x80L): viewModel.pointEdTextVis
        flag 8 (0x100L): viewModel.isRequire
        flag 9 (0x200L): viewModel.isNeedCorrect
        flag 10 (0x400L): viewModel.imagePaths
        flag 11 (0x800L): viewModel.pointTextVis
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
        flag 14 (0x4000L): viewModel.imagePaths.size() > 1 ? get(size - 2) : null == false
        flag 15 (0x8000L): viewModel.imagePaths.size() > 1 ? get(size - 2) : null == true
        flag 16 (0x10000L): viewModel.imagePaths.size() > 2 ? 0 : 4 == false
        flag 17 (0x20000L): viewModel.imagePaths.size() > 2 ? 0 : 4 == true
        flag 18 (0x40000L): viewModel.imagePaths.size() > 2 ? get(size - 3) : null == false
        flag 19 (0x80000L): viewModel.imagePaths.size() > 2 ? get(size - 3) : null == true
        flag 20 (0x100000L): viewModel.imagePaths.size() > 1 ? 0 : 4 == false
        flag 21 (0x200000L): viewModel.imagePaths.size() > 1 ? 0 : 4 == true
        flag 22 (0x400000L): viewModel.imagePaths.size() > 3 ? 0 : 4 == false
        flag 23 (0x800000L): viewModel.imagePaths.size() > 3 ? 0 : 4 == true
        flag 24 (0x1000000L): viewModel.imagePaths.size() > 3 ? get(size - 4) : null == false
        flag 25 (0x2000000L): viewModel.imagePaths.size() > 3 ? get(size - 4) : null == true
        flag 26 (0x4000000L): viewModel.imagePaths.size() > 0 ? get(size - 1) : null == false
        flag 27 (0x8000000L): viewModel.imagePaths.size() > 0 ? get(size - 1) : null == true
    flag mapping end*/
}
