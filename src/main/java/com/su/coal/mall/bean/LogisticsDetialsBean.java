/*
 * Holds one shipment's logistics record as plain mutable fields behind getter and setter pairs,
 * with no validation, defaults or derived values. Every String field and the list start as null
 * until a setter runs. It extends MyBaseBean and is Serializable, so the object and the guiji list
 * it references are serialized together.
 */
package com.su.coal.mall.bean;

import java.io.Serializable;
import java.util.List;

public class LogisticsDetialsBean extends MyBaseBean implements Serializable {

    private String xuqiuhao; //需求号
    /**
     * Kept apart from the guiji list: the class never converts between this single String and the
     * list, so setting one leaves the other unchanged.
     */
    private String wuliuguiji;
    private String fazhan; //发站
    private String daozhan; //到站
    private String yundanhao;    //运单号
    private String huowumingcheng; //货物名称
    private String chehao; //车型（吨）
    private String fahuoren; //发货人
    private String tuoyunren; //承运人
    private String shouhuoren;//收货人
    /**
     * Serialization works only if the List implementation assigned here is itself Serializable; a
     * null list serializes without trouble.
     */
    private List<String> guiji;//轨迹

    public String getXuqiuhao() {
        return xuqiuhao;
    }

    public void setXuqiuhao(String xuqiuhao) {
        this.xuqiuhao = xuqiuhao;
    }

    public String getWuliuguiji() {
        return wuliuguiji;
    }

    public void setWuliuguiji(String wuliuguiji) {
        this.wuliuguiji = wuliuguiji;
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

    public String getYundanhao() {
        return yundanhao;
    }

    public void setYundanhao(String yundanhao) {
        this.yundanhao = yundanhao;
    }

    public String getHuowumingcheng() {
        return huowumingcheng;
    }

    public void setHuowumingcheng(String huowumingcheng) {
        this.huowumingcheng = huowumingcheng;
    }

    public String getChehao() {
        return chehao;
    }

    public void setChehao(String chehao) {
        this.chehao = chehao;
    }

    public String getFahuoren() {
        return fahuoren;
    }

    public String getTuoyunren() {
        return tuoyunren;
    }

    public void setTuoyunren(String tuoyunren) {
        this.tuoyunren = tuoyunren;
    }

    public void setFahuoren(String fahuoren) {
        this.fahuoren = fahuoren;
    }

    public String getShouhuoren() {
        return shouhuoren;
    }

    public void setShouhuoren(String shouhuoren) {
        this.shouhuoren = shouhuoren;
    }

    public List<String> getGuiji() {
        return guiji;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later adds or removals on that
     * list show up through getGuiji.
     */
    public void setGuiji(List<String> guiji) {
        this.guiji = guiji;
    }

}
