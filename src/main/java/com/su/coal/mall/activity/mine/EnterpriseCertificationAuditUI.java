/*
 * Shows an enterprise certification screen whose only interaction is the back icon, which closes
 * it. setControlBasis sets the title and registers this class as the icon's click listener.
 * prepareData requests nothing, so onResponse only dismisses the dialog and onError only logs.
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

public class EnterpriseCertificationAuditUI extends BaseUI<HomeModel> implements View.OnClickListener {

    @BindView(R.id.back_finsh)
    ImageView backFinsh;

    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_enterprise_certification_audit);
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
        // Fast repeated taps are discarded before the ID switch, so back runs once per deliberate
        // tap.
        if (DoubleClickDefender.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.back_finsh:
                back();
                break;
        }
    }

    private void initOnClick() {
        backFinsh.setOnClickListener(this);
    }

    private void initListItemOnClick() {

    }

    @Override
    public void onError(int what, Throwable e) {
        Log.e("onError",e.getMessage()+"======");
    }

    @Override
    public void onResponse(int what, Object[] objects) {
        mDialog.dismiss();
    }
}
