/*
 * Serves ViewPager pages from two parallel lists: page i is fragmentList[i], titled titleList[i].
 * The page count follows fragmentList, so titleList needs at least as many entries.
 */
package com.hw.hayward.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager标签页适配器：标题与页面一一对应
 */
public class TabAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragmentList;
    private final List<String> titleList;

    public TabAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titleList) {
        // With this mode only the current page reaches RESUMED; the other created pages stay
        // STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentList = fragmentList;
        this.titleList = titleList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
