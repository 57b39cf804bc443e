/*
 * Groups three lists that share one nested entry type, and each entry holds a name, an icon and a
 * url as strings. The setters store the given list reference and the getters return that same
 * reference. No list is given a default value, so a group that was never set returns null rather
 * than an empty list.
 */
package com.su.coal.mall.bean;

import java.io.Serializable;
import java.util.List;

//发现
public class DisCoverBean extends MyBaseBean implements Serializable {

    /**
     * All three groups use CoalListDTO, so code that renders one entry works for every group.
     */
    private List<CoalListDTO> coalList;
    private List<CoalListDTO> realTimeList;
    private List<CoalListDTO> otherList;

    public List<CoalListDTO> getCoalList() {
        return coalList;
    }

    public void setCoalList(List<CoalListDTO> coalList) {
        this.coalList = coalList;
    }

    public List<CoalListDTO> getRealTimeList() {
        return realTimeList;
    }

    public void setRealTimeList(List<CoalListDTO> realTimeList) {
        this.realTimeList = realTimeList;
    }

    public List<CoalListDTO> getOtherList() {
        return otherList;
    }

    public void setOtherList(List<CoalListDTO> otherList) {
        this.otherList = otherList;
    }

    /**
     * Being static, entries can be created without an enclosing DisCoverBean.
     */
    public static class CoalListDTO {
        private String findName;
        private String findIcon;
        private String findUrl;

        public String getFindName() {
            return findName;
        }

        public void setFindName(String findName) {
            this.findName = findName;
        }

        public String getFindIcon() {
            return findIcon;
        }

        public void setFindIcon(String findIcon) {
            this.findIcon = findIcon;
        }

        /**
         * The url is a plain string with no format check.
         */
        public String getFindUrl() {
            return findUrl;
        }

        public void setFindUrl(String findUrl) {
            this.findUrl = findUrl;
        }
    }
}
