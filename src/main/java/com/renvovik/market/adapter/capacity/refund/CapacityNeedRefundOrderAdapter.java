/*
 * Buyer-side refund list built on the base adapter. For each order it sets up the bottom button
 * group for the normal or forced list, shows the refund amount, and opens the detail screen when
 * the row is clicked. Only the non-forced list gives the buttons a listener, which routes to
 * cancelling the refund, the return-goods screen, logistics tracking or an appeal. Cancelling asks
 * for confirmation, calls the cancel-refund service off the main thread, and on success changes
 * the item status locally and redraws that row without reloading the list.
 */
package com.renvovik.market.adapter.capacity.refund;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.dialoglib.simple.SimpleDialog;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.CapacityRefundOrder;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.market.R;
import com.renvovik.market.activity.capacity.refund.CapacityAppealActivity;
import com.renvovik.market.activity.capacity.refund.CapacityNeedRefundOrderDetailActivity;
import com.renvovik.market.activity.capacity.refund.CapacityReturnGoodsActivity;
import com.renvovik.market.utils.CommonUtils;
import com.renvovik.market.view.CapacityRefundOrderViewBottomButtonGroup;
import com.renvovik.publiclib.activity.common.LogisticStatusActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CapacityNeedRefundOrderAdapter extends CapacityBaseRefundOrderAdapter {
    private final String TAG = CapacityNeedRefundOrderAdapter.class.getSimpleName();

    public CapacityNeedRefundOrderAdapter(Context context, List<CapacityRefundOrder.DataBean> data, boolean isForce) {
        super(context, data);
        // Set after super returns; the base constructor does not read it, and the value is first
        // used when rows are bound.
        this.isForce = isForce;
    }

    @Override
    public void bindActions(View itemView, final int position, final CapacityRefundOrder.DataBean item) {
        // The group is given its list type and this row's order before initButtons runs.
        CapacityRefundOrderViewBottomButtonGroup bottomGroup = (CapacityRefundOrderViewBottomButtonGroup) itemView.findViewById(R.id.rovbbg);
        if (isForce) {
            bottomGroup.setOrder_type(CapacityRefundOrderViewBottomButtonGroup.CAPACITY_INQUIRY_FORCE_REFUND_LIST);
        } else {
            bottomGroup.setOrder_type(CapacityRefundOrderViewBottomButtonGroup.CAPACITY_INQUIRY_REFUND_LIST);
        }
        bottomGroup.setCapacity_inquiry_refund_list_data(item);
        bottomGroup.initButtons();
        // No listener is set here for the forced list, so none of the four actions below is wired
        // from this adapter in that case.
        if (!isForce)
            bottomGroup.setCapacityInquiryRefundListListener(new CapacityRefundOrderViewBottomButtonGroup.CapacityInquiryRefundListListener() {
                @Override
                public void capacity_inquiry_refund_list_cancel_order() {
                    confirmCancel(position, item);
                }

                @Override
                public void capacity_inquiry_refund_list_return_goods() {
                    startReturnGoods(item);
                }

                @Override
                public void capacity_inquiry_refund_list_see_logistics() {
                    openLogistics(item);
                }

                @Override
                public void capacity_inquiry_refund_list_want_appeal() {
                    startAppeal(item, position);
                }


            });


        // The amount is shown this way in both the buyer and supplier lists.
        TextView total = (TextView) itemView.findViewById(R.id.tv_refund_price);
        // The amount is formatted by renvovikMoneyTrim and prefixed with the yuan sign.
        total.setText("¥" + CommonUtils.renvovikMoneyTrim(item.getRefund_amount()));

        // The detail screen gets the buyer identity, the order id as DETAIL_ID, the forced flag,
        // and the list position.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CapacityNeedRefundOrderDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("identity", "buyer");
                bundle.putString("DETAIL_ID", item.getId());
                bundle.putBoolean("IS_FORCE", isForce);
                bundle.putInt("POSITION", position);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Uses the same DETAIL_ID and POSITION keys as the detail screen.
     */
    private void startAppeal(CapacityRefundOrder.DataBean item, int position) {
        Intent intent = new Intent(context, CapacityAppealActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("DETAIL_ID", item.getId());
        bundle.putInt("POSITION", position);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The return-goods screen is always opened with the ship type delivery.
     */
    private void startReturnGoods(CapacityRefundOrder.DataBean item) {
        Intent intent = new Intent(context, CapacityReturnGoodsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("SHIP_TYPE", "delivery");
        bundle.putString("DETAIL_ID", item.getId());
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Logistics takes the order id under ORDER_ID rather than DETAIL_ID, together with fixed type
     * markers for capacity orders.
     */
    private void openLogistics(CapacityRefundOrder.DataBean item) {
        Intent intent = new Intent(context, LogisticStatusActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID", item.getId());
        bundle.putString("types", "1");
        bundle.putString("type", "capacity");
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void confirmCancel(final int position, final CapacityRefundOrder.DataBean item) {
        // The cast requires the adapter to have been built with an Activity as its context; any
        // other context throws ClassCastException here.
        SimpleDialog dialog = new SimpleDialog((Activity) context);
        dialog.setTitle(context.getString(R.string.confirm_cancel_refund));

        dialog.setRightButton(context.getString(R.string.ok), new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                cancelRefund(position, item);
            }
        });

        // The left button's handler is empty, so choosing cancel sends no request.
        dialog.setLeftButton(context.getString(R.string.cancel), new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {

            }
        });

        // Only the confirm button is recoloured.
        dialog.setRightTextColor(context.getResources().getColor(R.color.text_blue));

        dialog.show();
    }

    /**
     * 取消退款
     */
    private void cancelRefund(final int position, final CapacityRefundOrder.DataBean item) {
        // The request is made on the io scheduler and its result is handled on the main thread,
        // where changing the item and notifying the adapter are allowed.
        RxRequest.create(IService.class, 6).capacityCancelRefund(item.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<Base>(context) {
                    @Override
                    public void onNext(Base response) {
                        // Only status code "1" changes the row: the item status becomes "4" and
                        // notifyItemChanged rebinds it, so the status text and button group are
                        // rebuilt from the new status. The server message is shown as a toast
                        // whatever the code.
                        if ("1".equals(response.getStatus_code())) {
                            item.setStatus("4");
                            notifyItemChanged(position);
                        }
                        CommonUtils.showToast(response.getMessage());
                    }
                });
    }
}
