/*
 * Lists settled merchants from one request, code 22, which is sent when data is prepared. The list
 * is vertical and backed by storageList. A row tap opens the storage detail screen with that row's
 * id. The right-hand title text opens the settlement application screen when getIsLogin returns
 * true. Replies arrive in onResponse or onError, both of which close the progress dialog, and
 * successful data is appended to the list.
 */
package com.su.coal.mall.activity.home;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.su.coal.mall.R;
import com.su.coal.mall.activity.storage.frag.StorageDetialsUI;
import com.su.coal.mall.adapter.StorageFragContentApdater;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.bean.StorageListBean;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.IntentUtil;
import com.su.coal.mall.utils.MyUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MechatHasBeenSettledListUI extends BaseUI<HomeModel> implements View.OnClickListener {
    @BindView(R.id.back_finsh)
    ImageView backFinsh;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.mrlv_mechat_has_been_settled_list)
    RecyclerView mrlv_mechat_has_been_settled_list;
    private List<StorageListBean> storageList;
    private int mCurrentPage = 1;
    private StorageFragContentApdater storageFragContentApdater;

    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_mechat_has_been_settled_list);
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        storageList = new ArrayList<>();
        setTitle("商家入驻");
        // The title bar's right text doubles as the apply button and is coloured here.
        rightText("申请入驻");
        tv_right.setTextColor(getResources().getColor(R.color.color_text_1A4));
        LinearLayoutManager llm = new LinearLayoutManager(MechatHasBeenSettledListUI.this);
        mrlv_mechat_has_been_settled_list.setLayoutManager(llm);
        // The adapter receives storageList, which is passed again through setData when data
        // arrives.
        storageFragContentApdater = new StorageFragContentApdater(MechatHasBeenSettledListUI.this, storageList);
        mrlv_mechat_has_been_settled_list.setAdapter(storageFragContentApdater);
        initOnClick();
        initListItemOnClick();
    }

    @Override
    protected void prepareData() {
        mDialog.show();
        // No page number is sent; the whole list is requested in one call.
        mPresenter.getData(MechatHasBeenSettledListUI.this, 22);
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onClick(View view) {
        if (DoubleClickDefender.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back_finsh:
                back();
                break;
            case R.id.tv_right:
                // When getIsLogin returns false, this branch opens nothing.
                if (getIsLogin()) {
                    IntentUtil.get().goActivity(MechatHasBeenSettledListUI.this,MerchatHasBeenSettledUI.class);
                }
                break;
        }
    }

    private void initOnClick() {
        backFinsh.setOnClickListener(this);
        tv_right.setOnClickListener(this);
    }

    private void initListItemOnClick() {
        storageFragContentApdater.setOnItemClickListener(new StorageFragContentApdater.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                if (DoubleClickDefender.isFastDoubleClick()) {
                    return;
                }
                Intent intent2 = new Intent(MechatHasBeenSettledListUI.this, StorageDetialsUI.class);
                // Only the tapped row's id is sent, under the key "id", rather than the whole
                // bean.
                intent2.putExtra("id", storageList.get(position).getId());
                startActivity(intent2);
            }
        });
    }

    @Override
    public void onError(int requestCode, Throwable e) {
        mDialog.dismiss();
        Log.e("onError", e.getMessage() + "======");
    }

    @Override
    public void onResponse(int requestCode, Object[] result) {
        mDialog.dismiss();
        switch (requestCode) {
            case 22:
                MyBaseBean myBaseBean = (MyBaseBean) result[0];
                // Success is a non-null reply with code "200". Other codes show the message and
                // hand the code to MyUtils.setStatus; a null reply is ignored.
                if (myBaseBean != null && "200".equals(myBaseBean.getCode())) {
                    if (myBaseBean.getData() != null && ((List) myBaseBean.getData()).size() > 0) {
                        // Rows are appended rather than replaced, so a second successful reply
                        // would add its rows after the first set. Null or empty data leaves the
                        // list untouched.
                        storageList.addAll((Collection) myBaseBean.getData());
                        storageFragContentApdater.setData(storageList);
                        storageFragContentApdater.notifyDataSetChanged();
                    }
                } else if (myBaseBean != null) {
                    makeText(myBaseBean.getMsg());
                    MyUtils.setStatus(MechatHasBeenSettledListUI.this, myBaseBean.getCode());
                }
                break;
        }
    }

}
