/*
 * Binds the activity's title bar and player container fields to views found by id, taking them
 * from the window's decor view when no source view is given. unbind sets both fields to null
 * again. findRequiredViewAsType fails when a view is missing or has the wrong type. A second
 * unbind throws IllegalStateException, because target is already null.
 */
package com.allavik.train.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytania.basesdk.view.TitleBar;
import com.allavik.train.R;

public class FullScreenVideoVideoActivity_ViewBinding implements Unbinder {
    private FullScreenVideoVideoActivity target;

    public FullScreenVideoVideoActivity_ViewBinding(FullScreenVideoVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FullScreenVideoVideoActivity_ViewBinding(FullScreenVideoVideoActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.mPlayerContainer = Utils.findRequiredViewAsType(source, R.id.playContainer, "field 'mPlayerContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        FullScreenVideoVideoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.mPlayerContainer = null;
    }
}
