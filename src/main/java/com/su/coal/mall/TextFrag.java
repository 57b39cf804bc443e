/*
 * A fragment on BaseMvpFragment with a HomeModel and the ui_ceshi layout. It registers no click
 * handlers and handles no response codes. Each response only dismisses the inherited mDialog.
 */
package com.su.coal.mall;

import android.util.Log;
import android.view.View;

import com.su.coal.mall.base.BaseMvpFragment;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;

public class TextFrag extends BaseMvpFragment<HomeModel> implements View.OnClickListener {


    @Override
    protected void initView() {
        //button点击事件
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
    protected int getLayoutId() {
        return R.layout.ui_ceshi;
    }

    @Override
    public void onClick(View v) {
        // Fast double clicks are dropped before any view id is checked.
        if (DoubleClickDefender.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onError(int fromUecode, Throwable throwable) {
        Log.e("onError", throwable.getMessage() + "======");
    }

    @Override
    public void onResponse(int fromUecode, Object[] response) {
        switch (fromUecode) {
            default:
                break;
        }
        // Runs after the switch for every response code, whatever fromUecode is.
        mDialog.dismiss();
    }

    private void initOnClick() {

    }


}
