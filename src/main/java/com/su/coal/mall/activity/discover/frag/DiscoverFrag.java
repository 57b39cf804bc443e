/*
 * Shows three vertical lists of discover entries, each with its own list field and
 * DiscoverQuickAdapter, all filled from one request sent with code 65. initData sends that request
 * only when the network is connected, and onResponse swaps all three lists into the adapters from
 * the DisCoverBean payload. Tapping a row opens WebViewUI with that row's findUrl and findName. A
 * DISCOVERDATA event, handled on the main thread, sends the same request again.
 */
package com.su.coal.mall.activity.discover.frag;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.WebViewUI;
import com.su.coal.mall.adapter.DiscoverQuickAdapter;
import com.su.coal.mall.base.BaseMvpFragment;
import com.su.coal.mall.bean.DisCoverBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.event.ActionEvent;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.MyUtils;
import com.su.coal.mall.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiscoverFrag extends BaseMvpFragment<HomeModel>  implements View.OnClickListener {
    @BindView(R.id.rlv_one)
    RecyclerView rlv_one;
    @BindView(R.id.rlv_two)
    RecyclerView rlv_two;
    @BindView(R.id.rlv_three)
    RecyclerView rlv_three;
    /**
     * Each adapter shows one of the three list fields below. onResponse replaces those fields, so
     * the click handlers read the field at click time rather than a list captured earlier.
     */
    private DiscoverQuickAdapter discoverQuickOneAdapter,discoverQuickTwoAdapter,discoverQuickThreeAdapter;
    private List<DisCoverBean.CoalListDTO> coalList;
    private List<DisCoverBean.CoalListDTO> realTimeList;
    private List<DisCoverBean.CoalListDTO> otherList;
    @Override
    protected int getLayoutId() {
        return R.layout.ui_discover_frag;
    }

    @Override
    protected void initView() {
        // Creates empty, non-null lists that prepareData hands to the adapters, so the adapters
        // and click handlers have a list to use before the first reply arrives.
        coalList = new ArrayList<>();
        realTimeList = new ArrayList<>();
        otherList = new ArrayList<>();
        initOnClick();
    }


    @Override
    protected void prepareData() {
        // The request goes out before the adapters below are created, and onResponse uses those
        // adapter fields.
        initData();
        // Each RecyclerView needs its own LayoutManager, because one instance can be attached to
        // only one view.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(getActivity());
        rlv_one.setLayoutManager(linearLayoutManager);
        rlv_two.setLayoutManager(linearLayoutManager2);
        rlv_three.setLayoutManager(linearLayoutManager3);
        discoverQuickOneAdapter = new DiscoverQuickAdapter(R.layout.item_discover_list,coalList);
        discoverQuickTwoAdapter = new DiscoverQuickAdapter(R.layout.item_discover_list,realTimeList);
        discoverQuickThreeAdapter = new DiscoverQuickAdapter(R.layout.item_discover_list,otherList);
        rlv_one.setAdapter(discoverQuickOneAdapter);
        rlv_two.setAdapter(discoverQuickTwoAdapter);
        rlv_three.setAdapter(discoverQuickThreeAdapter);
        discoverQuickOneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes the current coalList. After a reply this is the same list that
                // setNewData gave the adapter, so the row tapped and the data read stay aligned.
                startIntent(coalList.get(position).getFindUrl(),coalList.get(position).getFindName());
            }
        });
        discoverQuickTwoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startIntent(realTimeList.get(position).getFindUrl(),realTimeList.get(position).getFindName());
            }
        });
        discoverQuickThreeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startIntent(otherList.get(position).getFindUrl(),otherList.get(position).getFindName());
            }
        });
    }

    private void initData() {
        // With no connection, only a toast is shown and no request is sent, so the lists keep
        // whatever they hold now.
        if (!NetworkUtils.isNetworkConnected(getActivity())) {
            makeText(getResources().getString(R.string.net_disconnect));
            return;
        }
        // The reply arrives in onResponse under the same code 65.
        mPresenter.getData(getActivity(), 65);
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onClick(View v) {
        // Taps that come too soon after the previous one are dropped before any id is checked.
        if (DoubleClickDefender.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {

        }
    }

    private void initOnClick() {

    }

    @Override
    public void onError(int requestCode, Throwable response) {
        Log.e("onError",response.getMessage()+"======");
    }

    @Override
    public void onResponse(int requestCode, Object[] response) {
        mDialog.dismiss();
        MyBaseBean bean;
        switch (requestCode) {
            case 65:
                bean = (MyBaseBean) response[0];
                // The lists change only for a non-null bean with code "200", non-null data and a
                // non-null coal list. Any other non-null bean shows its message and passes its
                // code to MyUtils.setStatus. A null bean does nothing.
                if (bean != null && "200".equals(bean.getCode())) {
                    if (bean.getData() != null) {
                        if (((DisCoverBean)bean.getData()).getCoalList() != null) {
                            // All three fields are reassigned so the click handlers index the same
                            // lists that the adapters now display.
                            coalList = ((DisCoverBean)bean.getData()).getCoalList();
                            realTimeList = ((DisCoverBean)bean.getData()).getRealTimeList();
                            otherList = ((DisCoverBean)bean.getData()).getOtherList();
                            discoverQuickOneAdapter.setNewData(coalList);
                            discoverQuickTwoAdapter.setNewData(realTimeList);
                            discoverQuickThreeAdapter.setNewData(otherList);
                        }
                    }
                } else if (bean != null) {
                    makeText(bean.getMsg());
                    MyUtils.setStatus(getActivity(), bean.getCode());
                }
                break;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionEvent event) {
        // Only DISCOVERDATA reloads; other event types fall through with no effect.
        switch (event.getEventType()) {
            case DISCOVERDATA://界面刷新
                initData();
                break;
        }
    }

    private void startIntent(String url,String name) {
        // The receiving screen reads the extra keys "findUrl", "findName" and "type"; type is sent
        // as the string "0", not as a number.
        Intent intent = new Intent(getActivity(), WebViewUI.class).putExtra("findUrl", url).putExtra("findName", name).putExtra("type", "0");
        startActivity(intent);
    }
}
