/*
 * Binds a records row to its view model through an 8-bit dirty mask that is set by setters and
 * field listeners and consumed by executeBindings. Bits 0 to 3 mark changes in the four observed
 * fields (score, title, score colour flag and record time), bit 4 marks a new model and bit 5 a
 * full refresh. Each field section runs when its own bit or bit 4 or 5 is set, which is why the
 * masks are 0x31, 0x32, 0x34 and 0x38. The score colour flag picks green or red for the score
 * text. Views are written only after all values have been read.
 */
package com.sytania.ygf.train.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytania.ygf.train.BR;
import com.sytania.ygf.train.R;
import com.sytania.ygf.train.ui.records.RecordsItemViewModel;

public class TrainItemRecordsBindingImpl extends TrainItemRecordsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // line6 has an id but no binding expression, so it gets slot 4 after the four tagged views.
    sViewsWithIds.put(R.id.line6, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public TrainItemRecordsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private TrainItemRecordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four local fields are observed; their ids 0 to 3 match the cases in onFieldChange and the
    // updateRegistration calls.
    super(bindingComponent, root, 4
        , (View) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the binding tags from the root and the bound text views once they have been looked
    // up.
    this.mboundView0.setTag(null);
    this.textView18.setTag(null);
    this.textView20.setTag(null);
    this.tvRecordsScore.setTag(null);
    setRootTag(root);
    // Sets bit 5 so the first pass reads and applies every field.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 alone is enough because each section's mask includes bit 5.
        mDirtyFlags = 0x20L;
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
    if (BR.viewModel == variableId) {
      setViewModel((RecordsItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RecordsItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 4 is part of every section mask, so a new model re-reads all four fields and
      // re-registers their listeners.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * Maps a listener id back to the field it was registered for; an unknown id returns false and
   * leaves the flags unchanged.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelRecordsScore((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelRecordsTitle((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeViewModelRecordsScoreColor((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelRecordsRecordAt((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelRecordsScore(ObservableField<String> ViewModelRecordsScore, int fieldId) {
    // Only whole-value change notifications (BR._all) mark the score dirty; other ids return
    // false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRecordsTitle(ObservableField<String> ViewModelRecordsTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRecordsScoreColor(ObservableBoolean ViewModelRecordsScoreColor, int fieldId) {
    // Setting bit 2 recomputes both the colour flag read and the resulting text colour.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRecordsRecordAt(ObservableField<String> ViewModelRecordsRecordAt, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so changes that arrive during this pass
    // schedule a fresh pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelRecordsScoreGet = null;
    String viewModelRecordsTitleGet = null;
    boolean viewModelRecordsScoreColorGet = false;
    ObservableField<String> viewModelRecordsScore = null;
    String viewModelRecordsRecordAtGet = null;
    RecordsItemViewModel viewModel = mViewModel;
    ObservableField<String> viewModelRecordsTitle = null;
    ObservableBoolean viewModelRecordsScoreColor = null;
    ObservableField<String> viewModelRecordsRecordAt = null;
    // Stays 0 unless the colour section runs, and it is only applied under the same 0x34 mask.
    int tvRecordsScoreColor = 0;

    if ((dirtyFlags & 0x3fL) != 0) {


        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                  // read viewModel.recordsScore
                  viewModelRecordsScore = viewModel.recordsScore;
                }
                // Registering null, when the model or field is missing, removes the previous score
                // listener.
                updateRegistration(0, viewModelRecordsScore);


                if (viewModelRecordsScore != null) {
                  // read viewModel.recordsScore.get()
                  viewModelRecordsScoreGet = viewModelRecordsScore.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                  // read viewModel.recordsTitle
                  viewModelRecordsTitle = viewModel.recordsTitle;
                }
                updateRegistration(1, viewModelRecordsTitle);


                if (viewModelRecordsTitle != null) {
                  // read viewModel.recordsTitle.get()
                  viewModelRecordsTitleGet = viewModelRecordsTitle.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                  // read viewModel.recordsScoreColor
                  viewModelRecordsScoreColor = viewModel.recordsScoreColor;
                }
                updateRegistration(2, viewModelRecordsScoreColor);


                if (viewModelRecordsScoreColor != null) {
                  // read viewModel.recordsScoreColor.get()
                  viewModelRecordsScoreColorGet = viewModelRecordsScoreColor.get();
                }
              if((dirtyFlags & 0x34L) != 0) {
                // Marks the chosen colour branch in the local copy only: 0x80 for true, 0x40 for
                // false.
                if(viewModelRecordsScoreColorGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
              }


                // read viewModel.recordsScoreColor.get() ? @color/green_4CAF65 : @color/red_F73437
                tvRecordsScoreColor = ((viewModelRecordsScoreColorGet) ? (getColorFromResource(tvRecordsScore, R.color.green_4CAF65)) : (getColorFromResource(tvRecordsScore, R.color.red_F73437)));
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                  // read viewModel.recordsRecordAt
                  viewModelRecordsRecordAt = viewModel.recordsRecordAt;
                }
                // The record time listener uses id 3, which is case 3 in onFieldChange and sets
                // bit 0x8.
                updateRegistration(3, viewModelRecordsRecordAt);


                if (viewModelRecordsRecordAt != null) {
                  // read viewModel.recordsRecordAt.get()
                  viewModelRecordsRecordAtGet = viewModelRecordsRecordAt.get();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x32L) != 0) {

        TextViewBindingAdapter.setText(this.textView18, viewModelRecordsTitleGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        TextViewBindingAdapter.setText(this.textView20, viewModelRecordsRecordAtGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        TextViewBindingAdapter.setText(this.tvRecordsScore, viewModelRecordsScoreGet);
    }
    // The colour is applied separately from the score text, so changing only the score text leaves
    // the colour as it is.
    if ((dirtyFlags & 0x34L) != 0) {

        this.tvRecordsScore.setTextColor(tvRecordsScoreColor);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.recordsScore
        flag 1 (0x2L): viewModel.recordsTitle
        flag 2 (0x4L): viewModel.recordsScoreColor
        flag 3 (0x8L): viewModel.recordsRecordAt
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.recordsScoreColor.get() ? @color/green_4CAF65 : @color/red_F73437
        flag 7 (0x80L): viewModel.recordsScoreColor.get() ? @color/green_4CAF65 : @color/red_F73437
    flag mapping end*/
}
