/*
 * Shows one merchant's coal goods as a paged, sortable and filterable list, with a header filled
 * from the launching intent's enterName, salesGoodsNum and enterImage extras. Request 27 fetches
 * one page of goods for the intent's enterId, and request 78 fills a region list inside a popup;
 * both answers come back through onResponse. Sorting, searching, pull-to-refresh and applying the
 * filter panel all call refresh before getData, so page 1 lands in an emptied list, while
 * load-more appends the next page. The page counter, server total, shared goods list and filter
 * strings are fields that these paths read and change.
 */
package com.su.coal.mall.activity.merchant;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.classify.ClassiftyDetialsUI;
import com.su.coal.mall.adapter.AddressAdapter;
import com.su.coal.mall.adapter.MerchantCoalAdapter;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.HomeBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.GlideRoundTransform;
import com.su.coal.mall.utils.MyUtils;
import com.su.coal.mall.utils.NetworkUtils;
import com.su.coal.mall.utils.PopupWindowUtil;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;
import com.su.coal.mall.views.EditTextWithDelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Built on BaseUI with a HomeModel; mPresenter, makeText and closeKeyboard come from that base and
 * are used here for requests, toasts and hiding the keyboard.
 */
public class MerchantHomeUI extends BaseUI<HomeModel>  {

    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.edt_search)
    EditTextWithDelView mEdtSearch;
    @BindView(R.id.tv_default_the_sorting)
    BaseTextView mTvDefaultTheSorting;
    @BindView(R.id.tv_price_the_sorting)
    BaseTextView mTvPriceTheSorting;
    @BindView(R.id.tv_heat_the_sorting)
    BaseTextView mTvHeatTheSorting;
    @BindView(R.id.rlv_data)
    RecyclerView mRlvData;
    @BindView(R.id.srl_data)
    SmartRefreshLayout mSrlData;
    @BindView(R.id.ll_classifty_screen)
    LinearLayout mLlClassiftyScreen;
    @BindView(R.id.ll_screen_area_city)
    LinearLayout ll_screen_area_city;
    @BindView(R.id.tv_screen_area_city)
    TextView tv_screen_area_city;
    @BindView(R.id.fl_public_screen)
    FrameLayout fl_public_screen;
    @BindView(R.id.tv_popup_public_screen_ok)
    TextView tv_popup_public_screen_ok;
    @BindView(R.id.tv_popup_public_screen_reset)
    TextView tv_popup_public_screen_reset;
    @BindView(R.id.et_minimum_unit_price_range)
    EditText et_minimum_unit_price_range;
    @BindView(R.id.et_maximum_unit_price_range)
    EditText et_maximum_unit_price_range;
    @BindView(R.id.et_minimum_quantity_of_heat)
    EditText et_minimum_quantity_of_heat;
    @BindView(R.id.et_the_highest_heat)
    EditText et_the_highest_heat;
    @BindView(R.id.et_moisture)
    EditText et_moisture;
    @BindView(R.id.et_sulfur_content)
    EditText et_sulfur_content;
    @BindView(R.id.iv_icon)
    BaseImageView mIvIcon;
    @BindView(R.id.tv_name)
    BaseTextView mTvName;
    @BindView(R.id.tv_num)
    BaseTextView mTvNum;
    @BindView(R.id.rl_title)
    LinearLayout mRlTitle;
    @BindView(R.id.ll_merchant)
    LinearLayout mLlMerchant;

    //地区城市
    private PopupWindowUtil popupWindowUtil;
    /**
     * The close button, address list, its adapter and the parsed region names all belong to the
     * region popup, not to the activity layout.
     */
    private LinearLayout ll_colse;
    private RecyclerView rlv_select_address;
    private AddressAdapter addressAdapter;
    /**
     * Stays null until request 78 succeeds, so the popup list has no rows before then.
     */
    private List<String> addressList;

    /**
     * One-based page number sent with request 27; it is stepped back whenever a page after the
     * first fails, so a retry asks for the same page again.
     */
    private int mCurrentPage = 1;
    /**
     * Total item count reported by the server with each successful page; load-more compares it
     * with the rows already held.
     */
    private int mTotal = 0;
    /**
     * Both sort values are null until a sort tab is tapped and are sent to request 27 unchanged.
     */
    private String orderByColumn;
    private String isAsc;
    private MerchantCoalAdapter adapter;
    /**
     * The adapter is handed this same list object, so clearing or appending here changes what the
     * list shows once setData runs.
     */
    private List<HomeBean.CoalGoodsVoListDTO> mListData;

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_merchant_home_ui);
    }

    @Override
    protected void back() {
        finish();
    }
    @Override
    protected void setControlBasis() {
        //键盘搜索
        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // This blank check runs before the action check, so any editor action with an
                // empty or all-space box shows the hint and consumes the event.
                if(TextUtils.isEmpty(mEdtSearch.getText().toString().trim())){
                    makeText("请输入要搜索的内容哦！");
                    closeKeyboard();
                    return true;
                }
                // A search runs for the search action, or for IME_NULL when it carries a key
                // event; other actions fall through and return false.
                if(actionId==EditorInfo.IME_NULL||actionId==EditorInfo.IME_ACTION_SEARCH) {
                    if(event!=null||actionId==EditorInfo.IME_ACTION_SEARCH){
                        Log.e("onEditorAction",actionId +"==="+event+"=====");
                        closeKeyboard();
                        String searchString = mEdtSearch.getText().toString().trim();
                        //搜索
                        refresh();
                        getData();
                    }
                }
                return false;
            }
        });

        mTvName.setText(getIntent().getStringExtra("enterName"));
        mTvNum.setText("在售商品："+getIntent().getStringExtra("salesGoodsNum"));
        // Loads the merchant image with rounded corners of radius 5 and shows the logo drawable if
        // loading fails.
        Glide.with(MerchantHomeUI.this)
                .load(getIntent().getStringExtra("enterImage"))
                .apply(new RequestOptions()
                        .error(R.drawable.logo)
                        .transform(new GlideRoundTransform(MerchantHomeUI.this,5)))
                .into(mIvIcon);

        //地区城市
        popupWindowUtil = new PopupWindowUtil(this, R.layout.popup_city_agrnt_level);
        popupWindowUtil.selectTwo();
    }

    @Override
    protected void prepareData() {
        // The adapter and list must exist before getData, because onResponse appends to mListData
        // and calls adapter.setData. The popup adapter must also exist before request 78 is sent,
        // since its answer goes into addressAdapter.
        initAdapter();
        initRefresh();
        // Reads views from popupWindowUtil.inflate, so it needs the popup created in
        // setControlBasis to exist already.
        popuFindViewByID();
        getData();
        mPresenter.getData(this,78);
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    private void initAdapter() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRlvData.setLayoutManager(mLayoutManager);
        mListData = new ArrayList<>();
        // The list is indexed by row position, so a click on row 3 opens the goods at mListData
        // index 3.
        adapter = new MerchantCoalAdapter(this,1);
        adapter.setData(mListData);
        mRlvData.setAdapter(adapter);
        adapter.setOnItemClickListener(new MerchantCoalAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView adapter, View view, int position) {
                // Drops taps that come too soon after the last one, so one double tap does not
                // open two detail screens.
                if (DoubleClickDefender.isFastDoubleClick()) {return;}
                // 跳详情
                if(mListData!=null && mListData.size()>0){
                    Intent intent =new Intent(MerchantHomeUI.this, ClassiftyDetialsUI.class);
                    intent.putExtra("id",mListData.get(position).getId());
                    startActivity(intent);
                }
            }
        });
    }

    private void initRefresh() {
        mSrlData.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh starts again from page 1 with the current sort, search text and
                // filters.
                refresh();
                getData();
            }
        });
        mSrlData.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mCurrentPage ++;
                // Asks for the next page only while fewer rows are held than the server total.
                // With a total of 25 and pages of 10, the third pull fills the list to 25 and the
                // fourth shows the no-more message. The page counter is advanced before this check
                // and stepped back when there is no more.
                if(mListData.size()< mTotal){
                    getData();
                }else{
                    mCurrentPage--;
                    makeText("暂无更多啦！");
                    mSrlData.finishLoadMore();
                }
            }
        });
    }

    /**
     * Only resets state and does not fetch; every caller follows it with getData.
     */
    private void refresh() {
        mCurrentPage = 1;
        if(mListData!=null) mListData.clear();
        adapter.setData(mListData);
    }

    private void getData() {
        // When offline, the page advance made by load-more is undone and both refresh and
        // load-more animations are stopped, so the list does not hang in a loading state.
        if (!NetworkUtils.isNetworkConnected(this)) {
            makeText(getResources().getString(R.string.net_disconnect));
            if (mCurrentPage > 1) mCurrentPage--;
            mSrlData.finishRefresh();
            mSrlData.finishLoadMore();
            return;
        }
        // Arguments are positional: region parts, heat range, sulfur, moisture, search text, price
        // range, sort direction, sort column, page, page size "10" and the merchant's enterId.
        // Filter strings stay null until the filter panel is applied once.
        mPresenter.getData(this,27, opt1tx,opt2tx,opt3tx,mMinimumQuantityOfHeat, mTheHighestHeat,"", mSulfurContent,mMoisture,mEdtSearch.getText().toString(),
                mMminimumUnitPriceRange,mMaximumUnitPriceRange,"",isAsc,"",
                "","",orderByColumn,mCurrentPage,"10","","","",getIntent().getStringExtra("enterId"));
    }

    /**
     * Colours the default, price and heat tabs in that order; callers pass color_014886 for the
     * active tab and color_text_222 for the other two.
     */
    private void setViewVisity(int c1, int c2, int c3) {
        mTvDefaultTheSorting.setTextColor(c1);
        mTvPriceTheSorting.setTextColor(c2);
        mTvHeatTheSorting.setTextColor(c3);
    }

    @Override
    public void onResponse(int requestCode, Object[] obj) {
        switch (requestCode){
            case 27:
                MyBaseBean myBaseBean = (MyBaseBean) obj[0];
                // Success is the string code "200". Rows are appended, which is correct for page 1
                // only because refresh has already emptied the list.
                if(myBaseBean!=null && "200".equals(myBaseBean.getCode())){
                    mTotal = myBaseBean.getTotal();
                    if(myBaseBean.getData()!=null){
                        // The response data is cast to a collection of goods items before being
                        // appended.
                        mListData.addAll((Collection<? extends HomeBean.CoalGoodsVoListDTO>) myBaseBean.getData());
                    }
                    adapter.setData(mListData);
                }else{
                    // On a failed answer the page counter is rolled back, and the server message
                    // and code are passed to MyUtils.setStatus.
                    if (mCurrentPage > 1) mCurrentPage--;
                    if(myBaseBean!=null){
                        makeText(myBaseBean.getMsg());
                        MyUtils.setStatus(this, myBaseBean.getCode());
                    }
                }
                break;
            case 78:
                MyBaseBean myBaseBean2 = (MyBaseBean) obj[0];
                if(myBaseBean2!=null && "200".equals(myBaseBean2.getCode())){
                    if(myBaseBean2.getData()!=null){
                        // The region data is turned into text and split on commas, so "A,B,C"
                        // gives three rows. Arrays.asList returns a fixed-size list backed by that
                        // array.
                        addressList = Arrays.asList(String.valueOf(myBaseBean2.getData()).split(","));
                        addressAdapter.setNewData(addressList);
                        addressAdapter.notifyDataSetChanged();
                    }
                }else if(myBaseBean2!=null){
                    makeText(myBaseBean2.getMsg());
                    MyUtils.setStatus(this, myBaseBean2.getCode());
                }
                break;
        }
        // Both animations are finished after every answer, whatever the request code, so a region
        // answer also ends any pending refresh.
        mSrlData.finishRefresh();
        mSrlData.finishLoadMore();
    }

    @Override
    public void onError(int requestCode, Throwable throwable) {
        // Only the goods request rolls back the page, because request 78 does not use
        // mCurrentPage.
        if (requestCode == 27 && mCurrentPage > 1) mCurrentPage--;
        mSrlData.finishRefresh();
        mSrlData.finishLoadMore();
        makeText(getResources().getString(R.string.net_disconnect));
    }

    //地区城市popu
    private void popuFindViewByID() {
        rlv_select_address = popupWindowUtil.inflate.findViewById(R.id.rlv_select_address);
        ll_colse = popupWindowUtil.inflate.findViewById(R.id.ll_colse);
        // The close button lives in the popup's view rather than the bound layout, so it is wired
        // by hand here and handled by the ll_colse case of onBindClick.
        ll_colse.setOnClickListener(v -> onBindClick(v));

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        rlv_select_address.setLayoutManager(mLayoutManager);
        // addressList is still null here; rows arrive later through setNewData when request 78
        // answers.
        addressAdapter = new AddressAdapter(R.layout.item_address,addressList);
        rlv_select_address.setAdapter(addressAdapter);
        addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Choosing a region only records it and labels the filter. It is sent with the
                // next getData, such as when the filter panel is confirmed.
                tv_screen_area_city.setText(addressList.get(position));
                opt1tx = addressList.get(position);
                popupWindowUtil.popupWindow.dismiss();
            }
        });
    }

    /**
     * These filter values are copied from the panel's inputs by setEvent, not read live, so typing
     * has no effect until the panel is confirmed or reset.
     */
    private String mMminimumUnitPriceRange;//最低单价
    private String mMaximumUnitPriceRange; //最高单价
    private String mMinimumQuantityOfHeat;//最低仓库热量
    private String mTheHighestHeat;//最高仓库热量
    private String mSulfurContent;//硫分
    private String mMoisture;//水分
    private String opt1tx; //地区1
    private String opt2tx; //地区2
    private String opt3tx; //地区3

    @OnClick({R.id.rl_back,R.id.tv_default_the_sorting,R.id.tv_price_the_sorting,R.id.tv_heat_the_sorting
            ,R.id.tv_popup_public_screen_ok,R.id.tv_popup_public_screen_reset,R.id.ll_screen_area_city,R.id.ll_classifty_screen,R.id.ll_merchant})
    public void onBindClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                back();
                break;
            case R.id.tv_default_the_sorting:
                // The default tab sends an empty sort column with "desc", unlike the price and
                // heat tabs, which name a column.
                orderByColumn = "";
                isAsc = "desc";
                refresh();
                getData();
                setViewVisity(getResources().getColor(R.color.color_014886) ,getResources().getColor(R.color.color_text_222) ,getResources().getColor(R.color.color_text_222));
                break;
            case R.id.tv_price_the_sorting:
                orderByColumn = "goodsPrice";
                isAsc = "desc";
                refresh();
                getData();
                setViewVisity(getResources().getColor(R.color.color_text_222) ,getResources().getColor(R.color.color_014886),getResources().getColor(R.color.color_text_222));
                break;
            case R.id.tv_heat_the_sorting:
                orderByColumn = "coalQnet";
                isAsc = "desc";
                refresh();
                getData();
                setViewVisity(getResources().getColor(R.color.color_text_222)  ,getResources().getColor(R.color.color_text_222),getResources().getColor(R.color.color_014886));
                break;


            case R.id.tv_popup_public_screen_ok: //确定
                // setEvent clears the list, copies the panel inputs and fetches page 1 before the
                // panel is hidden.
                setEvent();
                fl_public_screen.setVisibility(View.GONE);
                break;
            case R.id.tv_popup_public_screen_reset: //重置
                et_minimum_unit_price_range.setText("");
                et_maximum_unit_price_range.setText("");
                et_minimum_quantity_of_heat.setText("");
                et_the_highest_heat.setText("");
                et_moisture.setText("");
                // The region is cleared directly because it comes from the popup, not from an
                // input box, and tv_screen_area_city is blanked below to match.
                opt1tx = "";
                et_sulfur_content.setText("");
                tv_screen_area_city.setText("");
                // Running setEvent after clearing sets every filter to an empty string rather than
                // null, and the list is fetched again without filters.
                setEvent();
                fl_public_screen.setVisibility(View.GONE);
                break;
            case R.id.ll_colse: //地区城市关闭
                popupWindowUtil.popupWindow.dismiss();
                break;

            case R.id.ll_screen_area_city: //地区
                popupWindowUtil.popupWindow.showAtLocation(ll_screen_area_city, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_classifty_screen://开启筛选
                // Making the overlay clickable lets it consume touches, so taps on it do not reach
                // the list underneath.
                fl_public_screen.setClickable(true);
                fl_public_screen.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_merchant://商家详情
                Intent intent =new Intent(this,MerchantInfoUi.class);
                // The detail screen gets the same enterId that this screen uses for its goods
                // request.
                intent.putExtra("enterId",getIntent().getStringExtra("enterId"));
                startActivity(intent);
                break;
        }
    }

    /**
     * Clears the list before reading the inputs, so the fetch that follows starts from page 1.
     * Only the sulfur value is trimmed; the other inputs are sent exactly as typed.
     */
    private void setEvent() {
        refresh();
        //最低单价
        mMminimumUnitPriceRange = et_minimum_unit_price_range.getText().toString();
        //最高单价
        mMaximumUnitPriceRange = et_maximum_unit_price_range.getText().toString();
        //最低Q net
        mMinimumQuantityOfHeat = et_minimum_quantity_of_heat.getText().toString();
        //最高Q net
        mTheHighestHeat = et_the_highest_heat.getText().toString();
        //水分
        mMoisture = et_moisture.getText().toString();
        //硫分
        mSulfurContent = et_sulfur_content.getText().toString().trim();
        getData();
    }
}
