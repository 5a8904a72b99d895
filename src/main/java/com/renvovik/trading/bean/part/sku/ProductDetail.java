package com.renvovik.trading.bean.part.sku;

import com.renvovik.commonlib.bean.Base;
import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class ProductDetail extends Base {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {

        private String commodity_id;
        private int sales_type;
        private String verify_status;
        private String unit;
        private String tag_name;
        private ArrayList tag_list;
        private String category_first;
        private String category_second;
        private String category_id;
        private String two_category_id;
        private String content;
        private String delivery_cycle;
        private List<String> imgs;
        private String commodity_name;
        private String cost_freight;
        private String detail_desc;
        private String bn;
        private List<String> attr_info_system;
        private List<SkuListBean> sku_list;
        private String ration;
        private String is_step;
        private List<LadderpriceBean> ladderprice;
        private PriceBean price;
        private String stock;
        private List<String> attr_info_self;
        private String unit_price;
        private String place;
        private String model;
        private String material;
        private String color;
        private String size;
        private String shape;
        private String quality_grade;
        private String buy_count;
        private String on_sale_time;
        private String off_shelves_time;
        private String off_shelves_reason;
        private String create_time;
        private String member_id;
        private String sold;
        private String self;
        private String spec_info_self;
        private String goods_tag_list;

        public String getCommodity_id() {
            return commodity_id;
        }

        public void setCommodity_id(String commodity_id) {
            this.commodity_id = commodity_id;
        }

        public int getSales_type() {
            return sales_type;
        }

        public void setSales_type(int sales_type) {
            this.sales_type = sales_type;
        }

        public String getVerify_status() {
            return verify_status;
        }

        public void setVerify_status(String verify_status) {
            this.verify_status = verify_status;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getTag_name() {
            return tag_name;
        }

        public void setTag_name(String tag_name) {
            this.tag_name = tag_name;
        }

        public ArrayList getTag_list() {
            return tag_list;
        }

        public void setTag_list(ArrayList tag_list) {
            this.tag_list = tag_list;
        }

        public String getCategory_first() {
            return category_first;
        }

        public void setCategory_first(String category_first) {
            this.category_first = category_first;
        }

        public String getCategory_second() {
            return category_second;
        }

        public void setCategory_second(String category_second) {
            this.category_second = category_second;
        }

        public String getCategory_id() {
            return category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public String getTwo_category_id() {
            return two_category_id;
        }

        public void setTwo_category_id(String two_category_id) {
            this.two_category_id = two_category_id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDelivery_cycle() {
            return delivery_cycle;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public String getCommodity_name() {
            return commodity_name;
        }

        public String getCost_freight() {
            return cost_freight;
        }

        public String getDetail_desc() {
            return detail_desc;
        }

        public String getBn() {
            return bn;
        }

        public List<String> getAttr_info_system() {
            return attr_info_system;
        }

        public List<SkuListBean> getSku_list() {
            return sku_list;
        }

        public String getRation() {
            return ration;
        }

        public String getIs_step() {
            return is_step;
        }

        public List<LadderpriceBean> getLadderprice() {
            return ladderprice;
        }

        public PriceBean getPrice() {
            return price;
        }

        public String getStock() {
            return stock;
        }

        public List<String> getAttr_info_self() {
            return attr_info_self;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public String getPlace() {
            return place;
        }

        public String getModel() {
            return model;
        }

        public String getMaterial() {
            return material;
        }

        public String getColor() {
            return color;
        }

        public String getSize() {
            return size;
        }

        public String getShape() {
            return shape;
        }

        public String getQuality_grade() {
            return quality_grade;
        }

        public String getBuy_count() {
            return buy_count;
        }

        public String getOn_sale_time() {
            return on_sale_time;
        }

        public String getOff_shelves_time() {
            return off_shelves_time;
        }

        public String getOff_shelves_reason() {
            return off_shelves_reason;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getMember_id() {
            return member_id;
        }

        public String getSold() {
            return sold;
        }

        public String getSelf() {
            return self;
        }

        public String getSpec_info_self() {
            return spec_info_self;
        }

        public String getGoods_tag_list() {
            return goods_tag_list;
        }

        public static class LadderpriceBean implements Serializable {

            private String end_number;
            private String price;

            public String getEnd_number() {
                return end_number;
            }

            public String getPrice() {
                return price;
            }
        }

        public static class SkuListBean implements Serializable {

            private List<String> spec_info;

            public List<String> getSpec_info() {
                return spec_info;
            }
        }

        public static class PriceBean implements Serializable {

        }
    }

    public static class StandardInfoDetail implements Serializable {

        private List<String> spec_info;
        private String pic_id;
        private String pic;
        private String price;
        private String store;

        public List<String> getSpec_info() {
            return spec_info;
        }

        public String getPic_id() {
            return pic_id;
        }

        public String getPic() {
            return pic;
        }

        public String getPrice() {
            return price;
        }

        public String getStore() {
            return store;
        }
    }
}
