/*
 * Binds supplier-side refund rows on top of the shared row rendering. force sets the button-group
 * mode, and only in non-force mode are callbacks wired for examining a refund, viewing logistics
 * and confirming receipt. Confirming receipt is not handled here; it is forwarded to an optional
 * host callback. A click on the row opens the supplier detail screen, passing the row position.
 */
package com.renvovik.trading.adapter.part.refund;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.capacity.common.LogisticStatusCapacityActivity;
import com.renvovik.market.activity.parts.refund.ExamineRefundActivity;
import com.renvovik.trading.activity.part.refund.SupplyRefundOrderDetailActivity;
import com.renvovik.trading.bean.part.refund.RefundOrder;
import com.renvovik.trading.view.RefundOrderViewBottomButtonGroup;

import java.util.List;

public class SupplyRefundOrderAdapter extends BaseRefundOrderAdapter {

    private final String tag = SupplyRefundOrderAdapter.class.getSimpleName();

    /**
     * Null until setOnMethodCallback is called, and while it is null the confirm-receipt button
     * does nothing.
     */
    private OnMethodCallback callback;

    public SupplyRefundOrderAdapter(Context context, int layoutResId, List data, boolean force) {
        super(context, layoutResId, data);
        this.force = force;
    }

    public SupplyRefundOrderAdapter(Context context, View emptyView, List data, boolean force) {
        super(context, emptyView, data);
        this.force = force;
    }

    public SupplyRefundOrderAdapter(Context context, List data, boolean force) {
        super(context, data);
        this.force = force;
    }

    @Override
    public void bindButtonGroup(BaseViewHolder helper, final int position, final RefundOrder.Data data) {
        RefundOrderViewBottomButtonGroup rovbbg = (RefundOrderViewBottomButtonGroup) helper.getView(R.id.rovbbg);
        // The mode is 5 with force and 4 otherwise, and listeners are attached only in non-force
        // mode.
        if (force) {
            rovbbg.setOrder_type(5);
        } else {
            rovbbg.setOrder_type(4);
        }
        rovbbg.setPart_supply_refund_list_data(data);
        rovbbg.refresh();
        if (!force) {
            rovbbg.setPartSupplyListRefundListener(new RefundOrderViewBottomButtonGroup.PartSupplyRefundListListener() {
                @Override
                public void onExamineRefund() {
                    openExamine(data, position);
                }

                @Override
                public void onSeeLogistics() {
                    openLogistics(data);
                }

                @Override
                public void onSureReceipt() {
                    // The adapter reports only the row position captured at bind time, and the
                    // host performs the receipt action.
                    if (callback != null) {
                        callback.onPositionAction(position);
                    }
                }
            });
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SupplyRefundOrderDetailActivity.class);
                Bundle bundle = new Bundle();
                // Unlike the buyer adapter, identity is "provider" and the detail screen also gets
                // the row position.
                bundle.putString("identity", "provider");
                bundle.putString("DETAIL_ID", data.getId());
                bundle.putBoolean("IS_FORCE", force);
                bundle.putString("dispatching_type", data.getDispatching_type());
                bundle.putInt("POSITION", position);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    private void openLogistics(RefundOrder.Data data) {
        Intent intent = new Intent(context, LogisticStatusCapacityActivity.class);
        Bundle bundle = new Bundle();
        // The extras match the buyer logistics screen: the order id comes from getOr_id(), and
        // mode is 0 only for "pickup" and 1 for anything else.
        bundle.putString("ORDER_ID", data.getOr_id());
        bundle.putString("types", "1");
        bundle.putString("type", "part");
        bundle.putInt("mode", "pickup".equals(data.getDispatching_type())
                ? 0 : 1);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void openExamine(RefundOrder.Data data, int position) {
        Intent intent = new Intent(context, ExamineRefundActivity.class);
        Bundle bundle = new Bundle();
        // The examine screen gets the refund id under the ORDER_ID key, where the logistics screen
        // gets getOr_id() under the same key, along with send_status and the row position.
        bundle.putString("ORDER_ID", data.getId());
        bundle.putInt("send_status", data.getSend_status());
        bundle.putInt("POSITION", position);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public void setOnMethodCallback(OnMethodCallback callback) {
        this.callback = callback;
    }

    /**
     * Implemented by the host to act on the row whose confirm-receipt button was pressed, given
     * that row's adapter position.
     */
    public interface OnMethodCallback {
        void onPositionAction(int position);
    }

}
