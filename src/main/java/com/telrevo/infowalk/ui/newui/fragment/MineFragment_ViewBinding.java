/*
 * Connects MineFragment's view fields to the views in its layout and later disconnects them. The
 * constructor looks up each of the twelve views by ID in source and assigns it to the matching
 * field. findRequiredViewAsType throws, naming the field, if a view is missing or of another type.
 * unbind sets every field back to null, which is one case where the null checks in MineFragment's
 * setters return early.
 */
package com.telrevo.infowalk.ui.newui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevo.infowalk.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null afterwards marks the binding as released.
   */
  private MineFragment target;

  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_main_mine_name, "field 'tvName'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_main_mine_account, "field 'tvAccount'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_main_mine_mobile, "field 'tvMobile'", TextView.class);
    target.tvTaskCount = Utils.findRequiredViewAsType(source, R.id.task_count, "field 'tvTaskCount'", TextView.class);
    target.llStartTask = Utils.findRequiredViewAsType(source, R.id.start_task, "field 'llStartTask'", LinearLayout.class);
    target.llJurisdiction = Utils.findRequiredViewAsType(source, R.id.main_mine_fragment_jurisdiction, "field 'llJurisdiction'", LinearLayout.class);
    target.llAbout = Utils.findRequiredViewAsType(source, R.id.main_mine_fragment_about_us, "field 'llAbout'", LinearLayout.class);
    target.llChangePsw = Utils.findRequiredViewAsType(source, R.id.main_mine_fragment_change_psw, "field 'llChangePsw'", LinearLayout.class);
    target.llPrivacy = Utils.findRequiredViewAsType(source, R.id.main_mine_fragment_privacy, "field 'llPrivacy'", LinearLayout.class);
    target.llFeedBack = Utils.findRequiredViewAsType(source, R.id.main_mine_fragment_feedback, "field 'llFeedBack'", LinearLayout.class);
    target.tvLogout = Utils.findRequiredViewAsType(source, R.id.tv_main_mine_fragment_logout, "field 'tvLogout'", TextView.class);
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the fragment outlive its view without holding the old view
    // tree.
    target.ivHead = null;
    target.tvName = null;
    target.tvAccount = null;
    target.tvMobile = null;
    target.tvTaskCount = null;
    target.llStartTask = null;
    target.llJurisdiction = null;
    target.llAbout = null;
    target.llChangePsw = null;
    target.llPrivacy = null;
    target.llFeedBack = null;
    target.tvLogout = null;
  }
}
