/*
 * Shows the logistics records for one contract as tabs over a ViewPager. loadXml reads the
 * contract status and the contract bean from the intent extras, and prepareData sends request 85
 * with the contract id. onResponse either builds a fresh MyPagerAdapter over the returned
 * LogisticsTabBean list and attaches it to both the pager and the tab strip, or hides them and
 * shows the empty-data label. Each page is a LogisticsFrag built from its tab's desired id.
 */
package com.su.coal.mall.activity.mine;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.su.coal.mall.R;
import com.su.coal.mall.activity.mine.frag.LogisticsFrag;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.LogisticsTabBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.bean.MyContractListBean;
import com.su.coal.mall.enums.ContractStatusType;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.MyUtils;
import com.su.coal.mall.views.CategoryTabStripTwoUI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description：查看物流
 */
public class CheckTheLogisticsUI extends BaseUI<HomeModel> implements View.OnClickListener{

    @BindView(R.id.back_finsh)
    ImageView backFinsh;
    @BindView(R.id.category_check_the_logistics)
    CategoryTabStripTwoUI category_check_the_logistics;
    @BindView(R.id.viewpager_check_the_logistics)
    ViewPager viewpager_check_the_logistics;
    @BindView(R.id.tv_null_data)
    TextView tv_null_data;

    /**
     * Replaced by a new adapter each time a non-empty tab list arrives.
     */
    private MyPagerAdapter adapter;
    //从合同列表传过来的合同状态
    private ContractStatusType contractStatusType = ContractStatusType.ALLCONTRACT;
    //标题
    private ArrayList<LogisticsTabBean> titles;
    //从合同列表传过来的合同
    private MyContractListBean myContractListBean;
    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_check_the_logistics);
        Bundle bundle = getIntent().getExtras();
        // Requires the intent to carry extras under the keys "contract_list" and "bean", because
        // the bundle and the bean are used without null checks here and in prepareData.
        contractStatusType = (ContractStatusType) bundle.getSerializable("contract_list");
        myContractListBean = (MyContractListBean) bundle.getSerializable("bean");
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        titles = new ArrayList<>();
        setTitle("查看物流");
        initOnClick();
        initListItemOnClick();
    }

    @Override
    protected void prepareData() {
        //请求网络获取查看物流类型
        mPresenter.getData(this,85, "" + myContractListBean.getId());
    }

    /**
     * 初始化Viewpager
     */
    private void initViewPager(){
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        viewpager_check_the_logistics.setAdapter(adapter);
        category_check_the_logistics.setViewPager(viewpager_check_the_logistics);
    }
    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onClick(View view) {
        if (DoubleClickDefender.isFastDoubleClick()){
            return;
        }
        switch (view.getId()){
            case R.id.back_finsh://返回
                back();
                break;
        }
    }

    /**
     * 添加监听事件
     */
    private void initOnClick() {
        backFinsh.setOnClickListener(this);
    }

    @Override
    public void onError(int requestCode, Throwable error) {
        mDialog.dismiss();
        Log.e("onError",error.getMessage()+"======");
    }

    @Override
    public void onResponse(int requestCode, Object[] result) {
        mDialog.dismiss();
        switch (requestCode){
            case 85:
                // Clears the list titles currently points to; on success, titles is then
                // re-pointed at the reply's list.
                titles.clear();
                MyBaseBean<ArrayList<LogisticsTabBean>> logisticsTabBeanMyBaseBean = (MyBaseBean<ArrayList<LogisticsTabBean>>)result[0];
                if(logisticsTabBeanMyBaseBean != null && "200".equals(logisticsTabBeanMyBaseBean.getCode())){
                    // Only a non-null, non-empty list shows the pager and the tab strip; a null or
                    // empty list takes the empty-data branch.
                    if(logisticsTabBeanMyBaseBean.getData() != null && logisticsTabBeanMyBaseBean.getData().size() > 0){
                        tv_null_data.setVisibility(View.GONE);
                        viewpager_check_the_logistics.setVisibility(View.VISIBLE);
                        category_check_the_logistics.setVisibility(View.VISIBLE);
                        // A new adapter is created and given the list before it is attached, so
                        // the tab strip reads the new page count and titles when setViewPager is
                        // called.
                        adapter = new MyPagerAdapter(getSupportFragmentManager());
                        titles = (ArrayList<LogisticsTabBean> ) logisticsTabBeanMyBaseBean.getData();
                        adapter.setLogisticsTabBeanList(titles);
                        viewpager_check_the_logistics.setAdapter(adapter);
                        category_check_the_logistics.setViewPager(viewpager_check_the_logistics);
                    }else{
                        //无数据
                        tv_null_data.setVisibility(View.VISIBLE);
                        viewpager_check_the_logistics.setVisibility(View.GONE);
                        category_check_the_logistics.setVisibility(View.GONE);
                    }

                }else{
                    // Any non-null reply other than "200" shows the server message and passes its code to
                    // MyUtils.setStatus.
                    if(logisticsTabBeanMyBaseBean != null){
                        makeText(logisticsTabBeanMyBaseBean.getMsg());
                        MyUtils.setStatus(this,logisticsTabBeanMyBaseBean.getCode());
                    }
                }
                break;
        }
    }

    /**
     * Fragment pager whose page count and titles come from logisticsTabBeanList, with one
     * LogisticsFrag per position.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * Records the most recent fragment built for each position; getItem overwrites the entry
         * each time it runs.
         */
        public Map<Integer,LogisticsFrag> map = new HashMap<Integer, LogisticsFrag>();
        private List<LogisticsTabBean> logisticsTabBeanList=new ArrayList<LogisticsTabBean>();

        private final LogisticsFrag nf;

        public void setLogisticsTabBeanList(List<LogisticsTabBean> logisticsTabBeanList) {
            this.logisticsTabBeanList=logisticsTabBeanList;
            // Tells the pager to query getCount and the titles again after the list changes.
            this.notifyDataSetChanged();//通知数据更新
        }

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
            nf = new LogisticsFrag("","");
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A null or empty list gives an empty title instead of indexing into it.
            if(logisticsTabBeanList == null || logisticsTabBeanList.size() == 0){
                return "";
            }
            return logisticsTabBeanList.get(position).getDesiredRemark() ;
        }

        @Override
        public int getCount() {
            // The page count equals the list size, so three tabs give three pages and an empty or
            // null list gives none.
            if(logisticsTabBeanList == null || logisticsTabBeanList.size() == 0){
                return 0;
            }
            return logisticsTabBeanList.size();
        }
        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when it holds no fragment for that position;
            // the new fragment gets the tab's desired id and an empty second argument.
            map.put(position,new LogisticsFrag(logisticsTabBeanList.get(position).getDesiredId(),""));
            return map.get(position);
        }

        /**
         * Has no body and does not call super, so pages that leave the pager's range are not
         * detached.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

    private void initListItemOnClick() {
    }
}
