/*
 * Holds one quote response: the outer bean wraps a single DataBean with the quote's ids, the
 * quoting member's details, freight strings, a ladder-price flag and a list of quoted products.
 * Each BidsProductsBean carries sample and bulk price, period, unit and quantity, plus a selection
 * flag and optional ladder-price, SKU and specification data taken from other modules' beans. Most
 * numeric getters replace null with a fixed default, so callers get a number rather than null.
 * Prices pass through CommonUtils.getPointValueDouble with precision argument 2 on read, and the
 * bulk price also on write.
 */
package com.renvovik.trading.bean.capacity.common;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.market.bean.capacity.CapacityProductDetile;
import com.renvovik.publiclib.bean.jsbridge.InfoFromHtmlStandard;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.util.CommonUtils;

import java.io.Serializable;
import java.util.List;

/**
 * ================================================
 * 描述：报价  商品
 * ================================================
 */
public class BidProductionItemBean extends Base {

    /**
     * Sole payload of the response; it stays null until setData is called, so readers of getData
     * must check for null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String searchorder_id;
        private String provider_id;
        private User.Data member_detail;

        /**
         * Starts as "0", so a quote that never sets it reads "0" rather than null; the per-product
         * is_ladderprice further down has no such default.
         */
        private String is_ladderprice ="0";
        private String sample_cost_freight;
        private String bulk_cost_freight;
        /**
         * Quoted products for this quote; it is null unless set, and nothing here creates an empty
         * list.
         */
        private List<BidsProductsBean> bids_products;

        public String getIs_ladderprice() {
            return is_ladderprice;
        }

        public void setIs_ladderprice(String is_ladderprice) {
            this.is_ladderprice = is_ladderprice;
        }

        public String getSample_cost_freight() {
            return sample_cost_freight;
        }

        public void setSample_cost_freight(String sample_cost_freight) {
            this.sample_cost_freight = sample_cost_freight;
        }

        public String getBulk_cost_freight() {
            return bulk_cost_freight;
        }

        public void setBulk_cost_freight(String bulk_cost_freight) {
            this.bulk_cost_freight = bulk_cost_freight;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSearchorder_id() {
            return searchorder_id;
        }

        public void setSearchorder_id(String searchorder_id) {
            this.searchorder_id = searchorder_id;
        }

        public String getProvider_id() {
            return provider_id;
        }

        public void setProvider_id(String provider_id) {
            this.provider_id = provider_id;
        }

        public User.Data getMember_detail() {
            return member_detail;
        }

        public void setMember_detail(User.Data member_detail) {
            this.member_detail = member_detail;
        }

        public List<BidsProductsBean> getBids_products() {
            return bids_products;
        }

        public void setBids_products(List<BidsProductsBean> bids_products) {
            this.bids_products = bids_products;
        }

        public static class BidsProductsBean implements Serializable {
            private String id;
            private String name;
            private String thumbnail_pic;
            private Double sample_price;
            private Integer sample_period;
            private String sample_unit;
            private Double bulk_price;
            private Integer bulk_period;
            /**
             * Starts as an empty string, unlike sample_unit, which stays null when never set.
             */
            private String bulk_unit="";
            private String pictures;
            private Integer bulk_num;
            private Integer sample_num;
            private Integer daily_output;
            private Integer remember_num;
            private Integer is_weihuo;

            public Integer getDaily_output() {
                // An unset output reads as 1 rather than 0 or null; a stored 0 is returned
                // unchanged.
                return daily_output==null?1:daily_output;
            }

            public void setDaily_output(Integer daily_output) {
                this.daily_output = daily_output;
            }

            public Integer getRemember_num() {
                // Clamps to zero: null gives 0, -3 gives 0 and 5 gives 5, so callers never see a
                // negative or null count.
                return remember_num!=null && remember_num>=0?remember_num:0;
            }

            public void setRemember_num(Integer remember_num) {
                this.remember_num = remember_num;
            }

            public String getBulk_unit() {
                return bulk_unit;
            }

            public void setBulk_unit(String bulk_unit) {
                this.bulk_unit = bulk_unit;
            }

            public String getSample_unit() {
                return sample_unit;
            }

            public void setSample_unit(String sample_unit) {
                this.sample_unit = sample_unit;
            }

            /**
             * Every new product starts selected and stays so until setIs_checked(false) is called.
             */
            private boolean is_checked = true;
            /**
             * Ladder-price rows and SKU data reuse the capacity product-detail bean types, so
             * their shape follows that bean.
             */
            private List<CapacityProductDetile.DataBean.LadderpricesBean> product_ladderprices;
            private CapacityProductDetile.DataBean.SkuBean product_skus;
            private String is_ladderprice;

            /**
             * Specification data in the js-bridge bean type; it is null unless set.
             */
            private InfoFromHtmlStandard.SpecificationInfoData htmldata;

            public boolean is_checked() {
                return is_checked;
            }

            public void setIs_checked( boolean is_checked) {
                this.is_checked = is_checked;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getThumbnail_pic() {
                // Returns an empty string for null, so callers can use the path without a null
                // check.
                return thumbnail_pic==null?"":thumbnail_pic;
            }

            public void setThumbnail_pic(String thumbnail_pic) {
                this.thumbnail_pic = thumbnail_pic;
            }

            public double getSample_price() {
                // Null reads as 0.0; otherwise the Double is turned into its text form (12.345
                // becomes "12.345") and passed to getPointValueDouble with precision 2, then
                // unboxed to a primitive.
                return sample_price==null?0: CommonUtils.getPointValueDouble(sample_price+"",2);
            }

            public void setSample_price(Double sample_price) {
                this.sample_price = sample_price;
            }

            public Integer getSample_period() {
                // A missing sample period reads as 0.
                return sample_period==null?0:sample_period;
            }

            public void setSample_period(Integer sample_period) {
                this.sample_period = sample_period;
            }

            public double getBulk_price() {
                // Same treatment as getSample_price: null gives 0.0, else the text form goes
                // through getPointValueDouble with precision 2.
                return bulk_price==null?0:CommonUtils.getPointValueDouble(bulk_price+"",2);
            }

            public void setBulk_price(Double price) {
                // The value is processed by getPointValueDouble before storage, so getBulk_price
                // applies the helper a second time to an already processed number.
                this.bulk_price = CommonUtils.getPointValueDouble(price+"",2);
            }

            public Integer getBulk_period() {
                // A missing bulk period reads as 0.
                return bulk_period==null?0:bulk_period;
            }

            public void setBulk_period(Integer bulk_period) {
                this.bulk_period = bulk_period;
            }

            public String getPictures() {
                return pictures;
            }

            public void setPictures(String pictures) {
                this.pictures = pictures;
            }

            public Integer getBulk_num() {
                // Unlike the period getters, this returns the raw Integer, which may be null.
                return bulk_num;
            }

            public void setBulk_num(Integer bulk_num) {
                this.bulk_num = bulk_num;
            }

            public Integer getSample_num() {
                // Returns the raw Integer with no default, so callers must handle null.
                return sample_num;
            }

            public void setSample_num(Integer sample_num) {
                this.sample_num = sample_num;
            }

            public List<CapacityProductDetile.DataBean.LadderpricesBean> getProduct_ladderprices() {
                return product_ladderprices;
            }

            public void setProduct_ladderprices(List<CapacityProductDetile.DataBean.LadderpricesBean> product_ladderprices) {
                this.product_ladderprices = product_ladderprices;
            }

            public CapacityProductDetile.DataBean.SkuBean getProduct_skus() {
                return product_skus;
            }

            public void setProduct_skus(CapacityProductDetile.DataBean.SkuBean product_skus) {
                this.product_skus = product_skus;
            }

            public InfoFromHtmlStandard.SpecificationInfoData getHtmldata() {
                return htmldata;
            }

            public void setHtmldata(InfoFromHtmlStandard.SpecificationInfoData htmldata) {
                this.htmldata = htmldata;
            }

            public String getIs_ladderprice() {
                return is_ladderprice;
            }

            public void setIs_ladderprice(String is_ladderprice) {
                this.is_ladderprice = is_ladderprice;
            }

            public Integer getIs_weihuo() {
                // Raw Integer with no default; null when never set.
                return is_weihuo;
            }

            public void setIs_weihuo(Integer is_weihuo) {
                this.is_weihuo = is_weihuo;
            }
        }
    }
}
