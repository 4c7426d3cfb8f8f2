/*
 * Shows the user's learning summary: the points total, a course card and, only when TrainSDK
 * reports the inspection or infowalk mode, an offline training sign-up card. setNotHideView builds
 * a header with a transparent title bar and a link to the points details screen. initConfig hides
 * or shows the sign-up card, and initData requests data only for the cards that are shown. Each
 * response fills a LearningRecordItemBean with four figures and labels and passes it to its card,
 * together with the action for the card's button.
 */
package com.allavik.train.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sytania.basesdk.net.RvCallBack;
import com.sytania.basesdk.view.BaseActivity;
import com.sytania.basesdk.view.TitleBar;
import com.allavik.TrainSDK;
import com.allavik.train.R;
import com.allavik.train.R2;
import com.allavik.train.net.TrainApiUtils;
import com.allavik.train.ui.bean.LearningrecordBean;
import com.allavik.train.ui.bean.MineStatBean;
import com.allavik.train.view.LearningRecordItem.LearningRecordItemBean;
import com.allavik.train.view.LearningRecordItem.LearningRecordItemView;

/**
 * 我的学习记录
 */
public class LearningRecordActivity extends BaseActivity {

    @BindView(R2.id.scores)
    TextView scores;
    @BindView(R2.id.learning_record_itemview)
    LearningRecordItemView recordItemview;
    @BindView(R2.id.doings_itemview)
    LearningRecordItemView doingsItemview;

    public static void actionStart(Context mContext) {
        mContext.startActivity(new Intent(mContext, LearningRecordActivity.class));
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_learning_record;
    }

    @Override
    protected View setNotHideView() {
        // Inflated with a null parent, so layout parameters on the root of that layout are not
        // applied by this call.
        View notHide = LayoutInflater.from(this).inflate(R.layout.not_hide_learning_record, null);
        TitleBar titleBar = (TitleBar) notHide.findViewById(R.id.title_bar);
        titleBar.setTitleBarBackgroundColor(Color.TRANSPARENT);
        titleBar.setTitleText("我的学习记录");
        titleBar.setLeftImgDefaultBack(this);
        notHide.findViewById(R.id.points_details).setOnClickListener(view -> LearningPointsDetailsActivity.actionStart(this));
        return notHide;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void delayOnclick(View v) {

    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        // The card is hidden unless at least one mode flag is true; initData checks the same
        // condition, so a hidden card never has its data requested.
        if (!TrainSDK.getInstance().isInsepction() && !TrainSDK.getInstance().isInfowalk()) {
            doingsItemview.setVisibility(View.GONE);
        } else {
            doingsItemview.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        learningrecord();
        // The two requests are independent and may finish in either order, since each one fills
        // only its own card.
        if (TrainSDK.getInstance().isInsepction() || TrainSDK.getInstance().isInfowalk()) {
            mineStat();
        }
    }

    /**
     * 我的学习记录
     */
    private void learningrecord() {
        api(TrainApiUtils.getInstance().learningrecord(TrainSDK.getInstance().getUserId()), new RvCallBack<LearningrecordBean>() {
            @Override
            public void onSuccess(LearningrecordBean learningrecordBean) {
                super.onSuccess(learningrecordBean);
                // Each figure is turned into text by concatenation with an empty string, so a
                // total of 12 shows as "12".
                scores.setText("" + learningrecordBean.getPointTotal());
                LearningRecordItemBean itemBean = new LearningRecordItemBean();
                itemBean.setThemeTitle("我的学习记录");
                itemBean.setTitle1("" + learningrecordBean.getStudyOver());
                // For the first three figures the subtitle array holds a label plus a bracketed
                // count of compulsory courses; the certificate figure has only its label.
                itemBean.setSubtitle1(new String[]{"已学习课程", "(" + learningrecordBean.getStudyOverCompulsory() + "门必修课)"});
                itemBean.setTitle2("" + learningrecordBean.getInStudy());
                itemBean.setSubtitle2(new String[]{"学习中课程", "(" + learningrecordBean.getInStudyCompulsory() + "门必修课)"});
                itemBean.setTitle3("" + learningrecordBean.getLearningPass());
                itemBean.setSubtitle3(new String[]{"通过课程", "(" + learningrecordBean.getLearningPassCompulsory() + "门必修课)"});
                itemBean.setTitle4("" + learningrecordBean.getCertificateNum());
                itemBean.setSubtitle4(new String[]{"获得证书"});
                itemBean.setItemButtonText("查看我的档案详情");
                // The card button opens the detailed learning record screen.
                recordItemview.setLearningRecordItemViewData(itemBean, () -> LearningRecordDetailActivity.actionStart(LearningRecordActivity.this));
            }

            @Override
            public boolean onLoadView(int showLoadView) {
                // Both requests return false from onLoadView, overriding the callback's default
                // answer for its loading view.
                return false;
            }
        });
    }

    /**
     * 线下培训报名统计
     */
    private void mineStat() {
        api(TrainApiUtils.getInstance().mineStat(), new RvCallBack<MineStatBean>() {
            @Override
            public void onSuccess(MineStatBean mineStatBean) {
                super.onSuccess(mineStatBean);
                // The four counts fill the card in order: awaiting check-in, registered in total,
                // attended and not attended.
                LearningRecordItemBean itemBean = new LearningRecordItemBean();
                itemBean.setThemeTitle("线下培训报名");
                itemBean.setTitle1("" + mineStatBean.getRegister());
                itemBean.setSubtitle1(new String[]{"待签到活动"});
                itemBean.setTitle2("" + mineStatBean.getTotal());
                itemBean.setSubtitle2(new String[]{"已报名活动"});
                itemBean.setTitle3("" + mineStatBean.getSignIn());
                itemBean.setSubtitle3(new String[]{"已参与活动"});
                itemBean.setTitle4("" + mineStatBean.getNoShow());
                itemBean.setSubtitle4(new String[]{"未参与活动"});
                itemBean.setItemButtonText("查看我的线下培训报名");
                // The button opens the training registration list, passing the string "1" as its
                // second argument.
                doingsItemview.setLearningRecordItemViewData(itemBean, () -> TrainingRegistrationActivity.actionStart(LearningRecordActivity.this, "1"));
            }

            @Override
            public boolean onLoadView(int showLoadView) {
                return false;
            }
        });
    }


}
