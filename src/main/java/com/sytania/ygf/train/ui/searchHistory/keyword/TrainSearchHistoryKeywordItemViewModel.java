/*
 * Backs one row of the search history list: it shows a stored keyword, and a tap runs a search for
 * it.
 */
package com.sytania.ygf.train.ui.searchHistory.keyword;

import androidx.databinding.ObservableField;
import androidx.annotation.NonNull;

import com.telrevo.infowalk.db.entity.SearchHistoryParamEntity;
import com.jalmeTec.code.mvvmTrain.base.ItemViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;

public class TrainSearchHistoryKeywordItemViewModel extends ItemViewModel<TrainSearchHistoryKeywordViewModel> {
    public ObservableField<String> mData = new ObservableField<>();
    public BindingCommand onClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Sets keyWord directly rather than through setKeyWord, so page keeps its current
            // value. The old results are then cleared and getData runs.
            viewModel.keyWord.set(mData.get());
            viewModel.clearSearchResultItems();
            viewModel.getData();
        }
    });


    public TrainSearchHistoryKeywordItemViewModel(@NonNull TrainSearchHistoryKeywordViewModel viewModel, SearchHistoryParamEntity bean) {
        super(viewModel);
        // The keyword is copied once at construction, so later changes to the entity do not update
        // the row.
        mData.set(bean.getKeyword());

    }
}
