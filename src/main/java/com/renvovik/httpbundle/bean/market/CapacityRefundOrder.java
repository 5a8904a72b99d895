/*
 * Holds a list of refund orders: each DataBean carries the seller, an order id, the refund amount,
 * shipping and refund status, and the refunded goods as OrderItemSkuBean lines. DataBean is a
 * multi-type list row whose type comes from its goods count, so the adapter lays out a one-goods
 * order differently from one with several. Only status can change after parsing.
 */
package com.renvovik.httpbundle.bean.market;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer of api/capacity/forcedRefundOrderList (IService.getCapacityRefundOrderForceList)
 * and api/capacity/refundOrderList (IService.getCapacityRefundOrderList).
 */
public class CapacityRefundOrder extends Base {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends BaseObservable implements Serializable, MultiItemEntity {

        private String company;
        private List<OrderItemSkuBean> goods;
        private String id;
        private String ident;
        private String refund_amount;
        private String ship_status;
        private String status;

        @Bindable
        public String getCompany() {
            return company;
        }

        public List<OrderItemSkuBean> getGoods() {
            return goods;
        }

        public String getId() {
            return id;
        }

        @Bindable
        public String getIdent() {
            return ident;
        }

        public String getRefund_amount() {
            return refund_amount;
        }

        public String getShip_status() {
            return ship_status;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * 1: one goods refunded (single-goods row), 2: several or none listed (multi-goods row).
         */
        @Override
        public int getItemType() {
            // Examples: a goods list of one line gives 1; a list of three lines gives 2; an empty
            // list gives 2; a null list also gives 2, because the null check short-circuits before
            // size is read.
            return goods != null && goods.size() == 1 ? 1 : 2;
        }

        public static class OrderItemSkuBean extends BaseObservable implements Serializable {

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
}
