/*
 * Builds the training home screen. It configures the title bar from optional arguments, fills four
 * category shortcuts from a category request, and shows a paged course list filtered by four
 * learning-status tabs. Pull-to-refresh works only while the app bar is expanded, and a QR-scan
 * result leads to a sign-in screen. The field selectType holds the active tab and is shared by tab
 * clicks, refresh and load-more. Loading starts only after a handler sees that the SDK has a
 * context, retrying each second until it does.
 */
package com.allavik.train.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.sytania.basesdk.net.ErrorResult;
import com.sytania.basesdk.net.RvCallBack;
import com.sytania.basesdk.view.BaseFragment;
import com.sytania.basesdk.view.recyclerview.BaseRecyclerViewNoRefresh;
import com.sytania.basesdk.view.recyclerview.LayoutManager.LinearNoBugLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.allavik.TrainSDK;
import com.allavik.train.R;
import com.allavik.train.net.TrainApiUtils;
import com.allavik.train.ui.activity.LearningRecordActivity;
import com.allavik.train.ui.activity.LessonCategoryActivity;
import com.allavik.train.ui.activity.ScanActivity;
import com.allavik.train.ui.activity.ScanCodeToSignInActivity;
import com.allavik.train.ui.activity.TrainingRegistrationActivity;
import com.allavik.train.ui.adapter.TrainAdapter;
import com.allavik.train.ui.bean.CategoryBean;
import com.allavik.train.ui.bean.CoursesSearchBean;
import com.allavik.train.ui.bean.LoginSuccessBean;
import com.allavik.train.ui.bean.QrScanBean;
import com.allavik.train.view.AppBarStateChangeListener;

import java.util.List;

/**
 * 培训模块
 */
public class TrainFragment extends BaseFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.rv_train)
    BaseRecyclerViewNoRefresh rvTrain;
    /**
     * Created with null data in initConfig; rvTrain feeds it pages as search results arrive.
     */
    private TrainAdapter trainAdapter;
    @BindView(R.id.online_class)
    LinearLayout onlineClass;
    @BindView(R.id.online_class_name)
    TextView onlineClassName;
    @BindView(R.id.operations_expert)
    LinearLayout operationsExpert;
    @BindView(R.id.operations_expert_name)
    TextView operationsExpertName;
    @BindView(R.id.social_questions)
    LinearLayout socialQuestions;
    @BindView(R.id.social_questions_name)
    TextView socialQuestionsName;
    @BindView(R.id.knowledge_community)
    LinearLayout knowledgeCommunity;
    @BindView(R.id.knowledge_community_name)
    TextView knowledgeCommunityName;
    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.have_learned)
    TextView haveLearned;
    @BindView(R.id.learning)
    TextView learning;
    @BindView(R.id.not_learning)
    TextView notlearning;
    @BindView(R.id.learning_record)
    LinearLayout learningRecord;
    @BindView(R.id.training_registration)
    LinearLayout trainingRegistration;
    /**
     * Polls for SDK readiness and is emptied and dropped in onDestroy so no retry fires after the
     * fragment is gone.
     */
    private Handler handler;
    /**
     * -1 means no tab chosen yet, and values 0 to 3 are the all, learned, learning and
     * not-learning tabs; getCoursesSearch compares against it to skip repeated taps and to restyle
     * the previously selected tab.
     */
    private int selectType = -1;

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_train;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        // Arguments are optional; without them the back arrow is hidden and the default title
        // string is used.
        Bundle arguments = getArguments();
        String title;
        if (ObjectUtils.isNotEmpty(arguments)) {
            boolean is_show_left_back = arguments.getBoolean("is_show_left_back", false);
            if (is_show_left_back) {
                getmTitleBar().setLeftImgDefaultBack(getActivity());
            } else {
                getmTitleBar().setHideLeftImage();
            }
            // Falls back to the same default title when the key is absent.
            title = arguments.getString("title", getResources().getString(R.string.train_name));
        } else {
            getmTitleBar().setHideLeftImage();
            title = getResources().getString(R.string.train_name);
        }
        getmTitleBar().setTitleText(title);
        // When this flag is set, the title bar gets its own colour and the status bar's light mode
        // is switched off.
        if (TrainSDK.getInstance().isInfoWalkTrain()) {
            getmTitleBar().setTitleBarBackgroundColor(getContext().getResources().getColor(R.color.train_title_color));
            BarUtils.setStatusBarLightMode(getActivity(), false);
        }
        // Must run before any request so refresh enabling and the refresh listener are in place.
        initRefresh();
        trainAdapter = new TrainAdapter(null);
        rvTrain.setLayoutManager(new LinearNoBugLayoutManager(getContext()));
        // Load-more reuses the current tab and passes true so the same-tab guard in
        // getCoursesSearch does not drop the request.
        rvTrain.setOnLoadMore(page -> getCoursesSearch(selectType, page, true));
        rvTrain.setAdapter(trainAdapter);

        // Also rechecked in setUserVisibleHint whenever the fragment becomes visible.
        setShowTrainingRegistraion();
    }

    @Override
    protected void initListener() {
        // The four category shortcuts are dispatched in delayOnclick, while the status tabs and
        // the two entry rows are handled in onClick.
        onlineClass.setOnClickListener(this);
        operationsExpert.setOnClickListener(this);
        socialQuestions.setOnClickListener(this);
        knowledgeCommunity.setOnClickListener(this);
        all.setOnClickListener(this);
        haveLearned.setOnClickListener(this);
        learning.setOnClickListener(this);
        notlearning.setOnClickListener(this);
        learningRecord.setOnClickListener(this);
        trainingRegistration.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // 等待 SDK 初始化完成后再加载数据，未完成则每秒重试
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (TrainSDK.getInstance().getContext() != null) {
                    // Removes any queued retry before loading so the three requests run only once.
                    handler.removeCallbacksAndMessages(null);
                    getLoginSuccess();
                    getCategories();
                    // Starts on tab 0; since selectType is still -1, the same-tab guard lets this
                    // call through.
                    getCoursesSearch(0, rvTrain.getFirstPage(), false);
                } else {
                    handler.sendMessageDelayed(new Message(), 1000);
                }
            }
        };
        handler.sendMessage(new Message());
    }

    @Override
    protected void delayOnclick(View v) {
        int id = v.getId();
        // Only the category shortcuts are handled here, opening the category stored in the clicked
        // view's tag.
        if (id == R.id.online_class || id == R.id.operations_expert || id == R.id.social_questions || id == R.id.knowledge_community) {
            startLessonCategoryActivity(v);
        }
    }

    @Override
    protected boolean addTitleBar() {
        return true;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Each tab passes its type 0 to 3 with false, so tapping the tab that is already selected
        // does nothing.
        if (id == R.id.all) {
            getCoursesSearch(0, rvTrain.getFirstPage(), false);
        } else if (id == R.id.have_learned) {
            getCoursesSearch(1, rvTrain.getFirstPage(), false);
        } else if (id == R.id.learning) {
            getCoursesSearch(2, rvTrain.getFirstPage(), false);
        } else if (id == R.id.not_learning) {
            getCoursesSearch(3, rvTrain.getFirstPage(), false);
        } else if (id == R.id.learning_record) {
            LearningRecordActivity.actionStart(getContext());
        } else if (id == R.id.training_registration) {
            TrainingRegistrationActivity.actionStart(getContext());
        }
    }

    /**
     * Requests the login-success data; on failure code 1003 it issues the same request again, and
     * other failures fall through to the default handling.
     */
    public void getLoginSuccess() {
        api(TrainApiUtils.getInstance().loginSuccess(), false, new RvCallBack<LoginSuccessBean>() {
            @Override
            public void onSuccess(LoginSuccessBean loginSuccessBean) {
                super.onSuccess(loginSuccessBean);
            }

            @Override
            public boolean onFailure(Throwable e, ErrorResult errorResult) {
                if (errorResult.getCode() == 1003) {
                    getLoginSuccess();
                }
                return super.onFailure(e, errorResult);
            }

            @Override
            public boolean onLoadView(int type) {
                return false;
            }
        });
    }

    /**
     * Requests the category list with argument "0" and hands the result to setIconsData.
     */
    private void getCategories() {
        api(TrainApiUtils.getInstance().categories("0"), new RvCallBack<List<CategoryBean>>() {
            @Override
            public void onSuccess(List<CategoryBean> categoryBeans) {
                super.onSuccess(categoryBeans);
                setIconsData(categoryBeans);
            }

            @Override
            public boolean onLoadView(int type) {
                return false;
            }
        });
    }

    /**
     * Maps list entries to shortcuts by position: index 0 to 3 set the four names and tags, and
     * further entries are ignored. With a shorter list, the later shortcuts keep their layout text
     * and no tag.
     */
    private void setIconsData(List<CategoryBean> categoryBeans) {
        for (int i = 0; i < categoryBeans.size(); i++) {
            //在线课堂，运维专家，社区问答，知识共享
            if (i == 0) {
                onlineClassName.setText(categoryBeans.get(i).getName());
                // The tag carries the whole bean so startLessonCategoryActivity can read its id
                // and name on click.
                onlineClass.setTag(categoryBeans.get(i));
            } else if (i == 1) {
                operationsExpertName.setText(categoryBeans.get(i).getName());
                operationsExpert.setTag(categoryBeans.get(i));
            } else if (i == 2) {
                socialQuestionsName.setText(categoryBeans.get(i).getName());
                socialQuestions.setTag(categoryBeans.get(i));
            } else if (i == 3) {
                knowledgeCommunityName.setText(categoryBeans.get(i).getName());
                knowledgeCommunity.setTag(categoryBeans.get(i));
            }
        }
    }

    private void startLessonCategoryActivity(View v) {
        // The tag is null when categories have not loaded yet or the list had too few entries; in
        // that case the user gets a toast and the categories are requested again.
        CategoryBean categoryBean = (CategoryBean) v.getTag();
        if (ObjectUtils.isNotEmpty(categoryBean)) {
            // The id is turned into a string by concatenation before being passed on.
            LessonCategoryActivity.actionStart(getContext(), categoryBean.getId() + "", categoryBean.getName());
        } else {
            ToastUtils.showShort("获取分类失败");
            getCategories();
        }
    }

    /**
     * Runs the guard, resets the old tab's style, styles the new tab, picks its statuses, stores
     * the type and requests the page. Example: with tab 1 selected, tapping tab 2 passes the guard
     * (2 ≠ 1), resets haveLearned to normal weight and colour_8a, makes learning bold in colour_3
     * with statuses {"IN_STUDY"}, then sets selectType to 2. The page argument is the first page
     * for tab, refresh and initial loads, and the requested page for load-more.
     */
    private void getCoursesSearch(int selectType, int FirstPage, boolean isUpdata) {
        if (!isUpdata && selectType == this.selectType) {
            return;
        }
        // Skipped on the very first search, when no earlier tab exists.
        if (this.selectType != -1) {
            setSubscriptionsClear();
        }
        // Stays null if the type is outside 0 to 3.
        String[] learningStatuses = null;
        switch (this.selectType) {
            case 0:
                all.getPaint().setFakeBoldText(false);
                all.setTextColor(getResources().getColor(R.color.color_8a));
                break;
            case 1:
                haveLearned.getPaint().setFakeBoldText(false);
                haveLearned.setTextColor(getResources().getColor(R.color.color_8a));
                break;
            case 2:
                learning.getPaint().setFakeBoldText(false);
                learning.setTextColor(getResources().getColor(R.color.color_8a));
                break;
            case 3:
                notlearning.getPaint().setFakeBoldText(false);
                notlearning.setTextColor(getResources().getColor(R.color.color_8a));
                break;
        }
        // The parameter selectType shadows the field here, so this switch styles the new tab while
        // the one above used the stored old value.
        switch (selectType) {
            case 0:
                learningStatuses = new String[]{"NOT_LEARNING", "IN_STUDY", "STUDY_OVER"};
                all.getPaint().setFakeBoldText(true);
                all.setTextColor(getResources().getColor(R.color.color_3));
                break;
            case 1:
                learningStatuses = new String[]{"STUDY_OVER"};
                haveLearned.getPaint().setFakeBoldText(true);
                haveLearned.setTextColor(getResources().getColor(R.color.color_3));
                break;
            case 2:
                learningStatuses = new String[]{"IN_STUDY"};
                learning.getPaint().setFakeBoldText(true);
                learning.setTextColor(getResources().getColor(R.color.color_3));
                break;
            case 3:
                learningStatuses = new String[]{"NOT_LEARNING"};
                notlearning.getPaint().setFakeBoldText(true);
                notlearning.setTextColor(getResources().getColor(R.color.color_3));
                break;
        }
        // Stored before the request so refresh and load-more reuse the new tab.
        this.selectType = selectType;
        api(TrainApiUtils.getInstance()
                        .coursesSearch(
                                null,
                                null,
                                "true",
                                new String[]{"ON_LINE"},
                                null,
                                learningStatuses,
                                "createdAt",
                                FirstPage
                        ),
                new RvCallBack<List<CoursesSearchBean>>() {

                    @Override
                    public void onSuccess(List<CoursesSearchBean> coursesSearchBeans) {
                        super.onSuccess(coursesSearchBeans);
                        // rvTrain receives each page, and the refresh indicator is closed only if
                        // a pull-to-refresh started this load.
                        rvTrain.onSuccess(coursesSearchBeans);
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public boolean onFailure(Throwable e, ErrorResult errorResult) {
                        if (refreshLayout.isRefreshing()) {
                            // Passing false ends the refresh in its failed state before the
                            // default failure handling runs.
                            refreshLayout.finishRefresh(false);
                        }
                        return super.onFailure(e, errorResult);
                    }

                    @Override
                    public boolean onLoadView(int type) {
                        return false;
                    }
                });
    }

    private void initRefresh() {
        // Pull-to-refresh is enabled only when the app bar is fully expanded; collapsed and
        // in-between states both disable it.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {

                if (state == State.EXPANDED) {
                    //设置 刷新布局 可用
                    refreshLayout.setEnabled(true);
                } else if (state == State.COLLAPSED) {
                    //设置 刷新布局 不可用
                    refreshLayout.setEnabled(false);
                } else {
                    //设置 刷新布局 不可用
                    refreshLayout.setEnabled(false);
                }
            }
        });
        // A pull reloads the current tab from the first page, with true to bypass the same-tab
        // guard.
        refreshLayout.setOnRefreshListener(refreshLayout -> getCoursesSearch(selectType, rvTrain.getFirstPage(), true));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing pending messages stops a queued SDK-readiness retry from running after
        // destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode, not requestCode: 8002 reopens the scanner, and 8001 sends the
        // scanned text to qrscan only when is_scan is true and the text is non-empty; other codes
        // are ignored.
        switch (resultCode) {
            case 8002:
                ScanActivity.actionStart((AppCompatActivity) getActivity(), false);
                break;
            case 8001:
                if (data != null) {
                    boolean isScan = data.getBooleanExtra("is_scan", false);
                    if (isScan) {
                        String objData = data.getStringExtra("data");
                        if (ObjectUtils.isNotEmpty(objData)) {
                            qrscan(objData);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Rechecks the registration entry and scan icon each time the fragment becomes visible.
        if (isVisibleToUser) {
            setShowTrainingRegistraion();
        }
    }

    private void setShowTrainingRegistraion() {
        // The null check covers calls made before views are bound or after they are cleared.
        if (trainingRegistration != null) {
            // When either flag holds, the registration row and a scan icon in the title bar are
            // shown; otherwise the row is hidden and no icon is set here.
            if (TrainSDK.getInstance().isInsepction() || TrainSDK.getInstance().isInfowalk()) {
                trainingRegistration.setVisibility(View.VISIBLE);
                getmTitleBar().setRightImgRes(R.mipmap.ic_scan);
                getmTitleBar().setRightImgListener(v -> ScanActivity.actionStart((AppCompatActivity) getActivity(), false));
            } else {
                trainingRegistration.setVisibility(View.GONE);
            }
        }
    }

    private void qrscan(String qrCode) {
        api(TrainApiUtils.getInstance().qrscan(qrCode), new RvCallBack<QrScanBean>() {
            @Override
            public void onSuccess(QrScanBean qrScanBean) {
                super.onSuccess(qrScanBean);
                // For id 5 and title Safety this builds the text "{id=5&title=Safety}" with
                // literal double quotes around it, passed as the message of an ErrorResult with
                // code 0.
                String objData = "\"{id=" + qrScanBean.getId() + "&title=" + qrScanBean.getTitle() + "}\"";
                ScanCodeToSignInActivity.actionStart((AppCompatActivity) getContext(), new ErrorResult(0, objData));
            }

            @Override
            public boolean onFailure(Throwable e, ErrorResult errorResult) {
                // The sign-in screen also opens on failure, receiving the server's error result,
                // and returning false is passed back to the callback. The casts require the host
                // to be an AppCompatActivity.
                ScanCodeToSignInActivity.actionStart((AppCompatActivity) getContext(), errorResult);
                return false;
            }

            @Override
            public boolean onLoadView(int type) {
                return false;
            }
        });
    }
}
