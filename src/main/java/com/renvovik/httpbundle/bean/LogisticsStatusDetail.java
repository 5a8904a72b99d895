/*
 * Carries a shipment's tracking result: shipper name and code, tracking code, state, the three
 * since_ fields and a list of Traces steps. Most getters are @Bindable, and their setters call
 * notifyPropertyChanged, inherited through Base, with the generated BR id of the same property so
 * that bound views re-read the getter. dispatching_type, ShipperCode, the Traces list and a step's
 * AcceptTime are plain fields whose setters send no notification. The shipper name, the tracking
 * code and the text of each step come back as "" whenever CommonUtils.isEmpty reports them empty.
 */
package com.renvovik.httpbundle.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.BR;

import java.util.List;

public class LogisticsStatusDetail extends Base {
    private String dispatching_type;
    private String ShipperCode;
    private String ShipperName;
    private String LogisticCode;
    /**
     * The field shares its name with the nested type. Java tells them apart by context, and the
     * accessors below spell the type out as LogisticsStatusDetail.Traces.
     */
    private List<Traces> Traces;
    private String State;

    private String since_address;
    private String since_contact;
    private String since_tel;

    public String getDispatching_type() {
        return dispatching_type;
    }

    public void setDispatching_type(String dispatching_type) {
        this.dispatching_type = dispatching_type;
    }

    @Bindable
    public String getShipperName() {
        return com.renvovik.commonlib.util.CommonUtils.isEmpty(ShipperName)? "" : ShipperName;
    }

    public void setShipperName(String shipperName) {
        ShipperName = shipperName;
        // The BR id follows the @Bindable getter's property name, so getShipperName pairs with
        // BR.shipperName; views bound to this property refresh only if the two match.
        this.notifyPropertyChanged(com.renvovik.httpbundle.BR.shipperName);
    }

    @Bindable
    public String getSince_contact() {
        return since_contact;
    }

    public void setSince_contact(String since_contact) {
        this.since_contact = since_contact;
        this.notifyPropertyChanged(com.renvovik.httpbundle.BR.since_contact);
    }

    @Bindable
    public String getSince_address() {
        return since_address;
    }

    public void setSince_address(String since_address) {
        this.since_address = since_address;
        this.notifyPropertyChanged(com.renvovik.httpbundle.BR.since_address);
    }

    @Bindable
    public String getSince_tel() {
        return since_tel;
    }

    public void setSince_tel(String since_tel) {
        this.since_tel = since_tel;
        this.notifyPropertyChanged(com.renvovik.httpbundle.BR.since_tel);
    }

    public String getShipperCode() {
        return ShipperCode;
    }

    public void setShipperCode(String shipperCode) {
        ShipperCode = shipperCode;
    }

    @Bindable
    public String getLogisticCode() {
        return com.renvovik.commonlib.util.CommonUtils.isEmpty(LogisticCode) ? "" : LogisticCode;
    }

    public void setLogisticCode(String logisticCode) {
        LogisticCode = logisticCode;
        this.notifyPropertyChanged(com.renvovik.httpbundle.BR.logisticCode);
    }

    @Bindable
    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
        this.notifyPropertyChanged(BR.state);
    }

    /**
     * Returns the stored list, which is null until setTraces is called. Neither replacing the list
     * nor changing its contents notifies any view.
     */
    public List<LogisticsStatusDetail.Traces> getTraces() {
        return Traces;
    }

    public void setTraces(List<LogisticsStatusDetail.Traces> traces) {
        Traces = traces;
    }


    /**
     * Each step is its own BaseObservable, so its setters refresh only the views bound to that
     * step. The no-argument constructor leaves all three fields null, and the getters then show ""
     * for them whenever CommonUtils.isEmpty reports them empty.
     */
    public static class Traces extends BaseObservable {
        public Traces() {

        }
        /**
         *
         * @param acceptTime 物流步骤时间
         * @param acceptStation 物流步骤地点
         * @param remark 配送员及其电话
         */
        public Traces(String acceptTime, String acceptStation, String remark) {
            AcceptTime = acceptTime;
            AcceptStation = acceptStation;
            Remark = remark;
        }

        private String AcceptTime;
        private String AcceptStation;
        private String Remark;

        @Bindable
        public String getRemark() {
            return com.renvovik.commonlib.util.CommonUtils.isEmpty(Remark)? "" : Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
            this.notifyPropertyChanged(com.renvovik.httpbundle.BR.remark);


        }

        public String getAcceptTime() {
            return com.renvovik.commonlib.util.CommonUtils.isEmpty(AcceptTime)? "" : AcceptTime;
        }

        public void setAcceptTime(String acceptTime) {
            AcceptTime = acceptTime;
        }
        @Bindable
        public String getAcceptStation() {
            return com.renvovik.commonlib.util.CommonUtils.isEmpty(AcceptStation)? "" : AcceptStation;
        }

        public void setAcceptStation(String acceptStation) {
            AcceptStation = acceptStation;
            this.notifyPropertyChanged(com.renvovik.httpbundle.BR.acceptStation);
        }
    }
}
