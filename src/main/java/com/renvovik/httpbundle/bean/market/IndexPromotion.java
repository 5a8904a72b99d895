/*
 * Holds the promotion answer as a DataBean with a theme, whose Img entries carry an l_ident, and
 * an info list of InfoBean goods entries. Each InfoBean reports a view type from its is_Grid flag
 * so a multi-type adapter can lay it out, and searchResultToHotGoods turns one InfoBean into a
 * ProductSearchResult hit.
 */
package com.renvovik.httpbundle.bean.market;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer of api/capacity/promotion/index (IService.getIndexPromotion).
 */
public class IndexPromotion extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<InfoBean> info;
        private Theme theme;

        public List<InfoBean> getInfo() {
            return info;
        }

        public Theme getTheme() {
            return theme;
        }

        /**
         * A theme goods entry as a search hit, so that the goods search layouts can show it.
         */
        public static ProductSearchResult.DataBean.SourceBeanX searchResultToHotGoods(InfoBean info) {
            // Copies the nine InfoBean values into a new SourceBean one by one; info must not be
            // null, since the first read dereferences it and throws a NullPointerException.
            ProductSearchResult.DataBean.SourceBeanX.SourceBean source = new ProductSearchResult.DataBean.SourceBeanX.SourceBean();
            // product_id feeds both the source id here and the hit's _id below, so for product_id
            // "42" the hit and its source both carry "42".
            source.setId(info.getProduct_id());
            source.setName(info.getName());
            source.setCompany(info.getCompany());
            source.setPrice(info.getPrice());
            source.setPic_ids(info.getPic_ids());
            source.setPurchase_num(info.getPurchase_num());
            source.setUnit(info.getUnit());
            source.setMember_id(info.getMember_id());
            // is_Grid is copied as a boolean, so an entry whose flag was never set arrives as
            // false.
            source.setIs_Grid(info.isIs_Grid());
            // The wrapper is built last and given the filled source, so the returned hit is never
            // null and always holds a source.
            ProductSearchResult.DataBean.SourceBeanX hit = new ProductSearchResult.DataBean.SourceBeanX();
            hit.set_id(info.getProduct_id());
            hit.set_source(source);
            return hit;
        }

        /**
         * Has setters for every field, so callers can build or edit entries in place; none of them
         * notify observers, because this class is not observable.
         */
        public static class InfoBean implements Serializable, MultiItemEntity {

            private String company;
            /**
             * A primitive boolean, so it defaults to false and getItemType returns 2 for any entry
             * whose flag was never set.
             */
            private boolean is_Grid;
            private String member_id;
            private String name;
            private String pic_ids;
            private String price;
            private String product_id;
            private String purchase_num;
            private String unit;

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            /**
             * The promotion adapter's view type: 1 the grid cell, 2 the list row.
             */
            @Override
            public int getItemType() {
                return is_Grid ? 1 : 2;
            }

            public boolean isIs_Grid() {
                return is_Grid;
            }

            public void setIs_Grid(boolean is_Grid) {
                this.is_Grid = is_Grid;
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

            public String getPic_ids() {
                return pic_ids;
            }

            public void setPic_ids(String pic_ids) {
                this.pic_ids = pic_ids;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public String getPurchase_num() {
                return purchase_num;
            }

            public void setPurchase_num(String purchase_num) {
                this.purchase_num = purchase_num;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }

        /**
         * Holds the theme's image list; each Img keeps a single l_ident string and nothing else.
         */
        public static class Theme implements Serializable {

            private List<Img> img;

            public List<Img> getImg() {
                return img;
            }

            public static class Img implements Serializable {

                private String l_ident;

                public String getL_ident() {
                    return l_ident;
                }
            }
        }
    }
}
