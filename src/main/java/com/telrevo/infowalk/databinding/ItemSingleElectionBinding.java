/*
 * Holds typed references to the views of the item_single_election layout, including its
 * RadioGroup, and to the SingleElectionItemViewModel shown in them. Writing view-model values into
 * those views is left to a subclass through the abstract setViewModel. The static inflate and bind
 * overloads all end in ViewDataBinding's inflateInternal or bind with the item_single_election id,
 * and those taking no component fill in DataBindingUtil's default component. A caller inflates a
 * new row or wraps an existing one, then sets a view model.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.task_detail.multiitem.SingleElectionItemViewModel;

public abstract class ItemSingleElectionBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout etFailreason;
    @NonNull
    public final ImageView imgOption;
    @NonNull
    public final ImageView imgRemark;
    @NonNull
    public final ImageView ivImgs1;
    @NonNull
    public final ImageView ivImgs2;
    @NonNull
    public final ImageView ivImgs3;
    @NonNull
    public final ImageView ivImgs4;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RelativeLayout rlImg;
    @NonNull
    public final RelativeLayout rlImgBo;
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final RelativeLayout rlScore;
    @NonNull
    public final LinearLayout title;
    @NonNull
    public final TextView tvCorrect;
    @NonNull
    public final TextView tvIsrequire;
    @NonNull
    public final TextView tvPoint;
    /**
     * Shared by every subclass so getViewModel needs no override; setViewModel in the subclass is
     * what assigns it.
     */
    @Bindable
    protected SingleElectionItemViewModel mViewModel;

    /**
     * The subclass passes in views it has already located in the layout; _localFieldCount is the
     * number of observable slots the base class will track for it.
     */
    protected ItemSingleElectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout etFailreason, ImageView imgOption, ImageView imgRemark, ImageView ivImgs1,
        ImageView ivImgs2, ImageView ivImgs3, ImageView ivImgs4, RadioGroup radioGroup,
        RelativeLayout rlImg, RelativeLayout rlImgBo, RelativeLayout rlMain,
        RelativeLayout rlScore, LinearLayout title, TextView tvCorrect, TextView tvIsrequire,
        TextView tvPoint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etFailreason = etFailreason;
        this.imgOption = imgOption;
        this.imgRemark = imgRemark;
        this.ivImgs1 = ivImgs1;
        this.ivImgs2 = ivImgs2;
        this.ivImgs3 = ivImgs3;
        this.ivImgs4 = ivImgs4;
        this.radioGroup = radioGroup;
        this.rlImg = rlImg;
        this.rlImgBo = rlImgBo;
        this.rlMain = rlMain;
        this.rlScore = rlScore;
        this.title = title;
        this.tvCorrect = tvCorrect;
        this.tvIsrequire = tvIsrequire;
        this.tvPoint = tvPoint;
    }

    public abstract void setViewModel(@Nullable SingleElectionItemViewModel viewModel);

    @Nullable
    public SingleElectionItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemSingleElectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives the row its layout params; attachToRoot decides whether the row is also added
        // to root as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSingleElectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSingleElectionBinding>inflateInternal(inflater, R.layout.item_single_election, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSingleElectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so the returned row carries no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSingleElectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemSingleElectionBinding>inflateInternal(inflater, R.layout.item_single_election, null, false, component);
    }

    @NonNull
    public static ItemSingleElectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSingleElectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from item_single_election, since the lookup uses that
        // layout id and the result is cast to this type.
        return (ItemSingleElectionBinding)bind(component, view, R.layout.item_single_election);
    }
}
