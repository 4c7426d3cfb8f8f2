/*
 * Looks up an ErrorCover's info and retry text views in a source view and stores them in its
 * fields, routing retry clicks to its onViewClick; unbind clears both fields and detaches the
 * click listener.
 */
package com.allavik.train.view.videoView.cover;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allavik.train.R;

public class ErrorCover_ViewBinding implements Unbinder {
  private ErrorCover target;

  private View view2131230865;

  public ErrorCover_ViewBinding(final ErrorCover target, View source) {
    this.target = target;

    View view;
    target.mInfo = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'mInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_retry, "field 'mRetry' and method 'onViewClick'");
    target.mRetry = Utils.castView(view, R.id.tv_retry, "field 'mRetry'", TextView.class);
    // The retry view is kept here so unbind can remove its click listener after the target's
    // fields are cleared.
    view2131230865 = view;
    // Clicks pass through ButterKnife's debouncing listener, which suppresses rapid repeat taps
    // before onViewClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ErrorCover target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInfo = null;
    target.mRetry = null;

    view2131230865.setOnClickListener(null);
    view2131230865 = null;
  }
}
