/*
 * Runs the login screen: the user enters phone and password, accepts the agreements and logs in,
 * or opens the register, forgot-password or agreement pages. A login request goes out under task
 * id 1; on success the token is stored in application and MShareUtils, an EventBus event is
 * posted, and a second request, task 37, fetches the user profile. Only a successful profile
 * response stores the user info and closes the screen. mDialog is shown before each request and
 * dismissed when each response or error arrives, so the two requests run one after the other,
 * never together.
 */
package com.su.coal.mall.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.su.coal.mall.R;
import com.su.coal.mall.activity.RichTextUI;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.LoginBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.bean.UserInfoBean;
import com.su.coal.mall.enums.RichTextType;
import com.su.coal.mall.event.ActionEvent;
import com.su.coal.mall.event.ActionType;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.IntentUtil;
import com.su.coal.mall.utils.MShareUtils;
import com.su.coal.mall.utils.NetworkUtils;
import com.su.coal.mall.utils.PhoneUtil;
import com.su.coal.mall.views.BaseTextView;
import com.su.coal.mall.views.EditTextWithDelView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginUI extends BaseUI<HomeModel> implements View.OnClickListener {

    @BindView(R.id.back_finsh)
    ImageView backFinsh;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_login_user_agreement)
    TextView tv_login_user_agreement;
    @BindView(R.id.tv_login_privacy_agreement)
    TextView tv_login_privacy_agreement;
    @BindView(R.id.et_login_phone)
    EditTextWithDelView et_login_phone;
    @BindView(R.id.et_login_pwd)
    EditTextWithDelView et_login_pwd;
    @BindView(R.id.ck_login_user_agree)
    CheckBox ck_login_user_agree;
    @BindView(R.id.button_login_ok)
    Button button_login_ok;
    @BindView(R.id.tv_login_register_account)
    BaseTextView tv_login_register_account;
    @BindView(R.id.tv_login_forget_pwd)
    BaseTextView tv_login_forget_pwd;

    /**
     * Holds the data from the last successful login response; it is read only while that response
     * is handled.
     */
    private LoginBean loginDataBean;
    /**
     * Holds the profile from task 37 before it is saved through MShareUtils.
     */
    private UserInfoBean userInfoBean;

    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_login);
    }

    @Override
    protected void prepareData() {

    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        // The shared title view is hidden on this screen instead of being given text.
        title.setVisibility(View.GONE);
        initOnClick();
        // Like the reset screen, the watcher only restyles the login button by whether the trimmed
        // phone is empty; onClick checks again.
        et_login_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(et_login_phone.getText().toString().trim())) {
                    button_login_ok.setBackgroundResource(R.drawable.button_style_login);
                } else {
                    button_login_ok.setBackgroundResource(R.drawable.button_style_login_tm);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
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
            // Both agreement links open the same RichTextUI page; only the RichTextType passed in
            // differs.
            case R.id.tv_login_user_agreement://用户协议
                startIntent(RichTextType.USERAGREEMENT);
                break;
            case R.id.tv_login_privacy_agreement://隐私协议
                startIntent(RichTextType.PRICACEAGREEMENT);
                break;
            case R.id.button_login_ok: //登陆
                // Order of checks: network, phone, password presence, password format, then the
                // agreement box; the first failure toasts and returns.
                if (!NetworkUtils.isNetworkConnected(this)) {
                    makeText(getResources().getString(R.string.net_disconnect));
                    return;
                }
                if (TextUtils.isEmpty(et_login_phone.getText().toString().trim())) {
                    makeText("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(et_login_pwd.getText().toString().trim())) {
                    makeText("请输入密码");
                    return;
                }
                if (!PhoneUtil.isPasswordForm(et_login_pwd.getText().toString().trim())) {
                    makeText("请输入8-16位的数字和字母组合密码");
                    return;
                }
                // The agreement box is checked last, so a user with a bad password is told about
                // the password first.
                if (!ck_login_user_agree.isChecked()) {
                    makeText("请阅读并勾选协议");
                    return;
                }
                MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
                JSONObject jsonObject = new JSONObject();
                try {
                    // The phone number is sent under the key username, next to the trimmed
                    // password.
                    jsonObject.put("password", et_login_pwd.getText().toString().trim());
                    jsonObject.put("username", et_login_phone.getText().toString().trim());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
                mDialog.show();
                // Task id 1 matches the first case in onResponse.
                mPresenter.getData(this, 1, body);
                break;
            case R.id.tv_login_register_account://去注册
                // Opening register or forgot-password leaves this screen in the back stack, so
                // returning lands here again.
                IntentUtil.get().goActivity(this, RegisterUI.class);
                break;
            case R.id.tv_login_forget_pwd://忘记密码
                IntentUtil.get().goActivity(this, ForgetPwdUI.class);
                break;
            default:
                break;
        }
    }

    private void initOnClick() {
        backFinsh.setOnClickListener(this);
        button_login_ok.setOnClickListener(this);
        tv_login_register_account.setOnClickListener(this);
        tv_login_forget_pwd.setOnClickListener(this);
        tv_login_user_agreement.setOnClickListener(this);
        tv_login_privacy_agreement.setOnClickListener(this);
    }

    @Override
    public void onError(int taskId, Throwable e) {
        Log.e("onError", e.getMessage() + "======");
        mDialog.dismiss();
        makeText("请求失败，请稍后重试");
    }

    @Override
    public void onResponse(int taskId, Object[] singlesResult) {
        mDialog.dismiss();
        switch (taskId) {
            case 1:
                // The first result element is cast to MyBaseBean; a null bean is ignored after the
                // dialog has been dismissed.
                MyBaseBean base = (MyBaseBean) singlesResult[0];
                if (base != null) {
                    if (base != null && "200".equals(base.getCode())) {
                        loginDataBean = (LoginBean) base.getData();
                        if (loginDataBean != null) {
                            // The token is kept in memory on application and also saved under
                            // accessToken along with the full login bean.
                            application.token = loginDataBean.getToken();
                            MShareUtils.getMUtils().setShared("accessToken", loginDataBean.getToken());
                            MShareUtils.getMUtils().setShared("userId", "");
                            MShareUtils.getMUtils().setLoginBen(loginDataBean);
                            // Posted after the token is stored, so a subscriber that reads the
                            // stored token sees the new one.
                            EventBus.getDefault().post(new ActionEvent<>(ActionType.MESSAGEDATA));
                        }
                        // The dialog is shown again because it was dismissed at the top of
                        // onResponse; the profile request runs even when the login data is null.
                        mDialog.show();
                        mPresenter.getData(this, 37);
                    } else {
                        makeText(base.getMsg());
                    }
                }
                break;
            case 37: //获取用户信息
                MyBaseBean myBaseBean = (MyBaseBean) singlesResult[0];
                if (myBaseBean != null) {
                    if (myBaseBean != null && "200".equals(myBaseBean.getCode())) {
                        userInfoBean = (UserInfoBean) myBaseBean.getData();
                        if (userInfoBean != null) {
                            MShareUtils.getMUtils().setUserInfoBean(userInfoBean);
                        }
                        // The screen closes only after the profile request succeeds; if it fails,
                        // the user stays here with the token already stored.
                        finish();
                    } else {
                        makeText(myBaseBean.getMsg());
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 用户协议 隐私协议
     */
    private void startIntent(RichTextType type) {
        // RichTextUI must read the type back under the same key, rich_text, which is why the enum
        // is put as Serializable.
        Intent mIntent = new Intent(this, RichTextUI.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("rich_text", type);
        mIntent.putExtras(mBundle);
        startActivity(mIntent);
    }
}
