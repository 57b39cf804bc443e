/*
 * Lists notices. setControlBasis wires a RecyclerView to an adapter over afficheBeanList, and
 * prepareData sends request 18 under a progress dialog. A successful, non-empty reply is appended
 * to that list and handed back to the adapter. Tapping a row opens AfficheDetialsUI with that
 * row's id as "noticeId", and the back arrow closes the screen; both ignore rapid repeat taps.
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
import com.su.coal.mall.adapter.AfficheListAdapter;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.AfficheListBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

public class AfficheListUI extends BaseUI<HomeModel> implements View.OnClickListener {
    @BindView(R.id.back_finsh)
    ImageView backFinsh;

    @BindView(R.id.mrlv_affiche_list)
    RecyclerView mrlv_affiche_list;

    private AfficheListAdapter afficheListAdapter;
    /**
     * The same list is given to the adapter. Click positions are looked up here, so it must stay
     * in the order the adapter shows.
     */
    private List<AfficheListBean> afficheBeanList;

    private int mCurrentPage = 1;

    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_affiche_list);
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("公告列表");
        // The list is created before the adapter, which receives it when it is constructed.
        afficheBeanList = new ArrayList<>();
        afficheListAdapter = new AfficheListAdapter(this, afficheBeanList);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mrlv_affiche_list.setLayoutManager(mLinearLayoutManager);
        mrlv_affiche_list.setAdapter(afficheListAdapter);
        initOnClick();
        initListItemOnClick();
    }

    @Override
    protected void prepareData() {
        mDialog.show();
        // Request 18 carries no arguments, and its reply is handled in the case 18 branch of
        // onResponse.
        mPresenter.getData(this, 18);
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    /**
     * 处理控件点击事件
     *
     * @param view 实际点击的view
     */
    @Override
    public void onClick(View view) {
        if (DoubleClickDefender.isFastDoubleClick()) {
            return;
        }
        if (view.getId() == R.id.back_finsh) {
            back();
        }
        return;
    }

    /**
     * 为各个控件设置监听器
     */
    private void initOnClick() {
        backFinsh.setOnClickListener(this);
    }

    /**
     * 为列表等控件设置监听器
     */
    private void initListItemOnClick() {
        // The clicked position is used as an index into afficheBeanList to find the id passed to
        // the detail screen.
        afficheListAdapter.setOnItemClickListener(new AfficheListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // A rapid second tap is dropped, so the detail screen is not opened twice.
                if (DoubleClickDefender.isFastDoubleClick()) {
                    return;
                }
                Intent mIntent = new Intent(AfficheListUI.this,AfficheDetialsUI.class);
                mIntent.putExtra("noticeId",afficheBeanList.get(position).getId());
                startActivity(mIntent);
            }
        });
    }

    @Override
    public void onError(int requestCode, Throwable ex) {
        // Failures only close the dialog and log the message, with nothing shown to the user.
        mDialog.dismiss();
        Log.e("onError", ex.getMessage() + "======");
    }

    @Override
    public void onResponse(int requestCode, Object[] result) {
        mDialog.dismiss();
        switch (requestCode) {
            case 18:
                MyBaseBean myBaseBean = (MyBaseBean) result[0];
                if (myBaseBean != null && "200".equals(myBaseBean.getCode())) {
                    if (myBaseBean.getData() != null && ((List) myBaseBean.getData()).size() > 0) {
                        // Each successful reply is appended to the existing rows rather than
                        // replacing them, and the same list is then passed back to the adapter.
                        afficheBeanList.addAll((List) myBaseBean.getData());
                        afficheListAdapter.setData(afficheBeanList);
                    }
                } else if (myBaseBean != null) {
                    // A non-success code shows the server message and passes the code to
                    // MyUtils.setStatus.
                    makeText(myBaseBean.getMsg());
                    MyUtils.setStatus(this, myBaseBean.getCode());
                }
                break;
        }
    }

}
