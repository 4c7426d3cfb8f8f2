/*
 * Keeps the views of a toolbar layout in step with a ToolbarViewModel. Each observable field of
 * the model has a listener, and when a field changes its listener sets one bit in a 64-bit dirty
 * mask and a rebind is scheduled. Setting the model marks bit 20 and invalidateAll marks bit 21,
 * and either of these makes every field be read again and registered again. executeBindings takes
 * the mask and clears it under the object's lock. It then reads only the fields whose bit (or bit
 * 20 or 21) is set and pushes their values into the back icon, left text, title, right text, right
 * icon, divider view and the toolbar itself. After construction, every read and write of the mask
 * happens inside synchronized(this).
 */
package com.telrevo.infowalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.toolbar.ToolbarViewModel;

/**
 * Binding for the toolbar layout. The superclass holds the view fields ivBack, ivRightIcon,
 * toolbar, tvRightText and tvTitle, plus mToolbarViewModel. This class adds the two remaining
 * bound views and the dirty-mask logic that decides which view properties to refresh.
 */
public class FrameToolbarBindingImpl extends FrameToolbarBinding  {

    /**
     * No included layouts, so mapBindings has only the tagged views of this layout to place into
     * slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * With no id-to-slot table passed to mapBindings, the seven slots are filled only from views
     * that carry binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.TextView mboundView1;
    /**
     * The divider view, taken from slot 6. Only its background is bound, from lineBg.
     */
    private final android.view.View mboundView6;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with bit
     * 21 alone before any binding runs. Bits 0–19 track the model's observable fields, bit 20 the
     * model reference and bit 21 a full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point. mapBindings walks the root's view tree and returns an array of seven
     * view slots, which the private constructor unpacks by index.
     */
    public FrameToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the slot count: toolbar at 0, back icon at 1, left text at 2, title at 3, right
        // text at 4, right icon at 5 and divider at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type. A layout whose tagged views do not match these types fails
     * here with a ClassCastException.
     */
    private FrameToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 20 is the number of local observable field ids, 0 through 19, that the base class keeps
        // listener slots for. These are the same ids handled by onFieldChange and passed to
        // updateRegistration.
        super(bindingComponent, root, 20
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find the views,
        // leaving each view's tag free for other code.
        this.ivBack.setTag(null);
        this.ivRightIcon.setTag(null);
        // Slot 2 holds the left text view. It shows leftTextRes and, in executeBindings, also gets
        // the back click command.
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.toolbar.setTag(null);
        this.tvRightText.setTag(null);
        this.tvTitle.setTag(null);
        // Marks the root view as belonging to this binding, so the binding can be looked up from
        // the root later.
        setRootTag(root);
        // Sets bit 21 and requests a rebind, so the first executeBindings applies every property
        // from whatever model is set by then, or defaults if none is.
        invalidateAll();
    }

    /**
     * Assigns the mask instead of OR-ing into it, which drops any pending field bits. No update is
     * lost, because bit 21 alone makes executeBindings reread every field. requestRebind then
     * schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200000 is bit 21. Every mask in executeBindings contains 0x300000, so with
                // this bit set every read block and every view write runs.
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is left in the mask. executeBindings zeroes the mask, so after a rebind
     * this returns false until a listener, setter or invalidateAll sets a bit again.
     */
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
     * Generic setter for callers that know only a variable id. Any id other than 1 returns false,
     * so the caller can tell the value was not taken. A value for id 1 that is not a
     * ToolbarViewModel throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the toolbarViewModel variable
        if (1 == variableId) {
            setToolbarViewModel((ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 20 and schedules a rebind. A null model is accepted.
     * executeBindings then drops all field listeners and pushes default values (0, false, null) to
     * every bound view property.
     */
    @Override
    public void setToolbarViewModel(ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Bit 20 (0x100000) is part of every mask in executeBindings. Replacing the model
            // therefore rereads every field and moves each listener from the old model's
            // observables to the new model's.
            mDirtyFlags |= 0x100000L;
        }
        // Tells observers of this binding that the variable with id 1 changed.
        notifyPropertyChanged(1);
        // requestRebind defers the work, so several changes made before the next frame are applied
        // together in one executeBindings pass with their bits OR-ed in the mask.
        super.requestRebind();
    }

    /**
     * Called by the listener registered under localFieldId when that observable reports a change.
     * Returning true asks the base class to schedule a rebind. The ids match the
     * updateRegistration calls in executeBindings; for example, leftTextColor is registered as id
     * 12, so its change arrives in case 12.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelLeftIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeToolbarViewModelRightTextSize((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeToolbarViewModelToolBarVis((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeToolbarViewModelTitleTextRes((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeToolbarViewModelRightTextRes((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeToolbarViewModelLeftTextRes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeToolbarViewModelTitleFontSize((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeToolbarViewModelTitleTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeToolbarViewModelLeftTextVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeToolbarViewModelRightHasSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeToolbarViewModelRightIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeToolbarViewModelRightTextVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeToolbarViewModelLeftTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeToolbarViewModelRightTextBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 14 :
                return onChangeToolbarViewModelToolbarBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 15 :
                return onChangeToolbarViewModelLeftTextSize((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeToolbarViewModelRightIconRes((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 17 :
                return onChangeToolbarViewModelLeftIconRes((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 18 :
                return onChangeToolbarViewModelLineBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 19 :
                return onChangeToolbarViewModelRightTextColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        // An unknown id reports no change, so no rebind is requested for it.
        return false;
    }
    /**
     * Property id 0 is the whole-object id that ObservableInt and ObservableField send when their
     * value is set. Only that id sets bit 0 (0x1), which makes executeBindings reread the value
     * and apply it as ivBack's visibility.
     */
    private boolean onChangeToolbarViewModelLeftIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelLeftIconVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) leads to tvRightText's text size being reapplied.
     */
    private boolean onChangeToolbarViewModelRightTextSize(androidx.databinding.ObservableInt ToolbarViewModelRightTextSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) leads to the toolbar's visibility being reapplied, after unboxing the Integer.
     */
    private boolean onChangeToolbarViewModelToolBarVis(androidx.databinding.ObservableField<java.lang.Integer> ToolbarViewModelToolBarVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) leads to tvTitle's text being set again from a string resource id.
     */
    private boolean onChangeToolbarViewModelTitleTextRes(androidx.databinding.ObservableInt ToolbarViewModelTitleTextRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) leads to tvRightText's text being set again from a string resource id.
     */
    private boolean onChangeToolbarViewModelRightTextRes(androidx.databinding.ObservableInt ToolbarViewModelRightTextRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) leads to the left text view's string being set again.
     */
    private boolean onChangeToolbarViewModelLeftTextRes(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelLeftTextRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) leads to tvTitle's text size being reapplied.
     */
    private boolean onChangeToolbarViewModelTitleFontSize(androidx.databinding.ObservableInt ToolbarViewModelTitleFontSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) leads to tvTitle's text color being reapplied.
     */
    private boolean onChangeToolbarViewModelTitleTextColor(androidx.databinding.ObservableInt ToolbarViewModelTitleTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) leads to the left text view's visibility being reapplied.
     */
    private boolean onChangeToolbarViewModelLeftTextVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelLeftTextVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) leads to tvRightText's enabled state being reapplied.
     */
    private boolean onChangeToolbarViewModelRightHasSelect(androidx.databinding.ObservableBoolean ToolbarViewModelRightHasSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) leads to ivRightIcon's visibility being reapplied.
     */
    private boolean onChangeToolbarViewModelRightIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightIconVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) leads to tvRightText's visibility being reapplied.
     */
    private boolean onChangeToolbarViewModelRightTextVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightTextVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) leads to the left text view's color being reapplied.
     */
    private boolean onChangeToolbarViewModelLeftTextColor(androidx.databinding.ObservableInt ToolbarViewModelLeftTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) leads to tvRightText's background drawable being reapplied.
     */
    private boolean onChangeToolbarViewModelRightTextBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ToolbarViewModelRightTextBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) leads to the toolbar's background drawable being reapplied.
     */
    private boolean onChangeToolbarViewModelToolbarBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ToolbarViewModelToolbarBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) leads to the left text view's text size being reapplied.
     */
    private boolean onChangeToolbarViewModelLeftTextSize(androidx.databinding.ObservableInt ToolbarViewModelLeftTextSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000) leads to ivRightIcon's drawable being reapplied.
     */
    private boolean onChangeToolbarViewModelRightIconRes(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ToolbarViewModelRightIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000) leads to ivBack's drawable being reapplied.
     */
    private boolean onChangeToolbarViewModelLeftIconRes(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ToolbarViewModelLeftIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 (0x40000) leads to the divider view's background being reapplied.
     */
    private boolean onChangeToolbarViewModelLineBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ToolbarViewModelLineBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 (0x80000) leads to tvRightText's text color being reapplied. This is the highest
     * field bit, directly below bit 20 for the model.
     */
    private boolean onChangeToolbarViewModelRightTextColor(androidx.databinding.ObservableInt ToolbarViewModelRightTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads each needed field into a local and refreshes that
     * field's listener; then it writes the locals into the views. Each step is gated by a mask
     * made of the field's own bit plus 0x300000 (bits 20 and 21). A single field change therefore
     * touches one view property, while a new model or invalidateAll touches all of them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask in one locked step means a change signalled while the rest
        // of this method runs sets a fresh bit and triggers another pass, instead of being wiped
        // by a later clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at defaults (null, 0, false). A field whose bit is clear keeps its default,
        // but its view write is gated by the same mask and skipped too, so that default never
        // reaches the view.
        java.lang.String toolbarViewModelLeftTextResGet = null;
        int toolbarViewModelLeftTextSizeGet = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> toolbarViewModelRightIconRes = null;
        androidx.databinding.ObservableInt toolbarViewModelLeftTextColor = null;
        androidx.databinding.ObservableBoolean toolbarViewModelRightHasSelect = null;
        androidx.databinding.ObservableInt toolbarViewModelTitleFontSize = null;
        androidx.databinding.ObservableInt toolbarViewModelLeftTextSize = null;
        androidx.databinding.ObservableInt toolbarViewModelRightIconVisibleObservable = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> toolbarViewModelToolbarBg = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> toolbarViewModelLeftIconRes1 = null;
        androidx.databinding.ObservableInt toolbarViewModelRightTextSize = null;
        androidx.databinding.ObservableInt toolbarViewModelTitleTextRes = null;
        int toolbarViewModelTitleFontSizeGet = 0;
        int toolbarViewModelLeftTextColorGet = 0;
        androidx.databinding.ObservableInt toolbarViewModelLeftIconVisibleObservable = null;
        int toolbarViewModelLeftIconVisibleObservableGet = 0;
        androidx.databinding.ObservableInt toolbarViewModelRightTextVisibleObservable = null;
        androidx.databinding.ObservableInt toolbarViewModelTitleTextColor = null;
        int toolbarViewModelRightTextSizeGet = 0;
        boolean toolbarViewModelRightHasSelectGet = false;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand toolbarViewModelBackOnClick = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> toolbarViewModelLineBg = null;
        int toolbarViewModelRightTextColorGet = 0;
        int toolbarViewModelRightIconVisibleObservableGet = 0;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand toolbarViewModelRightTextOnClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> toolbarViewModelToolBarVis = null;
        android.graphics.drawable.Drawable toolbarViewModelRightIconResGet = null;
        int toolbarViewModelRightTextResGet1 = 0;
        int toolbarViewModelTitleTextResGet = 0;
        androidx.databinding.ObservableInt toolbarViewModelRightTextRes = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand toolbarViewModelRightIconOnClick = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> toolbarViewModelRightTextBg = null;
        int toolbarViewModelRightTextVisibleObservableGet = 0;
        int toolbarViewModelTitleTextColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelLeftTextRes = null;
        androidx.databinding.ObservableInt toolbarViewModelLeftTextVisibleObservable = null;
        androidx.databinding.ObservableInt toolbarViewModelRightTextColor = null;
        int toolbarViewModelLeftTextVisibleObservableGet = 0;
        java.lang.Integer toolbarViewModelToolBarVisGet = null;
        // Primitive form of the toolbar visibility. It stays 0 when toolBarVis or its value is
        // null.
        int androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelToolBarVisGet = 0;
        android.graphics.drawable.Drawable toolbarViewModelLineBgGet = null;
        android.graphics.drawable.Drawable toolbarViewModelRightTextBgGet = null;
        android.graphics.drawable.Drawable toolbarViewModelToolbarBgGet = null;
        android.graphics.drawable.Drawable toolbarViewModelLeftIconResGet = null;

        // 0x3fffff covers bits 0 through 21, every defined flag. A zero mask skips the whole read
        // phase, and every write below is skipped as well.
        if ((dirtyFlags & 0x3fffffL) != 0) {


            // Example: after leftIconVisibleObservable.set(8), the mask is 0x1. Since 0x1 &
            // 0x300001 is nonzero, only this block and the ivBack visibility write run, and ivBack
            // gets setVisibility(8).
            if ((dirtyFlags & 0x300001L) != 0) {

                    if (mToolbarViewModel != null) {
                        // read ToolbarViewModel.leftIconVisibleObservable
                        toolbarViewModelLeftIconVisibleObservable = mToolbarViewModel.leftIconVisibleObservable;
                    }
                    // Registering under id 0 routes this observable's later notices to case 0 of
                    // onFieldChange. Passing null, as happens with no model, drops the old
                    // listener. Passing a different observable moves the listener to it.
                    updateRegistration(0, toolbarViewModelLeftIconVisibleObservable);


                    if (toolbarViewModelLeftIconVisibleObservable != null) {
                        // read ToolbarViewModel.leftIconVisibleObservable.get()
                        toolbarViewModelLeftIconVisibleObservableGet = toolbarViewModelLeftIconVisibleObservable.get();
                    }
            }
            // The click commands are plain fields, not observables, so they have no bit of their
            // own. They are reread only when the model is replaced or everything is invalidated. A
            // command assigned to an existing model's field reaches the views only at one of those
            // points.
            if ((dirtyFlags & 0x300000L) != 0) {

                    if (mToolbarViewModel != null) {
                        // read ToolbarViewModel.rightTextOnClick
                        toolbarViewModelRightTextOnClick = mToolbarViewModel.rightTextOnClick;
                        // read ToolbarViewModel.backOnClick
                        toolbarViewModelBackOnClick = mToolbarViewModel.backOnClick;
                        // read ToolbarViewModel.rightIconOnClick
                        toolbarViewModelRightIconOnClick = mToolbarViewModel.rightIconOnClick;
                    }
            }
            if ((dirtyFlags & 0x300002L) != 0) {

                    if (mToolbarViewModel != null) {
                        // read ToolbarViewModel.rightTextSize
                        toolbarViewModelRightTextSize = mToolbarViewModel.rightTextSize;
                    }
                    // Id 1 matches case 1 of onFieldChange, which sets bit 0x2 on a change.
                    updateRegistration(1, toolbarViewModelRightTextSize);


                    if (toolbarViewModelRightTextSize != null) {
                        // read ToolbarViewModel.rightTextSize.get()
                        toolbarViewModelRightTextSizeGet = toolbarViewModelRightTextSize.get();
                    }
            }
            if ((dirtyFlags & 0x300004L) != 0) {

                    if (mToolbarViewModel != null) {
                        // read ToolbarViewModel.toolBarVis
                        toolbarViewModelToolBarVis = mToolbarViewModel.toolBarVis;
                    }
                    // toolBarVis is an ObservableField<Integer>, so unlike the ObservableInt
                    // fields it can hold null.
                    updateRegistration(2, toolbarViewModelToolBarVis);


                    // A null Integer here is turned into 0 by safeUnbox. That is View.VISIBLE, so
                    // a missing value leaves the toolbar shown.
                    if (toolbarViewModelToolBarVis != null) {
                        // read ToolbarViewModel.toolBarVis.get()
                        toolbarViewModelToolBarVisGet = toolbarViewModelToolBarVis.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ToolbarViewModel.toolBarVis.get())
                    androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelToolBarVisGet = androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModelToolBarVisGet);
            }
            if ((dirtyFlags & 0x300008L) != 0) {

                    if (mToolbarViewModel != null) {
                        // read ToolbarViewModel.titleTextRes
                        toolbarViewModelTitleTextRes = mToolbarViewModel.titleTextRes;
                    }
                    updateRegistration(3, toolbarViewModelTitleTextRes);


                    // Kept as an int and later passed to TextView.setText(int), which treats it as
                    // a string resource id rather than a number to display.
                    if (toolbarViewModelTitleTextRes != null) {
                        // read ToolbarViewModel.titleTextRes.get()
                        toolbarViewModelTitleTextResGet = toolbarViewModelTitleTextRes.get();
                    }
            }
            if ((dirtyFlags & 0x300010L) != 0) {

                    if (mToolbarViewModel != null) {
                        // read ToolbarViewModel.rightTextRes
                        toolbarViewModelRightTextRes = mToolbarViewModel.rightTextRes;
                    }
                    updateRegistration(4, toolbarViewModelRightTextRes);


                    if (toolbarViewModelRightTextRes != null) {
                        // read ToolbarViewModel.rightTextRes.get()
                        toolbarViewModelRightTextResGet1 = toolbarViewModelRightTextRes.get();
                    }
            }
            if ((dirtyFlags & 0x300020L) != 0) {

                    if (mToolbarViewModel != null) {
                        // read ToolbarViewModel.leftTextRes
                        toolbarViewModelLeftTextRes = mToolbarViewModel.leftTextRes;
                    }
                    // leftTextRes holds the String itself, unlike titleTextRes and rightTextRes,
                    // which hold resource ids.
                    updateRegistration(5, toolbarViewModelLeftTextRes);


                    if (toolbarViewModelLeftTextRes != null) {
                        // read ToolbarViewModel.leftTextRes.get()
                        toolbarViewModelLeftTextResGet = toolbarViewModelLeftTextRes.get();
                    }
            }
            if ((dirtyFlags & 0x300040L) != 0) {

                    if (mToolbarViewModel != null) {
                        // read ToolbarViewModel.titleFontSize
                        toolbarViewModelTitleFontSize = mToolbarViewModel.titleFontSize;
                    }
                    updateRegistration(6, toolbarViewModelTitleFontSize);


                    if (toolbarViewModelTitleFontSize != null) {
                        // read ToolbarViewModel.titleFontSize.get()
                        toolbarViewModelTitleFontSizeGet = toolbarViewModelTitleFontSize.get();
                    }
            }
            if ((dirtyFlags & 0x300080L) != 0) {

                    if (mToolbarViewModel != null) {
                        // read ToolbarViewModel.titleTextColor
                        toolbarViewModelTitleTextColor = mToolbarViewModel.titleTextColor;
                    }
                    updateRegistration(7, toolbarViewModelTitleTextColor);


                    if (toolbarViewModelTitleTextColor != null) {
                        // read ToolbarViewModel.titleTextColor.get()
                        toolbarViewModelTitleTextColorGet = toolbarViewModelTitleTextColor.get();
                    }
            }
            if ((dirtyFlags & 0x300100L) != 0) {

                    if (mToolbarViewModel != null) {
                        // read ToolbarViewModel.leftTextVisibleObservable
                        toolbarViewModelLeftTextVisibleObservable = mToolbarViewModel.leftTextVisibleObservable;
                    }
                    updateRegistration(8, toolbarViewModelLeftTextVisibleObservable);


                    if (toolbarViewModelLeftTextVisibleObservable != null) {
                        // read ToolbarViewModel.leftTextVisibleObservable.get()
                        toolbarViewModelLeftTextVisibleObservableGet = toolbarViewModelLeftTextVisibleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x300200L) != 0) {

                    if (mToolbarViewModel != null) {
                        // read ToolbarViewModel.rightHasSelect
                        toolbarViewModelRightHasSelect = mToolbarViewModel.rightHasSelect;
                    }
                    updateRegistration(9, toolbarViewModelRightHasSelect);


                    // With no model or no field, this stays false, so tvRightText is disabled.
                    if (toolbarViewModelRightHasSelect != null) {
                        // read ToolbarViewModel.rightHasSelect.get()
                        toolbarViewModelRightHasSelectGet = toolbarViewModelRightHasSelect.get();
                    }
            }
            if ((dirtyFlags & 0x300400L) != 0) {

                    if (mToolbarViewModel != null) {
                        // read ToolbarViewModel.rightIconVisibleObservable
                        toolbarViewModelRightIconVisibleObservable = mToolbarViewModel.rightIconVisibleObservable;
                    }
                    updateRegistration(10, toolbarViewModelRightIconVisibleObservable);


                    if (toolbarViewModelRightIconVisibleObservable != null) {
                        // read ToolbarViewModel.rightIconVisibleObservable.get()
                        toolbarViewModelRightIconVisibleObservableGet = toolbarViewModelRightIconVisibleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x300800L) != 0) {

                    if (mToolbarViewModel != null) {
                        // read ToolbarViewModel.rightTextVisibleObservable
                        toolbarViewModelRightTextVisibleObservable = mToolbarViewModel.rightTextVisibleObservable;
                    }
                    updateRegistration(11, toolbarViewModelRightTextVisibleObservable);


                    if (toolbarViewModelRightTextVisibleObservable != null) {
                        // read ToolbarViewModel.rightTextVisibleObservable.get()
                        toolbarViewModelRightTextVisibleObservableGet = toolbarViewModelRightTextVisibleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x301000L) != 0) {

                    if (mToolbarViewModel != null) {
                        // read ToolbarViewModel.leftTextColor
                        toolbarViewModelLeftTextColor = mToolbarViewModel.leftTextColor;
                    }
                    updateRegistration(12, toolbarViewModelLeftTextColor);


                    if (toolbarViewModelLeftTextColor != null) {
                        // read ToolbarViewModel.leftTextColor.get()
                        toolbarViewModelLeftTextColorGet = toolbarViewModelLeftTextColor.get();
                    }
            }
            if ((dirtyFlags & 0x302000L) != 0) {

                    if (mToolbarViewModel != null) {
                        // read ToolbarViewModel.rightTextBg
                        toolbarViewModelRightTextBg = mToolbarViewModel.rightTextBg;
                    }
                    updateRegistration(13, toolbarViewModelRightTextBg);


                    if (toolbarViewModelRightTextBg != null) {
                        // read ToolbarViewModel.rightTextBg.get()
                        toolbarViewModelRightTextBgGet = toolbarViewModelRightTextBg.get();
                    }
            }
            if ((dirtyFlags & 0x304000L) != 0) {

                    if (mToolbarViewModel != null) {
                        // read ToolbarViewModel.toolbarBg
                        toolbarViewModelToolbarBg = mToolbarViewModel.toolbarBg;
                    }
                    updateRegistration(14, toolbarViewModelToolbarBg);


                    if (toolbarViewModelToolbarBg != null) {
                        // read ToolbarViewModel.toolbarBg.get()
                        toolbarViewModelToolbarBgGet = toolbarViewModelToolbarBg.get();
                    }
            }
            if ((dirtyFlags & 0x308000L) != 0) {

                    if (mToolbarViewModel != null) {
                        // read ToolbarViewModel.leftTextSize
                        toolbarViewModelLeftTextSize = mToolbarViewModel.leftTextSize;
                    }
                    updateRegistration(15, toolbarViewModelLeftTextSize);


                    if (toolbarViewModelLeftTextSize != null) {
                        // read ToolbarViewModel.leftTextSize.get()
                        toolbarViewModelLeftTextSizeGet = toolbarViewModelLeftTextSize.get();
                    }
            }
            if ((dirtyFlags & 0x310000L) != 0) {

                    if (mToolbarViewModel != null) {
                        // read ToolbarViewModel.rightIconRes
                        toolbarViewModelRightIconRes = mToolbarViewModel.rightIconRes;
                    }
                    updateRegistration(16, toolbarViewModelRightIconRes);


                    if (toolbarViewModelRightIconRes != null) {
                        // read ToolbarViewModel.rightIconRes.get()
                        toolbarViewModelRightIconResGet = toolbarViewModelRightIconRes.get();
                    }
            }
            // leftIconRes holds a Drawable, not a resource id; the value goes straight to
            // setImageDrawable.
            if ((dirtyFlags & 0x320000L) != 0) {

                    if (mToolbarViewModel != null) {
                        // read ToolbarViewModel.leftIconRes
                        toolbarViewModelLeftIconRes1 = mToolbarViewModel.leftIconRes;
                    }
                    updateRegistration(17, toolbarViewModelLeftIconRes1);


                    if (toolbarViewModelLeftIconRes1 != null) {
                        // read ToolbarViewModel.leftIconRes.get()
                        toolbarViewModelLeftIconResGet = toolbarViewModelLeftIconRes1.get();
                    }
            }
            if ((dirtyFlags & 0x340000L) != 0) {

                    if (mToolbarViewModel != null) {
                        // read ToolbarViewModel.lineBg
                        toolbarViewModelLineBg = mToolbarViewModel.lineBg;
                    }
                    updateRegistration(18, toolbarViewModelLineBg);


                    if (toolbarViewModelLineBg != null) {
                        // read ToolbarViewModel.lineBg.get()
                        toolbarViewModelLineBgGet = toolbarViewModelLineBg.get();
                    }
            }
            // 0x380000 is bit 19 together with bits 20 and 21.
            if ((dirtyFlags & 0x380000L) != 0) {

                    if (mToolbarViewModel != null) {
                        // read ToolbarViewModel.rightTextColor
                        toolbarViewModelRightTextColor = mToolbarViewModel.rightTextColor;
                    }
                    updateRegistration(19, toolbarViewModelRightTextColor);


                    if (toolbarViewModelRightTextColor != null) {
                        // read ToolbarViewModel.rightTextColor.get()
                        toolbarViewModelRightTextColorGet = toolbarViewModelRightTextColor.get();
                    }
            }
        }
        // The write phase starts here. Each write uses the same mask as its read block, so the
        // local it applies was filled in this pass.
        if ((dirtyFlags & 0x320000L) != 0) {

            // setImageDrawable puts the drawable on ivBack; a null drawable clears the image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBack, toolbarViewModelLeftIconResGet);
        }
        if ((dirtyFlags & 0x300001L) != 0) {

            // The int goes straight to setVisibility, so the model is expected to hold
            // View.VISIBLE, INVISIBLE or GONE. The default 0 makes ivBack visible.
            this.ivBack.setVisibility(toolbarViewModelLeftIconVisibleObservableGet);
        }
        // Four click bindings. Both ivBack and the left text view get backOnClick, so a tap on
        // either runs the same command. The final false argument is passed to
        // ViewAdapter.onClickCommand as it stands.
        if ((dirtyFlags & 0x300000L) != 0) {

            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, toolbarViewModelBackOnClick, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivRightIcon, toolbarViewModelRightIconOnClick, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, toolbarViewModelBackOnClick, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRightText, toolbarViewModelRightTextOnClick, false);
        }
        if ((dirtyFlags & 0x310000L) != 0) {

            // Puts rightIconRes's drawable on ivRightIcon; null clears it.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRightIcon, toolbarViewModelRightIconResGet);
        }
        if ((dirtyFlags & 0x300400L) != 0) {

            this.ivRightIcon.setVisibility(toolbarViewModelRightIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x300020L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text matches the
            // current text, which avoids needless relayouts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, toolbarViewModelLeftTextResGet);
        }
        if ((dirtyFlags & 0x301000L) != 0) {

            this.mboundView1.setTextColor(toolbarViewModelLeftTextColorGet);
        }
        if ((dirtyFlags & 0x308000L) != 0) {

            // TextViewBindingAdapter.setTextSize applies the value in pixels (COMPLEX_UNIT_PX). A
            // leftTextSize of 36 gives 36 px text, not 36 sp.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView1, toolbarViewModelLeftTextSizeGet);
        }
        if ((dirtyFlags & 0x300100L) != 0) {

            this.mboundView1.setVisibility(toolbarViewModelLeftTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0x340000L) != 0) {

            // The divider's background comes from lineBg; null removes the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, toolbarViewModelLineBgGet);
        }
        if ((dirtyFlags & 0x300004L) != 0) {

            // Uses the unboxed value, so a null toolBarVis shows the toolbar.
            this.toolbar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelToolBarVisGet);
        }
        if ((dirtyFlags & 0x304000L) != 0) {

            // Background of the toolbar view itself, from toolbarBg.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, toolbarViewModelToolbarBgGet);
        }
        if ((dirtyFlags & 0x302000L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvRightText, toolbarViewModelRightTextBgGet);
        }
        if ((dirtyFlags & 0x300200L) != 0) {

            // rightHasSelect is the only boolean field bound here, and it drives whether
            // tvRightText is enabled.
            this.tvRightText.setEnabled(toolbarViewModelRightHasSelectGet);
        }
        if ((dirtyFlags & 0x300010L) != 0) {

            // setText(int) resolves rightTextRes as a string resource id.
            this.tvRightText.setText(toolbarViewModelRightTextResGet1);
        }
        if ((dirtyFlags & 0x380000L) != 0) {

            this.tvRightText.setTextColor(toolbarViewModelRightTextColorGet);
        }
        if ((dirtyFlags & 0x300002L) != 0) {

            // The right text size is also applied in pixels through the binding adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvRightText, toolbarViewModelRightTextSizeGet);
        }
        if ((dirtyFlags & 0x300800L) != 0) {

            this.tvRightText.setVisibility(toolbarViewModelRightTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0x300008L) != 0) {

            // Title text comes from a string resource id, like the right text.
            this.tvTitle.setText(toolbarViewModelTitleTextResGet);
        }
        if ((dirtyFlags & 0x300080L) != 0) {

            // The color is an ARGB int. With no model, the default 0 is fully transparent, so the
            // title text would not show.
            this.tvTitle.setTextColor(toolbarViewModelTitleTextColorGet);
        }
        if ((dirtyFlags & 0x300040L) != 0) {

            // The title size is applied in pixels. For example, a titleFontSize of 48 gives 48 px
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvTitle, toolbarViewModelTitleFontSizeGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel.leftIconVisibleObservable
        flag 1 (0x2L): toolbarViewModel.rightTextSize
        flag 2 (0x4L): toolbarViewModel.toolBarVis
        flag 3 (0x8L): toolbarViewModel.titleTextRes
        flag 4 (0x10L): toolbarViewModel.rightTextRes
        flag 5 (0x20L): toolbarViewModel.leftTextRes
        flag 6 (0x40L): toolbarViewModel.titleFontSize
        flag 7 (0x80L): toolbarViewModel.titleTextColor
        flag 8 (0x100L): toolbarViewModel.leftTextVisibleObservable
        flag 9 (0x200L): toolbarViewModel.rightHasSelect
        flag 10 (0x400L): toolbarViewModel.rightIconVisibleObservable
        flag 11 (0x800L): toolbarViewModel.rightTextVisibleObservable
        flag 12 (0x1000L): toolbarViewModel.leftTextColor
        flag 13 (0x2000L): toolbarViewModel.rightTextBg
        flag 14 (0x4000L): toolbarViewModel.toolbarBg
        flag 15 (0x8000L): toolbarViewModel.leftTextSize
        flag 16 (0x10000L): toolbarViewModel.rightIconRes
        flag 17 (0x20000L): toolbarViewModel.leftIconRes
        flag 18 (0x40000L): toolbarViewModel.lineBg
        flag 19 (0x80000L): toolbarViewModel.rightTextColor
        flag 20 (0x100000L): toolbarViewModel
        flag 21 (0x200000L): invalidateAll
    flag mapping end*/
}
