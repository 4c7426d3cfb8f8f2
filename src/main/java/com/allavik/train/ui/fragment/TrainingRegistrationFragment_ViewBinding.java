/*
 * Fills the fragment's view fields from the views with matching ids under the given root, and sets
 * them back to null on unbind. Each lookup is required and typed, so a missing view, or a view of
 * another class, fails during construction.
 */
package com.allavik.train.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytania.basesdk.view.recyclerview.BaseRecyclerView;
import com.allavik.train.R;

public class TrainingRegistrationFragment_ViewBinding implements Unbinder {
    private TrainingRegistrationFragment target;

    public TrainingRegistrationFragment_ViewBinding(TrainingRegistrationFragment target, View source) {
        this.target = target;

        target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", TextView.class);
        target.inProgress = Utils.findRequiredViewAsType(source, R.id.inProgress, "field 'inProgress'", TextView.class);
        target.hasNotStarted = Utils.findRequiredViewAsType(source, R.id.has_not_started, "field 'hasNotStarted'", TextView.class);
        target.end = Utils.findRequiredViewAsType(source, R.id.end, "field 'end'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv_training_registraion, "field 'rv'", BaseRecyclerView.class);
    }

    @Override
    public void unbind() {
        TrainingRegistrationFragment target = this.target;
        // A second unbind is rejected because target has already been cleared. After the first
        // unbind every bound field of the fragment is null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llSelect = null;
        target.all = null;
        target.inProgress = null;
        target.hasNotStarted = null;
        target.end = null;
        target.rv = null;
    }
}
