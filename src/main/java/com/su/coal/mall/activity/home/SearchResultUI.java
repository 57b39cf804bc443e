/*
 * Shows one page at a time of coal goods that match a search keyword, with three sort tabs, a
 * filter panel and a city list in a popup. Every search path (the initial load, the editor search
 * action, a sort tab, filter confirm or reset, pull-to-refresh and load-more) goes through
 * initData. initData sends request 78 for the city list and request 27 for one page of goods,
 * built from the search box, the filter fields, opt1tx to opt3tx, the sort column and
 * mCurrentPage. onResponse or onError then stops the spinners and either replaces or extends
 * recommendationList, depending on mCurrentPage. Callers set mCurrentPage before calling initData,
 * and onError rolls back a failed later page, so page and total stay consistent across these
 * paths.
 */
package com.su.coal.mall.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.classify.ClassiftyDetialsUI;
import com.su.coal.mall.adapter.AddressAdapter;
import com.su.coal.mall.adapter.HomeRecommendationAdapter;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.HomeBean;
import com.su.coal.mall.bean.JsonBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.event.ActionEvent;
import com.su.coal.mall.event.ActionType;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.MShareUtils;
import com.su.coal.mall.utils.MyUtils;
import com.su.coal.mall.utils.NetworkUtils;
import com.su.coal.mall.utils.PopupWindowUtil;
import com.su.coal.mall.views.EditTextWithDelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * mPresenter, mDialog, makeText, closeKeyboard and hideKeyboard are not declared here and are
 * inherited; getModel supplies the HomeModel instance the base class asks for.
 */
public class SearchResultUI extends BaseUI<HomeModel> implements View.OnClickListener {
    /**
     * The annotated view fields are assigned by SearchResultUI_ViewBinding and set back to null by
     * its unbind, so they are only usable between those two calls.
     */
    @BindView(R.id.rlv_search_result_list)
    RecyclerView rlv_search_result_list;
    @BindView(R.id.tv_good_all_search_result)
    TextView tv_good_all_search_result;
    @BindView(R.id.tv_popup_public_screen_reset)
    TextView tv_popup_public_screen_reset;
    @BindView(R.id.tv_popup_public_screen_ok)
    TextView tv_popup_public_screen_ok;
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
    @BindView(R.id.ll_screen_area_city)
    LinearLayout ll_screen_area_city;
    @BindView(R.id.tv_screen_area_city)
    TextView tv_screen_area_city;
    @BindView(R.id.et_search_contet_result)
    EditTextWithDelView et_search_contet_result;
    @BindView(R.id.tv_price_the_sorting_search_result)
    TextView tv_price_the_sorting_search_result;
    @BindView(R.id.tv_heat_the_sorting_search_result)
    TextView tv_heat_the_sorting_search_result;
    @BindView(R.id.ll_search_cacel_result)
    LinearLayout ll_search_cacel_result;
    @BindView(R.id.ll_search_result_list_data)
    LinearLayout ll_search_result_list_data;
    @BindView(R.id.ll_filtrate_search_result)
    LinearLayout ll_filtrate_search_result;
    @BindView(R.id.ll_search_result)
    RelativeLayout ll_search_result;
    @BindView(R.id.rl_null_search_result)
    RelativeLayout rl_null_search_result;
    @BindView(R.id.fl_public_screen)
    FrameLayout fl_public_screen;
    /**
     * Read from the launching Intent only to prefill the search box; every later request reads the
     * box itself, not this field.
     */
    private String keyword;
    /**
     * Both stay null until a sort tab is clicked, so the first request sends null for the sort
     * column and direction.
     */
    private String orderByColumn;
    private String isAsc;
    private List<HomeBean.CoalGoodsVoListDTO> recommendationList;
    private HomeRecommendationAdapter homeRecommendationAdapter;
    /**
     * One-based page index sent with request 27; addData treats page 1 as a replace and any higher
     * page as an append.
     */
    private int mCurrentPage = 1;
    private PopupWindowUtil popupWindowUtil;
    private RecyclerView rlv_select_address;
    private LinearLayout ll_colse;
    /**
     * Backs the popup's city list; the item click listener reads this field, so onResponse must
     * replace it and the adapter's data together.
     */
    private List<String> addressList;

    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_search_result);
        // Returns null when the extra is absent, which leaves the search box empty, so initData
        // then shows its prompt and sends nothing.
        keyword = getIntent().getStringExtra("keyword");
        addressList = new ArrayList<>();
        popupWindowUtil = new PopupWindowUtil(SearchResultUI.this, R.layout.popup_city_agrnt_level);
        popupWindowUtil.selectTwo();
        // Must run here because setControlBasis later registers ll_colse, which only
        // popuFindViewByID assigns.
        popuFindViewByID();
    }

    /**
     * Wires the city popup: finds its list and close button inside the inflated popup layout and
     * attaches an AddressAdapter over addressList.
     */
    private void popuFindViewByID() {
        rlv_select_address = (RecyclerView)popupWindowUtil.inflate.findViewById(R.id.rlv_select_address);
        ll_colse = (LinearLayout)popupWindowUtil.inflate.findViewById(R.id.ll_colse);
        LinearLayoutManager manager = new LinearLayoutManager(SearchResultUI.this);
        rlv_select_address.setLayoutManager(manager);
        addressAdapter = new AddressAdapter(R.layout.item_address, addressList);
        rlv_select_address.setAdapter(addressAdapter);

        addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tapped city is shown in the filter panel and stored in opt1tx, which initData
                // sends as the first location filter on the next search.
                tv_screen_area_city.setText(addressList.get(position));
                opt1tx = addressList.get(position);
                popupWindowUtil.popupWindow.dismiss();
            }
        });
    }

    private AddressAdapter addressAdapter;

    @Override
    protected void back() {
        // Publishes the current search text before finishing so the screen that opened this one
        // can pick it up; Locale.ROOT keeps the lowercasing independent of the device language.
        EventBus.getDefault().post(new ActionEvent<>(ActionType.SEARCHRESULT,
                et_search_contet_result.getText().toString().toLowerCase(Locale.ROOT)));
        SearchResultUI.this.finish();
    }

    @Override
    protected void setControlBasis() {
        recommendationList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(SearchResultUI.this);
        rlv_search_result_list.setLayoutManager(manager);
        // The adapter shares recommendationList, so addData and the sort tabs change this list and
        // then only need to notify.
        homeRecommendationAdapter = new HomeRecommendationAdapter(SearchResultUI.this, recommendationList);
        rlv_search_result_list.setAdapter(homeRecommendationAdapter);

        et_search_contet_result.setText(keyword);

        initOnClick();
        initListItemOnClick();
    }

    @Override
    protected void prepareData() {
        // Runs the first search for the keyword placed in the box by setControlBasis, which must
        // therefore run before prepareData.
        initData(et_search_contet_result.getText().toString().trim());
        et_search_contet_result.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Log.e("onEditorAction", actionId + "===" + event+"=====");
                // Returning true for an empty box consumes the action, so nothing else handles it
                // and no request is made.
                if (TextUtils.isEmpty(et_search_contet_result.getText().toString().trim())){
                    makeText("请输入要搜索的内容哦！");
                    closeKeyboard();
                    return true;
                }
                // Action 0 is EditorInfo.IME_NULL and 3 is IME_ACTION_SEARCH. The search only runs
                // for the search action, or when a key event comes with the action. Returning
                // false leaves the action to the default handling.
                if (actionId == 0 || actionId == 3){
                    if (event!=null || actionId == 3){
                        /*隐藏软键盘*/
                        closeKeyboard();
                        // A fresh search starts again at page 1 so addData replaces the old
                        // results instead of appending.
                        mCurrentPage = 1;
                        initData(et_search_contet_result.getText().toString().trim());
                    }
                }
                return false;
            }
        });
        initRefresh();
    }

    /**
     * The emptiness check reads the search box rather than stCoalTypeNum; every caller passes that
     * same trimmed text, so both agree.
     */
    private void initData(String stCoalTypeNum) {
        if (TextUtils.isEmpty(et_search_contet_result.getText().toString().trim())){
            makeText("请输入要搜索的内容在排序哦！");
            closeKeyboard();
            return;
        }
        // Either pull-to-refresh or load-more may have started this call, so both spinners are
        // stopped when offline.
        if (!NetworkUtils.isNetworkConnected(this)) {
            makeText(getResources().getString(R.string.net_disconnect));
            srl_search_result_list_data.finishRefresh();
            srl_search_result_list_data.finishLoadMore();
            return;
        }
        mDialog.show();
        // Request 78 fetches the comma-separated city list for the popup and is sent again with
        // every search.
        mPresenter.getData(this, 78);
        // Request 27 sends fixed page size "15"; empty strings fill the parameters this screen has
        // no input for.
        mPresenter.getData(this, 27, opt1tx, opt2tx, opt3tx,
                et_minimum_quantity_of_heat.getText().toString().trim(),
                et_the_highest_heat.getText().toString().trim(),
                "", et_sulfur_content.getText().toString().trim(),
                et_moisture.getText().toString().trim(),
                stCoalTypeNum,
                et_minimum_unit_price_range.getText().toString().trim(),
                et_maximum_unit_price_range.getText().toString().trim(),
                "", isAsc, "", "", "", orderByColumn, mCurrentPage,
                 "15", "", "", "", "");
    }

    /**
     * Total match count from the last successful request 27; load-more compares it with the loaded
     * list size.
     */
    private int mTotal = 0;

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onClick(View v) {
        // A second tap within DoubleClickDefender's interval is ignored for every button handled
        // here.
        if (DoubleClickDefender.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_good_all_search_result:
                // Each sort tab clears the list and notifies first so old rows vanish while the
                // re-sorted page 1 loads; the all tab sends an empty column, and every tab sends
                // "desc".
                orderByColumn = "";
                isAsc = "desc";
                recommendationList.clear();
                homeRecommendationAdapter.notifyDataSetChanged();
                mCurrentPage = 1;
                initData(et_search_contet_result.getText().toString().trim());
                // The chosen tab gets color_text_1A4 and the other two color_text_666.
                setViewVisity(getResources().getColor(R.color.color_text_1A4),
                        getResources().getColor(R.color.color_text_666),
                        getResources().getColor(R.color.color_text_666));
                break;
            case R.id.tv_price_the_sorting_search_result:
                orderByColumn = "goodsPrice";
                isAsc = "desc";
                recommendationList.clear();
                homeRecommendationAdapter.notifyDataSetChanged();
                mCurrentPage = 1;
                initData(et_search_contet_result.getText().toString().trim());
                setViewVisity(getResources().getColor(R.color.color_text_666),
                        getResources().getColor(R.color.color_text_1A4),
                        getResources().getColor(R.color.color_text_666));
                break;
            case R.id.tv_heat_the_sorting_search_result:
                orderByColumn = "coalQnet";
                isAsc = "desc";
                recommendationList.clear();
                homeRecommendationAdapter.notifyDataSetChanged();
                mCurrentPage = 1;
                initData(et_search_contet_result.getText().toString().trim());
                setViewVisity(getResources().getColor(R.color.color_text_666),
                        getResources().getColor(R.color.color_text_666),
                        getResources().getColor(R.color.color_text_1A4));
                break;
            case R.id.ll_search_cacel_result:
                back();
                break;
            case R.id.ll_filtrate_search_result:
                // Making the filter overlay clickable lets it consume touches so they do not reach
                // the result list beneath it.
                fl_public_screen.setClickable(true);
                fl_public_screen.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_popup_public_screen_reset:
                // Reset clears the price, heat, moisture and sulfur fields, the city text and
                // opt1tx, then searches page 1 without those filters.
                et_minimum_unit_price_range.setText("");
                et_maximum_unit_price_range.setText("");
                et_minimum_quantity_of_heat.setText("");
                et_the_highest_heat.setText("");
                et_moisture.setText("");
                et_sulfur_content.setText("");
                tv_screen_area_city.setText("");
                opt1tx = null;
                mCurrentPage = 1;
                initData(et_search_contet_result.getText().toString().trim());
                ll_search_result.setClickable(true);
                fl_public_screen.setVisibility(View.GONE);
                break;
            case R.id.tv_popup_public_screen_ok:
                // Confirm keeps the typed filters and searches again from page 1.
                mCurrentPage = 1;
                initData(et_search_contet_result.getText().toString().trim());
                ll_search_result.setClickable(true);
                fl_public_screen.setVisibility(View.GONE);
                break;
            case R.id.ll_screen_area_city:
                // Shows the city popup anchored to the bottom of the window.
                popupWindowUtil.popupWindow.showAtLocation(ll_screen_area_city, Gravity.BOTTOM, 0, 0);
                break;

            case R.id.ll_colse:
                popupWindowUtil.popupWindow.dismiss();
                break;
        }
    }

    private void initOnClick() {
        tv_good_all_search_result.setOnClickListener(this);
        tv_price_the_sorting_search_result.setOnClickListener(this);
        tv_heat_the_sorting_search_result.setOnClickListener(this);
        ll_search_cacel_result.setOnClickListener(this);
        ll_filtrate_search_result.setOnClickListener(this);
        tv_popup_public_screen_reset.setOnClickListener(this);
        tv_popup_public_screen_ok.setOnClickListener(this);
        ll_screen_area_city.setOnClickListener(this);
        // ll_colse belongs to the popup layout, not the activity layout, and is set only by
        // popuFindViewByID.
        ll_colse.setOnClickListener(this);
    }

    private void initListItemOnClick() {
        // Opens the detail screen with the goods id at the tapped position; recommendationList and
        // the adapter hold the same rows, so positions match.
        homeRecommendationAdapter.setOnItemClickListener(new HomeRecommendationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                if (DoubleClickDefender.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(SearchResultUI.this, ClassiftyDetialsUI.class);
                intent.putExtra("id", recommendationList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onError(int requestCode, Throwable e) {
        Log.e("onError", e.getMessage()+"======");
        mDialog.dismiss();
        // Both spinners are stopped because either one may have issued the failed request.
        srl_search_result_list_data.finishRefresh();
        srl_search_result_list_data.finishLoadMore();
        // Undoes the page step taken by load-more, so a retry asks for the same page: for example
        // a failed page 3 leaves mCurrentPage at 2, and the next load-more asks for 3 again.
        if (requestCode == 27 && mCurrentPage > 1) {
            mCurrentPage--;
        }
        makeText(getResources().getString(R.string.net_disconnect));
    }

    @Override
    public void onResponse(int requestCode, Object[] result) {
        // Dialog and spinners are stopped for every request code, including 78, which also ends
        // the wait started for request 27.
        mDialog.dismiss();
        srl_search_result_list_data.finishRefresh();
        srl_search_result_list_data.finishLoadMore();
        switch (requestCode) {
            case 27:
                MyBaseBean myBaseBean = (MyBaseBean) result[0];
                // Only code "200" counts as success; any other code shows the server message and
                // hands the code to MyUtils.setStatus, while a null result is ignored.
                if (myBaseBean != null && "200".equals(myBaseBean.getCode())) {
                    mTotal = myBaseBean.getTotal();
                    // Any empty page, first or later, swaps in the empty-state view and hides the
                    // list container.
                    if (myBaseBean.getData() != null && ((List) myBaseBean.getData()).size() > 0) {
                        rl_null_search_result.setVisibility(View.GONE);
                        ll_search_result_list_data.setVisibility(View.VISIBLE);
                        addData((List<HomeBean.CoalGoodsVoListDTO>) myBaseBean.getData());
                    } else {
                        rl_null_search_result.setVisibility(View.VISIBLE);
                        ll_search_result_list_data.setVisibility(View.GONE);
                    }
                } else if (myBaseBean != null) {
                    makeText(myBaseBean.getMsg());
                    MyUtils.setStatus(SearchResultUI.this, myBaseBean.getCode());
                }
                break;
            case 78:
                MyBaseBean mMyBaseBean = (MyBaseBean) result[0];
                if (mMyBaseBean != null && "200".equals(mMyBaseBean.getCode())) {
                    if (mMyBaseBean.getData()!=null){
                        // The response data is converted to text and split on commas into city
                        // names, and the adapter gets the same list that the click listener reads.
                        addressList = Arrays.asList(String.valueOf(mMyBaseBean.getData()).split(","));
                        addressAdapter.setNewData(addressList);
                    }
                } else if (mMyBaseBean != null) {
                    makeText(mMyBaseBean.getMsg());
                    MyUtils.setStatus(SearchResultUI.this, mMyBaseBean.getCode());
                }
                break;
        }
    }

    private void initRefresh() {
        // Pull-to-refresh always reloads page 1, which addData treats as a replace.
        srl_search_result_list_data.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mCurrentPage = 1;
                initData(et_search_contet_result.getText().toString().trim());

            }
        });
        srl_search_result_list_data.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is stepped before the check and stepped back when nothing is sent: with
                // mTotal 40 and 30 rows loaded, page 3 is requested; with 40 rows loaded, the page
                // returns to its old value and the "no more" toast shows.
                mCurrentPage++;
                if (recommendationList.size() < mTotal) {
                    if (!NetworkUtils.isNetworkConnected(SearchResultUI.this)) {
                        // Offline, the step is undone here because initData returns early without
                        // a request and so onError never runs.
                        mCurrentPage--;
                    }
                    initData(et_search_contet_result.getText().toString().trim());
                } else {
                    mCurrentPage--;
                    makeText("暂无更多啦！");
                    srl_search_result_list_data.finishLoadMore();
                }
            }
        });
    }

    /**
     * Arguments are the text colors of the all, price and heat sort tabs, in that order.
     */
    private void setViewVisity(int a, int b, int c) {
        tv_good_all_search_result.setTextColor(a);
        tv_price_the_sorting_search_result.setTextColor(b);
        tv_heat_the_sorting_search_result.setTextColor(c);
    }

    private void addData(List<HomeBean.CoalGoodsVoListDTO> data) {
        // Page 1 replaces the list and later pages append: with 15 rows shown, a second page of 15
        // gives 30.
        if (mCurrentPage == 1) {
            recommendationList.clear();
            recommendationList.addAll(data);
            homeRecommendationAdapter.setData(recommendationList);
            homeRecommendationAdapter.notifyDataSetChanged();
        } else {
            recommendationList.addAll(data);
            homeRecommendationAdapter.setData(recommendationList);
            homeRecommendationAdapter.notifyDataSetChanged();
        }
    }
    @BindView(R.id.srl_search_result_list_data)
    SmartRefreshLayout srl_search_result_list_data;
    //省份集合
    private List<JsonBean> provinceList = new ArrayList<>();
    //城市集合
    private ArrayList<ArrayList<String>> cityList = new ArrayList<>();
    //地区集合
    private ArrayList<ArrayList<ArrayList<String>>> areaList = new ArrayList<>();
    /**
     * The three picked location levels sent as filters by initData; opt1tx comes from the city
     * popup or the picker, while opt2tx and opt3tx are set only by showPickerView.
     */
    private String opt1tx;
    private String opt2tx;
    private String opt3tx;
    /**
     * 显示城市选择
     */
    public void showPickerView(TextView tv) {
        // Loads province, city and area lists from MShareUtils for the picker, hides the keyboard
        // for tv, and writes the joined choice back into tv.
        hideKeyboard(tv);
        provinceList = MShareUtils.getMUtils().getProvince();
        cityList = MShareUtils.getMUtils().getCity();
        areaList = MShareUtils.getMUtils().getArea();
        /*条件选择器*/
        OptionsPickerView niceOptionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int option3, View view) {
                /*返回的分别是三个级别的选中位置*/
                opt1tx = provinceList.size() > 0
                        ? provinceList.get(options1).getPickerViewText()
                        : "";
                // Each level falls back to an empty string when its list is empty, so the text
                // shown in tv joins only the levels that exist, with no separator.
                opt2tx = cityList.size() > 0 && cityList.get(options1).size() > 0
                        ? cityList.get(options1).get(options2)
                        : "";
                opt3tx = cityList.size() > 0
                        && areaList.get(options1).size() > 0
                        && areaList.get(options1).get(options2).size() > 0
                        ? areaList.get(options1).get(options2).get(option3)
                        : "";
                String tx = opt1tx + opt2tx + opt3tx;
                tv.setText(tx);
            }
        }).
                setTitleText("城市选择").
                setDividerColor(Color.BLACK).//设置分割线的颜色
                setTextColorCenter(Color.BLACK).//设置选中项的颜色
                setContentTextSize(15).//设置内容的字体大小
                build();
        /*设置选择的三级单位*/
        niceOptionsPickerView.setPicker(provinceList, cityList, areaList);
        //弹出选项选择器
        niceOptionsPickerView.show();
    }
}
