/*
 * Shows one tab of the user's orders as a paged list with pull-to-refresh. The host passes a tab
 * index. initView turns that index into a status filter and into the status type that is handed to
 * the detail screen. prepareData reads the host's time filter, loads page 1 and attaches the
 * refresh and load-more listeners. Each load goes from initData to the presenter; onResponse or
 * onError then stops the spinners, and on success addData replaces or extends myOrderListList.
 * Load-more, the response handler and the event handler all share mCurrentPage and mTotal.
 */
package com.su.coal.mall.activity.mine.frag;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.mine.MyOrdersUI;
import com.su.coal.mall.activity.mine.OrderDetialsUI;
import com.su.coal.mall.adapter.MyOrderListAdapter;
import com.su.coal.mall.base.BaseMvpFragment;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.bean.MyOrderListBean;
import com.su.coal.mall.enums.OrderDetialsStatusType;
import com.su.coal.mall.event.ActionEvent;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.MyUtils;
import com.su.coal.mall.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//************************************************************************
// 类描 述：我的订单列表界面
//************************************************************************
public class MyOrderListFrag extends BaseMvpFragment<HomeModel> implements View.OnClickListener {

    @BindView(R.id.rlv_mine_order_list)
    RecyclerView rlv_mine_order_list;

    @BindView(R.id.srl_my_orders_list_frag)
    SmartRefreshLayout srl_my_orders_list_frag;
    ;
    private MyOrderListAdapter myOrderListAdapter;
    /**
     * This is the same list instance the adapter shows. addData changes it in place, so the click
     * handler's positions always index the rows on screen.
     */
    private List<MyOrderListBean> myOrderListList;
    /**
     * The page number starts at 1. Load-more raises it before requesting, and the offline and
     * error paths lower it again, so the next try asks for the same page.
     */
    private int mCurrentPage = 1;
    private OrderDetialsStatusType type = OrderDetialsStatusType.TOBECONFIRMED;
    /**
     * Total row count the server reports for the current filters. Load-more compares it with the
     * rows loaded so far.
     */
    private int mTotal = 0;
    private int mType;
    /**
     * The time filter is sent with every request. It is read from the host in prepareData and
     * replaced by MYORDERSCREEN events.
     */
    private String serachType;
    /**
     * The status filter is sent with every request and set from mType in initView.
     */
    private String mStringType;

    public MyOrderListFrag(int mType) {
        // Kept in the arguments, so a page the system restores keeps it.
        Bundle args = new Bundle();
        args.putInt("mType", mType);
        setArguments(args);
    }

    /**
     * Android re-creates fragments through the public no-argument constructor, and the saved
     * arguments are then restored to it.
     */
    public MyOrderListFrag() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This throws if the fragment was built with the no-argument constructor and never given
        // arguments.
        mType = getArguments().getInt("mType");
    }

    @Override
    protected void initView() {
        myOrderListList = new ArrayList<>();
        // tab index -> order status filter sent to the server
        switch (mType) {
            // An index outside 0 to 3 leaves mStringType null and type at its TOBECONFIRMED
            // default.
            case 0:
                mStringType = "";
                type = OrderDetialsStatusType.TOBECONFIRMED;
                break;
            case 1:
                mStringType = "1";
                type = OrderDetialsStatusType.TOBECONFIRMED;
                break;
            case 2:
                mStringType = "2";
                type = OrderDetialsStatusType.TRANSIT;
                break;
            case 3:
                mStringType = "3";
                type = OrderDetialsStatusType.COMPLETEDORDER;
                break;
        }

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rlv_mine_order_list.setLayoutManager(manager);
        myOrderListAdapter = new MyOrderListAdapter(getActivity(), myOrderListList);
        rlv_mine_order_list.setAdapter(myOrderListAdapter);
        initOnClick();
        initListItemOnClick();

    }

    @Override
    protected void prepareData() {
        // A page made after the time filter was posted missed it, so it starts with the filter.
        serachType = ((MyOrdersUI) getActivity()).getSerachType();
        // initView must have run first, because initData and addData use the list and adapter it
        // creates. The cast above requires the host to be MyOrdersUI.
        initData();
        initRefresh();
    }

    /**
     * Requests mCurrentPage with the current filters; the answer arrives in onResponse or onError.
     */
    private void initData() {
        if (!NetworkUtils.isNetworkConnected(getActivity())) {
            makeText(getResources().getString(R.string.net_disconnect));
            // Undoes the load-more increment. For example, load-more moves page 2 to 3, and being
            // offline steps it back to 2, so the next pull asks for page 3 again.
            if (mCurrentPage > 1) {
                mCurrentPage--;
            }
            // This path never reaches onResponse or onError, so it has to stop both spinners
            // itself.
            srl_my_orders_list_frag.finishRefresh();
            srl_my_orders_list_frag.finishLoadMore();
            return;
        }
        mDialog.show();

        // 50 identifies this call and comes back as whichApi, which selects case 50 in onResponse.
        mPresenter.getData(getActivity(), 50, mCurrentPage,
                "15", mStringType, serachType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_mine_order_content_list;
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    private void initOnClick() {


    }

    @Override
    public void onClick(View v) {
        if (DoubleClickDefender.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {

        }
    }

    private void initListItemOnClick() {
        myOrderListAdapter.setOnItemClickListener(new MyOrderListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View convertView, int position) {
                if (DoubleClickDefender.isFastDoubleClick()) {
                    return;
                }

                Intent intent = new Intent(getActivity(), OrderDetialsUI.class);
                Bundle bundle = new Bundle();
                // position indexes the list the adapter displays, so this is the id of the tapped
                // row.
                bundle.putSerializable("id", myOrderListList.get(position).getId());
                // Tabs 0 and 1 both pass TOBECONFIRMED. The status comes from the tab, not from
                // the order itself.
                bundle.putSerializable("order_detials_status_type", type);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onError(int whichApi, Throwable msg) {
        Log.e("onError", msg.getMessage() + "======");
        mDialog.dismiss();
        srl_my_orders_list_frag.finishRefresh();
        srl_my_orders_list_frag.finishLoadMore();
        // Rolls back the load-more increment, so a failed page is retried instead of skipped.
        if (mCurrentPage > 1) {
            mCurrentPage--;
        }
    }

    @Override
    public void onResponse(int whichApi, Object[] response) {
        // The spinners stop before the code check, so they also end on failure codes and on a null
        // body.
        mDialog.dismiss();
        srl_my_orders_list_frag.finishRefresh();
        srl_my_orders_list_frag.finishLoadMore();
        switch (whichApi) {
            case 50:
                MyBaseBean<List<MyOrderListBean>> publicMyBaseBean = (MyBaseBean<List<MyOrderListBean>>) response[0];
                // Success is the string code "200". A null body matches neither branch, so nothing
                // changes.
                if (publicMyBaseBean != null && "200".equals(publicMyBaseBean.getCode())) {
                    // mTotal is updated on every success, even when data is null, so load-more
                    // uses the latest count.
                    mTotal = publicMyBaseBean.getTotal();
                    if (publicMyBaseBean.getData() != null) {
                        addData(publicMyBaseBean.getData());
                    }
                } else if (publicMyBaseBean != null) {
                    makeText(publicMyBaseBean.getMsg());
                    // The failure code is passed on to MyUtils.setStatus after the message is
                    // shown.
                    MyUtils.setStatus(getActivity(), publicMyBaseBean.getCode());
                }
                break;

        }

    }


    private void initRefresh() {
        srl_my_orders_list_frag.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull always restarts at page 1, so addData replaces the list instead of
                // appending.
                mCurrentPage = 1;
                initData();
            }
        });

        srl_my_orders_list_frag.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mCurrentPage++;
                // For example, with mTotal 40 and 30 rows loaded, the next page is requested. With
                // 40 rows loaded, the increment is undone and a no-more message is shown.
                if (myOrderListList.size() < mTotal) {
                    initData();
                } else {
                    mCurrentPage--;
                    makeText("暂无更多啦！");
                    srl_my_orders_list_frag.finishLoadMore();
                }
            }
        });
    }

    private void addData(List<MyOrderListBean> publicMyBaseBean) {
        // Page 1 clears the old rows so a refresh or filter change shows only new results. Later
        // pages append to the end.
        if (mCurrentPage == 1) {
            myOrderListList.clear();
            myOrderListList.addAll(publicMyBaseBean);
            myOrderListAdapter.setData(myOrderListList);
            myOrderListAdapter.notifyDataSetChanged();
        } else {
            myOrderListList.addAll(publicMyBaseBean);
            myOrderListAdapter.setData(myOrderListList);
            myOrderListAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(ActionEvent event) {
        switch (event.getEventType()) {
            // This reloads from page 1, so the result replaces the list.
            case MYORDERLISTDATA:
                mCurrentPage = 1;
                initData();
                break;
            case MYORDERSCREEN:
                // A null message is ignored, which keeps the previous filter and the rows already
                // shown.
                if (event.getMessage() != null) {
                    // The new filter is stored, so later refreshes and pages keep using it.
                    serachType = (String) event.getMessage();
                    mCurrentPage = 1;
                    initData();
                }

                break;
        }
    }
}
