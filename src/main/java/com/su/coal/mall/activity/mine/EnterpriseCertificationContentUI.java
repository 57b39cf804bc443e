/*
 * Collects a company's certification details and three document images, uploading each image as
 * soon as it is picked and then submitting the form as JSON. Tapping one of the three image views
 * stores its slot (1, 2 or 3) in mType and opens a camera/gallery popup. The picker result comes
 * back with request code 188; the compressed image is previewed in that slot and posted to the
 * upload endpoint, and the server path from the reply is stored in imagepath1, 2 or 3. Submit
 * requires the text fields and all three stored paths, then sends the JSON through the presenter
 * with request id 43; onResponse opens the audit screen on code "200". mType is read again when
 * the upload reply arrives, so the reply lands in whichever slot was chosen last.
 */
package com.su.coal.mall.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.su.coal.mall.R;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.JsonBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.bean.MyFileBaseBean;
import com.su.coal.mall.http.NetConfig;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.GlideRoundTransform;
import com.su.coal.mall.utils.MShareUtils;
import com.su.coal.mall.utils.MyUtils;
import com.su.coal.mall.utils.PopIco;
import com.su.coal.mall.views.GlideEngine;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 企业未认证页面
 */
public class EnterpriseCertificationContentUI extends BaseUI<HomeModel> implements
        View.OnClickListener {
    @BindView(R.id.back_finsh)
    ImageView backFinsh;
    @BindView(R.id.iv_trading_certificate)
    ImageView iv_trading_certificate;
    @BindView(R.id.iv_licence_for_opening_accounts)
    ImageView iv_licence_for_opening_accounts;
    @BindView(R.id.iv_certificate_of_authorization)
    ImageView iv_certificate_of_authorization;
    @BindView(R.id.button_uncertified_enterprise_sumbit)
    Button button_uncertified_enterprise_sumbit;
    @BindView(R.id.et_merchat_beean_settled_firm_name)
    EditText et_merchat_beean_settled_firm_name;
    @BindView(R.id.et_legal_representative_of_the_enterprise)
    EditText et_legal_representative_of_the_enterprise;
    @BindView(R.id.et_deposit_bank)
    EditText et_deposit_bank;
    @BindView(R.id.et_bank_account)
    EditText et_bank_account;
    @BindView(R.id.et_enterprise_id_number)
    EditText et_enterprise_id_number;
    @BindView(R.id.et_local_mailbox)
    EditText et_local_mailbox;
    @BindView(R.id.et_enterprise_mailbox)
    EditText et_enterprise_mailbox;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_contacts_people)
    EditText et_contacts_people;
    @BindView(R.id.et_merchat_beean_settled_desc)
    EditText et_merchat_beean_settled_desc;
    @BindView(R.id.et_merchat_beean_settled_desc_address)
    EditText et_merchat_beean_settled_desc_address;
    /**
     * Popup offering camera or gallery, anchored to the first image view; its item clicks are
     * wired in initOnClick.
     */
    private PopIco popIco;
    /**
     * Image slot being filled: 1 is the trading certificate, 2 the account-opening licence, and
     * any other value the authorization. It is set on image tap and read in both onActivityResult
     * and the upload callback.
     */
    private int mType;
    /**
     * Province, city and area text from the last picker selection; a level with no data stays "".
     */
    private String opt1tx, opt2tx, opt3tx;
    /**
     * Parallel three-level data for the picker: cityList.get(i) holds the cities of province i,
     * and areaList.get(i).get(j) holds the areas of city j in province i.
     */
    private List<JsonBean> provinceList = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areaList = new ArrayList<>();

    /**
     * Server paths returned by successful uploads, one per slot; submit refuses while any is
     * empty. token keeps its previous value when the application currently has none.
     */
    private String imagepath1, imagepath2, imagepath3, token;


    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_mine_uncertified_enterprise_two);
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("企业认证");
        // The popup must exist before initOnClick runs, because that method sets the popup's
        // listener.
        popIco = new PopIco(iv_trading_certificate, this);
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
        // A tap the guard reports as a fast repeat is dropped, which also keeps submit from
        // sending twice.
        if (DoubleClickDefender.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.back_finsh:
                back();
                break;

            case R.id.button_uncertified_enterprise_sumbit:


                // Checks run in a fixed order and stop at the first empty field with its own
                // prompt; trimming makes whitespace-only input count as empty. The description
                // field is not checked, but it is still sent.
                if (TextUtils.isEmpty(et_merchat_beean_settled_firm_name.getText().toString().trim())){
                    makeText("请输入企业名称");
                    return;
                }
                if (TextUtils.isEmpty(et_legal_representative_of_the_enterprise.getText().toString().trim())){
                    makeText("请输入企业法定代表人");
                    return;
                }
                if (TextUtils.isEmpty(et_deposit_bank.getText().toString().trim())){
                    makeText("请输入开户银行");
                    return;
                }
                if (TextUtils.isEmpty(et_bank_account.getText().toString().trim())){
                    makeText("请输入银行账号");
                    return;
                }
                if (TextUtils.isEmpty(et_enterprise_id_number.getText().toString().trim())){
                    makeText("请输入企业税号");
                    return;
                }
                if (TextUtils.isEmpty(et_phone.getText().toString().trim())){
                    makeText("请输入联系电话");
                    return;
                }
                if (TextUtils.isEmpty(et_contacts_people.getText().toString().trim())){
                    makeText("请输入联系人");
                    return;
                }
                if (TextUtils.isEmpty(et_merchat_beean_settled_desc_address.getText().toString().trim())){
                    makeText("请输入详细地址");
                    return;
                }
                // Images are checked only after all text fields. These paths are filled only by a
                // successful upload reply, so a picked image whose upload failed still blocks
                // submit.
                if (TextUtils.isEmpty(imagepath1)) {
                    makeText("请上传营业执照");
                    return;
                }
                if (TextUtils.isEmpty(imagepath2)) {
                    makeText("请上传开户许可证");
                    return;
                }
                if (TextUtils.isEmpty(imagepath3)) {
                    makeText("请上传授权书");
                    return;
                }   MediaType application_json = MediaType.
                        parse("application/json;charset=UTF-8");

                // Slot to key mapping: imagepath1 goes to businessLicenseImg, imagepath2 to
                // licenceImg, and imagepath3 to impowerImg.
                JSONObject json = new JSONObject();
                try {
                    json.put("companyName",et_merchat_beean_settled_firm_name.getText().toString().trim());
                    json.put("legalPerson", et_legal_representative_of_the_enterprise.getText().toString().trim());
                    json.put("comBank",et_deposit_bank.getText().toString().trim());
                    json.put("comCardNo",et_bank_account.getText().toString().trim());
                    json.put("comHutchet", et_enterprise_id_number.getText().toString().trim());
                    json.put("personPhone", et_phone.getText().toString().trim());
                    json.put("personName", et_contacts_people.getText().toString().trim());
                    json.put("companyAddress", et_merchat_beean_settled_desc_address.getText().toString().trim());
                    json.put("businessLicenseImg", imagepath1);//营业执照
                    json.put("merRemark", et_merchat_beean_settled_desc.getText().toString().trim());
                    json.put("impowerImg", imagepath3);//授权书
                    json.put("licenceImg", imagepath2);//开户证明

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RequestBody requestBodys = RequestBody.create(application_json, json.toString());

                // The dialog is dismissed in onResponse or onError.
                mDialog.show();
                // Request id 43 is the id onResponse matches to recognise this submit.
                mPresenter.getData(this, 43, requestBodys);
                break;
            case R.id.iv_trading_certificate:
                // The slot is recorded before the popup opens, so the later picker result and
                // upload reply are routed to this image.
                mType = 1;
                popIco.showAsDropDown();
                break;
            case R.id.iv_licence_for_opening_accounts:
                mType = 2;
                popIco.showAsDropDown();
                break;
            case R.id.iv_certificate_of_authorization:
                mType = 3;
                popIco.showAsDropDown();
                break;

        }

    }


    private void initOnClick() {
        backFinsh.setOnClickListener(this);
        button_uncertified_enterprise_sumbit.setOnClickListener(this);
        iv_trading_certificate.setOnClickListener(this);
        iv_licence_for_opening_accounts.setOnClickListener(this);
        iv_certificate_of_authorization.setOnClickListener(this);
        // Both choices open a single-image picker with crop and compression, using request code
        // 188, which onActivityResult checks. Camera output is compressed at quality 60 and
        // gallery picks at 80.
        popIco.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_pop_ico_camera:
                        PictureSelector.create(EnterpriseCertificationContentUI.this).openCamera(PictureMimeType
                                .ofImage())//单独拍照
                                .isSingleDirectReturn(true)//单选模式下直接返回
                                .isPreviewImage(true)// 是否可预览图片
                                .isEnableCrop(true)// 是否裁剪
                                .compressQuality(60)// 压缩质量
                                .isCompress(true)// 是否压缩
                                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                                .forResult(188);
                        break;
                    case R.id.tv_pop_ico_photo:
                        PictureSelector.create(EnterpriseCertificationContentUI.this).openGallery(PictureMimeType
                                .ofImage())
                                .selectionMode(PictureConfig.SINGLE)
                                .isSingleDirectReturn(true)
                                .isPreviewImage(true)// 是否可预览图片
                                .isEnableCrop(true)//裁剪
                                .compressQuality(80)// 压缩质量
                                .isCompress(true)// 是否压缩
                                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                                .forResult(188);
                        break;
                }


            }
        });
    }


    /**
     * Failures are only logged; the user gets no message, but the dialog is closed.
     */
    @Override
    public void onError(int requestId, Throwable e) {
        Log.e("onError",e.getMessage()+"======");
        mDialog.dismiss();
    }

    @Override
    public void onResponse(int requestId, Object[] obj) {
        mDialog.dismiss();
        // Only the submit reply is handled here. Success means the code string equals "200"; the
        // audit screen is opened and this screen is finished, so back does not return to the
        // filled form.
        if (requestId == 43) {
            MyBaseBean bean = (MyBaseBean) obj[0];
            if (bean != null && "200".equals(bean.getCode())) {
              startActivity(new Intent(this,EnterpriseCertificationAuditUI.class));
              finish();
            } else {
                // Otherwise the server message is shown and the code is passed to
                // MyUtils.setStatus.
                makeText(bean.getMsg());
                MyUtils.setStatus(this, bean.getCode());
            }
        }
    }

    private void initListItemOnClick() {
    }

    /**
     * 展示城市列表
     */
    public void showPickerView(TextView tvCity) {
        // The three lists are reloaded from MShareUtils on every call, so the picker shows the
        // current stored data.
        hideKeyboard(tvCity);
        provinceList = MShareUtils.getMUtils().getProvince();
        cityList = MShareUtils.getMUtils().getCity();
        areaList = MShareUtils.getMUtils().getArea();
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // 返回的分别是三个级别的选中位置
                opt1tx = provinceList.size() > 0 ?
                        provinceList.get(options1).getPickerViewText() : "";

                opt2tx = cityList.size() > 0 && cityList.get(options1).size() > 0
                        ? cityList.get(options1).get(option2) : "";

                opt3tx = cityList.size() > 0 &&
                        areaList.get(options1).size() > 0 &&
                        areaList.get(options1).get(option2).size() > 0 ?
                        areaList.get(options1).get(option2).get(options3) : "";

                // The levels are joined with no separator, for example "A" + "B" + "C" gives
                // "ABC".
                String text = opt1tx + opt2tx + opt3tx;
                tvCity.setText(text);
            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(15)
                .build();

        // The picker needs the three lists in the same nesting that the select callback indexes.
        pvOptions.setPicker(provinceList, cityList, areaList);
        pvOptions.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or unrelated results are ignored, so the slot keeps its previous image and
        // path.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> resultUrlList = PictureSelector.obtainMultipleResult(data);
            // Single selection mode yields one item. Each item is previewed using its compressed
            // file and uploaded right away.
            for (LocalMedia media : resultUrlList) {
                if (1==mType){
                    setImage(iv_trading_certificate,media.getCompressPath());
                }
                else if (2==mType){
                   setImage(iv_licence_for_opening_accounts,media.getCompressPath());
                }else {
                    setImage(iv_certificate_of_authorization,media.getCompressPath());
                }
                takeSuccess(media.getCompressPath());
            }
        }
    }

    /**
     * Posts the file as multipart form part "file" with media type image/jpg and the Authorization
     * header to the upload URL under NetConfig.BASE_URL2. The call is enqueued, so OkHttp runs
     * both callbacks on a background thread; that is why the failure toast goes through
     * runOnUiThread.
     */
    public void takeSuccess(String realPath) {
        if (!TextUtils.isEmpty(realPath)) {
            mDialog.show();
            OkHttpClient Httpclient = new OkHttpClient().newBuilder().build();
            File file2 = new File(realPath);
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file2);
            MultipartBody requestBody2 = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file", file2.getName(), requestBody).build();
            if (application.getToken()!= null) {
                token = application.getToken();
            }
            Request request = new Request.Builder().url(NetConfig.BASE_URL2+"/coalApi/api/file/upload")
                    .addHeader("Authorization", token).post(requestBody2).build();
            Call call = Httpclient.newCall(request);
            Log.e("request",request.toString()+"====");
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    mDialog.dismiss();
                    Log.e("onFailure",String.valueOf(e.getMessage()));
                    // On failure the slot's stored path is left unchanged, so submit keeps asking
                    // for that image.
                    runOnUiThread(() -> makeText("网络异常，请稍后重试"));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    mDialog.dismiss();
                    // The body can be read only once, so it is kept in STR for logging and
                    // parsing.
                    String STR = response.body().string();
                    Log.e("STR",STR.toString()+"+======================");
                    // The data field of a "200" reply is taken as the stored server path of the
                    // uploaded file.
                    MyFileBaseBean ben = new Gson().fromJson(STR, MyFileBaseBean.class);
                    if (ben != null && "200".equals(ben.getCode())) {
                        // mType is read when the reply arrives, not when the upload started.
                        if (1 == mType) {
                            imagepath1 = (String) ben.getData();
                        } else if (2 == mType) {
                            imagepath2 = (String) ben.getData();
                        } else {
                            imagepath3 = (String) ben.getData();
                        }

                    } else if (ben != null) {
                        Looper.prepare();
                        makeText(ben.getMsg());
                        Looper.loop();
                        Log.e("ben",ben.getMsg()+"====");
                    }
                }
            });
        } else {
            // An empty compressed path means nothing is uploaded.
            makeText("no Path");
        }

    }

    /**
     * Loads a local image into the given slot with centre crop and GlideRoundTransform(this, 5).
     * The first image view's current drawable is used as the placeholder for every slot.
     */
    private void setImage(ImageView imageView,String path) {
        Glide.with(this).
                load(path)
                .apply(new RequestOptions()
                        .placeholder(iv_trading_certificate.getDrawable())
                        .skipMemoryCache(false)
                        .centerCrop()
                        .dontAnimate()
                        .transform(new GlideRoundTransform(this, 5)))
                .into(imageView);
    }
}
