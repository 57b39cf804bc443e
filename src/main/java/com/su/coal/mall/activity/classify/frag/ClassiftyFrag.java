/*
 * Shows coal categories as tabs over a ViewPager whose pages are ClassiftyContentFrag instances,
 * with sort buttons, a filter panel and a city-choice popup above them. prepareData sends request
 * 24 for the category list and request 78 for the city list, then builds the pager. onResponse
 * feeds the categories through titles into MyPagerAdapter and the tab strip, and the city strings
 * into the popup's AddressAdapter. The sort column, direction, chosen region and the trimmed
 * filter inputs are packed by setEvent into one CLASSFITYASC ActionEvent, which is posted on
 * EventBus and kept in filter. onEvent reacts to page-switch, message-dot and refresh events.
 */
package com.su.coal.mall.activity.classify.frag;

import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.home.SearchUI;
import com.su.coal.mall.activity.mine.MyMeesageUI;
import com.su.coal.mall.adapter.AddressAdapter;
import com.su.coal.mall.base.BaseMvpFragment;
import com.su.coal.mall.bean.HomeBean;
import com.su.coal.mall.bean.JsonBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.event.ActionEvent;
import com.su.coal.mall.event.ActionType;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.IntentUtil;
import com.su.coal.mall.utils.MShareUtils;
import com.su.coal.mall.utils.MyUtils;
import com.su.coal.mall.utils.PopupWindowUtil;
import com.su.coal.mall.views.CategoryTabStripUI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassiftyFrag extends BaseMvpFragment<HomeModel> implements View.OnClickListener {
    @BindView(R.id.category_strip_classifty)
    CategoryTabStripUI category_strip_classifty;
    @BindView(R.id.viewpager_classifty)
    ViewPager viewpager_classifty;
    @BindView(R.id.tv_default_the_sorting)
    TextView tv_default_the_sorting;
    @BindView(R.id.tv_search_classfity)
    TextView tv_search_classfity;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_price_the_sorting)
    TextView tv_price_the_sorting;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv_heat_the_sorting)
    TextView tv_heat_the_sorting;
    @BindView(R.id.ll_classifty_screen)
    LinearLayout ll_classifty_screen;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.rl_classifty_messages)
    RelativeLayout rl_classifty_messages;
    @BindView(R.id.tv_red_point_message)
    TextView tv_red_point_message;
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
    @BindView(R.id.et_moisture)//水分
            EditText et_moisture;
    @BindView(R.id.et_sulfur_content)//含硫量
            EditText et_sulfur_content;
    @BindView(R.id.ll_screen_area_city)
    LinearLayout ll_screen_area_city;
    @BindView(R.id.tv_screen_area_city) //所在地区
            TextView tv_screen_area_city;

    /**
     * Owns the city popup, inflated from popup_city_agrnt_level in initView; rlv_select_address
     * and ll_colse are looked up in its inflated view, not in the fragment layout.
     */
    private PopupWindowUtil popupWindowUtil;
    private MyPagerAdapter adapter;
    /**
     * Backs the popup list and is read by the item click; request 78 replaces it with the split
     * server string.
     */
    private List<String> addressList;
    private AddressAdapter addressAdapter;
    private RecyclerView rlv_select_address;
    private LinearLayout ll_colse;
    /**
     * Pixel sizes for the highlighted and the plain sort button; setViewVisity applies them with
     * COMPLEX_UNIT_PX because getDimensionPixelSize already returns pixels.
     */
    private int textSize26;
    private int textSize22;
    @BindView(R.id.fl_public_screen)
    FrameLayout fl_public_screen;
    @BindView(R.id.ll_ui_classifty)
    LinearLayout ll_ui_classifty;
    /**
     * Category list shown as tabs; index 0 is always the inserted all-goods entry once data has
     * arrived.
     */
    private ArrayList<HomeBean.CoalTypeVoListDTO> titles;
    /**
     * Sort state sent with every filter event; it stays null until a sort button is pressed, so
     * earlier events carry null for both.
     */
    private String orderByColumn;
    private String isAsc;
    /**
     * The filter last posted (CLASSFITYASC); a page whose view is made later starts with it.
     */
    ActionEvent filter;
    /**
     * Region parts sent in the filter event; the popup sets only opt1tx, while showPickerView sets
     * all three from its picker levels.
     */
    private String opt1tx;
    private String opt2tx;
    private String opt3tx;
    private List<JsonBean> provinceList = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areaList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.ui_classify;
    }

    @Override
    protected void initView() {
        titles = new ArrayList<>();
        addressList = new ArrayList<>();
        popupWindowUtil = new PopupWindowUtil(getActivity(), R.layout.popup_city_agrnt_level);
        popupWindowUtil.selectTwo();
        popuFindViewByID();
        textSize26 = getResources().getDimensionPixelSize(R.dimen.sp_12);
        textSize22 = getResources().getDimensionPixelSize(R.dimen.sp_12);
        initOnClick();
    }

    private void popuFindViewByID() {
        rlv_select_address = popupWindowUtil.inflate.findViewById(R.id.rlv_select_address);
        ll_colse = popupWindowUtil.inflate.findViewById(R.id.ll_colse);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rlv_select_address.setLayoutManager(linearLayoutManager);
        addressAdapter = new AddressAdapter(R.layout.item_address, addressList);
        rlv_select_address.setAdapter(addressAdapter);
        // A tap copies the chosen city into the area label and opt1tx, so the next setEvent sends
        // it as the region, then closes the popup.
        addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                tv_screen_area_city.setText(addressList.get(position));
                opt1tx = addressList.get(position);
                popupWindowUtil.popupWindow.dismiss();
            }
        });
    }

    private void initViewPager() {
        // Child fragment manager ties the pages to this fragment's lifecycle; the adapter starts
        // empty and shows one page until request 24 answers.
        adapter = new MyPagerAdapter(getChildFragmentManager());
        viewpager_classifty.setAdapter(adapter);
        //设置ViewPager
        category_strip_classifty.setViewPager(viewpager_classifty);
    }

    @Override
    protected void prepareData() {
        mPresenter.getData(getActivity(), 24);
        mPresenter.getData(getActivity(), 78);//获取地址城市
        // Creates adapter, which the request 24 branch of onResponse calls setProgramasBeanList
        // on.
        initViewPager();

    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }


    @Override
    public void onClick(View view) {
        // Taps that come too soon after the previous one are dropped, so one double tap cannot
        // post two filter events.
        if (DoubleClickDefender.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_default_the_sorting://默认排序
                // An empty column with desc is what default sorting sends; the event is posted
                // before the highlight moves to this button.
                orderByColumn = "";
                isAsc = "desc";
                setEvent();
                setViewVisity(View.GONE, View.GONE, View.GONE,
                        textSize26, textSize22, textSize22,
                        getResources().getColor(R.color.color_014886),
                        getResources().getColor(R.color.color_3D3D3D),
                        getResources().getColor(R.color.color_3D3D3D)
                );
                break;
            case R.id.tv_search_classfity://跳转搜索页面
                IntentUtil.get().goActivity(getActivity(), SearchUI.class);
                break;
            case R.id.tv_price_the_sorting://价格排序
                // Each sort button posts the current filter inputs as well, since setEvent always
                // reads the edit texts.
                orderByColumn = "goodsPrice";
                isAsc = "desc";
                setEvent();
                setViewVisity(View.GONE, View.GONE, View.GONE,
                        textSize22, textSize26, textSize22,
                        getResources().getColor(R.color.color_3D3D3D),
                        getResources().getColor(R.color.color_014886),
                        getResources().getColor(R.color.color_3D3D3D)
                );
                break;
            case R.id.tv_heat_the_sorting://热量排序
                orderByColumn = "coalQnet";
                isAsc = "desc";
                setEvent();
                setViewVisity(View.GONE, View.GONE, View.GONE,
                        textSize22, textSize22, textSize26,
                        getResources().getColor(R.color.color_3D3D3D),
                        getResources().getColor(R.color.color_3D3D3D),
                        getResources().getColor(R.color.color_014886)
                );
                break;
            case R.id.ll_classifty_screen://显示筛选页面
                fl_public_screen.setClickable(true);//这个布局是获取不到焦点的 这个不设置点击还能被穿透
                fl_public_screen.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_colse:
                popupWindowUtil.popupWindow.dismiss();
                break;
            case R.id.rl_classifty_messages://跳转我的消息
                if (getIsLogin()) {
                    IntentUtil.get().goActivity(getActivity(), MyMeesageUI.class);
                }
                break;
            case R.id.tv_popup_public_screen_reset:
                // Resetting clears the inputs and the area label first, so the event posted below
                // carries empty strings for them.
                et_minimum_unit_price_range.setText("");
                et_maximum_unit_price_range.setText("");
                et_minimum_quantity_of_heat.setText("");
                et_the_highest_heat.setText("");
                et_moisture.setText("");
                opt1tx = "";
                et_sulfur_content.setText("");
                tv_screen_area_city.setText("");

                setEvent();
                ll_ui_classifty.setClickable(true);//这个布局是获取不到焦点的 这个不设置点击还能被穿透
                fl_public_screen.setVisibility(View.GONE);
                break;
            case R.id.tv_popup_public_screen_ok:
                setEvent();
                ll_ui_classifty.setClickable(true);//这个布局是获取不到焦点的 这个不设置点击还能被穿透
                fl_public_screen.setVisibility(View.GONE);
                break;
            case R.id.ll_screen_area_city:
                // Shows the city list anchored to the bottom of the window, using
                // ll_screen_area_city only for its window token.
                popupWindowUtil.popupWindow.showAtLocation(ll_screen_area_city, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    private void initOnClick() {
        tv_default_the_sorting.setOnClickListener(this);
        rl_classifty_messages.setOnClickListener(this);
        tv_search_classfity.setOnClickListener(this);
        tv_price_the_sorting.setOnClickListener(this);
        tv_heat_the_sorting.setOnClickListener(this);
        ll_classifty_screen.setOnClickListener(this);
        tv_popup_public_screen_reset.setOnClickListener(this);
        tv_popup_public_screen_ok.setOnClickListener(this);
        ll_screen_area_city.setOnClickListener(this);
        ll_colse.setOnClickListener(this);
    }

    /**
     * Pages are made per category; position 0 always gets an empty id, which matches the all-goods
     * entry that onResponse inserts at index 0.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * Holds the fragment most recently made by getItem for each position; a later getItem for
         * the same position replaces the entry.
         */
        public Map<Integer, ClassiftyContentFrag> map = new HashMap<>();

        private List<HomeBean.CoalTypeVoListDTO> programasBeanList = new ArrayList<>();

        private final ClassiftyContentFrag nf = new ClassiftyContentFrag("");

        //刷新数据
        public void setProgramasBeanList(List<HomeBean.CoalTypeVoListDTO> programasBeanList) {
            this.programasBeanList = programasBeanList;
            notifyDataSetChanged();
        }

        public MyPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // Before categories arrive the single placeholder page has an empty title.
            if (programasBeanList == null || programasBeanList.size() == 0) return "";

            return programasBeanList.get(position).getCoalName();
        }

        /**
         * Left empty, so pages scrolled out of range are never removed from the fragment manager.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }

        @Override
        public int getCount() {
            // Never returns 0: with no categories there is one page, otherwise one per entry; for
            // three entries, pages 0 to 2.
            return (programasBeanList == null || programasBeanList.size() == 0) ? 1 : programasBeanList.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // 初始化子 fragment，添加到 map 中并返回
            if (position == 0) {
                map.put(position, new ClassiftyContentFrag(""));
            } else {
                // For titles [all-goods, A, B], position 2 gets B's id, while position 0 skips the
                // list and gets "".
                map.put(position, new ClassiftyContentFrag(programasBeanList.get(position).getId()));
            }
            return map.get(position);
        }


    }

    @Override
    public void onError(int requestCode, Throwable e) {
        Log.e("onError", e.getMessage() + "======");
    }

    @Override
    public void onResponse(int requestCode, Object[] results) {
        // The loading dialog is closed before the request code is checked, whatever the outcome.
        mDialog.dismiss();
        switch (requestCode) {
            case 24:
                // Cleared only when new titles arrive, so a failed or empty response keeps the
                // current titles.
                MyBaseBean bean = (MyBaseBean) results[0];
                // Any code other than "200" shows the server message and passes the code to
                // MyUtils.setStatus; a null bean is ignored.
                if (bean == null || !"200".equals(bean.getCode())) {
                    if (bean != null) {
                        makeText(bean.getMsg());
                        MyUtils.setStatus(getActivity(), bean.getCode());
                    }
                } else {
                    // Adds an all-goods entry with an empty id at index 0; a server list [A, B]
                    // becomes [all-goods, A, B], giving three tabs.
                    if (bean.getData() != null && ((List<HomeBean.CoalTypeVoListDTO>) bean.getData()).size() > 0) {
                        ((List<HomeBean.CoalTypeVoListDTO>) bean.getData()).add(0, new HomeBean.CoalTypeVoListDTO("", "全部商品"));
                        titles.clear();
                        titles.addAll((List<HomeBean.CoalTypeVoListDTO>) bean.getData());
                        // The adapter is given titles itself, so the tab strip is refreshed only
                        // after the pager has the new count and titles.
                        adapter.setProgramasBeanList(titles);
                        category_strip_classifty.notifyDataSetChanged();
                    }
                }
                break;
            case 78:
                MyBaseBean cityBean = (MyBaseBean) results[0];
                if (cityBean == null || !"200".equals(cityBean.getCode())) {
                    if (cityBean != null) {
                        makeText(cityBean.getMsg());
                        MyUtils.setStatus(getActivity(), cityBean.getCode());
                    }
                } else {
                    if (cityBean.getData() != null) {
                        // The data arrives as one comma-separated string; "X,Y,Z" becomes three
                        // rows. Arrays.asList gives a fixed-size list that the click listener
                        // reads by position.
                        addressList = Arrays.asList(String.valueOf(cityBean.getData()).split(","));
                        addressAdapter.setNewData(addressList);
                    }
                }
                break;
        }
    }

    /**
     * Sets, in order, the visibility of view1 to view3, the pixel text size of the default, price
     * and heat buttons, then their three colours.
     */
    private void setViewVisity(int gone, int gone1, int gone2, int textSize26, int textSize22, int textSize222, int color_014886, int textColor, int textColor2) {
        view1.setVisibility(gone);
        view2.setVisibility(gone1);
        view3.setVisibility(gone2);
        tv_default_the_sorting.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize26);
        tv_price_the_sorting.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize22);
        tv_heat_the_sorting.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize222);
        tv_default_the_sorting.setTextColor(color_014886);
        tv_price_the_sorting.setTextColor(textColor);
        tv_heat_the_sorting.setTextColor(textColor2);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN) //  在ui线程执行
    public void onEvent(ActionEvent event) {
        switch (event.getEventType()) {
            case CLASSDATA:
                if (event.getMessage() != null) {
                    // The message must be an Integer page index; the pager scrolls to it with
                    // animation, and a null message does nothing.
                    viewpager_classifty.setCurrentItem((int) event.getMessage(), true);
                    adapter.notifyDataSetChanged();
                }
                break;
            case SHOWMESSAGEPOINT:
                if (event.getMessage() != null) {
                    // "2" shows the unread dot, any other non-null message hides it, and null
                    // leaves it unchanged.
                    if ("2".equals(event.getMessage())) {
                        tv_red_point_message.setVisibility(View.VISIBLE);
                    } else {
                        tv_red_point_message.setVisibility(View.GONE);
                    }
                }
                break;
            case CLASSDATAREFRESH:
                // Requests the category list again; its answer rebuilds titles and the tabs
                // through onResponse.
                mPresenter.getData(getActivity(), 24);
                break;
        }
    }


    /**
     * Argument order is column, direction, price min and max, heat min and max, moisture, sulfur,
     * then the three region parts; blank inputs become "" after trim, while unset region parts
     * stay null.
     */
    private void setEvent() {
        filter = new ActionEvent<>(ActionType.CLASSFITYASC,
                orderByColumn, isAsc,
                et_minimum_unit_price_range.getText().toString().trim(),
                et_maximum_unit_price_range.getText().toString().trim(),
                et_minimum_quantity_of_heat.getText().toString().trim(),
                et_the_highest_heat.getText().toString().trim(),
                et_moisture.getText().toString().trim(),
                et_sulfur_content.getText().toString().trim(),
                opt1tx, opt2tx, opt3tx
        );
        // Posted after filter is stored, so a page created later can read the same values that
        // listeners received.
        EventBus.getDefault().post(filter);
    }

    /**
     * Lets the user pick province, city and area, writing the joined names into the given label
     * and into opt1tx to opt3tx; the lists come from MShareUtils on every call.
     */
    public void showPickerView(TextView ui_region_officesearch_tv_region) {
        hideKeyboard(ui_region_officesearch_tv_region);

        provinceList = MShareUtils.getMUtils().getProvince();
        cityList = MShareUtils.getMUtils().getCity();
        areaList = MShareUtils.getMUtils().getArea();

        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (options1 == 0) {
                    opt1tx = "";
                } else {
                    opt1tx = provinceList.size() > 0 ?
                            provinceList.get(options1).getPickerViewText() : "";
                }
                if (options2 == 0) {
                    opt2tx = "";
                } else {
                    opt2tx = cityList.size() > 0
                            && cityList.get(options1).size() > 0 ?
                            cityList.get(options1).get(options2) : "";
                }
                if (options3 == 0) {
                    opt3tx = "";
                } else {
                    opt3tx = cityList.size() > 0 &&
                            areaList.get(options1).size() > 0 &&
                            areaList.get(options1).get(options2).size() > 0 ?
                            areaList.get(options1).get(options2).get(options3) : "";
                }
                // The label shows the parts joined with no separator, for example province plus
                // city when the area index is 0.
                String tx = opt1tx + opt2tx + opt3tx;
                Log.e("tx", tx + "+===========");
                ui_region_officesearch_tv_region.setText(tx);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(15)
                .build();

        pvOptions.setPicker(provinceList, cityList, areaList);//三级选择器
        pvOptions.show();
    }
}
