/*
 * Adapter backed directly by the caller's list. getItem indexes into it, getCount reports its size
 * or 0 when it is null, and getmFragments hands back that same list, not a copy.
 */
package com.sytania.basesdk.view.tabfragmentviews;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of CustomTab_FragmentView: one fragment per tab.
 */
public class ExamplePager_FragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;

    public ExamplePager_FragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Assumes a non-null list and a position below getCount.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    public List<Fragment> getmFragments() {
        return mFragments;
    }
}
