/*
 * Holds version numbers for individual HTTP interfaces as int constants. The first group, covering
 * wallet, card, bank and signing flows, is all 7. The second group, covering advertising and
 * refund or appeal calls, is all 6.
 */
package com.renvovik.commonlib.config;

public class HttpVersionConfig {
    /**
     * All members of this group currently share 7. A changed constant affects only the calls that
     * reference it, not the rest of the group.
     */
    public static final int PROTOCOL_VERSION = 7; //协议生成
    public static final int CONTRACT_VERSION = 7; //入口
    public static final int CARDINFO_VERSION = 7; //操作卡片
    public static final int BANKINFO_VERSION = 7; //操作银行
    public static final int CASHSHOW_VERSION = 7; //流程（签约绑卡）
    public static final int INITIALIZATION_VERSION = 7; //流程（初始签约）
    public static final int BANKSMSCHECK_VERSION = 7; //流程（签约绑卡）
    public static final int BANKUNTIE_VERSION = 7; //流程（签约解绑）
    public static final int LLPWALLET_OPENUSER_VERSION = 7; //流程（初始签约）
    public static final int LLPWALLET_SMSSEND_VERSION = 7; //流程（初始签约）
    public static final int LLPWALLET_SMSCHECK_VERSION = 7; //流程（初始签约）
    public static final int MODIFY_PWD_VERSION = 7;       //我的钱包修改密码
    public static final int RETRIEVE_BIND_VERSION = 7;
    public static final int RETRIEVE_VERIFY_VERSION = 7;
    public static final int BALANCE_PAYMENTS_VERSION = 7;
    public static final int LLP_PAYOUT_VERSION = 7;
    public static final int LLP_AMOUNT_INITIAL_VERSION = 7;
    public static final int LLP_RECHARGE_VERSION = 7;
    public static final int LLBANKBIND_VERSION = 7;


    /**
     * This group stays at 6 and is separate from the group above, so raising one group leaves the
     * other unchanged.
     */
    public static final int ADVERTISINGROTATION_HOME = 6;   //首页广告轮播图
    public static final int REFUNDORDERDETAIL_VERSION = 6;  //退款订单详情
    public static final int CANCELREFUND_VERSION = 6;   //取消退款
    public static final int CAPACITYAPPLYREFUND_VERSION = 6;    //产能申请退款
    public static final int CAPACITYAPPEAL_VERSION = 6; //产能申诉
    public static final int GETCAPACITYREFUNDDETAILFORCE_VERSION = 6;   //获取退款详情

}
