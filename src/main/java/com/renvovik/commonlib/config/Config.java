/*
 * Holds app-wide constants and three values that can be overridden. getIP, getHtmlIp and
 * getHtmlVersion each call PreferenceUtil.getString with a PrefrenceConfig key and the matching
 * field here as the fallback argument. getHtmlPrefix builds the html base path from the last two
 * of these.
 */
package com.renvovik.commonlib.config;

import com.renvovik.commonlib.util.PreferenceUtil;

public class Config {
    //是否是调试阶段
    public static final boolean DEBUG = false;
    //连连调试模式
    public static final int LL_DEBUG = 1;

    /**
     * This field is not final, so it can be reassigned at runtime. getIP passes it as the fallback
     * argument.
     */
    public static String IP = "https://api.vendor.example";

    //用来hotfix
    public static final String HOTFIXDIR = "/Android/data/com.renvovik.trading/cache";

    public static final String html_base_url_prefix = "/public/f2ehtml/";
    /*从assets中加载的html版本*/
    public static final String HTML_VERSION = "v.3.0.2";
    /*html下载地址：f2e环境html ip区别于接口ip 会根据指定的 HTML_VERSION 即js版本更新而更新*/
    public static String HTML_IP = "https://www.vendor.example";
    /*保存到本地缓存的IP*/
    public static String getIP() {
        return PreferenceUtil.getString(PrefrenceConfig.IP_SAVE, IP);
    }
    /*读取本地缓存行情 f2e 环境html ip*/
    public static String getHtmlIp() {
        return PreferenceUtil.getString(PrefrenceConfig.HTML_IP_SAVE, HTML_IP);
    }
    /*读取本地缓存行情 f2e 环境html 版本号*/
    public static String getHtmlVersion() {
        return PreferenceUtil.getString(PrefrenceConfig.HTML_VERSION_SAVE, HTML_VERSION);
    }
    /*获取行情路径前缀：htmlIP+/public/f2ehtml/+版本号*/
    public static String getHtmlPrefix() {
        // Example, when the fallbacks are returned: HTML_IP + "/public/f2ehtml/" + "v.3.0.2",
        // which is the html host followed by /public/f2ehtml/v.3.0.2 with no trailing slash. A
        // page path appended to it needs its own leading slash.
        String s = html_base_url_prefix + getHtmlVersion();
        return getHtmlIp() + s;
    }

    /*xml规则的url，指向 OSS 上创建的Bucket*/
    public static final String XML_URL = "http://static.vendor.example";
    /*微信应用方式登录获取Access Token时的API地址*/
    public static final String WXACCESSTOKEN_API_URL = "https://api.weixin.qq.com";

    //调用单位，1 kg 2 吨 3 方
    public static final int CAPACITY_UNIT = 2;


    //订单列表每页显示条数
    public static final int PAGE_SIZE = 10;

    //照相保存图片路径
    public static final String APP_IMAGE_PATH = "trading_image";
    public static final String APP_TEMP_PATH = "trading_temp";
    /**
     * Unlike the two directory names above, this one starts with a slash.
     */
    public static final String APP_CACAHE_DIRNAME ="/webcache";

    //最多可上传图片张数
    public static final int MAX_IMG = 4;

    //最多可输入的积分数
    public static final int MAX_POINT_DISCOUNT = 1;
    public static final int MAX_POINT_UNIT = 4;
    public static final int MAX_POINT_TOTAL = 2;

}
