/*
 * One row of the search history list: it holds a stored keyword and, when tapped, runs the search
 * again with it through the parent view model.
 */
package com.telrevo.infowalk.ui.search_history.keyword;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telrevo.infowalk.db.entity.SearchHistoryParamEntity;
import com.jalmeTec.code.mvvmTrain.base.ItemViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;

public class SearchHistoryKeywordItemViewModel extends ItemViewModel<SearchHistoryKeywordViewModel> {

    public ObservableField<String> mData = new ObservableField<>();

    /**
     * The keyword is copied once, when the row is built, into the bound field.
     */
    public SearchHistoryKeywordItemViewModel(@NonNull SearchHistoryKeywordViewModel viewModel, SearchHistoryParamEntity t) {
        super(viewModel);
        this.mData.set(t.getKeyword());
    }
    /**
     * Writes this row's keyword into the shared keyWord field, clears the previous results and
     * requests tasks with it.
     */
    public BindingCommand onClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.keyWord.set(mData.get());
            viewModel.clearSearchResultItems();
            viewModel.getDataTask();

        }
    });

}
