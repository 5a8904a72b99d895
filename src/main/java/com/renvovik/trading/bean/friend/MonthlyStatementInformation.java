/*
 * Carries one monthly-settlement record as a DataEntity holding relation, supplier and buyer ids,
 * a play type and its value, remain, freeze and total_credit amounts, an account status,
 * timestamps and a pay date, all Strings. Only getPlay_type and getPlay_type_val replace null,
 * with an empty string; every other getter returns null when its field is unset.
 */
package com.renvovik.trading.bean.friend;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;

/*
 *月结信息
 */

public class MonthlyStatementInformation extends Base {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * DataEntity implements Serializable but declares no serialVersionUID, so the JVM derives one
     * from the class shape; adding, removing or retyping a field changes it and makes copies
     * serialized before the change fail to load.
     */
    public static class DataEntity implements Serializable{

        private String relation_id;
        private String supplier_id;
        private String buyer_id;
        private String play_type;
        private String play_type_val;
        /**
         * remain, freeze and total_credit are independent Strings; nothing here checks that they
         * agree or recomputes one from the others.
         */
        private String remain;
        private String freeze;
        private String total_credit;
        private String account_status;
        private String create_time;
        private String update_time;
        private String pay_date;//付款日期

        public String getRelation_id() {
            return relation_id;
        }

        public void setRelation_id(String relation_id) {
            this.relation_id = relation_id;
        }

        public String getSupplier_id() {
            return supplier_id;
        }

        public void setSupplier_id(String supplier_id) {
            this.supplier_id = supplier_id;
        }

        public String getBuyer_id() {
            return buyer_id;
        }

        public void setBuyer_id(String buyer_id) {
            this.buyer_id = buyer_id;
        }

        /**
         * Null reads as "", so a caller can call equals on the result without a null check; an
         * unset type and an explicit empty string look the same.
         */
        public String getPlay_type() {
            return play_type == null ? "" : play_type;
        }

        public void setPlay_type(String play_type) {
            this.play_type = play_type;
        }

        public String getPlay_type_val() {
            return play_type_val == null ? "" : play_type_val;
        }

        public void setPlay_type_val(String play_type_val) {
            this.play_type_val = play_type_val;
        }

        public String getRemain() {
            return remain;
        }

        public void setRemain(String remain) {
            this.remain = remain;
        }

        public String getFreeze() {
            return freeze;
        }

        public void setFreeze(String freeze) {
            this.freeze = freeze;
        }

        public String getTotal_credit() {
            return total_credit;
        }

        public void setTotal_credit(String total_credit) {
            this.total_credit = total_credit;
        }

        public String getAccount_status() {
            return account_status;
        }

        public void setAccount_status(String account_status) {
            this.account_status = account_status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getPay_date() {
            return pay_date;
        }

        public void setPay_date(String pay_date) {
            this.pay_date = pay_date;
        }
    }
}
