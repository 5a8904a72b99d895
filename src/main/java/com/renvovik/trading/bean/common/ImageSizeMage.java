/*
 * Pairs an image's netPath with its localPath, both readable and settable. Either stays null until
 * set, so callers must check which one is present.
 */
package com.renvovik.trading.bean.common;

import java.io.Serializable;

public class ImageSizeMage implements Serializable {

    private String netPath;
    private String localPath;

    public String getNetPath() {
        return netPath;
    }

    public void setNetPath(String netPath) {
        this.netPath = netPath;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
