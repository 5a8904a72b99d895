package com.renvovik.commonlib.config;

/**
 * Describe:包名类
 */
public class PackageNameConfig {

    /**
     * 公共类库
     */
    public static final String PUBLIC_BUNDLE_PKG = "com.renvovik.publiclib";


    /**
     * 出库单
     */
    public static final String OUTBOUND_ORDER_BUNDLE_PKG = "com.renvovik.outboundorder";

    /**
     * 金融
     */
    public static final String FINANCE_BUNDLE_PKG = "com.renvovik.finance";


    /**
     * 连连钱包
     */
    public static final String LLWALLET_BUNDLE_PKG = "com.renvovik.llwalletbundle";


    /**
     * 行情
     */
    public static final String MARKET_BUNDLE_PKG = "com.renvovik.market";
}
