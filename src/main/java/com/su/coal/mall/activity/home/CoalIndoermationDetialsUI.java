/*
 * Shows one coal information article. The launching intent carries a serialized
 * HotCoalIndoermationBean under "info", and its id is sent as request 14 under a progress dialog.
 * A successful reply fills in the title, creation time and view count, and renders the detail text
 * as HTML through RichText after ActivityUtil.getStringData. A success without data hides the
 * view-count field. The back arrow closes the screen, skipping rapid repeat taps.
 */
package com.su.coal.mall.activity.home;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.su.coal.mall.R;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.HotCoalIndoermationBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.ActivityUtil;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.MyUtils;
import com.zzhoujay.richtext.RichText;

public class CoalIndoermationDetialsUI extends BaseUI<HomeModel> implements View.OnClickListener {
    @BindView(R.id.back_finsh)
    ImageView backFinsh;
    @BindView(R.id.tv_coal_information_info_title)
    TextView tv_coal_information_info_title;
    @BindView(R.id.tv_coal_information_info_time)
    TextView tv_coal_information_info_time;
    @BindView(R.id.tv_coal_information_info_num)
    TextView tv_coal_information_info_num;
    @BindView(R.id.tv_coal_information_info_desc)
    TextView tv_coal_information_info_desc;

    /**
     * Only its id is used; every displayed value comes from the reply instead.
     */
    private HotCoalIndoermationBean info;

    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_coal_indoermation_detials);
        // Read here so prepareData can take the id from it.
        info = (HotCoalIndoermationBean) getIntent().getSerializableExtra("info");
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("资讯详情");
        initOnClick();
        initListItemOnClick();
    }

    @Override
    protected void prepareData() {
        mDialog.show();
        // The id is turned into its string form by concatenation with an empty string before it is
        // sent.
        mPresenter.getData(this, 14, info.getId() + "");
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
        // A tap that comes too soon after the previous one is ignored.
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
        // Failures only close the dialog and log the message; the user sees no text.
        mDialog.dismiss();
        Log.e("onError", ex.getMessage() + "======");
    }

    @Override
    public void onResponse(int requestCode, Object[] result) {
        // The dialog is dismissed before the code is checked, so it closes for every reply.
        mDialog.dismiss();
        switch (requestCode) {
            case 14:


                MyBaseBean myBaseBean = (MyBaseBean) result[0];
                if (myBaseBean != null && "200".equals(myBaseBean.getCode())) {
                    if (myBaseBean.getData() != null) {
                        tv_coal_information_info_title.setText(((HotCoalIndoermationBean) myBaseBean.getData()).getInfoTitle());
                        tv_coal_information_info_time.setText(((HotCoalIndoermationBean) myBaseBean.getData()).getCreateTime());
                        tv_coal_information_info_num.setText(((HotCoalIndoermationBean) myBaseBean.getData()).getInfoPageView());
                        // The detail text goes through ActivityUtil.getStringData first, and
                        // RichText then parses the result as HTML into the description view.
                        RichText.fromHtml(ActivityUtil.getInstance().getStringData(((HotCoalIndoermationBean) myBaseBean.getData()).getInfoDetail())).into(tv_coal_information_info_desc);
                    } else {
                        // With a success but no data, only the view-count field is hidden; the
                        // title, time and description keep whatever the layout gave them.
                        tv_coal_information_info_num.setVisibility(View.GONE);
                    }
                } else if (myBaseBean != null) {
                    // A non-success code shows the server message and passes the code to
                    // MyUtils.setStatus.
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
