/*
 * Plays a course made of chapters: the chapter list sits in a recycler view, and picking a chapter
 * loads its detail and shows it either as a video in a ListPlayer or as an image pager.
 * learnPosition is the index of the current chapter in the adapter data. mCurr and mDuration hold
 * the player's latest time report. Progress is sent through updateplaystatus when a video pauses
 * or completes, when the user leaves an unfinished chapter, and when the user taps the last image;
 * reports marked for refresh reload the course detail. Switching between inline and fullscreen
 * moves the player between layoutContainer and mPlayerContainer and tells the player through group
 * values.
 */
package com.allavik.train.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cc.shinichi.library.bean.ImageInfo;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.blankj.utilcode.util.ObjectUtils;
import com.sytania.basesdk.interfaces.DialogCallBack;
import com.sytania.basesdk.net.RvCallBack;
import com.sytania.basesdk.utils.ImagePreviewUtils;
import com.sytania.basesdk.view.dialog.TextDialog;
import com.sytania.basesdk.view.recyclerview.BaseRecyclerViewNoRefresh;
import com.sytania.basesdk.view.recyclerview.LayoutManager.LinearNoBugLayoutManager;
import com.kk.taurus.playerbase.entity.DataSource;
import com.allavik.TrainSDK;
import com.allavik.train.R;
import com.allavik.train.net.TrainApiUtils;
import com.allavik.train.ui.adapter.CourseDetailVideoBannerAdapter;
import com.allavik.train.ui.adapter.CourseDetailsVideoAdapter;
import com.allavik.train.ui.bean.ChaptersBean;
import com.allavik.train.ui.bean.CourseDetailBean;
import com.allavik.train.view.videoView.ListPlayer;
import com.allavik.train.view.videoView.OnHandleListener;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailsVideoActivity extends CourseDetailsBaseActivity {
    /**
     * Filled by setCourseInfo in getCourseDetail; the adapter receives only the value held when it
     * is first created.
     */
    private boolean isElective;
    private CourseDetailsVideoAdapter courseDetailsVideoAdapter;
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.type)
    ImageView type;
    @BindView(R.id.category_name)
    TextView categoryName;
    @BindView(R.id.course_score)
    TextView courseScore;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.certificate_status)
    TextView certificateStatus;
    @BindView(R.id.view_certificate)
    TextView viewCertificate;
    @BindView(R.id.ll_exam_result)
    LinearLayout llExamResult;
    @BindView(R.id.exam_result_btn)
    TextView examResultBtn;
    @BindView(R.id.rv)
    BaseRecyclerViewNoRefresh rv;
    @BindView(R.id.banner)
    ConvenientBanner banner;
    @BindView(R.id.layout_container)
    FrameLayout layoutContainer;
    @BindView(R.id.full_watermark)
    TextView fullWatermark;
    @BindView(R.id.banner_watermark)
    TextView bannerWatermark;
    @BindView(R.id.player_container)
    FrameLayout mPlayerContainer;

    private ListPlayer listPlayer;
    /**
     * Latest position and duration from onTimerUpdate; both are reset to 0 when a non-video
     * chapter is shown.
     */
    private int mCurr;
    private int mDuration;
    /**
     * Lets onVideoRenderStart pause again if rendering starts after the activity went to the
     * background.
     */
    private boolean isActivityOnPause;
    /**
     * True when the current video is wider than tall; toggleScreen uses it to choose between
     * rotating the device and only swapping layouts.
     */
    private boolean isConfigurationChanged;
    /**
     * Index into the adapter data of the chapter being shown; it starts at 0, so a refresh opens
     * the first chapter.
     */
    private int learnPosition = 0;
    /**
     * True while the player sits in the fullscreen container; refreshOrientation is its only
     * writer.
     */
    private boolean isLandScape;
    /**
     * False while an image chapter is shown, so lifecycle callbacks leave the player alone.
     */
    private boolean isVideo = true;

    public static void actionStart(Context context, String courseId) {
        Intent intent = new Intent(context, CourseDetailsVideoActivity.class);
        intent.putExtra("course_id", courseId);
        context.startActivity(intent);
    }

    @Override
    protected int initBaseLayoutId() {
        return R.layout.activity_course_details_video;
    }

    @Override
    protected void initBaseConfig(Bundle savedInstanceState) {
        getmTitleBar().setCorseStyle();
        getmTitleBar().setLeftImgDefaultBack(this);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) statusBarView.getLayoutParams();
        lp.height = TrainSDK.getInstance().getStatusBarHeight();
        statusBarView.setLayoutParams(lp);
        // Both watermarks read "userId:nickname", for example "42:Ann"; getChapterDetail hides
        // them and setChapterDetail shows the one that fits.
        bannerWatermark.setText(TrainSDK.getInstance().getUserId() + ":" + TrainSDK.getInstance().getUserNickName());
        fullWatermark.setText(TrainSDK.getInstance().getUserId() + ":" + TrainSDK.getInstance().getUserNickName());
    }

    @Override
    protected void initBaseListener() {

    }

    @Override
    protected void delayOnclick(View v) {

    }

    @Override
    protected void getCourseDetail(CourseDetailBean response, boolean isRefresh) {
        title.setText(response.getContent().getTitle());
        isElective = setCourseInfo(response, type, categoryName, courseScore);
        setCredentialStyle(response, certificateStatus, viewCertificate);
        setExamStyle(response, examResultBtn, llExamResult, true);
    }

    @Override
    protected void initVideoRecyclerView(CourseDetailBean response, boolean isRefresh) {
        super.initVideoRecyclerView(response, isRefresh);
        // The adapter and its click listener are created only once; later calls just reload the
        // data.
        if (courseDetailsVideoAdapter == null) {
            rv.setLayoutManager(new LinearNoBugLayoutManager(this));
            courseDetailsVideoAdapter = new CourseDetailsVideoAdapter(null, courseId, isElective);
            courseDetailsVideoAdapter.setOnItemClickListener((chaptersBean, learn_position) -> {
                // A click on the chapter already shown does nothing.
                if (learnPosition != learn_position) {
                    ChaptersBean lastChapter = courseDetailsVideoAdapter.getData().get(learnPosition);
                    // The old chapter's position is saved only if that chapter is unfinished and
                    // the new one is a video; mCurr is 0 after an image chapter.
                    if (!lastChapter.isEnded() && ObjectUtils.equals("VIDEO", chaptersBean.getType())) {
                        updateplaystatus(lastChapter, mCurr, false, false);
                    }

                    // Must run before learnPosition changes, because getChapterDetail clears the
                    // in-progress mark at the old index.
                    getChapterDetail(chaptersBean);
                    learnPosition = learn_position;
                }
            });
            rv.setAdapter(courseDetailsVideoAdapter);
        }
        // Resets the adapter and the list to the first page and then feeds in the full chapter
        // list.
        courseDetailsVideoAdapter.initLastPosition();
        rv.getFirstPage();
        rv.onSuccess(response.getChapters());
        // On refresh, reopens the chapter at learnPosition, for example index 0 on first load.
        if (isRefresh&&ObjectUtils.isNotEmpty(response.getChapters())) getChapterDetail(response.getChapters().get(learnPosition));
    }

    @Override
    protected void showExamHintDialog() {
        super.showExamHintDialog();
        // Looks only at the current chapter: the prompt appears when it is STUDY_OVER, not passed,
        // has an exam and has an answer count above 0.
        ChaptersBean item = courseDetailsVideoAdapter.getData().get(learnPosition);
        if (ObjectUtils.equals("STUDY_OVER", item.getLearningStatus()) && !item.isPassed() && item.isHasExam() && item.getAnswerCount() > 0) {
            new TextDialog(this).showDialog("提示", "学习结束，快来看看是否掌握了吧", "去答题", null,
                    new DialogCallBack() {
                        @Override
                        public boolean doselectOk() {
                            ExamActivity.actionStart(CourseDetailsVideoActivity.this, courseId, "" + item.getId());
                            return super.doselectOk();
                        }
                    });
        }
    }

    private void getChapterDetail(ChaptersBean chaptersBean) {
        // Moves the in-progress mark from the old chapter to the new one and redraws the list.
        courseDetailsVideoAdapter.getData().get(learnPosition).setInProgress(false);
        chaptersBean.setInProgress(true);
        courseDetailsVideoAdapter.notifyDataSetChanged();
        bannerWatermark.setVisibility(View.GONE);
        fullWatermark.setVisibility(View.GONE);
        // An ended chapter that has been learned uses its local data; any other chapter is fetched
        // from the server first.
        if (chaptersBean.isEnded() && !ObjectUtils.equals("NOT_LEARNING", chaptersBean.getLearningStatus())) {
            setChapterDetail(chaptersBean);
        } else {
            api(TrainApiUtils.getInstance().getChapterDetail(courseId, chaptersBean.getId() + ""), false, new RvCallBack<ChaptersBean>() {
                @Override
                public void onSuccess(ChaptersBean response) {
                    super.onSuccess(response);
                    setChapterDetail(response);
                }

            });
        }
    }

    private void setChapterDetail(ChaptersBean chaptersBean) {
        if (ObjectUtils.equals("VIDEO", chaptersBean.getType())) {
            isVideo = true;
            banner.setVisibility(View.GONE);
            bannerWatermark.setVisibility(View.VISIBLE);
            layoutContainer.setVisibility(View.VISIBLE);
            mPlayerContainer.setVisibility(View.VISIBLE);
            // The player is created on the first video chapter and reused for later ones.
            if(listPlayer==null){
                initVideo(layoutContainer);
           }
            setVideoData(chaptersBean);
        } else {
            isVideo = false;
            // Pauses any video, then zeroes the timers so a later switch does not report this
            // chapter with a stale position.
            setVideoOnPause();
            mCurr = mDuration = 0;
            banner.setVisibility(View.VISIBLE);
            bannerWatermark.setVisibility(View.GONE);
            setPictureBanner(chaptersBean);
            layoutContainer.setVisibility(View.GONE);
            mPlayerContainer.setVisibility(View.GONE);

        }
    }


    private void setPictureBanner(ChaptersBean chaptersBean) {
        // fileUrl holds page URLs separated by "|" (escaped because split takes a regex); for
        // example "a.jpg|b.jpg" gives two pages.
        final String[] urls = chaptersBean.getFileUrl().split("\\|");
        List<ImageInfo> urlList = new ArrayList<>();
        for (int i = 0, j = urls.length; i < j; i++) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setOriginUrl(urls[i]);
            imageInfo.setThumbnailUrl(urls[i]);
            urlList.add(imageInfo);
        }
        banner.setPages(new CBViewHolderCreator() {
            @Override
            public CourseDetailVideoBannerAdapter createHolder(View itemView) {
                return new CourseDetailVideoBannerAdapter(itemView, CourseDetailsVideoActivity.this);
            }

            @Override
            public int getLayoutId() {
                return R.layout.coures_detail_video_banner_item;
            }
        }, urlList).setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT).
                setOnItemClickListener((position) -> {
                    ImageInfo imageInfo = urlList.get(position);
                    ArrayList<ImageInfo> imageInfoArrayList = new ArrayList<>();
                    imageInfoArrayList.add(imageInfo);
                    ImagePreviewUtils.startPreview(this, 0, imageInfoArrayList, false);
                    if (position == urlList.size() - 1) {
                        updateplaystatus(chaptersBean, 0, true, true);
                    }
                });
        // Looping is turned off, so the last image is the true end of the pager.
        banner.setCanLoop(false);

    }

    private void initVideo(FrameLayout frameLayout) {
        listPlayer = new ListPlayer();
        listPlayer.get().setReceiverConfigState(this, 2);
        listPlayer.get().updateGroupValue("is_fast_forward", false);
        // The top controller starts enabled only when the activity is already fullscreen.
        listPlayer.get().updateGroupValue("controller_top_enable", isLandScape);
        listPlayer.get().attachContainer(frameLayout);

    }

    public void setVideoData(ChaptersBean chaptersBean) {
        DataSource dataSource = new DataSource(chaptersBean.getFileUrl());
        dataSource.setTitle(chaptersBean.getTitle());
        // The listener is replaced on each call, so callbacks always report for the chapter passed
        // in here.
        listPlayer.get().setOnHandleListener(new OnHandleListener() {
            @Override
            public void onBack() {
                onBackPressed();
            }

            @Override
            public void onToggleScreen() {
                toggleScreen();
            }

            @Override
            public void onPlayComplete() {
                // Reports the last known duration as the finished time and reloads the course
                // detail.
                updateplaystatus(chaptersBean, mDuration, true, true);
            }

            @Override
            public void onTimerUpdate(int curr, int duration) {
                mCurr = curr;
                mDuration = duration;
            }

            @Override
            public void onPause() {
                updateplaystatus(chaptersBean, mCurr, false, false);
            }

            @Override
            public void onPrepared() {
                // The seek happens once the source is prepared, so it lands in the loaded video.
                fastForward(chaptersBean);
            }

            @Override
            public void onVideoSizeChange(int width, int height) {
                if (width > height) {
                    isConfigurationChanged = true;
                } else {
                    isConfigurationChanged = false;
                }
            }

            @Override
            public void onVideoRenderStart() {
                // Playback that starts rendering while the activity is in the background is paused
                // right away.
                if (isActivityOnPause) {
                    setVideoOnPause();
                }
            }
        });
        listPlayer.get().play(dataSource);
    }

    private void updateplaystatus(ChaptersBean chaptersBean, long lastPlayTime, boolean isFinished, final boolean isRefresh) {
        // Nothing is sent for a chapter that is already ended and STUDY_OVER.
        if (chaptersBean.isEnded() && ObjectUtils.equals("STUDY_OVER", chaptersBean.getLearningStatus())) return;
        api(TrainApiUtils.getInstance().updateplaystatus(courseId, chaptersBean.getId() + "", lastPlayTime, isFinished), false, new RvCallBack<Object>() {
            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);
                if (isRefresh) {
                    // Reloads the course detail through the base class, which in turn reruns
                    // initVideoRecyclerView and getCourseDetail.
                    getCourseDetail(false, true);
                }
            }

            @Override
            public boolean onLoadView(int curr) {
                return false;
            }

        });
    }

    // Seeks to the last play position of an unfinished chapter.
    private void fastForward(ChaptersBean chaptersBean) {
        // A saved time of 0 means no seek; otherwise the saved time and the current mDuration go
        // to the player under int_arg1 and int_arg2.
        if (!chaptersBean.isEnded() && chaptersBean.getLastPlayTime() != 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("int_arg1", chaptersBean.getLastPlayTime());
            bundle.putInt("int_arg2", mDuration);
            listPlayer.get().updateGroupValue("update_seek", bundle);
        }
    }


    /**
     * A wide video rotates the device, and onConfigurationChanged then swaps the layout. Any other
     * video keeps the current orientation and swaps in place: if isLandScape is true it passes
     * true and goes back inline, otherwise it goes fullscreen.
     */
    private void toggleScreen() {
        if (isConfigurationChanged) {
            setRequestedOrientation(isLandScape ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            refreshOrientation(isLandScape);
        }
    }

    /**
     * 监听设备的旋转状态
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any orientation other than landscape passes true, which selects the inline layout.
        refreshOrientation(newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE);
    }

    /**
     * True puts the player back in layoutContainer with the title bar and banner watermark shown.
     * False moves it into the black mPlayerContainer with the full watermark and no title bar.
     * Either way the new isLandScape value is then pushed to the player.
     */
    private void refreshOrientation(boolean isLand) {
        if (isLand) {
            bannerWatermark.setVisibility(View.VISIBLE);
            fullWatermark.setVisibility(View.GONE);
            mPlayerContainer.setBackgroundColor(Color.TRANSPARENT);
            getmTitleBar().setVisibility(View.VISIBLE);
            listPlayer.get().attachContainer(layoutContainer, false);
            listPlayer.get().setReceiverConfigState(this, 2);
            isLandScape = false;
        } else {
            fullWatermark.setVisibility(View.VISIBLE);
            bannerWatermark.setVisibility(View.GONE);
            getmTitleBar().setVisibility(View.GONE);
            mPlayerContainer.setBackgroundColor(Color.BLACK);
            listPlayer.get().attachContainer(mPlayerContainer, false);
            listPlayer.get().setReceiverConfigState(this, 4);
            isLandScape = true;
        }
        listPlayer.get().updateGroupValue("controller_top_enable", isLandScape);
        listPlayer.get().updateGroupValue("isLandscape", isLandScape);
    }

    @Override
    protected void onDestroy() {
        // The player is destroyed after the base class and dropped, so the null checks in the
        // other callbacks skip it afterwards.
        super.onDestroy();
        if (listPlayer != null) {
            listPlayer.get().destroy();
            listPlayer = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActivityOnPause = false;
        // Resumes only a video chapter whose player is still in a playback state.
        if (listPlayer != null && isVideo && listPlayer.get().isInPlaybackState()) {
            listPlayer.get().resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActivityOnPause = true;
        if (isVideo) setVideoOnPause();

    }

    private void setVideoOnPause() {
        if (listPlayer != null) {
            int state = listPlayer.get().getState();
            // The player is paused for any state except 1, 4 and 6.
            if (state != 6 && state != 4 && state != 1) {
                listPlayer.get().pause();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Attaches the player to this activity again on each start, but only when a video chapter
        // is shown.
        if (listPlayer != null && isVideo) {
            listPlayer.get().attachActivity(this);
        }
    }


    @Override
    public void onBackPressed() {
        // In fullscreen, back first returns to the inline layout instead of leaving the activity.
        if (listPlayer != null && isLandScape) {
            toggleScreen();
        } else {
            super.onBackPressed();
        }

    }
}
