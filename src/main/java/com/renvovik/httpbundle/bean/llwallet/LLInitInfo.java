/*
 * Carries the form data for a wallet initialization step: name, identity number and card fields,
 * URLs for thumbnail and full images of the front and back of an identity document, a mobile
 * number, and a list of job options as OidJobBean id/value pairs. It extends BaseObservable
 * directly, so every setter fires its BR id on this object. It implements Serializable so that the
 * whole object, job list included, can be written by Java serialization.
 */
package com.renvovik.httpbundle.bean.llwallet;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.httpbundle.BR;

import java.io.Serializable;
import java.util.List;

/**
 * 流量钱包初始化实体对象
 */

public class LLInitInfo extends BaseObservable implements Serializable{
    //身份证、银行卡等信息
    private String real_name;//姓名
    private String no_idcard;//身份证号
    private String front_card;//银行卡号
    private String back_card;//预留手机号
    /**
     * Every element must be Serializable for the outer object to serialize, which is why
     * OidJobBean implements it too. Writing a list whose elements did not implement it would throw
     * NotSerializableException.
     */
    private List<OidJobBean> oid_job;//职业
    //身份证图片进行OCR识别的url
    private String identify_front_thumb;
    /**
     * Each side has a thumbnail URL and a full image URL stored separately, and setting one never
     * sets the other.
     */
    private String identify_front_img;
    private String identify_back_thumb;
    private String identify_back_img;
    //提交信用卡需要的参数
    private String mobile;

    /**
     * A selectable id/value pair. Its setters notify listeners registered on the pair itself, not
     * on the LLInitInfo that holds it.
     */
    public static class OidJobBean extends BaseObservable  implements Serializable{
        private String id;
        private String value;
        @Bindable
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
            notifyPropertyChanged(BR.id);
        }
        @Bindable
        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
            notifyPropertyChanged(BR.value);
        }
    }

    /**
     * mobile is a property separate from back_card, with its own BR id and setter, so updating one
     * never refreshes views bound to the other.
     */
    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(BR.mobile);
    }

    @Bindable
    public String getFront_card() {
        return front_card;
    }

    public void setFront_card(String front_card) {
        this.front_card = front_card;
        notifyPropertyChanged(BR.front_card);
    }

    @Bindable
    public String getBack_card() {
        return back_card;
    }

    public void setBack_card(String back_card) {
        this.back_card = back_card;
        notifyPropertyChanged(BR.back_card);
    }

    @Bindable
    public String getIdentify_front_thumb() {
        return identify_front_thumb;
    }

    public void setIdentify_front_thumb(String identify_front_thumb) {
        this.identify_front_thumb = identify_front_thumb;
        notifyPropertyChanged(BR.identify_front_thumb);
    }

    @Bindable
    public String getIdentify_front_img() {
        return identify_front_img;
    }

    public void setIdentify_front_img(String identify_front_img) {
        this.identify_front_img = identify_front_img;
        notifyPropertyChanged(BR.identify_front_img);
    }

    @Bindable
    public String getIdentify_back_thumb() {
        return identify_back_thumb;
    }

    public void setIdentify_back_thumb(String identify_back_thumb) {
        this.identify_back_thumb = identify_back_thumb;
        notifyPropertyChanged(BR.identify_back_thumb);
    }

    @Bindable
    public String getIdentify_back_img() {
        return identify_back_img;
    }

    public void setIdentify_back_img(String identify_back_img) {
        this.identify_back_img = identify_back_img;
        notifyPropertyChanged(BR.identify_back_img);
    }

    @Bindable
    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
        notifyPropertyChanged(BR.real_name);
    }

    @Bindable
    public String getNo_idcard() {
        return no_idcard;
    }

    public void setNo_idcard(String no_idcard) {
        this.no_idcard = no_idcard;
        notifyPropertyChanged(BR.no_idcard);
    }

    /**
     * Returns this same list reference. Editing it in place fires no BR.oid_job change; only
     * setOid_job does.
     */
    @Bindable
    public List<OidJobBean> getOid_job() {
        return oid_job;
    }

    public void setOid_job(List<OidJobBean> oid_job) {
        this.oid_job = oid_job;
        notifyPropertyChanged(BR.oid_job);
    }
}
