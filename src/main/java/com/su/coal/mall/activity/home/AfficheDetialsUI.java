/*
 * Shows one notice. The notice id comes from the launching intent's "noticeId" extra, and
 * prepareData requests it with code 17 under a progress dialog. On a successful reply, the content
 * is passed through ActivityUtil.getStringData and rendered as HTML into the text view by
 * RichText. The back arrow closes the screen, with rapid repeat taps filtered out.
 */
package com.su.coal.mall.activity.home;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.su.coal.mall.R;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.AfficheInfoBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.ActivityUtil;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.MyUtils;
import com.zzhoujay.richtext.RichText;

public class AfficheDetialsUI extends BaseUI<HomeModel> implements View.OnClickListener {
    @BindView(R.id.back_finsh)
    ImageView backFinsh;

    @BindView(R.id.tv_affiche_detials)
    TextView tv_affiche_detials;
    /**
     * Defaults to -1 when the extra is absent, and that value is still sent as the id.
     */
    private int noticeId;

    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_affiche_detials);
        // Read here so the id is already set when prepareData sends it.
        noticeId = getIntent().getIntExtra("noticeId", -1);
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("公告详情");
        initOnClick();
        initListItemOnClick();
    }

    @Override
    protected void prepareData() {
        mDialog.show();
        // The id is sent as a decimal string; for example, 42 becomes "42".
        mPresenter.getData(this, 17, noticeId + "");
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    /**
     * 处理控件点击事件
     *
     * @param view 实际点击的view
     */
    @Override
    public void onClick(View view) {
        // A tap that comes too soon after the previous one is dropped.
        if (DoubleClickDefender.isFastDoubleClick()) {
            return;
        }
        if (view.getId() == R.id.back_finsh) {
            back();
        }
        return;
    }

    /**
     * 为各个控件设置监听器
     */
    private void initOnClick() {
        backFinsh.setOnClickListener(this);
    }

    @Override
    public void onError(int requestCode, Throwable ex) {
        // Any failure only closes the dialog and logs the message; the user sees nothing.
        mDialog.dismiss();
        Log.e("onError", ex.getMessage() + "======");
    }

    @Override
    public void onResponse(int requestCode, Object[] result) {
        // The dialog is dismissed before the code is checked, so it closes for every reply.
        mDialog.dismiss();
        switch (requestCode) {
            case 17:


                MyBaseBean myBaseBean = (MyBaseBean) result[0];
                if (myBaseBean != null && "200".equals(myBaseBean.getCode())) {
                    // A success with no data leaves the text view as it was.
                    if (myBaseBean.getData() != null) {
                        RichText.fromHtml(ActivityUtil.getInstance().getStringData(((AfficheInfoBean) myBaseBean.getData()).getNoticeContent())).into(tv_affiche_detials);
                    }
                } else if (myBaseBean != null) {
                    makeText(myBaseBean.getMsg());
                    MyUtils.setStatus(this, myBaseBean.getCode());
                }
                break;
        }
    }

    /**
     * 为列表等控件设置监听器
     */
    private void initListItemOnClick() {

    }

}
