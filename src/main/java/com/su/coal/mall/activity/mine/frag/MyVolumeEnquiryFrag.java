/*
 * Shows the result of a filtered query: a header with two names, a total tonnage and a total
 * price, plus a paged list of rows and a filter popup. The type string, tab position and type list
 * arrive through the arguments. initView builds the list and the popup; prepareData loads page 1
 * and attaches refresh and load-more. Every load goes through initData with the filters kept in
 * fields, so refreshes and later pages reuse the last values. onResponse fills the header and
 * passes rows to addData. Events change a filter, reset to page 1 and reload.
 */
package com.su.coal.mall.activity.mine.frag;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.su.coal.mall.R;
import com.su.coal.mall.adapter.VolumeEnquiryAdapter;
import com.su.coal.mall.base.BaseMvpFragment;
import com.su.coal.mall.bean.LogisticsTabBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.bean.VolumeEnquiryBean;
import com.su.coal.mall.event.ActionEvent;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.popup.TipPopupWinDow;
import com.su.coal.mall.utils.ActivityUtil;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.MyUtils;
import com.su.coal.mall.utils.NetworkUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyVolumeEnquiryFrag extends BaseMvpFragment<HomeModel> implements View.OnClickListener {

    @BindView(R.id.tv_volume_enquiry_meikuang_name)
    TextView tv_volume_enquiry_meikuang_name;

    @BindView(R.id.tv_volume_enquiry_qiye_name)
    TextView tv_volume_enquiry_qiye_name;

    @BindView(R.id.tv_volume_enquiry_push_num)
    TextView tv_volume_enquiry_push_num;

    @BindView(R.id.tv_volume_enquiry_price)
    TextView tv_volume_enquiry_price;

    @BindView(R.id.tv_volume_enquiry_null_data)
    TextView tv_volume_enquiry_null_data;

    @BindView(R.id.tv_shaixuan)
    TextView tv_shaixuan;


    @BindView(R.id.mrlv_ui_volume_enquiry)
    RecyclerView mrlv_ui_volume_enquiry;

    @BindView(R.id.srl_volume_enquiry)
    SmartRefreshLayout srl_volume_enquiry;
    ;

    /**
     * The page number starts at 1. Load-more raises it before requesting, and the offline path
     * lowers it again.
     */
    private int mCurrentPage = 1;
    private VolumeEnquiryAdapter volumeEnquiryAdapter;
    private VolumeEnquiryBean volumeEnquiryBean;
    private List<VolumeEnquiryBean.GuoBangsDTO> volumeEnquiryBeanList;
    /**
     * These filter fields are sent with every request. Each keeps its value until an event
     * replaces it, so refresh and load-more keep the current filters.
     */
    private String mSearch = "";
    private String mSatrtTime = "";
    private String mEndTime = "";
    private String mMaxNum = "";
    private String mMinNum = "";
    private String comName = "";
    /**
     * The popup is built once in initView, from typeList and mTypePosition as they stand at that
     * moment.
     */
    private TipPopupWinDow mPopupWindow;
    private List<LogisticsTabBean> typeList;
    /**
     * Starts at -1 and is updated by TYPELIST events on the tab at position 0.
     */
    private int mTypePosition = -1;
    private String mType;
    /**
     * The tab position from the arguments. Only position 0 applies company picks from TYPELIST.
     */
    private int position;

    public MyVolumeEnquiryFrag(String mType, int position, List<LogisticsTabBean> list) {
        // Kept in the arguments, so a page the system restores keeps them.
        Bundle args = new Bundle();
        args.putString("mType", mType);
        args.putInt("position", position);
        // The list passed in must be Serializable, such as an ArrayList, or this cast throws.
        args.putSerializable("typeList", (Serializable) list);
        setArguments(args);
    }

    /**
     * Android re-creates fragments through this constructor and then restores the saved arguments.
     */
    public MyVolumeEnquiryFrag() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This throws if no arguments were set, for example when the fragment was made with the
        // no-argument constructor alone.
        mType = getArguments().getString("mType");
        position = getArguments().getInt("position");
        typeList = (List<LogisticsTabBean>) getArguments().getSerializable("typeList");
    }

    @Override
    protected void initView() {
        tv_shaixuan.setVisibility(View.GONE);
        volumeEnquiryBeanList = new ArrayList<>();
        // canScrollVertically returns false, so the RecyclerView never scrolls on its own and
        // vertical drags are left to the views around it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mrlv_ui_volume_enquiry.setLayoutManager(linearLayoutManager);
        volumeEnquiryAdapter = new VolumeEnquiryAdapter(R.layout.item_volume_enquiry_two, volumeEnquiryBeanList);
        mrlv_ui_volume_enquiry.setAdapter(volumeEnquiryAdapter);
        initOnClick();
        mPopupWindow = new TipPopupWinDow(getActivity(), RadioGroup.LayoutParams.MATCH_PARENT,
                RadioGroup.LayoutParams.WRAP_CONTENT, typeList, true, mTypePosition);


    }

    @Override
    protected void prepareData() {
        initData();
        initRefresh();
        // comName is still empty on the first load, so the hint is shown until a company is
        // picked.
        if (TextUtils.isEmpty(comName)) {
            tv_shaixuan.setHint("请选择筛选条件");
        } else {
            tv_shaixuan.setText(comName);
        }
    }

    private void initData() {

        // When offline, the page counter is stepped back and both spinners are stopped here,
        // because no response will arrive to stop them.
        if (!NetworkUtils.isNetworkConnected(getActivity())) {
            makeText(getResources().getString(R.string.net_disconnect));
            if (mCurrentPage > 1) {
                mCurrentPage--;
            }
            srl_volume_enquiry.finishRefresh();
            srl_volume_enquiry.finishLoadMore();
            return;
        }
        mDialog.show();
        // 77 comes back as whichApi. The "15" here is the same 15 that the load-more check divides
        // the row count by.
        mPresenter.getData(getActivity(), 77, mCurrentPage, "15", mSearch,
                mSatrtTime, mEndTime, mMaxNum, mMinNum, comName, mType, "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_volume_enquiry_frag;
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    private void initOnClick() {
        tv_shaixuan.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (DoubleClickDefender.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_shaixuan:
                showPopUpWindow(v);
                break;
        }
    }

    private void showPopUpWindow(View anchor) {

        // Opens the popup just below the filter view that was clicked.
        mPopupWindow.showAsDropDown(anchor);
    }


    /**
     * Sets the alpha of the whole host window. WindowManager reads 0 as fully transparent and 1 as
     * opaque.
     */
    public static void setBackgroundAlpha(FragmentActivity ac_activity, float bgAlpha) {
        WindowManager.LayoutParams lp = ac_activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ac_activity.getWindow().setAttributes(lp);
    }


    @Override
    public void onError(int whichApi, Throwable msg) {
        // Only the spinners stop on error; the page counter and the rows stay as they were.
        Log.e("onError", msg.getMessage() + "======");
        mDialog.dismiss();
        srl_volume_enquiry.finishRefresh();
        srl_volume_enquiry.finishLoadMore();
    }

    @Override
    public void onResponse(int whichApi, Object[] response) {
        mDialog.dismiss();
        srl_volume_enquiry.finishRefresh();
        srl_volume_enquiry.finishLoadMore();
        switch (whichApi) {
            case 77:
                MyBaseBean<VolumeEnquiryBean> publicMyBaseBean = (MyBaseBean<VolumeEnquiryBean>) response[0];
                // Success is the string code "200". A null body changes nothing beyond stopping
                // the spinners.
                if (publicMyBaseBean != null && "200".equals(publicMyBaseBean.getCode())) {
                    // An empty or missing result hides the whole refresh layout on page 1. On a
                    // later page the rows already loaded stay shown.
                    if (publicMyBaseBean.getData().getGuoBangs() != null
                            && publicMyBaseBean.getData().getGuoBangs().size() > 0) {
                        srl_volume_enquiry.setVisibility(View.VISIBLE);
                        tv_volume_enquiry_null_data.setVisibility(View.GONE);
                        // Each non-empty page overwrites the header, so it shows the totals from
                        // the latest response.
                        volumeEnquiryBean = publicMyBaseBean.getData();
                        tv_volume_enquiry_meikuang_name.setText("煤矿名称：" +
                                ActivityUtil.getInstance().getStringData(volumeEnquiryBean.getEnterName()));
                        tv_volume_enquiry_qiye_name.setText("企业名称：" +
                                ActivityUtil.getInstance().getStringData(volumeEnquiryBean.getComPanyName()));
                        tv_volume_enquiry_push_num.setText("实际发运量：" +
                                ActivityUtil.getInstance().getStringDataNum(volumeEnquiryBean.getTotalTonnage()) + "吨");
                        tv_volume_enquiry_price.setText("¥" +
                                ActivityUtil.getInstance().getStringDataNum(volumeEnquiryBean.getTotalPrice()));
                        addData(publicMyBaseBean.getData().getGuoBangs());
                    } else if (mCurrentPage == 1) {
                        tv_volume_enquiry_null_data.setVisibility(View.VISIBLE);
                        srl_volume_enquiry.setVisibility(View.GONE);
                    }
                } else if (publicMyBaseBean != null) {
                    // The failure code is passed on to MyUtils.setStatus after the message is
                    // shown.
                    makeText(publicMyBaseBean.getMsg());
                    MyUtils.setStatus(getActivity(), publicMyBaseBean.getCode());
                }
                break;
        }

    }

    private void initRefresh() {
        srl_volume_enquiry.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull restarts at page 1 but keeps every filter field, so the same query is
                // reloaded.
                mCurrentPage = 1;
                initData();
            }
        });

        srl_volume_enquiry.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, 30 rows gives 30 % 15 == 0, so page 3 is requested. 37 rows gives
                // 7, so the increment is undone. An empty list also gives 0 and requests again.
                mCurrentPage++;
                // a full last page (15 items) suggests more data may follow
                if (volumeEnquiryBeanList.size() % 15 == 0) {
                    initData();
                } else {
                    mCurrentPage--;
                    makeText("暂无更多啦！");
                    srl_volume_enquiry.finishLoadMore();
                }
            }
        });
    }

    private void addData(List<VolumeEnquiryBean.GuoBangsDTO> publicMyBaseBean) {
        // Page 1 replaces the rows, so a refresh or a filter change drops the old results.
        if (mCurrentPage == 1) {
            volumeEnquiryBeanList.clear();
            volumeEnquiryBeanList.addAll(publicMyBaseBean);
            // The adapter gets the same list instance that addData keeps changing.
            volumeEnquiryAdapter.setNewData(volumeEnquiryBeanList);
        } else {
            // On later pages, rows are appended only when there is no search term. A search term
            // clears the list; an empty page keeps the rows already shown.
            if (publicMyBaseBean != null && publicMyBaseBean.size() > 0) {
                if (TextUtils.isEmpty(mSearch)) {
                    volumeEnquiryBeanList.addAll(publicMyBaseBean);
                    volumeEnquiryAdapter.setNewData(volumeEnquiryBeanList);
                } else {
                    volumeEnquiryBeanList.clear();
                    volumeEnquiryAdapter.setNewData(volumeEnquiryBeanList);
                }
            } else {
                volumeEnquiryAdapter.setNewData(volumeEnquiryBeanList);
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(ActionEvent event) {
        switch (event.getEventType()) {
            case SEARCHVOLUME:
                // A null message is ignored, which keeps the previous search term.
                if (event.getMessage() != null) {
                    mSearch = (String) event.getMessage();
                    // Every search goes back to page 1.
                    mCurrentPage = 1;
                    initData();
                }
                break;
            case VOLUMEENQUIRY:
                // The rows are cleared before the request, so the list stays empty while it loads
                // and also if the load fails.
                volumeEnquiryBeanList.clear();
                volumeEnquiryAdapter.notifyDataSetChanged();
                mCurrentPage = 1;
                // The event carries the time range in message and messageTwo, and the number range
                // in messageThree and messageFour.
                mMinNum = (String) event.getMessageThree();
                mMaxNum = (String) event.getMessageFour();
                mSatrtTime = (String) event.getMessage();
                mEndTime = (String) event.getMessageTwo();
                initData();
                break;
            case TYPELIST:
                // Only the tab at position 0 applies the pick and reloads. Other tabs reset
                // comName to an empty string without reloading, so their next load has no company
                // filter.
                if (position == 0) {
                    comName = (String) event.getMessage();
                    tv_shaixuan.setText(comName);
                    mTypePosition = event.getPosition();
                    mCurrentPage = 1;
                    initData();
                } else {
                    comName = "";
                }
                break;
        }
    }
}
