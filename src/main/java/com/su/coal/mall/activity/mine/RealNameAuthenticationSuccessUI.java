/*
 * Shows the result of real-name authentication, displaying the name and ID card number it receives
 * as Intent extras under the keys "name" and "idCard". It sends no requests itself; onResponse
 * only dismisses the dialog, and the back image finishes the activity.
 */
package com.su.coal.mall.activity.mine;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.su.coal.mall.R;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.views.BaseTextView;

/**
 * 实名认证成功
 */
public class RealNameAuthenticationSuccessUI extends BaseUI<HomeModel> implements View.OnClickListener {

    @BindView(R.id.back_finsh)
    ImageView backFinsh;
    @BindView(R.id.tv_name)
    BaseTextView mTvName;
    @BindView(R.id.tv_id_idCard)
    BaseTextView mTvIdIdCard;

    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_real_name_authentcation_success);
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
        // These extra keys must match the ones RealNameAuthenticationUI puts into the Intent that
        // starts this screen.
        mTvName.setText(getIntent().getStringExtra("name"));
        mTvIdIdCard.setText(getIntent().getStringExtra("idCard"));
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }


    @Override
    public void onClick(View view) {
        // Rapid repeat taps are ignored before the view id is checked.
        if (DoubleClickDefender.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back_finsh:
                back();
                break;
        }
    }

    private void initOnClick() {
        backFinsh.setOnClickListener(this);
    }

    @Override
    public void onError(int requestCode, Throwable e) {
        Log.e("onError", e.getMessage() + "======");
    }

    @Override
    public void onResponse(int requestCode, Object[] returnObjArr) {
        mDialog.dismiss();
    }
}
