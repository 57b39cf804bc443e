/*
 * Shows a consumption history list for the id passed in the launching intent. loadXml reads that
 * id, and setControlBasis wires an empty list into a RecyclerView adapter and hooks up the back
 * button. prepareData then requests the history under request code 63. onResponse appends each
 * non-empty successful result to the shared list and refreshes the adapter, while a non-200 reply
 * shows the server message.
 */
package com.su.coal.mall.activity.mine;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.su.coal.mall.R;
import com.su.coal.mall.adapter.ConsumptionHistoryAdapter;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.ConsumptionHsitoryBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 消耗历史
 */
public class ConsumptionHistoryUI extends BaseUI<HomeModel> implements View.OnClickListener {

    @BindView(R.id.back_finsh)
    ImageView backFinsh;
    @BindView(R.id.mrlv_consumption_history)
    RecyclerView mrlv_consumption_history;

    /**
     * The same list instance is handed to the adapter, so rows appear when this list is appended
     * to and the adapter is notified.
     */
    private List<ConsumptionHsitoryBean> consumptionHistoryList;
    private ConsumptionHistoryAdapter consumptionHistoryAdapter;
    private int mCurrentPage = 1;
    private String id;

    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_consumption_history);
        // Null when the intent carries no "id" extra; prepareData sends the value as it stands.
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("消耗历史");
        consumptionHistoryList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // setControlBasis uses the bound RecyclerView, so the views must already be bound when it
        // runs.
        mrlv_consumption_history.setLayoutManager(layoutManager);
        consumptionHistoryAdapter = new ConsumptionHistoryAdapter(this,consumptionHistoryList);
        mrlv_consumption_history.setAdapter(consumptionHistoryAdapter);
        initOnClick();
        initListItemOnClick();
    }

    @Override
    protected void prepareData() {
        // 63 is the request code that onResponse switches on to recognise this reply.
        mPresenter.getData(this, 63,id);
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    private void initListItemOnClick(){

    }

    @Override
    public void onClick(View view) {
        // When DoubleClickDefender reports a fast repeat, the click is dropped before any branch
        // runs.
        if (DoubleClickDefender.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.back_finsh:
                back();
                break;
        }
    }

    private void initOnClick() {
        backFinsh.setOnClickListener(this);

    }

    @Override
    public void onError(int whatApi, Throwable e) {
        Log.e("onError",  e.getMessage()+ "======");
    }

    @Override
    public void onResponse(int whatApi, Object[] result) {
        mDialog.dismiss();
        switch (whatApi) {
            case 63:
                MyBaseBean myBaseBean = (MyBaseBean) result[0];
                if (myBaseBean != null && "200".equals(myBaseBean.getCode())) {
                    // Only a non-null, non-empty list is appended, so a successful empty reply
                    // leaves the list and adapter untouched. The data is cast to a List of
                    // ConsumptionHsitoryBean, and any other type would fail that cast.
                    if (myBaseBean.getData() != null && ((List<ConsumptionHsitoryBean>) myBaseBean.getData()).size() > 0) {
                        consumptionHistoryList.addAll((List<ConsumptionHsitoryBean>) myBaseBean.getData());
                        // setData receives the same list the adapter was built with, and
                        // notifyDataSetChanged then redraws every row. Replies are appended, so a
                        // second 63 reply would list its rows after the first reply's rows.
                        consumptionHistoryAdapter.setData(consumptionHistoryList);
                        consumptionHistoryAdapter.notifyDataSetChanged();
                    }
                } else if (myBaseBean != null) {
                    makeText(myBaseBean.getMsg());
                    MyUtils.setStatus(this,myBaseBean.getCode());
                }
                break;
        }
    }
}
