/*
 * Builds the storage screen as three tabbed pages and tracks the message badge. initViewPager
 * creates one StorageContentFrag per title, indexed 0 to 2, and hands the pages and titles to
 * StorageFragmentAdapter. It then links the XTabLayout to the ViewPager so tabs and pages switch
 * together. A tap on the messages area opens MyMeesageUI, but only when logged in and not a fast
 * repeat tap. A main-thread EventBus handler shows or hides the red dot. initView reads the
 * @BindView fields, so it must run after they are bound.
 */
package com.su.coal.mall.activity.storage.frag;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.mine.MyMeesageUI;
import com.su.coal.mall.adapter.StorageFragmentAdapter;
import com.su.coal.mall.base.BaseMvpFragment;
import com.su.coal.mall.event.ActionEvent;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.IntentUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StorageFrag extends BaseMvpFragment<HomeModel> implements View.OnClickListener {
    @BindView(R.id.xTablayout_storage)
    XTabLayout xTablayout_storage;

    @BindView(R.id.viewpager_storage)
    ViewPager viewpager_storage;
    @BindView(R.id.rl_storage_messages)
    RelativeLayout rl_storage_messages;
    @BindView(R.id.tv_red_point_message)
    TextView tv_red_point_message;
    /**
     * Page list shared with the adapter. initViewPager appends to it, so a second call would add
     * three more pages beside the first three.
     */
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initView() {
        initViewPager();
        initOnClick();
    }

    private void initViewPager() {
        List<String> titles = new ArrayList<>();
        titles.add("煤矿");
        titles.add("站台");
        titles.add("港口");
        // One page per title, in title order. The index i tells each StorageContentFrag which tab
        // it belongs to: 0, 1 or 2.
        for (int i = 0; i < titles.size(); i++) {
            fragments.add(new StorageContentFrag(i));
        }
        // The child fragment manager is used because the pages are nested inside this fragment.
        StorageFragmentAdapter adapter = new StorageFragmentAdapter(getChildFragmentManager(), fragments, titles);
        viewpager_storage.setAdapter(adapter);
        // A limit of 4 is more than the 3 pages, so once loaded, every page stays alive while the
        // user swipes between tabs.
        viewpager_storage.setOffscreenPageLimit(4);
        // Must follow setAdapter so the tab strip is built from the adapter set just above.
        xTablayout_storage.setupWithViewPager(viewpager_storage);
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    protected void prepareData() {
    }

    @Override
    public void onClick(View v) {
        // Repeat taps that come too quickly are dropped before any id is checked.
        if (DoubleClickDefender.isFastDoubleClick())
            return;
        switch (v.getId()) {
            case R.id.rl_storage_messages:
                // When getIsLogin() is false, nothing further is done here.
                if (getIsLogin()) {
                    IntentUtil.get().goActivity(getActivity(),MyMeesageUI.class);
                }

                break;
        }
    }

    private void initOnClick() {
        rl_storage_messages.setOnClickListener(this);
    }

    @Override
    public void onError(int requestCode, Throwable e) {
        // If the throwable has no message, string concatenation logs "null======".
        Log.e("onError", e.getMessage() + "======");
    }

    @Override
    public void onResponse(int requestCode, Object[] t) {
        // Closes the dialog for any requestCode, and no response data is read.
        mDialog.dismiss();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionEvent event) {
        switch (event.getEventType()) {

            case SHOWMESSAGEPOINT:
                // A null message leaves the dot as it was. "2" shows the dot, and any other
                // non-null text hides it.
                if (event.getMessage() != null) {
                    if ("2".equals(event.getMessage())) {
                        tv_red_point_message.setVisibility(View.VISIBLE);
                    } else {
                        tv_red_point_message.setVisibility(View.GONE);
                    }
                }

                break;


            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_storage;
    }
}
