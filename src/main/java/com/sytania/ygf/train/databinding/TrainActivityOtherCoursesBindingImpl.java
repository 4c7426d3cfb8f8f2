package com.sytania.ygf.train.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.sytania.ygf.train.BR;
import com.sytania.ygf.train.R;
import com.sytania.ygf.train.toolbar.ToolbarViewModel;
import com.sytania.ygf.train.ui.otherCourses.OtherCoursesViewModel;

public class TrainActivityOtherCoursesBindingImpl extends TrainActivityOtherCoursesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no <include> tags, so there are no included layouts to track.
        sIncludes = null;
        // Each id maps to a fixed slot in the bound-view array. Slots must stay unique and match
        // the order the views are read in.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.btnOrder, 9);
        sViewsWithIds.put(R.id.btnType, 10);
        sViewsWithIds.put(R.id.imageView3, 11);
        sViewsWithIds.put(R.id.textView19, 12);
        sViewsWithIds.put(R.id.maskType, 13);
        sViewsWithIds.put(R.id.lvType, 14);
        sViewsWithIds.put(R.id.maskOrder, 15);
        sViewsWithIds.put(R.id.lvOrder, 16);
    }
    // views
    @NonNull
    private final RelativeLayout_placeholder_never_used_guard dummyGuard = null;
}
