/*
 * Carries a list of addresses, each a Data holding an id, contact details, region names with ids,
 * street, postal code and a default flag, all as text. A Data can be edited field by field through
 * its setters, or overwritten as a whole from another Data by refresh.
 */
package com.renvovik.trading.bean.user;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

/**
 * 功能:收货地址列表
 */
public class Address extends Base {

    /**
     * Unlike the lists in DistributionBean and TruckSearchBean, this one can be replaced through
     * setData.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data implements Serializable {

        /**
         * Identifies the address; refresh overwrites it with the other entry's value.
         */
        private String addr_id;
        private String name;
        private String mobile;
        private String province;
        private String district;
        /**
         * District and area each have a matching id field, and nothing here keeps a name and its
         * id in step, so a caller changing one must set both.
         */
        private String district_id;
        private String area;
        private String area_id;
        private String addr;
        private String zip;
        private String def_addr;//是否默认地址

        /**
         * 用编辑后的地址更新本条
         */
        public void refresh(Data other) {
            // Copies all eleven fields, addr_id included, so this entry takes on the other's
            // identity as well as its contents. A null other throws NullPointerException on this
            // first read. Strings are immutable, so sharing them leaves the two objects
            // independent.
            addr_id = other.addr_id;
            name = other.name;
            mobile = other.mobile;
            province = other.province;
            district = other.district;
            district_id = other.district_id;
            area = other.area;
            area_id = other.area_id;
            addr = other.addr;
            zip = other.zip;
            def_addr = other.def_addr;
        }

        public String getAddr_id() {
            return addr_id;
        }

        public void setAddr_id(String addr_id) {
            this.addr_id = addr_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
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

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getZip() {
            return zip;
        }

        public void setZip(String zip) {
            this.zip = zip;
        }

        public String getDef_addr() {
            return def_addr;
        }

        public void setDef_addr(String def_addr) {
            this.def_addr = def_addr;
        }
    }
}
