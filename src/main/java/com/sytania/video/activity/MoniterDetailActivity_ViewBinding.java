/*
 * Binds the player area, the surface view and the back and screen buttons of
 * MoniterDetailActivity's layout, and nulls them again on unbind.
 */
package com.sytania.video.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytania.video.R;

public class MoniterDetailActivity_ViewBinding implements Unbinder {
    private MoniterDetailActivity target;

    public MoniterDetailActivity_ViewBinding(MoniterDetailActivity target) {
        // Looks the views up from the window's decor view, so the whole activity layout is
        // searched.
        this(target, target.getWindow().getDecorView());
    }

    public MoniterDetailActivity_ViewBinding(MoniterDetailActivity target, View source) {
        this.target = target;

        // Throws if a view is missing or has another type, naming the field in the message.
        target.mPlayerAreaRl = Utils.findRequiredViewAsType(source, R.id.realplay_player_area, "field 'mPlayerAreaRl'", RelativeLayout.class);
        target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.realplay_id_surface_v, "field 'mSurfaceView'", SurfaceView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'ivBack'", ImageView.class);
        target.ivScreen = Utils.findRequiredViewAsType(source, R.id.screen, "field 'ivScreen'", ImageView.class);
    }

    @Override
    public void unbind() {
        MoniterDetailActivity target = this.target;
        // A second unbind throws because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views after unbind.
        target.mPlayerAreaRl = null;
        target.mSurfaceView = null;
        target.ivBack = null;
        target.ivScreen = null;
    }
}
