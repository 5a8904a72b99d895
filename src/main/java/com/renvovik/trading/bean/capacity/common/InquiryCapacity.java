/*
 * Request body for publishing a capacity inquiry: a title, search_wides, expected delivery time,
 * bid deadline, confirmation phone, remark, agreement flag, the products being asked about, and
 * the member ids the inquiry targets. Every getter returns its field as stored, with no defaults,
 * so any field left unset stays null. Times and flags are held as strings, so no date or numeric
 * format is checked here.
 */
package com.renvovik.trading.bean.capacity.common;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.bean.capacity.purchase.InquiryProduct;

import java.util.List;

/**
 * ================================================
 * 描述：产能 发询价实体类
 * ================================================
 */
public class InquiryCapacity extends Base {

    private String title;

    private String search_wides;

    /**
     * Stored as plain text; nothing here parses or validates the date format.
     */
    private String expect_delivery_time;

    private String bid_deadline_time;

    private String confirm_phone;

    private String remark;

    /**
     * Products in the inquiry, as InquiryProduct objects from the purchase package; null until
     * set.
     */
    private List<InquiryProduct> searchorder_products;

    /**
     * Ids of the members the inquiry is addressed to; null until set, and duplicates are not
     * filtered.
     */
    private List<String> member_ids;

    //询价单协议
    private String is_agreement;



    public String getIs_agreement() {
        return is_agreement;
    }

    public void setIs_agreement(String is_agreement) {
        this.is_agreement = is_agreement;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSearch_wides() {
        return search_wides;
    }

    public void setSearch_wides(String search_wides) {
        this.search_wides = search_wides;
    }

    public String getExpect_delivery_time() {
        return expect_delivery_time;
    }

    public void setExpect_delivery_time(String expect_delivery_time) {
        this.expect_delivery_time = expect_delivery_time;
    }

    public String getBid_deadline_time() {
        return bid_deadline_time;
    }

    public void setBid_deadline_time(String bid_deadline_time) {
        this.bid_deadline_time = bid_deadline_time;
    }

    public String getConfirm_phone() {
        return confirm_phone;
    }

    public void setConfirm_phone(String confirm_phone) {
        this.confirm_phone = confirm_phone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getMember_ids() {
        return member_ids;
    }

    public void setMember_ids(List<String> member_ids) {
        this.member_ids = member_ids;
    }

    public List<InquiryProduct> getSearchorder_products() {
        return searchorder_products;
    }

    public void setSearchorder_products(List<InquiryProduct> searchorder_products) {
        this.searchorder_products = searchorder_products;
    }
}
