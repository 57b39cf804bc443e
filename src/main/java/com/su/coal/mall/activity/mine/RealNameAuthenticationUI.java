/*
 * Collects a name and an ID card number for real-name authentication and, once both are filled in,
 * opens RealNameAuthenticationSuccessUI with the trimmed values as extras. Submitting sends no
 * request to the model; validation happens entirely in onClick, and prepareData does nothing.
 */
package com.su.coal.mall.activity.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.su.coal.mall.R;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;

/**
 * 实名认证
 */
public class RealNameAuthenticationUI extends BaseUI<HomeModel> implements View.OnClickListener {

    @BindView(R.id.back_finsh)
    ImageView backFinsh;
    @BindView(R.id.button_real_name_authentcation_submit)
    Button button_real_name_authentcation_submit;
    @BindView(R.id.et_realname_authencation_name)
    EditText et_realname_authencation_name;
    @BindView(R.id.et_realname_authencation_card)
    EditText et_realname_authencation_card;

    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_real_name_authentcation);
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("实名认证");
        initOnClick();
    }

    @Override
    protected void prepareData() {
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }


    /**
     * Handles both the back image and the submit button, after first dropping taps that arrive too
     * fast in a row.
     */
    @Override
    public void onClick(View view) {
        if (DoubleClickDefender.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back_finsh:
                back();
                break;
            case R.id.button_real_name_authentcation_submit:
                // The check runs on trimmed text, so input made only of spaces counts as empty.
                // The name is checked before the card, so at most one prompt is shown per tap.
                if (TextUtils.isEmpty(et_realname_authencation_name.getText().toString().trim())) {
                    makeText("请输入您的姓名");
                    return;
                }
                if (TextUtils.isEmpty(et_realname_authencation_card.getText().toString().trim())) {
                    makeText("请输入您的身份证号");
                    return;
                }
                // Reached only when both fields are non-blank after trimming. The success screen
                // shows the two values it is given.
                startActivity(new Intent(this, RealNameAuthenticationSuccessUI.class)
                        .putExtra("name", et_realname_authencation_name.getText().toString().trim())
                        .putExtra("idCard", et_realname_authencation_card.getText().toString().trim()));
                break;
        }
    }

    private void initOnClick() {
        backFinsh.setOnClickListener(this);
        // Without this registration the submit button would never reach onClick.
        button_real_name_authentcation_submit.setOnClickListener(this);
    }

    @Override
    public void onError(int requestCode, Throwable e) {
        Log.e("onError", e.getMessage() + "======");
    }

    @Override
    public void onResponse(int requestCode, Object[] returnObjArr) {
        // No request is started from this screen, so this only dismisses the dialog.
        mDialog.dismiss();
    }
}
