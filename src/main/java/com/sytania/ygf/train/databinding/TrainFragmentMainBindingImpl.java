/*
 * Binds the main fragment's layout to a TrainMainFragmentViewModel by pushing its observable
 * titles, back-icon visibility, two style flags and six click commands into the views. Each
 * observable the view model exposes owns one bit in mDirtyFlags. Calling setViewModel or
 * invalidateAll, or a change reported by a registered observable, sets bits and requests a rebind.
 * executeBindings then snapshots and clears the bits under the object lock, re-reads only the
 * view-model fields whose bits are set, re-registers listeners on them and writes the results into
 * the views. The constructor receives the inflated tree as a 24-slot array, and both the view
 * fields and the superclass constructor read it by position.
 */
package com.sytania.ygf.train.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import com.sytania.ygf.train.BR;
import com.sytania.ygf.train.R;
import com.sytania.ygf.train.ui.main.fragment.TrainMainFragmentViewModel;
import com.sytania.ygf.train.ui.uiChange.AlwaysMarqueeTextView;
import com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter;

public class TrainFragmentMainBindingImpl extends TrainFragmentMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, the view with id include reaches the superclass only as the
        // plain Toolbar cast from slot 11.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The private constructor's casts read bindings[11] to bindings[23] by number, so
        // renumbering an entry here must be matched there.
        sViewsWithIds.put(R.id.include, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.nestedScrollView, 13);
        sViewsWithIds.put(R.id.imageView, 14);
        sViewsWithIds.put(R.id.nestedScrollView3, 15);
        sViewsWithIds.put(R.id.imageView2, 16);
        sViewsWithIds.put(R.id.nestedScrollView4, 17);
        sViewsWithIds.put(R.id.imageView6, 18);
        sViewsWithIds.put(R.id.nestedScrollView2, 19);
        sViewsWithIds.put(R.id.imageView7, 20);
        sViewsWithIds.put(R.id.nestedScrollView5, 21);
        sViewsWithIds.put(R.id.imageView8, 22);
        sViewsWithIds.put(R.id.textView5, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Back icon: it runs backClick and its visibility follows backVis.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Card that runs dataReportingClick.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView10;
    /**
     * Container that runs intoLessonsOnlineClick.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Card that runs operationsSpecialistClick.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView4;
    /**
     * Card that runs socialInquireClick.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView6;
    /**
     * Card that runs knowledgeCommunityClick.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView8;

    /**
     * mapBindings walks the view tree under root and fills an array of 24 views, placing the
     * id-only views by sViewsWithIds.
     */
    public TrainFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private TrainFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observables this binding can track, matching local field ids 0 to 6
        // in onFieldChange. The views follow the superclass parameter order, which is why the
        // scroll views are passed as slots 13, 19, 15, 17, 21 rather than in slot order.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (NestedScrollView) bindings[13]
            , (NestedScrollView) bindings[19]
            , (NestedScrollView) bindings[15]
            , (NestedScrollView) bindings[17]
            , (NestedScrollView) bindings[21]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[23]
            , (AlwaysMarqueeTextView) bindings[12]
            );
        // Each view taken from slots 0 to 10 has its tag cleared. The text views at slots 3, 5, 7
        // and 9 were stored by the superclass, so their tags are cleared through its fields
        // further down.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.cardview.widget.CardView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.cardview.widget.CardView) bindings[8];
        this.mboundView8.setTag(null);
        this.textView.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from it.
        setRootTag(root);
        // Requests the first full pass before any view model is set, so every view starts from the
        // null-view-model defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting instead of OR-ing loses nothing, because bit 0x100 is part of every
                // mask in executeBindings and by itself makes that method re-read and re-apply
                // everything.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the flag writers use.
        synchronized(this) {
            // A nonzero value means a setter, invalidateAll or an observable has set a bit that
            // executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the viewModel variable id. Any other id leaves the binding
        // untouched and returns false.
        boolean variableSet = true;
          if (BR.viewModel == variableId) {
            // A null value passes the cast and clears the view model. An object of another type
            // throws ClassCastException.
            setViewModel((com.sytania.ygf.train.ui.main.fragment.TrainMainFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sytania.ygf.train.ui.main.fragment.TrainMainFragmentViewModel ViewModel) {
        // Setting a view model, even the same one or null, is treated as a change.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every mask in executeBindings, so a new view model refreshes all
            // text, visibility, padding and click bindings. The updateRegistration calls there
            // move the listeners from the old view model's observables to the new one's.
            mDirtyFlags |= 0x80L;
        }
        // Observers of this binding's viewModel property are notified before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 titleStyle, 1 firstTitle, 2
        // thirdTitle, 3 fourthitle, 4 specialStyle, 5 backVis, 6 secTitle. Each handler sets bit 1
        // << slot only when fieldId is BR._all, and returns true only in that case.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleStyle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelFirstTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelThirdTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFourthitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSpecialStyle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelBackVis((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelSecTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // A slot id outside 0 to 6 reports no change.
        return false;
    }
    /**
     * Example: a titleStyle change sets 0x1. In executeBindings only the masks 0x1ff and 0x181
     * contain that bit, so only titleStyle is re-read and only fitsSystemWindows is reapplied.
     */
    private boolean onChangeViewModelTitleStyle(androidx.databinding.ObservableBoolean ViewModelTitleStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelThirdTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFourthitle(androidx.databinding.ObservableField<java.lang.String> ViewModelFourthitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpecialStyle(androidx.databinding.ObservableBoolean ViewModelSpecialStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 selects mask 0x1a0, which re-reads backVis and resets the back icon's visibility.
     */
    private boolean onChangeViewModelBackVis(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBackVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * secTitle holds slot 6, so its bit is 0x40 and it drives textView2 through mask 0x1c0.
     */
    private boolean onChangeViewModelSecTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSecTitle, int fieldId) {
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
        // The bits are taken and zeroed in one locked step. A change that arrives while the views
        // are being updated therefore sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply whenever the view model or one of its observables is null: false
        // for the booleans, null for the strings and commands, and 0 for backVis after unboxing.
        boolean viewModelTitleStyleGet = false;
        androidx.databinding.ObservableBoolean viewModelTitleStyle = null;
        java.lang.String viewModelThirdTitleGet = null;
        float viewModelSpecialStyleMboundView0AndroidDimenSpacing22MboundView0AndroidDimenSpacing22 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelThirdTitle = null;
        java.lang.String viewModelFourthitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFourthitle = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelOperationsSpecialistClick = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelKnowledgeCommunityClick = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelSocialInquireClick = null;
        androidx.databinding.ObservableBoolean viewModelSpecialStyle = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelBackClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBackVis = null;
        boolean viewModelSpecialStyleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSecTitle = null;
        java.lang.String viewModelSecTitleGet = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelDataReportingClick = null;
        java.lang.String viewModelFirstTitleGet = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelIntoLessonsOnlineClick = null;
        java.lang.Integer viewModelBackVisGet = null;
        int androidDatabindingViewDataBindingSafeUnboxViewModelBackVisGet = 0;
        // The view model is read once, so every read in this pass uses the same instance.
        TrainMainFragmentViewModel viewModel = mViewModel;
        // 0x1ff covers bits 0 to 8. Every apply mask below also lies inside it, so with none of
        // these bits set the whole pass does nothing.
        if ((dirtyFlags & 0x1ffL) != 0) {

                // 0x181 is the titleStyle bit plus 0x80 for a new view model and 0x100 for
                // invalidateAll. The other read blocks use the same pattern with their own bit.
                if ((dirtyFlags & 0x181L) != 0) {


                        // read viewModel.titleStyle
                        viewModelTitleStyle = viewModel != null ? viewModel.titleStyle : null;
                        // Registers this binding as the listener for the current titleStyle in
                        // slot 0, replacing whatever was there before. Passing null leaves the
                        // slot empty.
                        updateRegistration(0, viewModelTitleStyle);


                        // read viewModel.titleStyle.get()
                        viewModelTitleStyleGet = viewModelTitleStyle != null ? viewModelTitleStyle.get() : false;
                }
                if ((dirtyFlags & 0x182L) != 0) {


                        // read viewModel.firstTitle
                        viewModelFirstTitle = viewModel != null ? viewModel.firstTitle : null;
                        updateRegistration(1, viewModelFirstTitle);


                        // read viewModel.firstTitle.get()
                        viewModelFirstTitleGet = viewModelFirstTitle != null ? viewModelFirstTitle.get() : null;
                }
                if ((dirtyFlags & 0x184L) != 0) {


                        // read viewModel.thirdTitle
                        viewModelThirdTitle = viewModel != null ? viewModel.thirdTitle : null;
                        updateRegistration(2, viewModelThirdTitle);


                        // read viewModel.thirdTitle.get()
                        viewModelThirdTitleGet = viewModelThirdTitle != null ? viewModelThirdTitle.get() : null;
                }
                if ((dirtyFlags & 0x188L) != 0) {


                        // read viewModel.fourthitle
                        viewModelFourthitle = viewModel != null ? viewModel.fourthitle : null;
                        updateRegistration(3, viewModelFourthitle);


                        // read viewModel.fourthitle.get()
                        viewModelFourthitleGet = viewModelFourthitle != null ? viewModelFourthitle.get() : null;
                }
                if ((dirtyFlags & 0x190L) != 0) {

                        // read viewModel.specialStyle
                        viewModelSpecialStyle = viewModel != null ? viewModel.specialStyle : null;
                        updateRegistration(4, viewModelSpecialStyle);


                        // read viewModel.specialStyle.get()
                        viewModelSpecialStyleGet = viewModelSpecialStyle != null ? viewModelSpecialStyle.get() : false;
                    // Records the branch taken in the local copy of the flags: 0x400 when
                    // specialStyle is true and 0x200 when it is false.
                    if((dirtyFlags & 0x190L) != 0) {
                        if(viewModelSpecialStyleGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read viewModel.specialStyle.get() ? @dimen/spacing_22 : @dimen/spacing_22
                        viewModelSpecialStyleMboundView0AndroidDimenSpacing22MboundView0AndroidDimenSpacing22 = ((viewModelSpecialStyleGet) ? (mboundView0.getResources().getDimension(R.dimen.spacing_22)) : (mboundView0.getResources().getDimension(R.dimen.spacing_22)));
                }
                // backVis holds a View visibility constant. A null view model, field or value
                // unboxes to 0, which is View.VISIBLE, so the back icon shows by default.
                if ((dirtyFlags & 0x1a0L) != 0) {


                        // read viewModel.backVis
                        viewModelBackVis = viewModel != null ? viewModel.backVis : null;
                        updateRegistration(5, viewModelBackVis);


                        // read viewModel.backVis.get()
                        viewModelBackVisGet = viewModelBackVis != null ? viewModelBackVis.get() : null;


                        // null-safe unboxing of viewModel.backVis.get()
                        androidDatabindingViewDataBindingSafeUnboxViewModelBackVisGet = ViewDataBinding.safeUnbox(viewModelBackVisGet);
                }
                if ((dirtyFlags & 0x1c0L) != 0) {


                        // read viewModel.secTitle
                        viewModelSecTitle = viewModel != null ? viewModel.secTitle : null;
                        updateRegistration(6, viewModelSecTitle);


                        // read viewModel.secTitle.get()
                        viewModelSecTitleGet = viewModelSecTitle != null ? viewModelSecTitle.get() : null;
                }
                // The commands are plain fields, not observables, so they are re-read only when
                // the view model is set or everything is invalidated. Assigning a new command on
                // the same view model does not reach the views.
                if ((dirtyFlags & 0x180L) != 0) {


                        // read viewModel.operationsSpecialistClick
                        viewModelOperationsSpecialistClick = ((viewModel != null) ? (viewModel != null ? viewModel.operationsSpecialistClick : null) : null);
                        // read viewModel.knowledgeCommunityClick
                        viewModelKnowledgeCommunityClick = ((viewModel != null) ? (viewModel != null ? viewModel.knowledgeCommunityClick : null) : null);
                        // read viewModel.socialInquireClick
                        viewModelSocialInquireClick = ((viewModel != null) ? (viewModel != null ? viewModel.socialInquireClick : null) : null);
                        // read viewModel.backClick
                        viewModelBackClick = ((viewModel != null) ? (viewModel != null ? viewModel.backClick : null) : null);
                        // read viewModel.dataReportingClick
                        viewModelDataReportingClick = ((viewModel != null) ? (viewModel != null ? viewModel.dataReportingClick : null) : null);
                        // read viewModel.intoLessonsOnlineClick
                        viewModelIntoLessonsOnlineClick = ((viewModel != null) ? (viewModel != null ? viewModel.intoLessonsOnlineClick : null) : null);
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The top padding is the float dimension computed in the specialStyle block, in
            // pixels.
            ViewBindingAdapter.setPaddingTop(this.mboundView0, viewModelSpecialStyleMboundView0AndroidDimenSpacing22MboundView0AndroidDimenSpacing22);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // setFitsSystemWindows is applied only when the build SDK is at least 14.
            if(getBuildSdkInt() >= 14) {
                this.mboundView0.setFitsSystemWindows(((boolean) viewModelTitleStyleGet));
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Each clickable container gets its command: back icon to backClick, card 10 to data
            // reporting, layout 2 to online lessons, card 4 to operations specialist, card 6 to
            // social inquire, card 8 to knowledge community.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelBackClick, false);
            ViewAdapter.onClickCommand(this.mboundView10, viewModelDataReportingClick, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelIntoLessonsOnlineClick, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelOperationsSpecialistClick, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelSocialInquireClick, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelKnowledgeCommunityClick, false);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelFirstTitleGet);
        }
        // textView2 follows secTitle, whose bit 0x40 sits in mask 0x1c0. textView3 and textView4
        // use the thirdTitle and fourthitle bits.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewModelSecTitleGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, viewModelThirdTitleGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, viewModelFourthitleGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The unboxed value is used directly as the visibility constant.
            this.mboundView1.setVisibility(androidDatabindingViewDataBindingSafeUnboxViewModelBackVisGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleStyle
        flag 1 (0x2L): viewModel.firstTitle
        flag 2 (0x4L): viewModel.thirdTitle
        flag 3 (0x8L): viewModel.fourthitle
        flag 4 (0x10L): viewModel.specialStyle
        flag 5 (0x20L): viewModel.backVis
        flag 6 (0x40L): viewModel.secTitle
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.specialStyle.get() ? @dimen/spacing_22 : @dimen/spacing_22
        flag 10 (0x400L): viewModel.specialStyle.get() ? @dimen/spacing_22 : @dimen/spacing_22
    flag mapping end*/
}
