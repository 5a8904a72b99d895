/*
 * Key names for values saved through PreferenceUtil. Config reads IP_SAVE, HTML_IP_SAVE and
 * HTML_VERSION_SAVE to override its server host, html host and html version. If a key's string
 * changes, values already saved under the old string are no longer found under the new one.
 */
package com.renvovik.commonlib.config;

public class PrefrenceConfig {
    /**
     * 保存到PreferenceUtil的参数名
     */

    public static final String IS_FIRST = "isfirst";//是否是第一次安装，第一次安装，就去引导页
    /**
     * Several values here match IntentConfig keys, including ACCOUNT, IDENTIFY, SHOP, MEMBER_ID
     * and FROM_ACTIVITY. They belong to a different store, so they do not collide with Intent
     * extras.
     */
    public static final String TOKEN = "token";
    public static final String PROVIDER = "provider";
    public static final String BUYER = "buyer";
    public static final String CAPACITY_PROVIDER = "capacity_provider";
    public static final String CAPACITY_BUYER = "capacity_buyer";
    public static final String COMPANY = "company";
    public static final String ACCOUNT = "login_account";
    public static final String SHOP = "SHOP";
    public static final String AVATAR = "AVATAR";
    public static final String PASSWORD = "password";
    public static final String MEMBER_ID = "MEMBER_ID";
    public static final String IDENTIFY = "identity";
    public static final String QQAGREE = "qqagree";
    public static final String WECHATAGREE = "wechatagree";
    public static final String IS_PROVIDER = "is_provider";
    public static final String IS_BUYER = "is_buyer";
    public static final String IS_CAPACITY_PROVIDER = "is_capacity_provider";
    public static final String IS_CAPACITY_BUYER = "is_capacity_buyer";
    public static final String SAFE_PASSWORD = "safe_password"; //安全密码
    public static final String START_UP_IMG = "START_UP_IMG"; //启动页广告
    /**
     * Config.getHtmlVersion reads this key, with HTML_VERSION as the fallback argument.
     */
    public static final String HTML_VERSION_SAVE = "html_version_save";
    /**
     * Config.getIP reads this key, with Config.IP as the fallback argument. The html host key just
     * below is read by Config.getHtmlIp.
     */
    public static final String IP_SAVE = "ip_save";
    //IP切换成 HTML_IP
    public static final String HTML_IP_SAVE = "HTML_IP_SAME";
    /**
     * This key and the remote one below are separate entries, so a local and a remote hot-fix
     * version can both be kept at once.
     */
    public static final String HOT_FIX_VERSION = "hot_fix_version";
    public static final String HOT_FIX_VERSION_REMOTE = "hot_fix_version_remote";

    //创建时间，更新看见时间，用于判断是否需要手动热更新
    public static final String CREATE_TIME = "create_time";
    public static final String NOT_UPDATE_TIME = "";
    public static final String GO_BACKGROUND = "go_background";

    // 热更新的tips是否显示红点
    public static final String NO_NOTICE_SET = "noNoticeSet";
    // 分享参数
    public static final String SHARED_INFO = "share_info";
    // 是否开启通知
    public static final String IS_OPEN_NOTICE = "isOpenNotice";
    //tisap日志debug模式切换
    public static final String LL_DEBUG_SAVE = "ll_debug_save";
    //融云token
    public static final String RY_TOKEN = "ry_token";
    //首次进入的从哪里到达的action
    public static final String ACTIVITY_NAME = "activity_name";

    //tinker是否需要重启的标识
    public static final String TINKER_NEEDRESTART = "tinker_needrestart";

    //收货人信息
    public static final String TAKE_DELIVERY_NAME = "take_delivery_name";
    public static final String TAKE_DELIVERY_PHONE = "take_delivery_phone";
    public static final String TAKE_DELIVERY_ADDRESS = "take_delivery_address";
    //连连默认优质仓库信息
    public static final String OPTIMAL_STORE = "optimal_store";
    /**
     * The string equals IntentConfig.LL_PACKAGE_INFO, but this constant names a saved preference
     * rather than an Intent extra.
     */
    public static final String LL_PACKAGE_INFO = "ll_package_info";//获取开启app是否有对应标识
    public static final String FROM_ACTIVITY = "fromActivity";

    //用于监听app启动，是否强制更新强制熔断的情况
    public static final String FORCE_CLOSE = "force_close";
    //是否未版本更新用
    public final static String IS_VERSION_UPDATE = "isversionupdate";

}
