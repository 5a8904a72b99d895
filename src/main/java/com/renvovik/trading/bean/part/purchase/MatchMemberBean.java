/*
 * Serializable summary of a member shown in match results: company, products, location, contact
 * number, avatar, scores and activity counters, all as strings. Getters fill in display defaults
 * so missing values still render. Some check only for null, while others use CommonUtils.isEmpty
 * and so also replace whatever that helper treats as empty.
 */
package com.renvovik.trading.bean.part.purchase;

import com.renvovik.trading.util.CommonUtils;

import java.io.Serializable;

public class MatchMemberBean implements Serializable {
    /**
     * Fixed serialization version; changing it breaks reading of instances serialized with the
     * current value.
     */
    private static final long serialVersionUID = -98408210922367908L;

    private String member_id;
    private String company;
    private String product;
    private String province;
    private String district;
    private String co_phone;
    private String service_score;
    private String avatar;
    private String following; // 关注数量
    private String avatar_path;
    private String vol; // 成交量
    private String dealTime;
    private String credit_score;
    private String view_count;  //浏览次数
    private String focus_num;   //关注次数

    public String getFocus_num() {
        // Null becomes "0"; getView_count below follows the same null-only rule.
        return focus_num == null ? "0" : focus_num;
    }

    public void setFocus_num(String focus_num) {
        this.focus_num = focus_num;
    }

    public String getView_count() {
        return view_count == null ? "0" : view_count;
    }

    public void setView_count(String view_count) {
        this.view_count = view_count;
    }

    public String getVol() {
        return vol;
    }

    public void setVol(String vol) {
        this.vol = vol;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getProvince() {
        return CommonUtils.isEmpty(province) ? "" : province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getDistrict() {
        return CommonUtils.isEmpty(district) ? "" : district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getCo_phone() {
        return co_phone;
    }

    public void setCo_phone(String co_phone) {
        this.co_phone = co_phone;
    }

    public String getService_score() {
        // An unset service score reads as "5", not "0" as the counters do, so a missing score and
        // a stored "5" look the same to callers.
        return service_score == null ? "5" : service_score;
    }

    public void setService_score(String service_score) {
        this.service_score = service_score;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getFollowing() {
        // Uses CommonUtils.isEmpty, so any value that helper counts as empty, not only null, reads
        // as "0".
        return CommonUtils.isEmpty(following) ? "0" : following;
    }

    public void setFollowing(String following) {
        this.following = following;
    }

    public String getAvatar_path() {
        // No default, unlike getAvatar: a null path is returned as is.
        return avatar_path;
    }

    public void setAvatar_path(String avatar_path) {
        this.avatar_path = avatar_path;
    }

    public String getDealTime() {
        return dealTime;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public String getCredit_score() {
        // The default is "0.0", a decimal string, so code parsing it should use a floating-point
        // parser; for example, an unset score parses to 0.0.
        return CommonUtils.isEmpty(credit_score) ? "0.0" : credit_score;
    }

    public void setCredit_score(String credit_score) {
        this.credit_score = credit_score;
    }
}
