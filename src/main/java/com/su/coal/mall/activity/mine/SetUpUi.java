/*
 * Settings screen for the signed-in user: it shows the local cache size and app version, and
 * offers cache clearing, a password change, the agreements, logout and account closing.
 * setControlBasis builds the version-update popup, and prepareData then fills the labels and wires
 * that popup's button, so prepareData depends on the earlier step. Clicks from all bound views
 * arrive at onBindClick, which dispatches by view id. Logging out calls setLogin directly. Closing
 * the account sends request 67 through mPresenter and finishes in onResponse, which shares the cad
 * dialog field with showLogoutDialog.
 */
package com.su.coal.mall.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.su.coal.mall.R;
import com.su.coal.mall.TabUI;
import com.su.coal.mall.activity.RichTextUI;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.bean.UserInfoBean;
import com.su.coal.mall.enums.RichTextType;
import com.su.coal.mall.event.ActionEvent;
import com.su.coal.mall.event.ActionType;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.CacheUtil;
import com.su.coal.mall.utils.CallDialog;
import com.su.coal.mall.utils.MShareUtils;
import com.su.coal.mall.utils.PopupWindowUtil;
import com.su.coal.mall.views.BaseTextView;
import com.zzhoujay.richtext.RichText;

import org.greenrobot.eventbus.EventBus;

/**************************
 //设置界面
 **************************/

public class SetUpUi extends BaseUI<HomeModel> {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.ll_clear_cache)
    LinearLayout mLlClearCache;

    /**
     * Cache size text as last read or set; showClearCacheDialog tests its first character and
     * rewrites it to "0K" after clearing.
     */
    private String cleanSize;
    @BindView(R.id.tv_clear_cache_num)
    BaseTextView mTvClearCacheNum;
    @BindView(R.id.back_finsh)
    ImageView mBackFinsh;
    private PopupWindowUtil popupWindowUtil;

    private Button buton_update_code;

    @BindView(R.id.tv_crrutent_code)
    BaseTextView mTvCrrutentCode;

    @BindView(R.id.tv_left)
    TextView mTvLeft;
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.ll_left)
    LinearLayout mLlLeft;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.ll_right)
    LinearLayout mLlRight;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.ll_mine_change_user_pwd)
    LinearLayout mLlMineChangeUserPwd;
    @BindView(R.id.ll_user_agreement)
    LinearLayout mLlUserAgreement;
    @BindView(R.id.ll_privacy_agreement)
    LinearLayout mLlPrivacyAgreement;
    @BindView(R.id.ll_close_account)
    LinearLayout mLlCloseAccount;
    @BindView(R.id.ll_update_current_code)
    LinearLayout mLlUpdateCurrentCode;
    @BindView(R.id.button_log_out)
    Button mButtonLogOut;
    private UserInfoBean userInfoBean;

    /**
     * A field rather than a local because onResponse must dismiss the close-account confirmation
     * once the reply arrives.
     */
    private CallDialog cad;//提示对话框
    private RichTextType richTextType = RichTextType.USERLEVEL;

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_set_aupctivity);
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        // prepareData reads this popup's inflated layout, so the popup must exist before
        // prepareData runs.
        popupWindowUtil = new PopupWindowUtil(this, R.layout.popup_update_current_code);
        popupWindowUtil.select();
    }

    @Override
    protected void prepareData() {
        setTitle("设置");
        // A failure while reading the cache size is only logged, which leaves the label unchanged
        // and cleanSize unset.
        try {
            cleanSize = CacheUtil.getTotalCacheSize(this);
            mTvClearCacheNum.setText(cleanSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mTvCrrutentCode.setText("V" + getVersion());
        popuFindViewByID();
    }

    /**
     * Finds the button inside the popup's inflated layout and makes it close the popup;
     * popupWindowUtil must already be non-null here.
     */
    private void popuFindViewByID() {
        buton_update_code = popupWindowUtil.inflate.findViewById(R.id.buton_update_code);
        buton_update_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindowUtil.popupWindow.dismiss();
            }
        });

    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int requestCode, Object[] results) {
        mDialog.dismiss();
        // 67: close-account request
        if (requestCode == 67) {
            MyBaseBean myBaseBean = (MyBaseBean) results[0];
            // The constant is compared first, so a null code cannot throw. Only code "200" counts
            // as success: the confirmation closes, a toast is shown, and the login is cleared the
            // same way as for logout.
            if (myBaseBean != null && "200".equals(myBaseBean.getCode())) {
                cad.dismissDialog();
                makeText("已注销");
                setLogin();
            } else {
                // Any other reply shows the server's message, and the confirmation dialog stays
                // open.
                makeText(myBaseBean.getMsg());
            }
        }
    }

    @Override
    public void onError(int requestCode, Throwable error) {

    }

    @OnClick({R.id.back_finsh, R.id.button_log_out, R.id.ll_clear_cache, R.id.ll_close_account, R.id.ll_mine_change_user_pwd, R.id.ll_privacy_agreement, R.id.ll_update_current_code, R.id.ll_user_agreement, R.id.tv_clear_cache_num, R.id.tv_crrutent_code})
    public void onBindClick(View view) {
        // The cache-size and version text views reach this handler too, but no case matches them,
        // so their clicks do nothing.
        switch (view.getId()) {
            case R.id.back_finsh:
                back();
                break;
            case R.id.button_log_out:
                showLogoutDialog("确定退出登录？", "1");
                break;
            case R.id.ll_clear_cache:
                showClearCacheDialog();
                break;
            case R.id.ll_close_account:
                showLogoutDialog("确定注销账号？", "2");
                break;
            case R.id.ll_mine_change_user_pwd:
                Intent intent = new Intent(this, ChangeUserPwdUI.class);
                // Forwards the userInfoBean extra this screen was started with, unchanged.
                intent.putExtra("userInfoBean", getIntent().getSerializableExtra("userInfoBean"));
                startActivity(intent);
                break;
            case R.id.ll_privacy_agreement:
                startXyIntent(RichTextType.PRICACEAGREEMENT);
                break;
            case R.id.ll_update_current_code:
                popupWindowUtil.popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_user_agreement:
                startXyIntent(RichTextType.USERAGREEMENT);
                break;

        }
    }

    /**
     * Builds a fresh local dialog each time. The setNegativeButtonListener listener does the work,
     * and the setNoButtonListener listener only dismisses. For example, a size of "3.5M" offers to
     * clear that amount. After clearing, cleanSize becomes "0K", so the next open takes the branch
     * that says nothing is cached.
     */
    private void showClearCacheDialog() {
        final CallDialog cad = new CallDialog(this, "");
        cad.setOkText("确定");
        cad.setNoText("取消");
        cad.setMessage(getString(R.string.sure_to_clear_cache));
        if (cleanSize.startsWith("0")) {
            cad.setMessage("本地暂无缓存");
            cad.setNegativeButtonListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cad.dismissDialog();
                }
            });
        } else {
            cad.setMessage("确定清除本地缓存" + cleanSize + "?");
            cad.setNegativeButtonListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Updates both the stored size and the label after clearing, so the screen
                    // stays consistent without reading the size again.
                    CacheUtil.clearAllCache(SetUpUi.this);
                    cad.dismissDialog();
                    cleanSize = "0K";
                    mTvClearCacheNum.setText(cleanSize);
                }
            });
        }

        cad.setNoButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cad.dismissDialog();
            }
        });
        cad.showDialog();
    }

    /**
     * When confirmed, type "1" logs out locally. Any other value, here "2", asks the presenter for
     * request 67, whose reply is handled in onResponse.
     */
    private void showLogoutDialog(String messageStr, final String type) {

        cad = new CallDialog(this, "");
        cad.setOkText("确定");
        cad.setNoText("取消");
        cad.setMessage(messageStr);
        cad.setNegativeButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("1".equals(type)) {
                    setLogin();
                } else {
                    mPresenter.getData(SetUpUi.this, 67);
                }
            }
        });

        cad.setNoButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cad.dismissDialog();
            }
        });
        cad.showDialog();
    }

    /**
     * Ends the session. Token and uid are blanked on the application object, both as fields and
     * through its setters, RichText's cache is recycled, and the keys and beans stored in
     * MShareUtils are reset. The MESSAGEDATA event lets subscribers react. FLAG_ACTIVITY_CLEAR_TOP
     * brings an existing TabUI forward and closes the activities above it in the task.
     */
    private void setLogin() {
        application.token = "";
        application.uid = "";
        application.setUid("");
        application.setToken("");
        RichText.recycle();
        MShareUtils.getMUtils().setShared("last_appdialog_time", "");
        MShareUtils.getMUtils().setSharedBool("is_show_dialog", false);
        MShareUtils.getMUtils().setShared("accessToken", "");
        MShareUtils.getMUtils().setShared("userId", "");
        MShareUtils.getMUtils().setLoginBen(null);
        MShareUtils.getMUtils().setUserInfoBean(null);
        EventBus.getDefault().post(new ActionEvent<String>(ActionType.MESSAGEDATA));
        Intent intent = new Intent(SetUpUi.this, TabUI.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Passes the agreement type under the "rich_text" key, which RichTextUI must read under that
     * same key.
     */
    private void startXyIntent(RichTextType mRichTextType) {
        Intent mIntent = new Intent(this, RichTextUI.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("rich_text", mRichTextType);
        mIntent.putExtras(mBundle);
        startActivity(mIntent);
    }


}
