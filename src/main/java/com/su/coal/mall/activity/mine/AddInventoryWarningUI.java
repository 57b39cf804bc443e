/*
 * Form screen for creating or editing an inventory warning for one coal type. When an
 * InventoryWarningBean arrives in the launching intent, loadXml keeps it, prepareData prefills the
 * fields from it, and the save request carries its id; otherwise saving adds a new entry.
 * prepareData also requests the coal type list as tag 24, and the names it returns fill
 * coalTypeList for the picker opened from the coal type row. Saving checks the inputs, posts a
 * JSON body as tag 61, and on a "200" reply posts an INVENTORYWARNING ActionEvent on EventBus and
 * closes.
 */
package com.su.coal.mall.activity.mine;

import android.content.Intent;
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
import com.su.coal.mall.R;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.CoalTypeBean;
import com.su.coal.mall.bean.HomeBean;
import com.su.coal.mall.bean.InventoryWarningBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.event.ActionEvent;
import com.su.coal.mall.event.ActionType;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：添加库存预警
 */
public class AddInventoryWarningUI extends BaseUI<HomeModel> implements View.OnClickListener {
    @BindView(R.id.back_finsh)
    ImageView backFinsh;
    @BindView(R.id.tv_add_inventory_warn_coal_types)
    TextView tv_add_inventory_warn_coal_types;
    @BindView(R.id.et_add_inventory_warn_coal_repertory)
    EditText et_add_inventory_warn_coal_repertory;
    @BindView(R.id.et_add_inventory_warn_day_consumption)
    EditText et_add_inventory_warn_day_consumption;
    @BindView(R.id.et_add_inventory_warn_repertory)
    EditText et_add_inventory_warn_repertory;
    @BindView(R.id.et_add_inventory_warn_day)
    EditText et_add_inventory_warn_day;
    @BindView(R.id.button_inventory_warning_save)
    Button button_inventory_warning_save;

    @BindView(R.id.ll_add_inventory_warn_coal_types)
    LinearLayout ll_add_inventory_warn_coal_types;
    /**
     * Coal types offered by the picker. Only the name of each fetched entry is copied in, and the
     * list stays empty until a tag 24 reply succeeds with data.
     */
    private List<CoalTypeBean> coalTypeList;
    /**
     * Name last chosen in the picker, or an empty string if the list was empty at the time of
     * selection.
     */
    private String opt1tx;
    /**
     * Non-null only in edit mode; it decides whether the save body includes an id and which
     * success message is shown.
     */
    private InventoryWarningBean inventoryWarningBean;

    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_add_inventory_warning);
        Intent intent = getIntent();
        // getSerializableExtra returns null when the extra is absent, and that null is how the
        // screen tells add mode from edit mode.
        inventoryWarningBean = (InventoryWarningBean) intent.getSerializableExtra("inventoryWarningBean");
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("库存预警");
        //监听
        initOnClick();
    }

    @Override
    protected void prepareData() {
        // The list is created before the request goes out, so the tag 24 reply has a list to
        // append to.
        coalTypeList = new ArrayList<>();
        mDialog.show();
        mPresenter.getData(this, 24);

        // In edit mode the coal type text set here is kept even after the list loads, and the user
        // can still change any prefilled value before saving.
        if (inventoryWarningBean != null) {
            tv_add_inventory_warn_coal_types.setText(inventoryWarningBean.getCoalTypeName());
            et_add_inventory_warn_coal_repertory.setText(inventoryWarningBean.getStockCount());
            et_add_inventory_warn_day_consumption.setText(inventoryWarningBean.getDailyUser());
            et_add_inventory_warn_repertory.setText(inventoryWarningBean.getWarningStockCount());
            et_add_inventory_warn_day.setText(inventoryWarningBean.getWarningDay());
        }

    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    //控件监听
    @Override
    public void onClick(View v) {
        if (DoubleClickDefender.isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        switch (id) {
            case R.id.back_finsh:
                back();
                break;
            case R.id.button_inventory_warning_save:
                //煤炭类型
                if (TextUtils.isEmpty(tv_add_inventory_warn_coal_types.getText().toString().trim())) {
                    makeText("请选择煤炭类型");
                    return;
                }
                //煤炭库存
                if (TextUtils.isEmpty(et_add_inventory_warn_coal_repertory.getText().toString().trim())) {
                    makeText("请填写煤炭库存");
                    return;
                }
                //日消耗量
                if (TextUtils.isEmpty(et_add_inventory_warn_day_consumption.getText().toString().trim())) {
                    makeText("请填写日消耗量");
                    return;
                }
                //库存预警
                if (TextUtils.isEmpty(et_add_inventory_warn_repertory.getText().toString().trim())
                        && TextUtils.isEmpty(et_add_inventory_warn_day.getText().toString().trim())) {
                    makeText("预警库存和预警天数二填一即可");
                    return;
                }

                RequestBody body = null;

                MediaType JSON = MediaType.parse("application/json;charset=UTF-8");
                JSONObject jsonObject = new JSONObject();
                try {
                    // An id is added only in edit mode, so the same tag 61 request serves both
                    // adding and updating.
                    if (inventoryWarningBean != null) {
                        jsonObject.put("id", inventoryWarningBean.getId());
                    }
                    jsonObject.put("coalTypeName", tv_add_inventory_warn_coal_types.getText().toString().trim());
                    jsonObject.put("dailyUser", et_add_inventory_warn_day_consumption.getText().toString().trim());
                    jsonObject.put("stockCount", et_add_inventory_warn_coal_repertory.getText().toString().trim());

                    // Both warning values are put even when blank, so an empty one is sent as an
                    // empty string rather than left out.
                    jsonObject.put("warningDay", et_add_inventory_warn_day.getText().toString().trim());
                    jsonObject.put("warningStockCount", et_add_inventory_warn_repertory.getText().toString().trim());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                body = RequestBody.create(JSON, jsonObject.toString());
                mDialog.show();
                mPresenter.getData(this, 61, body);
                break;
            // Tapping the coal type row opens the picker, which writes the chosen name into the
            // coal type text view.
            case R.id.ll_add_inventory_warn_coal_types:
                showPickerView(tv_add_inventory_warn_coal_types);
                break;
            default:

        }
    }

    /**
     * 控件监听
     */
    private void initOnClick() {
        backFinsh.setOnClickListener(this);
        button_inventory_warning_save.setOnClickListener(this);
        ll_add_inventory_warn_coal_types.setOnClickListener(this);
    }


    @Override
    public void onError(int tag, Throwable throwable) {
        // Failures for either tag are handled the same way: the dialog closes and a generic retry
        // prompt appears. If tag 24 fails, the picker list stays empty.
        Log.e("onError", throwable.getMessage() + "======");
        mDialog.dismiss();
        makeText("网络异常，请稍后重试");
    }

    @Override
    public void onResponse(int tag, Object[] t) {
        // One dismiss serves both tags, and the dialog is shown again for each save in onClick.
        mDialog.dismiss();
        switch (tag) {
            case 24:
                MyBaseBean<List<HomeBean.CoalTypeVoListDTO>> coalTypeBeans = (MyBaseBean<List<HomeBean.CoalTypeVoListDTO>>) t[0];
                if (coalTypeBeans != null && "200".equals(coalTypeBeans.getCode())) {
                    if (coalTypeBeans.getData() != null && coalTypeBeans.getData().size() > 0) {
                        // Each fetched entry becomes a CoalTypeBean holding only its name, in
                        // server order. A null or empty data list leaves coalTypeList empty and
                        // the text view unchanged.
                        for (int i = 0; i < coalTypeBeans.getData().size(); i++) {
                            CoalTypeBean coalType = new CoalTypeBean();
                            coalType.setCoalName(coalTypeBeans.getData().get(i).getCoalName());
                            coalTypeList.add(coalType);
                        }
                        // The first coal type becomes the shown default once the list loads; an
                        // edited warning keeps its own.
                        if (inventoryWarningBean == null) {
                            tv_add_inventory_warn_coal_types.setText(coalTypeList.get(0).getCoalName());
                        }
                    }
                } else {
                    if (coalTypeBeans != null) {
                        makeText(coalTypeBeans.getMsg());
                        MyUtils.setStatus(this, coalTypeBeans.getCode());
                    }
                }
                break;
            case 61:
                MyBaseBean myBaseBeans = (MyBaseBean) t[0];
                if (myBaseBeans != null && "200".equals(myBaseBeans.getCode())) {
                    // The message wording depends only on whether an InventoryWarningBean was
                    // passed in, not on anything the server returned.
                    if (inventoryWarningBean != null) {
                        makeText("保存成功");
                    } else {
                        makeText("添加成功");
                    }
                    // The event is posted on the default EventBus before finish, so any subscriber
                    // to this action type can react to the saved change.
                    EventBus.getDefault().post(new ActionEvent(ActionType.INVENTORYWARNING));
                    finish();
                } else {
                    // A null result is dropped without a message after the dialog has closed.
                    if (myBaseBeans != null) {
                        makeText(myBaseBeans.getMsg());
                        MyUtils.setStatus(this, myBaseBeans.getCode());
                    }
                }
                break;
        }


    }

    /**
     * 选择下拉框
     */
    public void showPickerView(TextView textView) {
        // Closes the keyboard before the picker appears over the form.
        hideKeyboard(textView);

        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                opt1tx = coalTypeList.size() > 0 ? coalTypeList.get(options1).getCoalName() : "";
                textView.setText(opt1tx);
            }
        })
                .setTitleText("")
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(15)
                .build();
        // The picker gets the list as it stands when opened, so opening it before the tag 24 reply
        // arrives gives it an empty list.
        pvCustomOptions.setPicker(coalTypeList);
        pvCustomOptions.show();
    }
}
