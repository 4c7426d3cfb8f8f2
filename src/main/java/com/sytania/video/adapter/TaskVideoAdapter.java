/*
 * Shows one row per store with its name, code, address and a button whose text depends on whether
 * the store has a video device. The button's text is also how a click is routed: with a device it
 * opens SelectLabelActivity to view monitoring, without one it opens VideoScanActivity to add a
 * device, both with the store id.
 */
package com.sytania.video.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytania.video.R;
import com.sytania.video.activity.SelectLabelActivity;
import com.sytania.video.activity.VideoScanActivity;
import com.sytania.video.bean.StoresBean;
import com.sytania.video.utils.TaskVideoUtils;

import java.util.List;

public class TaskVideoAdapter extends BaseQuickAdapter<StoresBean.Stores, BaseViewHolder> {
    public TaskVideoAdapter(List<StoresBean.Stores> mListData) {
        super(R.layout.item_task_video, mListData);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoresBean.Stores item) {
        TextView tv = helper.getView(R.id.btn);
        // A null video device means the store has none and is shown as 0 devices; otherwise the
        // count is the device's channel count.
        if (item.getVideoDevice() == null) {
            tv.setText("添加设备");
            tv.setTextColor(mContext.getResources().getColor(R.color.app_style));
            tv.setBackgroundResource(R.drawable.shape_solid_transparent_stroke_app_style_corners_4);
            helper.setText(R.id.camera_number, "0" + "台设备")
                    .setTextColor(R.id.camera_number, mContext.getResources().getColor(R.color.color_af))
                    .setImageResource(R.id.camera_status,R.mipmap.ic_task_video_no_camera);
        } else {
            tv.setText("查看监控");
            tv.setTextColor(Color.WHITE);
            tv.setBackgroundResource(R.drawable.shape_solid_app_style_corners_4);
            helper.setText(R.id.camera_number, item.getVideoDevice().getChannelCount() + "台设备")
                    .setTextColor(R.id.camera_number, mContext.getResources().getColor(R.color.app_style))
                    .setImageResource(R.id.camera_status,R.mipmap.ic_task_video_camera);
        }

        helper.setText(R.id.name, item.getName())
                .setText(R.id.code, item.getCode())
                .setText(R.id.address, TaskVideoUtils.isStoreManager() ?
                        item.getAddress() :
                        item.getInspectionProvince() + item.getInspectionCity() + item.getInspectionArea() + item.getInspectionAddress());
        helper.getView(R.id.btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is turned into a String with + "" because both target activities take the
                // store id as a String.
                setItemOnClick(((TextView) view).getText().toString(), item.getId() + "");
            }
        });
    }

    private void setItemOnClick(String text, String id) {
        // The cases must match the texts set in convert exactly; any other text does nothing.
        switch (text) {
            case "查看监控":
                SelectLabelActivity.actionStart(((Activity) mContext), id);
                break;
            case "添加设备":
                VideoScanActivity.actionStart(((Activity) mContext), id);
                break;
        }
    }
}
