/*
 * Shows a leading all-provinces tab and then one tab per province, each tab a
 * GoodCustomerServiceMoreFrag built with that province. setControlBasis creates the title list and
 * hands it, with the fragment list, to a FragmentAdapter wired to the ViewPager and XTabLayout.
 * prepareData sends request 10, and onResponse rebuilds both lists from the reply and notifies the
 * adapter. Until that reply arrives, both lists are empty and no tabs are shown.
 */
package com.su.coal.mall.activity.home;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.home.frag.GoodCustomerServiceMoreFrag;
import com.su.coal.mall.adapter.FragmentAdapter;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodCustomerServiceMoreUI extends BaseUI<HomeModel> implements View.OnClickListener {

    @BindView(R.id.back_finsh)
    ImageView backFinsh;
    @BindView(R.id.xTablayout_good_customer_more)
    XTabLayout xTablayout_good_customer_more;
    @BindView(R.id.viewpager_good_customer_more)
    ViewPager viewpager_good_customer_more;
    /**
     * Shared with the adapter; cleared and refilled in place on each request 10 reply.
     */
    List<Fragment> fragments = new ArrayList<>();
    private FragmentAdapter adatper;
    /**
     * Also shared with the adapter, so it must exist before initViewPager passes it in.
     */
    private List<String> titles;
    /**
     * Working value for the loop in onResponse, holding the province of the fragment being
     * created.
     */
    private String province;

    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_good_customer_service_more);
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        // Created before initViewPager, which would otherwise give the adapter a null title list.
        titles = new ArrayList<>();
        setTitle("用户服务员");
        initViewPager();
        initOnClick();
        initListItemOnClick();
    }

    // Request 10 loads the province list used as tabs
    @Override
    protected void prepareData() {
        mPresenter.getData(this, 10);
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }


    @Override
    public void onClick(View v) {
        if (DoubleClickDefender.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.back_finsh:
                back();
                break;
        }
    }


    private void initViewPager() {
        adatper = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewpager_good_customer_more.setAdapter(adatper);
        xTablayout_good_customer_more.setupWithViewPager(viewpager_good_customer_more);
    }

    private void initOnClick() {
        backFinsh.setOnClickListener(this);
    }

    private void initListItemOnClick() {
    }

    @Override
    public void onError(int paramInt, Throwable paramThrowable) {
        // Failures are only logged; the tab lists are left as they were.
        Log.e("onError", paramThrowable.getMessage() + "======");

    }

    @Override
    public void onResponse(int paramInt, Object[] paramVarArgs) {
        // The dialog is dismissed for any reply code before the reply is handled.
        mDialog.dismiss();
        switch (paramInt) {
            case 10:
                // Both lists are emptied first, so a repeated reply rebuilds the tabs instead of
                // adding to them.
                titles.clear();
                fragments.clear();
                MyBaseBean myBaseBean = (MyBaseBean) paramVarArgs[0];
                // Only code "200" builds tabs. Any other code with a bean shows its message and
                // passes the code to MyUtils.setStatus.
                if (myBaseBean != null && "200".equals(myBaseBean.getCode())) {
                    if (myBaseBean.getData() != null) {
                        // First tab shows all provinces
                        titles.add(0,"全部");
                        titles.addAll((List<String>) myBaseBean.getData());
                        adatper.setmTitles(titles);
                        // Titles and fragments stay index-aligned: index 0 gets an empty province
                        // and each other index gets its own title. For example, provinces A and B
                        // give fragments for "", A and B.
                        for (int i = 0; i < titles.size(); i++) {
                            if (i == 0) {
                                province = "";
                            } else {
                                province = titles.get(i);
                            }
                            fragments.add(new GoodCustomerServiceMoreFrag(province));
                        }
                        adatper.setmFragments(fragments);
                        adatper.notifyDataSetChanged();
                    }
                } else if (myBaseBean != null) {
                    makeText(myBaseBean.getMsg());
                    MyUtils.setStatus(this, myBaseBean.getCode());
                }
                break;
        }
    }
}
