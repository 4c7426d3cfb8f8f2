/*
 * Keeps the item_device_add_channel views in step with a DeviceAddChannelItemViewModel. title and
 * tagName become text, isChosen picks which of two rows is visible, and the showDetail and
 * showTagList commands become click handlers. Three observables are watched in local slots 0 to 2
 * (title, tagName, isChosen), and a change to any of them sets its own bit in mDirtyFlags.
 * setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings takes and clears the bits,
 * reads only the parts of the view model those bits require, and then writes only the views whose
 * masks match.
 */
package com.telrevo.infowalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDeviceAddChannelBindingImpl extends ItemDeviceAddChannelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemDeviceAddChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are collected: the root at index 0, channel at 1, three row layouts at 2 to
        // 4, the tag text at 5 and check at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDeviceAddChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots are reserved, one for each observable this layout watches.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.channel.setTag(null);
        this.check.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies in every mask tested in executeBindings (0x1f, 0x18, 0x19, 0x1a,
                // 0x1c), so it alone makes the next pass write every view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the one setViewModel announces returns false and leaves the binding
        // untouched.
        if (3 == variableId) {
            setViewModel((com.telrevo.infowalk.ui.moniter.add_Device.DeviceAddChannelItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telrevo.infowalk.ui.moniter.add_Device.DeviceAddChannelItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 also lies in every mask, so a new or null view model refreshes every bound
            // view and re-registers all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is title, 1 is
        // tagName and 2 is isChosen.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTagName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsChosen((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Bit 0x1 falls only in the 0x19 block, so a title change rewrites only the channel text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTagName(androidx.databinding.ObservableField<java.lang.String> ViewModelTagName, int fieldId) {
        // Bit 0x2 falls only in the 0x1a block, which rereads tagName and rewrites mboundView5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChosen(androidx.databinding.ObservableBoolean ViewModelIsChosen, int fieldId) {
        // Bit 0x4 falls only in the 0x1c block, so both row visibilities are recomputed from the
        // same value and always stay opposite.
        if (fieldId == 0) {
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
            // Snapshotting and clearing under the lock keeps a change made during this pass for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelShowTagList = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelShowDetail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTagName = null;
        java.lang.String viewModelTagNameGet = null;
        int viewModelIsChosenGetNotViewVISIBLEViewGONE = 0;
        boolean viewModelIsChosenGet = false;
        androidx.databinding.ObservableBoolean viewModelIsChosen = null;
        int viewModelIsChosenGetViewVISIBLEViewGONE = 0;
        boolean viewModelIsChosenGetNot = false;

        com.telrevo.infowalk.ui.moniter.add_Device.DeviceAddChannelItemViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x1fL) != 0) {


            // The commands are read as plain fields with no listener, so only a new view model or
            // a full invalidation (0x18) rereads them.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTagList
                        viewModelShowTagList = viewModel.showTagList;
                        // read viewModel.showDetail
                        viewModelShowDetail = viewModel.showDetail;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Registration runs even when viewModelTitle is null; that drops any listener
                    // left on a previous view model's title.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tagName
                        viewModelTagName = viewModel.tagName;
                    }
                    // Slot 1 follows the same rule for tagName: it is re-registered only when bit
                    // 0x2, 0x8 or 0x10 is set.
                    updateRegistration(1, viewModelTagName);


                    if (viewModelTagName != null) {
                        // read viewModel.tagName.get()
                        viewModelTagNameGet = viewModelTagName.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChosen
                        viewModelIsChosen = viewModel.isChosen;
                    }
                    // Slot 2 tracks isChosen, and the two visibilities below are derived from it.
                    updateRegistration(2, viewModelIsChosen);


                    if (viewModelIsChosen != null) {
                        // read viewModel.isChosen.get()
                        viewModelIsChosenGet = viewModelIsChosen.get();
                    }
                // These extra bits go only into the local dirtyFlags copy, never into mDirtyFlags,
                // so they do not outlive this pass.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsChosenGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read !viewModel.isChosen.get()
                    viewModelIsChosenGetNot = !(viewModelIsChosenGet);
                    // read viewModel.isChosen.get() ? View.VISIBLE : View.GONE
                    viewModelIsChosenGetViewVISIBLEViewGONE = ((viewModelIsChosenGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Example: isChosen true gives mboundView4 VISIBLE and mboundView3 GONE. false, or
                // a null view model or observable, gives the reverse, because viewModelIsChosenGet
                // then stays false.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsChosenGetNot) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read !viewModel.isChosen.get() ? View.VISIBLE : View.GONE
                    viewModelIsChosenGetNotViewVISIBLEViewGONE = ((viewModelIsChosenGetNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null view model or title observable leaves viewModelTitleGet null, and that null
            // is passed on as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channel, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null view model both commands are null, and both are handed to onClickCommand
            // that way.
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.check, viewModelShowDetail, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelShowTagList, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // GONE, unlike INVISIBLE, also removes the hidden row from layout, so only one of the
            // two rows takes space.
            this.mboundView3.setVisibility(viewModelIsChosenGetNotViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelIsChosenGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // mboundView5 shows the tag name; it is rewritten only for bits 0x2, 0x8 or 0x10.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTagNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.tagName
        flag 2 (0x4L): viewModel.isChosen
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isChosen.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isChosen.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): !viewModel.isChosen.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): !viewModel.isChosen.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
