/*
 * Holds one wallet record from the cash-show call: top-level string fields describing the
 * transaction, plus an ItemInfo with counterpart details and a list of ItemData goods rows. Every
 * field is exposed through getters only, so callers can read the object but not change it.
 * ItemInfo and ItemData extend BaseObservable and mark some getters @Bindable, but no setter calls
 * notifyPropertyChanged. Bound views therefore only show the values present when binding runs.
 */
package com.renvovik.httpbundle.bean.outboundorder;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

/**
 * The data of the BaseData answer of api/wallet/cashshow (LLWalletService.cashshow).
 */
public class CashShow extends Base {

    /**
     * Kept as the raw string; any numeric formatting or parsing is left to the caller.
     */
    private String amount;
    private String create_time;
    /**
     * Null unless populated, so check it before calling its getters.
     */
    private ItemInfo item_info;
    private String op_type;
    private String order_id;
    private String relation_id;
    private String remark;
    private String status;
    private String transaction;
    private String type;

    public String getAmount() {
        return amount;
    }

    public String getCreate_time() {
        return create_time;
    }

    public ItemInfo getItem_info() {
        return item_info;
    }

    public String getOp_type() {
        return op_type;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getRelation_id() {
        return relation_id;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public String getTransaction() {
        return transaction;
    }

    public String getType() {
        return type;
    }

    /**
     * Serializable so it can travel in a Bundle or Intent; its item_list holds ItemData, which is
     * Serializable too.
     */
    public static class ItemInfo extends BaseObservable implements Serializable {

        private String avatar_path;
        private String company;
        private String credit_remark;
        private List<ItemData> item_list;
        private String jump;
        private String member_id;

        @Bindable
        public String getAvatar_path() {
            return avatar_path;
        }

        @Bindable
        public String getCompany() {
            return company;
        }

        @Bindable
        public String getCredit_remark() {
            return credit_remark;
        }

        /**
         * Returns the stored list reference without copying, so changes made through it affect
         * this object.
         */
        public List<ItemData> getItem_list() {
            return item_list;
        }

        public String getJump() {
            return jump;
        }

        public String getMember_id() {
            return member_id;
        }

        /**
         * One goods row; every field is a string, including numbers and price, so arithmetic needs
         * parsing first.
         */
        public static class ItemData extends BaseObservable implements Serializable {

            private String commodity_imgs;
            private String commodity_name;
            private String numbers;
            private String price;
            private String sku_product_text;

            @Bindable
            public String getCommodity_imgs() {
                return commodity_imgs;
            }

            @Bindable
            public String getCommodity_name() {
                return commodity_name;
            }

            @Bindable
            public String getNumbers() {
                return numbers;
            }

            @Bindable
            public String getPrice() {
                return price;
            }

            @Bindable
            public String getSku_product_text() {
                return sku_product_text;
            }
        }
    }
}
