/*
 * Describes one factory's profile: company data, counts stored as strings, and lists of image ids,
 * product images and tags. The avatar is typed as the common library's Image rather than a string.
 * Three fields, capital, employees and established, also have setters that let callers overwrite
 * them after loading. None of those setters calls notifyPropertyChanged, so a change reaches a
 * view only when it reads the getter again.
 */
package com.renvovik.httpbundle.bean.outboundorder;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.Image;

import java.util.List;

/**
 * The data of the BaseData answer of api/capacityOutgoing/order/getFactoryInfo
 * (OutBoundOrderService.getFactoryInfo).
 */
public class FactoryInfo extends Base {

    /**
     * Typed as Image, not String, despite the field name.
     */
    private Image avatar_path;
    private String capital;
    private String co_addr;
    private String co_area;
    private String company;
    private String deputy;
    private String employees;
    private String established;
    /**
     * Each list is null unless populated; the getters return the stored reference without copying,
     * so a caller's edits change this object.
     */
    private List<String> factory_img_ids;
    private String member_id;
    private List<String> product_img;
    private String qualification_status;
    private String ration;
    private String skilled;
    private List<String> tag;
    private String unit;

    public Image getAvatar_path() {
        return avatar_path;
    }

    public String getCapital() {
        return capital;
    }

    /**
     * Plain assignment with no change notification; bound views keep the old value until rebound.
     */
    public void setCapital(String capital) {
        this.capital = capital;
    }

    public String getCo_addr() {
        return co_addr;
    }

    public String getCo_area() {
        return co_area;
    }

    public String getCompany() {
        return company;
    }

    public String getDeputy() {
        return deputy;
    }

    public String getEmployees() {
        return employees;
    }

    /**
     * Same as setCapital: stored as given, with no check on content and no notification.
     */
    public void setEmployees(String employees) {
        this.employees = employees;
    }

    public String getEstablished() {
        return established;
    }

    public void setEstablished(String established) {
        this.established = established;
    }

    public List<String> getFactory_img_ids() {
        return factory_img_ids;
    }

    public String getMember_id() {
        return member_id;
    }

    public List<String> getProduct_img() {
        return product_img;
    }

    public String getQualification_status() {
        return qualification_status;
    }

    public String getRation() {
        return ration;
    }

    public String getSkilled() {
        return skilled;
    }

    public List<String> getTag() {
        return tag;
    }

    public String getUnit() {
        return unit;
    }
}
