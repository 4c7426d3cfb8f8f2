/*
 * Wires the views of EditSerialNumberActivity's layout into its bound fields and clears them again
 * on unbind.
 */
package com.sytania.video.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytania.video.R;

public class EditSerialNumberActivity_ViewBinding implements Unbinder {
    private EditSerialNumberActivity target;

    /**
     * Uses the window's decor view as the root, so every id is looked up across the whole activity
     * layout.
     */
    public EditSerialNumberActivity_ViewBinding(EditSerialNumberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditSerialNumberActivity_ViewBinding(EditSerialNumberActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given type, with the
        // quoted field name in the message, so a changed layout shows up at bind time.
        target.etSeriaNumber = Utils.findRequiredViewAsType(source, R.id.seria_number, "field 'etSeriaNumber'", EditText.class);
        target.ivClearSeriaNumber = Utils.findRequiredViewAsType(source, R.id.clear_seria_number, "field 'ivClearSeriaNumber'", ImageView.class);
        target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.verification_code, "field 'etVerificationCode'", EditText.class);
        target.ivClearVerificationCode = Utils.findRequiredViewAsType(source, R.id.clear_verification_code, "field 'ivClearVerificationCode'", ImageView.class);
        target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", TextView.class);
    }

    @Override
    public void unbind() {
        EditSerialNumberActivity target = this.target;
        // Unbinding twice throws: the first call clears target, so a second call fails at this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSeriaNumber = null;
        target.ivClearSeriaNumber = null;
        target.etVerificationCode = null;
        target.ivClearVerificationCode = null;
        target.ok = null;
    }
}
