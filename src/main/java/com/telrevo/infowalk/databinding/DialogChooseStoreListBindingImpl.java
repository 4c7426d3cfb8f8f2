/*
 * Binds the store-choice dialog to an AddTaskViewModel: a searchable, refreshable store list whose
 * search field has two-way text binding. Dirty bits in mDirtyFlags record what changed: 0x1 the
 * keyWord field, 0x2 the items list, 0x4 a new view model, and 0x8 a full invalidation.
 * executeBindings reapplies only the parts whose mask meets those bits. keyWord and items are
 * observed through local field slots 0 and 1, and both are re-registered on each pass that rereads
 * them. Text typed into the search box flows back through an inverse listener into keyWord, and
 * the change notice from keyWord drives the next pass.
 */
package com.telrevo.infowalk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.addtask.AddTaskStoreItemViewModel;
import com.telrevo.infowalk.ui.addtask.AddTaskViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DialogChooseStoreListBindingImpl extends DialogChooseStoreListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The loading footer has an id but no expressions, so it is mapped by id to slot 6 and,
        // unlike the other views, gets no tag cleared.
        sViewsWithIds.put(R.id.loading, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Serves as the text-change callback of viewHeaderSearch. It reads mViewModel when the text
     * changes rather than when it is installed, so it writes into whichever view model is current;
     * with no view model or no keyWord field, the typed text is dropped.
     */
    private InverseBindingListener viewHeaderSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.keyWord.get()
            //         is viewModel.keyWord.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(viewHeaderSearch);
            // localize variables for thread safety
            // viewModel
            AddTaskViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keyWord != null
            boolean viewModelKeyWordJavaLangObjectNull = false;
            // viewModel.keyWord
            ObservableField<String> viewModelKeyWord = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKeyWord = viewModel.keyWord;

                viewModelKeyWordJavaLangObjectNull = (viewModelKeyWord) != (null);
                if (viewModelKeyWordJavaLangObjectNull) {




                    viewModelKeyWord.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x8, which meets
     * every mask in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DialogChooseStoreListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 the root LinearLayout, 1 the search field, 2 doSearch, 3 searchClose, 4
        // swipeRefresh, 5 the RecyclerView, 6 the loading footer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogChooseStoreListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: slot 0 for keyWord and slot 1 for items.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[5]
                , (TextView) bindings[2]
                , (ClassicsFooter) bindings[6]
                , (ImageView) bindings[3]
                , (SmartRefreshLayout) bindings[4]
                , (EditText) bindings[1]
        );
        this.commonContent.setTag(null);
        this.doSearch.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchClose.setTag(null);
        this.swipeRefresh.setTag(null);
        this.viewHeaderSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8 outright, since that bit alone meets every mask and any other pending
            // bits add nothing.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((AddTaskViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddTaskViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 makes the next pass reread the commands, keyWord and items from the new view
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; any other slot
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelKeyWord((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelItems((ObservableList<AddTaskStoreItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelKeyWord(ObservableField<String> ViewModelKeyWord, int fieldId) {
        // Only field id 0 counts as a keyWord change; returning true asks the base class for a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(ObservableList<AddTaskStoreItemViewModel> ViewModelItems, int fieldId) {
        // Only field id 0 marks the items list dirty; other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive mid-pass set new bits for a
        // later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModelKeyWordJavaLangObjectNull
        boolean viewModelKeyWordJavaLangObjectNull = false;
        // viewModelKeyWordGet()
        String viewModelKeyWordGet = null;
        // viewModel.itemBinding
        ItemBinding viewModelItemBinding = null;
        // viewModel
        AddTaskViewModel viewModel = mViewModel;
        // viewModel.selectCompleteClick
        BindingCommand viewModelSelectCompleteClick = null;
        // viewModel.onRefreshListener
        BindingCommand<RefreshLayout> viewModelOnRefreshListener = null;
        // viewModel.dismissOwnerDialogClick
        BindingCommand viewModelDismissOwnerDialogClick = null;
        // viewModel.onLoadMoreListener
        BindingCommand<RefreshLayout> viewModelOnLoadMoreListener = null;
        // viewModel.keyWord
        ObservableField<String> viewModelKeyWord = null;
        // viewModel.items
        ObservableList<AddTaskStoreItemViewModel> viewModelItems = null;

        // 0xf is the union of all four bits, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc covers a new view model or a full invalidation; these four commands are not
            // observed, so they are reread only then.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectCompleteClick
                        viewModelSelectCompleteClick = viewModel.selectCompleteClick;
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                        // read viewModel.dismissOwnerDialogClick
                        viewModelDismissOwnerDialogClick = viewModel.dismissOwnerDialogClick;
                        // read viewModel.onLoadMoreListener
                        viewModelOnLoadMoreListener = viewModel.onLoadMoreListener;
                    }
            }
            // 0xd covers a keyWord change, a new view model or invalidation. Example: typing sets
            // only 0x1 through the inverse listener, which passes here and at the setText check
            // but fails 0xc and 0xe, so the commands and the adapter are left alone.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.keyWord
                        viewModelKeyWord = viewModel.keyWord;
                    }
                    // Points slot 0 at the current keyWord, replacing any field from an earlier
                    // view model; registering null stops observing it.
                    updateRegistration(0, viewModelKeyWord);


                    viewModelKeyWordJavaLangObjectNull = (viewModelKeyWord) != (null);
                // With no keyWord field, the search text is bound as null.
                if (viewModelKeyWordJavaLangObjectNull) {




                    viewModelKeyWordGet = viewModelKeyWord.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Keeps slot 1 on the current items list, so that list's changes set bit 0x2.
                    updateRegistration(1, viewModelItems);
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Null adapter, item-id and view-holder-factory arguments leave those to the library's
            // defaults.
            BindingRecyclerViewAdapters.setAdapter(this.commonContent, viewModelItemBinding, viewModelItems, (BindingRecyclerViewAdapter) (null), (BindingRecyclerViewAdapter.ItemIds) (null), (BindingRecyclerViewAdapter.ViewHolderFactory) (null));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.doSearch, viewModelSelectCompleteClick, false);
            ViewAdapter.onClickCommand(this.searchClose, viewModelDismissOwnerDialogClick, false);
            // Both refresh callbacks go to the same SmartRefreshLayout, and they are null when no
            // view model is set.
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.smartrefreshlayout.ViewAdapter.onLoadMoreListener(this.swipeRefresh, viewModelOnLoadMoreListener);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshListener(this.swipeRefresh, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Also runs after typing, because the inverse listener's set on keyWord comes back
            // here as a 0x1 change.
            TextViewBindingAdapter.setText(this.viewHeaderSearch, viewModelKeyWordGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full invalidation, so the watcher is not stacked again on later
            // passes; the three null callbacks leave only the inverse listener active.
            TextViewBindingAdapter.setTextWatcher(this.viewHeaderSearch, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, viewHeaderSearchandroidTextAttrChanged);
        }
    }
}
