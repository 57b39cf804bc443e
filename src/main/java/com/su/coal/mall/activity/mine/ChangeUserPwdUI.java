/*
 * Lets a user change their password by requesting a verification code for the phone number shown
 * and then submitting the code with a new password entered twice. loadXml takes the user bean from
 * the intent, setControlBasis wires the click listeners, and prepareData fills the phone label.
 * Clicks send presenter requests tagged 55 (send code) and 54 (change password), and onResponse
 * switches on those same tags. The progress dialog is shown before each request and dismissed in
 * both onResponse and onError.
 */
package com.su.coal.mall.activity.mine;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.su.coal.mall.R;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.bean.UserInfoBean;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.HandlerCode;
import com.su.coal.mall.utils.MyUtils;
import com.su.coal.mall.utils.PhoneUtil;
import com.su.coal.mall.views.BaseTextView;
import com.su.coal.mall.views.EditTextWithDelView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeUserPwdUI extends BaseUI<HomeModel> implements View.OnClickListener{

    @BindView(R.id.back_finsh)
    ImageView backFinsh;
    @BindView(R.id.etwd_change_user_pwd_code)
    EditTextWithDelView etwd_change_user_pwd_code;
    @BindView(R.id.etwd_change_user_new_pwd)
    EditTextWithDelView etwd_change_user_new_pwd;
    @BindView(R.id.etwd_change_user_new_pwd_ok)
    EditTextWithDelView etwd_change_user_new_pwd_ok;
    @BindView(R.id.button_change_user_pwd_submit)
    Button button_change_user_pwd_submit;
    @BindView(R.id.tv_change_pwd_phone)
    TextView tv_change_pwd_phone;
    @BindView(R.id.tv_change_pwd_code)
    BaseTextView tv_change_pwd_code;
    //用户信息
    private UserInfoBean userInfoBean;

    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_mine_change_user_pwd);
        // The extra may be absent, leaving userInfoBean null; prepareData checks for that before
        // reading the phone.
        userInfoBean = (UserInfoBean) getIntent().getSerializableExtra("userInfoBean");
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("修改密码");
        initOnClick();
    }

    @Override
    protected void prepareData() {
        if(userInfoBean != null){
            // The label holds whatever PhoneUtil.changPhoneNumber returns, and both requests later
            // read this label text rather than the bean, so that returned text is what the server
            // receives as the phone.
            tv_change_pwd_phone.setText(PhoneUtil.changPhoneNumber(userInfoBean.getUserPhone()));
        }

    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onClick(View view) {
        // Taps that DoubleClickDefender reports as too fast are dropped, so one tap sends at most
        // one request.
        if (DoubleClickDefender.isFastDoubleClick()){
            return;
        }
        switch (view.getId()){
            case R.id.back_finsh://返回
                back();
                break;
            case R.id.tv_change_pwd_code://发送验证码
                mDialog.show();
                // Request 55 carries only the label's phone text; the reply is handled in
                // onResponse case 55.
                mPresenter.getData(this,55,tv_change_pwd_phone.getText().toString().trim());
                break;
            case R.id.button_change_user_pwd_submit://提交
                // The checks run in order and stop at the first failure, so only one toast
                // appears; for example, an empty code with both passwords filled shows only the
                // code prompt.
                if(TextUtils.isEmpty(etwd_change_user_pwd_code.getText().toString().trim())){
                    makeText("请输入验证码");
                }else if(TextUtils.isEmpty(etwd_change_user_new_pwd.getText().toString().trim())){
                    makeText("请输入新密码");
                }else if(!PhoneUtil.isPasswordForm(etwd_change_user_new_pwd.getText().toString().trim())){
                    makeText("请输入8-16位的数字和字母组合密码");
                }else if(TextUtils.isEmpty(etwd_change_user_new_pwd_ok.getText().toString().trim())){
                    makeText("请再次输入新密码");
                }else if(!PhoneUtil.isPasswordForm(etwd_change_user_new_pwd_ok.getText().toString().trim())){
                    makeText("请输入8-16位的数字和字母组合密码");
                }else if(!etwd_change_user_new_pwd.getText().toString().trim().equals(etwd_change_user_new_pwd_ok.getText().toString().trim())){
                    makeText("两次密码不一致");
                }else{
                    MediaType json = MediaType.parse("application/json;charset=UTF-8");
                    JSONObject jsonObject = new JSONObject();
                    try {
                        //新密码
                        jsonObject.put("userPassword",etwd_change_user_new_pwd.getText().toString().trim());
                        jsonObject.put("userPhone",tv_change_pwd_phone.getText().toString().trim());
                        jsonObject.put("verificationCode",etwd_change_user_pwd_code.getText().toString().trim());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The body is built from the JSON text after the try block, with the UTF-8
                    // JSON media type parsed above.
                    RequestBody body = RequestBody.create(json,jsonObject.toString());
                    mDialog.show();
                    // Request 54 sends the JSON body; onResponse case 54 reads the result.
                    mPresenter.getData(this,54,body);
                }
                break;


        }
    }

    /**
     * 添加监听事件
     */
    private void initOnClick() {
        backFinsh.setOnClickListener(this);
        button_change_user_pwd_submit.setOnClickListener(this);
        tv_change_pwd_code.setOnClickListener(this);
    }

    @Override
    public void onError(int requestCode, Throwable error) {
        // Besides logging, the dialog is dismissed so the spinner does not stay up after a failed
        // request, and a generic network toast is shown.
        Log.e("onError",error.getMessage()+"======");
        mDialog.dismiss();
        makeText("网络异常，请稍后重试");
    }

    @Override
    public void onResponse(int requestCode, Object[] result) {
        mDialog.dismiss();
        switch (requestCode){
            case 55://发送验证码
                MyBaseBean codeBean = (MyBaseBean)result[0];
                // The code is compared as the string "200"; any other value falls to the else
                // branch.
                if(codeBean != null && "200".equals(codeBean.getCode())){
                    // On success the code label runs a 60-step countdown through HandlerCode.
                    HandlerCode.getHnadlerUtils().handleCode(tv_change_pwd_code,60);
                }else{
                    // Any non-"200" reply shows the server message and passes its code to
                    // MyUtils.setStatus.
                    makeText(codeBean.getMsg());
                    MyUtils.setStatus(this,codeBean.getCode());
                }
                break;
            case 54://修改密码
                MyBaseBean myBaseBean = (MyBaseBean)result[0];
                // A "200" reply closes the screen after the success toast; other replies keep the
                // form open for another try.
                if(myBaseBean != null && "200".equals(myBaseBean.getCode())){
                    makeText("修改成功");
                    finish();
                }else{
                    makeText(myBaseBean.getMsg());
                    MyUtils.setStatus(this,myBaseBean.getCode());
                }
                break;
        }
    }
}
