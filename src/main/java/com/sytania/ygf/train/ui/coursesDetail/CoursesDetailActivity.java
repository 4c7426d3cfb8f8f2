/*
 * Plays a course chapter's video in a UniversalVideoView and reports the playback position to the
 * view model when the video ends, pauses the screen or is left with Back. Intent extras put the
 * course id, title and type into the view model; the view model's fileUrl and chapterTitle
 * LiveData then drive which video loads, where it resumes and what title the controller shows. The
 * cIsFullscreen flag is shared by the scale callback, onStart, the title observer and the
 * completion dialog, and each of them toggles the video area between a 600-pixel inline layout and
 * fullscreen. The views found in initView are used by every later lifecycle method, so initView
 * has to run before them.
 */
package com.sytania.ygf.train.ui.coursesDetail;

import androidx.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.VideoView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sytania.ygf.train.BR;
import com.sytania.ygf.train.R;
import com.sytania.ygf.train.databinding.TrainActivityTrainLessonDetailBinding;
import com.sytania.ygf.train.ui.afterLessons.AfterLessonsActivity;
import com.sytania.ygf.train.util.ToastUtil4RedMI;
import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.utils.StatusBarUtils;

import java.util.Formatter;
import java.util.Locale;

/**
 * Binds the lesson-detail layout to its view model through BR.viewModel and adds the video-player
 * lifecycle around it.
 */
public class CoursesDetailActivity extends BaseActivity<TrainActivityTrainLessonDetailBinding, CoursesDetailActivityViewModel> {

    UniversalVideoView mVideoView;
    UniversalMediaController mMediaController;
    private View mBackButton;
    private View mVideoLayout;
    private View mBottomLayout;
    ImageView pauseButton;
    private View mTitleLy;
    /**
     * Application context saved by goTo; it is static, so it outlives any single instance.
     */
    private static Context cContext;
    private VideoView videoView;
    /**
     * Boxed flag set to false in initView before onStart unboxes it; afterwards only the scale
     * callback and the dialog's Yes button change it.
     */
    private Boolean cIsFullscreen;
    private String url;
    /**
     * Static holder that initView overwrites with the current intent's extras, which may be null.
     */
    private static Bundle bundle = new Bundle();

    /**
     * Starts the screen with no extras, so initView's bundle branches find nothing and the course
     * id stays as the view model has it.
     */
    public static void goTo(Context context) {
        Intent intent = new Intent(context, CoursesDetailActivity.class);
        context.startActivity(intent);
        cContext = context.getApplicationContext();

    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.train_activity_train_lesson_detail;
    }


    /**
     * Saves progress on leaving, but only for video lessons (lessonType false).
     */
    @Override
    protected void onPause() {
        super.onPause();

        if (viewModel != null) {

            if (!viewModel.lessonType) {
                //退出提交当前的播放时长
                if (mVideoView.getCurrentPosition() < 20){
                    return;
                }
                // The finished flag is true only when the position exactly equals the duration;
                // one millisecond short is reported as unfinished.
                if (mVideoView.getCurrentPosition() == mVideoView.getDuration()) {
                    viewModel.updateMovieStatus(mVideoView.getDuration(), true, true);
                } else {
                    viewModel.updateMovieStatus(mVideoView.getCurrentPosition(), false, true);
                }

                Log.d("", "onPause: 123");
            }


        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (viewModel != null) {
            ViewGroup.LayoutParams layoutParams = mVideoLayout.getLayoutParams();
            // A screen left in fullscreen comes back inline: this repeats the non-fullscreen
            // branch of onScaleChange and clears the flag.
            if (cIsFullscreen) {
                cIsFullscreen = false;
                mMediaController.cancelFullScreen();
                //竖屏
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = 600;
                mMediaController.setTitle("");
                viewModel.backShow.set(View.VISIBLE);
                mVideoLayout.setLayoutParams(layoutParams);
                mBottomLayout.setVisibility(View.VISIBLE);
                mTitleLy.setBackgroundColor(this.getResources().getColor(R.color.white_nocolor));
                mMediaController.getRootView().findViewById(R.id.scale_button).setVisibility(View.VISIBLE);
            }
        }

        // One-shot flag that is consumed here, so the question dialog appears at most once per
        // set.
        if (viewModel.isGotoImgCom) {
            viewModel.isGotoImgCom = false;

            if (!viewModel.leaningStatus.get().equals("STUDY_OVER") && viewModel.paperId.get() >= 1) {

                if (!viewModel.leaningStatus.get().equals("STUDY_OVER")) {

                    // Offers the answer dialog only for a chapter the bean marks as ended, with a
                    // paper id of at least 1 and a status other than STUDY_OVER.
                    if (viewModel.chaptersDetailBeanOF.get().isIsEnded()) {
                        showDialogIntoAnswersQuestion();
                    }

                }

            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.setStatusBar(this, false, false);

        Window window = getWindow();
        // 使用沉浸模式
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Resetting the system UI visibility to 0 clears earlier fullscreen or hide flags, while
        // the translucent status bar stays.
        window.getDecorView().setSystemUiVisibility(0);

        viewModel.setContext(this);


        cIsFullscreen = false;


        //判断有值没值了
        bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.getString("courseTitle") != null) {

                viewModel.courseId =(int)bundle.getInt("courseId");
                viewModel.courseTitle.set(bundle.getString("courseTitle"));
                viewModel.type.set(bundle.getBoolean("type"));

            }
            if (bundle.get("notifactionId") != null) {

                // The cast requires the extra to be stored as an Integer; any other boxed type
                // throws ClassCastException.
                viewModel.courseId = (Integer) bundle.get("notifactionId");
            }

        }


        mVideoLayout = findViewById(R.id.video_layout);
        mBottomLayout = findViewById(R.id.bottom_layout);
        mTitleLy = findViewById(R.id.title_part);
        pauseButton = (ImageView) findViewById(R.id.center_play_btn);
        mVideoView = (UniversalVideoView) findViewById(R.id.videoView);

        mMediaController = (UniversalMediaController) findViewById(R.id.media_controller);
        mTitleLy.setBackgroundColor(this.getResources().getColor(R.color.white_nocolor));

        mMediaController.getRootView().findViewById(R.id.scale_button).setVisibility(View.VISIBLE);

        mBackButton = mMediaController.getRootView().findViewById(R.id.back_btn);

        // The scale button only enters fullscreen; the layout change itself arrives through
        // onScaleChange below.
        mMediaController.getRootView().findViewById(R.id.scale_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        mVideoView.setFullscreen(true);
                    }
                });


        mMediaController.getRootView().findViewById(R.id.seekbar).setPressed(true);

        // The controller has to be attached before the view is handed to the view model, so that
        // controller-driven playback works from there.
        mVideoView.setMediaController(mMediaController);

        //把videoView对象绑定给业务逻辑
        viewModel.mVideoView.set(mVideoView);



        // On completion, a position less than 900 ms before the end is treated as the end and
        // reported as 0. For example, position 59500 of 60000 leaves 500 and sends 0. The flag is
        // then false for an ended chapter and true otherwise; an earlier stop sends the real
        // position with true.
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                int time = mVideoView.getCurrentPosition();
                int allTime = mVideoView.getDuration();
                if ((allTime - time) < 900) {
                    time = 0;
                    if (viewModel.chaptersDetailBeanOF.get().isIsEnded())
                        viewModel.updateMovieStatus(time, false, true);
                    else
                        viewModel.updateMovieStatus(time, true, true);

                } else {
                    viewModel.updateMovieStatus(time, true, true);
                }

                // Rewinds so that playing again starts from the beginning.
                mVideoView.seekTo(0);

                // The same paper and status conditions as in onStart, but without the ended check.
                if (!viewModel.leaningStatus.get().equals("STUDY_OVER") && viewModel.paperId.get() >= 1) {

                    if (!viewModel.leaningStatus.get().equals("STUDY_OVER")) {
                        showDialogIntoAnswersQuestion();
                    }

                }

            }

        });


        // Once the duration is known, shows it as text; for example 3725000 ms gives "1时02分05秒".
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                int time = mVideoView.getDuration();
                String allplayTime = stringForTime(time);
                viewModel.playTime.set(allplayTime);

                ProgressBar mProgress = (ProgressBar) mMediaController.getRootView().findViewById(R.id.seekbar);

               SeekBar bar = (SeekBar)mProgress;

            }
        });




        mVideoView.setVideoViewCallback(new UniversalVideoView.VideoViewCallback() {
            @Override
            public void onScaleChange(boolean isFullscreen) {
                // Stores the mode so that onStart and the title observer can read it later.
                cIsFullscreen = isFullscreen;

                ViewGroup.LayoutParams layoutParams = mVideoLayout.getLayoutParams();


                // Fullscreen shows the chapter title in the controller, hides the back control,
                // the scale button and the bottom area, and fills the parent.
                if (isFullscreen) {
                    mMediaController.setTitle(viewModel.chapterTitleValue.get());
                    viewModel.backShow.set(View.GONE);
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    mTitleLy.setBackgroundColor(CoursesDetailActivity.this.getResources().getColor(R.color.black_130c0e));
                    mMediaController.getRootView().findViewById(R.id.scale_button).setVisibility(View.GONE);
                    mVideoLayout.setLayoutParams(layoutParams);
                    mBottomLayout.setVisibility(View.GONE);
                } else {
                    //竖屏
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    // Inline height is a fixed 600 pixels, since layout params are in pixels.
                    layoutParams.height = 600;
                    mMediaController.setTitle("");
                    viewModel.backShow.set(View.VISIBLE);
                    mVideoLayout.setLayoutParams(layoutParams);
                    mBottomLayout.setVisibility(View.VISIBLE);
                    mTitleLy.setBackgroundColor(CoursesDetailActivity.this.getResources().getColor(R.color.white_nocolor));
                    mMediaController.getRootView().findViewById(R.id.scale_button).setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onPause(MediaPlayer mediaPlayer) { // Video pause
                long l = mVideoView.getCurrentPosition();
                // Shows the centre play button while paused; onStart hides it again.
                pauseButton.setVisibility(View.VISIBLE);

                Log.d("TAG", "onPause UniversalVideoView callbackTaf:" + ToastUtil4RedMI.timeParse(mVideoView.getDuration()));
            }

            @Override
            public void onStart(MediaPlayer mediaPlayer) {// Video start/continue play
                pauseButton.setVisibility(View.GONE);
                Log.d("TAG", "onStart UniversalVideoView callback");

                // Starting within 100 ms of the end rewinds first, so replaying a finished video
                // begins at 0 rather than completing at once.
                if ((mVideoView.getDuration() - mVideoView.getCurrentPosition()) < 100) {
                    mVideoView.seekTo(0);
                }
            }

            @Override
            public void onBufferingStart(MediaPlayer mediaPlayer) {// steam start loading

            }

            @Override
            public void onBufferingEnd(MediaPlayer mediaPlayer) {// steam end loading
                Log.d("TAG", "onBufferingEnd UniversalVideoView callback");


            }
        });


    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //把获取的章节名绑定给viewmodel
        viewModel.chapterTitle.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {

                viewModel.chapterTitleValue.set(s);
                if (cIsFullscreen){
                    mMediaController.setTitle(s);
                }else {
                    mMediaController.setTitle("");
                }
            }
        });

        viewModel.fileUrl.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                //显示视频
                if (mVideoView != null) {
                    // Closes any current player before a new URL loads, so switching chapters does
                    // not leave the old stream running.
                    mVideoView.closePlayer();
                    mBackButton.setVisibility(View.GONE);

                        if (!viewModel.lessonType) {
                            pauseButton.setVisibility(View.VISIBLE);
                            mVideoView.setVideoURI(Uri.parse(s));

                            // Resumes at the saved position, but never before 49 ms: lastPlayTime
                            // 0 seeks to 49, and 12000 seeks to 12000.
                            if (viewModel.lastPlayTime.get() < 50) {
                                mVideoView.seekTo(49);
                            } else {
                                mVideoView.seekTo(viewModel.lastPlayTime.get());
                            }
                       }



                }
            }
        });


    }


    /**
     * Reports the position like onPause does, but without the 20 ms floor, and refreshes chapter
     * info before closing the player and finishing.
     */
    @Override
    public void onBackPressed() {

        if (!viewModel.lessonType) {
            if (mVideoView.getCurrentPosition() == mVideoView.getDuration()) {
                viewModel.updateMovieStatus(mVideoView.getDuration(), true, true);
            } else {
                viewModel.updateMovieStatus(mVideoView.getCurrentPosition(), false, true);
            }

            viewModel.getChapterInfoUpdate(viewModel.chapterId.get(), false);
        }
        if (mVideoView != null) {
            mVideoView.closePlayer();
        }

        super.onBackPressed();
    }

    //将时间毫秒转换成时分秒
    public String stringForTime(int timeMs) {

        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;  //一小时不到的
        int hours = totalSeconds / 3600;
        StringBuilder mFormatBuilder = new StringBuilder();
        // A new Formatter is built on each call, so the output never carries text from an earlier
        // call.
        Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        if (hours > 0) {
            return mFormatter.format("%d时%02d分%02d秒", hours, minutes, seconds).toString();
        } else {
            return mFormatter.format("%02d分%02d秒", minutes, seconds).toString();
        }
    }

    /**
     * Shows the completion dialog, refreshes the chapter and enables the answer button on the list
     * items whose id matches the current chapter.
     */
    public void showDialogIntoAnswersQuestion() {
        final MaterialDialog dialog = new MaterialDialog.Builder(this)
                .customView(R.layout.train_dialog_complete_movie_study, false)
                .show();
        View view = dialog.getCustomView();

        // A chapterId of 0 skips the refresh and the list marking.
        if (viewModel.chapterId.get() != 0) {

            viewModel.getChapterInfoUpdate(viewModel.chapterId.get(), false);


            // Every matching item is marked, not only the first one.
            for (int i = 0; i < viewModel.itemList.size(); i++) {
                if (viewModel.itemList.get(i).chaptersListBean.getId() == viewModel.chapterId.get()) {
                    viewModel.itemList.get(i).btnAnswers.set(true);
                }
            }

        }


        view.findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // This local bundle hides the static field, so the static extras are left as they
                // were.
                Bundle bundle = new Bundle();
                bundle.putInt("courseId", viewModel.courseId);
                bundle.putInt("chapterId", viewModel.chapterId.get());
                bundle.putInt("paperId", viewModel.paperId.get());


                // Passes course, chapter and paper ids so the after-lesson screen can load the
                // matching paper.
                startActivity(AfterLessonsActivity.class, bundle);

                // For video lessons, forces portrait, clears the window fullscreen flag and
                // restores the inline layout, so the screen comes back out of fullscreen.
                if (!viewModel.lessonType) {
                    //竖屏
                    CoursesDetailActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    CoursesDetailActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    ViewGroup.LayoutParams layoutParams = mVideoLayout.getLayoutParams();

                    //竖屏
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = 600;
                    mMediaController.setTitle("");
                    cIsFullscreen = false;
                    mVideoLayout.setLayoutParams(layoutParams);
                    mBottomLayout.setVisibility(View.VISIBLE);
                    mTitleLy.setBackgroundColor(CoursesDetailActivity.this.getResources().getColor(R.color.white_nocolor));

                    mMediaController.getRootView().findViewById(R.id.scale_button).setVisibility(View.VISIBLE);
                }

            }
        });

    }





}
