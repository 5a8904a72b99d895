/*
 * Maps one refund order straight onto the reply object, with its fields at the top level rather
 * than under a data member, plus the goods list it covers. Only company and ident are @Bindable.
 * Each GoodsBean row is observable and Serializable but offers only read access, so a caller gets
 * values exactly as they were stored.
 */
package com.renvovik.httpbundle.bean.market;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

public class RefundOrderBean extends Base {

    private String company;
    private String id;
    private String ident;
    /**
     * The refund amount stays a String; nothing here parses or formats it, so any numeric work is
     * left to callers.
     */
    private String refund_amount;
    private List<GoodsBean> goods;
    private String ship_status;
    private String status;

    @Bindable
    public String getCompany() {
        return company;
    }

    public String getId() {
        return id;
    }

    public String getRefund_amount() {
        return refund_amount;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    @Bindable
    public String getIdent() {
        return ident;
    }

    public String getShip_status() {
        return ship_status;
    }

    public String getStatus() {
        return status;
    }

    public static class GoodsBean extends BaseObservable implements Serializable {

        private String buy_num;
        private String name;
        private String price;
        private String specification_info;
        private String thumbnail_pic;

        @Bindable
        public String getBuy_num() {
            return buy_num;
        }

        @Bindable
        public String getName() {
            return name;
        }

        @Bindable
        public String getPrice() {
            return price;
        }

        @Bindable
        public String getSpecification_info() {
            return specification_info;
        }

        @Bindable
        public String getThumbnail_pic() {
            return thumbnail_pic;
        }
    }
}
