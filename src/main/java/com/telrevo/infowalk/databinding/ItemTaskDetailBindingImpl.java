/*
 * Keeps one list row, a LinearLayout holding a CheckBox and two TextViews, in step with a
 * TaskDetailItemViewModel. setViewModel or a change in one of five observables sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, reads only
 * the model members whose masks match, moves its listeners onto the observables it read, and
 * pushes the values into the views. The checkbox is two-way: checkedAttrChanged copies its checked
 * state back into selectFlag, which sets bit 0x1 and leads to another pass. Every read and write
 * of mDirtyFlags happens inside synchronized(this), so bits set while a pass runs are kept for the
 * next pass.
 */
package com.telrevo.infowalk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.ui.task_detail.TaskDetailItemViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter;

public class ItemTaskDetailBindingImpl extends ItemTaskDetailBinding  {

    /**
     * Both are null: the layout includes no other layouts and has no views found by id alone, so
     * every bound view is found through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The checkbox sits at binding index 1 and is bound both ways to viewModel.selectFlag; the
     * LinearLayout above is the row root at index 0 and takes the item click.
     */
    @NonNull
    private final android.widget.CheckBox mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkedAttrChanged = new InverseBindingListener() {
        // Runs after the user toggles the checkbox. With no view model or a null selectFlag, the
        // new state is dropped. Setting selectFlag notifies its observer, which sets bit 0x1, so
        // the next pass calls setChecked with the value the box already shows. The adapter writes
        // only when the value differs, so no loop of changes forms.
        @Override
        public void onChange() {
            // writes the checkbox state back into viewModel.selectFlag
            boolean callbackArg_0 = mboundView1.isChecked();
            // viewModel
            TaskDetailItemViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectFlag
            androidx.databinding.ObservableBoolean viewModelSelectFlag = null;
            // viewModel.selectFlag != null
            boolean viewModelSelectFlagJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectFlag = viewModel.selectFlag;

                viewModelSelectFlagJavaLangObjectNull = (viewModelSelectFlag) != (null);
                if (viewModelSelectFlagJavaLangObjectNull) {




                    viewModelSelectFlag.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x40 before
     * any pass runs.
     */
    private long mDirtyFlags = -1;

    public ItemTaskDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four binding slots: index 0 is the root, 1 the checkbox, and 2 and 3 the two TextViews
        // handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemTaskDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots used by updateRegistration, numbered 0 to 4 and
        // dispatched in onFieldChange.
        super(bindingComponent, root, 5
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views; setRootTag
        // then records this binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.sum.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which attaches the checkbox listener and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 is inside every mask tested in executeBindings, so
                // this one bit makes the next pass refresh all views, and any bits set earlier
                // would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change has been recorded but not yet applied; executeBindings resets
            // the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the viewModel variable's id, the same one sent by notifyPropertyChanged in
        // setViewModel. Any other id is refused with false, so callers can tell it was not taken.
        if (3 == variableId) {
            setViewModel((TaskDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TaskDetailItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is also inside every mask. A new model, or null, therefore makes the next
            // pass read every member again and move each observer registration from the old
            // observables to the new ones.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings;
        // returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTitleColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTitleTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelContentTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelContentVis((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectFlag(androidx.databinding.ObservableBoolean ViewModelSelectFlag, int fieldId) {
        // fieldId 0 is the id an observable reports when its whole value changes, which is what
        // set() on ObservableBoolean and ObservableField sends; other ids leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTitleColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelContentTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVis(androidx.databinding.ObservableField<java.lang.Integer> ViewModelContentVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change that arrives while views are
            // being updated then sets fresh bits and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.titleColor.get()
        java.lang.Integer viewModelTitleColorGet = null;
        // viewModel
        TaskDetailItemViewModel viewModel = mViewModel;
        // viewModel.titleTxt.get()
        java.lang.String viewModelTitleTxtGet = null;
        // viewModel.itemClick
        BindingCommand viewModelItemClick = null;
        // viewModel.contentVis.get()
        java.lang.Integer viewModelContentVisGet = null;
        // viewModel.selectFlag
        androidx.databinding.ObservableBoolean viewModelSelectFlag = null;
        // viewModel.contentVis
        androidx.databinding.ObservableField<java.lang.Integer> viewModelContentVis = null;
        // viewModel.titleColor
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTitleColor = null;
        // viewModel.selectFlag.get()
        boolean viewModelSelectFlagGet = false;
        // viewModel.titleTxt
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleTxt = null;
        // viewModel.contentTxt.get()
        java.lang.String viewModelContentTxtGet = null;
        // viewModel.contentTxt
        androidx.databinding.ObservableField<java.lang.String> viewModelContentTxt = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: only selectFlag changed, so dirtyFlags is 0x1. 0x1 & 0x61 is nonzero, so
            // this block runs, while 0x62, 0x64, 0x68, 0x60 and 0x70 all give 0. Below, only
            // setChecked runs.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectFlag
                        viewModelSelectFlag = viewModel.selectFlag;
                    }
                    // Registers slot 0 on the current selectFlag and drops any listener on a
                    // previous one. When the model or the field is null it only unregisters, and
                    // the box gets false.
                    updateRegistration(0, viewModelSelectFlag);


                    if (viewModelSelectFlag != null) {
                        // read viewModel.selectFlag.get()
                        viewModelSelectFlagGet = viewModelSelectFlag.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleColor
                        viewModelTitleColor = viewModel.titleColor;
                    }
                    updateRegistration(1, viewModelTitleColor);


                    if (viewModelTitleColor != null) {
                        // read viewModel.titleColor.get()
                        viewModelTitleColorGet = viewModelTitleColor.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleTxt
                        viewModelTitleTxt = viewModel.titleTxt;
                    }
                    updateRegistration(2, viewModelTitleTxt);


                    if (viewModelTitleTxt != null) {
                        // read viewModel.titleTxt.get()
                        viewModelTitleTxtGet = viewModelTitleTxt.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.contentTxt
                        viewModelContentTxt = viewModel.contentTxt;
                    }
                    updateRegistration(3, viewModelContentTxt);


                    if (viewModelContentTxt != null) {
                        // read viewModel.contentTxt.get()
                        viewModelContentTxtGet = viewModelContentTxt.get();
                    }
            }
            // itemClick is read as a plain field with no observer, so it is refreshed only when
            // the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.contentVis
                        viewModelContentVis = viewModel.contentVis;
                    }
                    updateRegistration(4, viewModelContentVis);


                    if (viewModelContentVis != null) {
                        // read viewModel.contentVis.get()
                        viewModelContentVisGet = viewModelContentVis.get();
                    }
            }
        }

        if ((dirtyFlags & 0x60L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelSelectFlagGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on the initial-binding bit, so each invalidateAll attaches
            // checkedAttrChanged once, with no plain change listener beside it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedAttrChanged);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // safeUnbox maps a null Integer to 0, which is View.VISIBLE, so a missing contentVis
            // leaves sum shown.
            this.sum.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentVisGet));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sum, viewModelContentTxtGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleTxtGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A null titleColor becomes 0 through safeUnbox, and 0 is a fully transparent color.
            this.title.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleColorGet));
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selectFlag
        flag 1 (0x2L): viewModel.titleColor
        flag 2 (0x4L): viewModel.titleTxt
        flag 3 (0x8L): viewModel.contentTxt
        flag 4 (0x10L): viewModel.contentVis
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): initial binding
    flag mapping end*/
}
