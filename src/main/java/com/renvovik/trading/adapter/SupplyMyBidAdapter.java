/*
 * Binds the current user's own bids in the supply center. Each row shows the company, district,
 * part name, category, both count and unit pairs, the creation date, the total price and the part
 * image. The third line is switched from the single text view to the two-column ll_3 layout, so it
 * can carry a label. Tapping a row opens MyBidDetailActivity and passes only the bid id as a
 * string under Config.DETAIL_ID.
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
import com.renvovik.trading.activity.supply.MyBidDetailActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.SupplyMyBid;
import com.renvovik.trading.bean.SupplyMyBidVH;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.DateUtil;

import java.util.List;

/**
 * Function: 供应中心-我的竞标
 */
public class SupplyMyBidAdapter extends RecyclerView.Adapter<SupplyMyBidVH> {

    private static final String TAG = "SupplyMyBidAdapter";

    private List<SupplyMyBid.Data> list;
    private Activity activity;

    public SupplyMyBidAdapter(List<SupplyMyBid.Data> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public SupplyMyBidVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_supply_my_bid, parent, false);
        SupplyMyBidVH vh = new SupplyMyBidVH(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(SupplyMyBidVH vh, int position) {

        // These are built per bind and never reassigned, so the lambda below can capture them, and
        // each row's listener carries its own id.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        SupplyMyBid.Data myBid = list.get(position);

        //组装数据
        bundle.putString(Config.DETAIL_ID,myBid.getBids_id()+"");

        vh.tv_supply_title.setText(myBid.getCompany());
        vh.tv_address.setText(myBid.getDistrict());
        vh.tv_product_title.setText(myBid.getParts_name());
        vh.tv_1_right.setText(myBid.getCategory_name());
        vh.tv_2_right.setText(myBid.getD_count() + myBid.getD_unit());

        // Both visibilities are set on every bind, so a recycled holder always ends in the same
        // state whatever the layout's defaults are.
        vh.tv_3.setVisibility(View.GONE);
        vh.ll_3.setVisibility(View.VISIBLE);
        vh.tv_3_left.setText(activity.getString(R.string.can_supply_num));
        vh.tv_3_right.setText(myBid.getB_count() + myBid.getB_unit());

        // Appending "000" multiplies the create time by 1000 before formatting, e.g. "12345"
        // becomes "12345000", and the date is rendered in the "yyyy-MM-dd" pattern.
        vh.tv_date.setText(DateUtil.formatDateByLongTime(myBid.getCreate_time() + "000", "yyyy-MM-dd"));

        // The supplier list's rating label passes 1 as getPointValue's second argument; this price
        // passes 2, and the result follows Config.RMB.
        vh.tv_total_price.setText(Config.RMB + CommonUtils.getPointValue(myBid.getTotal_price(), 2));

        vh.sdv.setImageURI(Uri.parse(myBid.getParts_img()));

        // Only the whole row is clickable here, and each tap copies the bid-id bundle into the
        // intent before starting the detail screen.
        vh.rootView.setOnClickListener(view -> {
            intent.setClass(activity, MyBidDetailActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
