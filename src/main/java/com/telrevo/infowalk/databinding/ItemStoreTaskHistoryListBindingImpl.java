/*
 * Binds one history-list row to a StoreMissionItemViewModel: its code, address and
 * legalRepresentative fill three TextViews, and its onItemClick command is attached to both the
 * row root and btnSyncTask. A dirty-flag long records pending work: bit 0x1 is set by setViewModel
 * and bit 0x2 by invalidateAll. executeBindings reads and clears those flags under the object's
 * lock and then updates the views. The title TextView is two-way, because a text watcher writes
 * edited text back into viewModel.legalRepresentative. View-model fields are read directly rather
 * than observed, so later changes to them only appear after another setViewModel or invalidateAll.
 */
package com.telrevo.infowalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;
import com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter;

public class ItemStoreTaskHistoryListBindingImpl extends ItemStoreTaskHistoryListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get slots 5 to 7 in the bindings array,
        // so mapBindings can find them for the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl, 5);
        sViewsWithIds.put(R.id.ll_history_task_title_info, 6);
        sViewsWithIds.put(R.id.history_task_info_menmber, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvItemHistoryTaskTitleTextListener = new InverseBindingListener() {
        // Copies the title's current text into legalRepresentative. The write is dropped while no
        // view model is set, and it sets no dirty flag, so typing does not trigger a rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.legalRepresentative
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvItemHistoryTaskTitle);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.telrevo.infowalk.ui.main.fragment.history.fragment.StoreMissionItemViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.legalRepresentative = ((java.lang.String) (callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;


    public ItemStoreTaskHistoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers slots 0 to 4 for bound views and slots 5 to 7 for id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemStoreTaskHistoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding registers no observable fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.btnSyncTask.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHistoryTaskLocation.setTag(null);
        this.tvItemHistoryTaskId.setTag(null);
        this.tvItemHistoryTaskTitle.setTag(null);
        // Associates this binding with the root view so the static bind lookups can return it for
        // that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views are filled even if
        // setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x2 is the full-refresh bit. After this call flags are 0x2, so
                // 0x2 & 0x3 rebinds texts and clicks and 0x2 & 0x2 installs the text watcher.
                mDirtyFlags = 0x2L;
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
        // Variable id 3 is the only one this layout accepts; any other id returns false so the
        // caller knows it was not applied.
        if (3 == variableId) {
            setViewModel((com.telrevo.infowalk.ui.main.fragment.history.fragment.StoreMissionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is accepted, and the next pass then binds null texts and a null click
     * command.
     */
    public void setViewModel(@Nullable com.telrevo.infowalk.ui.main.fragment.history.fragment.StoreMissionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is added, so a new view model refreshes texts and clicks (0x1 & 0x3 !=
            // 0) but does not reinstall the watcher (0x1 & 0x2 == 0).
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 3 changed, before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives while views are being updated
        // sets fresh bits for another pass instead of being wiped out afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCode = null;
        java.lang.String viewModelLegalRepresentative = null;
        com.telrevo.infowalk.ui.main.fragment.history.fragment.StoreMissionItemViewModel viewModel = mViewModel;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelOnItemClick = null;
        java.lang.String viewModelAddress = null;

        // Every value starts null, so a null view model clears all three texts and both click
        // handlers.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.code;
                    // read viewModel.legalRepresentative
                    viewModelLegalRepresentative = viewModel.legalRepresentative;
                    // read viewModel.onItemClick
                    viewModelOnItemClick = viewModel.onItemClick;
                    // read viewModel.address
                    viewModelAddress = viewModel.address;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.onClickCommand(this.btnSyncTask, viewModelOnItemClick, false);
            ViewAdapter.onClickCommand(this.mboundView0, viewModelOnItemClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistoryTaskLocation, viewModelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemHistoryTaskId, viewModelCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemHistoryTaskTitle, viewModelLegalRepresentative);
        }
        // The watcher is set only on a full invalidate, which in the shown flow means once from
        // the constructor.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvItemHistoryTaskTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvItemHistoryTaskTitleTextListener);
        }
    }
}
