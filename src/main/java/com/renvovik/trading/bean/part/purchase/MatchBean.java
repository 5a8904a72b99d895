/*
 * Serializable record of one matched part entry in a purchase request, carrying ids, part name and
 * image, category, quantity, unit, deadline, quote counters and timestamps as strings. Getters for
 * the name, image and category return "" when the field is null. Getters for the quantity and each
 * quote counter return "0", so list code can show or parse them without a null check. Other
 * getters, including unit, deadline and the ids, return the raw field and may yield null.
 */
package com.renvovik.trading.bean.part.purchase;

import java.io.Serializable;

public class MatchBean implements Serializable {
    /**
     * Fixed serialization version; changing it breaks reading of instances serialized with the
     * current value.
     */
    private static final long serialVersionUID = 4295875150156355946L;

    private String searchorder_parts_detail_id;
    private String searchorder_id;
    private String member_id;
    private String searchorder_parts_id;
    private String parts_name;
    private String parts_img;
    private String category_name;
    private String number;
    private String unit;
    private String deadline;
    /**
     * Separate from partnerQuoteNum below; nothing in the class ties the two, so each is set and
     * read on its own.
     */
    private String partner_offer_number;             // 合作商报价人数
    private String other_offer_number;
    private String is_all;
    private String create_time;
    private String update_time;
    /**
     * These camel-case counters sit beside the snake-case ones and are filled independently, so a
     * bean may have one set while the other still reads "0".
     */
    private String partnerQuoteNum;
    private String otherQuoteNum;
    private String allMemberQuoteNum;

    public String getAllMemberQuoteNum() {
        // Null becomes "0", but an empty string is passed through, so a caller parsing the result
        // still needs to allow for "".
        return allMemberQuoteNum == null ? "0" : allMemberQuoteNum;
    }

    public void setAllMemberQuoteNum(String allMemberQuoteNum) {
        this.allMemberQuoteNum = allMemberQuoteNum;
    }

    public String getSearchorder_parts_detail_id() {
        return searchorder_parts_detail_id;
    }

    public void setSearchorder_parts_detail_id(String searchorder_parts_detail_id) {
        this.searchorder_parts_detail_id = searchorder_parts_detail_id;
    }

    public String getSearchorder_id() {
        return searchorder_id;
    }

    public void setSearchorder_id(String searchorder_id) {
        this.searchorder_id = searchorder_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getSearchorder_parts_id() {
        return searchorder_parts_id;
    }

    public void setSearchorder_parts_id(String searchorder_parts_id) {
        this.searchorder_parts_id = searchorder_parts_id;
    }

    public String getParts_name() {
        return parts_name == null ? "" : parts_name;
    }

    public void setParts_name(String parts_name) {
        this.parts_name = parts_name;
    }

    public String getParts_img() {
        return parts_img == null ? "" : parts_img;
    }

    public void setParts_img(String parts_img) {
        this.parts_img = parts_img;
    }

    public String getCategory_name() {
        return category_name == null ? "" : category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getNumber() {
        // Same "0" default as the quote counters; for example, an unset quantity reads as "0" and
        // parses to 0.
        return number == null ? "0" : number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getUnit() {
        // No default here: an unset unit returns null, unlike the name and category getters.
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getPartner_offer_number() {
        return partner_offer_number == null ? "0" : partner_offer_number;
    }

    public void setPartner_offer_number(String partner_offer_number) {
        this.partner_offer_number = partner_offer_number;
    }

    public String getOther_offer_number() {
        return other_offer_number == null ? "0" : other_offer_number;
    }

    public void setOther_offer_number(String other_offer_number) {
        this.other_offer_number = other_offer_number;
    }

    public String getIs_all() {
        return is_all;
    }

    public void setIs_all(String is_all) {
        this.is_all = is_all;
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

    public String getPartnerQuoteNum() {
        return partnerQuoteNum == null ? "0" : partnerQuoteNum;
    }

    public void setPartnerQuoteNum(String partnerQuoteNum) {
        this.partnerQuoteNum = partnerQuoteNum;
    }

    public String getOtherQuoteNum() {
        return otherQuoteNum == null ? "0" : otherQuoteNum;
    }

    public void setOtherQuoteNum(String otherQuoteNum) {
        this.otherQuoteNum = otherQuoteNum;
    }
}
