/*
 * Binds bidding-request rows for the supply center. Each row is filled from the item's _source
 * object: company, district, credit score, deal and renege counts, how many suppliers have quoted,
 * and the part's name, category, quantity, remaining time and thumbnail. Both the bid button and
 * the whole row open ComponentInfoActivity with the same extras: the parts detail id, the buyer id
 * and the full SupplyBid.Data under "bid". The list and activity are held by reference as the
 * caller passed them.
 */
package com.renvovik.trading.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.supply.ComponentInfoActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.SupplyBid;
import com.renvovik.trading.bean.SupplyBidVH;
import com.renvovik.commonlib.util.DateUtil;

import java.util.List;

/**
 * Function: 供应中心-竞价
 */
public class SupplyBidAdapter extends RecyclerView.Adapter<SupplyBidVH> {

    private static final String TAG = "SupplyBidAdapter";

    private List<SupplyBid.Data> list;
    private Activity activity;

    public SupplyBidAdapter(List<SupplyBid.Data> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public SupplyBidVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_supply_bid, parent, false);
        SupplyBidVH vh = new SupplyBidVH(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(SupplyBidVH vh, int position) {

        // One Intent and one Bundle are built per bind and captured by both listeners below, so
        // either tap sends identical extras. They are never reassigned, which Java requires before
        // an anonymous class or a lambda can capture them.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        SupplyBid.Data bidData = list.get(position);

        //组装数据
        bundle.putString(Config.DETAIL_ID, bidData.get_source().getSearchorder_parts_detail_id());
        bundle.putString(Config.BUYER_ID,bidData.get_source().getBuyer_id());
        // putSerializable requires SupplyBid.Data to be Serializable. Passing the whole row object
        // gives the next screen every field, not just the two ids.
        bundle.putSerializable("bid", bidData);

        vh.tv_supply_title.setText(bidData.get_source().getCompany());
        vh.tv_address.setText(bidData.get_source().getDistrict());
        // parseFloat needs numeric text: "4.5" gives four and a half stars. An empty or
        // non-numeric score throws NumberFormatException, and a null one throws
        // NullPointerException, so the bind fails.
        vh.rb_reputation.setRating(Float.parseFloat(bidData.get_source().getCredit_score()));
        vh.tv_reputation.setText(bidData.get_source().getCredit_score());
        vh.tv_deal_num.setText(bidData.get_source().getVol());
        vh.tv_delay_num.setText(bidData.get_source().getRenege_count());
        // With 3 quoting suppliers the label reads "已有3家供应商参与".
        vh.tv_bid_company.setText("已有" + bidData.get_source().getAllMemberQuoteNum() + "家供应商参与");
        vh.tv_product_title.setText(bidData.get_source().getParts_name());
        vh.tv_1_right.setText(bidData.get_source().getCategory_name());
        vh.tv_2_right.setText(bidData.get_source().getNumber() + bidData.get_source().getUnit());
        // Appending "000" to the deadline's decimal text multiplies it by 1000 before
        // DateUtil.getLastDate reads it, e.g. "12345" becomes "12345000".
        vh.tv_3.setText("还剩" + DateUtil.getLastDate(bidData.get_source().getDeadline() + "000"));
        vh.sdv.setImageURI(Uri.parse(bidData.get_source().getThumb_pic()));

        //投标
        vh.btn_bid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // putExtras copies the bundle's entries into the intent on each click, so repeated
                // taps just rewrite the same keys with the same values.
                intent.setClass(activity, ComponentInfoActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        });
        //详情
        vh.rootView.setOnClickListener(view -> {
            intent.setClass(activity, ComponentInfoActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
