/*
 * Data holder extending Base, with private type, model, content and creation-time strings.
 */
package com.renvovik.trading.bean.common;

import com.renvovik.commonlib.bean.Base;

public class Crash extends Base {

    private String type;

    private String model;

    private String content;

    /**
     * 创建时间
     */
    private String cratetime;


}
