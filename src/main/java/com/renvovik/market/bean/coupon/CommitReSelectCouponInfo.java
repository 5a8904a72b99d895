/*
 * Builds the payload for re-choosing coupons: a list of platform coupon id/count pairs and, for
 * each shop, its id plus the shop coupons picked. All nested classes are serializable and the
 * lists start empty, so a caller can append to them through the getters.
 */
package com.renvovik.market.bean.coupon;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 提交重新选择的优惠券
 */
public class CommitReSelectCouponInfo implements Serializable {
    /**
     * Initialised to empty lists, so the getters return a list to add to unless a setter has
     * stored null.
     */
    private List<PlatformCoupon> platform_coupon = new ArrayList<>();
    private List<CommitShopInfo> product_params = new ArrayList<>();

    public List<PlatformCoupon> getPlatform_coupon() {
        return platform_coupon;
    }

    public void setPlatform_coupon(List<PlatformCoupon> platform_coupon) {
        this.platform_coupon = platform_coupon;
    }

    public List<CommitShopInfo> getProduct_params() {
        return product_params;
    }

    public void setProduct_params(List<CommitShopInfo> product_params) {
        this.product_params = product_params;
    }

    /**
     * One shop's entry: its id and the coupons chosen for that shop.
     */
    public static class CommitShopInfo implements Serializable {
        private String id;
        /**
         * Holds GoodsInfos, which share the id and num shape of PlatformCoupon but are a separate
         * type.
         */
        private List<GoodsInfos> shop_coupon = new ArrayList<>();

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<GoodsInfos> getShop_coupon() {
            return shop_coupon;
        }

        public void setShop_coupon(List<GoodsInfos> shop_coupon) {
            this.shop_coupon = shop_coupon;
        }
    }

    /**
     * An id with a count, both strings, used here for shop-level coupons.
     */
    public static class GoodsInfos implements Serializable {
        private String id;
        private String num;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }

    /**
     * Same shape as GoodsInfos; kept separate so platform and shop coupon lists cannot be mixed up
     * at compile time.
     */
    public static class PlatformCoupon implements Serializable {
        private String id;
        private String num;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
