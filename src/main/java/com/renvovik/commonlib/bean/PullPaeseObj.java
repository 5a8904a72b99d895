package com.renvovik.commonlib.bean;

/**
 * A name and code pair read by PullParserUtils.
 */
public class PullPaeseObj {

    private String name;

    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
