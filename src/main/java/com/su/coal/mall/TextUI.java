/*
 * An activity on BaseUI with a HomeModel that loads ui_ceshi, sets an empty title and wires the
 * back_finsh image to finish the activity. backFinsh is filled by TextUI_ViewBinding, so it must
 * be bound before setControlBasis calls initOnClick.
 */
package com.su.coal.mall;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;

public class TextUI extends BaseUI<HomeModel> implements View.OnClickListener {
    @BindView(R.id.back_finsh)
    ImageView backFinsh;

    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_ceshi);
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
        setTitle("");
        //button点击事件
        initOnClick();
        //初始化ListItem监听
        initListItemOnClick();
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onClick(View v) {
        if (DoubleClickDefender.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.back_finsh) {
            back();
        }
    }

    private void initOnClick() {
        backFinsh.setOnClickListener(this);
    }

    @Override
    public void onError(int fromUecode, Throwable throwable) {
        // Both onError and onResponse dismiss the inherited mDialog, so the loading dialog closes
        // on either outcome.
        mDialog.dismiss();
        Log.e("onError", throwable.getMessage() + "======");
    }

    @Override
    public void onResponse(int fromUecode, Object[] response) {
        mDialog.dismiss();
        switch (fromUecode) {
            default:
                break;
        }
    }

    private int mCurrentPage = 1;

    private void initListItemOnClick() {
    }


}
