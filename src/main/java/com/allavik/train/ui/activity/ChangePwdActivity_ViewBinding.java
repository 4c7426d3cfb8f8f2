/*
 * Connects ChangePwdActivity's seven view fields to views found by id under a root view, which
 * defaults to the window's decor view. Each lookup goes through findRequiredViewAsType, which
 * fails if the id is absent or the view has the wrong type. unbind nulls every field and the
 * stored target, and a second call throws IllegalStateException because the target is already
 * gone.
 */
package com.allavik.train.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allavik.train.R;

public class ChangePwdActivity_ViewBinding implements Unbinder {
    private ChangePwdActivity target;

    public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
        // Binds against the whole window content, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ChangePwdActivity_ViewBinding(ChangePwdActivity target, View source) {
        this.target = target;

        target.currentPwd = Utils.findRequiredViewAsType(source,
                R.id.current_password, "field 'currentPwd'", EditText.class);
        target.newPwd = Utils.findRequiredViewAsType(source,
                R.id.new_password, "field 'newPwd'", EditText.class);
        target.confirmPwd = Utils.findRequiredViewAsType(source,
                R.id.confirm_password, "field 'confirmPwd'", EditText.class);
        target.confirmChange = Utils.findRequiredViewAsType(source,
                R.id.confirm_change, "field 'confirmChange'", TextView.class);
        target.llChangePwd = Utils.findRequiredViewAsType(source,
                R.id.ll_change_pwd, "field 'llChangePwd'", LinearLayout.class);
        target.llSuccessfullyModified = Utils.findRequiredViewAsType(source,
                R.id.ll_successfully_modified, "field 'llSuccessfullyModified'", LinearLayout.class);
        target.toMain = Utils.findRequiredViewAsType(source,
                R.id.to_main, "field 'toMain'", TextView.class);

    }

    @Override
    public void unbind() {
        ChangePwdActivity target = this.target;
        // The target reference is the only state held here. Nulling it marks the binding as
        // cleared, and later calls use that to detect a repeat unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.currentPwd = null;
        target.newPwd = null;
        target.confirmPwd = null;
        target.confirmChange = null;
        target.llChangePwd = null;
        target.llSuccessfullyModified = null;
        target.toMain = null;
    }
}
