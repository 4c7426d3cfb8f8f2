/*
 * Binds the views of EventDetailActivity: it looks up each view by its layout id under a root view
 * and assigns it to the matching field, then clears all of them on unbind. Each lookup is
 * required, so a missing id or a view of the wrong type fails during binding, and the field name
 * is passed along to identify it. The fields and ids listed here must stay in step with the
 * annotated fields of the activity.
 */
package com.allavik.train.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytania.basesdk.view.webview.BaseWebView;
import com.allavik.train.R;

public class EventDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null means the bindings were already released.
   */
  private EventDetailActivity target;

  @UiThread
  public EventDetailActivity_ViewBinding(EventDetailActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventDetailActivity_ViewBinding(EventDetailActivity target, View source) {
    this.target = target;

    // Each lookup passes the field name, so a failure message points at the field that could not
    // be bound.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.maxNum = Utils.findRequiredViewAsType(source, R.id.max_num, "field 'maxNum'", TextView.class);
    target.eventAt = Utils.findRequiredViewAsType(source, R.id.event_at, "field 'eventAt'", TextView.class);
    target.registerAt = Utils.findRequiredViewAsType(source, R.id.register_at, "field 'registerAt'", TextView.class);
    target.district = Utils.findRequiredViewAsType(source, R.id.district, "field 'district'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", BaseWebView.class);
    target.scrollBars = Utils.findRequiredViewAsType(source, R.id.scroll_bars, "field 'scrollBars'", LinearLayout.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", TextView.class);
    // The underline views are assigned as plain View, so no type cast is needed for them.
    target.leftUnderscore = Utils.findRequiredView(source, R.id.left_underscore, "field 'leftUnderscore'");
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.rightUnderscore = Utils.findRequiredView(source, R.id.right_underscore, "field 'rightUnderscore'");
    target.webviewTop = Utils.findRequiredViewAsType(source, R.id.webview_top, "field 'webviewTop'", TextView.class);
    target.rLSignIn = Utils.findRequiredViewAsType(source, R.id.sign_in, "field 'rLSignIn'", RelativeLayout.class);
    target.llMultiple = Utils.findRequiredViewAsType(source, R.id.ll_multiple, "field 'llMultiple'", LinearLayout.class);
    target.cancelRegistration = Utils.findRequiredViewAsType(source, R.id.cancel_registration, "field 'cancelRegistration'", TextView.class);
    target.scanCodeSignIn = Utils.findRequiredViewAsType(source, R.id.scan_code_sign_in, "field 'scanCodeSignIn'", TextView.class);
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty bound fields are nulled so the activity no longer refers to its views after
    // unbind.
    target.nestedScrollView = null;
    target.banner = null;
    target.title = null;
    target.status = null;
    target.maxNum = null;
    target.eventAt = null;
    target.registerAt = null;
    target.district = null;
    target.webview = null;
    target.scrollBars = null;
    target.left = null;
    target.leftUnderscore = null;
    target.right = null;
    target.rightUnderscore = null;
    target.webviewTop = null;
    target.rLSignIn = null;
    target.llMultiple = null;
    target.cancelRegistration = null;
    target.scanCodeSignIn = null;
    target.ok = null;
  }
}
