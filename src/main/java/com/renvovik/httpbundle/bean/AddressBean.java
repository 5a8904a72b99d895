/*
 * Holds one address entry: contact name and mobile, street address, province, district and area
 * with their ids, and a default flag. addr_id, area and def_addr are public fields besides having
 * getters, so they can also be read or written directly. Only the province, district and area
 * values and their ids have setters; the rest cannot be changed through methods once filled.
 */
package com.renvovik.httpbundle.bean;

import com.renvovik.commonlib.bean.Base;

/**
 * The data of the BaseListData answer of api/member_addrs/index (IService.getReceiveAddressList).
 */
public class AddressBean extends Base {

    private String addr;
    public String addr_id;
    public String area;
    private String area_id;
    /**
     * def_addr is kept as raw text; this class defines no values for it.
     */
    public String def_addr;
    private String district;
    private String district_id;
    private String mobile;
    private String name;
    private String province;

    public String getAddr() {
        return addr;
    }

    public String getAddr_id() {
        return addr_id;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getDef_addr() {
        return def_addr;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
