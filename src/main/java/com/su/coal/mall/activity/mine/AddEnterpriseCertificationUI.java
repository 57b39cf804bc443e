/*
 * Screen where the user enters an enterprise invitation code and submits it. A non-blank, trimmed
 * code is sent through the presenter as request tag 42, and the dialog shown for it is closed in
 * onResponse or onError. A tag 42 reply whose code is "200" opens EnterpriseCertificationAuditUI
 * and closes this screen; any other reply shows the server message and passes its code to
 * MyUtils.setStatus. Views are filled in by the companion ButterKnife binding class, and the back
 * icon and add button both route their clicks through onClick.
 */
package com.su.coal.mall.activity.mine;

import android.content.Intent;
import android.text.TextUtils;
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
import com.su.coal.mall.utils.MyUtils;
import com.su.coal.mall.views.EditTextWithDelView;

/**
 * 描述：添加未认证企业
 */
public class AddEnterpriseCertificationUI extends BaseUI<HomeModel> implements View.OnClickListener {
    @BindView(R.id.back_finsh)
    ImageView backFinsh;
    /**
     * Input for the invitation code; its text is trimmed both for the emptiness check and for the
     * value sent in the request.
     */
    @BindView(R.id.etw_enterprise_invitation_code)
    EditTextWithDelView etw_enterprise_invitation_code;
    @BindView(R.id.button_uncertified_enterprise_add)
    Button button_uncertified_enterprise_add;

    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_mine_add_uncertified_enterprise);
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("加入企业");
        //监听
        initOnClick();
        //条目监听
        this.initListItemOnClick();
    }

    @Override
    protected void prepareData() {

    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    //控件监听
    @Override
    public void onClick(View v) {
        // Returns before any branch runs when DoubleClickDefender reports a fast repeat click.
        if (DoubleClickDefender.isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        switch (id) {
            case R.id.back_finsh:
                back();
                break;
            case R.id.button_uncertified_enterprise_add:

                // A blank or whitespace-only code stops here with a prompt, and no dialog or
                // request is started.
                if (TextUtils.isEmpty(etw_enterprise_invitation_code.getText().toString().trim())) {
                    makeText("请输入企业邀请码");
                    return;
                }
                // Tag 42 is how onResponse recognises the reply to this request.
                mDialog.show();
                mPresenter.getData(this, 42
                        , etw_enterprise_invitation_code.getText().toString().trim());
                break;
            default:

        }
    }

    /**
     * 控件监听
     */
    private void initOnClick() {
        backFinsh.setOnClickListener(this);
        button_uncertified_enterprise_add.setOnClickListener(this);
    }

    /**
     * 条目的控件监听
     */
    private void initListItemOnClick() {
    }

    @Override
    public void onError(int tag, Throwable throwable) {
        // Any failure, whatever its tag, logs the message, dismisses the dialog and shows a
        // generic network prompt.
        Log.e("onError", throwable.getMessage() + "======");
        mDialog.dismiss();
        makeText("请求失败，请检查网络");
    }

    @Override
    public void onResponse(int tag, Object[] t) {
        // The dialog is dismissed before the tag is checked, so it closes even for a tag this
        // screen does not handle.
        mDialog.dismiss();
        switch (tag) {
            case 42:

                MyBaseBean myBaseBeans = (MyBaseBean) t[0];
                // Only the string code "200" counts as success, and putting the literal on the
                // left keeps a null code from throwing.
                if (myBaseBeans != null && "200".equals(myBaseBeans.getCode())) {
                    startActivity(new Intent(this, EnterpriseCertificationAuditUI.class));
                    finish();
                } else {
                    // A null result object falls through with the dialog closed and no message
                    // shown.
                    if (myBaseBeans != null) {
                        makeText(myBaseBeans.getMsg());
                        MyUtils.setStatus(this, myBaseBeans.getCode());
                    }
                }
                break;
        }


    }
}
