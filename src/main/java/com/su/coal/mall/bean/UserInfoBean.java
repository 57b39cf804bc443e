/*
 * Holds the current user's profile: contact and display fields, level and balance, two state
 * strings, the company id, name and organization, a company info flag, and three counters. The
 * flag and the counters are primitives and the rest are strings, each passed through a plain
 * accessor.
 */
package com.su.coal.mall.bean;

import java.io.Serializable;

public class UserInfoBean implements Serializable {

    private String userPhone;
    private String userNickname;
    private String headPic;
    private String userLevel;
    /**
     * The balance is text, so parse it with BigDecimal for arithmetic: "100.10" minus "0.20" gives
     * exactly 99.90, which double subtraction may not.
     */
    private String userBalance;
    /**
     * userAutonymState and userCompanyState hold codes this class does not list. Compare them with
     * equals on the literal so that a null value gives false.
     */
    private String userAutonymState;
    private String userCompanyState;
    private String companyId;
    private String companyName;
    private String organization;
    /**
     * This boolean defaults to false when unset, and its getter is isCompanyInfoStauts, spelled
     * like the field.
     */
    private boolean companyInfoStauts;
    /**
     * isUserAddCom is an int rather than a boolean, and it reads 0 when never set.
     */
    private int isUserAddCom;
    /**
     * affirmCount, signedCount and executeCount are ints that default to 0, so an unset count
     * reads the same as a real zero.
     */
    private int affirmCount;
    private int signedCount;
    private int executeCount;

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public String getUserBalance() {
        return userBalance;
    }

    public void setUserBalance(String userBalance) {
        this.userBalance = userBalance;
    }

    public String getUserAutonymState() {
        return userAutonymState;
    }

    public void setUserAutonymState(String userAutonymState) {
        this.userAutonymState = userAutonymState;
    }

    public String getUserCompanyState() {
        return userCompanyState;
    }

    public void setUserCompanyState(String userCompanyState) {
        this.userCompanyState = userCompanyState;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public boolean isCompanyInfoStauts() {
        return companyInfoStauts;
    }

    public void setCompanyInfoStauts(boolean companyInfoStauts) {
        this.companyInfoStauts = companyInfoStauts;
    }

    public int getIsUserAddCom() {
        return isUserAddCom;
    }

    public void setIsUserAddCom(int isUserAddCom) {
        this.isUserAddCom = isUserAddCom;
    }

    public int getAffirmCount() {
        return affirmCount;
    }

    public void setAffirmCount(int affirmCount) {
        this.affirmCount = affirmCount;
    }

    public int getSignedCount() {
        return signedCount;
    }

    public void setSignedCount(int signedCount) {
        this.signedCount = signedCount;
    }

    public int getExecuteCount() {
        return executeCount;
    }

    public void setExecuteCount(int executeCount) {
        this.executeCount = executeCount;
    }
}
