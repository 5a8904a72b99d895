package com.renvovik.publiclib.bean.jsbridge;

import java.io.Serializable;

/**
 * The third-party loan jump of a web page (jump page 34): the application's status.
 */
public class XiMuThirdHtml implements Serializable {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private String status;

        public String getStatus() {
            return status;
        }
    }
}
