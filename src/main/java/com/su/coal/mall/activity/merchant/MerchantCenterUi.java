/*
 * Shows a merchant's personal center and lets the merchant replace the avatar. prepareData asks
 * the presenter for request 105, and onResponse passes the reply to setUI, which fills the name,
 * the join time, three contract badges and the avatar. Tapping the avatar opens a PopIco menu
 * whose camera or gallery entry starts PictureSelector with request code 188. onActivityResult
 * previews each returned compressed image and hands its path to takeSuccess, which uploads it with
 * OkHttp as multipart form data. A "200" upload reply is sent on to the presenter as request 106
 * and stored in imagepath, and the 106 reply redraws the avatar from that path.
 */
package com.su.coal.mall.activity.merchant;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.su.coal.mall.R;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.MerchantCenterBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.bean.MyFileBaseBean;
import com.su.coal.mall.http.NetConfig;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.GlideRoundTransform;
import com.su.coal.mall.utils.GlideRoundTransformBigCricle;
import com.su.coal.mall.utils.MShareUtils;
import com.su.coal.mall.utils.MyUtils;
import com.su.coal.mall.utils.PopIco;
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

/**
 * describe: 终端商－个人中心
 **/

public class MerchantCenterUi extends BaseUI<HomeModel> {
    @BindView(R.id.iv_back)
    BaseImageView mIvBack;
    @BindView(R.id.tv_title)
    BaseTextView mTvTitle;
    @BindView(R.id.iv_icon)
    BaseImageView mIvIcon;
    @BindView(R.id.tv_name)
    BaseTextView mTvName;
    @BindView(R.id.tv_time)
    BaseTextView mTvTime;
    @BindView(R.id.tv_mine_all_contract)
    BaseTextView mTvMineAllContract;
    @BindView(R.id.tv_mine_to_be_an)
    BaseTextView mTvMineToBeAn;
    @BindView(R.id.tv_mine_to_be_an_num)
    BaseTextView mTvMineToBeAnNum;
    @BindView(R.id.tv_mine_in_execution)
    BaseTextView mTvMineInExecution;
    @BindView(R.id.tv_mine_in_execution_num)
    BaseTextView mTvMineInExecutionNum;
    @BindView(R.id.tv_mine_to_cancel)
    BaseTextView mTvMineToCancel;
    @BindView(R.id.tv_mine_to_cancel_num)
    BaseTextView mTvMineToCancelNum;
    @BindView(R.id.tv_mine_to_complete)
    BaseTextView mTvMineToComplete;
    @BindView(R.id.tv_mine_logistics)
    BaseTextView mTvMineLogistics;
    @BindView(R.id.tv_mine_settlement_management)
    BaseTextView mTvMineSettlementManagement;
    @BindView(R.id.tv_mine_volume_enquiry)
    BaseTextView mTvMineVolumeEnquiry;
    @BindView(R.id.tv_manage)
    BaseTextView mTvManage;
    @BindView(R.id.tv_sales_trends)
    BaseTextView mTvSalesTrends;
    /**
     * Built once in setControlBasis, anchored on mIvIcon, so it exists before onBindClick shows it
     * on an avatar tap.
     */
    private PopIco popIco;//弹出框..图标..选择图片
    /**
     * Replaced in takeSuccess only when application.getToken() is non-null; otherwise the last
     * value read, or the initial empty string, goes into the Authorization header.
     */
    private String token = "";//userToken
    /**
     * Written from the upload reply's data in takeSuccess and read by onResponse case 106; while
     * it is null, a successful 106 reply leaves the avatar as it is.
     */
    private String imagepath;//图片地址

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_merchant_center_ui);
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        // The menu's listener gets the clicks on its two entries, and both entries request code
        // 188, which onActivityResult matches.
        popIco = new PopIco(mIvIcon, this);
        popIco.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_pop_ico_camera://拍照~~~
                        // Camera capture with crop and compression at quality 60; single direct
                        // return hands the picture back as soon as it is taken.
                        PictureSelector.create(MerchantCenterUi.this)
                                .openCamera(PictureMimeType.ofImage())
                                .isSingleDirectReturn(true)//单选
                                .isPreviewImage(true)// 是否可预览图片
                                .isEnableCrop(true)// 是否裁剪
                                .compressQuality(60)// 图片压缩后输出质量 0~ 100
                                .isCompress(true)//压缩
                                .imageEngine(GlideEngine.createGlideEngine())
                                .forResult(188);
                        break;
                    case R.id.tv_pop_ico_photo://相册
                        // selectionMode(1) with isSingleDirectReturn limits the gallery to one
                        // picture, compressed at quality 80; onActivityResult still loops over the
                        // returned list.
                        PictureSelector.create(MerchantCenterUi.this)
                                .openGallery(PictureMimeType.ofImage())
                                .selectionMode(1)//单选
                                .isSingleDirectReturn(true)//单选
                                .isPreviewImage(true)// 是否可预览图片
                                .isEnableCrop(true)// 是否裁剪
                                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                                .isCompress(true)//压缩
                                .imageEngine(GlideEngine.createGlideEngine())
                                .forResult(188);
                        break;
                }
            }
        });

    }

    @Override
    protected void prepareData() {
        // The loading dialog stays open until onResponse case 105 or onError dismisses it.
        mDialog.show();
        // 105 is the id echoed back to onResponse so the center-data reply can be told apart from
        // the avatar update, which uses 106.
        mPresenter.getData(this, 105);
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int id, Object[] result) {
        switch (id){
            case 105:
                // The first result element holds the reply bean; the cast assumes the presenter
                // delivers a MyBaseBean for this id.
                MyBaseBean myBaseBean = (MyBaseBean) result[0];
                // Only a code string equal to "200" counts as success; on any other reply the
                // views keep their layout defaults.
                if (myBaseBean != null && "200".equals(myBaseBean.getCode())) {
                    MerchantCenterBean dataBean = (MerchantCenterBean) myBaseBean.getData();
                    setUI(dataBean);
                }
                // Dismissed whatever the outcome, so the dialog opened in prepareData never stays
                // up after a reply.
                mDialog.dismiss();
                break;
            case 106:
                MyBaseBean myBaseBean106 = (MyBaseBean) result[0];
                if (myBaseBean106 != null && "200".equals(myBaseBean106.getCode())) {
                    // Redraws from the server-side path that the upload returned, using
                    // GlideRoundTransformBigCricle with 5 rather than the 25 used for the local
                    // preview.
                    if (imagepath != null) {
                        Glide.with(this).load(imagepath).apply(new RequestOptions()
                                .placeholder(mIvIcon.getDrawable())//加载图片前使用默认图片,加载出错显示图片
                                .skipMemoryCache(false)//内存缓存
                                .centerCrop().dontAnimate()
                                .transform(new GlideRoundTransformBigCricle(this, 5))).into(mIvIcon);
                    }
                } else {
                    // On failure, shows the server message and lets MyUtils.setStatus act on the
                    // returned code.
                    makeText(myBaseBean106.getMsg());
                    MyUtils.setStatus(this,myBaseBean106.getCode());
                }
                break;
        }
    }


    @Override
    public void onError(int id, Throwable error) {
        // Only closes the dialog; no message is shown for either request id.
        mDialog.dismiss();
    }

    /**
     * One handler for all twelve clickable views; the binding class routes each of their clicks
     * here.
     */
    @OnClick({R.id.iv_back, R.id.tv_mine_all_contract, R.id.tv_mine_to_be_an, R.id.iv_icon, R.id.tv_mine_logistics,
            R.id.tv_mine_to_cancel, R.id.tv_mine_in_execution, R.id.tv_mine_volume_enquiry, R.id.tv_manage,
            R.id.tv_sales_trends, R.id.tv_mine_settlement_management, R.id.tv_mine_to_complete})
    public void onBindClick(View view) {
        // Only the logistics, settlement and volume cases give this intent a target class; the
        // contract cases start their own intent in startIntentContract.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.tv_mine_all_contract://全部合同
                // The contract entries map to list positions 0 to 4; for example, tapping the
                // pending-confirmation entry opens the list at position 1.
                startIntentContract(0);
                break;
            case R.id.tv_mine_to_be_an://待确认合同数
                startIntentContract(1);
                break;
            case R.id.tv_mine_in_execution://执行中合同数
                startIntentContract(2);
                break;
            case R.id.tv_mine_to_cancel://签收
                startIntentContract(3);
                break;
            case R.id.tv_mine_to_complete://发货
                startIntentContract(4);
                break;
            case R.id.tv_mine_logistics://物流跟踪信息
                intent.setClass(this, MerchantLogisticsUI.class);
                break;
            case R.id.tv_mine_settlement_management://结算
                intent.setClass(this, MerchantStatementUI.class);
                intent.putExtra("from", "Merchant");
                break;
            case R.id.tv_mine_volume_enquiry://量询价
                intent.setClass(this, MerchantShippingVolumeUI.class);
                // Forwards the user info cached by MShareUtils as the "userInfoBean" extra.
                intent.putExtra("userInfoBean", MShareUtils.getMUtils().getUserInfoBean());
                break;
            case R.id.tv_manage:
                // Both of these entries only show a toast and set no target on the intent.
                makeText("该功能正在升级中");
                break;
            case R.id.tv_sales_trends:
                makeText("该功能正在升级中");
                break;
            case R.id.iv_icon:
                // Opens the camera and gallery menu under the avatar; the chosen picture comes
                // back through onActivityResult.
                popIco.showAsDropDown();//弹出框..图标..选择图片
                break;
        }
        //      跳转
        PackageManager packageManager = getPackageManager();
        // startActivity runs only when some activity resolves for the intent, which avoids
        // ActivityNotFoundException.
        if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            startActivity(intent);
        }
    }

    //     全部合同...待确认...执行中...完结...
    private void startIntentContract(int num) {
        // The position extra selects the list's starting entry, using the 0 to 4 mapping from
        // onBindClick.
        Intent intent = new Intent(this, MerchantMyContractListUI.class);
        intent.putExtra("position", num);
        startActivity(intent);
    }

    /**
     * Expects a non-null bean. Each badge shows its count, becomes invisible at 0 or below, and
     * reads "99+" above 99; for example, 150 shows "99+", 7 shows "7" and 0 hides the badge.
     */
    private void setUI(MerchantCenterBean dataBean) {
        mTvName.setText(dataBean.getMerName());
        mTvTime.setText("入驻时间：" + dataBean.getAuditTime());
        // The badges map affirmCount to the to-be-an badge, signedCount to the in-execution badge
        // and executeCount to the to-cancel badge; the blocks below then set visibility and the
        // "99+" cap.
        mTvMineToBeAnNum.setText(dataBean.getAffirmCount() + "");
        mTvMineInExecutionNum.setText(dataBean.getSignedCount() + "");
        mTvMineToCancelNum.setText(dataBean.getExecuteCount() + "");
        // Loads the merchant image through GlideRoundTransform with 5; the logo drawable shows if
        // loading fails.
        Glide.with(this).load(dataBean.getMerImage()).apply(new RequestOptions()
                .error(R.drawable.logo)
                .transform(new GlideRoundTransform(this, 5)))
                .into(mIvIcon);
//        待确认合同数量
        if (dataBean.getAffirmCount() > 0) {
            mTvMineToBeAnNum.setVisibility(View.VISIBLE);
            if (dataBean.getAffirmCount() > 99) {
                mTvMineToBeAnNum.setText("99+");
            } else {
                mTvMineToBeAnNum.setText(dataBean.getAffirmCount() + "");
            }
        } else {
            // INVISIBLE rather than GONE keeps the badge's layout space, so the labels do not
            // shift.
            mTvMineToBeAnNum.setVisibility(View.INVISIBLE);
        }
//        执行中合同数量
        if (dataBean.getSignedCount() > 0) {
            mTvMineInExecutionNum.setVisibility(View.VISIBLE);
            if (dataBean.getSignedCount() > 99) {
                mTvMineInExecutionNum.setText("99+");
            } else {
                mTvMineInExecutionNum.setText(dataBean.getSignedCount() + "");
            }
        } else {
            mTvMineInExecutionNum.setVisibility(View.INVISIBLE);
        }
//        已完成合同数量
        if (dataBean.getExecuteCount() > 0) {
            mTvMineToCancelNum.setVisibility(View.VISIBLE);
            if (dataBean.getExecuteCount() > 99) {
                mTvMineToCancelNum.setText("99+");
            } else {
                mTvMineToCancelNum.setText(dataBean.getExecuteCount() + "");
            }
        } else {
            mTvMineToCancelNum.setVisibility(View.INVISIBLE);
        }
    }
//    选择图片返回

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super is called first so the base class still receives every result.
        super.onActivityResult(requestCode, resultCode, data);
        // Anything other than RESULT_OK, such as a cancelled picker, changes nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                // Each returned item is previewed and then uploaded in turn; with single selection
                // the list normally holds one item.
                List<LocalMedia> mList = PictureSelector.obtainMultipleResult(data);
                LocalMedia media;
                for (int i = 0; i < mList.size(); i++) {
                    media = mList.get(i);
                    // Shows the compressed local file at once, before the upload completes,
                    // through GlideRoundTransformBigCricle with 25.
                    Glide.with(this).load(media.getCompressPath()).apply(new RequestOptions()
                            .placeholder(mIvIcon.getDrawable())//加载图片前使用默认图片,加载出错显示图片
                            .skipMemoryCache(false)//内存缓存
                            .centerCrop().dontAnimate()
                            .transform(new GlideRoundTransformBigCricle(this, 25))).into(mIvIcon);
                    // Uploads the compressed file rather than the original capture.
                    takeSuccess(media.getCompressPath());
                }
            }
        }
    }
//    上传图片

    public void takeSuccess(String path) {
        // An empty or null path only shows a "no Path" toast and sends nothing.
        if (!TextUtils.isEmpty(path)) {
            mDialog.show();
            // A new client is built for each upload, outside the presenter used by the other
            // requests.
            OkHttpClient client = new OkHttpClient().newBuilder().build();
            MediaType mediaType = MediaType.parse("image/jpg");
            RequestBody body;
            MultipartBody multipartBody;
            File file = new File(path);
            // The file goes out as form field "file" under its own name, with media type image/jpg
            // whatever its actual format.
            body = RequestBody.create(mediaType, file);
            multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file", file.getName(), body).build();
            if (application.getToken() != null) {
                token = application.getToken();
            }
            // Posts to BASE_URL2 plus the upload path, with the token as the Authorization header.
            Request request = new Request.Builder().url(NetConfig.BASE_URL2 + "/coalApi/api/file/upload")
                    .addHeader("Authorization", token).post(multipartBody).build();
            // enqueue runs the call asynchronously, and both callbacks run off the main thread,
            // which is why UI work inside them goes through runOnUiThread.
            client.newCall(request).enqueue(new Callback() {

                @Override
                public void onFailure(Call call, IOException e) {
                    mDialog.dismiss();
                    Log.e("onFailure", String.valueOf(e.getMessage()));
                    // Toasts are shown on the main thread.
                    runOnUiThread(() -> makeText("网络异常，请稍后重试"));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    mDialog.dismiss();
                    // The body is read once as a string and parsed with Gson into MyFileBaseBean.
                    String resp = response.body().string();
                    Gson gson = new Gson();
                    MyFileBaseBean myFileBaseBean = gson.fromJson(resp, MyFileBaseBean.class);
                    // On "200" the returned data is sent to the presenter as request 106, and its
                    // reply in onResponse redraws the avatar from imagepath.
                    if (myFileBaseBean != null && "200".equals(myFileBaseBean.getCode())) {
                        mPresenter.getData(MerchantCenterUi.this, 106, myFileBaseBean.getData());//上传头像
                        imagepath = (String) myFileBaseBean.getData();
                    } else if (myFileBaseBean != null) {
                        runOnUiThread(() -> makeText(myFileBaseBean.getMsg()));
                        Log.e("ben", myFileBaseBean.getMsg() + "====");
                    }
                }
            });
        } else {
            makeText("no Path");
        }
    }
}
