/*
 * Pairs a login account and password with a nested static Data record that holds profile text,
 * funds, scores, counts and tags. Several Data getters do not return the raw field. Status,
 * company, province and district come back as "" when CommonUtils.isEmpty judges them empty. The
 * fund fields and the follow flag come back as 0 when unset. Scores and avatar paths pass through
 * CommonUtils helpers, and getId falls back to parsing member_id. As a result, copying a Data
 * through its getters may not reproduce the stored values.
 */
package com.renvovik.trading.bean;

import com.renvovik.trading.util.CommonUtils;

import java.util.List;

/**
 * Extends BaseBean and adds the login pair plus a Data record; the no-argument constructor leaves
 * all three null.
 */
public class User extends BaseBean {

    /**
     * This class has no getter or setter for these two fields; the two-argument constructor is the
     * only place in it that assigns them.
     */
    private String login_account;
    private String password;

    /**
     * Null until setData is called; neither constructor fills it.
     */
    private Data data;

    public User(String login_account, String password) {
        this.login_account = login_account;
        this.password = password;
    }

    public User() {
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested class, so a Data can be created and kept on its own without an enclosing User.
     */
    public static class Data {

        /**
         * Every value in this list is a String, including is_provider, is_buyer, vol and
         * renege_count, and no getter in this class parses any of them.
         */
        private String token,
                ry_token,//融云服务身份证
                image_id,
                member_id,
                member,
                name,
                company,
                nickname,
                co_addr,
                inviter_id,  //邀请人ID
                product,//主营产品
                co_area,
                province,//shengfen
                district, //diqu
                workshop_area, //厂房面积
                co_phone,//固话
                is_provider,
                is_buyer,
                position, //职位
                mobile,
                renege_count, //失约次数
                vol, //成交量
                status, // 0-未认证
                avatar_path, // 头像
                deputy, // deputy
                img1, // img1
                img2, // img2
                img3, // img3
                img4, // img4
                avatar, // 头像
                phone_system; //移动端系统
        private Float credit_score; //信誉
        private Float service_score; //服务分
        /**
         * Both fund fields read back as 0.0, never null, because their getters substitute 0 when
         * the field is unset.
         */
        private Double trusteeship_funds,  //托管资金
                freeze_funds;//冻结资金

        /**
         * Only is_following has a default in its getter; the three count getters return null when
         * the value was never set.
         */
        private Integer searchorder_count,  // 询单结果数量
                searchorder_bought_count,  // 确认购买的询单量
                bids_success_count,
                is_following; // 是否关注用户

        /**
         * Boxed so that null can mean no id; getId treats null as the signal to read member_id
         * instead.
         */
        private Long id;

        /**
         * getTag returns this list itself, not a copy, so changes a caller makes to it show up in
         * this Data.
         */
        private List<TagData> tag;

        public Data() {

        }

        /**
         * Every other field stays null, so the getters with defaults return "" or 0 for them and
         * the rest return null.
         */
        public Data(String name, String mobile) {
            this.name = name;
            this.mobile = mobile;
        }

        /**
         * id is stored and getId returns it; only without an id does getId parse member_id.
         */
        public Data(Long id, String member_id, String company, String avatar_path, String status) {
            this.id = id;
            this.member_id = member_id;
            this.company = company;
            this.avatar_path = avatar_path;
            this.status = status;
        }

        /**
         * The stored id, or, when none is set, member_id parsed: "1024" gives 1024L. Without an id,
         * Long.parseLong throws NumberFormatException when member_id is null, empty or not a
         * decimal long.
         */
        public Long getId() {
            return id == null ? Long.parseLong(getMember_id()) : id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        /**
         * Callers get "" instead of the stored value whenever CommonUtils.isEmpty accepts it.
         * getCompany, getProvince and getDistrict follow the same rule, while setStatus stores
         * whatever it is given.
         */
        public String getStatus() {
            return CommonUtils.isEmpty(status) ? "" : status;
        }

        /**
         * The conditional mixes int 0 with Double, so Java types it as double. A null field yields
         * 0.0 boxed to Double, and a set value such as 12.5 is unboxed and reboxed as 12.5. The
         * field is unboxed only when it is non-null, so this getter cannot throw.
         */
        public Double getFreeze_funds() {
            return freeze_funds == null ? 0 : freeze_funds;
        }

        public void setFreeze_funds(Double freeze_funds) {
            this.freeze_funds = freeze_funds;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getRy_token() {
            return ry_token;
        }

        public void setRy_token(String ry_token) {
            this.ry_token = ry_token;
        }

        public String getImage_id() {
            return image_id;
        }

        public void setImage_id(String image_id) {
            this.image_id = image_id;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getMember() {
            return member;
        }

        public void setMember(String member) {
            this.member = member;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCompany() {
            return CommonUtils.isEmpty(company) ? "" : company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getCo_addr() {
            return co_addr;
        }

        public void setCo_addr(String co_addr) {
            this.co_addr = co_addr;
        }

        public String getInviter_id() {
            return inviter_id;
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

        public String getCo_area() {
            return co_area;
        }

        public void setCo_area(String co_area) {
            this.co_area = co_area;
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

        /**
         * Same rule as getFreeze_funds: an unset value reads back as 0.0.
         */
        public Double getTrusteeship_funds() {
            return trusteeship_funds == null ? 0 : trusteeship_funds;
        }

        public void setTrusteeship_funds(Double trusteeship_funds) {
            this.trusteeship_funds = trusteeship_funds;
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



        /**
         * The score is turned into text first, so 4.5f becomes "4.5" and an unset score becomes
         * the string "null". That text and 1 go to CommonUtils.getPointValueFloat, whose result is
         * returned in place of the field.
         */
        public Float getCredit_score() {
            return CommonUtils.getPointValueFloat("" + credit_score, 1);
        }

        public void setCredit_score(Float credit_score) {
            this.credit_score = credit_score;
        }

        /**
         * Same conversion as getCredit_score, applied to the service score.
         */
        public Float getService_score() {
            return CommonUtils.getPointValueFloat("" + service_score, 1);
        }

        public void setService_score(Float service_score) {
            this.service_score = service_score;
        }

        /**
         * Returns the stored path after CommonUtils.getRealImageUrl, not the value setAvatar_path
         * stored. Reading and writing back through this pair therefore passes the value through
         * that helper again.
         */
        public String getAvatar_path() {
            return CommonUtils.getRealImageUrl(avatar_path);
        }

        public void setAvatar_path(String avatar_path) {
            this.avatar_path = avatar_path;
        }

        public String getDeputy() {
            return deputy;
        }

        public void setDeputy(String deputy) {
            this.deputy = deputy;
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
         * Same mapping as getAvatar_path, applied to avatar.
         */
        public String getAvatar() {
            return CommonUtils.getRealImageUrl(avatar);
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

        public Integer getSearchorder_count() {
            return searchorder_count;
        }

        public void setSearchorder_count(Integer searchorder_count) {
            this.searchorder_count = searchorder_count;
        }

        public Integer getSearchorder_bought_count() {
            return searchorder_bought_count;
        }

        public void setSearchorder_bought_count(Integer searchorder_bought_count) {
            this.searchorder_bought_count = searchorder_bought_count;
        }

        public Integer getBids_success_count() {
            return bids_success_count;
        }

        public void setBids_success_count(Integer bids_success_count) {
            this.bids_success_count = bids_success_count;
        }

        /**
         * Integer mixed with int 0 makes the conditional an int, so an unset flag reads as 0 and a
         * set value such as 1 is returned as is.
         */
        public Integer getIs_following() {
            return is_following == null ? 0 : is_following;
        }

        public void setIs_following(Integer is_following) {
            this.is_following = is_following;
        }

        public List<TagData> getTag() {
            return tag;
        }

        public void setTag(List<TagData> tag) {
            this.tag = tag;
        }
    }
}
