/*
 * Shows one storage location's details and a paged list of its goods; the location id arrives in
 * the intent extra "id". Each load sends two requests with that id. Tag 31 fills the image, name,
 * address and intro, and keeps the entity for the "more" page. Tag 32 fetches page mCurrentPage of
 * goods, and addData replaces the rows on page 1 and appends them afterwards. Pull-to-refresh,
 * load-more and onResponse share mCurrentPage, mTotal and storageDetialsList, and failed goods
 * requests step the page back so that page is requested again.
 */
package com.su.coal.mall.activity.storage.frag;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.RichTextUI;
import com.su.coal.mall.activity.classify.ClassiftyDetialsUI;
import com.su.coal.mall.adapter.HomeRecommendationAdapter;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.HomeBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.bean.StorageListBean;
import com.su.coal.mall.enums.RichTextType;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.GlideRoundTransform;
import com.su.coal.mall.utils.MyUtils;
import com.su.coal.mall.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 仓库中心详情
 */
public class StorageDetialsUI extends BaseUI<HomeModel> implements View.OnClickListener {


    @BindView(R.id.back_finsh)
    ImageView backFinsh;

    @BindView(R.id.iv_storage_detials_img)
    ImageView iv_storage_detials_img;

    @BindView(R.id.tv_storage_detials_title)
    TextView tv_storage_detials_title;

    @BindView(R.id.tv_storage_detials_address)
    TextView tv_storage_detials_address;

    @BindView(R.id.tv_storage_detials_desc)
    TextView tv_storage_detials_desc;

    @BindView(R.id.tv_storage_detials_more)
    TextView tv_storage_detials_more;

    @BindView(R.id.rlv_storage_detials)
    RecyclerView rlv_storage_detials;

    @BindView(R.id.srl_storage_detials)
    SmartRefreshLayout srl_storage_detials;
    //适配器
    private HomeRecommendationAdapter homeRecommendationAdapter;

    /**
     * Location id from the intent, -1 when the extra is absent. It is sent as a string in both
     * requests.
     */
    private int id;
    private List<HomeBean.CoalGoodsVoListDTO> storageDetialsList;// 数据模块
    //仓库信息实体
    private StorageListBean mStorageListBean;

    //页数
    private int mCurrentPage = 1;
    //总条数
    private int mTotal = 0;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_storage_detials);
        id = getIntent().getIntExtra("id", -1);
    }

    @Override
    protected void setControlBasis() {
        storageDetialsList = new ArrayList<>();
        // Starts as an empty entity, so a tap on "more" before tag 31 answers reads from a blank
        // object instead of a null reference.
        mStorageListBean = new StorageListBean();

        setTitle("详情");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                // Returning false keeps the list from scrolling vertically on its own.
                return false;
            }
        };
        rlv_storage_detials.setLayoutManager(linearLayoutManager);

        //填充数据，设置适配器
        homeRecommendationAdapter = new HomeRecommendationAdapter(this, storageDetialsList);
        rlv_storage_detials.setAdapter(homeRecommendationAdapter);

        initOnClick();//点击事件

        initListItemOnClick();//条目点击事件
    }

    @Override
    protected void prepareData() {
        initData();//初始化数据
        initRefresh();//初始化刷新加载更多
    }

    /**
     * 初始化数据
     */
    private void initData() {
        if (!(NetworkUtils.isNetworkConnected(this))) {
            //网络不连接
            makeText(getResources().getString(R.string.net_disconnect));
            srl_storage_detials.finishRefresh();
            srl_storage_detials.finishLoadMore();
            if (mCurrentPage > 1) {
                mCurrentPage--;
            }
            return;
        }

        // Refresh and load-more both come through here, so the location info (31) is fetched again
        // with every goods page, not only the first.
        mPresenter.getData(this, 31, "" + id);
        // Tag 32 carries the page number; onResponse matches on 31 and 32 to tell the two answers
        // apart.
        mPresenter.getData(this, 32, mCurrentPage, "15", "" + id);
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onClick(View v) {
        //防止连续双击
        if (DoubleClickDefender.isFastDoubleClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.back_finsh:
                back();
                break;
            case R.id.tv_storage_detials_more:
                Intent intent_storage_more = new Intent(this, RichTextUI.class);
                Bundle bundle_storage_more = new Bundle();
                bundle_storage_more.putSerializable("rich_text", RichTextType.STORAGEMORE);
                // The detail text comes from the last successful tag 31 answer, or from the empty
                // starting entity if none has arrived yet.
                bundle_storage_more.putString("content", mStorageListBean.getHouseDetail());
                intent_storage_more.putExtras(bundle_storage_more);
                startActivity(intent_storage_more);
                break;
        }
    }

    /**
     * 点击事件
     */
    private void initOnClick() {
        backFinsh.setOnClickListener(this);
        tv_storage_detials_more.setOnClickListener(this);
    }

    /**
     * 条目点击事件
     */
    private void initListItemOnClick() {
        homeRecommendationAdapter.setOnItemClickListener(new HomeRecommendationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View itemView, int position) {
                if (DoubleClickDefender.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(StorageDetialsUI.this, ClassiftyDetialsUI.class);
                // position indexes storageDetialsList, the list the adapter holds, so the id sent
                // is that row's goods id.
                intent.putExtra("id", storageDetialsList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onError(int what, Throwable error) {
        Log.e("onError", error.getMessage() + "======");
        mDialog.dismiss();
        srl_storage_detials.finishRefresh();
        srl_storage_detials.finishLoadMore();
        // Only the goods request moves the page, so only a failed 32 undoes the load-more bump. A
        // failed 31 leaves paging as it was.
        if (what == 32 && mCurrentPage > 1) {
            mCurrentPage--;
        }
        makeText("加载失败，请稍后重试");
    }

    @Override
    public void onResponse(int what, Object[] data) {
        // Whichever of the two answers arrives first closes the dialog and both indicators.
        mDialog.dismiss();
        srl_storage_detials.finishRefresh();
        srl_storage_detials.finishLoadMore();

        switch (what) {
            case 31:
                MyBaseBean myBaseBean_info = (MyBaseBean) data[0];
                if (myBaseBean_info != null && "200".equals(myBaseBean_info.getCode())) {
                    if (myBaseBean_info.getData() != null) {
                        // The entity is kept for the "more" tap. If the image fails to load, the
                        // progress_dialog_bg drawable is shown instead.
                        mStorageListBean = (StorageListBean) myBaseBean_info.getData();
                        Glide.with(this)
                                .load(((StorageListBean) myBaseBean_info.getData()).getWareImg())
                                .apply(new RequestOptions().error(R.drawable.progress_dialog_bg).transform(new GlideRoundTransform(this, 5)))
                                .into(iv_storage_detials_img);
                        tv_storage_detials_title.setText(((StorageListBean) myBaseBean_info.getData()).getWareName());
                        tv_storage_detials_address.setText(((StorageListBean) myBaseBean_info.getData()).getWareAddress());
                        tv_storage_detials_desc.setText(((StorageListBean) myBaseBean_info.getData()).getWareIntro());
                    }
                } else if (myBaseBean_info != null) {
                    makeText(myBaseBean_info.getMsg());
                    MyUtils.setStatus(this, myBaseBean_info.getCode());
                }
                break;
            case 32:
                MyBaseBean myBaseBean = (MyBaseBean) data[0];
                if (myBaseBean != null && "200".equals(myBaseBean.getCode())) {
                    mTotal = myBaseBean.getTotal();
                    // An empty or null page never reaches addData; on page 1 the list is cleared,
                    // on later pages the rows already shown stay.
                    if (myBaseBean.getData() != null && ((List<HomeBean.CoalGoodsVoListDTO>) myBaseBean.getData()).size() > 0) {
                        addData((List<HomeBean.CoalGoodsVoListDTO>) myBaseBean.getData());
                    } else if (mCurrentPage == 1) {
                        storageDetialsList.clear();
                        homeRecommendationAdapter.setData(storageDetialsList);
                        homeRecommendationAdapter.notifyDataSetChanged();
                    }
                } else if (myBaseBean != null) {
                    // A rejected goods page is undone like a failed one, for example page 4 back
                    // to 3, so pulling up again retries it.
                    if (mCurrentPage > 1) {
                        mCurrentPage--;
                    }
                    makeText(myBaseBean.getMsg());
                    MyUtils.setStatus(this, myBaseBean.getCode());
                }
                break;
        }

    }

    /**
     * 刷新加载更多
     */
    private void initRefresh() {

        //下拉刷新
        srl_storage_detials.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at 1 makes the next goods answer replace the list instead of
                // appending to it.
                mCurrentPage = 1;
                initData();
            }
        });
        //上拉加载更多
        srl_storage_detials.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is bumped first and kept only if rows remain. With 30 of 45 shown, the
                // next page is requested; with 45 of 45, it drops back and only the no-more toast
                // appears.
                mCurrentPage++;
                if (storageDetialsList.size() < mTotal) {
                    initData();
                } else {
                    mCurrentPage--;
                    makeText("暂无更多啦！");
                    srl_storage_detials.finishLoadMore();
                }
            }
        });
    }

    /**
     * 添加数据
     *
     * @param newData
     */
    private void addData(List<HomeBean.CoalGoodsVoListDTO> newData) {
        // Both branches give the adapter the same list object and redraw. Page 1 clears the list
        // first so a refresh does not duplicate rows.
        if (mCurrentPage == 1) {
            storageDetialsList.clear();
            storageDetialsList.addAll(newData);
            homeRecommendationAdapter.setData(storageDetialsList);
            homeRecommendationAdapter.notifyDataSetChanged();
        } else {
            storageDetialsList.addAll(newData);
            homeRecommendationAdapter.setData(storageDetialsList);
            homeRecommendationAdapter.notifyDataSetChanged();
        }
    }
}
