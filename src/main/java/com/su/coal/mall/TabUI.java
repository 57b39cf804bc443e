/*
 * This is the main tabbed screen. It builds five fragments into an EasyNavigationBar, registers
 * with EventBus, attaches a CommonPresenter to a HomeModel, and starts a 50-second poll that
 * requests data with code 64 while a token is stored. Tab clicks post ActionEvents so the
 * fragments refresh, and the last tab opens LoginUI when there is no token. Replies with code
 * "200" and data are rebroadcast as SHOWMESSAGEPOINT, and a MESSAGEDATA event restarts the poll. A
 * static list of instances lets a double back press finish all of them.
 */
package com.su.coal.mall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.gyf.barlibrary.ImmersionBar;
import com.next.easynavigation.view.EasyNavigationBar;
import com.su.coal.mall.activity.classify.frag.ClassiftyFrag;
import com.su.coal.mall.activity.discover.frag.DiscoverFrag;
import com.su.coal.mall.activity.home.frag.HomeFrag;
import com.su.coal.mall.activity.login.LoginUI;
import com.su.coal.mall.activity.merchant.frag.MerchantFrag;
import com.su.coal.mall.activity.mine.frag.MineFrag;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.event.ActionEvent;
import com.su.coal.mall.event.ActionType;
import com.su.coal.mall.http.CommonPresenter;
import com.su.coal.mall.interfaces.ICommonView;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.MShareUtils;
import com.su.coal.mall.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TabUI extends AppCompatActivity implements ICommonView, View.OnClickListener {

    /**
     * Shared by all TabUI instances: each adds itself in onCreate and removes itself in onDestroy,
     * and exit finishes every entry.
     */
    private static List<Activity> list = new ArrayList();
    EasyNavigationBar navigationBar;
    /**
     * tabText, normalIcon, selectIcon and fragments are matched by index, so all four must keep
     * the same length and order. The positions 0, 2 and 4 in the tab listener refer to this order.
     */
    private String[] tabText = {"首页", "分类", "发现", "商户", "我的"};
    //未选中icon
    private int[] normalIcon = {R.drawable.icon_shouye_home_nor, R.drawable.icon_fenlei_home_nor, R.drawable.icon_faxian_home_nor, R.drawable.icon_merchant_home_nor, R.drawable.icon_mine_home_nor};
    //选中时icon
    private int[] selectIcon = {R.drawable.icon_shouye_home_pre, R.drawable.icon_fenlei_home_pre, R.drawable.icon_faxian_home_pre, R.drawable.icon_merchant_home_pre, R.drawable.icon_mine_home_pre};
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Time of the last back press in milliseconds. Starting at 0 means the first press always
     * shows the prompt, because the current time minus 0 exceeds 2000.
     */
    private long exitTime = 0;
    private ImageView imageView;

    private ImmersionBar mImmersionBar;

    @Override
    protected void onResume() {
        super.onResume();
        if (isNeedSetStatusBar()) {
            // A new ImmersionBar is built on every resume, so the transparent status bar with dark
            // text is applied again each time the screen returns.
            setStatusBarColor(mImmersionBar = ImmersionBar.with(this));
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_tab_frag);
        // The presenter and model are created and attached before requestNotification schedules
        // the poll that uses them.
        list.add(this);
        initView();
        initData();
        EventBus.getDefault().register(this);
        mPresenter = getPresenter();
        mModel = getModel();
        initOnClick();
        initListItemOnClick();//初始化ListItem监听
        if (mPresenter != null && mModel != null) {
            mPresenter.attach(this, mModel);
        }
        requestNotification();
    }


    protected void initView() {
        navigationBar = findViewById(R.id.navigationBar);
        initOnClick();
    }

    protected void initData() {

        //初始化fragment
        fragments.add(new HomeFrag());
        fragments.add(new ClassiftyFrag());
        fragments.add(new DiscoverFrag());
        fragments.add(new MerchantFrag());
        fragments.add(new MineFrag());


        navigationBar.titleItems(tabText)
                .normalIconItems(normalIcon)
                .selectIconItems(selectIcon)
                .fragmentList(fragments)
                .lineHeight(1)
                .lineColor(getResources().getColor(R.color.color_solid_1D))
                .navigationHeight(50)
                //字体未选中颜色
                .normalTextColor(getResources().getColor(R.color.color_text_555))
                //字体选中颜色
                .selectTextColor(getResources().getColor(R.color.color_button_014886))
                .fragmentManager(getSupportFragmentManager())
                .build();
    }

    @Override
    public void onClick(View v) {
        if (DoubleClickDefender.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            default:
                break;
        }
    }

    private void initOnClick() {
        navigationBar.setOnTabClickListener(new EasyNavigationBar.OnTabClickListener() {
            @Override
            public boolean onTabSelectEvent(View view, int position) {
                if (position == 0) {
                    EventBus.getDefault().post(new ActionEvent(ActionType.HOMEINFODATA));
                    navigationBar.post(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                }
                if (position == 2) {
                    EventBus.getDefault().post(new ActionEvent(ActionType.DISCOVERDATA));
                }
                if (position == 4) {
                    // Reads the in-memory token, which the poll below refreshes from shared
                    // storage on each tick.
                    if (TextUtils.isEmpty(BaseApplication.getInstance().getToken())) {
                        Intent intent = new Intent(TabUI.this, LoginUI.class);
                        startActivity(intent);
                        return true;
                    }
                    EventBus.getDefault().post(new ActionEvent(ActionType.CHANGEUSERNICKNAME));
                }
                return false;
            }

            @Override
            public boolean onTabReSelectEvent(View view, int position) {
                return false;
            }
        });
    }

    //状态栏透明，并使用深色字体
    protected void setStatusBarColor(ImmersionBar immersionBar) {
        immersionBar.fitsSystemWindows(false).transparentStatusBar().statusBarDarkFont(true, 0.2f).init();
    }

    public EasyNavigationBar getNavigationBar() {
        return navigationBar;
    }


    protected void exit() {
        //如果两次按键时间间隔大于2秒，则不退出
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Log.e(getLocalClassName(), "再按一次退出程序");
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            Log.e(getLocalClassName(), "exit");
            // finish only schedules destruction, so the onDestroy removals run after this loop and
            // the clear, and the indexes stay valid while looping.
            for (int i = 0; i < list.size(); i++) {
                Activity activity = list.get(i);
                activity.finish();
            }
            list.clear();
        }
    }

    /**
     * 处理回退事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key on key-down, so back never closes this screen directly; only the
        // second press inside exit does.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so requestNotification touches the
     * Handler from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionEvent action) {
        switch (action.getEventType()) {
            case MESSAGEDATA:
                requestNotification();
                break;
            default:
                break;
        }
    }

    private void requestNotification() {
        //停掉之前的轮询，避免重复轮询
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        runnable = new Runnable() {

            @Override
            public void run() {
               // The token is re-read on each tick so a login or logout elsewhere is picked up.
               // When the token is empty, the runnable does not reschedule itself and polling
               // stops until requestNotification runs again.
               BaseApplication.getInstance().token = MShareUtils.getMUtils().getShared("accessToken");
                if (!TextUtils.isEmpty(BaseApplication.getInstance().token)) {
                    Log.e("mPresenter", mPresenter + "====" + mModel + "====" + 64);
                    if (mPresenter != null && mModel != null) {
                        mPresenter.getData(TabUI.this, 64);
                    }
                    // The runnable reposts itself, so requests repeat every 50000 ms; the first
                    // run also waits 50000 ms after scheduling.
                    handler.postDelayed(this, 50000);//this 该runnable对象
                }
            }
        };
        handler.postDelayed(runnable, 50000);//启动延迟线程
    }

    private Runnable runnable;
    /**
     * Created when the activity is constructed on the main thread, so the posted runnables run on
     * the UI thread.
     */
    private Handler handler = new Handler();

    public CommonPresenter mPresenter;
    public HomeModel mModel;

    @Override
    public void onDestroy() {
        super.onDestroy();
        list.remove(this);
        // Detaching the presenter and cancelling the pending poll stop callbacks from reaching
        // this activity after it is destroyed. The unregister call matches the register in
        // onCreate.
        if (mPresenter != null) {
            mPresenter.detach();
        }
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        EventBus.getDefault().unregister(this);
    }

    public CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int fromUecode, Throwable throwable) {
        Log.e("onError", throwable.getMessage() + "======");
    }

    @Override
    public void onResponse(int fromUecode, Object[] response) {
        switch (fromUecode) {
            case 64:
                // For code 64, response[0] is read as a MyBaseBean. Code "200" with data is
                // forwarded as SHOWMESSAGEPOINT carrying that data; any other code goes to
                // MyUtils.setStatus; a null bean is ignored.
                MyBaseBean bean = (MyBaseBean) response[0];
                if (bean != null && "200".equals(bean.getCode())) {
                    if (bean.getData() != null) {
                        if (bean.getData() != null) {
                            EventBus.getDefault().post(new ActionEvent(ActionType.SHOWMESSAGEPOINT, bean.getData()));
                        }
                    }
                } else if (bean != null) {
                    MyUtils.setStatus(this, bean.getCode());
                }
                break;
            default:
                break;
        }
    }

    private void initListItemOnClick() {
    }


    /**
     * Hook that subclasses can override; returning true makes onResume apply setStatusBarColor.
     */
    protected boolean isNeedSetStatusBar() {
        return true;
    }
}
