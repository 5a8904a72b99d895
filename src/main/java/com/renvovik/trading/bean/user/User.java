/*
 * Represents a user response: the fields inherited from Base plus a Data payload of profile, role,
 * score, funds and statistics values, nearly all stored as the strings received. Data's getters
 * follow one of three policies: some return "", "0" or "0.0" when CommonUtils.isEmpty reports the
 * value empty, some replace only null, and the rest return the field unchanged and can yield null.
 * getId is the one derived value; it falls back to member_id when id is null. Four constructors
 * fill different subsets of fields and leave the rest null until setters run.
 */
package com.renvovik.trading.bean.user;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.util.CommonUtils;

import java.io.Serializable;

/**
 * 功能:用户实体
 */
public class User extends Base {

    /**
     * Null until setData is called; getData returns it as stored.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * id is a Long and every other field is a String, so numeric values such as scores, funds and
     * counts must be parsed by callers.
     */
    public static class Data implements Serializable {



        private String vol;//营业执照
        private String is_monthly;  //是否为月租会员
        private String capacity_product;  //产能产品
        private String avatar; // 用户头像

        //图片信息
        private String img1;//营业执照的缩略图
        private String img2;//身份证的缩略图
        private String img3;//银行卡开户证明图
        private String img4;//产品照

        private String phone_system;//我的客服
        private String member;  //修改个人资料后获取的图片
        private String url;
        private String image_id;
        private String avatar_l;

        private Long id;
        private String member_id;
        private String mobile;
        private String name;
        private String adress;
        private String company; // * 公司
        private String nickname; // 昵称
        private String product; // 产品
        private String co_addr; // * 公司地址
        private String inviter_id; // * 邀请人id
        private String province; // * 所在省
        private String district; // * 所在区
        private String co_area; // 公司面积
        private String workshop_area; // 车间面积
        private String co_phone; // 公司电话
        private String is_provider;  //是否为生产商
        private String is_buyer;  //是否为采购商
        private String position;  //职务
        private String renege_count; //爽约次数
        private String credit_score;  //信誉分
        private String service_score;  //服务分
        //--------------------新加字段---------------------
        private String searchorder_count;  //寻货单总数
        private String searchorder_bought_count;  //已成交寻货单数
        private String bids_success_count;  //中标数
        private String sale_num;  //销售额
        //--------------------新加字段结束---------------------
        private String token; // * token
        private String ry_token; // 融云token
        //数据新加字段--------------------
        private String avatar_path; // * 头像(自创信息)
        private String status; // * -1注册等待(自创信息)
        private String deputy; // * 未知,是否有车间(自创信息)
        //数据新加字段结束--------------------
        //真实新加字段--------------------
        private String is_following;//是否关注了此人 1是 0否
        private String trusteeship_funds; //托管资金 为空则默认为0.0
        private String freeze_funds; //冻结资金
        private String login_time; //登录时间
        private String login_account;//登录账号
        private String is_capacity_buyer;  //是否为产能品类采购商
        private String is_capacity_provider;  //是否为产能品类供货商
        private String refund_rate; //退货率
        private String self; //1：个人认证通过
        private String day_sales_volume; //生产商当日销售额
        private String all_sales_volume; //用户累计销售额
        private String trading_day_sales_volume; //生产商当日成交额
        private String view_count; //浏览数
        private String focus_num; //关注数
        private String refund_count; //退货数
        private String credit_relation; //1 拉黑 0 未拉黑

        //真实新加字段结束--------------------

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        /**
         * Declared after its accessors but behaves like any other field; it has no fallback and
         * can be null.
         */
        private String password;
        /**
         * Leaves every field null; getId on such an instance then relies on getMember_id, which
         * yields "0" when CommonUtils.isEmpty reports member_id empty.
         */
        public Data() {
        }

        /**
         * Fills only name and mobile; id and member_id stay null, so getId depends on the
         * member_id fallback.
         */
        public Data(String name, String mobile) {
            this.name = name;
            this.mobile = mobile;
        }

        /**
         * Fills id, member_id, company, avatar_path and status only; every other field stays null.
         */
        public Data(Long id, String member_id, String company, String avatar_path, String status) {
            this.id = id;
            this.member_id = member_id;
            this.company = company;
            this.avatar_path = avatar_path;
            this.status = status;
        }

        public String getAdress() {
            return adress;
        }

        public void setAdress(String adress) {
            this.adress = adress;
        }

        /**
         * Replaces only null with "0"; an empty string passes through, unlike the getters that
         * test with CommonUtils.isEmpty.
         */
        public String getIs_monthly() {
            return is_monthly == null ? "0" : is_monthly;
        }

        public void setIs_monthly(String is_monthly) {
            this.is_monthly = is_monthly;
        }

        public String getCapacity_product() {
            return capacity_product == null ? "" : capacity_product;
        }

        public void setCapacity_product(String capacity_product) {
            this.capacity_product = capacity_product;
        }

        /**
         * The role flags is_capacity_buyer, is_capacity_provider, is_provider and is_buyer are
         * returned raw, so comparisons should start from the literal to cope with null.
         */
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

        //服务登录用户名字段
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

        /**
         * The arguments are positional and all except id are Strings, so their order must match
         * every caller: password is third, company fourth, and freeze_funds comes before
         * trusteeship_funds. Swapped arguments compile without error. Fields not listed, such as
         * name, mobile and nickname, stay null.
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

        // 没有id时以member_id代替
        public Long getId() {
            // With id null and member_id "1024", parseLong gives 1024; with member_id reported
            // empty, getMember_id yields "0" and the result is 0. A member_id that is not a
            // base-10 long, such as "abc" or a value above Long.MAX_VALUE, makes Long.parseLong
            // throw NumberFormatException.
            return id == null ? Long.parseLong(getMember_id()) : id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        /**
         * token and ry_token are returned as stored, with no fallback, so they are null until set.
         */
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

        /**
         * Supplies the "0" that getId parses when id is null; a non-numeric fallback here would
         * make getId throw.
         */
        public String getMember_id() {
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

        /**
         * mobile, name, company, nickname, co_addr, product, province, district, avatar_path and
         * deputy all return "" when CommonUtils.isEmpty reports the value empty, so display code
         * gets "" in place of an empty value.
         */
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

        /**
         * Returned raw; inviter_id has no fallback.
         */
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

        /**
         * Checks only for null rather than calling CommonUtils.isEmpty, so a value that isEmpty
         * would reject is returned as stored.
         */
        public String getCo_phone() {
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

        /**
         * The money and score fallbacks differ: trusteeship_funds, credit_score, service_score and
         * refund_rate default to "0.0", but freeze_funds defaults to "0", so formatting code
         * should not assume one shape.
         */
        public String getTrusteeship_funds() {
            return CommonUtils.isEmpty(trusteeship_funds) ? "0.0" :trusteeship_funds;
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

        /**
         * renege_count is returned raw and can be null.
         */
        public String getRenege_count() {
            return renege_count;
        }

        public void setRenege_count(String renege_count) {
            this.renege_count = renege_count;
        }

        public String getCredit_score() {
            return CommonUtils.isEmpty(credit_score) ? "0.0" :credit_score;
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

        /**
         * img1 to img4 are returned raw, so each is null when no image was set.
         */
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
         * Checks only null, while getAvatar_path uses CommonUtils.isEmpty; avatar and avatar_path
         * are separate fields with separate setters.
         */
        public String getAvatar() {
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

        /**
         * The counts searchorder_count, searchorder_bought_count and bids_success_count, and
         * sale_num, have no fallback, unlike the scores; parse them only after a null check.
         */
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

        /**
         * "0" when CommonUtils.isEmpty reports is_following empty, otherwise the stored value.
         */
        public String getIs_following() {
            return CommonUtils.isEmpty(is_following) ? "0" : is_following;
        }

        public void setIs_following(String is_following) {
            this.is_following = is_following;
        }

        /**
         * status has no fallback; it is null unless a constructor taking it or setStatus supplied
         * it.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Falls back to "0", not the "0.0" used for trusteeship_funds.
         */
        public String getFreeze_funds() {
            return CommonUtils.isEmpty(freeze_funds) ? "0" : freeze_funds;
        }

        public void setFreeze_funds(String freeze_funds) {
            this.freeze_funds = freeze_funds;
        }

        public String getRefund_rate() {
            return CommonUtils.isEmpty(refund_rate) ? "0.0":refund_rate;
        }

        public void setRefund_rate(String refund_rate) {
            this.refund_rate = refund_rate;
        }
        /**
         * refund_count is returned raw, while refund_rate above falls back to "0.0".
         */
        public String getRefund_count() {
            return refund_count;
        }

        public void setRefund_count(String refund_count) {
            this.refund_count = refund_count;
        }

        public String getAvatar_l() {
            return avatar_l;
        }

        public void setAvatar_l(String avatar_l) {
            this.avatar_l = avatar_l;
        }

        /**
         * day_sales_volume, all_sales_volume and trading_day_sales_volume are returned raw and are
         * null when missing.
         */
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

        /**
         * self is returned raw, with no fallback.
         */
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

        /**
         * credit_relation is returned raw and can be null, so compare it from the literal side.
         */
        public String getCredit_relation() {
            return credit_relation;
        }

        public void setCredit_relation(String credit_relation) {
            this.credit_relation = credit_relation;
        }
    }
}
