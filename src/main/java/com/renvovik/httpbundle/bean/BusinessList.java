/*
 * Models a paged response of business contacts for data binding. data maps each string key to a
 * list of Endity records, and page_count holds a count as text. Endity is a BaseObservable holding
 * one contact's profile, role flags, counts, rates, scores and images, plus two client-side
 * booleans for layout and selection. It also implements MultiItemEntity so a multi-type adapter
 * can read its itemType. BusinessData pairs one tag with one list of Endity, the same shape as a
 * single entry of the data map, but it sends no binding notifications.
 */
package com.renvovik.httpbundle.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.BR;

import java.util.List;
import java.util.Map;

/**
 * Silences lint's WeakerAccess check for the public members and nested classes in this file.
 */
@SuppressWarnings("WeakerAccess")
public class BusinessList extends Base {

    /**
     * Keyed groups of records. getData returns the map itself, so editing the map or its lists in
     * place changes this object without firing notifyPropertyChanged; only setData notifies
     * BR.data.
     */
    private Map<String, List<Endity>> data;
    /**
     * Kept as a string, so any caller doing paging arithmetic must parse it and handle null or
     * non-numeric text itself.
     */
    private String page_count;

    @Bindable
    public Map<String, List<Endity>> getData() {
        return data;
    }

    public void setData(Map<String, List<Endity>> data) {
        this.data = data;
        notifyPropertyChanged(BR.data);
    }

    @Bindable
    public String getPage_count() {
        return page_count;
    }

    /**
     * Replacing page_count notifies BR.page_count only and leaves data unchanged.
     */
    public void setPage_count(String page_count) {
        this.page_count = page_count;
        notifyPropertyChanged(BR.page_count);
    }

    public static class Endity extends BaseObservable implements MultiItemEntity {
        /*常量*/
        public static final int TOP = 1;/*顶部辅助数据*/
        /**
         * BUTTON (2), like TOP (1) above, is a value for setItemType. itemType starts at 0, so an
         * Endity that never gets setItemType matches neither constant.
         */
        public static final int BUTTON = 2;/*底部辅助数据*/

        /**
         * A string constant "1" meant for comparison with the string flags below. Because the
         * flags are text, the check has to use String.equals rather than ==.
         */
        public static final String is_credit = "1";/*是否与我提供过授信信息*/

        /**
         * Every profile field is a String exactly as its setter received it. No getter parses,
         * trims or defaults anything, so null passes straight through to bound views.
         */
        private String vol;
        private String name;
        private String company;
        private String co_addr;
        private String nickname;
        private String position;
        private String province;
        private String district;
        private String workshop_area;
        private String co_phone;/*公司电话*/
        /**
         * The four is_* role fields are strings rather than booleans, so any code that tests them
         * must compare text instead of reading a boolean.
         */
        private String is_provider;
        private String is_buyer;
        private String is_capacity_provider;
        private String is_capacity_buyer;
        /**
         * The count fields from renege_count to appeal_count are numbers carried as text, so any
         * arithmetic on them, such as summing refunds, needs parsing first.
         */
        private String renege_count;
        private String searchorder_count;
        private String searchorder_bought_count;
        private String bids_count;
        private String bids_success_count;
        private String buyer_refund_count;
        /**
         * The rate fields are also text and are returned unformatted, unlike the money values in
         * the other beans here, which pass through renvovikMoneyTrim.
         */
        private String buyer_refund_rate;
        private String provider_refund_count;
        private String provider_refund_rate;
        private String refund_count;
        private String refund_rate;
        private String appeal_count;
        private String appeal_rate;
        /**
         * The score fields are text too, and nothing here bounds or rounds them.
         */
        private String credit_score;
        private String service_score;
        private String desc_score;
        private String judge_score;
        private String logistics_score;
        private String malice_release;
        private String delivery_overdue;
        /**
         * trusteeship_funds and freeze_funds are money-like strings that their getters return raw,
         * without renvovikMoneyTrim.
         */
        private String trusteeship_funds;
        private String freeze_funds;
        private String follow;
        /**
         * img1 to img4 are four separate fields rather than a list, so code that shows images must
         * handle each slot, and its possible null, on its own.
         */
        private String img1;
        private String img2;
        private String img3;
        private String img4;
        /**
         * avatar and avatar_path are independent fields; setting one does not change the other.
         */
        private String avatar;
        private String phone_system;
        private String is_monthly;
        private String pinyin;
        /**
         * member_id is stored as a String like every other field here, so equality checks on it
         * must compare strings.
         */
        private String member_id;
        private String mobile;
        private String product;
        private String capacity_product;
        private String employee_no;//员工编号
        private String deputy;//副职
        private String inviter_id;
        private String co_area;//经营区域
        private String avatar_path;

        /*是否是底部*/
        private boolean is_last = false;

        /*自定义数据 是否选中*/
        private boolean is_check = false;

        @Bindable
        public String getMember_id() {
            return member_id;
        }

        /**
         * Replacing member_id does not touch is_check or itemType, so a reused Endity keeps its
         * selection and row type when its identity changes.
         */
        public void setMember_id(String member_id) {
            this.member_id = member_id;
            notifyPropertyChanged(BR.member_id);
        }

        @Bindable
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
            notifyPropertyChanged(BR.name);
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
        public String getCo_addr() {
            return co_addr;
        }

        public void setCo_addr(String co_addr) {
            this.co_addr = co_addr;
            notifyPropertyChanged(BR.co_addr);
        }

        @Bindable
        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
            notifyPropertyChanged(BR.nickname);
        }

        @Bindable
        public String getInviter_id() {
            return inviter_id;
        }

        public void setInviter_id(String inviter_id) {
            this.inviter_id = inviter_id;
            notifyPropertyChanged(BR.inviter_id);
        }

        @Bindable
        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
            notifyPropertyChanged(BR.product);
        }

        @Bindable
        public String getCapacity_product() {
            return capacity_product;
        }

        public void setCapacity_product(String capacity_product) {
            this.capacity_product = capacity_product;
            notifyPropertyChanged(BR.capacity_product);
        }

        @Bindable
        public String getDeputy() {
            return deputy;
        }

        public void setDeputy(String deputy) {
            this.deputy = deputy;
            notifyPropertyChanged(BR.deputy);
        }

        @Bindable
        public String getCo_area() {
            return co_area;
        }

        public void setCo_area(String co_area) {
            this.co_area = co_area;
            notifyPropertyChanged(BR.co_area);
        }

        @Bindable
        public String getEmployee_no() {
            return employee_no;
        }

        public void setEmployee_no(String employee_no) {
            this.employee_no = employee_no;
            notifyPropertyChanged(BR.employee_no);
        }

        @Bindable
        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
            notifyPropertyChanged(BR.province);
        }

        @Bindable
        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
            notifyPropertyChanged(BR.district);
        }

        @Bindable
        public String getWorkshop_area() {
            return workshop_area;
        }

        public void setWorkshop_area(String workshop_area) {
            this.workshop_area = workshop_area;
            notifyPropertyChanged(BR.workshop_area);
        }

        @Bindable
        public String getCo_phone() {
            return co_phone;
        }

        public void setCo_phone(String co_phone) {
            this.co_phone = co_phone;
            notifyPropertyChanged(BR.co_phone);
        }

        @Bindable
        public String getIs_provider() {
            return is_provider;
        }

        public void setIs_provider(String is_provider) {
            this.is_provider = is_provider;
            notifyPropertyChanged(BR.is_provider);
        }

        @Bindable
        public String getIs_buyer() {
            return is_buyer;
        }

        public void setIs_buyer(String is_buyer) {
            this.is_buyer = is_buyer;
            notifyPropertyChanged(BR.is_buyer);
        }

        @Bindable
        public String getIs_capacity_provider() {
            return is_capacity_provider;
        }

        public void setIs_capacity_provider(String is_capacity_provider) {
            this.is_capacity_provider = is_capacity_provider;
            notifyPropertyChanged(BR.is_capacity_provider);
        }

        @Bindable
        public String getIs_capacity_buyer() {
            return is_capacity_buyer;
        }

        public void setIs_capacity_buyer(String is_capacity_buyer) {
            this.is_capacity_buyer = is_capacity_buyer;
            notifyPropertyChanged(BR.is_capacity_buyer);
        }

        @Bindable
        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
            notifyPropertyChanged(BR.position);
        }

        @Bindable
        public String getVol() {
            return vol;
        }

        public void setVol(String vol) {
            this.vol = vol;
            notifyPropertyChanged(BR.vol);
        }

        @Bindable
        public String getRenege_count() {
            return renege_count;
        }

        public void setRenege_count(String renege_count) {
            this.renege_count = renege_count;
            notifyPropertyChanged(BR.renege_count);
        }

        @Bindable
        public String getSearchorder_count() {
            return searchorder_count;
        }

        public void setSearchorder_count(String searchorder_count) {
            this.searchorder_count = searchorder_count;
            notifyPropertyChanged(BR.searchorder_count);
        }

        @Bindable
        public String getSearchorder_bought_count() {
            return searchorder_bought_count;
        }

        public void setSearchorder_bought_count(String searchorder_bought_count) {
            this.searchorder_bought_count = searchorder_bought_count;
            notifyPropertyChanged(BR.searchorder_bought_count);
        }

        /**
         * bids_count and bids_success_count are independent, and nothing keeps the success count
         * at or below the total.
         */
        @Bindable
        public String getBids_count() {
            return bids_count;
        }

        public void setBids_count(String bids_count) {
            this.bids_count = bids_count;
            notifyPropertyChanged(BR.bids_count);
        }

        @Bindable
        public String getBids_success_count() {
            return bids_success_count;
        }

        public void setBids_success_count(String bids_success_count) {
            this.bids_success_count = bids_success_count;
            notifyPropertyChanged(BR.bids_success_count);
        }

        @Bindable
        public String getBuyer_refund_count() {
            return buyer_refund_count;
        }

        public void setBuyer_refund_count(String buyer_refund_count) {
            this.buyer_refund_count = buyer_refund_count;
            notifyPropertyChanged(BR.buyer_refund_count);
        }

        /**
         * Rates come back exactly as set: a stored "0.05" is shown as "0.05", not as a percentage.
         */
        @Bindable
        public String getBuyer_refund_rate() {
            return buyer_refund_rate;
        }

        public void setBuyer_refund_rate(String buyer_refund_rate) {
            this.buyer_refund_rate = buyer_refund_rate;
            notifyPropertyChanged(BR.buyer_refund_rate);
        }

        @Bindable
        public String getProvider_refund_count() {
            return provider_refund_count;
        }

        public void setProvider_refund_count(String provider_refund_count) {
            this.provider_refund_count = provider_refund_count;
            notifyPropertyChanged(BR.provider_refund_count);
        }

        @Bindable
        public String getProvider_refund_rate() {
            return provider_refund_rate;
        }

        public void setProvider_refund_rate(String provider_refund_rate) {
            this.provider_refund_rate = provider_refund_rate;
            notifyPropertyChanged(BR.provider_refund_rate);
        }

        @Bindable
        public String getRefund_count() {
            return refund_count;
        }

        public void setRefund_count(String refund_count) {
            this.refund_count = refund_count;
            notifyPropertyChanged(BR.refund_count);
        }

        @Bindable
        public String getRefund_rate() {
            return refund_rate;
        }

        public void setRefund_rate(String refund_rate) {
            this.refund_rate = refund_rate;
            notifyPropertyChanged(BR.refund_rate);
        }

        @Bindable
        public String getAppeal_count() {
            return appeal_count;
        }

        public void setAppeal_count(String appeal_count) {
            this.appeal_count = appeal_count;
            notifyPropertyChanged(BR.appeal_count);
        }

        @Bindable
        public String getAppeal_rate() {
            return appeal_rate;
        }

        public void setAppeal_rate(String appeal_rate) {
            this.appeal_rate = appeal_rate;
            notifyPropertyChanged(BR.appeal_rate);
        }

        @Bindable
        public String getCredit_score() {
            return credit_score;
        }

        public void setCredit_score(String credit_score) {
            this.credit_score = credit_score;
            notifyPropertyChanged(BR.credit_score);
        }

        @Bindable
        public String getService_score() {
            return service_score;
        }

        public void setService_score(String service_score) {
            this.service_score = service_score;
            notifyPropertyChanged(BR.service_score);
        }

        @Bindable
        public String getDesc_score() {
            return desc_score;
        }

        public void setDesc_score(String desc_score) {
            this.desc_score = desc_score;
            notifyPropertyChanged(BR.desc_score);
        }

        @Bindable
        public String getJudge_score() {
            return judge_score;
        }

        public void setJudge_score(String judge_score) {
            this.judge_score = judge_score;
            notifyPropertyChanged(BR.judge_score);
        }

        @Bindable
        public String getLogistics_score() {
            return logistics_score;
        }

        public void setLogistics_score(String logistics_score) {
            this.logistics_score = logistics_score;
            notifyPropertyChanged(BR.logistics_score);
        }

        @Bindable
        public String getMalice_release() {
            return malice_release;
        }

        public void setMalice_release(String malice_release) {
            this.malice_release = malice_release;
            notifyPropertyChanged(BR.malice_release);
        }

        @Bindable
        public String getDelivery_overdue() {
            return delivery_overdue;
        }

        public void setDelivery_overdue(String delivery_overdue) {
            this.delivery_overdue = delivery_overdue;
            notifyPropertyChanged(BR.delivery_overdue);
        }

        /**
         * Funds are returned raw. A stored "1200.5000" is shown as is, whereas the same text read
         * through CreditData.getTotal_credit would go through renvovikMoneyTrim.
         */
        @Bindable
        public String getTrusteeship_funds() {
            return trusteeship_funds;
        }

        public void setTrusteeship_funds(String trusteeship_funds) {
            this.trusteeship_funds = trusteeship_funds;
            notifyPropertyChanged(BR.trusteeship_funds);
        }

        @Bindable
        public String getFreeze_funds() {
            return freeze_funds;
        }

        public void setFreeze_funds(String freeze_funds) {
            this.freeze_funds = freeze_funds;
            notifyPropertyChanged(BR.freeze_funds);
        }

        @Bindable
        public String getFollow() {
            return follow;
        }

        public void setFollow(String follow) {
            this.follow = follow;
            notifyPropertyChanged(BR.follow);
        }

        @Bindable
        public String getImg1() {
            return img1;
        }

        public void setImg1(String img1) {
            this.img1 = img1;
            notifyPropertyChanged(BR.img1);
        }

        @Bindable
        public String getImg2() {
            return img2;
        }

        public void setImg2(String img2) {
            this.img2 = img2;
            notifyPropertyChanged(BR.img2);
        }

        @Bindable
        public String getImg3() {
            return img3;
        }

        public void setImg3(String img3) {
            this.img3 = img3;
            notifyPropertyChanged(BR.img3);
        }

        @Bindable
        public String getImg4() {
            return img4;
        }

        public void setImg4(String img4) {
            this.img4 = img4;
            notifyPropertyChanged(BR.img4);
        }

        @Bindable
        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
            notifyPropertyChanged(BR.avatar);
        }

        @Bindable
        public String getPhone_system() {
            return phone_system;
        }

        public void setPhone_system(String phone_system) {
            this.phone_system = phone_system;
            notifyPropertyChanged(BR.phone_system);
        }

        @Bindable
        public String getIs_monthly() {
            return is_monthly;
        }

        public void setIs_monthly(String is_monthly) {
            this.is_monthly = is_monthly;
            notifyPropertyChanged(BR.is_monthly);
        }

        /**
         * pinyin holds whatever its setter receives; nothing here derives it from name or company.
         */
        @Bindable
        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
            notifyPropertyChanged(BR.pinyin);
        }

        @Bindable
        public String getAvatar_path() {
            return avatar_path;
        }

        public void setAvatar_path(String avatar_path) {
            this.avatar_path = avatar_path;
            notifyPropertyChanged(BR.avatar_path);
        }

        private int itemType;

        /**
         * Implements MultiItemEntity, whose adapter picks a layout per row from this value. The
         * value matches TOP or BUTTON only after setItemType is called with one of them.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        /**
         * is_last and is_check are local view state rather than profile data. Both start false,
         * and each setter notifies its own BR id so a bound row updates when the flag is toggled.
         */
        @Bindable
        public boolean isIs_last() {
            return is_last;
        }

        public void setIs_last(boolean is_last) {
            this.is_last = is_last;
            notifyPropertyChanged(BR.is_last);
        }


        @Bindable
        public boolean isIs_check() {
            return is_check;
        }

        /**
         * Only this record's flag changes. Nothing here clears is_check on other records, so the
         * caller must enforce single-choice selection.
         */
        public void setIs_check(boolean is_check) {
            this.is_check = is_check;
            notifyPropertyChanged(BR.is_check);
        }

        @Bindable
        public String getMobile() {
            return mobile;
        }

        /**
         * Like the other setters, this one stores the number without formatting or validating it.
         */
        public void setMobile(String mobile) {
            this.mobile = mobile;
            notifyPropertyChanged(BR.mobile);
        }
    }

    /**
     * A plain holder with no base class and no notifyPropertyChanged calls, so bound views are not
     * told when person or tag changes.
     */
    public static class BusinessData {

        /**
         * The list is kept by reference: getPerson returns the same list that setPerson received.
         */
        private List<Endity> person;
        private String tag;

        public List<Endity> getPerson() {
            return person;
        }

        /**
         * Accepts null, in which case getPerson returns null, so callers that iterate the result
         * must check it first.
         */
        public void setPerson(List<Endity> person) {
            this.person = person;
        }

        public String getTag() {
            return tag;
        }

        /**
         * tag is a free string, and nothing here checks it against the keys of a BusinessList data
         * map.
         */
        public void setTag(String tag) {
            this.tag = tag;
        }
    }


}
