/*
 * Binds truck pickup orders into a BaseQuickAdapter list and opens the truck detail screen when a
 * row is tapped. Each row shows the goods name, a piece count, the order id and a status label
 * from CommonUtils.getDeliveryStatusText. The detail screen receives only the record id, under
 * "DETAIL_ID".
 */
package com.renvovik.trading.adapter.service3rd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.service3rd.TruckDetailActivity;
import com.renvovik.trading.bean.service3rd.Truck;
import com.renvovik.trading.util.CommonUtils;

import java.util.List;

public class TruckAdapter extends BaseQuickAdapter {
    private final String tag = TruckAdapter.class.getSimpleName();

    private Context context;

    public TruckAdapter(Context context, int layoutResId, List data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Object item, int position) {
        // The raw list must hold only Truck.Data items, or this cast throws ClassCastException.
        final Truck.Data truck = (Truck.Data) item;
        helper.setText(R.id.tv_content, truck.getGoodsname());
        // The count is placed between fixed text, so a number of 3 gives "共3件货品".
        helper.setText(R.id.tv_number, "共" + truck.getNumber() + "件货品");
        helper.setText(R.id.tv_sn, "代提货订单号:" + truck.getOrder_id());
        // The status string is parsed with Integer.parseInt, which throws NumberFormatException
        // for text that is not a whole number.
        helper.setText(R.id.tv_status, CommonUtils.getDeliveryStatusText(Integer.parseInt(truck.getStatus()),context));

        // Rebinding replaces the listener, so a recycled row opens the truck bound to it last.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TruckDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("DETAIL_ID", truck.getId());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }
}
