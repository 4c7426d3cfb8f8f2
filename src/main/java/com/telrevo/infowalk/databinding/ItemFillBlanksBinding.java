/*
 * Declares the binding type for the item_fill_blanks layout: fourteen final view references, a
 * nullable FillBlanksItemViewModel, and static inflate and bind overloads that build instances for
 * that layout. An implementing subclass passes the views in through the protected constructor and
 * implements setViewModel to store the view model and refresh the views. Callers read the views
 * directly through the public fields. Every inflate and bind overload ends in inflateInternal or
 * bind with R.layout.item_fill_blanks, using DataBindingUtil's default component when none is
 * supplied.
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
import com.telrevo.infowalk.ui.task_detail.multiitem.FillBlanksItemViewModel;

public abstract class ItemFillBlanksBinding extends ViewDataBinding {
    @Bindable
    protected FillBlanksItemViewModel mViewModel;

    /**
     * Like the other view fields, it is assigned once in the constructor and never reassigned, so
     * a reference taken from it stays valid for the binding's lifetime.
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

    @NonNull
    public final TextView tvIsrequire;

    @NonNull
    public final TextView tvPoint;

    @NonNull
    public final TextView unit;

    /**
     * Views are matched by position: one EditText, four ImageViews, four RelativeLayouts and five
     * TextViews. Swapping two of the same type, such as ivImgs2 and ivImgs3, still compiles but
     * points the fields at the wrong views.
     */
    protected ItemFillBlanksBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount, EditText etPoint, ImageView ivImgs1,
                                    ImageView ivImgs2, ImageView ivImgs3, ImageView ivImgs4,
                                    RelativeLayout rlImg, RelativeLayout rlImgBo, RelativeLayout rlMain,
                                    RelativeLayout rlScore, TextView title,
                                    TextView tvCorrect, TextView tvIsrequire, TextView tvPoint,
                                    TextView unit
    ) {
        // The superclass receives the number of observable fields the implementing subclass
        // tracks.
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
        this.tvIsrequire = tvIsrequire;
        this.tvPoint = tvPoint;
        this.unit = unit;
    }

    /**
     * The implementation decides which views change; this class only stores nothing and reads
     * mViewModel back.
     */
    public abstract void setViewModel(@Nullable FillBlanksItemViewModel viewModel);

    @Nullable
    public FillBlanksItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemFillBlanksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFillBlanksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFillBlanksBinding>inflateInternal(inflater, R.layout.item_fill_blanks, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFillBlanksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFillBlanksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the view comes back detached and the caller must
        // add it to a container.
        return ViewDataBinding.<ItemFillBlanksBinding>inflateInternal(inflater, R.layout.item_fill_blanks, null, false, component);
    }

    public static ItemFillBlanksBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFillBlanksBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from item_fill_blanks.
        return (ItemFillBlanksBinding) bind(component, view, R.layout.item_fill_blanks);
    }
}
