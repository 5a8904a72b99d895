/*
 * Binds buyer-side refund rows on top of the shared row rendering. force sets the button-group
 * mode, and only in non-force mode are callbacks wired for cancelling a refund, returning goods,
 * viewing logistics and appealing; each of these opens a screen or starts a request. Cancelling
 * first shows a confirmation dialog and then sends a network request. On success it updates the
 * item's status locally and redraws that row, and a click on the row opens the detail screen.
 */
package com.renvovik.trading.adapter.part.refund;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovik.commonlib.dialog.simple.SimpleDialog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.capacity.common.LogisticStatusCapacityActivity;
import com.renvovik.trading.activity.part.refund.AppealActivity;
import com.renvovik.market.activity.parts.refund.ReturnGoodsActivity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.bean.part.refund.RefundOrder;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.trading.view.RefundOrderViewBottomButtonGroup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class NeedRefundOrderAdapter extends BaseRefundOrderAdapter {

    private final String tag = NeedRefundOrderAdapter.class.getSimpleName();

    public NeedRefundOrderAdapter(Context context, int layoutResId, List data, boolean force) {
        super(context, layoutResId, data);
        this.force = force;
    }

    public NeedRefundOrderAdapter(Context context, View emptyView, List data, boolean force) {
        super(context, emptyView, data);
        this.force = force;
    }

    public NeedRefundOrderAdapter(Context context, List data, boolean force) {
        super(context, data);
        this.force = force;
    }

    @Override
    public void bindButtonGroup(final BaseViewHolder helper, final int position, final RefundOrder.Data data) {
        RefundOrderViewBottomButtonGroup rovbbg = (RefundOrderViewBottomButtonGroup) helper.getView(R.id.rovbbg);
        // The button-group mode is 1 when force is set and 0 otherwise; the row data is passed in
        // before refresh() so the group renders from this item.
        if (force) {
            rovbbg.setOrder_type(1);
        } else {
            rovbbg.setOrder_type(0);
        }
        rovbbg.setPart_inquiry_refund_list_data(data);
        rovbbg.refresh();
        // Button callbacks are attached only in non-force mode, and each one captures this bind's
        // position and data.
        if (!force) {
            rovbbg.setPartInquiryRefundListListener(new RefundOrderViewBottomButtonGroup.PartInquiryRefundListListener() {
                @Override
                public void onCancelRefund() {
                    showCancelConfirm(position, data);
                }

                @Override
                public void onReturnGoods() {
                    openReturnGoods(data);
                }

                @Override
                public void onSeeLogistics() {
                    openLogistics(data);
                }

                @Override
                public void onWantAppeal() {
                    openAppeal(data);
                }
            });
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The detail screen is addressed by a class-name string rather than a class
                // literal, so it is resolved when startActivity runs. The extras match the supply
                // adapter's, except that identity is "buyer" and no POSITION is sent.
                intent.setClassName(context, "com.renvovik.market.activity.parts.refund.NeedRefundOrderDetailActivity");
                Bundle bundle = new Bundle();
                bundle.putString("identity", "buyer");
                bundle.putString("DETAIL_ID", data.getId());
                bundle.putBoolean("IS_FORCE", force);
                bundle.putString("dispatching_type", data.getDispatching_type());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    /**
     * The appeal screen receives only the refund id, under DETAIL_ID.
     */
    private void openAppeal(RefundOrder.Data data) {
        Intent intent = new Intent(context, AppealActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("DETAIL_ID", data.getId());
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void openReturnGoods(RefundOrder.Data data) {
        Intent intent = new Intent(context, ReturnGoodsActivity.class);
        Bundle bundle = new Bundle();
        // Return goods always opens with SHIP_TYPE "delivery", whatever the item's dispatching
        // type.
        bundle.putString("SHIP_TYPE", "delivery");
        bundle.putString("DETAIL_ID", data.getId());
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void openLogistics(RefundOrder.Data data) {
        Intent intent = new Intent(context, LogisticStatusCapacityActivity.class);
        Bundle bundle = new Bundle();
        // Logistics are looked up by getOr_id(), not by the refund id. mode is 0 only for
        // dispatching type "pickup" and 1 for any other value, null included, since
        // "pickup".equals(null) is false.
        bundle.putString("ORDER_ID", data.getOr_id());
        bundle.putInt("mode", "pickup".equals(data.getDispatching_type())
                ? 0 : 1);
        bundle.putString("types", "1");
        bundle.putString("type", "part");
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    // 取消退款确认
    private void showCancelConfirm(final int position, final RefundOrder.Data data) {
        // The context must be an Activity here, or this cast throws ClassCastException.
        SimpleDialog dialog = new SimpleDialog((Activity) context);
        dialog.setTitle(context.getString(R.string.confirm_cancel_refund));
        // The cancel request is sent only from the positive button; the negative listener does
        // nothing itself.
        dialog.setPositiveButton(context.getString(R.string.ok), new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                cancelRefund3(position, data);
            }
        });
        dialog.setNegativeButton(context.getString(R.string.cancel), new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
            }
        });
        dialog.show();
    }

    // 采购方取消退款
    private void cancelRefund3(final int position, final RefundOrder.Data data) {
        // The call runs on the IO scheduler and onNext is delivered on the main thread, so the
        // adapter can touch views there.
        RxRequest.create(4).cancelRefund(data.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(context) {
                    @Override
                    public void onNext(Object t) {
                        handleResult((Base) t);
                    }

                    public void handleResult(Base base) {
                        // Only status_code "1" changes the row: the Data object held in the list
                        // gets status "4", and notifyItemChanged reruns convert for that position,
                        // redrawing the status and buttons. The server message is toasted on
                        // success and failure alike.
                        if ("1".equals(base.getStatus_code())) {
                            data.setStatus("4");
                            notifyItemChanged(position);
                        }
                        CommonUtils.showToast(context, base.getMessage());
                    }
                });
    }

}
