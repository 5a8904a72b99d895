/*
 * Holds one Data object with a title and a content text, both read-only; Data is Serializable, so
 * it can be put in a Bundle.
 */
package com.renvovik.httpbundle.bean;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;

/**
 * Server answer of api/protocal/show (IService.getProtocal).
 */
public class Protocal extends Base {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {

        private String content;
        private String title;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }
    }
}
