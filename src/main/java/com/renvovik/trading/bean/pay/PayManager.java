/*
 * Gathers integer and string constants shared by the payment code: pay-mode codes, request-task
 * codes, order-type codes extended by purchase-method codes, and pay-channel strings. Because this
 * is an interface, each field is implicitly public static final, so an implementing class can use
 * the names unqualified. PayMethod has SOURCE retention, so the compiler drops it and it acts only
 * as a marker in source.
 */
package com.renvovik.trading.bean.pay;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface PayManager {

	int	BANK	= 0;	// 网银付款
	int SHOP = 2; //尾款支付
	int ALIPAY = 1; //支付宝付款
	int ZERO_AND_BANK = 3; //不用提交审核
	int CAPACITY_SHOP = 5;
	int ZORE = 4; //不用提交审核
    int VISA = 6;
    int CAPACITY_PAY_MODE = 7;
    int PART_PAY_MORE = 8;

	// 支付方法
	@Retention(RetentionPolicy.SOURCE)
	public @interface PayMethod {
	}

	interface RequestTask {

		// 获取关联order_id(poid)下的所有订单poid_list信息.包括
		// 邮费(carriages),
		// 报价列表(quotation_list),
		// 账期类型(type),
		// 紧急提示(notice),
		// 总价,
		// 运费等几个关键信息
		int	ORDER_INFO			= 0X00000001;

		// 获取关联order_id(poid)下的所有订单poid_list信息.包括
		// 优惠券列表信息
		int	COUPON_INFO			= 0X00000002;

		// 获取用户信息
		int	USER_INFO			= 0X00000008;

		// 获取该用户额度信息
		int CAPACITY            = 0X00000008;

		// 账期的类型
		int	TYPE_ACCOUNT		= 0X00000008;

		int	TYPE_NORMAL			= 0X00000000B;

		int	TYPE_LAST_ACCOUNT	= 0X00000018;

		// 信用支付
		int	TYPE_CREDIT			= 0X00000008;

		// 首次采购
		int	TYPE_ONE			= 0X00000009;

		// 只有银联支付的item
		int	UNION_ONLY          = 0X0000000A;

		int	ACCOUNT_INFO		= 0X00000010;
	}

	interface PayOrderType {
		int NORMAL = 0x000000A1;
		int CREDIT = 0x000000A2;
		int ACCOUNT = 0x000000A3;
	}

	/**
	 * Extends PayOrderType, so NORMAL, CREDIT and ACCOUNT (0xA1 to 0xA3) can also be reached
	 * through this interface. Its own integer codes run from 0xA4 to 0xA7, so they do not overlap
	 * those three.
	 */
	interface PurchaseMethod extends PayOrderType {

		int	ONE			= 0X000000A4;

		int	INQUIRY 	= 0X000000A5;

		int UNION_ONLY  = 0X000000A6;

		int UNION_HAS_ONE  = 0X000000A7;

        String	PART			= "part";

        String CAPACITY       = "capacity";
	}

	String	PAY_NULL		= "null";
	String	PAY_ALIPAY		= "alipay";
	String	PAY_UNDERLINE	= "line";
	String	PAY_OTHER		= "other";
	String	PAY_IOUS		= "pay_ious";
	String	PAY_ZORE		= "zero";
	String	PAY_UNION		= "unionpay";
	String	PAY_REPEAT		= "pay_repeat";
}
