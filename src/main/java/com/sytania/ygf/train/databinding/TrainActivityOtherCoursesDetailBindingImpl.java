/*
 * Binds the other-courses-detail screen to an OtherCoursesDetailViewModel: the view model's
 * titleName text goes into textView14 and its toolbarViewModel goes to the included toolbar
 * binding. Changes are tracked in a four-bit dirty mask (see the flag mapping at the end). Setters
 * and observable callbacks set bits and request a rebind. executeBindings takes a copy of the mask
 * and clears it under the lock, then applies only the bindings whose bits are set. The included
 * toolbar binding is invalidated, checked for pending work, given the lifecycle owner and executed
 * alongside this one.
 */
package com.sytania.ygf.train.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.sytania.ygf.train.BR;

public class TrainActivityOtherCoursesDetailBindingImpl extends TrainActivityOtherCoursesDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the five binding slots used below; the toolbar layout included under the root
        // (index 0) is placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"train_frame_toolbar"},
            new int[] {2},
            new int[] {com.sytania.ygf.train.R.layout.train_frame_toolbar});
        // Views located only by id, with no expressions bound to them, go into slots 3 and 4,
        // which the constructor passes to the superclass as the WebView and the RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytania.ygf.train.R.id.web_filechooser, 3);
        sViewsWithIds.put(com.sytania.ygf.train.R.id.tbsView, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TrainActivityOtherCoursesDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a five-element array indexed as in the
        // two tables above, so the count must match those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TrainActivityOtherCoursesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: id 0 for the include and id 1 for
        // viewModel.titleName, matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.sytania.ygf.train.databinding.TrainFrameToolbarBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.tencent.smtt.sdk.WebView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags were only needed to locate these views while mapping, so they are cleared once
        // the views are held in fields.
        this.mboundView0.setTag(null);
        this.textView14.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) falls inside both the 0xe and 0xc masks, so a full invalidation
                // refreshes the title and the toolbar.
                mDirtyFlags = 0x8L;
        }
        // The child binding is invalidated too, so it redraws in the same pass through
        // executeBindingsOn.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any local bit is set or the included toolbar still has
            // bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.sytania.ygf.train.ui.otherCoursesDetail.OtherCoursesDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sytania.ygf.train.ui.otherCoursesDetail.OtherCoursesDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xe and 0xc, so a new view model re-reads titleName and
            // toolbarViewModel on the next pass.
            mDirtyFlags |= 0x4L;
        }
        // Lets listeners on getViewModel() learn that the variable changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner to observe lifecycle-aware data on its own.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; unknown slots report no change and
        // cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.sytania.ygf.train.databinding.TrainFrameToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTitleName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.sytania.ygf.train.databinding.TrainFrameToolbarBinding include, int fieldId) {
        // Only a whole-object change (BR._all) marks the include dirty. Bit 0x1 is outside 0xe and
        // 0xc, so no local view is rebound; executeBindingsOn(include) still runs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleName(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleName, int fieldId) {
        // Example: with the mask at 0x2, 0x2 & 0xe is nonzero but 0x2 & 0xc is zero, so only the
        // title text is set again and the toolbar is left alone.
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
        // Copying and zeroing under the lock means a change arriving during binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringViewModelTitleNameGet = null;
        com.sytania.ygf.train.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;
        com.sytania.ygf.train.ui.otherCoursesDetail.OtherCoursesDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleName
                        viewModelTitleName = viewModel.titleName;
                    }
                    // Moves observation of slot 1 to the current titleName field; a null field
                    // just stops watching the old one.
                    updateRegistration(1, viewModelTitleName);


                    // With a null view model or a null field, the string stays null and setText
                    // receives null.
                    if (viewModelTitleName != null) {
                        // read viewModel.titleName.get()
                        javaLangStringViewModelTitleNameGet = viewModelTitleName.get();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
            }
        }
        // With a null view model, the toolbar binding receives a null ToolbarViewModel.
        if ((dirtyFlags & 0xcL) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, javaLangStringViewModelTitleNameGet);
        }
        // Runs the child's pending bindings after this binding's own views have been updated.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.titleName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
