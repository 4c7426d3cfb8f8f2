/*
 * Binds the other-courses item layout to its view model by tracking what changed in a bit set and
 * updating only the affected views. Bit 0 means the coursesTitle field changed, bit 1 means a new
 * model was set, and bit 2 means a full refresh was asked for. setViewModel, onFieldChange and
 * invalidateAll set these bits under a lock and request a rebind. executeBindings then reads and
 * clears the bits and pushes values to the card's views. For example, coursesTitle.set(...) sets
 * only 0x1, which refreshes the title text but leaves the image and click handlers untouched.
 */
package com.sytania.ygf.train.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytania.ygf.train.BR;
import com.sytania.ygf.train.R;
import com.sytania.ygf.train.ui.otherCourses.OtherCoursesItemViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter;

public class TrainItemOtherCoursesKnowledgeBindingImpl extends TrainItemOtherCoursesKnowledgeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // line2 has an id but no expression, so it takes the slot after the four tagged views (0 to 3)
    // in the mapped array.
    sViewsWithIds.put(R.id.line2, 4);
  }
  // views
  @NonNull
  private final CardView mboundView0;
  @NonNull
  private final LinearLayout mboundView1;

  public TrainItemOtherCoursesKnowledgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Sizes the lookup array at 5, which is enough for indices 0 to 4 used by the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private TrainItemOtherCoursesKnowledgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 is the single observed field, coursesTitle, which is registered
    // under id 0.
    super(bindingComponent, root, 1
        , (ImageView) bindings[2]
        , (View) bindings[4]
        , (TextView) bindings[3]
        );
    // Clears the binding tags that were used to find these views, so the tags do not linger on the
    // views.
    this.ivImage.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.textView10.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills the title, image and click
    // handler.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns the value instead of OR-ing it, since bit 2 already covers every view update in
        // executeBindings.
        mDirtyFlags = 0x4L;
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
      setViewModel((OtherCoursesItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OtherCoursesItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 1 makes the next pass re-read coursesTitle, image and infoClick from the new model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCoursesTitle((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCoursesTitle(ObservableField<String> ViewModelCoursesTitle, int fieldId) {
    // ObservableField reports its own value changes under BR._all; any other id is ignored and
    // returns false, so no rebind is scheduled.
    if (fieldId == BR._all) {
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
      mDirtyFlags = 0;
    }
    String viewModelCoursesTitleGet = null;
    OtherCoursesItemViewModel viewModel = mViewModel;
    ObservableField<String> viewModelCoursesTitle = null;
    BindingCommand viewModelInfoClick = null;
    BindingCommand<ImageView> viewModelImage = null;

    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.coursesTitle
          viewModelCoursesTitle = viewModel.coursesTitle;
        }
        // Moves the change listener to the current coursesTitle field; a null field, for example
        // from a null model, just drops the old listener.
        updateRegistration(0, viewModelCoursesTitle);


        if (viewModelCoursesTitle != null) {
          // read viewModel.coursesTitle.get()
          viewModelCoursesTitleGet = viewModelCoursesTitle.get();
        }
        // The image and click commands are re-read only when the model was replaced or everything
        // was invalidated, not on a title change alone.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                  // read viewModel.infoClick
                  viewModelInfoClick = viewModel.infoClick;
                  // read viewModel.image
                  viewModelImage = viewModel.image;
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

        // When the model is null, null commands reach the adapter here and for the click below.
        ViewAdapter.replyCurrentView(this.ivImage, viewModelImage);
        ViewAdapter.onClickCommand(this.mboundView1, viewModelInfoClick, false);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Runs on any dirty bit, since each of the three bits can change the title; a null model
        // or field sets the text to null.
        TextViewBindingAdapter.setText(this.textView10, viewModelCoursesTitleGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.coursesTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
