/*
 * Connects the search-by-date screen's views to a SearchHistoryDateViewModel and keeps them in
 * step with its observable fields. The constructor maps the inflated layout into slots, clears
 * their binding tags and calls invalidateAll, which sets a full-refresh bit and requests a rebind.
 * Observable fields register under local ids 0 to 6, and when one changes onFieldChange sets its
 * bit in mDirtyFlags; setViewModel sets 0x80. executeBindings later takes and clears those bits
 * under the object's lock. It reads only the fields whose bits are set, writes only the views
 * those fields feed, then runs the included toolbar binding's own pending work.
 */
package com.telrevo.infowalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.search_history.date.SearchHistoryDateViewModel;
import com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter;

public class ActivitySearchDateBindingImpl extends ActivitySearchDateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes the frame_toolbar layout, and that include's binding lands in
        // slot 9 of the 11-entry bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0
                , new String[]{"frame_toolbar"}
                , new int[]{9}
                , new int[]{R.layout.frame_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // frame_layout is found by its id rather than by a binding tag and is stored in slot 10.
        sViewsWithIds.put(R.id.frame_layout, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.RadioGroup mboundView6;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivitySearchDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 11-entry array. Slots 0 to 6 are the
        // views this class updates, 7 and 8 are the radio buttons, 9 is the toolbar include and 10
        // is the frame layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivitySearchDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed up is the count of observable local fields, matching ids 0 to 6 handled in
        // onFieldChange and registered in executeBindings.
        super(bindingComponent, root, 7
                , (android.widget.FrameLayout) bindings[10]
                , (com.telrevo.infowalk.databinding.FrameToolbarBinding) bindings[9]
                , (android.widget.RadioButton) bindings[7]
                , (android.widget.RadioButton) bindings[8]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's binding tag is cleared once the view has been located and stored in
        // its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RadioGroup) bindings[6];
        this.mboundView6.setTag(null);
        this.rb1.setTag(null);
        this.rb2.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind, so the views are filled even before any view model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every view-model mask in executeBindings (0x182, 0x184, 0x188, 0x190, 0x1a0, 0x1c0,
            // 0x180) includes 0x100, so the next pass recomputes every bound value. The toolbar
            // include is invalidated separately because its bit 0x1 is not in those masks.
            mDirtyFlags = 0x100L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending bindings are reported if this binding has unprocessed bits or the included
            // toolbar still has work; false needs both to be clear.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted. Returning false for any other id tells the caller that
        // the variable does not belong to this layout.
        if (3 == variableId) {
            setViewModel((SearchHistoryDateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SearchHistoryDateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x80 is in every view-model mask, so a new model, or null, rereads all its
            // fields, moves listeners onto the new observables and rebinds the commands and the
            // toolbar view model.
            mDirtyFlags |= 0x80L;
        }
        // Listeners on this binding are told that property id 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding observes with the same lifecycle owner as this
        // one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each slot maps to one dirty
        // bit: 0 toolbar include 0x1, 1 mSearchTypeDay 0x2, 2 startDay 0x4, 3 endDay 0x8, 4
        // monthDay 0x10, 5 mSearchType 0x20, 6 mSearchTypeMonth 0x40. Returning true makes the
        // base class schedule a rebind, while unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeInclude((com.telrevo.infowalk.databinding.FrameToolbarBinding) object, fieldId);
            case 1:
                return onChangeViewModelMSearchTypeDay((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelStartDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelEndDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelMonthDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelMSearchType((androidx.databinding.ObservableInt) object, fieldId);
            case 6:
                return onChangeViewModelMSearchTypeMonth((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclude(com.telrevo.infowalk.databinding.FrameToolbarBinding Include, int fieldId) {
        // Field id 0 denotes a change of the whole observable. Other property ids are ignored and
        // cause no rebind, and every handler below follows the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMSearchTypeDay(androidx.databinding.ObservableInt ViewModelMSearchTypeDay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStartDay(androidx.databinding.ObservableField<java.lang.String> ViewModelStartDay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEndDay(androidx.databinding.ObservableField<java.lang.String> ViewModelEndDay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMonthDay(androidx.databinding.ObservableField<java.lang.String> ViewModelMonthDay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMSearchType(androidx.databinding.ObservableInt ViewModelMSearchType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMSearchTypeMonth(androidx.databinding.ObservableInt ViewModelMSearchTypeMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives while binding
            // runs sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep their defaults (0, null, false) unless their field's bit is set. Each view
        // update below is guarded by the same mask, so a default is written only when the model or
        // that observable is null.
        int viewModelMSearchTypeDayGet = 0;
        java.lang.String viewModelStartDayGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMonthDay = null;
        java.lang.String viewModelEndDayGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartDay = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndDay = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelSwitchSearchType = null;
        java.lang.String viewModelMonthDayGet = null;
        int viewModelMSearchTypeMonthGet = 0;
        boolean viewModelMSearchTypeGetJavaLangObjectNull1 = false;
        java.lang.String viewModelMSearchTypeGetJavaLangObjectNullViewModelMSearchTypeDay = null;
        androidx.databinding.ObservableInt viewModelMSearchTypeDay = null;
        androidx.databinding.ObservableInt viewModelMSearchType = null;
        com.telrevo.infowalk.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand<android.widget.RadioButton> viewModelOnCheckedCommand = null;
        androidx.databinding.ObservableInt viewModelMSearchTypeMonth = null;
        com.telrevo.infowalk.ui.search_history.date.SearchHistoryDateViewModel viewModel = mViewModel;
        int viewModelMSearchTypeGetJavaLangObjectNull = 0;

        // 0x1fe covers bits 0x2 through 0x100, so a change to the toolbar include alone (0x1)
        // skips every view-model read.
        if ((dirtyFlags & 0x1feL) != 0) {

            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    viewModelMSearchTypeDay = viewModel.mSearchTypeDay;
                }
                // updateRegistration moves the listener for slot 1 onto the current observable, or
                // drops it when null, so later changes to it reach onFieldChange with local id 1.
                updateRegistration(1, viewModelMSearchTypeDay);

                if (viewModelMSearchTypeDay != null) {
                    // read viewModel.mSearchTypeDay.get()
                    viewModelMSearchTypeDayGet = viewModelMSearchTypeDay.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    viewModelStartDay = viewModel.startDay;
                }
                updateRegistration(2, viewModelStartDay);

                if (viewModelStartDay != null) {
                    // read viewModel.startDay.get()
                    viewModelStartDayGet = viewModelStartDay.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    viewModelEndDay = viewModel.endDay;
                }
                updateRegistration(3, viewModelEndDay);

                if (viewModelEndDay != null) {
                    // read viewModel.endDay.get()
                    viewModelEndDayGet = viewModelEndDay.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    viewModelMonthDay = viewModel.monthDay;
                }
                updateRegistration(4, viewModelMonthDay);

                if (viewModelMonthDay != null) {
                    // read viewModel.monthDay.get()
                    viewModelMonthDayGet = viewModelMonthDay.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    viewModelMSearchType = viewModel.mSearchType;
                }
                updateRegistration(5, viewModelMSearchType);

                if (viewModelMSearchType != null) {
                    // read viewModel.mSearchType.get()
                    viewModelMSearchTypeGetJavaLangObjectNull = viewModelMSearchType.get();
                }

                // read ((viewModel.mSearchType.get()) == (0))
                viewModelMSearchTypeGetJavaLangObjectNull1 = ((viewModelMSearchTypeGetJavaLangObjectNull) == (0));
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModelMSearchTypeGetJavaLangObjectNull1) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // Example: mSearchType.get() == 0 picks search_date_activity_type_month and any
                // other value picks search_date_activity_type_day. With no model the value stays
                // 0, so the month string is shown.
                viewModelMSearchTypeGetJavaLangObjectNullViewModelMSearchTypeDay = ((viewModelMSearchTypeGetJavaLangObjectNull1) ? (mboundView2.getResources().getString(R.string.search_date_activity_type_month)) : (mboundView2.getResources().getString(R.string.search_date_activity_type_day)));
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    viewModelMSearchTypeMonth = viewModel.mSearchTypeMonth;
                }
                updateRegistration(6, viewModelMSearchTypeMonth);

                if (viewModelMSearchTypeMonth != null) {
                    // read viewModel.mSearchTypeMonth.get()
                    viewModelMSearchTypeMonthGet = viewModelMSearchTypeMonth.get();
                }
            }

            // The commands and the toolbar view model are plain fields, not observables, so they
            // are reread only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.switchSearchType
                            viewModelSwitchSearchType = viewModel.switchSearchType;
                            // read viewModel.toolbarViewModel
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                            // read viewModel.onCheckedCommand
                            viewModelOnCheckedCommand = viewModel.onCheckedCommand;
                        }
            }
        }

        if ((dirtyFlags & 0x182L) != 0) {

            // The int goes straight to setVisibility, so mSearchTypeDay must hold View.VISIBLE,
            // INVISIBLE or GONE. With no model it is 0, which is VISIBLE.
            this.mboundView3.setVisibility(viewModelMSearchTypeDayGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // rb1 shows the start day and rb2 the end day, each updated only when its own field or
            // the model changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rb1, viewModelStartDayGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rb2, viewModelEndDayGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMonthDayGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMSearchTypeGetJavaLangObjectNullViewModelMSearchTypeDay);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Same rule as the day container: mSearchTypeMonth must hold a View visibility
            // constant, and it defaults to 0 (VISIBLE) without a model.
            this.mboundView5.setVisibility(viewModelMSearchTypeMonthGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            // Clicks on the top RelativeLayout run switchSearchType, and checked changes in the
            // radio group run onCheckedCommand. Both are null when there is no model.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelSwitchSearchType, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.radiogroup.ViewAdapter.onRadioGroupChangedCommand(this.mboundView6, viewModelOnCheckedCommand);
        }
        // The toolbar include's own pending bindings run after its view model was set above, so it
        // sees the new value in this same pass.
        executeBindingsOn(include);
    }
}
