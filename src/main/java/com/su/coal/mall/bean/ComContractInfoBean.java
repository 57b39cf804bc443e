/*
 * Holds a company's contract details as plain string fields with getters and setters: company name
 * and address, legal person, comHutchet, bank and card number, and a contact person's name and
 * phone. Every field is a String, so values such as the card number keep their exact text,
 * including leading zeros, and are never parsed as numbers. Each field is null until it is set,
 * and callers have to allow for that.
 */
package com.su.coal.mall.bean;

import java.io.Serializable;

public class ComContractInfoBean implements Serializable {

    private String companyName;
    private String companyAddress;
    private String legalPerson;
    private String comHutchet;
    private String comBank;
    private String comCardNo;
    private String personName;
    private String personPhone;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getComHutchet() {
        return comHutchet;
    }

    public void setComHutchet(String comHutchet) {
        this.comHutchet = comHutchet;
    }

    public String getComBank() {
        return comBank;
    }

    public void setComBank(String comBank) {
        this.comBank = comBank;
    }

    public String getComCardNo() {
        return comCardNo;
    }

    public void setComCardNo(String comCardNo) {
        this.comCardNo = comCardNo;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getPersonPhone() {
        return personPhone;
    }

    public void setPersonPhone(String personPhone) {
        this.personPhone = personPhone;
    }
}
