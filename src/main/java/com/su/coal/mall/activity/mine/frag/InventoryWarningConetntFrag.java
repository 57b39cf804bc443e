/*
 * Shows one inventory warning. The bean given to the constructor is kept in the fragment
 * arguments, read back in onCreate, and then used by the base fragment's hooks: initView draws a
 * two-slice pie chart of remaining versus used stock and wires three buttons, and prepareData
 * fills the daily-use and days text. Delete sends request 62 through the presenter; when
 * onResponse sees code "200", it posts an INVENTORYWARNING ActionEvent on EventBus so subscribers
 * can react. The other two buttons open other screens carrying the bean or its id.
 */
package com.su.coal.mall.activity.mine.frag;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.mine.AddInventoryWarningUI;
import com.su.coal.mall.activity.mine.ConsumptionHistoryUI;
import com.su.coal.mall.base.BaseMvpFragment;
import com.su.coal.mall.bean.InventoryWarningBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.event.ActionEvent;
import com.su.coal.mall.event.ActionType;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.ActivityUtil;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//库存预警详情界面
public class InventoryWarningConetntFrag extends BaseMvpFragment<HomeModel> implements View.OnClickListener {

    @BindView(R.id.piechart)
    PieChart chart;
    @BindView(R.id.tv_inventory_warning_dailyuser)//日均使用
            TextView tv_inventory_warning_dailyuser;
    @BindView(R.id.button_delete_inventory_warning)//删除
            TextView button_delete_inventory_warning;
    @BindView(R.id.button_audit_inventory_warning)//审核
            TextView button_audit_inventory_warning;
    @BindView(R.id.tv_inventory_warning_dailyuser_yes)
    TextView tv_inventory_warning_dailyuser_yes;

    @BindView(R.id.button_consumption_history)
    Button button_consumption_history;

    /**
     * Set only in onCreate from the arguments; prepareData and the chart skip their work when it
     * is null.
     */
    private InventoryWarningBean inventoryWarningBean;

    /**
     * A null bean throws at the toString call below, so a page is never made without one.
     */
    public InventoryWarningConetntFrag(InventoryWarningBean inventoryWarningBean) {
        // Kept in the arguments, so a restored page keeps its bean.
        Bundle args = new Bundle();
        args.putSerializable("inventoryWarningBean", inventoryWarningBean);
        setArguments(args);
        Log.e("inventoryWarningBean", inventoryWarningBean.toString()+"=========");
    }

    /**
     * No-argument constructor for the platform to use when it recreates the fragment; the bean
     * then comes from the arguments saved before.
     */
    public InventoryWarningConetntFrag() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here rather than kept from the constructor, so a fresh page and one rebuilt by the
        // system take the same path.
        inventoryWarningBean = (InventoryWarningBean) getArguments().getSerializable("inventoryWarningBean");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_inventory_warning_content;
    }

    @Override
    protected void initView() {
        initBarChartView();
        initOnClick();
    }

    @Override
    protected void prepareData() {
        if (inventoryWarningBean != null) {
            // The value is formatted by ActivityUtil and followed by the tonne unit 吨; the next
            // line adds the day unit 天 to the days value.
            tv_inventory_warning_dailyuser.setText(ActivityUtil.getInstance().getStringDataNum(inventoryWarningBean.getDailyUser()) + "吨");
            tv_inventory_warning_dailyuser_yes.setText(ActivityUtil.getInstance().getStringDataNum(inventoryWarningBean.getPreUsedDay()) + "天");

        }
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onClick(View v) {
        // Applies to all three buttons, so a tap too soon after the last one is ignored.
        if (DoubleClickDefender.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.button_delete_inventory_warning://删除
                // The dialog shown here is dismissed in onResponse or onError, whichever the
                // presenter calls.
                mDialog.show();
                // 62 is the request code that onResponse matches for delete; the warning's id is
                // the only argument.
                mPresenter.getData(getActivity(), 62, inventoryWarningBean.getId());
                break;
            case R.id.button_audit_inventory_warning://审核
                Intent intent = new Intent(getActivity(), AddInventoryWarningUI.class);
                // The whole bean is passed, which works because it is Serializable, as the
                // arguments Bundle also requires.
                intent.putExtra("inventoryWarningBean", inventoryWarningBean);
                getActivity().startActivity(intent);
                break;
            case R.id.button_consumption_history:
                Intent intent1 = new Intent(getActivity(), ConsumptionHistoryUI.class);
                // Only the warning's id is sent to the consumption history screen.
                intent1.putExtra("id", inventoryWarningBean.getId());
                getActivity().startActivity(intent1);
                break;
        }
    }

    private void initOnClick() {
        button_consumption_history.setOnClickListener(this);
        button_delete_inventory_warning.setOnClickListener(this);
        button_audit_inventory_warning.setOnClickListener(this);
    }

    @Override
    public void onError(int requestCode, Throwable throwable) {
        // Dismissed on failure too, so the delete dialog never stays on screen.
        mDialog.dismiss();
        Log.e("onError", throwable.getMessage() + "======");
    }

    @Override
    public void onResponse(int requestCode, Object[] objects) {
        mDialog.dismiss();
        // Only the delete result is handled; any other code just closes the dialog.
        if (requestCode == 62) {//删除
            MyBaseBean bean = (MyBaseBean) objects[0];
            // Success is the string "200"; comparing from the constant side means a null code
            // falls to the failure branch, not an exception.
            if (bean != null && "200".equals(bean.getCode())) {
                makeText("删除成功");
                // The page is not closed here; whatever subscribes to INVENTORYWARNING decides
                // what to do next.
                EventBus.getDefault().post(new ActionEvent(ActionType.INVENTORYWARNING));
            } else if (bean != null) {
                makeText(bean.getMsg());
                // On failure the server message is shown, and the code is passed on to
                // MyUtils.setStatus for its own handling.
                MyUtils.setStatus(getActivity(), bean.getCode());
            }
        }
    }

    private void initBarChartView() {
        // The legend is off because each slice label already carries its name and number.
        chart.getLegend().setEnabled(false);
        // 圆图 关闭 描述信息
        chart.getDescription().setEnabled(false);
        // 圆图 旋转关闭
        chart.setRotationEnabled(false);
        // 圆图 旋转角度
        chart.setRotationAngle(200);
        List<PieEntry> values = new ArrayList<>();
        //设置个dataSet
        if (inventoryWarningBean != null) {
            // Each slice value is the formatted number parsed back to a float, and the same float
            // is appended to the label: a formatted "120.5" gives a slice of 120.5 labelled
            // 当前剩余库存120.5. A formatted string that is not numeric throws NumberFormatException.
            values.add(new PieEntry(Float.parseFloat(ActivityUtil.getInstance().getStringDataNum(inventoryWarningBean.getStockCount())), "当前剩余库存" + Float.parseFloat(ActivityUtil.getInstance().getStringDataNum(inventoryWarningBean.getStockCount()))));
            values.add(new PieEntry(Float.parseFloat(ActivityUtil.getInstance().getStringDataNum(inventoryWarningBean.getUseStockCount())), "已使用库存" + Float.parseFloat(ActivityUtil.getInstance().getStringDataNum(inventoryWarningBean.getUseStockCount()))));

        }
        // Without a bean the set is empty and the chart draws no slices.
        PieDataSet set = new PieDataSet(values, "库存");
        // Colours are matched to entries in order: the first to remaining stock, the second to
        // used stock.
        set.setColors(new int[]{getResources().getColor(R.color.category_tab_488CDF),
                getResources().getColor(R.color.category_tab_6ABBC5)});
        set.setValueLineColor(getResources().getColor(R.color.color_text_1A4));
        // These settings draw a two-part line from the slice edge out to its outside label.
        set.setValueLinePart1OffsetPercentage(100.f);
        set.setValueLinePart1Length(0.5f);
        set.setValueLinePart2Length(.5f);
        // A zero shift keeps a tapped slice from moving out, and highlightValues(null) below
        // starts with nothing highlighted.
        set.setSelectionShift(0f);

        // Labels sit outside the slices and values inside, but the transparent value text set
        // below hides the inside values, so only the labels, which already hold the numbers, are
        // seen.
        set.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        set.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);

        PieData data = new PieData(set);
        data.setValueTextColor(Color.TRANSPARENT);

        chart.setEntryLabelColor(getResources().getColor(R.color.color_text_222));
        chart.setEntryLabelTextSize(9f);
        chart.setCenterTextSize(9f);

        // invalidate forces a redraw with the new data.
        chart.setData(data);
        chart.highlightValues(null);
        chart.invalidate();

    }

}
