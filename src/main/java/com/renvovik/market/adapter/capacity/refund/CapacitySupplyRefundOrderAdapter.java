/*
 * Supplier-side refund list built on the base adapter. Each row gets the bottom button group set
 * for the normal or forced supply list, the refund amount, and a click that opens the supplier
 * detail screen. In the non-forced list the buttons open the refund review screen, open logistics
 * tracking, or pass a receipt confirmation with the row position to an outside callback, so the
 * adapter makes no request for receipt itself.
 */
package com.renvovik.market.adapter.capacity.refund;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.renvovik.httpbundle.bean.market.CapacityRefundOrder;
import com.renvovik.market.R;
import com.renvovik.market.activity.capacity.refund.CapacityExamineRefundActivity;
import com.renvovik.market.activity.capacity.refund.CapacitySupplyRefundOrderDetailActivity;
import com.renvovik.market.utils.CommonUtils;
import com.renvovik.market.view.CapacityRefundOrderViewBottomButtonGroup;
import com.renvovik.publiclib.activity.common.LogisticStatusActivity;

import java.util.List;

public class CapacitySupplyRefundOrderAdapter extends CapacityBaseRefundOrderAdapter {
    private final String TAG = CapacitySupplyRefundOrderAdapter.class.getSimpleName();

    public CapacitySupplyRefundOrderAdapter(Context context, List<CapacityRefundOrder.DataBean> data, boolean isForce) {
        super(context, data);
        this.isForce = isForce;
    }

    @Override
    public void bindActions(View itemView, final int position, final CapacityRefundOrder.DataBean item) {
        // The group's list type is set here, before it is given this row's order and before
        // initButtons runs below.
        CapacityRefundOrderViewBottomButtonGroup bottomGroup = (CapacityRefundOrderViewBottomButtonGroup) itemView.findViewById(R.id.rovbbg);
        if (isForce) {
            bottomGroup.setOrder_type(CapacityRefundOrderViewBottomButtonGroup.CAPACITY_SUPPLY_FORCE_REFUND_LIST);
        } else {
            bottomGroup.setOrder_type(CapacityRefundOrderViewBottomButtonGroup.CAPACITY_SUPPLY_REFUND_LIST);
        }

        TextView total = (TextView) itemView.findViewById(R.id.tv_refund_price);
        // The amount is formatted by renvovikMoneyTrim and prefixed with the yuan sign, as in the
        // buyer list.
        total.setText("¥" + CommonUtils.renvovikMoneyTrim(item.getRefund_amount()));

        bottomGroup.setCapacity_supply_refund_list_data(item);
        bottomGroup.initButtons();

        // The forced list gets no listener here, so these three actions are wired only in the
        // normal list.
        if (!isForce)
            bottomGroup.setCapacitySupplyListRefundListener(new CapacityRefundOrderViewBottomButtonGroup.CapacitySupplyRefundListListener() {
                @Override
                public void capacity_supply_refund_list_examine_refund() {
                    openExamineRefund(item, position);
                }

                @Override
                public void capacity_supply_refund_list_see_logistics() {
                    openLogistics(item);
                }

                @Override
                public void capacity_supply_refund_list_sure_receipt() {
                    // Receipt is handled by whoever registered the callback; if none is set, the
                    // button does nothing here.
                    if (callback != null) {
                        callback.onCallback(position);
                    }
                }
            });

        // The whole row opens the detail screen, separately from the button actions above.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CapacitySupplyRefundOrderDetailActivity.class);
                Bundle bundle = new Bundle();
                // The identity "provider" sets this screen apart from the buyer list, which passes
                // "buyer".
                bundle.putString("identity", "provider");
                bundle.putString("DETAIL_ID", item.getId());
                bundle.putBoolean("IS_FORCE", isForce);
                bundle.putInt("POSITION", position);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    private void openLogistics(CapacityRefundOrder.DataBean item) {
        Intent intent = new Intent(context, LogisticStatusActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID", item.getId());
        bundle.putString("types", "1");
        bundle.putString("type", "capacity");
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void openExamineRefund(CapacityRefundOrder.DataBean item, int position) {
        Intent intent = new Intent(context, CapacityExamineRefundActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID", item.getId());
        // Status "7" adds send_status 1 to the extras; for any other status the key is left out.
        if (item.getStatus().equals("7"))
            bundle.putInt("send_status", 1);

        // The position goes along so the review screen gets the same row index that the detail
        // screen receives.
        bundle.putInt("POSITION", position);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Set from outside through setOnMethodCallback and may stay null, which the receipt button
     * checks before calling it.
     */
    private OnMethodCallback callback;

    public void setOnMethodCallback(OnMethodCallback callback) {
        this.callback = callback;
    }


    /**
     * Lets the host screen carry out receipt confirmation for the row at the given position.
     */
    public interface OnMethodCallback {
        void onCallback(int position);
    }
}
