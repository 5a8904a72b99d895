/*
 * Binds one row of the credit list and serves as a multi-type adapter item. The identity fields
 * (relation_id, member_id, ident, company, protocol_type) are returned as stored. The four amount
 * fields are stored raw and formatted by renvovikMoneyTrim each time they are read. Each setter
 * stores the value and then calls notifyPropertyChanged with the matching generated BR id.
 */
package com.renvovik.httpbundle.bean;

import android.databinding.Bindable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.httpbundle.BR;

/**
 * 授信列表
 */

public class CreditData extends Base implements MultiItemEntity {

    /**
     * relation_id and the other identity fields are plain pass-through strings with no formatting
     * or null handling.
     */
    private String relation_id;
    private String member_id;
    private String ident;
    private String company;
    private String total_credit;
    private String remain;
    private String not_repayment;
    private String out_amount;
    /*协议类型*/
    private String protocol_type;

    @Bindable
    public String getProtocol_type() {
        return protocol_type;
    }

    public void setProtocol_type(String protocol_type) {
        this.protocol_type = protocol_type;
        notifyPropertyChanged(BR.protocol_type);
    }

    /**
     * Always 0, so an adapter that reads item types through MultiItemEntity treats every
     * CreditData as the same type. No field or setter can change it, unlike BusinessList.Endity,
     * which stores its itemType.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    @Bindable
    public String getRelation_id() {
        return relation_id;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
        notifyPropertyChanged(BR.relation_id);
    }

    @Bindable
    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
        notifyPropertyChanged(BR.member_id);
    }

    @Bindable
    public String getIdent() {
        return ident;
    }

    public void setIdent(String ident) {
        this.ident = ident;
        notifyPropertyChanged(BR.ident);
    }

    @Bindable
    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
        notifyPropertyChanged(BR.company);
    }

    /**
     * The four money getters (total_credit, remain, not_repayment, out_amount) return
     * renvovikMoneyTrim output, not the stored string. Unlike getRemaining_repayments in
     * CreditBillDetail, there is no empty check here that maps a missing value to "0".
     */
    @Bindable
    public String getTotal_credit() {
        return CommonUtils.renvovikMoneyTrim(total_credit);
    }

    /**
     * Stores the raw string. The trimmed form exists only in the getter's return value, so reading
     * the value and writing it back may change the stored text.
     */
    public void setTotal_credit(String total_credit) {
        this.total_credit = total_credit;
        notifyPropertyChanged(BR.total_credit);
    }

    @Bindable
    public String getRemain() {
        return CommonUtils.renvovikMoneyTrim(remain);
    }

    public void setRemain(String remain) {
        this.remain = remain;
        notifyPropertyChanged(BR.remain);
    }

    @Bindable
    public String getNot_repayment() {
        return CommonUtils.renvovikMoneyTrim(not_repayment);
    }

    public void setNot_repayment(String not_repayment) {
        this.not_repayment = not_repayment;
        notifyPropertyChanged(BR.not_repayment);
    }

    @Bindable
    public String getOut_amount() {
        return CommonUtils.renvovikMoneyTrim(out_amount);
    }

    public void setOut_amount(String out_amount) {
        this.out_amount = out_amount;
        notifyPropertyChanged(BR.out_amount);
    }

}
