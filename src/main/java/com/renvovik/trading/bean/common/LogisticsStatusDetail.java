/*
 * Models a logistics status response. The outer object extends Base and holds one DataBean. The
 * DataBean carries shipper and tracking-code strings, a state string, the since_contact,
 * since_address and since_tel strings, a dispatching type and a list of Traces entries, each
 * holding a time, a station and a remark. DataBean getters return stored values unchanged,
 * possibly null. The Traces getters return "" wherever CommonUtils.isEmpty reports the value
 * empty, so display code can read trace text without its own checks.
 */
package com.renvovik.trading.bean.common;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.util.CommonUtils;

import java.util.List;

public class LogisticsStatusDetail extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Plain holder; none of its getters substitute defaults, so a field the response never set
     * reads back as null.
     */
    public static class DataBean {

        private String ShipperCode;
        private String LogisticCode;
        private String State;

        private String ShipperName;
        private String since_contact;
        private String since_address;
        private String since_tel;
        private String dispatching_type;
        /**
         * Null until set; getTraces returns this same list reference, so adding or removing
         * entries through it changes this bean.
         */
        private List<Traces> Traces;

        public String getDispatching_type()
        {
            return dispatching_type;
        }

        public void setDispatching_type(String dispatching_type)
        {
            this.dispatching_type = dispatching_type;
        }

        public String getShipperName()
        {
            return ShipperName;
        }

        public void setShipperName(String shipperName)
        {
            ShipperName = shipperName;
        }

        public String getSince_contact()
        {
            return since_contact;
        }

        public void setSince_contact(String since_contact)
        {
            this.since_contact = since_contact;
        }

        public String getSince_address()
        {
            return since_address;
        }

        public void setSince_address(String since_address)
        {
            this.since_address = since_address;
        }

        public String getSince_tel()
        {
            return since_tel;
        }

        public void setSince_tel(String since_tel)
        {
            this.since_tel = since_tel;
        }

        public String getShipperCode() {
            return ShipperCode;
        }

        public void setShipperCode(String ShipperCode) {
            this.ShipperCode = ShipperCode;
        }

        public String getLogisticCode() {
            return LogisticCode;
        }

        public void setLogisticCode(String LogisticCode) {
            this.LogisticCode = LogisticCode;
        }

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
        }

        public List<Traces> getTraces() {
            return Traces;
        }

        public void setTraces(List<Traces> Traces) {
            this.Traces = Traces;
        }
    }

    public static class Traces {

        public Traces() {
        }

        /**
         * Stores the three values exactly as given; empty values are not normalized here but only
         * when read through the getters.
         */
        public Traces(String acceptTime, String acceptStation, String remark) {
            AcceptTime = acceptTime;
            AcceptStation = acceptStation;
            Remark = remark;
        }

        private String AcceptTime;
        private String AcceptStation;

        private String Remark;

        /**
         * Returns "" whenever CommonUtils.isEmpty reports the remark empty. setRemark stores its
         * argument unchanged, so the field itself can still hold whatever was set.
         */
        public String getRemark() {
            return CommonUtils.isEmpty(Remark) ? "" : Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        /**
         * Same rule as getRemark: a value CommonUtils.isEmpty rejects reads as "", anything else
         * is returned as stored.
         */
        public String getAcceptTime() {
            return CommonUtils.isEmpty(AcceptTime) ? "" : AcceptTime;
        }

        public void setAcceptTime(String acceptTime) {
            AcceptTime = acceptTime;
        }


        /**
         * Same empty-to-"" rule, applied to the station text.
         */
        public String getAcceptStation() {

            return CommonUtils.isEmpty(AcceptStation) ? "" : AcceptStation;
        }

        public void setAcceptStation(String acceptStation) {
            AcceptStation = acceptStation;
        }
    }


}
