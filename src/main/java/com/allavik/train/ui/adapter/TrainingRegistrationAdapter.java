/*
 * Binds each training event to a list card showing the cover, title, date range, district, status
 * labels, a countdown and one action button. convert fills the fixed fields, then hands the item
 * to the shared EventTypeUtils, whose EventTypeListener callback sets the visibility, button text
 * and alpha, and labels for that state, and stores a countdown on the item. A later click on the
 * button reads its current text and alpha to choose between registering through a confirm dialog
 * and opening the scan screen. When a register or unregister call returns "ok", the item is
 * changed in place and the whole list is rebound. mContext is cast to BaseActivity and
 * AppCompatActivity, so the adapter must be hosted by an activity of both kinds.
 */
package com.allavik.train.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytania.basesdk.interfaces.DialogCallBack;
import com.sytania.basesdk.net.RvCallBack;
import com.sytania.basesdk.utils.Util;
import com.sytania.basesdk.utils.glide.GlideUtils;
import com.sytania.basesdk.view.BaseActivity;
import com.sytania.basesdk.view.dialog.TextDialog;
import com.allavik.train.R;
import com.allavik.train.net.TrainApiUtils;
import com.allavik.train.ui.activity.EventDetailActivity;
import com.allavik.train.ui.activity.ScanActivity;
import com.allavik.train.ui.bean.EventSearchBean;
import com.allavik.train.ui.utils.EventTypeListener;
import com.allavik.train.ui.utils.EventTypeUtils;

import java.util.List;

/**
 * 培训报名（列表）
 */
public class TrainingRegistrationAdapter extends BaseQuickAdapter<EventSearchBean, BaseViewHolder> {

    /**
     * One instance serves every row: it classifies each item in setEventStyle and also formats the
     * countdown text shown in the callbacks.
     */
    private final EventTypeUtils eventTypeUtils = new EventTypeUtils();

    public TrainingRegistrationAdapter(List<EventSearchBean> data) {
        super(R.layout.item_training_egistration, data);
    }

    /**
     * Runs on every bind, including rebinds of recycled views, so each view that differs by state
     * is set on every path. The date line turns each timestamp from Util.getTime into text,
     * replaces dashes with dots and keeps only the part before the first space. A value shaped
     * like "Y-M-D h:m" becomes "Y.M.D", and start and end are joined with " - ".
     */
    @Override
    protected void convert(BaseViewHolder helper, EventSearchBean item) {
        // Logs once per bind, which shows how often rows are refreshed while countdowns tick.
        LogUtils.dTag("倒计时", "刷新");
        // 点击事件
        helper.itemView.setOnClickListener(view -> EventDetailActivity.actionStart(mContext, item.getId() + ""));
        // 封面
        if (ObjectUtils.isNotEmpty(item.getBanner())) {
            GlideUtils.loadWithRound((ImageView) helper.getView(R.id.banner), item.getBanner(), 0, 6);
        } else {
            // Without a cover the image request is cleared, so a recycled view does not keep or
            // later receive another event's banner.
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.banner));
        }
        // 标题
        helper.setText(R.id.title, item.getTitle())
                // 日期
                .setText(R.id.date, Util.getTime(item.getStartAt()).replaceAll("-", ".").split(" ")[0]
                        + " - " + Util.getTime(item.getEndAt()).replaceAll("-", ".").split(" ")[0])
                // 地点
                .setText(R.id.district, getDistrict(item.getDistrict()));
        // 根据类型设置样式
        setEventStyle(helper, item);
        // 立即报名、扫码签到
        setRegisterNow(helper, item);
        // 取消报名
        setCancelRegistration(helper, item);
    }

    /**
     * 根据类型设置不同的样式（状态标签、倒计时显示、立即报名及取消报名按钮样式）
     */
    private void setEventStyle(BaseViewHolder helper, EventSearchBean item) {
        // Each callback below sets the whole bottom bar and label state for one case. The click
        // handlers in setRegisterNow depend on the text and alpha written here.
        eventTypeUtils.setEventData(item, new EventTypeListener() {
            @Override
            public void onNotStartedRegistrationHasNotStarted(long countdownMills) {
                // On BaseViewHolder, setGone(id, true) shows the view and false hides it.
                // Registration has not opened yet, so "立即报名" shows at 0.6 alpha, which the click
                // gate in setRegisterNow treats as disabled.
                helper.setGone(R.id.ll_bottom, true)
                        .setVisible(R.id.time, true)
                        .setGone(R.id.cancel_registration, false)
                        .setGone(R.id.register_now, true)
                        .setText(R.id.register_now, "立即报名")
                        .setAlpha(R.id.register_now, 0.6f);
                // Builds two-colour text: a grey prefix followed by the countdown from
                // EventTypeUtils in red.
                SpanUtils.with(helper.<TextView>getView(R.id.time))
                        .append("距报名开始 : ").setForegroundColor(mContext.getResources().getColor(R.color.color_4f))
                        .append(eventTypeUtils.getEventCountdownTime(countdownMills))
                        .setForegroundColor(mContext.getResources().getColor(R.color.c_eb5757))
                        .create();
                setLabelStyle(helper, "未开始", R.drawable.shape_solid_ef8332_corners_tl_6);
                // Keeps the remaining millis on the item; branches with no running countdown store
                // -1 instead.
                item.setCountdownMills(countdownMills);
            }

            @Override
            public void onNotStartedNotRegistered(long countdownMills) {
                helper.setGone(R.id.ll_bottom, true)
                        .setVisible(R.id.time, true)
                        .setGone(R.id.cancel_registration, false)
                        .setGone(R.id.register_now, true)
                        .setText(R.id.register_now, "立即报名")
                        .setAlpha(R.id.register_now, getRegisterNowAlpha(item));
                SpanUtils.with(helper.<TextView>getView(R.id.time))
                        .append("距报名结束 : ").setForegroundColor(mContext.getResources().getColor(R.color.color_4f))
                        .append(eventTypeUtils.getEventCountdownTime(countdownMills))
                        .setForegroundColor(mContext.getResources().getColor(R.color.c_eb5757))
                        .create();
                setLabelStyle(helper, "未开始", R.drawable.shape_solid_ef8332_corners_tl_6);
                item.setCountdownMills(countdownMills);
            }

            @Override
            public void onNotStartedHasExpired() {
                // Hiding ll_bottom removes the countdown and both buttons, leaving only the status
                // label.
                helper.setGone(R.id.ll_bottom, false);
                setLabelStyle(helper, "未开始", R.drawable.shape_solid_ef8332_corners_tl_6);
                item.setCountdownMills(-1);
            }

            @Override
            public void onNotStartedNotSignIn(long countdownMills) {
                // Registered but not signed in: the same button is relabelled for scanning at full
                // alpha, the cancel button is shown, and the countdown is hidden, so the
                // countdownMills argument goes unused.
                helper.setGone(R.id.ll_bottom, true)
                        .setVisible(R.id.time, false)
                        .setGone(R.id.cancel_registration, true)
                        .setGone(R.id.register_now, true)
                        .setText(R.id.register_now, "扫码签到")
                        .setAlpha(R.id.register_now, 1.0f);
                // Adds a green second label to mark the registration next to the status label.
                setLabelStyle(helper, "未开始", R.drawable.shape_solid_ef8332_corners_tl_6, true, "已报名",
                        mContext.getResources().getColor(R.color.c_1f8d4d));
                item.setCountdownMills(-1);
            }

            @Override
            public void onNotStartedSignIn() {
                helper.setGone(R.id.ll_bottom, false);
                setLabelStyle(helper, "未开始", R.drawable.shape_solid_ef8332_corners_tl_6, true, "已签到",
                        mContext.getResources().getColor(R.color.c_1f8d4d));
                item.setCountdownMills(-1);
            }

            @Override
            public void inProgressNotRegistered(long countdownMills) {
                // Same layout as the not-started open-registration case, but with the green "进行中"
                // label.
                helper.setGone(R.id.ll_bottom, true)
                        .setVisible(R.id.time, true)
                        .setGone(R.id.cancel_registration, false)
                        .setGone(R.id.register_now, true)
                        .setText(R.id.register_now, "立即报名")
                        .setAlpha(R.id.register_now, getRegisterNowAlpha(item));
                SpanUtils.with(helper.<TextView>getView(R.id.time))
                        .append("距报名结束 : ").setForegroundColor(mContext.getResources().getColor(R.color.color_4f))
                        .append(eventTypeUtils.getEventCountdownTime(countdownMills))
                        .setForegroundColor(mContext.getResources().getColor(R.color.c_eb5757))
                        .create();
                setLabelStyle(helper, "进行中", R.drawable.shape_solid_1f8d4d_corners_tl_6);
                item.setCountdownMills(countdownMills);
            }

            @Override
            public void inProgressHasExpired() {
                helper.setGone(R.id.ll_bottom, false);
                setLabelStyle(helper, "进行中", R.drawable.shape_solid_1f8d4d_corners_tl_6);
                item.setCountdownMills(-1);
            }

            @Override
            public void inProgressNotSignin(long countdownMills) {
                // In-progress counterpart of onNotStartedNotSignIn: scan button plus cancel
                // button, no countdown.
                helper.setGone(R.id.ll_bottom, true)
                        .setVisible(R.id.time, false)
                        .setGone(R.id.cancel_registration, true)
                        .setGone(R.id.register_now, true)
                        .setText(R.id.register_now, "扫码签到")
                        .setAlpha(R.id.register_now, 1.0f);
                setLabelStyle(helper, "进行中", R.drawable.shape_solid_1f8d4d_corners_tl_6, true, "已报名",
                        mContext.getResources().getColor(R.color.c_1f8d4d));
                item.setCountdownMills(-1);
            }

            @Override
            public void inProgressSignin() {
                helper.setGone(R.id.ll_bottom, false);
                setLabelStyle(helper, "进行中", R.drawable.shape_solid_1f8d4d_corners_tl_6, true, "已签到",
                        mContext.getResources().getColor(R.color.c_1f8d4d));
                item.setCountdownMills(-1);
            }

            @Override
            public void endNotRegistered() {
                helper.setGone(R.id.ll_bottom, false);
                setLabelStyle(helper, "已结束", R.drawable.shape_solid_bfbfbf_corners_tl_6);
                item.setCountdownMills(-1);
            }

            @Override
            public void endHasExpired() {
                helper.setGone(R.id.ll_bottom, false);
                setLabelStyle(helper, "已结束", R.drawable.shape_solid_bfbfbf_corners_tl_6);
                item.setCountdownMills(-1);
            }

            // After the end no actions remain; the missed sign-in is marked with a red second
            // label, and the countdown argument is ignored.
            @Override
            public void endNotSignin(long countdownMills) {
                helper.setGone(R.id.ll_bottom, false);
                setLabelStyle(helper, "已结束", R.drawable.shape_solid_bfbfbf_corners_tl_6, true, "未签到",
                        mContext.getResources().getColor(R.color.c_eb5757));
                item.setCountdownMills(-1);
            }

            @Override
            public void endSignin() {
                helper.setGone(R.id.ll_bottom, false);
                setLabelStyle(helper, "已结束", R.drawable.shape_solid_bfbfbf_corners_tl_6, true, "已签到",
                        mContext.getResources().getColor(R.color.c_1f8d4d));
                item.setCountdownMills(-1);
            }
        });
    }

    /**
     * 获取立即报名透明度
     *
     * @return 为0：正常报名 ； 其他情况：判断是否满员
     */
    private float getRegisterNowAlpha(EventSearchBean item) {
        // A maxNum of 0 is read as no cap, so the button stays fully opaque.
        int maxNum = item.getMaxNum();
        if (maxNum == 0) {
            return 1;
        }
        // Example: maxNum 30 with 29 registered gives 1 > 0, so alpha 1. With 30 registered it
        // gives 0 > 0, which is false, so 0.6 and the click is ignored.
        return maxNum - item.getRegisteredNum() > 0 ? 1 : 0.6f;
    }

    /**
     * 显示单个标签样式
     */
    private void setLabelStyle(BaseViewHolder helper, String labelText, int labelBackgroundRes) {
        // Passes showLabel2 false; the null text and zero colour are never applied in that branch.
        setLabelStyle(helper, labelText, labelBackgroundRes, false, null, 0);
    }

    /**
     * 显示2个标签样式
     */
    private void setLabelStyle(BaseViewHolder helper, String labelText, int labelBackgroundRes, boolean showLabel2,
                               String label2Text, int label2Color) {
        // The else branch must hide label2 explicitly, because a recycled row may still show the
        // second label from an earlier item.
        if (showLabel2) {
            helper.setText(R.id.label1, labelText)
                    .setBackgroundRes(R.id.label1, labelBackgroundRes)
                    .setGone(R.id.label2, true)
                    .setText(R.id.label2, label2Text)
                    .setBackgroundColor(R.id.label2, label2Color);

        } else {
            helper.setText(R.id.label1, labelText)
                    .setBackgroundRes(R.id.label1, labelBackgroundRes)
                    .setGone(R.id.label2, false);
        }
    }

    /**
     * 取消报名
     */
    private void setCancelRegistration(BaseViewHolder helper, EventSearchBean item) {
        // The listener is replaced on each bind so that it captures the item now bound to this
        // row.
        helper.getView(R.id.cancel_registration).setOnClickListener(view -> eventsUnregister(item));
    }

    private void eventsUnregister(EventSearchBean item) {
        // The API call runs only from doselectOk, the confirm choice of the dialog.
        new TextDialog(mContext).showDialog("提示", "确定取消报名？", "是", "否", new DialogCallBack() {
            @Override
            public boolean doselectOk() {
                ((BaseActivity) mContext).api(TrainApiUtils.getInstance().eventsUnregister(item.getId() + ""),
                        new RvCallBack<String>() {
                            @Override
                            public void onSuccess(String result) {
                                super.onSuccess(result);
                                // Any result other than exactly "ok" leaves the item unchanged and
                                // skips the refresh.
                                if (ObjectUtils.equals("ok", result)) {
                                    item.setIsRegistered(false);
                                    item.setRegisterInfo(null);
                                    int maxNum = item.getMaxNum();
                                    // The registered count changes only for capped events, which
                                    // matches getRegisterNowAlpha ignoring the count when maxNum
                                    // is 0.
                                    if (maxNum != 0) {
                                        item.setRegisteredNum(item.getRegisteredNum() - 1);
                                    }
                                    // Rebinding runs setEventStyle again, so the row moves back to
                                    // a not-registered state built from the updated fields.
                                    notifyDataSetChanged();
                                }
                            }

                            @Override
                            public boolean onLoadView(int state) {
                                return false;
                            }
                        });
                return super.doselectOk();
            }
        });
    }

    /**
     * 立即报名：执行报名操作；
     * 扫码签到：跳转至扫码页面扫码签到
     */
    private void setRegisterNow(BaseViewHolder helper, EventSearchBean item) {
        TextView registerNow = helper.getView(R.id.register_now);
        registerNow.setOnClickListener(v -> {
            // Only the exact alpha 1 allows a click; setEventStyle sets either 1.0f or 0.6f, so
            // the float comparison sees those two values.
            if (registerNow.getAlpha() != 1) {
                return;
            }
            // The choice depends on the displayed text, so these literals must match the strings
            // set in setEventStyle character for character; any other text does nothing.
            switch (registerNow.getText().toString()) {
                // 立即报名：调用报名接口、获得成功后设置为已报名状态
                case "立即报名":
                    eventsRegister(item);
                    break;
                // mContext is cast to AppCompatActivity here, so a host of another type would
                // throw ClassCastException on click.
                case "扫码签到":
                    // 签到执行只扫码、不执行报名
                    // 跳转至扫一扫页面
                    ScanActivity.actionStart((AppCompatActivity) mContext, false);
                    break;
            }
        });
    }

    /**
     * 报名
     */
    private void eventsRegister(EventSearchBean item) {
        new TextDialog(mContext).showDialog("提示", "确定参与报名？", "是", "否", new DialogCallBack() {
            @Override
            public boolean doselectOk() {
                ((BaseActivity) mContext).api(TrainApiUtils.getInstance().eventsRegister(item.getId() + ""),
                        new RvCallBack<String>() {
                            @Override
                            public void onSuccess(String result) {
                                super.onSuccess(result);
                                if (ObjectUtils.equals("ok", result)) {
                                    item.setIsRegistered(true);
                                    // For auto-sign events a local register record with status
                                    // "SIGNED_IN" is attached, so the refresh can show the
                                    // signed-in state without reloading the item.
                                    if (item.isIsAutoSign()) {
                                        EventSearchBean.RegisterInfoBean registerInfo =
                                                new EventSearchBean.RegisterInfoBean();
                                        registerInfo.setStatus("SIGNED_IN");
                                        item.setRegisterInfo(registerInfo);
                                    }
                                    // Rebinding the list reclassifies this row so that it shows
                                    // its new registered state.
                                    notifyDataSetChanged();
                                }
                            }

                            @Override
                            public boolean onLoadView(int state) {
                                return false;
                            }
                        });
                return super.doselectOk();
            }
        });
    }

    /**
     * 获取培训地址
     */
    private String getDistrict(EventSearchBean.DistrictBean districtBean) {
        // A missing district gives an empty string, so the district text is cleared instead of
        // keeping a recycled value.
        if (ObjectUtils.isEmpty(districtBean)) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Uses admin2Name and falls back to admin1Name when admin2Name is empty, then appends a
        // space and admin3Name. For example, an empty admin2 with admin1 "A" and admin3 "C" gives
        // "A C".
        return stringBuilder.append(
                ObjectUtils.isEmpty(districtBean.getAdmin2Name()) ? districtBean.getAdmin1Name() :
                        districtBean.getAdmin2Name()).append(" ")
                .append(districtBean.getAdmin3Name()).toString();
    }
}
