/*
 * Shows and edits a company's contract details. prepareData asks the presenter for request 120,
 * whose reply fills eight edit fields. The save button validates those fields, serializes them to
 * JSON and sends request 121. Both replies come back through onResponse keyed by the same request
 * codes, and count as successful only when the reply code is the string "200". mDialog is shown
 * before a save request and dismissed on every reply or error, and a successful save closes the
 * screen.
 */
package com.su.coal.mall.activity.mine;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.su.coal.mall.R;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.ComContractInfoBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.views.BaseEditText;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;
import com.su.coal.mall.views.mdatepicker.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * HomeModel is the model handed to the BaseUI presenter, and getModel creates a fresh one each
 * time it is called.
 */
public class ContractInformationUI extends BaseUI<HomeModel>{
    @BindView(R.id.iv_back)
    BaseImageView mIvBack;
    @BindView(R.id.tv_title)
    BaseTextView mTvTitle;
    @BindView(R.id.edt_name)
    BaseEditText mEdtName;
    @BindView(R.id.edt_address)
    BaseEditText mEdtAddress;
    @BindView(R.id.edt_legal_person)
    BaseEditText mEdtLegalPerson;
    @BindView(R.id.edt_duty_paragraph)
    BaseEditText mEdtDutyParagraph;
    @BindView(R.id.edt_deposit_bank)
    BaseEditText mEdtDepositBank;
    @BindView(R.id.edt_bank_account)
    BaseEditText mEdtBankAccount;
    @BindView(R.id.edt_contact_name)
    BaseEditText mEdtContactName;
    @BindView(R.id.edt_contact_phone)
    BaseEditText mEdtContactPhone;
    @BindView(R.id.tv_save)
    BaseTextView mTvSave;

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_contract_information_ui);
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        mTvTitle.setText(R.string.contract_information);
    }

    /**
     * Loads the current contract data under request code 120. onResponse must handle that same
     * code for the fields to be filled.
     */
    @Override
    protected void prepareData() {
        mPresenter.getData(this, 120);
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    /**
     * Routes presenter replies by the request code passed to getData. objects[0] is cast to
     * MyBaseBean in both branches. A reply whose code is not "200" shows the server message, while
     * a null reply shows nothing.
     */
    @Override
    public void onResponse(int what, Object[] objects) {
        switch (what) {
            case 120:// 企业合同详情
                MyBaseBean info = (MyBaseBean) objects[0];
                // Only the string "200" counts as success. getData() is then cast to
                // ComContractInfoBean, and setUI ignores a null.
                if (info != null && "200".equals(info.getCode())) {
                    setUI((ComContractInfoBean) info.getData());
                } else if (info != null) {
                    makeText(info.getMsg());
                }
                mDialog.dismiss();
                break;
            case 121:// 保存企业合同
                MyBaseBean save = (MyBaseBean) objects[0];
                if (save != null && "200".equals(save.getCode())) {
                    makeText(getResources().getString(R.string.save_succeeded));
                    // The screen closes only after a successful save, so the form stays open for
                    // correction when the server rejects the data.
                    finish();
                } else if (save != null) {
                    makeText(save.getMsg());
                }
                mDialog.dismiss();
                break;
        }

        // Runs after any code, including codes neither case handles, so the dialog is not left on
        // screen for an unexpected reply.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }


    /**
     * Both bound views share this handler, which dispatches on the clicked view's ID.
     */
    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                back();
                break;

            case R.id.tv_save:  // 保存
                editComContractInfo();
                break;
        }
    }

    /**
     * Copies each server value into its edit field. A null bean, for example a reply that carried
     * no data, leaves the form as it was.
     */
    private void setUI(ComContractInfoBean info) {
        if (info == null) {
            return;
        }
        mEdtName.setText(info.getCompanyName());
        mEdtAddress.setText(info.getCompanyAddress());
        mEdtLegalPerson.setText(info.getLegalPerson());
        mEdtDutyParagraph.setText(info.getComHutchet());
        mEdtDepositBank.setText(info.getComBank());
        mEdtBankAccount.setText(info.getComCardNo());
        mEdtContactName.setText(info.getPersonName());
        mEdtContactPhone.setText(info.getPersonPhone());
    }

    /**
     * Checks the eight fields in screen order and stops at the first empty one, so the user sees
     * one prompt at a time. For example, a blank address with a filled name shows only the address
     * prompt.
     */
    private void editComContractInfo() {
        // Trim is used only for the check: "   " counts as empty, but the values sent below are
        // the untrimmed texts.
        if (TextUtils.isEmpty(mEdtName.getText().toString().trim())) {
            makeText(getResources().getString(R.string.enterprise_name_input));
            return;
        }
        if (TextUtils.isEmpty(mEdtAddress.getText().toString().trim())) {
            makeText(getResources().getString(R.string.address_input));
            return;
        }
        if (TextUtils.isEmpty(mEdtLegalPerson.getText().toString().trim())) {
            makeText(getResources().getString(R.string.legal_person_input));
            return;
        }
        if (TextUtils.isEmpty(mEdtDutyParagraph.getText().toString().trim())) {
            makeText(getResources().getString(R.string.duty_paragraph_input));
            return;
        }
        if (TextUtils.isEmpty(mEdtDepositBank.getText().toString().trim())) {
            makeText(getResources().getString(R.string.deposit_bank_input));
            return;
        }
        if (TextUtils.isEmpty(mEdtBankAccount.getText().toString().trim())) {
            makeText(getResources().getString(R.string.bank_account_input));
            return;
        }
        if (TextUtils.isEmpty(mEdtContactName.getText().toString().trim())) {
            makeText(getResources().getString(R.string.contact_name_input));
            return;
        }
        if (TextUtils.isEmpty(mEdtContactPhone.getText().toString().trim())) {
            makeText(getResources().getString(R.string.contact_phone_input));
            return;
        }

        // Shown only after every check passes, so a failed check never leaves the dialog open.
        if (mDialog != null) {
            mDialog.show();
        }

        MediaType mediaType=MediaType.parse( "application/json;charset=UTF-8");
        // The new bean holds only the eight form values. Any other bean fields stay at their
        // defaults, and Gson by default leaves null fields out of the JSON.
        ComContractInfoBean info = new ComContractInfoBean();
        info.setCompanyName(mEdtName.getText().toString());
        info.setCompanyAddress(mEdtAddress.getText().toString());
        info.setLegalPerson(mEdtLegalPerson.getText().toString());
        info.setComHutchet(mEdtDutyParagraph.getText().toString());
        info.setComBank(mEdtDepositBank.getText().toString());
        info.setComCardNo(mEdtBankAccount.getText().toString());
        info.setPersonName(mEdtContactName.getText().toString());
        info.setPersonPhone(mEdtContactPhone.getText().toString());

        String json=new Gson().toJson(info);
        Log.e("tag",json);
        RequestBody requestBody = RequestBody.create(mediaType,json);
        // Request code 121 ties this call to the save branch of onResponse.
        mPresenter.getData(this, 121, requestBody);
    }

    /**
     * Errors for either request end here. The dialog is closed and the exception message shown if
     * there is one, while the form keeps the user's input.
     */
    @Override
    public void onError(int what, Throwable e) {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        if (e != null && e.getMessage() != null) {
            makeText(e.getMessage());
        }
    }
}
