/*
 * Connects the team task history row to its views. The constructor finds the root RelativeLayout
 * and twelve child views by id in one pass, passes the children to the base class in slot order,
 * and then marks the binding dirty. The layout has no variables, so setVariable and onFieldChange
 * always return false and executeBindings only clears the dirty flag. The binding offers typed
 * access to the views and nothing more.
 */
package com.telrevo.infowalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;

/**
 * Views of this layout are found by id; the layout declares no variable, so nothing is bound.
 */
public class ItemTeamTaskHistoryListBindingImpl extends ItemTeamTaskHistoryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot from 1 to 12, and slot 0 is the root. The constructor reads
        // the slots in this order, so a new id must be added here and in the super call at the
        // matching position.
        sViewsWithIds.put(R.id.btn_sync_task, 1);
        sViewsWithIds.put(R.id.ll_team_history_task_info, 2);
        sViewsWithIds.put(R.id.ll_team_history_task_title_info, 3);
        sViewsWithIds.put(R.id.team_history_task_info_menmber, 4);
        sViewsWithIds.put(R.id.team_history_task_model, 5);
        sViewsWithIds.put(R.id.team_task_info_time, 6);
        sViewsWithIds.put(R.id.tv_item_history_task_id, 7);
        sViewsWithIds.put(R.id.tv_item_history_task_title, 8);
        sViewsWithIds.put(R.id.tv_team_history_task_location, 9);
        sViewsWithIds.put(R.id.tv_team_history_task_model, 10);
        sViewsWithIds.put(R.id.tv_team_history_task_status, 11);
        sViewsWithIds.put(R.id.tv_team_history_task_time, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemTeamTaskHistoryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the 12 ids mapped above. A smaller count would leave views out of
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemTeamTaskHistoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields the base class watches. There are none, because
        // nothing is bound.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after the views and the root tag are set, so the first rebind request finds a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push to the views, so clearing the flag alone ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so the row counts as pending until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
