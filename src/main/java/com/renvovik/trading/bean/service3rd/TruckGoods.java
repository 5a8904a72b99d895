/*
 * Data is the row type that TruckGoodsDao reads and writes; the outer class has no members of its
 * own. Id, type, shopid, shopname, address, phone, goodsname and count have setters and match the
 * DAO's eight columns. The other fields are not kept in the table.
 */
package com.renvovik.trading.bean.service3rd;

import com.renvovik.commonlib.bean.Image;

import java.io.Serializable;
import java.util.List;

/**
 * 功能:代提货的货品(本地保存)
 */
public class TruckGoods implements Serializable {

    public static class Data implements Serializable {

        /**
         * Boxed so it can be null before the first insert; the DAO then lets SQLite assign the row
         * id and writes it back here.
         */
        private Long id;
        /**
         * Has a setter and no getter, and the DAO does not store it.
         */
        private boolean has_rend;
        /**
         * Primitive, so a new Data holds 0 here; it goes to the NOT NULL TYPE column, which a null
         * could not fill.
         */
        private int type;
        private String shopname;
        private String address;
        private String phone;
        private String goodsname;
        /**
         * Kept as text, like the COUNT column it is stored in.
         */
        private String count;
        private String shopid;
        private String code;
        private String content;
        private List<Image> imgs;
        private List<Image> goods_pics;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setHas_rend(boolean has_rend) {
            this.has_rend = has_rend;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getGoodsname() {
            return goodsname;
        }

        public void setGoodsname(String goodsname) {
            this.goodsname = goodsname;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getShopid() {
            return shopid;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public String getCode() {
            return code;
        }

        public String getContent() {
            return content;
        }

        public List<Image> getImgs() {
            return imgs;
        }

        public List<Image> getGoods_pics() {
            return goods_pics;
        }
    }
}
