/*
 * Wires the single task list view of a TaskStoreActivity into its field and nulls it on unbind.
 * The lookup throws if the id is missing under the source view or the view is not a
 * BaseRecyclerView.
 */
package com.sytania.task.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytania.basesdk.view.recyclerview.BaseRecyclerView;
import com.sytania.task.R;

public class TaskStoreActivity_ViewBinding implements Unbinder {
    private TaskStoreActivity target;

    public TaskStoreActivity_ViewBinding(TaskStoreActivity target) {
        // Uses the window's decor view as the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    public TaskStoreActivity_ViewBinding(TaskStoreActivity target, View source) {
        this.target = target;

        target.rvStoreTask = Utils.findRequiredViewAsType(source, R.id.rv_store_task, "field 'rvStoreTask'", BaseRecyclerView.class);
    }

    @Override
    public void unbind() {
        TaskStoreActivity target = this.target;
        // A second unbind throws because the target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvStoreTask = null;
    }
}
