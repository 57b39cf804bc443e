/*
 * Shows an order statistics screen with a bar chart of per-month buy counts and a list of
 * historical order records below it. setControlBasis wires an initially empty list into the
 * adapter, and prepareData issues request 58 through the presenter. onResponse then unpacks the
 * OrderReportBean and sends it down two independent paths: chartData is stored in mChartData and
 * drawn by initBarChartView, and historyData replaces the adapter's list. mChartData is shared by
 * the bar entries and the X-axis label formatter, so both must see the same list for labels to
 * match bars.
 */
package com.su.coal.mall.activity.mine;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.su.coal.mall.R;
import com.su.coal.mall.adapter.OrderStatisticsAdapter;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.bean.OrderReportBean;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.ActivityUtil;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单统计
 */
public class OrdersStatisticsUI extends BaseUI<HomeModel> implements View.OnClickListener {

    @BindView(R.id.back_finsh)
    ImageView backFinsh;
    @BindView(R.id.rlv_order_statistics)
    RecyclerView rlv_order_statistics;

    @BindView(R.id.chart)
    BarChart chart;
    private OrderStatisticsAdapter orderStatisticsAdapter;
    /**
     * Starts empty so the adapter has a non-null list, and is replaced by the history list from a
     * successful response.
     */
    private List<OrderReportBean.HistoryDataDTO> orderStatisticsList;
    /**
     * The position of each item is also its bar's X value, which the X-axis formatter uses to look
     * the month name back up.
     */
    private List<OrderReportBean.HistoryDataDTO> mChartData;
    private int mCurrentPage = 1;

    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_order_statistics);
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("订单统计");
        orderStatisticsList = new ArrayList<>();
        mChartData = new ArrayList<>();
        // Vertical scrolling is switched off for this layout manager, so the RecyclerView does not
        // scroll its own rows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlv_order_statistics.setLayoutManager(linearLayoutManager);
        // The adapter is built over the still-empty list; rows appear only after onResponse passes
        // it the history data with setData.
        orderStatisticsAdapter = new OrderStatisticsAdapter(this, orderStatisticsList);
        rlv_order_statistics.setAdapter(orderStatisticsAdapter);
        initOnClick();
        initListItemOnClick();
    }

    @Override
    protected void prepareData() {
        // 58 is the request code that onResponse switches on to recognise the order report reply.
        mPresenter.getData(this, 58);
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }


    @Override
    public void onClick(View view) {
        // Taps arriving too close together are dropped, so one double tap cannot call back()
        // twice.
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

    private void initListItemOnClick() {
    }

    @Override
    public void onError(int requestCode, Throwable e) {
        Log.e("onError", e.getMessage() + "======");
    }

    @Override
    public void onResponse(int requestCode, Object[] returnObjArr) {
        // The loading dialog is dismissed first, for every response and whatever its request code.
        mDialog.dismiss();
        switch (requestCode) {
            case 58:
                // The first element is cast without a check, so the model must deliver a
                // MyBaseBean of OrderReportBean for request 58.
                MyBaseBean<OrderReportBean> myBaseBean = (MyBaseBean<OrderReportBean>) returnObjArr[0];
                // Only the string code "200" counts as success; any other code with a non-null
                // bean shows its message, and a null bean is ignored.
                if (myBaseBean != null && "200".equals(myBaseBean.getCode())) {
                    if (myBaseBean.getData() != null) {
                        // A null or empty chart list skips initBarChartView entirely, so the chart
                        // is neither configured nor given data.
                        if (myBaseBean.getData().getChartData() != null && myBaseBean.getData().getChartData().size() > 0) {
                            mChartData = myBaseBean.getData().getChartData();
                            // 视图统计
                            initBarChartView();
                        }
                        // The chart and the history list are each updated only when their own part
                        // of the response is non-empty, so either can be refreshed without the
                        // other.
                        if (myBaseBean.getData().getHistoryData() != null && myBaseBean.getData().getHistoryData().size() > 0) {
                            orderStatisticsList = myBaseBean.getData().getHistoryData();
                            orderStatisticsAdapter.setData(orderStatisticsList);
                            orderStatisticsAdapter.notifyDataSetChanged();
                        }
                    }
                } else if (myBaseBean != null) {
                    makeText(myBaseBean.getMsg());
                    // The response code is passed on to MyUtils.setStatus along with this activity
                    // after the message is shown.
                    MyUtils.setStatus(this, myBaseBean.getCode());
                }
                break;
        }
    }

    /**
     * Configures both axes and loads one bar per mChartData entry. It must run only after
     * mChartData holds the data to show, because the X labels read that list at draw time.
     */
    private void initBarChartView() {
        //设置阴影为false
        chart.setDrawBarShadow(false);
        //顶部是否显示值
        chart.setDrawValueAboveBar(true);
        chart.getAxisRight().setEnabled(false);
        chart.setNoDataText("暂无数据");
        chart.getLegend().setEnabled(false);
        chart.getDescription().setEnabled(false);

        // Granularity 1 keeps X labels on whole numbers, which are the bar indices the formatter
        // expects.
        XAxis l = chart.getXAxis();
        //坐标轴周边框线宽度大小
        l.setAxisLineWidth(0.5f);
        //X轴方向
        l.setPosition(XAxis.XAxisPosition.BOTTOM);
        //坐标轴周边框线颜色
        l.setAxisLineColor(getResources().getColor(R.color.category_tab_d7d7));
        //坐标轴文字颜色
        l.setTextColor(getResources().getColor(R.color.color_text_666));
        //坐标轴文字大小
        l.setTextSize(getResources().getDimensionPixelSize(R.dimen.dm008));
        //X轴显示的刻度间隔
        l.setLabelCount(5);
        //去除X轴方向刻度线
        l.setDrawGridLines(false);
        //刻度最小间隔
        l.setGranularity(1f);
        l.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The float axis value is truncated to an index, for example 2.0 becomes
                // mChartData.get(2), giving that entry's month name as the label.
                return mChartData.get((int) value).getMonthName();
            }
        });
        // The left axis is fixed at 0 to 250 in steps of 50 whatever the data, so its labels read
        // 0, 50, 100, 150, 200, 250.
        YAxis IAxisLeft = chart.getAxisLeft();
        //设置坐标轴线颜色
        IAxisLeft.setAxisLineColor(Color.WHITE);
        //网格线颜色
        IAxisLeft.setGridColor(getResources().getColor(R.color.category_tab_d7d7));
        //坐标轴文字位置-外侧
        IAxisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        //坐标轴文字颜色
        IAxisLeft.setTextColor(getResources().getColor(R.color.color_text_666));
        //坐标轴文字大小
        IAxisLeft.setTextSize(getResources().getDimensionPixelSize(R.dimen.dm010));
        //网格线的宽度
        IAxisLeft.setGridLineWidth(0.5f);
        //坐标轴y最小值
        IAxisLeft.setAxisMinimum(0f);
        //坐标轴最大值
        IAxisLeft.setAxisMaximum(250f);
        //间隔
        IAxisLeft.setGranularity(50f);
        //坐标轴线宽度
        IAxisLeft.setAxisLineWidth(0);
        //坐标轴数量
        IAxisLeft.setLabelCount(5);
        ArrayList<BarEntry> yValues = new ArrayList<>();
        for (int i = 0; i < mChartData.size(); i++) {
            // Each bar uses X = i and Y = buyCount after normalising it with getStringDataNum;
            // Float.parseFloat throws NumberFormatException if the result is not a number.
            yValues.add(new BarEntry(i, Float.parseFloat(ActivityUtil.getInstance().getStringDataNum(mChartData.get(i).getBuyCount()))
            ));
        }

        // This branch runs when the chart already holds data from an earlier response; both
        // branches build the same new data set, but this one also calls notifyDataSetChanged so
        // the chart recomputes its ranges.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = new BarDataSet(yValues, "Data Set");
            set1.setDrawValues(true);
            set1.setValues(yValues);
            //柱状图颜色
            set1.setColors(new int[]{getResources().getColor(R.color.color_text_1A4)});
            set1.getValueTextColor(getResources().getColor(R.color.color_text_666));
            set1.setValueTextSize(getResources().getDimensionPixelSize(R.dimen.dm010));
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data2 = new BarData(dataSets);
            chart.setData(data2);
            // Bars are 0.3 X-units wide on a spacing of 1, which leaves a gap of 0.7 between
            // neighbouring bars.
            chart.getBarData().setBarWidth(0.3f);
            chart.getBarData().setValueTextColor(getResources().getColor(R.color.color_text_666));
            // setFitBars pads the X range by half a bar width, so the first and last bars are not
            // cut off at the edges.
            chart.setFitBars(true);
            chart.animateY(1000);
            chart.notifyDataSetChanged();
        } else {
            BarDataSet set1 = new BarDataSet(yValues, "Data Set");
            set1.setDrawValues(true);
            set1.setValues(yValues);
            //柱状图颜色
            set1.setColors(new int[]{getResources().getColor(R.color.color_text_1A4)});
            set1.getValueTextColor(getResources().getColor(R.color.color_text_666));
            set1.setValueTextSize(getResources().getDimensionPixelSize(R.dimen.dm010));
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data2 = new BarData(dataSets);
            chart.setData(data2);
            chart.getBarData().setBarWidth(0.3f);
            chart.getBarData().setValueTextColor(getResources().getColor(R.color.color_text_666));
            chart.setFitBars(true);
            chart.animateY(1000);
        }
        // Forces a redraw with the new data and settings.
        chart.invalidate();
    }
}
