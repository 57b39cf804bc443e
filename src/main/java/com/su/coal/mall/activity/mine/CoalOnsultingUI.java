/*
 * A feedback form: the user picks one of four category labels, types a message, and submits both
 * as JSON in request 57. The chosen category is kept in mType as the label's display text. It
 * starts as the function-question label in setControlBasis, and each label tap updates it and
 * restyles all four labels through setViewVisity, so the chosen label gets white text and the
 * highlighted background. A "200" reply closes the screen.
 */
package com.su.coal.mall.activity.mine;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.su.coal.mall.R;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.MyUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description：煤炭问答
 */
public class CoalOnsultingUI extends BaseUI<HomeModel> implements View.OnClickListener{

    @BindView(R.id.back_finsh)
    ImageView backFinsh;
    @BindView(R.id.tv_coal_onsuliting_product_question)
    TextView tv_coal_onsuliting_product_question;
    @BindView(R.id.tv_coal_onsuliting_function_question)
    TextView tv_coal_onsuliting_function_question;
    @BindView(R.id.tv_coal_onsuliting_pay_question)
    TextView tv_coal_onsuliting_pay_question;
    @BindView(R.id.tv_coal_onsuliting_rest)
    TextView tv_coal_onsuliting_rest;
    @BindView(R.id.et_coal_onsulting_content)
    EditText et_coal_onsulting_content;
    @BindView(R.id.button_coal_onsulting_submit)
    Button button_coal_onsulting_submit;
    //咨询类型
    private String mType;
    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_coal_onsulting);
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("意见反馈");
        initOnClick();
        // Sets a default category, so submitting without tapping a label sends the
        // function-question text.
        mType = tv_coal_onsuliting_function_question.getText().toString().trim();
    }

    @Override
    protected void prepareData() {

    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onClick(View view) {
        if (DoubleClickDefender.isFastDoubleClick()){
            return;
        }
        switch (view.getId()){
            case R.id.back_finsh://返回
                back();
                break;
            case R.id.tv_coal_onsuliting_product_question://产品相关
                mType = tv_coal_onsuliting_product_question.getText().toString().trim();
                // The arguments follow the order function, product, pay, rest, which is not the
                // order of the cases; here the second slot (product) gets white text and the small
                // blue background, and the others get the 1A4 style.
                setViewVisity(getResources().getColor(R.color.color_text_1A4),
                        getResources().getColor(R.color.white),
                        getResources().getColor(R.color.color_text_1A4),
                        getResources().getColor(R.color.color_text_1A4),
                        R.drawable.button_style_mine_blue_1a4,
                        R.drawable.button_style_login_small_blue_005,
                        R.drawable.button_style_mine_blue_1a4,
                        R.drawable.button_style_mine_blue_1a4);
                break;
            case R.id.tv_coal_onsuliting_function_question://功能问题
                mType = tv_coal_onsuliting_function_question.getText().toString().trim();
                // The function label takes the first slot, so it alone gets white text and the
                // highlighted background.
                setViewVisity(getResources().getColor(R.color.white),
                        getResources().getColor(R.color.color_text_1A4),
                        getResources().getColor(R.color.color_text_1A4),
                        getResources().getColor(R.color.color_text_1A4),
                        R.drawable.button_style_login_small_blue_005,
                        R.drawable.button_style_mine_blue_1a4,
                        R.drawable.button_style_mine_blue_1a4,
                        R.drawable.button_style_mine_blue_1a4);
                break;
            case R.id.tv_coal_onsuliting_pay_question://支付流程
                mType = tv_coal_onsuliting_pay_question.getText().toString().trim();
                // The pay label is the third slot here.
                setViewVisity(getResources().getColor(R.color.color_text_1A4),
                        getResources().getColor(R.color.color_text_1A4),
                        getResources().getColor(R.color.white),
                        getResources().getColor(R.color.color_text_1A4),
                        R.drawable.button_style_mine_blue_1a4,
                        R.drawable.button_style_mine_blue_1a4,
                        R.drawable.button_style_login_small_blue_005,
                        R.drawable.button_style_mine_blue_1a4);
                break;
            case R.id.tv_coal_onsuliting_rest://其他问题
                mType = tv_coal_onsuliting_rest.getText().toString().trim();
                // The "other" label is the fourth slot here.
                setViewVisity(getResources().getColor(R.color.color_text_1A4),
                        getResources().getColor(R.color.color_text_1A4),
                        getResources().getColor(R.color.color_text_1A4),
                        getResources().getColor(R.color.white),
                        R.drawable.button_style_mine_blue_1a4,
                        R.drawable.button_style_mine_blue_1a4,
                        R.drawable.button_style_mine_blue_1a4,
                        R.drawable.button_style_login_small_blue_005);
                break;
            case R.id.button_coal_onsulting_submit://提交意见反馈
                // Only the message is checked, because mType always holds a category from
                // setControlBasis or a later tap.
                if(TextUtils.isEmpty(et_coal_onsulting_content.getText().toString().trim())){
                    makeText("请输入您要咨询的内容");
                }else{
                    MediaType json = MediaType.parse("application/json;charset=UTF-8");
                    JSONObject jsonObject = new JSONObject();
                    try {
                        // The typed message goes under "consultName" and the category text under
                        // "consultType".
                        jsonObject.put("consultName",et_coal_onsulting_content.getText().toString().trim());
                        jsonObject.put("consultType",mType);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    RequestBody body = RequestBody.create(json,jsonObject.toString());
                    mDialog.show();
                    // Request 57 sends the body; the reply is read in onResponse case 57.
                    mPresenter.getData(this,57,body);
                }
                break;
        }
    }

    /**
     * 添加监听事件
     */
    private void initOnClick() {
        backFinsh.setOnClickListener(this);
        button_coal_onsulting_submit.setOnClickListener(this);

        tv_coal_onsuliting_function_question.setOnClickListener(this);
        tv_coal_onsuliting_product_question.setOnClickListener(this);
        tv_coal_onsuliting_pay_question.setOnClickListener(this);
        tv_coal_onsuliting_rest.setOnClickListener(this);
    }

    @Override
    public void onError(int requestCode, Throwable error) {
        mDialog.dismiss();
        // On failure the dialog is dismissed and the error is logged, but no toast is shown.
        Log.e("onError",error.getMessage()+"======");
    }

    @Override
    public void onResponse(int requestCode, Object[] result) {
        mDialog.dismiss();
        switch (requestCode){
            case 57://提交
                MyBaseBean consulBean = (MyBaseBean)result[0];
                // On "200" a success toast is shown and the screen closes.
                if(consulBean != null && "200".equals(consulBean.getCode())){
                    makeText("提交成功");
                    finish();
                }else if(consulBean != null){
                    makeText(consulBean.getMsg());
                    MyUtils.setStatus(this,consulBean.getCode());
                }
                break;
        }
    }

    /**
     * 设置视图变化
     * @param function_color
     * @param product_color
     * @param pay_color
     * @param rest_color
     * @param funtion_selecter
     * @param product_selecter
     * @param pay_selecter
     * @param rest_selecter
     */
    private void setViewVisity(int function_color,
                               int product_color,
                               int pay_color,
                               int rest_color,
                               int funtion_selecter,
                               int product_selecter,
                               int pay_selecter,
                               int rest_selecter){
        // Text colors and backgrounds are applied in the same slot order, so each label's color
        // and background must come from matching argument positions.
        tv_coal_onsuliting_function_question.setTextColor(function_color);
        tv_coal_onsuliting_product_question.setTextColor(product_color);
        tv_coal_onsuliting_pay_question.setTextColor(pay_color);
        tv_coal_onsuliting_rest.setTextColor(rest_color);

        tv_coal_onsuliting_function_question.setBackgroundResource(funtion_selecter);
        tv_coal_onsuliting_product_question.setBackgroundResource(product_selecter);
        tv_coal_onsuliting_pay_question.setBackgroundResource(pay_selecter);
        tv_coal_onsuliting_rest.setBackgroundResource(rest_selecter);

    }
}
