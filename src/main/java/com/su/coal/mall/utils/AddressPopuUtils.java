/*
 * Loads province, city and district names from the asset province.json and shows them in a
 * three-level picker whose choice is written into a TextView. get() sets the static application
 * context, so it must run before initAddressData. initAddressData posts MSG_LOAD_DATA; the handler
 * starts one worker thread, which parses the file, builds three index-aligned lists and posts
 * MSG_LOAD_SUCCESS. The handler then stores the lists in MShareUtils. showPickerView reads its
 * lists back from MShareUtils, not from this object's fields.
 */
package com.su.coal.mall.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.su.coal.mall.R;
import com.su.coal.mall.bean.JsonBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class AddressPopuUtils {
    private static AddressPopuUtils addressPopuUtils;
    /**
     * This is replaced with the latest caller's application context on every get call.
     */
    private static Context mContext;
    /**
     * Kept so that loading starts at most once per instance.
     */
    private Thread thread;
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    private List<JsonBean> province = new ArrayList<>();
    /**
     * Index-aligned with province: city.get(i) holds the city names of province i, and
     * area.get(i).get(c) holds the districts of city c in that province.
     */
    private ArrayList<ArrayList<String>> city = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> area = new ArrayList<>();

    private List<JsonBean> provinceList = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areaList = new ArrayList<>();
    private String opt1tx;
    private String opt2tx;
    private String opt3tx;

    private AddressPopuUtils() {
    }

    /**
     * A Handler built with no Looper is tied to the looper of the thread that creates the
     * singleton. Its messages, including MSG_LOAD_SUCCESS, are handled there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // Once a thread exists, later MSG_LOAD_DATA messages are ignored, even after
                    // that thread has finished.
                    if (thread == null) {//如果已创建就不再重新创建子线程了

                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 子线程中解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    // showPickerView reads these lists back from MShareUtils.
                    MShareUtils.getMUtils().setProvince(province);
                    MShareUtils.getMUtils().setCity(city);
                    MShareUtils.getMUtils().setArea(area);

                    break;

                // Failure is posted from parseData and triggers no action here.
                case MSG_LOAD_FAILED:

                    break;
            }
        }
    };

    public static AddressPopuUtils get(Context context) {
        if (addressPopuUtils == null) {
            synchronized (AddressPopuUtils.class) {
                if (addressPopuUtils == null) {
                    addressPopuUtils = new AddressPopuUtils();
                }
            }
        }
        // The application context is used, so this static field does not hold an Activity.
        mContext = context.getApplicationContext();
        return addressPopuUtils;
    }

    public void initAddressData() {
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);

    }

    /**
     * Runs on the worker thread. It relies on running once per instance, because it appends to
     * city and area without clearing them.
     */
    private void initJsonData() {//解析数据

        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        String JsonData = getJsonDataUtil.getJson(mContext, "province.json");//获取assets目录下的json文件数据

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */

        ArrayList<JsonBean> jsonBean = parseData(JsonData);

        // When parsing fails, this holds only the entries parsed before the error, or an empty
        // list.
        province = jsonBean;
        /**
         * 添加城市数据
         */
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            // For example, a province with 2 cities adds 2 names to CityList and 2 district lists
            // to Province_AreaList, so both stay aligned by city index.
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                // A new list is filled with the districts, so area holds its own copies of them.
                City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            city.add(CityList);
            /**
             * 添加地区数据
             */
            area.add(Province_AreaList);
        }

        // Posted after the loop even if parseData reported a failure, in which case whatever was
        // parsed is stored.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }

    /**
     * Converts each element of the JSON array to a JsonBean with Gson. On any exception it returns
     * the entries parsed so far and posts MSG_LOAD_FAILED.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // For an element that is not an object, optJSONObject returns null, and the
                // toString call throws. The catch below handles that.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);//解析数据失败

        }
        return detail;
    }

    /**
     * Drops pending messages only; a worker thread that is already running keeps going.
     */
    public void removeMessge() {
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 隐藏软键盘
     *
     * @param view
     */
    public void hideKeyboard(View view) {
        // Hides the soft keyboard for the window that holds view.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Index 0 at any level means "not chosen". With type "0", such a level adds nothing to the
     * text. With any other type, the pick is rejected with a toast and tv is left unchanged. For
     * example, picking province index 0 with type "1" shows "请选择省" and returns.
     */
    public void showPickerView(TextView tv, Context context, String type) {
        hideKeyboard(tv);
        provinceList = MShareUtils.getMUtils().getProvince();
        cityList = MShareUtils.getMUtils().getCity();
        areaList = MShareUtils.getMUtils().getArea();
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (options1 == 0) {
                    if ("0".equals(type)) {
                        opt1tx = "";
                    } else {
                        ToastUtils.showShort("请选择省");
                        return;
                    }
                } else {
                    // The size check keeps an empty list from being indexed.
                    opt1tx = provinceList.size() > 0 ?
                            provinceList.get(options1).getPickerViewText() : "";
                }

                if (option2 == 0) {
                    if ("0".equals(type)) {
                        opt2tx = "";
                    } else {
                        ToastUtils.showShort("请选择市");
                        return;
                    }
                } else {
                    // Checks that the outer list and the chosen province's city list are both
                    // non-empty before indexing, and uses "" otherwise.
                    opt2tx = cityList.size() > 0
                            && cityList.get(options1).size() > 0
                            ? cityList.get(options1).get(option2) : "";
                }

                if (options3 == 0) {
                    if ("0".equals(type)) {
                        opt3tx = "";
                    } else {
                        ToastUtils.showShort("请选择区/县");
                        return;
                    }
                } else {
                    opt3tx = cityList.size() > 0
                            && areaList.get(options1).size() > 0
                            && areaList.get(options1).get(option2).size() > 0
                            ? areaList.get(options1).get(option2).get(options3) : "";
                }


                // The names are joined with no separator. The opt fields are instance fields, but
                // each is set above before this line on every path that gets here.
                String tx = opt1tx + opt2tx + opt3tx;
                Log.e("tx", tx + "+===========");
                tv.setText(tx);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(context.getResources().getColor(R.color.color_text_222))
                .setTextColorCenter(context.getResources().getColor(R.color.color_text_222)) //设置选中项文字颜色
                .setContentTextSize(15)
                .build();
        // The three lists are aligned by index, as built in initJsonData, so options1, option2 and
        // options3 can index them directly.
        pvOptions.setPicker(provinceList, cityList, areaList);//三级选择器
        pvOptions.show();
    }
}
