/*
 * One entry in an order's status history: a time, a status text and a reason, all kept as strings
 * and set either through the three-argument constructor or through the setters.
 */
package com.renvovik.trading.bean.service3rd;

import com.renvovik.commonlib.bean.Base;

public class ServiceStatus extends Base {
    public ServiceStatus(){

    }
    /**
     * Arguments go in the order time, status, reason; swapping them still compiles, since all
     * three are String.
     */
    public ServiceStatus(String timeStap,String statusStr,String reason){
        this.timeStap=timeStap;
        this.statusStr=statusStr;
        this.reason=reason;
    }

    private String timeStap;
    private String statusStr;
    private String reason;

    public void setTimeStap(String timeStap) {
        this.timeStap = timeStap;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getTimeStap() {

        return timeStap;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getReason() {
        return reason;
    }
}
