/*
 * Logistics screen with two tabs, railway and highway, each a fragment in a MyViewPager linked to
 * an XTabLayout. setControlBasis sets the title and builds the pager. The back button is bound
 * through @OnClick and calls back() to finish. prepareData starts no request, and onError and
 * onResponse do nothing.
 */
package com.su.coal.mall.activity.mine;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.mine.frag.HighwayFrag;
import com.su.coal.mall.activity.mine.frag.RailwayFrag;
import com.su.coal.mall.adapter.FragmentAdapter;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.views.MyViewPager;

import java.util.ArrayList;
import java.util.List;

public class MyLogisticsUI extends BaseUI<HomeModel> {
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    /**
     * The layout reuses the contract-list ids for its tab strip and pager, which is why these
     * fields carry those names.
     */
    @BindView(R.id.xTablayout_my_contract_list)
    XTabLayout mXTablayoutMyContractList;
    @BindView(R.id.viewpager_my_contract_list)
    MyViewPager mViewpagerMyContractList;

    private FragmentAdapter adatper;
    /**
     * Order must match the titles list: index 0 railway, index 1 highway.
     */
    List<Fragment> fragments = new ArrayList<>();
    private int curTab = 0;

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_my_logistics_ui);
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
        setTitle(getResources().getString(R.string.my_logistics));
        initViewPager();
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    /**
     * Builds the two titles from string resources, creates one fragment per title, then attaches
     * the adapter, links the tabs and selects the first page, in that order.
     */
    private void initViewPager() {
        List<String> list = new ArrayList<>();
        list.add(getResources().getString(R.string.my_logistics_railway));
        list.add(getResources().getString(R.string.my_logistics_highway));

        RailwayFrag railwayFrag = new RailwayFrag();
        fragments.add(railwayFrag);

        // HighwayFrag takes a string argument, passed empty here.
        HighwayFrag highwayFrag = new HighwayFrag("");
        fragments.add(highwayFrag);

        adatper = new FragmentAdapter(getSupportFragmentManager(), fragments, list);
        mViewpagerMyContractList.setAdapter(adatper);
        mXTablayoutMyContractList.setupWithViewPager(mViewpagerMyContractList);
        mViewpagerMyContractList.setCurrentItem(curTab);
        mViewpagerMyContractList.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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

        mXTablayoutMyContractList.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
                // Reselecting the current tab is the only event handled here; the page-change
                // callbacks above are empty.
                adatper.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onError(int requestCode, Throwable error) {

    }

    @Override
    public void onResponse(int requestCode, Object[] t) {

    }

    @OnClick({R.id.back_finsh})
    void onBindClick(View view) {
        // Only back_finsh is registered through @OnClick, so the default branch is not reached
        // from this binding.
        switch (view.getId()) {
            case R.id.back_finsh:
                back();
                break;
            default:
                break;
        }
    }
}
