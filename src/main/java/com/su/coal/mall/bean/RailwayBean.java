/*
 * Holds one railway shipment record: a numeric id, a request id, station, cargo, carrier and
 * receiver names, and two waybill strings, all Strings except the id and all null until set. It
 * shares several field names with LogisticsDetialsBean, but nothing here copies values between the
 * two classes.
 */
package com.su.coal.mall.bean;

import java.io.Serializable;

public class RailwayBean extends MyBaseBean implements Serializable {

    /**
     * Boxed Long, so it is null until set; unboxing a null id into a long throws
     * NullPointerException.
     */
    private Long id;
    private String desiredId;	//需求号
    private String fazhan;//'发站',
    private String daozhan;//'到站',
    private String huowumingcheng;//'货物名称',
    private String tuoyunren;//'承运人',
    private String shouhuoren;//'收货人',
    /**
     * Both waybill fields are independent strings; the class never fills one from the other.
     */
    private String dianziyundan95306;//'电子运单95306',
    private String dianziyundanlocal;//'电子运单本地'

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDesiredId() {
        return desiredId;
    }

    public void setDesiredId(String desiredId) {
        this.desiredId = desiredId;
    }

    public String getFazhan() {
        return fazhan;
    }

    public void setFazhan(String fazhan) {
        this.fazhan = fazhan;
    }

    public String getDaozhan() {
        return daozhan;
    }

    public void setDaozhan(String daozhan) {
        this.daozhan = daozhan;
    }

    public String getHuowumingcheng() {
        return huowumingcheng;
    }

    public void setHuowumingcheng(String huowumingcheng) {
        this.huowumingcheng = huowumingcheng;
    }

    public String getTuoyunren() {
        return tuoyunren;
    }

    public void setTuoyunren(String tuoyunren) {
        this.tuoyunren = tuoyunren;
    }

    public String getShouhuoren() {
        return shouhuoren;
    }

    public void setShouhuoren(String shouhuoren) {
        this.shouhuoren = shouhuoren;
    }

    public String getDianziyundan95306() {
        return dianziyundan95306;
    }

    public void setDianziyundan95306(String dianziyundan95306) {
        this.dianziyundan95306 = dianziyundan95306;
    }

    public String getDianziyundanlocal() {
        return dianziyundanlocal;
    }

    public void setDianziyundanlocal(String dianziyundanlocal) {
        this.dianziyundanlocal = dianziyundanlocal;
    }
}
