/*
 * Binds one course category entry to a CoursesCategoryItemViewModel. mData becomes the name text,
 * textColor picks both the check image and the name colour, and checkboxStatus sets the check
 * image's visibility. itemOnClick becomes the click action of the root LinearLayout. Bits 0x1, 0x2
 * and 0x4 track the three observables, 0x8 a new view model and 0x10 a full invalidation. Setters
 * and change handlers set bits and request a rebind, and executeBindings takes those bits and
 * updates only the affected views, re-registering listeners on the current view model's
 * observables.
 */
package com.sytania.ygf.train.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.sytania.ygf.train.BR;
import com.sytania.ygf.train.R;

public class TrainItemCoursesCategoryBindingImpl extends TrainItemCoursesCategoryBinding {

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

    public TrainItemCoursesCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 mapped views: bindings[0] is the root LinearLayout, [1] is ivCheck and [2]
        // is tvName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TrainItemCoursesCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here counts observed slots, matching onFieldChange cases 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivCheck.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x10, which every mask in executeBindings
                // contains, so the next pass re-reads and rewrites everything.
                mDirtyFlags = 0x10L;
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
            setViewModel((com.sytania.ygf.train.ui.courses.CoursesCategoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.sytania.ygf.train.ui.courses.CoursesCategoryItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 appears in every mask, so a new view model refreshes all views and the click
            // command.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow the updateRegistration calls: 0 mData, 1 textColor and 2 checkboxStatus;
        // the handlers below ignore any BR id other than _all.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTextColor((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCheckboxStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMData(androidx.databinding.ObservableField<java.lang.String> ViewModelMData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(androidx.databinding.ObservableBoolean ViewModelTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckboxStatus(androidx.databinding.ObservableInt ViewModelCheckboxStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so changes made during the pass set
            // fresh bits and cause another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sytania.ygf.train.ui.courses.CoursesCategoryItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMData = null;
        java.lang.String viewModelMDataGet = null;
        androidx.databinding.ObservableBoolean viewModelTextColor = null;
        boolean viewModelTextColorGet = false;
        androidx.databinding.ObservableInt viewModelCheckboxStatus = null;
        int viewModelCheckboxStatusGet = 0;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelItemOnClick = null;

        // itemOnClick is a plain field, so the click handler changes only with a new view model
        // (0x8) or an invalidation (0x10).
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemOnClick
                    viewModelItemOnClick = viewModel.itemOnClick;
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mData
                    viewModelMData = viewModel.mData;
                }
                updateRegistration(0, viewModelMData);


                if (viewModelMData != null) {
                    // read viewModel.mData.get()
                    viewModelMDataGet = viewModelMData.get();
                }
        }
        // Mask 0x1a combines textColor 0x2, the view model bit 0x8 and the invalidate bit 0x10. A
        // textColor change alone gives dirtyFlags 0x2 and updates both the check image and the
        // name colour, and nothing else.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.textColor;
                }
                updateRegistration(1, viewModelTextColor);


                if (viewModelTextColor != null) {
                    // read viewModel.textColor.get()
                    viewModelTextColorGet = viewModelTextColor.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.checkboxStatus
                    viewModelCheckboxStatus = viewModel.checkboxStatus;
                }
                updateRegistration(2, viewModelCheckboxStatus);


                if (viewModelCheckboxStatus != null) {
                    // read viewModel.checkboxStatus.get()
                    viewModelCheckboxStatusGet = viewModelCheckboxStatus.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // When the view model is null, a null command is passed here.
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemOnClick, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The raw int goes to setVisibility, where 0 is VISIBLE, 4 is INVISIBLE and 8 is GONE;
            // with no view model the default 0 keeps the image visible.
            this.ivCheck.setVisibility(viewModelCheckboxStatusGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A true textColor gives icon_radio_button_enable and green_4CAF65 text. False, or no
            // view model, gives icon_radio_button_normal and black_333333.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheck, viewModelTextColorGet ? getDrawableFromResource(ivCheck, R.drawable.icon_radio_button_enable) : getDrawableFromResource(ivCheck, R.drawable.icon_radio_button_normal));
            this.tvName.setTextColor(viewModelTextColorGet ? getColorFromResource(tvName, R.color.green_4CAF65) : getColorFromResource(tvName, R.color.black_333333));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The text is null when mData or the view model is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelMDataGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mData
        flag 1 (0x2L): viewModel.textColor
        flag 2 (0x4L): viewModel.checkboxStatus
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
