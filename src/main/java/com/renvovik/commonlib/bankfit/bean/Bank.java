/*
 * One bank entry holding its name and a card-number prefix string; XmlParserHandler fills both
 * from a bank element's attributes.
 */
package com.renvovik.commonlib.bankfit.bean;

/**
 * 银行：名称和卡号前缀
 */
public class Bank {

    private String name;
    private String prefixnum;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrefixnum() {
        return prefixnum;
    }

    public void setPrefixnum(String prefixnum) {
        this.prefixnum = prefixnum;
    }
}
