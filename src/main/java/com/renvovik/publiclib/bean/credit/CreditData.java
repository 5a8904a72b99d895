/*
 * Data-binding bean for one buyer's credit: member and relation ids, an ident value, company name
 * and several amounts. It implements MultiItemEntity from the BaseRecyclerViewAdapterHelper
 * library so it can sit in a multi-type adapter list. Setters notify their BR ids. Amount getters
 * format through the publiclib renvovikMoneyTrim on each read, with no empty check first.
 */
package com.renvovik.publiclib.bean.credit;

import android.databinding.Bindable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.publiclib.BR;
import com.renvovik.publiclib.utils.CommonUtils;

/**
 * <p>
 * 功能描述：买家信用数据实体类
 * <p>
 */

public class CreditData extends Base implements MultiItemEntity {
    private String member_id;
    private String ident;
    private String company;
    private String total_credit;
    private String remain;
    private String not_repayment;
    private String out_amount;
    private String relation_id;


    /**
     * Always 0, so every CreditData uses one and the same view type in a multi-item adapter.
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

    @Bindable
    public String getTotal_credit() {
        // Unlike MonthCredit, there is no "0" fallback here: an empty or null value goes straight
        // to renvovikMoneyTrim.
        return CommonUtils.renvovikMoneyTrim(total_credit);
    }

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

    /**
     * The only amount here that is returned without renvovikMoneyTrim.
     */
    @Bindable
    public String getNot_repayment() {
        return not_repayment;
    }

    public void setNot_repayment(String not_repayment) {
        this.not_repayment = not_repayment;
        notifyPropertyChanged(BR.not_repayment);
    }

    @Bindable
    public String getOut_amount() {
        // Trimmed the same way as total_credit and remain.
        return CommonUtils.renvovikMoneyTrim(out_amount);
    }

    public void setOut_amount(String out_amount) {
        this.out_amount = out_amount;
        notifyPropertyChanged(BR.out_amount);
    }

}
