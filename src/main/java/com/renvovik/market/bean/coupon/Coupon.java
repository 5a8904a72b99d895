/*
 * Holds a list of coupon records as plain data: the outer Coupon carries a List of nested Data
 * objects, and each Data is a flat set of coupon, member and code fields with one getter and
 * setter per field. Nearly every field is a String, so counts, flags and times stay as text and
 * are never parsed or range-checked here. Most getters return the stored value unchanged, but a
 * few replace null or empty values with a default text. Nothing is computed across fields, and no
 * method needs another to be called first.
 */
package com.renvovik.market.bean.coupon;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.market.utils.CommonUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Only the data list is added here; everything else comes from Base.
 */
public class Coupon extends Base {

    /**
     * Stays null until setData is called, so callers must handle both a missing list and an empty
     * one.
     */
    private List<Data> data;

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by every other
     * holder of this Coupon.
     */
    public List<Data> getData() {
        return data;
    }

    /**
     * Keeps the caller's list by reference without copying it, and accepts null.
     */
    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Implements Serializable, so a record can be written with Java serialization without the
     * outer Coupon. Under default serialization every field below is written by name, so renaming
     * or retyping a field stops previously serialized records from being read back.
     */
    public static class Data implements Serializable {

        /**
         * Identifiers are held as text, so compare them with equals rather than ==. No numeric
         * form or range is enforced on them.
         */
        private String cpns_id;
        private String member_id;
        private String code_id;

        private String code;
        private String coupon_id02;
        private String valid;
        private String created;
        private String name;
        private String prefix;

        /**
         * Flag-like fields such as this one are Strings, not booleans. Their value is whatever
         * text was stored, and no getter converts it.
         */
        private String is_multi;
        private String is_superimposed;
        private String csi_id;
        private String actived;
        private String timetype;
        private String starttime;
        private String endtime;
        private String expireday;
        private String cond;
        /**
         * Both values are raw text. getDecrease turns a null decrease into "0", but morethannumber
         * has no default and can come back null.
         */
        private String morethannumber;
        private String decrease;
        private String is_special;
        private String member_name;
        private String member_phone;
        private String is_used;
        private String expire;
        private String period;
        private String number;
        private String use_number;
        private String[] description;
        /**
         * Starts at 1 rather than 0, so a record whose count was never set reads as one. The
         * setter accepts any int, including zero or negative values.
         */
        private int pay_useing_num = 1;
        /**
         * Starts false and is the only boolean field in the record. It is read through is_check()
         * and written through setIs_check.
         */
        private boolean is_check = false;
        private String all_number;

        private String coupon_id;

        private String company_name;
        private String company_avatar;

        // 优惠券是否支持转赠
        private String is_giving;

        public String getIs_giving() {
            return is_giving;
        }

        public void setIs_giving(String is_giving) {
            this.is_giving = is_giving;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getCompany_avatar() {
            return company_avatar;
        }

        public void setCompany_avatar(String company_avatar) {
            this.company_avatar = company_avatar;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        /**
         * used is a separate field from is_used and memc_used_times. The three are stored
         * independently, and nothing here keeps them consistent.
         */
        public String getUsed() {
            return used;
        }

        public void setUsed(String used) {
            this.used = used;
        }

        /**
         * Stored independently of member_id; no check links these ids to each other.
         */
        private String inviter_id;
        private String invitee_id;

        /**
         * Only getMemc_code gives this group a default; the other memc_ getters return null when a
         * value was never set.
         */
        private String memc_code;
        private String memc_enabled;
        private String memc_gen_orderid;
        private String memc_gen_time;
        private String memc_isvalid;
        private String memc_source;
        private String memc_used_times;

        private String used;
        private String come_from;
        private String disabled;
        private String coupon_type;
        private String coupon_src;
        private String checker_id;

        /**
         * Returns "" instead of null, so the code can be shown or concatenated directly. A stored
         * empty string comes back unchanged.
         */
        public String getMemc_code() {
            return memc_code == null ? "" : memc_code;
        }

        public void setMemc_code(String memc_code) {
            this.memc_code = memc_code;
        }

        public String getInviter_id() {
            return inviter_id;
        }

        public void setInviter_id(String inviter_id) {
            this.inviter_id = inviter_id;
        }

        public String getInvitee_id() {
            return invitee_id;
        }

        public void setInvitee_id(String invitee_id) {
            this.invitee_id = invitee_id;
        }

        public String getCpns_id() {
            return cpns_id;
        }

        public void setCpns_id(String cpns_id) {
            this.cpns_id = cpns_id;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getCode_id() {
            return code_id;
        }

        public void setCode_id(String code_id) {
            this.code_id = code_id;
        }

        public String getMemc_gen_orderid() {
            return memc_gen_orderid;
        }

        public void setMemc_gen_orderid(String memc_gen_orderid) {
            this.memc_gen_orderid = memc_gen_orderid;
        }


        public String getCoupon_type() {
            return coupon_type;
        }

        public void setCoupon_type(String coupon_type) {
            this.coupon_type = coupon_type;
        }

        public String getCoupon_src() {
            return coupon_src;
        }

        public void setCoupon_src(String coupon_src) {
            this.coupon_src = coupon_src;
        }

        //优惠券审核系统
        public String getChecker_id() {
            return checker_id;
        }

        public void setChecker_id(String checker_id) {
            this.checker_id = checker_id;
        }

        public String getMemc_source() {
            return memc_source;
        }

        public void setMemc_source(String memc_source) {
            this.memc_source = memc_source;
        }

        public String getMemc_enabled() {
            return memc_enabled;
        }

        public void setMemc_enabled(String memc_enabled) {
            this.memc_enabled = memc_enabled;
        }

        public String getMemc_used_times() {
            return memc_used_times;
        }

        public void setMemc_used_times(String memc_used_times) {
            this.memc_used_times = memc_used_times;
        }

        public String getMemc_gen_time() {
            return memc_gen_time;
        }

        public void setMemc_gen_time(String memc_gen_time) {
            this.memc_gen_time = memc_gen_time;
        }

        public String getDisabled() {
            return disabled;
        }

        public void setDisabled(String disabled) {
            this.disabled = disabled;
        }

        public String getMemc_isvalid() {
            return memc_isvalid;
        }

        public void setMemc_isvalid(String memc_isvalid) {
            this.memc_isvalid = memc_isvalid;
        }

        public String getCome_from() {
            return come_from;
        }

        public void setCome_from(String come_from) {
            this.come_from = come_from;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCoupon_id02() {
            return coupon_id02;
        }

        public void setCoupon_id02(String coupon_id02) {
            this.coupon_id02 = coupon_id02;
        }

        public String getValid() {
            return valid;
        }

        public void setValid(String valid) {
            this.valid = valid;
        }


        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        /**
         * Uses the same null-to-"" rule as getMemc_code, so callers cannot tell an unset name from
         * an empty one.
         */
        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrefix() {
            return prefix;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }


        public String getActived() {
            return actived;
        }

        public void setActived(String actived) {
            this.actived = actived;
        }

        public String getTimetype() {
            return timetype;
        }

        public void setTimetype(String timetype) {
            this.timetype = timetype;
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

        public String getExpireday() {
            return expireday;
        }

        public void setExpireday(String expireday) {
            this.expireday = expireday;
        }

        public String getCond() {
            return cond;
        }

        public void setCond(String cond) {
            this.cond = cond;
        }

        public String getMorethannumber() {
            return morethannumber;
        }

        public void setMorethannumber(String morethannumber) {
            this.morethannumber = morethannumber;
        }

        /**
         * Falls back to "0" only for null, while an empty string is returned as it is. For
         * example, null gives "0", "" gives "" and "5" gives "5", unlike getNumber, which also
         * treats empty text as missing.
         */
        public String getDecrease() {
            return decrease == null ? "0" : decrease;
        }

        public void setDecrease(String decrease) {
            this.decrease = decrease;
        }

        public String getIs_special() {
            return is_special;
        }

        public void setIs_special(String is_special) {
            this.is_special = is_special;
        }

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public String getMember_phone() {
            return member_phone;
        }

        public void setMember_phone(String member_phone) {
            this.member_phone = member_phone;
        }

        public String getIs_used() {
            return is_used;
        }

        public void setIs_used(String is_used) {
            this.is_used = is_used;
        }

        /**
         * A null expire reads as "", so callers never get null here.
         */
        public String getExpire() {
            return expire == null ? "" : expire;
        }

        public void setExpire(String expire) {
            this.expire = expire;
        }

        /**
         * Uses the same null-to-"" rule as getExpire.
         */
        public String getPeriod() {
            return period == null ? "" : period;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        /**
         * Tests with CommonUtils.isEmpty rather than for null, so any value that helper reports as
         * empty becomes "0". Any other text passes through, even text that is not a number.
         */
        public String getNumber() {
            return CommonUtils.isEmpty(number) ? "0" : number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        /**
         * Has no default, unlike getNumber, so null comes back when the value was never set.
         */
        public String getUse_number() {
            return use_number;
        }

        public void setUse_number(String use_number) {
            this.use_number = use_number;
        }

        /**
         * The getter and setter share one array reference, so editing an element through either
         * side changes this record's contents.
         */
        public String[] getDescription() {
            return description;
        }

        public void setDescription(String[] description) {
            this.description = description;
        }

        public int getPay_useing_num() {
            return pay_useing_num;
        }

        public void setPay_useing_num(int pay_useing_num) {
            this.pay_useing_num = pay_useing_num;
        }

        public boolean is_check() {
            return is_check;
        }

        public void setIs_check(boolean is_check) {
            this.is_check = is_check;
        }

        public String getIs_multi() {
            return is_multi;
        }

        public void setIs_multi(String is_multi) {
            this.is_multi = is_multi;
        }

        public String getIs_superimposed() {
            return is_superimposed;
        }

        public void setIs_superimposed(String is_superimposed) {
            this.is_superimposed = is_superimposed;
        }

        public String getCsi_id() {
            return csi_id;
        }

        public void setCsi_id(String csi_id) {
            this.csi_id = csi_id;
        }

        /**
         * Also has no default. Like number and use_number it is text, and no relation among the
         * three is checked.
         */
        public String getAll_number() {
            return all_number;
        }

        public void setAll_number(String all_number) {
            this.all_number = all_number;
        }
    }
}
