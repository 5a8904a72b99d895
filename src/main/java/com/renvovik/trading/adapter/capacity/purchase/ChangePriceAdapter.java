/*
 * Shows the line items of an order, each with thumbnail, name, specification text, unit price and
 * bought quantity, as a plain RecyclerView adapter with one view type. onCreateViewHolder and
 * onBindViewHolder only delegate to inflateViewHolder and bindItem, which do the work and can also
 * be called directly.
 */
package com.renvovik.trading.adapter.capacity.purchase;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.trading.R;
import com.renvovik.httpbundle.bean.market.OrderDetail;
import com.renvovik.trading.util.CommonUtils;

import java.util.ArrayList;

public class ChangePriceAdapter extends RecyclerView.Adapter {
    private static final String logTag = "ChangePriceAdapter";
    private Context context;
    /**
     * Read by position on every bind and for the item count, so any change to it needs a matching
     * notify call on this adapter; a null list throws in getItemCount.
     */
    private ArrayList<OrderDetail.DataEntity.OrderItemsEntity> orderItems;

    public ChangePriceAdapter(Context context, ArrayList<OrderDetail.DataEntity.OrderItemsEntity> orderItems) {
        this.context = context;
        this.orderItems = orderItems;
    }

    /**
     * Looks up its five views once at creation, so binding makes no findViewById calls.
     */
    public static class ChangePriceVH extends RecyclerView.ViewHolder {
        public SimpleDraweeView thumbnail;
        public TextView name, spec, price, num;

        public ChangePriceVH(View itemView) {
            super(itemView);
            thumbnail = (SimpleDraweeView) itemView.findViewById(R.id.item_sdv_good);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            spec = (TextView) itemView.findViewById(R.id.tv_spec);
            price = (TextView) itemView.findViewById(R.id.tv_price);
            num = (TextView) itemView.findViewById(R.id.tv_num);
        }
    }

    public ChangePriceVH inflateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the item layout's own layout params and
        // leaves adding the view to RecyclerView.
        View v = LayoutInflater.from(this.context).inflate(R.layout.item_new_change_price, parent, false);
        return new ChangePriceVH(v);
    }

    public void bindItem(ChangePriceVH holder, int position) {
        OrderDetail.DataEntity.OrderItemsEntity orderItemsEntity = orderItems.get(position);
        holder.thumbnail.setImageURI(Uri.parse(orderItemsEntity.getThumbnail_pic()));
        holder.name.setText(orderItemsEntity.getName());
        holder.spec.setText(orderItemsEntity.getSpecification_info());
        // The price string goes through CommonUtils.getPointValue with 2 and gets a "¥" prefix; a
        // quantity of 3 shows as "x 3".
        holder.price.setText("¥" + CommonUtils.getPointValue(orderItemsEntity.getPrice(), 2));
        holder.num.setText("x " + orderItemsEntity.getBuy_num());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns ChangePriceVH.
        ChangePriceVH changePriceVH = (ChangePriceVH) holder;
        bindItem(changePriceVH, position);
    }

    @Override
    public int getItemCount() {
        return orderItems.size();
    }
}
