/*
 * Runs the scan-serial screen's toolbar and its authorisation flow. initToolbar sets up a dark
 * toolbar whose right-hand text opens SerialInputActivity for manual entry, handing over the
 * current storeId and storeCode. The next command asks for confirmation, then opens WebActivity on
 * an authorisation URL built from the enterprise id, the storeId and the user id. When the screen
 * resumes after that page, a one-off reminder dialog tells the user to wait for the sync and not
 * to authorise again. setContext must be called before next runs, or before onResume runs with the
 * flag set, because both build dialogs on that context.
 */
package com.telrevo.infowalk.ui.moniter.add_Device;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.telrevo.infowalk.Const;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.api.source.TaskModel;
import com.telrevo.infowalk.toolbar.ToolbarViewModel;
import com.telrevo.infowalk.ui.web.WebActivity;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.manager.CacheInfoManager;

/**
 * describe ： 扫码序列号
 */
public class DeviceSerialScanViewModel extends ToolbarViewModel<TaskModel> {
    /**
     * Both store values are forwarded as extras to SerialInputActivity, and storeId also becomes
     * part of the authorisation URL.
     */
    public int storeId = 0;
    public String storeCode = "";
    /**
     * Host for every dialog shown here; it stays null until setContext is called.
     */
    private BaseActivity context;
    /**
     * Set just before WebActivity is launched and cleared on the next onResume, so the reminder
     * appears once per trip to the web page.
     */
    private boolean isGotoHtml = false;

    public DeviceSerialScanViewModel(Application application) {
        super(application);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitleTextRes(R.string.monitor_scan_activity_title);
        setToolbarBg(R.color.black_333333);
        setTitleTextColor(R.color.white);
        setRightTextRes(R.string.serial_input);//右边的文字
        setRightTextVisible(View.VISIBLE);//右边文字的显示隐藏
        setRightTextColor(R.color.white);
        setRightHasSelect(true);
        setLeftIconRes(R.drawable.uvv_back_btn);
        setRightTextSize(R.dimen.font_11);
        setRightTextBg(R.color.black_333333);
        setLineBg(R.color.black_333333);
    }

    /**
     * The bundle carries no "serial" extra, so SerialInputActivity falls back to an empty serial
     * and opens with Next disabled.
     */
    @Override
    protected void rightTextOnClick() {
        super.rightTextOnClick();

        Bundle bundle = new Bundle();
        bundle.putInt("storeId", storeId);
        bundle.putString("storeCode", storeCode);
        startActivity(SerialInputActivity.class, bundle);
    }

    public void setContext(BaseActivity context) {
        this.context = context;
    }

    //授权
    public BindingCommand next = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The view with id yes serves as the cancel button and the view with id no as the
            // confirm button; the texts set below label them that way.
            MaterialDialog mMaterialDialog = new MaterialDialog.Builder(context)
                    .customView(R.layout.dialog_forgot_pwd_give_up, false)
                    .show();
            View inflate = mMaterialDialog.getCustomView();//获取布局
            TextView message = (TextView) inflate.findViewById(R.id.message);
            message.setText("即将进入萤石云授权网页，确认进入？");
            final TextView no_PBQ = (TextView) inflate.findViewById(R.id.yes);
            no_PBQ.setText("否");
            no_PBQ.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMaterialDialog.dismiss();
                }
            });
            TextView ok_PBQ = (TextView) inflate.findViewById(R.id.no);
            ok_PBQ.setText("是");
            inflate.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mMaterialDialog.dismiss();
                    // The flag is raised before WebActivity starts, so the onResume that follows
                    // the return from the web page shows the reminder.
                    isGotoHtml = true;
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "设备授权");
                    // Only the prefix depends on Const.verType: 1 gives "yimaiprod-", any other
                    // value gives "yimaistg-". For example, enterpriseId "e1", storeId 42 and
                    // userId "u7" yield the auth URL + ":yimaiprod-e1-42-u7".
                    if (Const.verType == 1) {
                        bundle.putString("html", Const.HaikangAuthUrl + ":" + "yimaiprod-" + CacheInfoManager.getInstance().getValue("enterpriseId") + "-" + storeId + "-" + CacheInfoManager.getInstance().getUserId());
                    } else {
                        bundle.putString("html", Const.HaikangAuthUrl + ":" + "yimaistg-" + CacheInfoManager.getInstance().getValue("enterpriseId") + "-" + storeId + "-" + CacheInfoManager.getInstance().getUserId());
                    }
                    startActivity(WebActivity.class, bundle);
                }
            });


        }
    });

    @Override
    public void onResume() {
        super.onResume();
        // Resetting the flag first keeps later resumes, such as returning from another app, from
        // showing the dialog again.
        if (isGotoHtml) {
            isGotoHtml = false;
            MaterialDialog mMaterialDialog = new MaterialDialog.Builder(context)
                    .customView(R.layout.dialog_forgot_pwd_give_up, false)
                    .show();
            View inflate = mMaterialDialog.getCustomView();//获取布局
            TextView message = (TextView) inflate.findViewById(R.id.message);
            message.setText("若您已经授权设备，可能需要等待几分钟左右萤石云才会将信息同步到我们的服务器，请您耐心等待，请勿重复授权");
            final TextView no_PBQ = (TextView) inflate.findViewById(R.id.yes);
            no_PBQ.setText("否");
            // Only the confirm button stays visible, so this dialog can only be acknowledged.
            no_PBQ.setVisibility(View.GONE);
            no_PBQ.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMaterialDialog.dismiss();
                }
            });
            TextView ok_PBQ = (TextView) inflate.findViewById(R.id.no);
            ok_PBQ.setText("确定");
            inflate.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mMaterialDialog.dismiss();
                }
            });
        }
    }
}
