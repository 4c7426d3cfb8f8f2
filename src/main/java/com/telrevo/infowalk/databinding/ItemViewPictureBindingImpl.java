/*
 * Keeps the item_view_picture views in step with a ViewPictureItemViewModel. Setting the model or
 * changing any of its seven observables sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads only the model values
 * whose masks match, and re-registers listeners for the observables it read. It then writes
 * visibility, text, click commands and image settings to the views. Bits 0x1 through 0x40 belong
 * to observable slots 0 to 6, 0x80 to a new model and 0x100 to invalidateAll, so every mask
 * includes 0x180.
 */
package com.telrevo.infowalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.view_picture.ViewPictureItemViewModel;

public class ItemViewPictureBindingImpl extends ItemViewPictureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts whose bindings this class must create.
        sIncludes = null;
        // Views found by id rather than by binding tag get fixed slots in the bindings array:
        // rl_img at index 8 and rl_remark at 9, after the tagged views at 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_img, 8);
        sViewsWithIds.put(R.id.rl_remark, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN holds bindings[N]; unlike llTop these are private, so only executeBindings
     * writes to them.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemViewPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a ten-element array, indices 0 to 9,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemViewPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven is the number of observable slots, matching cases 0 to 6 in onFieldChange. llTop
        // is the tagged view at index 3, while rlImg and rlRemark come from the id table.
        super(bindingComponent, root, 7
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // Clearing each tag removes the binding marker the layout put on the view, so the tag is
        // free for other use once binding has started.
        this.llTop.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Marks the root as owned by this binding; invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x100 alone is enough because every mask in
                // executeBindings includes it, so the next pass re-reads every value.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, including observable bits set since the last pass, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the same variable id that setViewModel reports through notifyPropertyChanged.
        // Any other id is rejected by returning false, and a value of the wrong type would fail
        // the cast.
        if (3 == variableId) {
            setViewModel((ViewPictureItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ViewPictureItemViewModel ViewModel) {
        // The field is written before the dirty bit, so executeBindings, which reads mViewModel
        // after taking the flags, sees the new model. Null is allowed: the next pass then
        // unregisters every observable and resets the views to default values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 roundSize, 1
        // isRemarkVis, 2 isSel, 3 remarkT, 4 isSelNot, 5 isLack, 6 isSelVis. Returning true tells
        // the superclass to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoundSize((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsRemarkVis((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSel((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelRemarkT((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsSelNot((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelIsLack((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelIsSelVis((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRoundSize(androidx.databinding.ObservableInt ViewModelRoundSize, int fieldId) {
        // fieldId 0 is the id ObservableInt and ObservableField send when their value changes;
        // other ids are ignored. For example, a new roundSize sets only 0x1, so the next pass runs
        // only the blocks masked with 0x181.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRemarkVis(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsRemarkVis, int fieldId) {
        // Bit 0x2 set here drives both remark visibility updates at once.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSel(androidx.databinding.ObservableInt ViewModelIsSel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemarkT(androidx.databinding.ObservableField<java.lang.String> ViewModelRemarkT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelNot(androidx.databinding.ObservableInt ViewModelIsSelNot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLack(androidx.databinding.ObservableInt ViewModelIsLack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelVis(androidx.databinding.ObservableInt ViewModelIsSelVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one synchronized block. A change signalled while the
        // views are being written therefore sets a fresh bit and triggers another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelRoundSizeGet = 0;
        boolean booleanIsRemarkVisGet = false;
        androidx.databinding.ObservableInt viewModelIsSel = null;
        int viewModelIsSelNotGet = 0;
        // The model is read into a local once, so every block below works with the same instance
        // even if setViewModel runs meanwhile.
        com.telrevo.infowalk.ui.view_picture.ViewPictureItemViewModel viewModel = mViewModel;
        int viewModelIsSelGet = 0;
        java.lang.String viewModelRemarkTGet = null;
        int viewModelIsLackGet = 0;
        androidx.databinding.ObservableInt viewModelIsLack = null;
        androidx.databinding.ObservableInt viewModelIsSelVis = null;
        java.lang.Boolean viewModelIsRemarkVisGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemarkT = null;
        androidx.databinding.ObservableInt viewModelIsSelNot = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelShowBigPic = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelImage = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelSelClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsRemarkVis = null;
        androidx.databinding.ObservableInt viewModelRoundSize = null;
        int viewModelIsRemarkVisViewVisibleViewGONE = 0;
        int viewModelIsRemarkVisViewGONEViewVisible = 0;
        int viewModelIsSelVisGet = 0;

        // showBigPic, image and selClick are plain fields, not observables. They are re-read only
        // when the model is replaced or everything is invalidated, so assigning new commands to an
        // existing model changes nothing until then.
        if ((dirtyFlags & 0x180L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showBigPic
                    viewModelShowBigPic = viewModel.showBigPic;
                    // read viewModel.image
                    viewModelImage = viewModel.image;
                    // read viewModel.selClick
                    viewModelSelClick = viewModel.selClick;
                }
        }
        if ((dirtyFlags & 0x181L) != 0) {



                if (viewModel != null) {
                    // read viewModel.roundSize
                    viewModelRoundSize = viewModel.roundSize;
                }
                // Called even when the model is null: passing null drops the listener on slot 0,
                // so an old model's roundSize can no longer mark this binding dirty.
                updateRegistration(0, viewModelRoundSize);


                if (viewModelRoundSize != null) {
                    // read viewModel.roundSize.get()
                    viewModelRoundSizeGet = viewModelRoundSize.get();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isRemarkVis
                    viewModelIsRemarkVis = viewModel.isRemarkVis;
                }
                updateRegistration(1, viewModelIsRemarkVis);


                // The boxed value stays null when the model or field is missing, and safeUnbox
                // then yields false. False gives mboundView6 GONE and mboundView7 VISIBLE, while
                // true gives the reverse, so exactly one of the two shows.
                if (viewModelIsRemarkVis != null) {
                    // read viewModel.isRemarkVis.get()
                    viewModelIsRemarkVisGet = viewModelIsRemarkVis.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRemarkVis.get())
                booleanIsRemarkVisGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRemarkVisGet);
            if((dirtyFlags & 0x182L) != 0) {
                if(booleanIsRemarkVisGet) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRemarkVis.get()) ? View.VISIBLE : View.GONE
                viewModelIsRemarkVisViewVisibleViewGONE = ((booleanIsRemarkVisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRemarkVis.get()) ? View.GONE : View.VISIBLE
                viewModelIsRemarkVisViewGONEViewVisible = ((booleanIsRemarkVisGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x184L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSel
                    viewModelIsSel = viewModel.isSel;
                }
                updateRegistration(2, viewModelIsSel);


                // Without a model or field the int stays 0, which equals View.VISIBLE, so
                // mboundView4 is shown rather than hidden.
                if (viewModelIsSel != null) {
                    // read viewModel.isSel.get()
                    viewModelIsSelGet = viewModelIsSel.get();
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {



                if (viewModel != null) {
                    // read viewModel.remarkT
                    viewModelRemarkT = viewModel.remarkT;
                }
                updateRegistration(3, viewModelRemarkT);


                if (viewModelRemarkT != null) {
                    // read viewModel.remarkT.get()
                    viewModelRemarkTGet = viewModelRemarkT.get();
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSelNot
                    viewModelIsSelNot = viewModel.isSelNot;
                }
                updateRegistration(4, viewModelIsSelNot);


                if (viewModelIsSelNot != null) {
                    // read viewModel.isSelNot.get()
                    viewModelIsSelNotGet = viewModelIsSelNot.get();
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLack
                    viewModelIsLack = viewModel.isLack;
                }
                updateRegistration(5, viewModelIsLack);


                if (viewModelIsLack != null) {
                    // read viewModel.isLack.get()
                    viewModelIsLackGet = viewModelIsLack.get();
                }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSelVis
                    viewModelIsSelVis = viewModel.isSelVis;
                }
                updateRegistration(6, viewModelIsSelVis);


                if (viewModelIsSelVis != null) {
                    // read viewModel.isSelVis.get()
                    viewModelIsSelVisGet = viewModelIsSelVis.get();
                }
        }
        // The isSelVis value goes straight to setVisibility, so it must hold View.VISIBLE,
        // View.INVISIBLE or View.GONE. The same rule applies to isLack, isSel and isSelNot below.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.llTop.setVisibility(viewModelIsSelVisGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Clicks on llTop run selClick, while both mboundView1 and mboundView2 run showBigPic.
            // These and the replyCurrentView command are refreshed only on bits 0x80 or 0x100.
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llTop, viewModelSelClick, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView1, viewModelImage);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelShowBigPic, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelShowBigPic, false);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Runs whenever roundSize changes or the model is replaced. The null string and the 0
            // are fixed arguments; only the last argument comes from roundSize.
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.image.ViewAdapter.loadWithRound(this.mboundView1, (java.lang.String) null, 0, viewModelRoundSizeGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView2.setVisibility(viewModelIsLackGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView4.setVisibility(viewModelIsSelGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView5.setVisibility(viewModelIsSelNotGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Both views update on bit 0x2 together, so their opposite visibilities never fall out
            // of step.
            this.mboundView6.setVisibility(viewModelIsRemarkVisViewVisibleViewGONE);
            this.mboundView7.setVisibility(viewModelIsRemarkVisViewGONEViewVisible);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // A null remarkT or a null model passes null text to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelRemarkTGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
