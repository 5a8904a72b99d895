/*
 * Constants for the trading module: keys for extras passed between screens, request parameter
 * names, fixed values, agreement numbers and a request code. Static getters return the API
 * address, the web address and the saved token. The address getters delegate to commonlib's Config
 * on each call and cache nothing, and several getters are aliases that return the same value.
 */
package com.renvovik.trading.base;

import com.renvovik.commonlib.config.PrefrenceConfig;
import com.renvovik.commonlib.util.PreferenceUtil;

/**
 * 交易模块的配置：界面间传参的键、固定取值和后台/网页地址（地址都来自设置，见commonlib Config）
 */
public class Config {

    // 界面间传参的键
    public static final String ACCOUNT_ID = "ACCOUNT_ID";
    public static final String ADDRESS = "ADDRESS";
    public static final String AREA = "AREA";
    public static final String BID_ID = "BID_ID";
    public static final String BUYER_ID = "BUYER_ID";
    public static final String BUY_ID = "BUY_ID";
    public static final String CHILD_ID = "CHILD_ID";
    public static final String CITY = "CITY";
    public static final String CLASS_NAME = "CLASS_NAME";
    public static final String CONFIRM = "CONFIRM";
    public static final String DATA = "DATA";
    public static final String DATE = "DATE";
    public static final String DETAIL_ID = "DETAIL_ID";
    public static final String FLAG = "FLAG";
    public static final String FRIEND = "FRIEND";
    public static final String IMG = "IMG";
    public static final String INVATE = "INVATE";
    public static final String IS_MYSELF = "IS_MYSELF";
    public static final String MATCHDAT = "MATCHDAT";
    public static final String MATCHPRODUCT = "MATCHPRODUCT";
    public static final String MATCH_ID = "MATCH_ID";
    public static final String MATERIAL = "MATERIAL";
    public static final String MONEY = "MONEY";
    public static final String NUMBER = "NUMBER";
    public static final String OPTION = "OPTION";
    public static final String ORDER_ID = "ORDER_ID";
    public static final String ORDER_STATUS = "ORDER_STATUS";
    public static final String PAGE_INDEX = "PAGE_INDEX";
    public static final String PAY = "PAY";
    public static final String PAY_ADDRESS = "PAY_ADDRESS";
    public static final String PAY_ID = "PAY_ID";
    public static final String PAY_MONEY = "PAY_MONEY";
    public static final String PAY_TYPE = "PAY_TYPE";
    public static final String PRODUCT = "PRODUCT";
    public static final String PROTOCAL_ID = "PROTOCAL_ID";
    public static final String PROVINCE = "PROVINCE";
    public static final String QUOTED_TYPE = "QUOTED_TYPE";
    public static final String REQUEST_CODE = "REQUEST_CODE";
    public static final String SHIP_TYPE = "SHIP_TYPE";
    public static final String SHOULD_FINISH = "SHOULD_FINISH";
    public static final String SUP_ID = "SUP_ID";
    public static final String TAG = "TAG";
    /**
     * Unlike the other keys, this one's value is lowercase "total_price", so it differs from its
     * constant name.
     */
    public static final String TOTAL_PRICE = "total_price";
    public static final String TYPE = "TYPE";
    public static final String TYPE_ID = "TYPE_ID";
    public static final String TYPE_NAME = "TYPE_NAME";

    // 请求参数名
    public static final String BILL_PERIOD = "bill_period";
    public static final String S_ID = "searchorder_id";//按求购单查询报价
    public static final String P_ID = "searchorder_parts_detail_id";//按求购配件查询报价

    // 设置里保存的后台地址和网页地址（Config.getIP()/getHtmlIp()读取的同一设置）
    public static final String API_URL_KEY = PrefrenceConfig.IP_SAVE;
    /**
     * These keys only name the stored settings. The getters below read through commonlib's Config,
     * not through these keys.
     */
    public static final String WEB_URL_KEY = PrefrenceConfig.HTML_IP_SAVE;

    // 取值
    public static final String RMB = "¥";
    public static final String DIVIDE = "/";
    public static final String DUI = "√";
    public static final String DELIVERY = "delivery";
    public static final String PICKUP = "pickup";
    /**
     * DEL_SHOP and DEL_SELF hold the same strings as DELIVERY and PICKUP, so either name compares
     * equal.
     */
    public static final String DEL_SHOP = DELIVERY;
    public static final String DEL_SELF = PICKUP;
    /**
     * Quote types are the string codes "0" and "1" and are compared as strings, not numbers.
     */
    public static final String QUOTED_PAT = "0";
    public static final String QUOTED_HUI = "1";
    public static final String INVATE_FRIEND = "INVATE_FRIEND";
    public static final String INVATE_FANWEI = "INVATE_FANWEI";
    /**
     * Matches a non-negative amount: one or more digits, optionally followed by a point and one or
     * two decimals. "12", "12.5" and "12.50" match; "12.", ".5", "12.505" and "-1" do not.
     */
    public static final String MONEY_MATCH = "^[0-9]+(\\.[0-9]{1,2})?$";

    // 协议编号
    public static final String PRO_REGISTER = "1";
    public static final String PRO_PERIOD = "2";
    public static final String PRO_MOTNITOR = "3";

    /**
     * Request code used when starting registration for a result.
     */
    public static final int REGISTER_REQUEST = 1001;

    /**
     * 后台接口地址
     */
    public static String getApiUrl() {
        // Delegates to commonlib's Config each time it is called.
        return com.renvovik.commonlib.config.Config.getIP();
    }

    public static String getURL() {
        // Alias of getApiUrl that returns the same value.
        return getApiUrl();
    }

    /**
     * 网页主机地址
     */
    public static String getWebUrl() {
        return com.renvovik.commonlib.config.Config.getHtmlIp();
    }

    /**
     * 网页地址：主机+网页版本前缀，后接页面路径
     */
    public static String getBaseUrl() {
        // Delegates to getHtmlPrefix. getWebBaseUrl, getWebHost, getHost and getInviteHost all
        // return this same value.
        return com.renvovik.commonlib.config.Config.getHtmlPrefix();
    }

    public static String getWebBaseUrl() {
        return getBaseUrl();
    }

    public static String getWebHost() {
        return getBaseUrl();
    }

    public static String getHost() {
        return getBaseUrl();
    }

    public static String getInviteHost() {
        return getBaseUrl();
    }

    public static String getToken() {
        // Returns the saved token, or the empty string when none is stored.
        return PreferenceUtil.getString(PrefrenceConfig.TOKEN, "");
    }
}
