/*
 * Registration screen: it collects a phone number, a verification code and a password, asks the
 * server to send a code to the phone, and submits the three values as a JSON body. onClick runs a
 * double-click check, then picks the action by view id. Each request shows mDialog and passes a
 * number to mPresenter.getData. onResponse dismisses the dialog and branches on the same number: 2
 * for registering and 4 for the code. A text watcher on the phone field only swaps the submit
 * button's background, so the submit branch repeats every check itself.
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

/**
 * 类描述：注册页面
 *
 */
public class RegisterUI extends BaseUI<HomeModel> implements View.OnClickListener {


    @BindView(R.id.back_finsh)
    ImageView backFinsh;
    @BindView(R.id.et_register_phone)
    EditTextWithDelView et_register_phone;
    @BindView(R.id.et_register_code)
    EditTextWithDelView et_register_code;
    @BindView(R.id.et_register_pwd)
    EditTextWithDelView et_register_pwd;
    @BindView(R.id.button_register_ok)
    Button button_register_ok;
    @BindView(R.id.tv_register_code)
    BaseTextView tv_register_code;

    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_register);

    }

    @Override
    protected void prepareData() {

    }

    @Override
    protected void setControlBasis() {
        setTitle("注册");
        // The three views must already be bound when this runs, because initOnClick dereferences
        // their fields directly.
        initOnClick();


        // ok按钮的状态监听
        et_register_phone.addTextChangedListener(new TextWatcher() {


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Trimming means a field holding only spaces counts as empty and gets the _tm
                // background. The button stays clickable either way.
                if (!TextUtils.isEmpty(et_register_phone.getText().toString().trim())) {
                    button_register_ok.setBackgroundResource(R.drawable.button_style_login);
                } else {
                    button_register_ok.setBackgroundResource(R.drawable.button_style_login_tm);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }


    @Override
    public void onClick(View v) {
        // A click that DoubleClickDefender reports as a fast repeat is dropped before any branch,
        // so a quick second tap cannot send a second request.
        if (DoubleClickDefender.isFastDoubleClick()) return;

        switch (v.getId()) {


            case R.id.back_finsh:
                back();
                break;

            case R.id.button_register_ok:

                // Checks run in a fixed order and the first failure shows its prompt and returns.
                // Example: with the phone filled and the code blank, only the verification-code
                // prompt appears and nothing is sent.
                if (!NetworkUtils.isNetworkConnected(this)) {
                    makeText(getResources().getString(R.string.net_disconnect));
                    return;
                }
                if (TextUtils.isEmpty(et_register_phone.getText().toString().trim())) {
                    makeText("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(et_register_code.getText().toString().trim())) {
                    makeText("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(et_register_pwd.getText().toString().trim())) {
                    makeText("请输入密码");
                    return;
                }
                // Emptiness is checked before format, so an empty password gets the enter-password
                // prompt rather than the format prompt, which asks for 8-16 digits and letters.
                if (!PhoneUtil.isPasswordForm(et_register_pwd.getText().toString().trim())) {
                    makeText("请输入8-16位的数字和字母组合密码");
                    return;
                }
                MediaType JSON = MediaType.parse("application/json;charset=UTF-8");
                JSONObject jsonObject = new JSONObject();
                // If a put fails, the trace is printed and the body is still sent with only the
                // fields added before it.
                try{
                    jsonObject.put("userPassword",et_register_pwd.getText().toString().trim());
                    jsonObject.put("userPhone",et_register_phone.getText().toString().trim());
                    jsonObject.put("verificationCode",et_register_code.getText().toString().trim());
                }catch (JSONException e){
                    e.printStackTrace();
                }
                RequestBody body = RequestBody.create(JSON, jsonObject.toString());
                // The dialog opens before the request and closes in onResponse or onError. Tag 2
                // selects the registration branch there.
                mDialog.show();
                mPresenter.getData(this, 2, body);
                break;


            case R.id.tv_register_code:
                if (!NetworkUtils.isNetworkConnected(this)) {
                    makeText(getResources().getString(R.string.net_disconnect));
                    return;
                }
                if (TextUtils.isEmpty(et_register_phone.getText().toString().trim())) {
                    makeText("请输入手机号");
                    return;
                }

                // A code request needs only the phone, which is sent as a plain trimmed string
                // with tag 4 rather than as JSON.
                mDialog.show();

                mPresenter.getData(this, 4, et_register_phone.getText().toString().trim());
                break;
        }
    }

    /**
     * Routes all three clickable views to onClick, which tells them apart by view id.
     */
    private void initOnClick() {
        backFinsh.setOnClickListener(this);
        button_register_ok.setOnClickListener(this);
        tv_register_code.setOnClickListener(this);
    }

    @Override
    public void onError(int tag, Throwable exceptionMessage) {
        // Failures are logged for every tag and the dialog is dismissed; no message is shown to the user.
        mDialog.dismiss();
        // A throwable without a message is logged as the text null followed by the marker.
        Log.e("onError", exceptionMessage.getMessage() + "======");
    }

    @Override
    public void onResponse(int tag, Object[] response) {
        // Dismissing before the switch closes the dialog for every tag, including tags that have
        // no branch.
        mDialog.dismiss();
        switch (tag) {
            //注册
            case 2:
                // A null first element shows nothing. Any code other than "200" shows the server
                // message and keeps this screen open.
                MyBaseBean data = (MyBaseBean) response[0];
                if (data != null) {
                    if (data != null && "200".equals(data.getCode())) {
                        makeText(data.getMsg());

                            // On success the server message is shown and this screen closes.
                            finish();
                    } else {
                        makeText(data.getMsg());

                    }
                }
                break;


            //获取验证码
            case 4:
                MyBaseBean myBaseBean = (MyBaseBean) response[0];
                if (myBaseBean != null && "200".equals(myBaseBean.getCode())) {
                    // Only a "200" reply hands the code button and the value 60 to HandlerCode. A
                    // failure shows the server message and leaves the button as it was.
                    HandlerCode.getHnadlerUtils().handleCode(tv_register_code, 60);
                } else if (myBaseBean != null) {
                    makeText(myBaseBean.getMsg());
                }
                break;
        }

    }
}
