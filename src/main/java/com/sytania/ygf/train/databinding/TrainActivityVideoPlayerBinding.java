/*
 * Declares the binding type for the video player layout: it holds the view model and three views,
 * and its static inflate and bind methods create or attach a binding for
 * R.layout.train_activity_video_player through ViewDataBinding. A subclass supplies setViewModel.
 */
package com.sytania.ygf.train.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sytania.ygf.train.R;
import com.sytania.ygf.train.ui.videoPlayer.VideoPlayerViewModel;
import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;

public abstract class TrainActivityVideoPlayerBinding extends ViewDataBinding {
    /**
     * Null until a view model is set; getViewModel returns it as is.
     */
    @Bindable
    protected VideoPlayerViewModel mViewModel;
    @NonNull
    public final UniversalMediaController mediaController;
    @NonNull
    public final FrameLayout videoLayout;
    @NonNull
    public final UniversalVideoView videoView;

    protected TrainActivityVideoPlayerBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, UniversalMediaController mediaController,
                                              FrameLayout videoLayout, UniversalVideoView videoView) {
        // _localFieldCount tells the base class how many observables a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.mediaController = mediaController;
        this.videoLayout = videoLayout;
        this.videoView = videoView;
    }

    public abstract void setViewModel(@Nullable VideoPlayerViewModel viewModel);

    @Nullable
    public VideoPlayerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TrainActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TrainActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the inflated view is not added to root, though root can still
        // supply its layout parameters.
        return ViewDataBinding.<TrainActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.train_activity_video_player, root, attachToRoot, component);
    }

    @NonNull
    public static TrainActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TrainActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent container and without attaching.
        return ViewDataBinding.<TrainActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.train_activity_video_player, null, false, component);
    }

    public static TrainActivityVideoPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrainActivityVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast relies on the layout id giving a binding of
        // this type.
        return (TrainActivityVideoPlayerBinding) bind(component, view, R.layout.train_activity_video_player);
    }
}
