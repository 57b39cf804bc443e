/*
 * Screen where a user rates a staff member passed in the intent under "customerServiceListBean".
 * The header shows that person's photo, name, phone and address. A star bar sets the score and its
 * label, and a checkbox switches anonymity. Tapping the submit button runs addEvaluate, which
 * checks the text and connectivity, builds a JSON body and sends it through the presenter with
 * request code 92; onResponse and onError react to that same code. Location permission is checked
 * at setup, and GPSUtils supplies the province sent with the evaluation.
 */
package com.su.coal.mall.activity.home;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.su.coal.mall.R;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.HomeBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.ActivityUtil;
import com.su.coal.mall.utils.AppUtils;
import com.su.coal.mall.utils.GPSUtils;
import com.su.coal.mall.utils.GlideRoundTransformBigCricle;
import com.su.coal.mall.utils.NetworkUtils;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;
import com.su.coal.mall.views.StarRatingBar;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评价Ui
 */
public class EvaluateUi extends BaseUI<HomeModel> {
    @BindView(R.id.iv_img)
    BaseImageView ivImg;
    @BindView(R.id.tv_name)
    BaseTextView tvName;
    @BindView(R.id.tv_phone)
    BaseTextView tvPhone;
    @BindView(R.id.tv_address)
    BaseTextView tvAddress;
    @BindView(R.id.cb_original)
    CheckBox cbOriginal;
    @BindView(R.id.rb_star)
    StarRatingBar rbStar;
    @BindView(R.id.tv_star)
    BaseTextView tvStar;
    @BindView(R.id.edt_eva)
    EditText edtEva;
    @BindView(R.id.btn_eva)
    Button btnEva;

    /**
     * Request code sent with the location permission request and matched again in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_WRITE_STORAGE = 112;
    private String ipAddress = "";
    private String ipCity = "";
    /**
     * Staff member being rated, read from the intent extra; its id is sent as waiterId.
     */
    private HomeBean.WaiterVoListDTO customerServiceListBean;
    /**
     * Sent as evlScore. It starts at 5 to match the five stars set in setControlBasis and is
     * replaced by the truncated rating on each change.
     */
    private int evlScore = 5;
    /**
     * Sent as isAnonymity: 1 while the checkbox is unchecked, 2 while it is checked.
     */
    private Integer isAnonymity = 1;

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_evaluate_ui);
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle(getResources().getString(R.string.evaluate));
        customerServiceListBean = (HomeBean.WaiterVoListDTO) getIntent().getSerializableExtra("customerServiceListBean");
        rbStar.setStar(5.0f);
        // Index 4 is the fifth label in the evaluate array, matching the initial 5.0 rating.
        tvStar.setText(getResources().getStringArray(R.array.evaluate)[4]);
        rbStar.setOnRatingChangeListener((ratingCount) -> {
            evlScore = (int) ratingCount;
            // The rating is truncated to int. A rating of 3.0 stores 3 and shows label index 2, so
            // labels are indexed by score minus one.
            tvStar.setText(getResources().getStringArray(R.array.evaluate)[(int) ratingCount - 1]);
        });
        cbOriginal.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isAnonymity = 2;
            } else {
                isAnonymity = 1;
            }
        });
        // Runs after the listeners are set, so the permission prompt appears once the screen is
        // configured.
        checkPermission();
    }

    /**
     * 评价
     */
    private void addEvaluate() {
        // An empty text stops the submit with a toast. Whitespace-only text still passes, because
        // isEmpty checks only the length.
        if (TextUtils.isEmpty(edtEva.getText().toString())) {
            makeText(getResources().getString(R.string.evaluate_release_null));
            return;
        }
        if (!NetworkUtils.isNetworkConnected(EvaluateUi.this)) {
            makeText(getResources().getString(R.string.net_disconnect));
            return;
        }
        MediaType mJson = MediaType.parse("application/json;charset=UTF-8");
        JSONObject jsonObject = new JSONObject();
        // A JSONException is only printed, so the body is still sent with whatever keys were put
        // before it.
        try {
            jsonObject.put("waiterId", customerServiceListBean.getId());
            jsonObject.put("evlScore", evlScore);
            jsonObject.put("evlContent", edtEva.getText().toString());
            jsonObject.put("isAnonymity", isAnonymity);
            // The IP address and province are looked up at the moment of sending.
            jsonObject.put("ipAddress", AppUtils.getIP(this));
            jsonObject.put("ipCity", GPSUtils.getInstance(this).getProvince());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(mJson, jsonObject.toString());
        // Request code 92 links this call to the matching branches in onResponse and onError.
        mPresenter.getData(EvaluateUi.this, 92, requestBody);
    }


    @Override
    protected void prepareData() {
        // If the extra was missing, the header views keep their layout defaults.
        if (customerServiceListBean != null) {
            setPhoneNumber(customerServiceListBean.getWaiterPhone());
            Glide.with(EvaluateUi.this).load(customerServiceListBean.getWaiterImg())
                    .apply(new RequestOptions().error(R.drawable.icon_head_home).placeholder(R.drawable.icon_head_home).transform(new GlideRoundTransformBigCricle(EvaluateUi.this, 40))).into(ivImg);
            tvName.setText(customerServiceListBean.getWaiterName());
            tvPhone.setText(customerServiceListBean.getWaiterPhone());
            // Province, city and area are joined with no separator after each passes through
            // getStringData.
            tvAddress.setText(ActivityUtil.getInstance().getStringData(customerServiceListBean.getProvince()) + ActivityUtil.getInstance().getStringData(customerServiceListBean.getCity()) + ActivityUtil.getInstance().getStringData(customerServiceListBean.getArea()));
        }
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int what, Object[] obj) {
        switch (what) {
            case 92:
                MyBaseBean myBaseBean = (MyBaseBean) obj[0];
                // Only code "200" counts as success: it shows a toast and closes the screen. Any
                // other code or a null bean leaves the screen open with no message.
                if (myBaseBean != null && myBaseBean.getCode().equals("200")) {
                    makeText(getResources().getString(R.string.evaluate_release_success));
                    finish();
                }
                break;
        }
    }

    @Override
    public void onError(int what, Throwable e) {
        if (what == 92) {
            // Every failure of request 92 is reported to the user as a lost network connection.
            makeText(getResources().getString(R.string.net_disconnect));
        }
    }

    /**
     * Both the back icon and the submit button reach this method through the listeners set in the
     * binding class.
     */
    @OnClick({R.id.back_finsh, R.id.btn_eva})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_finsh:
                back();
                break;
            case R.id.btn_eva:
                addEvaluate();
                break;
            default:
                break;
        }
    }

    /**
     * On API 23 and above, it requests coarse and fine location if either is missing; otherwise it
     * calls getProvince at once. Below API 23 it does nothing.
     */
    private void checkPermission() {
        //检查权限（NEED_PERMISSION）是否被授权 PackageManager.PERMISSION_GRANTED表示同意授权
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                //申请权限
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_WRITE_STORAGE);
            } else {
                GPSUtils.getInstance(EvaluateUi.this).getProvince();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_WRITE_STORAGE:
                // Only the first result is checked, which is coarse location because of the order
                // of the request array.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {// 开启权限
                    GPSUtils.getInstance(EvaluateUi.this).getProvince();
                }
                break;
        }
    }
}
