/*
 * Base view model for screens that include the shared toolbar layout, holding the observable
 * title, font size, icons, visibilities and background that data binding reads. Subclasses
 * override initToolbar to set these through the setters, and rightIconOnClick to react to the
 * right icon. The two BindingCommand fields route the layout's clicks to onBackPressed and to that
 * hook. Drawable setters resolve resources immediately against the application context.
 */
package com.sytania.ygf.train.toolbar;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.jalmeTec.code.mvvmTrain.base.BaseViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.sytania.ygf.train.R;

/**
 * 标题栏的ViewModel: the values train_frame_toolbar binds (title, icons, background). Screens set them in
 * initToolbar; the back icon goes back, the right icon calls rightIconOnClick.
 */
public class ToolbarViewModel<M> extends BaseViewModel<M> {
    /** 标题栏自身, 供include的布局绑定 */
    public ToolbarViewModel toolbarViewModel;
    /**
     * Default title until a screen calls setTitleTextRes.
     */
    public ObservableInt titleTextRes = new ObservableInt(R.string.string_txt);
    /** 标题字号, px */
    public ObservableInt titleFontSize = new ObservableInt();
    public ObservableField<Drawable> leftIconRes = new ObservableField<>();
    /**
     * The back icon starts shown and the right icon hidden; a screen that wants the right icon
     * passes View.VISIBLE to setRightIconVisible.
     */
    public ObservableInt leftIconVisibleObservable = new ObservableInt(View.VISIBLE);
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.GONE);
    public ObservableField<Drawable> toolbarBg = new ObservableField<>();

    public ToolbarViewModel(@NonNull Application application) {
        super(application);
        toolbarViewModel = this;
        // getDimension returns pixels as a float, which is truncated to int, so 16.5px becomes 16.
        // setTitleFontSize does the same for other dimens.
        titleFontSize.set((int) application.getResources().getDimension(R.dimen.font_16));
    }

    protected void initToolbar() {
    }

    protected void rightIconOnClick() {
    }

    public void setTitleTextRes(int resId) {
        titleTextRes.set(resId);
    }

    /** @param dimenRes 字号的dimen资源 */
    public void setTitleFontSize(int dimenRes) {
        titleFontSize.set((int) getApplication().getResources().getDimension(dimenRes));
    }

    public void setLeftIconRes(int resId) {
        leftIconRes.set(ContextCompat.getDrawable(getApplication(), resId));
    }

    public void setLeftIconVisible(int visibility) {
        leftIconVisibleObservable.set(visibility);
    }

    public void setRightIconVisible(int visibility) {
        rightIconVisibleObservable.set(visibility);
    }

    /** @param resId 颜色或图片资源 */
    public void setToolbarBg(int resId) {
        toolbarBg.set(ContextCompat.getDrawable(getApplication(), resId));
    }

    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    /**
     * The field and the method share the name rightIconOnClick; inside the action the call
     * resolves to the method, which is the subclass hook.
     */
    public BindingCommand rightIconOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            rightIconOnClick();
        }
    });
}
