/*
 * Holds the bound state of the store-side signature screen: score texts, a confirm flag, score
 * visibility as a View constant, and two click commands. Confirming closes the screen through
 * finish() from the toolbar base class.
 */
package com.telrevo.infowalk.ui.signature.storefront;

import android.view.View;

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
 * 店方签名 ViewModel: the score shown above the signature pad and its buttons.
 */
public class StoreFrontSignatureViewModel extends ToolbarViewModel {
    /**
     * The score area starts hidden (View.GONE) and shows only once something sets this to
     * View.VISIBLE.
     */
    public ObservableField<Integer> scoreEnable = new ObservableField<>(View.GONE);
    public ObservableField<String> scoreTxt = new ObservableField<>("");
    public ObservableField<String> totalScoreTxt = new ObservableField<>("");
    public ObservableField<Boolean> confirm = new ObservableField<>(true);
    /**
     * Confirming only closes the screen.
     */
    public BindingCommand confirmSignatureClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand clearSignatureClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public StoreFrontSignatureViewModel(@NonNull Application application) {
        super(application);
    }
}
