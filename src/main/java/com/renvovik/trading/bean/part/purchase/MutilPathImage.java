/*
 * Describes one image by an id, a local path, a network path and an isLocal flag, each with a
 * setter; nothing here ties the flag to which path is actually filled.
 */
package com.renvovik.trading.bean.part.purchase;

import java.io.Serializable;

/**
 * 功能:图片,本地路径或网络地址
 */
public class MutilPathImage implements Serializable {

    private String id;
    private String localPath;
    private String netPath;
    private boolean isLocal;

    public MutilPathImage() {
    }

    /**
     * Leaves id null; setId must follow if an id is needed.
     */
    public MutilPathImage(String localPath, String netPath, boolean isLocal) {
        this.localPath = localPath;
        this.netPath = netPath;
        this.isLocal = isLocal;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getNetPath() {
        return netPath;
    }

    public void setNetPath(String netPath) {
        this.netPath = netPath;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setIsLocal(boolean isLocal) {
        this.isLocal = isLocal;
    }
}
