/*
 * Holds typed references to the views of the item_short_answer layout and to the
 * ShortAnswerItemViewModel they show, leaving the actual value binding to a subclass through
 * setViewModel. The static inflate and bind methods all end in ViewDataBinding's inflateInternal
 * or bind with that layout id; the overloads without a component pass DataBindingUtil's default
 * component. Callers either inflate a fresh row or wrap a view already inflated from this layout,
 * then set a view model.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.task_detail.multiitem.ShortAnswerItemViewModel;

public abstract class ItemShortAnswerBinding extends ViewDataBinding {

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
    public final RelativeLayout rlEt;
    @NonNull
    public final RelativeLayout rlImg;
    @NonNull
    public final RelativeLayout rlImgBo;
    @NonNull
    public final LinearLayout rlMain;
    @NonNull
    public final RelativeLayout rlScore;
    @NonNull
    public final EditText shortEt2;
    @NonNull
    public final EditText shortEt3;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvCorrect;
    @NonNull
    public final TextView tvIsrequire;
    @NonNull
    public final TextView tvPoint;
    /**
     * Kept in the base type so getViewModel works for any subclass; the subclass assigns it in
     * setViewModel.
     */
    @Bindable
    protected ShortAnswerItemViewModel mViewModel;

    /**
     * Called by the subclass with views it has already looked up from the layout; _localFieldCount
     * tells the base class how many observable slots the subclass will track.
     */
    protected ItemShortAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etPoint, ImageView ivImgs1, ImageView ivImgs2, ImageView ivImgs3,
        ImageView ivImgs4, RelativeLayout rlEt, RelativeLayout rlImg, RelativeLayout rlImgBo,
        LinearLayout rlMain, RelativeLayout rlScore, EditText shortEt2, EditText shortEt3,
        TextView title, TextView tvCorrect, TextView tvIsrequire, TextView tvPoint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPoint = etPoint;
        this.ivImgs1 = ivImgs1;
        this.ivImgs2 = ivImgs2;
        this.ivImgs3 = ivImgs3;
        this.ivImgs4 = ivImgs4;
        this.rlEt = rlEt;
        this.rlImg = rlImg;
        this.rlImgBo = rlImgBo;
        this.rlMain = rlMain;
        this.rlScore = rlScore;
        this.shortEt2 = shortEt2;
        this.shortEt3 = shortEt3;
        this.title = title;
        this.tvCorrect = tvCorrect;
        this.tvIsrequire = tvIsrequire;
        this.tvPoint = tvPoint;
    }

    public abstract void setViewModel(@Nullable ShortAnswerItemViewModel viewModel);

    @Nullable
    public ShortAnswerItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemShortAnswerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The root supplies layout params for the row and, when attachToRoot is true, also
        // receives it as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShortAnswerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShortAnswerBinding>inflateInternal(inflater, R.layout.item_short_answer, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShortAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the row has no parent layout params until it
        // is added to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShortAnswerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemShortAnswerBinding>inflateInternal(inflater, R.layout.item_short_answer, null, false, component);
    }

    @NonNull
    public static ItemShortAnswerBinding bind(@NonNull View view) {
        // The view must come from the item_short_answer layout, since that layout id is passed
        // along and the result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShortAnswerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemShortAnswerBinding)bind(component, view, R.layout.item_short_answer);
    }
}
