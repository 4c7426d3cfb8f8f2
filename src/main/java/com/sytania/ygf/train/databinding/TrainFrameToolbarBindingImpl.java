/*
 * Binds the shared toolbar layout to a ToolbarViewModel. Six observables on the model drive the
 * title text and size, the back icon's drawable and visibility, the right icon's visibility and
 * the toolbar background, and two command fields supply the back and right-icon click handlers.
 * Each observable owns a local field id from 0 to 5 and a dirty bit from 0x1 to 0x20; 0x40 marks a
 * new view model and 0x80 an invalidate-all. Change callbacks and setters only OR in a bit and ask
 * for a rebind. executeBindings later reads and clears the whole word, re-reads each group whose
 * mask matches and writes its views.
 */
package com.sytania.ygf.train.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.sytania.ygf.train.BR;
import com.sytania.ygf.train.R;

public class TrainFrameToolbarBindingImpl extends TrainFrameToolbarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layout is included inside the toolbar, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tvRightText is found by id, into slot 4. The root toolbar (0), ivBack (1), tvTitle
        // (2) and ivRightIcon (3) fill their slots from their binding tags, which the constructor
        // then clears.
        sViewsWithIds.put(R.id.tvRightText, 4);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public TrainFrameToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, one for each of the five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TrainFrameToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local fields, one per watched observable, matching the ids that onFieldChange switches
        // on.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivBack.setTag(null);
        this.ivRightIcon.setTag(null);
        this.toolbar.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because every mask in executeBindings contains 0x80,
                // this one bit makes the next pass re-read the model and rewrite all views.
                mDirtyFlags = 0x80L;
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
        // Only BR.toolbarViewModel (1) is taken; BR.viewModel (2) or any other id returns false.
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((com.sytania.ygf.train.toolbar.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarViewModel(@Nullable com.sytania.ygf.train.toolbar.ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // 0x40 also lies in every mask, so a new view model, even null, re-registers all six
            // observables and rewrites every bound view.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings, so
        // each case's cast relies on that pairing: 0 titleTextRes, 1 titleFontSize, 2 leftIconRes,
        // 3 leftIconVisibleObservable, 4 rightIconVisibleObservable, 5 toolbarBg.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelTitleTextRes((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeToolbarViewModelTitleFontSize((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeToolbarViewModelLeftIconRes((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeToolbarViewModelLeftIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeToolbarViewModelRightIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeToolbarViewModelToolbarBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarViewModelTitleTextRes(androidx.databinding.ObservableInt ToolbarViewModelTitleTextRes, int fieldId) {
        // An observable's own set() notifies with BR._all (0). Any other field id is ignored and
        // returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelTitleFontSize(androidx.databinding.ObservableInt ToolbarViewModelTitleFontSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelLeftIconRes(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ToolbarViewModelLeftIconRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelLeftIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelLeftIconVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightIconVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelToolbarBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ToolbarViewModelToolbarBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads every group whose mask meets the captured flags, then it
     * writes the views, so each view write uses values read in this same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the word under the lock means a change arriving later in this
            // method sets a fresh bit and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every group below works from the same model reference.
        com.sytania.ygf.train.toolbar.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        androidx.databinding.ObservableInt toolbarViewModelTitleTextRes = null;
        int toolbarViewModelTitleTextResGet = 0;
        androidx.databinding.ObservableInt toolbarViewModelTitleFontSize = null;
        int toolbarViewModelTitleFontSizeGet = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> toolbarViewModelLeftIconRes = null;
        android.graphics.drawable.Drawable toolbarViewModelLeftIconResGet = null;
        androidx.databinding.ObservableInt toolbarViewModelLeftIconVisibleObservable = null;
        int toolbarViewModelLeftIconVisibleObservableGet = 0;
        androidx.databinding.ObservableInt toolbarViewModelRightIconVisibleObservable = null;
        int toolbarViewModelRightIconVisibleObservableGet = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> toolbarViewModelToolbarBg = null;
        android.graphics.drawable.Drawable toolbarViewModelToolbarBgGet = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand toolbarViewModelBackOnClick = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand toolbarViewModelRightIconOnClick = null;

        // 0xc0 is 0x40 | 0x80. The click commands are plain fields, not observables, so only a new
        // model or invalidate-all re-reads them.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.backOnClick
                    toolbarViewModelBackOnClick = toolbarViewModel.backOnClick;
                    // read toolbarViewModel.rightIconOnClick
                    toolbarViewModelRightIconOnClick = toolbarViewModel.rightIconOnClick;
                }
        }
        // 0xc1 adds titleTextRes's bit 0x1. After titleTextRes.set(...), dirtyFlags is 0x1 and 0x1
        // & 0xc1 is nonzero, so this group and the tvTitle text write rerun, while a group masked
        // 0xe0 gives 0 and is skipped.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.titleTextRes
                    toolbarViewModelTitleTextRes = toolbarViewModel.titleTextRes;
                }
                // Moves listener slot 0 to the current observable, or to none when the model is
                // null, so later set() calls on it reach onFieldChange with id 0.
                updateRegistration(0, toolbarViewModelTitleTextRes);


                // Without an observable the value keeps its default, 0 here, and that default is
                // what gets written to the view.
                if (toolbarViewModelTitleTextRes != null) {
                    // read toolbarViewModel.titleTextRes.get()
                    toolbarViewModelTitleTextResGet = toolbarViewModelTitleTextRes.get();
                }
        }
        // Same pattern as above for bit 0x2, slot 1 and the title size.
        if ((dirtyFlags & 0xc2L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.titleFontSize
                    toolbarViewModelTitleFontSize = toolbarViewModel.titleFontSize;
                }
                updateRegistration(1, toolbarViewModelTitleFontSize);


                if (toolbarViewModelTitleFontSize != null) {
                    // read toolbarViewModel.titleFontSize.get()
                    toolbarViewModelTitleFontSizeGet = toolbarViewModelTitleFontSize.get();
                }
        }
        // leftIconRes holds a Drawable, not an id. A missing observable or empty field leaves
        // null, which clears the back icon's image.
        if ((dirtyFlags & 0xc4L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.leftIconRes
                    toolbarViewModelLeftIconRes = toolbarViewModel.leftIconRes;
                }
                updateRegistration(2, toolbarViewModelLeftIconRes);


                if (toolbarViewModelLeftIconRes != null) {
                    // read toolbarViewModel.leftIconRes.get()
                    toolbarViewModelLeftIconResGet = toolbarViewModelLeftIconRes.get();
                }
        }
        // The int goes straight to setVisibility, so it should be View.VISIBLE (0), INVISIBLE (4)
        // or GONE (8); the default 0 leaves the back icon visible.
        if ((dirtyFlags & 0xc8L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.leftIconVisibleObservable
                    toolbarViewModelLeftIconVisibleObservable = toolbarViewModel.leftIconVisibleObservable;
                }
                updateRegistration(3, toolbarViewModelLeftIconVisibleObservable);


                if (toolbarViewModelLeftIconVisibleObservable != null) {
                    // read toolbarViewModel.leftIconVisibleObservable.get()
                    toolbarViewModelLeftIconVisibleObservableGet = toolbarViewModelLeftIconVisibleObservable.get();
                }
        }
        // Same rule for the right icon, under bit 0x10 and slot 4.
        if ((dirtyFlags & 0xd0L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.rightIconVisibleObservable
                    toolbarViewModelRightIconVisibleObservable = toolbarViewModel.rightIconVisibleObservable;
                }
                updateRegistration(4, toolbarViewModelRightIconVisibleObservable);


                if (toolbarViewModelRightIconVisibleObservable != null) {
                    // read toolbarViewModel.rightIconVisibleObservable.get()
                    toolbarViewModelRightIconVisibleObservableGet = toolbarViewModelRightIconVisibleObservable.get();
                }
        }
        // Slot 5 watches toolbarBg; a null drawable passed to setBackground removes the toolbar's
        // background.
        if ((dirtyFlags & 0xe0L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.toolbarBg
                    toolbarViewModelToolbarBg = toolbarViewModel.toolbarBg;
                }
                updateRegistration(5, toolbarViewModelToolbarBg);


                if (toolbarViewModelToolbarBg != null) {
                    // read toolbarViewModel.toolbarBg.get()
                    toolbarViewModelToolbarBgGet = toolbarViewModelToolbarBg.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // Both click commands are rebound together under the same 0xc0 condition that read
            // them; a null model passes null commands.
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, toolbarViewModelBackOnClick, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivRightIcon, toolbarViewModelRightIconOnClick, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBack, toolbarViewModelLeftIconResGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.ivBack.setVisibility(toolbarViewModelLeftIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.ivRightIcon.setVisibility(toolbarViewModelRightIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, toolbarViewModelToolbarBgGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // setText(int) reads the value as a string resource id, not as a number to show.
            this.tvTitle.setText(toolbarViewModelTitleTextResGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // TextViewBindingAdapter.setTextSize applies the value in pixels, so a titleFontSize
            // of 48 gives a 48px title whatever the screen density.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvTitle, toolbarViewModelTitleFontSizeGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel.titleTextRes
        flag 1 (0x2L): toolbarViewModel.titleFontSize
        flag 2 (0x4L): toolbarViewModel.leftIconRes
        flag 3 (0x8L): toolbarViewModel.leftIconVisibleObservable
        flag 4 (0x10L): toolbarViewModel.rightIconVisibleObservable
        flag 5 (0x20L): toolbarViewModel.toolbarBg
        flag 6 (0x40L): toolbarViewModel
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
