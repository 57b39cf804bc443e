/*
 * Shows the signed-in user's cart as an expandable list of groups, each holding cart lines, and
 * keeps it in step with the server through the presenter. prepareData sends the tag-33 list
 * request, but only when a token is present. onResponse refills the shared datas list, hands it to
 * the adapter and switches between the list and the empty-cart view. Adapter callbacks send tag 35
 * for a count change and tag 36 for a delete, and a failed request of either tag reloads the list.
 * EventBus events either toggle the unread-message dot or trigger the same reload.
 */
package com.su.coal.mall.activity.shoppingcart;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.su.coal.mall.R;
import com.su.coal.mall.activity.classify.ClassiftyDetialsUI;
import com.su.coal.mall.activity.mine.MyMeesageUI;
import com.su.coal.mall.adapter.ShoppingCarAdapter;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.bean.ShoppingCarDataBean;
import com.su.coal.mall.event.ActionEvent;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.IntentUtil;
import com.su.coal.mall.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The adapter calls back into deleteShoppingGood and onItemClick with group and child positions,
 * which are used directly as indexes into datas.
 */
public class ShoppingCartUI extends BaseUI<HomeModel> implements View.OnClickListener, ShoppingCarAdapter.OnSetDefaultAdressOclick, ShoppingCarAdapter.OnItemClickListener {

    @BindView(R.id.back_finsh)
    ImageView back_finsh;
    @BindView(R.id.iv_select_all)
    ImageView ivSelectAll;
    @BindView(R.id.ll_select_all)
    LinearLayout llSelectAll;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.btn_order)
    TextView btnOrder;
    @BindView(R.id.elv_shopping_car)
    ExpandableListView elvShoppingCar;
    @BindView(R.id.rl_shopping_cart_messages)
    RelativeLayout rl_shopping_cart_messages;
    @BindView(R.id.tv_red_point_message)
    TextView tv_red_point_message;
    @BindView(R.id.rl_null_shopping_cart)
    RelativeLayout rl_null_shopping_cart;

    private ShoppingCarAdapter shoppingCarAdapter;

    /**
     * Positions reported by the adapter index into this list, so it must match what was last
     * passed to setData; it is cleared and refilled on every tag-33 reply and edited in place on
     * delete.
     */
    private List<ShoppingCarDataBean.DataDTO> datas;
    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_shopping_cart);
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        // onResponse clears this list without a null check, so it has to exist before the first
        // tag-33 reply is handled.
        datas=new ArrayList<>();
        initOnClick();
    }

    @Override
    protected void prepareData() {
        initData();
        // initExpandableListViewData calls the adapter without a null check, so the adapter must
        // be built before any tag-33 reply is handled.
        initExpandableListView();
    }

    private void initData() {
        // Without a token no request is sent and no dialog is shown, so the layout keeps its
        // initial visibility.
        if (!TextUtils.isEmpty(application.getToken())) {
            mDialog.show();
            mPresenter.getData(this, 33);
        }
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onClick(View v) {
        // A second tap that comes too soon after the first is dropped before the id is checked.
        if (DoubleClickDefender.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.back_finsh:
                back();
                break;
            case R.id.rl_shopping_cart_messages:
                IntentUtil.get().goActivity(this, MyMeesageUI.class);
                break;
        }
    }

    /**
     * 初始化列表
     */
    private void initExpandableListView() {
        // The adapter gets the select-all views, the order button and the total-price view so that
        // it can update them itself; this activity is passed for both listener interfaces.
        shoppingCarAdapter = new ShoppingCarAdapter(this, llSelectAll, ivSelectAll, btnOrder, tvTotalPrice, this, this);
        elvShoppingCar.setAdapter(shoppingCarAdapter);
        shoppingCarAdapter.setOnChangeCountListener(new ShoppingCarAdapter.OnChangeCountListener() {
            @Override
            public void onChangeCount(String goodsId, int goodsCount) {
                mDialog.show();
                // The count is sent as a string, so 3 becomes "3". A 200 reply changes nothing on
                // screen, while any other reply or an error reloads the list.
                mPresenter.getData(ShoppingCartUI.this, 35, goodsId, goodsCount + "");
            }
        });
    }


    /**
     * 初始化列表数据
     */
    private void initExpandableListViewData(List<ShoppingCarDataBean.DataDTO> datas) {
        // Nothing runs for a null list, but an empty list is still passed on, as happens after
        // deleting the cart's only line.
        if (datas != null) {
            shoppingCarAdapter.setData(datas);
            // Every group is expanded again after each refresh, so no group ever shows collapsed.
            for (int i = 0; i < shoppingCarAdapter.getGroupCount(); i++) {
                elvShoppingCar.expandGroup(i);
            }
            // Returning true consumes the group click, so tapping a header cannot collapse its
            // group.
            elvShoppingCar.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    return true;
                }
            });
        }
    }

    private void initOnClick() {
        rl_shopping_cart_messages.setOnClickListener(this);
        back_finsh.setOnClickListener(this);
    }

    @Override
    public void onError(int tag, Throwable e) {
        mDialog.dismiss();
        Log.e("onError", e.getMessage() + "======");
        // Tags 35 and 36 change the cart on the server, and the shown list may already differ from
        // it, so a failure reloads to resync.
        if (tag == 36 || tag == 35) {
            initData();
        }
    }

    @Override
    public void onResponse(int tag, Object[] result) {
        mDialog.dismiss();
        switch (tag) {
            case 33:
                // The list is cleared on every tag-33 reply, whatever its code, before the body is
                // checked.
                datas.clear();
                ShoppingCarDataBean shoppingCarDataBean = (ShoppingCarDataBean) result[0];
                if (shoppingCarDataBean != null && "200".equals(shoppingCarDataBean.getCode())) {
                    if (shoppingCarDataBean.getData() != null && shoppingCarDataBean.getData().size() > 0) {
                        rl_null_shopping_cart.setVisibility(View.GONE);
                        elvShoppingCar.setVisibility(View.VISIBLE);
                        datas.addAll(shoppingCarDataBean.getData());
                        initExpandableListViewData(datas);
                    }else {
                        rl_null_shopping_cart.setVisibility(View.VISIBLE);
                        elvShoppingCar.setVisibility(View.GONE);
                    }
                } else if (shoppingCarDataBean != null) {
                    makeText(shoppingCarDataBean.getMsg());
                    MyUtils.setStatus(this, shoppingCarDataBean.getCode());
                }
                break;
            case 36:
                MyBaseBean myBaseBean = (MyBaseBean) result[0];
                if (myBaseBean != null && "200".equals(myBaseBean.getCode())) {
                    // By the time this reply arrives, deleteShoppingGood has already edited datas,
                    // so only the visibility is decided here. Deleting the last line of the last
                    // group leaves size 0 and shows the empty view.
                    if (datas != null && datas.size() > 0) {
                        rl_null_shopping_cart.setVisibility(View.GONE);
                        elvShoppingCar.setVisibility(View.VISIBLE);
                    }else {
                        rl_null_shopping_cart.setVisibility(View.VISIBLE);
                        elvShoppingCar.setVisibility(View.GONE);
                    }
                }  else {
                    if (myBaseBean != null) {
                        makeText(myBaseBean.getMsg());
                        MyUtils.setStatus(this, myBaseBean.getCode());
                    }
                    // A non-200 or null reply reloads the list from the server, which restores a
                    // line that was removed locally.
                    initData();
                }
                break;
            case 35:
                MyBaseBean changeBean = (MyBaseBean) result[0];
                // A 200 reply leaves the screen unchanged, because the adapter already shows the
                // new count.
                if (changeBean != null && "200".equals(changeBean.getCode())) {
                }  else if (changeBean != null) {
                    makeText(changeBean.getMsg());
                    MyUtils.setStatus(this, changeBean.getCode());
                    initData();
                }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(ActionEvent event) {
        switch (event.getEventType()) {
            case SHOWMESSAGEPOINT:
                if (event.getMessage() != null) {
                    // Only the message "2" shows the dot, and any other non-null message hides it.
                    // A null message leaves the dot as it was.
                    if ("2".equals(event.getMessage())) {
                        tv_red_point_message.setVisibility(View.VISIBLE);
                    } else {
                        tv_red_point_message.setVisibility(View.GONE);
                    }
                }
                break;
            case SHOPPINGCARTLIST:
                // SubmitShoppingCarUI posts this event after a successful order, so the cart
                // reloads without the lines that were just ordered.
                initData();
                break;
        }
    }

    @Override
    public void deleteShoppingGood(int groupPosition, int childPosition) {
        mDialog.show();
        // The cart id is read before the local removal, because afterwards the same positions may
        // point at a different line or a missing group.
        mPresenter.getData(this, 36, datas.get(groupPosition).getCartVoList().get(childPosition).getCartId() + "");
        // The local list is changed right away, without waiting for the tag-36 reply. Only a
        // group's last line takes the group with it.
        if (datas.get(groupPosition).getCartVoList().size()==1) {
            datas.remove(groupPosition);
        }else {
            datas.get(groupPosition).getCartVoList().remove(childPosition);
        }
        initExpandableListViewData(datas);
    }

    @Override
    public void onItemClick(int groupPosition, int childPosition) {
        Intent intent = new Intent(this, ClassiftyDetialsUI.class);
        // goodsId is a string parsed to int here, so a non-numeric id throws NumberFormatException
        // instead of opening the detail screen.
        intent.putExtra("id", Integer.parseInt(datas.get(groupPosition).getCartVoList().get(childPosition).getGoodsId()));
        startActivity(intent);
    }
}
