/*
 * Carries one billing-detail result as a DataEntity of repayment times, ids, an amount, a repaid
 * flag, a message and company fields, all Strings, alongside whatever Base supplies. Three getters
 * give defaults for null: getTarget_id returns an empty string, and getCreate_time and getCoin_out
 * return "0". Every other getter returns its field as stored, so callers must expect null there.
 */
package com.renvovik.trading.bean.friend;

import com.renvovik.commonlib.bean.Base;

/*
 *供应商月结账单详情
 */
public class MonthlyStatementBillingDetail extends Base {

    /**
     * Fixed serialization version id: if this class is serialized through Base, Java compares this
     * value on reading, so keeping it lets compatible field changes still load, while altering it
     * makes earlier serialized copies unreadable.
     */
    private static final long serialVersionUID = -2365757471737865119L;

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Static nested class, so it is created without an enclosing instance; its setters store
     * values as given with no parsing.
     */
    public static class DataEntity {
        private String repay_time;

        public String getRepay_time() {
            return repay_time;
        }

        public void setRepay_time(String repay_time) {
            this.repay_time = repay_time;
        }

        private String voucher_id;
        private String relation_id;
        private String end_time;
        private String supplier_id;
        private String target_id;
        private String create_time;
        private String delay_repay_time;
        private String coin_out;
        private String is_repayed;
        private String order_id;
        private String message;
        private String company;
        private String company_id;//供应商id
        private String is_show_button;//是否显示采购商还款按钮

        public String getVoucher_id() {
            return voucher_id;
        }

        public void setVoucher_id(String voucher_id) {
            this.voucher_id = voucher_id;
        }

        public String getRelation_id() {
            return relation_id;
        }

        public void setRelation_id(String relation_id) {
            this.relation_id = relation_id;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getSupplier_id() {
            return supplier_id;
        }

        public void setSupplier_id(String supplier_id) {
            this.supplier_id = supplier_id;
        }

        /**
         * Null reads as "", letting a caller compare or concatenate without a null check; a stored
         * empty string and null cannot be told apart.
         */
        public String getTarget_id() {
            return target_id == null ? "" : target_id;
        }


        public void setTarget_id(String target_id) {
            this.target_id = target_id;
        }

        /**
         * Null reads as "0", so numeric parsing of an unset time yields 0 instead of failing on
         * null; a non-numeric value is still returned as is and would fail such parsing.
         */
        public String getCreate_time() {
            return create_time == null ? "0" : create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getDelay_repay_time() {
            return delay_repay_time;
        }

        public void setDelay_repay_time(String delay_repay_time) {
            this.delay_repay_time = delay_repay_time;
        }

        /**
         * Same default as create_time: an unset amount reads as "0", but the setter still stores
         * null, so the default exists only on read.
         */
        public String getCoin_out() {
            return coin_out == null ? "0" : coin_out;
        }

        public void setCoin_out(String coin_out) {
            this.coin_out = coin_out;
        }

        public String getIs_repayed() {
            return is_repayed;
        }

        public void setIs_repayed(String is_repayed) {
            this.is_repayed = is_repayed;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getIs_show_button() {
            return is_show_button;
        }

        public void setIs_show_button(String is_show_button) {
            this.is_show_button = is_show_button;
        }
    }
}
