/*
 * Serializable record of one member's profile and company details, with nearly every value, counts
 * and scores included, held as a String. Most getters return the stored field as it is, so null
 * comes through. A few substitute an empty string so display code can use them directly. Besides
 * the data fields it carries a boolean selection flag that list screens can toggle with
 * setIsChecked and read with isChecked.
 */
package com.renvovik.trading.bean.part.purchase;

import com.renvovik.trading.util.CommonUtils;

import java.io.Serializable;

public class FriendBean implements Serializable {
    /**
     * Fixed version id for Java serialization; changing it makes data serialized with the current
     * value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 5768980217739199357L;

    private String avatar;          //图像
    private String phone_system;
    private String avatar_path;     //图片路径
    private String member_id;
    private String name;
    private String company;
    private String co_addr;
    private String inviter_id;
    private String product;
    private String deputy;
    private String co_area;
    private String province;
    private String district;
    private String workshop_area;
    private String co_phone;
    private String is_provider;
    private String is_buyer;
    private String position;        // 职务
    /**
     * Counts and scores such as this one are strings, so any arithmetic or comparison needs
     * parsing by the caller, which must handle null and non-numeric text.
     */
    private String vol;             // 成交量
    private String renege_count;    // 违约次数
    private String credit_score;    // 信誉积分
    private String service_score;   // 服务积分
    private String img1;
    private String img2;
    private String img3;
    private String img4;
    private String status;

    /**
     * Not transient, so the selection state is written and restored along with the profile data
     * when the bean is serialized.
     */
    private boolean isChecked;

    private String bids_success_count;
    private String freeze_funds;
    private String employee_no;     //员工人数
    private String searchorder_count;
    private String searchorder_bought_count;

    public String getEmployee_no() {
        return employee_no;
    }

    public void setEmployee_no(String employee_no) {
        this.employee_no = employee_no;
    }

    public String getSearchorder_count() {
        return searchorder_count;
    }

    public void setSearchorder_count(String searchorder_count) {
        this.searchorder_count = searchorder_count;
    }

    public String getSearchorder_bought_count() {
        return searchorder_bought_count;
    }

    public void setSearchorder_bought_count(String searchorder_bought_count) {
        this.searchorder_bought_count = searchorder_bought_count;
    }

    public String getBids_success_count() {
        return bids_success_count;
    }

    public void setBids_success_count(String bids_success_count) {
        this.bids_success_count = bids_success_count;
    }

    public String getFreeze_funds() {
        return freeze_funds;
    }

    public void setFreeze_funds(String freeze_funds) {
        this.freeze_funds = freeze_funds;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone_system() {
        return phone_system;
    }

    public void setPhone_system(String phone_system) {
        this.phone_system = phone_system;
    }

    /**
     * Null becomes "", so callers never get null here; an empty string stored by the setter is
     * returned unchanged.
     */
    public String getAvatar_path() {
        return avatar_path == null ? "" : avatar_path;
    }

    public void setAvatar_path(String avatar_path) {
        this.avatar_path = avatar_path;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCo_addr() {
        return co_addr;
    }

    public void setCo_addr(String co_addr) {
        this.co_addr = co_addr;
    }

    /**
     * Same null-to-empty rule as getAvatar_path: a bean whose inviter id was never set reads as
     * "".
     */
    public String getInviter_id() {
        return inviter_id == null ? "" : inviter_id;
    }

    public void setInviter_id(String inviter_id) {
        this.inviter_id = inviter_id;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getDeputy() {
        return deputy;
    }

    public void setDeputy(String deputy) {
        this.deputy = deputy;
    }

    public String getCo_area() {
        return co_area;
    }

    public void setCo_area(String co_area) {
        this.co_area = co_area;
    }

    /**
     * Unlike the plain null checks above, this relies on CommonUtils.isEmpty, so any value that
     * helper counts as empty is replaced by ""; for example, a null province yields "" and a set
     * province is returned as stored.
     */
    public String getProvince() {
        return CommonUtils.isEmpty(province) ? "" : province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Follows the same CommonUtils.isEmpty rule as getProvince, so empty and null districts both
     * read as "".
     */
    public String getDistrict() {
        return CommonUtils.isEmpty(district) ? "" : district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getWorkshop_area() {
        return workshop_area;
    }

    public void setWorkshop_area(String workshop_area) {
        this.workshop_area = workshop_area;
    }

    public String getCo_phone() {
        return co_phone;
    }

    public void setCo_phone(String co_phone) {
        this.co_phone = co_phone;
    }

    public String getIs_provider() {
        return is_provider;
    }

    public void setIs_provider(String is_provider) {
        this.is_provider = is_provider;
    }

    public String getIs_buyer() {
        return is_buyer;
    }

    public void setIs_buyer(String is_buyer) {
        this.is_buyer = is_buyer;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getVol() {
        return vol;
    }

    public void setVol(String vol) {
        this.vol = vol;
    }

    public String getRenege_count() {
        return renege_count;
    }

    public void setRenege_count(String renege_count) {
        this.renege_count = renege_count;
    }

    public String getCredit_score() {
        return credit_score;
    }

    public void setCredit_score(String credit_score) {
        this.credit_score = credit_score;
    }

    public String getService_score() {
        return service_score;
    }

    public void setService_score(String service_score) {
        this.service_score = service_score;
    }

    public String getImg1() {
        return img1;
    }

    public void setImg1(String img1) {
        this.img1 = img1;
    }

    public String getImg2() {
        return img2;
    }

    public void setImg2(String img2) {
        this.img2 = img2;
    }

    public String getImg3() {
        return img3;
    }

    public void setImg3(String img3) {
        this.img3 = img3;
    }

    public String getImg4() {
        return img4;
    }

    public void setImg4(String img4) {
        this.img4 = img4;
    }

    /**
     * Reads a primitive field, so a new or freshly deserialized-without-flag bean reports false,
     * never null.
     */
    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Only changes the in-memory flag; no other field or getter in the bean depends on it.
     */
    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
