/*
 * Wires the five views of a SyncTaskActivity (the task list, the all-select icon and row, the
 * counter and the sync button) into the activity's fields, and nulls them on unbind. Each lookup
 * throws if its id is missing under the source view or has another type.
 */
package com.sytania.task.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytania.basesdk.view.recyclerview.BaseRecyclerView;
import com.sytania.task.R;

public class SyncTaskActivity_ViewBinding implements Unbinder {
    private SyncTaskActivity target;

    public SyncTaskActivity_ViewBinding(SyncTaskActivity target) {
        // Looks the views up from the window's decor view, so ids anywhere in the activity's
        // window resolve.
        this(target, target.getWindow().getDecorView());
    }

    public SyncTaskActivity_ViewBinding(SyncTaskActivity target, View source) {
        this.target = target;

        target.rvSyncTask = Utils.findRequiredViewAsType(source, R.id.rv_sync_task, "field 'rvSyncTask'", BaseRecyclerView.class);
        target.iVAllSelect = Utils.findRequiredViewAsType(source, R.id.iv_all_select, "field 'iVAllSelect'", ImageView.class);
        target.llAllSelect = Utils.findRequiredViewAsType(source, R.id.all_select, "field 'llAllSelect'", LinearLayout.class);
        target.tvSelectCount = Utils.findRequiredViewAsType(source, R.id.select_count, "field 'tvSelectCount'", TextView.class);
        target.tvSync = Utils.findRequiredViewAsType(source, R.id.sync, "field 'tvSync'", TextView.class);
    }

    @Override
    public void unbind() {
        SyncTaskActivity target = this.target;
        // Repeated unbind is rejected: the target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored target is cleared before the fields, so this binding stops holding the
        // activity.
        this.target = null;

        target.rvSyncTask = null;
        target.iVAllSelect = null;
        target.llAllSelect = null;
        target.tvSelectCount = null;
        target.tvSync = null;
    }
}
