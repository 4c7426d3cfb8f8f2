/*
 * Keeps the main screen's four bottom-bar radio buttons and root layout in step with six
 * observables read as static fields of MainViewModel. Each observable owns one bit in mDirtyFlags.
 * onFieldChange sets that bit when the observable reports a change, and executeBindings snapshots
 * and clears the flags, re-reads only the dirty observables and pushes their values to the views.
 * invalidateAll sets the extra bit 0x80, which every mask in executeBindings includes, so the
 * first pass after construction reads and registers all six. Every read and write of the flags is
 * guarded by synchronizing on the binding itself.
 */
package com.telrevo.infowalk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.main.MainViewModel;
import com.jalmeTec.code.mvvmTrain.view.NoScrollViewPager;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * The layout has no included sub-bindings, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Lists the views that have ids but no binding expression: the pager goes to slot 5 and
        // the radio group to slot 6. Slots 0 to 4 hold the root and the four radio buttons, as the
        // casts in the private constructor show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_main_activity, 5);
        sViewsWithIds.put(R.id.rg_main_activity, 6);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observables this binding can listen to, matching localFieldId 0 to 5
        // in onFieldChange.
        super(bindingComponent, root, 6
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[1]
            , (RadioButton) bindings[3]
            , (RadioGroup) bindings[6]
            , (LinearLayout) bindings[0]
            , (NoScrollViewPager) bindings[5]
            );
        // Clears the markers the views carried for slot lookup, since the views are now held in
        // fields.
        this.rbMainActivityBottomBarHistory.setTag(null);
        this.rbMainActivityBottomBarMine.setTag(null);
        this.rbMainActivityBottomBarTask.setTag(null);
        this.rbMainActivityBottomBarTrain.setTag(null);
        this.rootview.setTag(null);
        // The root is tagged with this binding first, then the full invalidation schedules the
        // first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies outside the six field bits 0x1 to 0x20 but is part of every mask in
                // executeBindings (0x81, 0x82 and so on up to 0xa0), so one invalidation refreshes
                // every view. Plain assignment drops any pending bits, which loses nothing because
                // 0x80 already covers them all.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The field starts as all ones, so a binding that has never executed reports pending work.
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
        // Only variable id 3 is accepted, as a MainViewModel; any other id returns false, telling
        // the caller this binding has no such variable.
        if (3 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind. executeBindings
        // reads the observables as static fields of MainViewModel, so the instance stored here
        // does not change what is shown.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Slot n maps to
        // dirty bit 1 << n, so slot 0 is 0x1 and slot 5 is 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTrainChecked((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelVisibleCenterStudy((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsFitsSystemWindow((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelTaskChecked((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelVisibleBtn((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelMyChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTrainChecked(ObservableBoolean ViewModelTrainChecked, int fieldId) {
        // fieldId 0 means the observable's whole value changed; only then is the bit set, and
        // returning true asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleCenterStudy(ObservableInt ViewModelVisibleCenterStudy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFitsSystemWindow(ObservableBoolean ViewModelIsFitsSystemWindow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaskChecked(ObservableBoolean ViewModelTaskChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleBtn(ObservableInt ViewModelVisibleBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyChecked(ObservableBoolean ViewModelMyChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // updating sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelTrainCheckedGet = false;
        int viewModelVisibleCenterStudyGet = 0;
        boolean viewModelIsFitsSystemWindowGet = false;
        boolean viewModelTaskCheckedGet = false;
        int viewModelVisibleBtnGet = 0;
        boolean viewModelMyCheckedGet = false;

        // Example: if trainChecked changes, the flags are 0x1, and 0x1 & 0x81 is nonzero, so only
        // this block and the matching update of the train button run. A full invalidation (0x80)
        // satisfies every block.
        if ((dirtyFlags & 0x81L) != 0) {
                // read MainViewModel.trainChecked
                ObservableBoolean viewModelTrainChecked = MainViewModel.trainChecked;

                // Registers slot 0 on the current observable so its later changes return through
                // onFieldChange case 0; this runs even when the field is null.
                updateRegistration(0, viewModelTrainChecked);

                // A null static field leaves the default false, which unchecks the button.
                if (viewModelTrainChecked != null) {
                    // read MainViewModel.trainChecked.get()
                    viewModelTrainCheckedGet = viewModelTrainChecked.get();
                }
        }
        if ((dirtyFlags & 0x82L) != 0) {
                // read MainViewModel.visibleCenterStudy
                ObservableInt viewModelVisibleCenterStudy = MainViewModel.visibleCenterStudy;

                updateRegistration(1, viewModelVisibleCenterStudy);

                if (viewModelVisibleCenterStudy != null) {
                    // read MainViewModel.visibleCenterStudy.get()
                    viewModelVisibleCenterStudyGet = viewModelVisibleCenterStudy.get();
                }
        }
        if ((dirtyFlags & 0x84L) != 0) {
                // read MainViewModel.isFitsSystemWindow
                ObservableBoolean viewModelIsFitsSystemWindow = MainViewModel.isFitsSystemWindow;

                updateRegistration(2, viewModelIsFitsSystemWindow);

                if (viewModelIsFitsSystemWindow != null) {
                    // read MainViewModel.isFitsSystemWindow.get()
                    viewModelIsFitsSystemWindowGet = viewModelIsFitsSystemWindow.get();
                }
        }
        if ((dirtyFlags & 0x88L) != 0) {
                // read MainViewModel.taskChecked
                ObservableBoolean viewModelTaskChecked = MainViewModel.taskChecked;

                updateRegistration(3, viewModelTaskChecked);

                if (viewModelTaskChecked != null) {
                    // read MainViewModel.taskChecked.get()
                    viewModelTaskCheckedGet = viewModelTaskChecked.get();
                }
        }
        if ((dirtyFlags & 0x90L) != 0) {
                // read MainViewModel.visibleBtn
                ObservableInt viewModelVisibleBtn = MainViewModel.visibleBtn;

                updateRegistration(4, viewModelVisibleBtn);

                if (viewModelVisibleBtn != null) {
                    // read MainViewModel.visibleBtn.get()
                    viewModelVisibleBtnGet = viewModelVisibleBtn.get();
                }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                // read MainViewModel.myChecked
                ObservableBoolean viewModelMyChecked = MainViewModel.myChecked;

                updateRegistration(5, viewModelMyChecked);

                if (viewModelMyChecked != null) {
                    // read MainViewModel.myChecked.get()
                    viewModelMyCheckedGet = viewModelMyChecked.get();
                }
        }
        // The int is passed straight to setVisibility, so visibleBtn must hold a View visibility
        // constant; one value drives both the history and task buttons.
        if ((dirtyFlags & 0x90L) != 0) {
            this.rbMainActivityBottomBarHistory.setVisibility(viewModelVisibleBtnGet);
            this.rbMainActivityBottomBarTask.setVisibility(viewModelVisibleBtnGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbMainActivityBottomBarMine, viewModelMyCheckedGet);
        }
        // The task button takes its checked state from taskChecked and its visibility from
        // visibleBtn, so the two can change independently.
        if ((dirtyFlags & 0x88L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbMainActivityBottomBarTask, viewModelTaskCheckedGet);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbMainActivityBottomBarTrain, viewModelTrainCheckedGet);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // The train button's visibility comes from its own observable, visibleCenterStudy, not
            // from visibleBtn.
            this.rbMainActivityBottomBarTrain.setVisibility(viewModelVisibleCenterStudyGet);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // setFitsSystemWindows is available from API 14, so it is applied only when the
            // running SDK is at least that level.
            if (getBuildSdkInt() >= 14) {
                this.rootview.setFitsSystemWindows(viewModelIsFitsSystemWindowGet);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.trainChecked
        flag 1 (0x2L): viewModel.visibleCenterStudy
        flag 2 (0x4L): viewModel.isFitsSystemWindow
        flag 3 (0x8L): viewModel.taskChecked
        flag 4 (0x10L): viewModel.visibleBtn
        flag 5 (0x20L): viewModel.myChecked
    flag mapping end*/
}
