/*
 * Binds one lesson category row to a LessonCategoryItemViewModel. coursesTitle is the only
 * observed member and fills textView10. The image command receives ivImage, and infoClick becomes
 * the click action of the root LinearLayout. Bit 0x1 marks a title change, 0x2 a new view model
 * and 0x4 a full invalidation; executeBindings takes the bits, re-reads what they cover and writes
 * it to the views.
 */
package com.sytania.ygf.train.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.sytania.ygf.train.BR;
import com.sytania.ygf.train.R;

public class TrainItemLessionCategoryBindingImpl extends TrainItemLessionCategoryBinding {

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
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public TrainItemLessionCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 mapped views: [0] is the root, and [1] ivImage and [2] textView10 are handed
        // to the superclass fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TrainItemLessionCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 observed slot, coursesTitle at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView10.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks (0x6 and 0x7), so the next pass redoes all reads and
                // writes.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.sytania.ygf.train.ui.lessonCategory.LessonCategoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.sytania.ygf.train.ui.lessonCategory.LessonCategoryItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is also in both masks, so a new view model rebinds the image command, the click
            // action and the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCoursesTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCoursesTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelCoursesTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sytania.ygf.train.ui.lessonCategory.LessonCategoryItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCoursesTitle = null;
        java.lang.String viewModelCoursesTitleGet = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand<android.widget.ImageView> viewModelImage = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelInfoClick = null;

        // image and infoClick are plain fields, re-read only for a new view model or an
        // invalidation and never for a title change.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.image;
                    // read viewModel.infoClick
                    viewModelInfoClick = viewModel.infoClick;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.coursesTitle
                    viewModelCoursesTitle = viewModel.coursesTitle;
                }
                // Passing null here drops the listener left on a previous view model's title.
                updateRegistration(0, viewModelCoursesTitle);


                if (viewModelCoursesTitle != null) {
                    // read viewModel.coursesTitle.get()
                    viewModelCoursesTitleGet = viewModelCoursesTitle.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // replyCurrentView hands ivImage to the image command; because it sits under mask 0x6,
            // it runs again after each setViewModel or invalidateAll but not on title changes.
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.ivImage, viewModelImage);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelInfoClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Under mask 0x7, a title change alone (0x1) updates just this text, and a null title
            // or view model gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, viewModelCoursesTitleGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.coursesTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
