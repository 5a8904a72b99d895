/*
 * Runs a screen that pays one order, either in full or in parts, using the wallet balance,
 * AlipayMaster or a bank web page opened in CcbWebViewActivity. initData reads the order ids, pay
 * type and list position. getPayMoreInfo copies the amount due into payMore and sets canBalance.
 * payPortal posts the chosen amount and method, keeps the returned PayPortal and passes it to
 * dispatchPayRequest. Every success path (wallet, the Alipay listener, RxBus events) ends in
 * doAfterPaySuccess, which reads payMoney, payPortal and payMore, so the load and the portal calls
 * come first. A full payment closes the screen; a partial one broadcasts the paid amount and
 * reloads.
 */
package com.renvovik.publiclib.business.viewmodel.pay;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.google.gson.Gson;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseActivityVM;
import com.renvovik.commonlib.ccb.CcbWebViewActivity;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PropertyCopy;
import com.renvovik.commonlib.util.ToastUtil;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.bean.CheckSafePassword;
import com.renvovik.httpbundle.bean.PayMore;
import com.renvovik.httpbundle.bean.PayPortal;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.alipay.AlipayMaster;
import com.renvovik.publiclib.business.callback.pay.RepeatedlyPayCallback;
import com.renvovik.publiclib.business.service.pay.PayService;
import com.renvovik.publiclib.business.service.pay.RepeatedlyPayService;

import java.util.HashMap;
import java.util.Map;

public class RepeatedlyPayVM extends BaseActivityVM
{
    private static final String TAG = RepeatedlyPayVM.class.getSimpleName();

    private RepeatedlyPayService repeatedlyPayService;

    private PayService payService;

    private RepeatedlyPayCallback callback;

    /**
     * One AlipayMaster per view model: a new listener is registered for each Alipay payment, and
     * onDestroy unregisters it.
     */
    private AlipayMaster alipayMaster = new AlipayMaster();

    /**
     * The same instance is kept and its fields are overwritten on each load, so bound views keep
     * the object. Its unpay_money is read by dispatchPayRequest and doAfterPaySuccess.
     */
    public final PayMore payMore = new PayMore();

    /**
     * Sent as order_id in the info, portal and bank-result requests.
     */
    private String ids = "";

    /**
     * Besides being sent as pay_type, this picks where back and success navigate:
     * "credit_repayment", "capacity_pay", or any other value.
     */
    private String payType = "part_pay";

    /**
     * A value of -1 means no list item was given. In that case a finished payment, or a back press
     * after paying, opens the order list. The value also travels in RxBus events.
     */
    private int position = -1;

    /**
     * The values checked in dispatchPayRequest are "alipay", "unionpay" and "ccbpay". When
     * isBalanceSelected is true, the request sends "wallet" regardless of this value.
     */
    private String payMethod = "wallet";

    /**
     * Holds the amount last submitted through payPortal, kept as text, so doAfterPaySuccess can
     * compare it with the amount still unpaid.
     */
    private String payMoney = "0";

    private boolean isBalanceSelected = false;

    /**
     * True when the wallet balance covers the unpaid amount. For example, a balance of 50.00
     * against 49.99 unpaid gives true.
     */
    public final ObservableField<Boolean> canBalance = new ObservableField<>(false);

    /**
     * 是否产生了支付的动作
     */
    private boolean hasPay = false;

    /**
     * Holds the last portal response. The partial-payment event in doAfterPaySuccess reads its
     * amount.
     */
    private PayPortal payPortal;

    public RepeatedlyPayVM(Activity activity)
    {
        super(activity);
        init();
    }

    public RepeatedlyPayVM(Activity activity, RepeatedlyPayCallback callback)
    {
        super(activity, callback);
        this.callback = callback;
        init();
    }

    private void init()
    {
        // Both services share the base class's subscription.
        repeatedlyPayService = new RepeatedlyPayService(subscription, activity);
        payService = new PayService(subscription);
    }

    /**
     * A null bundle keeps the defaults. A bundle without "ids" sets ids to null, because that
     * getString call has no fallback.
     */
    public void initData(Bundle bundle)
    {
        if (bundle != null)
        {
            ids = bundle.getString("ids");
            payType = bundle.getString("type", "part_pay");
            position = bundle.getInt("POSITION", -1);
        }
    }

    /**
     * 点击了Back键
     */
    public void onBackPressed()
    {
        JLog.i(TAG, "onBackPressed");
        // Credit repayment always just closes the screen.
        if ("credit_repayment".equals(payType))
        {
            activity.finish();
        }
        else
        {
            // Reads has_pay from the launching intent's extras, so that intent is expected to
            // carry extras.
            boolean hasPayExtra = activity.getIntent().getExtras().getBoolean("has_pay", false);
            // The order list is opened when this screen made a payment without a list position, or
            // when the caller says a payment already happened. FLAG_ACTIVITY_CLEAR_TOP returns to
            // an existing instance of it.
            if ((position == -1 && hasPay) || hasPayExtra)
            {
                Intent intent = new Intent();
                if ("capacity_pay".equals(payType))
                {
                    intent.setClassName(activity, "com.renvovik.market.activity.capacity.InquiryOrderCapacityActivity");
                }
                else
                {
                    intent.setClassName(activity, "com.renvovik.market.activity.parts.NeedOrderActivity");
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
            }
            else
            {
                activity.finish();
            }
        }
    }

    /**
     * 获取支付的订单信息
     */
    public void getPayMoreInfo()
    {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", ids);
        map.put("pay_type", payType);
        repeatedlyPayService.getPayMoreInfo(map, new ServiceCallback<BaseData<PayMore>>()
        {
            @Override
            public void onError(Throwable e)
            {
                callback.onPayMoreInfoError(e);
            }

            @Override
            public void onNext(BaseData<PayMore> payMoreBaseData)
            {
                try
                {
                    // Copying into the existing payMore keeps bindings intact. A copy failure is
                    // only printed, and the balance check still uses the response data.
                    PropertyCopy.copyProperties(payMoreBaseData.getData(), payMore);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                // Amounts arrive as decimal strings. For example, "120.5" and "80" give 120.5 >=
                // 80.0, so canBalance becomes true.
                double walletBalance = Double.parseDouble(payMoreBaseData.getData().getWallet_balance());
                double unPayMoney = Double.parseDouble(payMoreBaseData.getData().getUnpay_money());
                canBalance.set(walletBalance >= unPayMoney);
                callback.onPayMoreInfoLoaded(payMoreBaseData);
            }
        });
    }

    /**
     * 获取支付门户地址
     */
    public void payPortal(String relPayMoney)
    {
        // Rejects empty input and a lone ".". An amount that parses to zero, such as "0.00", gets
        // the same error toast.
        if (!CommonUtils.isEmpty(relPayMoney) && !".".equals(relPayMoney))
        {
            if (Double.parseDouble(relPayMoney) == 0)
            {
                ToastUtil.getInstance().showToast(activity.getString(R.string.pay_money_error));
            }
            else
            {
                // Stored before the request so the success check compares against the amount
                // actually submitted.
                this.payMoney = relPayMoney;
                LoadingDialog.show(activity, activity.getString(R.string.wait));
                Map<String, Object> map = new HashMap<>();
                // A selected wallet balance overrides whichever method was picked.
                map.put("pay_method", isBalanceSelected ? "wallet" : payMethod);
                map.put("pay_type", payType);
                map.put("order_id", ids);
                map.put("pay_amount", relPayMoney);
                payService.payPortal(map, new ServiceCallback<BaseData<PayPortal>>()
                {
                    @Override
                    public void onError(Throwable e)
                    {
                        // On failure only the loading dialog closes. No callback is made and no
                        // state changes.
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onNext(BaseData<PayPortal> payMoreBaseData)
                    {
                        LoadingDialog.dismiss();
                        // 开始判断支付类型，根据支付类型进入响应的流程
                        payPortal = payMoreBaseData.getData();
                        dispatchPayRequest(payMoreBaseData.getData());
                    }
                });
            }
        }
        else
        {
            ToastUtil.getInstance().showToast(activity.getString(R.string.pay_money_error));
        }
    }

    /**
     * 校验安全密码
     */
    public void checkSafePassword(String safePassword)
    {
        // The entered password goes to the service. A failure reaches the view as onError with an
        // empty message.
        payService.checkSafePassword(safePassword, new ServiceCallback<BaseData<CheckSafePassword>>()
        {
            @Override
            public void onError(Throwable e)
            {
                callback.onError("");
            }

            @Override
            public void onNext(BaseData<CheckSafePassword> checkSafePasswordBaseData)
            {
                callback.onSafePasswordChecked((Base) checkSafePasswordBaseData);
            }
        });
    }

    /**
     * 从建行返回到此页面，获取支付完成后的操作
     */
    private void getCCBPayBack()
    {
        // Runs when event 1703 arrives after the bank page. Status "1" counts as paid. Any other
        // status, or a request error, reloads the payment info so the amount due stays current.
        JLog.i(TAG, "getCCBPayBack");
        LoadingDialog.show(activity, activity.getString(R.string.wait));
        payService.getCCBPayBack(payType, ids, new ServiceCallback<Base>()
        {
            @Override
            public void onError(Throwable e)
            {
                LoadingDialog.dismiss();
                getPayMoreInfo();
            }

            @Override
            public void onNext(Base base)
            {
                LoadingDialog.dismiss();
                if ("1".equals(base.getStatus_code()))
                {
                    doAfterPaySuccess();
                    CommonUtils.showToast(activity.getString(R.string.pay_success));
                }
                else
                {
                    getPayMoreInfo();
                    CommonUtils.showToast(activity.getString(R.string.pay_failed));
                }
            }
        });
    }

    /**
     * 根据支付方式的不同走向不同的支付流程
     */
    private void dispatchPayRequest(PayPortal payPortal)
    {
        JLog.i(TAG, "isBalanceSelected :" + isBalanceSelected);
        // Set as soon as a portal response is dispatched, even if the external payment later
        // fails, so a back press leads to the order list.
        hasPay = true;
        // If nothing is left unpaid or the wallet balance was chosen, the portal response alone
        // counts as completion and no external step follows.
        if (Double.parseDouble(payMore.getUnpay_money()) == 0)
        {
            doAfterPaySuccess();
        }
        else if (isBalanceSelected)
        {
            doAfterPaySuccess();
        }
        else
        {
            if (payMethod.equals("alipay"))
            {
                alipayMaster.registerListener(new MyAlipayListener("alipay"));
                // The payment data from the portal response is handed to AlipayMaster as is. The
                // result comes back through MyAlipayListener.
                alipayMaster.pay2(payPortal.getPay_data(), activity);
            }
            else if (payMethod.equals("unionpay"))
            {
                // 银联支付：不做处理
            }
            else if (payMethod.equals("ccbpay"))
            {
                // For any other method, nothing is started.
                startCCBPay(payPortal);
            }
        }
    }

    /**
     * 建行的支付接口：直接H5支付
     */
    private void startCCBPay(PayPortal payPortal)
    {
        // Registers for RxEvent.CCB before opening the page so that events 1701 and 1703 reach
        // onRxEvent. onDestroy unregisters it.
        RxBus.getInstance().register(RxEvent.CCB, this);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setClass(activity, CcbWebViewActivity.class);
        // The portal's pay_data is used as the page URL.
        bundle.putString("URL", payPortal.getPay_data());
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 支付成功后的动作
     */
    private void doAfterPaySuccess()
    {
        JLog.i(TAG, "doAfterPaySuccess isBalanceSelected:" + isBalanceSelected);
        if (isBalanceSelected)
        {
            // A wallet payment tells the view first, then goes on through the same amount check as
            // the other methods.
            callback.onBalancePaySuccess();
        }
        Intent intent = new Intent();
        double payMoneyD = Double.parseDouble(payMoney);
        double unpayMoneyD = Double.parseDouble(payMore.getUnpay_money());
        JLog.i(TAG, "payMoneyD :" + payMoneyD + ",unpayMoneyD:" + unpayMoneyD + ",gson:" + new Gson().toJson(payMore));
        // Exact comparison of parsed values. Paid "100" against due "100.00" is 100.0 == 100.0, a
        // full payment. Paid 40 against due 100 takes the partial branch.
        if (unpayMoneyD == payMoneyD)
        {
            if (payType.equals("credit_repayment"))
            {
                // Credit repayment sends only event 115 with the position and opens no screen.
                RxBus.getInstance().send(115, new EventInfo(position));
            }
            else
            {
                // With no list position there is no screen to return to, so the order list is
                // opened. Event 102 is sent in either case.
                if (position == -1)
                {
                    if ("capacity_pay".equals(payType))
                    {
                        intent.setClassName(activity, "com.renvovik.market.activity.capacity.InquiryOrderCapacityActivity");
                    }
                    else
                    {
                        intent.setClassName(activity, "com.renvovik.market.activity.parts.NeedOrderActivity");
                    }
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                }
                RxBus.getInstance().send(102, new EventInfo(position));
            }
            // The caller receives RESULT_OK only when the whole amount is paid.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
        else
        {
            // 未支付完成，所支付成功的金额更新对应项目中的金额
            RxBus.getInstance().send(113, new EventInfo(position, payPortal.getAmount()));
            // Reloading refreshes the remaining amount and canBalance for the next partial
            // payment.
            getPayMoreInfo();
        }
    }

    /**
     * Receives the events registered under RxEvent.CCB. Type 1701 runs completion directly, type
     * 1703 first asks the service for the bank result, and other types are ignored.
     */
    public void onRxEvent(RxEvent rxEvent, EventInfo info)
    {
        JLog.i(TAG, "onRxEvent event:" + rxEvent + ",info:" + info);
        switch (rxEvent.getType())
        {
            case 1701:
                // 银行卡支付结果：成功
                doAfterPaySuccess();
                break;
            case 1703:
                getCCBPayBack();
                break;
            default:
                break;
        }
    }

    public void setPayMethod(String payMethod)
    {
        this.payMethod = payMethod;
    }

    public String getPayMethod()
    {
        return payMethod;
    }

    /**
     * This is read when the request is built and again when the result is dispatched, so changing
     * it between those two points changes how the response is treated.
     */
    public void setBalanceSelected(boolean balanceSelected)
    {
        isBalanceSelected = balanceSelected;
    }

    /**
     * 支付宝支付回调
     */
    private class MyAlipayListener implements AlipayMaster.AlipayListener
    {
        private String payMethod = "alipay";

        public MyAlipayListener(String payMethod)
        {
            this.payMethod = payMethod;
        }

        /**
         * Success runs the full completion path, then shows the message. Failure only shows the
         * message, leaving hasPay set and payMore unchanged.
         */
        @Override
        public void afterPaySuccess(String msg)
        {
            JLog.i(TAG, "MyAlipayListener afterPaySuccess :" + msg);
            doAfterPaySuccess();
            CommonUtils.showToast(msg);
        }

        @Override
        public void afterPayFailed(String msg)
        {
            CommonUtils.showToast(msg);
        }
    }

    @Override
    public void onDestroy()
    {
        // Unregisters from RxBus and AlipayMaster so no late result calls into a finished
        // activity.
        super.onDestroy();
        RxBus.getInstance().unregister(RxEvent.CCB, this);
        alipayMaster.unregisterListener();
    }
}
