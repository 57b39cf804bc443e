/*
 * Shows a shipment volume summary as tabbed pages. prepareData sends request 87, and onResponse
 * turns each returned LogisticsTabBean into a tab title and a MyVolumeEnquiryFrag page in the
 * ViewPager adapter built by initViewPager. The search box and the slide-in filter panel query
 * nothing themselves. They post SEARCHVOLUME and VOLUMEENQUIRY EventBus events carrying the typed
 * text or the filter values. One date picker serves both date fields, and the mType field records
 * which field opened it so the chosen date lands in the right TextView.
 */
package com.su.coal.mall.activity.mine;

import android.app.Dialog;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.mine.frag.MyVolumeEnquiryFrag;
import com.su.coal.mall.adapter.FragmentVolumeAdapter;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.LogisticsTabBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.event.ActionEvent;
import com.su.coal.mall.event.ActionType;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.MyUtils;
import com.su.coal.mall.views.EditTextWithDelView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 类的作用：发运量汇总
 */

public class MyVolumeEnquiryUI extends BaseUI<HomeModel> implements View.OnClickListener{

    @BindView(R.id.ll_search_cacel_result)
    LinearLayout ll_search_cacel_result;
    @BindView(R.id.ll_ui_volume_enquiry)
    LinearLayout ll_ui_volume_enquiry;
    @BindView(R.id.ll_volume_enquiry_screen)
    LinearLayout ll_volume_enquiry_screen;
    @BindView(R.id.et_search_volume)  //搜索
    EditTextWithDelView et_search_volume;
    @BindView(R.id.xTablayout_good_customer_more)
    XTabLayout xTablayout_good_customer_more;
    @BindView(R.id.viewpager_good_customer_more)
    ViewPager viewpager_good_customer_more;
    @BindView(R.id.fl_volumue_screen)
    FrameLayout fl_volumue_screen;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.tv_popup_public_screen_reset)
    TextView tv_popup_public_screen_reset;
    @BindView(R.id.tv_popup_public_screen_ok)
    TextView tv_popup_public_screen_ok;
    @BindView(R.id.et_minimum_unit_price_range)
    EditText et_minimum_unit_price_range;
    @BindView(R.id.et_maximum_unit_price_range)
    EditText et_maximum_unit_price_range;
     //列表适配器
    private FragmentVolumeAdapter adatper;
    private List<LogisticsTabBean> titles;
    /**
     * Created at declaration so this same list object goes to the adapter in initViewPager and is
     * later filled by the tab reply.
     */
    List<Fragment> fragments = new ArrayList<>(); //fragments的数据
    /**
     * Only read in initViewPager, as the ViewPager's first item.
     */
    private int curTab=0;//选中的Tab
    private TimePickerView pvTime;
    /**
     * Set to "0" by the start-date field or "1" by the end-date field just before the shared
     * picker opens. onTimeSelect reads it to choose the target TextView.
     */
    private String mType;


    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_my_volume_enquiry);

    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
          setTitle("发运量汇总");
        // onResponse fills titles and adatper, both of which are created in initViewPager.
        initViewPager();
        initOnClick();
        initListItemOnClick();
        initTimePicker();
        et_search_volume.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL also covers a hardware Enter key. A search action always posts the
                // search; an IME_NULL call posts only when it carries a KeyEvent.
                if (actionId == EditorInfo.IME_NULL
                        || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        closeKeyboard();
                        // The event carries the box's text.
                        EventBus.getDefault().post(new ActionEvent<String>(ActionType.SEARCHVOLUME, v.getText().toString()));
                    }
                }

                // Returning false leaves the action unconsumed, so the box still gets its default
                // handling of the key.
                return false;
            }
        });
    }

    @Override
    protected void prepareData() {
        // Request 87 fetches the tab list, which case 87 of onResponse turns into pages.
        mPresenter.getData(this,87);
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
        switch (v.getId()) {
            case R.id.ll_search_cacel_result:
                back();
                break;
            case R.id.ll_volume_enquiry_screen:
                // Making the overlay clickable lets it consume touches, so they do not reach the
                // list beneath while the panel is open.
                fl_volumue_screen.setClickable(true);
                fl_volumue_screen.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_popup_public_screen_reset:
                // Clears all four filter inputs before hiding the panel, so the event posted by
                // setEvent carries four empty strings.
                et_minimum_unit_price_range.setText("");
                et_maximum_unit_price_range.setText("");
                tv_start_time.setText("");
                tv_end_time.setText("");
                ll_ui_volume_enquiry.setClickable(true);
                fl_volumue_screen.setVisibility(View.GONE);
                setEvent();
                break;
            case R.id.tv_popup_public_screen_ok:
                // Posts the current filter values before hiding the panel.
                setEvent();
                ll_ui_volume_enquiry.setClickable(true);
                fl_volumue_screen.setVisibility(View.GONE);
                break;
            case R.id.tv_start_time:
                mType="0";
                pvTime.show(v);
                break;
            case R.id.tv_end_time:
                mType="1";
                pvTime.show(v);
                break;

        }

    }

    /**
     * Posts a VOLUMEENQUIRY event with four trimmed strings in this order: start date, end date,
     * minimum price, maximum price. A blank field becomes an empty string, not null, and
     * subscribers must read the values in the same order.
     */
    private void setEvent() {
        EventBus.getDefault().post(new ActionEvent(ActionType.VOLUMEENQUIRY,
                tv_start_time.getText().toString().trim(), tv_end_time.getText().toString().trim(), et_minimum_unit_price_range.getText().toString().trim(),
                et_maximum_unit_price_range.getText().toString().trim()));
    }

    private void initViewPager() {
       // The adapter starts with empty titles and fragments. Both are filled when the tab request
       // returns.
       titles=new ArrayList<>();
        adatper = new FragmentVolumeAdapter(getSupportFragmentManager(), fragments, titles);
        viewpager_good_customer_more.setAdapter(adatper);

        xTablayout_good_customer_more.setupWithViewPager(viewpager_good_customer_more);

        // curTab is 0 and the adapter is still empty at this point.
        viewpager_good_customer_more.setCurrentItem(curTab);
        viewpager_good_customer_more.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        xTablayout_good_customer_more.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
                // Tapping the current tab again makes the adapter refresh its pages.
                adatper.notifyDataSetChanged();

            }
        });
    }
    private void initListItemOnClick() {


    }
    private void initOnClick() {
        ll_search_cacel_result.setOnClickListener(this);
        ll_volume_enquiry_screen.setOnClickListener(this);
        tv_popup_public_screen_reset.setOnClickListener(this);
        tv_popup_public_screen_ok.setOnClickListener(this);
        tv_start_time.setOnClickListener(this);
        tv_end_time.setOnClickListener(this);

    }

    @Override
    public void onError(int requestCode, Throwable error) {
        // Only logs. A null getMessage() is logged as the text "null".
        Log.e("onError", error.getMessage() + "======");
    }

    @Override
    public void onResponse(int requestCode, Object[] result) {
        mDialog.dismiss();
        switch (requestCode){
            case 87:
                MyBaseBean myBaseBeanTab= (MyBaseBean) result[0];
                if (myBaseBeanTab!=null&& "200".equals(myBaseBeanTab.getCode())){
                    if (myBaseBeanTab.getData()!=null){
                        // Tab beans are appended to titles, which is empty before the first reply.
                        // So response index i and titles index i refer to the same bean.
                        titles.addAll((List<LogisticsTabBean>) myBaseBeanTab.getData());
                        adatper.setmTitles(titles);
                        for (int i = 0; i < titles.size(); i++) {
                            // Each page gets three things: the tab's enterName as text (a null
                            // name becomes "null" through the concatenation), its tab index, and
                            // that bean's ltjms value.
                            fragments.add(new MyVolumeEnquiryFrag(titles.get(i).getEnterName()+"",i,((List<LogisticsTabBean>)myBaseBeanTab.getData()).get(i).getLtjms()));
                        }
                        adatper.setmFragments(fragments);
                        adatper.notifyDataSetChanged();
                    }
                } else{
                    makeText(myBaseBeanTab.getMsg());
                    MyUtils.setStatus(this, myBaseBeanTab.getCode());
                }
                break;
        }
    }
    /**
     * Builds the single date picker used by both date fields. It shows year, month and day wheels,
     * and each selection goes to the start or end field according to mType.
     */
    private void initTimePicker() {
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                if ("0".equals(mType)){
                    tv_start_time.setText(getTimeTwo(date));
                }else {
                    tv_end_time.setText(getTimeTwo(date));
                }
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false}) //默认年月日显示
        .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // This local mDialog is the picker's own dialog. It shadows the loading-dialog field that
        // onResponse dismisses.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            // Stretches the picker's container to full width with no side margins and pins it to
            // the bottom, matching the bottom gravity and slide animation set on the window below.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim); //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

}
