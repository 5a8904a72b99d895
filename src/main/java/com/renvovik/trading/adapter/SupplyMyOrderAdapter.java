/*
 * Binds a supplier's order list into RecyclerView rows, showing company, order status, product,
 * quantity, total amount and image for each order. Which action buttons appear, and which screen
 * each opens, depends on order_status combined with account_period_status. Every launch goes
 * through the hosting Activity with request code 1723 and carries one Bundle of order fields built
 * at bind time. For p2ppay orders awaiting action, a confirm dialog calls confirmPay, which adds
 * its request to subscription; on success it updates the list item and rebinds the row, and
 * onAttachedToRecyclerView arranges for subscription to be cleared on detach.
 */
package com.renvovik.trading.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.renvovik.commonlib.util.WindowUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.common.LogisticStatusActivity;
import com.renvovik.trading.activity.supply.AdjustPriceActivity;
import com.renvovik.trading.activity.supply.MySupplyOrderDetailActivity;
import com.renvovik.trading.activity.supply.SeeAccountPeriodActivity;
import com.renvovik.trading.activity.supply.SeeEffectAccountPeriodActivity;
import com.renvovik.trading.activity.supply.SetAccountPeriodActivity;
import com.renvovik.trading.activity.supply.ShipActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.BaseBean;
import com.renvovik.trading.bean.MyOrder;
import com.renvovik.trading.bean.SupplyOrderVH;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.ISupplyRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class SupplyMyOrderAdapter extends RecyclerView.Adapter<SupplyOrderVH> {
    private final static String TAG = "SupplyMyOrderAdapter";
    /**
     * Kept as the caller's reference, not a copy; confirmPay changes order_status on its elements
     * in place, so the caller sees that change too.
     */
    private List<MyOrder.Data> list;
    private Activity activity;
    /**
     * Built once per adapter and reused for every confirmPay call.
     */
    private ISupplyRequest request = RxRequest.createRequest(ISupplyRequest.class);
    /**
     * Collects confirm-payment requests.
     */
    protected CompositeSubscription subscription = new CompositeSubscription();

    public SupplyMyOrderAdapter(List<MyOrder.Data> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public SupplyOrderVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the row itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_supply_my_order, parent, false);
        SupplyOrderVH vh = new SupplyOrderVH(view);
        vh.btn_left = (Button) view.findViewById(R.id.btn_left);
        vh.btn_right = (Button) view.findViewById(R.id.btn_right);
        return vh;
    }

    @Override
    public void onBindViewHolder(SupplyOrderVH vh, int position) {

        // The position captured here is the one the click listeners below use, including the one
        // behind confirmPay.
        final MyOrder.Data orderData = list.get(position);

        final Intent intent_left = new Intent();
        final Intent intent_right = new Intent();

        // A new Bundle is built on every bind, so each row's buttons and root view carry that
        // row's current order fields.
        final Bundle bundle = new Bundle();
        bundle.putString(Config.DETAIL_ID, orderData.getId());
        bundle.putString(Config.PAY_ID, orderData.getOrder_id());
        bundle.putString(Config.BUYER_ID, orderData.getBuyer_id());
        bundle.putString(Config.SHIP_TYPE, orderData.getDispatching_type());
        // 1321 travels as an extra value only; the actual request code for every
        // startActivityForResult in this adapter is 1723.
        bundle.putInt(Config.REQUEST_CODE, 1321);
        bundle.putFloat(Config.TOTAL_PRICE, orderData.getGoods_amount());
        // Appending "" stores these values as strings, so receivers must read them with getString
        // rather than a numeric getter.
        bundle.putString("send_status", orderData.getSend_status() + "");
        bundle.putString("number", orderData.getNumber() + "");
        bundle.putString("count", orderData.getCount() + "");
        bundle.putInt("account_period_status",orderData.getAccount_period_status());

        vh.tv_supply_title.setText(orderData.getCompany());
        vh.tv_status.setText(CommonUtils.getOrderStatusText(orderData.getOrder_status(), activity, 0));
        vh.tv_address.setText(orderData.getDistrict());

        vh.rb_reputation.setRating(orderData.getCredit_score());
        // Concatenating with "" makes setText take a CharSequence; passing an int directly would
        // be treated as a string resource id.
        vh.tv_reputation.setText("" + orderData.getCredit_score());

        vh.tv_product_title.setText(orderData.getParts_name());
        vh.tv_1_right.setText(orderData.getCategory_name());
        vh.tv_2_left.setText(activity.getString(R.string.supply_num));
        vh.tv_2_right.setText(orderData.getCount() + orderData.getUnit());

        vh.tv_3.setVisibility(View.GONE);
        vh.ll_3.setVisibility(View.VISIBLE);
        vh.tv_3_left.setText(activity.getString(R.string.total_credit_num));
        vh.tv_3_right.setTextColor(activity.getResources().getColor(R.color.orange));
        // The goods amount is turned into text and formatted by CommonUtils.getPointValue with
        // argument 2, then prefixed with Config.RMB.
        vh.tv_3_right.setText(Config.RMB + CommonUtils.getPointValue("" + orderData.getGoods_amount(), 2));

        vh.sdv.setImageURI(Uri.parse(orderData.getParts_img()));
        // Rows are recycled, so these two views are hidden first and only the branches below make
        // them visible again.
        vh.btn_left_left.setVisibility(View.GONE);
        vh.tv_deal_status.setVisibility(View.GONE);

        // Each branch sets the visibility of both btn_left and btn_right, so a recycled row never
        // keeps the previous order's button layout; text and background, though, are only set when
        // a button is shown.
        if (orderData.getOrder_status() == 0) {
            // For p2ppay orders only btn_left_left (confirm payment) is shown; both regular
            // buttons are hidden.
            if ("p2ppay".equals(orderData.getPay_method())) {
                vh.btn_left_left.setVisibility(View.VISIBLE);
                vh.btn_left.setVisibility(View.GONE);
                vh.btn_right.setVisibility(View.GONE);
            } else {

                // With period status 0 or 1, btn_left opens AdjustPriceActivity; only status 1
                // adds tv_deal_status and a right button that opens SetAccountPeriodActivity.
                if (orderData.getAccount_period_status()==0 || orderData.getAccount_period_status()==1) {
                    if(orderData.getAccount_period_status()==1){
                        vh.tv_deal_status.setVisibility(View.VISIBLE);
                        vh.btn_right.setVisibility(View.VISIBLE);
                        vh.btn_right.setText(activity.getString(R.string.set_account_period));
                        vh.btn_right.setBackgroundResource(R.drawable.selector_purpled_dec);
                        intent_right.setClass(activity, SetAccountPeriodActivity.class);
                    } else{
                        vh.btn_right.setVisibility(View.GONE);
                    }
                    vh.btn_left.setVisibility(View.VISIBLE);
                    vh.btn_left.setText(activity.getString(R.string.adjust_price));
                    intent_left.setClass(activity, AdjustPriceActivity.class);
                } else {
                    if (orderData.getAccount_period_status()==2) {
                        vh.btn_left.setVisibility(View.VISIBLE);
                        vh.btn_right.setVisibility(View.GONE);
                        vh.btn_left.setText(activity.getString(R.string.adjust_price));
                        intent_left.setClass(activity, AdjustPriceActivity.class);
                    } else {
                        vh.btn_left.setVisibility(View.GONE);
                        vh.btn_right.setVisibility(View.VISIBLE);
                        vh.btn_right.setText(activity.getString(R.string.see_account_period));
                        vh.btn_right.setBackgroundResource(R.drawable.selector_purpled_dec);
                        intent_right.setClass(activity, SeeAccountPeriodActivity.class);
                    }
                }
            }
        } else if (orderData.getOrder_status() == 1) {
            //根据账期状态判断
            if (orderData.getAccount_period_status()<3) {
                // For order status 1 the right button always opens ShipActivity; a period status
                // of 3 or more also adds a left button for SeeEffectAccountPeriodActivity.
                vh.btn_left.setVisibility(View.GONE);
                vh.btn_right.setVisibility(View.VISIBLE);
                vh.btn_right.setText(activity.getString(R.string.logistic_ship));
                vh.btn_right.setBackgroundResource(R.drawable.selector_appcolor);
                intent_right.setClass(activity, ShipActivity.class);
            } else {
                vh.btn_left.setVisibility(View.VISIBLE);
                vh.btn_right.setVisibility(View.VISIBLE);
                vh.btn_left.setText(activity.getString(R.string.see_account_period));
                vh.btn_right.setText(activity.getString(R.string.logistic_ship));
                vh.btn_right.setBackgroundResource(R.drawable.selector_appcolor);
                intent_left.setClass(activity, SeeEffectAccountPeriodActivity.class);
                intent_right.setClass(activity, ShipActivity.class);
            }
        } else if (orderData.getOrder_status() == 2) {
            //根据账期状态判断
            if (orderData.getAccount_period_status()<3) {
                // For order status 2, the logistics button appears only when dispatching_type is
                // "delivery"; any other type hides btn_right.
                vh.btn_left.setVisibility(View.GONE);
                if ("delivery".equals(orderData.getDispatching_type())) {
                    vh.btn_right.setVisibility(View.VISIBLE);
                    vh.btn_right.setText(activity.getString(R.string.logistic_info));
                    vh.btn_right.setBackgroundResource(R.drawable.selector_appcolor);
                    intent_right.setClass(activity, LogisticStatusActivity.class);
                } else {
                    vh.btn_right.setVisibility(View.GONE);
                }
            } else {
                // From period status 3 upward the left button opens
                // SeeEffectAccountPeriodActivity, whatever the dispatching type.
                vh.btn_left.setVisibility(View.VISIBLE);
                vh.btn_left.setText(activity.getString(R.string.see_account_period));
                intent_left.setClass(activity, SeeEffectAccountPeriodActivity.class);
                if ("delivery".equals(orderData.getDispatching_type())) {
                    vh.btn_right.setVisibility(View.VISIBLE);
                    vh.btn_right.setText(activity.getString(R.string.logistic_info));
                    vh.btn_right.setBackgroundResource(R.drawable.selector_appcolor);
                    intent_right.setClass(activity, LogisticStatusActivity.class);
                } else {
                    vh.btn_right.setVisibility(View.GONE);
                }
            }
        } else if (orderData.getOrder_status() == 3 || orderData.getOrder_status() == 4) {
            //根据账期状态判断
            if (orderData.getAccount_period_status()<3) {
                // Order statuses 3 and 4 get the same layout as status 2.
                vh.btn_left.setVisibility(View.GONE);
                if ("delivery".equals(orderData.getDispatching_type())) {
                    vh.btn_right.setVisibility(View.VISIBLE);
                    vh.btn_right.setText(activity.getString(R.string.logistic_info));
                    vh.btn_right.setBackgroundResource(R.drawable.selector_appcolor);
                    intent_right.setClass(activity, LogisticStatusActivity.class);
                } else {
                    vh.btn_right.setVisibility(View.GONE);
                }
            } else {
                vh.btn_left.setVisibility(View.VISIBLE);
                vh.btn_left.setText(activity.getString(R.string.see_account_period));
                // This is the only branch that sets btn_left's background.
                vh.btn_left.setBackgroundResource(R.drawable.selector_white);
                intent_left.setClass(activity, SeeEffectAccountPeriodActivity.class);
                if ("delivery".equals(orderData.getDispatching_type())) {
                    vh.btn_right.setVisibility(View.VISIBLE);
                    vh.btn_right.setText(activity.getString(R.string.logistic_info));
                    vh.btn_right.setBackgroundResource(R.drawable.selector_appcolor);
                    intent_right.setClass(activity, LogisticStatusActivity.class);
                } else {
                    vh.btn_right.setVisibility(View.GONE);
                }
            }
        }else{
            // Reached by any order_status outside 0 to 4; an account period status of 0 hides both
            // buttons, any other value shows a single button that opens SeeAccountPeriodActivity.
            if(orderData.getAccount_period_status()==0){
                vh.btn_left.setVisibility(View.GONE);
                vh.btn_right.setVisibility(View.GONE);
            }else {
                vh.btn_left.setVisibility(View.GONE);
                vh.btn_right.setVisibility(View.VISIBLE);
                vh.btn_right.setText(activity.getString(R.string.see_account_period));
                vh.btn_right.setBackgroundResource(R.drawable.selector_red_pink);
                intent_right.setClass(activity, SeeAccountPeriodActivity.class);
            }
        }

        // The bundle is attached when the button is clicked, not at bind time, and the result
        // arrives in the hosting Activity's onActivityResult under 1723.
        vh.btn_left.setOnClickListener(v -> {
            intent_left.putExtras(bundle);
            activity.startActivityForResult(intent_left, 1723);
        });

        vh.btn_right.setOnClickListener(v -> {
            intent_right.putExtras(bundle);
            activity.startActivityForResult(intent_right, 1723);
        });

        // Payment is confirmed only after the user accepts the dialog; the negative button has an
        // empty handler, so it just closes the dialog.
        vh.btn_left_left.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(activity.getString(R.string.notice_tips));
            builder.setMessage(activity.getString(R.string.confirm_pay_tips));
            builder.setPositiveButton(R.string.ok, (dialog, which) -> confirmPay(position));
            builder.setNegativeButton(R.string.cancle, (dialog, which) -> {

            });
            builder.create().show();
        });

        // Opens the detail screen with the same bundle.
        vh.rootView.setOnClickListener(v -> {
            Intent intent_detail = new Intent(activity, MySupplyOrderDetailActivity.class);
            intent_detail.putExtras(bundle);
            activity.startActivityForResult(intent_detail, 1723);
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Clearing the CompositeSubscription unsubscribes any confirm-payment request still
        // pending, so its callbacks no longer reach the activity.
        WindowUtil.runOnDetach(recyclerView, () -> subscription.clear());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Sends a confirm-payment request for the order at position, using that order's getId() as the
     * order id.
     */
    private void confirmPay(final int position) {
        try {
            // observeOn moves the callbacks to the main thread, because they show toasts and call
            // notifyItemChanged.
            subscription.add(request.confirmPay(list.get(position).getId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean>() {
                        @Override
                        public void onCompleted() {
                            JLog.i(TAG, "onCompleted");
                        }

                        @Override
                        public void onError(Throwable e) {
                            CommonUtils.showToast(activity, activity.getString(R.string.request_error));
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(BaseBean result) {
                            // Only status_code "1" counts as success: order_status is set to 1 and
                            // the row is rebound, which moves it into the status-1 layout with the
                            // ship button.
                            if ("1".equals(result.getStatus_code())) {
                                list.get(position).setOrder_status(1);
                                notifyItemChanged(position);
                            }
                            // The server message is shown on any response, successful or not.
                            CommonUtils.showToast(activity, result.getMessage());
                        }
                    }));
        } catch (Exception e) {
            // Catches exceptions thrown while building or subscribing to the request; errors
            // raised during the request itself go to onError instead.
            e.printStackTrace();
        }
    }
}
