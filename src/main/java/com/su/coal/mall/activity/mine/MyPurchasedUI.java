/*
 * Shows the signed-in user's purchase records in a screen with a drawer of counterpart companies,
 * date and coal-type filters and a paged list with totals. After the views are set up, prepareData
 * requests the company list (flag 87); its response selects the first company and triggers both
 * the coal-type list (flag 88) and the first page of records (flag 77). Every filter change resets
 * paging through clearList and calls getData, which sends all current filter fields in one
 * request. Results return through onResponse, keyed by the same flag numbers, and onError only
 * stops the progress indicators.
 */
package com.su.coal.mall.activity.mine;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.su.coal.mall.R;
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
 * 我的采购
 */
public class MyPurchasedUI extends BaseUI<HomeModel> {

    @BindView(R.id.mrlv_ui_volume_enquiry)
    RecyclerView mrlvUiVolumeEnquiry;
    @BindView(R.id.srl_volume_enquiry)
    SmartRefreshLayout srlVolumeEnquiry;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.tv_actual_quantity)
    BaseTextView tvActualQuantity;
    @BindView(R.id.tv_num_unit)
    BaseTextView tvNumUnit;
    @BindView(R.id.tv_actual_quantity_hint)
    BaseTextView tvActualQuantityHint;
    @BindView(R.id.tv_price)
    BaseTextView tvPrice;
    @BindView(R.id.tv_price_unit)
    BaseTextView tvPriceUnit;
    @BindView(R.id.tv_price_hint)
    BaseTextView tvPriceHint;
    @BindView(R.id.tv_num)
    BaseTextView tvNum;
    @BindView(R.id.tv_car_total)
    BaseTextView tvCarTotal;
    @BindView(R.id.rg_time)
    RadioGroup rgTime;
    @BindView(R.id.tv_date)
    BaseTextView tvDate;
    @BindView(R.id.cb_today)
    CheckBox cbToday;
    @BindView(R.id.cb_week)
    CheckBox cbWeek;
    @BindView(R.id.cb_month)
    CheckBox cbMonth;
    @BindView(R.id.mrlv_coal)
    RecyclerView mrlvCoal;
    @BindView(R.id.edt_search)
    BaseEditText edtSearch;
    @BindView(R.id.iv_coal)
    BaseImageView ivCoal;
    @BindView(R.id.iv_coal_type)
    BaseTextView ivCoalType;
    @BindView(R.id.ll_data_null)
    LinearLayout llDataNull;
    @BindView(R.id.tv_name)
    BaseTextView tvName;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_company)
    BaseTextView tvCompany;
    @BindView(R.id.ll_data_null1)
    LinearLayout llDataNull1;
    @BindView(R.id.ll_data_null2)
    LinearLayout llDataNull2;
    @BindView(R.id.edt_search_coal)
    BaseEditText edtSearchCoal;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_purchased_unit)
    BaseTextView tvPurchasedUnit;
    @BindView(R.id.iv_certified)
    BaseImageView ivCertified;
    @BindView(R.id.ll_certified)
    LinearLayout llCertified;
    /**
     * Holds the activity only weakly, so a pending message cannot keep a destroyed screen alive;
     * onDestroy also removes myRunnable from it.
     */
    private MyHandler myHandler;
    /**
     * Filter values sent with every flag 77 request. An empty string stands for an unset filter,
     * and initParam resets all of them to empty.
     */
    private String mSearch = "", mSatrtTime = "", mEndTime = "", mMaxNum = "", mMinNum = "", comName = "", custFullName = "", proIds = "";
    /**
     * mCurrentPage is 1-based and counts pages of 15 records. mTypePosition stays -1 until a
     * sub-company is chosen and is then passed to the company popup as its highlighted row.
     */
    private int mCurrentPage = 1, mTypePosition = -1;
    private List<CoalVarietyBean> coalTypeList;
    private PurchasedAdapter mPurchasedAdapter;
    /**
     * Accumulates every page loaded so far; the load-more check uses its size to decide whether a
     * further page can exist.
     */
    private List<VolumeEnquiryBean.GuoBangsDTO> volumeEnquiryBeanList;
    private CoalAdapter mCoalAdapter;
    private VolumeEnquiryBean volumeEnquiryBean;
    private MDatePicker mDatePicker;
    /**
     * coalList is the full company list shown in the drawer; typeList holds the sub-companies of
     * the selected entry and is filled only when that entry has more than one.
     */
    private List<LogisticsTabBean> coalList, typeList;
    private CoalTypePopupWinDow mPopupWindowCoalType;
    private TipPopupWinDow mPopupWindow;
    private UserInfoBean userInfoBean;

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_my_purchased_ui);
        // Kept for the certification button, which picks its target screen from the user's company
        // state.
        userInfoBean = (UserInfoBean) getIntent().getSerializableExtra("userInfoBean");

    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle(getResources().getString(R.string.purchased_title));
        // initData must run before prepareData's request, so the first record query is limited to
        // the current month.
        myHandler = new MyHandler(this);
        initData();
        initAdapter();
        initSearch();
        initChek();
    }

    @Override
    protected void prepareData() {
        // Listeners are attached here rather than in setControlBasis, just before the first
        // company-list request is sent.
        initRefresh();
        mDialog.show();
        mPresenter.getData(this, 87);
    }

    private void initData() {
        // The whole current month becomes the default range, from its first day at 00:00:00 to its
        // last day at 23:59:59.
        mSatrtTime = TimeUtil.getFirstDayOfMonth(TimeUtil.dateFormatYMD) + " 00:00:00";
        mEndTime = TimeUtil.getLastDayOfMonth(TimeUtil.dateFormatYMD) + " 23:59:59";
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int flag, Object[] response) {
        switch (flag) {
            // Response to getData: it carries the totals and one page of weighbridge records.
            case 77:
                MyBaseBean myBaseBean = (MyBaseBean) response[0];
                if (myBaseBean != null && myBaseBean.getData() != null && "200".equals(myBaseBean.getCode())) {
                    volumeEnquiryBean = (VolumeEnquiryBean) myBaseBean.getData();
                    // Totals are refreshed on every page, including load-more pages, so they
                    // always reflect the last response.
                    tvActualQuantity.setText(ActivityUtil.getInstance().getStringDataNum(volumeEnquiryBean.getTotalTonnage()));
                    if (!TextUtils.isEmpty(volumeEnquiryBean.getTotalPrice())) {
                        // The server price is divided by 10000 and shown with up to four decimals,
                        // e.g. "123456" becomes 12.3456.
                        tvPrice.setText(StringUtil.DecimalF(Double.valueOf(volumeEnquiryBean.getTotalPrice()) / 10000, new DecimalFormat("#.####")));
                    }
                    tvNum.setText(volumeEnquiryBean.getCarNumber());
                    // A non-empty page is merged by addData; an empty page only switches to the
                    // empty view when it is the first page, so an empty load-more page leaves the
                    // list as it was.
                    if (((VolumeEnquiryBean) ((MyBaseBean) response[0]).getData()).getGuoBangs() != null && ((VolumeEnquiryBean) ((MyBaseBean) response[0]).getData()).getGuoBangs().size() > 0) {
                        addData(((VolumeEnquiryBean) ((MyBaseBean) response[0]).getData()).getGuoBangs());
                        llDataNull.setVisibility(View.GONE);
                        mrlvUiVolumeEnquiry.setVisibility(View.VISIBLE);
                        llTitle.setVisibility(View.VISIBLE);
                    } else if (mCurrentPage == 1) {
                        llDataNull.setVisibility(View.VISIBLE);
                        mrlvUiVolumeEnquiry.setVisibility(View.GONE);
                        llTitle.setVisibility(View.GONE);
                    }
                } else if (myBaseBean != null && "3001".equals(myBaseBean.getCode())) {
                    makeText(myBaseBean.getMsg());
                    llCertified.setVisibility(View.VISIBLE);
                    llInfo.setVisibility(View.GONE);
                } else if (mCurrentPage == 1) {
                    makeText(myBaseBean.getMsg());
                    MyUtils.setStatus(this, myBaseBean.getCode());
                    llDataNull.setVisibility(View.VISIBLE);
                    tvActualQuantity.setText("");
                    tvPrice.setText("");
                    tvNum.setText("");
                    mrlvUiVolumeEnquiry.setVisibility(View.GONE);
                    llTitle.setVisibility(View.GONE);
                }
                // Each outcome ends by hiding the dialog and stopping both refresh and load-more
                // animations.
                mDialog.dismiss();
                srlVolumeEnquiry.finishRefresh();
                srlVolumeEnquiry.finishLoadMore();
                break;
            // Response to prepareData's request: the companies for the drawer.
            case 87:
                MyBaseBean myBaseBean1 = (MyBaseBean) response[0];
                if (myBaseBean1 != null && "200".equals(myBaseBean1.getCode())) {
                    if (myBaseBean1.getData() != null && ((List) myBaseBean1.getData()).size() > 0) {
                        // Items are appended, so coalList keeps every company from this response,
                        // and the first one becomes the default selection and query target.
                        coalList.addAll((Collection<? extends LogisticsTabBean>) myBaseBean1.getData());
                        LogisticsTabBean logisticsTabBean = coalList.get(0);
                        logisticsTabBean.setSelect(true);
                        custFullName = logisticsTabBean.getEnterName();
                        tvName.setText(custFullName);
                        // The company label and its popup appear only when the entry has two or
                        // more sub-companies; otherwise comName is emptied so the query is not
                        // narrowed by sub-company.
                        if (logisticsTabBean.getLtjms() != null && logisticsTabBean.getLtjms().size() > 1) {
                            typeList = new ArrayList<>();
                            typeList.addAll(logisticsTabBean.getLtjms());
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
                        // The record query and coal-type query both depend on custFullName, which
                        // is set just above.
                        getData();
                        getProInfoList();
                        mCoalAdapter.notifyDataSetChanged();
                        llDataNull1.setVisibility(View.GONE);
                        llInfo.setVisibility(View.VISIBLE);
                    } else {
                        llDataNull1.setVisibility(View.VISIBLE);
                        llInfo.setVisibility(View.GONE);
                    }
                } else if (myBaseBean1 != null && "3001".equals(myBaseBean1.getCode())) {
                    makeText(myBaseBean1.getMsg());
                    llCertified.setVisibility(View.VISIBLE);
                    llInfo.setVisibility(View.GONE);
                } else {
                    makeText(myBaseBean1.getMsg());
                    MyUtils.setStatus(this, myBaseBean1.getCode());
                    llDataNull1.setVisibility(View.VISIBLE);
                    llInfo.setVisibility(View.GONE);
                }
                mDialog.dismiss();
                break;
            // Response to getProInfoList: the coal varieties for the selected company.
            case 88:
                MyBaseBean myBaseBean2 = (MyBaseBean) response[0];
                if (myBaseBean2 != null && "200".equals(myBaseBean2.getCode())) {
                    if (myBaseBean2.getData() != null) {
                        // A fresh list replaces the old one and the popup is rebuilt, so its
                        // choices always match the current company.
                        coalTypeList = new ArrayList<>();
                        coalTypeList.addAll((Collection<? extends CoalVarietyBean>) myBaseBean2.getData());
                        initCoalTypePop();
                    }
                } else {
                    // On failure an empty popup is still built, so the coal-type button keeps
                    // working and initParam finds a popup to reset.
                    coalTypeList = new ArrayList<>();
                    initCoalTypePop();
                }
                break;
            default:
                break;
        }
    }

    private void initAdapter() {
        coalList = new ArrayList<>();
        // Vertical scrolling is turned off in the layout manager, so this list never scrolls by
        // itself.
        LinearLayoutManager managerL = new LinearLayoutManager(MyPurchasedUI.this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mrlvCoal.setLayoutManager(managerL);
        mCoalAdapter = new CoalAdapter(coalList);
        mrlvCoal.setAdapter(mCoalAdapter);
        mCoalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击了相关选项，搜索条件清空
                initParam();
                // The adapter's current list may be the search-filtered one, so position is taken
                // from it rather than from coalList.
                List<LogisticsTabBean> logisticsTabBean1 = adapter.getData();
                // Same sub-company handling as the flag 87 branch: with two or more sub-companies
                // the first is preselected and its name becomes comName.
                if (logisticsTabBean1.get(position).getLtjms() != null && logisticsTabBean1.get(position).getLtjms().size() > 1) {
                    typeList = new ArrayList<>();
                    typeList.addAll(logisticsTabBean1.get(position).getLtjms());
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
                // Only the clicked item is marked selected; all others in the shown list are
                // cleared.
                for (int i = 0; i < logisticsTabBean1.size(); i++) {
                    if (i == position) {
                        logisticsTabBean1.get(i).setSelect(true);
                    } else {
                        logisticsTabBean1.get(i).setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
                drawerLayout.closeDrawers();
                custFullName = logisticsTabBean1.get(position).getEnterName();
                tvName.setText(custFullName);
                // Coal types are reloaded for the new company; the records request goes out with
                // an empty coal-type filter, since initParam cleared proIds.
                getProInfoList();
                getData();
            }
        });
        volumeEnquiryBeanList = new ArrayList<>();
        // Same fixed, non-scrolling layout as the company list.
        LinearLayoutManager manager = new LinearLayoutManager(MyPurchasedUI.this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mrlvUiVolumeEnquiry.setLayoutManager(manager);
        mPurchasedAdapter = new PurchasedAdapter(volumeEnquiryBeanList);
        mrlvUiVolumeEnquiry.setAdapter(mPurchasedAdapter);

    }

    private void initCompanyPop() {
        // A new popup is built each time typeList changes, using the previous mTypePosition as its
        // initial highlight; callers then set it to 0.
        mPopupWindow = new TipPopupWinDow(MyPurchasedUI.this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, typeList, true, mTypePosition);
    }

    private void initCoalTypePop() {
        mPopupWindowCoalType = new CoalTypePopupWinDow(this, coalTypeList, new CoalTypePopupWinDow.OnDetermine() {
            @Override
            public void onDetermine(String id) {
                volumeEnquiryBeanList.clear();
                mCurrentPage = 1;
                proIds = id;
                getData();
            }
        });
    }

    private void initRefresh() {
        srlVolumeEnquiry.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh also clears every filter, including the default month range, so
                // the refreshed list is unrestricted by date.
                mCurrentPage = 1;
                initParam();
                getData();
            }
        });
        srlVolumeEnquiry.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced first and rolled back when no request is sent.
                mCurrentPage++;
                // A further page is asked for only while the list holds a multiple of 15 records,
                // i.e. the last page was full. With 30 records page 3 is requested; with 23 the
                // page returns to 2 and the "no more" message is shown.
                if (volumeEnquiryBeanList.size() % 15 == 0) {
                    getData();
                } else {
                    mCurrentPage--;
                    makeText("暂无更多啦！");
                    srlVolumeEnquiry.finishLoadMore();
                }
            }
        });
    }

    /**
     * 清空初始的数据
     */
    private void clearList() {
        // Resetting to page 1 together with emptying the list keeps addData from appending the
        // next response to old results.
        mCurrentPage = 1;
        volumeEnquiryBeanList.clear();
    }

    private void initParam() {
        // Dropping the picker makes the next date click build a new one, so no earlier range stays
        // in it.
        mDatePicker = null;
        clearList();
        mSearch = "";
        edtSearch.setText("");
        cbToday.setChecked(false);
        cbWeek.setChecked(false);
        cbMonth.setChecked(false);
        mSatrtTime = "";
        mEndTime = "";
        mMaxNum = "";
        mMinNum = "";
        // Expects the coal-type popup built in the flag 88 branch; its own selection is reset
        // alongside proIds.
        mPopupWindowCoalType.init();
        proIds = "";
    }

    private void getData() {
        // Offline, the page number is rolled back so a failed load-more can be retried at the same
        // page, and both animations are stopped.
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
        // Page size is fixed at "15", the same number the load-more check divides by.
        mPresenter.getData(this, 77, mCurrentPage, "15", mSearch, mSatrtTime, mEndTime, mMaxNum, mMinNum, comName, custFullName, proIds);
    }

    private void getProInfoList() {
        mPresenter.getData(this, 88, custFullName);
    }

    /**
     * Page 1 replaces the list; later pages append to it. Both hand the same list object back to
     * the adapter.
     */
    private void addData(List<VolumeEnquiryBean.GuoBangsDTO> guoBangsDTOS) {
        if (mCurrentPage == 1) {
            volumeEnquiryBeanList.clear();
            volumeEnquiryBeanList.addAll(guoBangsDTOS);
            mPurchasedAdapter.setNewData(volumeEnquiryBeanList);
        } else {
            volumeEnquiryBeanList.addAll(guoBangsDTOS);
            mPurchasedAdapter.setNewData(volumeEnquiryBeanList);
        }
    }

    @OnClick({R.id.back_finsh, R.id.iv_coal, R.id.tv_company, R.id.tv_date, R.id.iv_coal_type, R.id.iv_certified})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_finsh:
                back();
                break;
            case R.id.iv_coal_type:
                if (mPopupWindowCoalType != null && mPopupWindowCoalType.isShowing()) {
                    mPopupWindowCoalType.dismiss();
                } else {
                    if (mPopupWindowCoalType != null) {
                        mPopupWindowCoalType.showAsDropDown(view);
                    }
                }
                break;
            case R.id.iv_coal:
                drawerLayout.openDrawer(Gravity.START);
                break;
            case R.id.tv_date:
                btnClickDateCenter();
                break;
            case R.id.tv_company:
                // The company label is only visible after initCompanyPop has built this popup, so
                // clicks here find it in place.
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                } else {
                    showPopUpWindow(view);
                }
                break;
            case R.id.iv_certified:
                // Company state "1" opens certification, "3" and "4" open the audit screen, and
                // any other value opens the success screen.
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
     * 显示公司选择弹窗
     */
    private void showPopUpWindow(View view) {
        mPopupWindow.showAsDropDown(view);
    }

    /**
     * 处理Event事件
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionEvent event) {
        // A TYPELIST event carries the chosen sub-company's name and position; the list restarts
        // from page 1 with that name as comName.
        switch (event.getEventType()) {
            case TYPELIST:
                volumeEnquiryBeanList.clear();
                mCurrentPage = 1;
                comName = (String) event.getMessage();
                tvCompany.setText(comName);
                // Stored so the next popup built by initCompanyPop opens with this row
                // highlighted.
                mTypePosition = event.getPosition();
                getData();
                break;
            default:
                break;
        }
    }

    /**
     * 搜索
     */
    private void initSearch() {
        edtSearchCoal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filters the drawer by substring match on company names; an empty text matches
                // every company, so clearing the field shows the full list again.
                List<LogisticsTabBean> tabBeanList = new ArrayList<>();
                String e = editable.toString();
                for (int i = 0; i < coalList.size(); i++) {
                    if (coalList.get(i).getEnterName().contains(e)) {
                        tabBeanList.add(coalList.get(i));
                    }
                }
                // The separate empty view is shown when no company name matches.
                if (tabBeanList.size() == 0) {
                    llDataNull2.setVisibility(View.VISIBLE);
                    mrlvCoal.setVisibility(View.GONE);
                } else {
                    llDataNull2.setVisibility(View.GONE);
                    mrlvCoal.setVisibility(View.VISIBLE);
                }

                mCoalAdapter.setNewData(tabBeanList);
                mCoalAdapter.notifyDataSetChanged();
            }
        });
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search action starts a new query from page 1 with the typed text; returning
                // false lets the default handling go on, while other actions are consumed.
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
     * 日期选择
     */
    public void btnClickDateCenter() {
        // The picker is built once and reused until initParam drops it.
        if (mDatePicker == null) {
            mDatePicker = MDatePicker.create(this).setCanceledTouchOutside(true).setGravity(Gravity.BOTTOM).setSupportTime(true).setFontType("normal").setOnDateResultListener(new MDatePicker.OnDateResultListener() {
                @Override
                public void onDateResult(String startTime, String endTime) {
                    // A custom range replaces any preset, so all three preset boxes are unchecked.
                    cbToday.setChecked(false);
                    cbWeek.setChecked(false);
                    cbMonth.setChecked(false);
                    // ":00" is appended to each picked value, as the preset ranges also end in
                    // seconds.
                    mSatrtTime = startTime + ":00";
                    mEndTime = endTime + ":00";
                    clearList();
                    getData();
                }
            }).build();
        }
        mDatePicker.show();
    }

    private void initChek() {
        // The box has already toggled when onClick runs, so isChecked tells whether the user just
        // checked it. The three boxes act as one exclusive choice, and unchecking the active one
        // removes the date filter.
        cbToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cbWeek.setChecked(false);
                cbMonth.setChecked(false);
                if (cbToday.isChecked()) {
                    // The selected state is set opposite to the checked state in all three
                    // handlers.
                    cbToday.setSelected(false);
                    //今日
                    today();
                } else {
                    cbToday.setSelected(true);
                    clearTime();
                }
            }
        });
        cbWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cbToday.setChecked(false);
                cbMonth.setChecked(false);
                if (cbWeek.isChecked()) {
                    cbWeek.setSelected(false);
                    //本周
                    week();
                } else {
                    cbWeek.setSelected(true);
                    clearTime();
                }
            }
        });
        cbMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cbWeek.setChecked(false);
                cbToday.setChecked(false);
                if (cbMonth.isChecked()) {
                    cbMonth.setSelected(false);
                    //本月
                    month();
                } else {
                    cbMonth.setSelected(true);
                    clearTime();
                }
            }
        });
    }

    private void clearTime() {
        // Empty bounds send the query without any date range.
        mSatrtTime = "";
        mEndTime = "";
        clearList();
        getData();
    }

    private void today() {
        // Today runs from 00:00:00 to 23:59:59 of the date given by TimeUtil.
        String day = TimeUtil.getCurrentDay3();
        mSatrtTime = day + " 00:00:00";
        mEndTime = day + " 23:59:59";
        clearList();
        getData();
    }

    private void week() {
        // The week range spans the first to the last day TimeUtil reports for the current week,
        // with full-day times.
        mSatrtTime = TimeUtil.getFirstDayOfWeek(TimeUtil.dateFormatYMD) + " 00:00:00";
        mEndTime = TimeUtil.getLastDayOfWeek(TimeUtil.dateFormatYMD) + " 23:59:59";
        clearList();
        getData();
    }

    private void month() {
        // Same month range as initData, so checking this box restores the screen's starting
        // filter.
        mSatrtTime = TimeUtil.getFirstDayOfMonth(TimeUtil.dateFormatYMD) + " 00:00:00";
        mEndTime = TimeUtil.getLastDayOfMonth(TimeUtil.dateFormatYMD) + " 23:59:59";
        clearList();
        getData();
    }

    private static class MyHandler extends Handler {
        private final WeakReference<MyPurchasedUI> mAct;

        public MyHandler(MyPurchasedUI activity) {
            mAct = new WeakReference<MyPurchasedUI>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // The activity is read through the weak reference and may be null once it has been
            // collected.
            MyPurchasedUI activity = mAct.get();
            super.handleMessage(msg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending run of myRunnable so it cannot query after the screen is gone.
        if (myHandler != null && myRunnable != null) {
            myHandler.removeCallbacks(myRunnable);
        }
    }

    /**
     * Reloads the list from page 1 with the current filters when run through the handler.
     */
    private final Runnable myRunnable = new Runnable() {
        @Override
        public void run() {
            clearList();
            getData();
        }
    };

    @Override
    public void onError(int flag, Throwable throwable) {
        // For every flag only the progress UI is reset; the shown data and page number are left as
        // they were.
        mDialog.dismiss();
        srlVolumeEnquiry.finishRefresh();
        srlVolumeEnquiry.finishLoadMore();
    }
}
