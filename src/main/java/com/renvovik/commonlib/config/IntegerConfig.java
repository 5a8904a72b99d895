/*
 * Int constants for purchase modes, listing types, a load delay, login or exit targets and
 * Activity request codes.
 */
package com.renvovik.commonlib.config;

public class IntegerConfig {
    //购物车的不同：Mode值
    public static final int SHOPPING_CART = 1;
    /**
     * Values repeat across groups: SHOPPING_CART and MONTH_KNOT_MODE are both 1, and
     * CUSTOM_SET_MODE and INQUIRY are both 2. A bare number therefore only means something
     * together with the constant it is compared against.
     */
    public static final int DIRECT_PURCHASE = 3;
    public static final int DIRECT_PURCHASE_CAPA = 4;
    public static final int MONTH_KNOT_MODE = 1;
    public static final int CUSTOM_SET_MODE = 2;

    //延时加载
    public static final int DELAY_TIME_PRODUCT = 200;

    //求购
    public static final int INQUIRY = 2;
    //出售
    public static final int SELLING = 1;
    //仓储
    public static final int WAREHOUSE = 0;

    public static final int NO_ADDRESS = 2;
    /**
     * Request codes only have to differ among the results one Activity handles. These two reuse
     * values that appear as other constants above.
     */
    public static final int REQUEST_CODE_PICK_IMAGE = 1;
    public static final int REQUEST_CODE_CAMERA_IMAGE = 2;

    public static final int LOGINOREXIT_MAIN = 0;
    public static final int LOGINOREXIT_WEB = 6;


    //连连代充提 1 提现 2 充值
    public static final int LL_WITHDRAW = 1;
    public static final int LL_RECHARGE = 2;
    public static final int LL_BANK_REQUEST_CODE = 111;
    public static final int LL_ADD_BANK_REQUEST_CODE = 123;
}
