/*
 * Holds a volume query result: company and enterprise names, a car number, total price and
 * tonnage, and a list of per-record GuoBangsDTO entries. The totals are stored values, not
 * computed; nothing here sums the entries, so totalTonnage and totalPrice agree with guoBangs only
 * if whoever fills the bean makes them agree.
 */
package com.su.coal.mall.bean;

import java.io.Serializable;
import java.util.List;

public class VolumeEnquiryBean extends MyBaseBean implements Serializable {


    private String comPanyName;
    private String enterName;
    /**
     * Totals are Strings, so summing or comparing them needs parsing, and null or non-numeric text
     * must be handled by the caller.
     */
    private String totalPrice;

    private String totalTonnage;

    /**
     * Stored by reference exactly as passed to setGuoBangs; null until set, so readers should
     * check before iterating.
     */
    private List<GuoBangsDTO> guoBangs;
    private String carNumber;

    public String getComPanyName() {
        return comPanyName;
    }

    public void setComPanyName(String comPanyName) {
        this.comPanyName = comPanyName;
    }

    public String getEnterName() {
        return enterName;
    }

    public void setEnterName(String enterName) {
        this.enterName = enterName;
    }

    public String getTotalTonnage() {
        return totalTonnage;
    }

    public void setTotalTonnage(String totalTonnage) {
        this.totalTonnage = totalTonnage;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public List<GuoBangsDTO> getGuoBangs() {
        return guoBangs;
    }

    public void setGuoBangs(List<GuoBangsDTO> guoBangs) {
        this.guoBangs = guoBangs;
    }

    /**
     * Static nested record for one entry, which can be created without an enclosing
     * VolumeEnquiryBean; every field is a String and starts as null.
     */
    public static class GuoBangsDTO {


        private String id;
        private String carBrand;

        /**
         * endPrice and priceTotal are independent strings; neither is derived from the other or
         * from totalWeight.
         */
        private String endPrice;
        private String fahuodi;
        private String proName;
        private String shouhuodi;
        private String totalWeight;


        /**
         * Kept as received text; no date parsing or ordering by time is done here.
         */
        private String updateTime;
        private String priceTotal;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCarBrand() {
            return carBrand;
        }

        public void setCarBrand(String carBrand) {
            this.carBrand = carBrand;
        }


        public String getProName() {
            return proName;
        }

        public void setProName(String proName) {
            this.proName = proName;
        }

        public String getTotalWeight() {
            return totalWeight;
        }

        public void setTotalWeight(String totalWeight) {
            this.totalWeight = totalWeight;
        }

        public String getEndPrice() {
            return endPrice;
        }

        public void setEndPrice(String endPrice) {
            this.endPrice = endPrice;
        }

        public String getPriceTotal() {
            return priceTotal;
        }

        public void setPriceTotal(String priceTotal) {
            this.priceTotal = priceTotal;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getFahuodi() {
            return fahuodi;
        }

        public void setFahuodi(String fahuodi) {
            this.fahuodi = fahuodi;
        }

        public String getShouhuodi() {
            return shouhuodi;
        }

        public void setShouhuodi(String shouhuodi) {
            this.shouhuodi = shouhuodi;
        }
    }
}
