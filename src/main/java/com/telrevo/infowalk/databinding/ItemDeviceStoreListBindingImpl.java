/*
 * Binds one store row to a DeviceStoresItemViewModel: the store text, three visibility switches
 * driven by ObservableBooleans, three click commands, and a RecyclerView of channel items fed by
 * an ObservableList and an ItemBinding. The five observables occupy local fields 0 to 4, each
 * owning the dirty bit 1 << id, while bit 0x20 marks a new view model and 0x40 a full
 * invalidation. executeBindings takes and clears the bits, re-registers all five observables, and
 * then applies each view update only when its mask matches.
 */
package com.telrevo.infowalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter;
import com.telrevo.infowalk.ui.moniter.stores.DeviceStoreChannelItemViewModel;
import com.telrevo.infowalk.ui.moniter.stores.DeviceStoresItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * One store row: its name (click opens the channel list), the channel grid shown while the list is
 * open, and the add-device and bind-label buttons.
 */
public class ItemDeviceStoreListBindingImpl extends ItemDeviceStoreListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map, so every tracked view is found by tag: slot 0 is the root, 1 the
        // store name, 2 the add-device view, 3 the bind-label view, and 4 the channel grid.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;

    public ItemDeviceStoreListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDeviceStoreListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per observable registered in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        // storeName is owned by the base class, but its lookup tag is cleared here like the
        // others.
        this.storeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7f sets all seven bits, so every branch in executeBindings runs on the next
                // pass.
                mDirtyFlags = 0x7fL;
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
            setViewModel((DeviceStoresItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceStoresItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask, so a new view model refreshes all views, the click commands,
            // the layout manager and the adapter.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids outside 0 to 4 are not tracked. The list at id 2 is accepted with any field id,
        // since its changes come through a list callback rather than a property id. The other four
        // need field id 0, the id a plain set reports.
        if (localFieldId < 0 || localFieldId > 4 || (localFieldId != 2 && fieldId != 0)) {
            return false;
        }
        synchronized(this) {
                // For example, isBindDevice at id 3 sets 0x8, which the 0x28 mask turns into a
                // visibility update of the add-device view.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so changes during this pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceStoresItemViewModel viewModel = mViewModel;
        ObservableField<String> viewModelStoreText = null;
        ObservableBoolean viewModelIsListVis = null;
        ObservableList<DeviceStoreChannelItemViewModel> viewModelItems = null;
        ObservableBoolean viewModelIsBindDevice = null;
        ObservableBoolean viewModelIsBindLabVis = null;
        ItemBinding<DeviceStoreChannelItemViewModel> viewModelItemBinding = null;
        BindingCommand viewModelOpenList = null;
        BindingCommand viewModelAddDevice = null;
        BindingCommand viewModelGotoBindLabel = null;

        if (viewModel != null) {
            viewModelStoreText = viewModel.storeText;
            viewModelIsListVis = viewModel.isListVis;
            viewModelItems = viewModel.items;
            viewModelIsBindDevice = viewModel.isBindDevice;
            viewModelIsBindLabVis = viewModel.isBindLabVis;
            viewModelItemBinding = viewModel.itemBinding;
            viewModelOpenList = viewModel.openList;
            viewModelAddDevice = viewModel.addDevice;
            viewModelGotoBindLabel = viewModel.gotoBindLabel;
        }
        // These registrations run on every pass, whatever bits are set, so the listeners follow
        // the current view model. With no view model, each is passed null.
        updateRegistration(0, viewModelStoreText);
        updateRegistration(1, viewModelIsListVis);
        updateRegistration(2, viewModelItems);
        updateRegistration(3, viewModelIsBindDevice);
        updateRegistration(4, viewModelIsBindLabVis);
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeName, viewModelStoreText != null ? viewModelStoreText.get() : null);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The grid shows while isListVis is true and is GONE otherwise, including when the
            // field or view model is null.
            this.mboundView4.setVisibility(viewModelIsListVis != null && viewModelIsListVis.get() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // This one is inverted: the add-device view is hidden once isBindDevice is true and
            // shown when it is false or missing.
            this.mboundView2.setVisibility(viewModelIsBindDevice != null && viewModelIsBindDevice.get() ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView3.setVisibility(viewModelIsBindLabVis != null && viewModelIsBindLabVis.get() ? View.VISIBLE : View.GONE);
        }
        // The commands, and the layout manager from gridSum, are applied only when the view model
        // itself changed or on invalidation. gridSum is not registered, so changing it alone does
        // not reach the grid.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewAdapter.onClickCommand(this.storeName, viewModelOpenList, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelAddDevice, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelGotoBindLabel, false);
            if (viewModel != null) {
                // Runs only with a view model, so a null one leaves the previous layout manager in
                // place.
                this.mboundView4.setLayoutManager(viewModel.gridSum.get());
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Mask 0x24 means the item list or the view model changed. The nulls mean no adapter,
            // item id provider or view holder factory is supplied from this row.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelItemBinding, viewModelItems, (BindingRecyclerViewAdapter) (null), (BindingRecyclerViewAdapter.ItemIds) (null), (BindingRecyclerViewAdapter.ViewHolderFactory) (null));
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.storeText
        flag 1 (0x2L): viewModel.isListVis
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel.isBindDevice
        flag 4 (0x10L): viewModel.isBindLabVis
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
