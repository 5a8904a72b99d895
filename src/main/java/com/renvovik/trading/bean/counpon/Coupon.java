/*
 * Models a coupon list response. Coupon extends Base and holds a list of Data entries, each a
 * Serializable record of one coupon's fields. Most getters return fields unchanged, so absent
 * values stay null. getMemc_code, getName, getExpire and getPeriod turn null into "", and
 * getDecrease turns null into "0". Two fields are not strings and have non-null starting values:
 * pay_useing_num starts at 1 and is_check starts false.
 */
package com.renvovik.trading.bean.counpon;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

public class Coupon extends Base
{

    /**
     * Null until set; getData returns this list itself, so edits through the returned list change
     * this object.
     */
    private List<Data> data;

    public List<Data> getData()
    {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Serializable without an explicit serialVersionUID, so the id is computed from the class
     * shape and changes whenever a field is added or removed, breaking reads of instances
     * serialized earlier. Every field is a String, a String array, an int or a boolean, all of
     * which serialize.
     */
    public static class Data implements Serializable{

        /**
         * coupon_id and coupon_id02 are distinct fields with their own accessors; neither getter
         * falls back to the other.
         */
        private String coupon_id;
        /**
         * csi_id and cpns_id are separate fields, though both carry the same comment; setting one
         * leaves the other unchanged.
         */
        private String csi_id;//优惠券id
        private String is_multi;//是否多优惠券 Y的时候使用
        private String is_superimposed;//是否优惠券叠加(0 否 1是)
        private String is_giving;//是否返现
        private String coupon_src;//优惠券分类（ 奖励 促销 转赠 注册 邀请 扫码支付 购买赠送 ）
        private String checker_id;//核销账号id
        /**
         * Kept as the raw string; nothing here parses it into a date, and the same holds for
         * memc_gen_time, starttime and endtime.
         */
        private String created;//创建时间
        private String inviter_id;//邀请id（平台或企业）
        private String invitee_id;
        private String member_id;//优惠券持有人
        private String cpns_id;//优惠券id
        private String code_id;
        private String coupon_id02;
        private String coupon_type;
        private String memc_code;//优惠券码
        private String memc_source;//优惠券来源
        /**
         * Kept as a String, so test it with "1".equals(...); == on strings compares references,
         * not content.
         */
        private String memc_enabled;//是否可用 0 否 1是
        /**
         * A count held as text; Integer.parseInt throws NumberFormatException on null or non-digit
         * input, so callers converting it must handle both.
         */
        private String memc_used_times; // 优惠券使用次数
        private String memc_isvalid ;//是否有效 0 否 1是
        private String memc_gen_orderid;//生成业务单
        private String memc_gen_time;//生成时间
        private String disabled   ;//优惠券是否禁用
        private String valid ;// 使用方式(人次，次数)
        private String come_from;
        /**
         * used and is_used are independent fields with separate accessors; setting one does not
         * update the other.
         */
        private String used;
        private String member_name;
        private String member_phone;
        private String company_avatar;
        private String company_name;
        private String all_number;//总数量

        /**
         * Returns the field as stored, so null when it was never set.
         */
        public String getUsed()
        {
            return used;
        }

        public void setUsed(String used)
        {
            this.used = used;
        }

        /**
         * Null becomes "", so a coupon without a code shows blank text rather than "null"; an
         * empty stored string is returned as it is.
         */
        public String getMemc_code()
        {
            return memc_code==null?"":memc_code;
        }

        public void setMemc_code(String memc_code)
        {
            this.memc_code = memc_code;
        }

        public String getInviter_id()
        {
            return inviter_id;
        }

        public void setInviter_id(String inviter_id)
        {
            this.inviter_id = inviter_id;
        }

        public String getInvitee_id()
        {
            return invitee_id;
        }

        public void setInvitee_id(String invitee_id)
        {
            this.invitee_id = invitee_id;
        }

        public String getCpns_id()
        {
            return cpns_id;
        }

        public void setCpns_id(String cpns_id)
        {
            this.cpns_id = cpns_id;
        }

        public String getMember_id()
        {
            return member_id;
        }

        public void setMember_id(String member_id)
        {
            this.member_id = member_id;
        }

        public String getCode_id()
        {
            return code_id;
        }

        public void setCode_id(String code_id)
        {
            this.code_id = code_id;
        }

        public String getMemc_gen_orderid()
        {
            return memc_gen_orderid;
        }

        public void setMemc_gen_orderid(String memc_gen_orderid)
        {
            this.memc_gen_orderid = memc_gen_orderid;
        }

        public String getCoupon_type()
        {
            return coupon_type;
        }

        public void setCoupon_type(String coupon_type)
        {
            this.coupon_type = coupon_type;
        }

        public String getCoupon_src()
        {
            return coupon_src;
        }

        public void setCoupon_src(String coupon_src)
        {
            this.coupon_src = coupon_src;
        }

        public String getChecker_id()
        {
            return checker_id;
        }

        public void setChecker_id(String checker_id)
        {
            this.checker_id = checker_id;
        }

        public String getMemc_source()
        {
            return memc_source;
        }

        public void setMemc_source(String memc_source)
        {
            this.memc_source = memc_source;
        }

        public String getMemc_enabled()
        {
            return memc_enabled;
        }

        public void setMemc_enabled(String memc_enabled)
        {
            this.memc_enabled = memc_enabled;
        }

        public String getMemc_used_times()
        {
            return memc_used_times;
        }

        public void setMemc_used_times(String memc_used_times)
        {
            this.memc_used_times = memc_used_times;
        }

        public String getMemc_gen_time()
        {
            return memc_gen_time;
        }

        public void setMemc_gen_time(String memc_gen_time)
        {
            this.memc_gen_time = memc_gen_time;
        }

        public String getDisabled()
        {
            return disabled;
        }

        public void setDisabled(String disabled)
        {
            this.disabled = disabled;
        }

        public String getMemc_isvalid()
        {
            return memc_isvalid;
        }

        public void setMemc_isvalid(String memc_isvalid)
        {
            this.memc_isvalid = memc_isvalid;
        }

        public String getCome_from()
        {
            return come_from;
        }

        public void setCome_from(String come_from)
        {
            this.come_from = come_from;
        }

        /**
         * Reads the field declared further down; Java resolves fields regardless of where they
         * appear in the class body.
         */
        public String getCode()
        {
            return code;
        }

        public void setCode(String code)
        {
            this.code = code;
        }

        public String getCoupon_id02()
        {
            return coupon_id02;
        }

        public void setCoupon_id02(String coupon_id02)
        {
            this.coupon_id02 = coupon_id02;
        }

        public String getValid()
        {
            return valid;
        }

        public void setValid(String valid)
        {
            this.valid = valid;
        }

        public String getCreated()
        {
            return created;
        }

        public void setCreated(String created)
        {
            this.created = created;
        }

        private String code;

        /**
         * The strings below follow the same pattern as those above; among them only name, expire,
         * period and decrease have getters that replace null.
         */
        private String is_special;
        private String endtime;
        private String use_number;
        private String is_used;
        private String prefix;
        private String cond;
        private String morethannumber;
        private String timetype;
        private String starttime;
        private String name;
        private String expire;
        private String period;
        private String number;

        /**
         * Starts at 1 rather than the int default of 0, so a Data whose setter has not been called
         * reports 1.
         */
        private int pay_useing_num = 1;
        /**
         * Starts false; it is read through is_check() and written through setIs_check.
         */
        private boolean is_check = false;

        private String expireday;
        private String decrease;
        private String actived;

        /**
         * Null becomes "", so a coupon with no name can be set into a text view without a null
         * check.
         */
        public String getName()
        {
            return name==null?"":name;
        }

        public void setName(String name)
        {
            this.name = name;
        }

        public String getPrefix()
        {
            return prefix;
        }

        public void setPrefix(String prefix)
        {
            this.prefix = prefix;
        }

        public String getActived()
        {
            return actived;
        }

        public void setActived(String actived)
        {
            this.actived = actived;
        }

        public String getTimetype()
        {
            return timetype;
        }

        public void setTimetype(String timetype)
        {
            this.timetype = timetype;
        }

        public String getStarttime()
        {
            return starttime;
        }

        public void setStarttime(String starttime)
        {
            this.starttime = starttime;
        }

        public String getEndtime()
        {
            return endtime;
        }

        public void setEndtime(String endtime)
        {
            this.endtime = endtime;
        }

        public String getExpireday()
        {
            return expireday;
        }

        public void setExpireday(String expireday)
        {
            this.expireday = expireday;
        }

        public String getCond()
        {
            return cond;
        }

        public void setCond(String cond)
        {
            this.cond = cond;
        }

        public String getMorethannumber()
        {
            return morethannumber;
        }

        public void setMorethannumber(String morethannumber)
        {
            this.morethannumber = morethannumber;
        }

        /**
         * Null becomes "0" rather than "": passing the result of a missing value to
         * Double.parseDouble yields 0.0 instead of an exception. A non-null empty string is
         * returned unchanged and would still fail to parse.
         */
        public String getDecrease()
        {
            return decrease==null?"0":decrease;
        }

        public void setDecrease(String decrease)
        {
            this.decrease = decrease;
        }

        public String getIs_special()
        {
            return is_special;
        }

        public void setIs_special(String is_special)
        {
            this.is_special = is_special;
        }

        public String getMember_name()
        {
            return member_name;
        }

        public void setMember_name(String member_name)
        {
            this.member_name = member_name;
        }

        public String getMember_phone()
        {
            return member_phone;
        }

        public void setMember_phone(String member_phone)
        {
            this.member_phone = member_phone;
        }

        public String getIs_used()
        {
            return is_used;
        }

        public void setIs_used(String is_used)
        {
            this.is_used = is_used;
        }

        /**
         * Null becomes "", matching getName; any other value is returned unparsed.
         */
        public String getExpire()
        {
            return expire==null?"":expire;
        }

        public void setExpire(String expire)
        {
            this.expire = expire;
        }

        /**
         * Null becomes "", like getExpire.
         */
        public String getPeriod()
        {
            return period==null?"":period;
        }

        public void setPeriod(String period)
        {
            this.period = period;
        }

        public String getNumber()
        {
            return number;
        }

        public void setNumber(String number)
        {
            this.number = number;
        }

        public String getUse_number()
        {
            return use_number;
        }

        public void setUse_number(String use_number)
        {
            this.use_number = use_number;
        }

        /**
         * Null until set; the getter returns this same array, so writing into its elements changes
         * this coupon.
         */
        private String []description;

        public String[] getDescription()
        {
            return description;
        }

        public void setDescription(String[] description)
        {
            this.description = description;
        }

        /**
         * Returns 1 unless the setter has changed it; setPay_useing_num stores any int, including
         * zero or negative values, without checking.
         */
        public int getPay_useing_num()
        {
            return pay_useing_num;
        }

        public void setPay_useing_num(int pay_useing_num)
        {
            this.pay_useing_num = pay_useing_num;
        }

        /**
         * Named is_check() rather than the bean form isIs_check(), so callers must invoke it by
         * this exact name.
         */
        public boolean is_check()
        {
            return is_check;
        }

        public void setIs_check(boolean is_check)
        {
            this.is_check = is_check;
        }

        public String getIs_multi()
        {
            return is_multi;
        }

        public void setIs_multi(String is_multi)
        {
            this.is_multi = is_multi;
        }

        public String getIs_superimposed()
        {
            return is_superimposed;
        }

        public void setIs_superimposed(String is_superimposed)
        {
            this.is_superimposed = is_superimposed;
        }

        public String getCsi_id()
        {
            return csi_id;
        }

        public void setCsi_id(String csi_id)
        {
            this.csi_id = csi_id;
        }

        /**
         * A total held as text, like number, use_number and memc_used_times; converting it to a
         * number means parsing, which throws on null or non-numeric text.
         */
        public String getAll_number()
        {
            return all_number;
        }

        public void setAll_number(String all_number)
        {
            this.all_number = all_number;
        }

        public String getCoupon_id()
        {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id)
        {
            this.coupon_id = coupon_id;
        }

        public String getCompany_name()
        {
            return company_name;
        }

        public void setCompany_name(String company_name)
        {
            this.company_name = company_name;
        }

        public String getCompany_avatar()
        {
            return company_avatar;
        }

        public void setCompany_avatar(String company_avatar)
        {
            this.company_avatar = company_avatar;
        }

        public String getIs_giving()
        {
            return is_giving;
        }

        public void setIs_giving(String is_giving)
        {
            this.is_giving = is_giving;
        }
    }
}
