/*
 * Collects the app's shared constants: base addresses for the API and web pages, string keys, date
 * patterns, numeric limits and relative paths of web pages. Three static getters read the API
 * host, web host and web version through PreferenceUtil, each passing its own constant as both
 * arguments. getHtmlPrefix joins the web host, a fixed path and the version into one prefix. Only
 * IP and HTML_IP can change, as they are static but not final and so may be reassigned at run
 * time.
 */
package com.renvovik.commonlib;

import com.renvovik.commonlib.util.PreferenceUtil;

/**
 * Every member is static, so callers use the class name and never need an instance.
 */
public class Config {

    /**
     * This is not final, so code may assign a new host here. getIP then passes the new value to
     * PreferenceUtil.getString as both arguments.
     */
    public static String IP = "https://api.vendor.example";
    public static final String ADDRESS = "ADDRESS";
    public static String HTML_IP = "https://www.vendor.example";
    /**
     * This is a final compile-time constant, so checks on it are fixed at compile time and
     * changing it needs a rebuild.
     */
    public final static boolean DEBUG = false;// 调试开关
    public static final String FORMAT = "yyyy-MM-dd";// 时间格式




    public static final String DATABASE_NAME = "com.renvovik.trading";
    public static final String APP_NAME = "APP_NAME";
    public static final String APP_IMAGE_PATH = "trading_image";
    public static final String APP_TEMP_PATH = "trading_temp";
    public static final int MAX_IMG = 4;


    /**
     * These strings are keys or tag values. Several pairs differ only by an is_ prefix, such as
     * BUYER and IS_BUYER, so the two must not be swapped.
     */
    public static final String IDENTIFY = "identity";
    public static final String CAPACITY = "capacity";
    public static final String IS_CAPACITY_BUYER = "is_capacity_buyer";
    public static final String IS_CAPACITY_PROVIDER = "is_capacity_provider";
    public static final String METHOD = "method";
    public static final String TYPE = "type";
    public static final String IS_BUYER = "is_buyer";
    public static final String IS_PROVIDER = "is_provider";
    public static final String VISITOR = "visitor";
    public static final String CAPACITY_BUYER = "capacity_buyer";
    public static final String CAPACITY_PROVIDER = "capacity_provider";
    public static final String PROVIDER = "provider";
    public static final String SHARED_INFO = "share_info";
    public static final String NONER = "noner";
    public static final String BUYER = "buyer";
    public static final String XIMU_DETAIL = "ximu_detail";
    public static final String COMPANY = "company";
    public static final String KEYWORDS = "keyword";
    public static final String PURCHASE = "purchase";
    public static final String ROLE = "role";
    public static final String IS_FIRST = "isfirst";
    public static final int PAGE_SIZE = 10;
    public static final String FORCE_CLOSE = "force_close";
    public static final String GO_BACKGROUND = "go_background";
    public static final String IS_VERSION_UPDATE = "isversionupdate";

    public static final String CLASS_NAME = "CLASS_NAME";
    public static final String TITLE = "TITLE";
    public static final String URL = "URL";
    public static final String WEB_JS = "WebViewJSBridge";

    public static final String MEMBER_ID = "MEMBER_ID";
    public static final String START_UP_IMG = "START_UP_IMG";
    public static final String TOKEN = "token";

    /**
     * The two request codes hold different values, 1 and 2, so code comparing against them can
     * tell the two cases apart.
     */
    public static final int REQUEST_CODE_PICK_IMAGE = 1;
    public static final int REQUEST_CODE_CAMERA_IMAGE = 2;
    /**
     * This is a String, not an int, so comparisons against it need equals rather than ==.
     */
    public static final String OK = "1";

    public static final String NOT_UPDATE_TIME = "";//表示更新时候传空
    public static final String IS_OPEN_NOTICE = "isOpenNotice";
    public static final String NO_NOTICE_SET="noNoticeSet";

    public final static String PAGE_INDEX = "page_index";

    /*共享模块的包名*/
    public static final String MARKET_BUNDLE_PKG = "com.renvovik.market";
    /*备件模块的包名*/
    public static final String PUBLIC_BUNDLE_PKG = "com.renvovik.publiclib";
    /*金融模块的包名*/
    public static final String FINANCE_BUNDLE_PKG = "com.renvovik.finance";

    //融云token
    public static final String RY_TOKEN = "ry_token";

    //融云记录id
    public static final String RECORD_ID = "record_id";
    //分享图标前缀url
    public static final String XML_URL = "http://static.vendor.example";

    /**
     * The result is whatever PreferenceUtil.getString returns with IP as both arguments. The
     * hard-coded host is only IP's starting value.
     */
    public static String getIP()
    {
        return PreferenceUtil.getString(IP, IP);

    }
    /**
     * This is the same lookup as getIP, but it uses HTML_IP.
     */
    public static String getHtmlIp()
    {
        return PreferenceUtil.getString(HTML_IP, HTML_IP);
    }




    //整备通知公司信息管理条
    public static final String XIMU_COMPANY_MANAGER_BAR = "/activity/html/companyBook.html";

    //整备通知个人信息管理条
    public static final String XIMU_PEERSON_MANAGER_BAR = "/activity/html/personBook.html";


    //产品详情信息  关于交易模块
    public static final String PRODUCT_DETAIL = "/appPublic/html/goodsDetails.html?type=purchase&id=";
    //产品详情信息  关于产能模块
    public static final String PRODUCT_DETAIL_CAPACITY = "/capacity/html/goodsDetails.html?type=capacity&id=";


    //共享商城详情信息
    public static final String SHOP_URL = "/credit/html/company.html?id=";

    //第三方服务首页
    public static final String SERVICE3RD_INDEX = "/service/html/service.html";

    //产品列表 关于交易 备件模块
    public static final String PRODUCT_LIST = "/purchase/html/list.html";

    //产品列表头条新闻 关于产能 头条新闻列表
    public static final String PRODUCT_LIST_CAPACITY = "/capacity/html/headlinesList.html";

    //产品列表头条新闻 关于产能 头条新闻列表
    public static final String HEADLINE_LIST = "/capacity/html/headlinesList.html";


    //本地记录html版本
    public static final String HTML_VERSION = "v.3.0.0";


    //本地记录打补丁版本
    public static final String HOT_FIX_VERSION = "hot_fix_version";


    //本地记录远程打补丁版本
    public static final String HOT_FIX_VERSION_REMOTE = "hot_fix_version_remote";

    //html路径前缀
    public static final String html_base_url_prefix = "/public/f2ehtml/";


    //协议id 标识字段
    public static final String PROTOCAL_ID_LIB = "protocal_id_lib";


    //获取到html的域名
    public static String getHtmlPrefix()
    {
        // No separators are added here. The host has no trailing slash and the fixed path supplies
        // both slashes. If both lookups return the strings passed in, the result is the web host
        // followed by /public/f2ehtml/v.3.0.0.
        return getHtmlIp()+html_base_url_prefix+getHtmlVersion();
    }
    /**
     * HTML_VERSION is final, so unlike the hosts, the string passed as both arguments here is
     * always v.3.0.0.
     */
    public static String getHtmlVersion() {
        return PreferenceUtil.getString(HTML_VERSION, HTML_VERSION);
    }

    /**
     * Under SimpleDateFormat rules, uppercase MM is month and lowercase mm is minutes, and HH
     * counts hours 0 to 23. Mixing the cases up gives wrong output without any error.
     */
    public static final String FORMAT_A = "yyyy/MM/dd";
    public static final String FORMAT_M_D_T = "MM-dd HH:mm";
    public static final String FORMAT_H_M = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_H_M_S = "yyyy-MM-dd HH:mm:ss";
    public static final String CREATE_TIME = "create_time";
    public static final String PARTS="part";
    /**
     * It has the same fields as FORMAT_H_M but uses slashes in the date.
     */
    public static final String FORMAT_H_M_T = "yyyy/MM/dd HH:mm";
    public static final String FORMAT_P = "yyyy.MM.dd";
    /**
     * This pattern stops at minutes, with no seconds field, and uses dots between the date parts.
     */
    public static final String FORMAT_H_M_S_P = "yyyy.MM.dd HH:mm";
    public static final int MAX_POINT_DISCOUNT = 1;
    public static final int MAX_POINT_TOTAL = 2;
    public static final int MAX_POINT_UNIT = 4;
    public static final String TIPS = "tips";


}
