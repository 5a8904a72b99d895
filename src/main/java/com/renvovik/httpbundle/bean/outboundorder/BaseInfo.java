/*
 * Models basic company info for a reply, with one DataBean holding every field as a String.
 * DataBean extends BaseObservable but has no @Bindable getters and no notifyPropertyChanged calls,
 * so its setters change values without telling bound views.
 */
package com.renvovik.httpbundle.bean.outboundorder;

import android.databinding.BaseObservable;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;

/**
 * Server answer of api/capacityOutgoing/outgoing/basicinfo (OutBoundOrderService.basicInfo).
 */
public class BaseInfo extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends BaseObservable implements Serializable {

        /**
         * basic_status, billed, environment and skilled have getters only, so they keep the values
         * the object was built with. The other seven fields have setters, so client code can edit
         * them in place.
         */
        private String basic_status;
        private String billed;
        private String capital;
        private String co_addr;
        private String co_area;
        private String company;
        private String deputy;
        private String employees;
        private String environment;
        private String established;
        private String skilled;

        public String getBasic_status() {
            return basic_status;
        }

        public String getBilled() {
            return billed;
        }

        public String getCapital() {
            return capital;
        }

        /**
         * Setters store raw Strings with no checks, so an empty or malformed value, for example in
         * capital or employees, passes through unchanged.
         */
        public void setCapital(String capital) {
            this.capital = capital;
        }

        public String getCo_addr() {
            return co_addr;
        }

        public void setCo_addr(String co_addr) {
            this.co_addr = co_addr;
        }

        public String getCo_area() {
            return co_area;
        }

        public void setCo_area(String co_area) {
            this.co_area = co_area;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getDeputy() {
            return deputy;
        }

        public void setDeputy(String deputy) {
            this.deputy = deputy;
        }

        public String getEmployees() {
            return employees;
        }

        public void setEmployees(String employees) {
            this.employees = employees;
        }

        public String getEnvironment() {
            return environment;
        }

        public String getEstablished() {
            return established;
        }

        /**
         * established is a String like the rest; no date parsing happens here.
         */
        public void setEstablished(String established) {
            this.established = established;
        }

        public String getSkilled() {
            return skilled;
        }
    }
}
