/*
 * Holds the payment info answer: a list of bank cards, a list of pay methods and two amount
 * strings. BankListBean items are data-binding observables, so a bound list can show which card is
 * chosen; PayMethodBean items are plain Serializable records with the same card fields plus a name
 * and a wallet balance. No code here links the two lists to each other.
 */
package com.renvovik.httpbundle.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.BR;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer of /api/order_pay/info (IService.getLLpayPayInfo).
 */
public class LLPayDataResult extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<BankListBean> bank_list;
        private String certification_limit;
        private String first_amount;
        private List<PayMethodBean> pay_method;

        public List<BankListBean> getBank_list() {
            return bank_list;
        }

        public String getCertification_limit() {
            return certification_limit;
        }

        public String getFirst_amount() {
            return first_amount;
        }

        public List<PayMethodBean> getPay_method() {
            return pay_method;
        }

        public static class BankListBean extends BaseObservable implements Serializable {

            private String bank_code;
            private String bind_mobile;
            private String card_type;
            private String icon;
            private boolean is_choose;
            private String no_agree;
            private String title;

            public String getBank_code() {
                return bank_code;
            }

            public String getBind_mobile() {
                return bind_mobile;
            }

            public String getCard_type() {
                return card_type;
            }

            @Bindable
            public String getIcon() {
                return icon;
            }

            /**
             * Data binding drops the "is" prefix of a boolean getter, so isIs_choose maps to
             * BR.is_choose, the property setIs_choose fires.
             */
            @Bindable
            public boolean isIs_choose() {
                return is_choose;
            }

            /**
             * Each card holds its own flag, so keeping a single card chosen across the list is up
             * to the caller.
             */
            public void setIs_choose(boolean is_choose) {
                this.is_choose = is_choose;
                notifyPropertyChanged(BR.is_choose);
            }

            public String getNo_agree() {
                return no_agree;
            }

            @Bindable
            public String getTitle() {
                return title;
            }
        }

        /**
         * No setters and no observable base, so its values stay as read from the answer.
         */
        public static class PayMethodBean implements Serializable {

            private String bank_code;
            private String bind_mobile;
            private String card_type;
            private String icon;
            private String name;
            private String no_agree;
            private String title;
            private String wallet_balance;

            public String getBank_code() {
                return bank_code;
            }

            public String getBind_mobile() {
                return bind_mobile;
            }

            public String getCard_type() {
                return card_type;
            }

            public String getIcon() {
                return icon;
            }

            public String getName() {
                return name;
            }

            public String getNo_agree() {
                return no_agree;
            }

            public String getTitle() {
                return title;
            }

            public String getWallet_balance() {
                return wallet_balance;
            }
        }
    }
}
