/*
 * Hosts the training module's main screen: a ViewPager holding a single page, TrainMainFragment,
 * with a JPTabBar attached to it as its container. onCreate styles the tab bar and installs the
 * adapter. It hides the tab bar unless the build constant is "TRAIN". initViewObservable gives the
 * view model this activity and closes the screen when renewUC emits either of two codes.
 */
package com.sytania.ygf.train.ui.main.activity;

import android.annotation.SuppressLint;
import androidx.lifecycle.Observer;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import com.sytania.ygf.train.BR;
import com.sytania.ygf.train.R;
import com.sytania.ygf.train.TrainConst;
import com.sytania.ygf.train.databinding.TrainActivityMainBinding;
import com.sytania.ygf.train.ui.main.fragment.TrainMainFragment;
import com.jpeng.jptabbar.JPTabBar;
import com.jpeng.jptabbar.anno.NorIcons;
import com.jpeng.jptabbar.anno.SeleIcons;
import com.jpeng.jptabbar.anno.Titles;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.utils.StatusBarUtils;

public class TrainMainActivity extends BaseActivity<TrainActivityMainBinding, TrainMainActivityViewModel> {
    private static Bundle bundle = new Bundle();
    private JPTabBar mTabbar;
    /**
     * The tab bar reads the three annotated arrays to build its tabs. Entry i of the titles,
     * selected icons and normal icons describes tab i, so all three arrays must keep the same
     * length and order.
     */
    @Titles
    private static final String[] mTitles = {"学习中心", "我的"};
    @SeleIcons
    private static final int[] mSeleIcons = {R.drawable.icon_study_selected, R.drawable.icon_mine_selected};
    @NorIcons
    private static final int[] mNormalIcons = {R.drawable.icon_study, R.drawable.icon_mine};
    /**
     * Because this field is static, it holds the pager of the most recently created instance.
     * Other classes can reach it without an activity reference.
     */
    public static ViewPager mPager;


    @Override
    @SuppressLint("ResourceAsColor")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setStatusBar(this, false, false);
        mTabbar = findViewById(R.id.tabbar);
        mTabbar.setSelectedColor(getResources().getColor(com.sytania.ygf.train.R.color.green_4CAF65));
        mTabbar.setNormalColor(getResources().getColor(R.color.grey_999999));
        mPager = findViewById(com.sytania.ygf.train.R.id.vp_main);
        mPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), viewModel.gerContext()));
        // the ViewPager is managed here, the tab bar only follows it
        mTabbar.setContainer(mPager);
        // For any other value of the build constant, only the pager stays visible; the adapter and
        // the tab bar link are still installed above.
        if (!TrainConst.trainConstDefault().equals("TRAIN")) {
            mTabbar.setVisibility(View.GONE);
        }
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.train_activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.setContext(this);
        viewModel.renewUC.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // Only the values 401001 and 1003 close the activity; any other value, such as
                // 200, leaves the screen open.
                if (integer == 401001 || integer == 1003) {
                    finish();
                }
            }
        });
    }

    public static class ViewPagerAdapter extends FragmentPagerAdapter {
        BaseActivity baseContext;

        public ViewPagerAdapter(FragmentManager fm, BaseActivity context) {
            super(fm);
            baseContext = context;
        }

        /**
         * Because getCount returns 1, the pager only asks for position 0, which yields
         * TrainMainFragment; any other index returns null.
         */
        @Override
        public Fragment getItem(int i) {
            Fragment fragment = null;

            if (i == 0) {
                fragment = new TrainMainFragment();
            }

            return fragment;
        }


        @Override
        public int getCount() {
            return 1;
        }
    }

    @Override
    public void onBackPressed() {
        // The step from page 2 back to page 1 applies only while the pager sits on that index.
        // Otherwise back gets the default activity handling.
        if (mPager.getCurrentItem() == 2) {
            mPager.setCurrentItem(1);
        } else {
            super.onBackPressed();
        }
    }
}
