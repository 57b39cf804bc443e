/*
 * Shows electronic settlement statements in a paged, pull-to-refresh list that can be filtered by
 * a company-name search box and by a popup holding start date, end date and sign status. getData
 * builds each request from mCurrentPage and the four filter fields, then onResponse either
 * replaces or extends mDataList and switches between the list and the empty view. mCurrentPage is
 * shared by refresh, load-more, search and the popup actions, and it is stepped back when a later
 * page cannot be fetched. A row's sign action asks for request 126 and opens the returned URL in
 * MyWebUI; its download action opens WebViewUI with the row's links.
 */
package com.su.coal.mall.activity.merchant;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.MyWebUI;
import com.su.coal.mall.activity.WebViewUI;
import com.su.coal.mall.adapter.MerchantStatementAdapter;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.MerchantStatementBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DialogStatement;
import com.su.coal.mall.utils.MyUtils;
import com.su.coal.mall.utils.NetworkUtils;
import com.su.coal.mall.utils.PopupWindowUtil;
import com.su.coal.mall.views.BaseEditText;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;
import com.su.coal.mall.views.mdatepicker.MDatePickerTime;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 电子结算单
 */
public class MerchantStatementUI extends BaseUI<HomeModel> implements View.OnClickListener {

    @BindView(R.id.iv_back)
    BaseImageView mIvBack;
    @BindView(R.id.tv_title)
    BaseTextView mTvTitle;
    @BindView(R.id.iv_screen)
    BaseImageView mIvScreen;
    @BindView(R.id.rlv_data)
    RecyclerView mRlvData;
    @BindView(R.id.srl_frag)
    SmartRefreshLayout mSrlFrag;
    /**
     * Views inside the filter popup; initPop looks them up in the popup's inflated layout, not
     * view binding, so they stay null until initPop has run.
     */
    BaseImageView iv_close;
    RadioButton tv_start_time;
    RadioButton tv_end_time;
    BaseTextView tv_statement_status;
    BaseTextView tv_reset;
    BaseTextView tv_determine;
    @BindView(R.id.edt_name)
    BaseEditText mEdtName;
    @BindView(R.id.ll_data_null)
    LinearLayout mLlDataNull;
    @BindView(R.id.tv_data_null1)
    BaseTextView mTvDataNull1;
    /**
     * 1-based page sent as pageNum; refresh, search, reset and confirm set it to 1, and load-more
     * raises it and lowers it again if that page can't be fetched.
     */
    private int mCurrentPage = 1;
    private MerchantStatementAdapter mStatementAdapter;
    /**
     * Total record count from the last successful list response; load-more stops once mDataList
     * holds this many rows.
     */
    private int mTotal;
    /**
     * Rows from every page loaded so far; this same list instance is handed to the adapter.
     */
    private List<MerchantStatementBean> mDataList;
    private PopupWindowUtil popupWindowUtil;
    private MDatePickerTime mDatePicker;

    /**
     * Filter values sent in every list request; each starts empty and stays empty while that
     * filter is unset.
     */
    private String mStartTime = "";
    private String mEndTime = "";
    private String comName = "";
    /**
     * Set by dialogStatement to the chosen option's index plus one, as a string.
     */
    private String signState = "";

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_merchant_statement_ui);
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        // initRecyclerView creates mDataList and the adapter, which onResponse and the load-more
        // listener read.
        initPop();
        initRefresh();
        initRecyclerView();
        mTvDataNull1.setText(R.string.electronic_statement_null);
    }

    @Override
    protected void prepareData() {
        // First load goes out with page 1 and all filters empty.
        getData();

        mEdtName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (TextUtils.isEmpty(mEdtName.getText().toString().trim())) {   // 判断搜索框不能为空
                    makeText("请输入要搜索的内容哦！");
                    closeKeyboard();
                    return true;
                }

                // A search or unspecified action triggers a search, once per key press when a key
                // event comes with it. initData blanks every filter, so comName must be assigned
                // after it, and the search runs without the popup's date and status filters.
                if ((actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH)
                        && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
                    closeKeyboard();
                    initData();
                    comName = mEdtName.getText().toString().trim();
                    getData();
                }
                // Returning false leaves the editor's default action handling in place after a
                // search.
                return false;
            }
        });
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int requestCode, Throwable e) {
        mDialog.dismiss();
        // A failed list request undoes a load-more step so the same page is asked for next time;
        // for example, if page 3 fails, mCurrentPage goes back to 2. Page 1 is never lowered.
        if ((requestCode == 83 || requestCode == 110) && mCurrentPage > 1) {
            mCurrentPage--;
        }
        mSrlFrag.finishRefresh();
        mSrlFrag.finishLoadMore();
    }

    @Override
    public void onResponse(int requestCode, Object[] responses) {
        switch (requestCode) {
            case 83:
            case 110:
                MyBaseBean myBaseBean = (MyBaseBean) responses[0];
                mTotal = myBaseBean.getTotal();
                if (myBaseBean != null && "200".equals(myBaseBean.getCode())) {
                    mTotal = myBaseBean.getTotal();
                    // Page 1 replaces the list and later pages append to it; for example, 15 rows
                    // followed by a 15-row page 2 gives 30 rows.
                    if (mCurrentPage == 1) {
                        mDataList.clear();
                    }
                    mDataList.addAll((List<MerchantStatementBean>) myBaseBean.getData());
                    mStatementAdapter.setData(mDataList);

                    // The list is shown first, then hidden in favour of the empty view when the
                    // server reports a total of 0.
                    data();
                    if (mTotal == 0) {
                        dataNull();
                    }
                } else {
                    makeText(myBaseBean.getMsg());
                }
                mDialog.dismiss();
                break;
            case 126:
                MyBaseBean myBaseBeans = (MyBaseBean) responses[0];

                // A successful 126 response with data treats that data as a URL string and opens
                // it for signing.
                if (myBaseBeans != null && "200".equals(myBaseBeans.getCode())) {
                    if (myBaseBeans.getData() != null) {
                        Intent intent = new Intent(MerchantStatementUI.this, MyWebUI.class);
                        intent.putExtra("findUrl", (String) myBaseBeans.getData());
                        intent.putExtra("findName", "签署结算单");
                        startActivity(intent);
                    }
                } else {
                    makeText(myBaseBeans.getMsg());
                    MyUtils.setStatus(this, myBaseBeans.getCode());
                }
                break;
            default:
                break;
        }

        // Both indicators are stopped because either a refresh or a load-more may have started
        // this request.
        mSrlFrag.finishRefresh();
        mSrlFrag.finishLoadMore();

        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Refresh goes back to page 1, so the response clears the list instead of appending.
     */
    private void initRefresh() {
        mSrlFrag.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mCurrentPage = 1;
                getData();
            }
        });
        mSrlFrag.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before the check so getData asks for the next page. For
                // example, with mTotal 20 and 15 rows loaded, page 2 is requested; once 20 rows
                // are loaded, the check fails, the page drops back and the no-more toast is shown.
                mCurrentPage++;
                if (mDataList.size() < mTotal) {
                    getData();
                } else {
                    mCurrentPage--;
                    makeText("暂无更多啦！");
                    mSrlFrag.finishLoadMore();
                }
            }
        });
    }

    private void initRecyclerView() {
        mStatementAdapter = new MerchantStatementAdapter(this);
        mDataList = new ArrayList<>();
        mStatementAdapter.setData(mDataList);
        mRlvData.setAdapter(mStatementAdapter);

        // Row actions from the adapter: signing sends request 126 with the row id as a string and
        // the answer comes back through onResponse, while download needs a non-empty fddView
        // before it opens WebViewUI with type "3".
        mStatementAdapter.setOnStatementClickFace(new MerchantStatementAdapter.OnStatementClickFace() {
            @Override
            public void goToQianShu(MerchantStatementBean merchantStatementBean) {
                if (!NetworkUtils.isNetworkConnected(MerchantStatementUI.this)) {
                    makeText(getResources().getString(R.string.net_disconnect));
                    return;
                }
                mDialog.show();
                mPresenter.getData(MerchantStatementUI.this, 126, merchantStatementBean.getId() + "");
            }

            @Override
            public void download(MerchantStatementBean merchantStatementBean) {
                if (TextUtils.isEmpty(merchantStatementBean.getFddView())) {
                    makeText("读取失败");
                    return;
                }

                Intent intent = new Intent(MerchantStatementUI.this, WebViewUI.class);
                intent.putExtra("findUrl", merchantStatementBean.getFddView());
                intent.putExtra("downloadUrl", merchantStatementBean.getFddUrl());
                intent.putExtra("findName", merchantStatementBean.getComName());
                intent.putExtra("downloadName", merchantStatementBean.getName());
                intent.putExtra("type", "3");
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_screen})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.iv_screen:
                // The filter popup is shown anchored to the bottom of the window.
                popupWindowUtil.popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Clears the page and every filter but not mDataList; the old rows stay until the page-1
     * response replaces them.
     */
    private void initData() {
        mCurrentPage = 1;
        mStartTime = "";
        mEndTime = "";
        comName = "";
        signState = "";
        mStatementAdapter.setData(mDataList);
    }

    private void getData() {
        // When offline, no request is sent: the load-more step is undone and both refresh
        // indicators are stopped.
        if (!NetworkUtils.isNetworkConnected(this)) {
            makeText(getResources().getString(R.string.net_disconnect));
            if (mCurrentPage > 1) {
                mCurrentPage--;
            }
            mSrlFrag.finishRefresh();
            mSrlFrag.finishLoadMore();
            return;
        }
        mDialog.show();

        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=UTF-8");

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", mCurrentPage);
            // Page size is 15 on both request paths.
            jsonObject.put("pageSize", "15");
            jsonObject.put("beginTime", mStartTime);
            jsonObject.put("endTime", mEndTime);
            jsonObject.put("comName", comName);
            jsonObject.put("signState", signState);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, jsonObject.toString());
        // The launching intent's "from" extra picks the endpoint: "Merchant" sends request 110
        // with the JSON body, and any other value, or no extra, sends request 83 with the same
        // values as separate arguments.
        String mFrom = getIntent().getStringExtra("from");
        if ("Merchant".equals(mFrom)) {
            mPresenter.getData(this, 110, body);
        } else {
            mPresenter.getData(this, 83, mCurrentPage, "15", mStartTime, mEndTime, comName, signState);
        }
    }

    /**
     * This activity is registered as the click listener for all six popup views, and onClick
     * handles them.
     */
    private void initPop() {
        popupWindowUtil = new PopupWindowUtil(this, R.layout.laout_statemen_pop);
        popupWindowUtil.showPic();
        View inflate = popupWindowUtil.inflate;
        iv_close = inflate.findViewById(R.id.iv_close);
        tv_start_time = inflate.findViewById(R.id.tv_start_time);
        tv_end_time = inflate.findViewById(R.id.tv_end_time);
        tv_statement_status = inflate.findViewById(R.id.tv_statement_status);
        tv_reset = inflate.findViewById(R.id.tv_reset);
        tv_determine = inflate.findViewById(R.id.tv_determine);
        iv_close.setOnClickListener(this);
        tv_start_time.setOnClickListener(this);
        tv_end_time.setOnClickListener(this);
        tv_statement_status.setOnClickListener(this);
        tv_reset.setOnClickListener(this);
        tv_determine.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch ((v.getId())) {
            case R.id.iv_close:
                popupWindowUtil.popupWindow.dismiss();
                break;
            case R.id.tv_start_time:
                // A picked date only goes into the button's text; mStartTime and mEndTime take it
                // when the popup is confirmed.
                datePicker(tv_start_time);
                tv_start_time.setClickable(true);
                break;
            case R.id.tv_end_time:
                datePicker(tv_end_time);
                break;
            case R.id.tv_statement_status:
                dialogStatement();
                break;
            // Reset clears the date and status filters and their labels but keeps comName from the
            // search box. The date buttons are emptied, so they show their hints again and confirm
            // sends no dates.
            case R.id.tv_reset:
                mCurrentPage = 1;
                mStartTime = "";
                mEndTime = "";
                signState = "";
                tv_start_time.setText("");
                tv_end_time.setText("");
                tv_statement_status.setText(R.string.electronic_statement_status_choose);
                getData();
                popupWindowUtil.popupWindow.dismiss();
                break;
            // Confirm adds " 00:00:00" to each date that has text, so a picked D is sent as "D
            // 00:00:00". An empty date button leaves the earlier value of its field in place.
            // signState was already set by the status dialog.
            case R.id.tv_determine:
                mCurrentPage = 1;
                if (!TextUtils.isEmpty(tv_start_time.getText().toString())) {
                    mStartTime = tv_start_time.getText().toString() + " 00:00:00";
                }
                if (!TextUtils.isEmpty(tv_end_time.getText().toString())) {
                    mEndTime = tv_end_time.getText().toString() + " 00:00:00";
                }
                getData();
                popupWindowUtil.popupWindow.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new date-only picker on each call and writes the chosen date into the given button.
     */
    public void datePicker(RadioButton textView) {
        mDatePicker = MDatePickerTime.create(this)
                .setCanceledTouchOutside(true)
                .setGravity(Gravity.BOTTOM)
                .setSupportTime(false)
                .setFontType("normal")
                .setOnDateResultListener(new MDatePickerTime.OnDateResultListener() {
                    @Override
                    public void onDateResult(String date) {
                        textView.setText(date);
                    }
                })
                .build();
        mDatePicker.show();
    }

    /**
     * signState changes as soon as an option is picked, so the next request of any kind carries
     * it; for example, option index 0 becomes "1".
     */
    public void dialogStatement() {
        DialogStatement dialogStatement = new DialogStatement(this);
        dialogStatement.setOnResult(new DialogStatement.OnResult() {
            @Override
            public void onResult(String result, int type) {
                signState = (type + 1) + "";
                tv_statement_status.setText(result);
            }
        });
        dialogStatement.show();
    }

    /**
     * Swaps the refresh layout for the empty-data view; data() does the reverse.
     */
    private void dataNull() {
        mLlDataNull.setVisibility(View.VISIBLE);
        mSrlFrag.setVisibility(View.GONE);
    }

    private void data() {
        mLlDataNull.setVisibility(View.GONE);
        mSrlFrag.setVisibility(View.VISIBLE);
    }
}
