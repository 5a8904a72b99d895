/*
 * Backs a credit-repayment payment screen: it reads ids, pay type and relation id from the
 * launching intent, loads pay info through PayService and exposes amounts, coupon text and
 * clickability as observable fields. The loaded data is copied into the shared payInfo object,
 * whose coupon amount coupon selection later overwrites. calcuRemainderAmount recomputes the
 * amount due, first amount minus coupon amount, after each change. Coupon choice runs through
 * another activity started with COUPON_REQUEST, and its result must be forwarded to
 * onActivityResult by the host. The pay click starts LLPayActivity, and an RxBus event of type 102
 * passes payInfo on as event 115 and closes the screen.
 */
package com.renvovik.publiclib.business.viewmodel.pay;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseActivityVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PropertyCopy;
import com.renvovik.httpbundle.bean.CouponInfos;
import com.renvovik.httpbundle.bean.PayInfo;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.callback.pay.NewCreditPayCallback;
import com.renvovik.publiclib.business.service.pay.PayService;
import com.renvovik.publiclib.pay.activity.LLPayActivity;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * @package com.renvovik.publiclib.business.viewmodel.pay
 * @description NewCreditPayActivityVM
 */
public class NewCreditPayVM extends BaseActivityVM {
    private PayService payService;
    /**
     * Links startActivityForResult in onSelectCouponClick to the matching case in
     * onActivityResult, so both must use this same constant.
     */
    public final static int COUPON_REQUEST = 0x43c;//检测优惠券请求码

    private NewCreditPayCallback newCreditPayCallback;

    public final ObservableBoolean couponBackground = new ObservableBoolean(false);
    public final ObservableField<String> couponContent = new ObservableField<>();
    public final ObservableField<String> remainderAmount = new ObservableField<>();
    public final ObservableField<String> firstAmount = new ObservableField<>();
    /**
     * Set true only after a response with status "1" has been applied, so pay becomes clickable
     * once the amounts are known.
     */
    public final ObservableBoolean isCreditPayCLickable = new ObservableBoolean();

    /**
     * The same instance is filled by copying in getPayInfo, has its coupon amount overwritten in
     * onActivityResult, and is sent as event content in onRxEvent.
     */
    public final PayInfo payInfo = new PayInfo();
    /**
     * Replaced wholesale by the coupon screen's result, and its coupon list decides whether
     * onCreditPayClick attaches COUPON.
     */
    private CouponInfos couponInfos = new CouponInfos();
    public final ObservableBoolean isCouponUseable = new ObservableBoolean(true);
    public final ObservableField<String> note = new ObservableField<>();
    public String ids;
    public String type;
    public String relationId;

    public NewCreditPayVM(Activity activity, NewCreditPayCallback newCreditPayCallback) {
        super(activity);
        // Extras are assumed present, so launching without any would throw a NullPointerException
        // here.
        Bundle extras = activity.getIntent().getExtras();
        this.ids = extras.getString("ids");
        this.type = extras.getString("type");
        this.relationId = extras.getString("relation_id");
        payService = new PayService(subscription);
        this.newCreditPayCallback = newCreditPayCallback;
        // The registration for event 102 is undone in onDestroy.
        RxBus.getInstance().register(102, this);
    }

    public void getPayInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("pay_type", type);
        map.put("ids", ids);//结算条目id 多条已逗号分隔

        payService.getPayInfo(map, new ServiceCallback<BaseData<PayInfo>>() {
            @Override
            public void onError(Throwable e) {
                newCreditPayCallback.onPayInfoFailed(e);
            }

            @Override
            public void onNext(BaseData<PayInfo> payInfoBaseData) {
                // The callback gets the data before the status check, so it also fires for
                // responses whose status is not "1".
                newCreditPayCallback.onPayInfoLoaded(payInfoBaseData.getData());
                //获取账单数体数据
                if ("1".equals(payInfoBaseData.getStatus_code())) {
                    try {
                        // A copy failure is only printed, and the code below still runs on
                        // whatever payInfo already holds.
                        PropertyCopy.copyProperties(payInfoBaseData.getData(), payInfo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // A provisional value, replaced by calcuRemainderAmount below once the coupon
                    // amount is known.
                    remainderAmount.set(payInfo.getFirst_amount());
                    firstAmount.set(payInfo.getFirst_amount());
                    // A plain string compare, so "0" means no coupon applied: it shows the count
                    // of available coupons on the highlighted background, otherwise the discount,
                    // e.g. "-¥5".
                    if (payInfo.getCoupons().getAmount().equals("0")) {
                        couponContent.set(String.format(activity.getString(R.string.coupon_count), "" + payInfo.getCoupons().getNumber()));
                        couponBackground.set(true);
                    } else {
                        couponContent.set("-¥" + payInfo.getCoupons().getAmount());
                        couponBackground.set(false);
                    }
                    couponInfos.setTotalMoney(payInfo.getCoupons().getAmount());
                    couponInfos.setCoupons(payInfo.getCoupons().getParams());
                    // A commission of exactly "0" picks the hint format that takes only the first
                    // amount.
                    if (!"0".equals(payInfo.getCommision_amount())) {
                        note.set(String.format(activity.getString(R.string.prepay_detail_buyer_hint),
                                payInfo.getFirst_amount(), payInfo.getCommision_amount()));
                    } else {
                        note.set(String.format(activity.getString(R.string.prepay_detail_buyer_hint_zero_commision_amount),
                                payInfo.getFirst_amount()));
                    }
                    calcuRemainderAmount();
                    isCreditPayCLickable.set(true);
                }
            }
        });
    }

    public void onSelectCouponClick(View view) {
        Intent intent = new Intent();
        intent.setClassName(activity, "com.renvovik.market.activity.parts.SelectCouponActivity");
        Bundle bundle = new Bundle();
        //4汽配采购单，2维修工单
        bundle.putString("type", "4");
        //采购商选券 ,卖家不传
        bundle.putString("role", "part");//汽配采购商  part
        bundle.putString("ids", ids);
        bundle.putString("MONEY", payInfo.getFirst_amount());
        bundle.putSerializable("COUPON_INFO", couponInfos);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, COUPON_REQUEST);
    }

    public void onCreditPayClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity, LLPayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ids", ids);
        bundle.putString("type", "credit_repayment");
        bundle.putString("price", remainderAmount.get());
        // Coupons go as JSON only when at least one is selected, while price is the already
        // discounted remainder.
        if (couponInfos != null && couponInfos.getCoupons() != null && couponInfos.getCoupons().size() > 0) {
            bundle.putString("COUPON", new Gson().toJson(couponInfos.getCoupons()));
        }
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case COUPON_REQUEST:
                // Any other result leaves the current coupon state unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    Bundle extras = data.getExtras();
                    // Assumes data and its extras are non-null whenever the result is RESULT_OK.
                    couponInfos = (CouponInfos) extras.getSerializable("COUPON_INFO");
                    if (couponInfos.getCoupons() != null && couponInfos.getCoupons().size() > 0) {
                        // Example: a returned total of "10" against a first amount of "100" gives
                        // a remainder of 90, while an empty list resets the amount to "0", so the
                        // remainder equals the first amount.
                        payInfo.getCoupons().setAmount(couponInfos.getTotalMoney());
                        couponContent.set("-¥" + payInfo.getCoupons().getAmount());
                        couponBackground.set(false);
                        calcuRemainderAmount();
                    } else {
                        payInfo.getCoupons().setAmount("0");
                        couponContent.set(String.format(activity.getString(R.string.coupon_count), "" + payInfo.getCoupons().getNumber()));
                        couponBackground.set(true);
                        calcuRemainderAmount();
                    }
                }
                break;
        }
    }

    // 计算还需要支付的金额 = 首付款 - 优惠价
    public void calcuRemainderAmount() {
        // BigDecimal built from strings keeps exact decimal arithmetic, and both strings must
        // parse as numbers or a NumberFormatException is thrown.
        BigDecimal firstPayDecimal = new BigDecimal(payInfo.getFirst_amount());
        BigDecimal couponDecimal = new BigDecimal(payInfo.getCoupons().getAmount());
        BigDecimal subtract = firstPayDecimal.subtract(couponDecimal);
        // Example: "100.5" minus "20" gives "80.5", which is passed to getPointValue with 2 digits
        // and then renvovikMoneyTrim before display.
        remainderAmount.set(CommonUtils.renvovikMoneyTrim(CommonUtils.getPointValue("" + subtract.toString(), 2)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in the constructor.
        RxBus.getInstance().unregister(102, this);
    }

    public void onRxEvent(RxEvent event, EventInfo info) {
        JLog.i(TAG, "onRxEvent event:" + event + ",info:" + info);

        switch (event.getType()) {
            case 102:
                // On event 102 the relation id from the intent is attached to payInfo, which is
                // itself the content of event 115, and then the screen closes.
                EventInfo eventInfo = new EventInfo();
                payInfo.setRelationId(relationId);
                eventInfo.setContent(payInfo);
                RxBus.getInstance().send(115, eventInfo);
                activity.finish();
                break;
            default:
                break;
        }
    }
}
