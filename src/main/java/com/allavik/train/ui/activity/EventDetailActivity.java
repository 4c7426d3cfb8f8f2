/*
 * Shows the details of one training event and lets the user register for it, cancel a registration
 * or sign in by scanning a QR code. The event id comes in through the launch Intent, and initData
 * loads the event from the server; the success callback fills the header, quota, times, address
 * and HTML body, then picks the bottom buttons from the event state through EventTypeUtils.
 * Register and cancel requests reload the whole detail on an "ok" reply, so every view is redrawn
 * from fresh server data. Scroll events show a two-tab bar and highlight the tab for the section
 * in view.
 */
package com.allavik.train.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.sytania.basesdk.interfaces.DialogCallBack;
import com.sytania.basesdk.net.ErrorResult;
import com.sytania.basesdk.net.RvCallBack;
import com.sytania.basesdk.utils.Util;
import com.sytania.basesdk.utils.glide.GlideUtils;
import com.sytania.basesdk.view.BaseActivity;
import com.sytania.basesdk.view.dialog.TextDialog;
import com.sytania.basesdk.view.webview.BaseWebView;
import com.allavik.train.R;
import com.allavik.train.R2;
import com.allavik.train.net.TrainApiUtils;
import com.allavik.train.ui.bean.EventSearchBean;
import com.allavik.train.ui.bean.QrScanBean;
import com.allavik.train.ui.utils.EventTypeListener;
import com.allavik.train.ui.utils.EventTypeUtils;

public class EventDetailActivity extends BaseActivity implements NestedScrollView.OnScrollChangeListener {

    //滚动视图
    @BindView(R2.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    //顶部标题
    @BindView(R2.id.title)
    TextView title;
    //顶部状态标题
    @BindView(R2.id.status)
    TextView status;
    //剩余名额
    @BindView(R2.id.max_num)
    TextView maxNum;
    //顶部图片
    @BindView(R2.id.banner)
    ImageView banner;
    //开展时间
    @BindView(R2.id.event_at)
    TextView eventAt;
    //报名时间
    @BindView(R2.id.register_at)
    TextView registerAt;
    //地址
    @BindView(R2.id.district)
    TextView district;
    //富文本
    @BindView(R2.id.webview)
    BaseWebView webview;
    //tab条
    @BindView(R2.id.scroll_bars)
    LinearLayout scrollBars;
    //左侧tab条
    @BindView(R2.id.left)
    TextView left;
    @BindView(R2.id.left_underscore)
    View leftUnderscore;
    //右侧tab条
    @BindView(R2.id.right)
    TextView right;
    @BindView(R2.id.right_underscore)
    View rightUnderscore;

    //富文本顶部控件，用于计算滚动位置
    @BindView(R2.id.webview_top)
    TextView webviewTop;

    @BindView(R2.id.sign_in)
    RelativeLayout rLSignIn;
    @BindView(R2.id.ll_multiple)
    LinearLayout llMultiple;
    @BindView(R2.id.cancel_registration)
    TextView cancelRegistration;
    @BindView(R2.id.scan_code_sign_in)
    TextView scanCodeSignIn;
    @BindView(R2.id.ok)
    TextView ok;

    /**
     * Created on the first load and reused on each reload after register, cancel or a returning
     * screen.
     */
    private EventTypeUtils eventTypeUtils;

    /**
     * Scroll offset of the detail section: 48 dp above the top of webviewTop. It stays 0 until the
     * first scroll event computes it, so tapping the right tab before any scroll goes to the top.
     */
    private int top;
    private String eventId;
    //区分是哪一个tab条
    private boolean mIsShowLeft;
    //是否可以报名
    private boolean isCanEventsRegister = true;


    /**
     * The "eventId" extra key must match the one read in getIntentData.
     */
    public static void actionStart(Context context, String eventId) {
        Intent intent = new Intent(context, EventDetailActivity.class);
        intent.putExtra("eventId", eventId);
        context.startActivity(intent);
    }

    @Override
    protected Object getIntentData() {
        eventId = getIntent().getStringExtra("eventId");
        return eventId;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_event_detail;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        getmTitleBar().setTitleText("培训报名详情");
    }

    @Override
    protected void initListener() {
        nestedScrollView.setOnScrollChangeListener(this);
        left.setOnClickListener(this);
        right.setOnClickListener(this);
        cancelRegistration.setOnClickListener(this);
        scanCodeSignIn.setOnClickListener(this);
        ok.setOnClickListener(this);
    }


    @Override
    protected void initData() {
        getEventDetail();
    }

    private void getEventDetail() {
        // Every view on the screen is filled here, and reloads after register, cancel or a scan
        // result come back through this call.
        api(TrainApiUtils.getInstance().eventDetail(eventId), new RvCallBack<EventSearchBean>() {
            @Override
            public void onSuccess(EventSearchBean data) {
                super.onSuccess(data);
                GlideUtils.load(banner, data.getBanner(), 0);
                title.setText(data.getTitle());
                setStatusStyle(data.getStatus());
                setMaxNum(data);
                eventAt.setText(Util.getTime(data.getStartAt()).replace("-", ".") + " - " + Util.getTime(data.getEndAt()).replace("-", "."));
                registerAt.setText(getRegisterAt(data));
                district.setText(getDistrict(data.getDistrict(), data.getAddress()));

                //富文本需要重新设置字体大小
                webview.getSettings().setTextZoom((int) (getResources().getDisplayMetrics().scaledDensity * 90));
                webview.loadDataWithBaseURL(null, data.getContent(), "text/html", "UTF-8", null);

                // This runs after setMaxNum, so isCanEventsRegister already reflects the quota
                // when buttonStyle sets the button's alpha.
                setBottomBtnStyle(data);
            }
        });

    }

    private void setBottomBtnStyle(EventSearchBean data) {
        // Each event state reported by setEventData maps to one layout of the bottom bar:
        // not-signed-in states show the cancel and scan pair and hide ok, other open states show
        // only ok with a colour and label, and ended states hide the whole bar.
        if (eventTypeUtils == null) {
            eventTypeUtils = new EventTypeUtils();
        }
        /** 根据活动状态，更新底部按钮 */
        eventTypeUtils.setEventData(data, new EventTypeListener() {
            /**
             * 未开始
             * 报名未开始
             */
            @Override
            public void onNotStartedRegistrationHasNotStarted(long remainingTime) {
                //底部按钮修改
                rLSignIn.setVisibility(View.VISIBLE);
                // The ok button still shows here, but a tap does nothing, because delayOnclick
                // acts only on the text "立即报名".
                buttonStyle(View.GONE, View.VISIBLE, R.drawable.shape_solid_ef8332_corners_35, "报名未开始");
            }

            /**
             * 未开始
             * 已开始报名
             * 未参与报名
             */
            @Override
            public void onNotStartedNotRegistered(long remainingTime) {
                //底部按钮修改
                rLSignIn.setVisibility(View.VISIBLE);
                buttonStyle(View.GONE, View.VISIBLE, R.drawable.shape_solid_1f8d4d_corners_35, "立即报名");

            }

            /**
             * 未开始
             * 报名已截止
             */
            @Override
            public void onNotStartedHasExpired() {
                //底部按钮修改
                rLSignIn.setVisibility(View.VISIBLE);
                buttonStyle(View.GONE, View.VISIBLE, R.drawable.shape_solid_361f8d4d_corners_35, "报名已截止");

            }

            /**
             * 未开始
             * 已开始报名
             * 未签到
             */
            @Override
            public void onNotStartedNotSignIn(long remainingTime) {
                //底部按钮修改
                rLSignIn.setVisibility(View.VISIBLE);
                // Passing -1 and null leaves the hidden ok button's background and label
                // unchanged.
                buttonStyle(View.VISIBLE, View.GONE, -1, null);
            }

            /**
             * 未开始
             * 已开始报名
             * 已签到
             */
            @Override
            public void onNotStartedSignIn() {
                //底部按钮修改
                rLSignIn.setVisibility(View.VISIBLE);
                buttonStyle(View.GONE, View.VISIBLE, R.drawable.shape_solid_c4c4c4_corners_35, "已签到");

            }

            /**
             * 进行中
             * 未参与报名
             */
            @Override
            public void inProgressNotRegistered(long remainingTime) {
                //底部按钮修改
                rLSignIn.setVisibility(View.VISIBLE);
                buttonStyle(View.GONE, View.VISIBLE, R.drawable.shape_solid_1f8d4d_corners_35, "立即报名");

            }

            /**
             * 进行中
             * 已结束报名
             */
            @Override
            public void inProgressHasExpired() {
                //底部按钮修改
                rLSignIn.setVisibility(View.VISIBLE);
                buttonStyle(View.GONE, View.VISIBLE, R.drawable.shape_solid_361f8d4d_corners_35, "报名已截止");

            }

            /**
             * 进行中
             * 未签到
             */
            @Override
            public void inProgressNotSignin(long remainingTime) {
                //底部按钮修改
                rLSignIn.setVisibility(View.VISIBLE);
                buttonStyle(View.VISIBLE, View.GONE, -1, null);
            }

            /**
             * 进行中
             * 已签到
             */
            @Override
            public void inProgressSignin() {
                //底部按钮修改
                rLSignIn.setVisibility(View.VISIBLE);
                buttonStyle(View.GONE, View.VISIBLE, R.drawable.shape_solid_c4c4c4_corners_35, "已签到");

            }

            /**
             * 已结束
             * 未参与报名
             */
            @Override
            public void endNotRegistered() {
                //底部按钮修改
                rLSignIn.setVisibility(View.GONE);
            }

            /**
             * 已结束
             * 已结束报名
             */
            @Override
            public void endHasExpired() {
                //底部按钮修改
                rLSignIn.setVisibility(View.GONE);
            }

            /**
             * 已结束
             * 未签到
             */
            @Override
            public void endNotSignin(long remainingTime) {
                //底部按钮修改
                rLSignIn.setVisibility(View.GONE);
            }

            /**
             * 已结束
             * 已签到
             */
            @Override
            public void endSignin() {
                //底部按钮修改
                rLSignIn.setVisibility(View.GONE);
            }

        });
    }

    /**
     * The two int parameters are View visibility constants for the cancel-and-scan pair and for
     * ok. A res of -1 keeps the current background.
     */
    private void buttonStyle(int llMultiple, int ok, @DrawableRes int res, String text) {
        this.llMultiple.setVisibility(llMultiple);
        this.ok.setVisibility(ok);


        if (res != -1) this.ok.setBackgroundResource(res);
        if (ObjectUtils.isNotEmpty(text)) this.ok.setText(text);

        if (ObjectUtils.isNotEmpty(this.ok)) {
            this.ok.setText(text);
            // At alpha 0.6 the ok button is treated as disabled: delayOnclick registers only when
            // the alpha is exactly 1.0.
            if (ObjectUtils.equals("立即报名", text) && !isCanEventsRegister) {
                this.ok.setAlpha(0.6f);
            } else {
                this.ok.setAlpha(1.0f);
            }
        }
    }


    private void setStatusStyle(String status) {
        // Any status other than these three leaves the badge as it was.
        switch (status) {
            case "NOT_STARTED":
                this.status.setText("未开始");
                this.status.setBackgroundResource(R.drawable.shape_solid_ef8332_corners_2);
                break;
            case "IN_PROGRESS":
                this.status.setText("进行中");
                this.status.setBackgroundResource(R.drawable.shape_solid_1f8d4d_corners_2);
                break;
            case "ENDED":
                this.status.setText("已结束");
                this.status.setBackgroundResource(R.drawable.shape_solid_c4c4c4_corners_2);
                break;
        }
    }

    private void setMaxNum(EventSearchBean data) {
        // The deadline is the registration end if set, otherwise the event end. getTimeSpanByNow
        // gives (deadline - now) in seconds, so a negative value means the deadline has passed and
        // the quota line is hidden.
        long endAt = Util.getTimeMillis(ObjectUtils.isNotEmpty(data.getRegisterEndAt()) ? data.getRegisterEndAt() : data.getEndAt());
        long now = TimeUtils.getTimeSpanByNow(endAt, TimeConstants.SEC);
        if (now < 0) {
            maxNum.setVisibility(View.GONE);
        } else {
            maxNum.setVisibility(View.VISIBLE);
            SpanUtils.with(maxNum)
                    .append("剩余名额").setForegroundColor(getResources().getColor(R.color.color_95))
                    .append(getMaxNum(data)).setForegroundColor(getResources().getColor(R.color.c_1f8d4d))
                    .create();
        }
    }

    /**
     * Has a side effect: it sets isCanEventsRegister. It is called only while the deadline is
     * open, so after the deadline the flag keeps its earlier value.
     */
    private String getMaxNum(EventSearchBean data) {
        int maxNum = data.getMaxNum();
        // A maxNum of 0 means there is no limit, so registration stays allowed.
        if (maxNum == 0) {
            isCanEventsRegister = true;
            return "不限";
        } else {
            // E.g. maxNum 50 with 50 registered gives "0" and blocks registration. With 52
            // registered it shows "-2" and is also blocked.
            int max = maxNum - data.getRegisteredNum();
            isCanEventsRegister = !(max <= 0);
            return "" + max;
        }
    }

    private String getRegisterAt(EventSearchBean data) {
        // Falls back to the publish time for the start and to the event end for the end, then
        // turns every '-' in both into '.'.
        String start = Util.getTime(ObjectUtils.isNotEmpty(data.getRegisterStartAt()) ? data.getRegisterStartAt() : data.getPublishedAt());
        String end = Util.getTime(ObjectUtils.isNotEmpty(data.getRegisterEndAt()) ? data.getRegisterEndAt() : data.getEndAt());
        return start.replace("-", ".") + " - " + end.replace("-", ".");
    }

    private String getDistrict(EventSearchBean.DistrictBean data, String address) {
        // A missing district blanks the whole line, address included. The parts are joined with no
        // separators, and only admin2 may be absent.
        if (ObjectUtils.isEmpty(data)) return "";
        return data.getAdmin1Name() +
                (ObjectUtils.isEmpty(data.getAdmin2Name()) ? "" : data.getAdmin2Name()) +
                data.getAdmin3Name() +
                address;
    }


    @Override
    protected void delayOnclick(View view) {
        int id = view.getId();
        // The request is sent only when the dialog's positive button is chosen.
        if (id == R.id.cancel_registration) {//取消报名
            new TextDialog(this).showDialog("提示", "确定取消报名？", "是", "否", new DialogCallBack() {
                @Override
                public boolean doselectOk() {
                    eventsRegister(eventId, false);
                    return super.doselectOk();
                }
            });
        } else if (id == R.id.scan_code_sign_in) {//扫码签到
            ScanActivity.actionStart(this, false);

        } else if (id == R.id.ok) {//报名
            // Both checks are needed: the label rules out states such as "已签到" or "报名已截止", and the
            // alpha rules out a full quota.
            if (ObjectUtils.equals("立即报名", this.ok.getText().toString()) && this.ok.getAlpha() == 1.0f) {
                new TextDialog(this).showDialog("提示", "确定参与报名？", "是", "否", new DialogCallBack() {
                    @Override
                    public boolean doselectOk() {
                        eventsRegister(eventId, true);
                        return super.doselectOk();
                    }
                });
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The tab clicks are handled here directly. The action buttons are handled in
        // delayOnclick.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.left) {//左侧Tab
            nestedScrollView.fullScroll(ScrollView.FOCUS_UP);
        } else if (id == R.id.right) {//详情Tab
            nestedScrollView.scrollTo(0, top);
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is released before the base class tears down the activity.
        webview.onDestroy();
        super.onDestroy();
    }

    //设置tab条的样式
    public void setScrollBarsStyle(boolean isShowLeft) {
        // Skips redundant restyling on every scroll event. Because mIsShowLeft starts false, a
        // first call with false changes nothing and the layout's own initial styling stays.
        if (mIsShowLeft == isShowLeft) return;
        if (isShowLeft) {
            left.setTextColor(getResources().getColor(R.color.c_1f8d4d));
            leftUnderscore.setVisibility(View.VISIBLE);
            right.setTextColor(getResources().getColor(R.color.color_4f));
            rightUnderscore.setVisibility(View.GONE);
        } else {
            left.setTextColor(getResources().getColor(R.color.color_4f));
            leftUnderscore.setVisibility(View.GONE);
            right.setTextColor(getResources().getColor(R.color.c_1f8d4d));
            rightUnderscore.setVisibility(View.VISIBLE);
        }
        mIsShowLeft = isShowLeft;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // webviewTop only has a real position after layout, so the offset is computed on the first
        // scroll and kept once it is positive. E.g. getTop() 900 px at density 3 gives 900 - 144 =
        // 756.
        if (top <= 0) {
            top = webviewTop.getTop() - SizeUtils.dp2px(48);
        }
        // With top at 756, scrollY 500 shows the bar (above 100) and highlights the left tab
        // (below 756). scrollY 800 highlights the right tab.
        this.scrollBars.setVisibility(scrollY > 100 ? View.VISIBLE : View.GONE);
        setScrollBarsStyle(scrollY < top);
    }

    /**
     * true：报名
     * false：取消报名
     */
    private void eventsRegister(String id, boolean isRegister) {
        // One callback serves both requests. Only the exact reply "ok" triggers a full reload, so
        // any other reply leaves the screen as it was.
        api(isRegister ? TrainApiUtils.getInstance().eventsRegister(id) : TrainApiUtils.getInstance().eventsUnregister(id), new RvCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                if (ObjectUtils.equals("ok", data)) {
                    initData();
                }
            }

            @Override
            public boolean onLoadView(int loadType) {
                return false;
            }
        });
    }

    /**
     * 扫码签到
     */
    private void qrscan(String qrCode) {
        api(TrainApiUtils.getInstance().qrscan(qrCode), new RvCallBack<QrScanBean>() {
            @Override
            public void onSuccess(QrScanBean data) {
                super.onSuccess(data);
                // A success is wrapped as an ErrorResult with code 0 and a string carrying the
                // event id and title, so the same sign-in screen handles both outcomes.
                ErrorResult errorResult = new ErrorResult(0, "\"{id=" + data.getId() + "&title=" + data.getTitle() + "}\"");
                ScanCodeToSignInActivity.actionStart(EventDetailActivity.this, errorResult);
            }

            @Override
            public boolean onFailure(Throwable e, ErrorResult errorResult) {
                // Failures open the same screen with the server's error result.
                ScanCodeToSignInActivity.actionStart(EventDetailActivity.this, errorResult);
                return false;
            }

            @Override
            public boolean onLoadView(int loadType) {
                return false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on resultCode, not requestCode. 8001 needs a non-empty "data" extra holding
        // the scanned code, and 8002 reloads the detail.
        switch (resultCode) {
            case 8001://扫码成功
                if (data != null) {
                    String qrCode = data.getStringExtra("data");
                    if (ObjectUtils.isNotEmpty(qrCode)) {
                        qrscan(qrCode);
                    }
                }
                break;
            case 8002:
                initData();
                break;
        }
    }
}
