/*
 * Binds an OtherCoursesItemViewModel to a list row made of a LinearLayout with two texts. The row
 * takes the click command, and the texts show the course title and preview. The dirty-bit scheme
 * matches the course card binding, minus the image command. setViewModel marks bit 0x4, and a
 * set() on the title or preview field marks 0x1 or 0x2. executeBindings reads the model under
 * those bits and writes only the matching views.
 */
package com.sytania.ygf.train.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.sytania.ygf.train.BR;
import com.sytania.ygf.train.R;

public class TrainItemOtherCoursesCommunityBindingImpl extends TrainItemOtherCoursesCommunityBinding {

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

    public TrainItemOtherCoursesCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views, in the order cast below: 0 the LinearLayout root, 1 the title text, 2 the
        // preview text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TrainItemOtherCoursesCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the title field, 1 for the preview field.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView10.setTag(null);
        this.tvPreview.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every mask in executeBindings, so this forces a full rewrite.
                // The constructor calls it once all views are stored.
                mDirtyFlags = 0x8L;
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

    /**
     * Returns false for any id but BR.viewModel. For that id, a value of another type fails the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.sytania.ygf.train.ui.otherCourses.OtherCoursesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is part of every mask, so a new model, or null, rewrites the click command and both
     * texts.
     */
    public void setViewModel(@Nullable com.sytania.ygf.train.ui.otherCourses.OtherCoursesItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot numbers match the updateRegistration calls in executeBindings; an unknown slot is
     * ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCoursesTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCoursesPreview((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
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
    /**
     * Works like the title handler: only BR._all counts, it sets bit 0x2, and it returns true so a
     * rebind follows.
     */
    private boolean onChangeViewModelCoursesPreview(androidx.databinding.ObservableField<java.lang.String> ViewModelCoursesPreview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so a change made during the view
        // writes is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sytania.ygf.train.ui.otherCourses.OtherCoursesItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCoursesTitle = null;
        java.lang.String viewModelCoursesTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCoursesPreview = null;
        java.lang.String viewModelCoursesPreviewGet = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelInfoClick = null;

        // 0xc is 0x4|0x8, so the click command is reread only for a new model or a full refresh,
        // not when a text field alone changes. Example: dirtyFlags 0x1 gives 0x1 & 0xc = 0 but 0x1
        // & 0xd = 1.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.infoClick
                    viewModelInfoClick = viewModel.infoClick;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.coursesTitle
                    viewModelCoursesTitle = viewModel.coursesTitle;
                }
                // Re-registers slot 0 on whatever title field the model holds now, null included,
                // so the current model's field is the one watched.
                updateRegistration(0, viewModelCoursesTitle);


                if (viewModelCoursesTitle != null) {
                    // read viewModel.coursesTitle.get()
                    viewModelCoursesTitleGet = viewModelCoursesTitle.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.coursesPreview
                    viewModelCoursesPreview = viewModel.coursesPreview;
                }
                updateRegistration(1, viewModelCoursesPreview);


                if (viewModelCoursesPreview != null) {
                    // read viewModel.coursesPreview.get()
                    viewModelCoursesPreviewGet = viewModelCoursesPreview.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The LinearLayout root is the view paired with infoClick.
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelInfoClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, viewModelCoursesTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreview, viewModelCoursesPreviewGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.coursesTitle
        flag 1 (0x2L): viewModel.coursesPreview
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
