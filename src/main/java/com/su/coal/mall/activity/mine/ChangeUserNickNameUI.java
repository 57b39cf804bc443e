/*
 * Edits the user's nickname. Tapping the right-hand title text "完成" sends the trimmed nickname as
 * request 39. A "200" response posts a CHANGEUSERNICKNAME event on EventBus and closes the screen;
 * other codes show the server message and are passed to MyUtils.setStatus.
 */
package com.su.coal.mall.activity.mine;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.su.coal.mall.R;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.event.ActionEvent;
import com.su.coal.mall.event.ActionType;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.MyUtils;
import com.su.coal.mall.views.EditTextWithDelView;

import org.greenrobot.eventbus.EventBus;

public class ChangeUserNickNameUI extends BaseUI<HomeModel> implements View.OnClickListener {

    @BindView(R.id.back_finsh)
    ImageView backFinsh;
    /**
     * The right-hand title text acts as the submit button, so it gets a click listener in
     * initOnClick.
     */
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.etdw_mine_change_user_nick_name)
    EditTextWithDelView etdw_mine_change_user_nick_name;

    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_change_user_nick_name);
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("修改昵称");
        rightText("完成");
        tv_right.setTextColor(getResources().getColor(R.color.color_text_1A4));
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
    public void onClick(View v) {
        // Returns without acting when DoubleClickDefender.isFastDoubleClick() reports true, which
        // keeps a quick double tap from sending two requests.
        if (DoubleClickDefender.isFastDoubleClick()) {
            return;
        }
        switch (v.getId() /*to get clicked view id**/) {
            case R.id.back_finsh:
                back();
                break;
            case R.id.tv_right:
                // The text is trimmed first, so a nickname made only of spaces is rejected.
                if (TextUtils.isEmpty(etdw_mine_change_user_nick_name.getText().toString().trim())) {
                    makeText("昵称不允许为空");
                    return;
                }
                mDialog.show();
                // The nickname is passed as a plain String and not as a JSON body. The presenter
                // handles request code 39.
                mPresenter.getData(this, 39, etdw_mine_change_user_nick_name.getText().toString().trim());
                break;
        }
    }

    private void initOnClick() {
        backFinsh.setOnClickListener(this);
        tv_right.setOnClickListener(this);
    }


    @Override
    public void onError(int requestCode, Throwable e) {
        mDialog.dismiss();
        Log.e("onError", e.getMessage() + "======");
    }

    @Override
    public void onResponse(int requestCode, Object[] response) {
        // The dialog is dismissed before the switch, so it closes for every request code.
        mDialog.dismiss();
        switch (requestCode) {
            case 39:
                MyBaseBean myBaseBean = (MyBaseBean) response[0];
                // Only the exact code "200" counts as success. The event is posted before finish
                // so subscribers can show the new nickname.
                if (myBaseBean != null && "200".equals(myBaseBean.getCode())) {
                    makeText("修改成功");
                    EventBus.getDefault().post(new ActionEvent<>(ActionType.CHANGEUSERNICKNAME));
                    finish();
                } else {
                    makeText(myBaseBean.getMsg());
                    MyUtils.setStatus(this, myBaseBean.getCode());
                }
                break;
        }
    }
}
