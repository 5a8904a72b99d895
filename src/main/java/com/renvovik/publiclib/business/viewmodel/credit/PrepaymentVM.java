/*
 * View model for a credit-limit repayment screen. initData reads the bill ids, the entry type and
 * a relation id from a Bundle; getPayInfo then loads the amounts and coupon summary into payInfo
 * and the observable fields the screen binds to. The user's amount lives in firstAmount and the
 * coupon discount in payInfo.getCoupons().getAmount(); calcuRemainderAmount derives
 * remainderAmount from the two, and that is the price sent to LLPayActivity. Coupon choice goes
 * through a result activity handled in onActivityResult, while getCouponCount refreshes the
 * available-coupon count. Once RxBus event 102 arrives, the screen forwards a follow-up event that
 * depends on the entry type and then finishes.
 */
package com.renvovik.publiclib.business.viewmodel.credit;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.PropertyCopy;
import com.renvovik.commonlib.util.ToastUtil;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.bean.Coupon;
import com.renvovik.httpbundle.bean.CouponInfos;
import com.renvovik.httpbundle.bean.OutCreditBillDetail;
import com.renvovik.httpbundle.bean.PayInfo;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.callback.credit.PrepaymentCallback;
import com.renvovik.publiclib.business.service.coupon.CouponService;
import com.renvovik.publiclib.business.service.pay.PayService;
import com.renvovik.publiclib.pay.activity.LLPayActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 额度还款
 */
public class PrepaymentVM extends BaseVM {
    private PrepaymentCallback callback;

    /**
     * Comma-free opaque id string from the Bundle, forwarded unchanged to the pay info request,
     * the coupon selection screen and the payment screen.
     */
    private String ids;

    private int type; //0为历史账单进入还款,1为未出账单进入还款

    /**
     * Only used when type is COMPLETE_ORDER, where it is attached to payInfo in the event 115 sent
     * by onRxEvent.
     */
    private String relationId;

    /**
     * Compared against type in onRxEvent to choose which follow-up event is sent.
     */
    public static final int UNFINISHED_ORDER = 1;
    public static final int COMPLETE_ORDER = 0;
    /**
     * Request code for the coupon selection activity, matched again in onActivityResult.
     */
    public static final int COUPON_REQUEST = 1084;

    /**
     * 信用账期支付按钮是否可以点击
     */
    public final ObservableBoolean isCreditPayCLickable = new ObservableBoolean();

    /**
     * 优惠券是否可用(优惠券的已优惠状态是否可供重选)
     */
    public final ObservableBoolean isCouponUseable = new ObservableBoolean(true);

    /**
     * 额度还款页面信息
     */
    public final PayInfo payInfo = new PayInfo();

    /**
     * 优惠券数量之类的信息(若数量为0,则背景为灰色)
     */
    public final ObservableBoolean couponBackground = new ObservableBoolean(false);
    /**
     * Shows either the coupon count through the coupon_count string (couponBackground true) or
     * "-¥" plus the discount (couponBackground false).
     */
    public final ObservableField<String> couponContent = new ObservableField<>("");
    /**
     * 计算出来的需支付的金额
     */
    public final ObservableField<String> remainderAmount = new ObservableField<>("");

    /**
     * 实际需支付的金额
     */
    public final ObservableField<String> firstAmount = new ObservableField<>("");

    /**
     * 说明
     */
    public final ObservableField<String> note = new ObservableField<>("");

    public OutCreditBillDetail detail;


    private PayService payService;

    private CouponService couponService;

    public CouponInfos couponInfos = new CouponInfos();

    /**
     * While true, onSelectCouponClick does nothing, so the coupon screen is not opened while the
     * amount is still being typed.
     */
    public boolean isKeyBoardShow = false;

    /**
     * Both services share the subscription inherited from BaseVM.
     */
    public PrepaymentVM(PrepaymentCallback callback) {
        super(callback);
        this.callback = callback;
        payService = new PayService(subscription);
        couponService = new CouponService(subscription);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Subscribes to event type 102, handled in onRxEvent; unRegisterRxBus removes the same id.
        RxBus.getInstance().register(102, this);
    }

    @Override
    public void unRegisterRxBus() {
        super.unRegisterRxBus();
        RxBus.getInstance().unregister(102, this);
    }

    /**
     * With a null bundle the fields keep their defaults, so type stays 0 (equal to
     * COMPLETE_ORDER), but the title is left unchanged.
     */
    public void initData(Bundle bundle) {
        if (bundle != null) {
            ids = bundle.getString("ids");
            type = bundle.getInt("type");
            relationId = bundle.getString("relation_id");
            if (type == COMPLETE_ORDER) {
                callback.setTitleText("月结还款");
            }
        }
    }

    /**
     * Checks run in a fixed order: below the minimum, above the maximum, zero, below 0.01, then
     * pay. With commission "10" and first amount "500", an input of "5" is reset to "10" and an
     * input of "600" to "500", and in both cases the coupon count is reloaded for the new amount.
     */
    public void onCreditPayClick(View view) {
        BigDecimal inputAmount = new BigDecimal(firstAmount.get());
        BigDecimal maxAmount = new BigDecimal(payInfo.getFirst_amount());
        BigDecimal first = new BigDecimal(TextUtils.isEmpty(payInfo.getCommision_amount()) ? "0" : payInfo.getCommision_amount());
        if (inputAmount.compareTo(first) == -1) {
            firstAmount.set(payInfo.getCommision_amount());
            CommonUtils.showToast("最小还款金额为¥" + payInfo.getCommision_amount());
            getCouponCount();
        } else if (inputAmount.compareTo(maxAmount) == 1) {
            firstAmount.set(payInfo.getFirst_amount());
            getCouponCount();
            CommonUtils.showToast("最大还款金额为¥" + payInfo.getFirst_amount());
        } else if (new BigDecimal("0").compareTo(new BigDecimal(firstAmount.get())) == 0) {
            CommonUtils.showToast("还款金额不能为¥0");

        } else if (new BigDecimal("0.01").compareTo(new BigDecimal(firstAmount.get())) == 1) {
            CommonUtils.showToast("还款金额不正确");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("ids", ids);
            bundle.putString("type", "credit_repayment");
            // The price sent is the amount after the coupon discount, not the typed amount.
            bundle.putString("price", remainderAmount.get());
            // Selected coupons are sent as JSON only when at least one is present.
            if (couponInfos != null && couponInfos.getCoupons() != null && couponInfos.getCoupons().size() > 0) {
                bundle.putString("COUPON", new Gson().toJson(couponInfos.getCoupons()));
            }
            callback.doIntent(LLPayActivity.class, bundle);
        }
    }

    public void onSelectCouponClick(View view) {
        if (!isKeyBoardShow) {
            if (TextUtils.isEmpty(firstAmount.get())) {
                ToastUtil.getInstance().showToast("请输入还款金额");
                return;
            }
            Bundle bundle = new Bundle();
            // Keyed by supplier id with the typed amount, the same shape getCouponCount sends as
            // shop_amount.
            Map<String, String> map = new HashMap<>();
            map.put(payInfo.getSupplier_id(), firstAmount.get());
            bundle.putString("coupon_amount_json", new Gson().toJson(map));
            bundle.putString("type", "4");
            bundle.putString("role", "part");
            bundle.putString("ids", ids);
            bundle.putString("MONEY", firstAmount.get());
            // The current selection goes along so the coupon screen can show it, and
            // onActivityResult reads it back under the same key.
            bundle.putSerializable("COUPON_INFO", couponInfos);
            callback.doInentClassNameForResult("com.renvovik.market.activity.parts.SelectCouponActivity", bundle, COUPON_REQUEST);
        }

    }


    /**
     * Clearing also disables the pay button, which keeps an empty amount away from
     * onCreditPayClick.
     */
    public void onClearClick(View view) {
        firstAmount.set("");
        isCreditPayCLickable.set(false);
    }

    public void onEditClick(View view) {
        callback.focusAmountInput();
    }


    /**
     * A failed request or a status code other than "1" only dismisses the loading dialog and
     * leaves the fields unchanged.
     */
    public void getPayInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("pay_type", "credit_repayment");
        map.put("ids", ids);
        payService.getPayInfo(map, new ServiceCallback<BaseData<PayInfo>>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onNext(
                    BaseData<PayInfo> data) {
                LoadingDialog.dismiss();
                if (data.getStatus_code().equals("1")) {
                    try {
                        // Fills the existing final payInfo instance; if the copy throws, it is
                        // only logged and the steps below still run on whatever payInfo holds.
                        PropertyCopy.copyProperties(data.getData(), payInfo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Both fields start at the full first amount, and calcuRemainderAmount below
                    // subtracts any preselected discount.
                    remainderAmount.set(payInfo.getFirst_amount());
                    firstAmount.set(payInfo.getFirst_amount());
                    // An amount of "0" means no coupon is applied, so the count is shown on the
                    // grey background; any other amount is shown as a discount.
                    if (payInfo.getCoupons().getAmount().equals("0")) {
                        couponContent.set(String.format(callback.getStringFromId(R.string.coupon_count), "" + payInfo.getCoupons().getNumber()));
                        couponBackground.set(true);
                    } else {
                        couponContent.set("-¥" + payInfo.getCoupons().getAmount());
                        couponBackground.set(false);
                    }
                    couponInfos.setTotalMoney(payInfo.getCoupons().getAmount());
                    ArrayList<CouponInfos.Coupons> coupons = payInfo.getCoupons().getParams();
                    if (coupons != null && coupons.size() > 0) {
                        // The whole preselected discount is recorded on the first coupon entry.
                        coupons.get(0).setMoney(payInfo.getCoupons().getAmount());
                    }
                    couponInfos.setCoupons(coupons);
                    // The hint text depends on the commission; exactly "0" picks the variant
                    // without a commission value.
                    if (!"0".equals(payInfo.getCommision_amount())) {
                        note.set(String.format(callback.getStringFromId(R.string.prepay_detail_buyer_hint), payInfo.getFirst_amount(), payInfo.getCommision_amount()));
                    } else {
                        note.set(String.format(callback.getStringFromId(R.string.prepay_detail_buyer_hint_zero_commision_amount), payInfo.getFirst_amount()));
                    }
                    calcuRemainderAmount();
                    callback.resetCouponPadding();
                }
            }
        });
    }

    /**
     * Asks the server how many coupons apply to the current amount for this supplier, and when
     * none do, clears any applied discount.
     */
    public void getCouponCount() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "4");
        Map<String, String> shopAmounts = new HashMap<>();
        shopAmounts.put(payInfo.getSupplier_id(), firstAmount.get());
        map.put("shop_amount", new Gson().toJson(shopAmounts));
        couponService.loadCouponsByParams(map, new ServiceCallback<Coupon>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onNext(Coupon coupon) {
                LoadingDialog.dismiss();
                int number = 0;
                if ("1".equals(coupon.getStatus_code())) {
                    for (Coupon.Data data : coupon.getData()) {
                        try {
                            // Entries whose number cannot be parsed are skipped, so numbers "2",
                            // "x" and "3" give a count of 5.
                            number += Integer.valueOf(data.getNumber());
                        } catch (Exception e) {
                        }
                    }

                    // The text is only rewritten in count mode, so a shown "-¥" discount is not
                    // overwritten.
                    if (couponBackground.get()) {
                        couponContent.set(String.format(callback.getStringFromId(R.string.coupon_count), "" + number));
                    }

                    payInfo.getCoupons().setNumber(number);

                    // With no usable coupons, any earlier selection is dropped and the remainder
                    // is recomputed without a discount.
                    if (number == 0) {
                        resetCouponStatus();
                    }

                } else {
                    CommonUtils.showToast(coupon.getMessage());
                }
            }
        });
    }

    /**
     * 优惠券的信息还原
     */
    public void resetCouponStatus() {
        // Puts coupon state back to "nothing applied" and re-enables payment; the discount becomes
        // "0", so the remainder equals the typed amount.
        payInfo.getCoupons().setNumber(0);
        payInfo.getCoupons().setAmount("0");
        couponInfos.setTotalMoney("");
        // The coupon list may be null when the pay info carried none.
        if (couponInfos.getCoupons() != null) {
            couponInfos.getCoupons().clear();
        }
        isCreditPayCLickable.set(true);
        isCouponUseable.set(true);
        couponBackground.set(true);
        calcuRemainderAmount();
    }

    /**
     * 计算扣除优惠金额后的还款金额
     */
    public void calcuRemainderAmount() {
        // For example, a typed amount of "100" and a discount of "15.5" give 84.5, which then goes
        // through getPointValue with 2 and renvovikMoneyTrim before display. Both strings must
        // parse as numbers.
        BigDecimal first = new BigDecimal(firstAmount.get());
        BigDecimal second = new BigDecimal(payInfo.getCoupons().getAmount());
        BigDecimal remainder = first.subtract(second);
        remainderAmount.set(CommonUtils.renvovikMoneyTrim(CommonUtils.getPointValue("" + remainder.toString(), 2)));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case COUPON_REQUEST:
                //优惠券返回
                if (resultCode == Activity.RESULT_OK) {
                    // The returned selection replaces the held couponInfos object, and later
                    // coupon requests and payment use it.
                    couponInfos = (CouponInfos) data.getExtras().getSerializable("COUPON_INFO");
                    isCreditPayCLickable.set(true);
                    // An empty selection puts the screen back in count mode with no discount.
                    if (couponInfos.getCoupons() == null || couponInfos.getCoupons().size() <= 0) {
                        payInfo.getCoupons().setAmount("0");
                        couponContent.set(String.format(callback.getStringFromId(R.string.coupon_count), "" + payInfo.getCoupons().getNumber()));
                        couponBackground.set(true);
                        calcuRemainderAmount();
                        isCouponUseable.set(true);
                    } else {
                        payInfo.getCoupons().setAmount(couponInfos.getTotalMoney());
                        couponContent.set("-¥" + payInfo.getCoupons().getAmount());
                        couponBackground.set(false);
                        callback.resetCouponPadding();
                        calcuRemainderAmount();
                        isCouponUseable.set(true);
                    }
                } else {
                    // On cancel, state is restored only when isCouponUseable is false, and the pay
                    // button then follows isDataValidate when an amount is present.
                    if (!isCouponUseable.get()) {
                        payInfo.getCoupons().setAmount("0");
                        couponContent.set(String.format(callback.getStringFromId(R.string.coupon_count), "" + payInfo.getCoupons().getNumber()));
                        couponBackground.set(true);
                        calcuRemainderAmount();
                        isCouponUseable.set(true);
                        if (!TextUtils.isEmpty(firstAmount.get())) {
                            isCreditPayCLickable.set(isDataValidate());
                        }
                    }
                }
                break;
        }
    }

    /**
     * 检查优惠券输入数据和显示的是否匹配
     */
    public boolean isDataValidate() {
        // Valid when coupons are marked usable or when no coupon total is held.
        return isCouponUseable.get() || TextUtils.isEmpty(couponInfos.getTotalMoney());
    }


    /**
     * On event 102, type UNFINISHED_ORDER sends event 128 with no payload, type COMPLETE_ORDER
     * sends event 115 carrying payInfo with the relation id, and any other type sends nothing. In
     * every case the activity is then finished.
     */
    public void onRxEvent(RxEvent event, EventInfo info) {
        switch (event.getType()) {
            case 102:
                if (type == UNFINISHED_ORDER) {
                    RxBus.getInstance().send(128, null);
                } else if (type == COMPLETE_ORDER) {
                    info = new EventInfo();
                    payInfo.setRelationId(relationId);
                    info.setContent(payInfo);
                    RxBus.getInstance().send(115, info);
                }
                callback.finishActivity();
                break;
        }
    }
}
