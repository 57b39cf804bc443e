/*
 * Holds two series of monthly purchase entries, one for a chart and one for history, each a list
 * of the nested HistoryDataDTO records. Both lists are independent references; filling one does
 * not fill the other.
 */
package com.su.coal.mall.bean;

import java.io.Serializable;
import java.util.List;

public class OrderReportBean extends MyBaseBean implements Serializable {


    private List<HistoryDataDTO> chartData;

    private List<HistoryDataDTO> historyData;

    public List<HistoryDataDTO> getChartData() {
        return chartData;
    }

    public void setChartData(List<HistoryDataDTO> chartData) {
        this.chartData = chartData;
    }

    public List<HistoryDataDTO> getHistoryData() {
        return historyData;
    }

    public void setHistoryData(List<HistoryDataDTO> historyData) {
        this.historyData = historyData;
    }

    public static class HistoryDataDTO {

        /**
         * A count kept as text; parse it before plotting or summing.
         */
        private String buyCount;
        private String monthName;

        /**
         * Separate from monthName; neither is derived from the other, so a reader that shows both
         * needs both set.
         */
        private String yearAndMonthName;

        public String getBuyCount() {
            return buyCount;
        }

        public void setBuyCount(String buyCount) {
            this.buyCount = buyCount;
        }

        public String getMonthName() {
            return monthName;
        }

        public void setMonthName(String monthName) {
            this.monthName = monthName;
        }

        public String getYearAndMonthName() {
            return yearAndMonthName;
        }

        public void setYearAndMonthName(String yearAndMonthName) {
            this.yearAndMonthName = yearAndMonthName;
        }
    }
}
