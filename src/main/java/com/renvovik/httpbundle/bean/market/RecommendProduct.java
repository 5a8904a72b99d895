/*
 * Models a list of recommended products as Data rows. Layouts can bind to each row, and each row
 * is Serializable, so other code can pass it along.
 */
package com.renvovik.httpbundle.bean.market;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer of api/commodity/confirm/myRecommend (IService.getMyRecommend).
 */
public class RecommendProduct extends Base {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data extends BaseObservable implements Serializable {

        private String commodity_id;
        private String commodity_name;
        private String coupons_state;
        private String imgs;
        private String is_select;
        private String sold;
        private String unit;
        private String unit_price;

        public String getCommodity_id() {
            return commodity_id;
        }

        @Bindable
        public String getCommodity_name() {
            return commodity_name;
        }

        @Bindable
        public String getCoupons_state() {
            return coupons_state;
        }

        public String getImgs() {
            return imgs;
        }

        public String getIs_select() {
            return is_select;
        }

        public void setIs_select(String is_select) {
            this.is_select = is_select;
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
    }
}
