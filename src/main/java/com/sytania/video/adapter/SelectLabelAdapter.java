/*
 * Lists a device's monitoring channels, showing each with a numbered camera name, its label and a
 * disabled, online or offline state, and lets the user relabel a channel or open its live view.
 * Tapping a label fetches the enabled channel labels once, caches them and shows them in a reused
 * bottom dialog. Picking one sends a bind request with the store id, channel number, label id and
 * device id; on success the channel item is updated in place and the list redrawn. setSerialNo and
 * setId should be called before those actions, since the live view and the bind request read them.
 */
package com.sytania.video.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytania.basesdk.BaseSDK;
import com.sytania.basesdk.net.RvCallBack;
import com.sytania.basesdk.view.BaseActivity;
import com.sytania.video.Const;
import com.sytania.video.R;
import com.sytania.video.activity.MoniterDetailActivity;
import com.sytania.video.bean.ChannelTagBean;
import com.sytania.video.bean.MonitorChannelBean;
import com.sytania.video.net.TaskVideoApiUtils;
import com.sytania.video.view.BottomLabelDialog;

import java.util.ArrayList;
import java.util.List;

public class SelectLabelAdapter extends BaseQuickAdapter<MonitorChannelBean, BaseViewHolder> {

    /**
     * Serial number passed to MoniterDetailActivity; null until setSerialNo is called.
     */
    private String mSerialNo;
    /**
     * Sent with each bind request; stays 0 until setId is called.
     */
    private int mDeviceId;
    private final String mStoreId;

    //通道号对应的中文序号，用于显示摄像头名称
    private final ArrayList<String> arrayList = new ArrayList<>();

    {
        arrayList.add("一");
        arrayList.add("二");
        arrayList.add("三");
        arrayList.add("四");
        arrayList.add("五");
        arrayList.add("六");
        arrayList.add("七");
        arrayList.add("八");
        arrayList.add("九");
        arrayList.add("十");
        arrayList.add("十一");
        arrayList.add("十二");
        arrayList.add("十三");
        arrayList.add("十四");
        arrayList.add("十五");
        arrayList.add("十六");
    }

    public SelectLabelAdapter(List<MonitorChannelBean> data, String storeId) {
        super(R.layout.item_select_label, data);
        mStoreId = storeId;
    }

    @Override
    protected void convert(BaseViewHolder helper, MonitorChannelBean item) {

        helper.getView(R.id.view_monitoring).setOnClickListener(view -> ToastUtils.showShort("查看监控"));

        // The channel number maps onto the sixteen names modulo 16, shifted by one: channel 1
        // gives (1+15)%16=0, the first name, channel 16 gives 15, the last, and channel 17 wraps
        // back to 0.
        helper.setText(R.id.camera_status, "摄像头" + arrayList.get((item.getChannelNo() + 15) % 16))
                .setText(R.id.select_label, item.getLabelName());

        // A DISABLE status takes precedence over the IPC status; only a channel that is not
        // disabled and whose IPC status is ONLINE can open its live view, and all others are shown
        // offline.
        if (ObjectUtils.equals("DISABLE", item.getStatus())) {
            helper.setImageResource(R.id.ic_vodeo_camera, R.mipmap.ic_vodeo_camera_disable)
                    .setBackgroundRes(R.id.status_view, R.drawable.vector_round_c92727)
                    .setText(R.id.status_text, "禁用")
                    .setTextColor(R.id.status_text, mContext.getResources().getColor(R.color.c_c92727));
            setViewMonitoringEnable((TextView) helper.getView(R.id.view_monitoring), false, item);
        } else if (ObjectUtils.equals("ONLINE", item.getIpcStatus())) {
            helper.setImageResource(R.id.ic_vodeo_camera, R.mipmap.ic_vodeo_camera_online)
                    .setBackgroundRes(R.id.status_view, R.drawable.vector_round_1f8d4d)
                    .setText(R.id.status_text, "在线")
                    .setTextColor(R.id.status_text, mContext.getResources().getColor(R.color.c_1f8d4d));
            setViewMonitoringEnable((TextView) helper.getView(R.id.view_monitoring), true, item);
        } else {
            helper.setImageResource(R.id.ic_vodeo_camera, R.mipmap.ic_vodeo_camera)
                    .setBackgroundRes(R.id.status_view, R.drawable.vector_round_8e8e8e)
                    .setText(R.id.status_text, "离线")
                    .setTextColor(R.id.status_text, mContext.getResources().getColor(R.color.color_8e));
            setViewMonitoringEnable((TextView) helper.getView(R.id.view_monitoring), false, item);
        }

        helper.getView(R.id.select_label).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCameralabels(item);
            }
        });

    }

    /**
     * Cache of the ENABLED labels. It stays null if the fetch returns nothing, so the next tap
     * fetches again; once set it is not refreshed.
     */
    private ArrayList<ChannelTagBean> mChannelLabels;

    private void getCameralabels(MonitorChannelBean item) {
        if (mChannelLabels == null) {
            ((BaseActivity) mContext).api(TaskVideoApiUtils.getInstance().getChannelLabels(), new RvCallBack<List<ChannelTagBean>>() {
                @Override
                public void onSuccess(List<ChannelTagBean> channelTagBeans) {
                    super.onSuccess(channelTagBeans);
                    // If labels come back but none is ENABLED, the cache becomes an empty list, so
                    // later taps skip the request and showChannelLabelsDialog reports that no
                    // labels are available.
                    if (ObjectUtils.isNotEmpty(channelTagBeans)) {
                        mChannelLabels = new ArrayList<>();
                        for (int i = 0; i < channelTagBeans.size(); i++) {
                            if (channelTagBeans.get(i).getStatus().equals("ENABLED")) {
                                mChannelLabels.add(channelTagBeans.get(i));
                            }
                        }
                        showChannelLabelsDialog(item);
                    } else {
                        ToastUtils.showShort("没有可用标签");
                    }
                }

                @Override
                public boolean onLoadView(int type) {
                    return false;
                }
            });
        } else {
            showChannelLabelsDialog(item);
        }
    }

    /**
     * Built once with the cached label list and reused for every channel.
     */
    private BottomLabelDialog bottomLabelDialog;

    //当前正在选择标签的通道，对话框复用时取最新点击的那一项
    private MonitorChannelBean mCurrentItem;

    private void showChannelLabelsDialog(MonitorChannelBean item) {
        if (ObjectUtils.isEmpty(mChannelLabels)) {
            ToastUtils.showShort("没有可用标签");
        } else {
            mCurrentItem = item;
            if (bottomLabelDialog == null) {
                bottomLabelDialog = new BottomLabelDialog(mContext, mChannelLabels, "取消", new BottomLabelDialog.OnSelectListener() {
                    @Override
                    public void select(ChannelTagBean bean) {
                        bindDeviceLabels(bean, mCurrentItem);
                    }
                });
            }
            bottomLabelDialog.showDialog();
        }
    }

    /**
     * The item is changed only inside onSuccess, so a row shows its new label only after the bind
     * request succeeds.
     */
    private void bindDeviceLabels(ChannelTagBean bean, MonitorChannelBean item) {
        ((BaseActivity) mContext).api(
                TaskVideoApiUtils.getInstance().bindDeviceLabels(mStoreId, item.getChannelNo(), bean.getId(), mDeviceId),
                new RvCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                        item.setLabelId(bean.getId());
                        item.setLabelName(bean.getName());
                        // Redraws every row, which re-runs convert and shows the changed channel's
                        // new label text.
                        notifyDataSetChanged();
                    }

                    @Override
                    public boolean onLoadView(int type) {
                        return false;
                    }
                });
    }

    /**
     * Sets appearance and click handling together: enabled buttons use the app style and open the
     * live view, disabled ones are greyed out and their click listener is cleared.
     */
    private void setViewMonitoringEnable(TextView textView, boolean enable, MonitorChannelBean item) {
        textView.setEnabled(enable);
        textView.setTextColor(enable ? mContext.getResources().getColor(R.color.app_style) : mContext.getResources().getColor(R.color.color_ab));
        textView.setBackgroundResource(enable ? R.drawable.shape_solid_transparent_stroke_app_style_corners_4 : R.drawable.shape_solid_f2f2f2_stroke_d4d4d4_corner_4);
        textView.setOnClickListener(enable ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the live view requires Const.isHaikangInitSuccess; until then a tap only
                // shows a toast.
                if (!Const.isHaikangInitSuccess) {
                    ToastUtils.showShort("海康sdk初始化未完成");
                    //海康未初始化成功，重新去初始化
                    BaseSDK.getInstance().setRouterPath("init_haikang");
                    return;
                } else {
                    // Passes the channel number and the serial number given by setSerialNo.
                    MoniterDetailActivity.actionStart(((Activity) mContext), item.getChannelNo(), mSerialNo);
                }
            }
        } : null);
    }

    public void setSerialNo(String serialNo) {
        mSerialNo = serialNo;
    }


    public void setId(int id) {
        mDeviceId = id;
    }

}
