/*
 * Backs the search-by-date screen, which switches between a day range and a month. mSearchType
 * holds 0 for day and 1 for month, and the two visibility fields are kept opposite to it so only
 * the matching date inputs show.
 */
package com.telrevo.infowalk.ui.search_history.date;

import android.view.View;
import android.widget.RadioButton;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingConsumer;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.toolbar.ToolbarViewModel;

/**
 * 按日期搜索 ViewModel: search by a day range or by a month.
 */
public class SearchHistoryDateViewModel extends ToolbarViewModel {
    public ObservableInt mSearchType = new ObservableInt(0);
    public ObservableInt mSearchTypeDay = new ObservableInt(View.VISIBLE);
    public ObservableInt mSearchTypeMonth = new ObservableInt(View.GONE);
    public ObservableField<String> startDay = new ObservableField<>("");
    public ObservableField<String> endDay = new ObservableField<>("");
    public ObservableField<String> monthDay = new ObservableField<>("");

    public SearchHistoryDateViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand switchSearchType = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Toggles first and derives both visibilities from the new value; e.g. 0 becomes 1, so
            // day goes GONE and month VISIBLE.
            mSearchType.set(mSearchType.get() == 0 ? 1 : 0);
            mSearchTypeDay.set(mSearchType.get() == 0 ? View.VISIBLE : View.GONE);
            mSearchTypeMonth.set(mSearchType.get() == 1 ? View.VISIBLE : View.GONE);
        }
    });

    public BindingCommand<RadioButton> onCheckedCommand = new BindingCommand<>(new BindingConsumer<RadioButton>() {
        @Override
        public void call(RadioButton radioButton) {
            // The mode is chosen by comparing the button's label with the month string resource;
            // any other label, even one differing in a single character, selects day mode.
            boolean month = radioButton.getText().toString().equals(radioButton.getContext().getString(R.string.search_date_activity_type_month));
            mSearchType.set(month ? 1 : 0);
            mSearchTypeDay.set(month ? View.GONE : View.VISIBLE);
            mSearchTypeMonth.set(month ? View.VISIBLE : View.GONE);
        }
    });
}
