/*
 * Binds one after-lesson test question row to an AfterLessonsQuestionItemViewModel. The title goes
 * into a TextView, with its colour chosen by a status flag. Two RecyclerViews are fed from the
 * view model's two observable lists and item bindings, and an ObservableInt shows or hides the
 * second one. Changes are tracked as bits in mDirtyFlags: setViewModel, invalidateAll and the
 * onChange handlers set bits and request a rebind. executeBindings later takes and clears those
 * bits, re-reads only the view model members they cover and writes them to the views. Its
 * updateRegistration calls attach listeners to the current observables, whose changes come back
 * through onFieldChange by local field id 0 to 4.
 */
package com.sytania.ygf.train.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.sytania.ygf.train.BR;
import com.sytania.ygf.train.R;

public class TrainItemAfterLessonTestQuestonBindingImpl extends TrainItemAfterLessonTestQuestonBinding {

    /**
     * There are no included layouts and no views found only by id, so mapBindings collects just
     * the tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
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
     * Shows viewModel.questionTitle, and its text colour follows questionTitleStatus.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Lists itemList using the view model's itemBinding, with a linear layout manager.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    /**
     * Lists itemAnsycAnsersList with itemAnsycAnsersBinding, and its visibility comes straight
     * from intoAnswersSnsyc.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public TrainItemAfterLessonTestQuestonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 4 views, which the private constructor
        // unpacks as 0 for the root LinearLayout, 1 for the title and 2 and 3 for the two lists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TrainItemAfterLessonTestQuestonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed here is the number of observed local slots, matching the five cases of
        // onFieldChange, not the view count.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag after mapping removes the binding marker from each bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by 0x40,
                // which every mask in executeBindings contains; the next pass redoes every read
                // and write, including the layout-manager setup that only 0x40 triggers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do, and the flags return to zero
            // only when executeBindings takes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here, so any other id returns false; a value of the
        // wrong type fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.sytania.ygf.train.ui.afterLessons.AfterLessonsQuestionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.sytania.ygf.train.ui.afterLessons.AfterLessonsQuestionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask except the 0x40-only layout-manager block, so a new view
            // model re-reads all members and moves the listeners onto its observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 title, 1
        // title status, 2 intoAnswersSnsyc, 3 itemList and 4 itemAnsycAnsersList; any other id
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuestionTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelQuestionTitleStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIntoAnswersSnsyc((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelItemList((androidx.databinding.ObservableList<com.sytania.ygf.train.ui.afterLessons.AfterLessonsAnswersOptionsItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelItemAnsycAnsersList((androidx.databinding.ObservableList<com.sytania.ygf.train.ui.afterLessons.AfterLessonsAsnycAnswersOptionsItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuestionTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelQuestionTitle, int fieldId) {
        // Only the whole-object notification BR._all sets the bit, and returning true makes the
        // base class schedule a rebind; the four handlers below follow the same rule for their own
        // bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionTitleStatus(androidx.databinding.ObservableBoolean ViewModelQuestionTitleStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntoAnswersSnsyc(androidx.databinding.ObservableInt ViewModelIntoAnswersSnsyc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemList(androidx.databinding.ObservableList<com.sytania.ygf.train.ui.afterLessons.AfterLessonsAnswersOptionsItemViewModel> ViewModelItemList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemAnsycAnsersList(androidx.databinding.ObservableList<com.sytania.ygf.train.ui.afterLessons.AfterLessonsAsnycAnswersOptionsItemViewModel> ViewModelItemAnsycAnsersList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals keep null, false or 0 when the view model or an observable is null, so the
        // views then get null text, the red colour and visibility 0, and the adapters receive null
        // bindings and lists.
        com.sytania.ygf.train.ui.afterLessons.AfterLessonsQuestionItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuestionTitle = null;
        java.lang.String viewModelQuestionTitleGet = null;
        androidx.databinding.ObservableBoolean viewModelQuestionTitleStatus = null;
        boolean viewModelQuestionTitleStatusGet = false;
        androidx.databinding.ObservableInt viewModelIntoAnswersSnsyc = null;
        int viewModelIntoAnswersSnsycGet = 0;
        androidx.databinding.ObservableList<com.sytania.ygf.train.ui.afterLessons.AfterLessonsAnswersOptionsItemViewModel> viewModelItemList = null;
        androidx.databinding.ObservableList<com.sytania.ygf.train.ui.afterLessons.AfterLessonsAsnycAnswersOptionsItemViewModel> viewModelItemAnsycAnsersList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.sytania.ygf.train.ui.afterLessons.AfterLessonsAnswersOptionsItemViewModel> viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.sytania.ygf.train.ui.afterLessons.AfterLessonsAsnycAnswersOptionsItemViewModel> viewModelItemAnsycAnsersBinding = null;

        // The item bindings are plain fields, not observables, so they are re-read only when the
        // view model is replaced (0x20) or everything is invalidated (0x40).
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.itemAnsycAnsersBinding
                    viewModelItemAnsycAnsersBinding = viewModel.itemAnsycAnsersBinding;
                }
        }
        // Mask 0x61 combines the title bit 0x1, the view model bit 0x20 and the invalidate bit
        // 0x40. If only questionTitle fires, dirtyFlags is 0x1, so just this read and the setText
        // below run, and the colour and lists are left alone.
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.questionTitle
                    viewModelQuestionTitle = viewModel.questionTitle;
                }
                // This runs even with a null observable, so the listener on a previous view
                // model's title is dropped; slot 0 routes later changes to
                // onChangeViewModelQuestionTitle.
                updateRegistration(0, viewModelQuestionTitle);


                if (viewModelQuestionTitle != null) {
                    // read viewModel.questionTitle.get()
                    viewModelQuestionTitleGet = viewModelQuestionTitle.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.questionTitleStatus
                    viewModelQuestionTitleStatus = viewModel.questionTitleStatus;
                }
                updateRegistration(1, viewModelQuestionTitleStatus);


                if (viewModelQuestionTitleStatus != null) {
                    // read viewModel.questionTitleStatus.get()
                    viewModelQuestionTitleStatusGet = viewModelQuestionTitleStatus.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.intoAnswersSnsyc
                    viewModelIntoAnswersSnsyc = viewModel.intoAnswersSnsyc;
                }
                updateRegistration(2, viewModelIntoAnswersSnsyc);


                if (viewModelIntoAnswersSnsyc != null) {
                    // read viewModel.intoAnswersSnsyc.get()
                    viewModelIntoAnswersSnsycGet = viewModelIntoAnswersSnsyc.get();
                }
        }
        // List contents are not read here, because the adapter below receives the list itself,
        // while list changes set bit 0x8 through slot 3.
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemList
                    viewModelItemList = viewModel.itemList;
                }
                updateRegistration(3, viewModelItemList);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemAnsycAnsersList
                    viewModelItemAnsycAnsersList = viewModel.itemAnsycAnsersList;
                }
                updateRegistration(4, viewModelItemAnsycAnsersList);
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // All reads are done at this point, so from here on only the locals are written to
            // views; the title text is set for any bit in 0x61.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelQuestionTitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A true status picks black_333333, and false (which includes a null view model or
            // observable) picks red_E73617.
            this.mboundView1.setTextColor(viewModelQuestionTitleStatusGet ? getColorFromResource(mboundView1, R.color.black_333333) : getColorFromResource(mboundView1, R.color.red_E73617));
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // This block runs only under the 0x40 bit from invalidateAll, which covers the first
            // bind after construction and any later full invalidation, and gives both lists a
            // linear layout manager.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // This passes the item binding and the list, with null given for the custom adapter,
            // the item ids and the view holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelItemList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.sytania.ygf.train.ui.afterLessons.AfterLessonsAnswersOptionsItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.sytania.ygf.train.ui.afterLessons.AfterLessonsAnswersOptionsItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelItemAnsycAnsersBinding, viewModelItemAnsycAnsersList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.sytania.ygf.train.ui.afterLessons.AfterLessonsAsnycAnswersOptionsItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.sytania.ygf.train.ui.afterLessons.AfterLessonsAsnycAnswersOptionsItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The int goes straight to View.setVisibility, so intoAnswersSnsyc has to hold
            // View.VISIBLE (0), INVISIBLE (4) or GONE (8).
            this.mboundView3.setVisibility(viewModelIntoAnswersSnsycGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.questionTitle
        flag 1 (0x2L): viewModel.questionTitleStatus
        flag 2 (0x4L): viewModel.intoAnswersSnsyc
        flag 3 (0x8L): viewModel.itemList
        flag 4 (0x10L): viewModel.itemAnsycAnsersList
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
