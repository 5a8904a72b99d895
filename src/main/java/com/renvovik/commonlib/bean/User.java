package com.renvovik.commonlib.bean;

import com.google.gson.Gson;
import com.renvovik.commonlib.util.CommonUtils;

import java.io.Serializable;

/**
 * 用户实体
 */
public class User extends Base {

    /**
     * Holds the payload; callers reach every user value through getData().
     */
    private Data data;

    /**
     * The account, password and avatar the login form binds to.
     */
    public final UserData dbinddata = new UserData();

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * All values except id are kept as strings, including scores, funds and counts. Getters that
     * carry a fallback never return null, but the fallback differs per field: "0", "0.0" or "".
     * Getters without one may return null.
     */
    public  static class Data implements Serializable {

        private Long id;
        private String member_id;
        private String member;
        private String password;
        private String company;
        private String avatar_path;
        private String status;
        /**
         * These three share one declaration. Only province and district are set by the long
         * constructor; co_addr is set only through its setter.
         */
        private String province, district, co_addr;
        private String token;
        private String ry_token;
        private String co_phone;
        private String is_provider;
        private String is_buyer;
        private String freeze_funds;
        private String trusteeship_funds;
        private String credit_score;
        private String login_time;
        private String login_account;
        private String service_score;
        private String adress;//地址
        private String is_monthly;//月结标识
        private String capacity_product;//有能力生产哪些产品
        private String is_capacity_buyer;
        private String is_capacity_provider;
        private String url;
        private String image_id;
        private String nickname;
        private String inviter_id;
        private String product;
        private String co_area;
        private String workshop_area;
        private String position;
        private String vol;
        private String renege_count;
        private String deputy;
        private String avatar;
        private String phone_system;
        private String name;
        private String mobile;
        private String img1;
        private String img2;
        private String img3;
        private String img4;
        private String searchorder_count;
        private String searchorder_bought_count;
        private String bids_success_count;
        private String is_following;
        private String credit_relation;

        public Data() {
        }

        /**
         * A copy as the UserData that the login's history table and services take. The two
         * declare the same field names, so the copy goes through their JSON form.
         */
        public UserData toUserData() {
            Gson gson = new Gson();
            return gson.fromJson(gson.toJson(this), UserData.class);
        }

        /**
         * Sets only name and mobile. Every other field stays null until set, so only the getters
         * with fallbacks are usable on such an instance.
         */
        public Data(String name, String mobile) {
            this.name = name;
            this.mobile = mobile;
        }

        /**
         * Covers the login-related fields. adress, nickname, co_addr, the image fields and the
         * sales and count fields stay null.
         */
        public Data(Long id, String member_id, String password, String company, String avatar_path, String status, String province, String district, String token, String ry_token, String co_phone, String is_provider, String is_buyer, String freeze_funds, String trusteeship_funds, String credit_score, String login_time, String login_account, String service_score) {
            this.id = id;
            this.member_id = member_id;
            this.password = password;
            this.company = company;
            this.avatar_path = avatar_path;
            this.status = status;
            this.province = province;
            this.district = district;
            this.token = token;
            this.ry_token = ry_token;
            this.co_phone = co_phone;
            this.is_provider = is_provider;
            this.is_buyer = is_buyer;
            this.freeze_funds = freeze_funds;
            this.trusteeship_funds = trusteeship_funds;
            this.credit_score = credit_score;
            this.login_time = login_time;
            this.login_account = login_account;
            this.service_score = service_score;
        }

        /**
         * A short form with id, member_id, company, avatar_path and status; password and tokens
         * stay null.
         */
        public Data(Long id, String member_id, String company, String avatar_path, String status) {
            this.id = id;
            this.member_id = member_id;
            this.company = company;
            this.avatar_path = avatar_path;
            this.status = status;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getAdress() {
            return adress;
        }

        public void setAdress(String adress) {
            this.adress = adress;
        }

        public String getIs_monthly() {
            // Only null falls back to "0". An empty string is returned as it is, unlike the
            // getters that test with CommonUtils.isEmpty.
            return is_monthly == null ? "0" : is_monthly;
        }

        public void setIs_monthly(String is_monthly) {
            this.is_monthly = is_monthly;
        }

        public String getCapacity_product() {
            // Null becomes "", so callers can concatenate or compare without a null check. An
            // empty value passes through unchanged.
            return capacity_product == null ? "" : capacity_product;
        }

        public void setCapacity_product(String capacity_product) {
            this.capacity_product = capacity_product;
        }

        public String getIs_capacity_buyer() {
            return is_capacity_buyer;
        }

        public void setIs_capacity_buyer(String is_capacity_buyer) {
            this.is_capacity_buyer = is_capacity_buyer;
        }

        public String getIs_capacity_provider() {
            return is_capacity_provider;
        }

        public void setIs_capacity_provider(String is_capacity_provider) {
            this.is_capacity_provider = is_capacity_provider;
        }

        public String getLogin_time() {
            return login_time;
        }

        public void setLogin_time(String login_time) {
            this.login_time = login_time;
        }

        public String getLogin_account() {
            return login_account;
        }

        public void setLogin_account(String login_account) {
            this.login_account = login_account;
        }

        public Long getId() {
            // With no id, the id comes from member_id. When CommonUtils.isEmpty holds for member_id,
            // getMember_id gives "0" and the result is 0L; "1024" gives 1024L. Any text that is
            // not a plain long, such as "12a", makes Long.parseLong throw NumberFormatException.
            return id == null ? Long.parseLong(getMember_id()) : id;
        }

        public void setId(Long id) {
            this.id = id;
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

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImage_id() {
            return image_id;
        }

        public void setImage_id(String image_id) {
            this.image_id = image_id;
        }

        public String getMember_id() {
            // getId parses this result, so the "0" fallback must remain a valid long.
            return CommonUtils.isEmpty(member_id) ? "0" : member_id;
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

        public String getMobile() {
            return CommonUtils.isEmpty(mobile) ? "" : mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return CommonUtils.isEmpty(name) ? "" : name;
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
            return CommonUtils.isEmpty(nickname) ? "" : nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getCo_addr() {
            return CommonUtils.isEmpty(co_addr) ? "" : co_addr;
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
            return CommonUtils.isEmpty(product) ? "" : product;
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
            // The null check is plain here rather than CommonUtils.isEmpty, so an empty co_phone is
            // returned as it is.
            return co_phone == null ? "" : co_phone;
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

        public String getTrusteeship_funds() {
            // The money and score getters fall back to "0.0", while freeze_funds and is_following
            // fall back to "0". Both forms parse as numbers, but a string comparison against one
            // form will not match the other.
            return CommonUtils.isEmpty(trusteeship_funds) ? "0.0" : trusteeship_funds;
        }

        public void setTrusteeship_funds(String trusteeship_funds) {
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

        public String getCredit_score() {
            return CommonUtils.isEmpty(credit_score) ? "0.0" : credit_score;
        }

        public void setCredit_score(String credit_score) {
            this.credit_score = credit_score;
        }

        public String getService_score() {
            return CommonUtils.isEmpty(service_score) ? "0.0" : service_score;
        }

        public void setService_score(String service_score) {
            this.service_score = service_score;
        }

        public String getAvatar_path() {
            return CommonUtils.isEmpty(avatar_path) ? "" : avatar_path;
        }

        public void setAvatar_path(String avatar_path) {
            this.avatar_path = avatar_path;
        }

        public String getDeputy() {
            return CommonUtils.isEmpty(deputy) ? "" : deputy;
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

        public String getAvatar() {
            // Only null is replaced with "". avatar_path and avatar_l are separate fields and are
            // not consulted.
            return avatar == null ? "" : avatar;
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

        public String getIs_following() {
            return CommonUtils.isEmpty(is_following) ? "0" : is_following;
        }

        public void setIs_following(String is_following) {
            this.is_following = is_following;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getFreeze_funds() {
            // Falls back to "0" rather than "0.0", unlike trusteeship_funds.
            return CommonUtils.isEmpty(freeze_funds) ? "0" : freeze_funds;
        }

        public void setFreeze_funds(String freeze_funds) {
            this.freeze_funds = freeze_funds;
        }

        public String getRefund_rate() {
            // refund_rate is declared further down. Java lets methods refer to fields declared
            // later in the class, so this order compiles.
            return CommonUtils.isEmpty(refund_rate) ? "0.0" : refund_rate;
        }

        public void setRefund_rate(String refund_rate) {
            this.refund_rate = refund_rate;
        }

        public String getRefund_count() {
            return refund_count;
        }

        public void setRefund_count(String refund_count) {
            this.refund_count = refund_count;
        }

        /**
         * These fields belong to Data like the ones above; getters for refund_rate and
         * refund_count appear earlier in the class.
         */
        private String avatar_l;
        private String day_sales_volume;
        private String all_sales_volume;
        private String trading_day_sales_volume;
        private String self;
        private String view_count;
        private String focus_num;
        private String sale_num;
        private String refund_rate;
        private String refund_count;

        public String getAvatar_l() {
            return avatar_l;
        }

        public void setAvatar_l(String avatar_l) {
            this.avatar_l = avatar_l;
        }

        public String getDay_sales_volume() {
            return day_sales_volume;
        }

        public void setDay_sales_volume(String day_sales_volume) {
            this.day_sales_volume = day_sales_volume;
        }

        public String getAll_sales_volume() {
            return all_sales_volume;
        }

        public void setAll_sales_volume(String all_sales_volume) {
            this.all_sales_volume = all_sales_volume;
        }

        public String getTrading_day_sales_volume() {
            return trading_day_sales_volume;
        }

        public void setTrading_day_sales_volume(String trading_day_sales_volume) {
            this.trading_day_sales_volume = trading_day_sales_volume;
        }

        public String getSelf() {
            return self;
        }

        public void setSelf(String self) {
            this.self = self;
        }

        public String getView_count() {
            return view_count;
        }

        public void setView_count(String view_count) {
            this.view_count = view_count;
        }

        public String getFocus_num() {
            return focus_num;
        }

        public void setFocus_num(String focus_num) {
            this.focus_num = focus_num;
        }

        public String getSale_num() {
            return sale_num;
        }

        public void setSale_num(String sale_num) {
            this.sale_num = sale_num;
        }

        public String getCredit_relation() {
            return credit_relation;
        }

        public void setCredit_relation(String credit_relation) {
            this.credit_relation = credit_relation;
        }
    }

}
