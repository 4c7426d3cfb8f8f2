/*
 * Shows the signed-in user's profile and task count, and routes taps on its rows to other screens
 * or to logout. Profile data and the count come from outside through setUserData and setTaskCount,
 * possibly before the views are bound, so both are kept in fields and applied again in initData.
 * Logout asks the server to end the session. On success or failure it then clears cached data
 * except a few kept keys, closes every activity and opens LoginActivity.
 */
package com.telrevo.infowalk.ui.newui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.sytania.basesdk.interfaces.DialogCallBack;
import com.sytania.basesdk.net.ErrorResult;
import com.sytania.basesdk.net.RvCallBack;
import com.sytania.basesdk.view.BaseFragment;
import com.sytania.basesdk.view.dialog.TextDialog;
import com.sytania.basesdk.view.webview.WebViewActivity;
import com.sytania.task.activity.MyStoreActivity;
import com.sytania.task.activity.SyncTaskActivity;
import com.sytania.task.utils.CacheInfoManager;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.api.InfoWalkApiUtils;
import com.telrevo.infowalk.bean.UserBean;
import com.telrevo.infowalk.ui.login.LoginActivity;
import com.telrevo.infowalk.ui.newui.activity.AboutActivity;
import com.telrevo.infowalk.ui.newui.activity.ChangePwdActivity;
import com.telrevo.infowalk.ui.newui.activity.FeedBackActivity;

/**
 * @Description: 个人信息fragment
 */
public class MineFragment extends BaseFragment {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_main_mine_name)
    TextView tvName;
    @BindView(R.id.tv_main_mine_account)
    TextView tvAccount;
    @BindView(R.id.tv_main_mine_mobile)
    TextView tvMobile;

    @BindView(R.id.task_count)
    TextView tvTaskCount;
    @BindView(R.id.start_task)
    LinearLayout llStartTask;
    @BindView(R.id.main_mine_fragment_jurisdiction)
    LinearLayout llJurisdiction;
    @BindView(R.id.main_mine_fragment_about_us)
    LinearLayout llAbout;
    @BindView(R.id.main_mine_fragment_change_psw)
    LinearLayout llChangePsw;
    @BindView(R.id.main_mine_fragment_privacy)
    LinearLayout llPrivacy;
    @BindView(R.id.main_mine_fragment_feedback)
    LinearLayout llFeedBack;
    @BindView(R.id.tv_main_mine_fragment_logout)
    TextView tvLogout;

    /**
     * Keeps values delivered before the views exist so initData can show them; mTaskCount is an
     * Integer so null can mean no count has arrived.
     */
    private UserBean mUserData;
    private Integer mTaskCount;

    @Override
    protected boolean addTitleBar() {
        return true;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        getmTitleBar().setTitleText("我的");
        getmTitleBar().setWhiteStyle();
        getmTitleBar().setHideLeftImage();
    }

    @Override
    protected void initListener() {
        // Every row uses the fragment as its listener and taps arrive in delayOnclick; an id
        // without a case there is ignored.
        llStartTask.setOnClickListener(this);
        llJurisdiction.setOnClickListener(this);
        llAbout.setOnClickListener(this);
        llChangePsw.setOnClickListener(this);
        llPrivacy.setOnClickListener(this);
        llFeedBack.setOnClickListener(this);
        tvLogout.setOnClickListener(this);
    }

    @Override
    protected void delayOnclick(View v) {
        switch (v.getId()) {
            case R.id.start_task:
                SyncTaskActivity.actionStart(getContext());
                break;
            case R.id.main_mine_fragment_jurisdiction:
                MyStoreActivity.actionStart(getContext());
                break;
            case R.id.main_mine_fragment_about_us:
                AboutActivity.actionStart(getContext());
                break;
            case R.id.main_mine_fragment_change_psw:
                ChangePwdActivity.actionStart(getContext());
                break;
            case R.id.main_mine_fragment_privacy:
                WebViewActivity.actionStart(getContext(), "用户协议和隐私政策", "http://stage.portal.example/privacyPolicyForMobile");
                break;
            case R.id.main_mine_fragment_feedback:
                FeedBackActivity.actionStart(getContext());
                break;
            case R.id.tv_main_mine_fragment_logout:
                // logout is reached only from doselectOk, after the user confirms.
                TextDialog textDialog = new TextDialog(getContext());
                textDialog.showDialog("提示", "是否退出登录", "确定", "取消", new DialogCallBack() {
                    @Override
                    public boolean doselectOk() {
                        logout();
                        return super.doselectOk();
                    }
                });
                break;
        }
    }

    @Override
    protected void initData() {
        // Only the exact string "true" hides the row; null or any other value shows it.
        String isStoreManager = CacheInfoManager.getInstance().getValue("isStoreManager");
        // 店长栏目：是店长隐藏
        llJurisdiction.setVisibility(ObjectUtils.equals(isStoreManager, "true") ? View.GONE : View.VISIBLE);
        if (mUserData != null) {
            tvName.setText(mUserData.getName());
            tvMobile.setText(mUserData.getMobile());
            tvAccount.setText(mUserData.getAccount());
        }
        if (mTaskCount != null) {
            // Appending "" passes a String; TextView.setText(int) would instead treat the number
            // as a string resource ID.
            tvTaskCount.setText(mTaskCount + "");
        }
    }

    private void logout() {
        api(InfoWalkApiUtils.getInstance().logout(), new RvCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                clearUserInfo();
            }

            @Override
            public boolean onFailure(Throwable e, ErrorResult errorResult) {
                // 无论是否退出成功都要清除缓存
                clearUserInfo();
                return false;
            }

            @Override
            public boolean onLoadView(int loadType) {
                return false;
            }
        });
    }

    private void clearUserInfo() {
        // These values are read before clearCache wipes them and written back afterwards; moving
        // the reads below clearCache would lose them, e.g. keeping "first" stops the splash from
        // showing the privacy dialog again after logout.
        String username = CacheInfoManager.getInstance().getUserName();
        String pwd = CacheInfoManager.getInstance().getUserPassword();
        String isSuccess = CacheInfoManager.getInstance().getValue("alilasSuceess");
        String trainingSwitch = CacheInfoManager.getInstance().getValue("trainingSwitch");
        String isStoreManager = CacheInfoManager.getInstance().getValue("isStoreManager");
        String first = CacheInfoManager.getInstance().getValue("first");
        CacheInfoManager.getInstance().clearCache();
        // Username and password are written back unconditionally, while the other keys are
        // restored only when they had a value, so absent keys stay absent.
        CacheInfoManager.getInstance().saveUserName(username);
        CacheInfoManager.getInstance().saveUserPassword(pwd);
        if (first != null) {
            CacheInfoManager.getInstance().saveKeyValue("first", first);
        }
        if (isStoreManager != null) {
            CacheInfoManager.getInstance().saveKeyValue("isStoreManager", isStoreManager);
        }
        if (isSuccess != null) {
            // Any non-null stored value comes back as "1", not as the value read above.
            CacheInfoManager.getInstance().saveKeyValue("alilasSuceess", "1");
        }
        if (trainingSwitch != null) {
            CacheInfoManager.getInstance().saveKeyValue("trainingSwitch", trainingSwitch);
        }
        // Finishes every open activity first, so LoginActivity becomes the only screen.
        ActivityUtils.finishAllActivities();
        startActivity(new Intent(getContext(), LoginActivity.class));
    }

    public void setTaskCount(int count) {
        this.mTaskCount = count;
        // Before binding or after unbinding the view field is null; the count is then only stored
        // and shown later by initData.
        if (tvTaskCount == null) {
            return;
        }
        tvTaskCount.setText(count + "");
    }

    public void setUserData(UserBean data) {
        this.mUserData = data;
        // Only tvName is checked because all the text views are bound and cleared together; data
        // must be non-null once views are bound, since its getters are called directly.
        if (tvName == null) {
            return;
        }
        tvName.setText(data.getName());
        tvMobile.setText(data.getMobile());
        tvAccount.setText(data.getAccount());
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_info_work_mine;
    }
}
