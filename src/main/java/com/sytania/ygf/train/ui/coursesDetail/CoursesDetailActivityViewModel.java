/*
 * Drives a course detail screen that lists a course's chapters and plays the selected one, either
 * as a video or as an image banner when the chapter type is "PICTURE". getChaptersList builds one
 * CoursesDetailItemViewModel per chapter and selects a starting chapter through choosePalyChpter,
 * which then fetches that chapter's detail; getChapterInfoUpdate applies each detail response
 * through updateChapter, which redraws the row and the top view. Play positions are reported by
 * updateMovieStatus, whose reply triggers another detail fetch, and with auto mode a finished
 * chapter advances to the next row. courseId must be set before onCreate, and setContext must run
 * before a picture chapter is shown, because the requests use context and setBannerList uses
 * banner.
 */
package com.sytania.ygf.train.ui.coursesDetail;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.sytania.ygf.train.BR;
import com.sytania.ygf.train.Bean.ChaptersListBean;
import com.sytania.ygf.train.R;
import com.sytania.ygf.train.TrainConst;
import com.sytania.ygf.train.api.TrainMainAppApi;
import com.sytania.ygf.train.api.source.CourseModel;
import com.telrevo.infowalk.api.oldapi.BaseThrowableException;
import com.telrevo.infowalk.api.oldapi.ApiCallback;
import com.sytania.ygf.train.ui.bigPic.BigImgShowActivity;
import com.sytania.ygf.train.util.ErrorCodeUtil;
import com.universalvideoview.UniversalVideoView;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.base.BaseViewModel;
import com.jalmeTec.code.mvvmTrain.base.event.SingleLiveEvent;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.http.base.BaseResponse;
import com.jalmeTec.code.mvvmTrain.manager.CacheInfoManager;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CoursesDetailActivityViewModel extends BaseViewModel<CourseModel> {
    /**
     * Index of the chapter to start with, chosen in getChaptersList; -1 means nothing has been
     * chosen yet.
     */
    private int isplPostion = -1;//正在播放的课程下标

    /**
     * Read in updateChapter: the answer button rules for chapters that have not ended apply only
     * when this is true.
     */
    public ObservableBoolean type = new ObservableBoolean();//是否是学员端
    public ObservableInt backShow = new ObservableInt();//是否显示返回按钮

    public ObservableField<String> courseTitle = new ObservableField<>("");//课程标题
    /**
     * A single-shot event; choosePalyChpter always sets it, but updateChapter sets it only for the
     * last row.
     */
    public SingleLiveEvent<String> chapterTitle = new SingleLiveEvent<>();//章节标题
    public ObservableField<String> paperTitle = new ObservableField<>("");//试卷标题
    public ObservableField<String> chapterTitleValue = new ObservableField<>("");//章节标题

    /**
     * The bean of the current chapter; the banner click handler reads and changes its ended flag,
     * so it must be set before an image is tapped.
     */
    public ObservableField<ChaptersListBean> chaptersDetailBeanOF = new ObservableField<>();//章节详情
    //用户id：用户名
    public ObservableField<String> userId = new ObservableField<>("");
    /**
     * Cleared whenever updateTopView switches to the image banner.
     */
    public ObservableField<String> playTime = new ObservableField<>("");
    //学习状态
    public ObservableField<String> leaningStatus = new ObservableField<>("");

    //文件url
    public SingleLiveEvent<String> fileUrl = new SingleLiveEvent<>();

    //视频view对象
    public ObservableField<UniversalVideoView> mVideoView = new ObservableField<>();
    //学习时长
    public ObservableInt lastPlayTime = new ObservableInt(0);
    //章节Id
    public ObservableInt chapterId = new ObservableInt(0);
    //试卷Id
    public ObservableInt paperId = new ObservableInt(0);
    //显示banner界面
    public ObservableInt bannerVis = new ObservableInt(View.GONE);
    //显示视频界面
    public ObservableInt playerVis = new ObservableInt(View.VISIBLE);
    //课程通过状态
    public ObservableBoolean chapterIsPass = new ObservableBoolean(false);
    //更新完成标志
    public ObservableBoolean updateIsFinished = new ObservableBoolean(true);

  //章节列表
    public ObservableList<CoursesDetailItemViewModel> itemList = new ObservableArrayList<>();
    /**
     * Binds each row to the BR.viewModel variable of the chapter item layout.
     */
    public ItemBinding<CoursesDetailItemViewModel> itemBinding = ItemBinding.of(com.sytania.ygf.train.BR.viewModel, R.layout.train_item_courses_detail_questions);
    @SuppressLint("StaticFieldLeak")
    private Banner banner;

    /**
     * Recomputed by choosePalyChpter and both updateChapter overloads; it decides banner versus
     * video and whether onStop and chapter switches touch the video view.
     */
    public boolean lessonType = false;//true 是图片

    /**
     * Set by a banner tap so that the next onResume refreshes without auto-advance, and so that an
     * auto refresh reselects the same row instead of the next one.
     */
    public boolean isGotoImg = false;

    /**
     * Normalized URL string last loaded into the banner; setBannerList skips reloading when it
     * matches, and updateTopView clears it for video chapters so the next picture chapter reloads.
     */
    public String imagUrl = "";

    //是否当前图片浏览完成
    public boolean isGotoImgCom = false;
    /**
     * Defaults to true; the constructor turns it off when the build constant is "CLIENT".
     */
    public ObservableBoolean videoFillStyle = new ObservableBoolean(true);

    //返回按钮
    public final BindingCommand backOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            CoursesDetailActivityViewModel.this.onBackPressed();
        }
    });
    //课程id
    public int courseId;
    public ArrayList<String> bannerLists = new ArrayList<>();//banner图地址list
    @SuppressLint("StaticFieldLeak")
    private BaseActivity context;

    public CoursesDetailActivityViewModel(@NonNull Application application) {
        super(application);

        // Only the "CLIENT" value changes the default video fill style.
        if (TrainConst.trainConstDefault().equals("CLIENT")) {
            videoFillStyle.set(false);
        }
    }

    @Override
    public void onCreate() {
        // Loads the chapter list in selection mode; a chapterId that is already non-zero is also
        // refreshed without auto-advance.
        super.onCreate();
        getChaptersList(false);
        if (chapterId.get() != 0) {
            getChapterInfoUpdate(chapterId.get(), false);
        }
        // Built as id, full-width colon, then the cached user name, or nothing when the name is
        // missing; id 7 with no name gives "7：".
        userId.set(CacheInfoManager.getInstance().getUserId() + "：" + (CacheInfoManager.getInstance().getValue("Username") != null ? CacheInfoManager.getInstance().getValue("Username") : ""));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from the image viewer refreshes without auto-advance and clears the flag; any
        // other resume refreshes with auto-advance, so a chapter finished meanwhile moves on.
        if (chapterId.get() != 0) {
            getChapterInfoUpdate(chapterId.get(), !isGotoImg);
            if (isGotoImg) isGotoImg = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // A video chapter with a video view is only paused; a video chapter without one gets a
        // plain detail refresh.
        if (mVideoView.get() != null && !lessonType) {
            mVideoView.get().pause();
        } else if (chapterId.get() != 0 && !lessonType) {
            getChapterInfoUpdate(chapterId.get(), false);
        }
    }

    //获取章节详情并刷新页面上的章节信息
    //isAuto 为 true 时，章节学习完成后自动切换到下一章
    protected void getChapterInfoUpdate(final int chapterUpdateId, final boolean isAuto) {
        TrainMainAppApi.getChapterDetail(context, courseId + "", chapterUpdateId + "", new ApiCallback<BaseResponse<ChaptersListBean>>(context) {
            @Override
            protected void _onNext(BaseResponse<ChaptersListBean> response) {
                try {
                    ChaptersListBean bean = response.data;
                    for (int i = 0; i < itemList.size(); i++) {
                        if (itemList.get(i).getChaptersListBean().getId() == chapterUpdateId) {
                            if (isAuto) {
                                // && binds tighter than ||, so this reads as (STUDY_OVER) or
                                // (null) or (empty status).
                                if (bean.getLearningStatus() != null
                                        && bean.getLearningStatus().equals("STUDY_OVER")
                                        || bean.getLearningStatus() == null
                                        || bean.getLearningStatus().length() == 0) {
                                    // With 5 rows and row 2 finished, choosePalyChpter(3) runs and
                                    // row 2 is refreshed as not playing; if the last row (4) is
                                    // finished, nothing follows, so it stays the playing row.
                                    if (i < itemList.size() - 1) {
                                        // After a banner tap the same row is reselected instead of
                                        // moving on.
                                        if (isGotoImg) {
                                            choosePalyChpter(i);
                                        } else {
                                            choosePalyChpter(i + 1);
                                        }
                                        updateChapter(i, bean, false, true);
                                    } else {
                                        updateChapter(i, bean, true, true);
                                    }
                                } else if (bean.getLearningStatus() != null && bean.getLearningStatus().equals("STUDY_OVER") && i == itemList.size() - 1) {
                                    updateChapter(i, bean, true, true);
                                } else {
                                    updateChapter(i, bean, true, true);
                                }
                            } else {
                                // Without auto mode, the response always marks this row as the
                                // playing one.
                                updateChapter(i, bean, true, false);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void _onError(BaseThrowableException exception) {
                //错误返回
                if (TrainConst.errorCode().containsKey(exception.code)) {
                    ErrorCodeUtil.showError(exception, CoursesDetailActivityViewModel.this.context);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }



    /**
     * Copies a detail bean into shared state and into row i. With isplay it also pushes the file
     * URL, seeks the video, and clears the playing flag on every other row, so at most one row is
     * marked playing. For video chapters mVideoView must already hold a view, because it is
     * dereferenced without a check.
     */
    public void updateChapter(int i, ChaptersListBean bean, boolean isplay, boolean isAuto) {
        chaptersDetailBeanOF.set(bean);
        itemList.get(i).chaptersListBean = bean;
        leaningStatus.set(bean.getLearningStatus());
        if (bean.getType() != null) {
            // A null type keeps the previous lessonType.
            lessonType = bean.getType().equals("PICTURE") ? true : false;
        }
        if (isplay) {
            //更新文件的url
            fileUrl.setValue(bean.getContent().getFileUrl());
            if (i == itemList.size() - 1) {
                //更新文件的title
                chapterTitle.setValue(bean.getContent().getTitle());
            }
            if (!lessonType) {
                //更新学习时间
                lastPlayTime.set(bean.getLastPlayTime());
                // Saved positions below 50 are sought to 49; for example 0 becomes 49, and 120
                // stays 120.
                if (lastPlayTime.get() < 50) {
                    mVideoView.get().seekTo(49);
                } else {
                    mVideoView.get().seekTo(lastPlayTime.get());
                }
            }
            itemList.get(i).textColorHint.set(true);
        }
        itemList.get(i).isOnPlay.set(isplay);//播放标志
        //更新课程是否播放
        if (isplay) {
            for (int k = 0; k < itemList.size(); k++) {
                if (k != i) {
                    itemList.get(k).isOnPlay.set(false);
                }
            }
        }
        // A fresh list is made on each call, so setBannerList appends only this chapter's images.
        bannerLists = new ArrayList<>();
        if (lessonType) {
            String url = itemList.get(i).getChaptersListBean().getContent().getFileUrl();
            setBannerList(url);
        }
        //课程是否通过
        itemList.get(i).isPassed.set(bean.isIsPassed());
        itemList.get(i).isEnded.set(bean.isIsEnded());

        // Remaining attempts are 3 minus the answer count; a count of 1 shows 2.
        itemList.get(i).answerCount.set("剩余次数：" + String.valueOf(3 - bean.getAnswerCount()));
        itemList.get(i).score.set(String.valueOf(bean.getContent().getScore()));
        itemList.get(i).chapterTitle.set(bean.getContent().getTitle());
        // This visibility is only ever turned on here, never back off.
        if (bean.getAnswerCount() > 0) {
            itemList.get(i).showIsPassed.set(View.VISIBLE);
        }
        //是否完成
        if (bean.getLearningStatus() != null && (bean.getLearningStatus().equals("STUDY_OVER"))) {
            itemList.get(i).isStudyOver.set(true);
        }

        // Turns the button on while attempts remain; the blocks below can turn it off again.
        if ((3 - bean.getAnswerCount() > 0)) {
            itemList.get(i).btnAnswers.set(true);
        }

        // For the trainee side on a chapter that has not ended, the button survives only if it is
        // on and the bean's play time is below lastPlayTime. When isplay has just copied that same
        // value into lastPlayTime, the comparison is false and the button is hidden.
        if (!bean.isIsEnded() && type.get()) {
            if (!(itemList.get(i).btnAnswers.get()
                    && (type.get() && !bean.isIsEnded())
                    && bean.getLastPlayTime() < lastPlayTime.get())) {
                itemList.get(i).btnAnswers.set(false);//是否影藏答题按钮
            } else {
                itemList.get(i).btnAnswers.set(true);//是否影藏答题按钮
            }
        }

        // A finished or passed chapter, or one with no attempts left that has not ended, always
        // hides the button and the count.
        if ((bean.getLearningStatus() != null
                && (bean.getLearningStatus().equals("STUDY_OVER")))
                || bean.isIsPassed()
                || (3 - bean.getAnswerCount() == 0 && !bean.isIsEnded())) {
            itemList.get(i).btnAnswers.set(false);//是否影藏答题按钮
            itemList.get(i).showAnswersCount.set(View.GONE);//是否影藏答案次数
        }
        // The attempt count follows the button's final visibility.
        if (!itemList.get(i).btnAnswers.get()) {
            itemList.get(i).showAnswersCount.set(View.GONE);//是否影藏答案次数
        } else {
            itemList.get(i).showAnswersCount.set(View.VISIBLE);//是否影藏答案次数
        }
        // Without a paper, or with paper id 0, both the answer button and the count are hidden,
        // whatever was decided above.
        if (bean.getPaper() == null || bean.getPaper().getId() == 0) {
            itemList.get(i).showAnswersBtn.set(View.GONE);
            itemList.get(i).showAnswersCount.set(View.GONE);//是否影藏答案次数
        }
        updateTopView();
        updateIsFinished.set(true);
    }

    //切换到指定章节
    public void updateChapter(int p, ChaptersListBean bean) {
        if (mVideoView.get() != null && !lessonType) {
            mVideoView.get().pause();
            int time = mVideoView.get().getCurrentPosition();
            int toatal = mVideoView.get().getDuration();

            // A position within 50 of the end is sent as 0; with duration 600 and position 570 the
            // time becomes 0 and nothing is sent.
            if ((toatal - time) < 50) {
                time = 0;
            }
            // Only positions above 10 are reported; position 300 sends 300.
            if (time > 10) {
                updateMovieStatus(time, false, false);
            }

        }
        if (bean.getType() != null) {
            lessonType = bean.getType().equals("PICTURE") ? true : false;
        }
        bannerLists = new ArrayList<>();
        if (lessonType) {
            String url = bean.getContent().getFileUrl();
            setBannerList(url);
        }
        chapterId.set(bean.getId());
        if (bean.getPaper() != null)
            paperId.set(bean.getPaper().getId());
        lastPlayTime.set(bean.getLastPlayTime());
        leaningStatus.set(bean.getLearningStatus());
        chapterIsPass.set(bean.isIsPassed());
        // The detail reply then marks the row as playing and seeks the video.
        getChapterInfoUpdate(bean.getId(), false);//更新课程信息
        //更新文件的url
        fileUrl.setValue(bean.getContent().getFileUrl());
        updateTopView();
    }

    //更新顶部View
    public void updateTopView() {
        // Picture chapters show the banner and hide the player; video chapters do the reverse.
        if (lessonType) {
            playTime.set("");
            bannerVis.set(View.VISIBLE);
            playerVis.set(View.GONE);
        } else {
            imagUrl = "";
            bannerVis.set(View.GONE);
            playerVis.set(View.VISIBLE);
        }
    }

    //获取章节列表
    protected void getChaptersList(boolean isUseToUpdtate) {

        itemList.clear();

        HashMap map = new HashMap<>();
        map.put("pn", "1");
        map.put("pz", "40");
        map.put("orderBy", "id");
        map.put("orderDir", "ASC");
        TrainMainAppApi.getChapters(context, courseId + "", map, new ApiCallback<BaseResponse<List<ChaptersListBean>>>(context) {
            @Override
            protected void _onNext(BaseResponse<List<ChaptersListBean>> response) {
                List<ChaptersListBean> bean = response.data;

                // A null payload returns and leaves the list empty.
                if (bean == null) {
                    return;
                }
                int CsizeS = bean.size();
                int index = 0;
                int count = 0;
                boolean firstItem = true;
                List<Integer> chapterIdsList = new ArrayList<Integer>();

                if (CsizeS > 0) {
                    for (ChaptersListBean CBean : bean) {
                        chapterIdsList.add(CBean.getId());
                        ChaptersListBean chapterBean = (ChaptersListBean) CBean;
                        CoursesDetailItemViewModel item = new CoursesDetailItemViewModel(CoursesDetailActivityViewModel.this, chapterBean, index);
                        itemList.add(item);
                        if (!isUseToUpdtate) {
                            count++;
                            //选出第一个未学完的章节，全部学完则选最后一个
                            if (firstItem
                                    && CBean != null && CBean.getLearningStatus() != null
                                    && !CBean.getLearningStatus().equals("STUDY_OVER")) {
                                isplPostion = index;
                                chaptersDetailBeanOF.set(CBean);
                                firstItem = false;
                            } else if (firstItem && count == CsizeS) {
                                isplPostion = count - 1;
                                chaptersDetailBeanOF.set(CBean);
                                firstItem = false;
                            }
                        }
                        if (isUseToUpdtate) {
                            // Update mode resets the index on every pass, so no selection follows.
                            isplPostion = -1;
                        }
                        index++;
                    }
                    // Selects only when every chapter became a row; an index beyond the list is
                    // clamped to the last row.
                    if (isplPostion != -1 && itemList.size() == CsizeS) {
                        if ((isplPostion < itemList.size())) {
                            choosePalyChpter(isplPostion);
                        } else {
                            index = itemList.size() - 1;
                            choosePalyChpter(index);
                        }
                    }
                }
            }

            @Override
            protected void _onError(BaseThrowableException exception) {
                //错误返回
                if (TrainConst.errorCode().containsKey(exception.code)) {
                    ErrorCodeUtil.showError(exception, CoursesDetailActivityViewModel.this.context);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //播放制定位置的章节
    public void choosePalyChpter(int isplPostion) {

        // lessonType ends up true only when the type is non-null and equals "PICTURE".
        lessonType = itemList.get(isplPostion).getChaptersListBean().getType() != null ? true : false;
        if (lessonType) {
            lessonType = itemList.get(isplPostion).getChaptersListBean().getType().equals("PICTURE") ? true : false;
        }

        itemList.get(isplPostion).isOnPlay.set(true);
        itemList.get(isplPostion).textColorHint.set(true);
        // Without a paper, paperId and paperTitle keep the values of the previously chosen
        // chapter.
        if (itemList.get(isplPostion).getChaptersListBean().getPaper() != null) {
            paperId.set(itemList.get(isplPostion).getChaptersListBean().getPaper().getId());
            paperTitle.set(itemList.get(isplPostion).getChaptersListBean().getPaper().getTitle());
        }

        chapterId.set(itemList.get(isplPostion).getChaptersListBean().getId());
        lastPlayTime.set(itemList.get(isplPostion).getChaptersListBean().getLastPlayTime());
        fileUrl.setValue(itemList.get(isplPostion).getChaptersListBean().getContent().getFileUrl());


        chapterTitle.setValue(itemList.get(isplPostion).getChaptersListBean().getContent().getTitle());


        leaningStatus.set(itemList.get(isplPostion).getChaptersListBean().getLearningStatus());
        bannerLists = new ArrayList<>();
        if (lessonType) {
            String url = itemList.get(isplPostion).getChaptersListBean().getContent().getFileUrl();
            setBannerList(url);
        }
        getChapterInfoUpdate(chapterId.get(), false);//更新课程信息

        updateTopView();
    }

    /**
     * Requests a chapter's detail; a successful reply changes nothing, and only listed error codes
     * are shown.
     */
    protected void getChapterInfo(int chapterInfoId, final int index, final int chapterListSize) {
        TrainMainAppApi.getChapterDetail(context, courseId + "", chapterInfoId + "", new ApiCallback<BaseResponse<ChaptersListBean>>(context) {
            @Override
            protected void _onNext(BaseResponse<ChaptersListBean> response) {

            }

            @Override
            protected void _onError(BaseThrowableException exception) {
                //错误返回
                if (TrainConst.errorCode().containsKey(exception.code)) {
                    ErrorCodeUtil.showError(exception, CoursesDetailActivityViewModel.this.context);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


    //更新播放位置
    protected void updateMovieStatus(long stopTime, Boolean isEnd, final Boolean updateInfo) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("playtime", stopTime);
        map.put("isEnd", isEnd);
        final int id = chapterId.get();
        TrainMainAppApi.updateChapterStatus(context, courseId + "", id + "", map, new ApiCallback<BaseResponse>(context) {
            @Override
            protected void _onNext(BaseResponse response) {
                if (chapterId.get() != 0) {
                    if (updateInfo) {
                        getChapterInfoUpdate(chapterId.get(), true);
                    } else {
                        getChapterInfoUpdate(chapterId.get(), false);
                    }
                }
            }

            @Override
            protected void _onError(BaseThrowableException exception) {
                //错误返回
                if (chapterId.get() != 0) {
                    if (updateInfo) {
                        getChapterInfoUpdate(chapterId.get(), true);
                        if (TrainConst.errorCode().containsKey(exception.code)) {
                            ErrorCodeUtil.showError(exception, CoursesDetailActivityViewModel.this.context);
                        }
                    } else {
                        getChapterInfoUpdate(chapterId.get(), false);
                    }
                } else {
                    if (TrainConst.errorCode().containsKey(exception.code)) {
                        ErrorCodeUtil.showError(exception, CoursesDetailActivityViewModel.this.context);
                    }
                }

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Stores the activity used by all requests, finds the banner, and installs its tap handler;
     * this must run before setBannerList, which uses banner.
     */
    public void setContext(BaseActivity context) {
        this.context = context;
        banner = (Banner) context.findViewById(R.id.banner);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Tapping the last image of a chapter that has not ended marks it ended locally
                // and reports play time 0 with isEnd and auto refresh; with 3 images, only
                // position 2 does this.
                isGotoImg = true;
                if (position == bannerLists.size() - 1) {
                    if (!chaptersDetailBeanOF.get().isIsEnded()) {
                        chaptersDetailBeanOF.get().setIsEnded(true);
                        isGotoImgCom = true;
                        updateMovieStatus((long) 0, true, true);//更新状态
                    }
                }
                Bundle bundle = new Bundle();
                // Opens the full-size viewer with the tapped image's URL.
                bundle.putString("url", bannerLists.get(position));
                startActivity(BigImgShowActivity.class, bundle);
            }
        });

    }

    /**
     * 给mBanner设置图片资源
     *
     * @param imageUrl 以 | 或 ; 分隔的图片地址
     */
    private void setBannerList(String imageUrl) {
        if (imageUrl == null || imageUrl.length() == 0) {
            return;
        }
        bannerVis.set(View.VISIBLE);

        imageUrl = imageUrl.replace("|", ";");

        bannerVis.set(View.VISIBLE);
        // The list is filled even when the reload below is skipped, so taps still find their URLs.
        bannerLists.addAll(Arrays.asList(imageUrl.split(";")));
        // The same string as the last load keeps the current banner images.
        if (imageUrl.equals(imagUrl)) {
            return;
        }
        imagUrl = imageUrl;

        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setIndicatorGravity(6)
                .setImages(bannerLists)
                .isAutoPlay(false)
                //banner设置方法全部调用完毕时最后调用
                .start();
    }

    /**
     * Loads banner images through Glide using the application context, fits them to the center,
     * and caches the source data on disk.
     */
    private class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //Glide 加载图片简单用法
            Glide.with(context.getApplicationContext()).load(path).apply(new RequestOptions().fitCenter().diskCacheStrategy(DiskCacheStrategy.DATA)).into(imageView);
        }
    }
}
