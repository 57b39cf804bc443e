/*
 * Shows the user's inventory warnings as tabs over a ViewPager, with one
 * InventoryWarningConetntFrag per warning, or an empty layout when there are none. initData shows
 * the dialog and sends request 60 through the presenter. onResponse clears the shared titles and
 * fragments lists, refills them index by index from the returned data, hands both to the adapter,
 * and switches between the tab layout and the empty layout. An INVENTORYWARNING event on the bus
 * runs the same request again. The top-right "添加" text and the in-page add link both open
 * AddInventoryWarningUI.
 */
package com.su.coal.mall.activity.mine;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.mine.frag.InventoryWarningConetntFrag;
import com.su.coal.mall.adapter.InventoryWarningFragAdadpter;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.InventoryWarningBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.event.ActionEvent;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.IntentUtil;
import com.su.coal.mall.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InventoryWarningUI extends BaseUI<HomeModel> implements View.OnClickListener{

    @BindView(R.id.back_finsh)
    ImageView backFinsh;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_add_inventory_warning)
    TextView tv_add_inventory_warning;
    @BindView(R.id.ll_inventory_warning_noadd)
    LinearLayout ll_inventory_warning_noadd;
    @BindView(R.id.ll_inventory_warning_haves)
    LinearLayout ll_inventory_warning_haves;
    @BindView(R.id.xTablayout_inventory_warning)
    XTabLayout xTablayout_inventory_warning;
    @BindView(R.id.viewpager_inventory_warning)
    ViewPager viewpager_inventory_warning;

    /**
     * Warning items from request 60. Each entry supplies a tab title and the argument for the
     * fragment at the same index in fragments.
     */
    private List<InventoryWarningBean> titles;
    private InventoryWarningFragAdadpter adatper;

    /**
     * One fragment per entry of titles, in the same order. Both lists are cleared and refilled
     * together on every response, so their sizes stay equal.
     */
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_inventory_warning);
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        // Created before initViewPager so the adapter is built with this list instance rather than
        // null.
        titles = new ArrayList<>();
        setTitle("库存预警");
        rightText("添加");
        tv_right.setTextColor(getResources().getColor(R.color.color_text_1A4));
        initOnClick();
        initViewPager();
    }

    @Override
    protected void prepareData() {
        initData();
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onClick(View v) {
        // Taps that come too close together are dropped, so one double tap cannot open the add
        // screen twice.
        if (DoubleClickDefender.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.back_finsh:
                back();
                break;
            case R.id.tv_right:
            // Both controls share one branch and open the same add screen.
            case R.id.tv_add_inventory_warning:
                IntentUtil.get().goActivity(this, AddInventoryWarningUI.class);
                break;
        }
    }


    private void initViewPager() {

        // The adapter is built with the empty shared lists here. onResponse fills them later and
        // passes them back through setmTitles and setmFragments.
        adatper = new InventoryWarningFragAdadpter(getSupportFragmentManager(), fragments, titles);
        viewpager_inventory_warning.setAdapter(adatper);
        xTablayout_inventory_warning.setupWithViewPager(viewpager_inventory_warning);

    }

    /**
     * 设置点击事件
     */
    private void initOnClick() {
        backFinsh.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        tv_add_inventory_warning.setOnClickListener(this);
    }

    //----------------  网络请求接口回调开始  -------------------------------------------------------
    @Override
    public void onError(int method, Throwable e) {
        // Closes the dialog that initData opened, so a failed load does not leave it on screen.
        mDialog.dismiss();
        Log.e("onError", e.getMessage() + "======");
    }

    @Override
    public void onResponse(int method, Object[] object) {
        mDialog.dismiss();
        // Only the inventory-warning list request (method 60) is handled; any other method code
        // just closes the dialog.
        if (method == 60) {
            // Clearing first makes each load replace the tabs instead of appending to them.
            titles.clear();
            fragments.clear();
            MyBaseBean baseBean = (MyBaseBean) object[0];
            if (baseBean != null && "200".equals(baseBean.getCode())) {
                // For example, data holding 3 warnings gives 3 tabs and 3 fragments. Null or empty
                // data shows the empty layout and hides the top-right "添加" text.
                if (baseBean.getData() != null && ((List<InventoryWarningBean>) baseBean.getData()).size() > 0) {
                    ll_inventory_warning_noadd.setVisibility(View.GONE);
                    ll_inventory_warning_haves.setVisibility(View.VISIBLE);
                    tv_right.setVisibility(View.VISIBLE);
                    titles.addAll((List<InventoryWarningBean>) baseBean.getData());
                    adatper.setmTitles(titles);
                    for (int i = 0; i < titles.size(); i++) {
                        fragments.add(new InventoryWarningConetntFrag(titles.get(i)));
                    }
                    adatper.setmFragments(fragments);
                    adatper.notifyDataSetChanged();
                } else {
                    // The lists were already cleared above, so this notify removes any pages left
                    // from an earlier load.
                    adatper.notifyDataSetChanged();
                    ll_inventory_warning_noadd.setVisibility(View.VISIBLE);
                    ll_inventory_warning_haves.setVisibility(View.GONE);
                    tv_right.setVisibility(View.GONE);
                }

            } else {
                // On a non-200 code the pager is emptied the same way, the server message is
                // shown, and the code is passed to MyUtils.setStatus.
                adatper.notifyDataSetChanged();
                makeText(baseBean.getMsg());
                MyUtils.setStatus(this, baseBean.getCode());
            }
        }
    }
    //----------------  网络请求接口回调结束  -------------------------------------------------------


    //----------------  消息事件总线，刷新库存预警  -----------------------------------
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionEvent event) {
        switch (event.getEventType()) {
            case INVENTORYWARNING:
                // Reloads the warnings when another screen posts INVENTORYWARNING.
                initData();
                break;
            default:
                break;
        }
    }

    /**
     * 获取库存预警数据
     */
    private void initData() {
        // The dialog is dismissed in onResponse or onError, whichever one the request ends in.
        mDialog.show();
        mPresenter.getData(this, 60);
    }
}
