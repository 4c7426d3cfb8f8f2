/*
 * Builds the user's own page: a transparent title bar with a change-password action, a
 * points-details link, the point total, a learning-record card and a logout button. initData
 * fetches the record for the SDK's current user id and fills the score and card on success. Logout
 * asks for confirmation first. In client mode it only sets the router path "logout" and finishes
 * the activity. Otherwise it calls the server logout and runs those same two steps whether the
 * request succeeds or fails.
 */
package com.allavik.train.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sytania.basesdk.interfaces.DialogCallBack;
import com.sytania.basesdk.net.ErrorResult;
import com.sytania.basesdk.net.RvCallBack;
import com.sytania.basesdk.view.BaseFragment;
import com.sytania.basesdk.view.TitleBar;
import com.sytania.basesdk.view.dialog.TextDialog;
import com.allavik.TrainSDK;
import com.allavik.train.R;
import com.allavik.train.R2;
import com.allavik.train.net.TrainApiUtils;
import com.allavik.train.ui.activity.ChangePwdActivity;
import com.allavik.train.ui.activity.LearningPointsDetailsActivity;
import com.allavik.train.ui.activity.LearningRecordDetailActivity;
import com.allavik.train.ui.bean.LearningrecordBean;
import com.allavik.train.view.LearningRecordItem.LearningRecordItemBean;
import com.allavik.train.view.LearningRecordItem.LearningRecordItemView;

public class NewTrainMineFragment extends BaseFragment {
    @BindView(R2.id.scores)
    TextView scores;
    @BindView(R2.id.learning_record_itemview)
    LearningRecordItemView recordItemview;
    @BindView(R2.id.logout)
    TextView tvLogout;

    @Override
    protected View setNotHideView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.not_hide_learning_record,null);
        TitleBar trainTitleBar = view.findViewById(R.id.title_bar);
        trainTitleBar.setTitleBarBackgroundColor(Color.TRANSPARENT);
        trainTitleBar.setTitleText("我的");
        trainTitleBar.getmLeftImage().setVisibility(View.GONE);
        trainTitleBar.setRightText("修改密码");
        // The right-hand title text opens the change-password screen.
        trainTitleBar.setRightTextOnClickListener(v -> {
            ChangePwdActivity.actionStart(NewTrainMineFragment.this.getContext());
        });

        //积分明细
        View vPointsDetails = view.findViewById(R.id.points_details);
        vPointsDetails.setOnClickListener(v -> LearningPointsDetailsActivity.actionStart(NewTrainMineFragment.this.getContext()));
        return view;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_train_mine;
    }


    @Override
    protected void delayOnclick(View view) {
        int id = view.getId();
        if (id == R.id.logout) {
            // logout runs only from the confirm button; the base doselectOk result is still
            // returned so the dialog behaves as by default.
            new TextDialog(getContext()).showDialog("提示", "是否退出登录", "确定", "取消", new DialogCallBack() {
                @Override
                public boolean doselectOk() {
                    logout();
                    return super.doselectOk();
                }
            });
        }
    }

    @Override
    protected void initListener() {
        tvLogout.setOnClickListener(this);
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        learningrecord();
    }

    private void learningrecord() {
        // The record is requested for the user id held by the TrainSDK singleton.
        api(TrainApiUtils.getInstance().learningrecord(TrainSDK.getInstance().getUserId()), new RvCallBack<LearningrecordBean>() {
            @Override
            public void onSuccess(LearningrecordBean bean) {
                super.onSuccess(bean);
                // Appending "" turns the total into text, so a numeric value is never passed to
                // setText(int), which would read it as a resource id.
                scores.setText(bean.getPointTotal() + "");
                LearningRecordItemBean itemBean = new LearningRecordItemBean();
                itemBean.setThemeTitle("我的学习记录");
                itemBean.setTitle1(bean.getStudyOver() + "");
                // Each subtitle pairs a label with that group's compulsory count in parentheses;
                // for example, studyOverCompulsory 3 shows "(3门必修课)".
                itemBean.setSubtitle1(new String[]{"已学习课程", "(" + bean.getStudyOverCompulsory() + "门必修课)"});
                itemBean.setTitle2(bean.getInStudy() + "");
                itemBean.setSubtitle2(new String[]{"学习中课程", "(" + bean.getInStudyCompulsory() + "门必修课)"});
                itemBean.setTitle3(bean.getLearningPass() + "");
                itemBean.setSubtitle3(new String[]{"通过课程", "(" + bean.getLearningPassCompulsory() + "门必修课)"});
                itemBean.setTitle4(bean.getCertificateNum() + "");
                itemBean.setSubtitle4(new String[]{"获得证书"});
                itemBean.setItemButtonText("查看我的档案详情");
                // The card's button opens the learning record detail screen.
                recordItemview.setLearningRecordItemViewData(itemBean, () -> {
                    LearningRecordDetailActivity.actionStart(NewTrainMineFragment.this.getContext());
                });
            }

            @Override
            public boolean onLoadView(int code) {
                return false;
            }
        });
    }

    public void logout() {
        // In client mode no network call is made before the local logout steps.
        if (TrainSDK.getInstance().isClient()) {
            TrainSDK.getInstance().setRouterPath("logout");

            getActivity().finish();
        } else {
            api(TrainApiUtils.getInstance().logout(), new RvCallBack<Object>() {
                @Override
                public void onSuccess(Object o) {
                    super.onSuccess(o);
                    TrainSDK.getInstance().setRouterPath("logout");
                    getActivity().finish();
                }

                @Override
                public boolean onFailure(Throwable t, ErrorResult errorResult) {
                    // The failure path repeats the success steps, so the user still leaves the
                    // screen when the server call fails.
                    TrainSDK.getInstance().setRouterPath("logout");
                    getActivity().finish();
                    return false;
                }

                @Override
                public boolean onLoadView(int code) {
                    return false;
                }
            });
        }
    }
}
