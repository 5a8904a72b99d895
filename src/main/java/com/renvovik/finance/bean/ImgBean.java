/*
 * Maps the image upload answer: the shared Base fields, plus a data block with the stored image's
 * id and its URL.
 */
package com.renvovik.finance.bean;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;

/**
 * Server answer of api/image/upload (IService.uploadImage).
 */
public class ImgBean extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String image_id;
        private String url;

        public String getImage_id() {
            return image_id;
        }

        public String getUrl() {
            return url;
        }
    }
}
