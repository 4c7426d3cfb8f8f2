/*
 * Reads the app's version name once, when the view model is built, into an observable the screen
 * shows. It sets the about-us title in initToolbar.
 */
package com.telrevo.infowalk.ui.common.aboutus;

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
 * 关于我们 ViewModel: shows the app version.
 */
public class AboutUsViewModel extends ToolbarViewModel {
    /**
     * Starts empty, so the screen shows an empty string rather than null if the version lookup
     * fails.
     */
    public ObservableField<String> versionName = new ObservableField<>("");

    public AboutUsViewModel(@NonNull Application application) {
        super(application);
        try {
            // getPackageInfo throws NameNotFoundException when the package is not found. The catch
            // keeps the empty default in that case.
            versionName.set(application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // super runs first, so the base toolbar setup happens before the title is set.
        setTitleTextRes(R.string.about_us_activity_title);
    }

    public BindingCommand toScoreClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });
}
