/*
 * Bean for one truck pickup order in detail: the outer class wraps a single nested Data object,
 * and Data holds the order's status, pickup code, time strings, pickup contact, remarks, refusal
 * text and service point details, plus the goods list and status history. Every accessor passes
 * one field through unchanged except getTaketime, which returns an empty string instead of null.
 */
package com.renvovik.trading.bean.service3rd;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * getData returns null until setData has been called.
 */
public class TruckDetail extends Base {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Serializable, so serializing it also walks infos and status_str; their elements must be
     * serializable too for that to succeed.
     */
    public static class Data implements Serializable {
        private String order_id;    //	订单id
        private String status;      //订单状态
        private String takecode;    //取货码
        /**
         * Times here are Strings, while Truck.Data keeps the same kinds of times as int, so moving
         * values between the two needs a conversion.
         */
        private String applytime;   //申请时间
        private String checkedtime; //审核时间
        private String starttime;   //开始送货时间
        private String endtime;     //结束送货时间
        private String taketime;    //取送货时间
        private String takeaccout;  //取货人
        private String takephone;   //取货人电话
        private String remarks;     //备注
        private String refuse;      //拒绝
        private String point_address;   //服务商地址
        private String point_name;      //服务商名称
        private String point_phone;     //服务点联系电话
        /**
         * Declared as ArrayList rather than List, so setInfos only accepts an ArrayList, and a
         * List built elsewhere has to be wrapped or copied first; the goods share the nested Data
         * type of TruckGoods with DistributionDetail.
         */
        private ArrayList<TruckGoods.Data> infos;
        /**
         * Status-history entries for this order; null until setStatus_str is called, and the
         * getter returns the same list instance.
         */
        private List<ServiceStatus> status_str;

        public List<ServiceStatus> getStatus_str() {
            return status_str;
        }

        public void setStatus_str(List<ServiceStatus> status_str) {
            this.status_str = status_str;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTakecode() {
            return takecode;
        }

        public void setTakecode(String takecode) {
            this.takecode = takecode;
        }

        public String getApplytime() {
            return applytime;
        }

        public void setApplytime(String applytime) {
            this.applytime = applytime;
        }

        public String getCheckedtime() {
            return checkedtime;
        }

        public void setCheckedtime(String checkedtime) {
            this.checkedtime = checkedtime;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        /**
         * Null becomes an empty string so callers can use the result as text directly: unset gives
         * "", and setTaketime("x") gives "x"; the other getters here still return null for unset
         * fields.
         */
        public String getTaketime() {
            return taketime==null?"":taketime;
        }

        public void setTaketime(String taketime) {
            this.taketime = taketime;
        }

        public String getTakeaccout() {
            return takeaccout;
        }

        public void setTakeaccout(String takeaccout) {
            this.takeaccout = takeaccout;
        }

        public String getTakephone() {
            return takephone;
        }

        public void setTakephone(String takephone) {
            this.takephone = takephone;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getRefuse() {
            return refuse;
        }

        public void setRefuse(String refuse) {
            this.refuse = refuse;
        }

        public String getPoint_address() {
            return point_address;
        }

        public void setPoint_address(String point_address) {
            this.point_address = point_address;
        }

        public String getPoint_name() {
            return point_name;
        }

        public void setPoint_name(String point_name) {
            this.point_name = point_name;
        }

        public String getPoint_phone() {
            return point_phone;
        }

        public void setPoint_phone(String point_phone) {
            this.point_phone = point_phone;
        }

        public ArrayList<TruckGoods.Data> getInfos() {
            return infos;
        }

        public void setInfos(ArrayList<TruckGoods.Data> infos) {
            this.infos = infos;
        }
    }
}
