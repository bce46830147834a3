/*
 * Hosts the four tab fragments in fl_home and switches between them from the radio group. Each tab
 * is added on its first selection and then shown or hidden, so it keeps its state; the fragments
 * come from static getters on their classes. onCreate checks the first tab, starts BleService and
 * registers a photo callback that opens CameraActivity when type 1 arrives. onNewIntent with an
 * "ActivitySource" extra asks tabs that are already added to refresh.
 */
package com.hw.hayward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.hw.hayward.R;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.fragment.HomeItem1Fragment;
import com.hw.hayward.fragment.HomeItem3Fragment;
import com.hw.hayward.fragment.HomeItem4Fragment;
import com.hw.hayward.fragment.NewHomeItem2Fragment;
import com.hw.hayward.service.BleService;
import com.hw.hayward.widge.CircularRevealButton;
import com.view.agreementlibrary.callbackUtils.BlePhotoCallbackUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 主界面：首页、运动、设备、我的四个标签页
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.fl_home)
    FrameLayout flHome;
    @BindView(R.id.crb_item1)
    CircularRevealButton crbItem1;
    @BindView(R.id.crb_item2)
    CircularRevealButton crbItem2;
    @BindView(R.id.crb_item3)
    CircularRevealButton crbItem3;
    @BindView(R.id.crb_item4)
    CircularRevealButton crbItem4;
    @BindView(R.id.rg_home)
    RadioGroup rgHome;

    private Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Registered before crbItem1.setChecked(true), so a check change raised by that call
        // reaches showTab and adds the first tab.
        rgHome.setOnCheckedChangeListener((group, checkedId) -> showTab(checkedId));
        crbItem1.setChecked(true);
        //启动蓝牙保活服务：通知栏、断开重连、来电和手表的各项回调
        startService(new Intent(this, BleService.class));
        // 手表进入拍照模式时打开拍照界面
        BlePhotoCallbackUtils.getPhotoCallback(type -> {
            if (type == 1) {
                // Only type 1 opens the camera screen; other values are ignored here.
                startActivity(new Intent(MainActivity.this, CameraActivity.class));
            }
        });
    }

    /**
     * 从设备列表连接成功或清除数据后回到主界面：已加入的标签页重新读取状态并同步；
     * 尚未显示过的标签页在首次显示时自己读取
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra("ActivitySource")) {
            if (HomeItem1Fragment.getHomeItem1Fragment().isAdded()) {
                HomeItem1Fragment.getHomeItem1Fragment().callByMainActivity();
            }
            if (HomeItem3Fragment.getHomeItem3Fragment().isAdded()) {
                // 首页的刷新随后还会登记它的功能位回调：设备页排在其后，手表回的功能位才显示到设备页
                flHome.post(() -> HomeItem3Fragment.getHomeItem3Fragment().callByMainActivity());
            }
        }
    }

    /**
     * 切换标签页：首次显示时加入fl_home，之后用show/hide切换
     */
    private void showTab(int checkedId) {
        Fragment fragment = getTabFragment(checkedId);
        // Returning early on null or on the tab already shown avoids an empty transaction and a
        // second add of the same fragment.
        if (fragment == null || fragment == currentFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // currentFragment is null only before the first tab has been shown.
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_home, fragment);
        }
        // commitAllowingStateLoss lets the switch go through even after state has been saved; in
        // that case the change may be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
        currentFragment = fragment;
    }

    private Fragment getTabFragment(int checkedId) {
        switch (checkedId) {
            case R.id.crb_item1:
                return HomeItem1Fragment.getHomeItem1Fragment();
            case R.id.crb_item2:
                return NewHomeItem2Fragment.getHomeItem2Fragment();
            case R.id.crb_item3:
                return HomeItem3Fragment.getHomeItem3Fragment();
            case R.id.crb_item4:
                return HomeItem4Fragment.getHomeItem4Fragment();
            // Unknown ids return null, which showTab ignores.
            default:
                return null;
        }
    }
}
