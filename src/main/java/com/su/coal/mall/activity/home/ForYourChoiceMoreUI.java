/*
 * Shows a list of recommended coal goods, passed in the intent under "homeForbean", in a vertical
 * RecyclerView through HomeRecommendationAdapter. Tapping an item opens ClassiftyDetialsUI with
 * that item's id. setControlBasis builds the adapter from the list that loadXml reads, so the list
 * must be loaded before setControlBasis runs. DoubleClickDefender guards taps on both the back
 * icon and the list items.
 */
package com.su.coal.mall.activity.home;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.su.coal.mall.R;
import com.su.coal.mall.activity.classify.ClassiftyDetialsUI;
import com.su.coal.mall.adapter.HomeRecommendationAdapter;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.HomeBean;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;

import java.util.List;

public class ForYourChoiceMoreUI extends BaseUI<HomeModel> implements View.OnClickListener{

    @BindView(R.id.back_finsh)
    ImageView backFinsh;
    @BindView(R.id.mrlv_for_your_choice_more)
    RecyclerView mrlv_for_your_choice_more;

    //当前页数 
    private int mCurrentPage = 1;

    /**
     * The same list instance goes to the adapter and is used by the item click handler to turn
     * positions into ids.
     */
    private List<HomeBean.CoalGoodsVoListDTO> recommendationList;
    private HomeRecommendationAdapter forYourChoiceMoreAdapter;
    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_for_your_choice_more);
        //获取上个页面传过来的数据
        recommendationList=(List<HomeBean.CoalGoodsVoListDTO>) getIntent().getSerializableExtra("homeForbean");
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("为您优选");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mrlv_for_your_choice_more.setLayoutManager(layoutManager);
        forYourChoiceMoreAdapter = new HomeRecommendationAdapter(this,recommendationList);
        mrlv_for_your_choice_more.setAdapter(forYourChoiceMoreAdapter);
        initOnClick();

        initListItemOnClick();
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int i, Object[] objects) {

        // Dismisses mDialog on any response; the response data itself is ignored.
        mDialog.dismiss();


    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped before the switch.
        if (DoubleClickDefender.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()){

            case R.id.back_finsh:
                back();
                break;
        }
    }

    @Override
    public void onError(int i, Throwable throwable) {
        // Errors are only logged. A null message is concatenated as the text "null".
        Log.e("onError",throwable.getMessage()+"======");
    }

    private void initOnClick() {

        backFinsh.setOnClickListener(this);
    }
    private void initListItemOnClick() {
        forYourChoiceMoreAdapter.setOnItemClickListener(new HomeRecommendationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                if (DoubleClickDefender.isFastDoubleClick()) {
                    return;
                }
                Intent intent2 = new Intent(ForYourChoiceMoreUI.this, ClassiftyDetialsUI.class);
                // The position indexes recommendationList directly, so the adapter must show that
                // list in the same order.
                intent2.putExtra("id",recommendationList.get(position).getId());

                startActivity(intent2);

            }
        });


    }

    @Override
    protected void prepareData() {}
}
