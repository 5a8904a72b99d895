/*
 * Shows the supplier's view of a part refund order. It fills the price and discount rows from the
 * loaded detail data, sets up a bottom button group according to whether the refund is forced, and
 * sends button taps to the examine-refund screen, the logistics screen or a safe-password check. A
 * verified password triggers the confirm-return request, which on a "1" status posts a bus event
 * carrying the list position and closes the screen. Refund bus events reload the detail through
 * the subscription made in initData and dropped in onDestroy. Fields such as refundDetail,
 * isForce, position and subscription are inherited from the base class.
 */
package com.renvovik.trading.activity.part.refund;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.dialog.simple.SimpleDialog;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.capacity.common.LogisticStatusCapacityActivity;
import com.renvovik.trading.activity.lru.SafePasswordVerifyActivity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.market.activity.parts.refund.ExamineRefundActivity;
import com.renvovik.trading.bean.part.refund.RefunDetailAll;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.trading.view.RefundOrderViewBottomButtonGroup;
import com.renvovik.trading.view.SafePasswordView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SupplyRefundOrderDetailActivity extends BaseRefundOrderDetailActivity {
    private RefundOrderViewBottomButtonGroup bottomButtonGroup;
    private TextView   totalPriceView;
    private TextView   platformOfferView;
    private TextView   shopOffersView;
    private TextView   changeOffersView;
    private FrameLayout  platformLayout;
    private FrameLayout  shopOffersLayout;
    private FrameLayout  changeOffersLayout;
    private SafePasswordView safePasswordView;


    @Override
    public int setLayout() {
        return R.layout.activity_supply_refund_order_detail;
    }

    @Override
    public void initData() {
            TAG = getClass().getSimpleName();
            // Registering for refund events is what routes them to onRxEvent; onDestroy undoes it
            // with the same event key.
            RxBus.getInstance().register(RxEvent.REFUND, this);
            bottomButtonGroup = (RefundOrderViewBottomButtonGroup) findViewById(R.id.rovbbg);
            reason = (TextView) findViewById(R.id.tv_refund_reason);
            desc = (TextView) findViewById(R.id.tv_refund_directions);
            amount = (TextView) findViewById(R.id.tv_refund_price);
            totalPriceView = (TextView) findViewById(R.id.tv_total_price);
            platformOfferView = (TextView) findViewById(R.id.tv_platform_offer);
            shopOffersView = (TextView) findViewById(R.id.tv_shop_offers);
            changeOffersView = (TextView) findViewById(R.id.tv_change_offers);
        //平台优惠
        platformLayout=(FrameLayout) findViewById(R.id.fl_platform);
        //店铺优惠
        shopOffersLayout=(FrameLayout) findViewById(R.id.fl_shop_offers);
        //更改
        changeOffersLayout=(FrameLayout) findViewById(R.id.fl_change_offers);
        safePasswordView = (SafePasswordView) findViewById(R.id.spv);
        // The password view reports back through this callback. A match goes straight to the
        // confirm-return request, and a mismatch opens the error dialog with retry and
        // forgot-password choices.
        safePasswordView.setOnCheckCallBack(new SafePasswordView.OnCheckCallback() {
            @Override
            public void onPasswordVerified() {
                confirmReturnGoods();
            }

            @Override
            public void onPasswordMismatch() {
                showSafePasswordError();
            }
        });
    }
    @Override
    public String setTitle() {
        return getString(R.string.refund_detail_supply);
    }
    @Override
    public void onDetailLoaded(RefunDetailAll.Data data) {
        // The goods amount is turned into a string and passed to getPointValue with 2, then the
        // yen sign is put in front.
        totalPriceView.setText("¥" + CommonUtils.getPointValue("" + data.getGoods_amount(), 2));
        // Each discount row follows the same rule: an empty string, or a value that parses to zero
        // such as "0" or "0.00", hides the row, and anything else is shown behind a minus sign. A
        // non-empty, non-numeric string makes Float.valueOf throw NumberFormatException.
        if (data.getMoney().isEmpty()){
            monthlyLayout.setVisibility(View.GONE);
        }else if (Float.valueOf(data.getMoney())==0.00f){
            monthlyLayout.setVisibility(View.GONE);
        }else{
            monthly.setText("-¥" + CommonUtils.getPointValue("" + data.getMoney(), 2));
        }
        if (data.getBusiness_coupon_sale().isEmpty()){
            shopOffersLayout.setVisibility(View.GONE);
        }else if (Float.valueOf(data.getBusiness_coupon_sale())==0.00f){
            shopOffersLayout.setVisibility(View.GONE);
        }else{
            shopOffersView.setText("-¥" + CommonUtils.getPointValue("" + data.getBusiness_coupon_sale(), 2));
        }
        if (data.getChange_amount().isEmpty()){
            changeOffersLayout.setVisibility(View.GONE);
        }else if (Float.valueOf(data.getChange_amount())==0.00f){
            changeOffersLayout.setVisibility(View.GONE);
        }else if (Double.parseDouble(data.getChange_amount())>0){
            changeOffersView.setText("+¥"+CommonUtils.getPointValue("" + data.getChange_amount(), 2));
        }else{
            String chaneAmount=Math.abs(Double.parseDouble(data.getChange_amount()))+"";
            changeOffersView.setText("-¥"+CommonUtils.getPointValue(chaneAmount, 2));
        }

        // A discount of exactly -1 appends nothing; any other value, such as 9.5, is added in
        // brackets with the localized discount label. Because it reads the current text of
        // changeOffersView, this must run after the change-amount branch above.
        if (-1.0 != Double.parseDouble(refundDetail.getDiscount())){
            changeOffersView.setText(changeOffersView.getText()+"(" + refundDetail.getDiscount() + getString(R.string.discount)+")");
        }

        // The final price line shows the provider amount, not the goods amount used for the total
        // at the top.
        orderRealPrice.setText("¥" + CommonUtils.getPointValue(data.getProvider_amounts(), 2));
    }

    @Override
    public void refreshStatusFields() {
        // Forced refunds use button group type 7 and normal ones type 6. The detail is handed to
        // the group before refresh is called.
        if (isForce) {
            bottomButtonGroup.setOrder_type(7);
        } else {
            bottomButtonGroup.setOrder_type(6);
        }
        bottomButtonGroup.setPart_supply_refund_detail_data(refundDetail);
        bottomButtonGroup.refresh();
        // A tap listener is attached here only for non-forced refunds.
        if (!isForce) {
            bottomButtonGroup.setPartSupplyRefundDetailListener(new RefundOrderViewBottomButtonGroup.PartSupplyRefundDetailListener() {
                @Override
                public void onExamineRefund() {
                    goToExamineRefund();
                }

                @Override
                public void onSeeLogistics() {
                    goToLogisticStatus();
                }

                @Override
                public void onSureReceipt() {
                    // Confirming receipt does not call the server directly. It first reveals the
                    // password view, and the callback set in initData decides what happens next.
                    safePasswordView.setVisibility(View.VISIBLE);
                }
            });
        }
    }


    /**
     * 跳转至审核退款
     */
    private void goToExamineRefund() {
        Intent intent = new Intent(activity, ExamineRefundActivity.class);
        Bundle bundle = new Bundle();
        // ORDER_ID is the refund id. send_status is parsed to an int, so a non-numeric value
        // throws NumberFormatException. POSITION passes the list position along.
        bundle.putString("ORDER_ID", refundDetail.getId());
        bundle.putInt("send_status", Integer.parseInt(refundDetail.getSend_status()));
        bundle.putInt("POSITION", position);
        intent.putExtras(bundle);
        startActivity(intent);

    }


    @Override
    public void onDestroy() {
        // Unregisters with the same key used in initData, before the base class tears down.
        RxBus.getInstance().unregister(RxEvent.REFUND, this);
        super.onDestroy();
    }

    /**
     * Any refund event reloads the whole detail, whatever its info holds.
     */
    public void onRxEvent(RxEvent event, EventInfo info) {
        loadRefundDetail();
    }


    /**
     * 确认退货
     */
    public void confirmReturnGoods() {
        // The loading dialog shown here is dismissed on both the result path and the error path.
        LoadingDialog.show(activity, R.string.wait);
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // the dialog and views can be touched there. The disposable is added to the inherited
        // subscription container.
        subscription.add(RxRequest.create(4).confirmReturnGoods(refundDetail.getId())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(new RenvovikObserver(activity) {
                                    @Override
                                    public void onNext(Object o) {
                                        handleResult((Base) o);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // After the base observer handles the error, the loading
                                        // dialog is closed.
                                        super.onError(e);
                                        LoadingDialog.dismiss();

                                    }

                                    public void handleResult(Base result) {
                                        LoadingDialog.dismiss();
                                        // Only status code "1" counts as success; it posts event
                                        // 915 with this screen's position and finishes. The server
                                        // message is toasted in both outcomes.
                                        if ("1".equals(result.getStatus_code())) {
                                            RxBus.getInstance().post(915, new EventInfo(position));
                                            finish();
                                        }
                                        CommonUtils.showToast(activity, result.getMessage());
                                    }
                                }));
    }

    /**
     * 安全密码错误提示
     */
    public void showSafePasswordError() {
        final SimpleDialog simpleDialog = new SimpleDialog(activity);
        simpleDialog.setTitleRes(R.string.safe_password_error);
        // Retry only closes the dialog, leaving the password view visible for another try.
        // Forgot-password opens the password verify screen and hides the password view.
        simpleDialog.setNegativeButtonRes(R.string.repeat_input, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                simpleDialog.dismiss();
            }
        });
        simpleDialog.setPositiveButtonRes(R.string.forget_password, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                startActivity(new Intent(activity, SafePasswordVerifyActivity.class));
                safePasswordView.setVisibility(View.GONE);
                simpleDialog.dismiss();
            }
        });
        simpleDialog.show();
    }


    /**
     * 跳转至物流状态
     */
    private void goToLogisticStatus() {
        Intent intent = new Intent(activity, LogisticStatusCapacityActivity.class);
        Bundle bundle = new Bundle();
        // Logistics are looked up by the related order id from getOr_id, not the refund id. Mode
        // is 0 for the "pickup" dispatching type and 1 for any other value, including null.
        bundle.putString("ORDER_ID", refundDetail.getOr_id());
        bundle.putInt("mode","pickup".equals(refundDetail.getDispatching_type())?0:1);
        bundle.putString("types","1");
        bundle.putString("type","part");
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
