/*
 * Holds one Data object whose only value is image_id. Both getData and getImage_id can return null
 * when nothing filled them.
 */
package com.renvovik.trading.bean;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;

public class UploadImg extends Base {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {

        private String image_id;

        public String getImage_id() {
            return image_id;
        }
    }
}
