/*
 * Holds the account summary for a profile screen as nested data-binding beans: Home carries one
 * DataBean, which carries identity fields, balances, coupon counts and two order-count beans,
 * PartOrderDataBean and CapacityOrderDataBean. Every setter stores its value first and then calls
 * notifyPropertyChanged with the generated BR id of the matching @Bindable getter, so a bound
 * layout re-reads only that property. Each bean notifies its own listeners. A view bound to a
 * nested field refreshes when that bean's setter runs, while replacing a whole nested bean fires
 * only the parent's property id. No method here validates or converts values, so counts, money and
 * states stay exactly as the strings they were given.
 */
package com.renvovik.market.bean.mine;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.market.BR;

/**
 * Adds one bindable property, data, on top of Base; the notifyPropertyChanged call in setData is
 * inherited through Base, since Home defines no such method itself.
 */
public class Home extends Base {

    /**
     * data : {"company":null,"avatar":"/img-renvovik/1503025682_s.png","is_provider":20,
     * "is_capacity_provider":10,"avatar_l":"/img-renvovik/1503025682_l.png",
     * "capacity_coupon_num":0,"part_coupon_num":0,
     * "credit":"0","money":"0.00","part_order_data":{"will_pay_order":"0",
     * "will_send_order":"0","will_recieve_order":"0","will_comment_order":"0",
     * "refund_order":"0","day_sales_volume":"0","new_send_order":"0"},
     * "capacity_order_data":{"will_pay_order":"0","will_send_order":"0",
     * "will_recieve_order":"0","day_sales_volume":"0","new_send_order":"0"},
     * "telphone":null,"part_order_state":"0","capacity_order_state":"0",
     * "verify_status": "20"}
     */

    private DataBean data;

    @Bindable
    public DataBean getData() {
        return data;
    }

    /**
     * Assigns before notifying so that listeners re-reading getData see the new bean; a null
     * argument is stored as is, and bound expressions then see null data.
     */
    public void setData(DataBean data) {
        this.data = data;
        notifyPropertyChanged(BR.data);
    }

    /**
     * Profile and shop summary. It extends BaseObservable directly, so it keeps its own listener
     * list, separate from the enclosing Home.
     */
    public static class DataBean extends BaseObservable {

        /**
         * company : null
         * avatar : /img-renvovik/1503025682_s.png
         * is_provider : 20
         * is_capacity_provider : 10
         * avatar_l : /img-renvovik/1503025682_l.png
         * capacity_coupon_num : 0
         * part_coupon_num : 0
         * credit : 0
         * money : 0.00
         * part_order_data : {"will_pay_order":"0","will_send_order":"0","will_recieve_order":
         * "0","will_comment_order":"0","refund_order":"0","day_sales_volume":"0","new_send_order":"0"}
         * capacity_order_data : {"will_pay_order":"0","will_send_order":"0",
         * "will_recieve_order":"0","day_sales_volume":"0","new_send_order":"0"}
         * telphone : null
         * part_order_state : 0
         * capacity_order_state : 0
         * verify_status : 20
         */

        private String mobile;
        /**
         * Plain text identity fields, never checked or trimmed; mobile, nickname, name and
         * login_account have no entry in the sample payload above.
         */
        private String nickname;
        private String name;
        private String company;
        private String avatar;
        /**
         * Kept as an int, unlike the string-typed credit, money and states below, so it can be
         * compared numerically without parsing; it stays 0 until a setter or parser writes it.
         */
        private int is_provider = 0;

        private int is_capacity_provider;
        private String avatar_l;
        private String login_account;
        /**
         * Coupon counts are ints, each with its own BR id, so the two counts refresh independently
         * of each other.
         */
        private int capacity_coupon_num;
        private int part_coupon_num;

        /**
         * Credit and money stay strings exactly as received, so the sample "0.00" keeps both
         * decimals for display; any arithmetic must parse them first and cope with null or
         * non-numeric text.
         */
        private String credit;
        private String money;
        /**
         * Counters for the two order kinds live in separate beans. Both getters return null until
         * set, and data-binding expressions that chain through them evaluate null-safely to
         * default values rather than throwing.
         */
        private PartOrderDataBean part_order_data;
        private CapacityOrderDataBean capacity_order_data;
        private String telphone;
        /**
         * States are strings such as "0" or "20", so compare them with equals rather than ==.
         */
        private String part_order_state;
        private String capacity_order_state;
        private String verify_status;
        /**
         * Boxed Boolean, so it can hold null as well as true or false; unboxing a null value in
         * Java code throws NullPointerException.
         */
        private Boolean certificate;

        @Bindable
        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
            notifyPropertyChanged(BR.nickname);
        }

        @Bindable
        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
            notifyPropertyChanged(BR.mobile);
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
        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
            notifyPropertyChanged(BR.avatar);
        }

        /**
         * The getter name getIs_provider yields the BR id is_provider, which is why the setter
         * notifies BR.is_provider and not a camel-case name.
         */
        @Bindable
        public int getIs_provider() {
            return is_provider;
        }

        public void setIs_provider(int is_provider) {
            this.is_provider = is_provider;
            notifyPropertyChanged(BR.is_provider);
        }

        @Bindable
        public int getIs_capacity_provider() {
            return is_capacity_provider;
        }

        public void setIs_capacity_provider(int is_capacity_provider) {
            this.is_capacity_provider = is_capacity_provider;
            notifyPropertyChanged(BR.is_capacity_provider);
        }

        @Bindable
        public String getAvatar_l() {
            return avatar_l;
        }

        public void setAvatar_l(String avatar_l) {
            this.avatar_l = avatar_l;
            notifyPropertyChanged(BR.avatar_l);
        }

        @Bindable
        public String getLogin_account() {
            return login_account;
        }

        public void setLogin_account(String login_account) {
            this.login_account = login_account;
            notifyPropertyChanged(BR.login_account);
        }

        @Bindable
        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
            notifyPropertyChanged(BR.money);
        }

        @Bindable
        public int getPart_coupon_num() {
            return part_coupon_num;
        }

        public void setPart_coupon_num(int part_coupon_num) {
            this.part_coupon_num = part_coupon_num;
            notifyPropertyChanged(BR.part_coupon_num);
        }

        @Bindable
        public int getCapacity_coupon_num() {
            return capacity_coupon_num;
        }

        public void setCapacity_coupon_num(int capacity_coupon_num) {
            this.capacity_coupon_num = capacity_coupon_num;
            notifyPropertyChanged(BR.capacity_coupon_num);
        }

        /**
         * Replacing the whole bean fires BR.part_order_data on this DataBean; later changes
         * through the inner bean's own setters notify only that inner bean.
         */
        @Bindable
        public PartOrderDataBean getPart_order_data() {
            return part_order_data;
        }

        public void setPart_order_data(PartOrderDataBean part_order_data) {
            this.part_order_data = part_order_data;
            notifyPropertyChanged(BR.part_order_data);
        }

        @Bindable
        public CapacityOrderDataBean getCapacity_order_data() {
            return capacity_order_data;
        }

        public void setCapacity_order_data(CapacityOrderDataBean capacity_order_data) {
            this.capacity_order_data = capacity_order_data;
            notifyPropertyChanged(BR.capacity_order_data);
        }

        @Bindable
        public String getCredit() {
            return credit;
        }

        public void setCredit(String credit) {
            this.credit = credit;
            notifyPropertyChanged(BR.credit);
        }

        @Bindable
        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
            notifyPropertyChanged(BR.telphone);
        }

        @Bindable
        public String getPart_order_state() {
            return part_order_state;
        }

        public void setPart_order_state(String part_order_state) {
            this.part_order_state = part_order_state;
            notifyPropertyChanged(BR.part_order_state);
        }

        @Bindable
        public String getCapacity_order_state() {
            return capacity_order_state;
        }

        public void setCapacity_order_state(String capacity_order_state) {
            this.capacity_order_state = capacity_order_state;
            notifyPropertyChanged(BR.capacity_order_state);
        }

        @Bindable
        public String getVerify_status() {
            return verify_status;
        }

        public void setVerify_status(String verify_status) {
            this.verify_status = verify_status;
            notifyPropertyChanged(BR.verify_status);
        }

        /**
         * Uses the get prefix for a Boolean, so the binding property name is certificate and the
         * setter notifies BR.certificate.
         */
        @Bindable
        public Boolean getCertificate() {
            return certificate;
        }

        public void setCertificate(Boolean certificate) {
            this.certificate = certificate;
            notifyPropertyChanged(BR.certificate);
        }

        /**
         * Seven string counters for one order kind, all "0" in the sample. BR assigns one id per
         * property name across the module, so these share ids with the same-named fields of
         * CapacityOrderDataBean.
         */
        public static class PartOrderDataBean extends BaseObservable {
            /**
             * will_pay_order : 0
             * will_send_order : 0
             * will_recieve_order : 0
             * will_comment_order : 0
             * refund_order : 0
             * day_sales_volume : 0
             * new_send_order : 0
             */

            private String will_pay_order;
            private String will_send_order;
            private String will_recieve_order;
            private String will_comment_order;
            private String refund_order;
            private String day_sales_volume;
            private String new_send_order;

            @Bindable
            public String getWill_pay_order() {
                return will_pay_order;
            }

            /**
             * Notifies through this bean, so only views bound to this PartOrderDataBean instance
             * refresh.
             */
            public void setWill_pay_order(String will_pay_order) {
                this.will_pay_order = will_pay_order;
                notifyPropertyChanged(BR.will_pay_order);
            }

            @Bindable
            public String getWill_send_order() {
                return will_send_order;
            }

            public void setWill_send_order(String will_send_order) {
                this.will_send_order = will_send_order;
                notifyPropertyChanged(BR.will_send_order);
            }

            @Bindable
            public String getWill_recieve_order() {
                return will_recieve_order;
            }

            public void setWill_recieve_order(String will_recieve_order) {
                this.will_recieve_order = will_recieve_order;
                notifyPropertyChanged(BR.will_recieve_order);
            }

            @Bindable
            public String getWill_comment_order() {
                return will_comment_order;
            }

            public void setWill_comment_order(String will_comment_order) {
                this.will_comment_order = will_comment_order;
                notifyPropertyChanged(BR.will_comment_order);
            }

            @Bindable
            public String getRefund_order() {
                return refund_order;
            }

            public void setRefund_order(String refund_order) {
                this.refund_order = refund_order;
                notifyPropertyChanged(BR.refund_order);
            }

            @Bindable
            public String getDay_sales_volume() {
                return day_sales_volume;
            }

            public void setDay_sales_volume(String day_sales_volume) {
                this.day_sales_volume = day_sales_volume;
                notifyPropertyChanged(BR.day_sales_volume);
            }

            @Bindable
            public String getNew_send_order() {
                return new_send_order;
            }

            public void setNew_send_order(String new_send_order) {
                this.new_send_order = new_send_order;
                notifyPropertyChanged(BR.new_send_order);
            }
        }

        /**
         * Same shape as PartOrderDataBean but without the will_comment_order and refund_order
         * counters; a layout that binds either bean by the shared names resolves the same BR ids.
         */
        public static class CapacityOrderDataBean extends BaseObservable {
            /**
             * will_pay_order : 0
             * will_send_order : 0
             * will_recieve_order : 0
             * day_sales_volume : 0
             * new_send_order : 0
             */

            private String will_pay_order;
            private String will_send_order;
            private String will_recieve_order;
            private String day_sales_volume;
            private String new_send_order;

            @Bindable
            public String getWill_pay_order() {
                return will_pay_order;
            }

            public void setWill_pay_order(String will_pay_order) {
                this.will_pay_order = will_pay_order;
                notifyPropertyChanged(BR.will_pay_order);
            }

            @Bindable
            public String getWill_send_order() {
                return will_send_order;
            }

            public void setWill_send_order(String will_send_order) {
                this.will_send_order = will_send_order;
                notifyPropertyChanged(BR.will_send_order);
            }

            @Bindable
            public String getWill_recieve_order() {
                return will_recieve_order;
            }

            public void setWill_recieve_order(String will_recieve_order) {
                this.will_recieve_order = will_recieve_order;
                notifyPropertyChanged(BR.will_recieve_order);
            }

            @Bindable
            public String getDay_sales_volume() {
                return day_sales_volume;
            }

            public void setDay_sales_volume(String day_sales_volume) {
                this.day_sales_volume = day_sales_volume;
                notifyPropertyChanged(BR.day_sales_volume);
            }

            @Bindable
            public String getNew_send_order() {
                return new_send_order;
            }

            public void setNew_send_order(String new_send_order) {
                this.new_send_order = new_send_order;
                notifyPropertyChanged(BR.new_send_order);
            }
        }
    }
}
