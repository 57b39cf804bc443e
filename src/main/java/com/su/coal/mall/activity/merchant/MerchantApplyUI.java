/*
 * Runs the merchant entry application screen. It shows the company name and organization passed in
 * the launching Intent and lets the user take or pick an image through a popup. That image is
 * uploaded straight away with OkHttp, and the path the server returns is stored in imagepath.
 * applyForEnter needs that path plus the applicant name and phone before it builds a JSON body and
 * sends it through the presenter under request code 103. onResponse and onError handle that code:
 * on success a message is shown, an ActionEvent is posted on EventBus and the screen closes.
 */
package com.su.coal.mall.activity.merchant;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.su.coal.mall.R;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.bean.MyFileBaseBean;
import com.su.coal.mall.event.ActionEvent;
import com.su.coal.mall.event.ActionType;
import com.su.coal.mall.http.NetConfig;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DialogStatement;
import com.su.coal.mall.utils.GlideRoundTransformBigCricle;
import com.su.coal.mall.utils.NetworkUtils;
import com.su.coal.mall.utils.PopIco;
import com.su.coal.mall.views.BaseEditText;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;
import com.su.coal.mall.views.GlideEngine;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商户申请入驻页面
 */

public class MerchantApplyUI extends BaseUI<HomeModel> {
    @BindView(R.id.iv_back)
    BaseImageView mIvBack;
    @BindView(R.id.tv_title)
    BaseTextView mTvTitle;
    @BindView(R.id.edt_name)
    BaseTextView mEdtName;
    @BindView(R.id.edt_code)
    BaseTextView mEdtCode;
    @BindView(R.id.edt_apply_name)
    BaseEditText mEdtApplyName;
    @BindView(R.id.edt_apply_phone)
    BaseEditText mEdtApplyPhone;
    @BindView(R.id.iv_add)
    BaseImageView mIvAdd;
    @BindView(R.id.iv_apply)
    BaseImageView mIvApply;
    @BindView(R.id.tv_identity_of_applicant)
    BaseTextView mTvIdentityOfApplicant;

    /**
     * Created in setControlBasis and shown by the iv_add click in onBindClick, so setControlBasis
     * must have run before that click arrives.
     */
    private PopIco popIco;
    /**
     * Server path of the uploaded image, set only inside the upload callback; while it is empty,
     * applyForEnter refuses to submit.
     */
    private String imagepath;
    /**
     * Starts empty and is replaced by the application token only when that is non-null, so without
     * a token the Authorization header carries an empty string.
     */
    private String token = "";
    /**
     * One-based index of the chosen entry in the enterType array, kept as a string; the default
     * "1" equals what choosing the first entry (position 0) would produce.
     */
    private String enterType = "1";


    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_merchant_apply_ui);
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
        mTvTitle.setText(R.string.merchant_center);
        mEdtName.setText(getIntent().getStringExtra("companyName"));
        mEdtCode.setText(getIntent().getStringExtra("organization"));
        // Anchors the picture popup to mIvAdd, the same view that later shows the chosen image.
        popIco = new PopIco(mIvAdd, this);
        popIco.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_pop_ico_camera:
                        // Camera branch: crop enabled, compression quality 60, and the result
                        // returns to onActivityResult under request code 188.
                        PictureSelector.create(MerchantApplyUI.this)
                                .openCamera(PictureMimeType.ofImage())
                                .isSingleDirectReturn(true)
                                .isPreviewImage(true)
                                .isEnableCrop(true)
                                .compressQuality(60)
                                .isCompress(true)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .forResult(188);
                        break;
                    case R.id.tv_pop_ico_photo:
                        // Gallery branch: single selection, compression quality 80, and the same
                        // request code 188, so both branches share one result handler.
                        PictureSelector.create(MerchantApplyUI.this)
                                .openGallery(PictureMimeType.ofImage())
                                .selectionMode(PictureConfig.SINGLE)
                                .isSingleDirectReturn(true)
                                .isPreviewImage(true)
                                .isEnableCrop(true)
                                .compressQuality(80)
                                .isCompress(true)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .forResult(188);
                        break;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so the previous image and imagepath stay as they
        // were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 图片选择
                case 188:
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    // Each returned item is previewed and uploaded; if several come back,
                    // imagepath ends up as whichever upload response arrives last.
                    for (LocalMedia lMedia : localMedia) {
                        // Loads the compressed file and keeps the current drawable as the
                        // placeholder, so the old image stays visible until the new one is
                        // decoded.
                        Glide.with(this)
                                .load(lMedia.getCompressPath())
                                .apply(new RequestOptions().placeholder(mIvAdd.getDrawable()).skipMemoryCache(false)
                                        .centerCrop()
                                        .dontAnimate()
                                        .transform(new GlideRoundTransformBigCricle(this, 5)))
                                .into(mIvAdd);
                        // Upload starts right after the preview; the preview does not mean the
                        // server has accepted the image.
                        takeSuccess(lMedia.getCompressPath());
                    }
                    break;
            }
        }
    }

    /**
     * Uploads the file at path as a multipart form and, on a "200" reply, stores the returned data
     * string in imagepath for applyForEnter to send later.
     */
    public void takeSuccess(String path) {
        if (!TextUtils.isEmpty(path)) {
            mDialog.show();
            // A fresh client is built for every upload; nothing is shared between calls.
            OkHttpClient client = new OkHttpClient().newBuilder()
                    .build();
            File file = new File(path);
            // The file goes in the form field "file" under its own name, declared as image/jpg.
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg")
                    , file);
            MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file", file.getName(), requestFile)
                    .build();
            if (application.getToken() != null) {
                token = application.getToken();
            }
            Request request = new Request.Builder()
                    .url(NetConfig.BASE_URL2 + "/coalApi/api/file/upload")
                    .addHeader("Authorization", token)
                    .post(body)
                    .build();
            // enqueue is asynchronous, so takeSuccess returns before the upload finishes and both
            // callbacks run on an OkHttp worker thread.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    mDialog.dismiss();
                    Log.e("onFailure", String.valueOf(e.getMessage()));
                    runOnUiThread(() -> makeText("网络异常，请稍后重试"));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    mDialog.dismiss();
                    // The body is read fully as a string and parsed by Gson; the code is compared
                    // as the string "200", not as a number.
                    String rest = response.body().string();
                    MyFileBaseBean inforesult = new Gson().fromJson(rest, MyFileBaseBean.class);
                    if (inforesult != null && "200".equals(inforesult.getCode())) {
                        // data is cast to String; a non-string payload would throw here.
                        imagepath = (String) inforesult.getData();
                    } else if (inforesult != null) {
                        // OkHttp calls back on its own thread; toasts are shown on the main thread.
                        runOnUiThread(() -> makeText(inforesult.getMsg()));
                        Log.e("ben", inforesult.getMsg() + "====");
                    }

                }
            });
        } else {
            // An empty path shows a toast only; no dialog is opened and no request is sent.
            makeText("no Path");
        }
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int what, Object[] response) {
        // 103 is the request code applyForEnter passes to the presenter.
        if (what == 103) {
            MyBaseBean authbean = (MyBaseBean) response[0];
            if (authbean != null && "200".equals(authbean.getCode())) {
                makeText(getResources().getString(R.string.merchant_apply_success));
                EventBus.getDefault().post(new ActionEvent<>(ActionType.CHANGEUSERNICKNAME));
                finish();
            } else {
                // A non-"200" reply shows the server message and keeps the screen open so the user
                // can retry.
                makeText(authbean.getMsg());
            }
            // Runs on both branches, so the dialog opened in applyForEnter is closed even after
            // finish().
            mDialog.dismiss();
        }
    }

    @Override
    public void onError(int what, Throwable error) {
        // Failures for 103 only close the dialog; the user gets no message.
        if (what == 103) {
            mDialog.dismiss();
        }
    }

    /**
     * ll_merchant_agreement has no field; it is bound only so its clicks reach this method.
     */
    @OnClick({R.id.iv_back, R.id.iv_add, R.id.iv_apply, R.id.tv_identity_of_applicant,
            R.id.ll_merchant_agreement})
    public void onBindClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.iv_apply:
                applyForEnter();
                break;
            case R.id.iv_add:
                popIco.showAsDropDown();
                break;
            case R.id.tv_identity_of_applicant:
                dialogStatement();
                break;
            case R.id.ll_merchant_agreement:
                startActivity(new Intent(this, MerchantAgreementUI.class));
                break;
        }
    }

    /**
     * Opens a choice dialog built from the enterType array and, on selection, updates both the
     * label and the enterType value sent by applyForEnter.
     */
    public void dialogStatement(){
        DialogStatement dialogStatement=new DialogStatement(this,getResources().getStringArray(R.array.enterType));
        dialogStatement.setOnResult(new DialogStatement.OnResult() {
            @Override
            public void onResult(String s, int position) {
                // Java evaluates left to right, so position + 1 is integer addition before string
                // conversion: position 0 gives "1" and position 2 gives "3".
                enterType=position + 1 + "";
                mTvIdentityOfApplicant.setText(s);
            }
        });
        dialogStatement.show();

    }

    /**
     * Checks run in order: name, phone, uploaded image, then network. The first failure shows its
     * message and returns before the dialog opens.
     */
    private void applyForEnter() {
        if (TextUtils.isEmpty(mEdtApplyName.getText().toString())) {
            makeText(getResources().getString(R.string.merchant_apply_apply_name_input));
            return;
        }
        if (TextUtils.isEmpty(mEdtApplyPhone.getText().toString())) {
            makeText(getResources().getString(R.string.merchant_apply_apply_phone_input));
            return;
        }
        if (TextUtils.isEmpty(imagepath)) {
            makeText(getResources().getString(R.string.merchant_apply_apply_letter_input));
            return;
        }
        if (!NetworkUtils.isNetworkConnected(this)) {
            makeText(getResources().getString(R.string.net_disconnect));
            return;
        }
        mDialog.show();
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        JSONObject outerObject = new JSONObject();
        // A JSONException is only printed, and the body is still sent with whatever keys were put
        // before the failure.
        try {
            outerObject.put("merPersonName", mEdtApplyName.getText().toString());
            outerObject.put("merPersonPhone", mEdtApplyPhone.getText().toString());
            outerObject.put("authImage", imagepath);
            outerObject.put("enterType", enterType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(mediaType, outerObject.toString());
        // The reply comes back to onResponse or onError under code 103, and those methods close
        // the dialog.
        mPresenter.getData(this, 103, requestBody);
    }
}
