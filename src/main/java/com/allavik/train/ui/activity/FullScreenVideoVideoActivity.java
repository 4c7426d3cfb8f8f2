/*
 * Plays one video from a URL full screen, inside a player attached to a layout container.
 * actionStart passes the URL and title as extras, and getIntentData copies them into fields.
 * initConfig styles the title bar and builds the player, and building it starts setVideoData.
 * setVideoData reads the video's size on an I/O thread, then on the UI thread may lock the screen
 * to landscape and starts playback. Lifecycle callbacks resume, pause, reattach and finally
 * destroy that same player, and orientation changes toggle its group values and the back arrow.
 */
package com.allavik.train.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.sytania.basesdk.view.BaseActivity;
import com.sytania.basesdk.view.TitleBar;
import com.kk.taurus.playerbase.entity.DataSource;
import com.allavik.train.R;
import com.allavik.train.R2;
import com.allavik.train.view.videoView.ListPlayer;
import com.allavik.train.view.videoView.OnHandleListener;

import java.util.concurrent.ExecutorService;

/**
 * 全屏播放
 */
public class FullScreenVideoVideoActivity extends BaseActivity {

    @BindView(R2.id.title_bar)
    TitleBar titleBar;
    @BindView(R2.id.playContainer)
    FrameLayout mPlayerContainer;

    /**
     * Copied from the intent extras by getIntentData; setVideoData reads url on an I/O thread,
     * then reads url and title again on the UI thread.
     */
    private String url;
    /**
     * Created in initVideo and set to null in onDestroy; every lifecycle method here calls get()
     * on it, so they depend on running between those two points.
     */
    private ListPlayer listPlayer;
    private String title;


    /**
     * Extras go under the keys "url" and "title", the same keys getIntentData reads; a null or
     * empty title just means no title is set on the data source.
     */
    public static void actionStart(Context context, String url, String title) {
        Intent intent = new Intent(context, FullScreenVideoVideoActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }


    @Override
    protected int initLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    protected Object getIntentData() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        return url;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void delayOnclick(View v) {

    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        titleBar.setVideoStyle();
        titleBar.setLeftImgDefaultBack(this);
        initVideo();
    }

    private void initVideo() {
        listPlayer = new ListPlayer();
        // Only onBack does anything: it sends the player's back control through onBackPressed, so
        // it acts like the system back key; the other callbacks are left empty.
        listPlayer.get().setOnHandleListener(new OnHandleListener() {
            @Override
            public void onPrepared() {
            }

            @Override
            public void onVideoSizeChange(int width, int height) {

            }

            @Override
            public void onVideoRenderStart() {

            }

            @Override
            public void onTimerUpdate(int currentPosition, int duration) {

            }

            @Override
            public void onToggleScreen() {

            }

            @Override
            public void onPlayComplete() {

            }

            @Override
            public void onBack() {
                onBackPressed();
            }

            @Override
            public void onPause() {

            }
        });
        listPlayer.get().setReceiverConfigState(this, 4);
        // The top controller starts disabled; onConfigurationChanged turns it on again only in
        // landscape.
        listPlayer.get().updateGroupValue("controller_top_enable", false);
        // The bound container must exist before this runs, since the player is attached into it;
        // playback itself is started later by setVideoData.
        listPlayer.get().attachContainer(mPlayerContainer);
        setVideoData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only when the player reports a playback state, so coming back before
        // setVideoData has started anything does not start playback from here.
        if (listPlayer.get().isInPlaybackState()) {
            listPlayer.get().resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (listPlayer.get().getState() == 6)
            return;
        listPlayer.get().pause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reattached on every start, not only the first, so the player is handed this activity
        // again after it returns from the background.
        listPlayer.get().attachActivity(this);
    }

    @Override
    protected boolean addTitleBar() {
        return false;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is destroyed before the field is cleared; ioPool stays null if setVideoData
        // never ran, hence the check before passing it to ThreadUtils.cancel.
        listPlayer.get().destroy();
        listPlayer = null;
        if (ioPool != null) {
            ThreadUtils.cancel(ioPool);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape turns on the top controller and the isLandscape flag and hides the title bar's
        // back arrow; any other orientation turns both flags off and shows the arrow again.
        boolean isLand = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        listPlayer.get().updateGroupValue("controller_top_enable", isLand);
        listPlayer.get().updateGroupValue("isLandscape", isLand);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            titleBar.getmLeftImage().setVisibility(View.GONE);
        } else {
            titleBar.getmLeftImage().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds the pool returned by ThreadUtils.getIoPool so that onDestroy can pass the same pool to
     * ThreadUtils.cancel.
     */
    private ExecutorService ioPool;

    public void setVideoData() {
        ioPool = ThreadUtils.getIoPool();
        // Reading metadata from a URL can block on the network, so it runs off the UI thread and
        // only the result is posted back.
        ioPool.submit(new Runnable() {
            @Override
            public void run() {
                //视频的宽高
                int width = 0;
                int height = 0;

                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                try {
                    mediaMetadataRetriever.setDataSource(url);
                    // extractMetadata returns a string; a missing key gives null and
                    // Integer.valueOf throws, which jumps to the catch and keeps whatever values
                    // were already read.
                    width = Integer.valueOf(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                    height = Integer.valueOf(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                    int rotationDegrees = Integer.valueOf(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
                    // Example: a clip stored as 1920x1080 with rotation 90 becomes 1080x1920, so
                    // it counts as portrait and the orientation is left alone.
                    if (rotationDegrees == 90 || rotationDegrees == 270) {
                        //由于视频角度发生旋转，视频的宽高互换
                        int temp = width;
                        width = height;
                        height = temp;
                    }
                } catch (Exception e) {
                    // Metadata could not be read; play anyway and keep the current orientation.
                } finally {
                    try {
                        // Released in finally, so the retriever is freed on success and on
                        // failure; an exception from release itself is swallowed so the UI step
                        // still runs.
                        mediaMetadataRetriever.release();
                    } catch (Exception ignored) {
                    }
                }
                // Copied into final locals because the inner Runnable cannot capture width and
                // height, which are reassigned above.
                int finalWidth = width;
                int finalHeight = height;
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // By the time onDestroy clears listPlayer the activity is already
                        // finishing, so this check keeps a late metadata result from touching the
                        // player or the orientation.
                        if (isFinishing())
                            return;
                        // Only a strictly wider frame forces landscape; square video, portrait
                        // video and the 0x0 left by an early metadata failure keep the current
                        // orientation.
                        if (finalWidth > finalHeight) {
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        }
                        listPlayer.get().updateGroupValue("screen_switch_enable", false);
                        DataSource ds = new DataSource(url);
                        if (ObjectUtils.isNotEmpty(title)) {
                            ds.setTitle(title);
                        }
                        // resume is called before play; play then gets a new DataSource built from
                        // the same url, carrying the title only when it is not empty.
                        listPlayer.get().resume();
                        listPlayer.get().play(ds);
                    }
                });
            }
        });
    }
}
