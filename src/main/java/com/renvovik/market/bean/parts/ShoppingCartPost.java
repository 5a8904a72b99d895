/*
 * Serves two roles through two constructors: a submitted cart line (quantity, id, type) or a
 * display row (name, image).
 */
package com.renvovik.market.bean.parts;

/**
 * 购物车结算：提交的sku（数量、id、配件/产能类型），或结算弹框中显示的商品（名称、图片）
 */
public class ShoppingCartPost {
    private String sku_sum;
    private String id;
    private String type;
    private String name;
    private String avater;

    /**
     * Fills only the submission fields; name and avater stay null.
     */
    public ShoppingCartPost(String sku_sum, String id, String type) {
        this.sku_sum = sku_sum;
        this.id = id;
        this.type = type;
    }

    /**
     * Fills only the display fields; sku_sum, id and type stay null, so getType returns null on
     * this form.
     */
    public ShoppingCartPost(String name, String avater) {
        this.name = name;
        this.avater = avater;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getAvater() {
        return avater;
    }
}
