/*
 * Carries a page of member records as plain data: a map from String keys to lists of Endity
 * records, plus a page count, on top of whatever BusinessList inherits from Base. Each Endity is a
 * flat record of profile, company, trading-count, rate, score, fund and image fields, every one a
 * String with a getter and setter that do no validation. BusinessData pairs a single list of
 * Endity records with a tag string. The one getter that changes a value is getAvatar_path, which
 * turns null into an empty string; every other accessor passes its value through untouched.
 */
package com.renvovik.trading.bean.friend;

import com.renvovik.commonlib.bean.Base;

import java.util.List;
import java.util.Map;

/**
 * As the outer class of Endity, a BusinessList instance is the object every Endity is bound to
 * when it is created.
 */
public class BusinessList extends Base {


    /**
     * Groups of Endity records, each list filed under a String key. The declared type promises no
     * key order; iteration order comes from whichever Map implementation is handed to setData. The
     * field is null until set, and looking up an absent key returns null rather than an empty
     * list.
     */
    private Map<String, List<Endity>> data;

    /**
     * Page count kept as text; nothing here parses it, so paging code must convert it and deal
     * with null or non-numeric values itself.
     */
    private String page_count;


    /**
     * Returns the stored map itself, so changes made through the returned map or its lists alter
     * this object's data.
     */
    public Map<String, List<Endity>> getData() {
        return data;
    }

    /**
     * Stores the caller's map reference without copying; later edits the caller makes to that map
     * remain visible through getData, and passing null clears the field.
     */
    public void setData(Map<String, List<Endity>> data) {
        this.data = data;
    }

    public String getPage_count() {
        return page_count;
    }

    public void setPage_count(String page_count) {
        this.page_count = page_count;
    }

    /**
     * Non-static inner class: each instance holds a hidden reference to the BusinessList it was
     * created through, so code outside BusinessList has to write outer.new Endity(), and a live
     * Endity keeps that outer object reachable.
     */
    public class Endity {
        /**
         * Every field is a String, flags, counts, rates, scores and fund amounts included; nothing
         * in this class parses, trims or range-checks them, so a value reaches the caller exactly
         * as set, possibly null.
         */
        private String follow;//关注标识
        private String member_id;//用户id
        private String name; //姓名
        private String company;//公司名称
        private String co_addr;//公司地址
        private String nickname;//昵称
        private String inviter_id;//介绍人id
        private String product;//意向产品
        private String capacity_product;//产能产品
        private String deputy;//主营产品
        private String co_area;//经营面积
        private String employee_no;//员工数
        private String province;//省份
        private String district;//市、区县
        private String workshop_area;//作坊面积
        private String co_phone;//公司电话
        private String is_provider;//供货商标识
        private String is_buyer;//采购商标识
        /**
         * The two capacity flags are separate fields from is_provider and is_buyer; setting any
         * one of the four never changes the others.
         */
        private String is_capacity_buyer;
        private String is_capacity_provider;
        private String position;//职位
        private String vol;//资金
        private String renege_count;//恶意悔单数量
        private String searchorder_count;//买断订单总数量
        private String searchorder_bought_count;//被抢订单
        private String bids_count;//出价数量
        private String bids_success_count;//竞价成功数
        private String buyer_refund_count;//采购商退款次数
        /**
         * Each rate is stored apart from its count and is never derived from it here: setting
         * buyer_refund_count leaves buyer_refund_rate unchanged, and the same holds for the
         * provider, overall and appeal pairs.
         */
        private String buyer_refund_rate;//采购商退款率
        private String provider_refund_count;//供货商退款次数
        private String provider_refund_rate;//供货商退款率
        /**
         * These overall refund fields sit beside the buyer and provider pairs without being summed
         * from them, so an overall figure is only what was last set.
         */
        private String refund_count;
        private String refund_rate;
        private String appeal_count;//申述次数
        private String appeal_rate;//申述率
        private String credit_score;//信誉评分
        private String service_score;//服务评分
        /**
         * desc_score and judge_score are held like the other scores, as independent Strings with
         * no scale or range imposed.
         */
        private String desc_score;
        private String judge_score;
        private String logistics_score; //物流评分
        private String malice_release;//恶意发布
        private String delivery_overdue;//商品逾期未发货
        private String trusteeship_funds;//担保收货资金
        private String freeze_funds;//冻结资金
        /**
         * Four fixed image slots rather than a list: reading them all takes four getter calls, and
         * an unset slot reads as null, not an empty string.
         */
        private String img1;//查看核实材料
        private String img2;//查看核实材料
        private String img3;//查看核实材料
        private String img4;//查看核实材料

        private String avatar;//头像
        private String phone_system;//手机系统
        private String is_monthly; //是否能开月结
        private String pinyin;//拼音
        private String avatar_path;

        /**
         * Accessors below follow one pattern: each getter returns its field as stored, null
         * included, and each setter overwrites only its own field.
         */
        public String getFollow() {
            return follow;
        }

        public void setFollow(String follow) {
            this.follow = follow;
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

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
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

        public String getCapacity_product() {
            return capacity_product;
        }

        public void setCapacity_product(String capacity_product) {
            this.capacity_product = capacity_product;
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

        public String getEmployee_no() {
            return employee_no;
        }

        public void setEmployee_no(String employee_no) {
            this.employee_no = employee_no;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getDistrict() {
            return district;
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

        /**
         * The capacity-provider accessors come before the capacity-buyer ones, the reverse of
         * field declaration order; member order has no effect on behaviour.
         */
        public String getIs_capacity_provider() {
            return is_capacity_provider;
        }

        public void setIs_capacity_provider(String is_capacity_provider) {
            this.is_capacity_provider = is_capacity_provider;
        }

        public String getIs_capacity_buyer() {
            return is_capacity_buyer;
        }

        public void setIs_capacity_buyer(String is_capacity_buyer) {
            this.is_capacity_buyer = is_capacity_buyer;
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

        public String getBids_count() {
            return bids_count;
        }

        public void setBids_count(String bids_count) {
            this.bids_count = bids_count;
        }

        public String getBids_success_count() {
            return bids_success_count;
        }

        public void setBids_success_count(String bids_success_count) {
            this.bids_success_count = bids_success_count;
        }

        public String getBuyer_refund_count() {
            return buyer_refund_count;
        }

        public void setBuyer_refund_count(String buyer_refund_count) {
            this.buyer_refund_count = buyer_refund_count;
        }

        public String getBuyer_refund_rate() {
            return buyer_refund_rate;
        }

        public void setBuyer_refund_rate(String buyer_refund_rate) {
            this.buyer_refund_rate = buyer_refund_rate;
        }

        public String getProvider_refund_count() {
            return provider_refund_count;
        }

        public void setProvider_refund_count(String provider_refund_count) {
            this.provider_refund_count = provider_refund_count;
        }

        public String getProvider_refund_rate() {
            return provider_refund_rate;
        }

        public void setProvider_refund_rate(String provider_refund_rate) {
            this.provider_refund_rate = provider_refund_rate;
        }

        /**
         * Accessors for the overall refund pair; like the rest they do no conversion, so a rate
         * stored as "0.5" comes back as that same text.
         */
        public String getRefund_count() {
            return refund_count;
        }

        public void setRefund_count(String refund_count) {
            this.refund_count = refund_count;
        }

        public String getRefund_rate() {
            return refund_rate;
        }

        public void setRefund_rate(String refund_rate) {
            this.refund_rate = refund_rate;
        }

        public String getAppeal_count() {
            return appeal_count;
        }

        public void setAppeal_count(String appeal_count) {
            this.appeal_count = appeal_count;
        }

        public String getAppeal_rate() {
            return appeal_rate;
        }

        public void setAppeal_rate(String appeal_rate) {
            this.appeal_rate = appeal_rate;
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

        public String getDesc_score() {
            return desc_score;
        }

        public void setDesc_score(String desc_score) {
            this.desc_score = desc_score;
        }

        public String getJudge_score() {
            return judge_score;
        }

        public void setJudge_score(String judge_score) {
            this.judge_score = judge_score;
        }

        public String getLogistics_score() {
            return logistics_score;
        }

        public void setLogistics_score(String logistics_score) {
            this.logistics_score = logistics_score;
        }

        public String getMalice_release() {
            return malice_release;
        }

        public void setMalice_release(String malice_release) {
            this.malice_release = malice_release;
        }

        public String getDelivery_overdue() {
            return delivery_overdue;
        }

        public void setDelivery_overdue(String delivery_overdue) {
            this.delivery_overdue = delivery_overdue;
        }

        public String getTrusteeship_funds() {
            return trusteeship_funds;
        }

        public void setTrusteeship_funds(String trusteeship_funds) {
            this.trusteeship_funds = trusteeship_funds;
        }

        public String getFreeze_funds() {
            return freeze_funds;
        }

        public void setFreeze_funds(String freeze_funds) {
            this.freeze_funds = freeze_funds;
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

        public String getIs_monthly() {
            return is_monthly;
        }

        public void setIs_monthly(String is_monthly) {
            this.is_monthly = is_monthly;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        /**
         * The only getter here with a default: an unset avatar_path returns "" so a caller can
         * test isEmpty() or build a string without a null check, while a stored value such as
         * "a/b.png" comes back unchanged. An explicitly stored empty string and null therefore
         * read the same.
         */
        public String getAvatar_path() {
            return avatar_path == null ? "" : avatar_path;
        }

        /**
         * Stores null as given; the empty-string default is applied only on read, so the field
         * itself can still hold null.
         */
        public void setAvatar_path(String avatar_path) {
            this.avatar_path = avatar_path;
        }
    }

    /**
     * 处理特殊数据
     */
    public static class BusinessData {
        /**
         * BusinessData is static, so it can be created without a BusinessList, yet each Endity
         * placed in this list still needs an enclosing BusinessList instance. The list is held by
         * reference, not copied.
         */
        private List<Endity> person;
        /**
         * Free-form label paired with the list; nothing here ties its value to the list's contents
         * or checks it for null.
         */
        private String tag;

        public List<Endity> getPerson() {
            return person;
        }

        /**
         * Keeps the caller's list object, so adding to or removing from it afterwards changes what
         * getPerson returns.
         */
        public void setPerson(List<Endity> person) {
            this.person = person;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }
}
