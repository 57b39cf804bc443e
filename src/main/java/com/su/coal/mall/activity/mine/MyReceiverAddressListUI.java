/*
 * Shows the user's shipping addresses in a list and lets them set a default, delete, edit or add
 * one. Request 46 loads the list, 47 deletes and 49 sets the default, and every reply returns
 * through onResponse by request code. Row buttons reach this screen through the adapter's
 * OnSetDefaultAdressOclick callbacks, which pass a row position into recevierAddressList. The
 * "type" intent extra decides whether tapping a row sends that address back over EventBus and
 * closes the screen. A NEWADDRESS event reloads the list.
 */
package com.su.coal.mall.activity.mine;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.su.coal.mall.R;
import com.su.coal.mall.adapter.RecevierAddressAdapter;
import com.su.coal.mall.base.BaseRecyclerAdapter;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.AddressListBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.event.ActionEvent;
import com.su.coal.mall.event.ActionType;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.IntentUtil;
import com.su.coal.mall.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类的作用：收货地址
 */

public class MyReceiverAddressListUI extends BaseUI<HomeModel> implements View.OnClickListener,RecevierAddressAdapter.OnSetDefaultAdressOclick {

    @BindView(R.id.back_finsh)
    ImageView backFinsh;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.mrlv_recevier_address)
    RecyclerView mrlv_recevier_address;
    private RecevierAddressAdapter recevierAddressAdapter;
    /**
     * Row positions from the adapter callbacks index into this list. After a successful load it is
     * replaced by the server's list, which is also handed to the adapter.
     */
    private List<AddressListBean> recevierAddressList;
    /**
     * Read from the "type" intent extra in loadXml. The values "1", "2" and "3" put the screen in
     * picking mode, where tapping a row hands that address back.
     */
    private String type;
    private int mCurrentPage = 1;

    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_mine_recevier_address_list);
        type=getIntent().getStringExtra("type");
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("收货地址");
        rightText("添加新地址");

        tv_right.setTextColor(getResources().getColor(R.color.color_text_1A4));
        recevierAddressList = new ArrayList<>();
        LinearLayoutManager Layoutmanager = new LinearLayoutManager(this);
        mrlv_recevier_address.setLayoutManager(Layoutmanager);
        // The screen passes itself as the row-action listener, so set-default, delete and edit
        // taps arrive in the three callbacks below.
        recevierAddressAdapter = new RecevierAddressAdapter(this, recevierAddressList,this);
        mrlv_recevier_address.setAdapter(recevierAddressAdapter);
        initOnClick();
    }

    @Override
    protected void prepareData() {
        initData();
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onClick(View v) {
        // A tap inside DoubleClickDefender's window is dropped, so a double tap cannot open the
        // add screen twice.
        if (DoubleClickDefender.isFastDoubleClick()){
            return;
        }
        switch (v.getId()){
            case R.id.back_finsh:
                back();
                break;
            case R.id.tv_right:
                IntentUtil.get().goActivity(this,AddRecevierAddressUI.class);
                break;
        }
    }

    private void initOnClick() {
        backFinsh.setOnClickListener(this);
        tv_right.setOnClickListener(this);

        recevierAddressAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                if (DoubleClickDefender.isFastDoubleClick()){
                    return;
                }
                // In picking mode the tapped AddressListBean is posted as a SHOPPINGADDRESS event
                // and the screen closes. With any other type, or none, a row tap does nothing.
                if ("1".equals(type)||"2".equals(type)||"3".equals(type)){
                    EventBus.getDefault().post(new ActionEvent(ActionType.SHOPPINGADDRESS,recevierAddressList.get(position)));
                    finish();
                }
            }
        });
    }

    @Override
    public void onError(int requestCode, Throwable error) {
        // getMessage() may be null, and the concatenation then logs "null======" instead of
        // throwing.
        Log.e("onError",error.getMessage()+"======");
        mDialog.dismiss();
        makeText("网络异常，请稍后重试");
    }

    @Override
    public void onResponse(int requestCode, Object[] result) {
        // Every reply dismisses the loading dialog first, whatever its request code.
        mDialog.dismiss();
         switch (requestCode){
             case 46:
                 MyBaseBean myBaseBeanList= (MyBaseBean) result[0];
                 // A null or empty data list leaves the adapter showing its current rows.
                 if (myBaseBeanList!=null&& "200".equals(myBaseBeanList.getCode())){
                     if (myBaseBeanList.getData()!=null&&((List)myBaseBeanList.getData()).size()>0){
                         recevierAddressList= (List<AddressListBean>) myBaseBeanList.getData();
                         recevierAddressAdapter.setList(recevierAddressList);
                         recevierAddressAdapter.notifyDataSetChanged();
                         // Marks the row whose addressFlag is 2 as the adapter's selection. If
                         // several rows have it, the last one wins.
                         for (int i = 0; i <recevierAddressList.size() ; i++) {
                             if (recevierAddressList.get(i).getAddressFlag()==2){
                                 recevierAddressAdapter.mSelect=i;
                             }
                         }
                     }
                 }else {
                     makeText(myBaseBeanList.getMsg());
                     MyUtils.setStatus(this, myBaseBeanList.getCode());
                 }
                 break;
             case 47:
                 MyBaseBean myBaseBeanDelete= (MyBaseBean) result[0];
                 // The row was already removed locally in deleteAddress, so success only shows a
                 // toast.
                 if (myBaseBeanDelete!=null&& "200".equals(myBaseBeanDelete.getCode())){
                    makeText("删除成功");
                 }else {
                     makeText(myBaseBeanDelete.getMsg());
                     MyUtils.setStatus(this, myBaseBeanDelete.getCode());
                 }
                 break;
             case 49:
                 MyBaseBean myBaseBean= (MyBaseBean) result[0];
                 if (myBaseBean!=null&& "200".equals(myBaseBean.getCode())){
                    makeText("设置成功");
                 }else {
                     makeText(myBaseBean.getMsg());
                     MyUtils.setStatus(this, myBaseBean.getCode());
                 }
                 break;
         }
    }

    @Override
    public void setDefaultAddress(int position) {
        mDialog.show();
          // The address id is sent as a string, and the reply arrives in onResponse under code 49.
          mPresenter.getData(this,49,recevierAddressList.get(position).getId()+"");
    }

    @Override
    public void deleteAddress(int position) {
        mDialog.show();
        // The delete request is sent, then the row is dropped from the list at once, without
        // waiting for the reply.
        mPresenter.getData(this,47,recevierAddressList.get(position).getId()+"");
        recevierAddressList.remove(position);
        // Keeps mSelect on the same address or inside the shorter list. With three rows and
        // mSelect 2, deleting row 0 or row 2 both give 1. Deleting row 2 with mSelect 0 leaves it
        // at 0.
        if (position < recevierAddressAdapter.mSelect
                || recevierAddressAdapter.mSelect >= recevierAddressList.size()){
            recevierAddressAdapter.mSelect = Math.max(0, recevierAddressAdapter.mSelect - 1);
        }
        recevierAddressAdapter.notifyDataSetChanged();
    }

    @Override
    public void setEditAddress(int position) {
        Intent intent=new Intent(this,AddRecevierAddressUI.class);
        // The bean travels as an intent extra, so AddressListBean must be Serializable or
        // Parcelable for this putExtra call to compile.
        intent.putExtra("addressInfoBean",recevierAddressList.get(position));
        startActivity(intent);
    }


    /**
     * Delivered on the main thread, so it may touch the dialog and views. Only NEWADDRESS is acted
     * on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(ActionEvent event) {
        switch (event.getEventType()){
            case NEWADDRESS:
                mDialog.show();
                initData();
                break;
        }
    }

    private void initData(){
        // Shared by prepareData and the NEWADDRESS event. It shows the loading dialog and sends
        // request 46, which case 46 in onResponse applies.
        mDialog.show();
        mPresenter.getData(this,46);
    }
}
