/*
 * Holds the three password fields for the data-bound change password screen and enables its button
 * only when all three hold non-blank text.
 */
package com.telrevo.infowalk.ui.password;

import com.telrevo.infowalk.api.source.MineModel;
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
 * 修改密码 ViewModel: old, new and repeated password; the button is enabled when all are filled.
 */
public class ChangePwdViewModel extends ToolbarViewModel<MineModel> {
    public ObservableField<String> oldPwd = new ObservableField<>("");
    public ObservableField<String> newPwd = new ObservableField<>("");
    public ObservableField<String> confirmNewPwd = new ObservableField<>("");
    public ObservableBoolean btnEnable = new ObservableBoolean(false);

    public ChangePwdViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitleTextRes(R.string.change_pwd_activity_title);
    }

    /**
     * The text passed in is ignored and all three fields are checked again, so one command can
     * serve every input; e.g. old "a", new "b" and repeat "  " leave the button disabled.
     */
    public BindingCommand<String> textChange = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            btnEnable.set(!isEmpty(oldPwd.get()) && !isEmpty(newPwd.get()) && !isEmpty(confirmNewPwd.get()));
        }
    });

    public BindingCommand changePwd = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Blank counts as empty: null, "" and whitespace-only strings all return true.
     */
    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
