/*
 * Screen for posting a coal purchase demand. On start it requests the coal category list (request
 * code 24), and once a non-empty list arrives it builds a drop-down for picking one. A
 * COALTYPELIST event stores the chosen name and position, and the date field opens a bottom date
 * picker. Submitting checks each field, packs the values into a JSON body and sends request 95
 * while a progress dialog is shown. onResponse and onError close that dialog, and a success code
 * reveals the success panel.
 */
package com.su.coal.mall.activity.home;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.su.coal.mall.R;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.HomeBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.event.ActionEvent;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.popup.CoalTypePopWinDow;
import com.su.coal.mall.popup.CoalTypePopupWinDow;
import com.su.coal.mall.utils.MyUtils;
import com.su.coal.mall.utils.NetworkUtils;
import com.su.coal.mall.utils.StringUtil;
import com.su.coal.mall.views.BaseEditText;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;
import com.su.coal.mall.views.mdatepicker.MDatePickerTime;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

//需求发布
public class AddDemandUI extends BaseUI<HomeModel> {
    /**
     * Built on the first date tap and reused after that, so the picker and its result listener are
     * created only once for this screen.
     */
    private MDatePickerTime mDatePicker;
    @BindView(R.id.tv_coal_type)
    BaseTextView mTvCoalType;
    @BindView(R.id.edt_ton)
    BaseEditText mEdtTon;
    @BindView(R.id.tv_time)
    BaseTextView mTvTime;
    @BindView(R.id.edt_name)
    BaseEditText mEdtName;
    @BindView(R.id.edt_phone)
    BaseEditText mEdtPhone;
    @BindView(R.id.iv_submit)
    BaseImageView mIvSubmit;
    @BindView(R.id.ll_demand_success)
    LinearLayout mLlDemandSuccess;

    private CoalTypePopupWinDow mPopupWindowCoalType;


    /**
     * Stays null until a category reply with at least one entry arrives; until then a tap on the
     * category field does nothing.
     */
    private CoalTypePopWinDow mPopupWindow;
    /**
     * Index of the last chosen category, starting at 0; it is handed to the drop-down each time
     * one is built.
     */
    private int mTypePosition = 0;
    /**
     * Category name from the last selection event; submit sends this value as goodsTypeName, not
     * the text shown in the view.
     */
    private String comName;//大类型名

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_add_demand);
        setTitle(getResources().getString(R.string.demand_title));
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {

    }

    @Override
    protected void prepareData() {
        // Request code 24 fetches the category list, whose reply is handled in the case 24 branch
        // of onResponse.
        mPresenter.getData(this, 24);

    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }


    /**
     * Both back views share one branch, and a tap on the category field toggles the drop-down
     * between shown and dismissed.
     */
    @OnClick({R.id.iv_back_home, R.id.iv_submit, R.id.tv_time, R.id.back_finsh, R.id.tv_coal_type})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_home://返回
            case R.id.back_finsh://返回
                back();
                break;
            case R.id.tv_coal_type://选择大类型
                // A tap before the category list has loaded is ignored, because there is no window
                // yet to show.
                if (mPopupWindow == null) {
                    break;
                }
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                } else {
                    mPopupWindow.showAsDropDown(view);
                }

                break;

            case R.id.iv_submit://提交
                submit();
                break;

            case R.id.tv_time://日期控件
                btnClickDateCenter();
                break;
        }
    }

    @Override
    public void onResponse(int requestCode, Object[] result) {
        // Element 0 of result is the response wrapper, and code "200" means success; any other
        // code shows the server message and passes the code to MyUtils.setStatus.
        switch (requestCode) {
            case 24://大类型列表

                MyBaseBean myBaseBean = (MyBaseBean) result[0];
                if (myBaseBean != null && "200".equals(myBaseBean.getCode())) {
                    // An empty or missing list leaves mPopupWindow null, so the category field
                    // stays inert.
                    if (myBaseBean.getData() != null && ((List) myBaseBean.getData()).size() > 0) {
                        List<HomeBean.CoalTypeVoListDTO> coalTypeList = new ArrayList<>();
                        coalTypeList.addAll((List) myBaseBean.getData());
                        //初始化类型列表
                        initCoalTypePop(coalTypeList);

                    }
                } else if (myBaseBean != null) {
                    makeText(myBaseBean.getMsg());
                    MyUtils.setStatus(this, myBaseBean.getCode());
                }
                break;
            case 95: {
                // The dialog was shown by submit, so it is closed before the reply is checked.
                mDialog.dismiss();
                MyBaseBean myBaseBean3 = (MyBaseBean) result[0];
                if (myBaseBean3 != null && myBaseBean3.getCode().equals("200")) {
                    // Only a success code reveals the success panel; any other code leaves the
                    // form as it is, with no message.
                    mLlDemandSuccess.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }

    @Override
    public void onError(int requestCode, Throwable e) {
        // Only submit failures are reported to the user; a failed category request leaves the
        // drop-down unbuilt and shows nothing.
        if (requestCode == 95) {
            mDialog.dismiss();
            makeText(getResources().getString(R.string.net_disconnect));
        }
    }

    /**
     * 初始化煤种类型弹窗
     */
    private void initCoalTypePop(List<HomeBean.CoalTypeVoListDTO> coalTypeList) {
        // Each successful category reply replaces the drop-down with a new one built from the
        // fresh list and the current mTypePosition.
        mPopupWindow = new CoalTypePopWinDow(this,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                coalTypeList,
                true,
                mTypePosition
        );


    }

    /**
     * 自定义广播
     *
     * @param actionEvent 自定义广播
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionEvent actionEvent) {
        switch (actionEvent.getEventType()) {
            case COALTYPELIST://选择类型

                // The event message is the category name, and the position is kept for the next
                // time the drop-down is built.
                comName = (String) actionEvent.getMessage();
                mTvCoalType.setText(comName);
                mTypePosition = actionEvent.getPosition();
                break;
        }
    }

    //选择日期
    public void btnClickDateCenter() {
        if (mDatePicker == null) {
            // Date-only picker, with time selection switched off, that writes its result string
            // straight into the date field, which submit reads later.
            mDatePicker = MDatePickerTime.create(this)
                    .setCanceledTouchOutside(true)
                    .setGravity(Gravity.BOTTOM)
                    .setSupportTime(false)
                    .setFontType("normal")
                    .setOnDateResultListener(new MDatePickerTime.OnDateResultListener() {
                        @Override
                        public void onDateResult(String result) {
                            mTvTime.setText(result);
                        }
                    })
                    .build();


        }
        mDatePicker.show();
    }

    /**
     * Fields are checked in screen order, and the first empty one, or a phone that is not a valid
     * mobile number, stops the submit with its own message. The network check comes last, so no
     * request is sent without a connection.
     */
    private void submit() {
        // Checks run in screen order, so only the first problem found is reported on each tap.
        if (TextUtils.isEmpty(mTvCoalType.getText())) {
            makeText(getResources().getString(R.string.demand_coal_type_input));
            return;
        }
        if (TextUtils.isEmpty(mEdtTon.getText())) {
            makeText(getResources().getString(R.string.demand_ton_input));
            return;
        }
        if (TextUtils.isEmpty(mTvTime.getText())) {
            makeText(getResources().getString(R.string.demand_time_input));
            return;
        }
        if (TextUtils.isEmpty(mEdtName.getText())) {
            makeText(getResources().getString(R.string.demand_name_input));
            return;
        }
        if (TextUtils.isEmpty(mEdtPhone.getText())) {
            makeText(getResources().getString(R.string.demand_phone_input));
            return;
        }
        if (!StringUtil.isValidMobileNo(mEdtPhone.getText().toString())) {
            makeText(getResources().getString(R.string.demand_phone_input1));
            return;
        }
        if (!NetworkUtils.isNetworkConnected(this)) {
            makeText(getResources().getString(R.string.net_disconnect));
            return;
        }
        // The body is the JSON text of the five form fields, sent as application/json in UTF-8.
        MediaType JSON = MediaType.parse("application/json;charset=UTF-8");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("goodsTypeName", comName);
            jsonObject.put("goodsNum", mEdtTon.getText());
            jsonObject.put("useTime", mTvTime.getText());
            jsonObject.put("userName", mEdtName.getText());
            jsonObject.put("userPhone", mEdtPhone.getText());


        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(JSON, jsonObject.toString());
        // The dialog stays up until onResponse or onError for code 95 dismisses it.
        mDialog.show();
        mPresenter.getData(this, 95, body);
    }

}
