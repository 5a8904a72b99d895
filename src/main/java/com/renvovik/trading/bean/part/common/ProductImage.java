/*
 * Holds an image id and its URL; only the two-argument constructor sets them, as there are no
 * setters, and the no-argument one leaves both null.
 */
package com.renvovik.trading.bean.part.common;

import java.io.Serializable;

/**
 * 功能:商品图片,图片id和地址
 */
public class ProductImage implements Serializable {

    private String imageId;
    private String imageUrl;

    public ProductImage() {
    }

    public ProductImage(String imageId, String imageUrl) {
        this.imageId = imageId;
        this.imageUrl = imageUrl;
    }

    public String getImageId() {
        return imageId;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
