/*
 * Holds one company record for the current user: its name, invitation code and status strings, a
 * flag for pending member reviews, and two member lists built from the nested types. Each accessor
 * only reads or writes its field, so a returned list is the same object the bean holds, and edits
 * made through it show up in the bean.
 */
package com.su.coal.mall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Company of the user. companyStatus: 0 not certified, 1 under review, 2 certified, 3 rejected;
 * fddStatus: 1 not applied, 2 applying, 3 done, 4 failed. auditVoListBoolean tells whether
 * members wait for review.
 */
public class CompanyInfoBean implements Serializable {

    private String companyName;
    private String invitationCode;
    /**
     * companyStatus is kept as a String, so checks must compare text. For example,
     * "2".equals(getCompanyStatus()) matches a certified company, and a null status makes that
     * call return false rather than throw.
     */
    private String companyStatus;
    /**
     * fddStatus is also text, but its codes start at 1 rather than 0. A value of "0" or null
     * therefore matches none of its listed states.
     */
    private String fddStatus;
    private String isManager;
    /**
     * A primitive boolean defaults to false, so an unset value reads as no pending reviews. This
     * flag is stored apart from auditVoList, and nothing here keeps the two consistent.
     */
    private boolean auditVoListBoolean;
    /**
     * comList stays null until it is set, with no empty-list default, so callers must check for
     * null before iterating.
     */
    private List<ComListDTO> comList;
    private List<AuditVoListDTO> auditVoList;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public String getCompanyStatus() {
        return companyStatus;
    }

    public void setCompanyStatus(String companyStatus) {
        this.companyStatus = companyStatus;
    }

    public String getFddStatus() {
        return fddStatus;
    }

    public void setFddStatus(String fddStatus) {
        this.fddStatus = fddStatus;
    }

    public String getIsManager() {
        return isManager;
    }

    public void setIsManager(String isManager) {
        this.isManager = isManager;
    }

    public boolean isAuditVoListBoolean() {
        return auditVoListBoolean;
    }

    public void setAuditVoListBoolean(boolean auditVoListBoolean) {
        this.auditVoListBoolean = auditVoListBoolean;
    }

    public List<ComListDTO> getComList() {
        return comList;
    }

    public void setComList(List<ComListDTO> comList) {
        this.comList = comList;
    }

    public List<AuditVoListDTO> getAuditVoList() {
        return auditVoList;
    }

    public void setAuditVoList(List<AuditVoListDTO> auditVoList) {
        this.auditVoList = auditVoList;
    }

    /**
     * One member entry of comList. It implements Serializable because serializing the outer bean
     * also writes its list elements, and a non-serializable element would make that fail with
     * NotSerializableException.
     */
    public static class ComListDTO implements Serializable {

        private String userId;
        private String userName;
        private String userPhone;
        private String headPic;
        /**
         * isAdd, isSign and isEcmall are String flags whose encodings this class does not list, so
         * read them as text.
         */
        private String isAdd;
        private String isSign;
        private String isEcmall;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getHeadPic() {
            return headPic;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public String getIsAdd() {
            return isAdd;
        }

        public void setIsAdd(String isAdd) {
            this.isAdd = isAdd;
        }

        public String getIsSign() {
            return isSign;
        }

        public void setIsSign(String isSign) {
            this.isSign = isSign;
        }

        public String getIsEcmall() {
            return isEcmall;
        }

        public void setIsEcmall(String isEcmall) {
            this.isEcmall = isEcmall;
        }
    }

    /**
     * One entry of auditVoList, serialized along with the outer bean in the same way as
     * ComListDTO. It carries id instead of userId and a comStatus string whose codes this class
     * does not list.
     */
    public static class AuditVoListDTO implements Serializable {

        private String id;
        private String userName;
        private String userPhone;
        private String headPic;
        private String comStatus;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getHeadPic() {
            return headPic;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public String getComStatus() {
            return comStatus;
        }

        public void setComStatus(String comStatus) {
            this.comStatus = comStatus;
        }
    }
}
