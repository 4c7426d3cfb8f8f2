/*
 * Plays one video, whose address and title arrive as intent extras, in a UniversalVideoView driven
 * by a UniversalMediaController. initView sets up the toolbar and view model first, reads the
 * extras, wires the controller and the playback callbacks, and loads the URI only at the end,
 * after the controller and callback are attached. Fullscreen and normal mode are switched by
 * resizing the video container and toggling the back button through the view model's backShow. The
 * centre play button is shown while paused and hidden while playing.
 */
package com.sytania.ygf.train.ui.videoPlayer;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sytania.ygf.train.BR;
import com.sytania.ygf.train.R;
import com.sytania.ygf.train.databinding.TrainActivityVideoPlayerBinding;
import com.sytania.ygf.train.util.ToastUtil4RedMI;
import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.utils.StatusBarUtils;

public class VideoPlayerActivity extends BaseActivity<TrainActivityVideoPlayerBinding, VideoPlayerViewModel> {
    private ConstraintLayout clTitle;
    private View mVideoLayout;
    private UniversalMediaController mMediaController;
    private UniversalVideoView mVideoView;
    private ImageView pauseButton;
    /**
     * Comes from the "url" extra and stays null when the intent carries no extras.
     */
    private String url;
    private View mTitleLy;

    @Override
    public void initView() {
        super.initView();

        //初始化Toolbar
        StatusBarUtils.setStatusBar(this, false, false);
        viewModel.initToolbar();
        viewModel.setContext(this);
        mTitleLy = (View) findViewById(R.id.title_part);
        mTitleLy.setBackgroundColor(getResources().getColor(R.color.white_nocolor));

        // With no extras, the title keeps its default and url stays null.
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            viewModel.setTitleName(mBundle.getString("title"));
            url = mBundle.getString("url");
        }

        //设置view
        mVideoLayout = findViewById(R.id.video_layout);
        pauseButton = (ImageView) findViewById(R.id.center_play_btn);
        mVideoView = (UniversalVideoView) findViewById(R.id.videoView);
        mMediaController = (UniversalMediaController) findViewById(R.id.media_controller);
        // The scale button only requests fullscreen; the layout change itself happens in
        // onScaleChange below.
        mMediaController.getRootView().findViewById(R.id.scale_button).setVisibility(View.VISIBLE);
        mMediaController.getRootView().findViewById(R.id.scale_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVideoView.setFullscreen(true);
            }
        });
        mVideoView.setMediaController(mMediaController);

        //播放状态、播放、全屏、暂停的事件处理
        mVideoView.setVideoViewCallback(new UniversalVideoView.VideoViewCallback() {

            @Override
            public void onScaleChange(boolean isFullscreen) {
                // Changes the container's existing layout params in place: fullscreen fills the
                // parent and hides the back and scale buttons, and normal mode restores full width
                // with height 0, clears the controller title and shows both buttons again.
                ViewGroup.LayoutParams lp = mVideoLayout.getLayoutParams();
                if (isFullscreen) {
                    viewModel.backShow.set(View.GONE);
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    mMediaController.getRootView().findViewById(R.id.scale_button).setVisibility(View.GONE);
                } else {
                    mTitleLy.setBackgroundColor(getResources().getColor(R.color.white_nocolor));
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = 0;
                    mMediaController.setTitle("");
                    viewModel.backShow.set(View.VISIBLE);
                    mMediaController.getRootView().findViewById(R.id.scale_button).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPause(MediaPlayer mediaPlayer) { // 视频暂停
                // Paired with onStart, so the play button always mirrors the last pause or start
                // event.
                pauseButton.setVisibility(View.VISIBLE);
                // Logs the total duration in the form that ToastUtil4RedMI.timeParse gives it.
                Log.d("TAG", "onPause UniversalVideoView callbackTaf:" + ToastUtil4RedMI.timeParse(mVideoView.getDuration()));
            }

            @Override
            public void onStart(MediaPlayer mediaPlayer) { // 视频开始播放或恢复播放
                pauseButton.setVisibility(View.GONE);
                Log.d("TAG", "onStart UniversalVideoView callback");
            }

            @Override
            public void onBufferingStart(MediaPlayer mediaPlayer) {// 视频开始缓冲
            }

            @Override
            public void onBufferingEnd(MediaPlayer mediaPlayer) { // 视频缓冲结束
                Log.d("TAG", "onBufferingEnd UniversalVideoView callback");
            }
        });

        // Any earlier player is closed before the new URI is set, and the play button is shown
        // because playback has not yet started.
        mVideoView.closePlayer();
        pauseButton.setVisibility(View.VISIBLE);
        mVideoView.setVideoURI(Uri.parse(url));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.train_activity_video_player;
    }

    @Override
    public int initVariableId() {
        // Binds the view model to the layout's viewModel variable.
        return BR.viewModel;
    }

}
