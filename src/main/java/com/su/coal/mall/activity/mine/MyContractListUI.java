/*
 * Shows the user's contracts as five tabs in a ViewPager linked to an XTabLayout, with one
 * MyContractListFrag per tab built from its tab index. loadXml reads the starting tab from the
 * launching intent's "position" extra, and setControlBasis applies it once the pager has its
 * adapter. Reselecting the current tab asks the adapter to refresh. The back button closes the
 * activity, and rapid repeat clicks are dropped.
 */
package com.su.coal.mall.activity.mine;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.mine.frag.MyContractListFrag;
import com.su.coal.mall.adapter.FragmentAdapter;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.IntentUtil;

import java.util.ArrayList;
import java.util.List;

public class MyContractListUI extends BaseUI<HomeModel> implements View.OnClickListener {

    @BindView(R.id.back_finsh)
    ImageView backFinsh;
    @BindView(R.id.viewpager_my_contract_list)
    ViewPager viewpager_my_contract_list;
    @BindView(R.id.xTablayout_my_contract_list)
    XTabLayout xTablayout_my_contract_list;


    private FragmentAdapter adatper;
    /**
     * Filled once in initViewPager in tab order, so index i holds the fragment built with i and
     * shown under the title at list index i.
     */
    List<Fragment> fragments = new ArrayList<>();


    /**
     * Tab to open on start, defaulting to 0 when the intent has no "position" extra;
     * ViewPager.setCurrentItem clamps a value outside 0..4 into range.
     */
    private int position = 0;


    /**
     * Stays 0, so initViewPager first selects tab 0, and setControlBasis then replaces that with
     * position.
     */
    private int curTab = 0;

    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_my_contract_list);
        position = getIntent().getIntExtra("position", 0);
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void prepareData() {

    }

    @Override
    protected void setControlBasis() {
        setTitle("我的合同");
        initViewPager();
        // Must come after initViewPager, which attaches the adapter; e.g. position 2 opens the
        // third tab.
        viewpager_my_contract_list.setCurrentItem(position);

        initOnClick();

    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }


    @Override
    public void onClick(View view) {
        if (DoubleClickDefender.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back_finsh:
                back();
                break;
            case R.id.tv_right:
                //订单统计
                IntentUtil.get().goActivity(this, OrdersStatisticsUI.class);
                break;
        }
    }

    private void initOnClick() {
        backFinsh.setOnClickListener(this);

    }

    private void initViewPager() {
        List<String> list = new ArrayList<>();
        list.add("全部合同");
        list.add("待确认");
        list.add("待签章");
        list.add("执行中");
        list.add("已完成");
        // One fragment per title, so adding a title adds a tab: indices 0 to 4 go to all
        // contracts, awaiting confirmation, awaiting signature, in progress and completed.
        for (int i = 0; i < list.size(); i++) {
            MyContractListFrag myContractListFrag = new MyContractListFrag(i);
            fragments.add(myContractListFrag);

        }

        adatper = new FragmentAdapter(getSupportFragmentManager(), fragments, list);
        viewpager_my_contract_list.setAdapter(adatper);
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
                // Only a reselect does anything here, since the other tab and page callbacks are
                // empty; what notifyDataSetChanged does to the fragments depends on
                // FragmentAdapter.
                adatper.notifyDataSetChanged();

            }
        });


    }

    @Override
    public void onError(int requestCode, Throwable error) {
        Log.e("onError", error.getMessage() + "======");
    }

    @Override
    public void onResponse(int requestCode, Object[] t) {
        // Dismisses the dialog on any response, because this screen's prepareData starts no
        // request.
        mDialog.dismiss();

    }


}
