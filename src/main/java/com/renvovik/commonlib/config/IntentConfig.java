/*
 * String keys for Intent extras and Bundle entries passed between pages. For example,
 * CcbWebViewActivity.initData reads TITLE and URL, and startNewActivity writes URL when it opens a
 * nested page. A sender and its receiver must use the same constant, because the stored string,
 * not the field name, is what gets matched.
 */
package com.renvovik.commonlib.config;

/**
 * 页面跳转传递参数
 */
public class IntentConfig {
    // 页面简单参数
    public static final String ID = "id";
    /**
     * Bundle keys are case-sensitive, and the values here mix upper and lower case. ID is "id"
     * while DETAIL_ID is "DETAIL_ID", so each key must be looked up through its constant.
     */
    public static final String PARENT = "PARENT";
    public static final String CHILD = "CHILD";
    public static final String DATA = "DATA";
    /**
     * CcbWebViewActivity reads this key with "" as its default, so a missing title leaves the
     * toolbar text unchanged.
     */
    public static final String TITLE = "TITLE";
    public static final String IMG = "IMG";
    public static final String POINT = "POINT";
    public static final String INDEX = "INDEX";
    public static final String MEMBER_ID = "MEMBER_ID";
    public static final String DETAIL_ID = "DETAIL_ID";
    public static final String IS_FORCE = "IS_FORCE";
    public static final String BN = "BN";
    public static final String COUPON = "COUPON";
    public static final String COUPON_ID = "COUPON_ID";
    public static final String TEX_NAME = "TEX_NAME";
    public static final String TEX_CODE = "TEX_CODE";
    public static final String CAT = "CAT";
    public static final String CHILD_ID = "CHILD_ID";
    // 添加地址需要的参数
    public static final String ADDRESS = "ADDRESS";
    // 添加地址后是否购物
    public static final String FLAG = "FLAG";
    public static final String SHIP_TYPE = "SHIP_TYPE";
    /**
     * This value is lower case, unlike SHIP_TYPE just above it.
     */
    public static final String DISPATCHING_TYPE = "dispatching_type";
    public static final String SHOP = "SHOP";

    public static final String CLASS_NAME = "CLASS_NAME";

    //搜索页面参数
    public static final String KEYWORDS = "keyword";

    //分类筛选的参数包括时间等 存MAP
    public static final String PRICE_MAP = "PRICE_MAP";
    /**
     * The stored string says Capacity although the constant says Category. Code that writes the
     * literal instead of using the constant would not meet code that reads the constant.
     */
    public static final String PARENT_CATEGORY_ID = "parentCapacityID";
    public static final String CHILD_CATEGORY_ID = "childCategoryID";
    /**
     * "ids" is a different key from ID's "id". A Bundle treats the two as separate entries.
     */
    public static final String IDS = "ids";
    public static final String TIPS = "tips";
    public static final String IS_NEW = "is_new";
    public static final String SEARCH_ID = "searchId";
    public static final String SEARCH_TYPE = "searchType";

    //购物车参数
    public static final String COUPON_AMOUNT_JSON = "coupon_amount_json";
    public static final String COUPON_INFO = "COUPON_INFO";


    // 常规参数
    public static final String METHOD = "method";
    public static final String STATUS = "status";
    public static final String MODULE_ID = "module_id";
    public static final String RECORD_ID = "record_id";
    /**
     * CcbWebViewActivity loads this key only when it is non-empty, and it is the sole extra passed
     * when that activity opens a nested copy of itself.
     */
    public static final String URL = "URL";
    public static final String EDITABLE = "editable";
    /**
     * The same string is used as PrefrenceConfig.ACCOUNT. Intent extras and saved preferences are
     * separate stores, so the two do not overwrite each other.
     */
    public static final String ACCOUNT = "login_account";
    public static final String IDENTIFY = "identity";
    public static final String PROTOCAL_ID = "PROTOCAL_ID";
    public static final String POSITION = "POSITION";
    public static final String POSITION_PARENT = "position_parent";
    public static final String NUM = "num";
    public static final String CAT_ID = "cat_id";
    public static final String UNIT = "unit";
    public static final String PROTOCAL_ID_LIB = "protocal_id_lib";
    public static final String PRICE = "price";
    public static final String SOURCE = "source";
    public static final String MONEY = "MONEY";
    public static final String IS_NEED_COMMIT = "isNeedCommit";
    public static final String SEARCH_CATEGORY_ID = "searchCategoryId";
    public static final String SEARCH_CATEGORY_NAME = "searchCategoryName";
    public static final String DATA_SELF = "data_self";
    public static final String IS_FROM_SEARCH_INDEX = "isFromSearchIndex";//是否是搜索的首页
    public static final String FROM_ACTIVITY = "fromActivity";
    public static final String MONTH_PERIOD = "month_period";
    public static final String ROLE = "role";
    public static final String RELATION_ID = "relation_id";
    public static final String ORDER_ID = "ORDER_ID";
    public static final String ISCAPACITY = "is_capacity";
    public static final String SEND_STATUS = "send_status";

    public static final String VISTOR_INDEX = "vistor_index";

    //产能退款是否已支付
    public static final String HAS_PAY = "has_pay";

    //连连参数
    public static final String LL_PACKAGE_INFO = "ll_package_info";//获取开启app是否有对应标识
    public static final String ORDER_TYPE = "ORDER_TYPE";//订单类型
    public static final String WALLET_BALANCE = "wallet_balance";//钱包余额


    public static final String THEMEID = "theme_id";

    public static final String ORDER_BUYER = "order_buyer";
    public static final String TYPE_ID_FIRST = "type_id_first";
    public static final String TYPE_NAME_FIRST = "type_name_first";
    public static final String TYPE_ID_SECOND = "type_id_second";

    public static final String TYPE_NAME_SECOND = "type_name_second";
    public static final String TYPE = "type";
    public static final String INTENT_FROM = "intent_from";

    /**
     * This key is distinct from INDEX, so both can sit in one Bundle.
     */
    public static final String PAGE_INDEX = "PAGE_INDEX";

    public static final String SRC = "src";
}
