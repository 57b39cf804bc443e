/*
 * Builds the merchant onboarding screen: a form of company, bank and contact fields, an agreement
 * checkbox, a link to the onboarding notice, and a popup shown after a successful submission. A
 * tap on the submit button checks the required fields in a fixed order, packs every field into a
 * JSON body and sends it through the presenter under request code 16, showing a progress dialog
 * meanwhile. onResponse or onError closes that dialog; a reply with code "200" opens the popup,
 * whose close icon ends the screen. All clickable views share one onClick, which drops rapid
 * repeat taps first.
 */
package com.su.coal.mall.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.su.coal.mall.R;
import com.su.coal.mall.activity.RichTextUI;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.enums.RichTextType;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.MyUtils;
import com.su.coal.mall.utils.PopupWindowUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MerchatHasBeenSettledUI extends BaseUI<HomeModel> implements View.OnClickListener {
    @BindView(R.id.back_finsh)
    ImageView backFinsh;
    @BindView(R.id.et_merchat_beean_settled_firm_name)
    EditText et_merchat_beean_settled_firm_name;//企业名称
    @BindView(R.id.et_legal_representative_of_the_enterprise)
    EditText et_legal_representative_of_the_enterprise;//企业法定代表人
    @BindView(R.id.et_deposit_bank)
    EditText et_deposit_bank;//开户银行
    @BindView(R.id.et_bank_account)
    EditText et_bank_account;//银行账号
    @BindView(R.id.et_enterprise_id_number)
    EditText et_enterprise_id_number;//企业税号
    @BindView(R.id.et_local_mailbox)
    EditText et_local_mailbox;//所在地址邮箱
    @BindView(R.id.et_enterprise_mailbox)
    EditText et_enterprise_mailbox;//企业邮箱
    @BindView(R.id.et_phone)
    EditText et_phone;//联系电话
    @BindView(R.id.et_contacts_people)
    EditText et_contacts_people;//联系人
    @BindView(R.id.et_merchat_beean_settled_desc_address)
    EditText et_merchat_beean_settled_desc_address;//地址详情
    @BindView(R.id.et_merchat_beean_settled_desc)
    EditText et_merchat_beean_settled_desc;//备注
    @BindView(R.id.ck_merchat_beean_setteld_desc)
    CheckBox ck_merchat_beean_setteld_desc;//勾选
    @BindView(R.id.tv_merchat_beean_setteld_desc)
    TextView tv_merchat_beean_setteld_desc;//入驻必读
    @BindView(R.id.button_mechat_beean_settled_sumbit)
    Button button_mechat_beean_settled_sumbit;//提交按钮

    /**
     * Holds the success popup; created once in loadXml, shown in onResponse on a "200" reply, and
     * dismissed by its close icon.
     */
    private PopupWindowUtil popupWindowUtil;
    /**
     * Not a ButterKnife field because it lives in the popup's layout rather than the activity's,
     * so it is looked up by hand in popuFindViewByID.
     */
    private ImageView iv_close_merchat_beean_settled;

    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_mechat_has_beean_settled);
        //弹框
        popupWindowUtil = new PopupWindowUtil(this, R.layout.popup_merchat_has_been_setled);
        popupWindowUtil.select();
        popuFindViewByID();
    }

    //    -------------------------------弹框ID-----------------------------------------------------//
    private void popuFindViewByID() {
        // Searches the popup's inflated view, not the activity layout; initOnClick depends on this
        // having run, or it would register a listener on null.
        iv_close_merchat_beean_settled = popupWindowUtil.inflate.findViewById(R.id.iv_close_merchat_beean_settled);
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("商家入驻");
        initOnClick();
    }

    @Override
    protected void prepareData() {

    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int requestCode, Throwable ex) {
        Log.e("onError", ex.getMessage() + "======");
        // Closes the progress dialog opened at submit so a failed request does not leave it on
        // screen.
        mDialog.dismiss();
        makeText("提交失败，请检查网络后重试");
    }

    @Override
    public void onResponse(int requestCode, Object[] reponds) {
        mDialog.dismiss();
        // Code 16 is the same code passed to mPresenter.getData on submit, so only replies to the
        // onboarding request are handled here.
        if (requestCode == 16) {
            MyBaseBean myBaseBean = (MyBaseBean) reponds[0];
            // The code is compared as the string "200"; a null bean skips both branches, leaving
            // only the dialog dismissed and no message.
            if (myBaseBean != null && "200".equals(myBaseBean.getCode())) {
                //入驻申请提交成功
                popupWindowUtil.popupWindow.showAtLocation(backFinsh, Gravity.CENTER, 0, 0);
            } else if (myBaseBean != null) {
                // Any other code shows the server's message and hands the code to
                // MyUtils.setStatus for further handling.
                makeText(myBaseBean.getMsg());
                MyUtils.setStatus(this, myBaseBean.getCode());
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Returns before any branch when the helper reports a too-fast repeat, so one double tap
        // cannot send the form twice.
        if (DoubleClickDefender.isFastDoubleClick()) {
            return;
        }
        Intent intent;
        Bundle bundle;
        switch (v.getId()) {
            case R.id.back_finsh:
                back();
                break;
//            提交
            case R.id.button_mechat_beean_settled_sumbit:
                // Required fields are checked in screen order and the first empty one (after
                // trimming) stops submission with its prompt; for example a company name of "  "
                // trims to "" and shows "请输入企业名称" with nothing sent.
                if (TextUtils.isEmpty(et_merchat_beean_settled_firm_name.getText().toString().trim())) {
                    makeText("请输入企业名称");
                    return;
                }
                if (TextUtils.isEmpty(et_legal_representative_of_the_enterprise.getText().toString().trim())) {
                    makeText("请输入企业法定代表人");
                    return;
                }
                if (TextUtils.isEmpty(et_deposit_bank.getText().toString().trim())) {
                    makeText("请输入开户银行");
                    return;
                }
                if (TextUtils.isEmpty(et_bank_account.getText().toString().trim())) {
                    makeText("请输入银行账号");
                    return;
                }
                if (TextUtils.isEmpty(et_enterprise_id_number.getText().toString().trim())) {
                    makeText("请输入企业税号");
                    return;
                }
                if (TextUtils.isEmpty(et_phone.getText().toString().trim())) {
                    makeText("请输入联系电话");
                    return;
                }
                if (TextUtils.isEmpty(et_contacts_people.getText().toString().trim())) {
                    makeText("请输入联系人");
                    return;
                }
                if (TextUtils.isEmpty(et_merchat_beean_settled_desc_address.getText().toString().trim())) {
                    makeText("请输入详细地址");
                    return;
                }

                // The agreement checkbox is checked only after every required field passes, so its
                // prompt appears last.
                if (!ck_merchat_beean_setteld_desc.isChecked()) {
                    makeText("请先阅读《入驻须知》并勾选");
                    return;
                }
                MediaType JSON = MediaType.parse("application/json;charset=UTF-8");
                JSONObject jsonObject = new JSONObject();
                try {
                    // Every value is trimmed; the location mailbox, company mailbox and remark
                    // were never checked and go out as empty strings when left blank.
                    jsonObject.put("merName", et_merchat_beean_settled_firm_name.getText().toString().trim());
                    jsonObject.put("legalPerson", et_legal_representative_of_the_enterprise.getText().toString().trim());
                    jsonObject.put("merBank", et_deposit_bank.getText().toString().trim());
                    jsonObject.put("merCardNo", et_bank_account.getText().toString().trim());
                    jsonObject.put("merHutchet", et_enterprise_id_number.getText().toString().trim());
                    jsonObject.put("merPostCard", et_local_mailbox.getText().toString().trim());
                    jsonObject.put("merEmail", et_enterprise_mailbox.getText().toString().trim());
                    jsonObject.put("merPersonPhone", et_phone.getText().toString().trim());
                    jsonObject.put("merRemark", et_merchat_beean_settled_desc.getText().toString().trim());
                    jsonObject.put("merPersonName", et_contacts_people.getText().toString().trim());
                    jsonObject.put("merAddress", et_merchat_beean_settled_desc_address.getText().toString().trim());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The JSON text is sent as the raw request body with a UTF-8 JSON content type.
                RequestBody body = RequestBody.create(JSON, jsonObject.toString());
                mDialog.show();
                // The dialog is shown before the call and closed in onResponse or onError,
                // whichever runs.
                mPresenter.getData(this, 16, body);

                break;
            case R.id.iv_close_merchat_beean_settled:
                // The popup is dismissed before finishing so it is not left attached to a closing
                // activity.
                popupWindowUtil.popupWindow.dismiss();
                finish();
                break;
            case R.id.tv_merchat_beean_setteld_desc:
                intent = new Intent(this, RichTextUI.class);
                bundle = new Bundle();
                // The notice screen reads which text to show from the "rich_text" extra, passed as
                // a serializable enum value.
                bundle.putSerializable("rich_text", RichTextType.MERCHATBEEANSETTELD);
                intent.putExtras(bundle);
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    private void initOnClick() {
        backFinsh.setOnClickListener(this);
        button_mechat_beean_settled_sumbit.setOnClickListener(this);
        // This is the popup's icon, so it needs popuFindViewByID to have already set the field.
        iv_close_merchat_beean_settled.setOnClickListener(this);
        tv_merchat_beean_setteld_desc.setOnClickListener(this);
    }
}
