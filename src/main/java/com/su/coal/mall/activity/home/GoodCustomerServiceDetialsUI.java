/*
 * Shows one waiter's profile and a paged list of evaluations about that waiter, who is passed in
 * the launching intent. setControlBasis reads the waiter, wires the clicks, the list and the
 * refresh layout, then calls getData. getData sends request 90 for the profile and request 91 for
 * one page of evaluations through the presenter. onResponse routes each reply by its request code:
 * 90 fills the header views through setDataUi, and 91 appends rows to the list that the adapter
 * shares. mCurrentPage and total are shared by the refresh and load-more handlers, which decide
 * whether another page is fetched and step the page back when a fetch cannot run or fails.
 */
package com.su.coal.mall.activity.home;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.su.coal.mall.adapter.EvaluateAdapter;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.EvaluateBean;
import com.su.coal.mall.bean.HomeBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.bean.WaiterInfoBean;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.ActivityUtil;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.GlideRoundTransformBigCricle;
import com.su.coal.mall.utils.NetworkUtils;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;
import com.su.coal.mall.views.RecycleViewItemDecoration;
import com.su.coal.mall.views.StarRatingBar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GoodCustomerServiceDetialsUI extends BaseUI<HomeModel> implements View.OnClickListener {


    @BindView(R.id.back_finsh)
    ImageView backFinsh;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.iv_goods_customer_service_detials_img)
    ImageView iv_goods_customer_service_detials_img;
    @BindView(R.id.tv_goods_customer_service_detials_name)
    TextView tv_goods_customer_service_detials_name;
    @BindView(R.id.tv_goods_customer_service_detials_phone)
    TextView tv_goods_customer_service_detials_phone;
    @BindView(R.id.tv_goods_customer_service_detials_address)
    TextView tv_goods_customer_service_detials_address;
    @BindView(R.id.tv_good_customer_detials)
    BaseImageView tv_good_customer_detials;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.rlv_evaluate)
    RecyclerView mRlvEvaluate;
    @BindView(R.id.rb_star)
    StarRatingBar mRbStar;
    @BindView(R.id.tv_star)
    BaseTextView mTvStar;
    @BindView(R.id.srl_data)
    SmartRefreshLayout mSrlData;
    @BindView(R.id.ll_list_null)
    LinearLayout mLlListNull;
    /**
     * Waiter received through the intent extra "customerServiceListBean". Its id keys both
     * requests, and the same object is forwarded to EvaluateUi.
     */
    private HomeBean.WaiterVoListDTO customerServiceListBean;

    /**
     * Same list instance the adapter renders, so it is only cleared or appended to, never
     * replaced.
     */
    private List<EvaluateBean> mEvaluateList;
    private EvaluateAdapter mEvaluateAdapter;
    /**
     * Page number sent with request 91, starting at 1. It is incremented before a load-more fetch
     * and decremented again when that fetch cannot run or fails.
     */
    private int mCurrentPage = 1;
    /**
     * Evaluation count from the latest request 91 reply; load-more compares it with the rows held
     * to decide whether another page exists.
     */
    private int total;


    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_good_customer_servicer_detials);
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {

        setTitle("详情");
        // Must be read before getData below, which uses its id for both requests.
        customerServiceListBean = (HomeBean.WaiterVoListDTO) getIntent().getSerializableExtra("customerServiceListBean");

        initOnClick();
        initListItemOnClick();
        initRecyclerView();
        initRefresh();
        getData();

    }

    @Override
    protected void prepareData() {
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }


    // 90: waiter details, 91: one page of evaluations
    private void getData() {
        // Without a connection nothing is sent. The page is stepped back so a failed load-more
        // does not skip a page (page 3 returns to 2), and both refresh indicators are stopped.
        if (!NetworkUtils.isNetworkConnected(this)) {
            makeText(getResources().getString(R.string.net_disconnect));
            if (mCurrentPage > 1) {
                mCurrentPage--;
            }
            mSrlData.finishRefresh();
            mSrlData.finishLoadMore();
            return;
        }
        mDialog.show();
        // The profile is requested again on every refresh and load-more, not just when the screen
        // opens.
        mPresenter.getData(this, 90, customerServiceListBean.getId());
        // Page size is fixed at 15 and passed as a string; with a total of 40, pages 1, 2 and 3
        // hold 15, 15 and 10 rows.
        mPresenter.getData(this, 91, customerServiceListBean.getId(),mCurrentPage, "15");

    }


    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped, so for example the feedback screen is not opened twice.
        if (DoubleClickDefender.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.back_finsh:
                back();
                break;
            case R.id.iv_phone:
                call();
                break;
            case R.id.tv_feedback:
                Intent mIntent = new Intent(this, EvaluateUi.class);
                mIntent.putExtra("customerServiceListBean", customerServiceListBean);
                startActivity(mIntent);
                break;
        }
    }


    private void initOnClick() {
        backFinsh.setOnClickListener(this);
        ivPhone.setOnClickListener(this);
        tvFeedback.setOnClickListener(this);

    }

    private void initListItemOnClick() {
    }


    private void initRecyclerView() {
        // Vertical scrolling is switched off in the layout manager, so the RecyclerView does not
        // scroll its rows on its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRlvEvaluate.setLayoutManager(linearLayoutManager);
        mRlvEvaluate.addItemDecoration(new RecycleViewItemDecoration(1, getResources().getColor(R.color.color_ECECEC)));
        // Created empty and handed to the adapter; later replies fill it in place.
        mEvaluateList = new ArrayList<>();
        mEvaluateAdapter = new EvaluateAdapter(this, mEvaluateList);
        mEvaluateAdapter.notifyDataSetChanged();
        mRlvEvaluate.setAdapter(mEvaluateAdapter);
    }


    private void setDataUi(WaiterInfoBean waiterInfoBean) {
        setPhoneNumber(waiterInfoBean.getWaiterPhone());
        // The head image is passed through GlideRoundTransformBigCricle and falls back to
        // icon_head_home while loading and on error.
        Glide.with(this).load(waiterInfoBean.getWaiterImg()).apply(
                new RequestOptions()
                        .error(R.drawable.icon_head_home)
                        .placeholder(R.drawable.icon_head_home)
                        .transform(new GlideRoundTransformBigCricle(this, 40))
        ).into(iv_goods_customer_service_detials_img);
        tv_goods_customer_service_detials_name.setText(waiterInfoBean.getWaiterName());
        tv_goods_customer_service_detials_phone.setText(waiterInfoBean.getWaiterPhone());
        // The address is province, city and area joined with no separator, each first passed
        // through getStringData.
        tv_goods_customer_service_detials_address.setText(ActivityUtil.getInstance().getStringData(waiterInfoBean.getProvince()) + ActivityUtil.getInstance().getStringData(waiterInfoBean.getCity()) + ActivityUtil.getInstance().getStringData(waiterInfoBean.getArea()));

        Glide.with(this).load(waiterInfoBean.getWaiterImage()).into(tv_good_customer_detials);

        // Rounded score picks the matching label from the evaluate array
        if (waiterInfoBean.getWaiterScore() > 0) {
            // DecimalFormat("#") rounds to a whole number with half-even rounding, so a score of
            // 4.2 gives "4" and selects label index 3.
            mTvStar.setText(getResources().getStringArray(R.array.evaluate)[Integer.valueOf(new DecimalFormat("#").format(waiterInfoBean.getWaiterScore())) - 1]);
        } else {
            mTvStar.setText("");
        }
        // The star bar gets the rounded whole value rather than the raw score, so 3.6 becomes 4.0.
        mRbStar.setStar(Float.valueOf(new DecimalFormat("#").format(waiterInfoBean.getWaiterScore())));

    }


    @Override
    public void onError(int paramInt, Throwable paramThrowable) {
        mDialog.dismiss();
        Log.e("onError", paramThrowable.getMessage() + "======");
        // Only a failed evaluation page rolls back the page counter and stops the indicators; a
        // failed profile request is only logged and the dialog dismissed.
        if (paramInt == 91) {
            if (mCurrentPage > 1) {
                mCurrentPage--;
            }
            mSrlData.finishRefresh();
            mSrlData.finishLoadMore();
        }

    }

    @Override
    public void onResponse(int paramInt, Object[] paramVarArgs) {
        switch (paramInt) {
            case 90:
                MyBaseBean bean = (MyBaseBean) paramVarArgs[0];
                if (bean != null && bean.getData() != null) {
                    setDataUi((WaiterInfoBean) bean.getData());
                }
                break;
            case 91:
                bean = (MyBaseBean) paramVarArgs[0];
                if (bean != null && bean.getData() != null) {
                    // Updated on every page, so load-more always compares against the latest
                    // count.
                    total = bean.getTotal();
                    // Appends rather than replaces. The refresh listener clears the list before
                    // page 1 is fetched, so pages accumulate only during load-more.
                    mEvaluateList.addAll((Collection<? extends EvaluateBean>) bean.getData());
                    mEvaluateAdapter.notifyDataSetChanged();
                    // The empty view follows the server total, not the number of rows held.
                    if (total == 0) {
                        mLlListNull.setVisibility(View.VISIBLE);
                    } else {
                        mLlListNull.setVisibility(View.GONE);
                    }
                } else {
                    // A null reply or null data also shows the empty view.
                    mLlListNull.setVisibility(View.VISIBLE);
                }
                mSrlData.finishRefresh();
                mSrlData.finishLoadMore();
                break;

        }

        // Runs for either request code after the reply is handled.
        mDialog.dismiss();
    }
    private void initRefresh() {
        mSrlData.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts from page 1 and empties the list first, so page 1 is not
                // appended after the old rows.
                mCurrentPage = 1;
                mEvaluateList.clear();
                mEvaluateAdapter.notifyDataSetChanged();
                getData();
            }
        });
        mSrlData.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is fetched only while the server reports more rows than are held:
                // a total of 40 with 30 held requests page 3. Otherwise no_more is shown and the
                // indicator is stopped.
                if (total > mEvaluateList.size()) {
                    mCurrentPage++;
                    getData();
                } else {
                    makeText(getResources().getString(R.string.no_more));
                    mSrlData.finishLoadMore();
                }
            }
        });
    }
}
