/*
 * Adapter for truck search results built on BaseQuickAdapter. convert casts each item to
 * TruckSearchBean.Data, fills in the goods name, piece count, pickup order number and a status
 * text from CommonUtils, then makes the whole row open TruckDetailActivity with that record's id.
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
import com.renvovik.trading.bean.service3rd.TruckSearchBean;
import com.renvovik.trading.util.CommonUtils;

import java.util.List;

/**
 * 物流搜索界面的适配器
 */
public class TruckSearchAdapter extends BaseQuickAdapter{
    private final String TAG = TruckSearchAdapter.class.getSimpleName();
    private Context context;
    /**
     * The list is untyped, but every element has to be a TruckSearchBean.Data or the cast in
     * convert throws ClassCastException.
     */
    public TruckSearchAdapter(Context context,int layoutResId, List data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder,Object obj,int position) {
        final TruckSearchBean.Data data = (TruckSearchBean.Data)obj;
        holder.setText(R.id.tv_content, data.getGoodsname());
        holder.setText(R.id.tv_number, "共" + data.getNumber() + "件货品");
        holder.setText(R.id.tv_sn, "代提货订单号:"+data.getOrder_id());
        // The status arrives as a string and is parsed to an int here, so a null or non-numeric
        // status throws NumberFormatException while binding.
        holder.setText(R.id.tv_status, CommonUtils.getDeliveryStatusText(Integer.parseInt(data.getStatus()),context));
        // The listener is replaced on each convert, so the captured data always belongs to the row
        // the holder currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TruckDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("DETAIL_ID",data.getId());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }
}
