/*
 * Builds the home page body inside a parent HomeFrag: a rounded image carousel, a flipping notice
 * ticker, horizontal lists of coal goods and service staff, a two-column grid, and a paged
 * vertical list of recommended merchants. initView reads a HomeBean from the parent and wires the
 * adapters; prepareData then starts the merchant request and fills the static sections from that
 * bean. Merchant pages use request code 11 with the parent's mCurrentPage, and EventBus events ask
 * for a reload or the next page. Some buttons open activities, switch the host TabUI's tab, or
 * first fetch a URL (code 68) or a merchant state (code 102). The parent must be a HomeFrag and
 * the host activity a TabUI for the casts here to hold.
 */
package com.su.coal.mall.activity.home.frag;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Outline;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.su.coal.mall.BaseApplication;
import com.su.coal.mall.R;
import com.su.coal.mall.TabUI;
import com.su.coal.mall.activity.WebViewUI;
import com.su.coal.mall.activity.classify.ClassiftyDetialsUI;
import com.su.coal.mall.activity.home.AddDemandUI;
import com.su.coal.mall.activity.home.AfficheListUI;
import com.su.coal.mall.activity.home.ForYourChoiceMoreUI;
import com.su.coal.mall.activity.home.GoodCustomerServiceDetialsUI;
import com.su.coal.mall.activity.home.GoodCustomerServiceMoreUI;
import com.su.coal.mall.activity.merchant.MerchantApplyStatusUI;
import com.su.coal.mall.activity.merchant.MerchantApplyUI;
import com.su.coal.mall.activity.merchant.MerchantCenterUi;
import com.su.coal.mall.activity.mine.ContractInformationUI;
import com.su.coal.mall.adapter.EnergyStorageAdapter;
import com.su.coal.mall.adapter.ForYourChoiceAdapter;
import com.su.coal.mall.adapter.GoodCutomerServiceAdapter;
import com.su.coal.mall.adapter.MerchantAdapter;
import com.su.coal.mall.base.BaseMvpFragment;
import com.su.coal.mall.bean.HomeBean;
import com.su.coal.mall.bean.MerchantBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.bean.UserInfoBean;
import com.su.coal.mall.event.ActionEvent;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.IntentUtil;
import com.su.coal.mall.utils.MShareUtils;
import com.su.coal.mall.utils.MyUtils;
import com.su.coal.mall.utils.NetworkUtils;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.creator.ImageHolderCreator;
import com.to.aboomy.banner.Banner;
import com.to.aboomy.banner.IndicatorView;
import com.to.aboomy.banner.OnPageItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * mPresenter, mDialog and makeText are inherited, and server results come back through onResponse
 * and onError, keyed by the request code given to mPresenter.getData.
 */
public class HomeContentFrag extends BaseMvpFragment<HomeModel> implements View.OnClickListener {
    @BindView(R.id.home_banner)
    Banner home_banner;
    /**
     * Read from the parent in initView. When it is null, prepareData fills no static section and
     * the goods "more" button opens its screen without the extra.
     */
    private HomeBean homeListBean;

    @BindView(R.id.tv_logistics_transportation)
    TextView tv_logistics_transportation;//物流运输
    @BindView(R.id.tv_merchant_has_been_settled)
    TextView tv_merchant_has_been_settled;//商户入驻

    @BindView(R.id.tv_home_frag_coal_information)
    TextView tv_home_frag_coal_information;//煤炭资讯
    @BindView(R.id.ll_home_frag_content_affiche)
    LinearLayout ll_home_frag_content_affiche;//新闻公告

    @BindView(R.id.notice_flipper)
    ViewFlipper notice_flipper;//公告新闻

    @BindView(R.id.id_home_for_your_choice_more)
    TextView id_home_for_your_choice_more;//为你挑选更多

    @BindView(R.id.rlv_home_for_your_choice)
    RecyclerView rlv_home_for_your_choice;
    private ForYourChoiceAdapter forYourChoiceAdapter;
    /**
     * The adapter holds this same list instance, and item clicks index into it, so it must stay in
     * step with what the adapter shows.
     */
    private List<HomeBean.CoalGoodsVoListDTO> forYourChoiceList;

    @BindView(R.id.tv_coal_mall_home)
    TextView tv_coal_mall_home;//煤炭信息

    @BindView(R.id.tv_energy_storage_more)
    TextView tv_energy_storage_more;//储能更多

    @BindView(R.id.rlv_energy_storage)
    RecyclerView rlv_energy_storage;
    private EnergyStorageAdapter energyStorageAdapter;
    private List<HomeBean.WarehouseVoListDTO> energyStorageList;

    @BindView(R.id.tv_home_good_customer_service_more)
    TextView tv_home_good_customer_service_more;

    @BindView(R.id.rlv_home_good_customer_service)
    RecyclerView rlv_home_good_customer_service;
    private GoodCutomerServiceAdapter goodCutomerServiceAdapter;
    private List<HomeBean.WaiterVoListDTO> goodCutomerServiceList;

    @BindView(R.id.rlv_home_recommendation)
    RecyclerView rlv_home_recommendation;
    /**
     * Collects merchant pages across load-more calls. Its size compared with mTotal decides
     * whether another page is requested.
     */
    private List<MerchantBean> recommendationList;
    private MerchantAdapter homeRecommendationAdapter;
    private MerchantAdapter mAdapter;
    @BindView(R.id.rl_demand)
    RelativeLayout mRlDemand;
    @BindView(R.id.tv_demand)
    BaseImageView mTvDemand;
    @BindView(R.id.ll_ui_home_frag_content)
    LinearLayout ll_ui_home_frag_content;
    private List<String> listbanner = new ArrayList<>();
    /**
     * Starts at 0, so a load-more before any successful code 11 response finds 0 < 0 false and
     * shows the no-more message.
     */
    private int mTotal = 0;
    /**
     * Created in initBanner and attached in prepareData, so initView must have run before
     * prepareData uses it.
     */
    private IndicatorView qyIndicator;
    private int mType;

    public HomeContentFrag() {
    }

    public HomeContentFrag(int type) {
        mType = type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_home_frag_content;
    }

    /**
     * The backing lists are created before the adapters that wrap them. Then the home data is read
     * from the parent and the layouts, click handlers and banner indicator are wired up.
     */
    @Override
    protected void initView() {
        forYourChoiceList = new ArrayList<>();
        energyStorageList = new ArrayList<>();
        goodCutomerServiceList = new ArrayList<>();
        recommendationList = new ArrayList<>();
        // The cast requires this fragment to be nested in a HomeFrag. Any other parent throws
        // ClassCastException, and having no parent throws NullPointerException.
        homeListBean = ((HomeFrag) getParentFragment()).getHomeListBean();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlv_home_for_your_choice.setLayoutManager(layoutManager);
        forYourChoiceAdapter = new ForYourChoiceAdapter(R.layout.item_for_your_choice, forYourChoiceList);
        rlv_home_for_your_choice.setAdapter(forYourChoiceAdapter);
        // Two columns. Vertical scrolling is turned off so the grid does not scroll on its own and
        // leaves scrolling to the enclosing page.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlv_energy_storage.setLayoutManager(gridLayoutManager);
        energyStorageAdapter = new EnergyStorageAdapter(R.layout.item_energy_storage, energyStorageList);
        rlv_energy_storage.setAdapter(energyStorageAdapter);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlv_home_good_customer_service.setLayoutManager(layoutManager1);
        goodCutomerServiceAdapter = new GoodCutomerServiceAdapter(R.layout.item_preferential_user_waiter, goodCutomerServiceList);
        rlv_home_good_customer_service.setAdapter(goodCutomerServiceAdapter);
        LinearLayoutManager manager;
        // Vertical scrolling is disabled here as well. More merchants arrive through the parent's
        // load-more, not by scrolling this list.
        manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlv_home_recommendation.setLayoutManager(manager);
        homeRecommendationAdapter = new MerchantAdapter(getActivity(), recommendationList);
        homeRecommendationAdapter.setHome(1);
        rlv_home_recommendation.setAdapter(homeRecommendationAdapter);
        initOnClick();
        initListItemOnClick();
        initBanner();
    }

    private void initBanner() {
        qyIndicator = new IndicatorView(getActivity())
                .setIndicatorColor(Color.DKGRAY)
                .setIndicatorStyle(3)
                .setIndicatorRatio(1)
                .setIndicatorRadius(2)
                .setIndicatorSelectedRatio(3)
                .setIndicatorSelectedRadius(2)
                .setIndicatorColor(getResources().getColor(R.color.white))
                .setIndicatorSelectorColor(getResources().getColor(R.color.color_text_1A4));
        // Places the indicator centred at the bottom of the banner. The 20 and 15 margins are raw
        // pixels, not dp.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.bottomMargin = 20;
        params.leftMargin = 15;
        qyIndicator.setParams(params);
        // The rounded rectangle is recomputed from the view's current size each time the outline
        // is asked for. setClipToOutline below is what makes that outline clip the drawn content.
        home_banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 10f);
            }
        });
        home_banner.setClipToOutline(true);
    }

    /**
     * initData runs first, so the merchant request starts even when homeListBean is null. Each
     * static section is touched only when its list is non-null and non-empty, so an empty list
     * leaves the section as it was.
     */
    @Override
    protected void prepareData() {
        initData();
        if (homeListBean != null) {
            if (homeListBean.getSlideShowVoList() != null && homeListBean.getSlideShowVoList().size() > 0) {
                // Cleared first so that running prepareData again does not append a second copy of
                // the image URLs.
                listbanner.clear();
                for (int i = 0; i < homeListBean.getSlideShowVoList().size(); i++) {
                    listbanner.add(homeListBean.getSlideShowVoList().get(i).getSlideImg());
                }
                // The banner gets its indicator, holder creator and pages only inside this branch,
                // so with no slides it is never configured.
                home_banner.setIndicator(qyIndicator)
                        .setAutoPlay(true)
                        .setRoundCorners(SizeUtils.dp2px(10))
                        .setHolderCreator(new ImageHolderCreator()) // 设置Holder的创建者
                        .setOnPageClickListener(new OnPageItemClickListener() {
                            @Override
                            public void onPageItemClick(View view, int position) {
                                // The position indexes the slide list, which lines up with
                                // listbanner because both are built in the same order. An empty
                                // URL opens nothing, because startIntent skips it.
                                startIntent(homeListBean.getSlideShowVoList().get(position).getUrl(), "\u8be6\u60c5");
                            }
                        })
                        .setOuterPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {

                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        })
                        // 设置数据集合
                        .setPages(listbanner);
            }
            //公告新闻
            if (homeListBean.getNoticeVoList() != null && homeListBean.getNoticeVoList().size() > 0) {
                // Only called with a non-empty list. initViewFlipper removes the old children, so
                // a second call replaces the notices rather than adding to them.
                initViewFlipper(homeListBean.getNoticeVoList());

            }
            //为你挑选
            if (homeListBean.getCoalGoodsVoList() != null && homeListBean.getCoalGoodsVoList().size() > 0) {
                // Replaces the contents of the existing list and hands that same list back to the
                // adapter.
                forYourChoiceList.clear();
                forYourChoiceList.addAll(homeListBean.getCoalGoodsVoList());
                forYourChoiceAdapter.setNewData(forYourChoiceList);
            }

            //服务员
            if (homeListBean.getWaiterVoList() != null && homeListBean.getWaiterVoList().size() > 0) {
                // The adapter was given this same list in initView, so refilling it and notifying
                // is enough for it to redraw.
                goodCutomerServiceList.clear();
                goodCutomerServiceList.addAll(homeListBean.getWaiterVoList());
                goodCutomerServiceAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before any branch runs, so one burst of taps cannot start
        // two requests or two activities.
        if (DoubleClickDefender.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_home_frag_content_affiche://新闻公告
                IntentUtil.get().goActivity(getActivity(), AfficheListUI.class);
                break;
            case R.id.tv_logistics_transportation://物流运输
                // The code 68 response carries only the URL, so the page title is kept here for
                // onResponse. The two code 68 requests differ only in their last argument.
                mTitle = "\u7269\u6d41\u8fd0\u8f93";
                // Dismissed in onResponse or onError, whichever arrives for this request.
                mDialog.show();
                mPresenter.getData(getActivity(), 68, "1");
                break;
            case R.id.tv_merchant_has_been_settled://商户入驻
                // A token is needed first. Company state "2" with company info status true asks
                // the server (code 102), and the reply picks the screen. State "2" without it
                // opens ContractInformationUI, and any other state shows the hint.
                if (!TextUtils.isEmpty(BaseApplication.getInstance().getToken())) {
                    UserInfoBean userInfoBean = MShareUtils.getMUtils().getUserInfoBean();
                    String status = userInfoBean.getUserCompanyState();
                    if ("2".equals(status)) {
                        if (userInfoBean.isCompanyInfoStauts()) {
                            mPresenter.getData(getActivity(), 102);
                        } else {
                            startActivity(new Intent(getActivity(), ContractInformationUI.class));
                        }
                    } else {
                        makeText(getResources().getString(R.string.merchant_center_hint));
                    }
                } else {
                    makeText("\u8bf7\u5148\u767b\u5f55");
                }
                break;
            case R.id.tv_home_frag_coal_information://煤炭资讯
                mTitle = "\u7164\u70ad\u8d44\u8baf";
                mDialog.show();
                mPresenter.getData(getActivity(), 68, "2");
                break;
            case R.id.id_home_for_your_choice_more://为你挑选 更多
                Intent intent = new Intent(getActivity(), ForYourChoiceMoreUI.class);
                // The extra is added only when goods are present; otherwise ForYourChoiceMoreUI
                // opens without it. The cast needs the runtime list to implement Serializable.
                if (homeListBean != null && homeListBean.getCoalGoodsVoList() != null && homeListBean.getCoalGoodsVoList().size() > 0) {
                    intent.putExtra("homeForbean", (Serializable) homeListBean.getCoalGoodsVoList());
                }
                startActivity(intent);
                break;
            case R.id.tv_home_good_customer_service_more:
                IntentUtil.get().goActivity(getActivity(), GoodCustomerServiceMoreUI.class);
                break;
            // Switches the host TabUI's navigation bar to tab index 1 instead of starting an
            // activity. The next case does the same with index 3.
            case R.id.tv_coal_mall_home:
                ((TabUI) getActivity()).getNavigationBar().selectTab(1, true);
                break;
            case R.id.tv_energy_storage_more:
                ((TabUI) getActivity()).getNavigationBar().selectTab(3, true);
                break;
            default:
                break;
        }
    }

    private void initOnClick() {
        ll_home_frag_content_affiche.setOnClickListener(this);
        tv_logistics_transportation.setOnClickListener(this);
        tv_merchant_has_been_settled.setOnClickListener(this);
        tv_home_frag_coal_information.setOnClickListener(this);
        id_home_for_your_choice_more.setOnClickListener(this);
        tv_home_good_customer_service_more.setOnClickListener(this);
        tv_coal_mall_home.setOnClickListener(this);
        tv_energy_storage_more.setOnClickListener(this);
    }

    private void initListItemOnClick() {
        forYourChoiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (DoubleClickDefender.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), ClassiftyDetialsUI.class);
                // The position indexes forYourChoiceList, the same list the adapter shows, so the
                // id belongs to the card that was tapped.
                intent.putExtra("id", forYourChoiceList.get(position).getId());
                startActivity(intent);
            }
        });
        goodCutomerServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), GoodCustomerServiceDetialsUI.class);
                // Sends the whole staff item as a Serializable extra. The cast needs the item
                // class to implement Serializable.
                intent.putExtra("customerServiceListBean", (Serializable) goodCutomerServiceList.get(position));
                startActivity(intent);
            }
        });
    }

    /**
     * Every failure dismisses the dialog and closes both the refresh and load-more states on the
     * parent. Only a failed merchant page (code 11) also undoes the page step.
     */
    @Override
    public void onError(int requestCode, Throwable e) {
        Log.e("onError", e.getMessage() + "======");
        mDialog.dismiss();
        ((HomeFrag) getParentFragment()).srl_home_frag.finishRefresh();
        ((HomeFrag) getParentFragment()).srl_home_frag.finishLoadMore();
        if (requestCode == 11) {
            rollBackPage();
        }
    }

    /**
     * Undoes the page step taken before a load-more request, so the next try asks for the same
     * page again. It never goes below 1: page 3 becomes 2, page 1 stays 1.
     */
    private void rollBackPage() {
        HomeFrag parent = (HomeFrag) getParentFragment();
        if (parent.mCurrentPage > 1) {
            parent.mCurrentPage--;
        }
    }

    /**
     * Both refresh states are closed for every code, so a code 68 or 102 reply also ends any
     * refresh still running on the parent.
     */
    @Override
    public void onResponse(int requestCode, Object[] result) {
        mDialog.dismiss();
        ((HomeFrag) getParentFragment()).srl_home_frag.finishRefresh();
        ((HomeFrag) getParentFragment()).srl_home_frag.finishLoadMore();
        switch (requestCode) {
            case 11:
                // data is cast to a raw List and then to List<MerchantBean>, so the request for
                // code 11 must deliver merchant items.
                MyBaseBean processinBean = (MyBaseBean) result[0];
                if (processinBean != null && "200".equals(processinBean.getCode())) {
                    // Stored before the data check, so even a reply without data updates the total
                    // that load-more compares against.
                    mTotal = processinBean.getTotal();
                    if (processinBean.getData() != null) {
                        if (((List) processinBean.getData()).size() > 0 || ((HomeFrag) getParentFragment()).mCurrentPage == 1) {
                            // An empty later page changes nothing; an empty first page clears
                            // the previous items.
                            addData((List<MerchantBean>) processinBean.getData());
                        }
                    }
                } else {
                    // A non-200 page reply rolls the page back the same way a network failure
                    // does. The code is then passed to MyUtils.setStatus.
                    rollBackPage();
                    makeText(processinBean.getMsg());
                    MyUtils.setStatus(getActivity(), processinBean.getCode());
                }
                break;
            case 68:
                MyBaseBean myBaseBean = (MyBaseBean) result[0];
                if (myBaseBean != null && "200".equals(myBaseBean.getCode()) && myBaseBean.getData() != null) {
                    // data is read as the URL string, and the title is whichever value the last
                    // URL button stored in mTitle.
                    startIntent((String) myBaseBean.getData(), mTitle);
                } else {
                    makeText(myBaseBean.getMsg());
                }
                break;
            case 102:
                MyBaseBean basicManagementBean = (MyBaseBean) result[0];
                if (basicManagementBean != null && "200".equals(basicManagementBean.getCode())) {
                    // merchant receives getMsg() as its code argument and the data string as its
                    // msg argument, so the branch it takes depends on the message text.
                    merchant(basicManagementBean.getMsg(), basicManagementBean.getData().toString());
                } else {
                    makeText(basicManagementBean.getMsg());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds the ticker from scratch. Each notice title becomes a left-aligned, vertically
     * centred TextView, and tapping any of them opens the notice list, not that one notice.
     */
    private void initViewFlipper(List<HomeBean.NoticeVoListDTO> titles) {
        notice_flipper.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            TextView textView = new TextView(getActivity());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
            textView.setLayoutParams(layoutParams);
            textView.setText(titles.get(i).getNoticeTitle());
            textView.setTextColor(getResources().getColor(R.color.color_tab_false_333));
            // getDimensionPixelSize already returns pixels, so COMPLEX_UNIT_PX keeps the size from
            // being scaled a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dm022));
            //点击公告内容跳转
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), AfficheListUI.class);
                    startActivity(intent);
                }
            });
            notice_flipper.addView(textView);
        }
        // Each notice stays for 2500 ms before the next one slides in using slide_in_bottom while
        // the old one leaves with slide_out_top.
        notice_flipper.setAutoStart(true);
        notice_flipper.setFlipInterval(2500);
        notice_flipper.startFlipping();
        notice_flipper.setOutAnimation(getActivity(), R.anim.slide_out_top);
        notice_flipper.setInAnimation(getActivity(), R.anim.slide_in_bottom);
    }

    /**
     * Runs on the main thread. Refresh reloads whatever page the parent currently holds. Load-more
     * advances only while fewer items are shown than mTotal: 20 shown of 45 requests the next
     * page, while 45 of 45 shows the message and closes load-more.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionEvent event) {
        switch (event.getEventType()) {
            case HOMERECOMMENDDATA:
                initData();
                break;
            case HOMERECOMMENDDATALOADMORE:
                if (recommendationList.size() < mTotal) {
                    ((HomeFrag) getParentFragment()).mCurrentPage++;
                    initData();
                } else {
                    makeText("\u6682\u65e0\u66f4\u591a\u5566\uff01");
                    ((HomeFrag) getParentFragment()).srl_home_frag.finishLoadMore();
                }
                break;
        }

    }

    /**
     * Requests merchant page mCurrentPage with code 11. When offline it shows a message, closes
     * both refresh states and rolls the page back; otherwise the step taken in onEvent would skip
     * a page on the next try.
     */
    private void initData() {
        if (NetworkUtils.isNetworkConnected(getActivity())) {
            mPresenter.getData(getActivity(), 11, ((HomeFrag) getParentFragment()).mCurrentPage, "3");
        } else {
            makeText(getResources().getString(R.string.net_disconnect));
            ((HomeFrag) getParentFragment()).srl_home_frag.finishRefresh();
            ((HomeFrag) getParentFragment()).srl_home_frag.finishLoadMore();
            rollBackPage();
        }
    }

    /**
     * Page 1 replaces the list and later pages append to it. For example, page 1 with 10 items and
     * then page 2 with 10 leaves 20. Both branches give the same list back to the adapter and
     * redraw all rows.
     */
    private void addData(List<MerchantBean> topListBeans) {
        if (((HomeFrag) getParentFragment()).mCurrentPage == 1) {
            recommendationList.clear();
            recommendationList.addAll(topListBeans);
            homeRecommendationAdapter.setData(recommendationList);
            homeRecommendationAdapter.notifyDataSetChanged();
        } else {
            recommendationList.addAll(topListBeans);
            homeRecommendationAdapter.setData(recommendationList);
            homeRecommendationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Set only by the logistics and coal information buttons, and read when their code 68 reply
     * arrives.
     */
    private String mTitle;

    /**
     * Opens WebViewUI only for a non-empty URL. A null or empty URL does nothing and shows no
     * message.
     */
    private void startIntent(String url, String name) {
        Intent intent = new Intent(getActivity(), WebViewUI.class);
        if (!TextUtils.isEmpty(url)) {
            intent.putExtra("findUrl", url);
            intent.putExtra("findName", name);
            intent.putExtra("type", "0");
            startActivity(intent);
        }
    }

    /**
     * ButterKnife binds both views here, but only rl_demand acts. It needs a token and a real-name
     * state other than "1" before AddDemandUI opens.
     */
    @OnClick({R.id.rl_demand, R.id.tv_demand})
    public void onBindClick(View v) {
        if (v.getId() == R.id.rl_demand) {
            if (!TextUtils.isEmpty(BaseApplication.getInstance().getToken())) {
                UserInfoBean bean = MShareUtils.getMUtils().getUserInfoBean();
                String realNameState = bean.getUserAutonymState();
                if ("1".equals(realNameState)) {
                    makeText("\u60a8\u8fd8\u672a\u5b9e\u540d\uff0c\u8bf7\u5148\u5b9e\u540d\u8ba4\u8bc1");
                    return;
                }
                startActivity(new Intent(getActivity(), AddDemandUI.class));
            } else {
                makeText("\u8bf7\u5148\u767b\u5f55");
            }
        }
    }

    /**
     * Chooses the screen from code. 10003 opens the application form pre-filled with the company
     * name and organization. 10001 and 10002 open the status screen with the code as status. 10000
     * opens the merchant centre, and 10006 only shows msg.
     */
    private void merchant(String code, String msg) {
        Intent intent = new Intent();
        switch (code) {
            case "10003":

                UserInfoBean userInfoBean = MShareUtils.getMUtils().getUserInfoBean();
                intent.setClass(getActivity(), MerchantApplyUI.class);
                intent.putExtra("companyName", userInfoBean.getCompanyName());
                intent.putExtra("organization", userInfoBean.getOrganization());
                break;
            case "10002":
            case "10001":
                intent.setClass(getActivity(), MerchantApplyStatusUI.class);
                intent.putExtra("status",code);
                break;
            case "10000":
                intent.setClass(getActivity(), MerchantCenterUi.class);
                break;
            case "10006":
                makeText(msg);
                break;
        }
        // startActivity runs only when the package manager resolves the intent. For 10006 or any
        // unlisted code, no class is set on the intent.
        PackageManager mPackageManager = getActivity().getPackageManager();
        ResolveInfo mResolveInfo = mPackageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (mResolveInfo != null) {
            startActivity(intent);
        }
    }
}
