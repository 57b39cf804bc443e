/*
 * Creates a new delivery address or edits an existing one. The "addressInfoBean" extra from the
 * launching intent, when present, fills the form and switches submission from request 44 to
 * request 48. The region is chosen with a three-level options picker built from the province, city
 * and area lists held by MShareUtils. The picked names are stored in opt1tx, opt2tx and opt3tx,
 * and submit reads them from there. A response code of "200" posts a NEWADDRESS event on EventBus
 * and closes the screen; any other code shows the server message and is passed to
 * MyUtils.setStatus.
 */
package com.su.coal.mall.activity.mine;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.su.coal.mall.R;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.AddressListBean;
import com.su.coal.mall.bean.JsonBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.event.ActionEvent;
import com.su.coal.mall.event.ActionType;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.AddressPopuUtils;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.MShareUtils;
import com.su.coal.mall.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class AddRecevierAddressUI extends BaseUI<HomeModel> implements View.OnClickListener {

    @BindView(R.id.back_finsh)
    ImageView backFinsh;
    @BindView(R.id.tv_add_recevier_address_consignee)
    TextView tv_add_recevier_address_consignee;
    @BindView(R.id.et_add_recevier_address_consigne_detials)
    EditText et_add_recevier_address_consigne_detials;
    @BindView(R.id.button_add_recevier_address_sumbit)
    Button button_add_recevier_address_sumbit;
    @BindView(R.id.ll_add_recevier_address_area)
    LinearLayout ll_add_recevier_address_area;
    @BindView(R.id.et_add_recevier_address_consignee_name)
    EditText et_add_recevier_address_consignee_name;
    @BindView(R.id.et_add_recevier_address_consignee_phone)
    EditText et_add_recevier_address_consignee_phone;
    /**
     * Null means add mode. When set, it selects request 48 and supplies the id and addressFlag
     * copied into the request body.
     */
    private AddressListBean addressInfoBean;

    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_add_recevier_address);
        // Stays null when the intent carries no such extra, which puts the screen in add mode.
        addressInfoBean = (AddressListBean) getIntent().getSerializableExtra("addressInfoBean");
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("收货地址");
        // Loads the region lists the picker reads from MShareUtils.
        AddressPopuUtils.get(getApplicationContext()).initAddressData();
        initOnClick();
    }

    @Override
    protected void prepareData() {
        // Edit mode shows the stored region as province, city and area joined with no separator,
        // for example "A" + "B" + "C" gives "ABC". This sets only the text, not opt1tx to opt3tx,
        // so submit still asks for a region until the picker is used.
        if (addressInfoBean != null) {
            et_add_recevier_address_consignee_name.setText(addressInfoBean.getReceivingName());
            et_add_recevier_address_consignee_phone.setText(addressInfoBean.getReceivingPhone());
            tv_add_recevier_address_consignee.setText(addressInfoBean.getProvinceName() + addressInfoBean.getCityName() + addressInfoBean.getAreaName());
            et_add_recevier_address_consigne_detials.setText(addressInfoBean.getDetailedAddress());
        }

    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onClick(View v) {
        // Returns without acting when DoubleClickDefender.isFastDoubleClick() reports true, so a
        // quick second tap on submit sends nothing.
        if (DoubleClickDefender.isFastDoubleClick()) {
            return;
        }
        switch (v.getId() /*to get clicked view id**/) {
            case R.id.back_finsh:
                back();
                break;
            case R.id.ll_add_recevier_address_area:
                showPickerView(tv_add_recevier_address_consignee);
                break;
            case R.id.button_add_recevier_address_sumbit:
                // The checks run in the order name, phone, region, detail. The first one that
                // fails shows its toast and stops, so each tap shows at most one message. Text is
                // trimmed first, so whitespace-only input counts as empty.
                if (TextUtils.isEmpty(et_add_recevier_address_consignee_name.getText().toString().trim())) {
                    makeText("请输入收货人的姓名");
                    return;
                }
                if (TextUtils.isEmpty(et_add_recevier_address_consignee_phone.getText().toString().trim())) {
                    makeText("请输入收货手机号码");
                    return;
                }
                // The region is checked through the values confirmed in the picker, not through
                // the text shown on screen.
                if (TextUtils.isEmpty(opt1tx) || TextUtils.isEmpty(opt2tx) || TextUtils.isEmpty(opt3tx)) {
                    makeText("请选择所在区域");
                    return;
                }
                if (TextUtils.isEmpty(et_add_recevier_address_consigne_detials.getText().toString().trim())) {
                    makeText("请输入详细地址");
                    return;
                }
                MediaType textType = MediaType.parse("application/json;charset=UTF-8");
                JSONObject obj = new JSONObject();
                // A JSONException from put is only printed. The body is still sent with whatever
                // keys were added before the failure.
                try {
                    // An edit sends back the existing id and keeps its flag. A new address always
                    // goes out with addressFlag "1".
                    if (addressInfoBean != null) {
                        obj.put("id", addressInfoBean.getId());
                        obj.put("addressFlag", addressInfoBean.getAddressFlag());
                    } else {
                        obj.put("addressFlag", "1");
                    }
                    obj.put("areaName", opt3tx);
                    obj.put("cityName", opt2tx);
                    obj.put("detailedAddress", et_add_recevier_address_consigne_detials.getText().toString().trim());
                    obj.put("provinceName", opt1tx);
                    obj.put("receivingName", et_add_recevier_address_consignee_name.getText().toString().trim());
                    obj.put("receivingPhone", et_add_recevier_address_consignee_phone.getText().toString().trim());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RequestBody requestBody = RequestBody.create(textType, obj.toString());
                // Request code 48 means edit and 44 means add, and onResponse branches on the same
                // codes. The dialog shown here is closed in onResponse or onError.
                if (addressInfoBean != null) {
                    //编辑
                    mDialog.show();
                    mPresenter.getData(this, 48, requestBody);
                } else {
                    //新增
                    mDialog.show();
                    mPresenter.getData(this, 44, requestBody);
                }
                break;
        }
    }

    private void initOnClick() {
        backFinsh.setOnClickListener(this);
        button_add_recevier_address_sumbit.setOnClickListener(this);
        ll_add_recevier_address_area.setOnClickListener(this);
    }


    @Override
    public void onError(int requestCode, Throwable e) {
        Log.e("onError", e.getMessage() + "======");
        mDialog.dismiss();
        makeText("网络异常，请稍后重试");
    }

    @Override
    public void onResponse(int requestCode, Object[] response) {
        // The dialog is dismissed before the switch, so it closes for every request code,
        // including ones with no case.
        mDialog.dismiss();
        switch (requestCode) {
            case 44:
                MyBaseBean myBaseBean = (MyBaseBean) response[0];
                // Only the exact string "200" counts as success. A null bean shows no message and
                // leaves the screen open.
                if (myBaseBean != null && "200".equals(myBaseBean.getCode())) {
                    makeText("添加成功");
                    // The event is posted before finish so subscribers can reload the address
                    // list.
                    EventBus.getDefault().post(new ActionEvent<>(ActionType.NEWADDRESS));
                    finish();
                } else if (myBaseBean != null) {
                    makeText(myBaseBean.getMsg());
                    MyUtils.setStatus(this, myBaseBean.getCode());
                }
                break;
            case 48:
                myBaseBean = (MyBaseBean) response[0];
                if (myBaseBean != null && "200".equals(myBaseBean.getCode())) {
                    EventBus.getDefault().post(new ActionEvent<>(ActionType.NEWADDRESS));
                    makeText("编辑成功");
                    finish();
                } else if (myBaseBean != null) {
                    makeText(myBaseBean.getMsg());
                    MyUtils.setStatus(this, myBaseBean.getCode());
                }
                break;
        }
    }

    /**
     * All three lists are replaced each time the picker opens. Entry i of cityList holds the
     * cities of province i, and areaList.get(i).get(j) holds the areas of city j in that province.
     */
    private List<JsonBean> provinceList = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityList = new ArrayList<>();  //省分的市
    private ArrayList<ArrayList<ArrayList<String>>> areaList = new ArrayList<>();  //省分的地区
    /**
     * opt1tx, opt2tx and opt3tx stay null until a selection with all three levels is confirmed.
     * Submit requires all three to be non-empty.
     */
    private String opt1tx;
    private String opt2tx;
    private String opt3tx;

    public void showPickerView(TextView text) {
        hideKeyboard(text);
        //解析数据源
        provinceList = MShareUtils.getMUtils().getProvince();
        cityList = MShareUtils.getMUtils().getCity();
        areaList = MShareUtils.getMUtils().getArea();
        //选项选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // Index 0 at any level counts as "not chosen": a toast is shown and the method
            // returns. The fields and the text change only when all three levels are chosen.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (options1 == 0) {
                    ToastUtils.showShort("请选择省");
                    return;
                }
                // The picker index is used directly as a list index. An empty province list gives
                // "".
                String p1 = provinceList.size() > 0 ?
                        provinceList.get(options1).getPickerViewText() : "";

                if (option2 == 0) {
                    ToastUtils.showShort("请选择市");
                    return;
                }
                String p2 = cityList.size() > 0
                        && cityList.get(options1).size() > 0 ?
                        cityList.get(options1).get(option2) : "";

                if (options3 == 0) {
                    ToastUtils.showShort("请选择区/县");
                    return;
                }
                String p3 = cityList.size() > 0
                        && areaList.get(options1).size() > 0
                        && areaList.get(options1).get(option2).size() > 0
                        ? areaList.get(options1).get(option2).get(options3) : "";
                opt1tx = p1;
                opt2tx = p2;
                opt3tx = p3;

                // For example, choosing "A", "B" and "C" shows "ABC" in the passed TextView.
                String tx = opt1tx + opt2tx + opt3tx;
                Log.e("tx", tx + "+===========");
                text.setText(tx);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(15)
                .build();
        // The second and third columns follow the chosen first-column index through the nested
        // lists, so all three lists must have matching shapes.
        pvOptions.setPicker(provinceList, cityList, areaList);//三级选择器
        pvOptions.show();
    }
}
