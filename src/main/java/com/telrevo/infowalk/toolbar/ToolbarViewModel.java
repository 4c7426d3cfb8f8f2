/*
 * Holds every toolbar setting as an observable that the toolbar layout reads, so a setter call
 * updates the bar at once. The constructor points toolbarViewModel at itself and applies the
 * back-arrow style. Subclasses then set the title and buttons in initToolbar. The three
 * BindingCommands turn taps into onBackPressed or the overridable rightTextOnClick and
 * rightIconOnClick hooks. Setters that take a color, drawable, string or dimension resource id
 * resolve it through the application context.
 */
package com.telrevo.infowalk.toolbar;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.jalmeTec.code.mvvmTrain.base.BaseViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.telrevo.infowalk.R;

/**
 * 标题栏 ViewModel: the state of frame_toolbar (bound as its variable toolbarViewModel). Screens
 * with a toolbar extend it and change the title and buttons in initToolbar().
 */
public class ToolbarViewModel<M> extends BaseViewModel<M> {
    /**
     * After construction this always refers to this object, so a subclass instance exposes itself
     * through it.
     */
    public ToolbarViewModel toolbarViewModel;

    // texts are string resource ids: the binding passes them to TextView.setText(int)
    public ObservableInt titleTextRes = new ObservableInt(R.string.common_space);
    /**
     * The default colors are ARGB ints, not resource ids. setTitleTextColor replaces the value
     * with a color resolved from a resource.
     */
    public ObservableInt titleTextColor = new ObservableInt(0xFF333333);
    public ObservableInt titleFontSize = new ObservableInt(18);
    public ObservableInt rightTextRes = new ObservableInt(R.string.common_space);
    public ObservableInt rightTextColor = new ObservableInt(0xFF333333);
    public ObservableInt rightTextSize = new ObservableInt(15);
    /**
     * The right text and icon start hidden. setRightTextRes shows the text, and the icon has no
     * setter here, so it stays GONE unless rightIconVisibleObservable is set directly.
     */
    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.GONE);
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.GONE);
    /**
     * Unlike the other texts, this holds the resolved string, not a resource id. setLeftTextRes
     * does the lookup.
     */
    public ObservableField<String> leftTextRes = new ObservableField<>("");
    public ObservableInt leftTextColor = new ObservableInt(0xFF333333);
    public ObservableInt leftTextSize = new ObservableInt(15);
    public ObservableInt leftTextVisibleObservable = new ObservableInt(View.GONE);
    public ObservableInt leftIconVisibleObservable = new ObservableInt(View.VISIBLE);
    public ObservableField<Integer> toolBarVis = new ObservableField<>(View.VISIBLE);
    public ObservableBoolean rightHasSelect = new ObservableBoolean(true);
    public ObservableField<Drawable> toolbarBg = new ObservableField<>();
    public ObservableField<Drawable> lineBg = new ObservableField<>();
    public ObservableField<Drawable> leftIconRes = new ObservableField<>();
    public ObservableField<Drawable> rightIconRes = new ObservableField<>();
    public ObservableField<Drawable> rightTextBg = new ObservableField<>();

    public ToolbarViewModel(@NonNull Application application) {
        super(application);
        toolbarViewModel = this;
        // The back arrow is the default, so a screen that wants a cancel button must call
        // setLeftCloseStyle after construction.
        setLeftBackStyle();
    }

    /**
     * Sets title and buttons; the screen calls it once its view model exists, subclasses call super
     * first.
     */
    protected void initToolbar() {
    }

    public void setTitleTextRes(int resId) {
        titleTextRes.set(resId);
    }

    public void setTitleTextColor(int colorRes) {
        // Takes a color resource id, not a color. An ARGB value passed here fails the resource
        // lookup with NotFoundException.
        titleTextColor.set(ContextCompat.getColor(getApplication(), colorRes));
    }

    public void setToolbarBg(int res) {
        toolbarBg.set(ContextCompat.getDrawable(getApplication(), res));
    }

    public void setLineBg(int res) {
        lineBg.set(ContextCompat.getDrawable(getApplication(), res));
    }

    public void setLeftIconRes(int res) {
        leftIconRes.set(ContextCompat.getDrawable(getApplication(), res));
    }

    public void setLeftIconVisible(int visibility) {
        leftIconVisibleObservable.set(visibility);
    }

    public void setLeftTextRes(int resId) {
        leftTextRes.set(getApplication().getString(resId));
        // Setting the text also shows it, so callers need no separate visibility call. The left
        // icon is not hidden here.
        leftTextVisibleObservable.set(View.VISIBLE);
    }

    public void setRightTextRes(int resId) {
        rightTextRes.set(resId);
        // Also makes the right text visible, which it is not by default.
        rightTextVisibleObservable.set(View.VISIBLE);
    }

    public void setRightTextColor(int colorRes) {
        rightTextColor.set(ContextCompat.getColor(getApplication(), colorRes));
    }

    public void setRightTextSize(int dimenRes) {
        // Converts the dimension from pixels back to sp, because getDimension returns px and
        // dividing by scaledDensity undoes the scaling. Example: a 15sp dimen with scaledDensity 3
        // gives 45 px, and 45 / 3 stores 15. The cast drops any fraction.
        rightTextSize.set((int) (getApplication().getResources().getDimension(dimenRes)
                / getApplication().getResources().getDisplayMetrics().scaledDensity));
    }

    public void setRightTextBg(int res) {
        rightTextBg.set(ContextCompat.getDrawable(getApplication(), res));
    }

    public void setRightTextVisible(int visibility) {
        rightTextVisibleObservable.set(visibility);
    }

    public void setRightHasSelect(boolean hasSelect) {
        rightHasSelect.set(hasSelect);
    }

    /**
     * 关闭样式: the left button closes the screen, shown as text.
     */
    public void setLeftCloseStyle() {
        // Hides the icon first, then setLeftTextRes shows the cancel text, so only one left
        // control is visible.
        leftIconVisibleObservable.set(View.GONE);
        setLeftTextRes(R.string.common_cancel);
    }

    /**
     * 返回样式: the left button is the back arrow.
     */
    public void setLeftBackStyle() {
        // Reverses setLeftCloseStyle: hides the text and restores the arrow drawable.
        leftTextVisibleObservable.set(View.GONE);
        leftIconVisibleObservable.set(View.VISIBLE);
        leftIconRes.set(ContextCompat.getDrawable(getApplication(), R.drawable.back_white));
    }

    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    public BindingCommand rightTextOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The field and the method share a name. The field is the command the layout binds,
            // and the call with parentheses reaches the method a subclass overrides.
            rightTextOnClick();
        }
    });

    public BindingCommand rightIconOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            rightIconOnClick();
        }
    });

    /**
     * Empty by default, so the right text does nothing until a subclass overrides this.
     */
    protected void rightTextOnClick() {
    }

    protected void rightIconOnClick() {
    }
}
