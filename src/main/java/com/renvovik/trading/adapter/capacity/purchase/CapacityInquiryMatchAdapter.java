/*
 * Lists the products of an inquiry as cards, each showing the name, material, sample quantity,
 * bulk quantity and a thumbnail. Tapping a card opens WebViewActivity on a product detail path
 * built from the product id. createHolder looks up every view once and stores it on the holder,
 * and bindHolder only fills those views in.
 */
package com.renvovik.trading.adapter.capacity.purchase;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.common.WebViewActivity;
import com.renvovik.trading.bean.capacity.purchase.InquirtyDetailInfo;

import java.util.ArrayList;

public class CapacityInquiryMatchAdapter extends RecyclerView.Adapter{
    private Context context;
    /**
     * Used as given and never copied, so the item count follows the caller's list. Changes to it
     * still need a notify call from the caller before the cards redraw.
     */
    private ArrayList<InquirtyDetailInfo.DataEntity.SearchorderProductsEntity> items;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((CapacityInquiryMatchVH) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public CapacityInquiryMatchAdapter(Context context, ArrayList<InquirtyDetailInfo.DataEntity.SearchorderProductsEntity> items ){
        this.context = context;
        this.items = items;
    }

    public CapacityInquiryMatchVH createHolder(ViewGroup parent, int viewType) {
        CapacityInquiryMatchVH vh;
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.item_capacity_detail, parent, false);
        vh = new CapacityInquiryMatchVH(view);
        vh.materialText = (TextView) view.findViewById(R.id.tv_product_name);
        vh.nameText = (TextView) view.findViewById(R.id.item_capacity_detail_name);
        vh.typeText = (TextView)view.findViewById(R.id.item_capacity_detail__type);
        vh.numText = (TextView)view.findViewById(R.id.item_capacity_detail__num);
        vh.productImage = (SimpleDraweeView)view.findViewById(R.id.sdv_img);
        return vh;
    }

    public void bindHolder(CapacityInquiryMatchVH vh, int position) {
        final InquirtyDetailInfo.DataEntity.SearchorderProductsEntity product = items.get(position);
        vh.nameText.setText(product.getName());
        vh.materialText.setText("材质："+product.getClaz_name());
        // The quantity and its unit are joined into one string before being placed into the format
        // resource. The bulk line below is built the same way.
        vh.typeText.setText(String.format(context.getString(R.string.capacity_inquiry_sample_need_num), product.getSamples_num()+product.getSample_unit()));
        vh.numText.setText(String.format(context.getString(R.string.capacity_inquiry_bid_num), product.getBulk_num()+product.getBulk_unit()));
        vh.productImage.setImageURI(Uri.parse(product.getThumbnail_pic()));

        // The URL is a relative path with type=inquire and the product id in the query, and the
        // title comes from a string resource. Both are passed as Bundle extras under the keys
        // "URL" and "TITLE".
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context,WebViewActivity.class);
                Bundle bundle =new Bundle();
                bundle.putString("URL", "/capacity/html/productDetails.html?type=inquire&id="+product.getId());
                bundle.putString("TITLE", context.getString(R.string.inquiry_info_detail));
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class CapacityInquiryMatchVH extends RecyclerView.ViewHolder {

        /**
         * Holds the same view as RecyclerView.ViewHolder's own itemView, because the constructor
         * assigns it the view passed to super.
         */
        public View itemView;
        public SimpleDraweeView productImage;
        public TextView nameText;
        public TextView materialText;
        public TextView typeText;
        public TextView numText;

        public CapacityInquiryMatchVH(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }
}
