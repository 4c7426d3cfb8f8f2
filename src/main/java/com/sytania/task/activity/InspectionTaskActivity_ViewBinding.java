/*
 * Fills InspectionTaskActivity's fourteen view fields from views found by id and clears them again
 * on unbind. The one-argument constructor searches the activity's decor view. Each lookup goes
 * through Utils.findRequiredViewAsType, which fails with the field name in its message when a view
 * is missing or has another type.
 */
package com.sytania.task.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytania.task.R;

public class InspectionTaskActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the guard against unbinding twice.
   */
  private InspectionTaskActivity target;

  public InspectionTaskActivity_ViewBinding(InspectionTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InspectionTaskActivity_ViewBinding(InspectionTaskActivity target, View source) {
    this.target = target;

    // Every view is required, so a layout lacking any of these ids fails here, before the activity
    // uses the fields.
    target.llLocalMatchHint = Utils.findRequiredViewAsType(source, R.id.local_match_hint, "field 'llLocalMatchHint'", LinearLayout.class);
    target.llReLocate = Utils.findRequiredViewAsType(source, R.id.re_locate, "field 'llReLocate'", LinearLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'tvLocation'", TextView.class);
    target.ivStartInspection = Utils.findRequiredViewAsType(source, R.id.start_inspection, "field 'ivStartInspection'", ImageView.class);
    target.tvModifyAddress = Utils.findRequiredViewAsType(source, R.id.modify_address, "field 'tvModifyAddress'", TextView.class);
    target.tvLegalRepresentative = Utils.findRequiredViewAsType(source, R.id.legal_representative, "field 'tvLegalRepresentative'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.code, "field 'tvCode'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'tvAddress'", TextView.class);
    target.tvAssignees = Utils.findRequiredViewAsType(source, R.id.assignees_text, "field 'tvAssignees'", TextView.class);
    target.tvPublishDate = Utils.findRequiredViewAsType(source, R.id.publish_date, "field 'tvPublishDate'", TextView.class);
    target.tvInspectionTime = Utils.findRequiredViewAsType(source, R.id.inspection_time, "field 'tvInspectionTime'", TextView.class);
    target.tvInspectionStatus = Utils.findRequiredViewAsType(source, R.id.inspection_status, "field 'tvInspectionStatus'", TextView.class);
    target.tvCurrentDate = Utils.findRequiredViewAsType(source, R.id.current_date, "field 'tvCurrentDate'", TextView.class);
    target.tvCurrentLocation = Utils.findRequiredViewAsType(source, R.id.current_location, "field 'tvCurrentLocation'", TextView.class);
  }

  @Override
  public void unbind() {
    InspectionTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind hits the guard above and throws
    // IllegalStateException.
    this.target = null;

    // Nulling every field drops the activity's references to the views after unbind.
    target.llLocalMatchHint = null;
    target.llReLocate = null;
    target.tvLocation = null;
    target.ivStartInspection = null;
    target.tvModifyAddress = null;
    target.tvLegalRepresentative = null;
    target.tvCode = null;
    target.tvAddress = null;
    target.tvAssignees = null;
    target.tvPublishDate = null;
    target.tvInspectionTime = null;
    target.tvInspectionStatus = null;
    target.tvCurrentDate = null;
    target.tvCurrentLocation = null;
  }
}
