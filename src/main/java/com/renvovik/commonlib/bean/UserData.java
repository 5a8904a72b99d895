/*
 * Holds one user's profile as data-binding fields, nearly all plain strings even for counts,
 * scores and funds. Instances are filled by one of the constructors, each setting a different
 * subset and leaving the rest null, or through setters. Many getters turn a missing value into a
 * display default such as "", "0" or "0.0", so callers can bind them directly; the rest return the
 * raw field, which may be null. Getters marked @Bindable pair with setters that call
 * notifyPropertyChanged with the matching BR id; the other setters notify nothing.
 */
package com.renvovik.commonlib.bean;

import android.databinding.Bindable;

import com.renvovik.commonlib.BR;
import com.renvovik.commonlib.util.CommonUtils;

/**
 * 类描述：用户信息
 */

public class UserData extends Base {
    /**
     * Java serialization checks this id when reading stored instances, so changing it makes
     * earlier serialized data unreadable.
     */
    private static final long serialVersionUID = 125123723L;

    /**
     * Boxed so that null can mean unset; in that case getId falls back to member_id.
     */
    private Long id;

    private String token;
    private String ry_token;
    private String image_id;
    private String url;

    /**
     * Kept as text; getMember_id turns a value that CommonUtils.isEmpty reports as empty into "0",
     * which getId can parse.
     */
    private String member_id;

    private String member;

    private String password;

    private String mobile;

    private String name;

    private String company;

    private String nickname;

    private String co_addr;

    //邀请人id
    private String inviter_id;

    private String product;

    private String login_time;

    private String capacity_product;

    private String co_area;

    private String is_monthly;

    /**
     * This is separate from address below. getAdress and getAddress read different fields, and
     * only the longest constructor fills this one.
     */
    private String adress;

    private String province;

    private String district;
    private String workshop_area;

    private String co_phone;

    private String is_provider;

    private String is_buyer;

    private String position;
    //托管资金
    private String trusteeship_funds;

    private String vol;

    private String renege_count;
    //信用度
    private String credit_score;

    //服务态度
    private String service_score;
    //头像
    private String avatar_path;

    private String deputy;

    private String img1;

    private String img2;

    private String img3;

    private String img4;

    private String avatar;

    private String avatar_l;

    private String phone_system;

    private String searchorder_count;

    private String searchorder_bought_count;

    private String bids_success_count;

    private String is_following;

    private String status;

    //冻结资金
    private String freeze_funds;

    //退款率
    private String refund_rate;

    //退款次数
    private String refund_count;

    private String login_account;

    //今日出售产品数
    private String day_sales_volume;

    //出售的产品总数
    private String all_sales_volume;

    //今日交易的产品总数
    private String trading_day_sales_volume;

    private String self;

    //浏览量
    private String view_count;

    private String focus_num;

    private String sale_num;

    private String credit_relation;

    /**
     * Read only by getAddress. No constructor sets it, so it stays null until setAddress is
     * called.
     */
    private String address;

    private String  is_capacity_buyer;
    private String  is_capacity_provider;

    /**
     * Fills the login-related subset. Every other field stays null, so getters without a default
     * return null for them.
     */
    public UserData(Long id, String member_id, String password, String company, String avatar_path, String status, String province, String district, String token, String ry_token, String co_phone, String is_provider, String is_buyer, String freeze_funds, String trusteeship_funds, String credit_score, String login_time , String login_account, String service_score) {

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
     * Sets only name and mobile. id is left null, so getId depends on member_id for this form.
     */
    public UserData(String name, String mobile) {
        this.name = name;
        this.mobile = mobile;
    }

    /**
     * Sets id, member id, company, avatar path and status; every other field stays null.
     */
    public UserData(Long id, String member_id, String company, String avatar_path, String status) {
        this.id = id;
        this.member_id = member_id;
        this.company = company;
        this.avatar_path = avatar_path;
        this.status = status;
    }

    /**
     * Fullest constructor. It sets adress, not address, and leaves scores, counts, freeze_funds,
     * inviter_id and the img fields null.
     */
    public UserData(Long id, String token, String ry_token, String image_id, String url, String member_id, String password, String member, String mobile, String name, String company, String nickname, String co_addr, String product, String login_time, String capacity_product, String co_area, String is_monthly, String province, String district, String adress, String workshop_area, String co_phone, String is_provider, String is_buyer, String position, String trusteeship_funds, String avatar_path, String deputy, String avatar, String avatar_l, String login_account, String phone_system) {
        this.id = id;
        this.token = token;
        this.ry_token = ry_token;
        this.image_id = image_id;
        this.url = url;

        this.member_id = member_id;
        this.password = password;
        this.member = member;

        this.mobile = mobile;
        this.name = name;
        this.company = company;
        this.nickname = nickname;
        this.co_addr = co_addr;
        this.product = product;
        this.login_time = login_time;
        this.capacity_product = capacity_product;
        this.co_area = co_area;
        this.is_monthly = is_monthly;
        this.province = province;
        this.district = district;
        this.adress = adress;
        this.workshop_area = workshop_area;
        this.co_phone = co_phone;
        this.is_provider = is_provider;
        this.is_buyer = is_buyer;
        this.position = position;
        this.trusteeship_funds = trusteeship_funds;
        this.avatar_path=avatar_path;
        this.deputy = deputy;
        this.avatar = avatar;
        this.avatar_l = avatar_l;
        this.login_account = login_account;
        this.phone_system = phone_system;
    }

    public UserData() {

    }

    /**
     * Bound getter; setPassword notifies BR.password, so views bound to it see the change.
     */
    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR.password);
    }

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    /**
     * Null maps to "0", but an empty string comes back unchanged because only null is checked.
     */
    public String getIs_monthly() {
        if(is_monthly == null){
            return "0";
        }
        return is_monthly;
    }

    public void setIs_monthly(String is_monthly) {
        this.is_monthly = is_monthly;
    }

    /**
     * Null maps to ""; any stored text, empty or not, is returned as is.
     */
    public String getCapacity_product() {
        if(capacity_product == null){
            return "";
        }
        return capacity_product;
    }

    public void setCapacity_product(String capacity_product) {
        this.capacity_product = capacity_product;
    }



    /**
     * No default here, and no constructor fills it, so the value is null until
     * setIs_capacity_buyer is called.
     */
    public String getIs_capacity_buyer() {
        return is_capacity_buyer;
    }

    public void setIs_capacity_buyer(String is_capacity_buyer) {
        this.is_capacity_buyer = is_capacity_buyer;
    }



    /**
     * Same as the buyer flag: raw value, null until set.
     */
    public String getIs_capacity_provider() {
        return is_capacity_provider;
    }

    public void setIs_capacity_provider(String is_capacity_provider) {
        this.is_capacity_provider = is_capacity_provider;
    }



    public String getLogin_time() {
        return this.login_time;
    }

    public void setLogin_time(String login_time) {
        this.login_time = login_time;
    }
    /**
     * Only null maps to "". Unlike the getters that use CommonUtils.isEmpty, this one passes an
     * empty value through as is.
     */
    @Bindable
    public String getLogin_account() {
        return login_account==null ? "" :login_account;
    }

    public void setLogin_account(String login_account) {
        this.login_account = login_account;
        notifyPropertyChanged(BR.login_account);
    }

    /**
     * Falls back to parsing getMember_id when id is unset. For example, id null and member_id
     * "1024" gives 1024, and the "0" default from getMember_id gives 0. Long.parseLong throws
     * NumberFormatException for text that is not a decimal long, such as "abc".
     */
    public Long getId() {
        return id==null? Long.parseLong(getMember_id()):id;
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

    /**
     * Returns "0" when CommonUtils.isEmpty reports the id empty, so getId parses "0" rather than
     * that value.
     */
    public String getMember_id() {
        return CommonUtils.isEmpty(member_id)?"0":member_id;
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

    @Bindable
    public String getMobile() {
        return CommonUtils.isEmpty(mobile)?"":mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(BR.mobile);
    }

    public String getName() {
        return CommonUtils.isEmpty(name)?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompany() {
        return CommonUtils.isEmpty(company)?"":company;
    }

    /**
     * No notification is sent here either; getCompany is read only when a view asks for it again.
     */
    public void setCompany(String company) {
        this.company = company;
    }

    @Bindable
    public String getNickname() {
        return CommonUtils.isEmpty(nickname)?"":nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(BR.nickname);
    }

    @Bindable
    public String getCo_addr() {
        return CommonUtils.isEmpty(co_addr)?"":co_addr;
    }

    public void setCo_addr(String co_addr) {
        this.co_addr = co_addr;
        notifyPropertyChanged(BR.co_addr);
    }

    public String getInviter_id() {
        return inviter_id;
    }

    public void setInviter_id(String inviter_id) {
        this.inviter_id = inviter_id;
    }

    /**
     * Returns "" for an empty product, but getCapacity_product checks only null.
     */
    public String getProduct() {
        return CommonUtils.isEmpty(product)?"":product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    /**
     * Raw value with no default, so it may be null after any constructor.
     */
    public String getCo_area() {
        return co_area;
    }

    public void setCo_area(String co_area) {
        this.co_area = co_area;
    }
    /**
     * Bindable with notification through BR.province, like district below, so address pickers
     * bound to both refresh together.
     */
    @Bindable
    public String getProvince() {
        return CommonUtils.isEmpty(province)?"":province;
    }

    public void setProvince(String province) {
        this.province = province;
        notifyPropertyChanged(BR.province);
    }

    @Bindable
    public String getDistrict() {
        return CommonUtils.isEmpty(district)?"":district;
    }

    public void setDistrict(String district) {
        this.district = district;
        notifyPropertyChanged(BR.district);
    }

    /**
     * Raw value with no default. Only the longest constructor sets it.
     */
    public String getWorkshop_area() {
        return workshop_area;
    }

    public void setWorkshop_area(String workshop_area) {
        this.workshop_area = workshop_area;
    }

    /**
     * Null-only check. Null becomes "", and an empty co_phone is returned as stored.
     */
    public String getCo_phone() {
        return co_phone==null?"":co_phone;
    }

    public void setCo_phone(String co_phone) {
        this.co_phone = co_phone;
    }

    /**
     * Flag returned raw with no default, unlike getIs_following, which defaults to "0".
     */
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
     * Empty funds read as "0.0", while getFreeze_funds defaults to "0", so callers formatting both
     * must accept either form.
     */
    public String getTrusteeship_funds() {
        return CommonUtils.isEmpty(trusteeship_funds)?"0.0":trusteeship_funds;
    }

    public void setTrusteeship_funds(String trusteeship_funds) {
        this.trusteeship_funds = trusteeship_funds;
    }

    /**
     * Raw text; vol and renege_count have no default and can return null.
     */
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
     * Scores default to "0.0" when empty, as do service_score and refund_rate.
     */
    public String getCredit_score() {
        return CommonUtils.isEmpty(credit_score)?"0.0":credit_score;
    }

    public void setCredit_score(String credit_score) {
        this.credit_score = credit_score;
    }

    public String getService_score() {
        return CommonUtils.isEmpty(service_score)?"0.0":service_score;
    }

    public void setService_score(String service_score) {
        this.service_score = service_score;
    }

    /**
     * Uses CommonUtils.isEmpty, while getAvatar checks only null; both return "" when the field
     * was never set.
     */
    public String getAvatar_path() {
        return CommonUtils.isEmpty(avatar_path)?"":avatar_path;
    }

    public void setAvatar_path(String avatar_path) {
        this.avatar_path = avatar_path;
    }

    /**
     * Empty deputy becomes "", keeping bound text fields non-null.
     */
    public String getDeputy() {
        return CommonUtils.isEmpty(deputy)?"":deputy;
    }

    public void setDeputy(String deputy) {
        this.deputy = deputy;
    }

    /**
     * The img getters return raw values; no constructor fills them, so they are null until set.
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
     * Bindable and notified through BR.avatar, unlike avatar_path and avatar_l, which have no
     * notification.
     */
    @Bindable
    public String getAvatar() {
        return avatar==null?"":avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyPropertyChanged(BR.avatar);
    }

    public String getPhone_system() {
        return phone_system;
    }

    public void setPhone_system(String phone_system) {
        this.phone_system = phone_system;
    }

    /**
     * Count returned as raw text with no default; it may be null.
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
     * Flag text defaulting to "0" when empty. Any other stored text is returned without checking
     * that it is "0" or "1".
     */
    public String getIs_following() {
        return CommonUtils.isEmpty(is_following)?"0":is_following;
    }

    public void setIs_following(String is_following) {
        this.is_following = is_following;
    }

    /**
     * No default, although two constructors set it; it is null after the others.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Defaults to "0", not "0.0" as the other money and score fields do.
     */
    public String getFreeze_funds() {
        return CommonUtils.isEmpty(freeze_funds)?"0":freeze_funds;
    }

    public void setFreeze_funds(String freeze_funds) {
        this.freeze_funds = freeze_funds;
    }

    /**
     * Rate defaults to "0.0" when empty.
     */
    public String getRefund_rate() {
        return CommonUtils.isEmpty(refund_rate)?"0.0":refund_rate;
    }

    public void setRefund_rate(String refund_rate) {
        this.refund_rate = refund_rate;
    }

    /**
     * Unlike getRefund_rate, this count has no default and can return null.
     */
    public String getRefund_count() {
        return refund_count;
    }

    public void setRefund_count(String refund_count) {
        this.refund_count = refund_count;
    }

    /**
     * Raw value, set only by the longest constructor; there is no null handling.
     */
    public String getAvatar_l() {
        return avatar_l;
    }

    public void setAvatar_l(String avatar_l) {
        this.avatar_l = avatar_l;
    }

    /**
     * The sales volume getters all return raw text, possibly null, with no default.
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
     * Raw value with no default; no constructor sets it.
     */
    public String getSelf() {
        return self;
    }

    public void setSelf(String self) {
        this.self = self;
    }

    /**
     * Returns raw text, possibly null, unlike the counts that have defaults.
     */
    public String getView_count() {
        return view_count;
    }

    public void setView_count(String view_count) {
        this.view_count = view_count;
    }

    /**
     * focus_num and sale_num are returned raw and stay null until their setters run.
     */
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
     * Raw value, only ever set through setCredit_relation.
     */
    public String getCredit_relation() {
        return credit_relation;
    }

    public void setCredit_relation(String credit_relation) {
        this.credit_relation = credit_relation;
    }

    /**
     * Reads the address field, which is distinct from adress used by getAdress and the longest
     * constructor.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
