package com.renvovik.commonlib.bean;

import java.util.List;

/**
 * The start-up page settings: the H5 version and the start images.
 */
public class DemandIndex {

    private String version;

    private List<Info> info;

    public String getVersion() {
        return version;
    }

    public List<Info> getInfo() {
        return info;
    }

    public static class Info {

        private String img;

        public String getImg() {
            return img;
        }
    }
}
