/*
 * Serves the not-yet-certified screen, which offers two paths. "Join" opens DialogJoinEnterprise
 * and sends the entered invitation code as request 42. Certification sends request 43 and opens
 * the returned message as a URL in WebViewUI. A successful join opens
 * EnterpriseCertificationAuditUI, posts a CHANGEUSERNICKNAME event and closes this screen. Nothing
 * loads on entry, because prepareData is empty.
 */
package com.su.coal.mall.activity.mine;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.su.coal.mall.R;
import com.su.coal.mall.activity.WebViewUI;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.event.ActionEvent;
import com.su.coal.mall.event.ActionType;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DialogJoinEnterprise;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.MyUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

//(未认证），企业认证
public class EnterpriseCertificationUI extends BaseUI<HomeModel> implements View.OnClickListener {
    @BindView(R.id.back_finsh)
    ImageView backFinsh;
    @BindView(R.id.button_uncertified_enterprise)
    Button button_uncertified_enterprise;
    @BindView(R.id.button_add_uncertified_enterprise)
    Button button_add_uncertified_enterprise;

    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_mine_uncertified_enterprise);
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("企业认证");
        initOnClick();
        initListItemOnClick();
    }

    @Override
    protected void prepareData() {

    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onClick(View v) {
        if (DoubleClickDefender.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.back_finsh:
                back();
                break;
            case R.id.button_add_uncertified_enterprise://填写代码加入商家
                joinCompany();
                break;
            case R.id.button_uncertified_enterprise://企业认证
                getData();
                break;
            default:
                break;
        }
    }

    private void initOnClick() {
        backFinsh.setOnClickListener(this);
        button_add_uncertified_enterprise.setOnClickListener(this);
        button_uncertified_enterprise.setOnClickListener(this);
    }

    private void getData() {
        // Request 43 carries an empty body typed as JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), "");
        mDialog.show();
        mPresenter.getData(this, 43, body);
    }

    @Override
    public void onError(int requestCode, Throwable e) {
        mDialog.dismiss();
        Log.e("onError", e.getMessage() + "======");
    }

    @Override
    public void onResponse(int requestCode, Object[] data) {
        // The progress dialog is dismissed inside each handled case, not once before the switch.
        switch (requestCode) {
            case 42: //加入商家
                mDialog.dismiss();
                MyBaseBean<String> myBaseBean = (MyBaseBean<String>) data[0];
                if (myBaseBean != null && "200".equals(myBaseBean.getCode())) {
                    // The order is: open the audit screen, broadcast the event, then finish, so
                    // Back does not return here.
                    Intent intent = new Intent(EnterpriseCertificationUI.this, EnterpriseCertificationAuditUI.class);
                    startActivity(intent);
                    EventBus.getDefault().post(new ActionEvent(ActionType.CHANGEUSERNICKNAME));
                    finish();
                } else {
                    makeText(myBaseBean.getMsg());
                    MyUtils.setStatus(this, myBaseBean.getCode());
                }
                break;
            case 43: //跳转到企业认证网页
                mDialog.dismiss();
                MyBaseBean<String> baseBean = (MyBaseBean<String>) data[0];
                if (baseBean != null && "200".equals(baseBean.getCode())) {
                    // The certification URL comes from the message field, not from data.
                    String zhijiuOnLive = baseBean.getMsg();
                    Intent intent1 = new Intent(EnterpriseCertificationUI.this, WebViewUI.class);
                    intent1.putExtra("findUrl", zhijiuOnLive);
                    intent1.putExtra("findName", "企业认证");
                    intent1.putExtra("type", "1");
                    startActivity(intent1);
                } else {
                    makeText(baseBean.getMsg());
                    MyUtils.setStatus(this, baseBean.getCode());
                }
                break;
        }


    }

    //加入公司弹出框
    private void joinCompany() {
        // The dialog is shown first and the result listener is attached afterwards. Each entered
        // code goes to the one-argument overload below.
        DialogJoinEnterprise inputInvitationCodeDialog = new DialogJoinEnterprise(this);
        inputInvitationCodeDialog.show();
        inputInvitationCodeDialog.setOnResult(new DialogJoinEnterprise.OnResult() {
            @Override
            public void onResult(String invitationCode) {
                joinCompany(invitationCode);
            }
        });
    }

    //加入公司
    private void joinCompany(String invitationCode) {
        // The invitation code is passed as is, and any checking of it is left to the dialog and
        // the server.
        mDialog.show();
        mPresenter.getData(this, 42, invitationCode);
    }

    private void initListItemOnClick() {

    }


}
