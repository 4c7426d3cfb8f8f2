/*
 * Fills NewMainActivity's @BindView fields by looking up each id under a root view, and clears
 * them again in unbind. The one-argument constructor uses the window's decor view as the root, so
 * it can only find views after the activity's content view has been set. Each lookup goes through
 * findRequiredViewAsType, which fails if the id is missing or the view is not of the expected
 * type. unbind nulls the stored target before clearing the fields, so a second unbind throws.
 */
package com.telrevo.infowalk.ui.newui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevo.infowalk.R;

public class NewMainActivity_ViewBinding implements Unbinder {
    /**
     * Not null from construction until unbind, so it doubles as the still-bound flag.
     */
    private NewMainActivity target;

    @UiThread
    public NewMainActivity_ViewBinding(NewMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewMainActivity_ViewBinding(NewMainActivity target, View source) {
        this.target = target;

        // The quoted field description is used in the error message when that lookup fails.
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_main_container, "field 'flContainer'", FrameLayout.class);
        target.llInspection = Utils.findRequiredViewAsType(source, R.id.main_inspection, "field 'llInspection'", LinearLayout.class);
        target.ivInspectionIcon = Utils.findRequiredViewAsType(source, R.id.main_inspection_icon, "field 'ivInspectionIcon'", ImageView.class);
        target.tvInspectionName = Utils.findRequiredViewAsType(source, R.id.main_inspection_name, "field 'tvInspectionName'", TextView.class);
        target.llVideo = Utils.findRequiredViewAsType(source, R.id.main_video, "field 'llVideo'", LinearLayout.class);
        target.ivVideroIcon = Utils.findRequiredViewAsType(source, R.id.main_video_icon, "field 'ivVideroIcon'", ImageView.class);
        target.tvVideroName = Utils.findRequiredViewAsType(source, R.id.main_video_name, "field 'tvVideroName'", TextView.class);
        target.llPublish = Utils.findRequiredViewAsType(source, R.id.main_publish, "field 'llPublish'", LinearLayout.class);
        target.ivPublishIcon = Utils.findRequiredViewAsType(source, R.id.main_publish_icon, "field 'ivPublishIcon'", ImageView.class);
        target.tvPublishName = Utils.findRequiredViewAsType(source, R.id.main_publish_name, "field 'tvPublishName'", TextView.class);
        target.llTrain = Utils.findRequiredViewAsType(source, R.id.main_train, "field 'llTrain'", LinearLayout.class);
        target.ivTrainIcon = Utils.findRequiredViewAsType(source, R.id.main_train_icon, "field 'ivTrainIcon'", ImageView.class);
        target.tvTrainName = Utils.findRequiredViewAsType(source, R.id.main_train_name, "field 'tvTrainName'", TextView.class);
        target.llMine = Utils.findRequiredViewAsType(source, R.id.main_mine, "field 'llMine'", LinearLayout.class);
        target.ivMineIcon = Utils.findRequiredViewAsType(source, R.id.main_mine_icon, "field 'ivMineIcon'", ImageView.class);
        target.tvMineName = Utils.findRequiredViewAsType(source, R.id.main_mine_name, "field 'tvMineName'", TextView.class);
        target.llNeedSubmitCount = Utils.findRequiredViewAsType(source, R.id.need_submit_count, "field 'llNeedSubmitCount'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewMainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity no longer holds its views, and any later use of these fields
        // sees null.
        target.flContainer = null;
        target.llInspection = null;
        target.ivInspectionIcon = null;
        target.tvInspectionName = null;
        target.llVideo = null;
        target.ivVideroIcon = null;
        target.tvVideroName = null;
        target.llPublish = null;
        target.ivPublishIcon = null;
        target.tvPublishName = null;
        target.llTrain = null;
        target.ivTrainIcon = null;
        target.tvTrainName = null;
        target.llMine = null;
        target.ivMineIcon = null;
        target.tvMineName = null;
        target.llNeedSubmitCount = null;
    }
}
