/*
 * Connects the search-history screen's layout to a TrainSearchHistoryKeywordViewModel: the keyword
 * box, the clear-text and delete-history icons, the history list, the no-result panel, and the
 * refreshable results list with the included toolbar. setViewModel and changes in watched
 * observables set bits in mDirtyFlags under a lock and ask for a rebind. executeBindings takes and
 * clears those bits, reads from the view model only what the bits cover, and then pushes values,
 * click commands and list adapters into the views. Text typed into the keyword box flows the other
 * way, through keywordAttrChanged into viewModel.keyWord.
 */
package com.sytania.ygf.train.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytania.ygf.train.BR;
import com.sytania.ygf.train.R;
import com.sytania.ygf.train.toolbar.ToolbarViewModel;
import com.sytania.ygf.train.ui.searchHistory.keyword.TrainSearchHistoryKeywordItemViewModel;
import com.sytania.ygf.train.ui.searchHistory.keyword.TrainSearchHistoryKeywordViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.jalmeTec.code.mvvmTrain.base.MultiItemViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.binding.viewadapter.recyclerview.FlexBoxLayoutManager;
import com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class TrainActivitySearchHistoryBindingImpl extends TrainActivitySearchHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root layout (index 0) includes the toolbar layout, whose binding is stored at slot
        // 10 of the 12-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"train_frame_toolbar"},
            new int[] {10},
            new int[] {R.layout.train_frame_toolbar});
        // iv_no_result is found by its id and stored at slot 11, because no expression is bound to
        // it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_no_result, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final RecyclerView mboundView6;
    @NonNull
    private final RelativeLayout mboundView7;
    @NonNull
    private final RecyclerView mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener keywordAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into viewModel.keyWord
            String text = TextViewBindingAdapter.getTextString(keyword);
            TrainSearchHistoryKeywordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelKeyWord = viewModel.keyWord;
                if (viewModelKeyWord != null) {
                    viewModelKeyWord.set(text);
                }
            }
        }
    };

    public TrainActivitySearchHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 12-slot array, one view or included binding
        // per index, which the private constructor then casts and stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TrainActivitySearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observables this binding can watch, which matches onFieldChange
        // cases 0 to 7 and the ids given to updateRegistration.
        super(bindingComponent, root, 8
            , (TextView) bindings[1]
            , (TrainFrameToolbarBinding) bindings[10]
            , (ImageView) bindings[11]
            , (EditText) bindings[2]
            , (SmartRefreshLayout) bindings[8]
            );
        // Views found by their binding tags have those tags cleared here, after mapping, so the
        // tags play no further part once the fields hold the views.
        this.cancel.setTag(null);
        this.keyword.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass reads the whole view model and
        // installs the one-time listeners and layout managers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-invalidate bit, and every mask tested in executeBindings
                // includes it, so the next pass refreshes every view. The included toolbar binding
                // is invalidated as well, so it rebinds completely too.
                mDirtyFlags = 0x200L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TrainSearchHistoryKeywordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrainSearchHistoryKeywordViewModel ViewModel) {
        // The field is assigned before the dirty bit and the rebind request, so the next
        // executeBindings sees the new object. Bit 0x100 is part of every mask, so all values are
        // read again from the new view model, including the commands and the toolbar view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClearText((ObservableInt) object, fieldId);
            case 1 :
                return onChangeInclude((TrainFrameToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsEmpty((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelSearchHistory((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelKeyWord((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelSearchResult((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelSearchResultItems((ObservableList<MultiItemViewModel>) object, fieldId);
            case 7 :
                return onChangeViewModelItems((ObservableList<TrainSearchHistoryKeywordItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClearText(ObservableInt ViewModelClearText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(TrainFrameToolbarBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(ObservableInt ViewModelIsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchHistory(ObservableInt ViewModelSearchHistory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyWord(ObservableField<String> ViewModelKeyWord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchResult(ObservableInt ViewModelSearchResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchResultItems(ObservableList<MultiItemViewModel> ViewModelSearchResultItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<TrainSearchHistoryKeywordItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared inside the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt viewModelClearText = null;
        ObservableInt viewModelIsEmpty = null;
        BindingCommand<String> viewModelTextChange = null;
        ObservableList<TrainSearchHistoryKeywordItemViewModel> viewModelItems = null;
        ObservableInt viewModelSearchHistory = null;
        int ViewModelClearTextGet = 0;
        ItemBinding<TrainSearchHistoryKeywordItemViewModel> viewModelItemBinding = null;
        int viewModelIsEmptyGet = 0;
        ObservableInt viewModelSearchResult = null;
        BindingCommand viewModelDelHistory = null;
        ItemBinding<MultiItemViewModel> viewModelSearchResultItemBinding = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        int ViewModelSearchResultGet = 0;
        ObservableList<MultiItemViewModel> viewModelSearchResultItems = null;
        String viewModelKeyWordGet = null;
        BindingCommand<RefreshLayout> viewModelOnLoadMoreList = null;
        ObservableField<String> viewModelKeyWord = null;
        int ViewModelSearchHistoryGet = 0;
        BindingCommand viewModelCancelClick = null;
        BindingCommand viewModelClearTextClick = null;
        BindingCommand<RefreshLayout> viewModelOnRefreshList = null;
        TrainSearchHistoryKeywordViewModel viewModel = mViewModel;

        // 0x3fd is every bit except the toolbar bit 0x2, so a change reported only for the toolbar
        // binding skips all reads from the view model.
        if ((dirtyFlags & 0x3fdL) != 0) {


            // Worked case: clearText.set(8) sets 0x1. Then 0x3fd and 0x301 match, clearText is
            // re-registered and read, and mboundView3 gets visibility 8. Blocks for other
            // observables are skipped. With no view model, updateRegistration receives null and
            // the value stays 0.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.clearText
                        viewModelClearText = viewModel.clearText;
                    }
                    updateRegistration(0, viewModelClearText);


                    if (viewModelClearText != null) {
                        // read ViewModel.clearText.get()
                        ViewModelClearTextGet = viewModelClearText.get();
                    }
            }
            // Commands and the toolbar view model are plain fields with no observer. They are read
            // only when the view model is replaced or everything is invalidated, so reassigning
            // one of them on the same view model does not reach the views.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.onLoadMoreListener
                        viewModelOnLoadMoreList = viewModel.onLoadMoreListener;
                        // read ViewModel.textChange
                        viewModelTextChange = viewModel.textChange;
                        // read ViewModel.delHistory
                        viewModelDelHistory = viewModel.delHistory;
                        // read ViewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read ViewModel.onRefreshListener
                        viewModelOnRefreshList = viewModel.onRefreshListener;
                        // read ViewModel.cancelClick
                        viewModelCancelClick = viewModel.cancelClick;
                        // read ViewModel.clearTextClick
                        viewModelClearTextClick = viewModel.clearTextClick;
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.items
                        viewModelItems = viewModel.items;
                        // read ViewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Registering with id 7 means that any notification about the items list comes
                    // back through onChangeViewModelItems and sets 0x80.
                    updateRegistration(7, viewModelItems);
            }
            if ((dirtyFlags & 0x304L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty;
                    }
                    updateRegistration(2, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read ViewModel.isEmpty.get()
                        viewModelIsEmptyGet = viewModelIsEmpty.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.searchHistory
                        viewModelSearchHistory = viewModel.searchHistory;
                    }
                    updateRegistration(3, viewModelSearchHistory);


                    if (viewModelSearchHistory != null) {
                        // read ViewModel.searchHistory.get()
                        ViewModelSearchHistoryGet = viewModelSearchHistory.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.keyWord
                        viewModelKeyWord = viewModel.keyWord;
                    }
                    updateRegistration(4, viewModelKeyWord);


                    if (viewModelKeyWord != null) {
                        // read ViewModel.keyWord.get()
                        viewModelKeyWordGet = viewModelKeyWord.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.searchResult
                        viewModelSearchResult = viewModel.searchResult;
                    }
                    updateRegistration(5, viewModelSearchResult);


                    if (viewModelSearchResult != null) {
                        // read ViewModel.searchResult.get()
                        ViewModelSearchResultGet = viewModelSearchResult.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.searchResultItems
                        viewModelSearchResultItems = viewModel.searchResultItems;
                        // read ViewModel.searchResultItemBinding
                        viewModelSearchResultItemBinding = viewModel.searchResultItemBinding;
                    }
                    updateRegistration(6, viewModelSearchResultItems);
            }
        }
        // The seven steps here always run together under one mask, which keeps every click command
        // and refresh listener tied to the same view model. When that view model is null, the
        // adapters are handed null commands.
        if ((dirtyFlags & 0x300L) != 0) {

            ViewAdapter.onClickCommand(this.cancel, viewModelCancelClick, false);
                this.include.setToolbarViewModel(viewModelToolbarViewModel);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.keyword, viewModelTextChange);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelClearTextClick, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelDelHistory, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.smartrefreshlayout.ViewAdapter.onLoadMoreListener(this.swipeRefresh, viewModelOnLoadMoreList);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshListener(this.swipeRefresh, viewModelOnRefreshList);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Runs only when keyWord or the view model changes. A null keyWord, or a null view
            // model, passes null as the text.
            TextViewBindingAdapter.setText(this.keyword, viewModelKeyWordGet);
        }
        // Runs only after invalidateAll, because 0x200 is set nowhere else. The history list
        // (mboundView6) gets a flexbox layout and the result list (mboundView9) gets a linear
        // layout, once per full invalidate.
        if ((dirtyFlags & 0x200L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.keyword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, keywordAttrChanged);
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView6, FlexBoxLayoutManager.flexbox());
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView9, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The int values from clearText, searchHistory, isEmpty and searchResult go straight
            // to setVisibility, so the view model must hold View.VISIBLE, View.INVISIBLE or
            // View.GONE in them.
            this.mboundView3.setVisibility(ViewModelClearTextGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.mboundView4.setVisibility(ViewModelSearchHistoryGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Item layouts come from the view model's itemBinding. A mask of 0x380 means that a
            // change to the items list, a new view model or a full invalidate re-applies the
            // adapter.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView6, viewModelItemBinding, viewModelItems, (BindingRecyclerViewAdapter)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.mboundView7.setVisibility(viewModelIsEmptyGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.mboundView9, viewModelSearchResultItemBinding, viewModelSearchResultItems, (BindingRecyclerViewAdapter)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.swipeRefresh.setVisibility(ViewModelSearchResultGet);
        }
        // Runs last, so the included toolbar binds after it has received its toolbar view model.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.clearText
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel.isEmpty
        flag 3 (0x8L): viewModel.searchHistory
        flag 4 (0x10L): viewModel.keyWord
        flag 5 (0x20L): viewModel.searchResult
        flag 6 (0x40L): viewModel.searchResultItems
        flag 7 (0x80L): viewModel.items
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
