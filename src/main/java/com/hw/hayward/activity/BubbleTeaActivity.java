/*
 * Shows drink categories as swipeable tabs. On creation it binds the header views, checks
 * connectivity and requests the category list from a server, sending a language index derived from
 * the system locale. On success each parsed category becomes one MyDinkTeaFragment page and one
 * tab title, fed through TabAdapter into the pager and the tab strip. No network or a failed call
 * only shows a toast.
 */
package com.hw.hayward.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.google.android.material.tabs.TabLayout;
import com.hw.hayward.R;
import com.hw.hayward.adapter.TabAdapter;
import com.hw.hayward.api.NoHttpCallServer;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.fragment.MyDinkTeaFragment;
import com.hw.hayward.model.DrinkTeas;
import com.hw.hayward.utils.NetUtil;
import com.hw.hayward.utils.ToastUtils;
import com.hw.hayward.widge.ControlScrollViewPager;
import com.view.agreementlibrary.widge.BleLanguage;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.SimpleResponseListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BubbleTeaActivity extends BaseActivity{
    @BindView(R.id.iv_common_title_back)
    ImageView ivCommonTitleBack;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    private ControlScrollViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Parallel page and title lists: entry i of each comes from the same parsed category, so
     * TabAdapter pairs fragment i with title i. Both are filled only in the response callback.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bubble_tea);
        // Must follow setContentView, since binding looks up the header views in the inflated
        // layout, and initView reads tvCommonTitle straight after.
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    private void initView() {
        tvCommonTitle.setText(getString(R.string.bubble_tea_txt));
        viewPager = (ControlScrollViewPager) findViewById(R.id.viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        fragmentList = new ArrayList<>();
        titleList = new ArrayList<>();
    }

    private void initListener() {
        // The request starts only after initView has created the lists and found the pager and tab
        // layout, because the callback writes into all of them.
        getBubbleWithTeas();
        ivCommonTitleBack.setOnClickListener(backListener);
    }

    private void getBubbleWithTeas() {
        // Without a connection no request is made and the pager stays empty.
        if (!NetUtil.isNetworkAvailable(this)) {
            ToastUtils.show(this, getString(R.string.net_error));
            return;
        }
        String language = Locale.getDefault().getLanguage();
        String languageIndex = "0";
        // Map the system language to the device language index sent to the server
        if (!TextUtils.isEmpty(language)) {
            // Matching uses contains on the language code, and the first hit in this order wins.
            // For example zh gives LANGUAGE_CH's index and pt falls to the else branch with
            // LANGUAGE_EN's index; only an empty code keeps "0".
            if (language.contains("zh")) {
                languageIndex = BleLanguage.LANGUAGE_CH.getIndex() + "";
            } else if (language.contains("fr")) {
                languageIndex = BleLanguage.LANGUAGE_FR.getIndex() + "";
            } else if (language.contains("de")) {
                languageIndex = BleLanguage.LANGUAGE_DE.getIndex() + "";
            } else if (language.contains("it")) {
                languageIndex = BleLanguage.LANGUAGE_IT.getIndex() + "";
            } else if (language.contains("ja")) {
                languageIndex = BleLanguage.LANGUAGE_JA.getIndex() + "";
            } else if (language.contains("es")) {
                languageIndex = BleLanguage.LANGUAGE_ES.getIndex() + "";
            } else if (language.contains("ko")) {
                languageIndex = BleLanguage.LANGUAGE_KO.getIndex() + "";
            } else if (language.contains("in")) {
                languageIndex = BleLanguage.LANGUAGE_IN.getIndex() + "";
            } else if (language.contains("ru")) {
                languageIndex = BleLanguage.LANGUAGE_RU.getIndex() + "";
            } else if (language.contains("ar")) {
                languageIndex = BleLanguage.LANGUAGE_AR.getIndex() + "";
            } else if (language.contains("uk")) {
                languageIndex = BleLanguage.LANGUAGE_Uk.getIndex() + "";
            } else {
                languageIndex = BleLanguage.LANGUAGE_EN.getIndex() + "";
            }
        }

        Request<String> req = NoHttp.createStringRequest("http://203.0.113.10/tea/categoriesWithTeas", RequestMethod.GET);
        // Network-only mode means a cached list is never shown in place of a live answer.
        req.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        req.add("language", languageIndex);
        NoHttpCallServer.getInstance().request(42, req, new SimpleResponseListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                super.onSucceed(what, response);
                // A null body ends silently, leaving no tabs and no message.
                if (response.get() == null)
                    return;
                // The body must be a JSON array whose elements each supply a category name and its
                // teas.
                List<DrinkTeas> list = JSON.parseArray(response.get(), DrinkTeas.class);
                if (list == null)
                    return;
                for (int i = 0; i < list.size(); i++) {
                    Log.i("lcq","DrinkTeas ===>>> "+list.size()+"===>>>"+i);
                    // Each page gets that category's teas and its index i.
                    Fragment fragment = MyDinkTeaFragment.newInstance(list.get(i).getTeas(), i);
                    fragmentList.add(fragment);
                    titleList.add(list.get(i).getCategory());
                }
                // 创建ViewPager适配器
                TabAdapter adapter = new TabAdapter(getSupportFragmentManager(), fragmentList, titleList);
                viewPager.setAdapter(adapter);
                viewPager.setCurrentItem(0);
                // Called after setAdapter so the tab strip builds one tab per page from the
                // adapter's titles and follows swipes.
                tabLayout.setupWithViewPager(viewPager);
                // Keeps every page alive off screen: with 4 categories the limit is 3, so the
                // pages beside the visible one are not destroyed.
                viewPager.setOffscreenPageLimit(list.size() - 1);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                super.onFailed(what, response);
                // Any server or transport failure only shows a toast, and the pager stays empty.
                ToastUtils.show(BubbleTeaActivity.this, getResources().getString(R.string.server_error));
            }
        });

    }

    /**
     * Back arrow in the header closes the screen.
     */
    private View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };
}
