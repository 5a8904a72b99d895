/*
 * Response listing delivery address Data records. A record is either loaded, with fields null
 * until set, or built in code through the eight-argument constructor, which fills every field
 * except def_addr.
 */
package com.renvovik.trading.bean;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

public class ReceiveAddress extends Base {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {

        private String def_addr;
        private String name;
        private String area;
        private String province;
        private String district;
        private String addr;
        private String mobile;
        private String zip;
        private String addr_id;

        /**
         * Leaves all nine fields null.
         */
        public Data() {
        }

        /**
         * Argument order differs from field order: addr_id, name, mobile, province, district,
         * area, addr, zip. Swapping two strings compiles but stores them in the wrong fields.
         * def_addr stays null here.
         */
        public Data(String addr_id, String name, String mobile, String province, String district, String area,
                    String addr, String zip) {
            this.addr_id = addr_id;
            this.name = name;
            this.mobile = mobile;
            this.province = province;
            this.district = district;
            this.area = area;
            this.addr = addr;
            this.zip = zip;
        }

        public String getDef_addr() {
            return def_addr;
        }

        /**
         * The only way to change def_addr after construction; the value is stored as given.
         */
        public void setDef_addr(String def_addr) {
            this.def_addr = def_addr;
        }

        public String getName() {
            return name;
        }

        public String getArea() {
            return area;
        }

        public String getProvince() {
            return province;
        }

        public String getDistrict() {
            return district;
        }

        public String getAddr() {
            return addr;
        }

        public String getMobile() {
            return mobile;
        }

        public String getZip() {
            return zip;
        }

        public String getAddr_id() {
            return addr_id;
        }
    }
}
