/*
 * Shows the user's favourite coal goods and lets each one be cancelled or opened. initData sends
 * request 75 when the network is up, and its response replaces the displayed list. deleteAddress
 * queues the chosen item and sends request 70 with its id. Each request-70 result, success or
 * error, takes the oldest queued item, and only a 200 code removes that item from the list.
 * Tapping a row opens ClassiftyDetialsUI with the item id. A CANCELCOLLECT event on the bus
 * reloads the list.
 */
package com.su.coal.mall.activity.mine;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.su.coal.mall.R;
import com.su.coal.mall.activity.classify.ClassiftyDetialsUI;
import com.su.coal.mall.adapter.MyCollectionsAdapter;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.HomeBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.event.ActionEvent;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.MyUtils;
import com.su.coal.mall.utils.NetworkUtils;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的收藏
 */
public class MyCollectionUI extends BaseUI<HomeModel> implements View.OnClickListener, MyCollectionsAdapter.OndeleteCocalGoodsOclick {

    @BindView(R.id.back_finsh)
    ImageView backFinsh;
    @BindView(R.id.mrlv_my_collections)
    RecyclerView mrlv_my_collections;
    private MyCollectionsAdapter myCollectionsAdapter;

    /**
     * The list the rows are drawn from. Response 75 may swap it for a new list, and setData then
     * keeps the adapter on the same instance.
     */
    private List<HomeBean.CoalGoodsVoListDTO> recommendationList;
    /**
     * Items whose cancel requests are in flight, in sending order. Each response 70 takes one.
     */
    private final ArrayDeque<HomeBean.CoalGoodsVoListDTO> mPendingCancels = new ArrayDeque<>();

    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_my_collections);
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("我的收藏");
        recommendationList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mrlv_my_collections.setLayoutManager(linearLayoutManager);
        // The activity passes itself as the row callback, so the adapter calls back into
        // deleteAddress and setOnItemClicks.
        myCollectionsAdapter = new MyCollectionsAdapter(this, recommendationList, this);
        mrlv_my_collections.setAdapter(myCollectionsAdapter);
        initOnClick();
        initListItemOnClick();
    }

    @Override
    protected void prepareData() {
        initData();
    }

    /**
     * 获取数据
     */
    private void initData() {
        // Without a network the request is not sent; only the disconnect message is shown.
        if (!NetworkUtils.isNetworkConnected(this)) {
            makeText(getResources().getString(R.string.net_disconnect));
            mDialog.dismiss();
            return;
        }
        mDialog.show();
        mPresenter.getData(this, 75);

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

    /**
     * 设置点击事件
     */
    private void initOnClick() {
        backFinsh.setOnClickListener(this);
    }

    /**
     * 设置item点击事件
     */
    private void initListItemOnClick() {

    }


    //----------------  网络请求接口回调开始  -------------------------------------------------------
    @Override
    public void onError(int method, Throwable e) {
        mDialog.dismiss();
        if (method == 70) {
            // A failed cancel still uses up its queue entry, so the next response is matched to
            // the next item.
            mPendingCancels.poll();
        }
        Log.e("onError", e.getMessage() + "======");
    }

    @Override
    public void onResponse(int method, Object[] object) {
        mDialog.dismiss();

        if (method == 70) {//取消收藏成功
            MyBaseBean baseBean = (MyBaseBean) object[0];
            // Taken before the code check, so a rejected cancel also drops its entry. For example,
            // after cancelling A and then B, the first response takes A and the second takes B.
            HomeBean.CoalGoodsVoListDTO cancelled = mPendingCancels.poll();
            if ("200".equals(baseBean.getCode())) {
                // Removes the item queued by deleteAddress for this request, then redraws the whole
                // list.
                recommendationList.remove(cancelled);
                myCollectionsAdapter.notifyDataSetChanged();
            } else {
                makeText(baseBean.getMsg());
                MyUtils.setStatus(this, baseBean.getCode());
            }
        } else if (method == 75) {//获取我的收藏数据
            MyBaseBean baseBean = (MyBaseBean) object[0];
            if (baseBean != null && "200".equals(baseBean.getCode())) {

                // Null or empty data empties the list.
                if (baseBean.getData() != null && ((List<HomeBean.CoalGoodsVoListDTO>) baseBean.getData()).size() > 0) {
                    // The field now points at a new list, so setData is needed; the adapter still
                    // holds the old one.
                    recommendationList = (List<HomeBean.CoalGoodsVoListDTO>) baseBean.getData();
                    myCollectionsAdapter.setData(recommendationList);
                } else {
                    // Clearing in place empties the list the adapter already holds, so setData is
                    // not needed here.
                    recommendationList.clear();
                }
                myCollectionsAdapter.notifyDataSetChanged();

            } else {
                makeText(baseBean.getMsg());
                MyUtils.setStatus(this, baseBean.getCode());
            }
        }
    }
    //----------------  网络请求接口回调结束  -------------------------------------------------------


    //----------------  进入详情  -----------------------------------

    /**
     * 取消收藏。
     *
     * @param position
     */
    @Override
    public void deleteAddress(int position) {
        // Queued before sending, so the response handler knows which row to drop.
        mPendingCancels.add(recommendationList.get(position));
        // The id goes as a string argument. The position must be a valid index into the list shown
        // right now.
        mPresenter.getData(this, 70, recommendationList.get(position).getId() + "");

    }

    /**
     * 点击条目进入详情
     *
     * @param position
     */
    @Override
    public void setOnItemClicks(int position) {
        Intent intent = new Intent(this, ClassiftyDetialsUI.class);
        // Opens the details of the tapped favourite by its id, with "typeCollect" set to "1".
        intent.putExtra("id", recommendationList.get(position).getId());
        intent.putExtra("typeCollect", "1");
        startActivity(intent);
    }

    //----------------  消息事件总线，刷新收藏列表  -----------------------------------
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionEvent event) {
        switch (event.getEventType()) {
            case CANCELCOLLECT:
                // Reloads the whole list when a CANCELCOLLECT event arrives.
                initData();
                break;
            default:
                break;
        }
    }

}
