/*
 * Bean for a shipment's carrier, tracking code, state, pickup contact, address and phone, delivery
 * type, and a list of trace entries. Setters of @Bindable properties call notifyPropertyChanged
 * with the matching BR id so bound views refresh. ShipperCode, dispatching_type and Traces have
 * plain setters that send no notification. ShipperName, LogisticCode and the trace station and
 * remark getters fall back to an empty string when CommonUtils.isEmpty reports the value empty;
 * the other getters return what was stored.
 */
package com.renvovik.publiclib.bean.common;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.publiclib.BR;
import com.renvovik.publiclib.utils.CommonUtils;

import java.util.List;

/**
 * Description: 物流状态详情bean
 * since_contact:联系人
 * since_address:地址
 * since_tel:电话
 */

public class LogisticsStatusDetail extends Base {
    private String ShipperName;
    private String ShipperCode;
    private String LogisticCode;
    private String State;
    private String since_contact;
    private String since_address;
    private String since_tel;
    private String dispatching_type;
    private List<Traces> Traces;

    public String getDispatching_type() {
        return dispatching_type;
    }

    public void setDispatching_type(String dispatching_type) {
        this.dispatching_type = dispatching_type;
    }

    @Bindable
    public String getShipperName() {
        // Bound text gets "" instead of the raw value whenever CommonUtils.isEmpty says it is
        // empty.
        return CommonUtils.isEmpty(ShipperName) ? "" : ShipperName;
    }

    public void setShipperName(String ShipperName) {
        this.ShipperName = ShipperName;
        notifyPropertyChanged(BR.shipperName);
    }

    @Bindable
    public String getSince_contact() {
        return since_contact;
    }

    public void setSince_contact(String since_contact) {
        this.since_contact = since_contact;
        notifyPropertyChanged(BR.since_contact);
    }

    @Bindable
    public String getSince_address() {
        return since_address;
    }

    public void setSince_address(String since_address) {
        this.since_address = since_address;
        notifyPropertyChanged(BR.since_address);
    }

    @Bindable
    public String getSince_tel() {
        return since_tel;
    }

    public void setSince_tel(String since_tel) {
        this.since_tel = since_tel;
        notifyPropertyChanged(BR.since_tel);
    }

    public String getShipperCode() {
        return ShipperCode;
    }

    public void setShipperCode(String ShipperCode) {
        this.ShipperCode = ShipperCode;
    }

    @Bindable
    public String getLogisticCode() {
        return CommonUtils.isEmpty(LogisticCode) ? "" : LogisticCode;
    }

    public void setLogisticCode(String LogisticCode) {
        this.LogisticCode = LogisticCode;
        notifyPropertyChanged(BR.logisticCode);
    }

    @Bindable
    public String getState() {
        // State is returned raw, unlike ShipperName and LogisticCode.
        return State;
    }

    public void setState(String State) {
        this.State = State;
        notifyPropertyChanged(BR.state);
    }

    public List<Traces> getTraces() {
        return Traces;
    }

    /**
     * No notification is sent: replacing the list does not refresh bound views, and the list
     * object is stored as given.
     */
    public void setTraces(List<Traces> Traces) {
        this.Traces = Traces;
    }


    /**
     * One tracking event with an acceptance time, station and remark. It extends BaseObservable
     * directly, so it notifies its own bound properties.
     */
    public static class Traces extends BaseObservable {
        private String AcceptTime;
        private String AcceptStation;
        private String Remark;

        public Traces(String AcceptTime, String AcceptStation, String Remark) {
            this.AcceptTime = AcceptTime;
            this.AcceptStation = AcceptStation;
            this.Remark = Remark;
        }

        public Traces() {
        }

        @Bindable
        public String getRemark() {
            return CommonUtils.isEmpty(Remark) ? "" : Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
            notifyPropertyChanged(BR.remark);
        }

        public String getAcceptTime() {
            return CommonUtils.isEmpty(AcceptTime) ? "" : AcceptTime;
        }

        public void setAcceptTime(String AcceptTime) {
            this.AcceptTime = AcceptTime;
        }

        @Bindable
        public String getAcceptStation() {
            return CommonUtils.isEmpty(AcceptStation) ? "" : AcceptStation;
        }

        public void setAcceptStation(String AcceptStation) {
            this.AcceptStation = AcceptStation;
            notifyPropertyChanged(BR.acceptStation);

        }

    }
}
