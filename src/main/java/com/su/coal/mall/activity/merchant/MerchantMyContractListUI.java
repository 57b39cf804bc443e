/*
 * Hosts the merchant's contract list as five swipeable tabs, each backed by a
 * MerchantMyContractListFrg built with its tab index. loadXml inflates the layout and reads the
 * starting tab from the "position" intent extra. setControlBasis then builds the pager and tab
 * strip and applies that position, so loadXml must run first. Views are injected by the generated
 * MerchantMyContractListUI_ViewBinding, and clicks go through onClick guarded by
 * DoubleClickDefender.
 */
package com.su.coal.mall.activity.merchant;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.merchant.frag.MerchantMyContractListFrg;
import com.su.coal.mall.activity.mine.OrdersStatisticsUI;
import com.su.coal.mall.adapter.FragmentAdapter;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.IntentUtil;

import java.util.ArrayList;
import java.util.List;

public class MerchantMyContractListUI extends BaseUI<HomeModel> implements View.OnClickListener {
    @BindView(R.id.back_finsh)
    ImageView backFinsh;
    @BindView(R.id.viewpager_my_contract_list)
    ViewPager viewpager_my_contract_list;
    @BindView(R.id.xTablayout_my_contract_list)
    XTabLayout xTablayout_my_contract_list;

    /**
     * One fragment per tab title, filled in title order by initViewPager; the adapter receives
     * this same list.
     */
    List<Fragment> fragments = new ArrayList<>();
    private FragmentAdapter adatper;
    /**
     * Tab index requested by the caller; defaults to 0 when the intent carries no "position"
     * extra.
     */
    private int position = 0;
    /**
     * Always 0 here; initViewPager selects it before setControlBasis overrides it with position.
     */
    private int curTab = 0;

    @Override
    protected void prepareData() {

    }
    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_merchant_my_contract_list_ui);
        // Read after setContentView so it is ready when setControlBasis runs.
        position=getIntent().getIntExtra("position",0);
    }
    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("我的合同");
        initViewPager();
        // Runs after initViewPager's setCurrentItem(curTab), so the caller's position wins; e.g.
        // position 2 ends on the third tab.
        viewpager_my_contract_list.setCurrentItem(position);
        initOnClick();
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onClick(View view) {
        // Fast repeat taps are dropped before any branch runs, so back() cannot fire twice.
        if (DoubleClickDefender.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back_finsh:
                back();
                break;
            // Opens OrdersStatisticsUI when a view with the tv_right id reports here; only
            // backFinsh is registered by initOnClick.
            case R.id.tv_right:
                IntentUtil.get().goActivity(this, OrdersStatisticsUI.class);
                break;
        }
    }

    private void initOnClick() {
        backFinsh.setOnClickListener(this);
    }

    private void initViewPager() {
        // Titles double as the tab count: the loop creates one fragment per entry, so adding a
        // title adds a tab.
        List<String> list = new ArrayList<>();
        list.add("全部合同");
        list.add("待确认");
        list.add("待签章");
        list.add("执行中");
        list.add("已完成");
        for (int i = 0; i < list.size(); i++) {
            // The loop index i is the fragment's tab index, matching the title at the same
            // position in list.
            MerchantMyContractListFrg frg = new MerchantMyContractListFrg(i);
            fragments.add(frg);
        }
        adatper = new FragmentAdapter(getSupportFragmentManager(), fragments, list);
        viewpager_my_contract_list.setAdapter(adatper);
        // Links the tab strip to the pager so the adapter's titles label the tabs and tapping a
        // tab pages the pager.
        xTablayout_my_contract_list.setupWithViewPager(viewpager_my_contract_list);
        viewpager_my_contract_list.setCurrentItem(curTab);
        viewpager_my_contract_list.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        xTablayout_my_contract_list.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
                // Tapping the already-selected tab asks the adapter to refresh its pages.
                adatper.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onError(int what, Throwable exception) {
        // Logs only the message; a null message logs as "null======".
        Log.e("onError", exception.getMessage() + "======");
    }

    @Override
    public void onResponse(int what, Object[] response) {
        // Closes the base class's progress dialog on every response, whatever the request code.
        mDialog.dismiss();
    }

}
