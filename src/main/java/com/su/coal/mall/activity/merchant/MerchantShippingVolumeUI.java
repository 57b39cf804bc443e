/*
 * Shows shipment volume records for one customer picked from a side drawer, with total tonnage,
 * total price, car count and a paged record list. Startup sends request 107 for the customer list
 * and selects its first entry. That entry then drives request 109 for records and totals, and
 * request 108 for the product list behind the coal-type popup. Every filter (keyword, date range,
 * company, coal type, customer) lives in shared fields that getData sends together, and each
 * filter change resets the page to 1 before reloading. onResponse and onError, keyed by the same
 * flags, update the screen and roll back mCurrentPage when a later page fails.
 */
package com.su.coal.mall.activity.merchant;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.mine.EnterpriseCertificationAuditUI;
import com.su.coal.mall.activity.mine.EnterpriseCertificationSuccessUI;
import com.su.coal.mall.activity.mine.EnterpriseCertificationUI;
import com.su.coal.mall.adapter.CoalAdapter;
import com.su.coal.mall.adapter.PurchasedAdapter;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.CoalVarietyBean;
import com.su.coal.mall.bean.LogisticsTabBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.bean.UserInfoBean;
import com.su.coal.mall.bean.VolumeEnquiryBean;
import com.su.coal.mall.event.ActionEvent;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.popup.CoalTypePopupWinDow;
import com.su.coal.mall.popup.TipPopupWinDow;
import com.su.coal.mall.utils.ActivityUtil;
import com.su.coal.mall.utils.IntentUtil;
import com.su.coal.mall.utils.MyUtils;
import com.su.coal.mall.utils.NetworkUtils;
import com.su.coal.mall.utils.StringUtil;
import com.su.coal.mall.utils.TimeUtil;
import com.su.coal.mall.views.BaseEditText;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;
import com.su.coal.mall.views.mdatepicker.MDatePicker;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The model is a HomeModel; mPresenter and mDialog are not declared here, so they come from
 * BaseUI, and every request in this class goes through them.
 */
public class MerchantShippingVolumeUI extends BaseUI<HomeModel> {
    @BindView(R.id.iv_coal)
    BaseImageView ivCoal;
    @BindView(R.id.tv_date)
    BaseTextView tvDate;
    @BindView(R.id.tv_company)
    BaseTextView tvCompany;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.mrlv_coal)
    RecyclerView mrlvCoal;
    @BindView(R.id.iv_coal_type)
    BaseTextView ivCoalType;
    @BindView(R.id.iv_certified)
    BaseImageView ivCertified;
    @BindView(R.id.edt_search)
    BaseEditText edtSearch;
    @BindView(R.id.tv_num_unit)
    BaseTextView tvNumUnit;
    @BindView(R.id.tv_actual_quantity)
    BaseTextView tvActualQuantity;
    @BindView(R.id.tv_purchased_unit)
    BaseTextView tvPurchasedUnit;
    @BindView(R.id.tv_actual_quantity_hint)
    BaseTextView tvActualQuantityHint;
    @BindView(R.id.tv_car_total)
    BaseTextView tvCarTotal;
    @BindView(R.id.tv_num)
    BaseTextView tvNum;
    @BindView(R.id.tv_price_hint)
    BaseTextView tvPriceHint;
    @BindView(R.id.tv_price)
    BaseTextView tvPrice;
    @BindView(R.id.tv_price_unit)
    BaseTextView tvPriceUnit;
    @BindView(R.id.mrlv_ui_volume_enquiry)
    RecyclerView mrlvUiVolumeEnquiry;
    @BindView(R.id.tv_name)
    BaseTextView tvName;
    @BindView(R.id.rg_time)
    RadioGroup rgTime;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.ll_certified)
    LinearLayout llCertified;
    @BindView(R.id.ll_data_null1)
    LinearLayout llDataNull1;
    @BindView(R.id.ll_data_null2)
    LinearLayout llDataNull2;
    @BindView(R.id.srl_volume_enquiry)
    SmartRefreshLayout srlVolumeEnquiry;
    @BindView(R.id.ll_data_null)
    LinearLayout llDataNull;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.edt_search_coal)
    BaseEditText edtSearchCoal;
    @BindView(R.id.cb_today)
    CheckBox cbToday;
    @BindView(R.id.cb_week)
    CheckBox cbWeek;
    @BindView(R.id.cb_month)
    CheckBox cbMonth;
    /**
     * Built lazily by btnClickDateCenter and set back to null by initParam, so the next date click
     * builds a fresh picker.
     */
    private MDatePicker mDatePicker;
    private PurchasedAdapter mPurchasedAdapter;

    /**
     * Holds the full customer list from the 107 response. The drawer search filters into a
     * separate list, so this one stays the unfiltered source for each new search.
     */
    private List<LogisticsTabBean> coalList;
    private CoalAdapter mCoalAdapter;
    private UserInfoBean userInfoBean;
    /**
     * Holds the getLtjms entries of the selected customer, rebuilt only when that customer has
     * more than one entry; it backs the company popup.
     */
    private List<LogisticsTabBean> typeList;
    /**
     * A 1-based page index sent with each 109 request. The page size is fixed at "15", and the
     * load-more check depends on that size.
     */
    private int mCurrentPage = 1;
    private String mSearch = "";
    /**
     * mSatrtTime and mEndTime bound the record query. They are set as date text plus a time of
     * day, and emptied when no range is chosen.
     */
    private String mSatrtTime = "";
    private String mEndTime = "";
    /**
     * In this class these are only ever reset to empty, but getData still sends them with every
     * 109 request.
     */
    private String mMaxNum = "";
    private String mMinNum = "";
    /**
     * Holds the selected company name. It is empty when the customer has at most one getLtjms
     * entry, and the TYPELIST event replaces it.
     */
    private String comName = "";
    /**
     * Holds the selected customer's name, which is the key for both the 108 and the 109 requests.
     */
    private String custFullName = "";
    private VolumeEnquiryBean volumeEnquiryBean;
    private List<VolumeEnquiryBean.GuoBangsDTO> volumeEnquiryBeanList;
    /**
     * Holds the value that the coal-type popup passes to onDetermine; initParam empties it.
     */
    private String proIds = "";
    private List<CoalVarietyBean> coalTypeList;
    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_merchant_shipping_volume_ui);
        // The certification click reads this bean from the intent extra "userInfoBean" to choose
        // which certification screen to open.
        userInfoBean = (UserInfoBean) getIntent().getSerializableExtra("userInfoBean");
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        // initData runs first, so the first record request is limited to the current month; a
        // later customer switch runs initParam, which empties that range.
        setTitle(getResources().getString(R.string.merchant_shipping_volume_title));
        myHandler = new MyHandler(this);
        initData();
        initAdapter();
        initSearch();
        initChek();
    }

    @Override
    protected void prepareData() {
        // Refresh and load-more listeners are registered before the first request, and the dialog
        // stays up until onResponse or onError dismisses it.
        initRefresh();
        mDialog.show();
        mPresenter.getData(this, 107);
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    private MyHandler myHandler;
    /**
     * Holds only a weak reference to the activity, so a queued message does not keep a finished
     * screen in memory; handleMessage adds nothing beyond the base call.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<MerchantShippingVolumeUI> mAct;

        public MyHandler(MerchantShippingVolumeUI Activity) {
            mAct = new WeakReference<>(Activity);
        }

        @Override
        public void handleMessage(Message msg) {
            MerchantShippingVolumeUI merchantShippingVolumeUI = mAct.get();
            super.handleMessage(msg);
        }
    }

    /**
     * Resets paging and reloads records; onDestroy removes it from myHandler.
     */
    private final Runnable myRunnable = new Runnable() {
        @Override
        public void run() {
            clearList();
            getData();
        }
    };

    /**
     * Dispatches on the request flag: 107 fills the customer drawer, 108 rebuilds the coal-type
     * popup, and 109 fills the totals and the record page.
     */
    @Override
    public void onResponse(int flag, Object[] o) {
        mDialog.dismiss();
        switch (flag) {
            case 107: {
                MyBaseBean myBaseBean = (MyBaseBean) o[0];
                if ((myBaseBean != null) && ("200".equals(myBaseBean.getCode()))) {
                    // The data is cast to a raw List only to test its size; an empty or null list
                    // shows the empty state instead of the info panel.
                    if (myBaseBean.getData() != null && ((List) myBaseBean.getData()).size() > 0) {
                        coalList.addAll((Collection<? extends LogisticsTabBean>) myBaseBean.getData());
                        // The first customer is marked selected by default, and its name becomes
                        // the key for the follow-up requests.
                        LogisticsTabBean logistics = coalList.get(0);
                        logistics.setSelect(true);
                        custFullName = logistics.getCusName();
                        tvName.setText(custFullName);
                        // The company row is shown only when the customer has two or more getLtjms
                        // entries, and the first entry's enterName becomes the default company.
                        if (logistics.getLtjms() != null && logistics.getLtjms().size() > 1) {
                            typeList = new ArrayList<>();
                            typeList.addAll(logistics.getLtjms());
                            initCompanyPop();
                            if (typeList.size() > 1) {
                                mTypePosition = 0;
                                mPopupWindow.setTypePosition(0);
                                tvCompany.setText(typeList.get(0).getEnterName());
                                comName = typeList.get(0).getEnterName();
                            }
                            tvCompany.setVisibility(View.VISIBLE);
                        } else {
                            tvCompany.setVisibility(View.GONE);
                            comName = "";
                        }
                        // Two requests follow from one response: 109 for records under the new
                        // customer and company, and 108 for that customer's products.
                        getData();
                        getProInfoList();
                        mCoalAdapter.notifyDataSetChanged();
                        llDataNull1.setVisibility(View.GONE);
                        llInfo.setVisibility(View.VISIBLE);
                    }else {
                        llDataNull1.setVisibility(View.VISIBLE);
                        llInfo.setVisibility(View.GONE);
                    }
                } else if ((myBaseBean != null) && ("3001".equals(myBaseBean.getCode()))) { //3001 企业未认证
                    makeText(myBaseBean.getMsg());
                    llCertified.setVisibility(View.VISIBLE);
                    llInfo.setVisibility(View.GONE);
                } else {
                    makeText(myBaseBean.getMsg());
                    MyUtils.setStatus(this, myBaseBean.getCode());
                    llDataNull1.setVisibility(View.VISIBLE);
                    llInfo.setVisibility(View.GONE);
                }
                mDialog.dismiss();
                break;
            }
           // On a 200 code with data, the popup is rebuilt from the returned products. On any
           // other code it is rebuilt with an empty list, so the coal-type click still finds a
           // popup.
           case 108: {
                MyBaseBean myBaseBean = (MyBaseBean) o[0];
                if ((myBaseBean != null) && ("200".equals(myBaseBean.getCode()))) {
                    if (myBaseBean.getData() != null) {
                        coalTypeList = new ArrayList<>();
                        coalTypeList.addAll((Collection<? extends CoalVarietyBean>) myBaseBean.getData());
                        initCoalTypePop();
                    }
                }else {
                    coalTypeList = new ArrayList<>();
                    initCoalTypePop();
                }
                break;
            }
            case 109: {
                MyBaseBean myBaseBean = (MyBaseBean) o[0];
                if ((myBaseBean != null) && (myBaseBean.getData() != null) && ("200".equals(myBaseBean.getCode()))) {
                    volumeEnquiryBean = (VolumeEnquiryBean) myBaseBean.getData();
                    // Total tonnage goes through ActivityUtil's formatter, and the car count is
                    // shown as the raw string from the response.
                    tvActualQuantity.setText(ActivityUtil.getInstance().getStringDataNum(volumeEnquiryBean.getTotalTonnage()));
                    if (!TextUtils.isEmpty(volumeEnquiryBean.getTotalPrice())) {
                        // The total price is divided by 10000 and shown with up to four decimals,
                        // with trailing zeros dropped. For example, "123456" becomes 12.3456 and
                        // "50000" becomes 5.
                        tvPrice.setText(StringUtil.DecimalF(Double.valueOf(Double.valueOf(volumeEnquiryBean.getTotalPrice()) / 10000), new DecimalFormat("#.####")));
                    } else {
                        tvPrice.setText("");
                    }
                    tvNum.setText(volumeEnquiryBean.getCarNumber());
                    // A non-empty page goes through addData. An empty page shows the empty state
                    // only on page 1; on later pages the loaded rows stay as they are.
                    if(((VolumeEnquiryBean) myBaseBean.getData()).getGuoBangs()!=null && ((VolumeEnquiryBean) myBaseBean.getData()).getGuoBangs().size()>0){
                        addData(((VolumeEnquiryBean) myBaseBean.getData()).getGuoBangs());
                        llDataNull.setVisibility(View.GONE);
                        mrlvUiVolumeEnquiry.setVisibility(View.VISIBLE);
                        llTitle.setVisibility(View.VISIBLE);
                    }else if(mCurrentPage == 1){
                        llDataNull.setVisibility(View.VISIBLE);
                        mrlvUiVolumeEnquiry.setVisibility(View.GONE);
                        llTitle.setVisibility(View.GONE);
                    }
                } else if ((myBaseBean != null) && ("3001".equals(myBaseBean.getCode()))) { //3001 企业未认证
                    makeText(myBaseBean.getMsg());
                    llCertified.setVisibility(View.VISIBLE);
                    llInfo.setVisibility(View.GONE);
                } else {
                    // On page 1, a failure clears the totals and shows the empty state. On later
                    // pages the index goes back by one, so the next load-more asks for the same
                    // page again.
                    if (mCurrentPage == 1) {
                        makeText(myBaseBean.getMsg());
                        MyUtils.setStatus(this, myBaseBean.getCode());
                        llDataNull.setVisibility(View.VISIBLE);
                        tvActualQuantity.setText("");
                        tvPrice.setText("");
                        tvNum.setText("");
                        mrlvUiVolumeEnquiry.setVisibility(View.GONE);
                        llTitle.setVisibility(View.GONE);
                    } else {
                        mCurrentPage--;
                    }
                }
                // Both indicators are stopped whatever the result, because this response may
                // answer either a pull-to-refresh or a load-more.
                srlVolumeEnquiry.finishRefresh();
                srlVolumeEnquiry.finishLoadMore();
                break;
            }
        }
    }

    private TipPopupWinDow mPopupWindow;
    private CoalTypePopupWinDow mPopupWindowCoalType;

    private void initData() {
        // The default range runs from the first day of the current month at midnight to the last
        // day at 23:59:59.
        mSatrtTime = TimeUtil.getFirstDayOfMonth(TimeUtil.dateFormatYMD) + " 00:00:00";
        mEndTime = TimeUtil.getLastDayOfMonth(TimeUtil.dateFormatYMD) + " 23:59:59";
    }


    private void initAdapter() {
        coalList = new ArrayList<>();
        // This layout manager turns off the list's own vertical scrolling, so it lays out inside
        // its parent container.
        LinearLayoutManager chosenLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mrlvCoal.setLayoutManager(chosenLinearLayoutManager);
        mCoalAdapter = new CoalAdapter(coalList);
        mrlvCoal.setAdapter(mCoalAdapter);
        // A drawer tap resets every filter, rebuilds the company choice, marks the single selected
        // row, closes the drawer, and then requests the products and records for that customer.
        mCoalAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Because initParam empties the date range, records after a customer switch are
            // requested with no date bounds, unlike the first load.
            initParam();

            // The list comes from the adapter, not from coalList, so the position refers to the
            // list filtered by the drawer search.
            List<LogisticsTabBean> list = adapter.getData();
            if (list.get(position).getLtjms() != null && list.get(position).getLtjms().size() > 1) {
                typeList = new ArrayList<>();
                typeList.addAll(list.get(position).getLtjms());
                initCompanyPop();
                if (typeList.size() > 1) {
                    mTypePosition = 0;
                    mPopupWindow.setTypePosition(0);
                    tvCompany.setText(typeList.get(0).getEnterName());
                    comName = typeList.get(0).getEnterName();
                }
                tvCompany.setVisibility(View.VISIBLE);
            } else {
                comName = "";
                tvCompany.setVisibility(View.GONE);
            }

            // Only the tapped row is left selected; every other row is explicitly cleared.
            for (int i = 0; i < list.size(); i++) {
                if (i == position) {
                    list.get(i).setSelect(true);
                } else {
                    list.get(i).setSelect(false);
                }
            }

            adapter.notifyDataSetChanged();
            drawerLayout.closeDrawers();
            custFullName = list.get(position).getCusName();
            tvName.setText(custFullName);
            getProInfoList();
            getData();
        });

        volumeEnquiryBeanList = new ArrayList<>();
        // The record list also does not scroll by itself; its rows are backed by
        // volumeEnquiryBeanList, which addData fills.
        LinearLayoutManager baseCurrencyLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mrlvUiVolumeEnquiry.setLayoutManager(baseCurrencyLinearLayoutManager);
        mPurchasedAdapter = new PurchasedAdapter(volumeEnquiryBeanList);
        mrlvUiVolumeEnquiry.setAdapter(mPurchasedAdapter);
    }

    /**
     * Index of the chosen company, passed into each new TipPopupWinDow. It is -1 until a customer
     * with several companies is chosen, 0 after such a switch, and the TYPELIST event updates it.
     */
    private int mTypePosition = -1;
    private void initCompanyPop() {
        mPopupWindow = new TipPopupWinDow(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, typeList, true, mTypePosition);
    }

    private void initCoalTypePop() {
        // Confirming a coal type keeps the other filters, stores the new proIds and reloads from
        // page 1.
        mPopupWindowCoalType = new CoalTypePopupWinDow(this, coalTypeList, new CoalTypePopupWinDow.OnDetermine() {
            @Override
            public void onDetermine(String proIds) {
                volumeEnquiryBeanList.clear();
                mCurrentPage = 1;
                MerchantShippingVolumeUI.this.proIds = proIds;
                getData();
            }
        });
    }

    private void initRefresh() {
        // Pull-to-refresh also runs initParam, so it clears the keyword, the dates and the coal
        // type as well as reloading page 1.
        srlVolumeEnquiry.setOnRefreshListener(refreshLayout -> {
            mCurrentPage = 1;
            initParam();
            getData();
        });

        srlVolumeEnquiry.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the check and lowered again when no request goes out. For
            // example, 30 loaded rows leave a remainder of 0, so page 3 is requested, while 22
            // rows leave 7 and the page is restored.
            mCurrentPage++;
            // 每页15条，不足一页说明没有更多数据
            if (volumeEnquiryBeanList.size() % 15 == 0) {
                getData();
            } else {
                mCurrentPage--;
                makeText("暂无更多啦！");
                srlVolumeEnquiry.finishLoadMore();
            }
        });
    }

    /**
     * Resets paging and empties the backing list without notifying the adapter; the adapter sees
     * the change on the next setNewData in addData.
     */
    private void clearList() {
        mCurrentPage = 1;
        volumeEnquiryBeanList.clear();
    }

    /**
     * Resets every query filter and the checkbox UI. comName and custFullName stay, so the current
     * customer and company still apply.
     */
    private void initParam() {
        mDatePicker = null;

        clearList();
        mSearch = "";
        edtSearch.setText(mSearch);

        cbToday.setChecked(false);
        cbWeek.setChecked(false);
        cbMonth.setChecked(false);
        mSatrtTime = "";
        mEndTime = "";

        mMaxNum = "";
        mMinNum = "";

        if (mPopupWindowCoalType != null) {
            mPopupWindowCoalType.init();
        }
        proIds = "";
    }

    private void getData() {
        // When offline no request is sent: a page raised by load-more is lowered again, and both
        // indicators are stopped so they do not spin.
        if (!NetworkUtils.isNetworkConnected(this)) {
            makeText(getResources().getString(R.string.net_disconnect));
            if (mCurrentPage > 1) {
                mCurrentPage--;
            }
            srlVolumeEnquiry.finishRefresh();
            srlVolumeEnquiry.finishLoadMore();
            return;
        }
        mDialog.show();

        // The argument order is page, size "15", keyword, start, end, max, min, company, customer
        // and product ids. The presenter gets the values positionally, so that order has to stay
        // the same.
        mPresenter.getData(this, 109, mCurrentPage, "15", mSearch,
                mSatrtTime, mEndTime, mMaxNum, mMinNum, comName,custFullName,proIds);
    }

    /**
     * Requests the product list for the current customer name, and answers through case 108.
     */
    private void getProInfoList() {
        mPresenter.getData(this, 108,custFullName);
    }

    /**
     * Page 1 replaces the rows and later pages append them. Either way the adapter is handed the
     * same backing list.
     */
    private void addData(List<VolumeEnquiryBean.GuoBangsDTO> mAddData) {
        if (mCurrentPage == 1) {
            volumeEnquiryBeanList.clear();
            volumeEnquiryBeanList.addAll(mAddData);
            mPurchasedAdapter.setNewData(volumeEnquiryBeanList);
        } else {
            volumeEnquiryBeanList.addAll(mAddData);
            mPurchasedAdapter.setNewData(volumeEnquiryBeanList);
        }
    }

    /**
     * Any failed request dismisses the dialog and stops both indicators, but only a failed 109
     * request rolls the page back.
     */
    @Override
    public void onError(int flag, Throwable throwable) {
        mDialog.dismiss();
        if (flag == 109 && mCurrentPage > 1) {
            mCurrentPage--;
        }
        srlVolumeEnquiry.finishRefresh();
        srlVolumeEnquiry.finishLoadMore();
    }

    /**
     * Each bound view id is routed here. tv_company and iv_coal_type toggle their popups, so a
     * second tap closes an open one.
     */
    @OnClick({R.id.back_finsh, R.id.tv_date, R.id.iv_coal, R.id.iv_certified, R.id.iv_coal_type,R.id.tv_company})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_finsh:
                back();
                break;
            case R.id.tv_date:
                btnClickDateCenter();
                break;
            case R.id.tv_company: {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                } else {
                    showPopUpWindow(view);
                }
                break;
            }
            case R.id.iv_coal:
                drawerLayout.openDrawer(Gravity.START);
                break;
            case R.id.iv_coal_type: {
                if (mPopupWindowCoalType != null && mPopupWindowCoalType.isShowing()) {
                    mPopupWindowCoalType.dismiss();
                } else {
                    // Until a 108 response arrives the coal-type popup does not exist, and the tap
                    // does nothing.
                    if (mPopupWindowCoalType != null) {
                        mPopupWindowCoalType.showAsDropDown(view);
                    }
                }
                break;
            }
            case R.id.iv_certified:
                // A company state of "1" opens the certification form, "3" or "4" opens the audit
                // screen, and any other value opens the success screen.
                if ("1".equals(userInfoBean.getUserCompanyState())) {
                    IntentUtil.get().goActivity(this, EnterpriseCertificationUI.class);
                } else if ("3".equals(userInfoBean.getUserCompanyState())) {
                    IntentUtil.get().goActivity(this, EnterpriseCertificationAuditUI.class);
                } else if ("4".equals(userInfoBean.getUserCompanyState())) {
                    IntentUtil.get().goActivity(this, EnterpriseCertificationAuditUI.class);
                } else {
                    IntentUtil.get().goActivity(this, EnterpriseCertificationSuccessUI.class);
                }
                break;
        }
    }

    /**
     * 弹出popupwindow
     *
     * @param v
     */
    private void showPopUpWindow(View v) {
        // 显示窗口
        mPopupWindow.showAsDropDown(v);
    }

    /**
     * 接收广播
     *
     * @param event
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionEvent event) {
        // A TYPELIST event carries the chosen company name and its position. The position is
        // stored so the next popup built opens on it, and records reload from page 1 for that
        // company.
        switch (event.getEventType()) {
            case TYPELIST:
                volumeEnquiryBeanList.clear();
                mCurrentPage = 1;
                comName = (String) event.getMessage();
                tvCompany.setText(comName);
                mTypePosition = event.getPosition();
                getData();
                break;
            default:
                break;
        }
    }

    private void initSearch() {
        // Filters the drawer by substring match on getEnterName over the full coalList. The match
        // is case-sensitive, and an empty query matches every entry.
        edtSearchCoal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                List<LogisticsTabBean> newList = new ArrayList<>();
                String search = s.toString();
                for (int i = 0; i < coalList.size(); i++) {
                    if (coalList.get(i).getEnterName().contains(search)) {
                        newList.add(coalList.get(i));
                    }
                }
                // If nothing matches, the drawer list is hidden and its own empty view is shown.
                if (newList.size() == 0) {
                    llDataNull2.setVisibility(View.VISIBLE);
                    mrlvCoal.setVisibility(View.GONE);
                } else {
                    llDataNull2.setVisibility(View.GONE);
                    mrlvCoal.setVisibility(View.VISIBLE);
                }
                mCoalAdapter.setNewData(newList);
                mCoalAdapter.notifyDataSetChanged();
            }
        });

        // Only the keyboard's search action applies the keyword and reloads from page 1; it
        // returns false so default handling continues, while other actions are consumed by
        // returning true.
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mSearch = v.getText().toString();

                    clearList();
                    getData();
                    return false;
                }

                return true;
            }
        });
    }

    /**
     * 选择起止日期
     */
    public void btnClickDateCenter() {
        // The picker is built once and reused until initParam clears it.
        if (mDatePicker == null) {
            mDatePicker = MDatePicker.create(this)
                    .setCanceledTouchOutside(true)
                    .setGravity(Gravity.BOTTOM)
                    .setSupportTime(true)
                    .setFontType("normal")
                    .setOnDateResultListener(new MDatePicker.OnDateResultListener() {
                        @Override
                        public void onDateResult(String startTime, String endtTime) {
                            // A picked range replaces any quick-range checkbox, so all three are
                            // unchecked before the new bounds are stored.
                            cbToday.setChecked(false);
                            cbWeek.setChecked(false);
                            cbMonth.setChecked(false);

                            // The picker's start and end strings get ":00" appended before they
                            // are sent as bounds.
                            mSatrtTime = startTime + ":00";
                            mEndTime = endtTime + ":00";
                            clearList();
                            getData();
                        }
                    })
                    .build();
        }
        mDatePicker.show();
    }

    private void initChek() {
        // The three checkboxes act as one exclusive group. Checking one applies its range and
        // reloads; unchecking it empties the range and reloads with no date bounds.
        cbToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbWeek.setChecked(false);
                cbMonth.setChecked(false);
                if (cbToday.isChecked()) {
                    cbToday.setSelected(false);
                    today();
                } else {
                    cbToday.setSelected(true);
                    clearTime();
                }
            }
        });
        cbWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbToday.setChecked(false);
                cbMonth.setChecked(false);
                if (cbWeek.isChecked()) {
                    cbWeek.setSelected(false);
                    week();
                } else {
                    cbWeek.setSelected(true);
                    clearTime();
                }
            }
        });

        cbMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbWeek.setChecked(false);
                cbToday.setChecked(false);
                if (cbMonth.isChecked()) {
                    cbMonth.setSelected(false);
                    month();
                } else {
                    cbMonth.setSelected(true);
                    clearTime();
                }
            }
        });
    }

    /**
     * Empties both bounds and reloads from page 1, so records are requested with no date range.
     */
    private void clearTime() {
        mSatrtTime = "";
        mEndTime = "";

        clearList();
        getData();
    }

    /**
     * 今天
     */
    private void today() {
        // Today's date from TimeUtil.getCurrentDay3 is bounded from midnight to 23:59:59.
        String today = TimeUtil.getCurrentDay3();
        mSatrtTime = today + " 00:00:00";
        mEndTime = today + " 23:59:59";
        clearList();
        getData();
    }

    /**
     * 本周
     */
    private void week() {
        // The current week is bounded from midnight on its first day to 23:59:59 on its last, both
        // dates taken from TimeUtil.
        mSatrtTime = TimeUtil.getFirstDayOfWeek(TimeUtil.dateFormatYMD) + " 00:00:00";
        mEndTime = TimeUtil.getLastDayOfWeek(TimeUtil.dateFormatYMD) + " 23:59:59";
        clearList();
        getData();
    }

    /**
     * 本月
     */
    private void month() {
        // Uses the same bounds as initData, so checking this box restores the default range shown
        // on first load.
        mSatrtTime = TimeUtil.getFirstDayOfMonth(TimeUtil.dateFormatYMD) + " 00:00:00";
        mEndTime = TimeUtil.getLastDayOfMonth(TimeUtil.dateFormatYMD) + " 23:59:59";
        clearList();
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending myRunnable so it cannot reload a destroyed screen.
        if (myHandler != null && myRunnable != null) {
            myHandler.removeCallbacks(myRunnable);
        }
    }
}
