/*
 * Contract screen that sets the title "我的合同" and wires only a back button, which closes the
 * activity and ignores rapid repeat clicks. It dismisses the dialog on any response and only logs
 * errors.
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

public class MyContractUI extends BaseUI<HomeModel> implements View.OnClickListener {

    private int mCurrentPage = 1;

    @BindView(R.id.back_finsh)
    ImageView backFinsh;


    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_contract);

    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void prepareData() {

    }

    @Override
    protected void setControlBasis() {
        setTitle("我的合同");
        initOnClick();
        initListItemOnClick();
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }


    @Override
    public void onClick(View view) {
        // Returns early when DoubleClickDefender reports a fast second click, so a burst of taps
        // is handled as one.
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
    public void onError(int requestCode, Throwable error) {
        // Only logs the error; if getMessage() returns null, the concatenation prints
        // "null======".
        Log.e("onError", error.getMessage() + "======");
    }

    @Override
    public void onResponse(int requestCode, Object[] t) {
        mDialog.dismiss();

    }

    private void initListItemOnClick() {
    }
}
