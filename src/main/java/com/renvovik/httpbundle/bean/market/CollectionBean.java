/*
 * Holds one favourite goods entry of the collection list, with commodity id and name, seller,
 * price, sold count, coupon and verify states, image and a local is_check flag. The nested Data
 * class describes the same kind of goods entry with its own check flag. Only the check flags can
 * change after parsing, and none of them notify, so bound check views need an explicit refresh.
 */
package com.renvovik.httpbundle.bean.market;

import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

/**
 * The data of the BaseListData answer of api/commodity/confirm/myFavorites
 * (IService.getCollectionList).
 */
public class CollectionBean extends Base {

    private String commodity_id;
    private String commodity_name;
    private String company;
    private String coupons_state;
    /**
     * A raw List: its elements come back as Object and need a cast, and this class does not tie
     * them to the nested Data type.
     */
    private List data;
    private String imgs;
    private boolean is_check;
    private String member_id;
    private String sold;
    private String unit_price;
    private String verify_status;

    public String getCommodity_id() {
        return commodity_id;
    }

    public String getCommodity_name() {
        return commodity_name;
    }

    public String getCompany() {
        return company;
    }

    @Bindable
    public String getCoupons_state() {
        return coupons_state;
    }

    public List getData() {
        return data;
    }

    @Bindable
    public String getImgs() {
        return imgs;
    }

    public boolean isIs_check() {
        return is_check;
    }

    public void setIs_check(boolean is_check) {
        this.is_check = is_check;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getSold() {
        return sold;
    }

    public String getUnit_price() {
        return unit_price;
    }

    @Bindable
    public String getVerify_status() {
        return verify_status;
    }

    public static class Data implements Serializable {

        private boolean _check;
        private String commodity_id;
        private String commodity_name;
        private String imgs;
        private boolean is_check;
        private String sold;
        private String unit;
        private String unit_price;
        private String verify_status;

        /**
         * Data keeps its own is_check, so setting it on a Data leaves the outer entry's flag
         * untouched.
         */
        public boolean is_check() {
            return is_check;
        }

        public String getCommodity_id() {
            return commodity_id;
        }

        public String getCommodity_name() {
            return commodity_name;
        }

        public String getImgs() {
            return imgs;
        }

        public void setIs_check(boolean is_check) {
            this.is_check = is_check;
        }

        public String getSold() {
            return sold;
        }

        public String getUnit() {
            return unit;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public String getVerify_status() {
            return verify_status;
        }
    }
}
