/*
 * Data holder for one distribution record: the outer class wraps a single nested Data object, and
 * Data carries the order's status, provider, pickup contact, address, time strings, note and
 * region as text, plus a list of goods and a list of status-history entries. Nothing is computed
 * here; each accessor reads or writes one field directly. The outer object's getData yields null
 * until setData is called, and the lists come back as the same instances that were set.
 */
package com.renvovik.trading.bean.service3rd;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

/**
 * Extends Base and adds one field; an instance built with the default constructor has a null data
 * until setData is called.
 */
public class DistributionDetail extends Base {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data implements Serializable, so serializing it also walks the goods and orderstatus lists;
     * their element types must be serializable too for that to succeed.
     */
    public static class Data implements Serializable {
        private String order_id;//	订单id
        private String status;//	订单状态
        private String provider_name;//	服务商名称
        private String takeaccout;//	取件人
        private String takephone;//	取件人电话
        private String addr;// 	取送货地址
        private String applytime;//	申请时间
        private String checkedtime;//	审核时间
        private String starttime;//	开始取件时间
        private String endtime;// 	结束取件时间
        private String taketime;//	取送货时间
        private String note;//	备注
        private String region_name;//	省市区
        /**
         * Uses the nested Data type of TruckGoods as its element, so these goods have the same
         * shape as the ones in TruckDetail; setGoods keeps the passed list itself, not a copy.
         */
        private List<TruckGoods.Data> goods;//	商品信息
        /**
         * Status-history entries, each holding a time, a status text and a reason; null until
         * setOrderstatus is called.
         */
        private List<ServiceStatus> orderstatus;

        public List<ServiceStatus> getOrderstatus() {
            return orderstatus;
        }

        public void setOrderstatus(List<ServiceStatus> orderstatus) {
            this.orderstatus = orderstatus;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setProvider_name(String provider_name) {
            this.provider_name = provider_name;
        }

        public void setTakeaccout(String takeaccout) {
            this.takeaccout = takeaccout;
        }

        public void setTakephone(String takephone) {
            this.takephone = takephone;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public void setApplytime(String applytime) {
            this.applytime = applytime;
        }

        public void setCheckedtime(String checkedtime) {
            this.checkedtime = checkedtime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public void setTaketime(String taketime) {
            this.taketime = taketime;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setRegion_name(String region_name) {
            this.region_name = region_name;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getStatus() {
            return status;
        }

        public String getProvider_name() {
            return provider_name;
        }

        public String getTakeaccout() {
            return takeaccout;
        }

        public String getTakephone() {
            return takephone;
        }

        public String getAddr() {
            return addr;
        }

        public String getApplytime() {
            return applytime;
        }

        public String getCheckedtime() {
            return checkedtime;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getTaketime() {
            return taketime;
        }

        public String getNote() {
            return note;
        }

        public String getRegion_name() {
            return region_name;
        }

        public List<TruckGoods.Data> getGoods() {
            return goods;
        }

        public void setGoods(List<TruckGoods.Data> goods) {
            this.goods = goods;
        }
    }

}
