/*
 * Backs a RecyclerView of supplier cards. onCreateViewHolder inflates item_sku_provide and caches
 * each child view on the holder, onBindViewHolder fills those views from the ProvideInfo at the
 * given position, and getItemCount reports the list size. Tapping a card opens
 * ProductListDemandActivity and passes the supplier's member id under Config.BUYER_ID. The adapter
 * keeps the caller's list by reference, so the list must be non-null before the RecyclerView asks
 * for a count or binds a row.
 */
package com.renvovik.trading.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.sku.ProductListDemandActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.ProviderBean;
import com.renvovik.trading.bean.SkuSearchVH;
import com.renvovik.trading.util.CommonUtils;

import java.util.ArrayList;

/**
 * Function:货源列表
 */
public class SkuSearchProvideAdapter extends RecyclerView.Adapter<SkuSearchVH> {

    private static final String TAG = "SkuSearchProvideAdapter";

    private Context context;

    private ArrayList<ProviderBean.ProvideInfo> list;

    public SkuSearchProvideAdapter(Context context) {
        this.context = context;
    }

    public SkuSearchProvideAdapter(Context context, ArrayList<ProviderBean.ProvideInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public SkuSearchVH onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false lets the item XML's layout params apply, while
        // the RecyclerView adds the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_sku_provide, parent, false);

        SkuSearchVH vh = new SkuSearchVH(v);

        // Each view is looked up once per holder here rather than on every bind, so recycled rows
        // reuse these cached references.
        vh.sdv = (SimpleDraweeView) v.findViewById(R.id.sdv);//头像

        vh.shop = (TextView) v.findViewById(R.id.item_sku_shop);//公司

        vh.address = (TextView) v.findViewById(R.id.item_sku_address);//地址

        vh.ratingBar = (RatingBar) v.findViewById(R.id.tv_ma_de_stars);//信誉

        vh.point = (TextView) v.findViewById(R.id.item_sku_point);//评分

        vh.dealTime = (TextView) v.findViewById(R.id.item_sku_delltime);//成交次数

        vh.product = (TextView) v.findViewById(R.id.tv_sku_majar);//主营

        return vh;
    }

    @Override
    public void onBindViewHolder(final SkuSearchVH holder, int position) {

       // The position comes from the RecyclerView and must lie within the list, which holds while
       // getItemCount reports this same list's size.
       final ProviderBean.ProvideInfo info = list.get(position);

        holder.shop.setText(info.getCompany());

        // A single space joins province and district, so "A" and "B" show as "A B".
        holder.address.setText(info.getProvince() + " " + info.getDistrict());

        // The same service score drives both the stars here and the numeric label below, so the
        // two always reflect one field.
        holder.ratingBar.setRating(Float.valueOf(info.getService_score()));

        holder.point.setText(CommonUtils.getPointValue(info.getService_score(), 1));

        // A volume of 12 shows as "成交 12 次".
        holder.dealTime.setText("成交 " + info.getVol() + " 次");

        holder.product.setText(info.getProduct());

        // SimpleDraweeView loads and shows the image at this parsed URI.
        holder.sdv.setImageURI(Uri.parse(info.getAvatar()));

        // A fresh listener on each bind captures this row's info, so a recycled holder opens the
        // supplier it currently shows, not one it showed earlier.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity is started from the adapter's stored context, and the member id
                // travels as a string extra under Config.BUYER_ID.
                Intent  intent = new Intent(context, ProductListDemandActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString(Config.BUYER_ID,info.getMember_id());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
