/*
 * Shows the user's orders as four swipeable list pages under a tab strip, with a time-filter
 * overlay and a link to order statistics. setControlBasis builds the pager, jumps to the page
 * named by the launching intent, fills the filter grid and wires the click handlers. The pages are
 * never called directly: a scroll-state change posts a refresh event, and the filter's OK and
 * reset buttons post the chosen month span on the event bus. The span lives in serachType, which
 * grid taps change but only OK or reset publish.
 */
package com.su.coal.mall.activity.mine;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.mine.frag.MyOrderListFrag;
import com.su.coal.mall.adapter.FragmentAdapter;
import com.su.coal.mall.adapter.ScreenTimeOrderAdapter;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.event.ActionEvent;
import com.su.coal.mall.event.ActionType;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.IntentUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyOrdersUI extends BaseUI<HomeModel> implements View.OnClickListener {
    @BindView(R.id.back_finsh)
    ImageView backFinsh;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.ll_mine_order_list_screen)
    LinearLayout ll_mine_order_list_screen;
    @BindView(R.id.rl_my_orders)
    RelativeLayout rl_my_orders;
    @BindView(R.id.fl_root_my_order_screen)
    FrameLayout fl_root_my_order_screen;
    @BindView(R.id.xTablayout_my_orders)
    XTabLayout xTablayout_my_orders;
    @BindView(R.id.viewpager_my_orders)
    ViewPager viewpager_my_orders;
    @BindView(R.id.rlv_screen_order_time)
    RecyclerView rlv_screen_order_time;
    @BindView(R.id.tv_popup_my_orders_reset)
    TextView tv_popup_my_orders_reset;
    @BindView(R.id.tv_popup_my_orders_ok)
    TextView tv_popup_my_orders_ok;
    private FragmentAdapter adatper;
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Page to open first, read from the intent extra in loadXml; 0, the all-orders page, when the
     * extra is absent.
     */
    private int position = 0;
    /**
     * Filter labels shown in the grid; their indexes 0 to 3 map to the month counts set in the
     * item click handler.
     */
    String[] timeScreen = {"1个月内", "3个月内", "6个月内", "1年内"};
    private List<String> timeScreenList = new ArrayList<>();
    private int curTab = 0;
    /**
     * Month span of the filter as text, such as "3"; null until a grid item is tapped, and set to
     * an empty string by reset.
     */
    private String serachType;
    private ScreenTimeOrderAdapter screenTimeOrderAdapter;

    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_my_orders);
        position = getIntent().getIntExtra("position",0);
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
        setTitle("我的订单");
        rightText("订单统计");
        tv_right.setTextColor(getResources().getColor(R.color.color_text_1A4));
        // The pager needs its adapter before setCurrentItem(position) can apply, and running this
        // after initViewPager lets the intent's page override the jump to curTab made inside it.
        initViewPager();
        viewpager_my_orders.setCurrentItem(position);
        timeScreenList = Arrays.asList(timeScreen);
        // Three columns with vertical scrolling disabled lay the four options out as a row of
        // three and a row of one that stay fixed inside the overlay.
        GridLayoutManager manager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlv_screen_order_time.setLayoutManager(manager);
        screenTimeOrderAdapter = new ScreenTimeOrderAdapter(R.layout.item_screen_time_order, timeScreenList);
        rlv_screen_order_time.setAdapter(screenTimeOrderAdapter);
        initOnClick();
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int reqFuncID, Object[] vals) {
        // A reply only closes the progress dialog; its values are not used here.
        mDialog.dismiss();
    }

    @Override
    public void onError(int reqFuncID, Throwable e) {
        Log.e("onError", e.getMessage() + "======");
    }

    @Override
    public void onClick(View view) {
        // Taps that DoubleClickDefender reports as too soon after the previous one are dropped
        // before any branch runs.
        if (DoubleClickDefender.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back_finsh:
                back();
                break;
            case R.id.tv_right:
                IntentUtil.get().goActivity(this, OrdersStatisticsUI.class);
                break;
            case R.id.tv_popup_my_orders_reset:
                // Reset clears the span to an empty string and still posts it, so listeners
                // receive an explicit cleared value.
                rl_my_orders.setClickable(true);
                fl_root_my_order_screen.setVisibility(View.GONE);
                serachType = "";
                EventBus.getDefault().post(new ActionEvent<String>(ActionType.MYORDERSCREEN,serachType));
                break;
            case R.id.tv_popup_my_orders_ok:
                rl_my_orders.setClickable(true);
                fl_root_my_order_screen.setVisibility(View.GONE);
                // OK posts whatever span was last tapped in the grid; with no tap since the screen
                // opened, that value is null.
                EventBus.getDefault().post(new ActionEvent<String>(ActionType.MYORDERSCREEN,serachType));
                break;
            case R.id.ll_mine_order_list_screen:
                // A clickable overlay takes taps itself, so they do not reach the views beneath it
                // while it is shown.
                fl_root_my_order_screen.setClickable(true);
                fl_root_my_order_screen.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * The time filter in force: the overlay closes only by OK or reset, which post it.
     */
    public String getSerachType() {
        return serachType;
    }

    private void initOnClick() {
        backFinsh.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        tv_popup_my_orders_reset.setOnClickListener(this);
        tv_popup_my_orders_ok.setOnClickListener(this);
        ll_mine_order_list_screen.setOnClickListener(this);
        screenTimeOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The span set below is only sent out when OK is pressed, not on this tap.
                screenTimeOrderAdapter.changeBuySelected(position);
                // Maps index to months: 0 gives "1", 1 gives "3", 2 gives "6", 3 gives "12"; any
                // other index leaves serachType as it was.
                if (position == 0) {
                    serachType = "1";
                } else if (1 == position) {
                    serachType = "3";
                } else if (2 == position) {
                    serachType = "6";
                } else if (3 == position) {
                    serachType = "12";
                }
            }
        });
    }

    private void initViewPager() {
        List<String> titles = new ArrayList<String>();
        titles.add("全部订单");
        titles.add("待确认");
        titles.add("运输中");
        titles.add("已完成");
        // Creates one list page per title, passing that title's index 0 to 3 to the page.
        for (int i = 0; i < titles.size(); i++) {
            MyOrderListFrag fragment = new MyOrderListFrag(i);
            fragments.add(fragment);
        }
        adatper = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewpager_my_orders.setAdapter(adatper);

        xTablayout_my_orders.setupWithViewPager(viewpager_my_orders);
        viewpager_my_orders.setCurrentItem(curTab);

        //刷新数据
        viewpager_my_orders.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //刷新数据
                EventBus.getDefault().post(new ActionEvent<List<Object>>(ActionType.MYORDERLISTDATA));
            }
        });

        //点击tab
        xTablayout_my_orders.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
                //刷新数据
                adatper.notifyDataSetChanged();
            }
        });
    }
}
