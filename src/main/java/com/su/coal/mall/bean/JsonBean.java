/*
 * Models one province read from JSON as a three-level tree: the province name, its cities, and
 * each city's list of area names.
 */
package com.su.coal.mall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Province entry of assets/province.json: name, cities, and each city's areas.
 */
public class JsonBean implements Serializable {

    private String name;
    private List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }

    /**
     * Text the options picker shows for this province.
     */
    public String getPickerViewText() {
        // Returns the same field as getName, so renaming the province changes both, and a null
        // name gives a null label.
        return name;
    }

    public static class CityBean implements Serializable {

        private String name;
        /**
         * Areas are plain strings, so the tree ends at this level; the list is null until it is
         * set.
         */
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
