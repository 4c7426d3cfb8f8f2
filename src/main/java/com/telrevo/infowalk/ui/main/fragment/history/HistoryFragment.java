/*
 * Hosts the history screen: a tab strip over a pager of MyMissionFragment pages, two or three of
 * them depending on a cached flag. Observers set up in the constructor push a chosen date into the
 * view model and each page, and set the sync icon's visibility. Page changes record the current
 * index and post a sync-icon event, which this fragment's own observer turns into syncVisibility.
 */
package com.telrevo.infowalk.ui.main.fragment.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.bean.SelectDateBean;
import com.telrevo.infowalk.databinding.FragmentHistoryBinding;
import com.telrevo.infowalk.ui.main.fragment.history.fragment.MyMissionFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.base.BaseFragment;
import com.jalmeTec.code.mvvmTrain.manager.CacheInfoManager;

import java.util.ArrayList;
import java.util.List;

public class HistoryFragment extends BaseFragment<FragmentHistoryBinding, HistoryFragmentViewModel> {

    /**
     * Pages in tab order. The adapter reads this list directly, so it must be filled before the
     * adapter is set in initView.
     */
    List<MyMissionFragment> mFragmentList = new ArrayList<>();

    /**
     * Static, so every instance shares it. It is read only when page 0 is selected, to choose
     * whether to post 0 or 8.
     */
    public static boolean isRightSelected = false;

    public HistoryFragment() {
        // Registered with this fragment as lifecycle owner. A selected date goes to the view model
        // and to each page already in mFragmentList.
        LiveEventBus.get().with("LIVE_EVENT_RETURN_SELECTED_DATE", SelectDateBean.class).observe(this, new Observer<SelectDateBean>() {
            @Override
            public void onChanged(SelectDateBean selectDateBean) {
                if (viewModel != null) {
                    viewModel.setSelectDateBean(selectDateBean);
                }

                if (mFragmentList != null && mFragmentList.size() > 0) {

                    for (MyMissionFragment fragment : mFragmentList) {
                        fragment.setSelectDate(selectDateBean);
                    }
                }
            }
        });

        // The posted object is cast to Integer, so posts on this event must carry one. The values
        // posted here are 0 or 8, the Android View.VISIBLE and View.GONE constants.
        LiveEventBus.get().with("LIVE_EVENT_SHOW_SYNC_ICON").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                viewModel.syncVisibility.set(8);

                viewModel.syncVisibility.set((Integer) o);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The host activity must be a BaseActivity, or the cast throws ClassCastException.
        viewModel.setContext((BaseActivity) getActivity());
    }

    @Override
    public void initView() {
        super.initView();

        List<String> titleList = new ArrayList<>();

        titleList.add(getResources().getString(R.string.my_mission));

        MyMissionFragment fragment1 = new MyMissionFragment(1);
        mFragmentList.add(fragment1);

        // The team page is added only when the cached isPrimary value equals "1", and calling
        // equals on the literal also copes with a null. Without that page the pager has two pages,
        // so the store page sits at position 1 instead of 2.
        if ("1".equals(CacheInfoManager.getInstance().getValue("isPrimary"))) {
            titleList.add(getResources().getString(R.string.team_mission));

            MyMissionFragment fragment2 = new MyMissionFragment(2);
            mFragmentList.add(fragment2);
        }

        titleList.add(getResources().getString(R.string.store_mission));

        MyMissionFragment fragment3 = new MyMissionFragment(3);
        mFragmentList.add(fragment3);

        binding.vpFragmentHistory.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), titleList));

        binding.topTabLayout.setupWithViewPager(binding.vpFragmentHistory);

        binding.vpFragmentHistory.setOffscreenPageLimit(3);

        binding.vpFragmentHistory.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // While a drag is under way, position is the left-hand page of the scroll. The
                // recorded index can therefore differ from the settled page until onPageSelected
                // runs.
                viewModel.setCurrentPageIndex(position);
            }

            @Override
            public void onPageSelected(int position) {

                viewModel.setCurrentPageIndex(position);

                // Only the first page can show the sync icon. For example, selecting page 0 with
                // isRightSelected true posts 0, and the observer sets syncVisibility to 0; any
                // other page posts 8.
                if (position == 0) {
                    if (isRightSelected) {

                        LiveEventBus.get().with("LIVE_EVENT_SHOW_SYNC_ICON").post(0);
                    } else {
                        LiveEventBus.get().with("LIVE_EVENT_SHOW_SYNC_ICON").post(8);
                    }
                } else {
                    LiveEventBus.get().with("LIVE_EVENT_SHOW_SYNC_ICON").post(8);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_history;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    public class ViewPagerAdapter extends FragmentPagerAdapter {

        public List<String> titleList;

        public ViewPagerAdapter(FragmentManager fm, List<String> titleList) {
            super(fm);

            this.titleList = titleList;

        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }


    }

}
