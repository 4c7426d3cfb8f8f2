/*
 * Hosts the app's four bottom-tab pages in a non-swipeable pager and runs two startup checks.
 * MainViewModel may renew the login token and reports a result code through renewUC. On 401001 the
 * activity returns to login. On any other code it configures TrainSDK from the cached user data
 * and only then attaches the pager adapter, so the pages exist only after that step succeeds. The
 * radio group and MainViewModel.currentItem both drive which page shows. Each time the window
 * gains focus, an update check may run and show a dialog for a newer server version.
 */
package com.telrevo.infowalk.ui.main;

import android.Manifest;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.sytania.basesdk.utils.Util;
import com.sytania.debugwindowlib.manager.DebugWindowManager;
import com.telrevo.infowalk.Const;
import com.telrevo.infowalk.IFApplication;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.api.LoginAppApi;
import com.telrevo.infowalk.api.oldapi.ApiCallback;
import com.telrevo.infowalk.api.oldapi.BaseThrowableException;
import com.telrevo.infowalk.bean.VersionCodeBean;
import com.telrevo.infowalk.databinding.ActivityMainBinding;
import com.telrevo.infowalk.ui.login.LoginActivity;
import com.telrevo.infowalk.ui.main.fragment.history.HistoryFragment;
import com.telrevo.infowalk.ui.main.fragment.mine.MineFragment;
import com.telrevo.infowalk.ui.main.fragment.task.TaskFragment;
import com.telrevo.infowalk.util.router.RouterUtils;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.http.base.BaseResponse;
import com.jalmeTec.code.mvvmTrain.manager.CacheInfoManager;
import com.jalmeTec.code.mvvmTrain.utils.ContextUtils;
import com.jalmeTec.code.mvvmTrain.utils.StatusBarUtils;
import com.jalmeTec.code.mvvmTrain.utils.StringUtils;
import com.yanzhenjie.permission.AndPermission;
import com.allavik.TrainSDK;
import com.allavik.train.ui.fragment.TrainFragment;

import java.util.HashMap;
import java.util.Objects;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {

    /**
     * Captured when the adapter builds page 2, so onActivityResult can forward results to it; it
     * stays null until that page is created.
     */
    private TrainFragment trainFragment;

    /**
     * Static so it can be set before this activity exists; MainViewModel.onCreate reads it to
     * decide whether to call the token renew API or report 0 at once.
     */
    public static boolean isNeedRenew;

    public View rootView;

    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //透明状态栏
        StatusBarUtils.setStatusBar(this, false, true);
        // Asks for storage and location permissions on every creation; nothing here checks the
        // outcome.
        requestPermissions();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public Resources getResources() {
        // Scales every resource lookup so the screen height maps to 667 design units, keeping
        // layouts sized the same across devices.
        return AdaptScreenUtils.adaptHeight(super.getResources(), 667);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //初始化调试窗
        DebugWindowManager.getInstance().initWithContext(MainActivity.this);
        ContextUtils.init(getApplicationContext());
    }

    @Override
    public void initView() {
        super.initView();
        rootView = binding.rootview;

        // Swiping is disabled, so pages change only through the radio group or the currentItem
        // event.
        binding.vpMainActivity.setNoScroll(true);
        // With four pages and a limit of 4, every created page stays in memory, so switching tabs
        // doesn't rebuild fragments or lose their state.
        binding.vpMainActivity.setOffscreenPageLimit(4);
        // Page indices follow the adapter order 0 task, 1 history, 2 train, 3 mine; any unmatched
        // id falls to page 3. The task tab passes false to setStatusTextColor and the other tabs
        // pass true.
        binding.rgMainActivity.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_main_activity_bottom_bar_task) {
                    binding.vpMainActivity.setCurrentItem(0, false);
                    StatusBarUtils.setStatusTextColor(false, com.telrevo.infowalk.ui.main.MainActivity.this);
                } else if (checkedId == R.id.rb_main_activity_bottom_bar_history) {
                    binding.vpMainActivity.setCurrentItem(1, false);
                    StatusBarUtils.setStatusTextColor(true, com.telrevo.infowalk.ui.main.MainActivity.this);
                } else if (checkedId == R.id.rb_main_activity_bottom_bar_train) {
                    binding.vpMainActivity.setCurrentItem(2, false);
                    StatusBarUtils.setStatusTextColor(true, com.telrevo.infowalk.ui.main.MainActivity.this);
                } else {
                    binding.vpMainActivity.setCurrentItem(3, false);
                    StatusBarUtils.setStatusTextColor(true, com.telrevo.infowalk.ui.main.MainActivity.this);
                }
            }
        });

    }

    private void requestPermissions() {
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .start();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The context must be set here, because the renew call in MainViewModel passes it to the
        // API and its callback.
        viewModel.setContext(this);
        viewModel.renewUC.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Only this code sends the user back to login and closes this screen. Every other
                // code, including other error codes from a failed renew, goes on to set up the
                // pages.
                if (integer == 401001) {
                    startActivity(LoginActivity.class);
                    finish();
                } else {
                    try {
                        HashMap<String, String> domainHashMap = new HashMap<>();
                        // Gives the SDK the base address it should use under the "train" key.
                        domainHashMap.put("train", "https://stage.training.example/appapi/");
                        // If the device id comes back null, requireNonNull throws, the catch below
                        // swallows the error, and no adapter is set, so the pager stays empty.
                        String android_id = Settings.System.getString(IFApplication.getInstance().getContentResolver(), Settings.System.ANDROID_ID);
                        TrainSDK.getInstance()
                                .setBaseUrl(Const.BASE_URL)
                                .setUserId(CacheInfoManager.getInstance().getUserId())
                                .setUserName(CacheInfoManager.getInstance().getUserName())
                                .setUserNickName(CacheInfoManager.getInstance().getUserNickName())
                                .setToken(CacheInfoManager.getInstance().getUserToken())
                                .setSource("infowalk")
                                .setVersionName("1.0.7.RELEASE")
                                .setDeviceId(Objects.requireNonNull(android_id))
                                .setInitX5(Const.isInitX5)
                                .setDebug(Const.isDebug)
                                .setErrorCode(Const.errorCode())
                                .setDomainHashMap(domainHashMap)
                                .setOnRouterListener(route -> RouterUtils.get().startActivity(MainActivity.this, route))
                                .Builder(IFApplication.getApplication());
                        // This is the only place the adapter is attached, so the fragments are
                        // created only after TrainSDK has been built with the user's token.
                        binding.vpMainActivity.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        viewModel.currentItem.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Only the values 2 and 3 move the pager. Other values are ignored, and the radio
                // group's checked button is not changed here.
                if (integer == 2) {
                    binding.vpMainActivity.setCurrentItem(2, false);
                    StatusBarUtils.setStatusTextColor(true, com.telrevo.infowalk.ui.main.MainActivity.this);
                }
                if (integer == 3) {
                    binding.vpMainActivity.setCurrentItem(3, false);
                    StatusBarUtils.setStatusTextColor(true, com.telrevo.infowalk.ui.main.MainActivity.this);
                }
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // LoginActivity.isR becomes true once the user dismisses the update dialog with "yes".
            // Without that check, every regain of focus, including the one after the dialog
            // closes, would query the server and show the dialog again.
            if (!LoginActivity.isR)
                update();
        }
    }

    /**
     * Sends the platform and version to the server and compares the returned version with the
     * installed one. For example, server "1.0.8.RELEASE" and app "1.0.7.RELEASE" become "1.0.8"
     * and "1.0.7" after the suffixes are stripped; the compare is positive and the dialog opens.
     */
    private void update() {
        HashMap<String, String> pars = new HashMap<>();
        pars.put("versionCode", "1.0.7.RELEASE");
        pars.put("version", "android");
        LoginAppApi.updateVer(this, pars, new ApiCallback<BaseResponse<VersionCodeBean>>(this) {
            @Override
            protected void _onNext(BaseResponse<VersionCodeBean> versionCodeBeanBaseResponse) {

                //例： PDA 1.0.1  > App 1.0.0 提醒升级
                if (
                        Util.compareVersion(versionCodeBeanBaseResponse.data.getVersionCode()
                                .replace(".MILESTONE", "")
                                .replace(".RELEASE", ""),
                                IFApplication.getApplication().getVersionName().replace(".MILESTONE", "").replace(".RELEASE", "")) > 0) {
                    //是否强制更新
                    {
                        // The dialog is shown for every newer version. The "yes" button is hidden
                        // only for a mandatory update.
                        MaterialDialog dialog = new MaterialDialog.Builder(com.telrevo.infowalk.ui.main.MainActivity.this)
                                .customView(R.layout.dialog_update_tip, false)
                                .show();
                        View customView = dialog.getCustomView();

                        // The server message replaces the layout's default text only when it is
                        // non-empty.
                        if (!StringUtils.isEmpty(versionCodeBeanBaseResponse.data.getMessage())) {
                            TextView textView = customView.findViewById(R.id.message);
                            textView.setText(versionCodeBeanBaseResponse.data.getMessage());
                        }
                        // The button with id no opens the server-supplied url in a browser through
                        // an ACTION_VIEW intent; it is never hidden.
                        customView.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Uri u = Uri.parse(versionCodeBeanBaseResponse.data.getUrl());
                                Intent i = new Intent(Intent.ACTION_VIEW, u);
                                i.addCategory(Intent.CATEGORY_BROWSABLE);
                                startActivity(i);
                            }
                        });
                        TextView yes = customView.findViewById(R.id.yes);
                        // For a mandatory update, hiding "yes" leaves no way to set isR, so the
                        // check repeats on every focus gain.
                        if (versionCodeBeanBaseResponse.data.getMustUpdate()) {
                            yes.setVisibility(View.GONE);
                        }
                        customView.findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Setting isR first stops the focus gain after dismissal from
                                // triggering update again.
                                LoginActivity.isR = true;
                                dialog.dismiss();
                            }
                        });
                    }


                }
            }

            @Override
            protected void _onError(BaseThrowableException e) {
                // A failed check clears isR, so the next focus gain retries it.
                LoginActivity.isR = false;
            }

            @Override
            public void onComplete() {

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needed because TrainFragment is added through the pager; results arrive here and are
        // passed on only if page 2 was built.
        if (trainFragment != null) {
            trainFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    /**
     * Builds the page for each position on demand. Any position outside 0 to 3 would return null,
     * but getCount limits positions to those four.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new TaskFragment();
                    break;
                case 1:
                    fragment = new HistoryFragment();
                    break;
                case 2:
                    // ContextUtils is set up again right before the train page is created, in case
                    // the onResume setup has not run yet.
                    ContextUtils.init(getApplicationContext());
                    trainFragment = new TrainFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "学习中心");
                    trainFragment.setArguments(bundle);
                    fragment = trainFragment;
                    break;
                case 3:
                    fragment = new MineFragment();//个人
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 4;
        }
    }

}
