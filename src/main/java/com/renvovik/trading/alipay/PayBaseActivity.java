/*
 * Base for screens that pay through Alipay. payOrder builds an order string, registers callbacks
 * on this screen's AlipayMaster and starts payment. Success calls afterPaySuccess, and failure
 * shows the returned message as a toast. onDestroy unregisters the listener.
 */
package com.renvovik.trading.alipay;

import com.renvovik.publiclib.alipay.AlipayMaster;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.util.CommonUtils;

/**
 * 支付宝支付的基类：payOrder 把订单交给支付宝，支付成功后回调 afterPaySuccess，失败时提示支付宝的说明
 */
public abstract class PayBaseActivity extends BaseTitleActivity {

    private AlipayMaster alipayMaster = new AlipayMaster();

    /**
     * 支付宝支付成功
     */
    public abstract void afterPaySuccess();

    /**
     * 支付宝支付
     *
     * @param subject    商品名称
     * @param body       商品详情
     * @param price      金额(元)
     * @param outTradeNo 订单号
     */
    public void payOrder(String subject, String body, String price, String outTradeNo) {
        // Values are inserted as given, without escaping. Example: "A1", "S", "B", "0.01" produce
        // out_trade_no="A1"&subject="S"&body="B"&total_fee="0.01".
        String orderInfo = "out_trade_no=\"" + outTradeNo + "\"&subject=\"" + subject + "\"&body=\"" + body
                + "\"&total_fee=\"" + price + "\"";
        alipayMaster.registerListener(new AlipayMaster.AlipayListener() {
            @Override
            public void afterPaySuccess(String msg) {
                PayBaseActivity.this.afterPaySuccess();
            }

            @Override
            public void afterPayFailed(String msg) {
                CommonUtils.showToast(activity, msg);
            }
        });
        alipayMaster.pay2(orderInfo, this);
    }

    @Override
    protected void onDestroy() {
        // The listener is dropped before the screen goes away.
        alipayMaster.unregisterListener();
        super.onDestroy();
    }
}
