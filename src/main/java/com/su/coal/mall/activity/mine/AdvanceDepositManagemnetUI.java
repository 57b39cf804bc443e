/*
 * Shows the prepaid balance taken from the "userInfoBean" extra, above two tabbed pages of
 * RecordsOfExpenditureFrag. The pages are created with indices 0 and 1 for the titles "支出" and
 * "收入". The screen makes no network request of its own, and onResponse only dismisses the dialog.
 */
package com.su.coal.mall.activity.mine;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.mine.frag.RecordsOfExpenditureFrag;
import com.su.coal.mall.adapter.FragmentAdapter;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.UserInfoBean;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;

import java.util.ArrayList;
import java.util.List;

public class AdvanceDepositManagemnetUI extends BaseUI<HomeModel> implements View.OnClickListener {

    @BindView(R.id.back_finsh)
    ImageView backFinsh;
    @BindView(R.id.xTablayout_advance_deposti_managment)
    XTabLayout xTablayout_advance_deposti_managment;
    @BindView(R.id.viewpager_advance_deposti_managment)
    ViewPager viewpager_advance_deposti_managment;
    @BindView(R.id.tv_advance_deposti_managment_money)
    TextView tv_advance_deposti_managment_money;

    /**
     * Stays null when the extra is absent, and the balance text then keeps whatever the layout
     * gives it.
     */
    private UserInfoBean userInfoBean;
    /**
     * Filled once in initViewPager, in the same order as the tab titles.
     */
    List<Fragment> fragments = new ArrayList<>();


    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_advance_deposti_managment);
        userInfoBean = (UserInfoBean) getIntent().getSerializableExtra("userInfoBean");
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("预付款管理");
        initViewPager();
        initOnClick();
        if (userInfoBean != null) {
            tv_advance_deposti_managment_money.setText(userInfoBean.getUserBalance());
        }
    }

    @Override
    protected void prepareData() {

    }

    /**
     * The titles and fragments lists are passed to the adapter together, so they must keep the
     * same length and order.
     */
    private void initViewPager() {
        List<String> titles = new ArrayList<>();
        titles.add("支出");
        titles.add("收入");
        for (int i = 0; i < titles.size(); i++) {
            // Each fragment receives its tab index: 0 for the first title and 1 for the second.
            fragments.add(new RecordsOfExpenditureFrag(i));
        }
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewpager_advance_deposti_managment.setAdapter(fragmentAdapter);
        // A limit of 4 is above the two pages, so both pages are kept once they have been created.
        viewpager_advance_deposti_managment.setOffscreenPageLimit(4);
        // Links the tab bar to the pager so that selecting a tab and swiping between pages stay in
        // step.
        xTablayout_advance_deposti_managment.setupWithViewPager(viewpager_advance_deposti_managment);
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onClick(View v) {
        // Returns without acting when DoubleClickDefender.isFastDoubleClick() reports true.
        if (DoubleClickDefender.isFastDoubleClick()) {
            return;
        }
        switch (v.getId() /*to get clicked view id**/) {
            case R.id.back_finsh:
                back();
                break;
        }
    }

    private void initOnClick() {
        backFinsh.setOnClickListener(this);

    }


    @Override
    public void onError(int requestCode, Throwable e) {
        Log.e("onError", e.getMessage() + "======");
    }

    @Override
    public void onResponse(int requestCode, Object[] response) {
        mDialog.dismiss();
    }
}
