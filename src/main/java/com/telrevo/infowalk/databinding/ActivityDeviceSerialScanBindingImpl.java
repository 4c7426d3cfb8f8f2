/*
 * Binds a DeviceSerialScanViewModel to the serial scan screen. The view model's next command
 * becomes the add button's click handler, and its toolbarViewModel is handed to the included
 * toolbar. Only the toolbar binding in slot 0 is observed, so the view model is read only when it
 * is replaced or everything is invalidated. The toolbar is invalidated, rebound and given the
 * lifecycle owner along with this binding.
 */
package com.telrevo.infowalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrevo.infowalk.R;

public class ActivityDeviceSerialScanBindingImpl extends ActivityDeviceSerialScanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 is the add button, 2 is the frame_toolbar binding included
        // in the root, and 3 is the scanner view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"frame_toolbar"},
            new int[] {2},
            new int[] {R.layout.frame_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The ZBarView is located by its view id into slot 3, rather than by a binding tag.
        sViewsWithIds.put(R.id.zbarview, 3);
    }

    public ActivityDeviceSerialScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceSerialScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, used by the included toolbar.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (com.telrevo.infowalk.databinding.FrameToolbarBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (cn.bingoogolapple.qrcode.zbar.ZBarView) bindings[3]
            );
        // Only the tag-located views get their tags cleared; the scanner, found by id, is left
        // untouched.
        this.btnAdd.setTag(null);
        this.rootview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls in mask 0x6, so the next pass reads the view model and rebinds the
                // button and the toolbar.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.telrevo.infowalk.ui.moniter.add_Device.DeviceSerialScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telrevo.infowalk.ui.moniter.add_Device.DeviceSerialScanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 also falls in mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.telrevo.infowalk.databinding.FrameToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.telrevo.infowalk.databinding.FrameToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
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
            // Snapshots and clears the flags under the lock, so changes made during the pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand nextNextOnClickCommand = null;
        com.telrevo.infowalk.ui.moniter.add_Device.DeviceSerialScanViewModel viewModel = mViewModel;
        com.telrevo.infowalk.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;

        if ((dirtyFlags & 0x6L) != 0) {



                    // With a null view model, both values stay null and are applied as null.
                    if (viewModel != null) {
                        // read viewModel.next
                        nextNextOnClickCommand = viewModel.next;
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
        }
        // A toolbar-only change (0x1) skips this block and only rebinds the include below.
        if ((dirtyFlags & 0x6L) != 0) {

            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnAdd, nextNextOnClickCommand, false);
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // The included toolbar binds last, after it has been given its view model.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
