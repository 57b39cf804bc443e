/*
 * Shows the merchant's logistics in two swipeable tabs, railway first and highway second.
 * setControlBasis sets the title and builds the pager: both fragments are created with "Merchant"
 * and handed, with their tab titles, to a FragmentAdapter. The tab strip is then linked to the
 * pager so its tabs follow the adapter's pages. Reselecting the current tab asks the adapter to
 * refresh, and the activity itself requests no data.
 */
package com.su.coal.mall.activity.merchant;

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

public class MerchantLogisticsUI extends BaseUI<HomeModel> {


    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.xTablayout_my_contract_list)
    XTabLayout mXTablayoutMyContractList;
    @BindView(R.id.viewpager_my_contract_list)
    MyViewPager mViewpagerMyContractList;
    /**
     * Filled by initViewPager and shared with the adapter: index 0 is railway and index 1 is
     * highway, matching the order of the title list.
     */
    List<Fragment> fragments = new ArrayList<>();
    private FragmentAdapter adatper;
    /**
     * The page shown when the pager is first set up; 0 selects the railway tab.
     */
    private int curTab = 0;


    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_my_logistics_ui);
    }

    @Override
    protected void setControlBasis() {

        setTitle(getResources().getString(R.string.my_logistics));

        initViewPager();

    }

    @Override
    protected void prepareData() {


    }


    @Override
    protected void back() {
        finish();
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int flag, Object[] paramers) {


    }


    @Override
    public void onError(int flag, Throwable throwable) {

    }


    /**
     * Only back_finsh is wired, and its click finishes the activity. Package-private access is
     * enough because the binding class calls this method from the same package.
     */
    @OnClick({R.id.back_finsh})
    void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.back_finsh:
                back();
                break;
        }
    }


    private void initViewPager() {
        // The titles and the fragments are passed together to FragmentAdapter and are built in
        // matching order, railway first.
        List<String> mTitleList = new ArrayList<>();
        mTitleList.add(getResources().getString(R.string.my_logistics_railway));
        mTitleList.add(getResources().getString(R.string.my_logistics_highway));

        // Each call appends to the fragments field, so running initViewPager a second time would
        // leave four entries.
        RailwayFrag railwayFrag = new RailwayFrag("Merchant");
        fragments.add(railwayFrag);
        HighwayFrag highwayFrag = new HighwayFrag("Merchant");
        fragments.add(highwayFrag);
        adatper = new FragmentAdapter(getSupportFragmentManager(), fragments, mTitleList);
        mViewpagerMyContractList.setAdapter(adatper);
        // Linking happens after setAdapter, so the tab strip can build its tabs from the adapter's
        // pages.
        mXTablayoutMyContractList.setupWithViewPager(mViewpagerMyContractList);
        mViewpagerMyContractList.setCurrentItem(curTab);
        mViewpagerMyContractList.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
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
                adatper.notifyDataSetChanged();
            }
        });
    }


}
