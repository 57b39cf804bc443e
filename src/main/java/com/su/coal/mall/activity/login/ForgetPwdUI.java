/*
 * Runs the password-reset screen, which checks a phone number, a verification code and a new
 * password typed twice, then sends them to the server. setControlBasis registers this class as
 * click listener and adds a watcher that restyles the confirm button. onClick validates input,
 * shows mDialog and starts a request through mPresenter.getData with a numeric task id. The result
 * comes back to onResponse or onError, which switch on the same id and dismiss mDialog. The bound
 * view fields must be filled before setControlBasis runs, since it dereferences them at once.
 */
package com.su.coal.mall.activity.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.su.coal.mall.R;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.HandlerCode;
import com.su.coal.mall.utils.NetworkUtils;
import com.su.coal.mall.utils.PhoneUtil;
import com.su.coal.mall.views.BaseTextView;
import com.su.coal.mall.views.EditTextWithDelView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPwdUI extends BaseUI<HomeModel> implements View.OnClickListener {

    /**
     * These package-private fields are filled by ForgetPwdUI_ViewBinding by view id and set to
     * null again by its unbind.
     */
    @BindView(R.id.back_finsh)
    ImageView backFinsh;
    @BindView(R.id.et_forget_pwd_phone)
    EditTextWithDelView et_forget_pwd_phone;
    @BindView(R.id.et_forget_pwd_code)
    EditTextWithDelView et_forget_pwd_code;
    @BindView(R.id.et_forget_pwd_one)
    EditTextWithDelView et_forget_pwd_one;
    @BindView(R.id.et_forget_pwd_two)
    EditTextWithDelView et_forget_pwd_two;
    @BindView(R.id.button_forget_pwd_ok)
    Button button_forget_pwd_ok;
    @BindView(R.id.tv_forget_pwd_code)
    BaseTextView tv_forget_pwd_code;
    @Override
    protected void loadXml() {
        // The layout set here must contain every id the binding class looks up, or binding fails.
        setContentView(R.layout.ui_forget_pwd);
    }

    @Override
    protected void prepareData() {

    }

    @Override
    protected void back() {
        // Closes the screen without setting any activity result.
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("忘记密码");
        initOnClick();
        // The watcher only swaps the confirm button's background; the button stays clickable
        // either way, so onClick repeats the emptiness check itself.
        et_forget_pwd_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the field and trims it, so a phone of only spaces, for example "  ", trims
                // to "" and selects the button_style_login_tm background.
                if (!TextUtils.isEmpty(et_forget_pwd_phone.getText().toString().trim())) {
                    button_forget_pwd_ok.setBackgroundResource(R.drawable.button_style_login);
                } else {
                    button_forget_pwd_ok.setBackgroundResource(R.drawable.button_style_login_tm);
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
        // Checked before the switch, so a fast second tap on any of the three registered views is
        // dropped.
        if (DoubleClickDefender.isFastDoubleClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.back_finsh:
                back();
                break;
            case R.id.button_forget_pwd_ok: //忘记密码
                // The network check comes first, so when offline no field is validated and only
                // the net_disconnect string is shown.
                if (!NetworkUtils.isNetworkConnected(this)){
                    makeText(getResources().getString(R.string.net_disconnect));
                    return;
                }
                // Checks run in a fixed order and each failure returns at once, so the user sees
                // only the first problem.
                if (TextUtils.isEmpty(et_forget_pwd_phone.getText().toString().trim())){
                    makeText("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(et_forget_pwd_code.getText().toString().trim())){
                    makeText("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(et_forget_pwd_one.getText().toString().trim())){
                    makeText("请输入密码");
                    return;
                }
                // The message names 8 to 16 letters and digits, but the rule itself is whatever
                // PhoneUtil.isPasswordForm accepts.
                if (!PhoneUtil.isPasswordForm(et_forget_pwd_one.getText().toString().trim())){
                    makeText("请输入8-16位的数字和字母组合密码");
                    return;
                }
                if (TextUtils.isEmpty(et_forget_pwd_two.getText().toString().trim())){
                    makeText("请再次输入密码");
                    return;
                }
                if (!PhoneUtil.isPasswordForm(et_forget_pwd_two.getText().toString().trim())){
                    makeText("请输入8-16位的数字和字母组合密码");
                    return;
                }
                // Both entries are compared after trimming, so "abc12345 " and "abc12345" count as
                // equal.
                if (!et_forget_pwd_one.getText().toString().trim().equals(et_forget_pwd_two.getText().toString().trim())){
                    makeText("两次密码不一致");
                    return;
                }
                // The request body is JSON with the keys userPassword, userPhone and
                // verificationCode, each value trimmed.
                MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("userPassword", et_forget_pwd_one.getText().toString().trim());
                    jsonObject.put("userPhone", et_forget_pwd_phone.getText().toString().trim());
                    jsonObject.put("verificationCode", et_forget_pwd_code.getText().toString().trim());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
                // The dialog shown here is dismissed in onResponse or onError, which ends every
                // request.
                mDialog.show();
                // Task id 3 must match the case in onResponse that reads the reset result.
                mPresenter.getData(this, 3, body);
                break;
            // Asking for a code needs only the phone number; the network check and the phone check
            // are the only guards.
            case R.id.tv_forget_pwd_code:
                if (!NetworkUtils.isNetworkConnected(this)){
                    makeText(getResources().getString(R.string.net_disconnect));
                    return;
                }
                if (TextUtils.isEmpty(et_forget_pwd_phone.getText().toString().trim())){
                    makeText("请输入您的手机号");
                    return;
                }
                mDialog.show();
                // The phone is passed as a plain string rather than a JSON body, under task id 5.
                mPresenter.getData(this, 5, et_forget_pwd_phone.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    /**
     * Only views registered here reach onClick; each id in the switch needs a matching listener
     * here.
     */
    private void initOnClick() {
        backFinsh.setOnClickListener(this);
        button_forget_pwd_ok.setOnClickListener(this);
        tv_forget_pwd_code.setOnClickListener(this);
    }

    /**
     * One handler serves both task ids: it logs the throwable's message, dismisses the dialog and
     * shows the same generic toast.
     */
    @Override
    public void onError(int taskId, Throwable e) {
        Log.e("onError", e.getMessage() + "======");
        mDialog.dismiss();
        makeText("请求失败，请稍后重试");
    }

    @Override
    public void onResponse(int taskId, Object[] singlesResult) {
        // Dismissed before the switch, so the dialog closes for every task id, including ones not
        // handled below.
        mDialog.dismiss();
        switch (taskId) {
            case 3:
                // The first element of singlesResult is cast to MyBaseBean; a null bean shows
                // nothing, and a success is the string code "200".
                MyBaseBean myBaseBean = (MyBaseBean) singlesResult[0];
                if (myBaseBean != null){
                    if (myBaseBean != null && "200".equals(myBaseBean.getCode())){
                        makeText(myBaseBean.getMsg());
                        // On success the server message is shown and the screen closes, returning
                        // to the previous screen.
                        finish();
                    }else {
                        makeText(myBaseBean.getMsg());
                    }
                }
                break;
            case 5:
                MyBaseBean base = (MyBaseBean) singlesResult[0];
                // A code of "200" hands tv_forget_pwd_code and 60 to HandlerCode; any other
                // non-null result shows the server message.
                if (base != null && "200".equals(base.getCode())) {
                    HandlerCode.getHnadlerUtils().handleCode(tv_forget_pwd_code, 60);
                } else if (base != null) {
                    makeText(base.getMsg());
                }
                break;
            default:
                break;
        }
    }
}
