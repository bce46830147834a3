/*
 * Hosts four sport pages in a ViewPager with a TabLayout, one SportFragment per sport type. A
 * single static instance is handed out by getHomeItem2Fragment. Each time its view is created, the
 * views are bound first. initView then rebuilds the title and fragment lists from scratch, wraps
 * them in a TabAdapter and links the tabs to the pager, starting on the first page.
 */
package com.hw.hayward.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.hw.hayward.R;
import com.hw.hayward.adapter.TabAdapter;
import com.hw.hayward.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class NewHomeItem2Fragment extends BaseFragment {

    private static final String TAG = "NewHomeItem2Fragment";
    /**
     * The instance is held statically, so fragmentList and titleList live as long as it does,
     * across every view creation.
     */
    private static NewHomeItem2Fragment mHomeItem2Fragment = null;
    @BindView(R.id.tablayout_home2)
    TabLayout tablayoutHome2;
    @BindView(R.id.viewpager_home2)
    ViewPager viewpagerHome2;
    private SportFragment sportFragment;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    public static NewHomeItem2Fragment getHomeItem2Fragment() {
        if (mHomeItem2Fragment == null) {
            mHomeItem2Fragment = new NewHomeItem2Fragment();
        }
        return mHomeItem2Fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_new_home_item2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before initView, which dereferences tablayoutHome2 and viewpagerHome2.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // 单例在新的主界面里会再建视图：四页从头建
        titleList.clear();
        fragmentList.clear();
        titleList.add(getResources().getString(R.string.sport_walking));
        titleList.add(getResources().getString(R.string.sport_cycling));
        titleList.add(getResources().getString(R.string.sport_indoor_running));
        titleList.add(getResources().getString(R.string.sport_outdoor_running));
        // Position i becomes the SportFragment type, so the title order must match its branches: 0
        // walking, 1 cycling, 2 indoor running, 3 outdoor running.
        for (int i = 0; i < titleList.size(); i++) {
            Fragment fragment = SportFragment.newInstance(i);
            fragmentList.add(fragment);
        }
        // The pages are handed to the fragment manager returned by getFragmentManager(), together
        // with the titles in the same order.
        TabAdapter tabAdapter = new TabAdapter(getFragmentManager(), fragmentList, titleList);
        viewpagerHome2.setAdapter(tabAdapter);
        viewpagerHome2.setCurrentItem(0);
        // This is called after setAdapter so the tabs are built from the adapter's pages.
        tablayoutHome2.setupWithViewPager(viewpagerHome2);


    }
}
