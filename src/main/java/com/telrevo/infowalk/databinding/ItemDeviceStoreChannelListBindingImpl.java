/*
 * Binds one channel tile to a DeviceStoreChannelItemViewModel: the title string goes to one text
 * view, an int visibility to another, and the view model's command to the tile's click. Four dirty
 * bits record what changed: the two observed fields, the view model itself, and a full
 * invalidation. setViewModel and onFieldChange set bits and request a rebind, while
 * executeBindings reads and clears them and then updates only the views whose mask matches.
 */
package com.telrevo.infowalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.moniter.stores.DeviceStoreChannelItemViewModel;

/**
 * One channel tile: the title text, the "forbidden" mark's visibility and the click that opens the
 * channel.
 */
public class ItemDeviceStoreChannelListBindingImpl extends ItemDeviceStoreChannelListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image is found by id, at slot 3. Slots 1 and 2 are the bound text views and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.iv_store, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemDeviceStoreChannelListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDeviceStoreChannelListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 holds the title ObservableField and 1 the visibility ObservableInt.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit, and every mask in executeBindings includes it,
                // so all three views are set on the next pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((DeviceStoreChannelItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceStoreChannelItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model bit 0x4 is in every view mask, so a new view model refreshes the
            // title, visibility and click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is what ObservableField and ObservableInt report on set, and other ids are
        // ignored.
        if (fieldId != 0) {
            return false;
        }
        // Local field 0 maps to bit 0x1 and field 1 to 0x2. For example, setting the title marks
        // only 0x1, so the next pass rereads the text and leaves visibility and click untouched.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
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
        synchronized(this) {
            // Copies and clears under the lock, so a change arriving during this pass sets fresh
            // bits for a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceStoreChannelItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableInt viewModelIsForbidVis = null;
        int viewModelIsForbidVisGet = 0;
        BindingCommand viewModelShowDetail = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd is the title bit, the view model bit, or full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        viewModelTitle = viewModel.title;
                    }
                    // Moves the listener for local field 0 onto the current title field, and with
                    // no view model it is passed null.
                    updateRegistration(0, viewModelTitle);
                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // Mask 0xe is the visibility field, the view model, or invalidation.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        viewModelIsForbidVis = viewModel.isForbidVis;
                    }
                    updateRegistration(1, viewModelIsForbidVis);
                    if (viewModelIsForbidVis != null) {
                        // The int goes straight to setVisibility, so it must hold a View
                        // visibility constant. With no view model it stays 0, which is
                        // View.VISIBLE.
                        viewModelIsForbidVisGet = viewModelIsForbidVis.get();
                    }
            }
            // Mask 0xc means only a new view model or full invalidation rebinds the click command.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    viewModelShowDetail = viewModel.showDetail;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // When the view model is null, a null command is passed through.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelShowDetail, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView2.setVisibility(viewModelIsForbidVisGet);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.isForbidVis
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
