/*
 * Holds the title text that WebActivity fills in from its "title" extra.
 */
package com.telrevo.infowalk.ui.web;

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
 * 网页 ViewModel: the page title.
 */
public class WebViewModel extends ToolbarViewModel {
    public ObservableField<String> titleText = new ObservableField<>("");

    public WebViewModel(@NonNull Application application) {
        super(application);
    }
}
