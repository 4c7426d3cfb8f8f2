/*
 * Declares the binding type for the item_image layout. It holds fourteen final view references and
 * a nullable ImageItemViewModel, set through setViewModel by an implementing subclass. The
 * subclass hands the views to the protected constructor once, and callers then use the public
 * fields. All inflate and bind overloads resolve to inflateInternal or bind with
 * R.layout.item_image, falling back to DataBindingUtil's default component.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.task_detail.multiitem.ImageItemViewModel;

public abstract class ItemImageBinding extends ViewDataBinding {
    @Bindable
    protected ImageItemViewModel mViewModel;

    /**
     * This and each view field below are final and set only in the constructor, so they keep
     * referring to the same views.
     */
    @NonNull
    public final EditText etPoint;

    @NonNull
    public final ImageView ivImgs1;

    @NonNull
    public final ImageView ivImgs2;

    @NonNull
    public final ImageView ivImgs3;

    @NonNull
    public final ImageView ivImgs4;

    @NonNull
    public final RelativeLayout rlImg;

    @NonNull
    public final RelativeLayout rlImgBo;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final RelativeLayout rlScore;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvCorrect;

    /**
     * Sits among the TextViews between tvCorrect and tvIsrequire, and the constructor expects it
     * in that same position.
     */
    @NonNull
    public final TextView tvIsimagerequire;

    @NonNull
    public final TextView tvIsrequire;

    @NonNull
    public final TextView tvPoint;

    /**
     * Arguments are positional: one EditText, four ImageViews, four RelativeLayouts, then five
     * TextViews. Passing two same-typed views in swapped order compiles but wires the fields
     * wrongly.
     */
    protected ItemImageBinding(Object _bindingComponent, View _root,
                               int _localFieldCount, EditText etPoint, ImageView ivImgs1,
                               ImageView ivImgs2, ImageView ivImgs3, ImageView ivImgs4,
                               RelativeLayout rlImg, RelativeLayout rlImgBo, RelativeLayout rlMain,
                               RelativeLayout rlScore, TextView title,
                               TextView tvCorrect, TextView tvIsimagerequire,
                               TextView tvIsrequire, TextView tvPoint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPoint = etPoint;
        this.ivImgs1 = ivImgs1;
        this.ivImgs2 = ivImgs2;
        this.ivImgs3 = ivImgs3;
        this.ivImgs4 = ivImgs4;
        this.rlImg = rlImg;
        this.rlImgBo = rlImgBo;
        this.rlMain = rlMain;
        this.rlScore = rlScore;
        this.title = title;
        this.tvCorrect = tvCorrect;
        this.tvIsimagerequire = tvIsimagerequire;
        this.tvIsrequire = tvIsrequire;
        this.tvPoint = tvPoint;
    }

    /**
     * The subclass implementation stores the value in mViewModel, which getViewModel returns
     * unchanged.
     */
    public abstract void setViewModel(@Nullable ImageItemViewModel viewModel);

    @Nullable
    public ImageItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component to the overload that inflates R.layout.item_image.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, root, attachToRoot, component);
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is not attached and gets no layout
        // params from a container.
        return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, null, false, component);
    }

    public static ItemImageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the found binding to this type, which only fits a view inflated from item_image.
        return (ItemImageBinding) bind(component, view, R.layout.item_image);
    }
}
