package com.renvovik.publiclib.bean.jsbridge;

import java.io.Serializable;
import java.util.List;

/**
 * The "preview images" jump of a web page (jump page 5): the image urls.
 */
public class ImageJumpHtml implements Serializable {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
