/*
 * Shows the parts matched to an inquiry as a plain RecyclerView list: onCreateViewHolder inflates
 * item_part_inquiry_detail and caches its child views in a MatchInquiryVH, and onBindViewHolder
 * fills them from the MatchBean at that position. Each row shows name, category, quantity with
 * unit and an image, and tapping it opens PartInquiryMatchDetailActivity with the match's detail
 * id under "ID". The list passed to the constructor is read directly on every bind and count.
 */
package com.renvovik.trading.adapter.part.purchase;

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
import com.renvovik.trading.activity.part.purchase.PartInquiryMatchDetailActivity;
import com.renvovik.trading.bean.part.purchase.MatchBean;

import java.util.ArrayList;

/**
 * 采购商-询价管理-详情-适配器
 */
public class PartInquiryMatchAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * The caller's list itself, not a copy; changes the caller makes become visible only after the
     * adapter is notified.
     */
    private ArrayList<MatchBean> matches;

    public PartInquiryMatchAdapter(Context context, ArrayList<MatchBean> matches) {
        this.context = context;
        this.matches = matches;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only MatchInquiryVH holders are created by this adapter, so the cast holds for every
        // holder RecyclerView passes back.
        MatchInquiryVH vh = (MatchInquiryVH) holder;
        bindMatchItem(vh, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return createMatchViewHolder(parent, viewType);
    }

    public MatchInquiryVH createMatchViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving attachment to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_part_inquiry_detail, parent, false);
        MatchInquiryVH holder = new MatchInquiryVH(view);
        // Child views are looked up once per holder here so binding does not repeat findViewById
        // for every row.
        holder.nameView = (TextView) view.findViewById(R.id.tv_product_name);
        holder.typeView = (TextView) view.findViewById(R.id.item_part_inquiry_type);
        holder.numView = (TextView) view.findViewById(R.id.item_part_inquiry_num);
        holder.imageView = (SimpleDraweeView) view.findViewById(R.id.sdv_img);
        return holder;
    }

    public void bindMatchItem(MatchInquiryVH holder, int position) {
        // Position comes from RecyclerView and must be within matches.size(), which getItemCount
        // reports.
        final MatchBean item = matches.get(position);

        // 商品名称
        holder.nameView.setText(item.getParts_name());

        // 类别
        holder.typeView.setText(String.format(context.getString(R.string.part_inquiry_type), item.getCategory_name()));

        // 询价数量
        holder.numView.setText(String.format(context.getString(R.string.part_inquiry_num), item.getNumber()) + item.getUnit());

        // 设置item点击事件
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            // A new listener is set on every bind, replacing the one from the holder's previous
            // item so a recycled row opens the right detail.
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PartInquiryMatchDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("ID", item.getSearchorder_parts_detail_id());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        // 图片
        holder.imageView.setImageURI(Uri.parse(item.getParts_img()));
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    public static class MatchInquiryVH extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView nameView;
        public TextView typeView;
        public TextView numView;
        public SimpleDraweeView imageView;


        public MatchInquiryVH(View itemView) {
            super(itemView);
            // rootView is the whole row; bindMatchItem attaches the click listener to it.
            rootView = itemView;
        }
    }
}
