/*
 * Keeps the search-history screen's views in step with a SearchHistoryKeywordViewModel. Changes
 * reach it in two ways: through setViewModel, or through the view model's observable ints, keyword
 * field and lists reporting to onFieldChange. Either way a bit is set in mDirtyFlags and a rebind
 * is requested. executeBindings later takes and clears those bits under the object lock, reads
 * only the view-model members whose bits are set, re-registers observation on them and pushes the
 * values into the views. The keyword EditText is two-way, because user edits flow back into
 * viewModel.keyWord through keywordandroidTextAttrChanged.
 */
package com.telrevo.infowalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.search_history.keyword.SearchHistoryKeywordViewModel;

public class ActivitySearchHistoryBindingImpl extends ActivitySearchHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 10 of the bindings array is reserved for iv_no_result, so mapBindings captures that
        // view by id even though no expression here binds it; it is handed to the superclass as
        // bindings[10].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_no_result, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView9;
    /**
     * Inverse half of the two-way keyword binding, attached only during a full rebind (flag
     * 0x100). It copies the EditText's current text into viewModel.keyWord and does nothing when
     * either the view model or keyWord is null, so text typed before a view model is set never
     * reaches a model.
     */
    private InverseBindingListener keywordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.keyWord.get()
            //         is viewModel.keyWord.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(keyword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.telrevo.infowalk.ui.search_history.keyword.SearchHistoryKeywordViewModel viewModel = mViewModel;
            // viewModel.keyWord != null
            boolean viewModelKeyWordJavaLangObjectNull = false;
            // viewModel.keyWord
            androidx.databinding.ObservableField<java.lang.String> viewModelKeyWord = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelKeyWord = viewModel.keyWord;

                viewModelKeyWordJavaLangObjectNull = (viewModelKeyWord) != (null);
                if (viewModelKeyWordJavaLangObjectNull) {




                    viewModelKeyWord.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivitySearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of view slots, indices 0 to 10, that mapBindings fills from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observable slots, ids 0 to 6, used by onFieldChange and
        // updateRegistration. Slots 1, 2 and 8 become cancel, keyword and swipeRefresh, and slot
        // 10 is the id-only image view.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            );
        // Each mapped view's tag is cleared once the view has been captured in a field.
        this.cancel.setTag(null);
        this.keyword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which also runs the one-time setup guarded by flag 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit. 0x100 is part of every mask tested in
                // executeBindings (0x1ff, 0x181, 0x1c0 and so on), so this single bit already
                // causes every view to be refreshed, and any earlier bits add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set, so a binding counts as pending until its first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the view-model variable, the same id passed to notifyPropertyChanged in
        // setViewModel. Any other id is ignored and reported with false.
        if (3 == variableId) {
            setViewModel((com.telrevo.infowalk.ui.search_history.keyword.SearchHistoryKeywordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchHistoryKeywordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 7 (0x80) appears in every member mask except the 0x100-only block. A new view
            // model therefore re-reads all fields and commands, but it does not re-run the
            // text-watcher and layout-manager setup.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 clearText, 1 isEmpty, 2
        // searchHistory, 3 keyWord, 4 searchResult, 5 searchResultItems, 6 items. Each handler ORs
        // in bit 1 << slot, for example slot 4 gives 0x10. A true result means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClearText((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelSearchHistory((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelKeyWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSearchResult((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelSearchResultItems((androidx.databinding.ObservableList<com.jalmeTec.code.mvvmTrain.base.MultiItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.telrevo.infowalk.ui.search_history.keyword.SearchHistoryKeywordItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClearText(androidx.databinding.ObservableInt ViewModelClearText, int fieldId) {
        // Only fieldId 0, the change of the whole value, marks the binding dirty. Any other
        // property id returns false and causes no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableInt ViewModelIsEmpty, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelSearchHistory(androidx.databinding.ObservableInt ViewModelSearchHistory, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelKeyWord(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyWord, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelSearchResult(androidx.databinding.ObservableInt ViewModelSearchResult, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeViewModelSearchResultItems(androidx.databinding.ObservableList<com.jalmeTec.code.mvvmTrain.base.MultiItemViewModel> ViewModelSearchResultItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.telrevo.infowalk.ui.search_history.keyword.SearchHistoryKeywordItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives while
        // binding sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelClearTextGet = 0;
        int viewModelSearchHistoryGet = 0;
        com.telrevo.infowalk.ui.search_history.keyword.SearchHistoryKeywordViewModel viewModel = mViewModel;
        java.lang.String viewModelKeyWordGet = null;
        androidx.databinding.ObservableInt viewModelClearText = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand<com.scwang.smartrefresh.layout.api.RefreshLayout> viewModelOnLoadMoreListener = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.jalmeTec.code.mvvmTrain.base.MultiItemViewModel> viewModelSearchResultItemBinding = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelCancelClick = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand<com.scwang.smartrefresh.layout.api.RefreshLayout> viewModelOnRefreshListener = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.telrevo.infowalk.ui.search_history.keyword.SearchHistoryKeywordItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableList<com.telrevo.infowalk.ui.search_history.keyword.SearchHistoryKeywordItemViewModel> viewModelItems = null;
        int viewModelIsEmptyGet = 0;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelClearTextClick = null;
        androidx.databinding.ObservableInt viewModelIsEmpty = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand viewModelDelHistory = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyWord = null;
        androidx.databinding.ObservableInt viewModelSearchResult = null;
        int viewModelSearchResultGet = 0;
        androidx.databinding.ObservableList<com.jalmeTec.code.mvvmTrain.base.MultiItemViewModel> viewModelSearchResultItems = null;
        com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand<java.lang.String> viewModelTextChange = null;
        androidx.databinding.ObservableInt viewModelSearchHistory = null;

        // 0x1ff covers all nine flags. This first phase only reads values; the views are written
        // further down.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is clearText (0x1), a new view model (0x80) or a full rebind (0x100). For
            // example, clearText.set(...) alone gives dirtyFlags 0x1, which passes this test and
            // the matching write test, and skips every other block.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clearText
                        viewModelClearText = viewModel.clearText;
                    }
                    // Points observer slot 0 at whatever ObservableInt the current view model
                    // holds, so that later changes to it arrive as case 0.
                    updateRegistration(0, viewModelClearText);


                    // When the view model or field is null the value stays 0, which equals
                    // View.VISIBLE, so the clear icon is shown.
                    if (viewModelClearText != null) {
                        // read viewModel.clearText.get()
                        viewModelClearTextGet = viewModelClearText.get();
                    }
            }
            // Commands and listeners are plain fields that are not observed, so they are re-read
            // only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onLoadMoreListener
                        viewModelOnLoadMoreListener = viewModel.onLoadMoreListener;
                        // read viewModel.textChange
                        viewModelTextChange = viewModel.textChange;
                        // read viewModel.delHistory
                        viewModelDelHistory = viewModel.delHistory;
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                        // read viewModel.cancelClick
                        viewModelCancelClick = viewModel.cancelClick;
                        // read viewModel.clearTextClick
                        viewModelClearTextClick = viewModel.clearTextClick;
                    }
            }
            // A change to the items list (0x40) re-reads the list together with its item binding,
            // because both feed the same setAdapter call.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(6, viewModelItems);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty;
                    }
                    updateRegistration(1, viewModelIsEmpty);


                    // With no view model the value stays 0 (View.VISIBLE), so mboundView7 is
                    // shown.
                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.get()
                        viewModelIsEmptyGet = viewModelIsEmpty.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchHistory
                        viewModelSearchHistory = viewModel.searchHistory;
                    }
                    updateRegistration(2, viewModelSearchHistory);


                    if (viewModelSearchHistory != null) {
                        // read viewModel.searchHistory.get()
                        viewModelSearchHistoryGet = viewModelSearchHistory.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keyWord
                        viewModelKeyWord = viewModel.keyWord;
                    }
                    updateRegistration(3, viewModelKeyWord);


                    // With no view model or keyWord, viewModelKeyWordGet stays null and is passed
                    // to setText as-is.
                    if (viewModelKeyWord != null) {
                        // read viewModel.keyWord.get()
                        viewModelKeyWordGet = viewModelKeyWord.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchResult
                        viewModelSearchResult = viewModel.searchResult;
                    }
                    updateRegistration(4, viewModelSearchResult);


                    if (viewModelSearchResult != null) {
                        // read viewModel.searchResult.get()
                        viewModelSearchResultGet = viewModelSearchResult.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchResultItems
                        viewModelSearchResultItems = viewModel.searchResultItems;
                        // read viewModel.searchResultItemBinding
                        viewModelSearchResultItemBinding = viewModel.searchResultItemBinding;
                    }
                    updateRegistration(5, viewModelSearchResultItems);
            }
        }

        // Write phase. Each block uses the same mask as its read block, so every view receives
        // exactly the values read above, and blocks whose bits are clear keep their current state.
        if ((dirtyFlags & 0x181L) != 0) {

            // The ObservableInt is used directly as a visibility constant, so the view model is
            // expected to hold View.VISIBLE, INVISIBLE or GONE.
            this.mboundView3.setVisibility(viewModelClearTextGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cancel, viewModelCancelClick, false);
            // The text-change command is wired only under 0x180, so a new command takes effect
            // only through setViewModel or invalidateAll.
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.keyword, viewModelTextChange);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelClearTextClick, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelDelHistory, false);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.smartrefreshlayout.ViewAdapter.onLoadMoreListener(this.swipeRefresh, viewModelOnLoadMoreListener);
            com.jalmeTec.code.mvvmTrain.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshListener(this.swipeRefresh, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView4.setVisibility(viewModelSearchHistoryGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // An edit travels out through the inverse listener into keyWord, which sets flag 3 and
            // brings its value back to this line on the next pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyword, viewModelKeyWordGet);
        }
        // One-time setup, reached only through invalidateAll. It attaches the inverse listener to
        // keyword, gives the history list (mboundView6) a flexbox layout manager and gives the
        // result list (mboundView9) a linear one.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.keyword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, keywordandroidTextAttrChanged);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView6, com.jalmeTec.code.mvvmTrain.binding.viewadapter.recyclerview.FlexBoxLayoutManager.flexbox());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView9, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The history list adapter is rebuilt from items and itemBinding; no custom adapter,
            // item ids or view-holder factory are supplied.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView6, viewModelItemBinding, viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView7.setVisibility(viewModelIsEmptyGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The result list uses MultiItemViewModel items, so searchResultItemBinding decides
            // the layout of each entry.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView9, viewModelSearchResultItemBinding, viewModelSearchResultItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.swipeRefresh.setVisibility(viewModelSearchResultGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.clearText
        flag 1 (0x2L): viewModel.isEmpty
        flag 2 (0x4L): viewModel.searchHistory
        flag 3 (0x8L): viewModel.keyWord
        flag 4 (0x10L): viewModel.searchResult
        flag 5 (0x20L): viewModel.searchResultItems
        flag 6 (0x40L): viewModel.items
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
